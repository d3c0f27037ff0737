package com.garteria.app.guidenew.xml.plist.domain;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Parsed plist document. The handler builds it top-down: stackObject attaches a node to the open
 * array or dict (or makes it the root), and arrays and dicts stay open until popStack.
 */
public class PList {
	private PListObject root;
	private Deque<PListObject> stack = new ArrayDeque<>();

	public PListObject getRootElement() {
		return root;
	}

	/**
	 * key is only used when the open container is a dict.
	 */
	public void stackObject(PListObject object, java.lang.String key) {
		// An empty stack means no container is open, so the object becomes the root and replaces
		// any earlier root.
		PListObject parent = stack.peek();
		if (parent == null) {
			root = object;
		} else if (parent instanceof Array) {
			((Array) parent).add(object);
		} else if (parent instanceof Dict) {
			((Dict) parent).putConfig(key, object);
		}
		// Only containers are pushed; leaves need no popStack.
		if (object instanceof Array || object instanceof Dict) {
			stack.push(object);
		}
	}

	public void popStack() {
		// Throws NoSuchElementException when no container is open.
		stack.pop();
	}
}
