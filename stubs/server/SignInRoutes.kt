// The stand-in server's (StandIn.kt) answers before and around sign-in: the domain's version,
// public and SSO settings, sign-in providers and maintenance status; the login page's form (a session cookie) and the
// provider's page (a one-time code), the code's exchange for tokens; the CSRF token, the signed-in
// user and a short-lived token of theirs, the device's push installation, the settings, features,
// profile field groups, languages and translations; the terms, the password change and the logout.
package server

import okhttp3.mockwebserver.MockResponse

/** The user's fields as /web/users/me sends them: all but the sign-in name and password. */
fun Item.asContact(): Map<String, Any?> = filterKeys { it != "login" && it != "password" && it != "apps" }

/** Answers the signed-in user's call, or 401 without a session. */
fun StandIn.Call.signedIn(answer: (Item) -> MockResponse): MockResponse = user?.let(answer) ?: StandIn.status(401)

fun StandIn.signInRoutes() {
    val codes = mutableMapOf<String, String>()
    fun userBy(login: String?, password: String?) = list("users").firstOrNull { it["login"] == login && it["password"] == password }

    on("GET", "/web/backend/version") { StandIn.json(data["version"]) }
    on("GET", "/web/settings/public") { StandIn.json(data["settings"]) }
    on("GET", "/web/sso/settings") { StandIn.json(data["ssoSettings"]) }
    on("GET", "/web/authorization/providers") { StandIn.json(data["providers"]) }
    // Whether the server is in maintenance: home asks as it opens.
    on("GET", "/web/maintenance/public") { StandIn.json(data["maintenance"]) }

    // The login page's form: a known name and password get a session cookie.
    on("POST", "/web/auth/login") {
        val user = userBy(form["username"], form["password"]) ?: return@on StandIn.status(401)
        val session = newId().also { sessions[it] = user["id"] as String }
        StandIn.json(user.asContact()).addHeader("Set-Cookie", "${StandIn.SESSION_COOKIE}=$session; Path=/; Secure; HttpOnly")
    }
    // A provider's page: a known name and password get a one-time code, sent back to the app's callback.
    on("POST", "/web/authorization/providers/{slug}") {
        val user = userBy(form["username"], form["password"])
        val callback = if (user == null) "success=false&errorCode=SSO_LOGIN_DENIED"
            else "success=true&authorization_code=" + newId().also { codes[it] = user["id"] as String }
        StandIn.status(302).setHeader("Location", "$CALLBACK?$callback")
    }
    on("POST", "/api/oauth/token") {
        val userId = codes.remove(form["code"]) ?: return@on StandIn.status(400)
        val token = newId().also { sessions[it] = userId }
        StandIn.json(mapOf("access_token" to token, "refresh_token" to newId(), "token_type" to "bearer",
            "expires_in" to 3600, "scope" to "all", "tenant" to data["tenant"]))
    }

    // One CSRF token a user, as the server keeps it for the session: the app's session check compares it.
    val csrfTokens = mutableMapOf<Any?, String>()
    on("GET", "/web/csrf") { signedIn { StandIn.json(mapOf("token" to csrfTokens.getOrPut(it["id"]) { newId() })) } }
    on("GET", "/web/users/me") { signedIn { StandIn.json(it.asContact()) } }
    // A short-lived token of the signed-in user, which the app's analytics calls carry.
    on("GET", "/web/authorization/token") { signedIn { StandIn.json(mapOf("token" to newId().also { token -> sessions[token] = it["id"] as String })) } }
    on("POST", "/web/users/{userId}/pushappinstallations") {
        signedIn { user ->
            if (user["id"] != params["userId"]) return@signedIn StandIn.status(403)
            list("pushInstallations") += (body + ("userId" to user["id"])).toMutableMap()
            StandIn.status(201)
        }
    }
    on("GET", "/web/settings") { signedIn { StandIn.json(data["settings"]) } }
    on("GET", "/web/features") { signedIn { StandIn.json(data["features"]) } }
    // The profile's field groups: its sections, each with the fields a colleague's details show.
    on("GET", "/web/users/profile/groups") { signedIn { StandIn.json(data["profileGroups"]) } }
    on("GET", "/web/languages") { StandIn.json(data["languages"]) }
    on("GET", "/web/translation/settings/activeLanguages") {
        StandIn.json(mapOf("activeLanguages" to list("languages").filter { it["active"] == true }.map { it["language"] }))
    }
    on("GET", "/web/i18n/bundles/MOBILE-TRANSLATIONS-ADAPTER/messages") { StandIn.json(data["translations"]) }

    on("PUT", "/web/users/me/password") {
        signedIn { user ->
            // A wrong current password is a 400 with the server's error body, which the app reads.
            if (body["oldPassword"] != user["password"]) return@signedIn StandIn.json(mapOf("message" to "The old password is wrong"), 400)
            user["password"] = body["newPassword"]
            user["isTemporaryPassword"] = false
            StandIn.status(204)
        }
    }
    on("GET", "/web/terms/suitable") { signedIn { StandIn.json(data["terms"]) } }
    on("PUT", "/web/users/{userId}/terms/accept") {
        signedIn { user ->
            if (user["id"] != params["userId"]) return@signedIn StandIn.status(403)
            user["termsAcceptance"] = "ACCEPTED"
            StandIn.status(204)
        }
    }
    on("PUT", "/web/users/{userId}/terms/decline") {
        signedIn { user ->
            if (user["id"] != params["userId"]) return@signedIn StandIn.status(403)
            user["termsAcceptance"] = "DECLINED"
            StandIn.status(204)
        }
    }

    // Signing out ends the session the request carries: its cookie (web) or its token (api).
    fun StandIn.Call.endSession(): MockResponse = signedIn {
        val cookies = request.getHeader("Cookie").orEmpty()
        sessions.keys.removeAll { cookies.contains("${StandIn.SESSION_COOKIE}=$it") || request.getHeader("Authorization") == "Bearer $it" }
        StandIn.status(204)
    }
    on("POST", "/web/auth/logout") { endSession() }
    on("DELETE", "/api/oauth/revoke_token") { endSession() }
}

/** Where the stand-in's provider pages send the browser back to the app (the SSO callback). */
const val CALLBACK = "engage://sso-callback"
