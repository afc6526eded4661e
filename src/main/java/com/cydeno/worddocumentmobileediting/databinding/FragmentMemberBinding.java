/*
 * Declares the typed view holder for the membership page layout. It exposes the price list and two
 * text views found by id, and it keeps the page and view model variables that drive the layout's
 * click handlers and selection state. Subclasses must implement the setters so that each change
 * marks its dirty bit and schedules a rebind. The getters return only what those setters stored,
 * and instances come from inflate, which passes this layout id to DataBindingUtil.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment;
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView priceRecyclerView;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView reCheckVip;
    @Bindable
    protected MemberFragment mPage;
    @Bindable
    protected MemberViewModel mViewModel;

    /**
     * The subclass finds and casts the views before they reach here; the local field count tells
     * the base class how many observables the subclass may register.
     */
    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceRecyclerView = priceRecyclerView;
        this.protocol = protocol;
        this.reCheckVip = reCheckVip;
    }

    public abstract void setPage(@Nullable MemberFragment page);

    @Nullable
    public MemberFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MemberViewModel viewModel);

    @Nullable
    public MemberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member, root, attachToRoot);
    }
}
