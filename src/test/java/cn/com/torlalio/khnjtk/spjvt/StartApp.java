package cn.com.torlalio.khnjtk.spjvt;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's start: the stand-in offer server, then StandardPageActivity under Robolectric; prints the wall's rows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ListView list = TestHost.list(TestHost.openWall());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = OfferWallTest.row(list, i);
			System.out.println("row " + i + ": " + OfferWallTest.text(row, "y__tv_name") + " | " + OfferWallTest.text(row, "y__tv_coolword") + " | " + OfferWallTest.text(row, "y__tv_action"));
		}
	}
}
