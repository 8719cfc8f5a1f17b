/*
 * Binds each comment record into the comment_rv_item layout, showing its review status, its author
 * and time, and a preview of what was commented on. convert chooses the author fields by isLike,
 * then branches on item.target. The activity, article and pyq branches fill a news-style preview
 * card. The plaza branch fills a post card with a nested three-column image grid, and tapping a
 * thumbnail opens PhotoViewActivity. When item.data is empty, each branch shows the replied text
 * instead and returns early.
 */
package com.veldazo.longyou.ui.activity.my_comment

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.bean.Imgs
import com.veldazo.longyou.bean.SendCommentListBeanItem
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter.ItemImageAdapter
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

/**
 * state decides whether the reply button is visible, and isLike decides which name and time fields
 * of the item are read.
 */
class CommentAdapter(private val state: Boolean, data: MutableList<SendCommentListBeanItem>, private var isLike: Boolean = false) :
    BaseQuickAdapter<SendCommentListBeanItem, BaseViewHolder>(R.layout.comment_rv_item, data) {

    /**
     * Reassigned on every plaza bind that has images, so it only refers to the most recently bound
     * grid; it is never read before that assignment.
     */
    private lateinit var jobImgAdapter: ItemImageAdapter
    /**
     * Scratch buffer shared by all bindings and cleared before each use; listeners must copy it
     * rather than hold it, because a later bind overwrites it.
     */
    private var photoList: java.util.ArrayList<String> = ArrayList()

    /**
     * Each row after the first reports its own position as its view type. convert changes only
     * some views per branch and never resets the rest, so distinct types stop holders from being
     * reused across those rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            super.getItemViewType(position)
        } else {
            position
        }
    }

    override fun convert(holder: BaseViewHolder, item: SendCommentListBeanItem) {

        // A true state shows the reply button and a false state hides it.
        if (state) {
            holder.setGone(R.id.comment_reply_btn, false)
        } else {
            holder.setGone(R.id.comment_reply_btn, true)
        }

        //类型：消息状态：1待审核 2不通过 3通过
        when (item.status) {
            1 -> {
                holder.setText(R.id.msg_status, "待审核")
                holder.setBackgroundResource(R.id.msg_status, R.drawable.comment_msg_statue_style1)
            }
            2 -> {
                // The failure-reason bar is shown only when a reason exists, with the reason
                // appended to the fixed prefix.
                if (!ListUtils.isEmpty(item.reject_reason)) {
                    holder.setGone(R.id.top_pass_through, false)
                    holder.setText(R.id.pass_through_tv, "｜失败原因：" + item.reject_reason)
                }
                holder.setText(R.id.msg_status, "不通过")
                holder.setBackgroundResource(R.id.msg_status, R.drawable.comment_msg_statue_style2)
            }
            3 -> {
                holder.setText(R.id.msg_status, "通过")
                holder.setBackgroundResource(R.id.msg_status, R.drawable.comment_msg_statue_style3)
            }
            else -> {
                // Any other status value hides the badge entirely instead of labelling it.
                holder.setGone(R.id.msg_status, true)
            }
        }


        // When the avatar is empty the load is skipped, so the image view keeps whatever it last
        // displayed.
        if (!ListUtils.isEmpty(item.avatar)) GlideUtils.loadUserHeadImg(context, item.avatar, holder.getView(R.id.comment_user_img))
        // In like mode the time comes from data.created_at, and only for the activity, article and
        // pyq targets. For plaza or an unknown target, the time text is left unchanged.
        if (isLike) {
            holder.setText(R.id.comment_user_name, item.nickname)
            if (!ListUtils.isEmpty(item.data)) {
                when (item.target) {
                    "activity" -> {
                        holder.setText(R.id.comment_time, item.data!!.created_at)
                    }
                    "article" -> {
                        holder.setText(R.id.comment_time, item.data!!.created_at)
                    }
                    "pyq" -> {
                        holder.setText(R.id.comment_time, item.data!!.created_at)
                    }
                }
            }
        } else {
            holder.setText(R.id.comment_user_name, item.nick_name)
            holder.setText(R.id.comment_time, item.created_at)
        }

        holder.setText(R.id.comment_content, item.content)
        // An empty target leaves the whole preview section as it was.
        if (!ListUtils.isEmpty(item.target)) {
            //活动、文章、朋友圈、广场
            when (item.target) {

                //活动
                "activity" -> {
                    holder.setGone(R.id.job_view, true)
                    // With no target data, the preview card is hidden and the replied text is
                    // shown in its place. If replied is also empty, replied_content becomes
                    // visible but keeps its previous text.
                    if (ListUtils.isEmpty(item.data)) {
                        holder.setGone(R.id.comment_news_view, true)
                        holder.setGone(R.id.replied_content, false)
                        if (!ListUtils.isEmpty(item.replied))
                            holder.setText(R.id.replied_content, "活动评论回复: " + item.replied!!.content)
                        return
                    }
                    holder.setGone(R.id.comment_news_view, false)
                    holder.setGone(R.id.article, false)
                    // The cover image is loaded only when an image URL is present.
                    if (!ListUtils.isEmpty(item.data!!.img)) {
                        //加载图片
                        GlideUtils.loadImg(context, item.data!!.img, holder.getView(R.id.comment_news_img))
                    }
                    holder.setText(R.id.comment_news_title, item.data!!.title)
                    // The initiator line is set only when an author exists; otherwise it keeps its
                    // previous text.
                    if (!ListUtils.isEmpty(item.data!!.author)) {
                        holder.setText(R.id.comment_news_nick_name, "发起人: " + item.data!!.author)
                    }
                }
                //文章
                "article" -> {
                    holder.setGone(R.id.job_view, true)
                    if (ListUtils.isEmpty(item.data)) {
                        holder.setGone(R.id.comment_news_view, true)
                        holder.setGone(R.id.replied_content, false)
                        if (!ListUtils.isEmpty(item.replied))
                            holder.setText(R.id.replied_content, "文章评论回复: " + item.replied!!.content)
                        return
                    }
                    holder.setGone(R.id.comment_news_view, false)
                    holder.setGone(R.id.replied_content, true)
                    holder.setGone(R.id.article, false)
                    holder.setGone(R.id.job_view, true)
                    if (!ListUtils.isEmpty(item.data)) {
                        // Video articles use data.url as the cover and show the play icon. Other
                        // articles use the image of the first img_list entry and hide the icon.
                        if (item.data!!.type == "video") {
                            if (!ListUtils.isEmpty(item.data!!.url)) {
                                //加载图片
                                GlideUtils.loadImg(context, item.data!!.url, holder.getView(R.id.comment_news_img))
                            }
                            holder.setGone(R.id.play_icon, false)
                        } else {
                            if (!ListUtils.isEmpty(item.data!!.img_list)) {
                                // img_list entries are cast to Img, so an element of another type
                                // would throw here.
                                GlideUtils.loadImg(context, (item.data!!.img_list[0] as Img).image, holder.getView(R.id.comment_news_img))
                            }
                            holder.setGone(R.id.play_icon, true)
                        }
                        holder.setText(R.id.comment_news_title, item.data!!.title)
                        // The author name line is filled from lyh_vo only when that object is not
                        // empty.
                        if (!ListUtils.isEmpty(item.data!!.lyh_vo)) {
                            holder.setText(R.id.comment_news_nick_name, item.data!!.lyh_vo.name)
                        }
                    }
                }
                //朋友圈

                "pyq" -> {

                    // Unlike the other targets, pyq shows replied_content only when a reply exists
                    // and hides it otherwise.
                    if (ListUtils.isEmpty(item.data)) {
                        holder.setGone(R.id.comment_news_view, true)
                        if (!ListUtils.isEmpty(item.replied)) {
                            holder.setGone(R.id.replied_content, false)
                            holder.setText(R.id.replied_content, "朋友圈评论回复: " + item.replied!!.content)
                            return
                        }
                        holder.setGone(R.id.replied_content, true)
                        return
                    }

                    holder.setGone(R.id.comment_news_view, false)
                    holder.setGone(R.id.article, false)
                    holder.setGone(R.id.job_view, true)
                    if (!ListUtils.isEmpty(item.data!!.imgs)) {
                        // The first entry of imgs, cast to Imgs, supplies the cover path.
                        GlideUtils.loadImg(context, (item.data!!.imgs[0] as Imgs).path, holder.getView(R.id.comment_news_img))
                    }
                    holder.setText(R.id.comment_news_title, item.data!!.content)
                    holder.setText(R.id.comment_news_nick_name, item.data!!.nick_name)
                }

                //广场
                "plaza" -> {
                    // Plaza uses the job_view post card instead of the article preview, so the
                    // article view is hidden first.
                    holder.setGone(R.id.article, true)
                    if (ListUtils.isEmpty(item.data)) {
                        holder.setGone(R.id.comment_news_view, true)

                        holder.setGone(R.id.replied_content, false)
                        holder.setGone(R.id.job_view, true)
                        if (!ListUtils.isEmpty(item.replied))
                            holder.setText(R.id.replied_content, "广场评论回复: " + item.replied!!.content)
                        return
                    }

                    holder.setText(R.id.comment_news_title, item.data!!.content)
                    holder.setGone(R.id.replied_content, true)
                    holder.setGone(R.id.job_view, false)
                    if (!ListUtils.isEmpty(item.data!!.avatar)) {
                        GlideUtils.loadUserHeadImg(context, item.data!!.avatar, holder.getView(R.id.user_img))
                    } else {
                        // With no avatar, the loader is still called with null rather than skipped
                        // as on the item avatar line.
                        GlideUtils.loadUserHeadImg(context, null, holder.getView(R.id.user_img))
                    }
                    holder.setText(R.id.user_name, item.data!!.nickname)
                    holder.setText(R.id.content_tv, item.data!!.content)
                    // views is passed straight to setText, and the post time comes from
                    // data.created_at.
                    holder.setText(R.id.read_num, item.data!!.views)
                    holder.setText(R.id.time_tv, item.data!!.created_at)
                    if (!ListUtils.isEmpty(item.data!!.images)) {
                        // A new ItemImageAdapter is built on every bind, laid out in a
                        // three-column grid, so for example 5 images show as a row of 3 and a row
                        // of 2.
                        val jobImgRV = holder.getView<RecyclerView>(R.id.job_img_rv)
                        jobImgAdapter = ItemImageAdapter(item.data!!.images as MutableList<Image>)
                        jobImgRV.layoutManager = GridLayoutManager(context, 3)
                        jobImgRV.adapter = jobImgAdapter
                        // Freezing the nested grid stops its layout requests and scrolling once
                        // its adapter is set.
                        jobImgRV.isLayoutFrozen = true
                        //item点击进入图片查看
                        photoList.clear()
                        // The image URLs are collected in the same order as the grid, so the index
                        // of a thumbnail matches an index in the list.
                        for (element in item.data!!.images) {
                            photoList.add(element.image)
                        }
                        // 每个条目保留自己的图片列表，避免被后绑定的条目覆盖
                        val itemPhotos = ArrayList(photoList)
                        // The tapped position indexes this item's own list. Tapping the third
                        // thumbnail sends itemPhotos[2] as positionUri together with the full
                        // list.
                        jobImgAdapter.setOnItemClickListener { _, _, position ->
                            LogUtils.e("----------------" + position)
                            val intent = Intent()
                            intent.putStringArrayListExtra("listData", itemPhotos)
                            intent.putExtra("positionUri", itemPhotos[position])
                            intent.setClass(context, PhotoViewActivity::class.java)
                            context.startActivity(intent)
                        }
                    } else
                        holder.setGone(R.id.job_img_rv, true)
                }
            }
        }
    }
}
