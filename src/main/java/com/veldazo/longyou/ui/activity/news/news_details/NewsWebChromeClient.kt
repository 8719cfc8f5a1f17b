/*
 * A WebChromeClient subclass that overrides nothing, so all default behavior applies.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.webkit.WebChromeClient

class NewsWebChromeClient: WebChromeClient()
