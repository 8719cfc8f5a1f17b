/*
 * Lazily builds one AipFace client from the Const credentials, with a 2000 ms connection timeout,
 * and every later call returns that same instance.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.util

import com.baidu.aip.face.AipFace

class AipFaceObject private constructor() {

    companion object {
        private var aipFace: AipFace? = null
        /**
         * The lock stops concurrent first calls from each building a client.
         */
        @Synchronized
        fun getClient(): AipFace {
            if (aipFace == null) {
                aipFace =
                    AipFace(Const.BAIDU_APP_ID, Const.BAIDU_API_KEY, Const.BAIDU_SECRET_KEY)
                aipFace?.setConnectionTimeoutInMillis(2000)
            }
            return aipFace!!
        }
    }
}
