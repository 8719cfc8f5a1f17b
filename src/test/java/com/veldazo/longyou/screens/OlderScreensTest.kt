/*
 * Robolectric tests that start three screens directly by their Intents and check what each shows
 * or starts. The first is a label grid filled from a parcelable list. The second is a user-center
 * list whose first row opens the orders screen with the same userId. The third is the face-photo
 * screen, which runs with a shadowed face detector and a registered front camera, submits a shot,
 * and leaves user 1001 marked authorized in the Backend. Every test runs after Host.start(); the
 * face test also logs in and sends the real-name data first.
 */
package com.veldazo.longyou.screens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.TextureView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LabelTagBean
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.ui.activity.authentication.user_authentication.AuthenticationPhotoActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.my_longyoucode.more.LabelMoreActivity
import com.veldazo.longyou.ui.activity.my_order.MyOrderActivity
import com.veldazo.longyou.ui.fragment.my.more.MyFmUserCenterMoreActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog

/** The screens of another version that nothing opens, each started by its Intent. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    @Before
    fun start() = Host.start()

    /**
     * Reads the texts of every adapter position in order through Driver.texts; each position must
     * already have a bound view holder, or the !! throws, so rows not yet laid out fail the test.
     */
    private fun shown(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).flatMap { Driver.texts(rv.findViewHolderForAdapterPosition(it)!!.itemView) }

    @Test
    fun labelGridShowsTheLabelsPassedIn() {
        val labels = arrayListOf(LabelTagBean(null, "社保查询"), LabelTagBean(null, "公积金"), LabelTagBean(null, "医保"))
        val screen = Robolectric.buildActivity(LabelMoreActivity::class.java,
            Intent(Driver.app, LabelMoreActivity::class.java).putParcelableArrayListExtra("data", labels)).setup().get()
        // Gives the screen 100 ms through Driver.settle so the adapter has bound its rows before
        // they are read.
        Driver.settle(100)
        assertEquals(listOf("社保查询", "公积金", "医保"), shown(screen.findViewById(R.id.rv)))
    }

    @Test
    fun userCenterMoreListsOrdersAndCollectsAndOpensTheOrders() {
        val screen = Robolectric.buildActivity(MyFmUserCenterMoreActivity::class.java,
            Intent(Driver.app, MyFmUserCenterMoreActivity::class.java).putExtra("userId", "1001")).setup().get()
        Driver.settle(1000) // ClickUtil ignores a tap within a second of the last one, which outlives a test
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        assertEquals(listOf("我的订单", "我的收藏"), shown(rv))
        // Position 0 is 我的订单, so this click must start MyOrderActivity and pass on the userId 1001
        // from the opening Intent.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes and returns the start the shadow recorded for this activity.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MyOrderActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("userId"))
    }

    /** The face finder is a native library: here it finds the one face it is asked for. */
    @Implements(android.media.FaceDetector::class)
    class OneFace {
        /**
         * Returns 1 for every call, whatever bitmap is passed, so each frame the screen checks
         * counts as holding one face.
         */
        @Implementation
        fun findFaces(bitmap: android.graphics.Bitmap, faces: Array<android.media.FaceDetector.Face?>): Int = 1
    }

    @Test
    @Config(shadows = [OneFace::class])
    fun facePhotoOpensTheFrontCameraAndUploadsTheShot() {
        Host.login()
        // Sends the name and ID number through the repository before the screen opens, blocking
        // the test thread until the call returns.
        runBlocking { NetSendRepository().realName("张三", "11010519491231002X") }
        // Grants CAMERA on the application shadow so the screen's camera open is not refused.
        shadowOf(Driver.app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = Driver.app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Registers a single camera with id 1 whose LENS_FACING is front, so a lookup for the
        // front camera finds it.
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        })
        val screen = Robolectric.buildActivity(AuthenticationPhotoActivity::class.java, Intent(Driver.app, AuthenticationPhotoActivity::class.java)
            .putExtra("name", "张三").putExtra("idCard", "11010519491231002X")).setup().get()
        // The screen logs the camera CameraHelper opened.
        Driver.until { ShadowLog.getLogsForTag("LongYou").any { it.msg.startsWith("onCameraOpened") } }
        // The window's compositor gives the preview its surface.
        screen.findViewById<TextureView>(R.id.round_texture_view).setSurfaceTexture(SurfaceTexture(1))
        // The submit click takes the shot from the preview and uploads it; Driver.next then gives
        // the activity this led to.
        screen.findViewById<View>(R.id.btn_submit).performClick()
        val next = Driver.next(screen)
        assertTrue(next is AuthenticationSuccessActivity)
        // Finds user 1001 among the Backend's users; the upload must have set its is_authorized to
        // true.
        val user = Backend.state.objects("users").first { it.str("id") == "1001" }
        assertEquals(true, user.get("is_authorized").asBoolean)
    }
}
