/*
 * Holds direct references to the six views of the attachment message layout, so callers can reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and either returns a filled binding or throws, naming the
 * first view it could not find. The fields are final and are set once in the constructor; nothing
 * here observes data.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentInfoView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AttachmentMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView attachmentImage;

    @NonNull
    public final AttachmentInfoView attachmentInfo;

    // The play badge over a GIF preview, the hint shown when the preview failed, and the spinner
    // shown while it loads.
    @NonNull
    public final android.widget.ImageView gifPlayButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView previewFailedHint;

    @NonNull
    public final android.widget.ProgressBar previewProgress;

    /**
     * Stores the references without any check; the null checks happen in bind.
     */
    public AttachmentMessageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView attachmentImage,
                                    @NonNull AttachmentInfoView attachmentInfo,
                                    @NonNull android.widget.ImageView gifPlayButton,
                                    @NonNull com.google.android.material.textview.MaterialTextView previewFailedHint,
                                    @NonNull android.widget.ProgressBar previewProgress) {
        this.rootView = rootView;
        this.attachmentImage = attachmentImage;
        this.attachmentInfo = attachmentInfo;
        this.gifPlayButton = gifPlayButton;
        this.previewFailedHint = previewFailedHint;
        this.previewProgress = previewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, so a non-null parent still supplies the
        // layout parameters while the add is done explicitly below.
        View root = inflater.inflate(R.layout.messaging_attachment_message_view, parent, false);
        // With attachToParent true, parent must be non-null, or addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentMessageBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        missingId: {
            // Each step sets id before it searches. If gifPlayButton is missing, for example, the
            // break leaves id at R.id.gifPlayButton and the exception message ends with that
            // view's resource name. A view that is found but has another class fails its cast with
            // ClassCastException instead.
            id = R.id.attachmentImage;
            AppCompatImageView attachmentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentImage == null) {
                break missingId;
            }

            id = R.id.attachmentInfo;
            AttachmentInfoView attachmentInfo = (AttachmentInfoView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentInfo == null) {
                break missingId;
            }

            id = R.id.gifPlayButton;
            android.widget.ImageView gifPlayButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gifPlayButton == null) {
                break missingId;
            }

            id = R.id.previewFailedHint;
            com.google.android.material.textview.MaterialTextView previewFailedHint = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (previewFailedHint == null) {
                break missingId;
            }

            id = R.id.previewProgress;
            android.widget.ProgressBar previewProgress = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (previewProgress == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root itself must be a
            // ConstraintLayout, or this cast throws.
            return new AttachmentMessageBinding((ConstraintLayout) rootView, attachmentImage,
                    attachmentInfo, gifPlayButton, previewFailedHint, previewProgress);
        }
        // Turns the numeric id into its resource name, so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
