/*
 * Runs on the UI thread after StopAnimTask posts it, and finishes one roll. It draws six values
 * from 1 to 6 into the activity's diceValue fields and shows the matching faces on the six fixed
 * dice views. It then builds a history entry, a round label above a row of small dice images, and
 * inserts it at the top of the main layout. Last, it increments the activity's round and sends an
 * empty message to the activity's handler, which is RollButtonHandler and makes the roll button
 * visible again.
 */
package com.syrovia.fooldice;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

class RandomizeRunnable implements Runnable{
	final StopAnimTask task;

	RandomizeRunnable(final StopAnimTask stopAnimTask) {
		task = stopAnimTask;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void run() {
        // nextInt(6) returns 0 to 5, and adding 1 gives a face value of 1 to 6; for example, a
        // draw of 3 becomes value 4 and later shows diceDrawables[3].
        Random rand=new Random();
        //set random value for dices
        task.activity.diceValue1=rand.nextInt(6)+1;
        task.activity.diceValue2=rand.nextInt(6)+1;
        task.activity.diceValue3=rand.nextInt(6)+1;
        task.activity.diceValue4=rand.nextInt(6)+1;
        task.activity.diceValue5=rand.nextInt(6)+1;
        task.activity.diceValue6=rand.nextInt(6)+1;
        //set dice background
        ImageView dice1 = (ImageView) task.activity.findViewById(R.id.dice1);
        // Subtracting 1 maps face values 1 to 6 onto array indexes 0 to 5, so the index always
        // stays in range.
        dice1.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue1-1]);
        ImageView dice2 = (ImageView) task.activity.findViewById(R.id.dice2);
        dice2.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue2-1]);
        ImageView dice3 = (ImageView) task.activity.findViewById(R.id.dice3);
        dice3.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue3-1]);
        ImageView dice4 = (ImageView) task.activity.findViewById(R.id.dice4);
        dice4.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue4-1]);
        ImageView dice5 = (ImageView) task.activity.findViewById(R.id.dice5);
        dice5.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue5-1]);
        ImageView dice6 = (ImageView) task.activity.findViewById(R.id.dice6);
        dice6.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue6-1]);
        //add to mainlayout
        //set main layout
        LinearLayout mainLayout=(LinearLayout)task.activity.findViewById(R.id.mainlayout);
        // outerLayout stacks the round label above innerLayout, which places the six history dice
        // side by side.
        LinearLayout outerLayout=new LinearLayout(task.activity);
        outerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout innerLayout=new LinearLayout(task.activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams mainParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams rowParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams diceParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so each history entry sits 5 px below the one above it.
        rowParam.setMargins(0, 5, 0, 0);
        //set text
        TextView text=new TextView(task.activity);
        ImageView aDice1=new ImageView(task.activity);
        ImageView aDice2=new ImageView(task.activity);
        ImageView aDice3=new ImageView(task.activity);
        ImageView aDice4=new ImageView(task.activity);
        ImageView aDice5=new ImageView(task.activity);
        ImageView aDice6=new ImageView(task.activity);
        // In five-dice mode the sixth history image is still created and given a face, but GONE
        // stops it taking space in the row.
        if(task.activity.diceCount==5)
        {
        	aDice6.setVisibility(View.GONE);
        }
        //set dices
        aDice1.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue1-1]);
        aDice2.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue2-1]);
        aDice3.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue3-1]);
        aDice4.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue4-1]);
        aDice5.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue5-1]);
        aDice6.setBackgroundDrawable(task.activity.diceDrawables[task.activity.diceValue6-1]);
        // The label uses round before the increment below, so it matches the number
        // RollClickListener showed for this roll.
        text.setText(task.activity.getString(R.string.rounda) +" "+task.activity.round + " " + task.activity.getString(R.string.roundb));
        innerLayout.addView(aDice1,diceParam);
        innerLayout.addView(aDice2,diceParam);
        innerLayout.addView(aDice3,diceParam);
        innerLayout.addView(aDice4,diceParam);
        innerLayout.addView(aDice5,diceParam);
        innerLayout.addView(aDice6,diceParam);
        innerLayout.setGravity(Gravity.CENTER_HORIZONTAL);      
        outerLayout.addView(text,mainParam);
        outerLayout.addView(innerLayout,mainParam);
        // Index 0 puts the newest entry at the top and pushes older entries down.
        mainLayout.addView(outerLayout, 0, rowParam);
        //increase round 
        task.activity.round++;
        // The round is already incremented when the button comes back, so the next click shows the
        // next round number.
        task.activity.handler.sendMessage(task.activity.handler.obtainMessage());
    }
}
