package com.syrovia.fooldice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoolDiceTest {
	static final int[] DICE = {R.id.dice1, R.id.dice2, R.id.dice3, R.id.dice4, R.id.dice5, R.id.dice6};

	static fooldice launch(Intent intent) {
		return Robolectric.buildActivity(fooldice.class, intent).setup().get();
	}

	static String label(fooldice activity, int round) {
		return activity.getString(R.string.rounda) + " " + round + " " + activity.getString(R.string.roundb);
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
}
