/*
 * Robolectric tests that drive the applet screens' javascript bridge the way a loaded page would,
 * and check what the app answers back. Each test opens an AppletActivity on a page served by the
 * local backend that Driver.startBackend runs, optionally storing a real login token first. It
 * then calls the "ytBridge" interface object with a JSON request and waits for the app to load a
 * "javascript:callback(...)" url into the same WebView. The JSON inside that url is parsed and
 * compared with the backend's Backend.state or with device shadows such as permissions, location,
 * the clipboard, toasts and dialogs. Later tests repeat some of these calls through
 * NewAppletActivity, opened by a page's jump of type -6.
 */
package com.veldazo.longyou.applet

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.applet.new_webview.NewAppletActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.fragment.medium.MediumFm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * The Config below installs PageWebView as the shadow of every WebView these tests create, so
 * getUrl follows page loads only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppletBridgeTest.PageWebView::class])
class AppletBridgeTest {
    /** As on a device, the url stays the page's while the app's javascript: answers run in it. */
    @Implements(WebView::class)
    class PageWebView : ShadowWebView() {
        /**
         * The last url loaded that was not a javascript: answer; it stays null until the first
         * page loads.
         */
        private var page: String? = null

        @Implementation
        override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
            // Answers are loaded as javascript: urls, so skipping them keeps getUrl on the page
            // itself, which is what the app sees on a device.
            if (!url.startsWith("javascript:")) page = url
            // The parent shadow still records every url, answers included, in lastLoadedUrl, and
            // answer() polls that field.
            super.loadUrl(url, additionalHttpHeaders)
        }

        @Implementation
        override fun getUrl(): String? = page
    }

    /**
     * Reassigned by open() and by the share test, so each test works on the activity it built
     * last.
     */
    private lateinit var page: AppletActivity
    /**
     * A getter rather than a stored value, so it always reads the WebView of whatever activity
     * page holds at that moment.
     */
    private val web get() = shadowOf(page.findViewById<WebView>(R.id.app_let_web))

    /** The privacy page as the settings screen opens it. */
    private fun open(login: Boolean): AppletActivity {
        // The backend has to be running before the activity starts, because the activity loads its
        // page from it during setup().
        Driver.startBackend()
        // The token is cleared first, so a test starts logged out unless it asks for a login; the
        // stored value would otherwise carry over from an earlier test.
        MkvConfig.loginMsg.remove("token")
        if (login) MkvConfig.loginMsg.encode("token", login())
        val intent = Intent(Driver.app, AppletActivity::class.java)
            .putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy").putExtra("title", "隐私政策")
        // setup() runs the activity through create, start and resume, so the WebView and its
        // bridge exist when this returns.
        page = Robolectric.buildActivity(AppletActivity::class.java, intent).setup().get()
        return page
    }

    /** The stand-in's token for the seed user, through its login call. */
    private fun login(): String {
        // The body is a JSON password grant for the backend's seeded user.
        val body = """{"grant_type":"password","phone":"13800000001","password":"lyh123456"}""".toRequestBody("application/json".toMediaType())
        val text = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl + "/api/login").post(body).build()).execute().body!!.string()
        // The token is read from data.access_token of the response; a response without it throws
        // here and fails the test.
        return JSONObject(text).getJSONObject("data").getString("access_token")
    }

    /** What the page does: ytBridge.invoke(JSON.stringify({...})). */
    private fun bridge(json: String) = (web.getJavascriptInterface("ytBridge") as UserMessage).invoke(json)

    /** The argument of the page's callback [cb] once the app has called it. */
    private fun answer(cb: String): JSONObject {
        // Polls until the newest loaded url is a call to this callback. orEmpty() covers the time
        // before anything has loaded, when lastLoadedUrl is null.
        Driver.until { web.lastLoadedUrl.orEmpty().startsWith("javascript:$cb(") }
        // Strips exactly one "javascript:cb(" and one trailing ")". For example,
        // "javascript:onUser({"code":200})" leaves {"code":200}.
        return JSONObject(web.lastLoadedUrl.removePrefix("javascript:$cb(").removeSuffix(")"))
    }

    /**
     * Presses the OK button of the newest dialog; the app shows such tips before permission and
     * location requests.
     */
    private fun clickOk() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tip_ok_btn).performClick()

    @Test
    fun opensThePageWithItsTitleAndSetTitleChangesIt() {
        open(false)
        Driver.settle(100)
        // After settling, the last url is still the page's own, so nothing has been answered into
        // the page yet.
        assertEquals(MkvConfig.BASE_URL + "/srv/pages/privacy", web.lastLoadedUrl)
        // The same page is fetched again over HTTP to confirm that its HTML really calls
        // ytBridge.invoke.
        val html = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(html.contains("ytBridge.invoke"))
        val title = page.findViewById<TextView>(R.id.top_middle_tv)
        assertEquals("隐私政策", title.text.toString())
        // setTitle sets the top bar's text from the request's "title" field.
        bridge("""{"methodName":"setTitle","title":"政策全文","callback":"cb"}""")
        Driver.settle(50)
        assertEquals("政策全文", title.text.toString())
    }

    @Test
    fun getUserInfoAnswersTheLoggedInUser() {
        open(true)
        bridge("""{"methodName":"getUserInfo","callback":"onUser"}""")
        val user = answer("onUser")
        // Logged in, the answer carries code 200 together with the user's id and mobile number.
        assertEquals(200, user.getInt("code"))
        assertEquals("1001", user.getString("userId"))
        assertEquals("13800000001", user.getString("mobile"))
    }

    @Test
    fun getUserInfoLoggedOutAnswersNoUserThenTheUserAfterLogin() {
        open(false)
        bridge("""{"methodName":"getUserInfo","callback":"onUser"}""")
        // With no token stored, the answer's code is 400.
        assertEquals(400, answer("onUser").getInt("code"))
        MkvConfig.loginMsg.encode("token", login())
        // After a token is stored, posting to the "refreshUser" bus is what has to lead the page
        // to receive the user; the wait below passes once a loaded url contains the id.
        com.jeremyliao.liveeventbus.LiveEventBus.get<Boolean>("refreshUser").post(true)
        Driver.until { web.lastLoadedUrl.contains("\"userId\":\"1001\"") }
    }

    @Test
    fun getSmUserInfoAnswersTheSignedJsSdkSettings() {
        open(true)
        bridge("""{"methodName":"getSmUserInfo","callback":"onSdk"}""")
        val sdk = answer("onSdk")
        // Builds the string "appId=…&noncestr=…&timestamp=…" from the answered fields, in that
        // order and with those key spellings.
        val text = "appId=${sdk.getString("appId")}&noncestr=${sdk.getString("nonceStr")}&timestamp=${sdk.getString("timestamp")}"
        // Lowercase hex of the SHA-1 digest, two digits per byte; a byte of -1 is formatted as
        // "ff" and a byte of 10 as "0a".
        val sha1 = java.security.MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(sha1, sdk.getString("signature"))
    }

    @Test
    fun getArticleActionAnswersTheArticlesLikeIt() {
        open(false)
        bridge("""{"methodName":"getArticleAction","id":5001,"callback":"onLike"}""")
        // This answer is a JSON array rather than an object, so it is parsed here by hand instead
        // of through answer().
        Driver.until { web.lastLoadedUrl.orEmpty().startsWith("javascript:onLike(") }
        val list = org.json.JSONArray(web.lastLoadedUrl.removePrefix("javascript:onLike(").removeSuffix(")"))
        // Only the ids of the liked articles are compared, and in the order the answer lists them.
        assertEquals(listOf("5003", "5004"), (0 until list.length()).map { list.getJSONObject(it).getString("id") })
    }

    @Test
    fun isLoginAnswersFalseAndLoginOpensTheLoginScreen() {
        open(false)
        bridge("""{"methodName":"isLogin","callback":"onLogin"}""")
        assertEquals(false, answer("onLogin").getBoolean("isLogin"))
        bridge("""{"methodName":"login","callback":"x"}""")
        // The login method starts LoginActivity, read from the shadow's queue of started
        // activities.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun getUserTokenAnswersTheStoredToken() {
        open(true)
        bridge("""{"methodName":"getUserToken","callback":"onToken"}""")
        val token = answer("onToken").getString("token")
        // The backend maps each token it issued to a user id, so this proves the answered token
        // belongs to user 1001.
        assertEquals("1001", Backend.state.tokens[token])
    }

    @Test
    fun collectionAndUnCollectionChangeTheCollects() {
        open(true)
        // A lambda, so each call rereads the backend's current collects rather than a copy taken
        // before the bridge calls.
        val collects = { Backend.state.objects("appCollects").map { it.get("url").asString } }
        bridge("""{"methodName":"collection","callback":"onCollect","title":"隐私政策","cover":"","url":"${MkvConfig.BASE_URL}/srv/pages/privacy","cancelFavoriteAddress":""}""")
        // The collect answer's "data" is the new resource id, which unCollection needs below.
        val id = answer("onCollect").getString("data")
        assertEquals(listOf(MkvConfig.BASE_URL + "/srv/pages/privacy"), collects())
        bridge("""{"methodName":"unCollection","callback":"onUnCollect","resourceId":"$id"}""")
        assertEquals(200, answer("onUnCollect").getInt("code"))
        // After the removal, no collect with that url remains.
        assertEquals(emptyList<String>(), collects())
    }

    @Test
    fun shareWithoutWeChatSharesNothing() {
        open(false)
        bridge("""{"methodName":"share","callback":"onShare"}""")
        // Share first shows a dialog; the test waits until that dialog is showing before it
        // clicks.
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_wechat).performClick()
        Driver.settle(300)
        // With WeChat missing, the only check is that some non-empty toast was shown after the
        // click.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().isNotEmpty())
    }

    /** A shared page (the newspaper's extras): setShareConfig's link is what the top bar's share copies. */
    @Test
    fun setShareConfigIsWhatTheShareButtonShares() {
        // This test builds its own intent because it needs the extra isShare, which open() does
        // not set.
        Driver.startBackend()
        val intent = Intent(Driver.app, AppletActivity::class.java).putExtra("title", "看报纸")
            .putExtra("url", MkvConfig.BASE_URL + "/srv/pages/my").putExtra("isShare", true)
        // Replacing page also makes web and bridge() point at this new activity.
        page = Robolectric.buildActivity(AppletActivity::class.java, intent).setup().get()
        // The share config has to be set before the top-right button is clicked, because the link
        // that gets copied comes from it.
        bridge("""{"methodName":"setShareConfig","callback":"x","shareTitle":"报纸","shareDesc":"今日","shareLink":"https://paper.example/1","shareImageUrl":""}""")
        page.findViewById<View>(R.id.top_right_img).performClick()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_url).performClick()
        // The share_url option copies the link to the clipboard, and the first clip item is
        // compared.
        val clip = Driver.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("https://paper.example/1", clip.getItemAt(0).text.toString())
    }

    @Test
    fun downloadFileSavesThePageAndAnswers() {
        open(false)
        // With the storage permission already granted, no tip is shown and the download starts at
        // once.
        shadowOf(Driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bridge("""{"methodName":"downloadFile","callback":"onDown","url":"${MkvConfig.BASE_URL}/srv/pages/user","name":"user.html"}""")
        assertEquals(200, answer("onDown").getInt("code"))
        // The file is expected in the public Downloads directory under the request's "name".
        val file = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "user.html")
        assertTrue(file.readText().contains("用户协议"))
    }

    /** Without the storage permission a tip asks first; a file the server lacks answers 400 and says so. */
    @Test
    fun downloadFileAsksFirstAndReportsAMissingFile() {
        open(false)
        // With the permission denied, a tip dialog appears first and has to be accepted.
        shadowOf(Driver.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bridge("""{"methodName":"downloadFile","callback":"onDown","url":"${MkvConfig.BASE_URL}/srv/pages/none","name":"none.html"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickOk()
        // The server has no such page, so the answer is code 400 and a failure toast is shown.
        assertEquals(400, answer("onDown").getInt("code"))
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }

    /** The microphone is a device: the job runs to the recorder and answers the file it records to. */
    @Test
    fun recordStartThenEndAnswersTheRecording() {
        open(false)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Start and end are two separate calls; only end carries the callback whose answer is
        // checked.
        bridge("""{"methodName":"record","type":"start","maxDuration":60,"callback":"x"}""")
        bridge("""{"methodName":"record","type":"end","callback":"onEnd"}""")
        val rec = answer("onEnd")
        assertEquals(200, rec.getInt("code"))
        // The url is passed as the assertion message, so a failure shows which path came back.
        assertTrue(rec.getString("url"), rec.getString("url").endsWith(".m4a"))
    }

    @Test
    fun recordSaveUploadsThePhotoAndAnswersItsUrl() {
        open(true)
        // Four known bytes are written so the upload can be checked byte for byte after it is
        // fetched again.
        val photo = java.io.File(Driver.app.filesDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        bridge("""{"methodName":"record","type":"save","callback":"onSave","url":"${photo.path}"}""")
        val url = answer("onSave").getString("url")
        // The answered url is fetched back from the backend to prove the upload stored the same
        // content.
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertEquals(listOf<Byte>(1, 2, 3, 4), bytes.toList())
    }

    @Test
    fun geolocationAnswersTheDevicePosition() {
        open(false)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = Driver.app.getSystemService(LocationManager::class.java)
        // GPS is enabled so the app takes the located path rather than sending the user to
        // settings.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        bridge("""{"methodName":"geolocation","callback":"onPlace","content":"获取位置"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The geolocation tip uses the request's "content" and has to be accepted before the app
        // asks for a fix.
        clickOk()
        Driver.settle(100)
        // The fix is simulated only after the app has had time to register its listener; a fix
        // sent earlier would not reach it.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.03; longitude = 119.17 })
        // This screen answers the longitude as received, within 1e-6; compare the newer screen
        // below, which converts its coordinates.
        assertEquals(119.17, answer("onPlace").getDouble("longitude"), 1e-6)
    }

    /** The QR screen [intent] opens, given an album image of a QR code of [text] (none: a blank image); it decodes it and finishes. */
    private fun scanAlbum(intent: Intent, text: String?): QRCodeActivity {
        // Encodes the text as a 300×300 QR matrix; with no text the matrix is null and the image
        // stays blank.
        val matrix = text?.let { com.google.zxing.qrcode.QRCodeWriter().encode(it, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300) }
        val bmp = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
        // Set modules are painted opaque black (-0x1000000) and every other pixel is painted white
        // (-1).
        for (x in 0 until 300) for (y in 0 until 300) bmp.setPixel(x, y, if (matrix?.get(x, y) == true) -0x1000000 else -1)
        val file = java.io.File(Driver.app.filesDir, "qr.png")
        file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(Driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The QR screen is built from the given intent, so its result reaches whichever caller
        // started it.
        val scan = Robolectric.buildActivity(QRCodeActivity::class.java, intent).setup().get()
        scan.findViewById<View>(R.id.photo_btn).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        // Answers the album pick with a file Uri of the PNG just written, as a gallery app would.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The wait for finishing applies only when a code exists; a blank image leaves the screen
        // open.
        if (text != null) Driver.until { scan.isFinishing }
        return scan
    }

    @Test
    fun geolocationWithLocationOffOpensTheLocationSettings() {
        open(false)
        val lm = Driver.app.getSystemService(LocationManager::class.java)
        // Both providers are turned off, so the app sends the user to the location settings
        // instead of locating.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(lm).setProviderEnabled(it, false) }
        bridge("""{"methodName":"geolocation","callback":"onPlace","content":"获取位置"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickOk()
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun scanDecodesAnAlbumQrImageAndAnswersItsText() {
        open(false)
        bridge("""{"methodName":"scan","callback":"onScan"}""")
        // The scan request starts QRCodeActivity for a result, and that intent is reused to send
        // the result back.
        val scanIntent = shadowOf(page).nextStartedActivityForResult
        assertEquals(QRCodeActivity::class.java.name, scanIntent.intent.component!!.className)
        val link = MkvConfig.BASE_URL + "/srv/pages/my"
        val scan = scanAlbum(scanIntent.intent, link)
        // The scan screen's own result code and intent are forwarded to the applet page, as the
        // system would do on return.
        shadowOf(page).receiveResult(scanIntent.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals(link, answer("onScan").getString("text"))
    }

    @Test
    fun scanOfAnImageWithoutACodeSaysSoAndStays() {
        // Opened directly on the QR screen, with no applet page involved.
        val scan = scanAlbum(Intent(Driver.app, QRCodeActivity::class.java), null)
        Driver.until { ShadowToast.getTextOfLatestToast() == "识别失败" }
        // After a failed decode the screen stays open, so the user can try again.
        assertFalse(scan.isFinishing)
    }

    /** Home's 扫一扫 scans a code from the album; the stand-in's page for [code] opens here, or its refusal shows. */
    private fun homeScan(code: String): Activity {
        val home = Driver.home() as FragmentActivity
        shadowOf(Driver.app).grantPermissions(Manifest.permission.CAMERA)
        // The popup button of the MediumFm fragment opens a menu, and popup_menu4 in it starts the
        // scan.
        home.supportFragmentManager.fragments.first { it is MediumFm }.requireView().findViewById<View>(R.id.popup_window_btn).performClick()
        shadowOf(Driver.app).latestPopupWindow.contentView.findViewById<View>(R.id.popup_menu4).performClick()
        val scanIntent = shadowOf(home).nextStartedActivityForResult
        shadowOf(Driver.app).denyPermissions(Manifest.permission.CAMERA) // the camera is a device: the album path decodes
        val scan = scanAlbum(scanIntent.intent, code)
        // The scan's result goes back to the home screen, which then opens a page or shows a
        // refusal for the code.
        shadowOf(home).receiveResult(scanIntent.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        return home
    }

    @Test
    fun homeScanOfACodeOpensItsPage() {
        val home = homeScan("LY-SERVICE-001")
        var next: Intent? = null
        // nextStartedActivity takes activities off a queue, so each poll checks the next one until
        // an AppletActivity appears.
        Driver.until { next = shadowOf(home).nextStartedActivity; next?.component?.className == AppletActivity::class.java.name }
        // The page opened for this code is the backend's "my" page, passed in the "url" extra.
        assertEquals(Backend.baseUrl + "/srv/pages/my", next!!.getStringExtra("url"))
    }

    @Test
    fun homeScanOfAnUnknownCodeShowsTheRefusal() {
        homeScan("NO-SUCH-CODE")
        Driver.until { ShadowToast.getTextOfLatestToast() == "无法识别的二维码" }
    }

    @Test
    fun payWayAnswersTheChosenWay() {
        open(false)
        bridge("""{"methodName":"payWay","callback":"onWay"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The zfb option is expected to answer type 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.zfb).performClick()
        assertEquals(1, answer("onWay").getInt("type"))
    }

    /** A phone with Alipay: its alipays: links open; the SDK itself is the real one. */
    private fun installAlipay() {
        // The package and activity names of the Alipay app, registered so that intents for it
        // resolve.
        val alipay = ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Entry")
        shadowOf(Driver.app.packageManager).addActivityIfNotPresent(alipay)
        // An implicit VIEW intent only resolves to a filter that has the DEFAULT category, so both
        // the alipays scheme and that category are added.
        shadowOf(Driver.app.packageManager).addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("alipays"); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun generalPayByAlipayAnswersUnpaid() {
        open(true)
        installAlipay()
        // The order string is not a paid order, so the flow ends with code 400.
        bridge("""{"methodName":"generalPay","type":1,"callback":"onPay","alipayOrderNo":"app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%221%22%7D"}""")
        assertEquals(400, answer("onPay").getInt("code"))
    }

    @Test
    fun generalPayByAlipayWithoutAlipayAsksToInstallIt() {
        open(true)
        // Without installAlipay() no app resolves the payment link, so the app shows an install
        // toast.
        bridge("""{"methodName":"generalPay","type":1,"callback":"onPay","alipayOrderNo":"x"}""")
        Driver.settle(100)
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatPayAndMiniProgramWithoutWeChatAskToInstallIt() {
        open(true)
        bridge("""{"methodName":"generalPay","type":2,"callback":"onPay"}""")
        bridge("""{"methodName":"jumpWxMiniProgram","callback":"x","originId":"gh_0000","path":"pages/index"}""")
        Driver.settle(100)
        // Two toasts, one for each request, and both ask for WeChat to be installed.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun getFliesAnswersThePickedFiles() {
        open(false)
        bridge("""{"methodName":"getFlies","type":"file","callback":"onFiles"}""")
        val pick = shadowOf(page).nextStartedActivityForResult
        // The "file" type uses the system GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = java.io.File(Driver.app.filesDir, "a.pdf").apply { writeText("pdf") }
        // The pick is returned as ClipData with an empty label, the form multi-select pickers use.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(file)) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // The answered address is the file's path, not the Uri string.
        assertEquals(file.path, answer("onFiles").getJSONArray("data").getJSONObject(0).getString("address"))
    }

    /** Asks the picker for [type]; [media] is the user's pick as the picker hands it back. */
    private fun pick(type: String, media: LocalMedia) {
        // Driver.freshPicker() runs before each request, and the request asks for a single item
        // (size 1).
        Driver.freshPicker()
        bridge("""{"methodName":"getFlies","type":"$type","size":1,"callback":"onPick"}""")
        assertTrue(shadowOf(page).nextStartedActivity.component!!.className.endsWith("PictureSelectorSupporterActivity"))
        // Calls the library's result listener directly with the chosen media, standing in for the
        // user confirming the pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun getFliesImgAnswersThePickedPhotoAndItsBase64() {
        open(false)
        val photo = java.io.File(Driver.app.filesDir, "p.png")
        // Writes a real 20×20 PNG, so the image has valid bytes to encode.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        pick("img", LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path })
        val img = answer("onPick").getJSONArray("data").getJSONObject(0)
        // The MIME decoder skips line breaks, so the comparison holds whether or not the app wraps
        // its base64 text.
        assertEquals(photo.readBytes().toList(), java.util.Base64.getMimeDecoder().decode(img.getString("base64")).toList())
    }

    @Test
    fun getFliesVideoAnswersThePickedVideo() {
        open(false)
        val video = java.io.File(Driver.app.filesDir, "v.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        pick("video", LocalMedia.generateLocalMedia(video.path, "video/mp4").apply { realPath = video.path })
        assertEquals(video.path, answer("onPick").getJSONArray("data").getJSONObject(0).getString("address"))
    }

    /** A guest's collect shows the stand-in's refusal; an unknown collect's removal answers 400 with it. */
    @Test
    fun refusedCollectAndUnCollectReportTheRefusal() {
        open(false)
        bridge("""{"methodName":"collection","callback":"onCollect","title":"t","cover":"","url":"u","cancelFavoriteAddress":""}""")
        // Logged out, a collect gets only the refusal toast; the test then logs in, so the removal
        // reaches the backend.
        Driver.until { ShadowToast.getTextOfLatestToast() == "请先登录" }
        MkvConfig.loginMsg.encode("token", login())
        bridge("""{"methodName":"unCollection","callback":"onUnCollect","resourceId":"99"}""")
        val refusal = answer("onUnCollect")
        assertEquals(400, refusal.getInt("code"))
        // Resource 99 does not exist, so the answer carries code 400 and the backend's message.
        assertEquals("收藏不存在", refusal.getString("message"))
    }

    @Test
    fun getFliesCancelledAnswersCancel() {
        open(false)
        bridge("""{"methodName":"getFlies","type":"file","callback":"onFiles"}""")
        // A cancelled pick with no data intent is answered with code 400.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(400, answer("onFiles").getInt("code"))
    }

    @Test
    fun getFontSizeAnswersTheAppsSize() {
        open(false)
        // A stored scale of 1.2f is expected to come back to the page as size 5.
        MkvConfig.setFontSize.encode("fontSize", 1.2f)
        bridge("""{"methodName":"getFontSize","callback":"onSize"}""")
        assertEquals(5, answer("onSize").getInt("size"))
        // The stored scale is removed afterwards, so later tests find no value.
        MkvConfig.setFontSize.remove("fontSize")
    }

    /** getAreaInfo answers the village the user bound and switched to, with its town. */
    @Test
    fun getAreaInfoAnswersTheUsersVillage() {
        open(true)
        // Binds and then switches to village "v2" through the repository before the bridge reads
        // the area.
        kotlinx.coroutines.runBlocking { com.veldazo.longyou.network.api.NetSendRepository().run { bindingVillagesData("v2"); switchVillagesData("v2") } }
        bridge("""{"methodName":"getAreaInfo","callback":"onArea"}""")
        val area = answer("onArea")
        // The village name comes back under the key "vukkageName", so the test reads it under that
        // key.
        assertEquals(listOf("1", "东华街道", "红星村"), listOf("isBind", "streetName", "vukkageName").map { area.getString(it) })
    }

    @Test
    fun jumpAndJumpPageOpenDetailsAndBackCloses() {
        open(false)
        // Type 6 opens NewsDetailsActivity, passing the id as a string extra.
        bridge("""{"methodName":"jump","type":6,"id":7,"callback":"x"}""")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("7", intent.getStringExtra("id"))
        bridge("""{"methodName":"jumpPage","type":"video","id":8,"title":"t","comments":"2","likes":3,"isLikes":true,"isCollect":false,"callback":"x"}""")
        val details = shadowOf(page).nextStartedActivity
        // Strings and an Int sit in one list; the number of likes is read back with getIntExtra.
        assertEquals(listOf("8", "video", 3), listOf(details.getStringExtra("id"), details.getStringExtra("type"), details.getIntExtra("likes", 0)))
        bridge("""{"methodName":"back","callback":"x"}""")
        // The back method finishes the applet screen.
        assertTrue(page.isFinishing)
    }

    /** The newer applet screen as a page's jump -6 opens it on [url]. */
    private fun jumpToNew(url: String): NewAppletActivity {
        // A jump of type -6 with a url starts NewAppletActivity; that started intent is then used
        // to build the activity.
        bridge("""{"methodName":"jump","type":-6,"url":"$url","callback":"x"}""")
        return Robolectric.buildActivity(NewAppletActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    /** A page's jump -6 opens the newer applet screen, whose bridge answers the token and collects through its own helpers. */
    @Test
    fun newAppletFromAJumpAnswersTheTokenAndCollects() {
        open(true)
        val url = MkvConfig.BASE_URL + "/srv/pages/user"
        val web2 = shadowOf(jumpToNew(url).findViewById<WebView>(R.id.app_let_web))
        Driver.settle(300)
        assertEquals(url, web2.lastLoadedUrl)
        val bridge2 = web2.getJavascriptInterface("ytBridge") as UserMessage
        bridge2.invoke("""{"methodName":"getUserToken","callback":"app.onToken"}""")
        // This screen calls dotted callback names through a wrapper script, so the test waits for
        // its "f.call(t," part instead of "javascript:app.onToken(".
        Driver.until { web2.lastLoadedUrl.contains("f.call(t,") }
        // The JSON argument is the text between "f.call(t," and ");})()".
        val token = JSONObject(web2.lastLoadedUrl.substringAfter("f.call(t,").substringBefore(");})()")).getString("token")
        assertEquals("1001", Backend.state.tokens[token])
        bridge2.invoke("""{"methodName":"collection","callback":"app.onCollect","title":"用户协议","cover":"","url":"$url","cancelFavoriteAddress":""}""")
        Driver.until { web2.lastLoadedUrl.startsWith("javascript:app.onCollect(") }
        // The new screen's collect reaches the same backend list that the first screen uses.
        assertEquals(listOf(url), Backend.state.objects("appCollects").map { it.get("url").asString })
    }

    @Test
    fun newAppletSetsTheTitleAnswersTheUserAndPaysUnpaid() {
        open(true)
        val next = jumpToNew(MkvConfig.BASE_URL + "/srv/pages/user")
        val web2 = shadowOf(next.findViewById<WebView>(R.id.app_let_web))
        val bridge2 = web2.getJavascriptInterface("ytBridge") as UserMessage
        bridge2.invoke("""{"methodName":"setTitle","title":"协议","callback":"x"}""")
        Driver.settle(50)
        assertEquals("协议", next.findViewById<TextView>(R.id.top_middle_tv).text.toString())
        bridge2.invoke("""{"methodName":"getUserInfo","callback":"onUser"}""")
        Driver.until { web2.lastLoadedUrl.startsWith("javascript:onUser(") }
        assertEquals("1001", JSONObject(web2.lastLoadedUrl.removePrefix("javascript:onUser(").removeSuffix(")")).getString("id")) // this screen answers the stand-in's user as it came
        installAlipay()
        bridge2.invoke("""{"methodName":"generalPay","type":1,"callback":"onPay","alipayOrderNo":"app_id=2021000000000000&biz_content=%7B%7D"}""")
        // Paying with a non-paid order through this screen ends in a failure toast rather than an
        // answer that is checked here.
        Driver.until { ShadowToast.getTextOfLatestToast() == "支付失败" }
    }

    /** A site the applet page navigated to gets no answer from the bridge: neither the user nor the token. */
    @Test
    fun newAppletAnswersNoPageOnAnotherHost() {
        open(true)
        val webView = jumpToNew(MkvConfig.BASE_URL + "/srv/pages/user").findViewById<WebView>(R.id.app_let_web)
        Driver.settle(300)
        // Loading through the view goes through PageWebView, so the screen's getUrl now reports
        // the other host.
        webView.loadUrl("https://elsewhere.example/page")
        val bridge2 = shadowOf(webView).getJavascriptInterface("ytBridge") as UserMessage
        bridge2.invoke("""{"methodName":"getUserInfo","callback":"onUser"}""")
        bridge2.invoke("""{"methodName":"getUserToken","callback":"onToken"}""")
        Driver.settle(300)
        // Nothing was loaded after the navigation, so neither request was answered into the page.
        assertEquals("https://elsewhere.example/page", shadowOf(webView).lastLoadedUrl)
    }

    /** The newer applet screen's record save uploads the file and answers the page with its url, as the applet screen does. */
    @Test
    fun newAppletRecordSaveUploadsThePhotoAndAnswersItsUrl() {
        open(true)
        val web2 = shadowOf(jumpToNew(MkvConfig.BASE_URL + "/srv/pages/user").findViewById<WebView>(R.id.app_let_web))
        val photo = java.io.File(Driver.app.filesDir, "photo.png").apply { writeBytes(byteArrayOf(5, 6, 7, 8)) }
        (web2.getJavascriptInterface("ytBridge") as UserMessage).invoke("""{"methodName":"record","type":"save","callback":"onSave","url":"${photo.path}"}""")
        // Unlike the dotted callbacks above, a plain callback name is answered here as
        // "javascript:onSave(...)".
        Driver.until { web2.lastLoadedUrl.orEmpty().startsWith("javascript:onSave(") }
        val url = JSONObject(web2.lastLoadedUrl.removePrefix("javascript:onSave(").removeSuffix(")")).getString("url")
        assertEquals(listOf<Byte>(5, 6, 7, 8), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes().toList())
    }

    /** With the permission held this screen locates at once, with no tip first. */
    @Test
    fun newAppletGeolocationAnswersTheDevicePosition() {
        open(false)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = Driver.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val web2 = shadowOf(jumpToNew(MkvConfig.BASE_URL + "/srv/pages/user").findViewById<WebView>(R.id.app_let_web))
        (web2.getJavascriptInterface("ytBridge") as UserMessage).invoke("""{"methodName":"geolocation","callback":"onPlace"}""")
        Driver.settle(100)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.03; longitude = 119.17 })
        Driver.until { web2.lastLoadedUrl.startsWith("javascript:onPlace(") }
        val gcj02 = com.veldazo.longyou.utils.LocationWgs84ToGcj02.wgs84ToGcj02(29.03, 119.17) // this screen answers map (GCJ-02) coordinates
        // The first element of the conversion result is the latitude, compared within 1e-9.
        assertEquals(gcj02[0], JSONObject(web2.lastLoadedUrl.removePrefix("javascript:onPlace(").removeSuffix(")")).getDouble("latitude"), 1e-9)
    }
}
