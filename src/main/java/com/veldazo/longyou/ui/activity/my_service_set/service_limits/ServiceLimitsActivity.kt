/*
 * Shows a system-permissions screen where five rows each open a bottom-sheet dialog with a fixed
 * permission title and explanation, and a sixth row opens the system settings page for this app.
 * The dialog's "去设置" button opens that same settings page. Each tap builds a fresh dialog and view
 * and stores them in shared fields, which the sixth row's listener also reads to dismiss the
 * latest sheet.
 */
package com.veldazo.longyou.ui.activity.my_service_set.service_limits

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityServiceLimitsBinding
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 系统权限
 */
class ServiceLimitsActivity :BaseActivity(R.layout.activity_service_limits){
    private lateinit var binding: ActivityServiceLimitsBinding
    /**
     * Holds only the most recently built sheet, because every showShareDialog call overwrites it.
     */
    private lateinit var mDialog:Dialog
    private lateinit var mDialogView:View

    /**
     * binding is assigned here, and initView and initListener both read it, so they rely on this
     * having run first.
     */
    override fun initLayout(): View {
        binding=ActivityServiceLimitsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        //顶部占位布局
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)
        initNav(true,"系统权限")
    }

    override fun initData() {

    }

    /**
     * Rows limits1 to limits5 differ only in the title and text passed to showShareDialog, while
     * limits6 skips the dialog and goes straight to settings.
     */
    override fun initListener() {
        //相册
        binding.limits1.setOnClickListener{
            showShareDialog("相册/存储权限","关闭后，将无法使用本地相册/存储中的照片或视频，进行朋友圈、广场、意见与反馈发布及个人信息头像修改，也无法下载或缓存文件")
        }
        //位置
        binding.limits2.setOnClickListener{
            showShareDialog("位置权限","关闭后，将无法为你提供位置相关的服务")
        }
        //相机
        binding.limits3.setOnClickListener{
            showShareDialog("相机权限","关闭后，将无法使用龙游通拍摄功能")
        }
        //麦克风
        binding.limits4.setOnClickListener{
            showShareDialog("麦克风权限","关闭后，将无法使用JSSDK提供的录音功能")
        }
        //电话
        binding.limits5.setOnClickListener{
            showShareDialog("电话权限","关闭后，使用龙游通生活广场电话咨询服务时，会提示用户需授权")
        }
        //跳转设置权限界面
        binding.limits6.setOnClickListener{
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package-scheme URI naming this app's own package makes the settings screen open
            // this app's detail page rather than a list.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
            // the dialog may never have been shown yet
            if (::mDialog.isInitialized) {
                mDialog.dismiss()
            }
        }
    }

    /**
     * 弹出底部不同类型的权限弹框
     */
    private fun showShareDialog(title:String,content:String) {
        // The close and go-set lambdas read the mDialog field when clicked rather than capturing
        // this instance, so they dismiss whichever sheet the field holds at that moment.
        mDialog = BottomSheetDialog(this, R.style.BottomDialogStyle)
        // Inflated with a null parent, so the layout's root size attributes are not applied, and
        // the width and height are set on the window below instead.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.limits_dialog_view, null)
        mDialogView.findViewById<TextView>(R.id.title).text = title
        mDialogView.findViewById<TextView>(R.id.content).text = content
        mDialogView.findViewById<Button>(R.id.close_btn).setOnClickListener {
            mDialog.dismiss()
        }
        //去设置
        mDialogView.findViewById<Button>(R.id.go_set_btn).setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
            mDialog.dismiss()
        }

        mDialog.setContentView(mDialogView)
        val window = mDialog.window
        // The !! throws if the dialog has no window, and bottom gravity with full width and
        // wrap-content height pins the sheet to the screen's bottom edge.
        window!!.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        mDialog.show()
    }
}
