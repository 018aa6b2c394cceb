/*
 * Dialog button listener whose onClick does nothing, so pressing the button just closes the
 * dialog.
 */
package com.syrovia.fooldice;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final fooldice activity;
	
	DismissListener(final fooldice mainActivity) {
		activity = mainActivity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	}
}
