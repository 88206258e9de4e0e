/*
 * Holds direct references to the eight views of the attachment info layout, so callers reach them
 * without repeated lookups. Instances come from inflate, which inflates the layout, attaches it if
 * asked and then calls bind. bind looks up each child by id and builds the binding only when every
 * one is found. The binding keeps no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AttachmentInfoViewBinding implements androidx.viewbinding.ViewBinding {
   public final ImageButton downloadAttachmentButton;
   public final FlexboxLayout downloadControl;
   public final ImageButton downloadFailedButton;
   public final ProgressBar downloadProgress;
   public final MaterialTextView fileInfoView;
   public final MaterialTextView nameView;
   public final ConstraintLayout root;
   public final ImageButton viewAttachmentButton;

   public AttachmentInfoViewBinding( ConstraintLayout root,  ImageButton downloadAttachmentButton,  FlexboxLayout downloadControl,  ImageButton downloadFailedButton, ProgressBar downloadProgress,MaterialTextView fileInfoView,MaterialTextView nameView,ImageButton viewAttachmentButton) {
      this.root = root;
      this.downloadAttachmentButton = downloadAttachmentButton;
      this.downloadControl = downloadControl;
      this.downloadFailedButton = downloadFailedButton;
      this.downloadProgress = downloadProgress;
      this.fileInfoView = fileInfoView;
      this.nameView = nameView;
      this.viewAttachmentButton = viewAttachmentButton;
   }

    /**
     * Checks the children in a fixed order, each lookup nested inside the previous success, so the
     * first null skips every later lookup and falls through to the throw. rootView itself must be
     * a ConstraintLayout, or the cast in the return line throws ClassCastException.
     */
    public static AttachmentInfoViewBinding bind( View rootView) {
      // id always holds the id of the latest lookup, so after a failure it names exactly the
      // missing view reported below.
      int id = R.id.downloadAttachmentButton;
      ImageButton downloadAttachmentButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (downloadAttachmentButton != null) {
         id = R.id.downloadControl;
         FlexboxLayout downloadControl = (FlexboxLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (downloadControl != null) {
            id = R.id.downloadFailedButton;
            ImageButton downloadFailedButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (downloadFailedButton != null) {
               id = R.id.downloadProgress;
               ProgressBar downloadProgress = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (downloadProgress != null) {
                  id = R.id.fileInfoView;
                  MaterialTextView fileInfoView = (MaterialTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (fileInfoView != null) {
                     id = R.id.nameView;
                     MaterialTextView nameView = (MaterialTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                     if (nameView != null) {
                        id = R.id.viewAttachmentButton;
                        ImageButton viewAttachmentButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (viewAttachmentButton != null) {
                           return new AttachmentInfoViewBinding((ConstraintLayout) rootView, downloadAttachmentButton, downloadControl, downloadFailedButton, downloadProgress, fileInfoView, nameView, viewAttachmentButton);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if every view up to fileInfoView is found but nameView is not, id is still
      // R.id.nameView, and the message ends with that resource's full name in package:type/entry
      // form.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

    public static AttachmentInfoViewBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false lets parent supply layout params without adding the
      // view. When attachToParent is true the view is added afterwards, which needs a non-null
      // parent, and bind can still throw after the view has been added.
      View root = inflater.inflate(R.layout.messaging_attachment_info_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

    @Override
    public final View getRoot() {
      // This is the ConstraintLayout that bind takes as the whole inflated view.
      return this.root;
   }
}
