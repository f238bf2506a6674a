/*
 * Wraps the farg_recoverpwd root RelativeLayout, its progress view and a nested
 * ContentRecoverpwdBinding for the included content_recoverpwd layout. The constructor maps slot 0
 * to the root, slot 1 to recpwd_processbar and slot 2 to the include. It then registers the
 * include as contained, so the include's rebind requests flow through this binding, and
 * invalidates both bindings. Dirty state is a two-bit mask: 2 marks a full invalidation and 1
 * marks a change reported by the include. executeBindings clears both bits, then runs the
 * include's pending bindings.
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
 * Binds farg_recoverpwd: the root RelativeLayout, a progress view and the included content_recoverpwd layout (recover-password form).
 */
@SuppressWarnings("unchecked")
public class FargRecoverpwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentRecoverpwdBinding recoverpwdcontent;
    @Nullable
    public final View recpwdProcessbar;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The slot count 3 matches the bindings array. The include under the root, group index 0,
        // is built as a nested binding from R.layout.content_recoverpwd and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_recoverpwd"}, new int[]{2},
                new int[]{R.layout.content_recoverpwd});

        sViewsWithIds = new SparseIntArray();
        // Only the progress view is mapped by id. Views inside the include are reached through
        // recoverpwdcontent.
        sViewsWithIds.put(R.id.recpwd_processbar, 1);
    }

    public FargRecoverpwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observer slot, index 0, which onFieldChange routes to the
        // include.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recoverpwdcontent = (ContentRecoverpwdBinding) bindings[2];
        // Makes the nested binding send its rebind requests to this binding, so one pass here
        // covers both.
        setContainedBinding(this.recoverpwdcontent);
        this.recpwdProcessbar = (View) bindings[1];
        setRootTag(root);
        // Must run after recoverpwdcontent is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with only the full-invalidation bit. A pending include change (1)
            // becomes 2, not 3.
            this.mDirtyFlags = 2L;
        }
        // Cascades the invalidation so the nested layout is rebound as well.
        this.recoverpwdcontent.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own mask is clear here, so any pending work can only remain in the
        // include.
        return this.recoverpwdcontent.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id is untracked and yields false.
        switch (localFieldId) {
            case 0:
                return onChangeRecoverpwdcontent((ContentRecoverpwdBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecoverpwdcontent(ContentRecoverpwdBinding Recoverpwdcontent, int fieldId) {
        // Field id 0 is the catch-all id that means every property changed. Bit 1 is ORed in, so a
        // mask of 2 becomes 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // The mask is cleared under the lock before the nested pass, so a change flagged during
        // that pass survives for the next rebind.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work in this same pass.
        executeBindingsOn(this.recoverpwdcontent);
    }

    @NonNull
    public static FargRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FargRecoverpwdBinding) DataBindingUtil.inflate(inflater, R.layout.farg_recoverpwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FargRecoverpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargRecoverpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.farg_recoverpwd, null, false), bindingComponent);
    }

    @NonNull
    public static FargRecoverpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargRecoverpwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. Otherwise, including when the tag is null, a
        // RuntimeException reports the tag that was found.
        if ("layout/farg_recoverpwd_0".equals(view.getTag())) {
            return new FargRecoverpwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
