/*
 * Binds a page list item whose subscribe-button text and subtitle come from LiveData. Each setter
 * registers its LiveData on a local field, stores it, sets a dirty bit and requests a rebind, and
 * onFieldChange sets the same bit when the observed value changes. executeBindings then reads the
 * flags, fetches current values only for the dirty parts and writes them with
 * TextViewBindingAdapter.setText. Bit 1 belongs to the button text, bit 2 to the subtitle and bit
 * 4 to a full invalidation that both parts honour.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;

public final class PageItemBindingImpl extends PageItemBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 in the constructor; after invalidateAll sets it to 4, only the three low bits
     * are used.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 (subtitle and button) are absent from the map because they are reached
        // another way. Slots 3 to 7 are looked up by id.
        viewIndexMap.put(R.id.pageItemCover, 3);
        viewIndexMap.put(R.id.pageImageView, 4);
        viewIndexMap.put(R.id.pageImageReplacementInitial, 5);
        viewIndexMap.put(R.id.pageTitle, 6);
        viewIndexMap.put(R.id.pageShortDescription, 7);
    }

    public PageItemBindingImpl(View view) {

        // Eight slots: the root at 0, the two views outside the map at 1 and 2, and the five
        // mapped ids at 3 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIndexMap));

    }


    private PageItemBindingImpl(View view, Object[] views) {
        super(null, view, (TextView) views[5], (ImageView) views[4], (ImageView) views[3], (MaterialButton) views[2], (TextView) views[6], (TextView) views[1], (TextView) views[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Clears the tags of the two views mapBindings placed outside viewIndexMap, as is done for
        // the root.
        this.pageSubscribeButton.setTag(null);
        this.pageSubtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String buttonText;
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData buttonTextData = this.subscribeButtonText;
        LiveData subtitleData = this.subtitleText;
        // flag 1: button text changed, flag 2: subtitle changed
        long buttonTextFlags = 5 & dirtyFlags;
        String subtitle = null;
        // A null LiveData with its bit set yields null text, and setText is still called with it.
        if (buttonTextFlags == 0 || buttonTextData == null) {
            buttonText = null;
        } else {
            buttonText = (String) buttonTextData.getValue();
        }
        // If only the subtitle LiveData changed, the flags are 2: 6 & 2 = 2 rebinds the subtitle,
        // while 5 & 2 = 0 leaves the button alone.
        long subtitleFlags = dirtyFlags & 6;
        if (subtitleFlags != 0 && subtitleData != null) {
            subtitle = (String) subtitleData.getValue();
        }
        if (buttonTextFlags != 0) {
            TextViewBindingAdapter.setText(this.pageSubscribeButton, buttonText);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.pageSubtitle, subtitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so the next executeBindings refreshes both texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        boolean changed = false;
        // local field 0 is the button text, local field 1 the subtitle
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData subtitleData = (LiveData) obj;
            // Only field id 0, a change to the whole LiveData value, marks a part dirty; returning
            // true asks the base class to rebind.
            if (i1 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData buttonTextData = (LiveData) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSubscribeButtonText(MutableLiveData buttonText) {
        // Registering first moves the observer from any earlier LiveData to the new one, so the
        // old source stops triggering rebinds.
        updateLiveDataRegistration(0, buttonText);
        this.subscribeButtonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setActionButtonText(LiveData actionButtonText) {
        // The same local field 0 and bit 1 as the subscribe button text.
        updateLiveDataRegistration(0, actionButtonText);
        this.subscribeButtonText = actionButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setSubscribersCountText(LiveData subscribersCountText) {
        // local field 1 and bit 2 stand for the subtitle
        updateLiveDataRegistration(1, subscribersCountText);
        this.subtitleText = subscribersCountText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
