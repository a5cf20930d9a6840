/*
 * Handles taps on offer-wall rows: for a position inside the dialog's item list, it closes the
 * dialog and opens a detail dialog for that offer.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.view.View;
import android.widget.AdapterView;

final class OfferClickListener implements AdapterView.OnItemClickListener {
	final OfferwallDialog dialog;

	OfferClickListener(OfferwallDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
		if (i < dialog.offerWall.offerList.items.size()) {
			dialog.dismiss();
			OfferItem item = dialog.offerWall.offerList.items.get(i);
			new OfferDetailDialog(dialog.owner, item.offer).show();
		}
	}
}
