/*
 * Wraps an inflated content_userachievementrep tree under a LinearLayout root and exposes six
 * views as typed final fields: three SearchableSpinner selectors, a search Button, a
 * SwipeRefreshLayout and a RecyclerView. Every static inflate and bind overload reaches the
 * constructor. The constructor maps seven slots, clears the root's tag, attaches itself to the
 * root and marks itself dirty. The dirty flag is the only state that changes: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it. Because no variables exist,
 * filling the spinners and list is left to whoever holds the fields.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of content_userachievementrep, whose root is a LinearLayout. There
 * are no bound variables to apply.
 */
public class ContentUserachievementrepBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids occupy slots 1 to 6 in the mapBindings array, and slot 0 holds the root. For
        // example, uachievrep_swipe_container lands in slot 5 and is read back from bindings[5] in
        // the constructor.
        sViewsWithIds.put(R.id.uachievrep_usr_selector, 1);
        sViewsWithIds.put(R.id.uachievrep_selmonth_selector, 2);
        sViewsWithIds.put(R.id.uachievrep_selyear_selector, 3);
        sViewsWithIds.put(R.id.uachievrepsearchbtn, 4);
        sViewsWithIds.put(R.id.uachievrep_swipe_container, 5);
        sViewsWithIds.put(R.id.uachievrep_usrtarget_recycle, 6);
    }
    // views
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner uachievrepSelmonthSelector;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner uachievrepSelyearSelector;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout uachievrepSwipeContainer;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner uachievrepUsrSelector;
    @NonNull
    public final android.support.v7.widget.RecyclerView uachievrepUsrtargetRecycle;
    @NonNull
    public final android.widget.Button uachievrepsearchbtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Initialized to -1 (all bits) before the constructor body; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ContentUserachievementrepBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 7 slots, the root plus six ids. A mismatched view class for any id fails
        // its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.uachievrepSelmonthSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2];
        this.uachievrepSelyearSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[3];
        this.uachievrepSwipeContainer = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.uachievrepUsrSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[1];
        this.uachievrepUsrtargetRecycle = (android.support.v7.widget.RecyclerView) bindings[6];
        this.uachievrepsearchbtn = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that bind matched means this root cannot be bound a second time through
        // bind without an exception.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing narrower is tracked.
                mDirtyFlags = 0x1L;
        }
        // Base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings has run after the most recent invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag under the lock; no expressions remain to apply to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentUserachievementrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentUserachievementrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and optional attachment to DataBindingUtil and casts the binding it
        // returns.
        return (ContentUserachievementrepBinding)android.databinding.DataBindingUtil.<ContentUserachievementrepBinding>inflate(inflater, R.layout.content_userachievementrep, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentUserachievementrepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentUserachievementrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then validates the root in bind.
        return bind(inflater.inflate(R.layout.content_userachievementrep, null, false), bindingComponent);
    }
    @NonNull
    public static ContentUserachievementrepBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentUserachievementrepBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/content_userachievementrep_0 yields a binding; a missing or
        // different tag throws a RuntimeException with that tag in the message.
        if (!"layout/content_userachievementrep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentUserachievementrepBinding(bindingComponent, view);
    }
}
