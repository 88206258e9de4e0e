package app.channel.ui;


import app.json.ChannelMessageItem;
import app.util.LiveDataUtils;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers five attachment actions; action picks which screen call runs. Values outside
 * 0..3 all load the attachment.
 */
public final class AttachmentActionTask extends Lambda implements Function0 {
   // Selects which action is run on the item's attachment.
   public final int action;
   public final MessageContactAdapter adapter;
   public final ChannelMessageItem item;

   public AttachmentActionTask(MessageContactAdapter adapter, ChannelMessageItem item, int action) {
      super(0);
      this.action = action;
      this.adapter = adapter;
      this.item = item;
   }

   public final void runAction() {
      int action = this.action;
      ChannelMessageItem item = this.item;
      MessageContactAdapter adapter = this.adapter;
      switch (action) {
         case 0: {
            // The adapter's listener is assumed to be a ChannelScreen; any other listener type
            // throws ClassCastException here.
            MessageActionListener listener = adapter.actionListener;
            Attachment attachment = item.attachment;
            ((ChannelScreen) listener).cancelDownload(attachment);
            return;
         }
         case 1: {
            MessageActionListener listener = adapter.actionListener;
            Attachment attachment = item.attachment;
            ((ChannelScreen) listener).cancelUpload(attachment);
            return;
         }
         case 2: {
            MessageActionListener listener = adapter.actionListener;
            Attachment attachment = item.attachment;
            // Delete runs as the options sheet's delete does: its confirmation, then the message's deletion.
            new AttachmentActionHandler(adapter, item, 2).runAction();
            return;
         }
         case 3: {
            MessageActionListener listener = adapter.actionListener;
            Attachment attachment = item.attachment;
            ChannelScreen screen = (ChannelScreen) listener;
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            // The attachment handler takes a list, so a single attachment is wrapped in a
            // one-element list. An image opens in the photo viewer; another file is downloaded.
            if (attachment.isImage()) screen.getNavigator().openPhotoDetail(CollectionsKt.listOf(attachment));
            else screen.downloadAttachment(attachment);
            return;
         }
         default: {
            MessageActionListener listener = adapter.actionListener;
            Attachment attachment = item.attachment;
            ChannelScreen screen = (ChannelScreen) listener;
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            ChannelViewModel viewModel = screen.getChannelViewModel();
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            Intrinsics.checkNotNullParameter(screen, "lifecycleOwner");
            // The empty sentinel attachment is skipped, so no share is asked for.
            if (!Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
               // The view model asks the screen to share the file once it is downloaded.
               viewModel.shareAttachment(attachment);
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.action) {
         case 0:
            this.runAction();
            return unit;
         case 1:
            this.runAction();
            return unit;
         case 2:
            this.runAction();
            return unit;
         case 3:
            this.runAction();
            return unit;
         default:
            this.runAction();
            return unit;
      }
   }
}
