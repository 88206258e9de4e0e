// The stand-in server's (StandIn.kt) answers about news, blog articles, the timeline, comments, likes, stories, notifications and the dashboard's widgets.
package server

fun StandIn.newsRoutes() {
    likeRoutes()
    commentRoutes()
    translationRoutes()
    timelineRoutes()
    notificationRoutes()
    on("GET", "/web/landing-pages") { StandIn.json(list("landingPages")) }
    on("GET", "/web/widget-layouts/{id}") {
        val layout = find("widgetLayouts", params["id"]) ?: return@on StandIn.status(404)
        StandIn.json(layout)
    }
    on("GET", "/web/blog/newsfeed") { StandIn.json(page(list("blogArticles").map { article(it, user) })) }
    on("GET", "/web/senders/{senderId}/apps/{appId}/blog/articles/{articleId}") {
        val article = find("blogArticles", params["articleId"])?.takeIf { it["appId"] == params["appId"] } ?: return@on StandIn.status(404)
        StandIn.json(article(article, user) + mapOf("parentPublic" to true, "typeName" to "blog-article", "commentsEnabled" to true))
    }
    // A latest-articles widget: the newest published articles of its apps.
    on("POST", "/web/widgets/blog/latest") {
        val apps = body["appIds"] as List<*>
        val articles = list("blogArticles").filter { it["appId"] in apps && it["published"] == true }
            .sortedByDescending { it["publishDate"] as Double }.take((body["count"] as Double).toInt())
        StandIn.json(articles.map { latestArticle(it) })
    }
}

/** One page of a paged list answer holding all of [items]. */
fun page(items: List<Any?>) = mapOf("content" to items, "first" to true, "last" to true, "totalElements" to items.size)

/** The page of [items] the request asks for by its _offset (or _page) and _pageSize. */
fun StandIn.Call.paged(items: List<Any?>): Map<String, Any?> {
    val size = query("_pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: items.size.coerceAtLeast(1)
    val offset = query("_offset")?.toIntOrNull() ?: ((query("_page")?.toIntOrNull() ?: 0) * size)
    val content = items.drop(offset).take(size)
    return mapOf("content" to content, "first" to (offset == 0), "last" to (offset + content.size >= items.size), "totalElements" to items.size)
}

/** A stored blog article as the news lists send it, with its author and its likes counted for [user]. */
fun StandIn.article(article: Item, user: Item?): Item = (article - "likes" - "translations" - "authorId").toMutableMap().apply {
    article["authorId"]?.let { put("author", sender(it)) }
    put("likeCountResponse", likeCount(article, user))
    put("_permissions", mapOf("like" to true, "comment" to true))
}

/** The like count of a stored item, and whether [user] likes it. */
fun likeCount(item: Item, user: Item?): Map<String, Any> {
    val likes = item["likes"] as List<*>
    return mapOf("count" to likes.size, "likedBySender" to (user?.get("id") in likes))
}

/** A stored blog article as a latest-articles widget shows it, with the targets that open it, its app and its page. */
fun StandIn.latestArticle(article: Item): Item {
    val params = mapOf("id" to article["id"], "appId" to article["appId"], "senderId" to article["senderId"])
    return mutableMapOf("title" to article["title"], "senderName" to article["senderName"], "publishDate" to article["publishDate"],
        "created" to article["created"], "modified" to article["modified"], "teaserText" to article["teaserText"],
        "appDisplayname" to article["appName"], "articleTarget" to mapOf("name" to "blog-article", "params" to params),
        "appTarget" to mapOf("name" to "app", "params" to mapOf("id" to article["appId"], "senderId" to article["senderId"])),
        "senderTarget" to mapOf("name" to "page", "params" to mapOf("id" to article["senderId"])))
}

/** The data.json list that holds the items of a like or comment target type. */
fun targetList(targetType: String?) = when (targetType) {
    "blog-article" -> "blogArticles"
    "timeline-item" -> "timelineItems"
    "comment" -> "comments"
    "user" -> "users"
    else -> null
}

/** A user as the server sends a sender (author, liker, recipient). */
fun StandIn.sender(id: Any?): Item {
    val user = find("users", id as String?) ?: mutableMapOf("id" to id, "displayName" to id)
    val name = user["displayName"] as String
    return mutableMapOf("id" to user["id"], "slug" to (user["login"] ?: user["id"]), "created" to 0, "modified" to 0, "displayName" to name,
        "displayNameInitials" to name.split(' ').joinToString("") { it.take(1) }, "color" to "#336699", "public" to true, "imageUrls" to mapOf<String, String>(),
        "typeName" to "user", "externalWorkspaceMember" to false)
}

/** A stored comment as the server sends it, with its likes counted for [user] and its replies counted. */
fun StandIn.comment(comment: Item, user: Item?): Item = (comment - "likes" - "authorId" - "targetId" - "targetType").toMutableMap().apply {
    put("author", sender(comment["authorId"]))
    put("target", mapOf("id" to comment["targetId"], "typeName" to comment["targetType"]))
    put("likeCountResponse", likeCount(comment, user))
    put("subCommentCount", list("comments").count { it["targetType"] == "comment" && it["targetId"] == comment["id"] })
    put("_permissions", mapOf("like" to true, "delete" to (comment["authorId"] == user?.get("id")), "comment" to true))
}

fun StandIn.likeRoutes() {
    // The like counts of several targets of a type, by id.
    on("GET", "/web/like-targets/{targetType}") {
        val key = targetList(params["targetType"]) ?: return@on StandIn.status(404)
        val ids = request.requestUrl!!.queryParameterValues("ids")
        StandIn.json(list(key).filter { it["id"] in ids }.associate { it["id"] to likeCount(it, user) })
    }
    // A like or its withdrawal by the signed-in user; the answer is the new count.
    for (method in listOf("POST", "DELETE")) on(method, "/web/like-targets/{targetType}/{targetId}/likes/{senderId}") {
        val target = targetList(params["targetType"])?.let { find(it, params["targetId"]) } ?: return@on StandIn.status(404)
        @Suppress("UNCHECKED_CAST") val likes = target["likes"] as MutableList<Any?>
        likes.remove(params["senderId"])
        if (method == "POST") likes += params["senderId"]
        StandIn.json(likeCount(target, user))
    }
    // Who likes a target.
    on("GET", "/web/like-targets/{targetType}/{targetId}/likes") {
        val target = targetList(params["targetType"])?.let { find(it, params["targetId"]) } ?: return@on StandIn.status(404)
        StandIn.json(page((target["likes"] as List<*>).map {
            mapOf("sender" to sender(it), "created" to 0, "modified" to 0, "targetId" to target["id"], "targetType" to params["targetType"])
        }))
    }
}

fun StandIn.commentRoutes() {
    // The comments of several targets of a type (replies: of type comment), by target id; or one comment by its id.
    on("GET", "/web/comments/{typeOrId}") {
        find("comments", params["typeOrId"])?.let { return@on StandIn.json(comment(it, user)) }
        val ids = request.requestUrl!!.queryParameterValues("ids")
        val type = params["typeOrId"]
        StandIn.json(ids.associateWith { id ->
            page(list("comments").filter { it["targetType"] == type && it["targetId"] == id }.sortedBy { it["created"] as Double }.map { comment(it, user) })
        })
    }
    on("POST", "/web/comments") {
        val message = body["message"] as String
        if (message.isBlank()) return@on StandIn.status(400)
        val now = System.currentTimeMillis().toDouble()
        val comment: Item = mutableMapOf("id" to newId(), "authorId" to user?.get("id"), "targetId" to body["targetId"], "targetType" to body["targetType"],
            "message" to message, "created" to now, "modified" to now, "edited" to false, "likes" to mutableListOf<Any?>())
        list("comments") += comment
        StandIn.json(comment(comment, user))
    }
    on("DELETE", "/web/comments/{id}") {
        val comment = find("comments", params["id"]) ?: return@on StandIn.status(404)
        list("comments").remove(comment)
        StandIn.status(204)
    }
}

fun StandIn.translationRoutes() {
    // The languages the parts of some items are written in, by item id: the title and teaser of a blog article.
    on("GET", "/web/translation/{typeName}/language") {
        val ids = request.requestUrl!!.queryParameterValues("ids")
        val articles = if (params["typeName"] == "BLOG_ARTICLE") list("blogArticles").filter { it["id"] in ids } else emptyList()
        StandIn.json(articles.associate { article ->
            val language = mapOf("disabledLanguages" to emptyList<String>(), "language" to article["defaultLanguage"])
            article["id"] to mapOf("languageMappings" to mapOf("title" to language, "teaser" to language))
        })
    }
    // A part ("title-en") of an item, in the language asked for, as the item's translations hold it.
    on("POST", "/web/translation/translate/{id}/{key}") {
        val item = list("blogArticles").firstOrNull { it["id"] == params["id"] } ?: return@on StandIn.status(404)
        val translations = item["translations"] as Map<*, *>? ?: return@on StandIn.status(404)
        val text = (translations[body["targetLanguage"]] as Map<*, *>?)?.get(params["key"]!!.substringBefore('-')) ?: return@on StandIn.status(404)
        StandIn.json(mapOf("translation" to text, "key" to params["key"]))
    }
}

/** A stored timeline item as the server sends it, with its author, likes and comments for [user]. */
fun StandIn.timelineItem(item: Item, user: Item?): Item = (item - "likes" - "authorId" - "recipientIds" - "readBy" - "readConfirmedBy").toMutableMap().apply {
    put("author", sender(item["authorId"]))
    put("recipients", (item["recipientIds"] as List<*>).map { sender(it) })
    put("typeName", "timeline-item")
    put("modified", item["created"])
    put("unread", user?.get("id") !in item["readBy"] as List<*>)
    put("parentPublic", true)
    put("likeCountResponse", likeCount(item, user))
    put("commentsResponse", page(list("comments").filter { it["targetType"] == "timeline-item" && it["targetId"] == item["id"] }.map { comment(it, user) }))
    put("_permissions", mapOf("like" to true, "comment" to true, "delete" to (item["authorId"] == user?.get("id")), "edit" to (item["authorId"] == user?.get("id"))))
}

/** Tells the apps of [userIds] over their web sockets that [item] is new on their timelines, which they load again. */
fun StandIn.timelineItemCreated(item: Item, userIds: List<Any?>) = userIds.forEach {
    socket.send("/user/topic/timeline.item.created", mapOf("uid" to newId(), "route" to "timeline.item.created",
        "content" to mapOf("id" to item["id"], "authorId" to item["authorId"], "token" to newId(), "itemType" to item["itemType"])), it as String)
}

fun StandIn.timelineRoutes() {
    // The timeline, newest first, the items created since the app opened it (its timelineInitDate) included: its pull, its return
    // and the socket's timeline.item.created (timelineItemCreated) reload it with that date to bring new posts.
    on("GET", "/web/timeline-items") {
        StandIn.json(paged(list("timelineItems").sortedByDescending { it["created"] as Double }.map { timelineItem(it, user) }))
    }
    // How many timeline items the user has not read.
    on("GET", "/web/timeline-items/new/count") { StandIn.json(list("timelineItems").count { user?.get("id") !in it["readBy"] as List<*> }) }
    on("GET", "/web/timeline-items/{id}") {
        val item = find("timelineItems", params["id"]) ?: return@on StandIn.status(404)
        StandIn.json(timelineItem(item, user))
    }
    on("POST", "/web/timeline-items/{id}/read") {
        val item = find("timelineItems", params["id"]) ?: return@on StandIn.status(404)
        @Suppress("UNCHECKED_CAST") (item["readBy"] as MutableList<Any?>).apply { if (user?.get("id") !in this) add(user?.get("id")) }
        StandIn.status(200)
    }
    // Whether the user has confirmed reading each of the named stories.
    on("GET", "/web/stories-content-creation/read-confirmation") {
        StandIn.json(request.requestUrl!!.queryParameterValues("storyIds").associateWith { ref ->
            list("timelineItems").any { it["remoteReference"] == ref && user?.get("id") in it["readConfirmedBy"] as List<*> } })
    }
    // The senders the user follows, of the filter's type: subscribed pages, followed colleagues, joined communities.
    on("GET", "/web/users/{id}/subscriptions/senders") {
        val type = query("filters").orEmpty().substringAfter("type=")
        val ids = if (type == "workspace") list("communities").filter { params["id"] in it["memberIds"] as List<*> }.map { it["id"] }
            else list("subscriptions").filter { it["userId"] == params["id"] && it["targetType"] == type }.map { it["targetId"] }
        StandIn.json(mapOf("page" to page(ids.map { id ->
            val found = (list("pages") + list("communities")).firstOrNull { it["id"] == id }
            sender(id).apply { found?.let { put("displayName", it["displayName"]); put("slug", it["slug"] ?: id); put("typeName", type) } }
        }), "data" to mapOf("favorite" to emptyList<String>())))
    }
    // The user confirms having read a story.
    on("POST", "/web/stories-content-creation/read-confirmation") {
        val item = list("timelineItems").firstOrNull { it["remoteReference"] == query("storyId") } ?: return@on StandIn.status(404)
        @Suppress("UNCHECKED_CAST") (item["readConfirmedBy"] as MutableList<Any?>).apply { if (user?.get("id") !in this) add(user?.get("id")) }
        StandIn.json(emptyMap<String, Any>())
    }
    // Where a story's picture or video is to be put: a signed address of the media store, under its /perm/ path.
    on("GET", "/web/stories-content-creation/media/presign-url") {
        StandIn.json(mapOf("url" to "https://${StandIn.DOMAIN}/media/perm/${newId()}/${query("file-name")!!.substringAfterLast('/')}"))
    }
    on("PUT", "/media/perm/{id}/{name}") {
        val bytes = request.body.clone().readByteArray()
        list("uploads") += mutableMapOf("id" to params["id"], "name" to params["name"], "contentType" to request.getHeader("Content-Type"), "length" to bytes.size.toDouble())
        StandIn.status(200)
    }
    // A published story: its HTML's heading is the title, the rest its content; it shows in the timeline as its publisher's story post, of which every app, the publisher's too, hears.
    on("POST", "/web/stories-content-creation/stories/actions/publish") {
        val html = body["content"] as String
        val content = html.substringAfter("</h1>").trim()
        val item: Item = mutableMapOf("id" to newId(), "authorId" to (body["publisher"] as Map<*, *>)["id"], "recipientIds" to emptyList<Any?>(), "itemType" to "story-post",
            "created" to System.currentTimeMillis().toDouble(), "remoteReference" to newId(), "targetSegments" to body["targetSegments"],
            "data" to mapOf("title" to html.substringAfter("<h1>").substringBefore("</h1>"), "content" to content, "excerpt" to content.replace(Regex("<[^>]*>"), "").trim()),
            "likes" to mutableListOf<Any?>(), "attachments" to emptyList<Any?>(), "readBy" to mutableListOf<Any?>(user?.get("id")), "readConfirmedBy" to mutableListOf<Any?>())
        list("timelineItems") += item
        timelineItemCreated(item, list("users").map { it["id"] })
        StandIn.json(emptyMap<String, Any>())
    }
    // A new post, with the files uploaded before it as its attachments.
    on("POST", "/web/timeline-items") {
        val message = (body["data"] as Map<*, *>)["message"] as String?
        val attachments = (body["attachments"] as List<*>).map { sent ->
            val upload = find("uploads", (sent as Map<*, *>)["uid"] as String) ?: return@on StandIn.status(400)
            mapOf("id" to upload["id"], "name" to sent["name"], "contentType" to sent["contentType"], "length" to upload["length"], "fileId" to upload["id"])
        }
        if (message.isNullOrBlank() && attachments.isEmpty()) return@on StandIn.status(400)
        val item: Item = mutableMapOf("id" to newId(), "authorId" to body["authorId"], "recipientIds" to body["recipientIds"], "itemType" to body["type"],
            "created" to System.currentTimeMillis().toDouble(), "data" to body["data"], "likes" to mutableListOf<Any?>(), "attachments" to attachments,
            "readBy" to mutableListOf<Any?>(body["authorId"]))
        list("timelineItems") += item
        // The poster's app stores its own post; the others' apps hear of it.
        timelineItemCreated(item, list("users").map { it["id"] } - body["authorId"])
        StandIn.json(timelineItem(item, user))
    }
    on("DELETE", "/web/timeline-items/{id}") {
        val item = find("timelineItems", params["id"]) ?: return@on StandIn.status(404)
        list("timelineItems").remove(item)
        StandIn.status(204)
    }
    // A report of an item or a colleague to the moderators.
    // The app adds its API context ("web") to the path /api/reports.
    on("POST", "/web/api/reports") {
        val type = targetList(body["targetType"] as String?) ?: return@on StandIn.status(400)
        find(type, body["targetId"] as String?) ?: return@on StandIn.status(404)
        list("reports") += (body + ("reporterId" to user?.get("id"))).toMutableMap()
        StandIn.json(emptyMap<String, Any>(), 201)
    }
}

/** A stored notification as the server sends it, with its author. */
fun StandIn.notification(note: Item): Item = (note - "userId" - "authorId").toMutableMap().apply {
    val author = sender(note["authorId"])
    put("author", mapOf("id" to author["id"], "displayName" to author["displayName"], "displayNameInitials" to author["displayNameInitials"],
        "slug" to author["slug"], "color" to author["color"], "imageUrls" to author["imageUrls"]))
}

fun StandIn.notificationRoutes() {
    /** The user's notifications of the types the request names. */
    fun StandIn.Call.notes() = list("notifications").filter {
        it["userId"] == user?.get("id") && it["typeName"] in request.requestUrl!!.queryParameterValues("typeNames")
    }
    /** How many of the user's notifications are unseen, by type. */
    fun StandIn.Call.status() = mapOf("unseen" to list("notifications").filter { it["userId"] == user?.get("id") && it["seen"] == false }
        .groupingBy { it["typeName"] }.eachCount().mapKeys { (type, _) -> (type as String).split('-').mapIndexed { i, w -> if (i == 0) w else w.replaceFirstChar(Char::uppercase) }.joinToString("") })
    on("GET", "/web/notifications") {
        StandIn.json(paged(notes().sortedByDescending { it["created"] as Double }.map { notification(it) }))
    }
    on("GET", "/web/notifications/status") { StandIn.json(status()) }
    on("PUT", "/web/notifications/action/mark-seen") { notes().forEach { it["seen"] = true }; StandIn.json(status()) }
    on("PUT", "/web/notifications/action/mark-clicked") { notes().forEach { it["seen"] = true; it["clicked"] = true }; StandIn.json(status()) }
    on("PUT", "/web/notifications/{id}") {
        val note = find("notifications", params["id"])?.takeIf { it["userId"] == user?.get("id") } ?: return@on StandIn.status(404)
        note["clicked"] = body["clicked"]
        StandIn.json(notification(note))
    }
}
