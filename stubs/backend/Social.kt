// Stand-in for the app's backend: friend circle ("pyq"), life square ("plaza"), uploads, comments, tip-offs and sign-ups.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

internal object Social {
    val routes = mapOf<String, (Call) -> Any?>(
        "friendListData" to { c -> page(posts { it.get("status").asInt == 1 }.map { friendView(it, c) }, c) },
        "getFriendList" to { c -> page(posts { it.get("status").asInt == 1 && mine(it, c) }.map { friendView(it, c) }, c) },
        "getDraftsFriend" to { c -> page(posts { it.get("status").asInt == 0 && mine(it, c) }.map { friendView(it, c) }, c) },
        "getUserFriendListData" to { c -> page(posts { it.get("status").asInt == 1 && it.str("user_id") == c.param("userId") }.map { friendView(it, c) }, c) },
        "getHuaTiMsg" to { c -> page(posts { it.get("status").asInt == 1 && it.str("content").contains("#${c.param("topic")}#") }.map { friendView(it, c) }, c) },
        "getFriendDetails" to { c -> friendView(post("friend_posts", c.param("id")), c).apply { author(this, "friend_posts") { it.get("status").asInt == 1 } } },
        "friendLike" to { c -> like("friend_posts", c, true) },
        "friendUnLike" to { c -> like("friend_posts", c, false) },
        "sendFriend" to ::sendFriend,
        "updateFriendCircle" to ::updateFriend,
        "deleteFriend" to { c -> delete("friend_posts", c) },
        "uploadFiles" to ::upload,
        "getLife" to { c -> state.objects("life_categories").filter { it.str("pid") == c.param("id") }.map { it.deepCopy().apply { addProperty("image", Govern.url(str("image"))) } } },
        "getLifeChildTabData" to { c -> rows(state.objects("life_posts").filter { it.get("draft").asBoolean && (it.str("pid") == c.param("id") || it.str("one") == c.param("id")) }, c) },
        "getLifeSquareDetails" to { c -> lifeView(post("life_posts", c.param("id")).also { it.addProperty("views", it.get("views").asInt + 1) }, c)
            .apply { author(this, "life_posts") { it.get("draft").asBoolean }; addProperty("count", str("post")) } }, // the details read count as the author's posts
        "squareLike" to { c -> Reply(null, "点赞 " + like("life_posts", c, true)) }, // the details screen counts on an answer with no data
        "squareUnLike" to { c -> Reply(null, "取消点赞 " + like("life_posts", c, false)) },
        "sendLifeSquare" to ::sendLife,
        "updateLifeSquare" to ::updateLife,
        "getLifeSquareList" to { c -> rows(state.objects("life_posts").filter { it.get("draft").asBoolean && mine(it, c) }, c) },
        "getDraftsSquare" to { c -> rows(state.objects("life_posts").filter { !it.get("draft").asBoolean && mine(it, c) }, c) },
        "deleteLifeSquareItem" to { c -> delete("life_posts", c) },
        "myExplosive" to { c -> page(state.objects("tip_offs").filter { mine(it, c) && (it.str("context").contains(c.param("keyword").orEmpty()) || it.str("name").contains(c.param("keyword").orEmpty())) }, c) },
        "myExplosiveDetails" to { c -> state.objects("tip_offs").firstOrNull { it.str("id") == c.param("id") && mine(it, c) } ?: throw Refusal(404, "爆料不存在") },
        "getMyRegActivity" to { c -> state.objects("sign_ups").filter { mine(it, c) }.mapNotNull { s -> state.objects("activities").firstOrNull { it.str("id") == s.str("activity_id") } } },
        "sendNewsComment" to ::comment,
        "getOneCommentList" to { c -> page(comments { it.str("target") == c.param("target") && it.str("target_id") == c.param("targetId") && it.str("pid").isEmpty() }.map { commentView(it, c) }, c) },
        "getTwoCommentList" to { c -> comments { it.str("pid") == c.param("id") }.map { commentView(it, c) } },
        "getCommentNum" to { c -> comments { it.str("target") == c.param("target") && it.str("target_id") == c.param("targetId") }.size.toString() },
        "deleteComment" to ::deleteComment,
        "getOneCommentListHelp" to { c -> likeComment(c, true) },
        "getOneCommentListUnHelp" to { c -> likeComment(c, false) }
    )

    private val state get() = Backend.state

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun page(list: List<JsonObject>, call: Call) = Backend.page(JsonArray().also { a -> list.forEach { a.add(it) } }, call)

    private fun mine(item: JsonObject, call: Call) = item.str("user_id") == call.user?.str("id")

    /** Newest first. */
    private fun posts(keep: (JsonObject) -> Boolean) = state.objects("friend_posts").filter(keep).sortedByDescending { it.str("created_at") }

    private fun comments(keep: (JsonObject) -> Boolean) = state.objects("comments").filter(keep).sortedByDescending { it.str("created_at") }

    private fun user(id: String) = state.objects("users").firstOrNull { it.str("id") == id }

    private fun post(list: String, id: String?) = state.objects(list).firstOrNull { it.str("id") == id } ?: throw Refusal(404, "内容不存在或已删除")

    private fun nextId(list: String) = ((state.objects(list).maxOfOrNull { it.str("id").toLongOrNull() ?: 0 } ?: 0) + 1).toString()

    private fun likers(item: JsonObject) = item.getAsJsonArray("likers") ?: JsonArray().also { item.add("likers", it) }

    /** The author line of a post's details: days since its author registered (reg_day) and their published posts of [list] (post). */
    private fun author(p: JsonObject, list: String, published: (JsonObject) -> Boolean) {
        val since = user(p.str("user_id"))?.str("created_at")?.takeIf { it.length >= 10 }?.let { java.time.LocalDate.parse(it.take(10)) }
        p.addProperty("reg_day", since?.let { java.time.temporal.ChronoUnit.DAYS.between(it, java.time.LocalDate.now()) }?.toString() ?: "0")
        p.addProperty("post", state.objects(list).count { it.str("user_id") == p.str("user_id") && published(it) }.toString())
    }

    /** A post as the lists and details read it: author, like count and whether the caller liked it, comment count. */
    internal fun friendView(p: JsonObject, call: Call): JsonObject = p.deepCopy().apply {
        user(p.str("user_id"))?.let { addProperty("nick_name", it.str("nickname")); addProperty("avatar", it.str("avatar")) }
        addProperty("likes", likers(p).size())
        addProperty("like", likers(p).any { it.asString == call.user?.str("id") })
        addProperty("comment_total", comments { it.str("target") == "pyq" && it.str("target_id") == p.str("id") }.size)
        addProperty("status", p.get("status").asInt == 1) // the lists read it as a Boolean (PlateData.status)
        remove("likers")
    }

    internal fun lifeView(p: JsonObject, call: Call): JsonObject = p.deepCopy().apply {
        user(p.str("user_id"))?.let { addProperty("nickname", it.str("nickname")); addProperty("avatar", it.str("avatar")) }
        addProperty("likes", likers(p).size().toString())
        addProperty("click", likers(p).any { it.asString == call.user?.str("id") })
        addProperty("count", comments { it.str("target") == "plaza" && it.str("target_id") == p.str("id") }.size.toString())
        val names = state.objects("life_categories")
        addProperty("one_name", names.firstOrNull { it.str("id") == p.str("one") }?.str("title"))
        addProperty("pid_name", names.firstOrNull { it.str("id") == p.str("pid") }?.str("title"))
        remove("likers")
    }

    /** A life-square page: {count, page_no, page_size, rows, total_page}, newest first. */
    private fun rows(list: List<JsonObject>, call: Call): JsonObject {
        val sorted = list.sortedByDescending { it.str("created_at") }.map { lifeView(it, call) }
        val size = call.int("size", 10).coerceAtLeast(1)
        return JsonObject().apply {
            addProperty("count", sorted.size)
            addProperty("page_no", call.int("page", 1))
            addProperty("page_size", size)
            add("rows", page(sorted, call))
            addProperty("total_page", (sorted.size + size - 1) / size)
        }
    }

    /** Likes once per user; the answer is the new count. */
    private fun like(list: String, call: Call, on: Boolean): String {
        val item = post(list, call.param("id"))
        val who = likers(item)
        val me = call.user!!.str("id")
        val liked = who.any { it.asString == me }
        if (on && !liked) who.add(me)
        if (!on && liked) who.remove(who.first { it.asString == me })
        if (on == liked) throw Refusal(400, if (on) "已点赞" else "未点赞")
        return who.size().toString()
    }

    private fun delete(list: String, call: Call): Reply {
        val item = post(list, call.param("id"))
        if (!mine(item, call)) throw Refusal(403, "只能删除自己发布的内容")
        state.list(list).remove(item)
        return Reply(null, "删除成功")
    }

    /** Stores each multipart file and answers its path, served back under /files/. */
    private fun upload(call: Call): List<Map<String, String>> {
        val boundary = call.type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Refusal(400, "请选择文件")
        val text = String(call.raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val path = "/files/${state.files.size + 1}/$name"
            state.files[path] = bytes
            mapOf("path" to Backend.baseUrl + path, "preview" to Backend.baseUrl + path)
        }.ifEmpty { throw Refusal(400, "请选择文件") }
    }

    private fun imgs(body: JsonObject, key: String) = JsonArray().also { out ->
        body.getAsJsonArray(key)?.forEachIndexed { i, e ->
            val path = e.asJsonObject.str("path").ifEmpty { e.asJsonObject.str("image") }
            out.add(JsonObject().apply { addProperty("id", (i + 1).toString()); addProperty("path", path); addProperty("image", path); addProperty("type", if (path.endsWith(".mp4")) 1 else 0) })
        }
    }

    private fun checkContent(body: JsonObject) {
        if (body.str("content").isBlank()) throw Refusal(400, "请输入发布内容")
    }

    /** A post (status 1) or a draft (status 0); a post earns the day's points. */
    private fun sendFriend(call: Call): Any {
        checkContent(call.body)
        val status = call.body.get("status")?.asInt ?: 1
        state.list("friend_posts").add(JsonObject().apply {
            addProperty("id", nextId("friend_posts"))
            addProperty("user_id", call.user!!.str("id"))
            addProperty("content", call.body.str("content"))
            add("imgs", imgs(call.body, "imgs"))
            addProperty("status", status)
            addProperty("audit_state", "3")
            addProperty("ip_location", "浙江")
            addProperty("created_at", now())
            add("likers", JsonArray())
        })
        return if (status == 1) mapOf("code" to "sendFriend", "name" to "发布朋友圈", "point" to "2") else Reply(null, "已保存到草稿箱")
    }

    private fun updateFriend(call: Call): Reply {
        checkContent(call.body)
        val item = post("friend_posts", call.body.str("id"))
        if (!mine(item, call)) throw Refusal(403, "只能编辑自己发布的内容")
        item.addProperty("content", call.body.str("content"))
        item.add("imgs", imgs(call.body, "imgs"))
        item.addProperty("status", call.body.get("status")?.asInt ?: 1)
        item.addProperty("updated_at", now())
        return Reply(null, "修改成功")
    }

    private fun lifeFields(item: JsonObject, body: JsonObject) {
        item.addProperty("content", body.str("content"))
        item.add("images", imgs(body, "images"))
        item.addProperty("is_show", body.get("is_show")?.asBoolean ?: false)
        item.addProperty("phone", body.str("phone"))
        item.addProperty("draft", body.get("draft")?.asBoolean ?: false)
        item.addProperty("updated_at", now())
    }

    /** "draft": true is a post that is sent, false one kept in the drafts (as the app sends it). */
    private fun sendLife(call: Call): Any {
        checkContent(call.body)
        val item = JsonObject().apply {
            addProperty("id", nextId("life_posts"))
            addProperty("user_id", call.user!!.str("id"))
            addProperty("one", call.body.str("one"))
            addProperty("pid", call.body.str("pid"))
            addProperty("code", call.body.str("code"))
            addProperty("views", 0)
            addProperty("audit_state", "3")
            addProperty("created_at", now())
            add("likers", JsonArray())
        }
        lifeFields(item, call.body)
        state.list("life_posts").add(item)
        return if (item.get("draft").asBoolean) mapOf("code" to "sendLifeSquare", "name" to "发布生活广场", "point" to "2") else Reply(null, "已保存到草稿箱")
    }

    private fun updateLife(call: Call): Reply {
        checkContent(call.body)
        val item = post("life_posts", call.param("id"))
        if (!mine(item, call)) throw Refusal(403, "只能编辑自己发布的内容")
        lifeFields(item, call.body)
        return Reply(null, "修改成功")
    }

    private fun commentView(c: JsonObject, call: Call): JsonObject = c.deepCopy().apply {
        user(c.str("user_id"))?.let { addProperty("nick_name", it.str("nickname")); addProperty("avatar", it.str("avatar")) }
        addProperty("likes", likers(c).size())
        addProperty("like", likers(c).any { it.asString == call.user?.str("id") })
        addProperty("delete", c.str("user_id") == call.user?.str("id"))
        addProperty("number_replies", comments { it.str("pid") == c.str("id") }.size.toString())
        state.objects("comments").firstOrNull { it.str("id") == c.str("replied_id") }?.let { add("replied", commentView(it, call).apply { remove("replied") }) }
        remove("likers")
    }

    private fun comment(call: Call): Any {
        checkContent(call.body)
        val b = call.body
        state.list("comments").add(JsonObject().apply {
            addProperty("id", nextId("comments"))
            addProperty("target", b.str("target"))
            addProperty("target_id", b.str("target_id"))
            addProperty("pid", b.str("pid"))
            addProperty("replied_id", b.str("replied_id"))
            addProperty("author_id", b.str("author_id"))
            addProperty("user_id", call.user!!.str("id"))
            addProperty("content", b.str("content"))
            addProperty("ip_location", "浙江")
            addProperty("created_at", now())
            add("likers", JsonArray())
        })
        return mapOf("code" to "comment", "name" to "评论", "point" to "1")
    }

    /** Deletes one's own comment and its replies. */
    private fun deleteComment(call: Call): Reply {
        val c = state.objects("comments").firstOrNull { it.str("id") == call.param("id") } ?: throw Refusal(404, "评论不存在")
        if (!mine(c, call)) throw Refusal(403, "只能删除自己的评论")
        state.objects("comments").filter { it.str("pid") == c.str("id") || it == c }.forEach { state.list("comments").remove(it) }
        return Reply(null, "删除成功")
    }

    private fun likeComment(call: Call, on: Boolean): Boolean {
        val c = state.objects("comments").firstOrNull { it.str("id") == call.param("id") } ?: throw Refusal(404, "评论不存在")
        val who = likers(c)
        val me = call.user!!.str("id")
        val mine = who.firstOrNull { it.asString == me }
        if (on && mine == null) who.add(me)
        if (!on && mine != null) who.remove(mine)
        return true
    }

}
