/*
 * Adds nothing to PageActivity; it exists as a separate activity class.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class ContainerActivity extends PageActivity {
}
