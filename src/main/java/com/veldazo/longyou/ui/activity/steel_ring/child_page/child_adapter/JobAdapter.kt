/*
 * Binds each recruitment post Row to a card showing the author, avatar, content, view count, time
 * with an optional IP location, a source label and an optional three-column image grid. Three
 * constructor flags, fixed per adapter instance, decide whether the delete button, the edit button
 * and the audit status badge are revealed. Images sit in a nested ItemImageAdapter. Tapping one
 * copies all of that post's image addresses into photoList and opens PhotoViewActivity at the
 * tapped address.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.bean.Row
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

// 钢圈招工
class JobAdapter(
    data: MutableList<Row>,
    private var isShowDelete: Boolean = false,
    private var isEdit: Boolean = false,
    private var isShowStatus: Boolean = true
) : BaseQuickAdapter<Row, BaseViewHolder>(R.layout.job_text_item_view, data) {

    /**
     * Replaced on every row that has images, so it only ever refers to the adapter of the most
     * recently bound grid.
     */
    private lateinit var rvImgAdapter: ItemImageAdapter
    /**
     * Shared by all rows; it is cleared and refilled from the tapped post's images just before
     * each viewer launch.
     */
    private var photoList = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: Row) {
        holder.setText(R.id.user_name, item.nickname)
        holder.setText(R.id.content_tv, item.content)
        holder.setText(R.id.read_num, item.views)
        // Without a location the time shows alone; otherwise created_at and ip_location are joined
        // by a spaced middle dot.
        if (ListUtils.isEmpty(item.ip_location)) {
            holder.setText(R.id.time_tv, item.created_at)
        } else {
            holder.setText(R.id.time_tv, item.created_at + " · " + item.ip_location)
        }
        if (!ListUtils.isEmpty(item.avatar)) {
            GlideUtils.loadUserHeadImg(
                context, item.avatar,
                holder.getView(R.id.user_img)
            )
        }
        //发布来源
        if (!ListUtils.isEmpty(item.pid_name)) {
            // The else branch clears both labels so that a recycled card does not keep an earlier
            // row's source.
            holder.setText(R.id.label_name_one, "来自")
            holder.setText(R.id.label_name_two, item.pid_name)
        } else {
            holder.setText(R.id.label_name_one, "")
            holder.setText(R.id.label_name_two, "")
        }

        // In BaseViewHolder, setGone with false makes the view visible, and true removes it from
        // layout.
        if (isShowDelete) {
            holder.setGone(R.id.delete_btn, false)
        }

        if (isEdit) {
            holder.setGone(R.id.is_edit, false)
        }

        // The flag is inverted: isShowStatus = false shows the badge. The failure-reason bar is
        // hidden first and revealed only for a rejected post that has a reason.
        if (!isShowStatus) {
            holder.setGone(R.id.status, false)
            holder.setGone(R.id.top_pass_through, true)
            // An audit_state other than these three strings leaves the badge's text and background
            // as they were.
            when (item.audit_state) {
                "approval" -> {
                    holder.setText(R.id.status, "待审核")
                    holder.setBackgroundResource(
                        R.id.status,
                        R.drawable.comment_msg_statue_style1
                    )
                    // Pending posts hide the edit button even when isEdit revealed it above;
                    // passed and rejected posts show it.
                    holder.setGone(R.id.is_edit, true)
                }

                "pass" -> {
                    holder.setText(R.id.status, "通过")
                    holder.setBackgroundResource(
                        R.id.status,
                        R.drawable.comment_msg_statue_style3
                    )
                    holder.setGone(R.id.is_edit, false)
                }

                "reject" -> {
                    if (!ListUtils.isEmpty(item.reason)) {
                        holder.setGone(R.id.top_pass_through, false)
                        holder.setText(R.id.pass_through_tv, "｜失败原因：" + item.reason)
                    }
                    holder.setText(R.id.status, "不通过")
                    holder.setBackgroundResource(
                        R.id.status,
                        R.drawable.comment_msg_statue_style2
                    )
                    holder.setGone(R.id.is_edit, false)
                }
            }
        } else {
            holder.setGone(R.id.status, true)
        }

        val images = item.images

        // A null or empty image list hides the grid instead of attaching an empty adapter.
        if (images == null || images.isEmpty()) {
            holder.setGone(R.id.job_img_rv, true)
        } else {
            holder.setGone(R.id.job_img_rv, false)
            val jobImgRv: RecyclerView = holder.getView(R.id.job_img_rv)
            // The cast passes the row's own image list as the nested adapter's data.
            rvImgAdapter = ItemImageAdapter(item.images as MutableList<Image>)
            jobImgRv.layoutManager = GridLayoutManager(context, 3)
            jobImgRv.adapter = rvImgAdapter
            jobImgRv.setLayoutFrozen(true)
            // Position indexes photoList correctly because both photoList and the grid follow
            // item.images order. For example, tapping position 2 opens the viewer at the third
            // address.
            rvImgAdapter.setOnItemClickListener { _, _, position ->
                photoList.clear()
                for (image in item.images) {
                    photoList.add(image.image)
                }
                val intent = Intent()
                intent.putStringArrayListExtra("listData", photoList)
                intent.putExtra("positionUri", photoList[position])
                intent.setClass(context, PhotoViewActivity::class.java)
                context.startActivity(intent)
            }
        }

    }
}
