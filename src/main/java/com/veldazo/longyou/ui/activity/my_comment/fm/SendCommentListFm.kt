/*
 * Shows the user's own sent comments in a pull-to-refresh list, with paging, server-side sorting,
 * a local text search, item navigation and long-press deletion. Results from MyFmVm land in two
 * lists: mOldData holds every loaded comment, and mData is what the adapter shows, either all of
 * them or the search matches. The search box belongs to the host activity and is looked up by id.
 * Its listeners are added in onResume and the text watcher is removed in onPause. Sort changes
 * arrive through a sticky LiveEventBus channel and reload from page 1.
 */
package com.veldazo.longyou.ui.activity.my_comment.fm

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.SendCommentListBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.CommentListFmBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.CommentFmRefreshBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_comment.CommentAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

/**
 * Built with the no-argument constructor on recreation, so all per-instance input must travel in
 * arguments.
 */
class SendCommentListFm() : BaseFragment(R.layout.comment_list_fm) {
    /**
     * Puts tabTitle into the arguments bundle rather than a field, so the value is still there
     * after the system recreates the fragment.
     */
    constructor(tabTitle: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("tabTitle", tabTitle)
        arguments = mBundle
    }
    /**
     * Read from arguments on each access; the !! throws if the fragment was created without the
     * tabTitle key.
     */
    private val tabTitle: String get() = requireArguments().getString("tabTitle")!!
    private lateinit var binding: CommentListFmBinding
    /**
     * The list handed to the adapter; the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    var mData = mutableListOf<SendCommentListBeanItem>()
    private var mSearchData= mutableListOf<SendCommentListBeanItem>()
    /**
     * Every comment loaded so far across pages, used as the source for searches and for restoring
     * the full list.
     */
    var mOldData= mutableListOf<SendCommentListBeanItem>()
    private var mSearchKey=""
    private var mCommentWatcher: TextWatcher?=null
    lateinit var mAdapter:CommentAdapter
    private var sendSort=1 //排序方式
    /**
     * Number of the most recently requested page; load-more increments it before the request, and
     * failures roll it back.
     */
    private var page=1
    private var size=10
    private val mViewModel:MyFmVm by viewModels()

    /**
     * Order matters: initView creates mAdapter, which initListener then uses to register click
     * handlers.
     */
    override fun initLayout(): View {
        binding= CommentListFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root

    }

    private fun initView() {

        mAdapter= CommentAdapter(false,mData, false)
        binding.commentListRv.layoutManager=LinearLayoutManager(context)
        val mNotEmptyView: View=View.inflate(context, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(mNotEmptyView)
        // Load-more is not offered while the first page does not fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        binding.commentListRv.adapter=mAdapter
        binding.loadingView.visibility=View.VISIBLE
        // Runs a loading animation that moves a start/end window by 20 every 100 ms, for example
        // 0/60, then 20/80, up to 300/360, then back to -30/60. It repeats until onComplete in
        // sendCommentList sets loadingView to GONE.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start =0f
                var end  =60f
                while (binding.loadingView.visibility==View.VISIBLE){
                    if(start>=300){
                        start=-30f
                        end=60f
                    }else{
                        start+=20f
                        end+=20f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start,end)

                }

            }
        }
    }
    private  fun initData() {
        sendCommentList(sendSort,page,size)

    }

    /**
     * Each time the page resumes, it clears the shared search box and shows the full loaded list
     * again, so a search from before doesn't survive a return to this tab.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e("--------------------------22222")
        requireActivity().findViewById<EditText>(R.id.comment_ed).setText("")
        mData.clear()
        mData.addAll(mOldData)
        mSearchKey=""
        mAdapter.notifyDataSetChanged()
        val commentWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Acts only when MkvConfig.commentSearchPage is 1, and only when the box is emptied,
            // restoring the full list and clearing the search key.
            override fun afterTextChanged(s: Editable?) {
                if(MkvConfig.commentSearchPage==1){
                    if(s!!.length<=0){
                        mData.clear()
                        mData.addAll(mOldData)
                        mSearchKey=""
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Kept so that onPause can remove exactly this watcher; otherwise each resume would stack
        // another one on the shared EditText.
        mCommentWatcher = commentWatcher
        requireActivity().findViewById<TextView>(R.id.comment_ed).addTextChangedListener(commentWatcher)
        // Filters every loaded comment (mOldData), so a new term doesn't search only the last
        // result. Returning true consumes the action in every case.
        requireActivity().findViewById<EditText>(R.id.comment_ed).setOnEditorActionListener { v, actionId, event ->
            LogUtils.e("--------------------\u53d1\u9001\u7684\u641c\u7d22+${MkvConfig.commentSearchPage}")
            // Only searches when the shared search box is in sent-comments mode (commentSearchPage
            // == 1). In any other mode the action is still consumed but does nothing.
            if(MkvConfig.commentSearchPage==1){//发评论
                mSearchData.clear()
                mSearchKey=v.text.toString()
                for (i in mOldData){
                    if(i.content.contains(v.text.toString())){
                        mSearchData.add(i)
                    }
                }
                // When nothing matches, replaces the empty view with a fresh one showing its own
                // text.
                if(mSearchData.size<=0){
                    val mNotEmptyView: View=View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
                    mNotEmptyView.findViewById<TextView>(R.id.rv_not_data_tv).text="\u6682\u65e0\u6570\u636e"
                    mAdapter.setEmptyView(mNotEmptyView)
                }
                mData.clear()
                mData.addAll(mSearchData)
                mAdapter.notifyDataSetChanged()
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity().findViewById<EditText>(R.id.comment_ed),true)
            }
            true
        }

    }
    /**
     * Removes the text watcher added in onResume. The editor-action listener is not removed here;
     * the next onResume replaces it.
     */
    override fun onPause() {
        super.onPause()
        mCommentWatcher?.let { requireActivity().findViewById<TextView>(R.id.comment_ed).removeTextChangedListener(it) }
        mCommentWatcher = null
    }
    private fun initListener() {
        // Resets paging and reloads page 1. finishRefresh is called right away, without waiting
        // for the request to finish.
        binding.refreshData.setOnRefreshListener {
            LogUtils.e("-------$tabTitle----$sendSort")
            page=1
            sendCommentList(sendSort,1,size)
            it.finishRefresh()
        }
        // The pre-increment makes page the page being requested; onFailed and onError undo it.
        binding.refreshData.setOnLoadMoreListener {
            sendCommentList(sendSort,++page,size)
            it.finishLoadMore()
        }
        // Opens a detail screen chosen by the item's target value; any other target value does
        // nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(mData[position].target){
                "activity"->{
                    val intent=Intent()
                    intent.putExtra("id",mData[position].target_id)
                    intent.putExtra("title","\u6d3b\u52a8\u8be6\u60c5")
                    intent.putExtra("type","activity")
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
                "article"->{
                    val intent=Intent()
                    intent.putExtra("id",mData[position].target_id)
                    intent.putExtra("title","\u6587\u7ae0\u8be6\u60c5")
                    intent.putExtra("type","article")
                    context?.let { intent.setClass(it, NewsDetailsActivity::class.java) }
                    startActivity(intent)
                }
                "pyq"->{
                    val intent=Intent()
                    intent.putExtra("id",mData[position].target_id)
                    intent.setClass(requireContext(), FriendDetailsActivity::class.java)
                    startActivity(intent)
                }
                "plaza"->{
                    val intent=Intent()
                    intent.putExtra("id",mData[position].target_id)
                    context?.let { intent.setClass(it, SquareMsgDetailsActivity::class.java) }
                    startActivity(intent)

                }
            }

        }
        // Asks for confirmation, then deletes the comment at that position; returning true
        // consumes the long press.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            LogUtils.e("------------------------___$position")
            // Dismisses in both branches; a confirm dismisses twice.
            val dialog = TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {

                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    if (isBtn) {
                        deleteComment(mData[position].id,position)
                        dialog.dismiss()
                    }
                    dialog.dismiss()
                }
            })
            TipDialogManage.showDialog(dialog, "\u662f\u5426\u5220\u9664\u8be5\u8bc4\u8bba", "\u53d6\u6d88", "\u786e\u5b9a")
            true
        }
        // A sticky observer bound to this fragment's lifecycle, so the last posted event is
        // delivered again on registration. Only events with position 1 are handled.
        LiveEventBus.get("commentFmRefresh", CommentFmRefreshBean::class.java).observeSticky(this, object : Observer<CommentFmRefreshBean> {
            override fun onChanged(t:CommentFmRefreshBean) {
                // State 0 is a sort change. It stores the sort, returns to page 1, re-enables
                // load-more and reloads.
                if(t.state==0&&t.position==1){//请求服务器排序
                    LogUtils.e("--------------\u6536\u5230\u7684\u8bc4\u8bbafm--\u6392\u5e8f---${t.sort}")
                    sendSort=t.sort
                    page=1
                    binding.refreshData.setNoMoreData(false)
                    sendCommentList(sendSort,page,size)
                }
                // State 1 only records the sort for later requests; the search text it carries is
                // logged but not applied here.
                if(t.state==1&&t.position==1){
                    LogUtils.e("--------------\u6536\u5230\u7684\u8bc4\u8bbafm--\u641c\u7d22--\u641c\u7d22\u5185\u5bb9:${t.edContent}--\u6392\u5e8f\u65b9\u5f0f\uff1a${t.sort}")
                    sendSort=t.sort
                }
            }
        })
    }
    /**
     * Page 1 replaces both lists; a null body there leaves them empty. Later pages append to
     * mOldData, and to mData when they match the active search. Any other page value changes
     * nothing but still notifies the adapter.
     */
    private fun sendCommentList(sort:Int,page:Int,size:Int) {

        // Each callback compares its own page argument with the field of the same name, so the two
        // are qualified where both are used.
        launchAndCollect(this, 
            {mViewModel.sendCommentList(sort,page,size)},{
                onSuccess = {mSendCommentListBean->
                    if(page==1){
                        mData.clear()
                        mSendCommentListBean?.let {
                            for (i in it) {
                                mData.add(i)
                            }
                        }
                        mOldData.clear()
                        mOldData.addAll(mData)
                        mSearchKey=""
                    }else if(page>1){
                        if(mSendCommentListBean!=null){
                            for (i in mSendCommentListBean){
                                if(i.content.contains(mSearchKey)) mData.add(mData.size,i)
                                mOldData.add(mOldData.size,i)
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // Rolls back only if no newer request has moved page on. For example, when page 3
                // fails, page becomes 2, so the next load-more asks for 3 again.
                onFailed = { code, msg ->
                    if (page > 1 && this@SendCommentListFm.page == page) this@SendCommentListFm.page = page - 1
                    ToastUtils.showShortToast(msg)

                }
                onError = { e ->
                    if (page > 1 && this@SendCommentListFm.page == page) this@SendCommentListFm.page = page - 1
                    handlingExceptions(e)
                }
                // An empty result marks the list as having no more data, which stops further
                // load-more attempts.
                onDataEmpty = {
                    LogUtils.e("------------\u6ca1\u6709\u6570\u636e\u4e86")
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                // Hiding loadingView here ends the animation loop started in initView.
                onComplete = {
                    binding.loadingView.visibility=View.GONE
                }
            })
    }
    /**
     * Removes the comment with this id on the server, then by id from both lists. The position
     * argument is not used here.
     */
    fun deleteComment(id: String, position: Int) {
        launchAndCollect(this, {mViewModel.deleteComment(id)}, {
            onSuccess = {
            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            // The local lists change only when the result comes back through onDataEmpty;
            // onSuccess leaves them as they are.
            onDataEmpty = {
                mOldData.removeAll { it.id == id }
                mData.removeAll { it.id == id }
                mAdapter.notifyDataSetChanged() }
        })
    }

}
