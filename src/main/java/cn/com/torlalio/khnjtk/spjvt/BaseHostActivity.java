/*
 * Empty subclass of ServiceActivity that adds no members or overrides.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class BaseHostActivity extends ServiceActivity {
}
