/*
 * Deferred action that stores a mode and three untyped arguments and, when run, casts them
 * according to the mode. Mode 16 loads an attachment's GIF into its preview view with Glide. Mode
 * 17 switches HomeActivity's active fragment. Mode 18 hides a fragment's app bar content when a
 * tag matches. Any other mode throws IllegalArgumentException. Callers must pair each mode with
 * arguments of the types its case casts to, or run fails with ClassCastException.
 */
package app.core;

import android.view.View;

import app.attachments.AttachmentWithPreviewMessageView;
import app.base.BaseScreenFragment;
import app.channel.ui.GlideImageRequestListener;
import app.glide.options.LockedRequestOptions;
import app.images.GifFrameResetObserver;
import app.image.option.MultiTransformation;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int i = this.mode;
        // This stays null except in mode 17, where it receives the re-read active fragment.
        BaseScreenFragment baseScreenFragment = null;
        // Each mode runs a different deferred action over the three stored arguments.
        switch (i) {
            case 16:
                Attachment attachment = (Attachment) this.first;
                MessageContactAdapter this$02 = (MessageContactAdapter) this.second;
                AttachmentWithPreviewMessageView view = (AttachmentWithPreviewMessageView) this.third;
                // These checks throw before any argument is used if one of them is null.
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                String url = attachment.getDownloadUrl();
                // Without a download URL nothing happens, and the GIF play button keeps its
                // current visibility.
                if (url != null) {
                    com.bumptech.glide.RequestBuilder placeholderFactory = (com.bumptech.glide.RequestBuilder) this$02.imageLoader.loadGif(url, "M").transform(new GifFrameResetObserver());
                    MultiTransformation transformation = view.createBubbleTransformation(true);
                    // The view's bubble transformation is locked into the options, so the loaded
                    // GIF gets the same shape as the bubble.
                    LockedRequestOptions requestOptions = (LockedRequestOptions) new LockedRequestOptions().transform(transformation, true);
                    // The image's current drawable becomes the placeholder, so the existing
                    // picture stays shown while the GIF loads.
                    com.bumptech.glide.RequestBuilder resourceFactory = (com.bumptech.glide.RequestBuilder) placeholderFactory.apply(requestOptions).placeholder(view.getAttachmentImage().getDrawable());
                    resourceFactory.listener(new GlideImageRequestListener(view, 0)).into(view.getAttachmentImage());
                    // The play button is hidden once the load has been started.
                    view.getGifPlayButton().setVisibility(View.GONE);
                    return;
                }
                return;
            case 17:
                HomeActivity this$03 = (HomeActivity) this.first;
                BaseScreenFragment $fragment = (BaseScreenFragment) this.second;
                BaseScreenFragment $oldFragment = (BaseScreenFragment) this.third;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($fragment, "$fragment");
                Intrinsics.checkNotNullParameter($oldFragment, "$oldFragment");
                // The new fragment is stored before the old one's scope is reset.
                this$03.activeFragment = $fragment;
                if ($fragment != null) {
                    $oldFragment.resetScope();
                    // The field is read back, and an uninitialized-property exception is thrown if
                    // it is null.
                    BaseScreenFragment it = this$03.activeFragment;
                    if (it != null) {
                        baseScreenFragment = it;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                    }
                    // The app bar is hidden on the new fragment first, then the activity
                    // recomputes toolbar visibility.
                    baseScreenFragment.hideAppBarContent();
                    this$03.updateToolbarVisibility();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                return;
            case 18:
                String name = (String) this.first;
                String $fragmentTag = (String) this.second;
                BaseScreenFragment $fragment2 = (BaseScreenFragment) this.third;
                // Only the tag and the fragment are checked. The name may be null, and areEqual
                // then returns false because the tag is non-null.
                Intrinsics.checkNotNullParameter($fragmentTag, "$fragmentTag");
                Intrinsics.checkNotNullParameter($fragment2, "$fragment");
                if (Intrinsics.areEqual(name, $fragmentTag)) {
                    $fragment2.hideAppBarContent();
                    return;
                }
                return;
            default:
                // Rejects any mode other than 16, 17 or 18.
                throw new IllegalArgumentException("Unknown mode: " + i);
        }
    }
}
