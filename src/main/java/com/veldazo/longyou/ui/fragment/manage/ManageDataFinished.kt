/*
 * Stops the refresh layout's refresh state and hides the loading overlay on the fragment.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.view.View

class ManageDataFinished(private val fm: ManageFm) : () -> Unit {

    override fun invoke() {
        fm.binding.refreshData.finishRefresh()
        fm.binding.loadingView.visibility = View.GONE
    }
}
