/*
 * Binds the "share something" row shown at the top of the timeline. bind sets the placeholder
 * title from the translations repository and sends taps on the file and image picker buttons to
 * the listeners given to the constructor. It also observes the user LiveData with the lifecycle
 * owner found behind the row's view context.
 */
package timeline

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.quaranix.bito.engage.android.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ui.binding.TimelineCreateItemBinding
import imageloader.ImageLoader
import app.sync2.TranslationsRepository

class ShareItemViewHolder(val binding: TimelineCreateItemBinding,
                          val imageLoader: ImageLoader,
                          val user: LiveData<Any>,
                          @JvmField
                          val onClickFilePicker: FilePickerClickListener,
                          @JvmField
                          val onClickImagePicker: TimelineUpdateListener,
                          val translationsRepository: TranslationsRepository) :
    BaseViewHolder(binding.root) {
    override fun bind(item: ListItem?) {
        // Inside Hilt fragments the view context is a wrapper around the actual lifecycle owner
        val lifecycleOwner = binding.root.context.run {
            // Hilt wraps the fragment context, so the wrapper's baseContext is used. If the
            // resulting context is not a LifecycleOwner, the cast below throws ClassCastException.
            if (this is ViewComponentManager.FragmentContextWrapper) baseContext else this
        } as LifecycleOwner
        user.observe(lifecycleOwner) {
        }
        binding.titlePlaceholder =
            translationsRepository.observeText(R.string.timeline_share_something)
        binding.filePickerButton.setOnClickListener {
            // The file picker listener takes an argument, and this button always passes null.
            onClickFilePicker(null)
        }
        binding.imagePickerButton.setOnClickListener {
            onClickImagePicker.onUpdate()
        }
    }


}
