/*
 * Returns a new plain Page on every call.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class PageFactory {
	static Page create() {
		return new Page();
	}
}
