package com.syrovia.fooldice;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Runs on the UI thread, posted by RollClickListener. It stops all six dice animations, then posts
 * the randomize step to the view.
 */
class StopAnimTask implements Runnable{
	final fooldice activity;

	StopAnimTask(final fooldice mainActivity) {
		activity = mainActivity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		ImageView diceImg1 = (ImageView) activity.findViewById(R.id.dice1);
	    ImageView diceImg2 = (ImageView) activity.findViewById(R.id.dice2);
	    ImageView diceImg3 = (ImageView) activity.findViewById(R.id.dice3);
	    ImageView diceImg4 = (ImageView) activity.findViewById(R.id.dice4);
	    ImageView diceImg5 = (ImageView) activity.findViewById(R.id.dice5);
	    ImageView diceImg6 = (ImageView) activity.findViewById(R.id.dice6);
	    // The casts need the backgrounds set by RollClickListener to still be in place, which
	    // holds because this runs 1500 ms after the click.
	    AnimationDrawable dice1 = (AnimationDrawable) diceImg1.getBackground();
	    AnimationDrawable dice2 = (AnimationDrawable) diceImg2.getBackground();
	    AnimationDrawable dice3 = (AnimationDrawable) diceImg3.getBackground();
	    AnimationDrawable dice4 = (AnimationDrawable) diceImg4.getBackground();
	    AnimationDrawable dice5 = (AnimationDrawable) diceImg5.getBackground();
	    AnimationDrawable dice6 = (AnimationDrawable) diceImg6.getBackground();
	    dice1.stop();
	    dice2.stop();
	    dice3.stop();
	    dice4.stop();
	    dice5.stop();
	    dice6.stop();
	    //randomize dices;
	    LinearLayout dice = (LinearLayout) activity.findViewById(R.id.diceset);
        // Posting the randomize step makes it run as a separate message on the UI thread after
        // this one returns.
        dice.post(new RandomizeRunnable(this));
	}
}
