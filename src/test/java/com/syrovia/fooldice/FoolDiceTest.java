/*
 * Robolectric tests for the fooldice activity. Each test builds its own activity through launch
 * and drives it by clicking views and menu items. It then advances the main looper's clock and
 * checks the dice views, the history rows added to mainlayout, the menu dialogs and the "dice"
 * preference that chooses five or six dice. The helpers keep no state of their own, and most tests
 * call roll or menuDialog before asserting.
 */
package com.syrovia.fooldice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FoolDiceTest {
	/**
	 * Ids in die order, so index i matches diceValue(i + 1) in the tests below.
	 */
	static final int[] DICE = {R.id.dice1, R.id.dice2, R.id.dice3, R.id.dice4, R.id.dice5, R.id.dice6};

	static fooldice launch(Intent intent) {
		// setup() drives the activity through create, start, resume and visible, so its views and
		// options menu exist on return. The intent may be null for a plain launch.
		return Robolectric.buildActivity(fooldice.class, intent).setup().get();
	}

	static String label(fooldice activity, int round) {
		// Round text is rounda, a space, the number, a space and roundb. For round 2 that gives
		// "<rounda> 2 <roundb>".
		return activity.getString(R.string.rounda) + " " + round + " " + activity.getString(R.string.roundb);
	}

	/** Taps Roll and runs the UI thread's clock on: the dice roll from 100 ms and stop at 1500 ms. */
	static void roll(fooldice activity) {
		View roll = activity.findViewById(R.id.roll);
		roll.performClick();
		// The button is expected to hide as soon as it is tapped and to reappear only when the
		// dice stop.
		assertEquals(View.INVISIBLE, roll.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Only the first die's background is checked as evidence that the animation runs. The cast
		// throws if the background is not an AnimationDrawable.
		AnimationDrawable rolling = (AnimationDrawable) activity.findViewById(R.id.dice1).getBackground();
		assertTrue(rolling.isRunning());
		// 100 + 1400 puts the clock at 1500 ms, where the roll is expected to end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertFalse(rolling.isRunning());
		assertEquals(View.VISIBLE, roll.getVisibility());
	}

	/** A history row: its round label above a row of the rolled dice. */
	static LinearLayout row(fooldice activity, int index) {
		// Index 0 is the newest row, since rollsShowValuesAndListNewestFirst finds round 2 above
		// round 1.
		return (LinearLayout) ((LinearLayout) activity.findViewById(R.id.mainlayout)).getChildAt(index);
	}

	static String rowLabel(fooldice activity, int index) {
		// Child 0 of a row is its label and child 1 is the dice row.
		return ((TextView) row(activity, index).getChildAt(0)).getText().toString();
	}

	static View rowDie(fooldice activity, int index, int die) {
		return ((LinearLayout) row(activity, index).getChildAt(1)).getChildAt(die);
	}

	/**
	 * Menu ids used here are 1 for how to play, 2 to switch the dice count and 3 for about.
	 */
	static AlertDialog menuDialog(fooldice activity, int item) {
		shadowOf(activity).clickMenuItem(item);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void launchShowsRoundOneAndFiveDice() {
		fooldice activity = launch(null);
		assertEquals(label(activity, 1), ((TextView) activity.findViewById(R.id.round)).getText().toString());
		int[] faces = {R.drawable.dice01a, R.drawable.dice02a, R.drawable.dice03a, R.drawable.dice04a, R.drawable.dice05a};
		for (int i = 0; i < 5; i++) {
			ImageView die = (ImageView) activity.findViewById(DICE[i]);
			assertEquals(View.VISIBLE, die.getVisibility());
			assertEquals(faces[i], shadowOf(die.getBackground()).getCreatedFromResId());
		}
		assertEquals(View.GONE, activity.findViewById(R.id.dice6).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.roll).getVisibility());
	}

	@Test
	public void rollsShowValuesAndListNewestFirst() {
		fooldice activity = launch(null);
		roll(activity);
		roll(activity);
		int[] values = {activity.diceValue1, activity.diceValue2, activity.diceValue3,
				activity.diceValue4, activity.diceValue5, activity.diceValue6};
		for (int i = 0; i < 6; i++) {
			// Values run from 1 to 6 and map to diceDrawables[value - 1]. For example, a 4 must
			// share the instance at index 3 with both the main die and the history die.
			assertSame(activity.diceDrawables[values[i] - 1], activity.findViewById(DICE[i]).getBackground());
			assertSame(activity.diceDrawables[values[i] - 1], rowDie(activity, 0, i).getBackground());
		}
		assertEquals(label(activity, 2), ((TextView) activity.findViewById(R.id.round)).getText().toString());
		assertEquals(2, ((LinearLayout) activity.findViewById(R.id.mainlayout)).getChildCount());
		assertEquals(label(activity, 2), rowLabel(activity, 0));
		assertEquals(label(activity, 1), rowLabel(activity, 1));
		// In a five-dice game the sixth die also stays gone in the history row.
		assertEquals(View.GONE, rowDie(activity, 0, 5).getVisibility());
		// After two rolls the field is one ahead of the shown label: the label reads 2 and the
		// field holds 3.
		assertEquals(3, activity.round);
	}

	@Test
	public void sixDiceRollShowsSixthDieInHistory() {
		// Written before launch so the activity reads 6 when it starts. commit() writes
		// synchronously.
		RuntimeEnvironment.getApplication().getSharedPreferences("tasks", Context.MODE_PRIVATE).edit().putInt("dice", 6).commit();
		fooldice activity = launch(null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dice6).getVisibility());
		roll(activity);
		assertEquals(View.VISIBLE, rowDie(activity, 0, 5).getVisibility());
	}

	@Test
	public void howToPlayShowsRuleAndCloses() {
		fooldice activity = launch(null);
		AlertDialog dialog = menuDialog(activity, 1);
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals(activity.getString(R.string.how), shadow.getTitle().toString());
		assertEquals(activity.getString(R.string.rule), shadow.getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the queued dismissal before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void switchesToSixDiceAndBack() {
		fooldice five = launch(null);
		// Item 2's title offers the count the game is not using.
		assertEquals(five.getString(R.string.sixdice), shadowOf(five).getOptionsMenu().findItem(2).getTitle());
		shadowOf(five).clickMenuItem(2);
		assertTrue(five.isFinishing());
		assertEquals(6, five.getSharedPreferences("tasks", Context.MODE_PRIVATE).getInt("dice", 0));
		// The restart intent is captured here and launched by hand through launch.
		Intent restart = shadowOf(five).getNextStartedActivity();
		assertEquals(fooldice.class.getName(), restart.getComponent().getClassName());
		fooldice six = launch(restart);
		assertEquals(View.VISIBLE, six.findViewById(R.id.dice6).getVisibility());
		assertEquals(six.getString(R.string.fivedice), shadowOf(six).getOptionsMenu().findItem(2).getTitle());

		shadowOf(six).clickMenuItem(2);
		assertTrue(six.isFinishing());
		assertEquals(5, six.getSharedPreferences("tasks", Context.MODE_PRIVATE).getInt("dice", 0));
		fooldice back = launch(shadowOf(six).getNextStartedActivity());
		assertEquals(View.GONE, back.findViewById(R.id.dice6).getVisibility());
	}

	@Test
	public void aboutShowsManifestVersion() {
		fooldice activity = launch(null);
		ShadowAlertDialog shadow = shadowOf(menuDialog(activity, 3));
		assertEquals(activity.getString(R.string.about_title), shadow.getTitle().toString());
		assertEquals(activity.getString(R.string.version) + " 1.0 " + activity.getString(R.string.about_des),
				shadow.getMessage().toString()); // 1.0: the manifest's versionName
	}
}
