/*
 * Robolectric tests that open the wall through TestHost against OfferServer. They check the rows
 * against stubs/offers.jsonl, icon loading and caching, the lacking-icon fallback, clearing on low
 * memory, opening a detail on click, and the download request.
 */
package cn.com.torlalio.khnjtk.spjvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {
	/**
	 * Reads a TextView's text from a row by resource id name.
	 */
	static String text(View row, String idName) {
		return ((TextView) ViewHelper.find(row, idName)).getText().toString();
	}

	/**
	 * Passes no convertView, so the adapter cannot reuse an earlier row.
	 */
	static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	@Test
	public void theStartPageOpensTheWallWithARowForEachServedOffer() throws Exception {
		ListView list = TestHost.list(TestHost.openWall());
		// The path is relative to the working directory, so the tests must run from the folder
		// holding stubs.
		List<String> served = Files.readAllLines(Path.of("stubs/offers.jsonl"));
		// One row per file line, in file order.
		assertEquals(served.size(), list.getAdapter().getCount());
		for (int i = 0; i < served.size(); i++) {
			JSONObject offer = new JSONObject(served.get(i));
			View row = row(list, i);
			assertEquals(offer.getString("o_name"), text(row, "y__tv_name"));
			assertEquals(offer.getString("o_coolword"), text(row, "y__tv_coolword"));
			assertEquals(offer.getString("o_action"), text(row, "y__tv_action"));
		}
	}

	@Test
	public void iconsAreLoadedKeptAndClearedOrShownAsLacking() throws Exception {
		OfferwallDialog wall = TestHost.openWall();
		ListView list = TestHost.list(wall);
		// The test relies on row 0's offer having an icon and row 2's having none.
		OfferItem withIcon = (OfferItem) wall.offerWall.offerList.items.get(0);
		ImageView icon = (ImageView) ViewHelper.find(row(list, 0), "y__img_icon");
		// The icon comes from a worker thread through a main-looper post, so waitFor idles the
		// looper until the drawable is a bitmap.
		TestHost.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
		// The view must hold the very Bitmap object kept in the cache.
		assertTrue(((BitmapDrawable) icon.getDrawable()).getBitmap() == ImageLoader.cache.get(withIcon.icon.getSource()));
		ImageView lacking = (ImageView) ViewHelper.find(row(list, 2), "y__img_icon");
		assertEquals(R.drawable.y__icon_lack, shadowOf(lacking.getDrawable()).getCreatedFromResId());
		// The activity's onLowMemory must empty the shared icon cache.
		wall.owner.activity.onLowMemory();
		assertTrue(ImageLoader.cache.isEmpty());
	}

	@Test
	public void clickingARowClosesTheWallAndOpensItsDetail() throws Exception {
		OfferwallDialog wall = TestHost.openWall();
		// Clicking row 1 must dismiss the wall and show a detail for the same offer, matched by
		// name.
		shadowOf(TestHost.list(wall)).performItemClick(1);
		assertFalse(wall.isShowing());
		OfferDetailDialog detail = (OfferDetailDialog) TestHost.waitForDialog(OfferDetailDialog.class);
		assertEquals(((OfferItem) wall.offerWall.offerList.items.get(1)).name, text(detail.findViewById(android.R.id.content), "y__tv_name"));
	}

	@Test
	public void theDownloadButtonEnqueuesTheOffersApp() throws Exception {
		OfferwallDialog wall = TestHost.openWall();
		// Pressing the row's own button, not the row, must queue exactly one download.
		ViewHelper.find(row(TestHost.list(wall), 1), "y__btn_down").performClick();
		OfferInfo offer = ((OfferItem) wall.offerWall.offerList.items.get(1)).offer;
		DownloadManager downloads = (DownloadManager) wall.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		DownloadManager.Request request = shadowOf(downloads).getRequest(0);
		// OfferServer prefixes o_url with its own host address, and the request must carry that
		// full URL.
		assertEquals(offer.json.getString("o_url"), shadowOf(request).getUri().toString());
		// The destination must be <package>.apk in the apk folder.
		assertEquals(new File(MainApplication.instance().apkControlEnv.dir, offer.getPackageName() + ".apk").getPath(), shadowOf(request).getDestination().getPath());
	}
}
