/*
 * Converts between the JavaScriptResponse objects that the web login page posts and the
 * AuthServiceEvent subtypes, as a Moshi adapter whose @FromJson and @ToJson methods let Moshi read
 * or write the JavaScriptResponse shape and then map it. Both directions switch on the same name
 * constants, so a name must stay identical in both and in the page's script. Reading fills gaps
 * with defaults, while writing refuses any event type it does not list.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import app.navigation.AuthServiceEvent
import app.navigation.AuthServiceLogin
import app.navigation.AuthServiceLogout
import app.navigation.AuthServiceLogoutBefore
import app.navigation.AuthServiceProvider
import app.navigation.AuthServiceRefresh
import app.navigation.AuthServiceReset
import app.navigation.PullToRefreshSidebar
import app.navigation.ShowProfile
import app.navigation.Transition
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Turns the messages that the web page posts through its JavaScript bridge, a name with its data,
 * into the app's [AuthServiceEvent]s and back. A name that no event has reads as null.
 */
class JavaScriptResponseScriptMessageAdapter {

    @FromJson
    fun fromJson(response: JavaScriptResponse): AuthServiceEvent? {
        val data = response.data
        return when (response.name) {
            // Missing data or missing flags read as false, so {"name":"authService.login"} alone
            // gives AuthServiceLogin(false, false, false).
            LOGIN -> AuthServiceLogin(data?.success ?: false, data?.sso ?: false, data?.global ?: false)
            LOGOUT -> AuthServiceLogout(data?.success ?: false)
            // Without a url no event is made, and the whole message reads as null just like an
            // unknown name.
            LOGOUT_BEFORE -> data?.url?.let { AuthServiceLogoutBefore(it) }
            // A missing list gives an empty set, and repeated urls collapse, so ["a","a"] becomes
            // a set of one.
            PROVIDER -> AuthServiceProvider(data?.loginUrls.orEmpty().toSet())
            REFRESH -> AuthServiceRefresh.Instance
            RESET -> AuthServiceReset.Instance
            TRANSITION -> Transition(data?.name, data?.url, data?.params)
            SHOW_PROFILE -> ShowProfile(data?.userId)
            PULL_TO_REFRESH_SIDEBAR -> PullToRefreshSidebar(data?.enabled ?: false)
            else -> null
        }
    }

    /**
     * Each event becomes a name plus only the JsData fields it uses, and the rest stay null.
     * Transition params are copied into a new map whose keys are turned into strings with
     * toString.
     */
    @ToJson
    fun toJson(event: AuthServiceEvent): JavaScriptResponse = when (event) {
        is AuthServiceLogin -> JavaScriptResponse(LOGIN,
            JsData(success = event.success, sso = event.sso, global = event.global))
        is AuthServiceLogout -> JavaScriptResponse(LOGOUT, JsData(success = event.success))
        is AuthServiceLogoutBefore -> JavaScriptResponse(LOGOUT_BEFORE, JsData(url = event.url))
        is AuthServiceProvider -> JavaScriptResponse(PROVIDER,
            JsData(loginUrls = event.loginUrls.map { it.toString() }))
        is AuthServiceRefresh -> JavaScriptResponse(REFRESH)
        is AuthServiceReset -> JavaScriptResponse(RESET)
        is Transition -> JavaScriptResponse(TRANSITION, JsData(name = event.name, url = event.url,
            params = (event.params as Map<*, *>?)?.let { p ->
                p.keys.associate { it.toString() to p[it] }
            }))
        is ShowProfile -> JavaScriptResponse(SHOW_PROFILE, JsData(userId = event.userId))
        is PullToRefreshSidebar -> JavaScriptResponse(PULL_TO_REFRESH_SIDEBAR,
            JsData(enabled = event.enabled))
        else -> throw IllegalArgumentException("No web message stands for $event")
    }

    private companion object {
        const val LOGIN = "authService.login"
        const val LOGOUT = "authService.logout"
        const val LOGOUT_BEFORE = "authService.logout.before"
        const val PROVIDER = "authService.provider"
        const val REFRESH = "authService.refresh"
        const val RESET = "authService.reset"
        const val TRANSITION = "transition"
        const val SHOW_PROFILE = "showProfile"
        const val PULL_TO_REFRESH_SIDEBAR = "pullToRefresh.sidebar"
    }
}
