/*
 * Base type for a dialog binding. It exposes the cancel, noPay and payBtn text views as final
 * fields and holds one GoodInfo variable, which only subclasses write through the abstract
 * setGoodInfo. getGoodInfo returns whatever was last set, and null before any set.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfo;

public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView noPay;
    @NonNull
    public final TextView payBtn;
    /**
     * Set by DialogVipBindingImpl.setGoodInfo, which also queues the rebind that reads it.
     */
    @Bindable
    protected GoodInfo mGoodInfo;

    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, TextView noPay, TextView payBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.noPay = noPay;
        this.payBtn = payBtn;
    }

    public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

    @Nullable
    public GoodInfo getGoodInfo() {
        return mGoodInfo;
    }
}
