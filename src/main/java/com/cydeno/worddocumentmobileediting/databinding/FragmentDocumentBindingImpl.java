/*
 * Inflation maps nine views: the root in slot 0, five filter tabs in slots 1 to 5, add and import
 * in 6 and 7, and the RecyclerView in 8. Setting page or viewModel, or a change in the observed
 * fileType LiveData, sets a dirty bit and requests a rebind. executeBindings clears the bits under
 * the lock, then rebinds listeners when page or a full refresh is pending, and tab selection when
 * fileType, viewModel or a full refresh is pending. Listener objects are cached and only
 * retargeted at the current page.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.document.DocumentFragment;
import com.cydeno.worddocumentmobileediting.module.document.DocumentViewModel;

/**
 * Binds fragment_document: five filter tabs (all, w, s, p, f) selected by viewModel.fileType, the
 * add and import controls. Bits in mDirtyFlags: 0x1 fileType, 0x2 page, 0x4 view model,
 * 0x8 full refresh.
 */
public class FragmentDocumentBindingImpl extends FragmentDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // the filter types of binding_1 .. binding_5
    private static final String[] TYPES = {"", "w", "s", "p", "f"};
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot i holds the tab for TYPES[i]; the index ties together tab, listener and type.
     */
    @NonNull
    private final android.widget.TextView[] mboundFilters = new android.widget.TextView[5];
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // listeners
    private final FilterByTypeClickListener[] mPageFilterByType = new FilterByTypeClickListener[5];
    /**
     * Created lazily on the first pass that has a page and reused afterwards, so later passes only
     * swap the fragment it calls.
     */
    private ShowAddDialogClickListener mPageShowAddDialog;
    private RequestStoragePermissionClickListener mPageRequestStoragePermission;

    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the viewModel.fileType LiveData watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 5; i++) {
            this.mboundFilters[i] = (android.widget.TextView) bindings[i + 1];
            this.mboundFilters[i].setTag(null);
        }
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 stays set, and it satisfies both the listener mask
                // and the selection mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (21 == variableId) {
            setPage((DocumentFragment) variable);
        }
        else if (27 == variableId) {
            setViewModel((DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable DocumentFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model forces the selection block to re-read fileType and move the
            // LiveData registration to the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the fileType LiveData registered in executeBindings; the cast
                // holds because nothing else is registered at that slot.
                return onChangeViewModelFileType((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileType(MutableLiveData<String> ViewModelFileType, int fieldId) {
        // Only fieldId 0 marks the fileType bit; any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that lands mid-pass set a new bit and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        DocumentFragment page = mPage;
        DocumentViewModel viewModel = mViewModel;
        // Entries stay null unless a page is present, so a null page clears every listener below.
        FilterByTypeClickListener[] pageFilterByType = new FilterByTypeClickListener[5];
        ShowAddDialogClickListener pageShowAddDialog = null;
        RequestStoragePermissionClickListener pageRequestStoragePermission = null;

        // 0xa is page (0x2) or full refresh (0x8). After only setViewModel, dirtyFlags is 0x4, and
        // 0x4 & 0xa is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            for (int i = 0; i < 5; i++) {
                if (mPageFilterByType[i] == null) {
                    mPageFilterByType[i] = new FilterByTypeClickListener(TYPES[i]);
                }
                // setValue returns the listener itself for a non-null page, so the same object is
                // reattached on each pass.
                pageFilterByType[i] = mPageFilterByType[i].setValue(page);
            }
            if (mPageShowAddDialog == null) {
                mPageShowAddDialog = new ShowAddDialogClickListener();
            }
            pageShowAddDialog = mPageShowAddDialog.setValue(page);
            if (mPageRequestStoragePermission == null) {
                mPageRequestStoragePermission = new RequestStoragePermissionClickListener();
            }
            pageRequestStoragePermission = mPageRequestStoragePermission.setValue(page);
        }
        // Runs even when page is null, installing the null listeners left in the locals.
        if ((dirtyFlags & 0xaL) != 0) {
            for (int i = 0; i < 5; i++) {
                this.mboundFilters[i].setOnClickListener(pageFilterByType[i]);
            }
            this.mboundView6.setOnClickListener(pageShowAddDialog);
            this.mboundView7.setOnClickListener(pageRequestStoragePermission);
        }
        // 0xd is fileType (0x1), view model (0x4) or full refresh (0x8), so a setPage alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> viewModelFileType = null;
            if (viewModel != null) {
                // read viewModel.fileType
                viewModelFileType = viewModel.getFileType();
            }
            // Moves the observation to the current LiveData, or drops it when the view model or
            // its LiveData is null; later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelFileType);
            String viewModelFileTypeGetValue = viewModelFileType != null ? viewModelFileType.getValue() : null;
            // A null type counts as "" (all).
            if (viewModelFileTypeGetValue == null) {
                viewModelFileTypeGetValue = "";
            }
            for (int i = 0; i < 5; i++) {
                // Exactly one tab is selected when the value is in TYPES. "s" selects tab 2, null
                // or "" selects tab 0, and an unknown value such as "x" selects none.
                this.mboundFilters[i].setSelected(TYPES[i].equals(viewModelFileTypeGetValue));
            }
        }
    }
    // Listener Stub Implementations
    public static class FilterByTypeClickListener implements android.view.View.OnClickListener{
        /**
         * Fixed at creation from TYPES, so each cached listener always filters by its own tab's
         * type.
         */
        private final String type;
        public DocumentFragment value;
        FilterByTypeClickListener(String type) {
            this.type = type;
        }
        public FilterByTypeClickListener setValue(DocumentFragment value) {
            this.value = value;
            // Returning null for a null fragment means the view gets no listener, rather than one
            // pointing at no fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterByType(type);        }
    }
    public static class ShowAddDialogClickListener implements android.view.View.OnClickListener{
        public DocumentFragment value;
        public ShowAddDialogClickListener setValue(DocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAddDialog();        }
    }
    public static class RequestStoragePermissionClickListener implements android.view.View.OnClickListener{
        public DocumentFragment value;
        public RequestStoragePermissionClickListener setValue(DocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestStoragePermission();        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
