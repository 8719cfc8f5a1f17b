/*
 * Drives an endless horizontal list of short video cards. It reports a huge item count and maps
 * each position back onto the data with a modulo, so the same cards repeat. Each card shows a
 * title and a rounded cover. A click is passed to the listener with the raw adapter position, not
 * the data index.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class ShortVideoAdapter(private val context: Context, private val mDataList: MutableList<PlateData>) :
    RecyclerView.Adapter<ShortVideoAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.short_video_scroll_item_view, parent, false)
        //2. new一个ViewHolder
        val holder = ViewHolder(view)
        // setOnItemClickListener must be called before any card is clicked, since the !! throws a
        // NullPointerException when no listener is set.
        view.setOnClickListener{
            onItemClickListener!!.onItemClick(holder.position)
        }
        //3. 返回
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position into the data range: with 5 items, position 12 maps to index 2. The
        // list must not be empty, since a size of 0 makes the modulo throw.
        val i = position % mDataList.size
        holder.mTipTitle.text = mDataList[i].title

        if (ListUtils.isEmpty(mDataList[i].img_list)) {
            // Without images, item.url is loaded as the cover, with a 6 corner radius in both
            // branches.
            GlideUtils.loadImgRounded(context, mDataList[i].url, holder.mBjImage,6f)
        } else {
            mDataList[i].img_list[0].let {
                GlideUtils.loadImgRounded(context, it.image, holder.mBjImage,6f)
            }
        }

        // The tag stores the unwrapped position, so anything reading it must apply the same
        // modulo.
        holder.itemView.tag = position

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        // Int.MAX_VALUE makes the list seem endless and the data repeats through the modulo above.
        return Int.MAX_VALUE
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBjImage: ImageView = itemView.findViewById(R.id.video_img)
        var mTipTitle: TextView = itemView.findViewById(R.id.video_item_title)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
