/*
 * Subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.garteria.app.jpush;

import cn.jpush.android.service.JCommonService;

public class CommonService extends JCommonService {
	
}
