/*
 * Handler that makes the roll button visible whenever it gets any message; RandomizeRunnable sends
 * one at the end of each roll.
 */
package com.syrovia.fooldice;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

class RollButtonHandler extends Handler{
	final fooldice activity;

	RollButtonHandler(final fooldice mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		Button roll = (Button) activity.findViewById(R.id.roll);
        roll.setVisibility(View.VISIBLE);
	}
}
