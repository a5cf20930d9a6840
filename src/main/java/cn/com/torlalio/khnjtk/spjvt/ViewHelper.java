/*
 * Finds views by resource id name. setText casts, so the name must belong to a TextView.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.view.View;
import android.widget.TextView;

final class ViewHelper {
	static View find(View view, String idName) {
		return view.findViewById(ResourceHelper.getIdentifier("id", idName));
	}

	static void setText(View view, String idName, CharSequence text) {
		((TextView) find(view, idName)).setText(text);
	}
}
