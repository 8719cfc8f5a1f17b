// Stand-in for the app's backend: the applet pages' calls (user and area for pages, JS-SDK, collects, uploads, QR codes) and the H5 pages under /srv/pages/.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID

internal object Applet {
    val routes = mapOf<String, (Call) -> Any?>(
        "getUserMessageJSSDK" to ::userMessage,
        "getUserArea" to ::userArea,
        "getApiJsSdkMsg" to ::jsSdk,
        "getArticleLikeReading" to ::likeReading,
        "appCollect" to ::appCollect,
        "appUnCollect" to ::appUnCollect,
        "postInfoCollect" to ::postInfoCollect,
        "qrcodeMessage" to ::qrcodeMessage
    )

    private val state get() = Backend.state

    /** The caller as a UserMessageBean: the stored user with the flags a page reads; no data for a guest. */
    private fun userMessage(call: Call): JsonObject? = call.user?.deepCopy()?.apply {
        remove("password")
        if (!has("is_authorized")) addProperty("is_authorized", false)
        if (!has("origin_id")) addProperty("origin_id", 0)
        addProperty("collects", state.objects("appCollects").count { it.str("user_id") == str("id") }.toString())
    }

    /** The caller's current village (UserAreaBean) with its town and the county; isBind 0 when none is bound. */
    private fun userArea(call: Call): Any {
        val id = state.objects("village_bindings").firstOrNull { it.str("user_id") == call.user!!.str("id") && it.get("is_current").asBoolean }?.str("village_id")
        val village = state.objects("villages").firstOrNull { it.str("id") == id }
        val town = state.objects("towns").firstOrNull { it.str("id") == village?.str("town_id") }
        val county = state.root.getAsJsonObject("county")
        return mapOf(
            "isBind" to if (village == null) 0 else 1,
            "countryId" to county.str("id"), "countryName" to county.str("name"),
            "streetId" to town?.str("id").orEmpty(), "streetName" to town?.str("name").orEmpty(),
            "vukkageUd" to village?.str("id").orEmpty(), "vukkageName" to village?.str("name").orEmpty()
        )
    }

    /** The JS-SDK settings with a fresh timestamp, nonce and their SHA-1 signature. */
    private fun jsSdk(call: Call): JsonObject = state.root.getAsJsonObject("jsSdk").deepCopy().apply {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val nonce = UUID.randomUUID().toString().replace("-", "").take(16)
        addProperty("timestamp", timestamp)
        addProperty("nonceStr", nonce)
        val text = "appId=${str("appId")}&noncestr=$nonce&timestamp=$timestamp"
        addProperty("signature", MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) })
    }

    /** Articles of the same label as the article [id], most viewed first, without it. */
    private fun likeReading(call: Call): JsonArray {
        val articles = state.objects("articles")
        val id = call.param("id").orEmpty()
        val channel = articles.firstOrNull { it.str("id") == id }?.str("label_id")
        return JsonArray().also { out ->
            articles.filter { it.str("id") != id && (channel == null || it.str("label_id") == channel) }
                .sortedByDescending { it.str("views").toIntOrNull() ?: 0 }
                .take(call.int("size", 5)).forEach { out.add(it) }
        }
    }

    /** Collects a page (title, cover, url) for the caller; answers the collect's id (the same one again for a collected url). */
    private fun appCollect(call: Call): String {
        val url = call.param("url").orEmpty()
        if (url.isEmpty()) throw Refusal(400, "收藏地址不能为空")
        val uid = call.user!!.str("id")
        state.objects("appCollects").firstOrNull { it.str("user_id") == uid && it.str("url") == url }?.let { return it.str("id") }
        val id = ((state.objects("appCollects").maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 0) + 1).toString()
        state.list("appCollects").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", uid)
            listOf("title", "cover", "url", "cancel_favorite_address").forEach { addProperty(it, call.param(it).orEmpty()) }
        })
        return id
    }

    /** Removes the caller's collect of that id. */
    private fun appUnCollect(call: Call): Any? {
        val list = state.list("appCollects")
        val item = list.firstOrNull {
            it.asJsonObject.str("id") == call.param("id") && it.asJsonObject.str("user_id") == call.user!!.str("id")
        } ?: throw Refusal(400, "收藏不存在")
        list.remove(item)
        return Reply(call.param("id"), "取消收藏成功")
    }

    /** Records one use of an info-collecting feature (code: imgVideo, location...) by the caller, with its time; answers the caller's uses of it. */
    private fun postInfoCollect(call: Call): Any? {
        val code = call.param("code").orEmpty()
        val uid = call.user!!.str("id")
        state.list("infoCollects").add(JsonObject().apply {
            addProperty("user_id", uid)
            addProperty("code", code)
            addProperty("created_at", java.time.LocalDateTime.now().format(Settings.time))
        })
        return state.objects("infoCollects").count { it.str("user_id") == uid && it.str("code") == code }.toString()
    }

    /** The page a scanned QR code leads to: a link as it is, else the code's page (a path served here). */
    private fun qrcodeMessage(call: Call): Any {
        val text = call.param("url").orEmpty()
        if (text.startsWith("http://") || text.startsWith("https://")) return mapOf("url" to text)
        val url = state.objects("qrcodes").firstOrNull { it.str("code") == text }?.str("url") ?: throw Refusal(400, "无法识别的二维码")
        return mapOf("url" to if (url.startsWith("/")) Backend.baseUrl + url else url)
    }

    /** An H5 page of the "pages" collection, or an uploaded file; null when there is none. */
    fun serve(path: String): Pair<String, ByteArray>? {
        val page = state.objects("pages").firstOrNull { "/srv/pages/" + it.str("name") == path } ?: return null
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${page.str("title")}</title></head><body>" +
            page.str("body") +
            "<script>function callback(r){}ytBridge.invoke(JSON.stringify({methodName:'setTitle',title:'${page.str("title")}',callback:'callback'}))</script>" +
            "</body></html>"
        return "text/html;charset=UTF-8" to html.toByteArray(Charsets.UTF_8)
    }
}
