// Part of the stand-in for the app's backend: the media tab's channels and plates, recommend, labels, LYH accounts and follows, "more" lists.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object Content {
    val routes = mapOf<String, (Call) -> Any?>(
        "getTabData" to ::tabData,
        "getHomeMoreData" to ::moreData,
        "getManageMoreData" to ::moreData,
        "getActivityListData" to { c -> JsonObject().apply { add("records", Backend.page(sorted("activities"), c)) } },
        "getRecommend" to ::recommend,
        "getByLabel" to { c -> Backend.page(items(articles().filter { it.str("label_id") == c.param("labelId") }), c) },
        "getLyhList" to { _ -> state.list("lyh_labels") },
        "getLyhUserList" to { c -> Backend.page(jsonArray(accounts().filter { it.str("label_id") == c.param("labelId") }), c) },
        "getLyhIntegralPage" to ::integralPage,
        "getLyhMsgDetails" to { c -> account(c.param("userId"), c) },
        "followLyh" to { c -> follow(c, true) },
        "followLyhNot" to { c -> follow(c, false) },
        "getLyhContextList" to ::lyhContext,
        "serviceAppClick" to ::serviceClick,
        "getIsCommon" to { c -> c.user?.let { u -> state.objects("common_apps").any { it.str("user_id") == u.str("id") }.toString() } }
    )

    private val state get() = Backend.state

    fun articles() = state.objects("articles")

    private fun accounts() = state.objects("lyh_accounts")

    private fun jsonArray(list: List<JsonObject>) = JsonArray().also { out -> list.forEach { out.add(it) } }

    /** A collection newest first. */
    private fun sorted(name: String) = jsonArray(state.objects(name).sortedByDescending { it.str("created_at") })

    private fun lyhVo(id: String): JsonObject? = accounts().firstOrNull { it.str("id") == id }?.let { a ->
        JsonObject().apply {
            addProperty("id", a.str("id")); addProperty("name", a.str("name")); addProperty("img", a.str("img"))
        }
    }

    /** An article as the lists read it (PlateData, Article, LyhSendMsgBeanItem): its own fields, with name, cover, counts and account. */
    fun item(a: JsonObject): JsonObject = a.deepCopy().apply {
        addProperty("img", a.str("cover"))
        addProperty("video_name", a.str("title"))
        addProperty("name", a.str("title"))
        addProperty("release_date", a.str("created_at"))
        addProperty("comments", a.get("comments")?.asInt ?: 0)
        addProperty("comment_total", a.get("comments")?.asInt ?: 0)
        add("img_list", JsonArray().also { l -> if (a.str("cover").isNotEmpty()) l.add(JsonObject().apply { addProperty("image", a.str("cover")) }) })
        lyhVo(a.str("lyh_id"))?.let { add("lyh_vo", it); addProperty("lyh_name", it.str("name")) }
    }

    private fun items(list: List<JsonObject>) = jsonArray(list.sortedByDescending { it.str("created_at") }.map(::item))

    /** A plate's items: articles of its label (videos for a video plate), the friend circle's list, the lives, a service plate's apps, or the named collection. */
    private fun plateItems(plate: JsonObject, call: Call): JsonArray = when (plate.str("plate_type")) {
        "label" -> items(articles().filter { it.str("label_id") == plate.str("label_id") && it.str("type") != "video" })
        "video" -> items(articles().filter { it.str("label_id") == plate.str("label_id") && it.str("type") == "video" })
        "friend" -> Social.routes.getValue("friendListData")(Call("friendListData", mapOf(), JsonObject(), call.user)) as JsonArray
        "live" -> jsonArray(state.objects("lives").sortedByDescending { it.str("release_date") }.map { Media.live(it, call.user) })
        "common_app", "general_app" -> Govern.plateApps(plate.str("id"), call)
        else -> jsonArray(state.objects(plate.str("source")))
    }

    private fun plate(p: JsonObject, list: JsonArray): JsonObject = p.deepCopy().apply {
        add("plate_data", list)
        add("records", list)
        addProperty("cache_ids", list.joinToString(",") { it.asJsonObject.str("id") })
    }

    /** AppTab: the channel (from "tabs", else the navigation) with its plates in order, each holding its first label_rows items. */
    private fun tabData(call: Call): JsonObject? {
        val id = call.param("id")
        val tab = (state.objects("tabs") + state.root.getAsJsonObject("home").getAsJsonArray("navigation")
            .flatMap { it.asJsonObject.getAsJsonObject("app_page_response").getAsJsonArray("app_tab_list") }
            .map { it.asJsonObject }).firstOrNull { it.str("id") == id } ?: return null
        val plates = JsonArray()
        ((tab.getAsJsonArray("app_plate_list")?.map { it.asJsonObject } ?: listOf()) +
            state.objects("plates").filter { it.str("tab_id") == id && it.get("is_show")?.asInt != 0 }
            .sortedBy { it.get("sort_no")?.asInt ?: 0 }).forEach { p ->
                val rows = p.get("label_rows")?.asInt ?: 0
                val items = plateItems(p, call)
                plates.add(plate(p, if (rows > 0) JsonArray().also { out -> items.take(rows).forEach { out.add(it) } } else items))
            }
        return tab.deepCopy().apply {
            listOf("app_advertising_list", "app_apps_list", "app_banner_list", "top_app_plate_list", "label_response_list")
                .forEach { if (!has(it)) add(it, JsonArray()) }
            add("app_plate_list", plates)
        }
    }

    /** A plate's "more" list: the plate with one page of its items. */
    private fun moreData(call: Call): JsonObject {
        val p = state.objects("plates").firstOrNull { it.str("id") == call.param("id") } ?: throw Refusal(404, "板块不存在")
        return plate(p, Backend.page(plateItems(p, call), call))
    }

    /**
     * RecommendBean: the most liked articles first, with their account as author; then the lives and the friend circle's
     * posts (most liked first), the LYH accounts (most followed first), the life square's posts (opening their category) and the service apps (h5).
     */
    private fun recommend(call: Call): JsonArray {
        fun row(type: String, id: String, title: String, author: String, at: String, cover: String) = JsonObject().apply {
            addProperty("id", id); addProperty("title", title); addProperty("created_at", at); addProperty("type", type)
            addProperty("author", author); add("cover", JsonArray().also { it.add(cover) })
        }
        fun likes(o: JsonObject) = o.getAsJsonArray("likers")?.size() ?: o.getAsJsonArray("liked_by")?.size() ?: 0
        val articles = articles().sortedByDescending { it.get("likes")?.asInt ?: 0 }.map { a ->
            row("article", a.str("id"), a.str("title"), lyhVo(a.str("lyh_id"))?.str("name") ?: "", a.str("created_at"), a.str("cover"))
                .apply { addProperty("article_type", a.str("type")) }
        }
        val lives = state.objects("lives").sortedByDescending(::likes).map {
            row("live", it.str("id"), it.str("video_name"), it.getAsJsonObject("lyh_vo")?.str("name").orEmpty(), it.str("release_date"), it.str("cover"))
        }
        val friends = state.objects("friend_posts").filter { it.get("status").asInt == 1 }.sortedByDescending(::likes).map { p ->
            row("friend", p.str("id"), p.str("content"), state.objects("users").firstOrNull { it.str("id") == p.str("user_id") }?.str("nickname") ?: p.str("nick_name"),
                p.str("created_at"), p.getAsJsonArray("imgs")?.firstOrNull()?.asJsonObject?.str("image").orEmpty())
        }
        val lyh = accounts().sortedByDescending { fans(it.str("id")) }.map { row("lyh", it.str("id"), it.str("name"), it.str("name"), "", it.str("img")) }
        val life = state.objects("life_posts").filter { it.get("draft").asBoolean }.sortedByDescending(::likes).map {
            row("life_square", it.str("one"), it.str("content"), it.str("nickname"), it.str("created_at"), "")
        }
        val apps = Govern.apps().map {
            row("app", it.str("id"), it.str("name"), "", "", Govern.url(it.str("logo"))).apply {
                addProperty("app_type", it.str("app_type")); addProperty("url", Govern.url(it.str("home_uri")))
            }
        }
        return jsonArray(articles + lives + friends + lyh + life + apps)
    }

    private fun fans(id: String) = state.objects("lyh_follows").count { it.str("lyh_id") == id }

    /** LyhUserMsgDetailsBean: the account with its fans, articles and likes counted, and whether the caller follows it. */
    fun account(id: String?, call: Call): JsonObject {
        val a = accounts().firstOrNull { it.str("id") == id } ?: throw Refusal(404, "龙游号不存在")
        val own = articles().filter { it.str("lyh_id") == id }
        val likes = own.sumOf { it.get("likes")?.asInt ?: 0 }
        return a.deepCopy().apply {
            addProperty("fans", fans(a.str("id")))
            addProperty("follow", state.objects("lyh_follows").any { it.str("lyh_id") == id && it.str("user_id") == call.user?.str("id") })
            addProperty("created_num", own.size.toString()); addProperty("created_num_str", own.size.toString())
            addProperty("praise_num", likes.toString()); addProperty("praise_num_str", likes.toString())
        }
    }

    /** Follows or unfollows an account for the caller; answers without data, as the app expects. */
    private fun follow(call: Call, on: Boolean): Any? {
        val id = call.param("lyhId").orEmpty()
        if (accounts().none { it.str("id") == id }) throw Refusal(404, "龙游号不存在")
        val follows = state.list("lyh_follows")
        val uid = call.user!!.str("id")
        val mine = follows.firstOrNull { it.asJsonObject.str("lyh_id") == id && it.asJsonObject.str("user_id") == uid }
        if (on && mine == null) follows.add(JsonObject().apply { addProperty("lyh_id", id); addProperty("user_id", uid) })
        if (!on && mine != null) follows.remove(mine)
        return null
    }

    /** Accounts by integral, highest first, those of the named township only when a name is given. */
    private fun integralPage(call: Call): JsonArray {
        val name = call.param("name").orEmpty()
        return Backend.page(jsonArray(accounts().filter { name.isEmpty() || it.str("township_name") == name }
            .sortedByDescending { it.get("integral")?.asInt ?: 0 }
            .map { it.deepCopy().apply { addProperty("fans", fans(it.str("id"))) } }), call)
    }

    /** An account's articles of the asked types ("text,url" or "video"), newest first, paged. */
    private fun lyhContext(call: Call): JsonArray {
        val types = call.param("type").orEmpty().split(",")
        return Backend.page(items(articles().filter { it.str("lyh_id") == call.param("id") && it.str("type") in types }), call)
    }

    /** Counts a click on a service app. */
    private fun serviceClick(call: Call): String {
        val s = state.objects("services").firstOrNull { it.str("id") == call.param("id") } ?: throw Refusal(404, "服务不存在")
        s.addProperty("clicks", (s.get("clicks")?.asInt ?: 0) + 1)
        return s.get("clicks").asString
    }
}
