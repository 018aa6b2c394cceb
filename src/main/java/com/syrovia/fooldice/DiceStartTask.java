package com.syrovia.fooldice;

import android.widget.LinearLayout;

/**
 * Runs on the UI thread, posted by RollClickListener; it posts the start work to the view.
 */
class DiceStartTask implements Runnable {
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
