/*
 * Starts a roll when the roll button is pressed. It loads six frame animations, hides the button,
 * shows the current round and puts the animations on the six dice views as backgrounds. It then
 * posts DiceStartTask and StopAnimTask on the button. DiceStartTask leads to StartAnimRunnable,
 * which starts the animations. StopAnimTask stops them and posts RandomizeRunnable, which sets the
 * final faces and brings the button back through the activity's handler.
 */
package com.syrovia.fooldice;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class RollClickListener implements OnClickListener {
	
	final fooldice activity;
	
	RollClickListener(final fooldice mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public void onClick(View v) {
		//load dice animation
		ArrayList<AnimationDrawable> animations = new ArrayList<AnimationDrawable>();
		// The animations are loaded again on each click and cast to AnimationDrawable, so these
		// resources must be animation lists; list index i goes to dice view i+1.
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice1));
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice2));
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice3));
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice4));
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice5));
		animations.add((AnimationDrawable) activity.getResources().getDrawable(R.anim.rolldice6));
	    //hide roll button
	    Button roll = (Button) activity.findViewById(R.id.roll);
	    // An invisible button takes no clicks, so a new roll cannot start until RollButtonHandler
	    // shows the button again.
	    roll.setVisibility(View.INVISIBLE);
	    //set round counter
	    TextView rounddisplay = (TextView) activity.findViewById(R.id.round);
	    // This is the round about to be rolled; RandomizeRunnable increments it only after the
	    // faces are set.
	    rounddisplay.setText(activity.getString(R.string.rounda) + " " + activity.round + " " + activity.getString(R.string.roundb));
	    //set dices
	    ImageView diceImg1 = (ImageView) activity.findViewById(R.id.dice1);
	    ImageView diceImg2 = (ImageView) activity.findViewById(R.id.dice2);
	    ImageView diceImg3 = (ImageView) activity.findViewById(R.id.dice3);
	    ImageView diceImg4 = (ImageView) activity.findViewById(R.id.dice4);
	    ImageView diceImg5 = (ImageView) activity.findViewById(R.id.dice5);
	    ImageView diceImg6 = (ImageView) activity.findViewById(R.id.dice6);
	    // The sixth view gets an animation even when hidden in five-dice mode, because the start
	    // and stop steps cast all six backgrounds to AnimationDrawable.
	    diceImg1.setBackgroundDrawable(animations.get(0));
	    diceImg2.setBackgroundDrawable(animations.get(1));
	    diceImg3.setBackgroundDrawable(animations.get(2));
	    diceImg4.setBackgroundDrawable(animations.get(3));
	    diceImg5.setBackgroundDrawable(animations.get(4));
	    diceImg6.setBackgroundDrawable(animations.get(5));   
	    //start animation
	    DiceStartTask startanim = new DiceStartTask(activity); 
	    //stop animation, add new list
	    StopAnimTask stopanim = new StopAnimTask(activity);
	    // Both run on the UI thread, which owns the animations. The animation starts after 100 ms
	    // and stops at 1500 ms, so it runs for about 1.4 s.
	    roll.postDelayed(startanim,100);
	    // Both delays count from the click, so if the start delay were set above 1500 the stop
	    // step would run first.
	    roll.postDelayed(stopanim, 1500);
	}	
}
