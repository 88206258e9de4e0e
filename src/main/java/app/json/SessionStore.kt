package app.json

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import io.reactivex.Observable

/**
 * A simple store for information related to the session with the currently logged in tenant.
 */
class SessionStore(
	@JvmField val sharedPreferences: SharedPreferences,
	private val resources: Resources,
	private val moshi: Moshi
) {

	@JvmField
	val prefsStore = RxSharedPreferences.create(sharedPreferences)

	val messagingPermissionObservable: Observable<Boolean>
	val notificationsPermissionObservable: Observable<Boolean>

	init {
		// These observables are created and then dropped, so nothing subscribes to them.
		prefsStore.getString(KEY_DOMAIN).asObservable()
		prefsStore.getString(KEY_USER_ID).asObservable()
		prefsStore.getString(KEY_CLIENT_ID).asObservable()
		// Both permission observables share this source. Each emits again whenever the stored set
		// changes.
		val globalPermissionsObservable = prefsStore.getStringSet(KEY_GLOBAL_PERMISSIONS).asObservable()

		// Map the global permissions to single permission flags
		messagingPermissionObservable = globalPermissionsObservable.map { it.contains(PERMISSION_USE_MESSAGING) }
		// The result is not kept, so colleague-list access has no observable.
		globalPermissionsObservable.map { it.contains(PERMISSION_ACCESS_COLLEAGUE_LIST) }
		notificationsPermissionObservable = globalPermissionsObservable.map { it.contains(PERMISSION_ACCESS_NOTIFICATIONS) }
		// The result is not kept, so pages access has no observable.
		globalPermissionsObservable.map { it.contains(PERMISSION_ACCESS_PAGES) }
	}

	/**
	 * Defaults to 0 when no failed attempt is stored.
	 */
	fun getInvalidAppUnlockAttempts(): Int = prefsStore.getInteger(KEY_USER_INVALID_APP_UNLOCK_ATTEMPTS, 0).get()

	fun setInvalidAppUnlockAttempts(value: Int) = prefsStore.getInteger(KEY_USER_INVALID_APP_UNLOCK_ATTEMPTS, 0).set(value)

	/** The app lock is on when the company enforces it or a lock password is stored. */
	fun isAppLockEnabled(): Boolean = isRestrictionAppLock() || encryptedLockPassword.isNotEmpty()

	fun setEncryptedLockPassword(value: String) = prefsStore.getString(KEY_ENCRYPTED_LOCK_PASSWORD, "").set(value)

	/** The complexity of the user's own lock password, LOW while none was chosen. */
	val passwordComplexity: String get() = prefsStore.getString("key_users_password_complexity", PASSWORD_COMPLEXITY_LOW).get()

	// Different device/tenant/account information
	var cookies: List<String>
		get() = prefsStore.getStringSet(KEY_COOKIES, emptySet()).get().toList()
		set(value) = prefsStore.getStringSet(KEY_COOKIES).set(value.toSet())

	/** The client id the backend handed out, sent with every API request. */
	val clientId: String get() = prefsStore.getString(KEY_CLIENT_ID, "").get()

	/** The company's password rule (a regular expression) that a new password must match. */
	fun setPasswordPattern(pattern: String?) = prefsStore.getString("key_password_pattern", "").set(pattern ?: "")

	@get:JvmName("contentLanguageProperty")
	var contentLanguage: String get() = prefsStore.getString(KEY_CONTENT_LANGUAGE, "").get()
		set(value) = prefsStore.getString(KEY_CONTENT_LANGUAGE, "").set(value)

	fun getContentLanguage(): String = contentLanguage

	/**
	 * Defaults to 2 when nothing is stored.
	 */
	@get:JvmName("feedbackReminderFrequencyProperty")
	val feedbackReminderFrequency: Int get() = prefsStore.getInteger(KEY_FEEDBACK_REMINDER_FREQUENCY, 2).get()

	fun getFeedbackReminderFrequency(): Int = feedbackReminderFrequency

	fun setFeedbackReminderFrequency(frequency: Int) = prefsStore.getInteger(KEY_FEEDBACK_REMINDER_FREQUENCY).set(frequency)

	@get:JvmName("encryptedSaltProperty")
	val encryptedSalt: String get() = prefsStore.getString(KEY_ENCRYPTED_SALT, "").get()

	fun getEncryptedSalt(): String = encryptedSalt

	@get:JvmName("encryptedIvProperty")
	val encryptedIv: String get() = prefsStore.getString(KEY_ENCRYPTED_IV, "").get()

	fun getEncryptedIv(): String = encryptedIv

	var encryptedLockPassword: String
		@JvmName("encryptedLockPasswordProperty") get() = prefsStore.getString(KEY_ENCRYPTED_LOCK_PASSWORD, "").get()
		@JvmName("encryptedLockPasswordAssign") set(value) = prefsStore.getString(KEY_ENCRYPTED_LOCK_PASSWORD, "").set(value)

	fun getEncryptedLockPassword(): String = encryptedLockPassword

	// User agent built from the system agent, the app header and the app version
	val userAgent: String = run {
		// Falls back to a string built from SDK level, device and model when the system property
		// is absent. The value is computed once, when the store is constructed.
		val defaultFallback = System.getProperty("http.agent")
			?: "Android API ${Build.VERSION.SDK_INT}, ${Build.DEVICE}, ${Build.MODEL}"
		"$defaultFallback  ${resources.getString(R.string.user_agent_header)} 6.24.0 (2090884789)"
	}

	fun isBiometricUnlockEnabled(): Boolean = prefsStore.getBoolean(KEY_BIOMETRIC_UNLOCK_ENABLED, false).get()

	fun isAnalyticsLicenseAvailable(): Boolean = prefsStore.getBoolean(KEY_COYO_ANALYTICS_LICENSE_AVAILABLE, false).get()

	/** The id of the running analytics session, empty while none runs. */
	var analyticsSessionId: String
		get() = prefsStore.getString(KEY_ANALYTICS_SESSION_ID, "").get()
		set(value) = prefsStore.getString(KEY_ANALYTICS_SESSION_ID, "").set(value)

	fun isForcedBiometricUnlock(): Boolean = prefsStore.getBoolean(KEY_FORCED_BIOMETRIC_UNLOCK, false).get()

	fun isRestrictionAppLock(): Boolean = prefsStore.getBoolean(KEY_RESTRICTION_APP_LOCK, false).get()

	fun getRestrictionAppPasswordComplexity(): String =
		prefsStore.getString(KEY_RESTRICTION_APP_PASSWORD_COMPLEXITY, PASSWORD_COMPLEXITY_LOW).get()

	fun isLoggedIn(): Boolean = prefsStore.getBoolean(KEY_LOGGED_IN, false).get()

	/** The same flag as isLoggedIn() and setLoggedIn(), for the callers that assign it as a property. */
	var isLoggedIn: Boolean
		@JvmName("isLoggedInProperty") get() = isLoggedIn()
		@JvmName("loggedInAssign") set(value) { setLoggedIn(value) }

	fun isSsoLogin(): Boolean = prefsStore.getBoolean(KEY_SSO_LOGIN, false).get()

	fun getAccessToken(): String = prefsStore.getString(KEY_ACCESS_TOKEN, "").get()
	/** The same value as getAccessToken(), for the callers that read it as a property. */
	@get:JvmName("accessTokenProperty")
	val accessToken: String get() = getAccessToken()

	/**
	 * Defaults to the web context, so isWebApiContext is true until another value is stored.
	 */
	@get:JvmName("apiContextProperty")
	val apiContext: String get() = prefsStore.getString(KEY_API_CONTEXT, API_CONTEXT_WEB).get()

	fun getApiContext(): String = apiContext

	var csrfToken: String
		get() = prefsStore.getString(KEY_CSRF_TOKEN, "").get()
		@JvmName("csrfTokenAssign") set(value) { setCsrfToken(value) }

	fun getDomain(): String = prefsStore.getString(KEY_DOMAIN, "").get()
	/** The same value as getDomain(), for the callers that read it as a property. */
	@get:JvmName("domainProperty")
	val domain: String get() = getDomain()
	/** The tenant's host name (its domain), for building links to its web pages. */
	fun host(): String = getDomain()

	fun isEnforcePasswordChange(): Boolean = prefsStore.getBoolean(KEY_ENFORCE_PASSWORD_CHANGE, false).get()

	/** The same flag as isEnforcePasswordChange(), for the callers that use it as a property. */
	var isEnforcePasswordChange: Boolean
		@JvmName("enforcePasswordChangeProperty") get() = isEnforcePasswordChange()
		@JvmName("enforcePasswordChangeAssign") set(value) { setEnforcePasswordChange(value) }

	/** Whether the user has replaced the temporary password in this installation. */
	var isPasswordChanged: Boolean
		get() = prefsStore.getBoolean(KEY_PASSWORD_CHANGED, false).get()
		set(value) = prefsStore.getBoolean(KEY_PASSWORD_CHANGED, false).set(value)

	/** Whether the user still has to accept the terms of use; stored like setHasToAgreeTerms stores it. */
	var needsTermsAcceptance: Boolean
		get() = prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS, false).get()
		set(value) { setHasToAgreeTerms(value) }

	/** The key of the user's tenant. */
	var tenant: String
		get() = prefsStore.getString(KEY_TENANT, "").get()
		set(value) { setTenantKey(value) }

	/** The same value as getFirebaseToken(), for the callers that read it as a property. */
	@get:JvmName("firebaseTokenProperty")
	val firebaseToken: String get() = getFirebaseToken()

	fun getFirebaseToken(): String {
		val firebaseToken = prefsStore.getString(KEY_FIREBASE_TOKEN, "").get()
		// When the resource flag is set, the token becomes "<token>@<projectId>". An empty stored
		// token still yields "@<projectId>".
		return if (resources.getBoolean(R.bool.should_append_firebase_project_id)) {
			val projectId = FirebaseApp.getInstance().options.projectId
			"$firebaseToken@$projectId"
		} else {
			firebaseToken
		}
	}

	/** Stores the push token that Firebase handed out; getFirebaseToken reads it back. */
	fun setFirebaseToken(token: String) = prefsStore.getString(KEY_FIREBASE_TOKEN, "").set(token)

	/**
	 * With no default, this returns the library's empty default when the key is missing.
	 */
	fun getUserId(): String = prefsStore.getString(KEY_USER_ID).get()
	/** The same value as getUserId(), for the callers that read it as a property. */
	@get:JvmName("userIdProperty")
	val userId: String get() = getUserId()

	/**
	 * An empty set when none is stored, so every permission check is false.
	 */
	fun getGlobalPermissions(): Set<String> = prefsStore.getStringSet(KEY_GLOBAL_PERMISSIONS).get()

	/** The global permissions as a property: read as getGlobalPermissions(), stored on assignment. */
	var globalPermissions: Set<String>
		@JvmName("globalPermissionsProperty") get() = getGlobalPermissions()
		set(value) = prefsStore.getStringSet(KEY_GLOBAL_PERMISSIONS).set(value)

	// Logged in and either in review mode or having to agree to the required system wide terms
	fun isFullyLoggedIn() = isLoggedIn() &&
		(isReviewTermsRequired || prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS).get() && isSystemWideTermsRequired)

	fun canLike() = getGlobalPermissions().contains("LIKE")

	fun canCreateComment() = getGlobalPermissions().contains("CREATE_COMMENT")

	val isSystemWideTermsRequired: Boolean get() = prefsStore.getBoolean(KEY_SYSTEM_WIDE_TERMS_REQUIRED).get()

	/**
	 * Emits whether the user still has to agree to the required system wide terms, now and on
	 * every change of the has-to-agree flag.
	 */
	fun isTermsRequired(): Observable<Boolean> =
		prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS).asObservable().map { it && isSystemWideTermsRequired }

	/** The required terms are in force for this user once the user no longer has to agree to them. */
	val isSystemWideTermsActive: Boolean get() = !prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS).get()

	/** The backend version the server reported (see setBackendVersion). */
	val serverVersion: BackendVersion? get() = backendVersion

	/** Whether this build offers the security settings (the app lock), a white-label setting. */
	fun isSecurityEnabled(): Boolean = resources.getBoolean(R.bool.wl_app_lock_settings)

	/** Set from the company settings: whether every user must accept the terms. */
	fun setTermsRequired(required: Boolean) = prefsStore.getBoolean(KEY_SYSTEM_WIDE_TERMS_REQUIRED).set(required)

	/** Set from the company settings: whether push notifications are on for the company. */
	/** Set from the company settings: whether the app may collect analytics at all. */
	var isMobileAnalyticsActive: Boolean
		get() = prefsStore.getBoolean(KEY_MOBILE_ANALYTICS_ACTIVE, false).get()
		@JvmName("mobileAnalyticsActiveAssign") set(value) = prefsStore.getBoolean(KEY_MOBILE_ANALYTICS_ACTIVE, false).set(value)

	fun setMobileAnalyticsActive(active: Boolean) { isMobileAnalyticsActive = active }

	/** Set from the company settings: whether the app may send crash reports at all. */
	var isMobileCrashReportActive: Boolean
		get() = prefsStore.getBoolean(KEY_MOBILE_CRASH_REPORT_ACTIVE, false).get()
		@JvmName("mobileCrashReportActiveAssign") set(value) = prefsStore.getBoolean(KEY_MOBILE_CRASH_REPORT_ACTIVE, false).set(value)

	fun setMobileCrashReportActive(active: Boolean) { isMobileCrashReportActive = active }

	/** The user's own opt-in to analytics, from the about screen. */
	var isFirebaseAnalyticsEnabledByUser: Boolean
		get() = prefsStore.getBoolean(KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER, false).get()
		set(value) = prefsStore.getBoolean(KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER, false).set(value)

	fun getFirebaseAnalyticsEnabledByUser(): Boolean = isFirebaseAnalyticsEnabledByUser

	/** The user's own opt-in to crash reports, from the about screen. */
	var isFirebaseCrashlyticsEnabledByUser: Boolean
		get() = prefsStore.getBoolean(KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER, false).get()
		set(value) = prefsStore.getBoolean(KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER, false).set(value)

	fun getFirebaseCrashlyticsEnabledByUser(): Boolean = isFirebaseCrashlyticsEnabledByUser

	/** Set from the company settings: whether the timeline tab sits at the end of the bottom bar (read by FeatureManager). */
	fun setTimelineButtonAtEnd(atEnd: Boolean) = prefsStore.getBoolean(KEY_TIMELINE_BUTTON_AT_END, true).set(atEnd)

	/** Set from the company settings: whether the news tab sits at the end of the bottom bar. */
	fun setNewsButtonAtEnd(atEnd: Boolean) = prefsStore.getBoolean(KEY_NEWS_BUTTON_AT_END, false).set(atEnd)

	fun setSystemWidePushActivated(activated: Boolean) = prefsStore.getBoolean("system_wide_push_activated").set(activated)

	/** Whether push notifications are on for the company, now and after each change (RxJava 3). */
	fun isPushActivated(): io.reactivex.rxjava3.core.Observable<Boolean> =
		io.reactivex.rxjava3.core.Observable.create { emitter ->
			val subscription = prefsStore.getBoolean("system_wide_push_activated").asObservable()
				.subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
			emitter.setCancellable { subscription.dispose() }
		}

	fun getProfileFields(): String = prefsStore.getString(KEY_PROFILE_FIELDS, "").get()

	/** The same value as getActiveLanguages(), for the callers that read it as a property. */
	@get:JvmName("activeLanguagesProperty")
	val activeLanguages: List<String> get() = getActiveLanguages()

	fun getActiveLanguages() = prefsStore.getStringSet(KEY_ACTIVE_LANGUAGES, emptySet()).get().toList()

	fun setUserId(value: String) = prefsStore.getString(KEY_USER_ID).set(value)

	fun setTenantKey(value: String) = prefsStore.getString(KEY_TENANT).set(value)

	fun markContactSyncByZipDone() = prefsStore.getBoolean(KEY_CONTACT_SYNC_BY_ZIP_DONE).set(true)

	fun setAccessToken(value: String) = prefsStore.getString(KEY_ACCESS_TOKEN, "").set(value)

	fun setSsoLogin(value: Boolean) = prefsStore.getBoolean(KEY_SSO_LOGIN).set(value)

	// Review mode: review domain with the review terms flag set
	val isReviewTermsRequired: Boolean
		get() = getDomain().contains("mobilereview.staging.example") && prefsStore.getBoolean("REVIEW_TERMS_OF_USE", true).get()

	/**
	 * Null while setBackendVersion has not stored a value yet.
	 */
	val backendVersion: BackendVersion?
		get() = prefsStore.getString(KEY_BACKEND_VERSION_INFO, "").get().takeIf { it.isNotEmpty() }
			?.let { moshi.adapter(BackendVersion::class.java).fromJson(it) }

	val isWebApiContext: Boolean
		get() = apiContext == API_CONTEXT_WEB

	val isBackendVersionSupported: Boolean
		get() {
			// Returns false when no version is stored. Supported means 21.2.2 and later, or any
			// 18.x from 18.10.3. For example 21.3.0 and 18.11.1 pass, while 21.2.1, 19.0.0 and
			// 20.5.0 fail.
			val backendVersion = backendVersion ?: return false
			// Supported are all versions from 21.2.2 on and 18.x versions from 18.10.3 on
			return backendVersion.major > 21
				|| backendVersion.major == 21 && backendVersion.minor == 2 && backendVersion.patch >= 2
				|| backendVersion.major == 21 && backendVersion.minor > 2
				|| backendVersion.major == 18 && backendVersion.minor == 10 && backendVersion.patch >= 3
				|| backendVersion.major == 18 && backendVersion.minor > 10
		}

	fun addCookie(newCookie: String) {
		// Cookies are matched by the text before the first "=". Storing "a=2" replaces a stored
		// "a=1", and a cookie without "=" is matched by its whole text.
		val cookieNameOfNewCookie = newCookie.substringBefore("=")
		val allCookies = cookies.toMutableSet()
		allCookies.removeAll {
			it.substringBefore("=") == cookieNameOfNewCookie
		}
		allCookies.add(newCookie)
		// The set is written back as a whole, so the stored cookies are always unique by name.
		prefsStore.getStringSet(KEY_COOKIES).set(allCookies.toList().toSet())
	}

	/**
	 * Only session keys are removed. Domain, permissions, backend version and lock settings
	 * survive a logout.
	 */
	fun clearSession() {
		prefsStore.getString(KEY_ACCESS_TOKEN, "").delete()
		prefsStore.getString(KEY_REFRESH_TOKEN, "").delete()
		prefsStore.getString(KEY_SESSION_COOKIE, "").delete()
		prefsStore.getString(KEY_USER_ID, "").delete()
		prefsStore.getString(KEY_SLUG, "").delete()
		prefsStore.getString(KEY_CSRF_TOKEN, "").delete()
		prefsStore.getStringSet(KEY_COOKIES).delete()
		prefsStore.getBoolean(KEY_LOGGED_IN).delete()
		prefsStore.getBoolean(KEY_SSO_LOGIN).delete()
		prefsStore.getBoolean(KEY_SSO_CALLBACK_SUPPORTED).delete()
	}

	fun clearGlobalPermissions() {
		// This key is read as a string set elsewhere. The key name alone decides what is removed.
		prefsStore.getBoolean(KEY_GLOBAL_PERMISSIONS).delete()
	}

	fun clearContactSyncMarkers() {
		prefsStore.getLong(KEY_CONTACT_SYNC_MARKER_MIN).delete()
		prefsStore.getLong(KEY_CONTACT_SYNC_MARKER_MAX).delete()
		// This key holds a Boolean elsewhere. The key name alone decides what is removed.
		prefsStore.getLong(KEY_CONTACT_SYNC_BY_ZIP_DONE).delete()
	}

	fun clearChannelSyncMarkers() {
		prefsStore.getLong(KEY_CHANNEL_SYNC_MARKER_MIN).delete()
		prefsStore.getLong(KEY_CHANNEL_SYNC_MARKER_MAX).delete()
	}

	/**
	 * Returns the library's default, 0, when nothing was stored.
	 */
	fun getReadAllNotificationToastCount(): Int = prefsStore.getInteger(KEY_READ_ALL_NOTIFICATION_TOAST_COUNT).get()

	fun setLoggedIn(value: Boolean) = prefsStore.getBoolean(KEY_LOGGED_IN).set(value)

	/** The same value as getSlug(), for the callers that read it as a property. */
	@get:JvmName("slugProperty")
	var slug: String get() = getSlug()
		set(value) = prefsStore.getString(KEY_SLUG, "").set(value)

	fun getSlug() = prefsStore.getString(KEY_SLUG, "").get()

	/** The logged in user's slug, under the name the contact details screen reads it by. */
	val userSlug: String get() = getSlug()

	fun setHasToAgreeTerms(value: Boolean) {
		// On the review domain the flag is always stored as true, whatever value is passed.
		if (isReviewTermsRequired)
			prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS).set(true)
		else
			prefsStore.getBoolean(KEY_HAS_TO_AGREE_TERMS).set(value)
	}

	fun setBackendVersion(version: BackendVersion?) {
		// A null version leaves the stored one unchanged. Calling with null never clears it.
		version ?: return
		prefsStore.getString(KEY_BACKEND_VERSION_INFO, "")
				.set(moshi.adapter(BackendVersion::class.java).toJson(version))
	}

	fun setProfileFields(info: String) = prefsStore.getString(KEY_PROFILE_FIELDS, "").set(info)

	/**
	 * Duplicates in the list are dropped and order is lost, so getActiveLanguages may return them
	 * in a different order.
	 */
	fun setActiveLanguages(languages: List<String>) = prefsStore.getStringSet(KEY_ACTIVE_LANGUAGES).set(languages.toSet())

	fun setCsrfToken(token: String) = prefsStore.getString(KEY_CSRF_TOKEN, "").set(token)

	fun setDomain(domain: String) = prefsStore.getString(KEY_DOMAIN, "").set(domain)

	fun setEnforcePasswordChange(value: Boolean) = prefsStore.getBoolean(KEY_ENFORCE_PASSWORD_CHANGE, false).set(value)

	fun setBiometricUnlockEnabled(enable: Boolean) {
		prefsStore.getBoolean(KEY_BIOMETRIC_UNLOCK_ENABLED).set(enable)
	}

	val refreshToken: String get() = prefsStore.getString(KEY_REFRESH_TOKEN, "").get()

	fun setRefreshToken(refreshToken: String) {
		prefsStore.getString(KEY_REFRESH_TOKEN, "").set(refreshToken)
	}

	/** The link the app was opened with, kept until the home screen has handled it. */
	var deepLink: String
		get() = prefsStore.getString(KEY_DEEP_LINK, "").get()
		set(value) = prefsStore.getString(KEY_DEEP_LINK, "").set(value)

	/** The domain of the last signed-in session; the start screen falls back to it. */
	/** The user name of the last sign-in. */
	var username: String
		get() = prefsStore.getString(KEY_USERNAME, "").get()
		set(value) = prefsStore.getString(KEY_USERNAME, "").set(value)

	var previousDomain: String
		get() = prefsStore.getString(KEY_PREVIOUS_DOMAIN, "").get()
		set(value) = prefsStore.getString(KEY_PREVIOUS_DOMAIN, "").set(value)

	companion object {
		private const val KEY_DOMAIN = "domain"
		private const val KEY_PASSWORD_CHANGED = "password_changed"
		private const val KEY_MOBILE_ANALYTICS_ACTIVE = "mobile_analytics_active"
		private const val KEY_MOBILE_CRASH_REPORT_ACTIVE = "mobile_crash_report_active"
		private const val KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER = "firebase_analytics_enabled_by_user"
		private const val KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER = "firebase_crashlytics_enabled_by_user"
		private const val KEY_TIMELINE_BUTTON_AT_END = "timeline_button_at_en"
		private const val KEY_NEWS_BUTTON_AT_END = "news_button_at_end"
		private const val KEY_USER_ID = "userId"
		private const val KEY_CLIENT_ID = "client_id"
		private const val KEY_GLOBAL_PERMISSIONS = "global_permissions"
		private const val KEY_USER_INVALID_APP_UNLOCK_ATTEMPTS = "key_user_invalid_app_unlock_attempts"
		private const val KEY_BIOMETRIC_UNLOCK_ENABLED = "key_biometric_unlock_enabled"
		private const val KEY_COYO_ANALYTICS_LICENSE_AVAILABLE = "coyo_analytics_license_available"
		private const val KEY_ANALYTICS_SESSION_ID = "analytics_session_id"
		private const val KEY_FORCED_BIOMETRIC_UNLOCK = "key_forced_biometric_unlock"
		private const val KEY_RESTRICTION_APP_LOCK = "key_restriction_app_lock"
		private const val KEY_RESTRICTION_APP_PASSWORD_COMPLEXITY = "key_restriction_app_password_complexity"
		private const val KEY_LOGGED_IN = "logged_in"
		private const val KEY_SSO_LOGIN = "sso_login"
		private const val KEY_SSO_CALLBACK_SUPPORTED = "key_sso_callback_supported"
		private const val KEY_ACCESS_TOKEN = "access_token"
		private const val KEY_REFRESH_TOKEN = "refresh_token"
		private const val KEY_SESSION_COOKIE = "session_cookie"
		private const val KEY_SLUG = "slug"
		private const val KEY_USERNAME = "username"
		private const val KEY_API_CONTEXT = "api_context"
		private const val KEY_CSRF_TOKEN = "csrf_token"
		private const val KEY_COOKIES = "cookies"
		private const val KEY_CONTENT_LANGUAGE = "key_content_language"
		private const val KEY_FEEDBACK_REMINDER_FREQUENCY = "key_feedback_reminder_frequency"
		private const val KEY_ENCRYPTED_SALT = "key_encrypted_salt"
		private const val KEY_ENCRYPTED_IV = "key_encrypted_iv"
		private const val KEY_ENCRYPTED_LOCK_PASSWORD = "key_encrypted_lock_password"
		private const val KEY_ENFORCE_PASSWORD_CHANGE = "enforce_password_change"
		private const val KEY_FIREBASE_TOKEN = "firebase_token"
		private const val KEY_HAS_TO_AGREE_TERMS = "has_to_agree_terms"
		private const val KEY_SYSTEM_WIDE_TERMS_REQUIRED = "system_wide_terms_required"
		private const val KEY_PROFILE_FIELDS = "profile_fields"
		private const val KEY_ACTIVE_LANGUAGES = "active_languages"
		private const val KEY_TENANT = "key_tenant"
		private const val KEY_CONTACT_SYNC_BY_ZIP_DONE = "key_contact_sync_by_zip_done"
		private const val KEY_CONTACT_SYNC_MARKER_MIN = "contact-sync-marker-min"
		private const val KEY_CONTACT_SYNC_MARKER_MAX = "contact-sync-marker-max"
		private const val KEY_CHANNEL_SYNC_MARKER_MIN = "channel-sync-marker-min"
		private const val KEY_CHANNEL_SYNC_MARKER_MAX = "channel-sync-marker-max"
		private const val KEY_BACKEND_VERSION_INFO = "backend_version_info"
		private const val KEY_READ_ALL_NOTIFICATION_TOAST_COUNT = "read_all_notification_toast_count"
		private const val KEY_DEEP_LINK = "deep_link"
		private const val KEY_PREVIOUS_DOMAIN = "previous_domain"
		private const val API_CONTEXT_WEB = "web"
		private const val PERMISSION_USE_MESSAGING = "USE_MESSAGING"
		private const val PERMISSION_ACCESS_COLLEAGUE_LIST = "ACCESS_COLLEAGUE_LIST"
		private const val PERMISSION_ACCESS_NOTIFICATIONS = "ACCESS_NOTIFICATIONS"
		private const val PERMISSION_ACCESS_PAGES = "ACCESS_PAGES"
		private const val PASSWORD_COMPLEXITY_LOW = "LOW"
	}
}
