/*
 * Wraps an inflated content_recoverpwd tree under a LinearLayout root and exposes its user-code
 * and email EditText fields and an action Button as typed final fields. The inflate and bind
 * methods all end in the constructor. The constructor maps four slots, frees the root's tag,
 * attaches itself to the root and marks itself dirty. Its only mutable state is the dirty flag,
 * which invalidateAll sets and executeBindings clears; no values are written into the views.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of content_recoverpwd, whose root is a LinearLayout. There are
 * no bound variables to apply.
 */
public class ContentRecoverpwdBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 go to the three ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recpwd_usercode_input, 1);
        sViewsWithIds.put(R.id.recpwd_email_input, 2);
        sViewsWithIds.put(R.id.recpwd_action_btn, 3);
    }
    // views
    @NonNull
    public final android.widget.Button recpwdActionBtn;
    @NonNull
    public final android.widget.EditText recpwdEmailInput;
    @NonNull
    public final android.widget.EditText recpwdUsercodeInput;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (every bit set) before the constructor body, then invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ContentRecoverpwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots, the root plus three ids. Each cast must match the class the
        // layout uses for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recpwdActionBtn = (android.widget.Button) bindings[3];
        this.recpwdEmailInput = (android.widget.EditText) bindings[2];
        this.recpwdUsercodeInput = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With its tag cleared, this root fails the check in bind, so a second bind on the same
        // view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Base class arranges for executeBindings to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag in one locked step; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the DataBindingUtil result for content_recoverpwd, attached to root only if
        // attachToRoot is true.
        return (ContentRecoverpwdBinding)android.databinding.DataBindingUtil.<ContentRecoverpwdBinding>inflate(inflater, R.layout.content_recoverpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentRecoverpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind to validate the tag.
        return bind(inflater.inflate(R.layout.content_recoverpwd, null, false), bindingComponent);
    }
    @NonNull
    public static ContentRecoverpwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentRecoverpwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag other than layout/content_recoverpwd_0, null included, throws a RuntimeException
        // that names it.
        if (!"layout/content_recoverpwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentRecoverpwdBinding(bindingComponent, view);
    }
}
