/*
 * Shows a Template's name and a localized word for its type in two text views. setViewModel sets
 * bit 0x1 and requests a rebind. When the view-model or full-refresh bit is present,
 * executeBindings reads the name and type and looks the type word up in string resources. The
 * listener only marks bit 0x2, which no view update checks.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.data.bean.Template;

/**
 * Binds item_template to a Template: its name and its type as a word. The item click is set on the
 * root by the adapter. Bits in mDirtyFlags: 0x1 view model, 0x2 listener, 0x4 full refresh.
 */
public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so no view is looked up by id; all 3 slots come from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout fills slot 0 and goes to the superclass as itemTemplateLl, so
        // there is no separate root field here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemTemplateLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with full refresh
                // 0x4, which the 0x5 mask covers.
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
        if (27 == variableId) {
            setViewModel((Template) variable);
        }
        else if (20 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Template ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No rebind is requested, and 0x2 lies outside the 0x5 mask. A listener set on its own
        // therefore only keeps hasPendingBindings true until the next pass.
        notifyPropertyChanged(20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so bits set during this pass trigger a
            // later pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template viewModel = mViewModel;
        String viewModelName = null;
        String viewModelType = null;
        String typeWord = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null template leaves name and type null: the name text clears and the type falls
            // through to the 0 case.
            if (viewModel != null) {
                // read viewModel.name, viewModel.type
                viewModelName = viewModel.getName();
                viewModelType = viewModel.getType();
            }
            // w, s, p read as the document filter words: 文档, 表格, 演示
            int typeRes = "w".equals(viewModelType) ? R.string.document_tab_tv2
                    : "s".equals(viewModelType) ? R.string.document_tab_tv3
                    : "p".equals(viewModelType) ? R.string.document_tab_tv4 : 0;
            // 0 never names a resource, so it marks "no match". A type of "s" resolves through
            // document_tab_tv3, while "f" or null gives null and clears the view. The word is
            // loaded from mboundView2's resources, so it follows that view's configuration.
            typeWord = typeRes == 0 ? null : this.mboundView2.getResources().getString(typeRes);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, typeWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
