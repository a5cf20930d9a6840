/*
 * Adapter for the offer-wall dialog's item list, reading the list from the dialog on every call so
 * count, items and rows match it. getView reuses the recycled row or inflates one from a layout
 * looked up by name. It then fills the texts, the download button listener, the position tag and
 * the icon.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class OfferListAdapter extends BaseAdapter {
	final OfferwallDialog dialog;

	OfferListAdapter(OfferwallDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final int getCount() {
		return dialog.offerWall.offerList.items.size();
	}

	@Override
	public final Object getItem(int i) {
		return dialog.offerWall.offerList.items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		OfferItem item = dialog.offerWall.offerList.items.get(i);
		OfferInfo offer = item.offer;
		if (view == null) {
			view = dialog.getLayoutInflater().inflate(ResourceHelper.getIdentifier("layout", "y__offerwall_line"), null);
		}
		ViewHelper.setText(view, "y__tv_name", item.name);
		ViewHelper.setText(view, "y__tv_coolword", item.coolWord);
		ViewHelper.setText(view, "y__tv_action", item.action);
		ViewHelper.find(view, "y__btn_down").setOnClickListener(new DownloadClickListener(dialog, offer));
		// The row's position is stored as its tag so later handlers can tell which item the view
		// shows.
		view.setTag(i);
		ImageView imageView = (ImageView) ViewHelper.find(view, "y__img_icon");
		// Rows without an icon get a fallback drawable, so a reused row does not keep the previous
		// item's image.
		if (item.icon != null) {
			new ImageLoader(imageView).load(item.icon.getSource());
		} else {
			imageView.setImageResource(ResourceHelper.getIdentifier("drawable", "y__icon_lack"));
		}
		return view;
	}
}
