package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

/**
 * Base binding for a comment image attachment; the preview is its only view.
 */
public abstract class CommentAttachmentImageBinding extends i_2 {
  public final AttachmentWithPreview preview;

  public CommentAttachmentImageBinding(Object obj, View view, AttachmentWithPreview attachmentWithPreview) {
    // Passes 0 as the first argument, like the other single-view bindings.
    super(0, view, obj);
    this.preview = attachmentWithPreview;
  }

  public static CommentAttachmentImageBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from adapter_item_comment_attachment_image.
    return (CommentAttachmentImageBinding) i_2.K0(R.layout.adapter_item_comment_attachment_image, view, null);
  }

  public static CommentAttachmentImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    // z is handed straight through to i_2.P0 along with viewGroup.
    return (CommentAttachmentImageBinding) i_2.P0(layoutInflater, R.layout.adapter_item_comment_attachment_image, viewGroup, z, null);
  }
}
