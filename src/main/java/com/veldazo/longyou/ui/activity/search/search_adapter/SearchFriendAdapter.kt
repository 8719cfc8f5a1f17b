/*
 * Binds search results for friend-circle posts: avatar, nickname, time with location, rich content
 * text and either one image or a three-column image grid. The content text gets a tappable span
 * for each #topic#, which opens the topic screen, plus a span over the whole text that opens the
 * post details through startActivity. Image taps open the photo viewer with every path of the
 * post, and video taps open the player. One photoList is shared by every row and is refilled just
 * before each launch. getItemViewType gives each row after the first its own view type.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.FriendCircleList
import com.veldazo.longyou.bean.Imgs
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.friend.hua_ti.HuaTiActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter.FriendImgListAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.view_utils.list_more_tv.ListMoreTextView
import com.veldazo.longyou.view_utils.list_more_tv.MyClickSpan

import java.util.regex.Pattern

class SearchFriendAdapter(
    data: MutableList<FriendCircleList>,
    private val isBottomView: Boolean = true
) :
    BaseQuickAdapter<FriendCircleList, BaseViewHolder>(R.layout.friend_rv_item_view, data) {
    /**
     * Replaced on every bind of a multi-image row, so it only ever refers to the grid adapter of
     * the row bound most recently; click handling uses the local row data, not this field.
     */
    private lateinit var adapter: FriendImgListAdapter
    /**
     * Shared by all rows; cleared and refilled on each image tap so it holds only the tapped
     * post's paths.
     */
    private val photoList = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: FriendCircleList) {
        // When isBottomView is false these four views are left as the layout or an earlier bind
        // set them.
        if (isBottomView) {
            holder.setGone(R.id.comment, true)
            holder.setGone(R.id.like, true)
            holder.setGone(R.id.share, true)
            holder.setGone(R.id.status, true)
        }

        //个人头像
        if (!ListUtils.isEmpty(item.friend_circle_vo.avatar)) {
            GlideUtils.loadUserHeadImg(context, item.friend_circle_vo.avatar, holder.getView(R.id.user_img))
        }
        //昵称
        holder.setText(R.id.user_name, item.friend_circle_vo.nick_name)
        //时间及地址
        holder.setText(R.id.time, item.created_at + " · " + item.friend_circle_vo.ip_location)
        //内容

        val content_tv = holder.getView<ListMoreTextView>(R.id.content)
        //展开点击事件
        content_tv.setOnAllSpanClickListener(object : MyClickSpan.OnAllSpanClickListener {
            // Tapping the expand control of ListMoreTextView also opens the post details.
            override fun onClick(widget: View?) {
                startActivity(item.id)
            }
        })
        //内容
        val s = Html.fromHtml(item.title.toString())
        // The lazy match makes "#a# x #b#" give two matches, "#a#" and "#b#", rather than one
        // running from the first to the last hash; group(1) is the text without the hashes.
        val pattern = Pattern.compile("#(.*?)#")//正则表达式匹配的是# #中间的点 也是就高亮点
        val matcher = pattern.matcher(s)
        val string = SpannableString(s)
        while (matcher.find()) {
            //start和end表示匹配到数据的下标
            val start = matcher.start()
            val end = matcher.end()
            val s1 = matcher.group(1)//把需要跳转的内容抠出来
            //设置点击事件
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val substring = string.subSequence(start, end).toString()
                    LogUtils.e("-------------------_点击了$substring----$s1")
                    val intent = Intent()
                    intent.putExtra("HuaTiTitle", s1.toString())
                    intent.setClass(context, HuaTiActivity::class.java)//华体界面
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Topic text is drawn in the style color without underline; the rest of the
                    // text keeps its normal color.
                    ds.color = ColorUtils.getColor(R.color.style_color)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //点击的不是高亮的地方事件
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //跳转至社区详情
                LogUtils.e("-------------------_点击了非高亮位置" + item.id)
                startActivity(item.id)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        content_tv.isClickable = true
        // Transparent so the whole-text span is not shaded when pressed.
        content_tv.highlightColor = Color.TRANSPARENT
        content_tv.text = string
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content_tv.movementMethod = LinkMovementMethod.getInstance()
        if (ListUtils.isEmpty(item.friend_circle_vo.imgs)) {
            // With no images the whole media area is hidden, so the single image and grid states
            // need no reset.
            holder.setGone(R.id.middle_view, true)
        } else {
            holder.setGone(R.id.middle_view, false)
            if (item.friend_circle_vo.imgs.size == 1) {
                holder.setGone(R.id.one_img, false)
                holder.setGone(R.id.img_rv, true)
                // type 0 hides the play icon; any other type shows it over the single image.
                if (item.friend_circle_vo.imgs[0].type == 0) {
                    holder.setGone(R.id.one_img_play_icon, true)
                } else {
                    holder.setGone(R.id.one_img_play_icon, false)
                }
                GlideUtils.loadFriendImgWidthHeight(
                    context,
                    item.friend_circle_vo.imgs[0].path,
                    holder.getView(R.id.one_img)
                )
            } else {
                holder.setGone(R.id.one_img, true)
                holder.setGone(R.id.img_rv, false)
                holder.setGone(R.id.one_img_play_icon, true)
                holder.setGone(R.id.middle_view, false)
                val rv = holder.getView<RecyclerView>(R.id.img_rv)
                // A new layout manager and adapter are created on every bind, so a recycled grid
                // never keeps another post's images.
                rv.layoutManager = GridLayoutManager(context, 3)
                adapter = FriendImgListAdapter(item.friend_circle_vo.imgs as MutableList<Imgs>)
                rv.adapter = adapter
                // Stops the nested grid from relaying out or scrolling by itself.
                rv.isLayoutFrozen = true
                // For images in [image a, video v, image b], tapping position 2 sends listData [a,
                // v, b] and positionUri b; video paths are included because every entry is copied.
                adapter.setOnItemClickListener { _, _, position ->
                    if (item.friend_circle_vo.imgs[position].type == 0) {
                        photoList.clear()
                        for (imgs in item.friend_circle_vo.imgs) {
                            photoList.add(imgs.path)
                        }
                        val intent = Intent()
                        intent.putStringArrayListExtra("listData", photoList)
                        intent.putExtra("positionUri", photoList[position])
                        intent.setClass(context, PhotoViewActivity::class.java)
                        context.startActivity(intent)
                    } else {
                        LogUtils.e(
                            "--------------播放视频" +
                                    item.friend_circle_vo.imgs[position].path
                        )
                        //播放视频
                        val intent = Intent()
                        intent.putExtra("videoUrl", item.friend_circle_vo.imgs[position].path)
                        intent.setClass(context, PlayVideoActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Position 0 keeps the default type and every later row uses its position as its type, so a
     * row's holder is reused only at that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) super.getItemViewType(position) else position
    }

    /**
     * Used by the expand control and the whole-text span; passes the post id as "id".
     */
    fun startActivity(id: String) {
        val intent = Intent()
        intent.putExtra("id", id)
        intent.setClass(context, FriendDetailsActivity::class.java)
        context.startActivity(intent)
    }
}
