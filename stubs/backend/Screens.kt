// Part of the stand-in for the app's backend: the task center's tasks, each with the caller's progress.
package backend

import com.google.gson.JsonArray
import java.time.LocalDate

internal object Screens {
    val routes = mapOf<String, (Call) -> Any?>(
        "getTaskList" to ::taskList
    )

    private val state get() = Backend.state

    /** What a task's code counts: the collection, the field naming the user, the field holding the date. */
    private val counted = mapOf(
        "signin" to Triple("signIns", "user_id", "date"),
        "comment" to Triple("comments", "user_id", "created_at"),
        "invite" to Triple("invitations", "inviter_id", "invited_at")
    )

    /** TaskBeanItem: the tasks in sort order with the caller's finish count (a daily task counts today's only), paged. */
    private fun taskList(call: Call): JsonArray {
        val user = call.user!!
        val today = LocalDate.now().toString()
        val list = JsonArray()
        state.objects("tasks").sortedBy { it.get("sort_no").asInt }.forEach { t ->
            val daily = t.get("is_daily").asBoolean
            val done = counted[t.str("code")]?.let { (name, who, date) ->
                state.objects(name).count { it.str(who) == user.str("id") && (!daily || it.str(date).startsWith(today)) }
            } ?: if (t.str("code") == "authorize" && user.get("is_authorized")?.asBoolean == true) 1 else 0
            list.add(t.deepCopy().apply {
                addProperty("finish_num", done.toString())
                addProperty("is_finish", done >= t.get("repeat_num").asInt)
            })
        }
        return Backend.page(list, call)
    }
}
