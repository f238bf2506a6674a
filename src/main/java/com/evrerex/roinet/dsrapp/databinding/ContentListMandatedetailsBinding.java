/*
 * Gives typed access to a Button, a SwipeRefreshLayout and a RecyclerView under a private
 * LinearLayout root. The constructor fills these fields from one pass over the view tree, keyed by
 * the static id-to-slot table, then stores the binding on the root and marks it dirty. Callers get
 * instances from the inflate overloads or from bind, which requires this layout's tag on the view.
 * No variables are bound, so the only state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings under the same lock.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evrerex.roinet.dsrapp.R;

/**
 * Holds typed references to the views of content_list_mandatedetails. Nothing is bound to them.
 */
public class ContentListMandatedetailsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button mandatlistdetAddmandatbtn;
    @NonNull
    public final RecyclerView mandatlistdetMandatedetRecycle;
    @NonNull
    public final SwipeRefreshLayout mandatlistdetSwipeContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds 0 by default until the constructor sets it; it is then read and written only under the
     * object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 in this order, with the root at slot 0, so the constructor
        // requests 4 entries and reads the RecyclerView from bindings[3].
        sViewsWithIds.put(R.id.mandatlistdet_addmandatbtn, 1);
        sViewsWithIds.put(R.id.mandatlistdet_swipe_container, 2);
        sViewsWithIds.put(R.id.mandatlistdet_mandatedet_recycle, 3);
    }

    public ContentListMandatedetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Set to all bits only after the super constructor returns, so the binding counts as
        // pending until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // Walks the tree once; a view whose type differs from its field's at one of these ids
        // makes the matching cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mandatlistdetAddmandatbtn = (Button) bindings[1];
        this.mandatlistdetMandatedetRecycle = (RecyclerView) bindings[3];
        this.mandatlistdetSwipeContainer = (SwipeRefreshLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the matched layout tag from the root, after which setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero value, either the initial -1 or the 1 set by invalidateAll, means a
                // rebind has not yet run.
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since the layout defines no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no bound expressions to apply.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentListMandatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListMandatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding.
        return (ContentListMandatedetailsBinding) DataBindingUtil.inflate(inflater, R.layout.content_list_mandatedetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentListMandatedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListMandatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.content_list_mandatedetails, null, false), bindingComponent);
    }

    @NonNull
    public static ContentListMandatedetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListMandatedetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a matching tag builds a binding; every other case, including a null tag, falls
        // through to the RuntimeException.
        if ("layout/content_list_mandatedetails_0".equals(view.getTag())) {
            return new ContentListMandatedetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
