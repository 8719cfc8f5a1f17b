package com.veldazo.longyou.ui.activity.authentication.user_authentication.helper

import android.hardware.camera2.CameraDevice
import android.util.Size

/**
 * Receives camera lifecycle events, preview frames as NV21 byte arrays, and camera exceptions.
 */
interface CameraListener {
    /**
     * 当打开相机时调用
     *
     * @param cameraDevice 相机实例
     * @param displayOrientation 相对于屏幕正方向在顺时针方向的旋转角度
     * @param isMirror        是否镜像显示
     */
    fun onCameraOpened(cameraDevice: CameraDevice, cameraId: String, previewSize: Size, displayOrientation: Int, isMirror: Boolean)

    /**
     * 当相机预览数据回调时调用
     *
     * @param nv21 预览数据
     */
    fun onPreview(nv21: ByteArray)

    /**
     * 当相机关闭时调用
     */
    fun onCameraClosed()

    /**
     * 当相机出现异常时调用
     *
     * @param e 相机相关异常
     */
    fun onCameraError(e: Exception)
}
