/*
 * load shows a cached bitmap at once; otherwise a new thread downloads and decodes the URL, caches
 * the bitmap and sets it on the main looper. The static cache is shared by all loaders until
 * MainApplication.clearCaches empties it.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Loads an icon off the main thread and keeps it in memory.
final class ImageLoader {
	static final Map<String, Bitmap> cache = new ConcurrentHashMap<>();
	final ImageView imageView;

	ImageLoader(ImageView imageView) {
		this.imageView = imageView;
	}

	void load(String url) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				// A body that doesn't decode, or any network error, leaves the view as it was and
				// caches nothing.
				if (bitmap != null) {
					cache.put(url, bitmap);
					new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
				}
			} catch (Exception e) {
			}
		}).start();
	}
}
