/*
 * openWall launches StandardPageActivity and waits for its OfferwallDialog. waitFor drives the
 * main looper while it polls, since server answers and icons arrive from worker threads as
 * main-looper posts.
 */
package cn.com.torlalio.khnjtk.spjvt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.OfferServer;

// Starts the stand-in offer server once, opens the app's offer wall and waits on the main looper.
final class TestHost {
	/**
	 * Static, so one server serves every test in the JVM; starting a second one on the same port
	 * would fail to bind.
	 */
	private static boolean started;

	static void startServer() throws Exception {
		if (!started) {
			OfferServer.start(Uri.parse(MainApplication.instance().getString(R.string.y__server_url)).getPort());
			started = true;
		}
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// A ten-second limit; a condition still false by then fails with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Idling runs the posted main-thread work, such as ApiRequest answers and ImageLoader
			// results, between checks.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	static Dialog waitForDialog(Class type) throws InterruptedException {
		// Both the type and isShowing are checked, since the latest dialog may be an earlier or
		// dismissed one.
		waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	static OfferwallDialog openWall() throws Exception {
		startServer();
		Activity activity = Robolectric.setupActivity(StandardPageActivity.class);
		OfferwallDialog wall = (OfferwallDialog) waitForDialog(OfferwallDialog.class);
		// Confirms the wall belongs to the activity just launched.
		assertTrue(wall.owner.activity == activity);
		return wall;
	}

	static ListView list(OfferwallDialog wall) {
		// OfferwallDialog sets the ListView as its content view, so it is the first child of the
		// content frame.
		return (ListView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
	}
}
