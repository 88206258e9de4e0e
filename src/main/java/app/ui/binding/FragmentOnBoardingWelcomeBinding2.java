/*
 * Binds the welcome layout by finding the two buttons and the message once, and keeps the view
 * model given to it. Dirty bits in mDirtyFlags, guarded by the object's lock, record a new view
 * model and a full rebind; executeBindings clears them without applying anything to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

/**
 * Binding of fragment_on_boarding_welcome: maps the two buttons and the message and keeps the view model.
 */
public final class FragmentOnBoardingWelcomeBinding2 extends FragmentOnBoardingWelcomeBinding {
    /**
     * Created in its declaration, which runs before the static block below, so the puts find a
     * non-null map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.signupButton, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    // bit 0: viewModel, bit 1: a full rebind
    public long mDirtyFlags = -1L;

    public FragmentOnBoardingWelcomeBinding2(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentOnBoardingWelcomeBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ed so a pending full rebind is kept: after construction the flags are 0x2, and
            // this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so it clears bit 0 as well as the -1 set by the field
            // initializer.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the view model is set through setViewModel
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
