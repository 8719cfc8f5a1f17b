/*
 * Fills the post details screen from a LifeSquareDetailsBean and then requests the first comment
 * page. Its single invoke writes binding views and activity fields that other activity code reads:
 * share title, URL and image, like count and state, phone, user id and the photo list. Images pick
 * a layout by count: one image view, a two-image row, or a three-column grid. Taps in the grid
 * open PhotoViewActivity through openPhotoView. The comment call at the end uses the post id with
 * !!, so a null bean throws there after the header fields are set.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.bean.LifeSquareDetailsBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import kotlin.jvm.internal.Lambda

internal class DetailsMsgHandler(private val activity: SquareMsgDetailsActivity) :
    Lambda<Unit>(1), Function1<LifeSquareDetailsBean?, Unit> {
    override fun invoke(resultData: LifeSquareDetailsBean?) {
        /*头部信息*/
        if (!ListUtils.isEmpty(resultData?.avatar)) {
            // The avatar goes into both the body and top-bar image views, and only when
            // ListUtils.isEmpty reports content.
            GlideUtils.loadUserHeadImg(activity, resultData?.avatar.toString(), activity.binding.userImg)
            GlideUtils.loadUserHeadImg(activity, resultData?.avatar.toString(), activity.binding.topUserImg)
        }
        activity.binding.topUserName.text = resultData?.nickname
        activity.binding.topTime.text = resultData?.created_at
        activity.binding.topFrom.text = resultData?.pid_name
        activity.binding.topReadNum.text = "${resultData?.views}阅读"
        activity.shareTitle = resultData?.pid_name.toString()
        // The share URL ends with the post id. A null bean interpolates as the text null.
        activity.shareUrl = "https://api.app.example/app/guan/${resultData?.id}"
        /*点赞数*/
        resultData?.likes?.run {
            activity.binding.likeNum.text = this
            // likes arrives as text and is parsed for the counter, so "12" gives likeNum 12.
            // Non-numeric text throws NumberFormatException.
            activity.likeNum = this.toInt()
        }
        // textClick runs only when pid_name is non-null, and then pid must also be non-null or the
        // !! throws.
        resultData?.pid_name?.let { activity.textClick(it, resultData.pid!!) }
        /*是否有点赞*/
        activity.isLike = resultData?.click == true
        // A null bean or null click counts as not liked, for both isLike and the icon.
        if (resultData?.click == true) {
            activity.binding.likeIcon.setImageResource(R.mipmap.square_like_icon_h)
        } else {
            activity.binding.likeIcon.setImageResource(R.mipmap.square_like_icon)
        }
        /*标题*/
        activity.binding.title.text = resultData?.content
        activity.binding.userName.text = resultData?.nickname
        activity.phone = resultData?.phone.toString()
        // The badges are only ever made visible here. When is_authorized is false or null they
        // keep the layout's own visibility.
        if (resultData?.is_authorized == true) {
            activity.binding.topUserState.visibility = View.VISIBLE
            activity.binding.userState.visibility = View.VISIBLE
        }
        /*头像*/
        if (!ListUtils.isEmpty(MkvConfig.loginMsg?.decodeString("user_img")) || MkvConfig.loginMsg?.decodeString(
                "user_img"
            ) != null || MkvConfig.loginMsg?.decodeString(
                "user_img"
            ) != ""
        ) {
            // Loads the logged-in user's stored user_img from MkvConfig.loginMsg into the comment
            // input avatar. A null value is passed on as the text null through toString.
            GlideUtils.loadUserHeadImg(
                activity,
                MkvConfig.loginMsg?.decodeString("user_img").toString(),
                activity.binding.edUserHeadImg
            )
        }
        activity.userId = resultData?.user_id.toString()
        /*用户信息*/
        activity.binding.joinNum.text = "来龙游通${resultData?.reg_day}天，发布帖子${resultData?.count}条"
        /*内容*/
        resultData?.images?.let {
            for (img in it) {
                // photoList is appended to without clearing, so running invoke again adds
                // duplicates. openPhotoView indexes it by grid position, which relies on both
                // lists following the images order.
                activity.photoList.add(img.image)
            }
        }
        if (!ListUtils.isEmpty(resultData?.images)) {
            /*一张图*/
            when (resultData?.images?.size) {
                // A single image is shown with loadFriendImgWidthHeight and becomes both
                // shareBitmapUrl and shareImage.
                1 -> {
                    activity.binding.oneImg.visibility = View.VISIBLE
                    resultData?.images?.let { GlideUtils.loadFriendImgWidthHeight(activity, it[0].image, activity.binding.oneImg) }
                    resultData?.images?.let { activity.shareBitmapUrl = it[0].image }
                    resultData?.images?.let { activity.shareImage = it[0].image }
                }
                // With two images, only the first is sized by loadFriendImgWidthHeight, and it is
                // also the share image.
                2 -> {
                    /*两张图*/
                    activity.binding.typeTwoLayout.visibility = View.VISIBLE
                    resultData?.images?.let { GlideUtils.loadFriendImgWidthHeight(activity, it[0].image, activity.binding.typeTwoImgOne) }
                    resultData?.images?.let { GlideUtils.loadImg(activity, it[1].image, activity.binding.typeTwoImgTwo) }
                    resultData?.images?.let { activity.shareBitmapUrl = it[0].image }
                    resultData?.images?.let { activity.shareImage = it[0].image }
                }
                else -> {
                    /*三张图*/
                    resultData?.let {resultData->
                        resultData.images?.let {
                            // Any other count reaches this branch, which in practice means three
                            // or more because empty lists were excluded above. The first image is
                            // still used for sharing.
                            activity.shareBitmapUrl = it[0].image
                            activity.shareImage = it[0].image
                            activity.binding.imgRv.visibility = View.VISIBLE
                            activity.binding.imgRv.layoutManager = GridLayoutManager(activity, 3)
                            // The spacing decoration is built for 3 spans to match the grid above.
                            // Each run adds one more decoration to the same RecyclerView.
                            activity.binding.imgRv.addItemDecoration(SpaceItemDecoration(12, 3))
                            activity.imgAdapter = LifeSquareImgAdapter(it as MutableList<Image>)
                            activity.binding.imgRv.adapter = activity.imgAdapter
                            // Taps pass the adapter position straight to openPhotoView.
                            activity.imgAdapter?.setOnItemClickListener { adapter, view, position ->
                                openPhotoView(adapter, view, position)
                            }
                        }
                    }

                }
            }
        }
        /*获取评论信息*/
        activity.getOneCommentList("plaza", resultData!!.id.toLong(), activity.page, activity.size)
    }

    /**
     * Opens the full-screen viewer with the whole photoList as listData and the tapped image's URL
     * as positionUri, so the viewer can start at that image.
     */
    private fun openPhotoView(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.putStringArrayListExtra("listData", activity.photoList)
        intent.putExtra("positionUri", activity.photoList.get(position))
        intent.setClass(activity, PhotoViewActivity::class.java)
        activity.startActivity(intent)
    }

}
