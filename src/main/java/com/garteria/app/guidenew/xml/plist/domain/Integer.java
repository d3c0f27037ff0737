/*
 * Stores a plist integer leaf as a boxed int, typed INTEGER, set from element text.
 */
package com.garteria.app.guidenew.xml.plist.domain;

/**
 * Plist integer node; the element text is parsed after trimming.
 */
public class Integer extends PListObject implements IPListSimpleObject<java.lang.Integer> {
	private static final long serialVersionUID = 1L;

	private java.lang.Integer value;

	public Integer() {
		super.setType(PListObjectType.INTEGER);
	}

	@Override
	public java.lang.Integer getValue() {
		// Null until setValue has run.
		return value;
	}

	@Override
	public void setValue(java.lang.String value) {
		// Empty, non-numeric or out-of-int-range text throws NumberFormatException.
		this.value = java.lang.Integer.parseInt(value.trim());
	}
}
