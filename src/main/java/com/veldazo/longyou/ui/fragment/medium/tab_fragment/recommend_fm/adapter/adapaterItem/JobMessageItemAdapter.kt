/*
 * Binds a job-message row: the title, a source line with a clickable tail, and a three-column grid
 * of the bean's covers. Each bind creates a new grid adapter over the cover list. Its click
 * listener copies the covers into photoList and starts PhotoViewActivity with that list and the
 * tapped URL.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.MyTextSpanClick

class JobMessageItemAdapter(
    override val itemViewType: Int,
    override val layoutId: Int = R.layout.home_rv_news_job_msg
) : BaseItemProvider<RecommendBean>() {

    private lateinit var mAdapter: ThreeImgItemRvAdapter
    /**
     * Shared by all rows and refilled at each tap, so it holds the covers of the row tapped last.
     */
    private var photoList: ArrayList<String> = arrayListOf()
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        helper.setText(R.id.job_mes_title, item.title)
        helper.getView<TextView>(R.id.job_mes_from)
            .apply {
                val fromText = SpannableString("来自生活广场")
                //添加点击事件
                fromText.setSpan(
                    MyTextSpanClick(item.title),
                    2,
                    fromText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                text = fromText
                highlightColor = Color.parseColor("#00000000")
                // Without LinkMovementMethod the span set above would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        mAdapter = ThreeImgItemRvAdapter(item.cover as MutableList<String>)
        helper.getView<RecyclerView>(R.id.three_img_rv)
            .apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = mAdapter
                isLayoutFrozen = true
            }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ListUtils.isEmpty(item.cover)) {
                photoList.clear()
                item.cover.iterator().forEach {
                    photoList.add(it)
                }
                val intent = Intent().apply {
                    putStringArrayListExtra("listData", photoList)
                    // position indexes photoList, a copy of the grid's cover list, so tapping the
                    // third image sends the third URL as positionUri.
                    putExtra("positionUri", photoList[position])
                    setClass(context, PhotoViewActivity::class.java)
                }
                context.startActivity(intent)
            }
        }
    }
}
