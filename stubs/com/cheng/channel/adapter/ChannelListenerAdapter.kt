// Stand-in for the channel-sort library (com.cheng.channel.adapter): OnChannelListener with empty bodies.
package com.cheng.channel.adapter

import com.cheng.channel.Channel
import com.cheng.channel.OnChannelListener

open class ChannelListenerAdapter : OnChannelListener {
    override fun channelItemClick(position: Int, channel: Channel) {}

    override fun channelEditFinish(channelList: List<Channel>) {}

    override fun channelEditStart() {}

    override fun channelEditStateItemClick(position: Int, channel: Channel) {}
}
