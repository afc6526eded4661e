// Stands in for the androidx data-binding runtime: the base class of the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Root view -> its binding. The value is weak (a binding holds its root, so a strong value would keep every
     * root alive); the root holds its binding instead, through the attach listener {@link #mKeeper}.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<View, WeakReference<ViewDataBinding>>());

    private final View mRoot;
    /**
     * Each listener is an inner class that holds this binding strongly, so a registered observable
     * keeps the binding and its views reachable until the listener is removed; the androidx
     * listeners reach the binding through a weak reference.
     */
    private final FieldListener[] mFieldListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * In this stub the rebind runs as soon as the message is handled, attached or not; the
     * androidx class skips a root that is not attached to a window and rebinds once it is attached
     * again.
     */
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private final View.OnAttachStateChangeListener mKeeper = new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View v) {}
        @Override public void onViewDetachedFromWindow(View v) {}
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mRegistering;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    /** Which layouts each bound container includes, by the container's binding index. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Collects the bound views by tag ("layout/name_0" on a root is index 0, "binding_N" is index N) or by id,
     * and binds the layouts that bound containers include.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, new View[] {root}, numBindings, includes, viewsWithIds);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapView(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout/")) index = tagNumber(tag, tag.lastIndexOf('_') + 1);
        else if (tag.startsWith("binding_")) index = tagNumber(tag, "binding_".length());
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) bindings[idIndex] = view;
        } else if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = names == null ? -1 : includeSlot(names, next, child.getTag());
            if (slot < 0) {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            } else {
                next = slot + 1;
                bindings[includes.indexes[index][slot]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][slot]);
            }
        }
    }

    private static int tagNumber(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The first include slot from {@code from} on whose layout is the one a "layout/name_0" tag names. */
    private static int includeSlot(String[] names, int from, Object tag) {
        String s = tag instanceof String ? (String) tag : "";
        if (!s.startsWith("layout/") || !s.endsWith("_0")) return -1;
        String name = s.substring("layout/".length(), s.length() - 2);
        for (int i = from; i < names.length; i++) {
            if (names[i].equals(name)) return i;
        }
        return -1;
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = view == null ? null : BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, new WeakReference<>(this));
        view.addOnAttachStateChangeListener(mKeeper);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) setRootTag(view);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData is observed with this owner (nothing is observed without one); rebinds wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == mLifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (FieldListener listener : mFieldListeners) {
            if (listener != null && listener.target instanceof LiveData) {
                listener.remove();
                listener.add();
            }
        }
    }

    /** Schedules executePendingBindings on the main thread; with an owner not yet started, its start does it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // This stub posts a Handler message; the androidx class posts a Choreographer frame
        // callback on API 16 and later, so there the rebind waits for the next frame.
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeIfPending();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeIfPending();
    }

    private void executeIfPending() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Listens to the observable of this local field; true when the registration changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    private boolean register(int localFieldId, Object target) {
        FieldListener old = mFieldListeners[localFieldId];
        if (old != null && old.target == target) return false;
        if (old != null) old.remove();
        mFieldListeners[localFieldId] = target == null ? null : new FieldListener(localFieldId, target);
        if (target == null) return old != null;
        // a LiveData hands its current value to a new observer; the binding reads that value itself right after
        mRegistering = true;
        try {
            mFieldListeners[localFieldId].add();
        } finally {
            mRegistering = false;
        }
        return true;
    }

    private void onFieldChanged(int localFieldId, Object field, int fieldId) {
        if (!mRegistering && onFieldChange(localFieldId, field, fieldId)) requestRebind();
    }

    /** Watches one local field: an Observable's property changes or a LiveData's values (field id 0). */
    private class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        final Object target;

        FieldListener(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void add() {
            if (target instanceof Observable) ((Observable) target).addOnPropertyChangedCallback(this);
            else if (mLifecycleOwner != null) ((LiveData<Object>) target).observe(mLifecycleOwner, this);
        }

        void remove() {
            if (target instanceof Observable) ((Observable) target).removeOnPropertyChangedCallback(this);
            else ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            onFieldChanged(localFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            onFieldChanged(localFieldId, target, 0);
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }
}
