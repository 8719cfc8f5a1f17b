/*
 * Merges one page of comments into the fragment's list. Page 1 replaces the list and turns loading
 * back on, while later pages append. It then redraws the whole adapter and requests the comment
 * count for videoId.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.NewsCommentListBean

/**
 * 评论列表请求 成功回调
 */
internal class VpPlayFmCommentListSuccess(private val page:Int,private val playFm:VpPlayFm):(NewsCommentListBean?)->Unit{

    override fun invoke(data: NewsCommentListBean?) {
        if (page==1){
            playFm.mCommentData.clear()
            data?.forEach {
                // On page 1, during a reply, only the comment whose id matches towReplyId takes
                // the fragment's isOpen state. Otherwise every comment starts closed.
                if (playFm.isReplyComment){
                    if(it.id==playFm.towReplyId){
                        it.isOpen = playFm.isOpen
                    }
                }else{
                    it.isOpen = false
                }
                playFm.mCommentData.add(it)
            }
            playFm.isMoreCommentData = true
        }else{
            data?.forEachIndexed { index, newsCommentListBeanItem ->
                if (index==playFm.towReplyPosition){
                    newsCommentListBeanItem.isOpen = playFm.isOpen
                }
                playFm.mCommentData.add(playFm.mCommentData.size,newsCommentListBeanItem)
            }
        }
        playFm.mCommentAdapter.notifyDataSetChanged()
        playFm.getCommentNum("article",playFm.videoId)
    }
}
