/*
 * Binds the comment attachment image row layout, whose one named view is an AttachmentWithPreview
 * kept as preview. bind wraps a view already inflated from that layout, and inflate creates it
 * under a parent; both cast the ViewDataBinding result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

public abstract class CommentAttachmentImageBinding extends ViewDataBinding {
  public final AttachmentWithPreview preview;

  public CommentAttachmentImageBinding(Object obj, View view, AttachmentWithPreview attachmentWithPreview) {
    // 0 means ViewDataBinding reserves no observed-field slots, since this layout watches nothing.
    super(obj, view, 0);
    this.preview = attachmentWithPreview;
  }

  /**
   * view must be the root of adapter_item_comment_attachment_image; otherwise the cast to this
   * type does not hold.
   */
  public static CommentAttachmentImageBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (CommentAttachmentImageBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_comment_attachment_image);
  }

  public static CommentAttachmentImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // z is handed straight through to ViewDataBinding.P0 along with viewGroup.
    return (CommentAttachmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_comment_attachment_image, viewGroup, z, null);
  }
}
