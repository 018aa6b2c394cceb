// Stand-in for the ad SDK's banner view, which no registry here serves: a plain empty View that
// shows no ad and contacts nothing. Only the members that fooldice calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad: the stand-in has none to load. */
	public void a(b_2 request) {
	}

	/** Destroys the banner. */
	public void a() {
	}

	/** Pauses the banner. */
	public void b() {
	}

	/** Resumes the banner. */
	public void c() {
	}
}
