package com.veldazo.longyou.ui.activity.news.news_details

object GetCommentNumLambda3 : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
