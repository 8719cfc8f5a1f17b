// Part of the stand-in for the app's backend: news and activity details, share rewards and activity sign-ups (comments are Social's, likes and collects Media's, follows Content's).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

internal object News {
    val routes = mapOf<String, (Call) -> Any?>(
        "getNewsDetails" to ::newsDetails,
        "getActivityDetails" to ::activityDetails,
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

    /** Whether the user is in the object's set (Media keeps likes and collects so). */
    private fun marked(o: JsonObject, set: String, user: JsonObject?) =
        user != null && o.getAsJsonArray(set)?.any { it.asString == user.str("id") } == true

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

    /** NewsData: the article as the lists show it (views counted, the caller's like and collect, its account with fans and follow) and the read task's reward; a video's is Media's. */
    private fun newsDetails(call: Call): JsonObject {
        val article = state.objects("articles").firstOrNull { it.str("id") == call.param("id") }
            ?: return Media.videoDetails(call) ?: throw Refusal(404, "内容不存在")
        article.addProperty("views", article.get("views").asInt + 1)
        val id = article.str("id")
        val out = Content.item(article).apply {
            addProperty("content", local(str("content")))
            if (str("url").startsWith("/")) addProperty("url", Backend.baseUrl + str("url"))
            addProperty("is_my_like", marked(article, "liked_by", call.user))
            addProperty("is_my_collect", marked(article, "collected_by", call.user))
            addProperty("comments", state.objects("comments").count { it.str("target") == "article" && it.str("target_id") == id }.toString())
            if (!has("audit_list")) add("audit_list", JsonArray())
            if (has("lyh_vo")) add("lyh_vo", Content.account(str("lyh_id"), call))
            remove("liked_by"); remove("collected_by")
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
            addProperty("lyh_name", state.objects("lyh_accounts").firstOrNull { it.str("id") == str("lyh_id") }?.str("name").orEmpty())
        }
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
