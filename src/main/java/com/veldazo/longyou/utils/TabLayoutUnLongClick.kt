/*
 * Stops a tab from reacting to long press and, on Android 8.0 and later, clears its tooltip.
 */
package com.veldazo.longyou.utils

import android.os.Build
import com.google.android.material.tabs.TabLayout

object TabLayoutUnLongClick {

    fun hideToolTipText(tab : TabLayout.Tab){
        tab.view.isLongClickable = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            tab.view.tooltipText = ""
        }
    }


}
