/*
 * Looks up Activity.overridePendingTransition once by reflection when the class loads and calls it
 * on request. If the lookup failed or the call throws, the request is skipped without notice.
 */
package com.syrovia.fooldice;

import android.app.Activity;

import java.lang.reflect.Method;

public class TransitionCompat {
	private static Method overrideMethod;
	
	static {
		try {
			overrideMethod = Activity.class.getMethod("overridePendingTransition", int.class, int.class);
		} catch (NoSuchMethodException e) {
			overrideMethod = null;
		}
	}
	
	public static void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
		if( overrideMethod != null ) {
			try {
				overrideMethod.invoke(activity, enterAnim, exitAnim);
			} catch( Exception e ) {
				// Ignore
			}
		}
	}
}
