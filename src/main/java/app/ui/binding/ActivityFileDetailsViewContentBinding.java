/*
 * Holds direct references to the views of the activity_file_details_view_content layout, so
 * callers reach them without repeated lookups. inflate adds the layout to a non-null parent and
 * then hands that parent to bind. bind looks up each required child by id in a fixed order and
 * builds the binding from the results. The nested attachment preview is wrapped in its own
 * TimelineDetailAttachmentBinding. If any required child is absent, bind throws rather than return
 * a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public final class ActivityFileDetailsViewContentBinding implements androidx.viewbinding.ViewBinding {
    public final TimelineDetailAttachmentBinding fileAttachmentPreview;
    public final TextView fileDescription;
    public final TextView fileDescriptionText;
    public final LinearLayout fileDetailsContentContainer;
    public final ProgressBar fileDetailsProgressBar;
    public final ImageView fileImagePreview;
    public final TextView fileLastModified;
    /**
     * The view that was passed to bind; when the binding comes from inflate this is the parent
     * group, not a view created from the layout.
     */
    public final View rootView;
    public final TimelineHeaderView senderDetails;

    /**
     * Only stores the given views; it does no lookups or null checks of its own.
     */
    public ActivityFileDetailsViewContentBinding(View rootView2, TimelineDetailAttachmentBinding fileAttachmentPreview2, TextView fileDescription2, TextView fileDescriptionText2, LinearLayout fileDetailsContentContainer2, ProgressBar fileDetailsProgressBar2, ImageView fileImagePreview2, TextView fileLastModified2, TimelineHeaderView senderDetails2) {
        this.rootView = rootView2;
        this.fileAttachmentPreview = fileAttachmentPreview2;
        this.fileDescription = fileDescription2;
        this.fileDescriptionText = fileDescriptionText2;
        this.fileDetailsContentContainer = fileDetailsContentContainer2;
        this.fileDetailsProgressBar = fileDetailsProgressBar2;
        this.fileImagePreview = fileImagePreview2;
        this.fileLastModified = fileLastModified2;
        this.senderDetails = senderDetails2;
    }

    public static ActivityFileDetailsViewContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated layout to parent, which is why bind
            // can then search parent for the layout's children.
            inflater.inflate(R.layout.activity_file_details_view_content, parent);
            return bind(parent);
        }
        // A null parent is rejected because bind needs a view that contains the inflated children.
        throw new NullPointerException("parent");
    }

    public static ActivityFileDetailsViewContentBinding bind(View rootView2) {
        // i always holds the id currently being looked up, so when a lookup fails the exception at
        // the end can name exactly which view was missing.
        int i = R.id.fileAttachmentPreview;
        View rootView3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileAttachmentPreview);
        if (rootView3 != null) {
            // The attachment preview is itself a nested layout, so the found view is bound through
            // TimelineDetailAttachmentBinding instead of being kept as a plain view.
            TimelineDetailAttachmentBinding fileAttachmentPreview2 = TimelineDetailAttachmentBinding.bind(rootView3);
            i = R.id.fileDescription;
            TextView fileDescription2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileDescription);
            if (fileDescription2 != null) {
                i = R.id.fileDescriptionText;
                TextView fileDescriptionText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileDescriptionText);
                if (fileDescriptionText2 != null) {
                    i = R.id.fileDetailsContentContainer;
                    LinearLayout fileDetailsContentContainer2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileDetailsContentContainer);
                    if (fileDetailsContentContainer2 != null) {
                        i = R.id.fileDetailsProgressBar;
                        ProgressBar fileDetailsProgressBar2 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileDetailsProgressBar);
                        if (fileDetailsProgressBar2 != null) {
                            i = R.id.fileImagePreview;
                            ImageView fileImagePreview2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileImagePreview);
                            if (fileImagePreview2 != null) {
                                i = R.id.fileLastModified;
                                TextView fileLastModified2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileLastModified);
                                if (fileLastModified2 != null) {
                                    i = R.id.fileLastModifiedText;
                                    // Required in the layout, but not kept as a field.
                                    TextView fileLastModifiedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.fileLastModifiedText);
                                    if (fileLastModifiedText != null) {
                                        i = R.id.senderDetails;
                                        TimelineHeaderView senderDetails2 = (TimelineHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.senderDetails);
                                        if (senderDetails2 != null) {
                                            // Reached only when each of the nine lookups found its
                                            // view.
                                            return new ActivityFileDetailsViewContentBinding(rootView2, fileAttachmentPreview2, fileDescription2, fileDescriptionText2, fileDetailsContentContainer2, fileDetailsProgressBar2, fileImagePreview2, fileLastModified2, senderDetails2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fileImagePreview is absent, i was last set to R.id.fileImagePreview, so the
        // message ends with that id's full resource name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat((rootView2.getResources().getResourceName(i))));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
