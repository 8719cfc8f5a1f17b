/*
 * Decides what the manage fragment shows from a ManageBean. It first clears any previous content
 * in allView. The bind flag and basic_info.home_type then choose between native views, an H5 page
 * in the WebView, or the no-data panel. Unbound or null data shows a prompt to bind, and bound
 * data without basic info shows a prompt to bind another village. fm.isBind records which case
 * applied.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.view.View

import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.TimeDateUtils

class ManageDataHandler(private val fm: ManageFm) : (ManageBean?) -> Unit {

    override fun invoke(bean: ManageBean?) {
        fm.binding.allView.removeAllViews()
        // A null bean counts as unbound, since null == true is false.
        if (bean?.is_bind == true) {
            fm.isBind = true
            if (!ListUtils.isEmpty(bean.basic_info)) {
                fm.binding.notDataView.visibility = View.GONE
                // An empty home_type hides notDataView but changes no other view, so refreshData
                // and webViewLayout keep their previous visibility.
                if (!ListUtils.isEmpty(bean.basic_info.home_type)) {
                    when (bean.basic_info.home_type) {
                        "custom", "lite" -> {
                            fm.setManageView(bean)
                        }
                        "h5" -> {
                            if (!ListUtils.isEmpty(bean.basic_info.village_name)) fm.thisVillageName = bean.basic_info.village_name
                            fm.binding.webViewLayout.visibility = View.VISIBLE
                            fm.binding.refreshData.visibility = View.GONE
                            // The tamp query parameter takes the current time value, so the built
                            // URL differs from call to call.
                            val url = bean.basic_info.url + "?tamp=" + TimeDateUtils.timeMillis
                            fm.webViewUrl = url
                            if (fm.binding.webView.url == url) fm.binding.webView.reload() else fm.binding.webView.loadUrl(url)
                            LogUtils.e("----------------h5_$url")
                        }
                        else -> {
                            fm.binding.webViewLayout.visibility = View.GONE
                            fm.binding.refreshData.visibility = View.GONE
                            fm.binding.notDataView.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                fm.binding.notDataView.visibility = View.VISIBLE
                fm.isBind = false
                fm.binding.villageTipTv.text = "暂无村社数据"
                fm.binding.switchBtn.text = "绑定其它村社"
                fm.binding.refreshData.visibility = View.GONE
                fm.binding.webViewLayout.visibility = View.GONE
            }
        } else {
            fm.isBind = false
            fm.binding.notDataView.visibility = View.VISIBLE
            fm.binding.refreshData.visibility = View.GONE
            fm.binding.webViewLayout.visibility = View.GONE
            fm.binding.villageTipTv.text = "— 您还未设置村或者社区 —"
            fm.binding.switchBtn.text = "去绑定"
        }
    }
}
