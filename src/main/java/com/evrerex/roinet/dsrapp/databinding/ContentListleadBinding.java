/*
 * Gives typed access to the views of the content_listlead layout, whose root is a CardView. Eleven
 * view ids are mapped to slots 1 to 11, and mapBindings fills a 12-slot array. The constructor
 * copies each slot into a public final field. The inflate overloads either use DataBindingUtil or
 * inflate without a parent and pass the root to bind, which checks the layout tag before
 * construction. The dirty flag, guarded by the instance lock, is the only state that changes, and
 * executeBindings only clears it.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Exposes the 11 mapped views, among them two date buttons, a status spinner and three text
 * inputs; it binds no variables.
 */
public class ContentListleadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addlead_maintag, 1);
        sViewsWithIds.put(R.id.listlead_status_lable, 2);
        sViewsWithIds.put(R.id.listlead_status_lay, 3);
        sViewsWithIds.put(R.id.listlead_status_selector, 4);
        sViewsWithIds.put(R.id.listlead_status_frmdateBtn, 5);
        sViewsWithIds.put(R.id.listlead_status_todateBtn, 6);
        sViewsWithIds.put(R.id.listlead_number_input, 7);
        sViewsWithIds.put(R.id.listlead_name_input, 8);
        sViewsWithIds.put(R.id.listlead_contactno_input, 9);
        sViewsWithIds.put(R.id.listlead_searchbtn, 10);
        sViewsWithIds.put(R.id.listlead_cancbtnbtn, 11);
    }
    // views
    @NonNull
    public final android.widget.Button listleadCancbtnbtn;
    @NonNull
    public final android.widget.EditText listleadContactnoInput;
    @NonNull
    public final android.widget.TextView addleadMaintag;
    @NonNull
    public final android.widget.EditText listleadNameInput;
    @NonNull
    public final android.widget.EditText listleadNumberInput;
    @NonNull
    public final android.widget.Button listleadSearchbtn;
    @NonNull
    public final android.widget.Button listleadStatusFrmdateBtn;
    @NonNull
    public final android.widget.TextView listleadStatusLable;
    @NonNull
    public final android.widget.RelativeLayout listleadStatusLay;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner listleadStatusSelector;
    @NonNull
    public final android.widget.Button listleadStatusTodateBtn;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * All bits set at creation, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public ContentListleadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 12 slots, one more than the top index of 11, so every mapped view fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addleadMaintag = (android.widget.TextView) bindings[1];
        this.listleadCancbtnbtn = (android.widget.Button) bindings[11];
        this.listleadContactnoInput = (android.widget.EditText) bindings[9];
        this.listleadNameInput = (android.widget.EditText) bindings[8];
        this.listleadNumberInput = (android.widget.EditText) bindings[7];
        this.listleadSearchbtn = (android.widget.Button) bindings[10];
        // Slots 5 and 6 must be Button widgets in the layout; any other type makes these casts
        // throw.
        this.listleadStatusFrmdateBtn = (android.widget.Button) bindings[5];
        this.listleadStatusLable = (android.widget.TextView) bindings[2];
        this.listleadStatusLay = (android.widget.RelativeLayout) bindings[3];
        this.listleadStatusSelector = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4];
        this.listleadStatusTodateBtn = (android.widget.Button) bindings[6];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Removing the root's marker tag means a second bind() on this view fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so pending state is real work for the
        // binding loop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock keeps this write ordered against the read in hasPendingBindings
                // and the clear in executeBindings.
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
        // Reports success for any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags in the same locked step that reads them; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentListleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the root can be inflated into a parent and optionally attached
        // to it.
        return (ContentListleadBinding)android.databinding.DataBindingUtil.<ContentListleadBinding>inflate(inflater, R.layout.content_listlead, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentListleadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then relies on bind() to verify the tag and
        // construct the binding.
        return bind(inflater.inflate(R.layout.content_listlead, null, false), bindingComponent);
    }
    @NonNull
    public static ContentListleadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentListleadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, causes a RuntimeException that names the tag found on the
        // view.
        if (!"layout/content_listlead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentListleadBinding(bindingComponent, view);
    }
}
