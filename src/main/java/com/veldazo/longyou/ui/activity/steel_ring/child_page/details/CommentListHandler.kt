/*
 * Merges one page of comments into the activity's shared mData list and then redraws the whole
 * adapter. Page 1 replaces the list and later pages append to it. Both paths set an item's isOpen
 * from the activity's isOpen flag, using the reply state the activity holds.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.NewsCommentListBean
import kotlin.jvm.internal.Lambda

internal class CommentListHandler(private val page: Int, private val activity: SquareMsgDetailsActivity) :  Lambda<Unit>(
    1
), Function1<NewsCommentListBean?, Unit> {
    override fun invoke(data: NewsCommentListBean?) {
        // Page 1 clears mData before adding. A null result therefore leaves the list empty, and
        // the adapter is still notified below.
        if (page == 1) {
            activity.mData.clear()
            data?.let {
                for ((index, item) in it.withIndex()) {
                    if (activity.isReplyComment){
                        // When replying, only the item whose id equals towReplyId takes
                        // activity.isOpen, and the other items keep isOpen as delivered. Otherwise
                        // every item is collapsed.
                        if (item.id == activity.towReplyId){
                            item.isOpen = activity.isOpen
                        }
                    }else{
                        item.isOpen = false
                    }
                    activity.mData.add(item)
                }
            }

        } else {
            data?.let {
                for ((index, item) in it.withIndex()) {
                    // On later pages the match is by index within this page, not by id. For
                    // example, towReplyPosition 2 targets this page's third item.
                    if (index == activity.towReplyPosition){
                        item.isOpen = activity.isOpen
                    }
                    // Inserting at mData.size appends, so items keep the server's order after the
                    // existing ones.
                    activity.mData.add(activity.mData.size, item)
                }
            }
        }

        activity.mAdapter.notifyDataSetChanged()
    }
}
