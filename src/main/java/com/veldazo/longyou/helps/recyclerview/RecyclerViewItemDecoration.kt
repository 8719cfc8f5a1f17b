/*
 * Builds a new GridItemDecoration with argument 1 on every call. It attaches the styled drawable
 * only when ContextCompat resolves it; otherwise the decoration is returned without one.
 */
package com.veldazo.longyou.helps.recyclerview

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldazo.longyou.R

object RecyclerViewItemDecoration {
    fun setItemDecoration(context: Context) : RecyclerView.ItemDecoration{

        val decoration = GridItemDecoration(context, 1)

        ContextCompat.getDrawable(context,R.drawable.recycler_view_item_decoration_style)?.let { decoration.setDrawable(it) }
        return decoration
    }
}
