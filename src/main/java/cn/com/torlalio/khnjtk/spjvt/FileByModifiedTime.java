package cn.com.torlalio.khnjtk.spjvt;

import java.io.File;

final class FileByModifiedTime implements Comparable {
	File file;
	long lastModified;

	FileByModifiedTime(File file) {
		this.file = file;
		this.lastModified = file.lastModified();
	}

	@Override
	public final int compareTo(Object obj) {
		return Long.signum(this.lastModified - ((FileByModifiedTime) obj).lastModified);
	}
}
