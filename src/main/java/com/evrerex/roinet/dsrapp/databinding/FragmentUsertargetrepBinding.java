/*
 * Binds the fragment_usertargetrep layout by mapping its root RelativeLayout, a progress view and
 * one included content layout into typed fields, and tracks whether a rebind is due. The
 * constructor walks the views once, then calls invalidateAll, which marks both this binding and
 * the included one dirty. Changes the included binding reports arrive through onFieldChange and
 * set a dirty bit. executeBindings then clears the bits and rebinds that child.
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

@SuppressWarnings("unchecked")
public class FragmentUsertargetrepBinding extends ViewDataBinding {
    /**
     * Declares one include on view index 0, the root: content_usertargetrep, whose binding lands
     * in bindings slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentUsertargetrepBinding usrtargetrepcontent;
    @Nullable
    public final View utarrepProcessbar;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Dirty bits, touched only inside synchronized(this). Value 1 means the included binding
     * changed, value 2 means a full invalidation, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_usertargetrep"}, new int[]{2},
                new int[]{R.layout.content_usertargetrep});

        // The progress view is the only view looked up by id here; the value 1 is its slot in the
        // bindings array and must match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utarrep_processbar, 1);
    }

    public FragmentUsertargetrepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the included
        // binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills 3 slots: 0 root, 1 progress view, 2 included binding. The casts below throw
        // ClassCastException if the layout's views have other types.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below records this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        this.usrtargetrepcontent = (ContentUsertargetrepBinding) bindings[2];
        setContainedBinding(this.usrtargetrepcontent);
        this.utarrepProcessbar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 2, then invalidates the included binding too, so both rebind
     * on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.usrtargetrepcontent.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked first; if they are clear, a pending change in the included binding
     * alone still makes this return true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.usrtargetrepcontent.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only localFieldId 0 is observed; any other id returns false and changes nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUsrtargetrepcontent((ContentUsertargetrepBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 ORs in bit 1, so flags of 2 after invalidateAll become 3. Other field ids return
     * false and leave the flags as they are.
     */
    private boolean onChangeUsrtargetrepcontent(ContentUsertargetrepBinding Usrtargetrepcontent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so changes reported during the rebind set fresh
     * bits for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.usrtargetrepcontent);
    }

    @NonNull
    public static FragmentUsertargetrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsertargetrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUsertargetrepBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_usertargetrep, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUsertargetrepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsertargetrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_usertargetrep, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUsertargetrepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsertargetrepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this exact string; a null or different tag throws,
        // with the tag in the message.
        if ("layout/fragment_usertargetrep_0".equals(view.getTag())) {
            return new FragmentUsertargetrepBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
