package com.garteria.app.guidenew.xml.plist.domain;

/**
 * Kind of a plist node; only the kinds the food guide file uses are parsed.
 */
public enum PListObjectType {
	/**
	 * Array, Dict and Integer set their kind in their constructors.
	 */
	ARRAY, DICT, INTEGER, STRING
}
