// The stand-in server's (StandIn.kt) answers about apps, documents, wiki articles, bookmarks, search and files.
package server

/** The search's result types, each with the data it looks through and the field that names a hit. */
private val searchTypes = listOf(
    Triple("page", "pages", "displayName"),
    Triple("workspace", "communities", "displayName"),
    Triple("blog-article", "blogArticles", "title"),
    Triple("wiki-article", "wikiArticles", "title"),
    Triple("file", "files", "name"),
)

fun StandIn.appsRoutes() {
    // The global search: per type, the items whose name holds the term, as hits of that type.
    on("GET", "/web/search/grouped") {
        val term = query("term").orEmpty().lowercase()
        val groups = searchTypes.associate { (type, key, field) ->
            type to list(key).filter { (it[field] as String?).orEmpty().lowercase().contains(term) }.map { item ->
                mapOf("id" to item["id"], "typeName" to type, "slug" to item["slug"], "displayName" to item[field],
                    "displayNameInitials" to item["displayNameInitials"], "imageUrls" to (item["imageUrls"] ?: emptyMap<String, Any>()),
                    "senderId" to item["senderId"], "appId" to item["appId"], "parentId" to item["parentId"], "modified" to item["modified"])
            }
        }.filterValues { it.isNotEmpty() }
        StandIn.json(mapOf("aggregations" to mapOf("type" to groups.map { (type, hits) -> mapOf("key" to type, "count" to hits.size) }),
            "groups" to groups, "suggestions" to emptyList<Any>()))
    }

    // One app of a sender (a page or community; the people's routes answer the sender's apps from its "apps"), each by id or slug.
    on("GET", "/web/senders/{senderId}/apps/{appId}") {
        val sender = (list("communities") + list("pages")).firstOrNull { it["id"] == params["senderId"] || it["slug"] == params["senderId"] }
        @Suppress("UNCHECKED_CAST")
        val apps = sender?.get("apps") as List<Item>?
        apps?.firstOrNull { it["id"] == params["appId"] || it["slug"] == params["appId"] }
            ?.let { StandIn.json(it + mapOf("senderId" to sender!!["id"], "active" to true)) } ?: StandIn.status(404)
    }
    // Wiki articles: an app's articles under a parent (the top-level ones without), a page of them, and one article.
    fun wikiChildren(call: StandIn.Call) = list("wikiArticles")
        .filter { it["senderId"] == call.params["senderId"] && it["appId"] == call.params["appId"] && it["parentId"] == call.query("parentId") }
    on("GET", "/web/senders/{senderId}/apps/{appId}/wiki/articles/children") { StandIn.json(wikiChildren(this)) }
    on("GET", "/web/senders/{senderId}/apps/{appId}/wiki/articles/children/v2") {
        val articles = wikiChildren(this)
        val page = query("_page")?.toInt() ?: 0
        val size = query("_pageSize")?.toInt() ?: 10
        StandIn.json(mapOf("content" to articles.drop(page * size).take(size), "first" to (page == 0),
            "last" to ((page + 1) * size >= articles.size), "totalElements" to articles.size))
    }
    on("GET", "/web/senders/{senderId}/apps/{appId}/wiki/articles/{articleId}") {
        find("wikiArticles", params["articleId"])?.takeIf { it["senderId"] == params["senderId"] && it["appId"] == params["appId"] }
            ?.let { StandIn.json(it) } ?: StandIn.status(404)
    }

    // A community or page as the sender of its files (its header in a file's details).
    on("GET", "/web/senders/{senderId}") {
        val sender = (list("communities") + list("pages")).firstOrNull { it["id"] == params["senderId"] } ?: return@on StandIn.status(404)
        StandIn.json(sender - "apps" + ("imageUrls" to (sender["imageUrls"] ?: emptyMap<String, Any>())))
    }

    // Documents: a file or folder of a sender, with the folder that holds it; a folder's page of files, folders first.
    fun file(senderId: String?, id: String?): Item? = find("files", id)?.takeIf { it["senderId"] == senderId }
    on("GET", "/web/senders/{senderId}/files/{fileId}") {
        val file = file(params["senderId"], params["fileId"]) ?: return@on StandIn.status(404)
        StandIn.json(file - "content" + ("parent" to file(params["senderId"], file["parentId"] as String?)))
    }
    // A file's content, where the data holds it (as base64).
    on("GET", "/web/senders/{senderId}/documents/{fileId}") {
        val file = file(params["senderId"], params["fileId"]) ?: return@on StandIn.status(404)
        val content = file["content"] as String? ?: return@on StandIn.status(404)
        okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", file["contentType"] ?: "application/octet-stream")
            .setBody(okio.Buffer().write(java.util.Base64.getDecoder().decode(content)))
    }
    on("GET", "/web/senders/{senderId}/files") {
        val files = list("files").filter { it["senderId"] == params["senderId"] && it["parentId"] == query("parentId") }
            .sortedWith(compareBy({ it["folder"] != true }, { it["name"] as String }))
        val page = query("_page")?.toInt() ?: 0
        val size = query("_pageSize")?.toInt() ?: files.size.coerceAtLeast(1)
        val content = files.drop(page * size).take(size).map { it - "content" }
        StandIn.json(mapOf("content" to content, "first" to (page == 0), "last" to ((page + 1) * size >= files.size), "totalElements" to files.size))
    }

    // Bookmarks: the user's saved items, newest first, each with the timeline item it points at; a
    // target's bookmark state; saving one; removing one.
    fun sender(userId: Any?): Item? = find("users", userId as String?)?.let { user ->
        mutableMapOf("id" to user["id"], "slug" to (user["slug"] ?: user["id"]), "created" to 0, "modified" to 0, "displayName" to user["displayName"],
            "displayNameInitials" to user["displayNameInitials"], "public" to true, "imageUrls" to emptyMap<String, Any>(), "typeName" to "user")
    }
    fun saved(bookmark: Item): Item = (bookmark - "target").toMutableMap().apply {
        val item = find("timelineItems", bookmark["targetId"] as String?)
        put("targetContainer", item?.let {
            mapOf("item" to mapOf("targetData" to mapOf("id" to it["id"], "created" to it["created"], "author" to sender(it["authorId"]),
                "data" to it["data"], "recipients" to emptyList<Any>(), "itemType" to it["itemType"], "attachments" to it["attachments"])))
        })
    }
    on("GET", "/web/bookmarks") {
        val mine = list("bookmarks").filter { it["userId"] == user?.get("id") }
        request.requestUrl!!.queryParameterValues("targetIds").takeIf { it.isNotEmpty() }?.let { ids ->
            return@on StandIn.json(mapOf("content" to mine.filter { it["targetId"] in ids }))
        }
        val page = query("_page")?.toInt() ?: 0
        val size = query("_pageSize")?.toInt() ?: 20
        val sorted = mine.sortedByDescending { it["created"] as Double }
        StandIn.json(mapOf("content" to sorted.drop(page * size).take(size).map(::saved), "totalElements" to sorted.size,
            "last" to ((page + 1) * size >= sorted.size), "pageable" to mapOf("pageNumber" to page)))
    }
    on("POST", "/web/bookmarks") {
        val userId = user?.get("id") ?: return@on StandIn.status(401)
        val bookmark: Item = mutableMapOf("id" to newId(), "userId" to userId, "targetId" to body["targetId"], "targetType" to body["targetType"],
            "note" to body["note"], "created" to System.currentTimeMillis().toDouble(), "modified" to System.currentTimeMillis().toDouble())
        list("bookmarks") += bookmark
        StandIn.json(bookmark, 201)
    }
    on("DELETE", "/web/bookmarks/{id}") {
        val bookmark = find("bookmarks", params["id"])?.takeIf { it["userId"] == user?.get("id") } ?: return@on StandIn.status(404)
        list("bookmarks").remove(bookmark)
        StandIn.status(204)
    }
}
