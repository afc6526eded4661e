/*
 * Binds a document row. The text shows the document name, the check box image follows the wrap's
 * select flag, the check box visibility follows manage, and a click on the check box goes to the
 * given listener. Two observables are registered as local fields, so a change to either one sets
 * its dirty bit through onFieldChange without any setter call. executeBindings takes and clears
 * the bits, works out each value only when a bit that feeds it is set, then writes only those
 * views.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.data.bean.Document;
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap;

/**
 * Binds item_delete_document. The check box shows only in edit mode (manage) and follows the
 * item's select flag. Bits: 0x1 viewModel.select, 0x2 manage, 0x4 viewModel, 0x8 listener,
 * 0x10 full refresh.
 */
public class ItemDeleteDocumentBindingImpl extends ItemDeleteDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDeleteDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeleteDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for viewModel.select and 1 for manage, matching the
        // updateRegistration calls.
        super(bindingComponent, root, 2,
            (android.widget.ImageView) bindings[2]);
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setViewModel((DocumentInfoWrap) variable);
        }
        else if (20 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setManage((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setManage(@Nullable ObservableBoolean Manage) {
        // manage is observable itself: registered as local field 1
        updateRegistration(1, Manage);
        // Because the registration comes before the store, replacing the flag also drops the
        // observer on the old one.
        this.mManage = Manage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 viewModel.select, 1 manage; fieldId 0 is a change of the whole observable
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Example: toggling manage arrives as localFieldId 1 and sets 0x2, so the next
                    // rebind recomputes only the check box visibility.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
            mDirtyFlags = 0;
        }
        DocumentInfoWrap viewModel = mViewModel;
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        ObservableBoolean manage = mManage;
        String documentName = null;
        int checkImage = 0;
        int checkVisibility = 0;

        // The mask 0x14 means a view model change or a full refresh. A null view model or null
        // document leaves documentName null, and that null is what gets written to the text view.
        if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
            Document document = viewModel.getDocument();
            if (document != null) {
                documentName = document.getName();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean viewModelSelect = null;
            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.getSelect();
            }
            // Registering again here moves the select observer to the current wrap's flag, and a
            // null wrap clears the registration.
            updateRegistration(0, viewModelSelect);
            // A missing flag counts as not selected, which picks the unchecked drawable.
            boolean selected = viewModelSelect != null && viewModelSelect.get();
            checkImage = selected ? R.drawable.ic_check_11_ed : R.drawable.ic_check_11_nor;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: a null or false manage hides the check box with GONE, and only a flag
            // holding true makes it VISIBLE.
            checkVisibility = manage != null && manage.get() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, documentName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivCheckbox.setImageResource(checkImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivCheckbox.setVisibility(checkVisibility);
        }
        // The mask 0x18 means a listener change or a full refresh. The listener goes on the check
        // box, not on the row.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivCheckbox.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
