// Stand-in for the channel-sort library (com.cheng.channel): one channel, saved by the app as JSON.
package com.cheng.channel

/**
 * channelType and channelIndex are kept for the app: it passes 1 and the channel's place in the
 * server's list.
 */
class Channel(var channelName: String, var channelType: Int = 1, var channelIndex: Int = 0) {
    override fun toString(): String = channelName
}
