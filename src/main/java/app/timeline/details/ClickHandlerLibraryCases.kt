/*
 * Handles a click by branching on phase, casting owner and target to the pair of objects that
 * phase expects. Phases 0 and 2 pass a selected item id or a story id to the timeline details view
 * model. Phase 6 checks and submits the password change form, and phase 8 checks and submits the
 * login form. Phases 18 and 21 open a URL held by a teaser slide or by video widget settings. Each
 * form phase builds a reactive chain, subscribes one observer to it and adds that observer to the
 * view model's disposables; any other phase does nothing.
 */
package app.timeline.details

import app.sync.LambdaAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.di2.FunctionConsumer as LambdaConsumer
import core.readPreference
import app.ui.binding.OnBoardingChangePasswordBinding
import app.ui.binding.OnboardingLoginFragmentBinding
import app.chat.TimelineItem
import extensions.hideKeyboard
import lambdas.SwitchLambda as FormErrorCallback
import app.repository.FlatMapFunction
import kotlinx.coroutines.launch
import app.onboarding.ChangePasswordFragment
import onboarding.LoginSuccessMapper
import app.onboarding.OnboardingActionHandler
import app.onboarding.OnboardingLoginFragment
import app.onboarding.OnboardingResultHandler
import app.repository.AuthResponseHandler
import repository.LoginResponseHandler
import teaser.TeaserViewHolder
import urls.normalizeUrl
import app.core2.resolveUrl
import widgets.VideoWidgetViewHolder
import java.util.UUID

/**
 * The kinds of [ClickHandler] that no project file constructs (a timeline details item and story
 * selection, the onboarding password change and login forms, a teaser slide and a video widget),
 * written against screens and library classes that exist under no name here; moved here verbatim
 * and left out of the build (see README).
 */
class ClickHandlerLibraryCases(
    val owner: Any,
    val phase: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Used as the first consumer of the observer in each form phase.
        val fallbackConsumer = l.e_2.j
        // Passed with false when the error callback is told to clear the error, meaning no
        // message.
        val noError = 0

        when (phase) {
            0 -> {
                val fragment: TimelineDetailsFragment = owner as ChannelHolder
                val item = target as TimelineItem
                fragment.viewModel.selectItem(item.id)
            }

            2 -> {
                val fragment: TimelineDetailsFragment = owner as CommentAdapterOwner
                val storyId = target as String
                val model = fragment.viewModel
                // loadStory runs inside a coroutine launched on the view model, so the click
                // returns before the story has loaded.
                model.launch { model.loadStory(storyId) }
            }

            6 -> {
                val fragment = owner as ChangePasswordFragment
                val binding = target as OnBoardingChangePasswordBinding
                v.hideKeyboard()

                val viewModel = fragment.viewModel.value
                val oldPassword = binding.currentPasswordInput.text.toString()
                val newPassword = binding.newPasswordInput.text.toString()
                val repeatedPassword = binding.repeatPasswordInput.text.toString()
                val errorCallback = FormErrorCallback(binding, 21, fragment)
                // Earlier errors are cleared first, so only the outcome of this submission is
                // shown.
                viewModel.errorState.reset()
                // The checks run in order and stop at the first failure: a mismatched repeat, then
                // the stored pattern, then a new password equal to the old one.
                if (newPassword != repeatedPassword) {
                    errorCallback.invoke(true, R.string.auth_change_password_do_not_match_error)
                } else {
                    val passwordPattern = readPreference(
                        viewModel.sharedPrefsStorage.prefs, "key_password_pattern", "",
                        "prefs.getString(KEY_PASSWORD_PATTERN, \"\").get()"
                    ) as String
                    // Regex.matches requires the whole new password to match the stored pattern,
                    // not just part of it.
                    if (!Regex(passwordPattern).matches(newPassword)) {
                        errorCallback.invoke(true, R.string.auth_change_password_min_length_requirement_error)
                    } else if (oldPassword == newPassword) {
                        errorCallback.invoke(true, R.string.auth_change_password_generic_error)
                    } else {
                        // Loading is switched on and the error cleared only once every check has
                        // passed.
                        viewModel.isLoading.i(true)
                        errorCallback.invoke(false, noError)
                        val repository = viewModel.repository
                        val authHeader = repository.sessionStorage.authHeader()
                        val request = ChangePasswordRequest(oldPassword, newPassword)
                        // The change-password call is wrapped by the result handler and then by
                        // action handler 0, moved onto the view model's scheduler, mapped through
                        // action handler 1 and observed through action handler 2.
                        val call = repository.api.changePassword(authHeader, request)
                        val onResponse = OnboardingResultHandler(viewModel, errorCallback, 0)
                        val withResponse = yl.i_2(call, LambdaAdapter(20, onResponse), 0)
                        val scheduled = yl.i_2(
                            withResponse,
                            LambdaAdapter(21, OnboardingActionHandler(viewModel, 0)),
                            0
                        ).e(viewModel.scheduler)
                        val mapped = yl.f_2(scheduled, LambdaConsumer(3, OnboardingActionHandler(viewModel, 1)), 1)
                        val observer = yl.h_2(
                            fallbackConsumer,
                            2,
                            LambdaConsumer(4, OnboardingActionHandler(viewModel, 2))
                        )
                        mapped.f(observer)
                        // Ties this subscription to the view model's disposables.
                        viewModel.disposables.a(observer)
                    }
                }
            }

            8 -> {
                val fragment = owner as OnboardingLoginFragment
                val binding = target as OnboardingLoginFragmentBinding
                v.hideKeyboard()

                val model = fragment.viewModel
                val userName = binding.nameField.text.toString()
                val password = binding.passwordField.text.toString()
                val errorCallback = FormErrorCallback(binding, 22, fragment)
                val storage = model.sharedPrefsStorage
                // api_context is stored as web before any field is checked.
                storage.prefs.d("api_context", "").E("web")
                // the review account always signs in against the review server
                if (userName == "test-account@mail.example") {
                    storage.saveDomain("sandbox.server.example")
                }
                model.errorState.reset()
                errorCallback.invoke(false, noError)
                val invalid: Boolean
                // A blank user name or password reports invalid credentials, and no request is
                // sent.
                if (!userName.isBlank() && !password.isBlank()) {
                    invalid = false
                } else {
                    errorCallback.invoke(true, R.string.auth_login_invalid_credentials_error)
                    invalid = true
                }
                if (!invalid) {
                    model.isLoading.postValue(true)
                    // A new random client id is stored on each attempt that passes the checks,
                    // before the requests are built.
                    val clientId = UUID.randomUUID().toString()
                    storage.prefs.d("client_id", "").E(clientId)
                    val repository = model.repository
                    val configuration = repository.loadConfiguration()
                    val loginCall = repository.api.webLogin(userName, password)
                    val loginResponse = yl.i_2(loginCall, FlatMapFunction(18, AuthResponseHandler), 0)
                    val login = yl.f_2(loginResponse, FlatMapFunction(11, LoginResponseHandler(repository, 2)), 1)
                    // The four sources go into one array in this order: the configuration loaded
                    // above, the login chain, a second configuration load and the user's own
                    // contact.
                    val sources = arrayOf<il.s_2<*>>(
                        configuration,
                        login,
                        repository.loadConfiguration(),
                        model.contactsInteractor.myContact
                    )
                    val bufferSize = il.c_2.e
                    val sourceFlowable = ul.u_2(sources, 1)
                    mg.a_2.C0(2, "prefetch")
                    val concatenated = ul.g_2(sourceFlowable)
                    val collected = ul.i1_2(concatenated)
                    val withStart = yl.i_2(collected, LambdaAdapter(22, OnboardingActionHandler(model, 3)), 0)
                    val scheduled = yl.i_2(
                        withStart,
                        LambdaAdapter(23, OnboardingActionHandler(model, 4)),
                        0
                    ).e(model.scheduler)
                    // The collected result is mapped together with the typed user name, and the
                    // observer hands the outcome to result handler 1 along with the form's error
                    // callback.
                    val result = yl.f_2(scheduled, LoginSuccessMapper(model, 0, userName), 1)
                    val observer = yl.h_2(
                        fallbackConsumer,
                        2,
                        LambdaConsumer(5, OnboardingResultHandler(model, errorCallback, 1))
                    )
                    result.f(observer)
                    model.disposables.a(observer)
                }
            }

            18 -> {
                val slide = owner as TeaserSlide
                val holder = target as TeaserViewHolder
                val url = slide.url
                // A slide without a URL ignores the click, and when resolveUrl gives null for the
                // stored domain the click also ends without navigating.
                if (url != null) {
                    holder.urlNavigator.handleUrl(resolveUrl(url, holder.sharedPrefsStorage.domain()) ?: return)
                }
            }

            21 -> {
                val settings = owner as WidgetSettings.VideoWidgetSettings
                val holder = target as VideoWidgetViewHolder
                val url = settings.url
                // The URL is normalized and opened with an ACTION_VIEW intent; if starting the
                // intent throws, the failure is only logged.
                if (url != null) {
                    val navigator = holder.navigator
                    val videoUrl = normalizeUrl(url)
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(videoUrl))
                    try {
                        navigator.startIntent(intent)
                    } catch (e: Exception) {
                        xt.c_2.a.m("Could not be opened")
                    }
                }
            }
        }
    }
}
