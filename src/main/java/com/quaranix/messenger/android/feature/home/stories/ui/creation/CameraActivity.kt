package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import com.quaranix.bito.engage.android.R
import app.ui.binding.CameraBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("TooManyFunctions")
class CameraActivity : AppCompatActivity() {

  private lateinit var _binding: CameraBinding

  private var imageCaptureHolder: ImageCapture? = null
  private var videoCaptureHolder: VideoCapture<Recorder>? = null
  private var recordingHolder: Recording? = null
  private var cameraController: ListenableFuture<ProcessCameraProvider>? = null

  private val videoMode = "video"
  private val photoMode = "photo"

  private var currentMode = "photo"
  private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

  private val permissionRequestCode = 1
  private val requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
  private lateinit var cameraExecutor: ExecutorService

  companion object {
    private const val defaultValue = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = CameraBinding.inflate(layoutInflater, null, false)
    setContentView(_binding.root)

    // Only the camera grant is checked, but both camera and audio are requested together; setup
    // continues without waiting for the answer.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(requiredPermissions, permissionRequestCode)
    }

    // The provider arrives asynchronously, so every bind waits on this future through a listener.
    cameraController = ProcessCameraProvider.getInstance(this)
    cameraExecutor = Executors.newSingleThreadExecutor()
    // Video mode is the starting state, although currentMode is "photo" until the listener runs.
    updateVideoModeUi(cameraSelector)
    _binding.photoTypeLabel.setOnClickListener {
      updatePhotoModeUi(cameraSelector)
    }

    _binding.videoTypeLabel.setOnClickListener {
      updateVideoModeUi(cameraSelector)
    }

    _binding.takeVideoButton.setOnClickListener {
      if (currentMode == photoMode) {
        takePhoto()
      } else {
        captureVideo()
      }
    }

    _binding.closeCameraButton.setOnClickListener {
      finish()
    }

    _binding.changeCameraButton.setOnClickListener {
      toggleCamera()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The executor is created per activity, so it is shut down here to release its thread.
    cameraExecutor.shutdown()
  }

  private fun updateVideoModeUi(selector: CameraSelector) {
    _binding.photoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))
    _binding.videoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
    // Rebinds the camera once the provider is available
    cameraController?.let { future ->
      future.addListener(
        {
          val cameraProvider = future.get()
          // Unbind first, because a lifecycle may hold only a limited set of use cases and the
          // previous mode's capture must be released.
          cameraProvider.unbindAll()
          // When no video capture has been created the camera is left unbound, yet the mode still
          // switches to video.
          videoCaptureHolder?.let {
            cameraProvider.bindToLifecycle(
              this,
              selector,
              it
            )
          }
          // The mode changes only after the provider is ready, so a shutter tap before then still
          // follows the old mode.
          currentMode = videoMode
        },
        ContextCompat.getMainExecutor(this)
      )
    }
  }

  private fun updatePhotoModeUi(selector: CameraSelector) {
    _binding.takeVideoButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_regular))
    _binding.photoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
    _binding.videoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))
    cameraController?.let { future ->
      future.addListener(
        {
          val cameraProvider = future.get()
          cameraProvider.unbindAll()
          // Same rule as video mode: with no image capture nothing gets bound, but the mode still
          // becomes photo.
          imageCaptureHolder?.let {
            cameraProvider.bindToLifecycle(
              this,
              selector,
              it
            )
          }
          currentMode = photoMode
        },
        ContextCompat.getMainExecutor(this)
      )
    }
  }

  private fun takePhoto() {
  }

  private fun captureVideo() {
  }

  private fun toggleCamera() {
  }
}
