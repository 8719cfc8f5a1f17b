// Stand-in for the app's backend: the home page data (bottom navigation with its channels, config, weather).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object Home {
    val routes = mapOf<String, (Call) -> Any?>(
        "getHomePageData" to ::homeData,
        "getHomeNavbar" to ::homeData
    )

    private val tabLists = listOf(
        "app_advertising_list", "app_apps_list", "app_banner_list", "app_plate_list",
        "top_app_plate_list", "label_response_list"
    )

    /**
     * HomeData: the shown navigation items in sort order, each page with its shown channels in
     * sort order (a channel url given as a path is served here; a label holds its articles); the config and the weather;
     * messageResult, the caller's unread messages.
     */
    private fun homeData(call: Call): JsonObject {
        val home = Backend.state.root.getAsJsonObject("home")
        val navigation = JsonArray()
        shown(home.getAsJsonArray("navigation")).forEach { item ->
            val nav = item.deepCopy()
            val page = nav.getAsJsonObject("app_page_response")
            val tabs = JsonArray()
            shown(page.getAsJsonArray("app_tab_list")).forEach { tab ->
                val t = tab.deepCopy()
                tabLists.forEach { if (!t.has(it)) t.add(it, JsonArray()) }
                if (t.str("url").startsWith("/")) t.addProperty("url", Backend.baseUrl + t.str("url"))
                t.getAsJsonArray("label_response_list").forEach { l -> l.asJsonObject.add("article_list", JsonArray().also { out ->
                    Content.articles().filter { it.str("label_id") == l.asJsonObject.str("id") }.sortedByDescending { it.str("created_at") }.forEach { out.add(Content.item(it)) } }) }
                tabs.add(t)
            }
            page.add("app_tab_list", tabs)
            navigation.add(nav)
        }
        val unread = call.user?.let { user ->
            Backend.state.objects("messages").count { it.str("user_id") == user.str("id") && !it.get("is_read").asBoolean }
        } ?: 0
        return JsonObject().apply {
            add("appNavigationList", navigation)
            add("configMap", home.get("configMap"))
            add("weather", home.get("weather"))
            addProperty("messageResult", unread.toString())
        }
    }

    private fun shown(list: JsonArray) =
        list.map { it.asJsonObject }.filter { it.get("is_show")?.asInt == 1 }.sortedBy { it.get("sort_no")?.asInt ?: 0 }
}
