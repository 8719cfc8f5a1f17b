/*
 * Subclasses JPush's JCommonService with no overrides, so it inherits all behaviour.
 */
package com.veldazo.longyou.jpush_share

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
