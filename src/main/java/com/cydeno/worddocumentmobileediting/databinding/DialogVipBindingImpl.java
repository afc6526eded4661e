/*
 * Inflation maps the layout's five views into a bindings array, hands the three id-bearing text
 * views to the base constructor, and keeps the root and the offer text view itself. Setting
 * goodInfo marks a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, and rewrites the offer text only when goodInfo or a full refresh is
 * pending. mDirtyFlags is the only shared state, and every access to it goes through
 * synchronized(this).
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ahzy.common.data.bean.GoodInfo;
import com.cydeno.worddocumentmobileediting.R;

/** Binds dialog_vip: the offer text names the good and its price. Bits: 0x1 goodInfo, 0x2 full refresh. */
public class DialogVipBindingImpl extends DialogVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array slots 2 to 4 are the views with ids, and the private constructor casts the same
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.no_pay, 3);
        sViewsWithIds.put(R.id.pay_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4]);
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
                // This replaces the flags rather than ORing into them, so only the full-refresh
                // bit remains, and executeBindings treats it like a goodInfo change.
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
        // Id 7 is the same one setGoodInfo reports to notifyPropertyChanged; any other id is
        // refused with false.
        if (7 == variableId) {
            setGoodInfo((GoodInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGoodInfo(@Nullable GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Clearing under the lock means a setGoodInfo that arrives during this pass sets a
            // fresh bit and gets its own rebind rather than being lost.
            mDirtyFlags = 0;
        }
        GoodInfo goodInfo = mGoodInfo;
        String offerText = null;
        // 0x3 covers goodInfo (0x1) and full refresh (0x2), so either one alone rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodInfo != null) {
                // For example, name "Pro" with real price 30 gives "Pro ¥30"; with goodInfo null,
                // null is passed to setText.
                offerText = goodInfo.getName() + " \u00a5" + goodInfo.getRealPrice();
            }
            TextViewBindingAdapter.setText(this.mboundView1, offerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
