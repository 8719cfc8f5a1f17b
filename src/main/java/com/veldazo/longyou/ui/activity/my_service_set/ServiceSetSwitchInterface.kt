/*
 * Callback that hands a switch's checked state to its implementer.
 */
package com.veldazo.longyou.ui.activity.my_service_set

interface ServiceSetSwitchInterface {
    fun getSwitchCheck(
        isCheck:Boolean
    )
}
