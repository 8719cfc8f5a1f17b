// Part of the stand-in for the app's backend: the My page's lists (follows).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object MyLists {
    val routes = mapOf<String, (Call) -> Any?>(
        "followLyhList" to ::followLyhList,
        "followLyhTop" to ::followLyhTop
    )

    private val state get() = Backend.state

    private fun jsonArray(list: List<JsonObject>) = JsonArray().also { out -> list.forEach { out.add(it) } }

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
}
