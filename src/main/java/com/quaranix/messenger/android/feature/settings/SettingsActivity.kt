/*
 * Builds the settings screen. It binds the view model to the data-binding layout, wires the
 * toolbar and back press to finish, and tracks the screen. Chosen actions coming from
 * screenTracker go to one SettingsItemHandler, and push-state changes go to a second one. The rows
 * are filled in onCreate: an optional feedback reminder card, a security row shown only when
 * enabled, and send-feedback, licenses and content-language rows. Each row tap goes through
 * settingsClicked with a fixed index.
 */
package com.quaranix.messenger.android.feature.settings

import app.session.SettingsItemHandler
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.toLiveData
import app.photo.InjectedActivityBase
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivitySettingsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import feedback.cards.ReminderFrequencies.FREQUENCY_OPTIONS
import io.reactivex.rxjava3.core.BackpressureStrategy
import javax.inject.Inject
import messaging.SettingsNavigation
import app.json.SessionStore
import app.attachments.setVisible
import app.session.SettingsItemClickListener

class SettingsActivity : InjectedActivityBase(R.layout.activity_settings, 3) {

    @Inject
    lateinit var sharedPrefsStorage: SessionStore
    val viewModel: SettingsViewModel by viewModels()
    val binding: ActivitySettingsBinding by viewBinding(ActivitySettingsBinding::bind)

    /** The progress sheet, shown while a settings action runs (PROGRESS) and closed by every other action. */
    val bottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(this).apply { setContentView(ProgressBar(this@SettingsActivity)) }
    }

    /**
     * Back press closes the screen directly, the same as the toolbar's navigation icon.
     */
    override fun onBackPressed() = finish()

    /** Runs the action of the settings row that [index] names, as a tap on it does. */
    private fun settingsClicked(index: Int) = SettingsItemClickListener(this, index).onClick(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@SettingsActivity.binding.toolbar.setNavigationOnClickListener {
            this@SettingsActivity.finish()

        }

        // Data-binding expressions only follow LiveData once a lifecycle owner is set, so both
        // values are assigned before any observer is added.
        this.binding.apply {
            viewModel = this@SettingsActivity.viewModel
            lifecycleOwner = this@SettingsActivity
        }

        with(viewModel) {
            settingsNavigation.navigate(SettingsNavigation())
            mixpanelManager.track("Settings")
            generalTitle.observe(this@SettingsActivity) { this@SettingsActivity.title = it }
            // Each chosen settings action (feedback, licenses, content language, ...) is carried out here.
            screenTracker.observe(this@SettingsActivity) { SettingsItemHandler(this@SettingsActivity, 0).invoke(it) }

            // One handler for every push state, so it can replace the row observers it added before.
            val pushStateHandler = SettingsItemHandler(this@SettingsActivity, 1)
            // The push flag moves to the main thread and repeated values are dropped. It is then
            // bridged to LiveData through a Flowable that keeps only the latest value. On each
            // change the binding is invalidated before the handler runs.
            sharedPrefsStorage.isPushActivated()
                .observeOn(mainThreadScheduler)
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
                .observe(this@SettingsActivity) { binding.invalidateAll(); pushStateHandler.invoke(it) }
            binding.run {

                // The feedback reminder card is offered on one domain only, from a fixed time on.
                if (this@SettingsActivity.sharedPrefsStorage.getDomain() == "feedback.example" && System.currentTimeMillis() >= 1571928600000L) {
                    // The subtitle shows the stored reminder frequency, used as an index into
                    // FREQUENCY_OPTIONS.
                    feedbackCard.run {
                        titleView.text = this@SettingsActivity.getString(R.string.feedback_cards_reminder)
                        subtitleView.text = this@SettingsActivity.getString(FREQUENCY_OPTIONS[this@SettingsActivity.sharedPrefsStorage.getFeedbackReminderFrequency()])
                        // The labels are built once. A choice stores its position, which matches
                        // the lookup above: picking the third label stores 2 and shows
                        // FREQUENCY_OPTIONS[2].
                        val choiceArray = FREQUENCY_OPTIONS.map { this@SettingsActivity.getString(it) }.toTypedArray()
                        root.setOnClickListener {
                            AlertDialog.Builder(this@SettingsActivity)
                                .setItems(choiceArray) { _, which -> subtitleView.text = choiceArray[which]; this@SettingsActivity.sharedPrefsStorage.setFeedbackReminderFrequency(which) }
                                .show()
                        }
                    }
                } else {
                    // When the reminder isn't offered, the card, its header and its divider are
                    // hidden together.
                    feedbackCard.root.visibility = View.GONE
                    feedbackHeader.visibility = View.GONE
                    feedbackDivider.visibility = View.GONE
                }

                fifthItem.run {
                    // Visibility is read once here, so a later change to the security setting
                    // doesn't show or hide the row on this screen.
                    root.setVisible(this@SettingsActivity.viewModel.sharedPrefsStorage.isSecurityEnabled())
                    this@SettingsActivity.viewModel.securityTitle.observe(this@SettingsActivity) { titleView.text = it }
                    this@SettingsActivity.viewModel.securitySubtitle.observe(this@SettingsActivity) { subtitleView.text = it }
                }
                // The click indices follow no row order: fifth row is 1, sixth is 2, third is 3,
                // first is 4.
                fifthItem.root.setOnClickListener { settingsClicked(1) }
                sixthItem.run {
                    titleView.text = this@SettingsActivity.getString(R.string.settings_send_feedback_title)
                    subtitleView.text = this@SettingsActivity.getString(R.string.settings_send_feedback_subtitle)
                }
                sixthItem.root.setOnClickListener { settingsClicked(2) }
                thirdItem.run {
                    titleView.text = this@SettingsActivity.getString(R.string.settings_licenses_title)
                    subtitleView.text = this@SettingsActivity.getString(R.string.settings_licenses_subtitle)
                }
                thirdItem.root.setOnClickListener { settingsClicked(3) }
                // The content-language row takes its title and subtitle from view model LiveData,
                // so it updates when those texts change.
                this@SettingsActivity.viewModel.run {
                    val item = firstItem
                    contentLanguageTitle.observe(this@SettingsActivity) { item.titleView.text = it }
                    contentLanguageSubtitle.observe(this@SettingsActivity) { item.subtitleView.text = it }
                }

                firstItem.root.setOnClickListener { settingsClicked(4) }
            }
        }

    }

    companion object {
        /** The delegated properties of the screen, the view binding first. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(SettingsActivity::binding)
    }
}
