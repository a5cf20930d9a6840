/*
 * On click, queues a DownloadManager request for the offer's o_url, saved as <package>.apk in the
 * app's apk folder; the dialog is used for its context.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.File;

// Downloads the offer's app into ApkControlEnv's folder.
final class DownloadClickListener implements View.OnClickListener {
	final Dialog dialog;
	final OfferInfo offer;

	DownloadClickListener(Dialog dialog, OfferInfo offer) {
		this.dialog = dialog;
		this.offer = offer;
	}

	@Override
	public final void onClick(View view) {
		// MainApplication.onCreate must have run, since apkControlEnv is set there; the same offer
		// always maps to the same file path.
		File apk = new File(MainApplication.instance().apkControlEnv.dir, offer.getPackageName() + ".apk");
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(offer.json.optString("o_url")));
		request.setDestinationUri(Uri.fromFile(apk));
		((DownloadManager) dialog.getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
