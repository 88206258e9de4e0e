/*
 * Shows the attachments passed in the intent's "imageList" extra in a horizontal ViewPager2, under
 * a translucent toolbar whose title reads "position/total". onCreate hands the list to the pager
 * adapter and updates the title each time a page is selected. The share menu item takes the
 * attachment at the pager's current position. For a pending attachment it asks the view model to
 * build a share intent, and the activity starts that intent when it arrives through the imageCache
 * event. The view model's resource messages are shown as short toasts.
 */
package com.quaranix.messenger.android.feature.photo

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.channel.contacts.AttachmentManager
import app.core2.PreviewUrlBuilder
import app.di2.ServiceHolder
import app.photo.InjectedActivityBase
import app.photo.PhotoDetailAdapter
import app.photo.PhotoDetailListener
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityPhotoDetailBinding
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.hoc081098.viewbindingdelegate.viewBinding
import imageloader.ImageLoader
import javax.inject.Inject

class PhotoDetailActivity : InjectedActivityBase(R.layout.activity_photo_detail, 0), PhotoDetailListener {
  private val viewModel by viewModels<PhotoDetailsViewModel>()

  internal val binding by viewBinding(ActivityPhotoDetailBinding::bind)

  @Inject
  lateinit var sessionManager: AttachmentManager

  @Inject
  lateinit var imageRecorder: ServiceHolder

  /** Loads the pages' images. */
  @Inject
  lateinit var imageLoader: ImageLoader

  /** Builds the preview address of an image that has no local file. */
  @Inject
  lateinit var imageUrlFormatter: PreviewUrlBuilder

  /**
   * Lazy, so the intent extra is read on first use; a missing "imageList" extra throws at that point.
   */
  @Suppress("UNCHECKED_CAST")
  private val imageList by lazy { intent.getSerializableExtra("imageList") as ArrayList<Attachment> }
  /**
   * Built on first use so it reads the injected loader and formatter after injection, not at
   * construction, when the lateinit fields are still unset; the activity passes itself as the
   * adapter's PhotoDetailListener.
   */
  private val pagerAdapter by lazy { PhotoDetailAdapter(imageLoader, imageUrlFormatter, this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val imageList = imageList
    // The error toast is wired up only when the intent carried an empty list.
    if (imageList.isEmpty()) {
      viewModel.errorMessage.observe(this) { message: String? ->
        Toast.makeText(
          this,
          message,
          Toast.LENGTH_SHORT
        ).show()
      }
    }

    // Each share intent the view model posts is started here as a new activity.
    viewModel.imageCache.observe(this) { shareIntent: Intent ->
      startActivity(shareIntent)
    }

    val toolbar = binding.toolbar
    toolbar.apply {
      setNavigationIcon(R.drawable.ic_arrow_back_white)
      setNavigationOnClickListener { onBackPressed() }
      background =
        ColorDrawable(Color.BLACK).also {
          // 127 out of 255 is about half opacity, so the photo behind the toolbar stays visible.
          it.alpha =
            127
        } // Translucent black background
      popupTheme = R.style.AppTheme_PopupOverlay
    }
    setSupportActionBar(toolbar)
    supportActionBar?.show()
    // The toolbar shows only the page (updatePageTitle), not the screen's title, the app's name.
    supportActionBar?.setDisplayShowTitleEnabled(false)

    val viewPager = binding.viewPager
    viewPager.apply {
      adapter = pagerAdapter
      orientation = ViewPager2.ORIENTATION_HORIZONTAL
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          // ViewPager2 positions start at zero and the title starts at one; for example, position
          // 0 of 5 items shows "1/5".
          updatePageTitle(position + 1)
        }
      })
    }

    // The items are added straight into the adapter's own list, so the adapter has to be told that
    // its data changed.
    pagerAdapter.attachments.addAll(imageList)
    pagerAdapter.notifyDataSetChanged()
    // The title for the first page is set explicitly here, rather than waiting for a
    // page-selection callback.
    updatePageTitle(1)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.photo_details_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId ==
      R.id.photoDetailsMenuShare
    ) {
      val currentItem = binding.viewPager.currentItem
      // Guards the list index below against a position outside the list.
      if (currentItem < 0 || currentItem >= imageList.size) {
        return true
      }
      val attachment = imageList[currentItem]
      // A pending attachment is sent to the view model to build a share intent; for any other
      // attachment the "still loading" message is observed and shown as a toast.
      if (attachment.pending) {
        viewModel.shareAttachment(
          attachment
        )
      } else {
        viewModel.loadingMessage.observe(
          this
        ) { message: String? ->
          Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
          ).show()
        }
      }
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  fun updatePageTitle(newPosition: Int) {
    // do not populate the actionbar with the page count if there is only 0 or 1 item in the list
    val imageList = imageList
    // With zero or one image the toolbar keeps no title, because the default title display is
    // turned off in onCreate.
    if (imageList.size <= 1) {
      return
    }
    binding.toolbar.title = "$newPosition/${imageList.size}"
  }

}
