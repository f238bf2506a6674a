/*
 * Connects the fragment_listleadb view tree to a binding and keeps the included content_listleadb
 * binding in step with it. The constructor maps the tree into three slots, adopts the included
 * binding and marks everything dirty. Changes that the included binding reports arrive through
 * onFieldChange as a dirty bit. executeBindings then clears the bits and runs the included
 * binding's pending work. The factories either hand the work to DataBindingUtil.inflate or inflate
 * without a parent and pass the view to bind, which checks the root's layout tag.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evrerex.roinet.dsrapp.R;

/**
 * Binds fragment_listleadb: the root RelativeLayout, a progress view and the included content_listleadb layout (lead results).
 */
@SuppressWarnings("unchecked")
public class FragmentListleadbBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentListleadbBinding listleadbContent;
    @Nullable
    public final View listleadbProcessbar;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three slots in all: content_listleadb is included under slot 0, the root, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_listleadb"}, new int[]{2},
                new int[]{R.layout.content_listleadb});

        sViewsWithIds = new SparseIntArray();
        // The progress view is found by its id and kept in slot 1.
        sViewsWithIds.put(R.id.listleadb_processbar, 1);
    }

    public FragmentListleadbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included binding, which onFieldChange knows as local field
        // 0.
        super(bindingComponent, root, 1);
        // All bits are set, so nothing counts as clean until invalidateAll below sets the flags to
        // 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same root would
        // throw.
        this.mboundView0.setTag(null);
        this.listleadbContent = (ContentListleadbBinding) bindings[2];
        // Adopts the included binding so that its work runs from this binding's executeBindings.
        setContainedBinding(this.listleadbContent);
        this.listleadbProcessbar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation. It is assigned, not ORed, so flags of 3 become 2.
            this.mDirtyFlags = 2L;
        }
        this.listleadbContent.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero own flags answer at once; otherwise the included binding decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.listleadbContent.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so no flag changes and no rebind is requested.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListleadbContent((ContentListleadbBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListleadbContent(ContentListleadbBinding ListleadbContent, int fieldId) {
        // Only field id 0 sets bit 1, so flags of 2 become 3. Other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under one lock, so a change reported during the pass
            // stays set for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.listleadbContent);
    }

    @NonNull
    public static FragmentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentListleadbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_listleadb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListleadbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then decides by the tag.
        return bind(inflater.inflate(R.layout.fragment_listleadb, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListleadbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListleadbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message names the tag that was found.
        if ("layout/fragment_listleadb_0".equals(view.getTag())) {
            return new FragmentListleadbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
