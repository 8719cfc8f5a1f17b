// Stand-in for the app's backend: the govern tab (villages, each user's bound and current village) and the service apps (groups, each user's order).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

internal object Govern {
    val routes = mapOf<String, (Call) -> Any?>(
        "getManageData" to ::manageData,
        "getManageMoreData" to ::manageMoreData,
        "getManageVillagesData" to ::villagesTree,
        "getMyVillagesData" to ::myVillages,
        "bindingVillagesData" to ::bind,
        "unBindingVillagesData" to ::unbind,
        "switchVillagesData" to ::switch,
        "getTabData" to { c -> if (c.param("type") == "project") serviceTab(c) else Content.routes.getValue("getTabData")(c) },
        "getHomeMoreData" to { c -> if (c.param("id") in groupIds()) serviceGroup(c) else Content.routes.getValue("getHomeMoreData")(c) },
        "serviceAppClick" to { c -> if (apps().any { it.str("id") == c.param("id") }) appClick(c) else Content.routes.getValue("serviceAppClick")(c) },
        "saveEdService" to ::saveServices
    )

    private val state get() = Backend.state

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun village(id: String?) =
        state.objects("villages").firstOrNull { it.str("id") == id } ?: throw Refusal(400, "村社不存在")

    private fun bindings(call: Call) = state.objects("village_bindings").filter { it.str("user_id") == call.user?.str("id") }

    /** A path on the stand-in made whole with its address. */
    fun url(path: String) = if (path.startsWith("/")) Backend.baseUrl + path else path

    /**
     * ManageBean of the asked village, else of the caller's current one; is_bind false (the page
     * offers binding) when neither is there.
     */
    private fun manageData(call: Call): JsonObject {
        val id = call.param("villageId").orEmpty().ifEmpty {
            bindings(call).firstOrNull { it.get("is_current").asBoolean }?.str("village_id").orEmpty()
        }
        val page = JsonObject()
        listOf("banners", "projects", "serves", "plates").forEach { page.add(it, JsonArray()) }
        if (id.isEmpty()) return page.apply { addProperty("is_bind", false) }
        val v = village(id)
        page.addProperty("is_bind", true)
        page.add("basic_info", JsonObject().apply {
            addProperty("id", v.str("id"))
            addProperty("village_id", v.str("id"))
            addProperty("village_name", v.str("name"))
            addProperty("home_type", v.str("home_type"))
            addProperty("logo", url(v.str("logo")))
            addProperty("banner", if (v.str("banner").isEmpty()) "" else url(v.str("banner")))
            addProperty("url", url(v.str("url")))
            addProperty("is_future", v.get("is_future").asBoolean)
        })
        v.getAsJsonArray("projects").forEach { g ->
            val group = g.asJsonObject.deepCopy()
            group.getAsJsonArray("projects").forEachIndexed { i, p ->
                p.asJsonObject.apply {
                    addProperty("url", url(str("url")))
                    addProperty("logo", url(str("logo")))
                    addProperty("village_id", v.str("id"))
                    addProperty("tab_id", group.str("id"))
                    addProperty("sort_no", i + 1)
                    addProperty("is_show", 1)
                }
            }
            page.getAsJsonArray("projects").add(group)
        }
        v.getAsJsonArray("serves").forEach { s ->
            page.getAsJsonArray("serves").add(s.asJsonObject.deepCopy().apply {
                addProperty("url", url(str("url")))
                addProperty("village_id", v.str("id"))
                addProperty("is_show", 1)
            })
        }
        v.getAsJsonArray("plates").forEach { p ->
            val plate = plate(p.asJsonObject, v)
            val items = p.asJsonObject.getAsJsonArray("items")
            plate.add("plate_data", JsonArray().also { out -> items.take(plate.get("label_rows").asInt).forEach { out.add(it) } })
            page.getAsJsonArray("plates").add(plate)
        }
        return page
    }

    private fun plate(p: JsonObject, v: JsonObject) = p.deepCopy().apply {
        remove("items")
        addProperty("village_id", v.str("id"))
        addProperty("is_show", 1)
    }

    /** One page of a village plate's items (Plate). */
    private fun manageMoreData(call: Call): JsonObject {
        val v = village(call.param("villageId"))
        val p = v.getAsJsonArray("plates").map { it.asJsonObject }.firstOrNull { it.str("id") == call.param("id") }
            ?: throw Refusal(400, "板块不存在")
        return plate(p, v).apply { add("plate_data", Backend.page(p.getAsJsonArray("items"), call)) }
    }

    /** CityDataBean: the county's towns, in "village" or "community" by kind, each with its villages. */
    private fun villagesTree(call: Call): JsonObject {
        val out = JsonObject().apply { add("village", JsonArray()); add("community", JsonArray()) }
        state.objects("towns").forEach { town ->
            val children = JsonArray()
            state.objects("villages").filter { it.str("town_id") == town.str("id") }.forEach {
                children.add(node(it.str("id"), it.str("name"), JsonArray()))
            }
            out.getAsJsonArray(town.str("kind")).add(node(town.str("id"), town.str("name"), children))
        }
        return out
    }

    private fun node(id: String, label: String, children: JsonArray) = JsonObject().apply {
        addProperty("key", id)
        addProperty("value", id)
        addProperty("label", label)
        add("children", children)
    }

    /** MyVillageBean list: the caller's bound villages, oldest first. */
    private fun myVillages(call: Call) = bindings(call).map { b ->
        b.deepCopy().apply {
            remove("is_current")
            addProperty("village_name", village(b.str("village_id")).str("name"))
        }
    }

    /** Binds the village to the caller (once); the first bound village becomes the current one. */
    private fun bind(call: Call): Reply {
        val v = village(call.param("villageId"))
        val mine = bindings(call)
        if (mine.none { it.str("village_id") == v.str("id") }) {
            state.list("village_bindings").add(JsonObject().apply {
                addProperty("id", "b" + System.nanoTime())
                addProperty("user_id", call.user!!.str("id"))
                addProperty("village_id", v.str("id"))
                addProperty("is_current", mine.isEmpty())
                addProperty("created_at", now())
                addProperty("updated_at", now())
            })
        }
        return Reply(null, "绑定成功")
    }

    /** Unbinds it; when it was the current village, the oldest one left becomes current. */
    private fun unbind(call: Call): Reply {
        val b = bindings(call).firstOrNull { it.str("village_id") == call.param("villageId") } ?: throw Refusal(400, "未绑定该村社")
        state.list("village_bindings").remove(b)
        if (b.get("is_current").asBoolean) bindings(call).firstOrNull()?.addProperty("is_current", true)
        return Reply(null, "解绑成功")
    }

    /** Makes a bound village the caller's current one. */
    private fun switch(call: Call): Reply {
        val mine = bindings(call)
        if (mine.none { it.str("village_id") == call.param("villageId") }) throw Refusal(400, "未绑定该村社")
        mine.forEach {
            it.addProperty("is_current", it.str("village_id") == call.param("villageId"))
            it.addProperty("updated_at", now())
        }
        return Reply(null, "切换成功")
    }

    /** The caller's common services in their order: the saved one, else the apps marked common. */
    private fun commonIds(call: Call): List<String> =
        state.objects("common_apps").firstOrNull { it.str("user_id") == call.user?.str("id") }
            ?.getAsJsonArray("ids")?.map { it.asString }
            ?: apps().filter { it.get("common")?.asBoolean == true }.map { it.str("id") }

    private fun groupIds() = state.objects("service_groups").map { it.str("id") } + "common"

    fun apps() = state.objects("service_groups").flatMap { g -> g.getAsJsonArray("apps").map { it.asJsonObject } }

    private fun app(a: JsonObject, common: List<String>) = a.deepCopy().apply {
        remove("common")
        addProperty("home_uri", url(str("home_uri")))
        addProperty("logo", url(str("logo")))
        addProperty("is_common", str("id") in common)
    }

    private fun servicePlate(id: String, name: String, type: String, apps: List<JsonObject>, common: List<String>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("plate_type", type)
        addProperty("plate_layout_type", if (type == "common_app") "common-app-img" else "general-app-img")
        addProperty("is_more", 1)
        addProperty("is_show", 1)
        addProperty("is_show_name", 1)
        add("plate_data", JsonArray().also { out -> apps.forEach { out.add(app(it, common)) } })
    }

    /**
     * AppTab of the service page (type "project"): "我的常用" (common_app) in the caller's order, then
     * one general_app plate a group, each app flagged is_common.
     */
    private fun serviceTab(call: Call): JsonObject {
        val common = commonIds(call)
        val all = apps()
        val plates = JsonArray()
        plates.add(servicePlate("common", "我的常用", "common_app", common.mapNotNull { id -> all.firstOrNull { it.str("id") == id } }, common))
        state.objects("service_groups").forEach { g ->
            plates.add(servicePlate(g.str("id"), g.str("name"), "general_app", g.getAsJsonArray("apps").map { it.asJsonObject }, common))
        }
        return JsonObject().apply {
            addProperty("id", call.param("id"))
            listOf("app_advertising_list", "app_apps_list", "app_banner_list", "top_app_plate_list", "label_response_list")
                .forEach { add(it, JsonArray()) }
            add("app_plate_list", plates)
        }
    }

    /** AppPlate of one service group (or "common"), its apps paged. */
    private fun serviceGroup(call: Call): JsonObject {
        val common = commonIds(call)
        val all = apps()
        val plate = if (call.param("id") == "common") {
            servicePlate("common", "我的常用", "common_app", common.mapNotNull { id -> all.firstOrNull { it.str("id") == id } }, common)
        } else {
            val g = state.objects("service_groups").first { it.str("id") == call.param("id") }
            servicePlate(g.str("id"), g.str("name"), "general_app", g.getAsJsonArray("apps").map { it.asJsonObject }, common)
        }
        return plate.apply { add("plate_data", Backend.page(getAsJsonArray("plate_data"), call)) }
    }

    /** The apps of the service plate [id] ("common": the caller's common ones in their order), each flagged is_common. */
    fun plateApps(id: String, call: Call): JsonArray {
        val common = commonIds(call)
        val all = apps()
        val list = if (id == "common") common.mapNotNull { c -> all.firstOrNull { it.str("id") == c } }
            else state.objects("service_groups").first { it.str("id") == id }.getAsJsonArray("apps").map { it.asJsonObject }
        return JsonArray().also { out -> list.forEach { out.add(app(it, common)) } }
    }

    /** Counts a click on a service app. */
    private fun appClick(call: Call): Any? {
        val a = apps().first { it.str("id") == call.param("id") }
        a.addProperty("clicks", (a.get("clicks")?.asInt ?: 0) + 1)
        return null
    }

    /** Saves the caller's common services in the order given ("3,7,9"). */
    private fun saveServices(call: Call): Reply {
        val ids = call.param("listVo").orEmpty().split(",").filter { it.isNotEmpty() }
        val known = apps().map { it.str("id") }
        if (ids.any { it !in known }) throw Refusal(400, "服务不存在")
        val list = state.list("common_apps")
        list.removeAll { it.asJsonObject.str("user_id") == call.user!!.str("id") }
        list.add(JsonObject().apply {
            addProperty("user_id", call.user!!.str("id"))
            add("ids", JsonArray().also { out -> ids.forEach { out.add(it) } })
        })
        return Reply(null, "保存成功")
    }
}
