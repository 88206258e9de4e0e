package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.model.receive.SsoSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TokenResponse
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Endpoints used before and around sign-in: the backend version, the public settings, the CSRF
 * token and the OAuth token grants. Its Retrofit instance goes through the auth client.
 */
interface OnboardApiInterface {

    @GET("/web/backend/version")
    suspend fun getBackendVersion(): Response<BackendVersion>

    /** Older backends only answer on this path. */
    @GET("/web/version")
    suspend fun getBackendVersionWithLegacy(): Response<BackendVersion>

    @GET("/web/settings/public")
    suspend fun publicSettings(): Response<SettingsResponse>

    /** The domain's SSO settings; its supportedClientTypes tell whether this client takes the SSO callback. */
    @GET("/web/sso/settings")
    suspend fun getSsoSettings(): Response<SsoSettingsResponse>

    /** The sign-in providers of the domain, offered on the login step. */
    @GET("/web/authorization/providers")
    suspend fun authProviders(): Response<List<AuthProvider>>

    /** The body carries the CSRF token under "token". */
    @GET("/web/csrf")
    fun getCsrfToken(): Single<Response<JwtResponse>>

    /** Replaces the signed-in user's (temporary) password; a wrong old password answers 400. */
    @PUT("/web/users/me/password")
    fun changePassword(@Body request: ChangePasswordRequest): Single<Response<Void>>

    /** Blocking refresh: grantType is "refresh_token". */
    @FormUrlEncoded
    @POST("/api/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<TokenResponse>

    /** Exchanges a one-time SSO code; grantType is "authorization_code". */
    @FormUrlEncoded
    @POST("/api/oauth/token")
    suspend fun authCodeLogin(
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Response<TokenResponse>
}
