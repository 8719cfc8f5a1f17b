/*
 * Fills in the handlers for the switch-village request. Success does nothing, and failure shows
 * the message as a toast. Empty data counts as completion: it posts villageId on
 * "bindingVillagesId" and true on "switchVillages", then closes the activity.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

class SwitchVillagesDataCallback(private val villageId: String, private val activity: UpdateAddressActivity) :
    (ResultBuilder<String>) -> Unit {

    override fun invoke(p1: ResultBuilder<String>) {
        p1.apply {
            onSuccess = {

            }
            onFailed = { code, message ->
                ToastUtils.showShortToast(message)

            }
            // The completion work runs in this branch, not in onSuccess.
            onDataEmpty = {
                LiveEventBus.get<String>("bindingVillagesId").post(villageId)
                LiveEventBus.get<Boolean>("switchVillages").post(true)
                activity.finish()
            }
        }

    }
}
