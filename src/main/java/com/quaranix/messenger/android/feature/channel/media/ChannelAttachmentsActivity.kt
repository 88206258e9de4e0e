/*
 * Shows a channel's attachments in a grid. onCreate connects the view model to the binding, then
 * attaches the layout manager, adapter and empty view to the recycler view. It then observes the
 * view model's title and attachment list, writing the title into the toolbar and passing each list
 * to the adapter's submitList. Attachment changes reported through AttachmentsListener are passed
 * to the navigator's photo gallery.
 */
package com.quaranix.messenger.android.feature.channel.media

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import channel.attachments.AttachmentsAdapter
import channel.attachments.ChannelAttachmentsSpanSizeLookup as AttachmentsSpanSizeLookup
import com.quaranix.bito.engage.android.R
import app.ui.binding.ChannelFilesBindingBase as ActivityChannelAttachmentsBinding
import app.ui.binding.ToolbarDetailScreenBinding as ViewDetailScreenToolbarBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.photo.AttachmentsListener
import app.apps.ui.InjectableActivity

class ChannelAttachmentsActivity : InjectableActivity(R.layout.activity_channel_attachments, 5), AttachmentsListener {

  @Inject
  lateinit var imageLoader: imageloader.ImageLoader

  private val viewModel: ChannelAttachmentsViewModel by viewModels()

  private val binding: ActivityChannelAttachmentsBinding by viewBinding(ActivityChannelAttachmentsBinding::bind)
  private val toolBarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

  /**
   * Built on first access, so this property and adapter always return the same adapter instance.
   */
  val attachmentsAdapter by lazy { createAttachmentsAdapter(this) }

  /** The grid's adapter under the name the paged-list observer uses. */
  val adapter: AttachmentsAdapter
    get() = attachmentsAdapter
  private val layoutManager: GridLayoutManager by lazy { createLayoutManager(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    // Reading layoutManager here creates the lazy instance, so the one attached below already
    // carries this lookup.
    layoutManager.spanSizeLookup = AttachmentsSpanSizeLookup(this)
    with(binding.recyclerView) {
      // Qualified with the activity because inside with the bare name would resolve to the
      // recycler view's own layoutManager property.
      layoutManager = this@ChannelAttachmentsActivity.layoutManager
      adapter = attachmentsAdapter
      setEmptyView(binding.emptyView)
    }

    val toolbar = toolBarBinding
    viewModel.title.observe(this) { toolbar.title.text = it }
    toolbar.backButton.setOnClickListener { onBackPressed() }
    // Each list the view model emits replaces the adapter's content.
    viewModel.attachments.observe(this) { attachmentsAdapter.submitList(it) }
  }

  override fun onAttachmentsChanged(list: MutableList<*>) {
    navigator.openPhotoGallery(list)
  }
}
