// Stand-in for PhotoView's tap callback (com.github.chrisbanes.photoview): x and y are the tap's place inside the shown image, 0..1.
package com.github.chrisbanes.photoview

import android.widget.ImageView

fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}
