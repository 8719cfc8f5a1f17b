// Stand-in for the app's backend (MkvConfig.BASE_URL): an in-process HTTP server answering ApiService's paths from in-memory state seeded from seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A refused call: answered with this code and message, and no data. */
class Refusal(val code: Int, msg: String) : Exception(msg)

/** An answer with its own message instead of "success". */
class Reply(val data: Any?, val msg: String)

/** One call as the handlers see it: the path's name, its query and JSON body, and who sent it. */
class Call(val name: String, private val query: Map<String, String>, val body: JsonObject, val user: JsonObject?,
           val type: String = "", val raw: ByteArray = ByteArray(0)) {
    /** The query parameter of that name, else the body's field. */
    fun param(key: String): String? = query[key] ?: body.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    fun int(key: String, default: Int): Int = param(key)?.toIntOrNull() ?: default

    /** The file parts of a multipart body: file name and bytes. */
    fun parts(): List<Pair<String, ByteArray>> {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyList()
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            String(file.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) to
                part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }
}

/** The backend's state: the seed's collections with what the calls changed, and the sessions. */
class State(val root: JsonObject) {
    /** login token -> user id */
    val tokens = HashMap<String, String>()

    /** phone -> the last SMS code sent to it */
    val codes = HashMap<String, String>()

    /** phone -> the text of the picture captcha it must pass before more codes are sent */
    val captchas = HashMap<String, String>()

    /** phone -> codes sent since its last login or passed captcha */
    val sendCounts = HashMap<String, Int>()

    /** path -> the bytes of a file uploaded there */
    val files = HashMap<String, ByteArray>()

    fun list(name: String): JsonArray = root.getAsJsonArray(name) ?: JsonArray().also { root.add(name, it) }

    fun objects(name: String): List<JsonObject> = list(name).map { it.asJsonObject }

    fun userByToken(token: String?): JsonObject? =
        tokens[token]?.let { id -> objects("users").firstOrNull { it.str("id") == id } }
}

fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

object Backend {
    private val gson = Gson()
    private var server: HttpServer? = null

    /** The running server's state (a test reads the SMS code "sent" to a phone here). */
    lateinit var state: State
        private set

    var baseUrl = ""
        private set

    /** The live chat's WebSocket host (ws://127.0.0.1:PORT). */
    val chatUrl: String get() = Media.Chat.url

    /** Ends the live's chat sessions, as its chat server may. */
    fun endChat(live: String) = Media.Chat.end(live)

    private val routes: Map<String, (Call) -> Any?> = Account.routes + Home.routes + Social.routes + Settings.routes + Applet.routes + Media.routes +
        Content.routes + Search.routes + My.routes + Govern.routes + News.routes + Screens.routes + MyLists.routes + MyFeedback.routes

    /** Calls a guest may make; every other call needs the token of a login, else code 401. */
    private val guestCalls = setOf(
        "getCode", "login", "wxBindingPhone", "loginCaptcha", "checkCode", "forGetPwd", "device",
        "reportingPosition", "getHomeNavbar", "getHomePageData", "getTabData", "getHomeMoreData",
        "getRecommend", "getByLabel", "guidePage", "updateApp", "serviceAppClick", "getIsCommon",
        "myPageInCommonUse", "getNewsDetails", "getArticleLikeReading", "getVideoList",
        "getOneCommentList", "getTwoCommentList", "getCommentNum", "getLiveDetails", "getBroadcasting",
        "friendListData", "getFriendList", "getUserFriendListData", "getFriendDetails", "getHuaTiMsg",
        "getLife", "getLifeChildTabData", "getLifeSquareDetails", "getActivityListData",
        "getActivityDetails", "getLyhList", "getLyhUserList", "getLyhMsgDetails", "getLyhContextList",
        "getLyhIntegralPage", "searchContent", "hotLabel", "getCategory", "hotSearchData",
        "getManageData", "getManageMoreData", "getManageVillagesData", "getRadioList",
        "getRadioDetails", "getRadioTags", "getApiJsSdkMsg", "qrcodeMessage", "getAlipayMsg",
        "introDescribe", "getUserMessageJSSDK"
    )

    /** Starts on a free 127.0.0.1 port with fresh state from seed.json; returns the base URL. */
    @JvmStatic
    fun start(): String {
        stop()
        state = State(Backend::class.java.getResourceAsStream("seed.json")!!.use {
            JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject
        })
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { handle(it) }
        s.createContext("/srv/media/") { Media.serve(it) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        Media.Chat.start()
        return baseUrl
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
        Media.Chat.stop()
    }

    /** Calls with no handler of their own yet: the state's collection of that name, paged. */
    private fun stored(call: Call): Any? = state.root.get(call.name)?.let { if (it.isJsonArray) page(it.asJsonArray, call) else it }

    /** The page'th slice (from 1) of size items; the whole list when no size is asked. */
    fun page(list: JsonArray, call: Call): JsonArray {
        val size = call.int("size", list.size())
        val from = (call.int("page", 1) - 1).coerceAtLeast(0) * size
        return JsonArray().also { out -> list.drop(from).take(size).forEach { out.add(it) } }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            (state.files[path] ?: if (path.startsWith("/files/") || path.startsWith("/srv/img/")) Settings.file(path.removePrefix("/files/").removePrefix("/srv/img/")) else null)?.let {
                exchange.sendResponseHeaders(200, it.size.toLong())
                exchange.responseBody.write(it)
                return
            }
            if (!path.startsWith("/api/")) {
                val file = Applet.serve(path) ?: MyLists.mall(path, exchange.requestURI.rawQuery.orEmpty())
                if (file != null) {
                    exchange.responseHeaders.set("Content-Type", file.first)
                    exchange.sendResponseHeaders(200, file.second.size.toLong())
                    exchange.responseBody.write(file.second)
                    return
                }
                exchange.sendResponseHeaders(404, -1)
                return
            }
            val name = path.removePrefix("/api/")
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val raw = exchange.requestBody.readBytes()
            val text = raw.toString(Charsets.UTF_8)
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = if (type.contains("json") && text.isNotBlank()) {
                JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            } else JsonObject()
            val user = state.userByToken(exchange.requestHeaders.getFirst("x-token"))
            val envelope = JsonObject()
            try {
                if (user == null && name !in guestCalls) throw Refusal(401, "请先登录")
                val answer = (routes[name] ?: ::stored)(Call(name, query, body, user, type, raw))
                envelope.addProperty("code", 200)
                envelope.addProperty("msg", if (answer is Reply) answer.msg else "success")
                envelope.add("data", gson.toJsonTree(if (answer is Reply) answer.data else answer))
            } catch (r: Refusal) {
                envelope.addProperty("code", r.code)
                envelope.addProperty("msg", r.message)
            }
            val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }
}
