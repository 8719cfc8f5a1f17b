// Stand-in for the channel-sort library's view (com.cheng.channel.ChannelView): the user's channels and the offered ones as grids; tap moves a channel between them, long press edits and drags to reorder.
package com.cheng.channel

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cheng.channel.adapter.BaseStyleAdapter

class ChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var styleAdapter: BaseStyleAdapter<ViewHolder>? = null
    private val sectionNames = mutableListOf<String>()
    private val sections = mutableListOf<MutableList<Channel>>()
    private var startNames = listOf<String>()
    private var fixedCount = 0
    private var insertPosition = 0
    private var editing = false
    private var dragged: Channel? = null
    private var listener: OnChannelListener? = null

    init {
        orientation = VERTICAL
    }

    /** The user's channels, in their order. */
    val myChannel: List<Channel>
        get() = sections.firstOrNull()?.toList() ?: emptyList()

    /** One list per offered section. */
    val otherChannel: List<List<Channel>>
        get() = sections.drop(1).map { it.toList() }

    /** Whether the user's channels differ from those the adapter handed in. */
    val isChange: Boolean
        get() = myChannel.map { it.channelName } != startNames

    fun setStyleAdapter(adapter: BaseStyleAdapter<out ViewHolder>) {
        @Suppress("UNCHECKED_CAST")
        styleAdapter = adapter as BaseStyleAdapter<ViewHolder>
        sectionNames.clear()
        sections.clear()
        for ((name, channels) in adapter.getChannelData()) {
            sectionNames.add(name)
            sections.add(channels.toMutableList())
        }
        startNames = myChannel.map { it.channelName }
        render()
    }

    fun setChannelFixedCount(count: Int) {
        fixedCount = count
        render()
    }

    /** Where a channel taken from an offered section goes in the user's channels. */
    fun setInsertRecommendPosition(position: Int) {
        insertPosition = position
    }

    fun setOnChannelListener(listener: OnChannelListener) {
        this.listener = listener
    }

    private fun isFixed(section: Int, index: Int) = section == 0 && index < fixedCount

    private fun setEditing(edit: Boolean) {
        if (editing == edit) return
        editing = edit
        render()
        if (edit) listener?.channelEditStart() else listener?.channelEditFinish(myChannel)
    }

    private fun onChannelClick(section: Int, index: Int) {
        val channel = sections[section][index]
        when {
            section == 0 && !editing -> listener?.channelItemClick(index, channel)
            section == 0 -> {
                if (isFixed(0, index) || sections.size < 2) return
                sections[0].removeAt(index)
                sections[1].add(0, channel)
                render()
                listener?.channelEditStateItemClick(0, channel)
            }
            else -> {
                sections[section].removeAt(index)
                val mine = sections[0]
                val at = insertPosition.coerceAtLeast(fixedCount).coerceAtMost(mine.size)
                mine.add(at, channel)
                render()
                listener?.channelEditStateItemClick(at, channel)
            }
        }
    }

    private fun onDrop(target: Int) {
        val channel = dragged ?: return
        dragged = null
        val mine = sections[0]
        val from = mine.indexOf(channel)
        if (from < 0) return
        val to = target.coerceIn(fixedCount, mine.size - 1)
        mine.removeAt(from)
        mine.add(to, channel)
        render()
        if (from != to) listener?.channelEditStateItemClick(to, channel)
    }

    private fun render() {
        removeAllViews()
        val adapter = styleAdapter ?: return
        sections.forEachIndexed { section, channels ->
            val header = LinearLayout(context).apply { orientation = HORIZONTAL }
            header.addView(label(sectionNames[section]), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (section == 0) {
                header.addView(label(if (editing) "完成" else "编辑").apply {
                    setTextColor(Color.parseColor("#1E87FF"))
                    setOnClickListener { setEditing(!editing) }
                })
            }
            addView(header)
            val grid = GridLayout(context).apply { columnCount = COLUMNS }
            channels.forEachIndexed { index, channel ->
                val holder = adapter.createStyleView(grid, channel.channelName)
                when {
                    isFixed(section, index) -> adapter.setFixedStyle(holder)
                    editing && section == 0 -> adapter.setEditStyle(holder)
                    else -> adapter.setNormalStyle(holder)
                }
                val view = holder.itemView
                view.setOnClickListener { onChannelClick(section, index) }
                if (section == 0) {
                    view.setOnLongClickListener {
                        if (isFixed(0, index)) return@setOnLongClickListener false
                        // The first long press starts edit mode; in edit mode it picks the channel up.
                        if (!editing) {
                            setEditing(true)
                            return@setOnLongClickListener true
                        }
                        dragged = channel
                        adapter.setFocusedStyle(holder)
                        view.startDragAndDrop(ClipData.newPlainText("channel", channel.channelName), View.DragShadowBuilder(view), channel, 0)
                        true
                    }
                    view.setOnDragListener { _, event ->
                        when (event.action) {
                            DragEvent.ACTION_DROP -> post { onDrop(index) }
                            DragEvent.ACTION_DRAG_ENDED -> if (!event.result) post {
                                if (dragged != null) {
                                    dragged = null
                                    render()
                                }
                            }
                        }
                        true
                    }
                }
                val params = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f)
                ).apply {
                    width = 0
                    setMargins(GAP, GAP, GAP, GAP)
                }
                grid.addView(view, params)
            }
            addView(grid)
        }
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setPadding(GAP * 2, GAP * 2, GAP * 2, GAP * 2)
    }

    companion object {
        private const val COLUMNS = 4
        private const val GAP = 8
    }
}
