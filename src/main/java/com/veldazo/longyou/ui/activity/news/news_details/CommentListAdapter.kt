/*
 * Binds top-level comment rows and, for one chosen row at a time, attaches a nested reply list.
 * setChildAdapter stores the reply data and that row's position, then forces a full rebind so
 * convert builds a ReplyCommentAdapter for that row. itemDeletePosition later removes entries from
 * that same shared list. Partial rebinds with payload "0" refresh the like count and icon, and
 * "isOpen" toggles the reply list, without running convert. Reply and delete taps on nested rows
 * are posted to the event bus rather than handled here.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

class CommentListAdapter(data: MutableList<NewsCommentListBeanItem>) :
    BaseQuickAdapter<NewsCommentListBeanItem, BaseViewHolder>(
        R.layout.news_details_comment_rv_item,
        data
    ) {


    /**
     * Both are assigned in convert for the row at thisPosition, and childRv is also assigned on
     * every payload bind; replyAdapter must exist before itemDeletePosition is called.
     */
    private lateinit var childRv: RecyclerView
    private lateinit var replyAdapter: ReplyCommentAdapter


    /**
     * Holds the same list instance the caller passed to setChildAdapter, so removals here also
     * change the caller's list.
     */
    private var childData = mutableListOf<NewsCommentListBeanItem>()
    /**
     * -1 means no row gets a reply adapter, since no layout position equals -1.
     */
    private var thisPosition = -1


    override fun convert(holder: BaseViewHolder, item: NewsCommentListBeanItem) {

        val help = holder.getView<TextView>(R.id.comment_help)

        val moreBtn = holder.getView<TextView>(R.id.more_btn)

        holder.setText(R.id.comment_item_user_name, item.nick_name)
        holder.setText(R.id.comment_content, item.content)


        // The location is appended after a middle dot only when ListUtils does not report it
        // empty.
        if (ListUtils.isEmpty(item.ip_location)) {
            holder.setText(R.id.comment_time, item.created_at)
        } else {
            holder.setText(R.id.comment_time, "${item.created_at} · ${item.ip_location}")
        }


        GlideUtils.loadUserHeadImg(context, item.avatar, holder.getView<ImageView>(R.id.comment_head_img))


        // With at least one reply the more button shows, and isOpen picks the reply list's
        // visibility and the arrow direction; the label text is the same either way.
        if (item.number_replies.toInt() > 0) {

            holder.setGone(R.id.more_btn, false)

            if (item.isOpen) {

                holder.setGone(R.id.comment_reply_rv, false)

                holder.setText(R.id.more_btn, "更多回复")
                moreBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.comment_up_icon,
                    0
                )


            } else {

                holder.setGone(R.id.comment_reply_rv, true)
                holder.setText(R.id.more_btn, "更多回复")
                moreBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.comment_down_icon,
                    0
                )


            }


        } else {

            holder.setGone(R.id.more_btn, true)
            holder.setGone(R.id.comment_reply_rv, true)

        }


        // Same icon choice as the payload "0" branch below; change both together.
        if (item.like) {
            help.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.news_details_help_h_small,
                0,
                0,
                0
            )
        } else {
            help.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.news_details_help_n_small,
                0,
                0,
                0
            )
        }


        holder.setText(R.id.comment_help, item.likes.toString())




        // Only the row whose layout position equals thisPosition gets a fresh ReplyCommentAdapter
        // over childData; other rows keep whatever adapter their reply list already had.
        if (thisPosition == holder.layoutPosition) {

            childRv = holder.getView(R.id.comment_reply_rv)

            replyAdapter = ReplyCommentAdapter(childData)

            childRv.layoutManager = LinearLayoutManager(context)

            childRv.adapter = replyAdapter

            childRv.scrollToPosition(thisPosition)


            replyAdapter.addChildClickViewIds(R.id.delete_comment, R.id.comment_reply)

            // Tap indices come from i, so they match childData only until the list changes. A
            // reply posts the reply's id, pid, index, nick name, true, the parent comment id and
            // this row's adapter position. A delete posts the reply id, index and true.
            replyAdapter.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {

                    //回复
                    R.id.comment_reply -> {
                        LogUtils.e("-------------------评论回复")
                        LiveEventBus
                            .get<ReplyCommentBean>("replyComment")
                            .post(
                                ReplyCommentBean(
                                    childData[i].id,
                                    childData[i].pid,
                                    i,
                                    childData[i].nick_name,
                                    true,
                                    item.id,
                                    holder.absoluteAdapterPosition
                                )
                            )
                    }

                    //删除
                    R.id.delete_comment -> {
                        LiveEventBus
                            .get<DeleteCommentBean>("deleteComment")
                            .post(DeleteCommentBean(childData[i].id, i, true))
                    }
                }
            }


        }




        // The delete button shows only when item.delete is true.
        if (item.delete) {
            holder.setGone(R.id.delete_comment, false)
        } else {
            holder.setGone(R.id.delete_comment, true)
        }
    }


    /**
     * With no payloads this falls back to the two-argument bind for a full redraw. Otherwise only
     * the first payload is checked against "0" and "isOpen", and any other value changes nothing.
     * Exceptions are logged with the position and swallowed, so a failed bind leaves the row as it
     * was.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {

        try {


            val help = holder.getView<TextView>(R.id.comment_help)

            val moreBtn = holder.getView<TextView>(R.id.more_btn)

            // Reassigned on every bind here, so afterwards childRv points at this row's reply
            // list.
            childRv = holder.getView(R.id.comment_reply_rv)


            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {

                // The caller must update data[position] first, since the count and icon are read
                // back from it.
                if (payloads[0] == "0") {

                    help.text = data[position].likes.toString()

                    if (data[position].like) {
                        help.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.news_details_help_h_small,
                            0,
                            0,
                            0
                        )
                    } else {
                        help.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.news_details_help_n_small,
                            0,
                            0,
                            0
                        )
                    }


                } else if (payloads[0] == "isOpen") {


                    // Only visibility and the arrow change; the nested adapter is not rebuilt.
                    val open = data[position].isOpen

                    if (open) {

                        childRv.visibility = View.VISIBLE

                        holder.setText(R.id.more_btn, "更多回复")
                        moreBtn.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.comment_up_icon,
                            0
                        )

                    } else {

                        childRv.visibility = View.GONE

                        holder.setText(R.id.more_btn, "更多回复")
                        moreBtn.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.comment_down_icon,
                            0
                        )

                    }
                }

            }


        } catch (e: Exception) {
            LogUtils.e("comment row bind failed at $position: $e")
        }
    }


    /**
     * The held list is cleared before the reference is replaced, so the previously passed list is
     * emptied in place, and passing the list already held would empty it. The full rebind then
     * runs convert. For example, setChildAdapter(replies, 3) makes row 3 the one built with a
     * reply adapter.
     */
    fun setChildAdapter(childData: MutableList<NewsCommentListBeanItem>, position: Int) {

        this.childData.clear()

        this.thisPosition = position

        this.childData = childData

        notifyDataSetChanged()

    }


    /**
     * Position must be a valid index into childData. The nested adapter and then the whole list
     * are redrawn.
     */
    fun itemDeletePosition(position: Int) {

        this.childData.removeAt(position)
        replyAdapter.notifyDataSetChanged()
        notifyDataSetChanged()

    }


    // every row after the first gets its own view type, so holders are not shared between rows
    override fun getItemViewType(position: Int): Int {
        // Row 0 keeps the base type, while row 5, for example, returns type 5.
        return if (position == 0) super.getItemViewType(position) else position
    }
}
