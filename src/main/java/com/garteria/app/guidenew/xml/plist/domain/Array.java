/*
 * Keeps an ARRAY-typed node's children in an ordered list, with size, index lookup and append.
 */
package com.garteria.app.guidenew.xml.plist.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Plist array node, holding its children in document order.
 */
public class Array extends PListObject {
	private static final long serialVersionUID = 1L;

	private List<PListObject> items = new ArrayList<>();

	public Array() {
		super.setType(PListObjectType.ARRAY);
	}

	public int size() {
		return items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0..size()-1.
	 */
	public PListObject get(int index) {
		return items.get(index);
	}

	public void add(PListObject item) {
		items.add(item);
	}
}
