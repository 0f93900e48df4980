package br.com.solneto.solneto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {

	@Test
	public void abreACalculadora() {
		CalcActivity activity = Robolectric.buildActivity(CalcActivity.class).setup().get();

		Spinner bb = (Spinner) activity.findViewById(R.id.spinnerBB);
		Spinner lava = (Spinner) activity.findViewById(R.id.spinnerLava);
		assertEquals(7, bb.getCount());
		assertEquals(3, lava.getCount());
		assertEquals("1", bb.getSelectedItem().toString());
		assertEquals("3", lava.getItemAtPosition(2).toString());
		assertEquals(0, lava.getSelectedItemPosition());
		assertNotNull(activity.getSupportActionBar());
	}
}
