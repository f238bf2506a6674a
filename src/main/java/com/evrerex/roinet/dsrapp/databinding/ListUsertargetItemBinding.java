/*
 * Binds the list_usertarget_item layout to a holder of direct references to the ten id-bearing
 * views under its root card; the layout has no data variables. The inflate overloads reach the
 * constructor either through DataBindingUtil or through bind, which first checks the root's layout
 * tag. The constructor maps the views once, stores them in public final fields and marks the
 * binding dirty. executeBindings then only clears the dirty flags, so the views keep whatever
 * state the layout gave them until calling code sets them.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;

public class ListUsertargetItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so a new binding reports pending work; invalidateAll narrows it to
     * 0x1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView utarreplistMmyyLable;
    @NonNull
    public final LinearLayout utarreplistMmyyPrLay;
    @NonNull
    public final ImageView utarreplistMmyyprIndi;
    @NonNull
    public final TextView utarreplistProjectLable;
    @NonNull
    public final TextView utarreplistTarreveLable;
    @NonNull
    public final ImageView utarreplistUnitIndi;
    @NonNull
    public final TextView utarreplistUnitLable;
    @NonNull
    public final TextView utarreplistUsercodeLable;
    @NonNull
    public final ImageView utarreplistUsernameIndi;
    @NonNull
    public final TextView utarreplistUsernameLable;

    static {
        // The slot given here is the index the constructor casts: utarreplist_tarreve_lable goes
        // to 10 and is read back from bindings[10] as a TextView, so both places must change
        // together.
        sViewsWithIds.put(R.id.utarreplist_usercode_lable, 1);
        sViewsWithIds.put(R.id.utarreplist_username_lable, 2);
        sViewsWithIds.put(R.id.utarreplist_username_indi, 3);
        sViewsWithIds.put(R.id.utarreplist_mmyy_pr_lay, 4);
        sViewsWithIds.put(R.id.utarreplist_mmyy_lable, 5);
        sViewsWithIds.put(R.id.utarreplist_project_lable, 6);
        sViewsWithIds.put(R.id.utarreplist_mmyypr_indi, 7);
        sViewsWithIds.put(R.id.utarreplist_unit_lable, 8);
        sViewsWithIds.put(R.id.utarreplist_unit_indi, 9);
        sViewsWithIds.put(R.id.utarreplist_tarreve_lable, 10);
    }

    public ListUsertargetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields to the base class, matching an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        // One walk of the tree under root puts the root card at slot 0 and every view with a
        // mapped id at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Removes the layout marker tag from the root once the view is matched; setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.utarreplistMmyyLable = (android.widget.TextView) bindings[5];
        this.utarreplistMmyyPrLay = (android.widget.LinearLayout) bindings[4];
        this.utarreplistMmyyprIndi = (android.widget.ImageView) bindings[7];
        this.utarreplistProjectLable = (android.widget.TextView) bindings[6];
        this.utarreplistTarreveLable = (android.widget.TextView) bindings[10];
        this.utarreplistUnitIndi = (android.widget.ImageView) bindings[9];
        this.utarreplistUnitLable = (android.widget.TextView) bindings[8];
        this.utarreplistUsercodeLable = (android.widget.TextView) bindings[1];
        this.utarreplistUsernameIndi = (android.widget.ImageView) bindings[3];
        this.utarreplistUsernameLable = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, whose executeBindings pass sets no
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, including the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; there are no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id and value are accepted, nothing is kept, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole effect, since there is
            // nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListUsertargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUsertargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the binding.
        return (ListUsertargetItemBinding)DataBindingUtil.<ListUsertargetItemBinding>inflate(inflater, R.layout.list_usertarget_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListUsertargetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUsertargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and sends the view through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.list_usertarget_item, null, false), bindingComponent);
    }
    @NonNull
    public static ListUsertargetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUsertargetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string, including one with no tag, makes
        // bind throw instead of building a binding.
        if (!"layout/list_usertarget_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListUsertargetItemBinding(bindingComponent, view);
    }
}
