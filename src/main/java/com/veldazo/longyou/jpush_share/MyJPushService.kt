/*
 * Extends JPush's JCommonService with an empty body, adding no behaviour of its own.
 */
package com.veldazo.longyou.jpush_share

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService()
