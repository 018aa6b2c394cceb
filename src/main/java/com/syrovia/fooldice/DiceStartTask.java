package com.syrovia.fooldice;

import android.widget.LinearLayout;

import java.util.TimerTask;

/**
 * Runs on a Timer thread, so it posts the start work to the view to run on the UI thread.
 */
class DiceStartTask extends TimerTask {
	final fooldice activity;

	DiceStartTask(final fooldice mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void run() {
		LinearLayout dice = (LinearLayout) activity.findViewById(R.id.diceset);
        dice.post(new StartAnimRunnable(this));
	}
}
