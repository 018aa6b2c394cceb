/*
 * Starts the frame animations that RollClickListener set as backgrounds on the six dice views.
 * DiceStartTask posts it to the dice container, and it reaches the activity through that task.
 * StopAnimTask later stops the same drawables.
 */
package com.syrovia.fooldice;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

class StartAnimRunnable implements Runnable {
	final DiceStartTask task;
	
	StartAnimRunnable(final DiceStartTask diceStartTask) {
		task = diceStartTask;
	}

	public void run() {
		//get dice images
	    ImageView diceImg1 = (ImageView) task.activity.findViewById(R.id.dice1);
	    ImageView diceImg2 = (ImageView) task.activity.findViewById(R.id.dice2);
	    ImageView diceImg3 = (ImageView) task.activity.findViewById(R.id.dice3);
	    ImageView diceImg4 = (ImageView) task.activity.findViewById(R.id.dice4);
	    ImageView diceImg5 = (ImageView) task.activity.findViewById(R.id.dice5);
	    ImageView diceImg6 = (ImageView) task.activity.findViewById(R.id.dice6);
	    //get dice animation from image
	    AnimationDrawable dice1 = (AnimationDrawable) diceImg1.getBackground();
	    AnimationDrawable dice2 = (AnimationDrawable) diceImg2.getBackground();
	    AnimationDrawable dice3 = (AnimationDrawable) diceImg3.getBackground();
	    AnimationDrawable dice4 = (AnimationDrawable) diceImg4.getBackground();
	    AnimationDrawable dice5 = (AnimationDrawable) diceImg5.getBackground();
	    AnimationDrawable dice6 = (AnimationDrawable) diceImg6.getBackground();
	    //start animation
	    dice1.start();
	    dice2.start();
	    dice3.start();
	    dice4.start();
	    dice5.start();
	    dice6.start();
	}
}
