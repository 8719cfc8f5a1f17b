// Stand-in for the channel-sort library (com.cheng.channel.adapter): the app supplies the sections and each channel's view and looks.
package com.cheng.channel.adapter

import android.view.ViewGroup
import com.cheng.channel.Channel
import com.cheng.channel.ViewHolder

abstract class BaseStyleAdapter<VH : ViewHolder> {

    abstract fun createStyleView(parent: ViewGroup, channelName: String): VH

    /** Section title to channels; the first section is the user's own, the others are offered. */
    abstract fun getChannelData(): LinkedHashMap<String, List<Channel>>

    open fun setNormalStyle(viewHolder: VH) {}

    /** The first channels of the first section, which can't be moved. */
    open fun setFixedStyle(viewHolder: VH) {}

    open fun setEditStyle(viewHolder: VH) {}

    /** The channel being dragged. */
    open fun setFocusedStyle(viewHolder: VH) {}
}
