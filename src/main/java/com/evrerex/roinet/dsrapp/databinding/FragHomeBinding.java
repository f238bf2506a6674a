/*
 * Ties together the frag_home root RelativeLayout, the home_processbar view and a
 * ContentMainBinding for the included content_main layout. The constructor builds a three-slot
 * array from the view tree: root in 0, progress view in 1, nested binding in 2. It registers the
 * nested binding as contained and then invalidates both levels. Pending state is a mask where 2
 * means invalidate everything and 1 means the include signalled a change. executeBindings zeroes
 * it and executes the include, and hasPendingBindings consults the include once this mask is
 * clear.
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
 * Binds frag_home: the root RelativeLayout, a progress view and the included content_main layout
 * (the dashboard), whose change signal is forwarded into this binding.
 */
@SuppressWarnings("unchecked")
public class FragHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentMainBinding homecontent;
    @Nullable
    public final View homeProcessbar;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three slots in total. The content_main include found in the root's group 0 becomes a
        // nested binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{2},
                new int[]{R.layout.content_main});

        sViewsWithIds = new SparseIntArray();
        // Only home_processbar is looked up by id, and it takes slot 1.
        sViewsWithIds.put(R.id.home_processbar, 1);
    }

    public FragHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observer slot, index 0, which stands for the include in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homecontent = (ContentMainBinding) bindings[2];
        // Routes rebind requests from homecontent to this binding, so the outer pass drives both.
        setContainedBinding(this.homecontent);
        this.homeProcessbar = (View) bindings[1];
        setRootTag(root);
        // Must follow the homecontent assignment, because invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to exactly 2. An earlier include-change bit is absorbed, since a full
            // rebind covers it.
            this.mDirtyFlags = 2L;
        }
        // Pushes the invalidation down to the included layout.
        this.homecontent.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding is clean, only the include can still have pending work.
        return this.homecontent.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field. Any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHomecontent((ContentMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomecontent(ContentMainBinding Homecontent, int fieldId) {
        // Only the catch-all field id 0 sets bit 1, so a mask of 2 becomes 3. Other field ids are
        // ignored.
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
            // Zeroed under the lock before the include runs, so a flag set during that run is kept
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Executes the include's pending bindings in the same pass.
        executeBindingsOn(this.homecontent);
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragHomeBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach step, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.frag_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws below, with the found tag in the message.
        if ("layout/frag_home_0".equals(view.getTag())) {
            return new FragHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
