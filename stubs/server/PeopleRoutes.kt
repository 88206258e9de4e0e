// The stand-in server's (StandIn.kt) answers about colleagues, communities, pages and events.
package server

import okio.Buffer
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun StandIn.peopleRoutes() {
    // A colleague as the server sends one: the user's data less the sign-in secrets.
    // The request's "filters", as "key=value&key=value".
    fun StandIn.Call.filters(): Map<String, String> =
        query("filters").orEmpty().split('&').filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }

    // The categories the request's "filters" name, one "categories=id" each, and whether an item is in one of them (none named: all are).
    fun StandIn.Call.categories(): List<String> =
        query("filters").orEmpty().split('&').filter { it.startsWith("categories=") }.map { it.substringAfter('=') }
    @Suppress("UNCHECKED_CAST")
    fun Item.inCategories(ids: List<String>) = ids.isEmpty() || (this["categories"] as List<Item>? ?: emptyList()).any { it["id"] in ids }

    @Suppress("UNCHECKED_CAST")
    fun Item.ids(key: String): MutableList<String> = getOrPut(key) { mutableListOf<String>() } as MutableList<String>

    // The signed-in user's subscriptions.
    fun subscriptionsOf(userId: Any?) = list("subscriptions").filter { it["userId"] == userId }

    // A sender (colleague, community or page) by its id or slug.
    fun sender(idOrSlug: String?): Item? = listOf("users", "communities", "pages").asSequence()
        .mapNotNull { key -> list(key).firstOrNull { it["id"] == idOrSlug || it["slug"] == idOrSlug } }.firstOrNull()

    // Colleagues
    on("GET", "/web/users/{id}") {
        val found = if (params["id"] == "me") user else list("users").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] }
        found?.let { StandIn.json(it.asContact()) } ?: StandIn.status(404)
    }
    // Every colleague at once, as one JSON array zipped: the app's contact sync.
    on("GET", "/web/users/download/zip") {
        val zip = Buffer()
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("users.json"))
            it.write(StandIn.json.adapter(Any::class.java).toJson(list("users").map { user -> user.asContact() }).toByteArray())
        }
        okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/zip").setBody(zip)
    }
    // The colleagues changed since the zip (minUpdatedId and maxUpdatedId, both exclusive), or those a search term names.
    on("GET", "/web/users") {
        fun updatedId(user: Item) = (user["updatedId"] as Number).toLong()
        val min = query("minUpdatedId")?.toLong() ?: Long.MIN_VALUE
        val max = query("maxUpdatedId")?.toLong() ?: Long.MAX_VALUE
        val term = query("term").orEmpty().lowercase()
        val found = list("users").filter { updatedId(it) > min && updatedId(it) < max && (it["displayName"] as String).lowercase().contains(term) }
            .sortedBy(::updatedId).let { if (query("_orderBy")?.endsWith("DESC") == true) it.reversed() else it }
        StandIn.json(paged(found.map { it.asContact() }))
    }
    // What the user follows (colleagues) or subscribes to (pages); targetIds may come comma-joined.
    on("GET", "/web/users/{id}/subscriptions") {
        val targets = request.requestUrl!!.queryParameterValues("targetIds").flatMap { it.orEmpty().split(',') }
        StandIn.json(subscriptionsOf(user?.get("id")).filter { it["targetId"] in targets })
    }
    on("POST", "/web/users/{id}/subscriptions") {
        val me = user ?: return@on StandIn.status(401)
        val subscription = (body + mapOf("userId" to me["id"], "autoSubscribe" to (body["autoSubscribe"] ?: false))).toMutableMap()
        list("subscriptions").removeIf { it["userId"] == me["id"] && it["targetId"] == body["targetId"] }
        list("subscriptions") += subscription
        StandIn.json(subscription, 201)
    }
    on("DELETE", "/web/users/{id}/subscriptions") {
        val removed = list("subscriptions").removeIf { it["userId"] == user?.get("id") && it["targetId"] == query("targetId") }
        StandIn.status(if (removed) 204 else 404)
    }

    // The apps a colleague, community or page shows as tabs.
    on("GET", "/web/senders/{id}/apps") {
        val found = sender(params["id"]) ?: return@on StandIn.status(404)
        @Suppress("UNCHECKED_CAST")
        StandIn.json((found["apps"] as List<Item>? ?: emptyList()).map { it + mapOf("senderId" to found["id"], "active" to true) })
    }

    // Communities: the membership is the community's memberIds, invitedIds and requestedIds.
    fun community(item: Item, userId: Any?): Item {
        val status = when (userId) {
            in item.ids("memberIds") -> "APPROVED"
            in item.ids("invitedIds") -> "INVITED"
            in item.ids("requestedIds") -> "REQUESTED"
            else -> "NONE"
        }
        return (item.filterKeys { it !in setOf("memberIds", "invitedIds", "requestedIds", "apps") } + mapOf("typeName" to "workspace",
            "memberCount" to item.ids("memberIds").size, "membershipStatus" to status, "_permissions" to mapOf("createPost" to (status == "APPROVED")))).toMutableMap()
    }
    on("GET", "/web/workspaces") {
        // Communities by id (the dashboard's communities) come as a plain list.
        request.requestUrl!!.queryParameterValues("workspaceIds").takeIf { it.isNotEmpty() }?.let { ids -> return@on StandIn.json(list("communities").filter { it["id"] in ids }.map { community(it, user?.get("id")) }) }
        val status = filters()["membershipStatus"]
        // The search screen sends a term, which a community's name holds, and the categories chosen on its filter page.
        val term = query("term").orEmpty().lowercase()
        val shown = list("communities").map { community(it, user?.get("id")) }.filter { (status == null || it["membershipStatus"] == status) && (it["displayName"] as String).lowercase().contains(term) && it.inCategories(categories()) }
        StandIn.json(paged(shown))
    }
    // The categories of the communities and of the pages: the search screens' filter page lists them.
    on("GET", "/web/workspace-categories/all") { StandIn.json(list("communityCategories")) }
    on("GET", "/web/page-categories/all") { StandIn.json(list("pageCategories")) }
    on("GET", "/web/workspaces/{id}") {
        val found = list("communities").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] }
        found?.let { StandIn.json(community(it, user?.get("id"))) } ?: StandIn.status(404)
    }
    on("GET", "/web/workspaces/{id}/members") {
        val found = list("communities").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] } ?: return@on StandIn.status(404)
        StandIn.json(paged(found.ids("memberIds").mapNotNull { find("users", it) }.map { mapOf("user" to it.asContact()) }))
    }
    on("PUT", "/web/workspaces/{id}/users/join") {
        val found = find("communities", params["id"]) ?: return@on StandIn.status(404)
        val me = user?.get("id") as String? ?: return@on StandIn.status(401)
        if (found["public"] == true || me in found.ids("invitedIds")) {
            found.ids("invitedIds").remove(me)
            if (me !in found.ids("memberIds")) found.ids("memberIds") += me
        } else if (me !in found.ids("requestedIds")) found.ids("requestedIds") += me
        StandIn.json(mapOf("status" to community(found, me)["membershipStatus"]))
    }
    on("PUT", "/web/workspaces/{id}/users/leave") {
        val found = find("communities", params["id"]) ?: return@on StandIn.status(404)
        val me = user?.get("id") ?: return@on StandIn.status(401)
        listOf("memberIds", "invitedIds", "requestedIds").forEach { found.ids(it).remove(me) }
        StandIn.status(200)
    }

    // Pages: a subscription of the user to the page is what the "SUBSCRIBED" filter lists.
    fun pageItem(item: Item): Item = (item.filterKeys { it != "apps" } + mapOf("typeName" to "page",
        "userSubscriptionsCount" to list("subscriptions").count { it["targetId"] == item["id"] }, "_permissions" to emptyMap<String, Any>())).toMutableMap()
    on("GET", "/web/pages") {
        // Pages by id (the dashboard's subscribed pages) come as a plain list.
        request.requestUrl!!.queryParameterValues("pageIds").takeIf { it.isNotEmpty() }?.let { ids -> return@on StandIn.json(list("pages").filter { it["id"] in ids }.map(::pageItem)) }
        val subscribed = subscriptionsOf(user?.get("id")).map { it["targetId"] }
        // The search screen sends a term, which a page's name holds, and the categories chosen on its filter page.
        val term = query("term").orEmpty().lowercase()
        val shown = list("pages").filter { (filters()["status"] != "SUBSCRIBED" || it["id"] in subscribed) && (it["displayName"] as String).lowercase().contains(term) && it.inCategories(categories()) }.map(::pageItem)
        StandIn.json(paged(shown))
    }
    on("GET", "/web/pages/{id}") {
        val found = list("pages").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] }
        found?.let { StandIn.json(pageItem(it)) } ?: StandIn.status(404)
    }

    // Events: each event's participants map a user to their answer (PENDING while invited).
    fun event(item: Item, userId: Any?): Item {
        @Suppress("UNCHECKED_CAST")
        val participants = item["participants"] as Map<String, String>
        val host = sender(item["hostId"] as String?)
        return (item.filterKeys { it != "participants" && it != "hostId" } + mapOf("typeName" to "event", "created" to 0, "modified" to 0,
            "color" to "#1f6feb", "deleted" to false, "timezone" to "UTC", "fullDay" to false, "showParticipants" to true,
            "attendingCount" to participants.values.count { it == "ATTENDING" }, "status" to participants[userId],
            "_permissions" to mapOf("accessTimeline" to true),
            "host" to host?.let { mapOf("id" to it["id"], "slug" to it["slug"], "created" to 0, "modified" to 0, "displayName" to it["displayName"],
                "displayNameInitials" to it["displayNameInitials"], "color" to "#1f6feb", "public" to true, "imageUrls" to emptyMap<String, Any>(),
                "typeName" to (it["typeName"] ?: "user"))})).toMutableMap()
    }
    // The events the user may see (public ones and those they are invited to), by their answer.
    on("GET", "/web/events") {
        // The filter may name several answers (the dashboard's upcoming events: attending or maybe).
        val status = query("filters").orEmpty().split('&').filter { it.startsWith("participationStatus=") }.map { it.substringAfter('=') }
        val shown = list("events").map { event(it, user?.get("id")) }
            .filter { (it["public"] == true || it["status"] != null) && (status.isEmpty() || it["status"] in status) }
        StandIn.json(paged(shown))
    }
    on("GET", "/web/events/{id}") {
        val found = list("events").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] }
        found?.let { StandIn.json(event(it, user?.get("id"))) } ?: StandIn.status(404)
    }
    on("PUT", "/web/events/{id}/status") {
        val found = list("events").firstOrNull { it["id"] == params["id"] || it["slug"] == params["id"] } ?: return@on StandIn.status(404)
        val me = user?.get("id") as String? ?: return@on StandIn.status(401)
        @Suppress("UNCHECKED_CAST")
        found["participants"] = (found["participants"] as Map<String, String>) + (me to body["status"] as String)
        StandIn.status(204)
    }
}
