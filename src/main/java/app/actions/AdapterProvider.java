/*
 * Lazily supplies objects for the create-timeline-item activity, chosen by the kind given at
 * construction: 0 the result of the activity's ScreenFactory, 1 a horizontal list layout, 2 a
 * controller from its ControllerFactory, 3 a LinkPreviewAdapter built on its image loader, and any
 * other kind a vertical list layout. The factories and the image loader are read from the activity
 * only when invoke runs, so they must be set by then.
 */
package app.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import app.di2.ScreenFactory;
import app.di2.ControllerFactory;
import app.timeline.details.LinkPreviewAdapter;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreateTimelineItemActivity activity;

    public AdapterProvider(CreateTimelineItemActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LinearLayoutManager layoutManager;
        switch (this.kind) {
            case 0: {
                ScreenFactory factory = this.activity.attachmentManager;
                // A null field throws Kotlin's UninitializedPropertyAccessException carrying the
                // given property name, instead of a NullPointerException at the call below.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                return factory.createScreenState(this.activity, this.activity);
            }
            case 1:
                // The kind here is always 1, so this inner switch always yields a horizontal,
                // non-reversed layout.
                switch (this.kind) {
                    case 1:
                        layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
                        break;
                    default:
                        layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
                        break;
                }
                return layoutManager;
            case 2: {
                ControllerFactory factory = this.activity.uploadHandler;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                }
                return factory.createController(this.activity, this.activity);
            }
            case 3: {
                ImageLoader imageLoader = this.activity.imageLoader;
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return new LinkPreviewAdapter(imageLoader, this.activity, this.activity, true);
            }
            default:
                // The kind here is never 1, since case 1 is handled above, so every other kind
                // gets a vertical, non-reversed layout.
                switch (this.kind) {
                    case 1:
                        layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
                        break;
                    default:
                        layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
                        break;
                }
                return layoutManager;
        }
    }
}
