/*
 * Binds three tab labels and a ViewPager to a HomeTabFragment page and a selected position. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits touch. Each label gets a
 * reusable click listener that calls page.selectTab with its fixed index, and the label whose
 * index equals position is marked selected.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment;

/**
 * Binds fragment_tab_home. Bits in mDirtyFlags: 0x1 page, 0x2 position, 0x4 full refresh.
 */
public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ViewPager is found by id into slot 4 of the bindings array, and the constructor
        // reads slots 0 to 3 as the root layout and the three text views.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // listeners
    private SelectTabClickListener mPageSelectTab0;
    private SelectTabClickListener mPageSelectTab1;
    private SelectTabClickListener mPageSelectTab2;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial all-ones value with
                // the single bit 0x4, which both masks in executeBindings (0x5 and 0x6) include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (21 == variableId) {
            setPage((HomeTabFragment) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeTabFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // rebind sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTabFragment page = mPage;
        SelectTabClickListener pageSelectTab0 = null;
        SelectTabClickListener pageSelectTab1 = null;
        SelectTabClickListener pageSelectTab2 = null;

        // The mask 0x5 means a page change or a full refresh. With a null page the three listener
        // locals stay null, so the labels get null listeners.
        if ((dirtyFlags & 0x5L) != 0 && page != null) {
            if (mPageSelectTab0 == null) {
                mPageSelectTab0 = new SelectTabClickListener(0);
            }
            // Each listener is created once and then reused. setValue swaps in the current page
            // and returns the listener itself, or null for a null page.
            pageSelectTab0 = mPageSelectTab0.setValue(page);
            if (mPageSelectTab1 == null) {
                mPageSelectTab1 = new SelectTabClickListener(1);
            }
            pageSelectTab1 = mPageSelectTab1.setValue(page);
            if (mPageSelectTab2 == null) {
                mPageSelectTab2 = new SelectTabClickListener(2);
            }
            pageSelectTab2 = mPageSelectTab2.setValue(page);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(pageSelectTab0);
            this.mboundView2.setOnClickListener(pageSelectTab1);
            this.mboundView3.setOnClickListener(pageSelectTab2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(position)
            int position = safeUnbox(mPosition);
            // Example: position 2 leaves the first two labels unselected and selects the third,
            // while a value outside 0 to 2 selects none.
            this.mboundView1.setSelected(position == 0);
            this.mboundView2.setSelected(position == 1);
            this.mboundView3.setSelected(position == 2);
        }
    }
    // Listener Stub Implementations
    public static class SelectTabClickListener implements android.view.View.OnClickListener{
        private final int index;
        public HomeTabFragment value;
        SelectTabClickListener(int index) {
            this.index = index;
        }
        public SelectTabClickListener setValue(HomeTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being set. executeBindings attaches the listener only after
            // setValue has returned it for a non-null page.
            this.value.selectTab(index);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
