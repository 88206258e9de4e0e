/*
 * Binds a card layout to eight LiveData text sources, each observed under a local id 0 to 7 and
 * tied to one bit of mDirtyFlags. A setter registers the LiveData, marks its bit and requests a
 * rebind; a later value change arrives through onFieldChange, which marks the same bit.
 * executeBindings then takes and clears the bits, reads only the LiveData whose bit or the
 * full-invalidation bit 0x100 is set, and writes each value into its text view. Two sets of
 * setters reach the same eight fields, so the one called last for a slot decides what is shown.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommunityCardBinding extends CommunityBindingBase {

  /**
   * Slots 9 to 13 of the 14-slot array are found by view id. Slots 0 to 8, the card root and the
   * views that get text, are filled by mapBindings from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.community_image_view, 9);
    sViewsWithIds.put(R.id.community_image_replacement_initial, 10);
    sViewsWithIds.put(R.id.community_title_view, 11);
    sViewsWithIds.put(R.id.communityVisibilityInfoDot, 12);
    sViewsWithIds.put(R.id.shareIcon, 13);
  }

  /**
   * Bits 0x1 to 0x80 follow local ids 0 (label) to 7 (badge), and 0x100 means everything. Starting
   * at -1 sets every bit until the constructor's invalidateAll replaces the value with 0x100.
   */
  public long mDirtyFlags = -1L;

  public CommunityCardBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
  }

  private CommunityCardBinding(View view, Object[] bindings) {
    // Each index ties a view to its slot, and the casts follow the base constructor's parameter
    // order, so adding a view means changing both its slot and its position here.
    super(null, view, (MaterialButton)bindings[6], (MaterialButton)bindings[7], (MaterialButton)bindings[8], (TextView)bindings[10], (ImageView)bindings[9], (CardView)bindings[0], (MaterialButton)bindings[3], (TextView)bindings[2], (MaterialButton)bindings[5], (MaterialButton)bindings[4], (TextView)bindings[11], (TextView)bindings[1], (TextView)bindings[12]);
    // These tags served mapBindings to find the views and are set back to null once the views sit
    // in fields.
    this.labelView.setTag(null);
    this.badgeView.setTag(null);
    this.titleView.setTag(null);
    this.iconBackgroundView.setTag(null);
    this.visibilityView.setTag(null);
    this.iconView.setTag(null);
    this.hintView.setTag(null);
    this.descriptionView.setTag(null);
    this.subtitleView.setTag(null);
    // The share icon is not passed to the base constructor and is set here from its id slot.
    this.shareIcon = (ImageView)bindings[13];
    // Stores this binding on the root view under R.id.dataBinding so it can be found again from
    // the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x100 replaces any pending bits. Because every mask in executeBindings includes 0x100,
        // the next pass rereads all eight LiveData and rewrites all eight views.
        mDirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a change arriving during the pass sets its bit
    // again and is picked up by another pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String labelLiveDataD13 = null;
        String titleLiveDataD15 = null;
        String subtitleLiveDataD17 = null;
        String descriptionLiveDataD19 = null;
        String visibilityLiveDataD21 = null;
        String iconLiveDataD23 = null;
        String hintLiveDataD25 = null;
        String badgeLiveDataD27 = null;
        // The eight fields are copied to locals so that reads and writes in this pass use one set
        // of LiveData, even if a setter replaces a field meanwhile.
        androidx.lifecycle.LiveData labelLiveData = this.labelLiveData;
        androidx.lifecycle.LiveData titleLiveData = this.titleLiveData;
        androidx.lifecycle.LiveData subtitleLiveData = this.subtitleLiveData;
        androidx.lifecycle.LiveData descriptionLiveData = this.descriptionLiveData;
        androidx.lifecycle.LiveData visibilityLiveData = this.visibilityLiveData;
        androidx.lifecycle.LiveData iconLiveData = this.iconLiveData;
        androidx.lifecycle.LiveData hintLiveData = this.hintLiveData;
        androidx.lifecycle.LiveData badgeLiveData = this.badgeLiveData;

        // Example: a label change sets 0x1. Then 0x1 & 0x101 is nonzero while every other mask
        // gives zero, so only the label is read here and only labelView is written below.
        if ((dirtyFlags & 0x101L) != 0) {
      // A null LiveData leaves the local null, and null is then written to the view; a value that
      // is not a String makes the cast below throw.
      if (labelLiveData != null) {
        // read labelLiveData.getValue()
        labelLiveDataD13 = (String) labelLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x102L) != 0) {
     if (titleLiveData != null) {
        // read titleLiveData.getValue()
        titleLiveDataD15 = (String) titleLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x104L) != 0) {
     if (subtitleLiveData != null) {
        // read subtitleLiveData.getValue()
        subtitleLiveDataD17 = (String) subtitleLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x108L) != 0) {
     if (descriptionLiveData != null) {
        // read descriptionLiveData.getValue()
        descriptionLiveDataD19 = (String) descriptionLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x110L) != 0) {
     if (visibilityLiveData != null) {
        // read visibilityLiveData.getValue()
        visibilityLiveDataD21 = (String) visibilityLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x120L) != 0) {
     if (iconLiveData != null) {
        // read iconLiveData.getValue()
        iconLiveDataD23 = (String) iconLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x140L) != 0) {
     if (hintLiveData != null) {
        // read hintLiveData.getValue()
        hintLiveDataD25 = (String) hintLiveData.getValue();
      }
    }
        if ((dirtyFlags & 0x180L) != 0) {
     if (badgeLiveData != null) {
        // read badgeLiveData.getValue()
        badgeLiveDataD27 = (String) badgeLiveData.getValue();
      }
    }
    // All reads finish before any view is written. The writes run in a different order from the
    // reads, but each one checks the same mask as its read.
    if ((dirtyFlags & 0x101L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, labelLiveDataD13);
    }
        if ((dirtyFlags & 0x180L) != 0) {
      TextViewBindingAdapter.setText(this.badgeView, badgeLiveDataD27);
    }
        if ((dirtyFlags & 0x102L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleLiveDataD15);
    }
        if ((dirtyFlags & 0x110L) != 0) {
      TextViewBindingAdapter.setText(this.visibilityView, visibilityLiveDataD21);
    }
        if ((dirtyFlags & 0x120L) != 0) {
      TextViewBindingAdapter.setText(this.iconView, iconLiveDataD23);
    }
        if ((dirtyFlags & 0x140L) != 0) {
      TextViewBindingAdapter.setText(this.hintView, hintLiveDataD25);
    }
        if ((dirtyFlags & 0x108L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, descriptionLiveDataD19);
    }
        if ((dirtyFlags & 0x104L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitleLiveDataD17);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLabelLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeSubtitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeDescriptionLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 4 :
        return onChangeVisibilityLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 5 :
        return onChangeIconLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 6 :
        return onChangeHintLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 7 :
        return onChangeBadgeLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLabelLiveData(androidx.lifecycle.LiveData LabelLiveData, int fieldId) {
    // Only field id 0 marks the bit, and other field ids are ignored. Returning true lets the
    // framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData TitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleLiveData(androidx.lifecycle.LiveData SubtitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescriptionLiveData(androidx.lifecycle.LiveData DescriptionLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibilityLiveData(androidx.lifecycle.LiveData VisibilityLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIconLiveData(androidx.lifecycle.LiveData IconLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHintLiveData(androidx.lifecycle.LiveData HintLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBadgeLiveData(androidx.lifecycle.LiveData BadgeLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setSubtitleLiveData(androidx.lifecycle.MutableLiveData SubtitleLiveData) {
    // The order is: register the observer under local id 2, store the field, mark bit 0x4, notify
    // property 22, then request a rebind. setCancelRequestLabel follows the same steps for the
    // same slot.
    updateLiveDataRegistration(2, SubtitleLiveData);
    this.subtitleLiveData = SubtitleLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public final void setTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData) {
    // Shares local id 1, bit 0x2 and property number 23 with setShareLabel, so whichever of the
    // two runs last sets the LiveData that titleView shows.
    updateLiveDataRegistration(1, TitleLiveData);
    this.titleLiveData = TitleLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public final void setVisibilityLiveData(androidx.lifecycle.MutableLiveData VisibilityLiveData) {
    // Shares local id 4, bit 0x10 and number 26 with setJoinLabel; the text ends up in
    // visibilityView.
    updateLiveDataRegistration(4, VisibilityLiveData);
    this.visibilityLiveData = VisibilityLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public final void setBadgeLiveData(androidx.lifecycle.MutableLiveData BadgeLiveData) {
    // Shares local id 7, bit 0x80 and number 27 with setMemberLabel; the text ends up in
    // badgeView.
    updateLiveDataRegistration(7, BadgeLiveData);
    this.badgeLiveData = BadgeLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  // The labels under the names the community list's view holder sets; each one feeds the same
  // local id and dirty bit as the LiveData field it stands for.
  @Override
  public final void setAcceptLabel(androidx.lifecycle.LiveData acceptLabel) {
    // Registering under a local id drops the observer of whatever LiveData held that id before, so
    // switching between the two setter families leaves one observed source per slot.
    updateLiveDataRegistration(0, acceptLabel);
    this.labelLiveData = acceptLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public final void setShareLabel(androidx.lifecycle.LiveData shareLabel) {
    updateLiveDataRegistration(1, shareLabel);
    this.titleLiveData = shareLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public final void setCancelRequestLabel(androidx.lifecycle.LiveData cancelRequestLabel) {
    updateLiveDataRegistration(2, cancelRequestLabel);
    this.subtitleLiveData = cancelRequestLabel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public final void setRequestToJoinLabel(androidx.lifecycle.LiveData requestToJoinLabel) {
    // Feeds descriptionView through local id 3 and bit 0x8.
    updateLiveDataRegistration(3, requestToJoinLabel);
    this.descriptionLiveData = requestToJoinLabel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public final void setJoinLabel(androidx.lifecycle.LiveData joinLabel) {
    updateLiveDataRegistration(4, joinLabel);
    this.visibilityLiveData = joinLabel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public final void setMembersCountLabel(androidx.lifecycle.LiveData membersCountLabel) {
    // The members count text lands in iconView, through local id 5 and bit 0x20.
    updateLiveDataRegistration(5, membersCountLabel);
    this.iconLiveData = membersCountLabel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public final void setRejectLabel(androidx.lifecycle.LiveData rejectLabel) {
    // The reject text lands in hintView, through local id 6 and bit 0x40.
    updateLiveDataRegistration(6, rejectLabel);
    this.hintLiveData = rejectLabel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public final void setMemberLabel(androidx.lifecycle.LiveData memberLabel) {
    updateLiveDataRegistration(7, memberLabel);
    this.badgeLiveData = memberLabel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
