package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import okhttp3.RequestBody
import org.jsoup.Jsoup

/**
 * Serves both news items, keyed by a String id, and activities, keyed by a Long id. Every request
 * below runs through launchAndCollect with its own result handlers.
 */
class NewsDetailsActivity : BaseActivity(),
    NetworkChangeReceiver.MyCallback {

    private fun getNewsDetails(id: String) {
        launchAndCollect<NewsData>({
            mViewModel.getNewsDetails(id)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
            onComplete = { }
        }
    }


    private fun getActivityDetails(id: Long) {
        launchAndCollect({
            mViewModel.getActivityDetails(id)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
            onComplete = { }
        }
    }

    // Parses the HTML but hands the content back unchanged
    private fun loadingContent(content: String): String {
        Jsoup.parse(content)
        return content
    }

    /**
     * Setting and clearing the help mark are separate requests, so the caller must pick which one
     * to send.
     */
    private fun newsClickHelp(id: String) {
        launchAndCollect({
            mViewModel.newsClickHelp(id)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
        }
    }

    private fun newsUnClickHelp(id: String) {
        launchAndCollect({
            mViewModel.newsUnClickHelp(id)
        }) {
        }
    }

    /**
     * Collecting and un-collecting are likewise two separate requests rather than one toggle.
     */
    private fun newsCollect(id: String) {
        launchAndCollect({
            mViewModel.newsCollect(id)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
        }
    }

    private fun newsUnCollect(id: String) {
        launchAndCollect({
            mViewModel.newsUnCollect(id)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
        }
    }

    /**
     * The count is looked up by a target kind and a target id together, both passed as strings.
     */
    private fun getCommentNum(target: String, targetId: String) {
        launchAndCollect({
            mViewModel.getCommentNum(target, targetId)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
        }
    }

    /**
     * The RequestBody is passed straight to sendNewsComment and is not read here.
     */
    private fun commentNews(params: RequestBody) {
        launchAndCollect({
            mViewModel.sendNewsComment(params)
        }) {
            onSuccess = { }
            onFailed = { _, _ -> }
            onDataEmpty = { }
        }
    }



}
