/*
 * Message holder for attachment messages. After the shared binding it gives the attachment to the
 * view and subscribes one reusable observer to that attachment's upload state, scoped to the given
 * lifecycle owner. The holder remembers the LiveData it last observed, so each rebind detaches the
 * observer from the old stream before attaching it to the new one. A recycled holder therefore
 * never stacks subscriptions across attachments.
 */
package app.channel.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.attachments.AttachmentMessageView;
import app.binding.MessageClickHandler;
import app.json.ChannelMessageItem;
import app.observer.ObserverDispatcher;
import app.sync.AttachmentUploadRepository;
import time.TimeRenderer;
import app.ui.base.ListItem;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import imageloader.ImageLoader;

public final class AttachmentViewHolder extends AbstractMessageViewHolder {

   public final LifecycleOwner lifecycleOwner;

   /**
    * Upload-state stream currently observed; null until the first bind with a non-null item.
    */
   public androidx.lifecycle.MutableLiveData attachmentLiveData;

   /**
    * One observer instance, created with this holder, reused for every attachment so that
    * removeObserver can find it on the next bind.
    */
   public final ObserverDispatcher attachmentObserver;

   public final AttachmentUploadRepository fileTransferManager;

   public AttachmentViewHolder(
      Context context,
      AuthorClickCallback onAvatarClicked,
      ImageLoader imageLoader,
      LifecycleOwner lifecycleOwner,
      AttachmentUploadRepository fileTransferManager,
      TimeRenderer timeRenderer,
      ChannelType channelType
   ) {
      // The view factory is a click handler built with code 14, the avatar callback, the context
      // and the image loader; it must yield an AttachmentMessageView for the cast in bind.
      super(context, new MessageClickHandler(14, onAvatarClicked, context, imageLoader), timeRenderer, channelType);
      this.lifecycleOwner = lifecycleOwner;
      this.fileTransferManager = fileTransferManager;
      this.attachmentObserver = new ObserverDispatcher(this, 1);
   }

   @Override
   public final void bind(ListItem item) {
      super.bindMessage((ChannelMessageItem) item);
      ChannelMessageItem message = this.message;
      // A null item leaves the previous subscription in place.
      if (message != null) {
         AttachmentMessageView attachmentMessageView = (AttachmentMessageView) this.rootView;
         Attachment attachment = message.attachment;
         attachmentMessageView.setAttachment(attachment);
         LiveData previousLiveData = this.attachmentLiveData;
         ObserverDispatcher observer = this.attachmentObserver;
         // Stop observing the previously bound attachment before switching to the new one
         if (previousLiveData != null) {
            previousLiveData.removeObserver(observer);
         }

         androidx.lifecycle.MutableLiveData uploadState = this.fileTransferManager.observeUploadState(attachment);
         // LiveData drops this observer by itself once the lifecycle owner is destroyed, and only
         // delivers while the owner is at least started.
         uploadState.observe(this.lifecycleOwner, observer);
         this.attachmentLiveData = uploadState;
      }
   }
}
