/*
 * Gives typed access to the views of the content_addmandate_details layout. A static table maps 12
 * view ids to slots 1 to 12, and mapBindings fills a 13-slot array from the root. The constructor
 * copies each slot into a public final field. The inflate and bind methods both arrive at the
 * constructor after the root's layout tag is checked. Only the dirty flag changes after
 * construction, under the instance lock, and executeBindings clears it without touching any view.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Exposes 12 id-mapped views and keeps the root scroll view private; it has no variables or
 * observed fields.
 */
public class ContentAddmandateDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root, so the ids run from 1 for R.id.admandat_maintag up to 12
     * for R.id.admandatdet_cancbtnbtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admandat_maintag, 1);
        sViewsWithIds.put(R.id.admandatdet_selstatus_lablelay, 2);
        sViewsWithIds.put(R.id.admandatdet_selstatus_lable, 3);
        sViewsWithIds.put(R.id.admandatdet_selstatus_lay, 4);
        sViewsWithIds.put(R.id.admandatdet_selstatus_selector, 5);
        sViewsWithIds.put(R.id.addmandat_inputs_lay, 6);
        sViewsWithIds.put(R.id.admandatdet_xprocode_input, 7);
        sViewsWithIds.put(R.id.admandatdet_cspname_input, 8);
        sViewsWithIds.put(R.id.admandatdet_cspmob_input, 9);
        sViewsWithIds.put(R.id.admandatdet_cspemail_input, 10);
        sViewsWithIds.put(R.id.admandatdet_searchbtn, 11);
        sViewsWithIds.put(R.id.admandatdet_cancbtnbtn, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addmandatInputsLay;
    @NonNull
    public final android.widget.TextView admandatMaintag;
    @NonNull
    public final android.widget.Button admandatdetCancbtnbtn;
    @NonNull
    public final android.widget.EditText admandatdetCspemailInput;
    @NonNull
    public final android.widget.EditText admandatdetCspmobInput;
    @NonNull
    public final android.widget.EditText admandatdetCspnameInput;
    @NonNull
    public final android.widget.Button admandatdetSearchbtn;
    @NonNull
    public final android.widget.TextView admandatdetSelstatusLable;
    @NonNull
    public final android.widget.RelativeLayout admandatdetSelstatusLablelay;
    @NonNull
    public final android.widget.RelativeLayout admandatdetSelstatusLay;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner admandatdetSelstatusSelector;
    @NonNull
    public final android.widget.EditText admandatdetXprocodeInput;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * All bits set, so a binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ContentAddmandateDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 is one more than the highest slot, 12, and must grow with any new entry
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addmandatInputsLay = (android.widget.LinearLayout) bindings[6];
        this.admandatMaintag = (android.widget.TextView) bindings[1];
        this.admandatdetCancbtnbtn = (android.widget.Button) bindings[12];
        this.admandatdetCspemailInput = (android.widget.EditText) bindings[10];
        this.admandatdetCspmobInput = (android.widget.EditText) bindings[9];
        this.admandatdetCspnameInput = (android.widget.EditText) bindings[8];
        this.admandatdetSearchbtn = (android.widget.Button) bindings[11];
        this.admandatdetSelstatusLable = (android.widget.TextView) bindings[3];
        this.admandatdetSelstatusLablelay = (android.widget.RelativeLayout) bindings[2];
        this.admandatdetSelstatusLay = (android.widget.RelativeLayout) bindings[4];
        // Slot 5 must be a SearchableSpinner in the layout, or the cast throws ClassCastException.
        this.admandatdetSelstatusSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5];
        this.admandatdetXprocodeInput = (android.widget.EditText) bindings[7];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Wipes the marker tag from the root, so passing the same view to bind() again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just bit 0x1; either value makes hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock ends the pending state in one step; no view is
            // updated by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentAddmandateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and optional attachment to the given parent to DataBindingUtil.
        return (ContentAddmandateDetailsBinding)android.databinding.DataBindingUtil.<ContentAddmandateDetailsBinding>inflate(inflater, R.layout.content_addmandate_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentAddmandateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then goes
        // through bind() and its tag check.
        return bind(inflater.inflate(R.layout.content_addmandate_details, null, false), bindingComponent);
    }
    @NonNull
    public static ContentAddmandateDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentAddmandateDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this comparison and raises a RuntimeException whose message
        // includes the tag it found.
        if (!"layout/content_addmandate_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentAddmandateDetailsBinding(bindingComponent, view);
    }
}
