/*
 * Fills the video page from article details. It shows a points toast when a task is present, then
 * copies the id, title, like state and collect state into the fragment. It caches the like and
 * collect counts, then sets the share fields, the author avatar and the collect button.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

import unnamed.ToastUtils

/**
 * 文章详情请求 成功回调
 */
internal class VpPlayFmNewsDetailsSuccess(private val playFm:VpPlayFm):(NewsData?)->Unit{

    override fun invoke(data: NewsData?) {
        // The points toast shows only when ListUtils reports both task and its point as non-empty.
        if (!ListUtils.isEmpty(data?.task)&&!ListUtils.isEmpty(data?.task?.point)){
            ToastUtils.showIntegral(
                playFm.requireActivity(),
                "播放视频资讯 积分+${data?.task?.point}"
            )
        }
        playFm.videoId = data!!.article.id
        playFm.binding.playCommentBtn.text = data.article.comments.toString()
        playFm.videoTitle = data.article.title
        playFm.likeNum = data.article.likes
        playFm.isCollection = data.article.is_my_collect
        playFm.collectionNum = data.article.collects
        // Both caches are keyed by videoData.id, not by the article id just stored in videoId.
        MkvConfig.likeMapNum[playFm.videoData.id] = playFm.likeNum
        MkvConfig.collectMapNum[playFm.videoData.id] = playFm.collectionNum
        // lyhId is set, and the avatar loads further down, only when lyh_vo is non-empty.
        if (!ListUtils.isEmpty(data.article.lyh_vo)){
            playFm.lyhId = data.article.lyh_vo.id
        }
        //标题
        playFm.binding.videoTitle.text = playFm.videoTitle
        //分享参数
        playFm.shareTitle = data.article.title
        playFm.shareUrl = "https://api.county-news.example/app/video/${data.article.id}"
        // The first image in img_list serves as both the share image and the share bitmap URL.
        if (!ListUtils.isEmpty(data.article.img_list)){
            playFm.shareImage=data.article.img_list[0].image
            playFm.shareBitmapUrl = data.article.img_list[0].image
        }
        //关联用户
        if (!ListUtils.isEmpty(data.article.lyh_vo)) {
            GlideUtils.loadUserHeadImg(
                playFm.requireActivity(),
                data.article.lyh_vo.img,
                playFm.binding.playVideoImg
            )
        }
        //收藏
        if (playFm.isCollection){
            playFm.binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.video_collect_icon_h,0,0)
        }else{
            playFm.binding.playCollectBtn.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.video_collect_icon,0,0)
        }
        playFm.binding.playCollectBtn.text = playFm.collectionNum.toString()
    }
}
