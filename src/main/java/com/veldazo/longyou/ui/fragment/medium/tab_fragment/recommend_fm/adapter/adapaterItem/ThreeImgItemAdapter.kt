/*
 * Binds a recommend-feed entry that has several cover images. It fills the title, author and time
 * text, shows a source label only for the friend type, and puts the covers into a nested
 * three-column grid. Tapping a grid image copies the covers into a shared list and opens
 * PhotoViewActivity with that list and the tapped image's URL.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.ListUtils

class ThreeImgItemAdapter(
    override val itemViewType: Int,
    override val layoutId: Int = R.layout.home_rv_news_three_img
) : BaseItemProvider<RecommendBean>() {

    private var mData: MutableList<String> = ArrayList()

    /**
     * 数据和view的绑定
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        helper.setText(R.id.three_img_title, item.title)
        helper.setText(R.id.three_img_title_user_name, item.author)
        helper.setText(R.id.three_img_title_time, item.created_at)
        // Only entries whose type is exactly "friend" show the source label. setGone with false
        // makes the label visible, and with true hides it.
        if (item.type == "friend") {
            helper.setGone(R.id.three_img_title_from, false)
            helper.setText(R.id.three_img_title_from, "来自朋友圈")
        } else {
            helper.setGone(R.id.three_img_title_from, true)
        }

        // A new inner adapter is built on each bind, so a recycled row shows the current item's
        // covers.
        mAdapter = ThreeImgItemRvAdapter(item.cover as MutableList<String>)
        val threeImgRv = helper.getView<RecyclerView>(R.id.three_img_rv)
        threeImgRv.layoutManager = GridLayoutManager(threeImgRv.context, 3)//设置三列的表格布局
        threeImgRv.adapter = mAdapter
        threeImgRv.isLayoutFrozen = true//禁止列表滑动
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ListUtils.isEmpty(item.cover)) {
                // photoList is shared by all rows this provider binds, so it is cleared before the
                // copy. For example, tapping position 2 of three covers sends all three URLs plus
                // the third one.
                photoList.clear()
                for (i in item.cover) {
                    photoList.add(i)
                }
                val intent = Intent()
                intent.putStringArrayListExtra("listData", photoList)
                intent.putExtra("positionUri", photoList[position])
                intent.setClass(context, PhotoViewActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var mAdapter: ThreeImgItemRvAdapter//三张图的recyclerView
    private val photoList = ArrayList<String>()
}
