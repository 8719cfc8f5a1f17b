/*
 * Renders text as a QR code bitmap with ZXing. Optional hints are collected, QRCodeWriter encodes
 * at the requested size, and the bit matrix is copied row by row into an ARGB pixel array. When
 * lymType is 1, a logo is drawn in the center. Empty content, a negative size or a WriterException
 * all return null.
 */
package com.veldazo.longyou.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * 二维码生成器
 */
object CodeBitmap {


    /**
     * 生成二维码
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int,
        character_set: String?, error_correction_level: String?,
        margin: String?, color_black: Int, color_white: Int,
        logoBitMap: Bitmap?, lymType: Int = 0
    ): Bitmap? {

        if (TextUtils.isEmpty(content)) {
            return null
        }

        if (width < 0 || height < 0) {
            return null
        }
        try {
            val hst = Hashtable<EncodeHintType, Any>()
            if (!TextUtils.isEmpty(character_set)) {
                hst[EncodeHintType.CHARACTER_SET] = character_set
            }

            if (!TextUtils.isEmpty(error_correction_level)) {
                hst[EncodeHintType.ERROR_CORRECTION] = error_correction_level
            }

            if (!TextUtils.isEmpty(margin)) {
                hst[EncodeHintType.MARGIN] = margin
            }
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            val matrix = QRCodeWriter()
                .encode(content, BarcodeFormat.QR_CODE, width, height, hst)

            //二维矩阵转为一维像素数组,也就是一直横着排了

            val pixels = IntArray(width * height)
            // Pixels are stored row-major at y * width + x; for example, with width 300 the module
            // (5, 2) lands at index 605.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix[x, y]) {
                        pixels[y * width + x] = color_black
                    } else {
                        pixels[y * width + x] = color_white
                    }
                }
            }
            // Pixel colors are written into an ARGB_8888 bitmap of the same size, so color_black
            // and color_white keep their alpha.
            var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            val canvas = Canvas(bitmap)
            
            // The logo is a square one sixth of the width, inset by half the remainder. For width
            // 600 the logo is 100 and the rect spans 250 to 350 on both axes. Because only width
            // is used, it is vertically centered only when height equals width.
            var wholeLogoSize = width / 6
            var noLogoSize = width - wholeLogoSize
            if (lymType == 1) {//设置二维码中心的logo
                logoBitMap?.let {
                    val rect = Rect(
                        noLogoSize / 2,
                        noLogoSize / 2,
                        noLogoSize / 2 + wholeLogoSize,
                        noLogoSize / 2 + wholeLogoSize
                    )
                    // A null source rect draws the whole logo scaled into rect.
                    canvas.drawBitmap(it, null, rect, null)
                }
            }
            
            return bitmap

        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }


}
