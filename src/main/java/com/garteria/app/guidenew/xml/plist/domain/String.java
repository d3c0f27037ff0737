/*
 * Plist string value whose constructor tags it STRING and creates a Stringer. The text is kept in
 * that Stringer's builder and read back from it by getValue.
 */
package com.garteria.app.guidenew.xml.plist.domain;

import com.garteria.app.guidenew.xml.plist.Stringer;

public class String extends PListObject implements IPListSimpleObject<java.lang.String> { 
	private static final long serialVersionUID = -8134261357175236382L;
	
	protected Stringer str; 

	public String() {
		super.setType(PListObjectType.STRING);
		str = new Stringer();
	}
	
	@Override
	public java.lang.String getValue() {
		return str.getBuilder().toString();
	}

	@Override
     public void setValue(java.lang.String value) {  
		str.newBuilder().append(value);
	}
}
