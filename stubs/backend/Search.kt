// Part of the stand-in for the app's backend: search categories, hot searches and the search over services, accounts, articles, videos and posts.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object Search {
    val routes = mapOf<String, (Call) -> Any?>(
        "getCategory" to { _ -> Backend.state.list("search_categories") },
        "hotSearchData" to ::hot,
        "searchContent" to ::search
    )

    /** HotSearchBean: the most viewed articles, ten at most. */
    private fun hot(call: Call) = JsonArray().also { out ->
        Content.articles().sortedByDescending { it.get("views")?.asInt ?: 0 }.take(10).forEach { a ->
            out.add(JsonObject().apply {
                addProperty("id", a.str("id")); addProperty("title", a.str("title"))
                addProperty("hot", a.get("views")?.asInt ?: 0); addProperty("hot_format", a.str("views"))
            })
        }
    }

    /** SearchBean: what matches the text in each collection; a category names the one list to fill. */
    private fun search(call: Call): JsonObject {
        val text = call.param("text").orEmpty().trim()
        if (text.isEmpty()) throw Refusal(400, "请输入搜索内容")
        val category = call.param("category").orEmpty()
        fun match(o: JsonObject, vararg keys: String) = keys.any { o.str(it).contains(text, ignoreCase = true) }
        fun list(name: String, found: () -> List<JsonObject>) =
            JsonArray().also { out -> if (category.isEmpty() || category == name) found().forEach { out.add(it) } }
        val articles = Content.articles().filter { match(it, "title", "content") }
        // Article and VideoList read the article's own fields again under article_detail_response.
        fun withDetail(a: JsonObject) = Content.item(a).apply { add("article_detail_response", Content.item(a)) }
        return JsonObject().apply {
            add("projectList", list("projectList") { Backend.state.objects("services").filter { match(it, "title", "content") }
                .map { it.deepCopy().apply { if (str("url").startsWith("/")) addProperty("url", Backend.baseUrl + str("url")) } } })
            add("lyhList", list("lyhList") { Backend.state.objects("lyh_accounts").filter { match(it, "name", "intro") }
                .map { a -> JsonObject().apply { addProperty("id", a.str("id")); addProperty("title", a.str("name")); addProperty("img", a.str("img")); addProperty("type", "lyh") } } })
            add("articleList", list("articleList") { articles.filter { it.str("type") != "video" }.map(::withDetail) })
            add("videoList", list("videoList") { articles.filter { it.str("type") == "video" }.map(::withDetail) })
            add("friendCircleList", list("friendCircleList") { Backend.state.objects("friend_posts").filter { match(it, "content") }
                .map { p -> JsonObject().apply { addProperty("id", p.str("id")); addProperty("title", p.str("content")); addProperty("created_at", p.str("created_at")); add("friend_circle_vo", p) } } })
            // PlateData of a published life-square post: its text as title, the post as job_wanted_dto.
            add("lifeSquareList", list("lifeSquareList") { Backend.state.objects("life_posts").filter { it.get("draft").asBoolean && match(it, "content") }
                .map { p -> JsonObject().apply { addProperty("id", p.str("id")); addProperty("title", p.str("content")); add("job_wanted_dto", p) } } })
        }
    }
}
