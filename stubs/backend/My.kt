// Part of the stand-in for the app's backend: the My page (profile, daily sign-in, points, real name, personal code, achievements, invitations, pay shortcuts).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal object My {
    val routes = mapOf<String, (Call) -> Any?>(
        "getUserMessage" to { c -> profile(c.user!!) },
        "updateUserMessage" to ::updateUserMessage,
        "getSignIn" to ::getSignIn,
        "clickSignIn" to ::clickSignIn,
        "realName" to ::realName,
        "authentication" to ::authentication,
        "getLongYouCode" to ::getLongYouCode,
        "getUserIntegral" to ::getUserIntegral,
        "introDescribe" to { _ -> mapOf("content" to state.root.get("integralIntro").asString) },
        "getIntegralList" to ::getIntegralList,
        "achievementList" to ::achievementList,
        "inviteList" to ::inviteList,
        "invite" to ::invite,
        "getAlipayMsg" to ::getAlipayMsg,
        "myPageInCommonUse" to { _ -> commonApps() }
    )

    private val state get() = Backend.state
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** user id -> the name and ID number that passed realName, waiting for the liveness upload */
    private val pendingAuth = HashMap<String, Pair<String, String>>()

    private fun now() = LocalDateTime.now().format(time)

    private fun int(user: JsonObject, key: String) = user.str(key).toIntOrNull() ?: 0

    private fun mine(name: String, user: JsonObject) = state.objects(name).filter { it.str("user_id") == user.str("id") }

    /** UserMessageBean: the stored profile with its counts, points and unread messages. */
    private fun profile(user: JsonObject): JsonObject {
        if (user.str("invite_code").isEmpty()) user.addProperty("invite_code", "LY" + user.str("id"))
        val phone = user.str("phone")
        val idCard = user.str("id_card")
        return user.deepCopy().apply {
            remove("password")
            addProperty("points", total(user).toString())
            addProperty("follows", mine("lyh_follows", user).size.toString())
            addProperty("collects", collects(user).toString())
            addProperty("comments", mine("comments", user).size.toString())
            addProperty("likes", likes(user).toString())
            addProperty("unread", state.objects("messages").count { it.str("user_id") == user.str("id") && !it.get("is_read").asBoolean }.toString())
            addProperty("desensitize_phone", if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else phone)
            addProperty("desensitize_id_card", if (idCard.length > 8) idCard.take(4) + "*".repeat(idCard.length - 8) + idCard.takeLast(4) else idCard)
            addProperty("is_authorized", user.get("is_authorized")?.asBoolean == true)
            addProperty("is_invited", user.str("invited_code").isNotEmpty())
            add("common_apps", commonApps())
        }
    }

    /** What the collect list holds: the articles the user collected and the pages (appCollects). */
    private fun collects(user: JsonObject) = mine("appCollects", user).size +
        state.objects("articles").count { a -> a.getAsJsonArray("collected_by")?.any { it.asString == user.str("id") } == true }

    /** What the likes-received lists hold: likes on the user's comments, and other users' likes on the user's posts. */
    private fun likes(user: JsonObject) = mine("comments", user).sumOf { it.getAsJsonArray("likers")?.size() ?: 0 } +
        (mine("friend_posts", user) + mine("life_posts", user)).sumOf { p -> p.getAsJsonArray("likers")?.count { it.asString != user.str("id") } ?: 0 }

    /** The common apps (InCommonUseBeanItem), a url and logo given as a path served here. */
    private fun commonApps() = JsonArray().apply {
        state.objects("commonApps").forEach { app ->
            add(app.deepCopy().apply { addProperty("url", Govern.url(str("url"))); addProperty("logo", Govern.url(str("logo"))) })
        }
    }

    private fun total(user: JsonObject) = int(user, "hy_points") + int(user, "xy_points") + int(user, "yl_points")

    /** Saves the fields the app sends (avatar, nickname, gender, birth, address). */
    private fun updateUserMessage(call: Call): Any? {
        val user = call.user!!
        val nickname = call.param("nickname")
        if (nickname != null && nickname.isBlank()) throw Refusal(422, "昵称不能为空")
        val gender = call.param("gender")
        if (gender != null && gender !in setOf("男", "女", "")) throw Refusal(422, "性别有误")
        for (key in listOf("avatar", "nickname", "gender", "birth", "address")) call.param(key)?.let { user.addProperty(key, it) }
        user.addProperty("updated_at", now())
        return "修改成功"
    }

    private fun signDays(user: JsonObject) = mine("signIns", user).map { LocalDate.parse(it.str("date")) }.toSet()

    /** Consecutive days signed in, ending on [last]. */
    private fun streak(days: Set<LocalDate>, last: LocalDate): Int {
        var n = 0
        while (last.minusDays(n.toLong()) in days) n++
        return n
    }

    private fun rule(): List<Int> = state.root.getAsJsonArray("signInPoints").map { it.asInt }

    /** SignInBeanItem: the 7 days of the current run (points from the rule), today's state and the profile. */
    private fun getSignIn(call: Call): Any? {
        val user = call.user!!
        val days = signDays(user)
        val today = LocalDate.now()
        val signedToday = today in days
        val last = if (signedToday) today else today.minusDays(1)
        val run = streak(days, last)
        val start = if (run == 0 || (!signedToday && run % 7 == 0)) today else last.minusDays(((run - 1) % 7).toLong())
        val points = rule()
        val progress = (0 until 7).map { i ->
            val day = start.plusDays(i.toLong())
            mapOf("date" to day.toString(), "point" to points[i].toString(), "signed_in" to (day in days))
        }
        val todayIndex = (today.toEpochDay() - start.toEpochDay()).toInt()
        return mapOf(
            "progress" to progress, "signed_in" to signedToday, "sign_in_day" to run.toString(),
            "today_point" to points[todayIndex].toString(), "user_profile" to profile(user)
        )
    }

    /** Signs the user in for today once: adds the run's day points as active points with a history entry. */
    private fun clickSignIn(call: Call): Any? {
        val user = call.user!!
        val days = signDays(user)
        val today = LocalDate.now()
        if (today in days) throw Refusal(422, "今日已签到")
        val point = rule()[streak(days, today.minusDays(1)) % 7]
        state.list("signIns").add(JsonObject().apply {
            addProperty("user_id", user.str("id"))
            addProperty("date", today.toString())
        })
        addPoints(user, "hy", point, "每日签到")
        return Reply(null, "签到成功，积分+$point")
    }

    private fun addPoints(user: JsonObject, type: String, points: Int, summary: String) {
        user.addProperty("${type}_points", (int(user, "${type}_points") + points).toString())
        state.list("integralLogs").add(JsonObject().apply {
            addProperty("id", (state.list("integralLogs").size() + 1).toString())
            addProperty("user_id", user.str("id"))
            addProperty("phone", user.str("phone"))
            addProperty("type", type)
            addProperty("action", "+")
            addProperty("points", points.toString())
            addProperty("source", "app")
            addProperty("summary", summary)
            addProperty("created_at", now())
            addProperty("updated_at", now())
        })
    }

    /** First step of real-name authentication: the name and ID number, kept until the liveness upload. */
    private fun realName(call: Call): Any? {
        val user = call.user!!
        val name = call.param("name").orEmpty()
        val idCard = call.param("idCard").orEmpty().uppercase()
        if (name.length < 2) throw Refusal(422, "请输入真实姓名")
        if (!idCard.matches(Regex("\\d{17}[\\dX]"))) throw Refusal(422, "身份证号码有误")
        if (state.objects("users").any { it.str("id_card") == idCard && it.str("id") != user.str("id") }) {
            throw Refusal(422, "该身份证已被认证")
        }
        pendingAuth[user.str("id")] = name to idCard
        return Reply(null, "信息校验通过")
    }

    /** Second step: the liveness data for the name and ID number that passed realName; the user is then authorized. */
    private fun authentication(call: Call): Any? {
        val user = call.user!!
        val pending = pendingAuth[user.str("id")]
        if (pending == null || pending.first != call.param("name") || pending.second != call.param("idCard")?.uppercase()) {
            throw Refusal(422, "请先完成实名信息校验")
        }
        if (call.parts().none { it.second.isNotEmpty() }) throw Refusal(422, "人脸识别数据为空")
        pendingAuth.remove(user.str("id"))
        user.addProperty("name", pending.first)
        user.addProperty("id_card", pending.second)
        user.addProperty("is_authorized", true)
        return Reply(null, "认证成功")
    }

    /** LongYouCodeBean: the user's code, renewed each minute. */
    private fun getLongYouCode(call: Call): Any? =
        mapOf("url" to "${Backend.baseUrl}/srv/pages/code?uid=${call.user!!.str("id")}&t=${System.currentTimeMillis() / 60000}")

    /** UserIntegral: the user's points by kind and their total. */
    private fun getUserIntegral(call: Call): Any? {
        val user = call.user!!
        return mapOf(
            "id" to user.str("id"), "user_id" to user.str("id"), "phone" to user.str("phone"),
            "hy_points" to int(user, "hy_points").toString(), "xy_points" to int(user, "xy_points").toString(),
            "yl_points" to int(user, "yl_points").toString(), "total_points" to total(user),
            "created_at" to user.str("created_at"), "updated_at" to user.str("updated_at")
        )
    }

    /** The user's point history of one kind (hy, xy, yl), newest first, paged. */
    private fun getIntegralList(call: Call): Any? {
        val type = call.param("type").orEmpty()
        val list = JsonArray()
        mine("integralLogs", call.user!!).filter { it.str("type") == type }.sortedByDescending { it.str("created_at") }.forEach { list.add(it) }
        return Backend.page(list, call)
    }

    /** Which achievements the user holds, by each one's condition on the state. */
    private fun achieved(user: JsonObject, code: String): Boolean = when (code) {
        "first_sign" -> signDays(user).isNotEmpty()
        "sign_7" -> signDays(user).let { days -> days.any { streak(days, it) >= 7 } }
        "real_name" -> user.get("is_authorized")?.asBoolean == true
        "invite_1" -> state.objects("invitations").any { it.str("inviter_id") == user.str("id") }
        "points_100" -> total(user) >= 100
        else -> false
    }

    /** AchieveBean: every achievement in sort order with is_got, and how many are held. */
    private fun achievementList(call: Call): Any? {
        val list = state.objects("achievements").sortedBy { it.get("sort_no").asInt }.map {
            it.deepCopy().apply { addProperty("is_got", achieved(call.user!!, it.str("code"))) }
        }
        return mapOf("achievements" to list, "got_num" to list.count { it.get("is_got").asBoolean }.toString())
    }

    /** The people the user invited (InviteListBean), newest first, paged. */
    private fun inviteList(call: Call): Any? {
        val list = JsonArray()
        state.objects("invitations").filter { it.str("inviter_id") == call.user!!.str("id") }
            .sortedByDescending { it.str("invited_at") }.forEach { inv ->
                val invitee = state.objects("users").firstOrNull { it.str("id") == inv.str("invitee_id") }
                list.add(JsonObject().apply {
                    addProperty("nickname", invitee?.str("nickname").orEmpty())
                    addProperty("invited_at", inv.str("invited_at"))
                })
            }
        return Backend.page(list, call)
    }

    /** Binds another user's invite code once; the inviter gets the invitation points. */
    private fun invite(call: Call): Any? {
        val user = call.user!!
        val code = call.param("code").orEmpty()
        val inviter = state.objects("users").firstOrNull { (it.str("invite_code").ifEmpty { "LY" + it.str("id") }) == code }
            ?: throw Refusal(422, "邀请码不存在")
        if (inviter.str("id") == user.str("id")) throw Refusal(422, "不能绑定自己的邀请码")
        if (user.str("invited_code").isNotEmpty()) throw Refusal(422, "已绑定过邀请码")
        user.addProperty("invited_code", code)
        state.list("invitations").add(JsonObject().apply {
            addProperty("inviter_id", inviter.str("id"))
            addProperty("invitee_id", user.str("id"))
            addProperty("invited_at", now())
        })
        addPoints(inviter, "yl", state.root.get("invitePoints").asInt, "邀请好友")
        return Reply(null, "绑定成功")
    }

    /** MyRightBtnBean: the page of the pay shortcut for that entry point. */
    private fun getAlipayMsg(call: Call): Any? {
        val entry = state.objects("alipayEntries").firstOrNull { it.str("entry_point") == call.param("entryPoint") }
            ?: throw Refusal(422, "暂未开通")
        return mapOf("url" to entry.str("url"))
    }
}
