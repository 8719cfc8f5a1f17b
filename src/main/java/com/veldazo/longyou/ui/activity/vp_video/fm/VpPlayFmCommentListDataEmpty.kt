/*
 * Handles an empty comment list page. Page 1 puts an empty layout into the adapter, and later
 * pages may show a no-more-comments toast. Either way, further loading is turned off through
 * isMoreCommentData.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import android.view.View
import android.widget.TextView

import com.veldazo.longyou.R

import unnamed.ToastUtils

/**
 * 评论列表请求 数据为空 回调
 */
internal class VpPlayFmCommentListDataEmpty(private val page:Int,private val playFm:VpPlayFm):(String)->Unit{

    override fun invoke(msg: String) {
        //空布局
        if (page==1){
            val notData = View.inflate(playFm.requireActivity(),R.layout.not_empty_lyh,null)
            notData.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无评论数据"
            playFm.mCommentAdapter.setEmptyView(notData)
        }
        if (page>1){
            // The toast shows only once at least 8 comments are loaded, so a short list that ends
            // on page 2 shows no toast.
            if (playFm.mCommentData.size>=8){
                ToastUtils.showShortToast("暂无更多评论")
            }
        }
        playFm.isMoreCommentData = false
    }
}
