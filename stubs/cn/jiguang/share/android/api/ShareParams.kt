// Stand-in for JShare's ShareParams: the share fields the app fills in.
package cn.jiguang.share.android.api

import android.graphics.Bitmap

class ShareParams {
    var shareType = 0
    var title: String? = null
    var text: String? = null
    var url: String? = null
    var imageUrl: String? = null
    var imagePath: String? = null
    var imageData: Bitmap? = null
}
