/*
 * Shows a screen where the user types a report about a timeline item and sends it. The report
 * button is enabled only while the input holds text. A click runs reportItem in the view model's
 * coroutine scope with the view model's timelineItemId and the typed text, then posts to the view
 * model's events. The activity observes events and finishes on any value, so the screen closes
 * only after reportItem returns without throwing. The toolbar title depends on the
 * KEY_REPORT_USER_OR_POST extra.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityReportItemBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import app.apps.ui.InjectableActivity

/**
 * Activity for reporting or blocking a timeline item.
 */
class ReportItemActivity : InjectableActivity(R.layout.activity_report_item, 23) {

    private val binding: ActivityReportItemBinding by viewBinding(ActivityReportItemBinding::bind)
    val viewModel: ReportItemViewModel by viewModels()

    // if its true we are to report user or post other wise blocking it
    private var reportUserOrPost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.reportToolbar.setNavigationOnClickListener { onBackPressed() }
        setSupportActionBar(binding.reportToolbar)

        // A null intent or a missing extra leaves reportUserOrPost false, which gives the block
        // title.
        intent?.apply {
            getBooleanExtra(KEY_BLOCK_USER_OR_POST, false)
            reportUserOrPost = getBooleanExtra(KEY_REPORT_USER_OR_POST, false)
        }

        // For example, true shows report_title, and false shows the shared_block string followed
        // by " Post".
        supportActionBar?.title =
            if (reportUserOrPost) {
                getString(R.string.report_title)
            } else "${getString(R.string.shared_block)} Post"

        val reportTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable disables the button; typing "a" enables it.
                binding.reportButton.isEnabled = !s.isNullOrEmpty()
            }
        }
        binding.reportInput.addTextChangedListener(reportTextWatcher)

        binding.reportButton.setOnClickListener {
            // Runs in the view model's scope, whose context is the injected context plus the view
            // model's job, so cancelling that job also stops a pending report.
            viewModel.launch {
                viewModel.timelineInteractor.reportItem(
                    viewModel.timelineItemId,
                    binding.reportInput.text.toString()
                )
                viewModel.events.postValue(Unit)
            }
        }

        // Bound to this activity's lifecycle, so values posted while it is stopped are delivered
        // on restart.
        viewModel.events.observe(this) { finish() }
    }

    companion object {
        const val KEY_BLOCK_USER_OR_POST = "blockUserOrPost" // key for blocking feature
        const val KEY_REPORT_USER_OR_POST = "reportUserOrPost" // key for reporting feature
    }
}
