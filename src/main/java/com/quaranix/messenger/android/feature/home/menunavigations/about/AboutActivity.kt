/*
 * Shows the About screen. Each row of the layout gets its visibility, its value, and a title
 * observed from AboutViewModel. The two switches read and write the user's analytics and crash
 * report choices in the session store, and the terms, privacy and legal rows open their targets
 * through AboutClickListener. The screen is logged to firebaseDataService and mixpanelManager on
 * every onCreate, so a recreated activity logs it again.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.analytics.AboutScreenEvent
import app.apps.ui.InjectableActivity
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityAboutBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import messaging.AboutNavigation
import kotlin.reflect.KProperty

class AboutActivity : InjectableActivity(R.layout.activity_about, 18) {

    val viewModel by viewModels<AboutViewModel>()
    val binding by viewBinding(ActivityAboutBinding::bind)

    /**
     * Back only finishes this activity, and the toolbar's navigation button takes the same path.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The terms row is shown only when the terms are both required and active system-wide. Its
        // chevron stays hidden, unlike the privacy and legal rows.
        with(binding.termsOfUseItem) {
            val termsOfUseActive = with(viewModel.featureManager.sharedPrefsStorage) {
                isSystemWideTermsRequired && isSystemWideTermsActive
            }
            root.isVisible = termsOfUseActive
            valueView.isVisible = false
            chevronView.isVisible = false
            // Each row's click runs the About screen's listener of its kind.
            root.setOnClickListener(app.about.AboutClickListener(this@AboutActivity, 1))
            viewModel.termsOfUseTitle.observe(this@AboutActivity) { titleView.text = it }
        }

        // Setting the lifecycle owner lets layout expressions bound to viewModel follow this
        // activity's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        with(binding.privacyPolicyItem) {
            valueView.isVisible = false
            chevronView.isVisible = true
            root.setOnClickListener(app.about.AboutClickListener(this@AboutActivity, 2))
            viewModel.privacyPolicyTitle.observe(this@AboutActivity) { titleView.text = it }
        }

        with(binding.legalInformationItem) {
            valueView.isVisible = false
            chevronView.isVisible = true
            root.setOnClickListener(app.about.AboutClickListener(this@AboutActivity, 3))
            viewModel.legalInformationTitle.observe(this@AboutActivity) { titleView.text = it }
        }

        // The row shows only while mobile analytics is active. The listener is attached before
        // isChecked is set from storage, so when that assignment changes the switch it writes the
        // same stored value back.
        with(binding.mobileAnalyticsSwitch) {
            root.isVisible = viewModel.sharedPrefsStorage.isMobileAnalyticsActive
            switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sharedPrefsStorage.isFirebaseAnalyticsEnabledByUser = isChecked
            }
            switchView.isChecked = viewModel.sharedPrefsStorage.isFirebaseAnalyticsEnabledByUser
            viewModel.firebaseAnalyticsTitle.observe(this@AboutActivity) { titleView.text = it }
            viewModel.firebaseAnalyticsSubtitle.observe(this@AboutActivity) { subtitleView.text = it }
        }

        // Follows the same pattern as the analytics switch, applied to the crash report choice.
        with(binding.crashReportSwitch) {
            root.isVisible = viewModel.sharedPrefsStorage.isMobileCrashReportActive
            switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sharedPrefsStorage.isFirebaseCrashlyticsEnabledByUser = isChecked
            }
            switchView.isChecked = viewModel.sharedPrefsStorage.isFirebaseCrashlyticsEnabledByUser
            viewModel.firebaseCrashlyticsTitle.observe(this@AboutActivity) { titleView.text = it }
            viewModel.firebaseCrashlyticsSubtitle.observe(this@AboutActivity) { subtitleView.text = it }
        }

        with(binding.domainItem) {
            valueView.isVisible = true
            // The domain is read once in onCreate, not observed, so a later change shows only when
            // the screen is created again.
            valueView.text = viewModel.sharedPrefsStorage.domain
            chevronView.isVisible = false
            viewModel.domainTitle.observe(this@AboutActivity) { titleView.text = it }
        }

        with(binding.appVersionItem) {
            titleView.text = getString(R.string.about_app_version)
            valueView.isVisible = true
            // Both parts are fixed in the code, giving the text 6.24.0 (2090884789).
            valueView.text = String.format("%s (%s)", "6.24.0", 2090884789)
            chevronView.isVisible = false
        }

        with(binding.serverVersionItem) {
            valueView.isVisible = true
            // Example: major 5, minor 3, patch 1 gives 5.3.1. With no stored server version the
            // text is null, so the value shows nothing.
            valueView.text = viewModel.sharedPrefsStorage.serverVersion?.let { "${it.major}.${it.minor}.${it.patch}" }
            chevronView.isVisible = false
            viewModel.serverVersionTitle.observe(this@AboutActivity) { titleView.text = it }
        }

        // An empty app name is passed, so the title is about_title's translation with an empty
        // name filled in.
        viewModel.translateWithAppName(R.string.about_title, "").observe(this) { result -> setTitle(result) }

        viewModel.firebaseDataService.logEvent(AboutScreenEvent())
        viewModel.mixpanelManager.trackScreen("About")
    }

    companion object {
        /** The activity's delegated properties (its view binding), read by the About screen's click listener. */
        @JvmField
        val bindingPropertyDelegates: Array<KProperty<*>> = arrayOf(AboutActivity::binding)
    }
}
