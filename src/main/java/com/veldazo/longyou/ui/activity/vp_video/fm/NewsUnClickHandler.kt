/*
 * Result setup for the NewsUnClick request that wires its success, failure and empty callbacks,
 * none of which act, so every outcome is discarded.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.network.help.ResultBuilder

internal typealias NewsUnClickHandler = ResultBuilder<String>.() -> Unit

internal val newsUnClickHandler: NewsUnClickHandler = {
    onSuccess = newsUnClickSuccess
    onFailed = newsUnClickFailed
    onDataEmpty = newsUnClickEmpty
}
