/*
 * Dispatches one callback by the branch number fixed at construction. invoke casts receiver, extra
 * and the delivered value p1 to the types that branch expects, then updates a screen, view model
 * or adapter. A receiver or extra of the wrong type is only caught as a ClassCastException when
 * invoke runs, not when the object is built. Every branch yields Unit except 17, which returns the
 * value of the call it makes.
 */
package app.home.news

import channels.ChannelAdapter
import app.ui.base.PagedListDataSource
import request.PageRequest
import java.io.IOException
import kotlin.jvm.internal.Lambda
import android.content.Context
import android.view.MenuItem
import colors.hexString
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.views.LoadingIndicator
import app.ui.binding.ActivityTermsOfUseBinding
import app.ui.binding.FragmentOnBoardingDomainInputBinding
import app.ui.binding.PasswordBinding
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.onboarding.DomainInputFragment
import pagedetail.PagePrivacyFragment
import app.sync2.Result
import app.core.ThreadRunnable
import app.security.password.PasswordComplexity
import security.ResetOptionState
import teaser.AutoSlideTask
import media.TeaserWidgetViewModel

/**
 * The library-internal branches of [SwitchLambda], moved out of it verbatim: the paged data
 * source's RxJava callbacks (branches 17 and 18, used only by the left-out
 * `app/ui/base/PagedListDataSource.java`) and OkHttp's DiskLruCache editor abort (its default
 * branch), under machine names whose other halves don't exist here. Left out of the build
 * (pending-sources.txt).
 */
// Branches 0, 2, 3, 5, 6, 8, 10, 11, 12 and 21 are the project's own, but no project file constructs
// them (their screens observe their data by other means).
class SwitchLambdaLibraryCases(
    val receiver: Any?,
    val branch: Int,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Unit.also runs the block for its effects and still makes the when yield Unit.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Branch 0: null page data does nothing. The mapped page goes into the mediator with
        // setValue, which must run on the main thread. The display name goes through postValue,
        // which may be called from any thread.
        0 -> Unit.also {
            ((p1 as Result<*>).data as Page?)?.let { page ->
                (receiver as androidx.lifecycle.MediatorLiveData<Any?>)
                    .setValue(ArticleMapper.mapPage(page))
                (extra as BlogArticleDetailsViewModel)
                    .pageDisplayName.postValue(page.displayName)
            }
        }
        // Branch 2: a null like count response is ignored.
        2 -> Unit.also {
            (p1 as LikeCountResponse?)?.let { response ->
                val activity = receiver as TimelineDetailsActivity
                val fragment = extra as CommentsFragment

                // Count and like state go to two fragments looked up separately: the count to the
                // one the activity holds under R.id.commentsFragment, and the state to the one
                // passed as extra.
                val commentFragment = activity
                    .supportFragmentManager
                    .findFragmentById(R.id.commentsFragment) as CommentsFragment

                with(commentFragment) {
                    binding.socialComponents.setLikeCount(response.count)
                }

                with(fragment) {
                    binding.socialComponents.setLikeState(response.likedBySender)
                }
            }
        }
        // Branch 3 posts the binding and the boolean to the UI thread, so the binding is only
        // touched on the main thread. requireActivity throws if the fragment is detached.
        3 -> Unit.also {
            (receiver as DomainInputFragment).requireActivity()
                .runOnUiThread(
                    ThreadRunnable(
                        extra as FragmentOnBoardingDomainInputBinding,
                        p1 as Boolean,
                        3
                    )
                )
        }
        // Branches 5 and 6 fill the same privacy text, with extra as the first format argument and
        // the subscriptions string as the second; 5 works on a fragment, 6 on an activity.
        5 -> Unit.also {
            val subscriptions = p1 as String
            val fragment = receiver as PagePrivacyFragment
            // A fragment without a context sets the text to null, which clears it.
            fragment.binding.privacyInfo.text = fragment.context?.resources
                ?.getString(
                    R.string.page_privacy_and_subscriptions,
                    extra as String,
                    subscriptions
                )
        }
        6 -> Unit.also {
            val subscriptions = p1 as String
            val activity = receiver as PageSubscriptionDetailActivity
            activity.binding.privacyInfo.text = activity.getString(
                R.string.page_privacy_and_subscriptions,
                extra as String,
                subscriptions
            )
        }
        // Branch 8 shows the PIN or password field for the complexity in p1, then clears both
        // inputs and resets the prompt and message.
        8 -> Unit.also {
            when (p1 as PasswordComplexity?) {
                // LOW uses a 4-item PIN and MEDIUM a 6-item one; both hide the password field.
                PasswordComplexity.LOW -> {
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.VISIBLE
                    (receiver as PasswordBinding)
                        .inputPin.setItemCount(4)

                    // The keyboard rises only on the field now shown, and only when the view model
                    // does not suppress it.
                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPin)
                    }
                }
                PasswordComplexity.MEDIUM -> {
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.VISIBLE
                    (receiver as PasswordBinding)
                        .inputPin.setItemCount(6)

                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPin)
                    }
                }
                PasswordComplexity.HIGH -> {
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.VISIBLE

                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPassword)
                    }
                }
                // A null complexity leaves visibility unchanged but still clears the inputs and
                // resets the texts below.
                null -> {
                }
            }
            (receiver as PasswordBinding).inputPin.setText(null)
            (receiver as PasswordBinding).inputPassword.editText?.setText(null)

            (receiver as PasswordBinding).textView.text = when ((extra as PasswordFragment).step.ordinal) {
                // The prompt follows the step's ordinal: 0 asks for a new secret, 1 asks to
                // re-enter it, any other asks for the existing one. HIGH complexity uses password
                // wording, anything else passcode wording. For example, MEDIUM at step 1 shows the
                // re-enter passcode string.
                0 -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_enter_new_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_enter_new_passcode)
                    }
                }
                1 -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_re_enter_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_re_enter_passcode)
                    }
                }
                else -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_enter_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_enter_passcode)
                    }
                }
            }

            (receiver as PasswordBinding).messageView.text = ""

            (extra as PasswordFragment).updateAttemptsMessage()
        }
        // Branch 10 publishes a ResetOptionState that pairs extra with the string from p1.
        10 -> Unit.also {
            val reset = p1 as String
            (receiver as SecurityViewModel).resetOptions
                .l(ResetOptionState(extra as String, reset))
        }
        // Branch 11 always sets the title, but loads the web view only for a non-null, non-empty
        // terms text; otherwise the web view keeps what it showed.
        11 -> Unit.also {
            val terms = p1 as TermsResponse
            with(receiver as ActivityTermsOfUseBinding) {

                title.title = terms.title

                terms.getText()
                    ?.takeIf { it.isNotEmpty() }
                    ?.also {
                        val activity = extra as AcceptTermsActivity
                        // Relative references such as styles.css resolve against this base URL
                        // built from the stored domain.
                        val baseUrl = "https://${activity.sharedPrefsStorage.getDomain()}/"
                        val content = terms.getText()
                        // These colour resources are read as strings and converted with hexString,
                        // then inserted as CSS values.
                        val linkColor = activity.resources.getString(R.color.action_color).hexString
                        val videoBackground = activity.resources.getString(R.color.n35).hexString
                        val textColor = activity.resources.getString(R.color.n600).hexString
                        // The page wraps the terms in a fr-view div, fixes the viewport scale, and
                        // injects the three colours; the null history URL leaves no history entry.
                        webView.loadDataWithBaseURL(
                            baseUrl,
                            "<html>\n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                                "        <link rel=\"stylesheet\" href=\"styles.css\">\n" +
                                "        <link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro\" type=\"text/css\">\n" +
                                "    </head>\n    <style>\n        :root { --link-color: $linkColor; }\n" +
                                " a:visited { color: green !important; }        video { background-color: $videoBackground; }\n" +
                                "        body  { background-color: white; font-family: Source Sans Pro; font-size: 1em; color: $textColor; }\n" +
                                "    </style>\n    <div class=\"fr-view\">$content</div>\n    </body>\n</html>",
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
            }
        }
        // Branch 12: once visible with more than one slide, the old slide job is cancelled and
        // replaced by a fresh SupervisorJob before AutoSlideTask launches. For example, three
        // slides restart sliding, but a single slide never starts it. autoSlideEnabled always
        // follows the visibility.
        12 -> Unit.also {
            val visible = p1 as Boolean
            if (visible) {
                val settings = receiver as TeaserWidgetSettings
                if (settings.slides.size > 1) {
                    val widget = extra as TeaserWidgetViewModel
                    widget.sliderJob.cancel()
                    widget.sliderJob = SupervisorJob()
                    widget.launch(block = AutoSlideTask(settings, widget, null))
                }
            }
            (extra as TeaserWidgetViewModel).autoSlideEnabled = visible
        }
        // Branch 21 sets a LoadingIndicator as the item's action view, then hands the item to the
        // callback in extra.
        21 -> Unit.also {
            (p1 as MenuItem)
                .also {
                    it.actionView = LoadingIndicator((receiver) as Context)
                    (extra as (MenuItem) -> Unit)
                        .invoke(it)
                }
        }
        // Branch 17 loads the page between the request's after and before bounds and returns
        // loadPage's result; p1 is not read.
        17 -> {
            val dataSource = receiver as PagedListDataSource
            val request = extra as PageRequest

            dataSource.loadPage(
                request.after,
                request.before
            )
        }
        // Branch 18: a non-null list replaces the adapter's items, while null makes the data
        // source report an empty result.
        18 -> Unit.also {
            if (p1 != null) {
                (p1 as List<Nothing>).let {
                    (receiver as ChannelAdapter)
                        .setItems(it)
                }
            } else {
                (extra as PagedListDataSource)
                    .onEmptyResult()
            }
        }
        else -> Unit.also {
            // Default: the cast only asserts an IOException. The call on extra runs while holding
            // the receiver's lock, so it is serialized with other code synchronized on it.
            p1 as IOException
            val cache = receiver as wq.i_2
            val editor = extra as q1.z0_2
            synchronized(cache) {
                editor.n()
            }
        }
    }
}
