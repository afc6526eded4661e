/*
 * Wires the recycle page. The page is handed to four reusable click listeners for the edit toggle,
 * select-all, restore and permanent delete controls. The view model's editMode flag decides the
 * toggle's text and whether the bottom bar is shown. editMode is an ObservableBoolean registered
 * in slot 0, so flipping it reaches onFieldChange, sets bit 0x1 and leads to a pass that redraws
 * only the text and the bar. Setters and a full refresh mark their own bits, and executeBindings
 * snapshots and clears them under the lock before recomputing the matching parts.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleFragment;
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleViewModel;

/**
 * Binds fragment_recycle. viewModel.editMode drives the edit toggle text and the bottom
 * bar. Bits: 0x1 viewModel.editMode, 0x2 page, 0x4 viewModel, 0x8 full refresh.
 */
public class FragmentRecycleBindingImpl extends FragmentRecycleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list view is bound by id, in slot 6. Slots 0 to 5 are the root, the toggle
        // text, the bar layout and its three actions, so mapBindings gets a size of 7.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // listeners
    private ToggleEditModeClickListener mPageToggleEditModeAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time it is needed and afterwards re-pointed by setValue,
     * so every pass reuses the same four objects.
     */
    private ToggleSelectAllClickListener mPageToggleSelectAllAndroidViewViewOnClickListener;
    private RestoreSelectedClickListener mPageRestoreSelectedAndroidViewViewOnClickListener;
    private ConfirmPermanentDeleteClickListener mPageConfirmPermanentDeleteAndroidViewViewOnClickListener;

    public FragmentRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.editMode.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x8 lies in both the page mask 0xa and the edit-mode mask 0xd, so
        // the first pass sets the listeners, the text and the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setPage and id 27 to setViewModel; any other id returns false and stores
        // nothing.
        if (21 == variableId) {
            setPage((RecycleFragment) variable);
        }
        else if (27 == variableId) {
            setViewModel((RecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RecycleFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 lies only in 0xa, so a new page rebinds the four listeners but leaves the text
            // and the bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecycleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in 0xd, so a new view model moves the editMode registration and
            // redraws the text and the bar, while the listeners keep pointing at the page.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.editMode; fieldId 0 is a change of the whole observable
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to rebind. With only 0x1 set, the pass skips the
            // listener block, because 0x1&0xa is 0.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together lets a change made during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecycleFragment page = mPage;
        RecycleViewModel viewModel = mViewModel;
        ToggleEditModeClickListener pageToggleEditModeAndroidViewViewOnClickListener = null;
        ToggleSelectAllClickListener pageToggleSelectAllAndroidViewViewOnClickListener = null;
        RestoreSelectedClickListener pageRestoreSelectedAndroidViewViewOnClickListener = null;
        ConfirmPermanentDeleteClickListener pageConfirmPermanentDeleteAndroidViewViewOnClickListener = null;
        String manageText = null;
        // This 0 is left only when its block is skipped, and in that case it is never written to
        // the view.
        int barVisibility = 0;

        // Every listener needs a non-null page. With a null page the locals stay null, and the
        // listener write below then removes all four click handlers.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            if (mPageToggleEditModeAndroidViewViewOnClickListener == null) {
                mPageToggleEditModeAndroidViewViewOnClickListener = new ToggleEditModeClickListener();
            }
            pageToggleEditModeAndroidViewViewOnClickListener = mPageToggleEditModeAndroidViewViewOnClickListener.setValue(page);
            if (mPageToggleSelectAllAndroidViewViewOnClickListener == null) {
                mPageToggleSelectAllAndroidViewViewOnClickListener = new ToggleSelectAllClickListener();
            }
            pageToggleSelectAllAndroidViewViewOnClickListener = mPageToggleSelectAllAndroidViewViewOnClickListener.setValue(page);
            if (mPageRestoreSelectedAndroidViewViewOnClickListener == null) {
                mPageRestoreSelectedAndroidViewViewOnClickListener = new RestoreSelectedClickListener();
            }
            pageRestoreSelectedAndroidViewViewOnClickListener = mPageRestoreSelectedAndroidViewViewOnClickListener.setValue(page);
            if (mPageConfirmPermanentDeleteAndroidViewViewOnClickListener == null) {
                mPageConfirmPermanentDeleteAndroidViewViewOnClickListener = new ConfirmPermanentDeleteClickListener();
            }
            pageConfirmPermanentDeleteAndroidViewViewOnClickListener = mPageConfirmPermanentDeleteAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelEditMode = null;
            boolean viewModelEditModeGet = false;
            if (viewModel != null) {
                // read viewModel.editMode
                viewModelEditMode = viewModel.getEditMode();
            }
            // Registering the current observable, even null, moves slot 0 away from any previous
            // view model's flag, so an old view model no longer triggers rebinds.
            updateRegistration(0, viewModelEditMode);
            if (viewModelEditMode != null) {
                // A missing view model or observable reads as false, the not-editing state.
                viewModelEditModeGet = viewModelEditMode.get();
            }
            // the done text while editing, else the manage text
            manageText = viewModelEditModeGet ? "\u5b8c\u6210" : this.mboundView1.getResources().getString(R.string.manage_tv);
            // GONE, rather than INVISIBLE, takes the bar out of the layout when not editing, so it
            // uses no space.
            barVisibility = viewModelEditModeGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener here clears the click handler, which is how a missing page disables
            // these controls.
            this.mboundView1.setOnClickListener(pageToggleEditModeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageToggleSelectAllAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageRestoreSelectedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageConfirmPermanentDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text and the visibility are rewritten only when editMode, the view model or a
            // full refresh changed.
            TextViewBindingAdapter.setText(this.mboundView1, manageText);
            this.mboundView2.setVisibility(barVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ToggleEditModeClickListener implements android.view.View.OnClickListener{
        public RecycleFragment value;
        /**
         * Returns null for a null page, so executeBindings never attaches a listener whose onClick
         * would dereference a missing page.
         */
        public ToggleEditModeClickListener setValue(RecycleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the page; the select-all listener does the same.
            this.value.toggleEditMode(arg0);        }
    }
    public static class ToggleSelectAllClickListener implements android.view.View.OnClickListener{
        public RecycleFragment value;
        public ToggleSelectAllClickListener setValue(RecycleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSelectAll(arg0);        }
    }
    public static class RestoreSelectedClickListener implements android.view.View.OnClickListener{
        public RecycleFragment value;
        public RestoreSelectedClickListener setValue(RecycleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The restore and permanent-delete page methods take no view argument, so the clicked
            // view is dropped.
            this.value.restoreSelected();        }
    }
    public static class ConfirmPermanentDeleteClickListener implements android.view.View.OnClickListener{
        public RecycleFragment value;
        public ConfirmPermanentDeleteClickListener setValue(RecycleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmPermanentDelete();        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
