/*
 * Pairs a file with its modification time, read once at construction, so natural ordering puts
 * older files first.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.io.File;

final class FileByModifiedTime implements Comparable<FileByModifiedTime> {
	File file;
	long lastModified;

	FileByModifiedTime(File file) {
		this.file = file;
		this.lastModified = file.lastModified();
	}

	@Override
	public final int compareTo(FileByModifiedTime other) {
		return Long.signum(this.lastModified - other.lastModified);
	}
}
