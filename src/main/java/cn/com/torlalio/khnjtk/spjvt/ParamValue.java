package cn.com.torlalio.khnjtk.spjvt;

public final class ParamValue implements ValueProvider {
	private final Object value;

	public ParamValue(Object value) {
		this.value = value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	// The value as text, or the fallback when there is none.
	public String getString(String fallback) {
		return value == null ? fallback : value.toString();
	}
}
