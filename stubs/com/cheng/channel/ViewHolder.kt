// Stand-in for the channel-sort library (com.cheng.channel): holds the view the style adapter made for one channel.
package com.cheng.channel

import android.view.View

open class ViewHolder(val itemView: View)
