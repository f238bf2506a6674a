/*
 * Binds the list_userachievrep_item layout to a holder of direct references to its views; the
 * layout has no data variables and no expressions. The static inflate overloads build the view
 * tree and end in the constructor, either through DataBindingUtil or through bind, which first
 * checks the root's layout tag. The constructor looks up every id-bearing view once through
 * mapBindings, keeps each in a public final field, and then marks the binding dirty. A later
 * executeBindings only clears that dirty state, so hasPendingBindings turns false without any view
 * being changed.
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

public class ListUserachievrepItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so the binding counts as pending from the start;
     * invalidateAll replaces this with the single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final ImageView uachievereplistAchievamtIndi;
    @NonNull
    public final TextView uachievereplistAchievamtLable;
    @NonNull
    public final ImageView uachievereplistAchievdateIndi;
    @NonNull
    public final TextView uachievereplistAchievdateLable;
    @NonNull
    public final ImageView uachievereplistAddIndi;
    @NonNull
    public final TextView uachievereplistAddLable;
    @NonNull
    public final ImageView uachievereplistChequeIndi;
    @NonNull
    public final TextView uachievereplistChequeLable;
    @NonNull
    public final TextView uachievereplistMmyyLable;
    @NonNull
    public final LinearLayout uachievereplistMmyyPrLay;
    @NonNull
    public final ImageView uachievereplistNarratIndi;
    @NonNull
    public final TextView uachievereplistNarratLable;
    @NonNull
    public final ImageView uachievereplistPeriodIndi;
    @NonNull
    public final TextView uachievereplistProjectLable;
    @NonNull
    public final TextView uachievereplistRemarksLable;
    @NonNull
    public final LinearLayout uachievereplistUnitAddLay;
    @NonNull
    public final TextView uachievereplistUnitLable;
    @NonNull
    public final TextView uachievereplistUsercodeLable;
    @NonNull
    public final ImageView uachievereplistUsernameIndi;
    @NonNull
    public final TextView uachievereplistUsernameLable;

    static {
        // Slot numbers here must match the indexes cast in the constructor: the achievement amount
        // label is put at 16 and the constructor reads bindings[16] as a TextView, so changing
        // only one side hands a field the wrong view or fails the cast.
        sViewsWithIds.put(R.id.uachievereplist_usercode_lable, 1);
        sViewsWithIds.put(R.id.uachievereplist_username_lable, 2);
        sViewsWithIds.put(R.id.uachievereplist_username_indi, 3);
        sViewsWithIds.put(R.id.uachievereplist_mmyy_pr_lay, 4);
        sViewsWithIds.put(R.id.uachievereplist_mmyy_lable, 5);
        sViewsWithIds.put(R.id.uachievereplist_project_lable, 6);
        sViewsWithIds.put(R.id.uachievereplist_period_indi, 7);
        sViewsWithIds.put(R.id.uachievereplist_unit_add_lay, 8);
        sViewsWithIds.put(R.id.uachievereplist_unit_lable, 9);
        sViewsWithIds.put(R.id.uachievereplist_add_lable, 10);
        sViewsWithIds.put(R.id.uachievereplist_add_indi, 11);
        sViewsWithIds.put(R.id.uachievereplist_narrat_lable, 12);
        sViewsWithIds.put(R.id.uachievereplist_narrat_indi, 13);
        sViewsWithIds.put(R.id.uachievereplist_cheque_lable, 14);
        sViewsWithIds.put(R.id.uachievereplist_cheque_indi, 15);
        sViewsWithIds.put(R.id.uachievereplist_achievamt_lable, 16);
        sViewsWithIds.put(R.id.uachievereplist_achievamt_indi, 17);
        sViewsWithIds.put(R.id.uachievereplist_achievdate_lable, 18);
        sViewsWithIds.put(R.id.uachievereplist_achievdate_indi, 19);
        sViewsWithIds.put(R.id.uachievereplist_remarks_lable, 20);
    }

    public ListUserachievrepItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 21-slot array, placing the root at slot 0 and
        // each view whose id is in sViewsWithIds at its mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout marker tag from the root card now that the view has been matched to
        // this binding; setRootTag then ties the binding to the root view so it can be found from
        // that view later.
        this.mboundView0.setTag(null);
        this.uachievereplistAchievamtIndi = (android.widget.ImageView) bindings[17];
        this.uachievereplistAchievamtLable = (android.widget.TextView) bindings[16];
        this.uachievereplistAchievdateIndi = (android.widget.ImageView) bindings[19];
        this.uachievereplistAchievdateLable = (android.widget.TextView) bindings[18];
        this.uachievereplistAddIndi = (android.widget.ImageView) bindings[11];
        this.uachievereplistAddLable = (android.widget.TextView) bindings[10];
        this.uachievereplistChequeIndi = (android.widget.ImageView) bindings[15];
        this.uachievereplistChequeLable = (android.widget.TextView) bindings[14];
        this.uachievereplistMmyyLable = (android.widget.TextView) bindings[5];
        this.uachievereplistMmyyPrLay = (android.widget.LinearLayout) bindings[4];
        this.uachievereplistNarratIndi = (android.widget.ImageView) bindings[13];
        this.uachievereplistNarratLable = (android.widget.TextView) bindings[12];
        this.uachievereplistPeriodIndi = (android.widget.ImageView) bindings[7];
        this.uachievereplistProjectLable = (android.widget.TextView) bindings[6];
        this.uachievereplistRemarksLable = (android.widget.TextView) bindings[20];
        this.uachievereplistUnitAddLay = (android.widget.LinearLayout) bindings[8];
        this.uachievereplistUnitLable = (android.widget.TextView) bindings[9];
        this.uachievereplistUsercodeLable = (android.widget.TextView) bindings[1];
        this.uachievereplistUsernameIndi = (android.widget.ImageView) bindings[3];
        this.uachievereplistUsernameLable = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass of executeBindings is
        // scheduled even though it sets nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, which executeBindings also takes
        // when it clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags;
            // no included bindings are checked because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted, nothing is stored,
        // and true is returned.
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
            // Takes and clears the flags under the lock; with no expressions to apply, clearing
            // them is the whole effect of a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListUserachievrepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and leaves the work to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUserachievrepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding from the result.
        return (ListUserachievrepItemBinding)DataBindingUtil.<ListUserachievrepItemBinding>inflate(inflater, R.layout.list_userachievrep_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListUserachievrepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUserachievrepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the
        // detached view through bind for the tag check.
        return bind(inflater.inflate(R.layout.list_userachievrep_item, null, false), bindingComponent);
    }
    @NonNull
    public static ListUserachievrepItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListUserachievrepItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other view,
        // including one with a null tag, makes bind throw before a binding is built.
        if (!"layout/list_userachievrep_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListUserachievrepItemBinding(bindingComponent, view);
    }
}
