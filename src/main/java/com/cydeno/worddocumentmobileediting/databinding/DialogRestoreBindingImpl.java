/*
 * Binds the single variable titles to the text view in slot 1 and leaves cancel, in slot 2, to the
 * page. setTitles, or setVariable with id 25, stores the text, sets bit 0x1, notifies listeners of
 * that same id and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and writes the text when either bit is set.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.worddocumentmobileediting.R;

/** Binds dialog_restore: the title shows titles. Bits: 0x1 titles, 0x2 full refresh. */
public class DialogRestoreBindingImpl extends DialogRestoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only cancel is listed by id; slot 1 holds the title view, which the constructor keeps as
        // a private field.
        sViewsWithIds.put(R.id.cancel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[2]);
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
                // 0x2 marks a full refresh, so the first pass copies titles, null at first, into
                // the view even if setTitles never ran.
                mDirtyFlags = 0x2L;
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
        // 25 is the id that setTitles notifies; other ids are refused, and a value that is not a
        // String throws ClassCastException here.
        if (25 == variableId) {
            setTitles((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitles(@Nullable String Titles) {
        this.mTitles = Titles;
        // The bit is set under the same lock that executeBindings uses to take the flags, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        String titles = mTitles;
        // 0x3 covers both bits, so a titles change (0x1) or a full refresh (0x2) rewrites the
        // text; a setTitles before the first pass leaves flags at 0x3, and one write follows.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
