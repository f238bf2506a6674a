/*
 * Exposes a SwipeRefreshLayout root and the RecyclerView inside it as typed public fields, so
 * callers can reach both without id lookups. The constructor maps the one listed id to slot 1 in a
 * single pass over the view tree, takes the root from slot 0, stores the binding on it and marks
 * it dirty. Instances come from the inflate overloads or from bind after a layout tag check. No
 * values are bound; the dirty flag only records whether executeBindings has run since
 * invalidateAll.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of content_listleadb, whose root is the SwipeRefreshLayout around
 * the lead RecyclerView. There are no bound variables to apply.
 */
public class ContentListleadbBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an entry; the root always fills slot 0, so mapBindings is
        // asked for 2 entries.
        sViewsWithIds.put(R.id.listleadb_mandate_recycle, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView listleadbMandateRecycle;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout listleadbSwipeContainer;
    /**
     * All bits set, so the binding counts as pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ContentListleadbBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listleadbMandateRecycle = (android.support.v7.widget.RecyclerView) bindings[1];
        // Unlike the layouts above, the root is public here, so callers get the SwipeRefreshLayout
        // directly from bindings[0].
        this.listleadbSwipeContainer = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // Clears the root's matched layout tag; setRootTag then stores this binding there.
        this.listleadbSwipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the read and reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is swapped to zero under the lock; no view is updated because no
            // expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true.
        return (ContentListleadbBinding)android.databinding.DataBindingUtil.<ContentListleadbBinding>inflate(inflater, R.layout.content_listleadb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentListleadbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadbBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the bind tag check.
        return bind(inflater.inflate(R.layout.content_listleadb, null, false), bindingComponent);
    }
    @NonNull
    public static ContentListleadbBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadbBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, is rejected with a RuntimeException
        // that reports the tag it found.
        if (!"layout/content_listleadb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentListleadbBinding(bindingComponent, view);
    }
}
