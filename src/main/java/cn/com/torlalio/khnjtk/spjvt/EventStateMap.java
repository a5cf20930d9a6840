/*
 * Builds a table indexed by OfferEvent ordinal, giving five events the values 1 to 5; any other
 * ordinal stays 0.
 */
package cn.com.torlalio.khnjtk.spjvt;

// Case index of each OfferEvent for switch statements.
final class EventStateMap {
	static final int[] STATE_INDEX = new int[OfferEvent.values().length];

	static {
		try {
			// Each store has its own try, so a NoSuchFieldError for one constant leaves the other
			// entries set.
			STATE_INDEX[OfferEvent.activated.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			STATE_INDEX[OfferEvent.opened.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			STATE_INDEX[OfferEvent.checkined.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			STATE_INDEX[OfferEvent.installed.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			STATE_INDEX[OfferEvent.pre_install.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
