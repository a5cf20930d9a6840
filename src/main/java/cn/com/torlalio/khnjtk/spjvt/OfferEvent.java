/*
 * EventReporter maps these by ordinal, so their order matters.
 */
package cn.com.torlalio.khnjtk.spjvt;

enum OfferEvent {
	activated, opened, checkined, installed, pre_install
}
