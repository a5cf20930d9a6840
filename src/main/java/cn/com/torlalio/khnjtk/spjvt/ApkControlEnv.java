package cn.com.torlalio.khnjtk.spjvt;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

// The folder that offer apps are downloaded into.
final class ApkControlEnv {
	static final int KEPT = 5;
	final File dir;

	ApkControlEnv(Context context) {
		dir = new File(context.getExternalFilesDir(null), "apk");
	}

	// Makes the folder and deletes the oldest downloads beyond KEPT.
	void prepare() {
		dir.mkdirs();
		File[] files = dir.listFiles();
		FileByModifiedTime[] sorted = new FileByModifiedTime[files.length];
		for (int i = 0; i < files.length; i++) {
			sorted[i] = new FileByModifiedTime(files[i]);
		}
		Arrays.sort(sorted);
		for (int i = 0; i < sorted.length - KEPT; i++) {
			sorted[i].file.delete();
		}
	}
}
