// The stand-in server's (StandIn.kt) answers about message channels, their messages, attachments and uploads.
// data.json's "channels" hold their members (a user's id with the member's role, state and unread
// count), "channelMessages" the messages (the author's id, the ids of their attachments) and
// "channelAttachments" the files, with their text as "content" (an image's bytes as "base64"). Each change takes the next updatedId,
// so the app's delta syncs (minUpdatedId and maxUpdatedId, both exclusive) find it.
package server

import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

fun StandIn.chatRoutes() {
    @Suppress("UNCHECKED_CAST")
    fun members(channel: Item): MutableList<Item> = channel["members"] as MutableList<Item>
    fun number(value: Any?): Long = (value as Number?)?.toLong() ?: 0L
    fun nextUpdatedId(): Long = (list("channels") + list("channelMessages")).maxOf { number(it["updatedId"]) } + 1
    fun userJson(id: Any?): Item? = find("users", id as String?)?.filterKeys { it != "password" && it != "login" }?.toMutableMap()
    fun member(channel: Item, userId: Any?): Item? = members(channel).firstOrNull { it["user"] == userId }
    fun Item.inChannel(userId: Any?): Boolean = member(this, userId)?.let { it["active"] == true && it["deleted"] != true } == true

    fun attachmentJson(attachment: Item): Item = attachment.filterKeys { it != "content" && it != "bytes" && it != "base64" }.toMutableMap()
        .apply { put("downloadUrl", "/web/message-channels/${attachment["channelId"]}/attachments/${attachment["id"]}") }
    @Suppress("UNCHECKED_CAST")
    fun messageJson(message: Item): Item = message.toMutableMap().apply {
        put("author", userJson(message["author"]))
        put("attachments", (message["attachments"] as List<String>? ?: emptyList()).mapNotNull { find("channelAttachments", it) }.map(::attachmentJson))
    }
    /** The bytes of an attachment or upload: an upload's as they came, a seeded file's text or base64 ones (an image). */
    fun bytes(file: Item): ByteArray = file["bytes"] as ByteArray? ?: (file["base64"] as String?)?.let { java.util.Base64.getDecoder().decode(it) }
        ?: (file["content"] as String? ?: "").toByteArray()
    fun lastMessage(channel: Item): Item? = list("channelMessages").filter { it["channelId"] == channel["id"] }.maxByOrNull { number(it["created"]) }
    fun channelJson(channel: Item): Item = channel.toMutableMap().apply {
        put("lastMessage", lastMessage(channel)?.let(::messageJson))
        put("members", members(channel).map { it.toMutableMap().apply { put("user", userJson(it["user"])) } })
    }

    /** A page of [items] as the app's paged calls ask for it: the updatedId bounds, the order and the page size. */
    fun StandIn.Call.page(items: List<Item>, toJson: (Item) -> Item): MockResponse {
        val min = query("minUpdatedId")?.toLong()
        val max = query("maxUpdatedId")?.toLong()
        val (field, order) = (query("_orderBy")?.takeIf { it.isNotEmpty() } ?: "updatedId,DESC").split(',').let { it[0] to it.getOrElse(1) { "ASC" } }
        val sorted = items.filter { (min == null || number(it["updatedId"]) > min) && (max == null || number(it["updatedId"]) < max) }
            .sortedBy { number(it[field]) }.let { if (order == "DESC") it.reversed() else it }
        val size = query("_pageSize")?.toInt() ?: 20
        val pageNumber = query("_page")?.toInt() ?: 0
        val content = sorted.drop(pageNumber * size).take(size)
        return StandIn.json(mapOf("content" to content.map(toJson), "first" to (pageNumber == 0),
            "last" to ((pageNumber + 1) * size >= sorted.size), "totalElements" to sorted.size))
    }

    fun StandIn.Call.channel(): Item? = find("channels", params["channelId"])?.takeIf { it.inChannel(user?.get("id")) }

    on("GET", "/web/message-channels") {
        val userId = user?.get("id") ?: return@on StandIn.status(401)
        page(list("channels").filter { channel -> member(channel, userId) != null }, ::channelJson)
    }
    on("GET", "/web/message-channels/{channelId}") {
        channel()?.let { StandIn.json(channelJson(it)) } ?: StandIn.status(404)
    }
    on("GET", "/web/message-channels/{channelId}/messages") {
        val channel = channel() ?: return@on StandIn.status(404)
        page(list("channelMessages").filter { it["channelId"] == channel["id"] }, ::messageJson)
    }
    on("POST", "/web/message-channels/{channelId}/messages") {
        val channel = channel() ?: return@on StandIn.status(404)
        val userId = user!!["id"]
        @Suppress("UNCHECKED_CAST")
        val files = (body["attachments"] as List<Item>? ?: emptyList()).map { sent ->
            val upload = find("uploads", sent["uid"] as String?) ?: return@on StandIn.status(400)
            mutableMapOf<String, Any?>("id" to newId(), "channelId" to channel["id"], "name" to sent["name"], "contentType" to sent["contentType"],
                "length" to bytes(upload).size.toLong(), "created" to System.currentTimeMillis(), "bytes" to bytes(upload)).also { list("channelAttachments") += it }
        }
        val updatedId = nextUpdatedId()
        val message = mutableMapOf("id" to (body["clientMessageId"] ?: newId()), "channelId" to channel["id"], "created" to System.currentTimeMillis(),
            "updatedId" to updatedId, "data" to body["data"], "author" to userId, "attachments" to files.map { it["id"] })
        list("channelMessages") += message
        channel["updatedId"] = updatedId
        // The other members have one more unread message, and hear of it over their web sockets.
        members(channel).filter { it["user"] != userId && it["active"] == true }.forEach {
            it["unreadCount"] = number(it["unreadCount"]) + 1
            socket.send("/user/topic/messaging", mapOf("uid" to newId(), "route" to "messaging", "event" to "messageCreated",
                "content" to messageJson(message)), it["user"] as String)
            // and of the channel with its new last message and their count.
            socket.send("/user/topic/messaging", mapOf("uid" to newId(), "route" to "messaging", "event" to "channelUpdated",
                "content" to mapOf("messageChannel" to channelJson(channel))), it["user"] as String)
        }
        StandIn.json(messageJson(message), 201)
    }
    // A deleted message stays, marked deleted, under the next updatedId, as does its channel; the members' apps hear of it over their web sockets.
    on("DELETE", "/web/users/{senderId}/messages/{messageId}") {
        val message = find("channelMessages", params["messageId"]) ?: return@on StandIn.status(404)
        if (message["author"] != user?.get("id") || params["senderId"] != user?.get("id")) return@on StandIn.status(403)
        message["data"] = (message["data"] as Map<*, *>) + ("deleted" to true)
        val channel = find("channels", message["channelId"] as String)!!
        message["updatedId"] = nextUpdatedId()
        channel["updatedId"] = message["updatedId"]
        members(channel).filter { it["active"] == true }.forEach {
            socket.send("/user/topic/messaging", mapOf("uid" to newId(), "route" to "messaging", "event" to "messageUpdated",
                "content" to messageJson(message)), it["user"] as String)
        }
        StandIn.status(204)
    }
    on("POST", "/web/users/{userId}/message-channels/{channelId}/read") {
        val channel = channel() ?: return@on StandIn.status(404)
        member(channel, params["userId"])?.set("unreadCount", 0L)
        channel["updatedId"] = nextUpdatedId()
        // The user's apps hear of the read mark over their web sockets.
        socket.send("/user/topic/messaging", mapOf("uid" to newId(), "route" to "messaging", "event" to "channelStatusUpdated",
            "content" to mapOf("channelId" to channel["id"], "unreadCount" to 0)), params["userId"])
        StandIn.status(204)
    }
    on("PUT", "/web/message-channels/{channelId}/members/{userId}/mute") {
        val channel = channel() ?: return@on StandIn.status(404)
        val member = member(channel, params["userId"]) ?: return@on StandIn.status(404)
        member["muted"] = member["muted"] != true
        channel["updatedId"] = nextUpdatedId()
        StandIn.json(channelJson(channel))
    }
    // A member leaves (or a group's admin removes one): the member stays, inactive and deleted.
    on("DELETE", "/web/message-channels/{channelId}/members/{userId}") {
        val channel = channel() ?: return@on StandIn.status(404)
        val member = member(channel, params["userId"]) ?: return@on StandIn.status(404)
        member["active"] = false
        member["deleted"] = true
        channel["updatedId"] = nextUpdatedId()
        StandIn.json(channelJson(channel))
    }
    // Renames a group and sets its members: new ones join, missing ones leave.
    on("PUT", "/web/message-channels/{channelId}") {
        val channel = channel() ?: return@on StandIn.status(404)
        @Suppress("UNCHECKED_CAST")
        val ids = body["memberIds"] as List<String>
        if (ids.any { find("users", it) == null }) return@on StandIn.status(400)
        channel["name"] = body["name"]
        members(channel).forEach { if (it["user"] !in ids) { it["active"] = false; it["deleted"] = true } }
        ids.forEach { id ->
            val member = member(channel, id) ?: mutableMapOf<String, Any?>("user" to id, "role" to "USER").also { members(channel) += it }
            member["active"] = true
            member["deleted"] = false
        }
        channel["updatedId"] = nextUpdatedId()
        StandIn.json(channelJson(channel))
    }
    // A new channel of the user and the members; a one-to-one chat that exists already is answered as it is.
    on("POST", "/web/message-channels") {
        val userId = user?.get("id") ?: return@on StandIn.status(401)
        @Suppress("UNCHECKED_CAST")
        val ids = ((body["memberIds"] as List<String>) + userId as String).distinct()
        if (ids.any { find("users", it) == null }) return@on StandIn.status(400)
        if (body["type"] == "SINGLE") list("channels").firstOrNull { channel ->
            channel["type"] == "SINGLE" && members(channel).map { it["user"] }.toSet() == ids.toSet()
        }?.let { return@on StandIn.json(channelJson(it)) }
        val channel = mutableMapOf("id" to newId(), "type" to body["type"], "name" to body["name"], "updatedId" to nextUpdatedId(),
            "members" to ids.map { mutableMapOf("user" to it, "role" to if (it == userId) "ADMIN" else "USER", "active" to true) }.toMutableList())
        list("channels") += channel
        StandIn.json(channelJson(channel), 201)
    }
    // A file uploaded for a message, a post or a comment to come: the multipart body's "file" part.
    on("POST", "/web/uploads/temp") {
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        val reader = MultipartReader(request.body.clone(), boundary)
        while (true) {
            val part = reader.nextPart() ?: return@on StandIn.status(400)
            if (part.headers["Content-Disposition"]?.contains("name=\"file\"") != true) continue
            val bytes = part.body.readByteArray()
            val upload = mutableMapOf<String, Any?>("id" to newId(), "bytes" to bytes, "length" to bytes.size.toDouble())
            list("uploads") += upload
            return@on StandIn.json(mapOf("uid" to upload["id"]))
        }
        @Suppress("UNREACHABLE_CODE")
        StandIn.status(400)
    }
    on("GET", "/web/message-channels/{channelId}/attachments") {
        val channel = channel() ?: return@on StandIn.status(404)
        page(list("channelAttachments").filter { it["channelId"] == channel["id"] }, ::attachmentJson)
    }
    on("GET", "/web/message-channels/{channelId}/attachments/{attachmentId}") {
        channel() ?: return@on StandIn.status(404)
        val attachment = find("channelAttachments", params["attachmentId"])?.takeIf { it["channelId"] == params["channelId"] } ?: return@on StandIn.status(404)
        MockResponse().setHeader("Content-Type", attachment["contentType"] ?: "application/octet-stream").setBody(Buffer().write(bytes(attachment)))
    }
    // The preview formats the server makes of each content type, which the app asks once it is signed in.
    on("GET", "/web/capabilities") { signedIn { StandIn.json(data["capabilities"]) } }
    on("GET", "/web/message-channels/{channelId}/attachments/{attachmentId}/preview-status") {
        find("channelAttachments", params["attachmentId"])?.let { StandIn.json(mapOf("status" to "SUCCESS")) } ?: StandIn.status(404)
    }
}
