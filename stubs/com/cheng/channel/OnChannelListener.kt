// Stand-in for the channel-sort library (com.cheng.channel): the callbacks of ChannelView.
package com.cheng.channel

interface OnChannelListener {
    /** A channel of the first section tapped outside edit mode. */
    fun channelItemClick(position: Int, channel: Channel)

    /** Edit mode ended; channelList is the first section in its new order. */
    fun channelEditFinish(channelList: List<Channel>)

    fun channelEditStart()

    /** A channel moved between sections or to a new place; position is its new place. */
    fun channelEditStateItemClick(position: Int, channel: Channel)
}
