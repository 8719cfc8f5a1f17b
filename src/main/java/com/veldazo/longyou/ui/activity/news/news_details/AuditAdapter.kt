/*
 * Binds each Audit into an audit_item_view row. Its one text view shows the name and admin_name
 * joined by a spaced colon.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Audit

class AuditAdapter(data: MutableList<Audit>) :
    BaseQuickAdapter<Audit, BaseViewHolder>(R.layout.audit_item_view, data) {

    override fun convert(holder: BaseViewHolder, item: Audit) {
        holder.setText(R.id.audit_tv, "${item.name} : ${item.admin_name}")
    }
}
