/*
 * A PageActivity subclass with no changes of its own.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class ServiceActivity extends PageActivity {
}
