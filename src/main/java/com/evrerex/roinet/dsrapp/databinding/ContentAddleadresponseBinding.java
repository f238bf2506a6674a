/*
 * Wraps the view tree of the content_addleadresponse layout and exposes 20 identified child views,
 * plus the scrolling root, as typed fields. These include a status selector, assignment selectors,
 * two text inputs and two buttons. Each static inflate and bind method either inflates the layout
 * or checks an existing view's tag, then builds the binding in the constructor. The constructor
 * fills all fields from one mapBindings pass driven by the id-to-slot table in the static block.
 * No variables or observable fields are bound, so rebinding only sets and clears a dirty flag.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ContentAddleadresponseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adleadresAssigntoLay;
    @NonNull
    public final RelativeLayout adleadresAssignusrtypeLay;
    @NonNull
    public final SearchableSpinner adleadresAssignusrtypeSelector;
    @NonNull
    public final SearchableSpinner adleadresAssigusrSelector;
    @NonNull
    public final RelativeLayout adleadresAssigusrselecLay;
    @NonNull
    public final EditText adleadresDescrInput;
    @NonNull
    public final TextView adleadresEsttatLable;
    @NonNull
    public final LinearLayout adleadresInputsLay;
    @NonNull
    public final TextView adleadresMaintag;
    @NonNull
    public final TextView adleadresSelassigusrLable;
    @NonNull
    public final TextView adleadresSelprojectLable;
    @NonNull
    public final TextView adleadresSelstatusLable;
    @NonNull
    public final RelativeLayout adleadresSelstatusLablelay;
    @NonNull
    public final RelativeLayout adleadresSelstatusLay;
    @NonNull
    public final SearchableSpinner adleadresSelstatusSelector;
    @NonNull
    public final Button adleadresSeltatbtn;
    @NonNull
    public final EditText adleadresXprocodeInput;
    /**
     * The wrapper around adleadresXprocodeInput; it sits in slot 16, just before its EditText in
     * slot 17.
     */
    @NonNull
    public final TextInputLayout adleadresXprocodeInputlay;
    @NonNull
    public final Button admandatdetCancbtnbtn;
    @NonNull
    public final Button admandatdetSearchbtn;
    /**
     * The root, bindings[0], kept private because no id is mapped for it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Pending-rebind bits, guarded by this object's lock; nonzero means a rebind is still owed.
     */
    private long mDirtyFlags;

    public ContentAddleadresponseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Sized 21 for the root plus ids 1 to 20. A view whose type differs from the cast below
        // makes the constructor throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.adleadresAssigntoLay = (LinearLayout) bindings[6];
        this.adleadresAssignusrtypeLay = (RelativeLayout) bindings[8];
        this.adleadresAssignusrtypeSelector = (SearchableSpinner) bindings[9];
        this.adleadresAssigusrSelector = (SearchableSpinner) bindings[12];
        this.adleadresAssigusrselecLay = (RelativeLayout) bindings[11];
        this.adleadresDescrInput = (EditText) bindings[18];
        this.adleadresEsttatLable = (TextView) bindings[14];
        this.adleadresInputsLay = (LinearLayout) bindings[15];
        this.adleadresMaintag = (TextView) bindings[1];
        this.adleadresSelassigusrLable = (TextView) bindings[10];
        this.adleadresSelprojectLable = (TextView) bindings[7];
        this.adleadresSelstatusLable = (TextView) bindings[3];
        this.adleadresSelstatusLablelay = (RelativeLayout) bindings[2];
        this.adleadresSelstatusLay = (RelativeLayout) bindings[4];
        this.adleadresSelstatusSelector = (SearchableSpinner) bindings[5];
        this.adleadresSeltatbtn = (Button) bindings[13];
        this.adleadresXprocodeInput = (EditText) bindings[17];
        this.adleadresXprocodeInputlay = (TextInputLayout) bindings[16];
        this.admandatdetCancbtnbtn = (Button) bindings[20];
        this.admandatdetSearchbtn = (Button) bindings[19];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removing the "layout/content_addleadresponse_0" tag means a second direct bind call on
        // this same root throws. setRootTag then attaches this binding to the root so the library
        // can find it again.
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        // Lets a fresh binding report pending work until its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single bit 1 and requests a rebind after leaving the lock, which avoids holding the
     * monitor while work is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    /**
     * Reads under the lock so it sees the value written by invalidateAll or executeBindings on
     * another thread.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Swaps the flags to 0 atomically with respect to invalidateAll. No view here receives bound
     * data, so nothing more is done.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Accepts every variable id, returning true and keeping nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, which fits the zero observed fields passed to the base constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ContentAddleadresponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally into root, and produces the binding through
     * this class's constructor; the cast relies on the layout being content_addleadresponse.
     */
    @NonNull
    public static ContentAddleadresponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContentAddleadresponseBinding) DataBindingUtil.inflate(inflater, R.layout.content_addleadresponse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAddleadresponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so a null parent means no parent layout params, then checks the
     * view's tag in bind.
     */
    @NonNull
    public static ContentAddleadresponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_addleadresponse, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ContentAddleadresponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For example, a view whose tag is null or names another layout fails the equals check and
     * triggers a RuntimeException quoting the tag; only a matching tag reaches the constructor.
     */
    @NonNull
    public static ContentAddleadresponseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_addleadresponse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ContentAddleadresponseBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Order follows the slots that the constructor reads; for example,
        // adleadres_xprocode_inputlay at 16 must be read as a TextInputLayout and
        // adleadres_xprocode_input at 17 as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adleadres_maintag, 1);
        sViewsWithIds.put(R.id.adleadres_selstatus_lablelay, 2);
        sViewsWithIds.put(R.id.adleadres_selstatus_lable, 3);
        sViewsWithIds.put(R.id.adleadres_selstatus_lay, 4);
        sViewsWithIds.put(R.id.adleadres_selstatus_selector, 5);
        sViewsWithIds.put(R.id.adleadres_assignto_lay, 6);
        sViewsWithIds.put(R.id.adleadres_selproject_lable, 7);
        sViewsWithIds.put(R.id.adleadres_assignusrtype_lay, 8);
        sViewsWithIds.put(R.id.adleadres_assignusrtype_selector, 9);
        sViewsWithIds.put(R.id.adleadres_selassigusr_lable, 10);
        sViewsWithIds.put(R.id.adleadres_assigusrselec_lay, 11);
        sViewsWithIds.put(R.id.adleadres_assigusr_selector, 12);
        sViewsWithIds.put(R.id.adleadres_seltatbtn, 13);
        sViewsWithIds.put(R.id.adleadres_esttat_lable, 14);
        sViewsWithIds.put(R.id.adleadres_inputs_lay, 15);
        sViewsWithIds.put(R.id.adleadres_xprocode_inputlay, 16);
        sViewsWithIds.put(R.id.adleadres_xprocode_input, 17);
        sViewsWithIds.put(R.id.adleadres_descr_input, 18);
        sViewsWithIds.put(R.id.admandatdet_searchbtn, 19);
        sViewsWithIds.put(R.id.admandatdet_cancbtnbtn, 20);
    }
}
