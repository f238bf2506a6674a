/*
 * Wraps an inflated content_listmandate view tree and exposes its seven id-carrying views as typed
 * final fields: four SearchableSpinner selectors, a search Button, a SwipeRefreshLayout and a
 * RecyclerView. Every static inflate and bind overload ends in the constructor. The constructor
 * maps the views through the id table, clears the root's tag, attaches itself to the root and
 * marks itself dirty. The dirty flag is the only mutable state: invalidateAll sets it and
 * executeBindings clears it, and with no variables a binding pass writes nothing to the views.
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds typed references to the views of content_listmandate. Nothing is bound to them.
 */
public class ContentListmandateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView listmandatMandateRecycle;
    @NonNull
    public final SearchableSpinner listmandatSelmonthSelector;
    @NonNull
    public final SearchableSpinner listmandatSelprojectSelector;
    @NonNull
    public final SearchableSpinner listmandatSelyearSelector;
    @NonNull
    public final SwipeRefreshLayout listmandatSwipeContainer;
    @NonNull
    public final SearchableSpinner listmandatUsrSelector;
    @NonNull
    public final Button listmandatsearchbtn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending. It starts at -1 (all bits set), drops to 1 in
     * invalidateAll and is read or written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so these slots run from 1 to 7 and the size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listmandat_usr_selector, 1);
        sViewsWithIds.put(R.id.listmandat_selmonth_selector, 2);
        sViewsWithIds.put(R.id.listmandat_selyear_selector, 3);
        sViewsWithIds.put(R.id.listmandat_selproject_selector, 4);
        sViewsWithIds.put(R.id.listmandatsearchbtn, 5);
        sViewsWithIds.put(R.id.listmandat_swipe_container, 6);
        sViewsWithIds.put(R.id.listmandat_mandate_recycle, 7);
    }

    public ContentListmandateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The array has 8 slots: the root plus the seven ids above. Each cast below must match the
        // view class used in the layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.listmandatMandateRecycle = (RecyclerView) bindings[7];
        this.listmandatSelmonthSelector = (SearchableSpinner) bindings[2];
        this.listmandatSelprojectSelector = (SearchableSpinner) bindings[4];
        this.listmandatSelyearSelector = (SearchableSpinner) bindings[3];
        this.listmandatSwipeContainer = (SwipeRefreshLayout) bindings[6];
        this.listmandatUsrSelector = (SearchableSpinner) bindings[1];
        this.listmandatsearchbtn = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout string that bind checks. Once it is cleared, a second
        // bind call on this same view fails that check and throws.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Leaves the binding dirty so that a first pass is scheduled; with nothing to bind, that
        // pass only resets the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses the single flag bit this binding needs and replaces the initial -1.
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id, since this layout declares no
        // variables to store.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; there are no expressions to evaluate and no views to
            // update.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentListmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding that is cast here.
        return (ContentListmandateBinding) DataBindingUtil.inflate(inflater, R.layout.content_listmandate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentListmandateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.content_listmandate, null, false), bindingComponent);
    }

    @NonNull
    public static ContentListmandateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListmandateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout string. A view tagged
        // layout/content_listmandate_0 yields a new binding; a null tag fails equals and throws
        // with the message "view tag isn't correct on view:null".
        if ("layout/content_listmandate_0".equals(view.getTag())) {
            return new ContentListmandateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
