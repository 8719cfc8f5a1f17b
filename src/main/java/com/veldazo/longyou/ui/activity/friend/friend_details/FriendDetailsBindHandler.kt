/*
 * Binds a fetched post onto FriendDetailsActivity. It copies the like state, author and share
 * fields into the activity's fields, renders the content with clickable #topic# spans and fills
 * the author header and the like button. It then picks one of three image layouts by image count
 * and finally requests the first comment page through getOneCommentList with "pyq", friendId, page
 * and size. When data is null, most texts show "null" and the empty grid layout is used.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.FriendBean
import com.veldazo.longyou.bean.FriendImg
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import java.util.regex.Pattern

/**
 * 帖子详情数据
 */
class FriendDetailsBindHandler(private val activity: FriendDetailsActivity) : (FriendBean?) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(data: FriendBean?) {
        // isLike is true only when data is present and like is true.
        activity.isLike = data?.like == true
        // Calling toString on a nullable gives the text "null" when data or user_id is null.
        activity.userId = data?.user_id.toString()
        // userName is overwritten only when ListUtils.isEmpty reports the nick name non-empty.
        // Otherwise the previous value stays.
        if (!ListUtils.isEmpty(data?.nick_name)) {
            activity.userName = data?.nick_name.toString()
        }
 
        //处理话题数据
        val matcher = Pattern.compile("#(.*?)#").matcher(data?.content ?: "")
        val spannableString = SpannableString(data?.content ?: "")
        // The non-greedy pattern pairs the # marks in order. For "a #x# b #y#" it spans 2..5 and
        // 8..11, including the # marks, and passes the inner "x" and "y" as the topic.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(TopicClickableSpan(spannableString, start, end, matcher.group(1), activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        activity.binding.friendTitle.isClickable = true
        activity.binding.friendTitle.highlightColor = Color.TRANSPARENT
        activity.binding.friendTitle.text = spannableString
        // ClickableSpan clicks are delivered only with LinkMovementMethod set. The transparent
        // highlight hides the press color.
        activity.binding.friendTitle.movementMethod = LinkMovementMethod.getInstance()
 
        //处理分享数据
        activity.shareTitle = data?.content.toString()
        // The link is the share base plus the post id, or ends in "null" without data.
        activity.shareUrl = "https://share.example/pyq/" + data?.id
        //分享图片
        if (data?.imgs.isNullOrEmpty()) {
            LogUtils.e("-----------------没有图片数据")
        } else {
            data?.imgs?.let {
                // Each pass overwrites both fields, so the last image's path wins.
                for (list in it) {
                    activity.shareImage = list.path
                    activity.shareBitmapUrl = list.path
                }
            }
        }
 
        GlideUtils.loadUserHeadImg(activity, data?.avatar.toString(), activity.binding.userImg)
        activity.binding.userName.text = data?.nick_name
        // The badge is shown only when is_authorized is non-empty. A true value shows the verified
        // label and the _h icon, and anything else shows the unverified label and the _n icon.
        if (!ListUtils.isEmpty(data?.is_authorized)) {
            activity.binding.userState.visibility = View.VISIBLE
            if (data?.is_authorized == true) {
                activity.binding.userState.text = "已认证"
                activity.binding.userState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.friend_authentication_icon_h, 0, 0, 0)
            } else {
                activity.binding.userState.text = "未认证"
                activity.binding.userState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.friend_authentication_icon_n, 0, 0, 0)
            }
        } else {
            activity.binding.userState.visibility = View.GONE
        }
        // Missing reg_day or post values are concatenated as "null".
        activity.binding.joinNum.text = "来龙游通" + data?.reg_day + "天，发布帖子" + data?.post + "条"
        if (!ListUtils.isEmpty(data?.imgs)) {
            data?.imgs?.let {
                for (list in it) {
                    // photoList is appended to and not cleared here. The viewer intent later sends
                    // it in this order.
                    activity.photoList.add(list.path)
                }
            }
        }
 
        if (data?.like == true) {
            activity.binding.likeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_h, 0, 0, 0)
            activity.binding.likeTv.text = "取消点赞"
        } else {
            activity.binding.likeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_n, 0, 0, 0)
            activity.binding.likeTv.text = "点赞"
        }
 
        // Size 1 uses the single view, size 2 uses the two-image layout, and 0, 3 or more, or null
        // (no data or no imgs) use the grid.
        when (data?.imgs?.size) {
            1 -> {
                activity.binding.oneVideoView.visibility = View.VISIBLE
                val imgUrl = data.imgs!![0].path
                GlideUtils.loadFriendImgWidthHeight(activity, imgUrl, activity.binding.oneImg)
                data.imgs!!.forEach { imgs ->
                    if (imgs.type == 1) {
                        activity.binding.playVideoBtn.visibility = View.VISIBLE
                        activity.isVideoType = 1
                    }
                }
            }
 
            2 -> {
                activity.binding.typeTwoLayout.visibility = View.VISIBLE
                GlideUtils.loadFriendImgWidthHeight(activity, data?.imgs!![0].path, activity.binding.typeTwoImgOne)
                GlideUtils.loadFriendImgWidthHeight(activity, data.imgs!![1].path, activity.binding.typeTwoImgTwo)
            }
 
            else -> {
                LogUtils.e("------")
                activity.binding.friendImgRv.visibility = View.VISIBLE
                activity.binding.friendImgRv.layoutManager = GridLayoutManager(activity, 3)
                activity.binding.friendImgRv.addItemDecoration(SpaceItemDecoration(10, 3))
                // Falls back to an empty list when imgs is null, and the result is cast to
                // MutableList for the adapter.
                activity.imgAdapter = FriendImgAdapter((data?.imgs ?: mutableListOf<FriendImg>()) as MutableList<FriendImg>)
                activity.binding.friendImgRv.adapter = activity.imgAdapter
                activity.imgAdapter?.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putStringArrayListExtra("listData", activity.photoList)
                    // position indexes photoList, so it points at the tapped image only while
                    // photoList holds exactly these images in adapter order.
                    intent.putExtra("positionUri", activity.photoList[position])
                    intent.setClass(activity, PhotoViewActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
 
        //获取评论列表
        activity.getOneCommentList("pyq", activity.friendId.toLong(), activity.page, activity.size)
    }
}
