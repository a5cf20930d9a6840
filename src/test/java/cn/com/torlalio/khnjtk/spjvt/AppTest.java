/*
 * Robolectric tests of the app shell: HostActivity starting HostService, and ServiceHostActivity
 * binding it. They also check that a back press finishes a DefaultPageActivity, that the service
 * stops only when the task's root page is destroyed, and that ApkControlEnv.prepare keeps the
 * newest downloads.
 */
package cn.com.torlalio.khnjtk.spjvt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	final MainApplication app = MainApplication.instance();

	@Test
	public void hostActivityStartsTheServiceAndServiceHostBindsIt() {
		Robolectric.setupActivity(HostActivity.class);
		assertEquals(HostService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Robolectric.setupActivity(ServiceHostActivity.class);
		assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
	}

	@Test
	public void backPressFinishesThePage() {
		DefaultPageActivity activity = Robolectric.setupActivity(DefaultPageActivity.class);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyClosingTheRootPageStopsTheService() {
		ActivityController<HostActivity> inner = Robolectric.buildActivity(HostActivity.class).setup();
		// Marking this activity as not the task root makes its destroy a non-root close, so no
		// service stop may be recorded.
		shadowOf(inner.get()).setIsTaskRoot(false);
		inner.destroy();
		assertNull(shadowOf(app).getNextStoppedService());
		// This activity stays task root, so its destroy must stop HostService.
		Robolectric.buildActivity(HostActivity.class).setup().destroy();
		assertEquals(HostService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void prepareLeavesOnlyTheNewestDownloads() throws Exception {
		File dir = app.apkControlEnv.dir;
		// prepare also makes the folder, but the files must exist before it runs.
		dir.mkdirs();
		// Seven files with times falling as i grows: 0.apk is newest at 10,000,000 ms and 6.apk
		// oldest at 4,000,000 ms.
		for (int i = 0; i < ApkControlEnv.KEPT + 2; i++) {
			File apk = new File(dir, i + ".apk");
			apk.createNewFile();
			apk.setLastModified(1000000L * (10 - i));
		}
		app.apkControlEnv.prepare();
		String[] left = dir.list();
		Arrays.sort(left);
		// Seven files minus KEPT of five leaves 0.apk to 4.apk; the two oldest, 5.apk and 6.apk,
		// must be gone.
		assertArrayEquals(new String[] {"0.apk", "1.apk", "2.apk", "3.apk", "4.apk"}, left);
	}
}
