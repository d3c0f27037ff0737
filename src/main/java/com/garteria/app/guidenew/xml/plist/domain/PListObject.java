/*
 * Base for plist values: holds a type tag that subclasses set, and is marked Serializable and
 * Cloneable.
 */
package com.garteria.app.guidenew.xml.plist.domain;

import java.io.Serializable;

public class PListObject implements Cloneable, Serializable {
	private static final long serialVersionUID = -5258056855425643835L;
	
	private PListObjectType type;  

	public PListObjectType getType() {
		return type;
	}

	public void setType(PListObjectType type) {
		this.type = type;
	}
}
