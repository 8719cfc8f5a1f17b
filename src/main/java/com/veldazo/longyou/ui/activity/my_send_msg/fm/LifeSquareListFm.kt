/*
 * Shows a paged list of square posts in a RecyclerView with pull-to-refresh and load-more; the
 * list holds either published posts or drafts, chosen by the isDraft argument. initLayout inflates
 * the binding, then runs initView, initData and initListener in that order. Each fetch goes
 * through LifeSquareVm and rewrites or extends mData, which is the list handed to JobAdapter, then
 * calls notifyDataSetChanged. The page field holds the last requested page and is stepped back
 * when a later page fails. Item taps open the editor for drafts or the details screen otherwise,
 * deletes pass through a confirmation dialog, and two sticky event-bus keys trigger reloads.
 */
package com.veldazo.longyou.ui.activity.my_send_msg.fm

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.Row
import com.veldazo.longyou.databinding.BasePageRvBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter.JobAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg.SendMessageActivity
import com.veldazo.longyou.utils.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

/**
 * The no-argument primary constructor lets the system re-create the fragment; the flag survives
 * because it lives in arguments rather than a field.
 */
class LifeSquareListFm() :BaseFragment(R.layout.base_page_rv) {
    /**
     * Stores isDraft in the arguments bundle, which is the only place the isDraft getter reads it
     * from.
     */
    constructor(isDraft: Boolean) : this() {
        val mBundle = Bundle()
        mBundle.putBoolean("isDraft", isDraft)
        arguments = mBundle
    }
    /**
     * Read on every access through requireArguments, which throws if no arguments were set, so an
     * instance built with the no-argument constructor alone has no usable flag.
     */
    private val isDraft: Boolean get() = requireArguments().getBoolean("isDraft")
    private lateinit var binding : BasePageRvBinding

    private val mViewModel :LifeSquareVm by viewModels()

    private lateinit var mAdapter:JobAdapter

    /**
     * Passed to JobAdapter in initView; the fetch and delete callbacks change this list and then
     * call notifyDataSetChanged.
     */
    private var mData: MutableList<Row> = mutableListOf()

    /**
     * One-based page counter: set to 1 on refresh, raised before each load-more, and lowered again
     * when a page above 1 fails.
     */
    private var page = 1

    private var size = 10

    /**
     * Recorded when a delete button is tapped and read by the delete call's data-empty callback to
     * choose which row to drop.
     */
    private var deletePosition = 0

    /**
     * Scratch buffer, cleared and refilled from the tapped row's image list before each edit
     * intent is built.
     */
    private var editImg :ArrayList<String> = arrayListOf()

    private var editContext = ""

    /**
     * The order matters: initView needs binding, and initListener needs mAdapter, which is
     * lateinit and only assigned in initView.
     */
    override fun initLayout(): View {
        binding = BasePageRvBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        mAdapter = JobAdapter(mData,true,true,isDraft)
        binding.baseRv.layoutManager = LinearLayoutManager(context)
        context?.let {
            val item = RecyclerViewItemDecoration.setItemDecoration(it)
            item?.let { binding.baseRv.addItemDecoration(it) }
        }

        binding.baseRv.adapter = mAdapter

        // Shown by the adapter whenever mData is empty, including before the first response
        // arrives.
        var view: View = View.inflate(context, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)

        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // cannot trigger page 2 by itself.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)

        // 加载中动画，loadingView隐藏后停止
        binding.loadingView.visibility = View.VISIBLE
        // Posting defers the loop until the view is attached. Each 100 ms step shifts both values
        // by 20: from 0..60 it reaches 300..360 after 15 steps, then the next step resets to
        // -30..60, widening the gap from 60 to 90.
        binding.loadingView.post {
            lifecycleScope.launch {
                var startValue = 0f
                var endValue = 60f
                while (binding.loadingView.visibility == View.VISIBLE){
                    if (startValue >= 360f - 60f){
                        startValue = -30f
                        endValue = 60f
                    }else{
                        startValue += 20
                        endValue += 20
                    }
                    delay(100L)
                    binding.loadingView.setStartEndValue(startValue,endValue)
                }
            }
        }
    }

    /**
     * Picks the drafts endpoint or the published endpoint from the flag; both share page and size.
     */
    private fun initData() {
        if(isDraft){
            getDraftsSquare(page,size)
        }else{
            getLifeSquareList(page,size)
        }
    }

    private fun initListener() {
        // finishRefresh runs as soon as the request is launched, so the refresh header closes
        // before the data arrives.
        binding.refreshData.setOnRefreshListener {
            page = 1
            if(isDraft){
                getDraftsSquare(page,size)
            }else{
                getLifeSquareList(page,size)
            }
            it.finishRefresh()
        }


        // page is raised before the request; the failure and error callbacks undo it so the same
        // page is asked for again.
        binding.refreshData.setOnLoadMoreListener {
            page += 1
            if(isDraft){
                getDraftsSquare(page,size)
            }else{
                getLifeSquareList(page,size)
            }
            it.finishLoadMore()
        }

        // For drafts, a row tap behaves like the edit button and opens SendMessageActivity
        // prefilled with the row's id, content, draft flag, is_show value and image URLs;
        // otherwise only the id goes to the details screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDraft){
                editContext = mData[position].content
                editImg.clear()
                if(!ListUtils.isEmpty(mData[position].images)){
                    mData[position].images.forEach {
                        editImg.add(it.image)
                    }
                }

                val intent = Intent()
                intent.putExtra("edId",mData[position].id)
                intent.putExtra("isEdit",true)
                intent.putExtra("isSendEdit",mData[position].draft)
                intent.putExtra("edContent",editContext)
                intent.putExtra("isShowPhone",mData[position].is_show)
                intent.putExtra("title","编辑")
                intent.putStringArrayListExtra("edImg",editImg)
                intent.setClass(requireActivity(), SendMessageActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.putExtra("id",mData[position].id)
                context?.let {
                    intent.setClass(it, SquareMsgDetailsActivity::class.java)
                }
                startActivity(intent)
            }
        }

        // The adapter delivers clicks on these child views to the item-child listener below only
        // after they are registered here.
        mAdapter.addChildClickViewIds(
            R.id.delete_btn,
            R.id.is_edit,
        )

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.is_edit->{
                    editContext = mData[position].content
                    editImg.clear()
                    if(!ListUtils.isEmpty(mData[position].images)){
                        mData[position].images.forEach {
                            editImg.add(it.image)
                        }
                    }

                    val intent = Intent()
                    intent.putExtra("edId",mData[position].id)
                    intent.putExtra("isEdit",true)
                    intent.putExtra("isSendEdit",mData[position].draft)
                    intent.putExtra("edContent",editContext)
                    intent.putExtra("isShowPhone",mData[position].is_show)
                    intent.putExtra("title","编辑")
                    intent.putStringArrayListExtra("edImg",editImg)
                    intent.setClass(requireActivity(), SendMessageActivity::class.java)
                    startActivity(intent)
                }

                // The position is saved before the dialog opens; the row is deleted only when
                // onClick reports isBtn as true.
                R.id.delete_btn->{
                    deletePosition = position
                    TipDialogManage.showDialog(
                        TipDialog(
                            requireActivity(),
                            R.style.dialog,
                            object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn){
                                        deleteLifeSquareItem(mData[position].id)
                                        dialog.dismiss()
                                    }
                                    dialog.dismiss()
                                }
                            }
                        ),"是否删除该条信息","取消","确定"
                    )
                }
            }
        }

        // observeSticky also replays the last posted value when observation starts, so a true
        // posted earlier reloads page 1 at once, without the refresh header animation.
        LiveEventBus
            .get("refreshUser",Boolean::class.java)
            .observeSticky(this){
                if(it){
                    page = 1
                    initData()
                }
            }

        // Posting false after handling replaces the sticky true, so later observers of this key
        // are not driven into another refresh.
        LiveEventBus
            .get("refreshLifeTabData",Boolean::class.java)
            .observeSticky(this){
                if(it){
                    page = 1
                    binding.refreshData.autoRefresh()
                    LiveEventBus
                        .get<Boolean>("refreshLifeTabData")
                        .post(false)
                }
            }
    }

    /**
     * Runs the delete with a loading indicator. A data-empty result removes the row at
     * deletePosition, while success only redraws the list. For example, deleting the third row
     * sets deletePosition to 2, and an empty response then drops mData[2].
     */
    fun deleteLifeSquareItem(id:String){
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.deleteLifeSquareItem(id)
            }
        ){
            setOnSuccess {
                mAdapter.notifyDataSetChanged()
            }

            setOnFailed { _, message ->
                ToastUtils.showShortToast(message)
            }

            setOnDataEmpty {
                mData.remove(mData[deletePosition])
                mAdapter.notifyDataSetChanged()
            }

            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Page 1 replaces mData and later pages append. A null or empty rows list marks the footer as
     * having no more data, and mData stays unchanged.
     */
    private fun getLifeSquareList(page: Int, size: Int) {
        launchAndCollect(
            this,
            {
                mViewModel.getLifeSquareList(page,size)
            }
        ){
            setOnSuccess {
                if (page == 1){
                    mData.clear()
                    it?.rows?.forEach {item->
                        mData.add(item)
                    }
                }else{
                    if (page > 1){
                        it?.rows?.forEach { item->
                            mData.add(mData.size,item)
                        }
                    }
                }

                if(ListUtils.isEmpty(it?.rows)){
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                mAdapter.notifyDataSetChanged()
            }

            // The page parameter is the one requested, so a failed page 3 sets the field to 2 and
            // the next load-more asks for page 3 again.
            setOnFailed { _, message ->
                if (page > 1) this@LifeSquareListFm.page = page - 1
                ToastUtils.showShortToast(message)
            }
            setOnError { e ->
                if (page > 1) this@LifeSquareListFm.page = page - 1
                handlingExceptions(e)
            }

            setOnDataEmpty {

            }

            // Hiding loadingView also ends the animation loop started in initView, which runs only
            // while the view is visible.
            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Draft counterpart of getLifeSquareList, with the same page-1 replace, append, no-more-data
     * and page rollback rules.
     */
    private fun getDraftsSquare(page:Int,size:Int) {
        launchAndCollect(
            this,
            {
                mViewModel.getDraftsSquare(page,size)
            }
        ){
            setOnSuccess {

                if (page == 1){
                    mData.clear()
                    it?.rows?.forEach {item->
                        mData.add(item)
                    }

                }else{
                    if (page > 1){
                        it?.rows?.forEach { item->
                            mData.add(mData.size,item)
                        }
                    }
                }

                if(ListUtils.isEmpty(it?.rows)){
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                mAdapter.notifyDataSetChanged()
            }

            setOnFailed { _, message ->
                if (page > 1) this@LifeSquareListFm.page = page - 1
                ToastUtils.showShortToast(message)
            }
            setOnError { e ->
                if (page > 1) this@LifeSquareListFm.page = page - 1
                handlingExceptions(e)
            }

            setOnDataEmpty {

            }

            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }
}
