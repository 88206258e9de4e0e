/*
 * Receives an Android share and passes its content to ShareReceiverViewModel, which is scoped to
 * this activity through viewModels(). A user who is not logged in is sent to onboarding before any
 * view is built. Otherwise the toolbar and the ShareReceiverFragment container are set up, and the
 * share intent is read once. Stream extras become java.net.URI values in sharedUris, and plain
 * text goes to sharedText. The view model's errorMessage is shown as a dialog, and leaving with
 * back makes the view model drop its pending uploads.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.photo.InjectedActivityBase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityShareReceiverBinding
import app.ui.binding.ToolbarDetailScreenBinding
import java.net.URI
import javax.inject.Inject
import app.sharereceiver.ShareReceiverFragment
import app.json.SessionStore

class ShareReceiverActivity : InjectedActivityBase(0, 5) {

    @Inject lateinit var sharedPrefsStorage: SessionStore

    internal val viewModel: ShareReceiverViewModel by viewModels()

    private val shareFragmentManager: FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips inflation, the fragment and the error observer, so nothing below
        // runs for a logged-out user.
        if (!sharedPrefsStorage.isLoggedIn()) {
            navigator.startIntent(navigator.createOnBoardingIntent(true))
            return
        }

        val binding = ActivityShareReceiverBinding.inflate(layoutInflater, null, false)
        // The toolbar views are looked up inside the root of the screen layout rather than
        // inflated separately.
        val toolbarBinding = ToolbarDetailScreenBinding.bind(binding.root)
        setContentView(binding.root)
        toolbarBinding.titleView.text = resources.getString(R.string.shared_share_with)
        // The toolbar back button goes through onBackPressed, so it also clears uploads.
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second ShareReceiverFragment.
        if (savedInstanceState == null) {
            shareFragmentManager.beginTransaction()
                .add(R.id.shareReceiverFragmentContainer, ShareReceiverFragment())
                .commit()
        }

        viewModel.errorMessage.observe(this, ::createErrorAlert)

        // The view model survives recreation and keeps what was already posted, so the intent is
        // parsed only on first creation.
        if (savedInstanceState == null) {
            when (intent.action) {
                Intent.ACTION_SEND -> {
                    // A stream takes precedence over text when both extras are present.
                    if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                        // A stream extra that is not a Uri yields null and nothing is posted.
                        val sharedContentUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                        if (sharedContentUri != null) {
                            // The Android Uri is converted through its string form, and URI.create
                            // throws IllegalArgumentException if that string does not parse as a
                            // java.net.URI.
                            viewModel.sharedUris.postValue(listOf(URI.create(sharedContentUri.toString())))
                        }
                    } else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                        // sharedText is a plain property, so setting it notifies no observer.
                        viewModel.sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                    } else {
                        Toast.makeText(this, R.string.share_unsupported_format, Toast.LENGTH_LONG).show()
                    }
                }
                Intent.ACTION_SEND_MULTIPLE -> {
                    // Each parcelable's string form becomes one URI, in the order the sender gave
                    // them.
                    val contentUris = (intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM) as List<*>)
                        .map { URI.create(it.toString()) }
                    viewModel.sharedUris.postValue(contentUris)
                }
            }
        }
    }

    /** Shows a share error; null, the view model's start value, shows nothing. */
    private fun createErrorAlert(message: String?) {
        if (message == null) return
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(R.string.shared_ok, null)
            .show()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // super runs first, then the view model cancels and forgets every upload it still tracks.
        viewModel.clearUploads()
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
