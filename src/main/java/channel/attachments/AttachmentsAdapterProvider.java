/*
 * Lazily builds one of two objects for ChannelAttachmentsActivity, chosen by the kind given at
 * construction. Kind 0 yields an AttachmentsAdapter wired to the activity's image loader, with the
 * activity as its listener; any other kind yields a two-column GridLayoutManager.
 */
package channel.attachments;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import imageloader.ImageLoader;

public final class AttachmentsAdapterProvider extends Lambda implements Function0 {

    public AttachmentsAdapterProvider( ChannelAttachmentsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // reading the field makes sure the adapter class is initialized
                Object diffCallback = AttachmentsAdapter.DIFF_CALLBACK;
                ChannelAttachmentsActivity activity = this.activity;
                ImageLoader imageLoader = activity.imageLoader;
                // The activity's imageLoader must be set before invoke runs with kind 0; otherwise
                // an uninitialized-property exception is thrown and no adapter is built.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new AttachmentsAdapter(imageLoader, activity);
            }

            // Two columns: images take one each, documents span both.
            default : return new GridLayoutManager(this.activity, 2);
        }
    }

    /**
     * Picks the result: 0 for the adapter, any other value for the layout manager.
     */
    public final int kind;
    public final ChannelAttachmentsActivity activity;
}
