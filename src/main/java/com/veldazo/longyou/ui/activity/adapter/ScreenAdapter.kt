/*
 * RecyclerView adapter that repeats a list of label strings without end: it reports Int.MAX_VALUE
 * items and wraps each position onto the list with modulo. A click hands the holder's position to
 * the listener set through setOnItemClickListener. That listener must be set before any item can
 * be clicked, because the click handler dereferences it with !!.
 */
package com.veldazo.longyou.ui.activity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldazo.longyou.R

class ScreenAdapter(private val context: Context, private val mDataList: List<String>) :
    RecyclerView.Adapter<ScreenAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * 定义接口，让外部实现事件
     * 该接口是要实现的点击事件接口
     */
    interface OnItemClickListener {
        /**
         * item点击
         *
         * @param position 点击位置
         */
        fun onItemClick(position: Int)
    }

    /**
     * 设置item点击监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * 定义 ViewHolder
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mDisplay: TextView

        init {
            /**
             * 关联文本控件
             */
            mDisplay = itemView.findViewById(R.id.hot_label_tv)
        }
    }

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.hot_label_view,parent,false)
        val viewHolder = ViewHolder(view)
        // The position is read when the click happens, not when the holder is created. It is the
        // unwrapped position, so the listener must take it modulo the list size itself.
        view.setOnClickListener { onItemClickListener!!.onItemClick(viewHolder.position) }
        return viewHolder
    }

    /**
     * 绑定 ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // mDataList must not be empty, since its size is the divisor. With 3 labels, position 7
        // gives index 1.
        val i = position % mDataList.size
        // 赋值
        holder.mDisplay.text = mDataList[i]
        // The tag holds the raw position, not the wrapped index.
        holder.itemView.tag = position
    }

    override fun getItemCount(): Int {
        // The huge count makes the list seem endless, and onBindViewHolder wraps every position
        // back onto mDataList.
        return Int.MAX_VALUE
    }
}
