/*
 * Binds the list_mandatedetails_item layout, a CardView holding eighteen id-tagged views, and
 * exposes each of those views as a typed final field. The layout declares no variables and no
 * observed fields. As a result, the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view. Every inflate overload ends in bind, which
 * checks the root's tag before the constructor maps the views.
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
public class ListMandatedetailsItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 18
     * hold the id-tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView listmandatdetitmCspemailIndi;
    @NonNull
    public final TextView listmandatdetitmCspemailLable;
    @NonNull
    public final ImageView listmandatdetitmCspmobIndi;
    @NonNull
    public final TextView listmandatdetitmCspmobLable;
    @NonNull
    public final ImageView listmandatdetitmCspnameIndi;
    @NonNull
    public final TextView listmandatdetitmCspnameLable;
    @NonNull
    public final TextView listmandatdetitmMmyyLable;
    @NonNull
    public final LinearLayout listmandatdetitmMmyyPrLay;
    @NonNull
    public final ImageView listmandatdetitmMmyyprIndi;
    @NonNull
    public final Button listmandatdetitmModifyBtn;
    @NonNull
    public final TextView listmandatdetitmProjectLable;
    @NonNull
    public final TextView listmandatdetitmStatusLable;
    @NonNull
    public final ImageView listmandatdetitmTotmandatIndi;
    @NonNull
    public final TextView listmandatdetitmUsercodeLable;
    @NonNull
    public final ImageView listmandatdetitmUsernameIndi;
    @NonNull
    public final TextView listmandatdetitmUsernameLable;
    @NonNull
    public final ImageView listmandatdetitmXpressocodeIndi;
    @NonNull
    public final TextView listmandatdetitmXpressocodeLable;
    @NonNull
    private final CardView mboundView0;
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings; any nonzero value counts as a
     * pending binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listmandatdetitm_usercode_lable, 1);
        sViewsWithIds.put(R.id.listmandatdetitm_username_lable, 2);
        sViewsWithIds.put(R.id.listmandatdetitm_username_indi, 3);
        sViewsWithIds.put(R.id.listmandatdetitm_mmyy_pr_lay, 4);
        sViewsWithIds.put(R.id.listmandatdetitm_mmyy_lable, 5);
        sViewsWithIds.put(R.id.listmandatdetitm_project_lable, 6);
        sViewsWithIds.put(R.id.listmandatdetitm_mmyypr_indi, 7);
        sViewsWithIds.put(R.id.listmandatdetitm_totmandat_indi, 8);
        sViewsWithIds.put(R.id.listmandatdetitm_xpressocode_lable, 9);
        sViewsWithIds.put(R.id.listmandatdetitm_xpressocode_indi, 10);
        sViewsWithIds.put(R.id.listmandatdetitm_cspname_lable, 11);
        sViewsWithIds.put(R.id.listmandatdetitm_cspname_indi, 12);
        sViewsWithIds.put(R.id.listmandatdetitm_cspemail_lable, 13);
        sViewsWithIds.put(R.id.listmandatdetitm_cspemail_indi, 14);
        sViewsWithIds.put(R.id.listmandatdetitm_cspmob_lable, 15);
        sViewsWithIds.put(R.id.listmandatdetitm_cspmob_indi, 16);
        sViewsWithIds.put(R.id.listmandatdetitm_modify_btn, 17);
        sViewsWithIds.put(R.id.listmandatdetitm_status_lable, 18);
    }

    public ListMandatedetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count 19 is the root plus the 18 ids above; adding a view needs a new id entry,
        // a larger count and a matching cast.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast must match the layout: for example, listmandatdetitm_cspemail_indi maps to 14,
        // so bindings[14] must be an ImageView or a ClassCastException is thrown.
        this.listmandatdetitmCspemailIndi = (ImageView) bindings[14];
        this.listmandatdetitmCspemailLable = (TextView) bindings[13];
        this.listmandatdetitmCspmobIndi = (ImageView) bindings[16];
        this.listmandatdetitmCspmobLable = (TextView) bindings[15];
        this.listmandatdetitmCspnameIndi = (ImageView) bindings[12];
        this.listmandatdetitmCspnameLable = (TextView) bindings[11];
        this.listmandatdetitmMmyyLable = (TextView) bindings[5];
        this.listmandatdetitmMmyyPrLay = (LinearLayout) bindings[4];
        this.listmandatdetitmMmyyprIndi = (ImageView) bindings[7];
        // The modify view is cast to Button, so the layout element must be a Button or a subclass.
        this.listmandatdetitmModifyBtn = (Button) bindings[17];
        this.listmandatdetitmProjectLable = (TextView) bindings[6];
        this.listmandatdetitmStatusLable = (TextView) bindings[18];
        this.listmandatdetitmTotmandatIndi = (ImageView) bindings[8];
        this.listmandatdetitmUsercodeLable = (TextView) bindings[1];
        this.listmandatdetitmUsernameIndi = (ImageView) bindings[3];
        this.listmandatdetitmUsernameLable = (TextView) bindings[2];
        this.listmandatdetitmXpressocodeIndi = (ImageView) bindings[10];
        this.listmandatdetitmXpressocodeLable = (TextView) bindings[9];
        this.mboundView0 = (CardView) bindings[0];
        // Drops the layout tag that bind matched on; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Whatever the current bits are, they become 1.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock as the writes, so it sees the latest reset or
     * invalidation.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and reports true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; with no bound expressions, no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ListMandatedetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatedetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, which is
        // then cast to this class.
        return (ListMandatedetailsItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_mandatedetails_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListMandatedetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatedetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the tag and maps the
        // views.
        return bind(inflater.inflate(R.layout.list_mandatedetails_item, null, false), bindingComponent);
    }

    @NonNull
    public static ListMandatedetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMandatedetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag string for this layout is accepted; any other value, including null, throws
        // a RuntimeException naming the tag.
        if ("layout/list_mandatedetails_item_0".equals(view.getTag())) {
            return new ListMandatedetailsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
