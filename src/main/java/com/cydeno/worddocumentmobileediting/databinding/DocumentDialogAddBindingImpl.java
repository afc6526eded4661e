/*
 * Inflation maps five views into a bindings array, passes the four id-bearing text views to the
 * base in the order it expects, and keeps the root layout. With no variables and no observed
 * fields, the dirty-flag cycle carries only the full-refresh bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydeno.worddocumentmobileediting.R;

/**
 * Binds document_dialog_add, the add dialog: new document, spreadsheet, presentation and cancel. It has no variables; the page sets the listeners.
 */
public class DocumentDialogAddBindingImpl extends DocumentDialogAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: W is slot 1, X
        // is 2, P is 3 and cancel is 4.
        sViewsWithIds.put(R.id.document_dialog_w_add, 1);
        sViewsWithIds.put(R.id.document_dialog_x_add, 2);
        sViewsWithIds.put(R.id.document_dialog_p_add, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentDialogAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentDialogAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; the pass only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
