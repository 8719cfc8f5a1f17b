package com.veldazo.longyou.applet

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppletBridgeTest {
    private lateinit var page: AppletActivity
    private val web get() = shadowOf(page.findViewById<WebView>(R.id.app_let_web))

    /** The privacy page as the settings screen opens it. */
    private fun open(login: Boolean): AppletActivity {
        Driver.startBackend()
        MkvConfig.loginMsg.remove("token")
        if (login) MkvConfig.loginMsg.encode("token", login())
        val intent = Intent(Driver.app, AppletActivity::class.java)
            .putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy").putExtra("title", "隐私政策")
        page = Robolectric.buildActivity(AppletActivity::class.java, intent).setup().get()
        return page
    }

    /** The stand-in's token for the seed user, through its login call. */
    private fun login(): String {
        val body = """{"grant_type":"password","phone":"13800000001","password":"lyh123456"}""".toRequestBody("application/json".toMediaType())
        val text = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl + "/api/login").post(body).build()).execute().body!!.string()
        return JSONObject(text).getJSONObject("data").getString("access_token")
    }

    /** What the page does: ytBridge.invoke(JSON.stringify({...})). */
    private fun bridge(json: String) = (web.getJavascriptInterface("ytBridge") as UserMessage).invoke(json)

    /** The argument of the page's callback [cb] once the app has called it. */
    private fun answer(cb: String): JSONObject {
        Driver.until { web.lastLoadedUrl.orEmpty().startsWith("javascript:$cb(") }
        return JSONObject(web.lastLoadedUrl.removePrefix("javascript:$cb(").removeSuffix(")"))
    }

    private fun clickOk() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tip_ok_btn).performClick()

    @Test
    fun opensThePageWithItsTitleAndSetTitleChangesIt() {
        open(false)
        Driver.settle(100)
        assertEquals(MkvConfig.BASE_URL + "/srv/pages/privacy", web.lastLoadedUrl)
        val html = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(html.contains("ytBridge.invoke"))
        val title = page.findViewById<TextView>(R.id.top_middle_tv)
        assertEquals("隐私政策", title.text.toString())
        bridge("""{"methodName":"setTitle","title":"政策全文","callback":"cb"}""")
        Driver.settle(50)
        assertEquals("政策全文", title.text.toString())
    }

    @Test
    fun getUserInfoAnswersTheLoggedInUser() {
        open(true)
        bridge("""{"methodName":"getUserInfo","callback":"onUser"}""")
        val user = answer("onUser")
        assertEquals(200, user.getInt("code"))
        assertEquals("1001", user.getString("userId"))
        assertEquals("13800000001", user.getString("mobile"))
    }

    @Test
    fun getUserInfoLoggedOutAnswersNoUserThenTheUserAfterLogin() {
        open(false)
        bridge("""{"methodName":"getUserInfo","callback":"onUser"}""")
        assertEquals(400, answer("onUser").getInt("code"))
        MkvConfig.loginMsg.encode("token", login())
        com.jeremyliao.liveeventbus.LiveEventBus.get<Boolean>("refreshUser").post(true)
        Driver.until { web.lastLoadedUrl.contains("\"userId\":\"1001\"") }
    }

    @Test
    fun isLoginAnswersFalseAndLoginOpensTheLoginScreen() {
        open(false)
        bridge("""{"methodName":"isLogin","callback":"onLogin"}""")
        assertEquals(false, answer("onLogin").getBoolean("isLogin"))
        bridge("""{"methodName":"login","callback":"x"}""")
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun getUserTokenAnswersTheStoredToken() {
        open(true)
        bridge("""{"methodName":"getUserToken","callback":"onToken"}""")
        val token = answer("onToken").getString("token")
        assertEquals("1001", Backend.state.tokens[token])
    }

    @Test
    fun collectionAndUnCollectionChangeTheCollects() {
        open(true)
        val collects = { Backend.state.objects("appCollects").map { it.get("url").asString } }
        bridge("""{"methodName":"collection","callback":"onCollect","title":"隐私政策","cover":"","url":"${MkvConfig.BASE_URL}/srv/pages/privacy","cancelFavoriteAddress":""}""")
        val id = answer("onCollect").getString("data")
        assertEquals(listOf(MkvConfig.BASE_URL + "/srv/pages/privacy"), collects())
        bridge("""{"methodName":"unCollection","callback":"onUnCollect","resourceId":"$id"}""")
        assertEquals(200, answer("onUnCollect").getInt("code"))
        assertEquals(emptyList<String>(), collects())
    }

    @Test
    fun shareWithoutWeChatSharesNothing() {
        open(false)
        bridge("""{"methodName":"share","callback":"onShare"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.share_wechat).performClick()
        Driver.settle(300)
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().isNotEmpty())
    }

    @Test
    fun downloadFileSavesThePageAndAnswers() {
        open(false)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bridge("""{"methodName":"downloadFile","callback":"onDown","url":"${MkvConfig.BASE_URL}/srv/pages/user","name":"user.html"}""")
        assertEquals(200, answer("onDown").getInt("code"))
        val file = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "user.html")
        assertTrue(file.readText().contains("用户协议"))
    }

    @Test
    fun recordSaveUploadsThePhotoAndAnswersItsUrl() {
        open(true)
        val photo = java.io.File(Driver.app.filesDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        bridge("""{"methodName":"record","type":"save","callback":"onSave","url":"${photo.path}"}""")
        val url = answer("onSave").getString("url")
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertEquals(listOf<Byte>(1, 2, 3, 4), bytes.toList())
    }

    @Test
    fun geolocationAnswersTheDevicePosition() {
        open(false)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = Driver.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        bridge("""{"methodName":"geolocation","callback":"onPlace","content":"获取位置"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickOk()
        Driver.settle(100)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.03; longitude = 119.17 })
        assertEquals(119.17, answer("onPlace").getDouble("longitude"), 1e-6)
    }

    @Test
    fun scanDecodesAnAlbumQrImageAndAnswersItsText() {
        open(false)
        bridge("""{"methodName":"scan","callback":"onScan"}""")
        val scanIntent = shadowOf(page).nextStartedActivityForResult
        assertEquals(QRCodeActivity::class.java.name, scanIntent.intent.component!!.className)
        val link = MkvConfig.BASE_URL + "/srv/pages/my"
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        val bmp = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bmp.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = java.io.File(Driver.app.filesDir, "qr.png")
        file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(Driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val scan = Robolectric.buildActivity(QRCodeActivity::class.java, scanIntent.intent).setup().get()
        scan.findViewById<android.view.View>(R.id.photo_btn).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        Driver.until { scan.isFinishing }
        shadowOf(page).receiveResult(scanIntent.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals(link, answer("onScan").getString("text"))
    }
}
