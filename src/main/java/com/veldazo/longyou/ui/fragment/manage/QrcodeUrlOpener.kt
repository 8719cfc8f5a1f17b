/*
 * Opens AppletActivity with the bean's url in the "url" extra when invoked; a null bean still
 * starts it, with a null extra.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.content.Intent
import com.veldazo.longyou.bean.QrcodeUrlBean
import com.veldazo.longyou.ui.activity.applet.AppletActivity

internal class QrcodeUrlOpener(
    private val fm: ManageFm
) : (QrcodeUrlBean?) -> Unit {
    override fun invoke(qrCodeInfo: QrcodeUrlBean?) {
        val intent = Intent()
        intent.putExtra("url", qrCodeInfo?.url)
        // requireActivity throws if fm is not attached.
        intent.setClass(fm.requireActivity(), AppletActivity::class.java)
        fm.startActivity(intent)
    }
}
