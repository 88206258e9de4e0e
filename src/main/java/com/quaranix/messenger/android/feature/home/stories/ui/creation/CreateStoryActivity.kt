/*
 * Runs the story editor in Compose. Depending on how it was opened, it focuses the headline, opens
 * the camera or opens the media picker. Media from the picker (request 1) or the camera (request
 * 2) is resolved to a file path and passed to the view model's selectMedia. Setup that should
 * happen once runs only when no retained instance exists, and the screen finishes whenever the
 * view model emits a close event.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import files.resolveFileUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.photo.InjectedActivityBase
import app.attachments.ViewUtils.hideKeyboard
import app.core2.BaseUrlResolver

@Suppress("TooManyFunctions")
class CreateStoryActivity : InjectedActivityBase(0, 8) {

  @get:JvmName("viewModelLazy")
  val viewModel: CreateStoryViewModel by viewModels()

  val imageLoader by lazy {
    ImageLoader(this)
  }

  /** Resolves the story's image URLs against the signed-in domain, for the story screen. */
  val imageUrlFormatter by lazy { BaseUrlResolver(this, sharedPrefs) }

  companion object {
    private const val defaultFlags = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs only on first creation, so a rotation doesn't reopen the camera or the picker; a
    // missing or unknown action does nothing.
    if (savedInstanceState == null) when (intent?.extras?.getString("keyInitialStoryAction")) {
      "keyStartWithText" -> {
        viewModel.updateHeadlineFocus(true)
      }
      "keyStartWithCamera" -> {
        viewModel.updateHeadlineFocus(false)
        val cameraActivityIntent = Intent(this, CameraActivity::class.java)
        startActivityForResult(cameraActivityIntent, 2)
      }
      "keyStartWithMedia" -> {
        viewModel.updateHeadlineFocus(false)
        openMediaPicker()
      }
    }

    // This is null on a fresh start and carries retained state after a configuration change, so
    // init, load and the analytics event are not repeated.
    if (lastNonConfigurationInstance == null) with(viewModel) {
      launchInit()
      launchLoad()
      analytics.trackEvent("Comms creation", null)
    }

    setContent { CreateStoryContent(this, defaultFlags).invoke(currentComposer, 0) }

    lifecycleScope.launch {
      // Any emission ends the screen; collection stops when the lifecycle scope ends.
      viewModel.closeEvents.collect { finish() }
    }
  }

  fun getViewModel(): CreateStoryViewModel {
    return viewModel
  }

  fun openMediaPicker() {
    val openMediaIntent =
      Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        // Only a single item can be picked.
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        type = "image/* video/*"
      }

    startActivityForResult(openMediaIntent, 1)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 1) {
      data?.data?.let { uri ->
        val resolvedCallPath = resolveFileUri(this, uri)

        resolvedCallPath.path?.let { path ->
          try {
            // A failure from selectMedia is logged without its exception, and the screen stays
            // open.
            viewModel.selectMedia(path)
          } catch (ex: Exception) {
            Logger.error("Uri could not be parsed")
          }
        }
      }
    } else if (requestCode == 2) {
      val parcelable =
        data?.getParcelableExtra<Uri>("keyCameraCaptureData")
      parcelable?.let { uri ->
        try {
          // Unlike the picker branch, resolving the URI is also inside the try here.
          val resolvedCallPath =
            resolveFileUri(this, uri)
          resolvedCallPath.path?.let { path -> viewModel.selectMedia(path) }
        } catch (ex: Exception) {
          Logger.error("Uri could not be parsed")
        }
      }
    } else {
      // Other request codes are left to the base class.
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    hideKeyboard(window.decorView)
  }
}

/**
 * Loads the screen's labels (off the main thread, since each lookup blocks) and keeps the recipient
 * tabs' labels in step with them.
 */
private fun CreateStoryViewModel.launchInit() {
  launch(Dispatchers.IO) { StringsStateUpdater(this@launchInit, null).invoke(this, null) }
  launch { collectTranslations() }
}
