/*
 * Drives a media picker grid that lists the chosen FriendIsVideoBean items followed by one
 * trailing add cell until picMax items are chosen. setImageList swaps in a new list and redraws
 * everything. getItemCount decides whether the add cell exists. onBindViewHolder then shows either
 * that cell or a thumbnail for each position, and wires clicks to CallbackListener by position.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.friend.FriendIsVideoBean
import com.veldazo.longyou.utils.GlideUtils

class SelectPlotAdapter(val context: Context,private val picMax: Int,private val callback: CallbackListener) : RecyclerView.Adapter<SelectPlotAdapter.SelectHolder>() {

   private var mediaDtoList: List<FriendIsVideoBean> = mutableListOf()

    class SelectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gallery: ImageView = itemView.findViewById(R.id.select_img)
        val playBtn: ImageView = itemView.findViewById(R.id.play_btn)
        val delete: ImageView = itemView.findViewById(R.id.select_img_delete_btn)
        val selectAddView : LinearLayoutCompat = itemView.findViewById(R.id.select_add_view)

    }


    interface CallbackListener {
        fun delete(position: Int)
        fun add()
        fun item(position: Int)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.select_img_rv_item, parent, false)
        return SelectHolder(view)
    }

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {

        // A position past the end of the list but below picMax is the add cell. With 2 items and
        // picMax 9, position 2 is the add cell.
        if (position >= mediaDtoList.size && position < picMax) {
            holder.delete.visibility = View.GONE
            holder.playBtn.visibility = View.GONE
            holder.selectAddView.visibility = View.VISIBLE
        } else {
            holder.selectAddView.visibility = View.GONE
            GlideUtils.showGlide(context, holder.gallery, mediaDtoList[position].path)
            holder.delete.visibility = View.VISIBLE
            // A play icon is overlaid only on video entries.
            if (mediaDtoList[position].isVideo){
                holder.playBtn.visibility = View.VISIBLE
            }else{
                holder.playBtn.visibility = View.GONE
            }
        }
        // The click handler captures the position from this bind, and a later notifyDataSetChanged
        // rebinds it with current positions.
        holder.delete.setOnClickListener {
            callback.delete(position)
        }
        holder.gallery.setOnClickListener {
            // Same add-cell test as above (position <= picMax - 1 equals position < picMax), so a
            // tap on that cell asks for more media.
            if (position >= mediaDtoList.size && position <= picMax - 1) {
                callback.add()
            } else {
                callback.item(position)
            }
        }


    }

    /**
     * With picMax 9: an empty list gives 1 (add cell only), 3 items give 4, and 9 or more give 9
     * with no add cell. Items beyond picMax are not shown.
     */
    override fun getItemCount(): Int {
        return if (mediaDtoList.size == 0) {
            1
        } else {
            if (mediaDtoList.size >= picMax) {
                picMax
            } else {
                mediaDtoList.size + 1
            }

        }
    }

    /**
     * Keeps the given list reference and rebinds all rows.
     */
    fun setImageList(mList: List<FriendIsVideoBean>) {
        this.mediaDtoList = mList
        notifyDataSetChanged()

    }


}
