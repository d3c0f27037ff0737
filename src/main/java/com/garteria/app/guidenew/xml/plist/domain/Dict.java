package com.garteria.app.guidenew.xml.plist.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * Plist dict node: each value is stored under the text of the key element before it.
 */
public class Dict extends PListObject {
	private static final long serialVersionUID = 1L;

	/**
	 * A HashMap loses document order, and a repeated key keeps only its last value.
	 */
	private Map<java.lang.String, PListObject> configMap = new HashMap<>();

	public Dict() {
		super.setType(PListObjectType.DICT);
	}

	public Map<java.lang.String, PListObject> getConfigMap() {
		return configMap;
	}

	public void putConfig(java.lang.String key, PListObject value) {
		configMap.put(key, value);
	}
}
