/*
 * Lets page JavaScript open an image gallery by starting PhotoViewActivity with the split URL list
 * and the tapped image's URL.
 */
package com.veldazo.longyou.ui.activity.news.news_details.img_click

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.LogUtils

class MyJsInterface(private val context: Context) {
    /**
     * 在 js 中调用该方法
     * 在方法前加@JavascriptInterface
     */
    @JavascriptInterface
    fun openImage(
        imageUrls: String,
        imgUrl: String,
       pos:Int
    ) {

       LogUtils.e("-------------------------"+imgUrl)
       LogUtils.e("-------------------------"+imageUrls)
       LogUtils.e("-------------------------"+pos)
        // For "a>b>" the split gives [a, b, ""] and the loop keeps a and b. If the string lacks a
        // trailing '>', its last URL is dropped as well.
        val images = imageUrls.split(">")
        val imgList = arrayListOf<String>()
        // 最后一段为分隔符之后的空串，不加入列表
        for (i in 0 until images.size-1){
            imgList.add(images[i])
        }
        // The pos argument is only logged. The viewer locates the tapped image through positionUri
        // instead.
        val intent = Intent().apply {
            putStringArrayListExtra("listData",imgList)
            putExtra("positionUri", imgUrl)
            setClass(context, PhotoViewActivity::class.java)
        }
        context.startActivity(intent)
    }

}
