/*
 * Gives typed access to the views of the content_addmandate layout. A static table assigns each
 * view id a slot, and the constructor calls mapBindings to fill an array indexed by those slots.
 * It then copies each slot into a public final field and marks the binding dirty. The static
 * inflate and bind methods are the entry points, and each route ends in the constructor. The dirty
 * flag is the only mutable state; it is guarded by the instance lock and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Holds 21 id-mapped views plus the root scroll view; it declares no variables and observes no
 * fields, so the views are reached only through the public fields.
 */
public class ContentAddmandateBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admandat_maintag, 1);
        sViewsWithIds.put(R.id.admandat_selusr_lablelay, 2);
        sViewsWithIds.put(R.id.admandat_selusr_lable, 3);
        sViewsWithIds.put(R.id.admandat_usrselec_lay, 4);
        sViewsWithIds.put(R.id.admandat_usr_selector, 5);
        sViewsWithIds.put(R.id.admandat_mmyy_lay, 6);
        sViewsWithIds.put(R.id.admandat_selmonth_lable, 7);
        sViewsWithIds.put(R.id.admandat_selmonth_lay, 8);
        sViewsWithIds.put(R.id.admandat_selmonth_selector, 9);
        sViewsWithIds.put(R.id.admandat_selyear_lable, 10);
        sViewsWithIds.put(R.id.admandat_selyear_lay, 11);
        sViewsWithIds.put(R.id.admandat_selyear_selector, 12);
        sViewsWithIds.put(R.id.addmandat_project_lay, 13);
        sViewsWithIds.put(R.id.admandat_selproject_lable, 14);
        sViewsWithIds.put(R.id.admandat_selproject_lay, 15);
        sViewsWithIds.put(R.id.admandat_selproject_selector, 16);
        sViewsWithIds.put(R.id.admandat_totmandat_input, 17);
        sViewsWithIds.put(R.id.admandat_lho_input, 18);
        sViewsWithIds.put(R.id.admandat_remarks_input, 19);
        sViewsWithIds.put(R.id.admandat_searchbtn, 20);
        sViewsWithIds.put(R.id.admandat_cancbtnbtn, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addmandatProjectLay;
    @NonNull
    public final android.widget.Button admandatCancbtnbtn;
    @NonNull
    public final android.widget.EditText admandatLhoInput;
    @NonNull
    public final android.widget.TextView admandatMaintag;
    @NonNull
    public final android.widget.LinearLayout admandatMmyyLay;
    @NonNull
    public final android.widget.EditText admandatRemarksInput;
    @NonNull
    public final android.widget.Button admandatSearchbtn;
    @NonNull
    public final android.widget.TextView admandatSelmonthLable;
    @NonNull
    public final android.widget.RelativeLayout admandatSelmonthLay;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner admandatSelmonthSelector;
    @NonNull
    public final android.widget.TextView admandatSelprojectLable;
    @NonNull
    public final android.widget.RelativeLayout admandatSelprojectLay;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner admandatSelprojectSelector;
    @NonNull
    public final android.widget.TextView admandatSelusrLable;
    @NonNull
    public final android.widget.RelativeLayout admandatSelusrLablelay;
    @NonNull
    public final android.widget.TextView admandatSelyearLable;
    @NonNull
    public final android.widget.RelativeLayout admandatSelyearLay;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner admandatSelyearSelector;
    @NonNull
    public final android.widget.EditText admandatTotmandatInput;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner admandatUsrSelector;
    @NonNull
    public final android.widget.RelativeLayout admandatUsrselecLay;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor even
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContentAddmandateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 22 slots because the highest index in sViewsWithIds is 21; raising an index
        // past 21 without raising this count would leave that view out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout; for example slot 13, put there for
        // R.id.addmandat_project_lay, has to be a LinearLayout or this line throws
        // ClassCastException.
        this.addmandatProjectLay = (android.widget.LinearLayout) bindings[13];
        this.admandatCancbtnbtn = (android.widget.Button) bindings[21];
        this.admandatLhoInput = (android.widget.EditText) bindings[18];
        this.admandatMaintag = (android.widget.TextView) bindings[1];
        this.admandatMmyyLay = (android.widget.LinearLayout) bindings[6];
        this.admandatRemarksInput = (android.widget.EditText) bindings[19];
        this.admandatSearchbtn = (android.widget.Button) bindings[20];
        this.admandatSelmonthLable = (android.widget.TextView) bindings[7];
        this.admandatSelmonthLay = (android.widget.RelativeLayout) bindings[8];
        this.admandatSelmonthSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[9];
        this.admandatSelprojectLable = (android.widget.TextView) bindings[14];
        this.admandatSelprojectLay = (android.widget.RelativeLayout) bindings[15];
        this.admandatSelprojectSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[16];
        this.admandatSelusrLable = (android.widget.TextView) bindings[3];
        this.admandatSelusrLablelay = (android.widget.RelativeLayout) bindings[2];
        this.admandatSelyearLable = (android.widget.TextView) bindings[10];
        this.admandatSelyearLay = (android.widget.RelativeLayout) bindings[11];
        this.admandatSelyearSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[12];
        this.admandatTotmandatInput = (android.widget.EditText) bindings[17];
        this.admandatUsrSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5];
        this.admandatUsrselecLay = (android.widget.RelativeLayout) bindings[4];
        // Slot 0 holds the layout root, which bind() checked by its tag before this constructor
        // ran.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the layout marker, so a later bind() on this same root fails
        // its tag check and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // without any caller request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not run while the flags
        // are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, for example 0x1 after invalidateAll and
            // -1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, which matches the zero field count passed
        // to super in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step, so hasPendingBindings returns
            // false afterwards; no view values are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentAddmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent; attachToRoot decides
        // whether the new root is added to that parent.
        return (ContentAddmandateBinding)android.databinding.DataBindingUtil.<ContentAddmandateBinding>inflate(inflater, R.layout.content_addmandate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentAddmandateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the root through bind(), so the
        // tag check below still applies.
        return bind(inflater.inflate(R.layout.content_addmandate, null, false), bindingComponent);
    }
    @NonNull
    public static ContentAddmandateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag also lands in the exception rather than a
        // NullPointerException; a root from any other layout carries a different marker and is
        // rejected the same way.
        if (!"layout/content_addmandate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentAddmandateBinding(bindingComponent, view);
    }
}
