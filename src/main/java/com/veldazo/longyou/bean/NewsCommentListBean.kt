/*
 * Gives the list of comment items its own named type, so the whole list can be used as one class.
 */
package com.veldazo.longyou.bean

class NewsCommentListBean : ArrayList<NewsCommentListBeanItem>(){
    /**
     * Each override only forwards to ArrayList, so lookups and removals match items by data-class
     * equality over every field, and mutating like or likes changes later matches.
     */
    override fun contains(element: NewsCommentListBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: NewsCommentListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NewsCommentListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: NewsCommentListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): NewsCommentListBeanItem {
        return super.removeAt(index)
    }
}
