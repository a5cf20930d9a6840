/*
 * Empty subclass of DefaultPageActivity that adds no members or overrides.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class StandardPageActivity extends DefaultPageActivity {
}
