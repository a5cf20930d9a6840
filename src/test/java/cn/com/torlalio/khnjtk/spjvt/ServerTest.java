/*
 * Tests server round trips: checking in an installed offer the server holds, checking in one it
 * doesn't, and sending an odd value that must reach the server unchanged.
 */
package cn.com.torlalio.khnjtk.spjvt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.OfferServer;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
	/**
	 * Compares the whole recorded form as a map, so an extra or missing field fails the match; the
	 * offer is compared as its JSON text.
	 */
	static boolean received(String event, Object offer) {
		return OfferServer.received.contains(Map.of("act", "oevent", "event", event, "offer", offer.toString()));
	}

	// Opens the detail of an installed offer and presses its button.
	static OfferDetailDialog checkIn(OfferWall wall, OfferInfo offer) throws Exception {
		// Registering the package with the Robolectric PackageManager makes OfferDetailDialog
		// treat it as installed, so its button runs a CheckinTask.
		PackageInfo installed = new PackageInfo();
		installed.packageName = offer.getPackageName();
		shadowOf(wall.page.activity.getPackageManager()).installPackage(installed);
		OfferDetailDialog detail = new OfferDetailDialog(wall.page, offer);
		detail.show();
		// The button sits inside the dialog's content view.
		ViewHelper.find(detail.findViewById(android.R.id.content), "y__btn_down").performClick();
		return detail;
	}

	@Test
	public void checkingInAHeldOfferMarksItAndReportsIt() throws Exception {
		OfferwallDialog wall = TestHost.openWall();
		OfferInfo offer = ((OfferItem) wall.offerWall.offerList.items.get(0)).offer;
		OfferDetailDialog detail = checkIn(wall.offerWall, offer);
		// Check-in is asynchronous, so the test waits until checkedIn holds the package and then
		// expects the dialog closed.
		TestHost.waitFor(() -> OfferItem.checkedIn.contains(offer.getPackageName()));
		assertFalse(detail.isShowing());
		// Expects an oevent with event "3" that carries the offer's JSON.
		TestHost.waitFor(() -> received("3", offer.json));
	}

	@Test
	public void checkingInAnOfferTheServerDoesNotHoldShowsItsMessage() throws Exception {
		OfferwallDialog wall = TestHost.openWall();
		// The server holds no such package, so the test expects a nonempty msg toasted, the dialog
		// left open and no check-in recorded.
		OfferDetailDialog detail = checkIn(wall.offerWall, new OfferInfo(new JSONObject("{\"o_pkg_name\":\"com.example.gone\"}")));
		TestHost.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertTrue(ServerApi.getErrorMessage().length() > 0);
		assertTrue(ShadowToast.showedToast(ServerApi.getErrorMessage()));
		assertTrue(detail.isShowing());
		assertFalse(OfferItem.checkedIn.contains("com.example.gone"));
	}

	@Test
	public void aValueReachesTheServerWhole() throws Exception {
		TestHost.startServer();
		// A space, &, =, ü and CJK characters exercise encoding on the app side and decoding on
		// the server side.
		JSONObject offer = new JSONObject().put("o_name", "a b&c=d ü漢");
		EventReporter.report(OfferEvent.opened, offer);
		// The server must record this exact offer text.
		TestHost.waitFor(() -> received("2", offer));
	}
}
