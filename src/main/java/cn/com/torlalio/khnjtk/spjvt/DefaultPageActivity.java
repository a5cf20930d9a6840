/*
 * Empty subclass of PageActivity that adds no members or overrides.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class DefaultPageActivity extends PageActivity {
}
