/*
 * attach must come before create, because OfferWall's dialogs are built on page.activity. Every
 * other hook returns false or 0, or does nothing.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Activity;

// The page that a PageActivity shows: the offer wall.
class Page {
	Activity activity;

	void attach(Activity activity) {
		this.activity = activity;
	}

	void create() {
		new OfferWall(this).load();
	}

	boolean onBackPressed() {
		return false;
	}

	boolean onItemSelected(int id) {
		return false;
	}

	boolean isLandscape() {
		return false;
	}

	int getMenuRes() {
		return 0;
	}

	void onPause() {
	}

	void onResume() {
	}
}
