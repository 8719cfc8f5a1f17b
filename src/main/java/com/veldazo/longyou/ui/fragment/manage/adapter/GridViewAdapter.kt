/*
 * Adapter for one page of a grid of projects that is split into pages. Every position it is given
 * is shifted by curIndex * pageSize into the shared list, so several of these adapters can read
 * one list. Each cell shows the project name and loads its logo.
 */
package com.veldazo.longyou.ui.fragment.manage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.veldazo.longyou.bean.Project
import com.veldazo.longyou.databinding.ManageClassifyRvItemBinding
import com.veldazo.longyou.utils.GlideUtils

/**
 * One page of the classify grid: shows the items of page [curIndex], pageSize at a time, so
 * position 0 here is data[curIndex * pageSize].
 */
class GridViewAdapter(
    private val context: Context?,
    private val data: MutableList<Project>,
    private val curIndex: Int,
    private val pageSize: Int
) : BaseAdapter() {

    override fun getCount(): Int {
        // Gives a full page unless this is the last page, e.g. 23 items with pageSize 10: pages 0
        // and 1 give 10 each, and page 2 gives 23 - 20 = 3.
        return if (data.size > (curIndex + 1) * pageSize) pageSize else data.size - curIndex * pageSize
    }

    override fun getItem(position: Int): Project {
        return data[position + curIndex * pageSize]
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's index in the whole list, not its index on this page.
        return (position + curIndex * pageSize).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is bound again instead of being inflated a second time.
        val binding = if (convertView == null) {
            ManageClassifyRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ManageClassifyRvItemBinding.bind(convertView)
        }
        val item = getItem(position)
        binding.classifyTitle.text = item.project_name
        // Uses the parent's context when no context was passed in.
        GlideUtils.loadImg(context ?: parent.context, item.logo, binding.classifyImg)
        return binding.root
    }
}
