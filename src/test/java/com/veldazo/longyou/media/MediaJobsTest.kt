package com.veldazo.longyou.media

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.hear_broadcast.HearBroadcastActivity
import com.veldazo.longyou.ui.activity.hear_broadcast.PlayBroadcastService
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoVm
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.activity.view_live.fm.LiveCommentFm
import com.veldazo.longyou.ui.activity.vp_video.VpVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    @Before
    fun start() {
        Driver.startBackend()
        MkvConfig.loginMsg.remove("token")
        // A phone always has a brightness setting, which the players read to keep the screen on.
        android.provider.Settings.System.putInt(Driver.app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    /** Logs in as LoginActivity leaves it: the stand-in's issued token stored under "token". */
    private fun login() {
        Backend.state.tokens["t-media"] = "1001"
        MkvConfig.loginMsg.encode("token", "t-media")
    }

    /** The connectivity broadcast Android sends (sticky) to a receiver that registers for it. */
    private fun network() {
        val cm = Driver.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        Driver.app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    private fun <T> open(cls: Class<T>, intent: Intent): T where T : android.app.Activity =
        Robolectric.buildActivity(cls, intent.setClass(Driver.app, cls)).setup().get()

    /** The short-video plate's intent as HomeFmPageItemClickListener sends it, from the plate's first page. */
    private fun feed(position: Int): VpVideoActivity {
        val page = URL("${Backend.baseUrl}/api/getVideoList?plateId=plate-short&page=1&size=10").readText()
        val data = com.google.gson.JsonParser.parseString(page).asJsonObject.get("data").toString()
        val feed = open(VpVideoActivity::class.java, Intent().putExtra("plateId", "plate-short")
            .putExtra("plateTitle", "短视频")
            .putExtra("ChannelClassId", "plate-short").putExtra("ChannelClassName", "短视频").putExtra("position", position).putExtra("data", data))
        network()
        return feed
    }

    @Test
    fun shortVideoFeedShowsTheVideosAndLoadsTheNextPage() {
        val feed = feed(8)
        val pager = feed.findViewById<ViewPager2>(R.id.video_vp)
        Driver.until { pager.adapter?.itemCount == 12 }
        Driver.until { Driver.texts(feed.window.decorView).contains("短视频04") }
    }

    @Test
    fun likeAVideo() {
        login()
        val feed = feed(0)
        val pager = feed.findViewById<ViewPager2>(R.id.video_vp)
        Driver.until { pager.findViewById<TextView>(R.id.play_like_btn) != null }
        val like = pager.findViewById<TextView>(R.id.play_like_btn)
        like.performClick()
        Driver.until { Backend.state.objects("videos").first { it.get("id").asString == "v12" }.getAsJsonArray("liked_by").size() == 1 }
        assertEquals("1", like.text.toString())
    }

    @Test
    fun playVideoScreenLoadsItsUrl() {
        val url = "${Backend.baseUrl}/srv/media/video-1.wav"
        // The device: every source lasts a second, and an idle player reads as such too.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        val screen = open(PlayVideoActivity::class.java, Intent().putExtra("videoUrl", url))
        network()
        val player = ViewModelProvider(screen)[PlayVideoVm::class.java].mediaPlayer
        Driver.until { shadowOf(player).dataSource == DataSource.toDataSource(url) }
    }

    @Test
    fun watchALiveLikeItAndChat() {
        login()
        val live = open(VideoLiveActivity::class.java, Intent().putExtra("id", "live-1")
            .putExtra("titleName", "文化节").putExtra("ChannelClassId", "plate-live").putExtra("ChannelClassName", "直播"))
        Driver.until { live.findViewById<TextView>(R.id.user_name).text.toString() == "龙游融媒" }
        assertEquals("121人参与", live.findViewById<TextView>(R.id.join_num).text.toString())

        live.findViewById<android.view.View>(R.id.like_btn).performClick()
        Driver.until { live.findViewById<TextView>(R.id.like_num).text.toString() == "1" }
        assertTrue(live.isLike)

        val chat = live.supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().first()
        Driver.until { chat.socket != null }
        Driver.settle(300)
        live.findViewById<TextView>(R.id.comment_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_comment).setText("大家好")
        dialog.findViewById<android.view.View>(R.id.comment_sure).performClick()
        Driver.until { chat.mAdapter.data.any { it.content == "大家好" && it.nickname == "龙游用户0001" } }
    }

    @Test
    fun radioTagsStationsAndAStationStartsTheService() {
        shadowOf(Driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW)
        val radio = open(HearBroadcastActivity::class.java, Intent())
        val tags = radio.findViewById<RecyclerView>(R.id.tag_rv)
        val stations = radio.findViewById<RecyclerView>(R.id.broadcast_rv)
        Driver.until { tags.adapter!!.itemCount == 2 && stations.adapter!!.itemCount == 3 }
        Driver.settle(200)
        stations.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val service = shadowOf(Driver.app).nextStartedService
        assertEquals(PlayBroadcastService::class.java.name, service.component!!.className)
        assertEquals("${Backend.baseUrl}/srv/media/radio-s2.wav", service.getStringExtra("url"))
    }
}
