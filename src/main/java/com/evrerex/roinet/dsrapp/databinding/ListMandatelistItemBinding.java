/*
 * Binds the list_mandatelist_item layout by mapping its CardView root and sixteen id-tagged views
 * into typed final fields. The binding has no variables and watches no fields. Its single dirty
 * flag is set by invalidateAll and cleared by executeBindings, and no view values are ever
 * written. The inflate overloads go through DataBindingUtil or bind, and bind checks the root's
 * layout tag before creating the binding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;

@SuppressWarnings("unchecked")
public class ListMandatelistItemBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 1 to 16; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView listmandatitmClosemandatLable;
    @NonNull
    public final TextView listmandatitmHoldmandatLable;
    @NonNull
    public final TextView listmandatitmInprocmandatLable;
    @NonNull
    public final TextView listmandatitmMmyyLable;
    @NonNull
    public final LinearLayout listmandatitmMmyyPrLay;
    @NonNull
    public final ImageView listmandatitmMmyyprIndi;
    @NonNull
    public final Button listmandatitmModifyBtn;
    @NonNull
    public final TextView listmandatitmProjectLable;
    @NonNull
    public final TextView listmandatitmStatusLable;
    @NonNull
    public final LinearLayout listmandatitmStatusLay;
    @NonNull
    public final ImageView listmandatitmTotmandatIndi;
    @NonNull
    public final TextView listmandatitmTotmandatLable;
    @NonNull
    public final TextView listmandatitmUsercodeLable;
    @NonNull
    public final ImageView listmandatitmUsernameIndi;
    @NonNull
    public final TextView listmandatitmUsernameLable;
    @NonNull
    public final TextView listmandatitmViewdetBtn;
    @NonNull
    private final CardView mboundView0;
    /**
     * Nonzero means a rebind is pending. Only 1 (from invalidateAll) and 0 (after executeBindings)
     * are ever written after construction.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listmandatitm_usercode_lable, 1);
        sViewsWithIds.put(R.id.listmandatitm_username_lable, 2);
        sViewsWithIds.put(R.id.listmandatitm_username_indi, 3);
        sViewsWithIds.put(R.id.listmandatitm_mmyy_pr_lay, 4);
        sViewsWithIds.put(R.id.listmandatitm_mmyy_lable, 5);
        sViewsWithIds.put(R.id.listmandatitm_project_lable, 6);
        sViewsWithIds.put(R.id.listmandatitm_mmyypr_indi, 7);
        sViewsWithIds.put(R.id.listmandatitm_totmandat_indi, 8);
        sViewsWithIds.put(R.id.listmandatitm_status_lay, 9);
        sViewsWithIds.put(R.id.listmandatitm_totmandat_lable, 10);
        sViewsWithIds.put(R.id.listmandatitm_inprocmandat_lable, 11);
        sViewsWithIds.put(R.id.listmandatitm_holdmandat_lable, 12);
        sViewsWithIds.put(R.id.listmandatitm_closemandat_lable, 13);
        sViewsWithIds.put(R.id.listmandatitm_status_lable, 14);
        sViewsWithIds.put(R.id.listmandatitm_modify_btn, 15);
        sViewsWithIds.put(R.id.listmandatitm_viewdet_btn, 16);
    }

    public ListMandatelistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, matching onFieldChange's constant false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot count 17 covers the root plus sixteen ids; the count, the id table and the casts
        // below must change together.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.listmandatitmClosemandatLable = (TextView) bindings[13];
        this.listmandatitmHoldmandatLable = (TextView) bindings[12];
        this.listmandatitmInprocmandatLable = (TextView) bindings[11];
        this.listmandatitmMmyyLable = (TextView) bindings[5];
        this.listmandatitmMmyyPrLay = (LinearLayout) bindings[4];
        this.listmandatitmMmyyprIndi = (ImageView) bindings[7];
        // listmandatitm_modify_btn maps to 15, and the cast requires that view to be a Button.
        this.listmandatitmModifyBtn = (Button) bindings[15];
        this.listmandatitmProjectLable = (TextView) bindings[6];
        this.listmandatitmStatusLable = (TextView) bindings[14];
        // Slot 9 is the status container, cast to LinearLayout, while the status text sits in slot
        // 14.
        this.listmandatitmStatusLay = (LinearLayout) bindings[9];
        this.listmandatitmTotmandatIndi = (ImageView) bindings[8];
        this.listmandatitmTotmandatLable = (TextView) bindings[10];
        this.listmandatitmUsercodeLable = (TextView) bindings[1];
        this.listmandatitmUsernameIndi = (ImageView) bindings[3];
        this.listmandatitmUsernameLable = (TextView) bindings[2];
        // The view-details view is typed TextView, so the layout element can be any TextView,
        // including a Button.
        this.listmandatitmViewdetBtn = (TextView) bindings[16];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag the bind check used; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 regardless of its previous value and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True exactly when the flag is nonzero, read under the lock shared with the writers.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, because no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag inside the lock; no views are written, so a rebind only clears the pending
     * state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ListMandatelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout; the result
        // is cast to this class.
        return (ListMandatelistItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_mandatelist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListMandatelistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching to one, so the root's layout params are
        // not generated; bind then maps the views.
        return bind(inflater.inflate(R.layout.list_mandatelist_item, null, false), bindingComponent);
    }

    @NonNull
    public static ListMandatelistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatelistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a null or foreign tag throws a
        // RuntimeException showing the tag.
        if ("layout/list_mandatelist_item_0".equals(view.getTag())) {
            return new ListMandatelistItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
