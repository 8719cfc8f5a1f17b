/*
 * Shows the user's own invite code with a copy button, lets them bind another user's invite code,
 * and lists their invite records page by page. Both codes come from intent extras in initView, and
 * initData shows the code read there and requests page 1. The load-more listener and the callbacks
 * in inviteList share the page counter. Results collect in mData, the same list the adapter was
 * built with, so notifyDataSetChanged is enough to redraw. Binding goes through invite, which
 * sends the trimmed text to the view model.
 */
package com.veldazo.longyou.ui.activity.my_Invite

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.InviteListBean
import com.veldazo.longyou.databinding.ActivityInviteFriendsBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

/**
 * 邀请好友
 */
class InviteFriendsActivity : BaseActivity(R.layout.activity_invite_friends) {
    lateinit var binding: ActivityInviteFriendsBinding
    private val mViewModel: InviteFriendsVm by viewModels()

    lateinit var mAdapter: InviteAdapter
    /**
     * Pages start at 1. A result for page 1 replaces the list, and a result for any later page is
     * appended to it.
     */
    private var page: Int = 1
    private var size: Int = 10
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned,
     * which keeps the adapter in sync.
     */
    var mData: MutableList<InviteListBean> = mutableListOf()

    //我的邀请码
    private var myInviteCode = ""

    //我已绑定的邀请码
    private var myInvitedCode = ""

    override fun initLayout(): View {
        binding = ActivityInviteFriendsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.topView.apply {
            StatusBarUtil.setPadding(this@InviteFriendsActivity, baseTopNav)
            initNav(true, "邀请")
        }

        myInviteCode = intent.getStringExtra("inviteCode").toString()
        myInvitedCode = intent.getStringExtra("bindingCode").toString()

        //初始化邀请记录
        mAdapter = InviteAdapter(mData)
        binding.inviteRv.layoutManager = LinearLayoutManager(this)
        binding.inviteRv.adapter = mAdapter

        // A non-empty bound code means one is already bound. The field then shows it read-only and
        // the bind button hides. INVISIBLE keeps the button's layout space.
        if (myInvitedCode != "") {
            binding.bindingBtn.visibility = View.INVISIBLE
            binding.bindingInviteTip.text = "已绑邀请码:"
            binding.bindingInvite.setText(myInvitedCode)
            binding.bindingInvite.isEnabled = false
        }

        // Only load-more is used. Pull-to-refresh is off, and load-more does not fire while the
        // list is shorter than the screen.
        binding.refreshData.setEnableRefresh(false)
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun initData() {
        binding.myInvite.text = myInviteCode
        inviteList(page, size)
    }

    override fun initListener() {
        //复制邀请码
        binding.copyBtn.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("copy", myInviteCode)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShortToast("已复制邀请码")
        }

        //绑定邀请码
        binding.bindingBtn.setOnClickListener {
            if (binding.bindingInvite.text.toString().isNotEmpty()) {
                invite(binding.bindingInvite.text.toString().trim())
            } else {
                ToastUtils.showShortToastCenter("请输入验证码")
            }
        }

        // The counter moves forward before the request, and the failure handlers undo that. The
        // loading indicator closes right away, not when the response arrives.
        binding.refreshData.setOnLoadMoreListener { refreshlayout ->
            page++
            inviteList(page, size)
            refreshlayout.finishLoadMore()
        }
    }

    private fun inviteList(page: Int, size: Int) {
        // The parameter page shadows the field, so every callback sees the page this request asked
        // for, even if the field has moved on since.
        launchWithLoadingAndCollect(this, { mViewModel.inviteList(page, size) }) {
            setOnSuccess { data ->
                if (page == 1) {
                    mData.clear()
                    data?.let {
                        mData.addAll(it)
                    }
                } else {
                    // A null result for a later page counts as the end of the data. For example,
                    // if page 3 returns null, load-more stops.
                    if (data != null) {
                        mData.addAll(mData.size, data)
                    } else {
                        binding.refreshData.finishLoadMoreWithNoMoreData()
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                if (page > 1 && this@InviteFriendsActivity.page == page) this@InviteFriendsActivity.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            setOnError { e ->
                if (page > 1 && this@InviteFriendsActivity.page == page) this@InviteFriendsActivity.page = page - 1
                handlingExceptions(e)
            }
            setOnDataEmpty {

                // The empty view is set only when the first page is empty. An empty later page
                // ends load-more.
                if (page == 1) {
                    val notView =
                        View.inflate(this@InviteFriendsActivity, R.layout.not_empty_lyh, null)
                    val notDataTv = notView.findViewById<TextView>(R.id.rv_not_data_tv)
                    notDataTv.text = "暂无邀请数据"
                    mAdapter.setEmptyView(notView)
                } else {
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun invite(code: String) {
        launchWithLoadingAndCollect(this, { mViewModel.invite(code) }) {
            // Neither a successful bind nor an empty response changes anything on screen.
            setOnSuccess {}
            setOnFailed { _, msg -> ToastUtils.showShortToast(msg) }
            setOnDataEmpty {}
        }
    }
}
