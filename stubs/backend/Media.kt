// Part of the stand-in for the app's backend: short videos, lives (details, likes, reports, the chat WebSocket), radio, and the media files they play.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.sin

internal object Media {
    val routes = mapOf<String, (Call) -> Any?>(
        "getVideoList" to ::getVideoList,
        "newsClickHelp" to { c -> videoMark(c, "liked_by", true) },
        "newsUnClickHelp" to { c -> videoMark(c, "liked_by", false) },
        "newsCollect" to { c -> videoMark(c, "collected_by", true) },
        "newsUnCollect" to { c -> videoMark(c, "collected_by", false) },
        "getLiveDetails" to ::getLiveDetails,
        "liveLike" to { c -> liveMark(c, true) },
        "liveLikeNot" to { c -> liveMark(c, false) },
        "getBroadcasting" to ::getBroadcasting,
        "getRadioTags" to { _ -> shown("radio_tags") },
        "getRadioList" to ::getRadioList,
        "getRadioDetails" to { c -> withUrl(find("radio_stations", c.param("id"))) }
    )

    private val state get() = Backend.state

    private fun find(list: String, id: String?): JsonObject =
        state.objects(list).firstOrNull { it.str("id") == id } ?: throw Refusal(404, "内容不存在")

    private fun JsonObject.has(set: String, user: JsonObject?) =
        user != null && getAsJsonArray(set)?.any { it.asString == user.str("id") } == true

    /** Adds the user to (or takes them from) the object's set; false when nothing changed. */
    private fun JsonObject.mark(set: String, user: JsonObject, on: Boolean): Boolean {
        val list = getAsJsonArray(set) ?: JsonArray().also { add(set, it) }
        val had = list.any { it.asString == user.str("id") }
        if (on && !had) list.add(user.str("id"))
        if (!on && had) list.remove(list.indexOfFirst { it.asString == user.str("id") })
        return had != on
    }

    private fun count(o: JsonObject, set: String) = o.getAsJsonArray(set)?.size() ?: 0

    /** A media path of the seed as a URL of this server. */
    private fun withUrl(o: JsonObject, key: String = "url"): JsonObject = o.deepCopy().apply {
        if (str(key).startsWith("/")) addProperty(key, Backend.baseUrl + str(key))
    }

    private fun shown(list: String) = state.objects(list).filter { it.get("is_show")?.asInt != 0 }
        .sortedBy { it.get("sort_no")?.asInt ?: 0 }

    /** A video as PlateData, with its counts and the caller's like and collect. */
    private fun video(v: JsonObject, user: JsonObject?) = withUrl(v).apply {
        addProperty("likes", count(v, "liked_by"))
        addProperty("collects", count(v, "collected_by"))
        addProperty("is_my_like", v.has("liked_by", user))
        addProperty("is_my_collect", v.has("collected_by", user))
        addProperty("comments", state.objects("comments").count { it.str("target_id") == v.str("id") })
        remove("liked_by"); remove("collected_by")
    }

    /** The plate's videos, newest first, paged. */
    private fun getVideoList(call: Call): JsonArray {
        val all = JsonArray()
        state.objects("videos").filter { it.str("plate_id") == call.param("plateId") }
            .sortedByDescending { it.str("release_date") }.forEach { all.add(video(it, call.user)) }
        return Backend.page(all, call)
    }

    /** NewsData of a video (its article with counts and the caller's flags), or null when the id is no video. */
    fun videoDetails(call: Call): JsonObject? {
        val v = state.objects("videos").firstOrNull { it.str("id") == call.param("id") } ?: return null
        return JsonObject().apply { add("article", video(v, call.user)) }
    }

    /** Likes or collects a video, or an article (whose likes or collects count follows). */
    private fun videoMark(call: Call, set: String, on: Boolean): Any? {
        val article = Content.articles().firstOrNull { it.str("id") == call.param("id") }
        val v = article ?: find("videos", call.param("id"))
        if (!v.mark(set, call.user!!, on)) throw Refusal(400, if (on) "请勿重复操作" else "尚未操作")
        val count = if (set == "liked_by") "likes" else "collects"
        article?.addProperty(count, (article.get(count)?.asInt ?: 0) + if (on) 1 else -1)
        return null
    }

    /** LiveBean: the live, its view counted. */
    private fun getLiveDetails(call: Call): JsonObject {
        val live = find("lives", call.param("id"))
        live.addProperty("view", (live.get("view")?.asInt ?: 0) + 1)
        return live(live, call.user)
    }

    /** A live as LiveBean and PlateData read it: lick is the like count, click the caller's like, seconds the time to its start. */
    fun live(live: JsonObject, user: JsonObject?): JsonObject {
        val start = time.parse(live.str("release_date")).time
        return withUrl(live, "live_address").apply {
            addProperty("lick", count(live, "liked_by").toString())
            addProperty("click", live.has("liked_by", user))
            addProperty("seconds", ((start - System.currentTimeMillis()) / 1000).coerceAtLeast(0).toString())
            addProperty("view", live.get("view").asString)
            getAsJsonObject("lyh_vo")?.addProperty("follow", state.objects("lyh_follows")
                .any { it.str("lyh_id") == live.str("lyh_id") && it.str("user_id") == user?.str("id") })
            remove("liked_by")
        }
    }

    private fun liveMark(call: Call, on: Boolean): Any? {
        if (!find("lives", call.param("id")).mark("liked_by", call.user!!, on)) {
            throw Refusal(400, if (on) "已经点过赞了" else "还没有点赞")
        }
        return null
    }

    /** The live's reports, newest first, paged. */
    private fun getBroadcasting(call: Call): JsonArray {
        val all = JsonArray()
        state.objects("live_reports").filter { it.str("app_video_id") == call.param("id") }
            .sortedByDescending { it.str("send_time") }.forEach { all.add(it) }
        return Backend.page(all, call)
    }

    /** The shown stations, of one tag when a tagId is given. */
    private fun getRadioList(call: Call): List<JsonObject> {
        val tag = call.param("tagId").orEmpty()
        return shown("radio_stations").filter { tag.isEmpty() || it.getAsJsonArray("tag_ids").any { t -> t.asString == tag } }
            .map { withUrl(it) }
    }

    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** /srv/media/NAME: a one-second WAV tone, its pitch taken from the name. */
    fun serve(exchange: HttpExchange) {
        val rate = 8000
        val pitch = 220 + (exchange.requestURI.path.hashCode() and 0x1ff)
        val pcm = ByteArray(rate) { (127 + 100 * sin(2 * Math.PI * pitch * it / rate)).toInt().toByte() }
        val wav = java.io.ByteArrayOutputStream()
        fun le(v: Int, n: Int) = repeat(n) { wav.write(v shr (8 * it)) }
        wav.write("RIFF".toByteArray()); le(36 + pcm.size, 4); wav.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(rate, 4); le(rate, 4); le(1, 2); le(8, 2)
        wav.write("data".toByteArray()); le(pcm.size, 4); wav.write(pcm)
        exchange.responseHeaders.set("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, wav.size().toLong())
        exchange.responseBody.use { it.write(wav.toByteArray()) }
    }

    /**
     * The live chat: a WebSocket at /srv/chat/{live id} on its own port (the JDK HttpServer has no
     * WebSocket). A text sent by one client reaches every client of that live as a SocketBean
     * (code 200, cmd 100); a client that joins first gets the live's messages so far (cmd 101).
     */
    object Chat {
        private class Client(val live: String, val out: OutputStream)

        private val gson = Gson()
        private var server: ServerSocket? = null
        private val clients = CopyOnWriteArrayList<Client>()

        var url = ""
            private set

        fun start() {
            stop()
            val s = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
            server = s
            url = "ws://127.0.0.1:${s.localPort}"
            Thread { while (!s.isClosed) runCatching { s.accept() }.onSuccess { c -> Thread { serve(c) }.start() } }
                .apply { isDaemon = true }.start()
        }

        fun stop() {
            server?.close()
            clients.forEach { runCatching { it.out.close() } }
            clients.clear()
        }

        /** Ends the live's chat sessions as the chat server may: a close frame (1000, normal closure) to each of its clients. */
        fun end(live: String) = clients.filter { it.live == live }.forEach { runCatching { send(it, 8, byteArrayOf(0x03, 0xe8.toByte())) } }

        private fun serve(socket: Socket) = socket.use {
            val input = DataInputStream(socket.getInputStream())
            val head = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
            val headers = head.drop(1).associate { it.substringBefore(":").trim().lowercase() to it.substringAfter(":").trim() }
            val live = head.first().split(" ")[1].removePrefix("/srv/chat/")
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            val out = socket.getOutputStream()
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            val me = Client(live, out)
            val user = Backend.state.userByToken(headers["x-token"])
            val past = Backend.state.objects("live_chats").filter { it.str("video_id") == live }
            if (past.isNotEmpty()) send(me, 1, gson.toJson(mapOf("code" to 200, "cmd" to 101, "content" to gson.toJson(past))).toByteArray())
            clients.add(me)
            try {
                while (true) {
                    val b0 = input.readUnsignedByte()
                    val b1 = input.readUnsignedByte()
                    val len = when (val l = b1 and 0x7f) { 126 -> input.readUnsignedShort().toLong(); 127 -> input.readLong(); else -> l.toLong() }
                    val mask = ByteArray(if (b1 and 0x80 != 0) 4 else 0).also { input.readFully(it) }
                    val data = ByteArray(len.toInt()).also { input.readFully(it) }
                    if (mask.isNotEmpty()) data.indices.forEach { data[it] = (data[it].toInt() xor mask[it % 4].toInt()).toByte() }
                    when (b0 and 0x0f) {
                        8 -> { send(me, 8, data); return }
                        9 -> send(me, 10, data)
                        1 -> text(live, user, String(data, Charsets.UTF_8))
                    }
                }
            } catch (_: Exception) {
            } finally {
                clients.remove(me)
            }
        }

        /** A chat line from [user] (a guest when not logged in), kept and sent to the live's clients. */
        private fun text(live: String, user: JsonObject?, text: String) {
            if (text == "check_health" || text.isBlank()) return
            val chats = Backend.state.list("live_chats")
            val now = Date()
            val msg = JsonObject().apply {
                addProperty("id", (chats.size() + 1).toString())
                addProperty("video_id", live)
                addProperty("content", text)
                addProperty("nickname", user?.str("nickname") ?: "游客")
                addProperty("avatar", user?.str("avatar") ?: "")
                addProperty("created_at", time.format(now))
                addProperty("send_time", time.format(now))
                addProperty("sendTime", now.time)
                addProperty("code", 200)
                addProperty("cmd", 100)
            }
            synchronized(chats) { chats.add(msg) }
            val bytes = gson.toJson(msg).toByteArray()
            clients.filter { it.live == live }.forEach { runCatching { send(it, 1, bytes) } }
        }

        private fun send(to: Client, opcode: Int, data: ByteArray) = synchronized(to) {
            val o = to.out
            o.write(0x80 or opcode)
            when {
                data.size < 126 -> o.write(data.size)
                data.size < 65536 -> { o.write(126); o.write(data.size shr 8); o.write(data.size and 0xff) }
                else -> { o.write(127); for (i in 7 downTo 0) o.write((data.size.toLong() shr (8 * i)).toInt() and 0xff) }
            }
            o.write(data)
            o.flush()
        }
    }
}
