/*
 * Binds a profile screen's views to a fragment that handles clicks and to a view model whose
 * LiveData values feed the avatar, nickname, VIP button, user info line, contact email and update
 * row. Setters and LiveData callbacks do not touch views. They only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads only the values
 * whose bits are set, and pushes them into the views. Six included row bindings are invalidated,
 * given the lifecycle owner and executed together with this binding; bits 0x1 to 0x8 track the
 * four LiveData slots, 0x10 the page, 0x20 the view model and 0x40 a full refresh.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ahzy.common.data.bean.User;
import com.ahzy.common.util.AppSwitchUtil;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.data.adapter.BaseBindAdapterKt;
import com.cydeno.worddocumentmobileediting.data.adapter.MainAdapterKt;
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment;
import com.cydeno.worddocumentmobileediting.module.mine.MineViewModel;

/**
 * Holds a direct reference to each bound view and included row binding, eight cached click
 * listener stubs, and a dirty bit mask. Every read or write of the mask happens inside
 * synchronized(this), so setters on any thread and the binding pass do not lose each other's bits.
 */
public class FragmentMineBindingImpl extends com.cydeno.worddocumentmobileediting.databinding.FragmentMineBinding  {

    /**
     * Describes which of the 17 binding slots are filled by included layouts, so mapBindings
     * creates row bindings for slots 11 to 16 rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen matches the slot count passed to mapBindings in the public constructor, so
        // every index used below, from 0 to 16, lies inside the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Container slot 7 holds one row whose binding goes to slot 11. The same pattern maps
        // container 8 to slots 12 and 13, container 9 to slot 14, and container 10 to slots 15 and
        // 16.
        sIncludes.setIncludes(7, 
            new String[] {"mine_item"},
            new int[] {11},
            new int[] {com.cydeno.worddocumentmobileediting.R.layout.mine_item});
        sIncludes.setIncludes(8, 
            new String[] {"mine_item", "mine_item"},
            new int[] {12, 13},
            new int[] {com.cydeno.worddocumentmobileediting.R.layout.mine_item,
                com.cydeno.worddocumentmobileediting.R.layout.mine_item});
        sIncludes.setIncludes(9, 
            new String[] {"mine_item"},
            new int[] {14},
            new int[] {com.cydeno.worddocumentmobileediting.R.layout.mine_item});
        sIncludes.setIncludes(10, 
            new String[] {"mine_item", "mine_item"},
            new int[] {15, 16},
            new int[] {com.cydeno.worddocumentmobileediting.R.layout.mine_item,
                com.cydeno.worddocumentmobileediting.R.layout.mine_item});
        // No view is looked up by id, so every bound view comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView7;
    /**
     * The row bindings are marked nullable but are dereferenced without checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings. Each of slots 11 to 16 must
     * therefore hold a row binding after mapping.
     */
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView71;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView8;
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView81;
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView82;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView9;
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView91;
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView101;
    @Nullable
    private final com.cydeno.worddocumentmobileediting.databinding.MineItemBinding mboundView102;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView10;

    // listeners
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.PrivacyListClickListener mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on the first pass that has a non-null page and is reused
     * afterwards. Later passes only swap the fragment it forwards to.
     */
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.VipClickListener mPageOnClickVipAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.LoginClickListener mPageOnClickLoginAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.ContactClickListener mPageOnClickContactAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.AccountSettingClickListener mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.RecycleClickListener mPageOnClickRecycleAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.FeedbackClickListener mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl.UpdateClickListener mPageOnClickUpdateAndroidViewViewOnClickListener;

    /**
     * Maps the 17 tagged slots of the inflated root into an array, then hands that array to the
     * private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of LiveData slots this binding observes. It matches
        // localFieldId 0 to 3 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            );
        // Each plain view is cast from its slot and its tag is cleared, because the tags were only
        // needed to find the views during mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[15];
        // Links the row binding to this parent so that rebinds and lifecycle handling reach it.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[16];
        setContainedBinding(this.mboundView102);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[11];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[13];
        setContainedBinding(this.mboundView82);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.cydeno.worddocumentmobileediting.databinding.MineItemBinding) bindings[14];
        setContainedBinding(this.mboundView91);
        // Stores this binding on the root view, then schedules the first full binding pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits, including the all-ones
                // start value. This loses nothing because 0x40 appears in every mask that
                // executeBindings tests, so every value is re-read anyway.
                mDirtyFlags = 0x40L;
        }
        // The row bindings are invalidated too, so their images, titles and content refresh in the
        // same pass.
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        // requestRebind schedules executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or any row binding still has
            // unbound changes. The first true result skips the remaining checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setPage and id 27 to setViewModel. Any other id returns false, telling
        // the caller the variable does not belong to this layout. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (21 == variableId) {
            setPage((com.cydeno.worddocumentmobileediting.module.mine.MineFragment) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.cydeno.worddocumentmobileediting.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.worddocumentmobileediting.module.mine.MineFragment Page) {
        // mPage is a field inherited from the parent binding class. It is assigned before the
        // dirty bit so the next pass reads the new fragment.
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x50 in executeBindings. A new page therefore rebinds only
            // the click listeners and leaves the LiveData values alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.worddocumentmobileediting.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x6c and 0x64). A new view model
            // therefore makes all four LiveData sources be fetched and registered again, while the
            // listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row binding gets the same owner, so LiveData observed inside the rows follows this
        // screen's lifecycle.
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot passed to
        // updateLiveDataRegistration: 0 is the email, 1 the update flag, 2 the user and 3 the user
        // time. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.User>) object, fieldId);
            case 3 :
                return onChangeViewModelMUserTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOEmail, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Only then is bit 0x1 set and true
        // returned, which schedules a rebind. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelMUserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass works on a local copy of the dirty bits. It first rebinds the listeners if the
        // page changed, then reads LiveData according to the set bits. While reading, it adds
        // derived bits from 0x80 to 0x4000 to the local copy to record which branches were taken.
        // It then writes to views under the same masks and finally executes the row bindings.
        long dirtyFlags = 0;
        // Reading and clearing in one synchronized block means a bit raised by another thread
        // either lands in this snapshot or stays set for the next pass. It is never cleared
        // unbound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page and view model are read into locals once, so the whole pass sees a single pair
        // even if a setter runs meanwhile.
        MineFragment page = mPage;
        MineViewModel viewModel = mViewModel;
        PrivacyListClickListener pagePrivacyListAndroidViewViewOnClickListener = null;
        VipClickListener pageVipAndroidViewViewOnClickListener = null;
        LoginClickListener pageLoginAndroidViewViewOnClickListener = null;
        ContactClickListener pageContactAndroidViewViewOnClickListener = null;
        AccountSettingClickListener pageAccountSettingAndroidViewViewOnClickListener = null;
        RecycleClickListener pageRecycleAndroidViewViewOnClickListener = null;
        FeedbackClickListener pageFeedbackAndroidViewViewOnClickListener = null;
        UpdateClickListener pageUpdateAndroidViewViewOnClickListener = null;
        String viewModelOEmailGetValue = null;
        boolean viewModelOIsNeedUpdateGetValue = false;
        User viewModelOUserGetValue = null;
        boolean userIsNull = false;
        String userAvatarUrl = null;
        Drawable vipBackground = null;
        String vipText = null;
        long viewModelMUserTimeGetValue = 0;

        // Mask 0x50 covers a page change or a full refresh. With a null page the listeners stay
        // null here, and the views below receive null listeners, which removes earlier click
        // handling.
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            // listener instances are cached and rebound to the current page
            if (mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = new PrivacyListClickListener();
            }
            // setValue points the cached stub at the current fragment and returns the stub, or
            // null when the fragment is null.
            pagePrivacyListAndroidViewViewOnClickListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickVipAndroidViewViewOnClickListener == null) {
                mPageOnClickVipAndroidViewViewOnClickListener = new VipClickListener();
            }
            pageVipAndroidViewViewOnClickListener = mPageOnClickVipAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                mPageOnClickLoginAndroidViewViewOnClickListener = new LoginClickListener();
            }
            pageLoginAndroidViewViewOnClickListener = mPageOnClickLoginAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = new ContactClickListener();
            }
            pageContactAndroidViewViewOnClickListener = mPageOnClickContactAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = new AccountSettingClickListener();
            }
            pageAccountSettingAndroidViewViewOnClickListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickRecycleAndroidViewViewOnClickListener == null) {
                mPageOnClickRecycleAndroidViewViewOnClickListener = new RecycleClickListener();
            }
            pageRecycleAndroidViewViewOnClickListener = mPageOnClickRecycleAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = new FeedbackClickListener();
            }
            pageFeedbackAndroidViewViewOnClickListener = mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                mPageOnClickUpdateAndroidViewViewOnClickListener = new UpdateClickListener();
            }
            pageUpdateAndroidViewViewOnClickListener = mPageOnClickUpdateAndroidViewViewOnClickListener.setValue(page);
        }
        // Mask 0x6f is every source bit except the page, so a page-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Mask 0x61 fires when the email changed, the view model was replaced, or a full
            // refresh is running.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelOEmail = null;
                if (viewModel != null) {
                    // read viewModel.oEmail
                    viewModelOEmail = viewModel.getOEmail();
                }
                // Registering on slot 0 moves the observer to the current LiveData, or drops it
                // when that LiveData is null. Later emissions arrive in onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelOEmail);
                if (viewModelOEmail != null) {
                    viewModelOEmailGetValue = viewModelOEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelOIsNeedUpdate = null;
                if (viewModel != null) {
                    // read viewModel.oIsNeedUpdate
                    viewModelOIsNeedUpdate = viewModel.getOIsNeedUpdate();
                }
                updateLiveDataRegistration(1, viewModelOIsNeedUpdate);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                viewModelOIsNeedUpdateGetValue = ViewDataBinding.safeUnbox(viewModelOIsNeedUpdate != null ? viewModelOIsNeedUpdate.getValue() : null);
                // The derived bit records the branch taken: 0x400 when an update is pending, 0x200
                // when none is. Only 0x200 is used later, to build the version text. For example,
                // a replaced view model whose flag is false leaves local bits 0x20 and 0x200, so
                // the version string gets built.
                if(viewModelOIsNeedUpdateGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // User and user time share one block because the info line needs both, and mask 0x6c
            // fires on either. The avatar, nickname and VIP parts below use the narrower 0x64,
            // which ignores time-only changes.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData<User> viewModelOUser = null;
                LiveData<Long> viewModelMUserTime = null;
                if (viewModel != null) {
                    // read viewModel.oUser
                    viewModelOUser = viewModel.getOUser();
                    // read viewModel.mUserTime
                    viewModelMUserTime = viewModel.getMUserTime();
                }
                updateLiveDataRegistration(2, viewModelOUser);
                updateLiveDataRegistration(3, viewModelMUserTime);
                if (viewModelOUser != null) {
                    viewModelOUserGetValue = viewModelOUser.getValue();
                }
                // The time stays boxed until the end of the block, where safeUnbox turns a null
                // into 0.
                Long viewModelMUserTimeValue = viewModelMUserTime != null ? viewModelMUserTime.getValue() : null;
                if ((dirtyFlags & 0x64L) != 0) {
                    // 0x4000 marks an absent user and 0x2000 a present one. 0x2000 later allows
                    // the nickname to be read.
                    userIsNull = viewModelOUserGetValue == null;
                    if(userIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    // VIP status defaults to false when no user is present, so a logged-out screen
                    // shows the non-VIP background and text.
                    boolean vipStatus = false;
                    if (viewModelOUserGetValue != null) {
                        userAvatarUrl = viewModelOUserGetValue.getAvatarUrl();
                        vipStatus = viewModelOUserGetValue.getMStatus();
                    }
                    // Records the VIP branch as 0x100 and 0x1000, or the non-VIP branch as 0x80
                    // and 0x800. Both choices are resolved immediately below.
                    if(vipStatus) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    // The background drawable and the button label come from the same vipStatus,
                    // so they always change together.
                    vipBackground = AppCompatResources.getDrawable(this.mboundView4.getContext(), vipStatus ? R.drawable.vip_yes_bg : R.drawable.vip_no_bg);
                    vipText = this.mboundView4.getResources().getString(vipStatus ? R.string.vip_yes_opened : R.string.vip_no_opened);
                }
                // Example: a time LiveData holding null, or a null view model, yields 0 here, and
                // 0 is what bindUser receives.
                viewModelMUserTimeGetValue = ViewDataBinding.safeUnbox(viewModelMUserTimeValue);
            }
        }
        // content of the update item: version when no update is pending
        String updateContent = null;
        // Runs only when the update flag was read as false in this pass. For example, an app
        // version of "1.2.0" produces "V1.2.0".
        if ((dirtyFlags & 0x200L) != 0) {
            String appVersion = null;
            if (viewModel != null) {
                appVersion = viewModel.getAppVersion();
            }
            updateContent = "V" + appVersion;
        }
        String userNickName = null;
        // The nickname is read only when this pass found the user present, and is guarded against
        // null once more.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelOUserGetValue != null) {
            userNickName = viewModelOUserGetValue.getNickName();
        }
        // When an update is pending, the fixed message string replaces any version text. If the
        // update block did not run, the content is cleared here, but the write to the update row
        // uses the same mask, so the cleared value never reaches the view.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModelOIsNeedUpdateGetValue) {
                updateContent = "\u5e94\u7528\u6709\u66f4\u65b0";
            }
        }
        else {
            updateContent = null;
        }
        // With no user, the nickname becomes the click_login string resource. A logged-out screen
        // shows that text where the name would be.
        if ((dirtyFlags & 0x64L) != 0) {
            if (userIsNull) {
                userNickName = this.mboundView3.getResources().getString(R.string.click_login);
            }
        }
        else {
            // Outside mask 0x64 the nickname is discarded, matching the guard on the view writes
            // below.
            userNickName = null;
        }
        // The login area, VIP button and recycle container use the throttleClick adapter. The row
        // roots take plain listeners: the update row calls onClickUpdate, the account row
        // onClickAccountSetting, and the contact, feedback and privacy rows their matching
        // fragment handlers.
        if ((dirtyFlags & 0x50L) != 0) {
            BaseBindAdapterKt.throttleClick(this.mboundView1, pageLoginAndroidViewViewOnClickListener, null);
            this.mboundView101.getRoot().setOnClickListener(pageUpdateAndroidViewViewOnClickListener);
            this.mboundView102.getRoot().setOnClickListener(pageAccountSettingAndroidViewViewOnClickListener);
            BaseBindAdapterKt.throttleClick(this.mboundView4, pageVipAndroidViewViewOnClickListener, null);
            BaseBindAdapterKt.throttleClick(this.mboundView7, pageRecycleAndroidViewViewOnClickListener, null);
            this.mboundView81.getRoot().setOnClickListener(pageContactAndroidViewViewOnClickListener);
            this.mboundView82.getRoot().setOnClickListener(pageFeedbackAndroidViewViewOnClickListener);
            this.mboundView91.getRoot().setOnClickListener(pagePrivacyListAndroidViewViewOnClickListener);
        }
        // The update row's content is written only when the update flag or view model changed, or
        // on a full refresh.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView101.setContent(updateContent);
        }
        // Static row images and titles, and the VIP visibility, are written only on a full
        // refresh. A later change to the VIP-hidden switch shows up only after invalidateAll runs
        // again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView101.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_update);
            this.mboundView101.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.update));
            this.mboundView102.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_account);
            this.mboundView102.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.account));
            // The VIP button and the container in slot 5 both get the negated switch value through
            // the isShow adapter, with nulls for its remaining parameters.
            com.cydeno.worddocumentmobileediting.data.adapter.BaseBindAdapterKt.isShow(this.mboundView4, !AppSwitchUtil.INSTANCE.isVipHidden(), null, null, null);
            com.cydeno.worddocumentmobileediting.data.adapter.BaseBindAdapterKt.isShow(this.mboundView5, !AppSwitchUtil.INSTANCE.isVipHidden(), null, null, null);
            this.mboundView71.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_recycle);
            this.mboundView71.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.recycle));
            this.mboundView81.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_contact);
            this.mboundView81.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.contact_us));
            this.mboundView82.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_feedback);
            this.mboundView82.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.feedback));
            this.mboundView91.setImg(com.cydeno.worddocumentmobileediting.R.drawable.mine_ic_policy);
            this.mboundView91.setTitle(this.getRoot().getResources().getString(com.cydeno.worddocumentmobileediting.R.string.policy));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // bindSrcToImage receives the avatar URL, null when no user is present, together with
            // the mine_ic_default drawable.
            BaseBindAdapterKt.bindSrcToImage(this.mboundView2, userAvatarUrl, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.mine_ic_default), null);
            TextViewBindingAdapter.setText(this.mboundView3, userNickName);
            ViewBindingAdapter.setBackground(this.mboundView4, vipBackground);
            TextViewBindingAdapter.setText(this.mboundView4, vipText);
        }
        // Runs when the user or the user time changed. bindUser gets the possibly null user and
        // the unboxed time.
        if ((dirtyFlags & 0x6cL) != 0) {
            MainAdapterKt.bindUser(this.mboundView6, viewModelOUserGetValue, viewModelMUserTimeGetValue);
        }
        // The contact row shows the email value, or null when the view model or its LiveData is
        // missing.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView81.setContent(viewModelOEmailGetValue);
        }
        // Row bindings run last so the images, titles and content set above are applied in this
        // same pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // Listener Stub Implementations
    public static class PrivacyListClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click. It is public and is replaced on every page rebind.
         */
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public PrivacyListClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller give the view a null listener
            // instead of a stub that would call into no fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's privacy handler. value is non-null
            // whenever this stub is attached, because setValue returned null otherwise.
            this.value.onClickPrivacyList(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the VIP button to onClickVip.
     */
    public static class VipClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public VipClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the login area to onClickLogin.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public LoginClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the contact row to onClickContact.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public ContactClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the account row to onClickAccountSetting.
     */
    public static class AccountSettingClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public AccountSettingClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the recycle container to onClickRecycle.
     */
    public static class RecycleClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public RecycleClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRecycle(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the feedback row to onClickFeedback.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public FeedbackClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0);        }
    }
    /**
     * Same stub pattern, forwarding clicks on the update row to onClickUpdate.
     */
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        public com.cydeno.worddocumentmobileediting.module.mine.MineFragment value;
        public UpdateClickListener setValue(com.cydeno.worddocumentmobileediting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
