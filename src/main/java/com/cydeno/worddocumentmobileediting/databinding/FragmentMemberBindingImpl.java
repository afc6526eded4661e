/*
 * Wires the membership page. On each pass it hands the page and view model to reusable click
 * listener objects, and it mirrors the view model's pay channel LiveData into the selected state
 * of the two channel buttons. Setters and the LiveData observer only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits under the lock and
 * recomputes only the parts whose mask overlaps them. A click on a channel button writes that
 * channel back into the LiveData, and the registration made in executeBindings reports the change
 * through onFieldChange, which leads to a pass that moves the selection.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.ahzy.common.data.bean.PayChannel;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment;
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberViewModel;

/**
 * Binds fragment_member. The pay channel controls are selected after viewModel.payChannel; the pay
 * button pays for the good selected at click time. Bits: 0x1 viewModel.payChannel, 0x2 page,
 * 0x4 viewModel, 0x8 full refresh.
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three views bound only by id take slots 5 to 7; slots 0 to 4 are the root and the
        // four clickable text views, which is why mapBindings gets a size of 8.
        sViewsWithIds.put(R.id.priceRecyclerView, 5);
        sViewsWithIds.put(R.id.protocol, 6);
        sViewsWithIds.put(R.id.reCheckVip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // listeners
    private BackClickListener mPageOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time it is needed and afterwards only re-pointed
     * through setValue, so a rebind does not allocate new listeners.
     */
    private PayClickListener mPagePayAndroidViewViewOnClickListener;
    private PayChannelClickListener mViewModelAlipayAndroidViewViewOnClickListener;
    private PayChannelClickListener mViewModelWepayAndroidViewViewOnClickListener;

    public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which executeBindings and onFieldChange
        // use for viewModel.payChannel.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit 0x8, which every mask in executeBindings includes, so
        // the first pass sets all listeners and selections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 21 maps to setPage and id 27 to setViewModel; any other id returns false.
        if (21 == variableId) {
            setPage((MemberFragment) variable);
        }
        else if (27 == variableId) {
            setViewModel((MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MemberFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 falls only in masks 0xa and 0xe, so a new page resets the back and pay
            // listeners and leaves the channel selection alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags 0x4, the checks 0x4&0xe, 0x4&0xc and 0x4&0xd are nonzero but 0x4&0xa is
            // 0. A new view model therefore refreshes the pay listener, both channel listeners and
            // the payChannel read, and keeps the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.payChannel; fieldId 0 means its value changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so a rebind follows.
            // Only 0x1 is set, and 0x1 lies outside the listener masks 0xa, 0xc and 0xe, so the
            // pass redoes the selection state only.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberFragment page = mPage;
        MemberViewModel viewModel = mViewModel;
        // The listener locals stay null unless their block runs, so when a block's flag is set but
        // the page or view model is null, the matching view gets a null listener, which removes
        // its click handler.
        BackClickListener pageOnBackClickAndroidViewViewOnClickListener = null;
        PayClickListener pagePayAndroidViewViewOnClickListener = null;
        PayChannelClickListener viewModelAlipayAndroidViewViewOnClickListener = null;
        PayChannelClickListener viewModelWepayAndroidViewViewOnClickListener = null;
        PayChannel viewModelPayChannelGetValue = null;

        // Needs a non-null page. The pay listener also stores the current viewModel, possibly
        // null; 0x4 is in this mask, so the stored model is replaced whenever the view model
        // changes.
        if ((dirtyFlags & 0xeL) != 0 && page != null) {
            if (mPageOnBackClickAndroidViewViewOnClickListener == null) {
                mPageOnBackClickAndroidViewViewOnClickListener = new BackClickListener();
            }
            pageOnBackClickAndroidViewViewOnClickListener = mPageOnBackClickAndroidViewViewOnClickListener.setValue(page);
            if (mPagePayAndroidViewViewOnClickListener == null) {
                mPagePayAndroidViewViewOnClickListener = new PayClickListener();
            }
            pagePayAndroidViewViewOnClickListener = mPagePayAndroidViewViewOnClickListener.setValue(page, viewModel);
        }
        // Each channel listener is bound to one PayChannel when it is built; setValue only changes
        // which view model it writes to.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            if (mViewModelAlipayAndroidViewViewOnClickListener == null) {
                mViewModelAlipayAndroidViewViewOnClickListener = new PayChannelClickListener(PayChannel.ALIPAY);
            }
            viewModelAlipayAndroidViewViewOnClickListener = mViewModelAlipayAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelWepayAndroidViewViewOnClickListener == null) {
                mViewModelWepayAndroidViewViewOnClickListener = new PayChannelClickListener(PayChannel.WEPAY);
            }
            viewModelWepayAndroidViewViewOnClickListener = mViewModelWepayAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // 0x1 belongs to this mask but to none of the listener masks, so a payChannel change
        // re-reads only the value.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<PayChannel> viewModelPayChannel = null;
            if (viewModel != null) {
                // read viewModel.payChannel
                viewModelPayChannel = viewModel.getPayChannel();
            }
            // Registering slot 0 on every view model change moves observation to the new LiveData.
            // A null argument drops the old observer, and the value then stays null, so both
            // buttons end up unselected.
            updateLiveDataRegistration(0, viewModelPayChannel);
            if (viewModelPayChannel != null) {
                viewModelPayChannelGetValue = viewModelPayChannel.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the page bit or a full refresh resets the back button; with a null page its
            // listener is cleared.
            this.mboundView1.setOnClickListener(pageOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(viewModelAlipayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelWepayAndroidViewViewOnClickListener);
        }
        // Mask 0xe covers the page, the view model and a full refresh, because the pay listener
        // captures both variables.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setOnClickListener(pagePayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Compares enum constants by identity; a null or any other channel leaves both buttons
            // unselected.
            this.mboundView2.setSelected(viewModelPayChannelGetValue == PayChannel.ALIPAY);
            this.mboundView3.setSelected(viewModelPayChannelGetValue == PayChannel.WEPAY);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public MemberFragment value;
        /**
         * Returns null for a null page, so executeBindings never attaches a listener whose onClick
         * would dereference a missing page.
         */
        public BackClickListener setValue(MemberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);        }
    }
    public static class PayClickListener implements android.view.View.OnClickListener{
        public MemberFragment value;
        public MemberViewModel viewModel;
        /**
         * Keeps the view model beside the page so the pay click can read the selection later; the
         * null check is on the page only.
         */
        public PayClickListener setValue(MemberFragment value, MemberViewModel viewModel) {
            this.value = value;
            this.viewModel = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // page.pay(viewModel.selectGood.value == null ? null : viewModel.selectGood.value.goodInfo)
            GoodInfoWrap selectGood = viewModel == null ? null : viewModel.getSelectGood().getValue();
            // Reads the selected good at click time rather than at bind time, so a later selection
            // change needs no rebind. A missing view model or selection passes null to pay.
            this.value.pay(selectGood == null ? null : selectGood.getGoodInfo());        }
    }
    /**
     * One instance is built per channel. onClick stores the fixed channel into the view model's
     * pay channel, which the binding observes through slot 0.
     */
    public static class PayChannelClickListener implements android.view.View.OnClickListener{
        public MemberViewModel value;
        private final PayChannel channel;
        PayChannelClickListener(PayChannel channel) {
            this.channel = channel;
        }
        public PayChannelClickListener setValue(MemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getPayChannel().setValue(channel);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
