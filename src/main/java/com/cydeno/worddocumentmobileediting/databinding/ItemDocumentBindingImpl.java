/*
 * Fills one document row from a DocumentInfoWrap and points its share and more buttons at one
 * click listener. Setters store a value, set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears the bits and redraws only the views
 * those bits cover. No field is observed, so an edited Document shows only after setViewModel or
 * invalidateAll.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.data.bean.Document;
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap;

/**
 * Binds item_document to a DocumentInfoWrap: name, type badge and modify time; share and more
 * forward their clicks to onItemClickListener. Bits in mDirtyFlags: 0x1 view model, 0x2 listener,
 * 0x4 full refresh.
 */
public class ItemDocumentBindingImpl extends ItemDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression, so they are found by id. mapBindings puts
        // document_id_share in slot 4 and document_id_more in slot 5, after the bound slots 0 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_id_share, 4);
        sViewsWithIds.put(R.id.document_id_more, 5);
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

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (more) comes before slot 4 (share) because the superclass constructor takes its
        // image views in that order; swapping them would assign each view to the other field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces every bit, including the all-ones starting
                // value, with the full-refresh bit 0x4. Both masks in executeBindings include that
                // bit.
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
        // Ids other than 27 and 20 return false, so the caller learns the variable is not in this
        // layout. A value of the wrong type for a known id fails its cast with ClassCastException.
        if (27 == variableId) {
            setViewModel((DocumentInfoWrap) variable);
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
    public void setViewModel(@Nullable DocumentInfoWrap ViewModel) {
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
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentInfoWrap viewModel = mViewModel;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;

        // 0x5 is the view-model bit plus full refresh. Flags of 0x1 pass (0x1 & 0x5 = 1), while a
        // listener-only 0x2 gives 0 and leaves the texts alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model or a null Document leaves all three values null, which clears the
            // three text views.
            Document document = viewModel != null ? viewModel.getDocument() : null;
            String documentName = null;
            String documentType = null;
            Long documentModifyTime = null;
            if (document != null) {
                // read viewModel.document.name, .type, .modifyTime
                documentName = document.getName();
                documentType = document.getType();
                documentModifyTime = document.getModifyTime();
            }
            // Type codes w, s, p and f become W, S, P and PDF; any other code, or null, yields
            // null and empties the badge.
            String typeBadge = "w".equals(documentType) ? "W" : "s".equals(documentType) ? "S"
                    : "p".equals(documentType) ? "P" : "f".equals(documentType) ? "PDF" : null;
            // The millisecond value is formatted in the default locale and time zone on a 24-hour
            // clock. A new formatter is built on each pass, so no instance is shared across rows.
            String modifyTimeText = documentModifyTime == null ? null
                    : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(documentModifyTime));
            TextViewBindingAdapter.setText(this.mboundView1, documentName);
            TextViewBindingAdapter.setText(this.mboundView2, typeBadge);
            TextViewBindingAdapter.setText(this.mboundView3, modifyTimeText);
        }
        // 0x6 is the listener bit plus full refresh. A null listener is passed through as well and
        // replaces any earlier listener on both buttons.
        if ((dirtyFlags & 0x6L) != 0) {
            this.documentIdMore.setOnClickListener(onItemClickListener);
            this.documentIdShare.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
