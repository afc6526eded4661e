/*
 * Inflation maps five views, the root frame layout in slot 0 and the four id views in slots 1 to
 * 4, and passes the id views to the base constructor. setViewModel and setPage each store their
 * value, set their own dirty bit, notify callbacks and request a rebind. No view reads either
 * variable, so executeBindings only clears the flags; the bits exist so that hasPendingBindings
 * reports work until that pass runs.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.splash.GuideFragment;
import com.cydeno.worddocumentmobileediting.module.splash.GuideViewModel;

/** Binds fragment_guide: no expressions, only the id views. Bits: 0x1 viewModel, 0x2 page, 0x4 full refresh. */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.guide_vp, 1);
        sViewsWithIds.put(R.id.index_iv_1, 2);
        sViewsWithIds.put(R.id.index_iv_2, 3);
        sViewsWithIds.put(R.id.index_iv_3, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.viewpager.widget.ViewPager) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit 0x4 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 21 are the ids the setters report to notifyPropertyChanged; unknown ids return
        // false and leave both variables alone.
        if (27 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else if (21 == variableId) {
            setPage((GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // ORs in its bit, so a pending page change (0x2) or full refresh (0x4) is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable GuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once; with nothing to write, this is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
