/*
 * A dialog whose only view is a ListView; its adapter and item-click listener receive this dialog,
 * which exposes offerWall and owner.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Dialog;
import android.widget.ListView;

final class OfferwallDialog extends Dialog {
	final OfferWall offerWall;
	final Page owner;

	OfferwallDialog(OfferWall offerWall, Page owner) {
		super(owner.activity);
		this.offerWall = offerWall;
		this.owner = owner;
		ListView listView = new ListView(getContext());
		listView.setAdapter(new OfferListAdapter(this));
		listView.setOnItemClickListener(new OfferClickListener(this));
		setContentView(listView);
	}
}
