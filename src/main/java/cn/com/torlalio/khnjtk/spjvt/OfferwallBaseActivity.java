/*
 * Empty subclass of ContainerActivity that adds no members or overrides.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class OfferwallBaseActivity extends ContainerActivity {
}
