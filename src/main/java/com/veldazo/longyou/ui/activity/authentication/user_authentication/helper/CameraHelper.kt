package com.veldazo.longyou.ui.activity.authentication.user_authentication.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.io.ByteArrayOutputStream
import kotlin.math.abs

/**
 * Opens a camera through Camera2 (the given id, else the first one), shows its preview on a TextureView,
 * and on takePhoto hands the frame shown to the listener as JPEG bytes. The camera work and the
 * listener calls run on a camera thread; start and stop may be called again, release ends the thread.
 */
class CameraHelper private constructor(builder: Builder) {
    private val listener = builder.listener
    private val specificCameraId = builder.cameraId
    private val manager = builder.context!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val textureView = builder.textureView!!
    private val viewSize = builder.viewSize ?: Point(textureView.width, textureView.height)
    private val rotation = builder.displayRotation

    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var previewSurface: Surface? = null
    private var previewSize = Size(viewSize.x, viewSize.y)

    private val textureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            handler?.post { startPreview() }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /** Opens the camera unless it is open; the preview starts once the TextureView has its surface. */
    fun start() {
        if (thread == null) {
            thread = HandlerThread("CameraHelper").also { it.start() }
            handler = Handler(thread!!.looper)
        }
        textureView.surfaceTextureListener = textureListener
        handler!!.post { open() }
    }

    /** Closes the preview and the camera. */
    fun stop() {
        handler?.post { close() }
    }

    /** Closes the camera and ends the camera thread. */
    fun release() {
        stop()
        thread?.quitSafely()
        thread = null
        handler = null
    }

    /** Hands the preview frame now shown to the listener's onPreview as JPEG bytes; nothing while there is none. */
    fun takePhoto() {
        val frame = textureView.bitmap ?: return
        handler?.post {
            val out = ByteArrayOutputStream()
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out)
            listener?.onPreview(out.toByteArray())
        }
    }

    private fun open() {
        if (device != null) return
        try {
            val ids = manager.cameraIdList
            val id = if (specificCameraId in ids) specificCameraId!! else ids.firstOrNull()
                ?: throw CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "no camera")
            val characteristics = manager.getCameraCharacteristics(id)
            val isFront = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            val sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // Clockwise degrees from the screen's upright to the picture's, as the camera APIs count them.
            val degrees = rotation * 90
            val displayOrientation = if (isFront) (360 - (sensor + degrees) % 360) % 360 else (sensor - degrees + 360) % 360
            previewSize = pickPreviewSize(characteristics)
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    device = camera
                    listener?.onCameraOpened(camera, id, previewSize, displayOrientation, isFront)
                    startPreview()
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    if (device == camera) device = null
                    listener?.onCameraClosed()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    if (device == camera) device = null
                    listener?.onCameraError(CameraAccessException(CameraAccessException.CAMERA_ERROR, "camera error $error"))
                }
            }, handler)
        } catch (e: Exception) {
            // CameraAccessException, or a SecurityException without the camera permission.
            listener?.onCameraError(e)
        }
    }

    /** The camera's preview size whose shape is nearest the view's, then whose area is. */
    private fun pickPreviewSize(characteristics: CameraCharacteristics): Size {
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(SurfaceTexture::class.java)
        if (sizes.isNullOrEmpty()) return Size(viewSize.x, viewSize.y)
        val long = maxOf(viewSize.x, viewSize.y).toFloat()
        val short = minOf(viewSize.x, viewSize.y).coerceAtLeast(1)
        return sizes.minWith(compareBy<Size>({ abs(maxOf(it.width, it.height).toFloat() / minOf(it.width, it.height) - long / short) },
            { abs(it.width * it.height - long * short) }))
    }

    private fun startPreview() {
        val camera = device ?: return
        val texture = textureView.surfaceTexture ?: return
        if (session != null) return
        try {
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            previewSurface?.release()
            val surface = Surface(texture).also { previewSurface = it }
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }.build()
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(s: CameraCaptureSession) {
                    if (device != camera) return s.close()
                    session = s
                    s.setRepeatingRequest(request, null, handler)
                }

                override fun onConfigureFailed(s: CameraCaptureSession) {
                    listener?.onCameraError(IllegalStateException("preview session not configured"))
                }
            }, handler)
        } catch (e: CameraAccessException) {
            listener?.onCameraError(e)
        }
    }

    private fun close() {
        session?.close()
        session = null
        previewSurface?.release()
        previewSurface = null
        val camera = device ?: return
        device = null
        camera.close()
        listener?.onCameraClosed()
    }

    companion object {
        /** Collects what the camera needs: the listener, the camera id, a context, the TextureView, its size and the display rotation. */
        class Builder {
            internal var listener: CameraListener? = null
            internal var cameraId: String? = null
            internal var context: Context? = null
            internal var textureView: TextureView? = null
            internal var viewSize: Point? = null
            internal var displayRotation = 0

            fun cameraListener(listener: CameraListener) = apply { this.listener = listener }

            fun specificCameraId(cameraId: String) = apply { this.cameraId = cameraId }

            fun mContext(context: Context) = apply { this.context = context }

            fun previewOn(textureView: TextureView) = apply { this.textureView = textureView }

            fun previewViewSize(size: Point) = apply { viewSize = size }

            /** The display's rotation, one of Surface.ROTATION_0..ROTATION_270. */
            fun rotation(rotation: Int) = apply { displayRotation = rotation }

            fun build() = CameraHelper(this)
        }
    }
}
