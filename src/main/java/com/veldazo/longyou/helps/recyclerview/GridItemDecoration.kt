package com.veldazo.longyou.helps.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider between items; orientation 1 (VERTICAL) for a list, 0 for a row.
 */
class GridItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
