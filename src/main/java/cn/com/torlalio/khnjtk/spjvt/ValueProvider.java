/*
 * Single-method interface for anything that supplies a value of any type on request.
 */
package cn.com.torlalio.khnjtk.spjvt;

public interface ValueProvider {
    Object getValue();
}
