/*
 * Exercises the media screens under Robolectric against the backend that Driver starts: the
 * short-video feed, the video player, a live room with its chat socket, and the radio list with
 * its playing service. start() resets shared settings and cached counts before every test, and
 * some tests then log in. Each screen is opened through open(), which keeps its controller in
 * screen so a test can later recreate, pause or destroy it. network() then sends a connectivity
 * broadcast with the chosen transport. Results are checked on the views and in the backend's
 * collections, with ShadowMediaPlayer exposing the player's source and ShadowWindowManagerImpl the
 * radio panel's windows.
 */
package com.veldazo.longyou.media

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.hear_broadcast.HearBroadcastActivity
import com.veldazo.longyou.ui.activity.hear_broadcast.PlayBroadcastService
import com.veldazo.longyou.ui.activity.hear_broadcast.tag_details.BroadcastTagActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoVm
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.activity.view_live.fm.LiveCommentFm
import com.veldazo.longyou.ui.activity.vp_video.VpVideoActivity
import com.veldazo.longyou.ui.activity.vp_video.fm.VpPlayFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /**
     * Runs before every test. It clears the login token so tests start logged out, points
     * MkvConfig.reportHost at the backend's base URL, and sets isPlay to false so no radio counts
     * as playing.
     */
    @Before
    fun start() {
        Driver.startBackend()
        MkvConfig.loginMsg.remove("token")
        MkvConfig.reportHost = Backend.baseUrl
        MkvConfig.isPlay = false
        // The counts and flags pages cache per video came from an earlier test's backend.
        listOf(MkvConfig.likeMap, MkvConfig.likeMapNum, MkvConfig.collectMap, MkvConfig.collectMapNum, MkvConfig.commentMapNum).forEach { it.clear() }
    }

    /** Logs in as LoginActivity leaves it: the stand-in's issued token stored under "token". */
    private fun login() {
        Backend.state.tokens["t-media"] = "1001"
        MkvConfig.loginMsg.encode("token", "t-media")
    }

    /** The connectivity broadcast Android sends (sticky) to a receiver that registers for it. */
    private fun network(transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        val cm = Driver.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(transport)
        // Only the given transport is set on the active network's capabilities before the
        // broadcast, so a receiver that queries the network sees exactly Wi-Fi or cellular.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        Driver.app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /** The last screen open() started, for a test that recreates it as a rotation or a process restore does. */
    private lateinit var screen: ActivityController<*>

    /**
     * Binds the intent explicitly to cls and records the controller in screen before setup, so
     * later recreate, pause or destroy calls act on this activity.
     */
    private fun <T> open(cls: Class<T>, intent: Intent): T where T : android.app.Activity =
        Robolectric.buildActivity(cls, intent.setClass(Driver.app, cls)).also { screen = it }.setup().get()

    /** The short-video plate's intent as HomeFmPageItemClickListener sends it, from the plate's first page. */
    private fun feed(position: Int, transport: Int = NetworkCapabilities.TRANSPORT_WIFI, edit: (JsonArray) -> Unit = {}): VpVideoActivity {
        // Fetches the plate's first page with a blocking HTTP read, so the intent carries the same
        // JSON array the plate would pass. edit may change that array before it is serialized into
        // the "data" extra.
        val page = URL("${Backend.baseUrl}/api/getVideoList?plateId=plate-short&page=1&size=10").readText()
        val data = com.google.gson.JsonParser.parseString(page).asJsonObject.get("data").asJsonArray.also(edit).toString()
        val feed = open(VpVideoActivity::class.java, Intent().putExtra("plateId", "plate-short")
            .putExtra("plateTitle", "短视频")
            .putExtra("ChannelClassId", "plate-short").putExtra("ChannelClassName", "短视频").putExtra("position", position).putExtra("data", data))
        // The broadcast is sent only after setup, once the screen exists to receive it.
        network(transport)
        return feed
    }

    @Test
    fun shortVideoFeedShowsTheVideosAndLoadsTheNextPage() {
        val feed = feed(8)
        val pager = feed.findViewById<ViewPager2>(R.id.video_vp)
        // The count rising from the 10 items passed in to 12 shows that a further page was fetched
        // and appended.
        Driver.until { pager.adapter?.itemCount == 12 }
        Driver.until { Driver.texts(feed.window.decorView).contains("短视频04") }
    }

    @Test
    fun likeAVideo() {
        login()
        val feed = feed(0)
        val pager = feed.findViewById<ViewPager2>(R.id.video_vp)
        // The like button exists only after the current page's fragment has inflated, so the test
        // waits for it before tapping.
        Driver.until { pager.findViewById<TextView>(R.id.play_like_btn) != null }
        val like = pager.findViewById<TextView>(R.id.play_like_btn)
        like.performClick()
        // Video 312 is the feed's first item, and its liked_by array on the backend must gain
        // exactly one user, the logged-in 1001.
        Driver.until { Backend.state.objects("videos").first { it.get("id").asString == "312" }.getAsJsonArray("liked_by").size() == 1 }
        assertEquals("1", like.text.toString())
    }

    @Test
    fun collectAVideoAndUncollectIt() {
        login()
        val page = firstVideo(feed(0))
        val collected = { Backend.state.objects("videos").first { it.get("id").asString == "312" }.getAsJsonArray("collected_by").size() }
        page.binding.playCollectBtn.performClick()
        // Each tap toggles the collect state. The backend's collected_by size and the button's
        // number must agree, at 1 after the first tap and 0 after the second.
        Driver.until { collected() == 1 && page.binding.playCollectBtn.text.toString() == "1" }
        page.binding.playCollectBtn.performClick()
        Driver.until { collected() == 0 && page.binding.playCollectBtn.text.toString() == "0" }
    }

    @Test
    fun aVideosPageShowsAndCountsFromTheValuesCachedForIt() {
        login()
        // Another page left video 312 collected by this user, with its counts cached: 5 likes, 2 comments, 3 collects.
        Backend.state.objects("videos").first { it.get("id").asString == "312" }.getAsJsonArray("collected_by").add("1001")
        MkvConfig.likeMapNum["312"] = 5
        MkvConfig.commentMapNum["312"] = 2
        MkvConfig.collectMapNum["312"] = 3
        MkvConfig.collectMap["312"] = true
        val feed = feed(0)
        var page: VpPlayFm? = null
        var comments = ""
        // The user taps as soon as the page shows, before its details have answered.
        feed.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Acts only once, on the first resumed page for video 312. The page check stops
                // later resumes, for example after paging back, from tapping again.
                if (f !is VpPlayFm || f.videoData.id != "312" || page != null) return
                page = f
                // The count is read at resume, before the details answer, so the 2 can only come
                // from commentMapNum.
                comments = f.binding.playCommentBtn.text.toString()
                f.binding.playLikeBtn.performClick()
                f.binding.playCollectBtn.performClick()
            }
        }, false)
        Driver.until { page != null }
        assertEquals("2", comments)
        // The like adds one to the cached 5, giving 6.
        assertEquals("6", page!!.binding.playLikeBtn.text.toString())
        // collectMap marks 312 as collected, so the tap uncollects it, and the backend's
        // collected_by, seeded with 1001, becomes empty.
        Driver.until { Backend.state.objects("videos").first { it.get("id").asString == "312" }.getAsJsonArray("collected_by").size() == 0 }
    }

    @Test
    fun aRecreatedShortVideoScreenShowsItsVideoAgain() {
        firstVideo(feed(0))
        // recreate() rebuilds the activity as a rotation does, and the connectivity broadcast is
        // sent again for the rebuilt screen.
        screen.recreate()
        network()
        val page = firstVideo(screen.get() as VpVideoActivity)
        // The expected title is the one the backend's seed gives video 312, the first video.
        assertEquals("短视频12", page.binding.videoTitle.text.toString())
    }

    @Test
    fun sharingAVideoWithoutAnIdStillShares() {
        login()
        // The edit blanks the first video's id, so its page is found by the empty id below rather
        // than by 312.
        val feed = feed(0) { it[0].asJsonObject.addProperty("id", "") }
        Driver.until { feed.supportFragmentManager.fragments.any { it is VpPlayFm && it.isResumed } }
        val page = feed.supportFragmentManager.fragments.filterIsInstance<VpPlayFm>().first { it.videoData.id == "" }
        page.binding.shareBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.share_wechat).performClick()
        // Tapping a share target must close the dialog even though the video has no id.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun sharingAVideoEarnsTheShareTask() {
        login()
        val page = firstVideo(feed(0))
        // Sharing waits until the details have set lyhId, so the share happens with the video's
        // details loaded.
        Driver.until { page.lyhId == "lyh-1" }
        page.binding.shareBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.share_wechat).performClick()
        // A share is recorded as a task_records entry with code share, target 312 and user 1001.
        Driver.until { Backend.state.objects("task_records").any { it.get("code").asString == "share" && it.get("target_id").asString == "312" && it.get("user_id").asString == "1001" } }
    }

    @Test
    fun playVideoScreenLoadsItsUrl() {
        val url = "${Backend.baseUrl}/srv/media/video-1.wav"
        // The device: every source lasts a second, and an idle player reads as such too.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Every new player starts with an "idle" source, so a source equal to the video url can
        // only mean the screen set it.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        val screen = open(PlayVideoActivity::class.java, Intent().putExtra("videoUrl", url))
        network()
        val player = ViewModelProvider(screen)[PlayVideoVm::class.java].mediaPlayer
        // The player is taken from the screen's PlayVideoVm, the same view model the activity
        // uses.
        Driver.until { shadowOf(player).dataSource == DataSource.toDataSource(url) }
    }

    /** A live as the home feed's live plate opens it, once its details have loaded. */
    private fun live(): VideoLiveActivity {
        val live = open(VideoLiveActivity::class.java, Intent().putExtra("id", "701")
            .putExtra("titleName", "文化节").putExtra("ChannelClassId", "plate-live").putExtra("ChannelClassName", "直播"))
        // The author name appears only once the live details have loaded, so returning here means
        // the details are ready.
        Driver.until { live.findViewById<TextView>(R.id.user_name).text.toString() == "龙游融媒" }
        return live
    }

    /** The page of the feed's first video (the newest, 312). */
    private fun firstVideo(feed: VpVideoActivity): VpPlayFm {
        // The pager may keep several pages alive, so after any page has resumed the right one is
        // picked by video id.
        Driver.until { feed.supportFragmentManager.fragments.any { it is VpPlayFm && it.isResumed } }
        return feed.supportFragmentManager.fragments.filterIsInstance<VpPlayFm>().first { it.videoData.id == "312" }
    }

    @Test
    fun watchALiveLikeItAndChat() {
        login()
        val live = live()
        assertEquals("121人参与", live.findViewById<TextView>(R.id.join_num).text.toString())

        live.findViewById<android.view.View>(R.id.like_btn).performClick()
        Driver.until { live.findViewById<TextView>(R.id.like_num).text.toString() == "1" }
        assertTrue(live.isLike)

        val chat = live.supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().first()
        // The chat fragment opens its socket by itself; the test waits for it and then settles 300
        // ms before commenting.
        Driver.until { chat.socket != null }
        Driver.settle(300)
        live.findViewById<TextView>(R.id.comment_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_comment).setText("大家好")
        dialog.findViewById<android.view.View>(R.id.comment_sure).performClick()
        // The sent line comes back through the chat carrying the logged-in user's nickname.
        Driver.until { chat.mAdapter.data.any { it.content == "大家好" && it.nickname == "龙游用户0001" } }
    }

    /** [n] lines the live's chat already holds, as its chat server keeps them. */
    private fun chatLines(n: Int) = repeat(n) { i ->
        Backend.state.list("live_chats").add(JsonObject().apply {
            addProperty("id", "${i + 1}"); addProperty("video_id", "701"); addProperty("content", "第${i + 1}条")
            addProperty("nickname", "游客"); addProperty("send_time", "2024-03-10 19:00:00"); addProperty("code", 200); addProperty("cmd", 100)
        })
    }

    @Test
    fun aRecreatedLiveShowsItsChatAgain() {
        chatLines(1)
        // Any resumed chat fragment is accepted, since a recreated activity holds a new fragment
        // instance.
        val shown = { live: VideoLiveActivity ->
            live.supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().any { it.isResumed && it.mData.any { line -> line.content == "第1条" } }
        }
        Driver.until { shown(live()) }
        screen.recreate()
        Driver.until { shown(screen.get() as VideoLiveActivity) }
    }

    @Test
    fun returningToALiveWhoseChatEndedReconnectsItOnce() {
        chatLines(30)
        val chat = live().supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().first()
        Driver.until { chat.mData.size == 30 }
        Driver.settle(300)
        // The chat server ends the session; while the user is away, its next answer is slow.
        val slow = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        MkvConfig.liveChatHost = "ws://127.0.0.1:${slow.localPort}"
        // Backend.endChat ends the chat session for live 701 on the server side.
        Backend.endChat("701")
        Driver.settle(300)
        // The pause and resume happen while the chat host points at the silent socket.
        screen.pause().resume()
        chat.binding.baseRv.scrollBy(0, 3000)
        Driver.settle(100)
        // While that connection hangs, the list shows its empty text after scrolling.
        assertEquals(listOf("暂无聊天数据"), Driver.texts(chat.binding.baseRv))
        // Back again before that answer, to a chat server that answers at once: the slow connection is dropped.
        val pending = slow.accept().apply { soTimeout = 5000 }
        MkvConfig.liveChatHost = Backend.chatUrl
        screen.pause().resume()
        // readBytes returns only when the app closes that connection, so passing this line shows
        // it was dropped. If it is never closed, the read throws after 5 s and the test fails.
        pending.getInputStream().readBytes()
        // All 30 lines in order, still exactly 30 after settling, shows one reconnect and no
        // doubled lines.
        Driver.until { chat.mData.map { it.content } == (1..30).map { "第${it}条" } }
        Driver.settle(300)
        assertEquals(30, chat.mData.size)
    }

    /** A chat connection that fails is opened again, and the lines the chat server sends again show once. */
    @Test
    fun aDroppedChatReconnectsWithoutRepeatingItsLines() {
        chatLines(2)
        val chat = live().supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().first()
        Driver.until { chat.mData.size == 2 }
        val dropped = chat.socket!!
        // Cancelling the socket fails the connection the way a network drop would.
        dropped.cancel()
        Driver.settle(300)
        // Advances the main looper by 3 s so that the scheduled reconnect runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // A different socket object shows that a new connection was opened.
        Driver.until { chat.socket !== dropped && chat.mData.size >= 2 }
        Driver.settle(500)
        // The server sends both lines again on the new connection; exactly two, in order, shows
        // the repeats were skipped.
        assertEquals(listOf("第1条", "第2条"), chat.mData.map { it.content })
    }

    @Test
    fun leavingALiveWhoseChatIsDownStopsItsReconnects() {
        // Binding a free port and closing it leaves an address that refuses connections, so every
        // chat attempt fails.
        val down = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).apply { close() }
        MkvConfig.liveChatHost = "ws://127.0.0.1:${down.localPort}"
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from any thread are collected instead of ending the run. The
        // previous handler is restored in finally so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val live = live()
            Driver.until { live.supportFragmentManager.fragments.filterIsInstance<LiveCommentFm>().any { it.socket != null } }
            Driver.settle(500)
            // The screen is destroyed while a reconnect is still scheduled.
            screen.pause().stop().destroy()
            // A reconnect was due 3 s after the failure.
            Driver.settle(4000)
            // An empty list shows the reconnect that fell due after destruction raised nothing.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun radioTagsStationsAndAStationStartsTheService() {
        shadowOf(Driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW)
        val radio = open(HearBroadcastActivity::class.java, Intent())
        val tags = radio.findViewById<RecyclerView>(R.id.tag_rv)
        val stations = radio.findViewById<RecyclerView>(R.id.broadcast_rv)
        Driver.until { tags.adapter!!.itemCount == 2 && stations.adapter!!.itemCount == 3 }
        Driver.settle(200)
        // Scrolls to the third station so its view holder is laid out before it is tapped.
        stations.scrollToPosition(2)
        Driver.until { stations.findViewHolderForAdapterPosition(2) != null }
        stations.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Robolectric records started services without running them, so the intent is read back
        // from the application.
        val service = shadowOf(Driver.app).nextStartedService
        assertEquals(PlayBroadcastService::class.java.name, service.component!!.className)
        assertEquals("${Backend.baseUrl}/srv/media/radio-s3.wav", service.getStringExtra("url"))
        assertEquals("交通之声", radio.findViewById<TextView>(R.id.play_name).text.toString())
    }

    @Test
    fun aVideosDetailsNameItsAuthorWhosePageTheAvatarOpens() {
        val feed = feed(0)
        val page = firstVideo(feed)
        Driver.until { page.lyhId == "lyh-1" }
        // The comment count of 1 comes from the video's details, because start() cleared the
        // cached counts.
        assertEquals("1", page.binding.playCommentBtn.text.toString())
        page.binding.playVideoImg.performClick()
        assertEquals("lyh-1", shadowOf(feed).nextStartedActivity.getStringExtra("lyhId"))
    }

    @Test
    fun commentSheetListsAVideosCommentsAndSendsOne() {
        login()
        val page = firstVideo(feed(0))
        page.binding.playCommentBtn.performClick()
        // Opening the comment sheet loads the video's comments into mCommentData, which the
        // sheet's list shows.
        Driver.until { page.mCommentData.map { it.content } == listOf("拍得真好") }
        val sheet = page.commentListDialog!!
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.video_comment_rv).adapter!!.itemCount)
        sheet.findViewById<android.view.View>(R.id.send_ed_btn).performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_comment).setText("第一条评论")
        input.findViewById<android.view.View>(R.id.comment_sure).performClick()
        // The new comment is placed first, and the list grows from 1 to 2.
        Driver.until { page.mCommentData.size == 2 && page.mCommentData[0].content == "第一条评论" }
        assertTrue(Backend.state.objects("comments").any { it.get("target_id").asString == "312" && it.get("content").asString == "第一条评论" })
    }

    @Test
    fun onMobileDataAVideoAsksBeforePlaying() {
        // Removing the saved mobile-play setting and resetting the flag makes the screen ask again
        // on cellular.
        MkvConfig.serviceSetMsg.remove("is_mobile_play")
        MkvConfig.is4GPlayFriendVideo = false
        val url = "${Backend.baseUrl}/srv/media/video-2.wav"
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        val screen = open(PlayVideoActivity::class.java, Intent().putExtra("videoUrl", url))
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("您当前正在使用移动网络，继续播放将消耗流量", prompt.findViewById<TextView>(R.id.tip_title).text.toString())
        val player = ViewModelProvider(screen)[PlayVideoVm::class.java].mediaPlayer
        // Before consent, the player still has the idle source set by the create listener.
        assertEquals(DataSource.toDataSource("idle"), shadowOf(player).dataSource)
        prompt.findViewById<android.view.View>(R.id.tip_ok_btn).performClick()
        Driver.until { shadowOf(player).dataSource == DataSource.toDataSource(url) }
        // Consent is remembered in is4GPlayFriendVideo.
        assertTrue(MkvConfig.is4GPlayFriendVideo)
    }

    @Test
    fun onMobileDataAShortVideoWaitsForConsent() {
        MkvConfig.serviceSetMsg.remove("is_mobile_play")
        MkvConfig.is4GPlayVpVideo = false
        val page = firstVideo(feed(0, NetworkCapabilities.TRANSPORT_CELLULAR))
        // On cellular the page shows its prompt view instead of playing.
        assertEquals(android.view.View.VISIBLE, page.binding.notWifiPlayView.visibility)
        page.binding.notWifiPlayBtn.performClick()
        assertEquals(android.view.View.INVISIBLE, page.binding.notWifiPlayView.visibility)
        // After consent the prompt hides, the video frame becomes clickable and is4GPlayVpVideo is
        // set.
        assertTrue(page.binding.videoFrameLayout.isClickable && MkvConfig.is4GPlayVpVideo)
    }

    @Test
    fun followTheLivesAuthorCopyItsLinkAndOpenTheReportPage() {
        login()
        val live = live()
        val follow = live.findViewById<TextView>(R.id.is_follow)
        assertEquals("+关注", follow.text.toString())
        follow.performClick()
        Driver.until { follow.text.toString() == "已关注" }
        // The follow is stored in lyh_follows for author lyh-1 and user 1001.
        assertTrue(Backend.state.objects("lyh_follows").any { it.get("lyh_id").asString == "lyh-1" && it.get("user_id").asString == "1001" })

        live.findViewById<android.view.View>(R.id.live_share_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.share_url).performClick()
        val clip = Driver.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        // Copying the link puts the live's share URL for id 701 on the clipboard.
        assertEquals("https://live.example/lyt/live/701", clip.getItemAt(0).text.toString())

        live.findViewById<android.view.View>(R.id.live_report_btn).performClick()
        val report = shadowOf(live).nextStartedActivity
        assertEquals(AppletActivity::class.java.name, report.component!!.className)
        val url = report.getStringExtra("url")!!
        assertEquals("${Backend.baseUrl}/srv/pages/h5/#/jubao?target_id=701&target_type=live", url)
        // The report URL is fetched from the backend to show that it serves a real page.
        assertTrue(URL(url).readText().contains("举报"))
    }

    @Test
    fun aTagPageListsThatTagsStations() {
        val radio = open(HearBroadcastActivity::class.java, Intent())
        val tags = radio.findViewById<RecyclerView>(R.id.tag_rv)
        Driver.until { tags.adapter!!.itemCount == 2 }
        Driver.settle(200)
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Driver.next returns the activity that the radio screen started.
        val page = Driver.next(radio)
        assertEquals(BroadcastTagActivity::class.java, page.javaClass)
        val stations = page.findViewById<RecyclerView>(R.id.broadcast_rv)
        // Tag 1 lists two stations, and both expected titles must be among them.
        Driver.until { stations.adapter!!.itemCount == 2 }
        Driver.settle(200)
        assertTrue(Driver.texts(stations).containsAll(listOf("龙游音乐广播", "交通之声")))
    }

    @Test
    fun theRadioPanelFoldsAfterItsTimerAndItsCloseStopsThePlayer() {
        shadowOf(Driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Builds the service directly and registers its binder for its ComponentName, so the
        // activity's bindService connects to this instance.
        val service = Robolectric.buildService(PlayBroadcastService::class.java)
        val binder = service.create().get().onBind(null)
        shadowOf(Driver.app).setComponentNameAndServiceForBindService(ComponentName(Driver.app, PlayBroadcastService::class.java), binder)
        val radio = open(HearBroadcastActivity::class.java, Intent())
        val stations = radio.findViewById<RecyclerView>(R.id.broadcast_rv)
        Driver.until { stations.adapter!!.itemCount == 3 }
        Driver.settle(200)
        stations.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The start intent the activity sent is delivered to the built service by hand, with flags
        // 0 and start id 1.
        service.withIntent(shadowOf(Driver.app).nextStartedService).startCommand(0, 1)
        Driver.until { MkvConfig.isPlay }
        // The panel is a view the service adds to its window manager; it is found among that
        // window manager's views by its close button.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(android.content.Context.WINDOW_SERVICE))
        val panel = windows.views.first { it.findViewById<android.view.View>(R.id.close_service) != null }
        assertEquals(android.view.View.GONE, panel.findViewById<android.view.View>(R.id.show_play).visibility)
        // Advancing 7 s passes the panel's timer: show_play appears and close_service is hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7))
        assertEquals(android.view.View.VISIBLE, panel.findViewById<android.view.View>(R.id.show_play).visibility)
        assertEquals(android.view.View.GONE, panel.findViewById<android.view.View>(R.id.close_service).visibility)

        panel.findViewById<android.view.View>(R.id.show_play).performClick()
        panel.findViewById<android.view.View>(R.id.close_service).performClick()
        Driver.settle(100)
        // Closing clears isPlay, makes the service stop itself and unbinds the activity's
        // connection.
        assertTrue(!MkvConfig.isPlay)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(Driver.app).unboundServiceConnections.isNotEmpty())
    }

    @Test
    fun aRefusedLiveLikeShowsTheServersMessage() {
        login()
        val live = live()
        // Meanwhile the same user liked it on another phone.
        Backend.state.objects("lives").first { it.get("id").asString == "701" }.getAsJsonArray("liked_by").add("1001")
        live.findViewById<android.view.View>(R.id.like_btn).performClick()
        // The backend refuses the second like and its message is shown as a toast. The screen
        // keeps its unliked state and a count of 0.
        Driver.until { ShadowToast.showedToast("已经点过赞了") }
        assertTrue(!live.isLike)
        assertEquals("0", live.findViewById<TextView>(R.id.like_num).text.toString())
    }
}
