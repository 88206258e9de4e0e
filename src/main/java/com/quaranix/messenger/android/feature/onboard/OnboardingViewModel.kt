/*
 * Drives onboarding state. It picks the first step from the stored session, checks and saves the
 * company domain, changes an enforced password, registers the device with its Firebase token, and
 * turns known errors into messages. Results reach the screen only through the SingleLiveEvent and
 * LiveData fields that the activity observes. Coroutine work runs on dbDispatcher under a
 * SupervisorJob, and the Rx chain is kept in rxDisposables; onCleared ends both. Translated labels
 * are LiveData built from BaseViewModel's getString.
 */
package com.quaranix.messenger.android.feature.onboard

import android.content.res.Resources
import android.os.Build
import android.webkit.WebStorage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.FeatureManager
import app.json.SessionStore
import app.onboarding.OnboardingDestination
import app.onboarding.OnboardingStep
import app.repository.ContactRepository
import app.repository.OnboardRepository
import app.core2.SingleLiveEvent
import app.sync.ChatSyncCoordinator
import app.sync.SyncCoordinator
import app.sync.SyncScope
import app.sync2.TranslationRepository
import app.sync2.TranslationsRepository
import messaging.AnalyticsTracker
import androidx.lifecycle.map
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ForbiddenErrorResponse
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException
import com.quaranix.messenger.android.io.network.exceptions.NotFoundException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException
import com.quaranix.messenger.android.io.network.exceptions.UserBlockedException
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.error.ErrorHandler
import app.onboarding.DomainSubmitCoroutine
import app.onboarding.OnboardingActionHandler
import app.onboarding.OnboardingResultHandler
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import lambdas.SwitchLambda
import com.quaranix.messenger.android.io.model.receive.AuthProvider

class OnboardingViewModel(
	@JvmField val sharedPrefsStorage: SessionStore,
	@JvmField val interactor: OnboardRepository,
	private val contactsInteractor: ContactRepository,
	@JvmField val apiInterface: CoyoApiInterface,
	private val schedulerMainThread: Scheduler,
	@JvmField val webStorage: WebStorage,
	@JvmField val settingsManager: SyncCoordinator,
	@JvmField val errorHandler: ErrorHandler,
	@JvmField val coyoMemoryDatabase: CoyoMemoryDatabase,
	@JvmField val coyoDatabase: CoyoDatabase,
	private val dbDispatcher: CoroutineContext,
	@JvmField val modelSyncer: ChatSyncCoordinator,
	@JvmField val coyoFirebaseDataService: AnalyticsTracker,
	@JvmField val permissionManager: SyncScope,
	@JvmField val featureManager: FeatureManager,
	private val translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository), CoroutineScope {
	/**
	 * Read on every launch, so it always joins dbDispatcher with the current scopeJob; after
	 * onCleared swaps the job, new launches attach to the fresh one rather than a cancelled one.
	 */
	override val coroutineContext: CoroutineContext
		get() = dbDispatcher + scopeJob
	/**
	 * A SupervisorJob, so a failing child such as the table clearing does not cancel a sibling
	 * like the domain submission.
	 */
	private var scopeJob: CompletableJob = SupervisorJob()

	private val rxDisposables = CompositeDisposable()

	/**
	 * Set true before domain or password work; connectToDomain sets it back to false in its
	 * finally block whatever the outcome.
	 */
	val isLoading = SingleLiveEvent<Boolean>()
	val welcomeState = SingleLiveEvent<OnboardingStep>()
	/**
	 * Carries string resource ids posted by handleError, not text.
	 */
	val errorMessage = SingleLiveEvent<Int>()
	val navigationEvent = SingleLiveEvent<Any>()
	/**
	 * Starts at NONE; handleError posts APP_UPDATE here on AppUpdateForcedException.
	 */
	val updateState = SingleLiveEvent<OnboardingDestination>().apply {
		value = OnboardingDestination.NONE
	}
	/** The domain's auth providers, shown as buttons on the login screen. */
	val authProviders = MutableLiveData<List<AuthProvider>?>().apply {
		value = emptyList()
	}

	/**
	 * handleError replaces this whole LiveData on a block error instead of setting its value, so
	 * an observer must read the property again after the error to see the new text.
	 */
	var blockedMessage: LiveData<String> = MutableLiveData()

	init {
		// The password-change step needs all three: a logged-in session, no SSO and the enforce
		// flag; an SSO session with the flag set still starts at WELCOME.
		if (sharedPrefsStorage.isLoggedIn() && !sharedPrefsStorage.isSsoLogin() && sharedPrefsStorage.isEnforcePasswordChange()) {
			welcomeState.postValue(OnboardingStep.ENFORCE_PASSWORD_CHANGE)
		} else {
			welcomeState.postValue(OnboardingStep.WELCOME)
		}
	}

	/**
	 * Rx work is disposed first, then the base class clears, then the job is cancelled and
	 * replaced so any later launch does not start already cancelled.
	 */
	override fun onCleared() {
		rxDisposables.clear()
		super.onCleared()
		scopeJob.cancel()
		scopeJob = SupervisorJob()
	}

	/**
	 * Requires the injected repository to be a TranslationRepository; any other implementation
	 * makes this cast throw ClassCastException.
	 */
	fun loadTranslations(
		resources: Resources,
		customTranslationUpdatesCallBack: () -> Unit,
	) {
		(translationsRepository as TranslationRepository).refreshCustomTranslations(
			resources,
			customTranslationUpdatesCallBack
		)
	}

	fun connectToDomain(
		domain: String,
		cacheDir: File,
		errorCallback: (isFormError: Boolean) -> Unit,
	) {
		// Clears the form error first, so an earlier error disappears even when blank input makes
		// the method return.
		errorCallback.invoke(false)
		if (domain.isBlank()) {
			errorCallback.invoke(true)
			return
		}
		val saveDomain = normalizeDomain(domain)
		val lowercaseSaveDomain = saveDomain.lowercase(Locale.US)
		isLoading.postValue(true)
		sharedPrefsStorage.apply {
			// The domain is saved lowercase below, so re-entering it with other capitals keeps the
			// local databases and sync markers.
			if (lowercaseSaveDomain != getDomain()) {
				// Data of the previous domain is not valid for the new one
				launch {
					coyoMemoryDatabase.clearAllTables()
					coyoDatabase.clearAllTables()
				}
				// The markers are cleared right away, while the table clearing runs in its own
				// coroutine on dbDispatcher.
				clearContactSyncMarkers()
				clearChannelSyncMarkers()
			}
			setDomain(lowercaseSaveDomain)
		}
		// Known errors surface through the LiveData fields; any exception handleError does not
		// recognise marks the form as wrong.
		launch {
			try {
				DomainSubmitCoroutine(this@OnboardingViewModel, cacheDir, errorCallback).run()
			} catch (error: Exception) {
				if (!handleError(this@OnboardingViewModel, error)) {
					errorCallback(true)
				}
			} finally {
				isLoading.postValue(false)
			}
		}
	}

	/** The domain's web root; ends with a slash, so paths are appended directly. */
	val baseUrl: String
		get() = "https://${sharedPrefsStorage.getDomain()}/"

	/** The name the user last signed in with, empty when there is none. */
	fun getLastUsername(): String = sharedPrefsStorage.username

	/**
	 * Signs in with user name and password. The tree's API has no credential endpoint, so the
	 * domain's own login page takes them in the web login (no provider selected).
	 */
	fun authenticate() {
		// Both writes use setValue, so this must run on the main thread; the pending navigation
		// event is dropped before the step changes.
		navigationEvent.value = null
		welcomeState.value = OnboardingStep.WEB_LOGIN
	}

	/**
	 * Changes the password at the server; a refused old password shows through [errorCallback].
	 * Then, as after a sign-in, the device is registered and onboarding goes on (home, or the terms).
	 */
	fun changePassword(request: ChangePasswordRequest, errorCallback: SwitchLambda) {
		// Nothing in this method sets it back to false.
		isLoading.postValue(true)
		// The server reply feeds OnboardingResultHandler with the error callback, then
		// OnboardingActionHandler 0; after observeOn the rest runs on the main thread, where
		// success goes to action 1 and any error to action 2. Adding the subscription to
		// rxDisposables lets onCleared dispose it.
		rxDisposables.add(interactor.api.changePassword(request)
			.flatMap { OnboardingResultHandler(this, errorCallback, 0).invoke(it) as Single<Unit> }
			.flatMap { OnboardingActionHandler(this, 0).invoke(it) }
			.observeOn(schedulerMainThread)
			.subscribe({
				// The change is made: the enforced change that the sign-in's sync reported is over.
				sharedPrefsStorage.isPasswordChanged = true
				errorHandler.clear()
				OnboardingActionHandler(this, 1).invoke(it as Any)
			}, { OnboardingActionHandler(this, 2).invoke(it) }))
	}

	/** The logo stands for the company domain: tapping it goes back to choosing the domain. */
	fun onLogoClicked() {
		welcomeState.value = OnboardingStep.DOMAIN
	}

	/**
	 * Whether the password reset can use the in-app provisioning screen of the navigation graph,
	 * that is, whether its fragment is part of this build.
	 */
	fun isProvisioningSupported(): Boolean =
		runCatching { Class.forName(PROVISIONING_FRAGMENT) }.isSuccess

	companion object {
		/**
		 * Class.forName looks this name up at runtime; when the class is absent,
		 * isProvisioningSupported returns false instead of throwing.
		 */
		private const val PROVISIONING_FRAGMENT = "app.onboarding.OnboardingProvisioningFragment"

		/**
		 * @return `true` if the given [error] was handled, `false` if it was left unhandled.
		 */
		@JvmStatic
		fun handleError(
			viewModel: OnboardingViewModel,
			error: Throwable,
		): Boolean {
			var isErrorHandled = true

			// The first matching branch wins, so this order decides the message for an exception
			// that fits several of these types.
			when {
				error is BackendVersionNotSupportedException -> {
					viewModel.errorMessage.postValue(R.string.auth_domain_server_version_not_supported)
				}
				error is NotFoundException -> {
					viewModel.errorMessage.postValue(R.string.shared_unknown_host_exception)
				}
				error is AppUpdateForcedException -> {
					viewModel.updateState.postValue(OnboardingDestination.APP_UPDATE)
				}
				error is IOException -> {
					viewModel.errorMessage.postValue(R.string.shared_unknown_host_exception)
				}
				error is UnauthorizedException -> {
					viewModel.errorMessage.postValue(R.string.auth_login_unauthorized_error)
				}
				// Since this counts as handled, connectToDomain does not mark the form as wrong
				// for it.
				error is BadRequestException -> {
					// Counts as handled without showing a message
				}
				error is UserBlockedException -> {
					val errorResponse: ForbiddenErrorResponse? = error.response
					// The largest nonzero unit wins: with 0 hours, 5 minutes and 30 seconds, the
					// minutes plural is used with quantity 5 and argument 5; no response or all
					// units at zero give the generic blocked text. errorMessage is left untouched
					// here.
					viewModel.blockedMessage = if (errorResponse != null) {
						when {
							errorResponse.getBlockedHours() > 0L ->
								viewModel.plurals(
									R.plurals.auth_login_user_blocked_hours_error,
									errorResponse.getBlockedHours().toInt(),
									errorResponse.getBlockedHours()
								)
							errorResponse.getBlockedMinutes() > 0L ->
								viewModel.plurals(
									R.plurals.auth_login_user_blocked_minutes_error,
									errorResponse.getBlockedMinutes().toInt(),
									errorResponse.getBlockedMinutes()
								)
							errorResponse.getBlockedSeconds() > 0L ->
								viewModel.plurals(
									R.plurals.auth_login_user_blocked_seconds_error,
									errorResponse.getBlockedSeconds().toInt(),
									errorResponse.getBlockedSeconds()
								)
							else -> viewModel.translatedString(R.string.auth_login_user_blocked_error)
						}
					} else viewModel.translatedString(R.string.auth_login_user_blocked_error)
				}
				else -> isErrorHandled = false
			}

			return isErrorHandled
		}

		@JvmStatic
		fun registerDevice(viewModel: OnboardingViewModel): Single<Unit> {
			with(viewModel.sharedPrefsStorage) {
				val firebaseId = getUserId()
				val firebaseToken = getFirebaseToken()

				if (firebaseToken.isBlank() || firebaseId.isBlank()) {
					return Single.just(Unit)
				}

				val registerDeviceRequest =
					RegisterDeviceRequest(
						"${Build.BRAND} ${Build.MODEL}",
						firebaseToken
					)

				return viewModel.apiInterface
					.registerDevice(firebaseId, registerDeviceRequest)
					.map { Unit }
			}
		}

		@JvmStatic
		fun normalizeDomain(domainInput: String): String {
			var normalizedDomain = domainInput.trim()
			if (normalizedDomain.startsWith("http://")) {
				normalizedDomain = normalizedDomain.substringAfter("http://")
			} else if (normalizedDomain.startsWith("https://")) {
				normalizedDomain = normalizedDomain.substringAfter("https://")
			}
			normalizedDomain = normalizedDomain.trim().substringBefore('/')
			if (!normalizedDomain.contains(".")) {
				normalizedDomain += ".tenant.example"
			}
			return normalizedDomain
		}
	}

	/** The translated text of [resId], an empty text until it is known. */
	fun translatedString(resId: Int, vararg formatArgs: Any): LiveData<String> =
		getString(resId, *formatArgs).map { it.orEmpty() }

	/** The translated plural text of [resId] for [quantity]. */
	fun plurals(resId: Int, quantity: Int, vararg formatArgs: Any): LiveData<String> =
		getQuantityString(resId, quantity, *formatArgs)

	/**
	 * Each label is built once with the view model; translatedString turns a missing translation
	 * into empty text, so these never hand views null.
	 */
	val onboardingLetsGoButton = translatedString(R.string.onboarding_lets_go_button)
	val privacyPolicyLabel = translatedString(R.string.shared_privacy_policy)
	val onboardingHeadline = translatedString(R.string.onboarding_headline)
	val loginHeadline = translatedString(R.string.auth_login_headline)
	val orSeparator = translatedString(R.string.auth_or_separator)
	val userAccountHint = translatedString(R.string.auth_login_user_account_hint)
	val forgotPasswordButton = translatedString(R.string.auth_forgot_password_button)
	val passwordHint = translatedString(R.string.auth_login_password_hint)
	val signInButton = translatedString(R.string.auth_sign_in_button)
	val yourDomainHint = translatedString(R.string.auth_your_domain_hint)
	val domainHeadline = translatedString(R.string.auth_domain_headline)
	val continueLabel = translatedString(R.string.shared_continue)
	val domainHint = translatedString(R.string.auth_domain_hint)
	val changePasswordHeadline = translatedString(R.string.auth_change_password_headline)
	val oldPasswordTitle = translatedString(R.string.auth_change_password_old_password_title)
	val newPasswordTitle = translatedString(R.string.auth_change_password_new_password_title)
	val confirmPasswordTitle = translatedString(R.string.auth_change_password_confirm_password_title)
	val changePasswordButton = translatedString(R.string.auth_change_password_button)
	/**
	 * These host texts are ready labels; handleError instead reports host problems as resource ids
	 * through errorMessage.
	 */
	val hostNotReachableError = translatedString(R.string.auth_login_host_not_reachable_error)
	val hostNotFoundError = translatedString(R.string.auth_login_host_not_found_error)
}
