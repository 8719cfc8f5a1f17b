/*
 * Builds and shows the home screen's top drop-down menu inside a caller-supplied PopupWindow,
 * inflating a fresh content view on every call and wiring six item views to their actions. Most
 * items start an activity through the passed fragment and then dismiss the popup. The two web
 * items both open AppletActivity with title, url and isShare extras. The scan item goes through
 * getPermission, which checks the camera permission and asks for it through PermissionX before
 * opening the scanner for a result. The last item flips the persisted elder-mode flag after a
 * confirmation dialog and then restarts the app from SplashActivity.
 */
package com.veldazo.longyou.ui.activity.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.hear_broadcast.HearBroadcastActivity
import com.veldazo.longyou.ui.activity.my_longyoucode.LongYouCodeActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.activity.splash.SplashActivity
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.view_utils.HomePopupItemView

object HomeTopPopupWindow {
    /**
     * 首页展示顶部菜单栏
     */
    fun menuPopup(fm: Fragment, context: Context, popupWindow: PopupWindow, view: View){
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout root's own layout params are ignored; the popup's
        // size is set explicitly below instead.
        val contentView: View = inflater.inflate(R.layout.home_popup_view, null)
        popupWindow.contentView = contentView

        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val menu1 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu1)
        val menu2 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu2)
        val menu3 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu3)
        val menu4 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu4)
        val menu5 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu5)
        val menu6 = contentView.findViewById<HomePopupItemView>(R.id.popup_menu6)

        // The sixth item's right-hand label names the mode that tapping it switches to, so it
        // shows the opposite of the current elder flag.
        if(MkvConfig.isStartElder.decodeBool("isStartElder")) menu6.setRightStr("常规版") else menu6.setRightStr("长辈版")

        menu1.setOnClickListener {
            val intent = Intent()
            intent.putExtra("title","看电视")
            intent.putExtra("url","http://lynews.cztv.com/wapindex")
            intent.putExtra("isShare",true)
            intent.setClass(context, AppletActivity::class.java)

            // Started from the fragment rather than the context, and the popup is dismissed only
            // after the start call.
            fm.startActivity(intent)
            popupWindow.dismiss()
        }
        menu2.setOnClickListener {
            val intent= Intent()
            intent.putExtra("title","看报纸")
            // The paper address is built from the configured PAPER_HOST plus a fixed path, unlike
            // the first item's literal address.
            intent.putExtra("url",MkvConfig.PAPER_HOST + "/jrly/pad/layout/")
            intent.putExtra("isShare",true)
            intent.setClass(context, AppletActivity::class.java)

            fm.startActivity(intent)
            popupWindow.dismiss()
        }
        menu3.setOnClickListener {
            fm.startActivity(Intent(context, HearBroadcastActivity::class.java))
            popupWindow.dismiss()
        }
        menu4.setOnClickListener {
            // No dismiss here: getPermission closes the popup only when the scanner is actually
            // launched, so a refused request leaves the menu open.
            getPermission(context, fm, popupWindow)
        }
        menu5.setOnClickListener {
            fm.startActivity(Intent(context, LongYouCodeActivity::class.java))
            popupWindow.dismiss()
        }
        menu6.setOnClickListener {
            val dialog = TipDialog(context, R.style.dialog, object : TipDialog.OnBtnListener{
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    // Only an isBtn of true changes any state; the dialog is dismissed in both
                    // cases.
                    if(isBtn){
                        // The flag is read again at confirm time and inverted. The stored font
                        // size is then reset to 1.0F, so the rebuilt UI starts at default scale.
                        if(MkvConfig.isStartElder.decodeBool("isStartElder")){
                            MkvConfig.isStartElder.encode("isStartElder",false)
                        }else{
                            MkvConfig.isStartElder.encode("isStartElder",true)
                        }
                        MkvConfig.setFontSize.encode("fontSize", 1.0F)
                        val intent = Intent()
                        intent.putExtra("isRefreshUi",true)
                        intent.setClass(context, SplashActivity::class.java)
                        // Relaunches through SplashActivity with isRefreshUi set, because the
                        // prompt states that the mode change only takes effect after a restart.
                        fm.requireActivity().startActivity(intent)
                    }

                    dialog.dismiss()
                }
            })
            // The prompt text is chosen from the flag as it stands before the switch.
            if (MkvConfig.isStartElder.decodeBool("isStartElder")) {
                TipDialogManage.showDialog(dialog, "设置常规版需要重新启动才能生效", "取消", "确定")
            } else {
                TipDialogManage.showDialog(dialog, "设置长辈版需要重新启动才能生效", "取消", "确定")
            }
            // The popup closes as soon as the dialog is shown, whichever button is pressed later.
            popupWindow.dismiss()
        }

        // With both outside-touch and focusable set, a tap outside the popup or the back key
        // closes it.
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 100F
        popupWindow.isFocusable = true
        // Shifts the popup left by four and a half anchor widths and down by a third of the
        // anchor's height; for example, a 40 by 30 px anchor gives x = -200 + 20 = -180 and y =
        // 10.
        popupWindow.showAsDropDown(view, (-view.width*5+view.width/2),view.height/3)
    }

    /**
     * 扫一扫权限
     */
    private fun getPermission(context: Context, fm: Fragment, popup: PopupWindow){
        // When the camera permission is already granted, the scanner opens directly and
        // PermissionX is skipped.
        if(PermissionUtils.isGranted(android.Manifest.permission.CAMERA)){
            val intent = Intent(context, QRCodeActivity::class.java)
            // Launched for a result from the fragment, so the scan result comes back to the
            // fragment's onActivityResult under request code 20020.
            fm.startActivityForResult(intent, 20020)
            popup.dismiss()
        }else{
            val permissionList = ArrayList<String>()
            permissionList.add(android.Manifest.permission.CAMERA)

            // explainReasonBeforeRequest shows the reason dialog before the system prompt; the
            // request goes ahead only if the user chooses to continue.
            PermissionX.init(fm)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope: ExplainScope?, deniedList: MutableList<String?>? ->
                    LogUtils.e("----------")
                    scope!!.showRequestReasonDialog(
                        deniedList as List<String>,
                        "权限告知:需要您同意相机拍摄权限,用于扫一扫功能",
                        "继续申请",
                        "取消"
                    )
                }
                .request { allGranted: Boolean, grantedList: MutableList<String?>?, deniedList: MutableList<String?>? ->
                    if (allGranted) {
                        LogUtils.e("------所有申请的权限都已通过-----")
                        val intent = Intent(context, QRCodeActivity::class.java)
                        fm.startActivityForResult(intent, 20020)
                        popup.dismiss()
                    }
                }
        }
    }
}
