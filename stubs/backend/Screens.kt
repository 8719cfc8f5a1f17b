// Part of the stand-in for the app's backend: the task center's tasks, each with the caller's progress (its H5 page is seed.json's "task/center/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

internal object Screens {
    val routes = mapOf<String, (Call) -> Any?>(
        "getTaskList" to ::taskList
    )

    private val state get() = Backend.state

    /** What a task's code counts: the rows, the field naming the user, the field holding the date. */
    private fun counted(code: String): Triple<List<JsonObject>, String, String>? = when (code) {
        "signin" -> Triple(state.objects("signIns"), "user_id", "date")
        "comment" -> Triple(state.objects("comments"), "user_id", "created_at")
        "invite" -> Triple(state.objects("invitations"), "inviter_id", "invited_at")
        "read", "share" -> Triple(state.objects("task_records").filter { it.str("code") == code }, "user_id", "created_at")
        else -> null
    }

    /** TaskBeanItem: the tasks in sort order with the caller's finish count (a daily task counts today's only), paged. */
    private fun taskList(call: Call): JsonArray {
        val user = call.user!!
        val today = LocalDate.now().toString()
        val list = JsonArray()
        state.objects("tasks").sortedBy { it.get("sort_no").asInt }.forEach { t ->
            val daily = t.get("is_daily").asBoolean
            val done = counted(t.str("code"))?.let { (rows, who, date) ->
                rows.count { it.str(who) == user.str("id") && (!daily || it.str(date).startsWith(today)) }
            } ?: if (t.str("code") == "authorize" && user.get("is_authorized")?.asBoolean == true) 1 else 0
            list.add(t.deepCopy().apply {
                addProperty("finish_num", done.toString())
                addProperty("is_finish", done >= t.get("repeat_num").asInt)
            })
        }
        return Backend.page(list, call)
    }
}
