/*
 * Shows the user's achievements in a three-column grid, and opens a bottom dialog built from the
 * same data. initView wraps the shared mData list in the grid adapter. Every resume refetches the
 * list and refills mData in place before notifying the adapter. Tapping an item that has not been
 * gained only shows a toast. The top-right nav text opens the rules dialog.
 */
package com.veldazo.longyou.ui.activity.my_achieve

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAchieveBinding
import com.veldazo.longyou.helps.recyclerview.HorizontalPadding
import com.veldazo.longyou.helps.recyclerview.RvSpacesItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

class AchieveActivity : BaseActivity(R.layout.activity_achieve) {
    /**
     * Assigned in initLayout; initView and the listeners read it, so initLayout must run first.
     */
    lateinit var binding : ActivityAchieveBinding
    lateinit var mAdapter: AchieveAdapter
    private var mDialogAdapter: AchieveDialogAdapter? = null
    //边框
    private lateinit var achieveDialog: Dialog
    //设置view
    private lateinit var achieveDialogView: View

    private val mViewModel : AchieveVm by viewModels()
    /**
     * The grid adapter and every dialog adapter hold this same list object, so it is refilled in
     * place rather than reassigned.
     */
    val mData = mutableListOf<Achievement>() // 用于存储成就数据的列表

    override fun initLayout(): View {
        binding = ActivityAchieveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "我的成就", 1, "规则")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        mAdapter = AchieveAdapter(mData)
        // 设置一行显示三个
        val layoutManager = GridLayoutManager(this, 3)
        // 将 RecyclerView 的布局管理器设置为 layoutManager，控制每行显示几个 Item
        binding.achieveRv.layoutManager = layoutManager
        // 设置 Item 间距
        binding.achieveRv.addItemDecoration(RvSpacesItemDecoration(HorizontalPadding.setRvItemPadding(10, 0, 0,16)))
        binding.achieveRv.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun initListener() {
        // 规则弹框
        binding.topView.topRightTv.setOnClickListener {
            showDialog()
        }


        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mData[position].is_got){
                ToastUtils.showShortToast("暂未获得成就")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list and count are refetched whenever the screen comes
        // back.
        achievementList()
    }

    // 发送成就列表数据请求
    private fun achievementList() {
        launchAndCollect(this , { mViewModel.achievementList() }) {
            setOnSuccess { bean ->
                binding.achieveNumTip.text = "— 已获得 ${bean?.got_num} 枚勋章 —"
                // 添加数据..
                mData.clear()
                mData.addAll(bean?.achievements as MutableList<Achievement>)
                // A full refresh, since every item may have changed.
                mAdapter.notifyDataSetChanged()
            }
            // On failure the old list stays on screen and only the message is shown.
            setOnFailed { code, s ->
                ToastUtils.showShortToast(s)
            }
            // An empty result leaves the current list and count untouched.
            setOnDataEmpty {
            }
        }
    }

    // 显示Dialog的
    private fun showDialog() {
        //设置view和自定义边框
        achieveDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflaterAge = LayoutInflater.from(this)
        // 获取Dialog的布局文件展示
        achieveDialogView = inflaterAge.inflate(R.layout.achieve_dialog_view, null)
        achieveDialogView.findViewById<TextView>(R.id.finish_dialog).setOnClickListener { achieveDialog.dismiss() }
        val dialogRv = achieveDialogView.findViewById<RecyclerView>(R.id.achieve_dialog_rv)
        dialogRv.layoutManager = LinearLayoutManager(this)
        // Lists whatever mData holds at the moment the dialog opens; it is not refreshed while the
        // dialog is showing.
        val dialogAdapter = AchieveDialogAdapter(mData)
        dialogRv.adapter = dialogAdapter

        achieveDialog.setContentView(achieveDialogView)
        //获取Dialog所在的窗体
        val dialogWindow = achieveDialog.window
        //设置Dialog从窗体底部弹出
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow.attributes
        //宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the full-width, wrap-height size to the window before
        // it is shown.
        dialogWindow.attributes = lp
        achieveDialog.show()
    }
}
