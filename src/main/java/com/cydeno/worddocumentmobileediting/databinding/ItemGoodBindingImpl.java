/*
 * Shows a good's name and its prefixed real price from a GoodInfoWrap in two text views.
 * setViewModel marks bit 0x1 and requests a rebind. When the view-model or full-refresh bit is
 * set, executeBindings clears the bits and rewrites both texts from the wrapped GoodInfo. The
 * click listener is stored and announced but never applied to a view here.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ahzy.common.data.bean.GoodInfo;
import com.ahzy.common.data.bean.GoodInfoWrap;

/** Binds item_good: name and the yuan sign + real price. Bits: 0x1 viewModel, 0x2 full refresh. */
public class ItemGoodBindingImpl extends ItemGoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the 3 slots (the root and the two texts) are filled only from the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Replaces every bit, including the all-ones starting value, with the full-refresh
                // bit 0x2, which the 0x3 mask in executeBindings covers.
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
        boolean variableSet = true;
        // Unknown ids return false. Id 20 is accepted even though the listener changes no view in
        // this binding.
        if (27 == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else if (20 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // the adapter sets the click on the root itself
        this.mOnItemClickListener = OnItemClickListener;
        // No dirty bit is set and no rebind is requested, so storing a listener never makes
        // hasPendingBindings true.
        notifyPropertyChanged(20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter that runs during this pass
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap viewModel = mViewModel;
        String goodName = null;
        String goodPrice = null;
        // A null view model or a null GoodInfo leaves both strings null and clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            GoodInfo goodInfo = viewModel != null ? viewModel.getGoodInfo() : null;
            if (goodInfo != null) {
                goodName = goodInfo.getName();
                // String concatenation turns whatever getRealPrice returns into text, placed after
                // the single prefix character.
                goodPrice = "\u00a5" + goodInfo.getRealPrice();
            }
            TextViewBindingAdapter.setText(this.mboundView1, goodName);
            TextViewBindingAdapter.setText(this.mboundView2, goodPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
