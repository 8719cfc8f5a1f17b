/*
 * Fills each start_app_service_rv_item row by setting app_service_tv from an Int item, which
 * setText takes as a string resource id.
 */
package com.veldazo.longyou.ui.activity.splash

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R

/** 服务标签适配器 */
internal class ServiceTagAdapter(data: MutableList<Int?>) : BaseQuickAdapter<Int?, BaseViewHolder>(
    R.layout.start_app_service_rv_item,
    data
) {

    override fun convert(holder: BaseViewHolder, item: Int?) {
        // Every item must be non-null, because the !! throws on null.
        holder.setText(R.id.app_service_tv, item!!)
    }
}
