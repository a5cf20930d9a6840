/*
 * Empty subclass of BaseHostActivity that adds no members or overrides.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class HostActivity extends BaseHostActivity {
}
