/*
 * While loadingView stays visible, shifts its start and end values 20 units right every 100 ms.
 */
package com.veldazo.longyou.ui.activity.applet

import android.view.View
import kotlinx.coroutines.delay

suspend fun AppletActivity.runLoadingAnimation() {
    var startX = 0f
    var endX = 60f
    while (binding.loadingView.visibility == View.VISIBLE) {
        // Once startX reaches 300, after 15 steps from 0, the pair restarts at -30 and 60.
        if (startX >= 300) {
            startX = -30f
            endX = 60f
        } else {
            startX += 20
            endX += 20
        }
        delay(100)
        binding.loadingView.setStartEndValue(startX, endX)
    }
}
