/*
 * Captures a photo or a video for a story with CameraX. Each mode switch unbinds all use cases,
 * binds the shared preview and then that mode's capture, which is created once and reused. Binding
 * waits on the provider future and runs on the main executor, and the current mode decides what
 * the shutter button does. Photos are saved on a single-thread executor with CameraActivityRef as
 * the callback. Videos start and stop on alternate taps, and a finished video's URI is returned as
 * the activity result.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.animation.AnimationUtils
import androidx.camera.core.Preview
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.VideoRecordEvent
import java.text.SimpleDateFormat
import java.util.Locale
import logging.Logger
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

  /**
   * Null until photo mode is first bound, and takePhoto does nothing while it is null; later
   * switches reuse the same instance.
   */
  private var imageCaptureHolder: ImageCapture? = null
  /**
   * Null until video mode is first bound; captureVideo returns early while it is null.
   */
  private var videoCaptureHolder: VideoCapture<Recorder>? = null
  /**
   * Non-null only while a recording runs, which lets captureVideo tell a start tap from a stop
   * tap.
   */
  private var recordingHolder: Recording? = null
  /**
   * Set in onCreate; both mode switches wait on this future before binding.
   */
  private var cameraController: ListenableFuture<ProcessCameraProvider>? = null

  private val videoMode = "video"
  private val photoMode = "photo"

  /**
   * Starts as photo even though onCreate opens video mode. Until that bind runs, a shutter tap
   * goes to takePhoto, which returns because no image capture exists yet.
   */
  private var currentMode = "photo"
  /**
   * toggleCamera flips this between the back and front camera.
   */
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

    // The request is not awaited, so setup continues at once; the audio grant is checked again
    // when recording starts.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(requiredPermissions, permissionRequestCode)
    }

    cameraController = ProcessCameraProvider.getInstance(this)
    cameraExecutor = Executors.newSingleThreadExecutor()
    // The screen opens in video mode.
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
    // Stops the executor that photo saves run on.
    cameraExecutor.shutdown()
  }

  private fun updateVideoModeUi(selector: CameraSelector) {
    _binding.photoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))
    _binding.videoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
    // Rebinds the camera once the provider is available
    cameraController?.let { future ->
      future.addListener(
        {
          // get() does not block here, because the listener runs only after the future has
          // completed.
          val cameraProvider = future.get()
          // Unbinding first leaves only the preview and this mode's capture bound, which releases
          // the other mode's capture.
          cameraProvider.unbindAll()
          bindPreview(cameraProvider, selector)
          // Built once; later switches rebind the same instance and its Recorder.
          if (videoCaptureHolder == null) {
            // The highest quality the camera offers, else the nearest one from SD upwards.
            val qualitySelector = QualitySelector.from(Quality.HIGHEST, FallbackStrategy.higherQualityOrLowerThan(Quality.SD))
            videoCaptureHolder = VideoCapture.withOutput(Recorder.Builder().setQualitySelector(qualitySelector).build())
          }
          videoCaptureHolder?.let {
            try {
              cameraProvider.bindToLifecycle(
                this,
                selector,
                it
              )
            } catch (e: Exception) {
              Logger.error("Camera could not be bound", e)
            }
          }
          // Set inside the listener, so the mode changes only once the bind has run, even if
          // binding failed and was only logged.
          currentMode = videoMode
        },
        ContextCompat.getMainExecutor(this)
      )
    }
  }

  private fun updatePhotoModeUi(selector: CameraSelector) {
    // Only photo mode sets the shutter icon; video mode keeps whichever icon was set last.
    _binding.takeVideoButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_regular))
    _binding.photoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
    _binding.videoTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))
    cameraController?.let { future ->
      future.addListener(
        {
          val cameraProvider = future.get()
          cameraProvider.unbindAll()
          bindPreview(cameraProvider, selector)
          if (imageCaptureHolder == null) {
            // Minimize-latency mode favours a fast shutter over image quality.
            imageCaptureHolder = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
          }
          imageCaptureHolder?.let {
            try {
              cameraProvider.bindToLifecycle(
                this,
                selector,
                it
              )
            } catch (e: Exception) {
              Logger.error("Camera could not be bound", e)
            }
          }
          currentMode = photoMode
        },
        ContextCompat.getMainExecutor(this)
      )
    }
  }

  private fun takePhoto() {
    // Until the photo mode has bound its capture a tap does nothing.
    val imageCapture = imageCaptureHolder ?: return
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + captureTimestamp())
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    val outputOptions = ImageCapture.OutputFileOptions
      .Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
      .build()
    // The save runs on cameraExecutor, and its outcome goes to CameraActivityRef, which is given
    // this activity.
    imageCapture.takePicture(outputOptions, cameraExecutor, CameraActivityRef(this))
  }

  private fun captureVideo() {
    val videoCapture = videoCaptureHolder ?: return
    // The button waits for the recorder's next event before it takes another tap.
    _binding.takeVideoButton.isEnabled = false
    // A live recording means this tap stops it; the next tap starts a new one.
    recordingHolder?.let {
      // Closing stops the recording. The Finalize event that follows turns the button back on and,
      // on success, returns the file.
      it.close()
      recordingHolder = null
      return
    }
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_" + captureTimestamp())
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
    val outputOptions = MediaStoreOutputOptions
      .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
      .setContentValues(contentValues)
      .build()
    val pendingRecording = videoCapture.output.prepareRecording(this, outputOptions)
    // Without the audio grant the video is recorded silent.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
      pendingRecording.withAudioEnabled()
    }
    // Events arrive on the main thread, so the views can be touched directly. Start turns the
    // button back on for the stop tap. Finalize clears the holder and turns the button on, then
    // either logs the failure, leaving the screen open for a retry, or returns the file.
    recordingHolder = pendingRecording.start(ContextCompat.getMainExecutor(this)) { event ->
      when (event) {
        is VideoRecordEvent.Start -> _binding.takeVideoButton.isEnabled = true
        is VideoRecordEvent.Finalize -> {
          recordingHolder = null
          _binding.takeVideoButton.isEnabled = true
          if (event.hasError()) {
            Logger.error("Video capture failed", event.cause)
          } else {
            // returnCapture also finishes the activity, so the screen closes after a successful
            // video.
            returnCapture(event.outputResults.outputUri)
          }
        }
      }
    }
  }

  private fun toggleCamera() {
    // The rotation animation plays on every tap, whether or not the rebind succeeds.
    _binding.changeCameraButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_effect))
    // Any selector other than the back camera becomes the back camera, so taps toggle between two.
    cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
      CameraSelector.DEFAULT_FRONT_CAMERA
    } else {
      CameraSelector.DEFAULT_BACK_CAMERA
    }
    // The current mode is bound again with the new camera.
    if (currentMode == videoMode) {
      updateVideoModeUi(cameraSelector)
    } else {
      updatePhotoModeUi(cameraSelector)
    }
  }

  /** The viewfinder's use case, made once and bound with each mode's capture. */
  private val preview: Preview by lazy {
    // Created on first use, which happens inside a listener on the main executor after onCreate
    // has set the binding.
    Preview.Builder().build().also { it.setSurfaceProvider(_binding.viewFinder.surfaceProvider) }
  }

  private fun bindPreview(cameraProvider: ProcessCameraProvider, selector: CameraSelector) {
    // A camera that can't be opened leaves the viewfinder dark; the screen stays usable to close.
    try {
      // The mode's capture is bound afterwards in a second call with the same lifecycle and added
      // next to this preview.
      cameraProvider.bindToLifecycle(this, selector, preview)
    } catch (e: Exception) {
      Logger.error("Camera could not be bound", e)
    }
  }

  /** Names a capture by its time, for example 20240131_142501; Locale.US keeps the digits ASCII. */
  private fun captureTimestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis())

  /** Hands the captured file back to the story screen, which reads it under "keyCameraCaptureData". */
  fun returnCapture(uri: Uri) {
    // CreateStoryActivity reads this extra for request code 2, and finish() returns it at once.
    setResult(RESULT_OK, Intent().putExtra("keyCameraCaptureData", uri))
    finish()
  }
}
