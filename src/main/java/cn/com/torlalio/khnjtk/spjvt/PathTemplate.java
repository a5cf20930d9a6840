/*
 * Holds path segments and an int mode. resolve and copyWith each build a new template by joining
 * one suffix onto every segment with StringUtils.joinPaths. The public constructors set mode to
 * -1, and equality compares the segments only, ignoring mode.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.util.Arrays;
import java.util.Collection;

public final class PathTemplate {
	public final String[] segments;
	public final int mode;

	private PathTemplate(int mode, String... strArr) {
		this.segments = strArr;
		this.mode = mode;
	}

	public PathTemplate(Collection collection) {
		this.segments = (String[]) collection.toArray(new String[collection.size()]);
		this.mode = -1;
	}

	public PathTemplate(String... strArr) {
		this.segments = strArr;
		this.mode = -1;
	}

	@Override
	public final boolean equals(Object obj) {
		return this == obj || ((obj instanceof PathTemplate) && Arrays.equals(this.segments, ((PathTemplate) obj).segments));
	}

	/**
	 * Joins like resolve, but the new template takes its mode from i instead of keeping this one.
	 */
	public final PathTemplate copyWith(int i, String str) {
		String[] obj = new String[this.segments.length];
		for (int i2 = 0; i2 < this.segments.length; i2++) {
			obj[i2] = StringUtils.joinPaths(this.segments[i2], str);
		}
		return new PathTemplate(i, obj);
	}

	/**
	 * Keeps this mode; for example, segments {"a/", "b"} resolved with "x" give {"a/x", "b/x"}.
	 */
	public final PathTemplate resolve(String requestPath) {
		String[] joined = new String[this.segments.length];
		for (int i = 0; i < this.segments.length; i++) {
			joined[i] = StringUtils.joinPaths(this.segments[i], requestPath);
		}
		return new PathTemplate(this.mode, joined);
	}
}
