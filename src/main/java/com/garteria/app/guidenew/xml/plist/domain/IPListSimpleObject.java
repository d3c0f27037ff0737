package com.garteria.app.guidenew.xml.plist.domain;

/**
 * A leaf node whose value is set from the element text.
 */
public interface IPListSimpleObject<E> {
	E getValue();

	/**
	 * Takes the raw element text; each implementation converts it to E.
	 */
	void setValue(java.lang.String value);
}
