/*
 * Fills name, cool word, action and icon from the offer's JSON, and picks the button's action
 * once, when the dialog is built. An installed package not yet in OfferItem.checkedIn gets a
 * CheckinTask that closes the dialog on success; anything else gets a DownloadClickListener.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONObject;

// An offer's detail: its button downloads the offer's app, or checks in the installed app.
final class OfferDetailDialog extends Dialog {
	OfferDetailDialog(Page page, OfferInfo offer) {
		super(page.activity);
		View view = getLayoutInflater().inflate(ResourceHelper.getIdentifier("layout", "y__offerwall_line"), null);
		OfferItem item = new OfferItem(offer.json);
		ViewHelper.setText(view, "y__tv_name", item.name);
		ViewHelper.setText(view, "y__tv_coolword", item.coolWord);
		ViewHelper.setText(view, "y__tv_action", item.action);
		ImageView imageView = (ImageView) ViewHelper.find(view, "y__img_icon");
		// A missing o_icon key shows the y__icon_lack drawable instead of loading anything.
		if (item.icon != null) {
			new ImageLoader(imageView).load(item.icon.getSource());
		} else {
			imageView.setImageResource(ResourceHelper.getIdentifier("drawable", "y__icon_lack"));
		}
		View button = ViewHelper.find(view, "y__btn_down");
		// The choice is fixed at construction; installing or checking in while the dialog is open
		// does not swap the listener.
		if (isInstalled(offer.getPackageName()) && !OfferItem.checkedIn.contains(offer.getPackageName())) {
			button.setOnClickListener(v -> new CheckinTask(page, offer.json) {
				@Override
				protected void onSuccess(JSONObject checkin) {
					dismiss();
				}
			}.send());
		} else {
			button.setOnClickListener(new DownloadClickListener(this, offer));
		}
		setContentView(view);
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package, which is taken as not
	 * installed.
	 */
	private boolean isInstalled(String pkg) {
		try {
			getContext().getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
