/*
 * Holds typed references to the fifteen id-bearing views of the location-wise plan-achievement
 * report screen. These are a scroll view root, a relative layout under it, a radio group with two
 * buttons, two date text views, an employee code input, a searchable spinner, a search button, a
 * result label and a recycler list. Every inflate and bind overload ends in the constructor. The
 * constructor maps each view once, stores this binding on the root and requests a first rebind. No
 * variables are bound, so mDirtyFlags only tracks whether a rebind is pending.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class PlanAchievdeLocationwiserepoprtScreenBinding extends ViewDataBinding {
    /**
     * No included layouts, so every slot comes from the view tree itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 16. Slot 0 is the root scroll view and slot 1 the relative layout;
     * neither is listed here, because mapBindings finds them by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout lardateLay;
    @NonNull
    public final RadioButton larreportConsolidateBtn;
    @NonNull
    public final EditText larreportEmpCodeInput;
    @NonNull
    public final LinearLayout larreportEmpSpinnerLayout;
    @NonNull
    public final LinearLayout larreportEmployeeSection;
    @NonNull
    public final SearchableSpinner larreportEmployeeSpinner;
    @NonNull
    public final TextView larreportFrmdatePicker;
    @NonNull
    public final RecyclerView larreportList;
    @NonNull
    public final ImageView larreportMoreopnBtn;
    /**
     * Unlike the other fields it is typed as plain View and marked nullable, so callers should
     * null-check it and cast it before using anything specific to its type.
     */
    @Nullable
    public final View larreportProcessbar;
    @NonNull
    public final RadioGroup larreportRadiogrp;
    @NonNull
    public final TextView larreportResulttag;
    @NonNull
    public final Button larreportSearchBtn;
    @NonNull
    public final TextView larreportTodatePicker;
    @NonNull
    public final RadioButton larreportTodayBtn;

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.larreport_processbar, 2);
        sViewsWithIds.put(R.id.larreport_moreopn_btn, 3);
        sViewsWithIds.put(R.id.larreport_radiogrp, 4);
        sViewsWithIds.put(R.id.larreport_today_btn, 5);
        sViewsWithIds.put(R.id.larreport_consolidate_btn, 6);
        sViewsWithIds.put(R.id.lardate_lay, 7);
        sViewsWithIds.put(R.id.larreport_frmdate_picker, 8);
        sViewsWithIds.put(R.id.larreport_todate_picker, 9);
        sViewsWithIds.put(R.id.larreport_employee_section, 10);
        sViewsWithIds.put(R.id.larreport_emp_code_input, 11);
        sViewsWithIds.put(R.id.larreport_emp_spinner_layout, 12);
        sViewsWithIds.put(R.id.larreport_employee_spinner, 13);
        sViewsWithIds.put(R.id.larreport_search_btn, 14);
        sViewsWithIds.put(R.id.larreport_resulttag, 15);
        sViewsWithIds.put(R.id.larreport_list, 16);
    }

    public PlanAchievdeLocationwiserepoprtScreenBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        super(bindingComponent, root, 0);

        // The size of 17 holds slots 0 and 1 for the tagged layouts plus id slots 2 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);


        // Each cast must match the class the layout declares at that id, otherwise construction
        // throws ClassCastException.
        this.lardateLay = (LinearLayout) bindings[7];
        this.larreportConsolidateBtn = (RadioButton) bindings[6];
        this.larreportEmpCodeInput = (EditText) bindings[11];
        this.larreportEmpSpinnerLayout = (LinearLayout) bindings[12];
        this.larreportEmployeeSection = (LinearLayout) bindings[10];
        // The cast needs the layout to declare this spinner class, or a subclass of it, at that
        // id.
        this.larreportEmployeeSpinner = (SearchableSpinner) bindings[13];
        this.larreportFrmdatePicker = (TextView) bindings[8];
        this.larreportList = (RecyclerView) bindings[16];
        this.larreportMoreopnBtn = (ImageView) bindings[3];
        // The cast is only to View, so any view type declared at that id is accepted.
        this.larreportProcessbar = (View) bindings[2];
        this.larreportRadiogrp = (RadioGroup) bindings[4];
        this.larreportResulttag = (TextView) bindings[15];
        this.larreportSearchBtn = (Button) bindings[14];
        this.larreportTodatePicker = (TextView) bindings[9];
        this.larreportTodayBtn = (RadioButton) bindings[5];

        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);

        this.mboundView1 = (RelativeLayout) bindings[1];
        // The inner relative layout is tag-found as well, so its tag is cleared the same way.
        this.mboundView1.setTag(null);


        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);

        // Sets the dirty flag to one and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Changes to mDirtyFlags share the binding's lock with hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id gets true, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never schedules a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means an invalidateAll racing with this
        // step still leaves the flag set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PlanAchievdeLocationwiserepoprtScreenBinding)DataBindingUtil.<PlanAchievdeLocationwiserepoprtScreenBinding>inflate(inflater, com.evrerex.roinet.dsrapp.R.layout.plan_achievde_locationwiserepoprt_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied and the
        // caller attaches the root.
        return bind(inflater.inflate(com.evrerex.roinet.dsrapp.R.layout.plan_achievde_locationwiserepoprt_screen, null, false), bindingComponent);
    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchievdeLocationwiserepoprtScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's unbound root carries the tag. A root that has already been bound has
        // a null plain tag and fails here with RuntimeException.
        if (!"layout/plan_achievde_locationwiserepoprt_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanAchievdeLocationwiserepoprtScreenBinding(bindingComponent, view);
    }

}
