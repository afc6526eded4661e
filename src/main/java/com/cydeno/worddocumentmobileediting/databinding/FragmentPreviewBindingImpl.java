/*
 * Fills the preview page's title from the view model. Setting the view model, or a full refresh,
 * makes the next pass ask the view model for its current template and show that template's name.
 * Nothing is observed, so the title changes only when setViewModel or invalidateAll triggers a
 * pass, and not when the view model's template changes on its own. The page variable is stored and
 * announced but feeds no view.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.data.bean.Template;
import com.cydeno.worddocumentmobileediting.module.preview.PreviewFragment;
import com.cydeno.worddocumentmobileediting.module.preview.PreviewViewModel;

/** Binds fragment_preview: the title shows the template's name. Bits: 0x1 page, 0x2 viewModel, 0x4 full refresh. */
public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the views bound only by id; slots 0 and 1 are the root and the title
        // view, so mapBindings receives a size of 4.
        sViewsWithIds.put(R.id.document_back, 2);
        sViewsWithIds.put(R.id.vip_tv2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is registered, which matches onFieldChange
        // below returning false every time.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]);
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
                // 0x4 falls inside the 0x6 mask used in executeBindings, so the first pass writes
                // the title.
                mDirtyFlags = 0x4L;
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
        if (21 == variableId) {
            setPage((PreviewFragment) variable);
        }
        else if (27 == variableId) {
            setViewModel((PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable PreviewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask, so setting only the page leaves the title untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only mViewModel is read, because no view depends on the page.
        PreviewViewModel viewModel = mViewModel;
        String templateName = null;
        // Example: after setViewModel alone the flags are 0x2, and 0x2&0x6 is nonzero, so the
        // title is recomputed; after setPage alone they are 0x1, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.currentTemplate().name
            Template template = viewModel != null ? viewModel.currentTemplate() : null;
            // A null view model or template leaves templateName null, and setText still runs, so
            // the previous title is replaced instead of kept.
            if (template != null) {
                templateName = template.getName();
            }
            // The adapter skips the write when the text content has not changed, so repeated
            // passes do not reset the view.
            TextViewBindingAdapter.setText(this.mboundView1, templateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
