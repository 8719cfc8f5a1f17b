// Part of the stand-in for the app's backend: news and activity details, likes, collects, follows of LYH accounts, share rewards and activity sign-ups (the comment calls are Social's).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

internal object News {
    val routes = mapOf<String, (Call) -> Any?>(
        "getNewsDetails" to ::newsDetails,
        "getActivityDetails" to ::activityDetails,
        "newsClickHelp" to { c -> mark(c, "article_likes", "likes", true, "点赞成功") },
        "newsUnClickHelp" to { c -> mark(c, "article_likes", "likes", false, "已取消点赞") },
        "newsCollect" to { c -> mark(c, "article_collects", "collects", true, "收藏成功") },
        "newsUnCollect" to { c -> mark(c, "article_collects", "collects", false, "已取消收藏") },
        "followLyh" to { c -> follow(c, true) },
        "followLyhNot" to { c -> follow(c, false) },
        "getShareTaskMsg" to { c -> award(c.user, c.param("code").orEmpty(), c.param("targetId").orEmpty()) },
        "addActivity" to ::addActivity
    )

    private val state get() = Backend.state

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun byId(list: String, id: String?) =
        state.objects(list).firstOrNull { it.str("id") == id } ?: throw Refusal(404, "内容不存在")

    private fun has(list: String, user: JsonObject?, key: String, id: String) =
        user != null && state.objects(list).any { it.str("user_id") == user.str("id") && it.str(key) == id }

    private fun row(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    /** A path given in the seed's HTML ("/files/...") is served by this stand-in. */
    private fun local(text: String) = text.replace("\"/files/", "\"" + Backend.baseUrl + "/files/")

    /** The LYH account as LyhVo, with its fans counted and whether the caller follows it. */
    private fun lyhVo(id: String, user: JsonObject?): JsonObject? {
        val lyh = state.objects("lyh").firstOrNull { it.str("id") == id } ?: return null
        return lyh.deepCopy().apply {
            addProperty("fans", state.objects("lyh_follows").count { it.str("lyh_id") == id })
            addProperty("follow", has("lyh_follows", user, "lyh_id", id))
        }
    }

    /**
     * The task of that code, once per user and target: recorded and answered (its point is the
     * reward); null for a guest, an unknown code or a task already done.
     */
    private fun award(user: JsonObject?, code: String, targetId: String): JsonObject? {
        user ?: return null
        val task = state.objects("tasks").firstOrNull { it.str("code") == code } ?: return null
        val done = state.objects("task_records").any {
            it.str("user_id") == user.str("id") && it.str("code") == code && it.str("target_id") == targetId
        }
        if (done) return null
        state.list("task_records").add(row("user_id" to user.str("id"), "code" to code, "target_id" to targetId, "created_at" to now()))
        return task
    }

    /** NewsData: the article (views counted, the caller's like, collect and follow) and the read task's reward. */
    private fun newsDetails(call: Call): JsonObject {
        val article = byId("articles", call.param("id"))
        article.addProperty("views", article.get("views").asInt + 1)
        val id = article.str("id")
        val out = article.deepCopy().apply {
            addProperty("content", local(str("content")))
            addProperty("is_my_like", has("article_likes", call.user, "target_id", id))
            addProperty("is_my_collect", has("article_collects", call.user, "target_id", id))
            addProperty("comments", state.objects("comments").count { it.str("target") == "article" && it.str("target_id") == id }.toString())
            add("lyh_vo", lyhVo(str("lyh_id"), call.user))
        }
        return JsonObject().apply {
            add("article", out)
            add("task", award(call.user, "read", id))
        }
    }

    /** ActivityDetailsBean: reading counted, sign-ups counted, reg_btn true once the caller signed up. */
    private fun activityDetails(call: Call): JsonObject {
        val activity = byId("activities", call.param("id"))
        activity.addProperty("reading_quantity", (activity.get("reading_quantity")?.asInt ?: 0) + 1)
        val id = activity.str("id")
        return activity.deepCopy().apply {
            addProperty("content", local(str("content")))
            addProperty("reg_num", state.objects("sign_ups").count { it.str("activity_id") == id })
            addProperty("reg_btn", has("sign_ups", call.user, "activity_id", id))
            addProperty("lyh_name", state.objects("lyh").firstOrNull { it.str("id") == str("lyh_id") }?.str("name").orEmpty())
        }
    }

    /** Sets or clears the caller's like or collect of an article, keeping the article's count; a video's goes to Media. */
    private fun mark(call: Call, list: String, count: String, on: Boolean, msg: String): Any? {
        val article = state.objects("articles").firstOrNull { it.str("id") == call.param("id") }
            ?: return Media.routes.getValue(call.name)(call)
        val id = article.str("id")
        val user = call.user!!.str("id")
        val rows = state.list(list)
        val mine = rows.filter { it.asJsonObject.str("user_id") == user && it.asJsonObject.str("target_id") == id }
        if (on && mine.isEmpty()) {
            rows.add(row("user_id" to user, "target_id" to id, "created_at" to now()))
            article.addProperty(count, article.get(count).asInt + 1)
        } else if (!on && mine.isNotEmpty()) {
            mine.forEach { rows.remove(it) }
            article.addProperty(count, (article.get(count).asInt - 1).coerceAtLeast(0))
        }
        return Reply(null, msg)
    }

    private fun follow(call: Call, on: Boolean): Reply {
        val lyh = byId("lyh", call.param("lyhId")).str("id")
        val user = call.user!!.str("id")
        val rows = state.list("lyh_follows")
        val mine = rows.filter { it.asJsonObject.str("user_id") == user && it.asJsonObject.str("lyh_id") == lyh }
        if (on && mine.isEmpty()) rows.add(row("user_id" to user, "lyh_id" to lyh, "created_at" to now()))
        if (!on) mine.forEach { rows.remove(it) }
        return Reply(null, if (on) "关注成功" else "已取消关注")
    }

    /** Signs the caller up for an open activity once; answers the sign-up task's reward, if any. */
    private fun addActivity(call: Call): Any? {
        val activity = byId("activities", call.param("activity_id"))
        val id = activity.str("id")
        if (activity.get("state")?.asInt == 2) throw Refusal(400, "活动已结束")
        if (has("sign_ups", call.user, "activity_id", id)) throw Refusal(400, "您已报名")
        val name = call.param("username").orEmpty()
        val phone = call.param("phone").orEmpty()
        if (name.isBlank() || !phone.matches(Regex("1\\d{10}"))) throw Refusal(400, "请填写正确的姓名和手机号")
        state.list("sign_ups").add(row(
            "user_id" to call.user!!.str("id"), "activity_id" to id, "username" to name, "phone" to phone, "created_at" to now()
        ))
        return award(call.user, "activity", id) ?: Reply(null, "报名成功")
    }
}
