// Part of the stand-in for the app's backend: the My page's lists (follows, collects, history, messages, comments received and sent, likes received, feedback), and the mall's coupon and order lists (MkvConfig.mallHost, storeHost).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object MyLists {
    val routes = mapOf<String, (Call) -> Any?>(
        "followLyhList" to ::followLyhList,
        "followLyhTop" to ::followLyhTop,
        "collectList" to ::collectList,
        "history" to { c -> Backend.page(jsonArray(mine("histories", c).reversed().mapNotNull { h -> article(h.str("article_id"))?.let { entry(h, it) } }), c) },
        "deleteOneHistory" to ::deleteOneHistory,
        "getMessageList" to { c -> Backend.page(jsonArray(mine("messages", c).filter { it.str("type") == c.param("type") }.sortedByDescending { it.str("created_at") }), c) },
        "isReadMessage" to ::isReadMessage,
        "sendCommentList" to { c -> comments(c) { it.str("user_id") == c.user!!.str("id") } },
        "getCommentList" to { c -> comments(c, ::received) },
        "deleteHistory" to { c -> mine("histories", c).forEach { state.list("histories").remove(it) }; null },
        "myGetLikeList" to { c -> comments(c) { it.str("user_id") == c.user!!.str("id") && (it.getAsJsonArray("likers")?.size() ?: 0) > 0 && it.str("content").contains(c.param("keyword").orEmpty()) } },
        "myGetFriendLikeList" to { c -> likes(c, "friend_posts", "friend_circle") { Social.friendView(it, c) } },
        "myGetLifeLikeList" to { c -> likes(c, "life_posts", "job") { Social.lifeView(it, c) } }
    )

    private val state get() = Backend.state

    private fun jsonArray(list: List<JsonObject>) = JsonArray().also { out -> list.forEach { out.add(it) } }

    private fun mine(name: String, call: Call) = state.objects(name).filter { it.str("user_id") == call.user!!.str("id") }

    private fun myFollows(call: Call) = state.objects("lyh_follows").filter { it.str("user_id") == call.user!!.str("id") }

    /** FollowLyhBean: the followed accounts, pinned ones first, then the latest followed. */
    private fun followLyhList(call: Call): JsonArray {
        val rows = myFollows(call).reversed().sortedByDescending { it.get("top")?.asBoolean == true }.mapNotNull { f ->
            val a = state.objects("lyh_accounts").firstOrNull { it.str("id") == f.str("lyh_id") } ?: return@mapNotNull null
            JsonObject().apply {
                addProperty("id", a.str("id")); addProperty("lyh_id", a.str("id")); addProperty("attention_id", a.str("id"))
                addProperty("name", a.str("name")); addProperty("img", a.str("img"))
                addProperty("follow", true); addProperty("top", f.get("top")?.asBoolean == true)
            }
        }
        return Backend.page(jsonArray(rows), call)
    }

    /** Pins a followed account to the top, or unpins it; answers without data, as the app expects. */
    private fun followLyhTop(call: Call): Any? {
        val f = myFollows(call).firstOrNull { it.str("lyh_id") == call.param("lyhId") } ?: throw Refusal(404, "未关注该龙游号")
        f.addProperty("top", f.get("top")?.asBoolean != true)
        return null
    }

    private fun article(id: String) = Content.articles().firstOrNull { it.str("id") == id }

    /** CollectBeanItem of an article: the row's id and time, the article as the lists show it. */
    private fun entry(row: JsonObject, a: JsonObject) = JsonObject().apply {
        addProperty("id", row.str("id").ifEmpty { a.str("id") }); addProperty("type", "article"); addProperty("resource_id", a.str("id"))
        addProperty("title", a.str("title")); addProperty("created_at", row.str("created_at").ifEmpty { a.str("created_at") })
        add("article", Content.item(a).apply { remove("liked_by"); remove("collected_by") })
    }

    /** The caller's collected articles and pages (type "link"), by time (sort 1 newest first), those whose title holds the asked title. */
    private fun collectList(call: Call): JsonArray {
        val uid = call.user!!.str("id")
        val articles = Content.articles().filter { a -> a.getAsJsonArray("collected_by")?.any { it.asString == uid } == true }.map { entry(JsonObject(), it) }
        val links = mine("appCollects", call).map { c -> c.deepCopy().apply { addProperty("type", "link") } }
        val title = call.param("title").orEmpty()
        val rows = (articles + links).filter { it.str("title").contains(title) }.sortedBy { it.str("created_at") }
        return Backend.page(jsonArray(if (call.param("sort") == "0") rows else rows.reversed()), call)
    }

    /** Records that the user read an article (getNewsDetails): one entry per article, the latest last. */
    fun viewed(user: JsonObject?, id: String) {
        if (user == null) return
        val list = state.list("histories")
        list.firstOrNull { it.asJsonObject.str("user_id") == user.str("id") && it.asJsonObject.str("article_id") == id }?.let { list.remove(it) }
        val next = (state.objects("histories").maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 0) + 1
        list.add(JsonObject().apply {
            addProperty("id", next.toString()); addProperty("user_id", user.str("id")); addProperty("article_id", id)
            addProperty("created_at", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        })
    }

    /** Deletes one of the caller's history entries; answers without data, as the app expects. */
    private fun deleteOneHistory(call: Call): Any? {
        val h = mine("histories", call).firstOrNull { it.str("id") == call.param("id") } ?: throw Refusal(404, "记录不存在")
        state.list("histories").remove(h)
        return null
    }

    /** Marks one of the caller's messages read, or all of them when no id is given; answers without data. */
    private fun isReadMessage(call: Call): Any? {
        val id = call.param("id").orEmpty()
        val marked = mine("messages", call).filter { id.isEmpty() || it.str("id") == id }
        if (marked.isEmpty()) throw Refusal(404, "消息不存在")
        marked.forEach { it.addProperty("is_read", true) }
        return null
    }

    /** The mall's list call (/app/index.php?do=lyapi): the user's coupons (type card) or orders (type order), 10 a page; page is the last page. */
    fun mall(path: String, query: String): Pair<String, ByteArray>? {
        val q = query.split("&").associate { java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (path != "/app/index.php" || q["do"] != "lyapi") return null
        val rows = state.objects(if (q["type"] == "card") "coupons" else "orders").filter { it.str("user_id") == q["userid"] }
        val page = q["page"]?.toIntOrNull() ?: 1
        val data = JsonObject().apply {
            addProperty("code", "200"); addProperty("reuslt", "")
            addProperty("page", maxOf(1, (rows.size + 9) / 10))
            add("data", jsonArray(rows.drop((page - 1) * 10).take(10)))
        }
        val body = JsonObject().apply { addProperty("code", 200); addProperty("success", true); add("data", data) }
        return "application/json;charset=UTF-8" to body.toString().toByteArray()
    }

    /** The object a comment is on (SendCommentListBeanItem.data, read as bean/Data): an article as the lists show it, a friend or life-square post as their lists show it, an activity. */
    private fun target(c: JsonObject, call: Call): JsonObject? = when (c.str("target")) {
        "article" -> article(c.str("target_id"))?.let { Content.item(it).apply { remove("liked_by"); remove("collected_by") } }
        "pyq", "plaza" -> post(c)?.let { if (c.str("target") == "pyq") Social.friendView(it, call) else Social.lifeView(it, call) }
        "activity" -> state.objects("activities").firstOrNull { it.str("id") == c.str("target_id") }
        else -> null
    }

    /** The friend post ("pyq") or life-square post ("plaza") a comment is on. */
    private fun post(c: JsonObject) = when (c.str("target")) { "pyq" -> "friend_posts"; "plaza" -> "life_posts"; else -> null }
        ?.let { list -> state.objects(list).firstOrNull { it.str("id") == c.str("target_id") } }

    /** The comment a comment answers (`replied_id`, else `pid`). */
    private fun answered(c: JsonObject) = state.objects("comments").firstOrNull { it.str("id") == c.str("replied_id").ifEmpty { c.str("pid") } }

    /** SendCommentListBeanItem.replied: the comment answered, else the post commented on in Replied's fields, so an answer goes to the same post. */
    private fun replied(c: JsonObject): JsonObject? = answered(c) ?: post(c)?.let { p ->
        JsonObject().apply {
            listOf("id", "content", "created_at", "user_id").forEach { addProperty(it, p.str(it)) }
            addProperty("likes", p.getAsJsonArray("likers")?.size() ?: 0); addProperty("pid", "")
            addProperty("target", c.str("target")); addProperty("target_id", p.str("id"))
        }
    }

    /** A comment to the caller: on the caller's friend or life-square post, or a reply to the caller's comment, by someone else. */
    private fun received(call: Call, c: JsonObject): Boolean {
        val uid = call.user!!.str("id")
        val onMine = post(c)?.str("user_id") == uid
        val toMine = answered(c)?.str("user_id") == uid
        return c.str("user_id") != uid && (onMine || toMine)
    }

    /** SendCommentListBeanItem: the comments kept, by time (sort 1 newest first), with their target, the replied comment or post and status 3 (passed). */
    private fun comments(call: Call, keep: (Call, JsonObject) -> Boolean): JsonArray = comments(call) { keep(call, it) }

    private fun comments(call: Call, keep: (JsonObject) -> Boolean): JsonArray {
        val rows = state.objects("comments").filter(keep).sortedBy { it.str("created_at") }.map { c ->
            c.deepCopy().apply {
                remove("likers"); addProperty("likes", c.getAsJsonArray("likers")?.size() ?: 0)
                if (!has("status")) addProperty("status", 3)
                val author = state.objects("users").firstOrNull { it.str("id") == c.str("user_id") }
                if (str("nick_name").isEmpty()) addProperty("nick_name", author?.str("nickname").orEmpty())
                if (!has("avatar")) addProperty("avatar", author?.str("avatar").orEmpty())
                target(c, call)?.let { add("data", it) }
                replied(c)?.let { add("replied", it) }
            }
        }
        return Backend.page(jsonArray(if (call.param("sort") == "0") rows else rows.reversed()), call)
    }

    /** FriendLikeBean / LifeLikeItemBean: one row per other user's like on the caller's posts whose content holds the keyword, by the post's time (sort 1 newest first). */
    private fun likes(call: Call, list: String, key: String, view: (JsonObject) -> JsonObject): JsonArray {
        val uid = call.user!!.str("id")
        val rows = mine(list, call).filter { it.str("content").contains(call.param("keyword").orEmpty()) }.sortedBy { it.str("created_at") }.flatMap { p ->
            (p.getAsJsonArray("likers") ?: JsonArray()).map { it.asString }.filter { it != uid }.map { liker ->
                val u = state.objects("users").firstOrNull { it.str("id") == liker }
                JsonObject().apply {
                    addProperty("id", p.str("id") + "-" + liker); addProperty("user_id", liker); addProperty(key + "_id", p.str("id"))
                    addProperty("nickname", u?.str("nickname").orEmpty()); addProperty("avatar", u?.str("avatar").orEmpty())
                    addProperty("created_at", p.str("created_at")); addProperty("updated_at", p.str("created_at"))
                    add(if (key == "job") "job_wanted_dto" else "friend_circle_vo", view(p))
                }
            }
        }
        return Backend.page(jsonArray(if (call.param("sort") == "0") rows else rows.reversed()), call)
    }
}

/** Feedback and help requests the caller sent (MySendIdeaListBean), newest first, with their thread (progress). */
internal object MyFeedback {
    val routes = mapOf<String, (Call) -> Any?>(
        "getIdeaFeedData" to { c -> send(c, c.param("type").orEmpty()) },
        "appAskForHelp" to { c -> send(c, "helps") },
        "getMyIdeaFeedList" to { c -> Backend.page(JsonArray().also { out -> mine(c).reversed().forEach { out.add(it) } }, c) },
        "getMyIdeaFeedDetails" to { c -> mine(c).firstOrNull { it.str("id") == c.param("id") } ?: throw Refusal(404, "反馈不存在") }
    )

    private fun mine(call: Call) = Backend.state.objects("idea_feedbacks").filter { it.str("user_id") == call.user!!.str("id") }

    /** Stores what was sent; answers without data, on which the screen thanks and closes. */
    private fun send(call: Call, type: String): Any? {
        val content = call.param("content").orEmpty().trim()
        if (content.isEmpty()) throw Refusal(400, "请输入内容")
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        val file = call.param("file").orEmpty()
        Backend.state.list("idea_feedbacks").add(JsonObject().apply {
            addProperty("id", (Backend.state.list("idea_feedbacks").size() + 1).toString()); addProperty("user_id", call.user!!.str("id"))
            addProperty("type", type); addProperty("content", call.param("title")?.let { "$it：$content" } ?: content)
            addProperty("file", file); add("files", if (file.startsWith("[")) com.google.gson.JsonParser.parseString(file) else JsonArray())
            addProperty("is_replied", false); addProperty("created_at", now); addProperty("updated_at", now)
            add("progress", JsonArray().apply { add(JsonObject().apply { addProperty("text", "已提交，等待处理"); addProperty("time", now) }) })
        })
        return null
    }
}
