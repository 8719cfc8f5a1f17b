/*
 * Binds feed posts (PlateData) into friend_rv_item_view rows through BaseQuickAdapter. convert
 * does the full bind: audit status and edit button, action buttons, name and time, content text
 * with clickable #topic# spans, avatar, like and comment counts, and a single-image or grid media
 * area. The payload overload of onBindViewHolder lets a caller refresh only the like or comment
 * count without a full rebind. Detail, topic, photo and video screens are opened with Intents
 * through the adapter's context.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Imgs
import com.veldazo.longyou.bean.PlateData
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

/**
 * 朋友圈
 */
class FriendAdapter(data: MutableList<PlateData>, private var type: Boolean = true, private var isEdit: Boolean = false, private val isShowDate: Int = 0, private var isShowStatus: Boolean = true) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.friend_rv_item_view, data) {
	override fun convert(holder: BaseViewHolder, item: PlateData) {
		//是否是编辑重新编辑
		if (isEdit) {
			// audit_state "1" means pending, "2" rejected and "3" passed. The edit button is shown
			// only for "2" and "3", and any other value hides it.
			when (item.audit_state) {
				"1" -> {
					holder.setText(R.id.status, "待审核")
					holder.setBackgroundResource(R.id.status, R.drawable.comment_msg_statue_style1)
					holder.setGone(R.id.is_edit, true)
				}
				"2" -> {
					//显示失败原因
					if (!ListUtils.isEmpty(item.reason)) {
						// The reason row is made visible only when reason is non-empty, and the
						// reason follows a "｜失败原因：" prefix.
						holder.setGone(R.id.top_pass_through, false)
						holder.setText(R.id.pass_through_tv, "｜失败原因：${item.reason}")
					}
					holder.setText(R.id.status, "不通过")
					holder.setBackgroundResource(R.id.status, R.drawable.comment_msg_statue_style2)
					holder.setGone(R.id.is_edit, false)
				}
				"3" -> {
					holder.setText(R.id.status, "通过")
					holder.setBackgroundResource(R.id.status, R.drawable.comment_msg_statue_style3)
					holder.setGone(R.id.is_edit, false)
				}
				else -> {
					holder.setGone(R.id.is_edit, true)
				}
			}
		} else {
			holder.setGone(R.id.is_edit, true)
		}
		//是否可以操作
		if (!type) {
			// When type is false, comment, like and share are hidden and delete_btn is shown. When
			// it is true, these four views keep whatever visibility they already had.
			holder.setGone(R.id.comment, true)
			holder.setGone(R.id.like, true)
			holder.setGone(R.id.share, true)
			holder.setGone(R.id.delete_btn, false)
		}
		//是否显示状态
		if (isShowStatus) {
			// status is hidden when isShowStatus is true and shown when it is false.
			holder.setGone(R.id.status, true)
		} else {
			holder.setGone(R.id.status, false)
		}
		holder.setText(R.id.user_name, item.nick_name)
		//是否显示时间位置
		when (isShowDate) {
			// Only isShowDate 1 writes the time view. It joins created_at and ip_location with " ·
			// " when a location is present, and any other value leaves the time view untouched.
			1 -> {
				if (ListUtils.isEmpty(item.ip_location)) {
					holder.setText(R.id.time, item.created_at)
				} else {
					holder.setText(R.id.time, "${item.created_at} · ${item.ip_location}")
				}
			}
		}
		//展开全文
		val tv = holder.getView<ListMoreTextView>(R.id.content)
		// The expand span of ListMoreTextView opens the same detail screen as a tap on the body
		// text.
		tv.setOnAllSpanClickListener(object : MyClickSpan.OnAllSpanClickListener {
			override fun onClick(widget: View?) {
				// 查看全文
				startActivity(item.id)
			}
		})
		//话题
		val pattern = Pattern.compile("#(.*?)#")
		// The lazy group matches the shortest #...# pair. In "去#广州#玩", start is 1, end is 5 and
		// group(1) is "广州", so the span covers both hashes while only the inner name is sent to
		// HuaTiActivity. An unpaired # gets no span.
		val matcher = pattern.matcher(item.content.toString())
		val string = SpannableString(item.content.toString())
		while (matcher.find()) {
			//拿到 #广州# matcher.start()可以拿到指定位置；
			val start = matcher.start()
			//拿到结束位置；matcher.end()
			val end = matcher.end()
			val s = matcher.group(1)
			//使用 ClickableSpan对象就可以设置点击事件了
			string.setSpan(object : ClickableSpan() {
				override fun onClick(widget: View) {
					// huaTiTitle keeps the hashes and is only logged.
					val huaTiTitle = string.subSequence(start, end).toString()
					LogUtils.e("-------------------_点击了$huaTiTitle----$s")
					val intent = Intent()
					intent.putExtra("HuaTiTitle", s.toString())
					intent.setClass(context, HuaTiActivity::class.java)
					context.startActivity(intent)
				}

				// Topic spans draw in style_color without an underline.
				override fun updateDrawState(ds: TextPaint) {
					ds.color = ColorUtils.getColor(R.color.style_color)
					ds.isUnderlineText = false
				}
			}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		//跳转详情
		string.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				LogUtils.e("-------------------_点击了非高亮位置" + item.id)
				startActivity(item.id)
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.isUnderlineText = false
			}
		}, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		tv.isClickable = true
		tv.highlightColor = Color.TRANSPARENT
		tv.text = string
		// LinkMovementMethod routes touches to the ClickableSpans, and the transparent highlight
		// removes the pressed tint.
		tv.movementMethod = LinkMovementMethod.getInstance()
		//头像
		if (!ListUtils.isEmpty(item.avatar)) {
			GlideUtils.loadUserHeadImg(context, item.avatar, holder.getView(R.id.user_img))
		}
		//评论数
		holder.setText(R.id.comment, item.comment_total.toString())
		//点赞数
		val like = holder.getView<TextView>(R.id.like)
		like.text = item.likes.toString()
		// A liked post shows the "h" icon and an unliked post the "n" icon. Payload "0" in
		// onBindViewHolder repeats this.
		if (item.like) {
			like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_h_small, 0, 0, 0)
		} else {
			like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_n_small, 0, 0, 0)
		}
		//图片
		if (ListUtils.isEmpty(item.imgs)) {
			holder.setGone(R.id.middle_view, true)
		} else {
			holder.setGone(R.id.middle_view, false)
			// Exactly one item uses the single ImageView, with the play icon shown for any type
			// other than 0. Two or more items go into a 3-column grid.
			if (item.imgs.size == 1) {
				holder.setGone(R.id.one_img, false)
				holder.setGone(R.id.img_rv, true)
				if (item.imgs[0].type == 0) {
					holder.setGone(R.id.one_img_play_icon, true)
				} else {
					holder.setGone(R.id.one_img_play_icon, false)
				}
				GlideUtils.loadFriendImgWidthHeight(context, item.imgs[0].path, holder.getView<ImageView>(R.id.one_img))
			} else {
				holder.setGone(R.id.one_img, true)
				holder.setGone(R.id.img_rv, false)
				holder.setGone(R.id.one_img_play_icon, true)
				holder.setGone(R.id.middle_view, false)
				val rvImg = holder.getView<RecyclerView>(R.id.img_rv)
				rvImg.layoutManager = GridLayoutManager(context, 3)
				// Each bind builds a new FriendImgListAdapter and stores it in the shared field.
				// The click listener reads item, not the field.
				adapter = FriendImgListAdapter(item.imgs as MutableList<Imgs>)
				rvImg.adapter = adapter
				// Freezing layout stops the inner grid from laying out and scrolling on its own.
				rvImg.isLayoutFrozen = true
				adapter.setOnItemClickListener { adapter, view, position ->
					//查看大图
					if (item.imgs[position].type == 0) {  //图片
						// For type 0, photoList is rebuilt from all of this post's paths, videos
						// included. The tapped path goes in as positionUri so the viewer opens at
						// it.
						photoList.clear()
						for (imgs in item.imgs) {
							photoList.add(imgs.path)
						}
						val intent = Intent()
						intent.putStringArrayListExtra("listData", photoList)
						intent.putExtra("positionUri", photoList[position])
						intent.setClass(context, PhotoViewActivity::class.java)
						context.startActivity(intent)
					} else {  // 视频
						// Any other type is treated as video, and only the tapped path is sent.
						LogUtils.e("--------------播放视频" + item.imgs[position].path)
						val intent = Intent()
						intent.putExtra("videoUrl", item.imgs[position].path)
						intent.setClass(context, PlayVideoActivity::class.java)
						context.startActivity(intent)
					}
				}
			}
		}
	}

	/**
	 * An empty payload list falls back to the full bind through convert. Tag "0" refreshes the
	 * like count and icon, tag "1" refreshes the comment count, and other tags change nothing. Any
	 * exception, including one from the full bind, is logged with the position and swallowed.
	 */
	override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
		try {
			val tvLike = holder.getView<TextView>(R.id.like)
			if (payloads.isEmpty()) {
				onBindViewHolder(holder, position) //当Payload为空和不为空的时候做不同的操作
			} else {
				// Only the first payload is read when several are merged into one pass.
				val tag = payloads[0]
				if (tag == "0") {
					tvLike.text = data[position].likes.toString()
					if (data[position].like) {
						tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_h_small, 0, 0, 0)
					} else {
						tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_help_n_small, 0, 0, 0)
					}
				} else if (tag == "1") {
					holder.setText(R.id.comment, data[position].comment_total.toString())
				}
			}
		} catch (e: Exception) {
			LogUtils.e("-------------bind failed at position $position: ${e.message}")

		}
	}

	/**
	 * Shared by all rows, and cleared and refilled on each image tap just before it goes into the
	 * Intent.
	 */
	private var photoList: ArrayList<String> = ArrayList()
	private lateinit var adapter: FriendImgListAdapter
	/**
	 * Position 0 keeps the base type and every other position returns its own index. Each row from
	 * 1 on therefore has a distinct view type, and its holder is reused only for that same
	 * position.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (position == 0) {
			super.getItemViewType(position)
		} else {
			position
		}
	}

	/**
	 * Opens FriendDetailsActivity with the post id under the extra "id". Both the body span and
	 * the expand span call it.
	 */
	fun startActivity(id: String) {
		val intent = Intent()
		intent.putExtra("id", id)
		intent.setClass(context, FriendDetailsActivity::class.java)
		context.startActivity(intent)
	}
}
