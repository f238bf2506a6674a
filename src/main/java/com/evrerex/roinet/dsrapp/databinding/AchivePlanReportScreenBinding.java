/*
 * View holder for achive_plan_report_screen. The constructor looks up the layout's 17 views once,
 * by the slot each id is given in the static table, and stores them in public final fields that
 * callers read instead of searching the view tree. The layout has no binding expressions, so the
 * dirty flags only record that a pass is pending, and executeBindings clears them without touching
 * any view. The inflate overloads end in DataBindingUtil or in bind, which accepts only a view
 * whose tag marks it as this layout's root.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of achive_plan_report_screen, whose root is a RelativeLayout.
 * There are no bound variables to apply.
 */
public class AchivePlanReportScreenBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other binding layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root,
        // which has no entry here, and slots 1 to 16 follow the order the ids are listed in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parreport_moreopn_btn, 1);
        sViewsWithIds.put(R.id.parreport_radiogrp, 2);
        sViewsWithIds.put(R.id.parreport_today_btn, 3);
        sViewsWithIds.put(R.id.parreport_consolidate_btn, 4);
        sViewsWithIds.put(R.id.pardate_lay, 5);
        sViewsWithIds.put(R.id.parreport_frmdate_picker, 6);
        sViewsWithIds.put(R.id.parreport_todate_picker, 7);
        sViewsWithIds.put(R.id.parreport_employee_section, 8);
        sViewsWithIds.put(R.id.parreport_emp_code_input, 9);
        sViewsWithIds.put(R.id.parreport_emp_spinner_layout, 10);
        sViewsWithIds.put(R.id.parreport_employee_spinner, 11);
        sViewsWithIds.put(R.id.parreport_search_btn, 12);
        sViewsWithIds.put(R.id.parreport_plan_count, 13);
        sViewsWithIds.put(R.id.parreport_achieve_count, 14);
        sViewsWithIds.put(R.id.parreport_resulttag, 15);
        sViewsWithIds.put(R.id.parreport_list, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout pardateLay;
    @NonNull
    public final android.widget.TextView parreportAchieveCount;
    @NonNull
    public final android.widget.RadioButton parreportConsolidateBtn;
    @NonNull
    public final android.widget.EditText parreportEmpCodeInput;
    @NonNull
    public final android.widget.LinearLayout parreportEmpSpinnerLayout;
    @NonNull
    public final android.widget.LinearLayout parreportEmployeeSection;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner parreportEmployeeSpinner;
    @NonNull
    public final android.widget.TextView parreportFrmdatePicker;
    @NonNull
    public final android.support.v7.widget.RecyclerView parreportList;
    @NonNull
    public final android.widget.ImageView parreportMoreopnBtn;
    @NonNull
    public final android.widget.TextView parreportPlanCount;
    @NonNull
    public final android.widget.RadioGroup parreportRadiogrp;
    @NonNull
    public final android.widget.TextView parreportResulttag;
    @NonNull
    public final android.widget.Button parreportSearchBtn;
    @NonNull
    public final android.widget.TextView parreportTodatePicker;
    @NonNull
    public final android.widget.RadioButton parreportTodayBtn;
    /**
     * The root, kept only so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending. The constructor's
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AchivePlanReportScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched; with no variables there are none.
        super(bindingComponent, root, 0);
        // There are 17 slots: the root plus the 16 views with ids. mapBindings walks the tree from
        // root and fills each slot by way of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.pardateLay = (android.widget.LinearLayout) bindings[5];
        this.parreportAchieveCount = (android.widget.TextView) bindings[14];
        this.parreportConsolidateBtn = (android.widget.RadioButton) bindings[4];
        this.parreportEmpCodeInput = (android.widget.EditText) bindings[9];
        this.parreportEmpSpinnerLayout = (android.widget.LinearLayout) bindings[10];
        this.parreportEmployeeSection = (android.widget.LinearLayout) bindings[8];
        this.parreportEmployeeSpinner = (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11];
        this.parreportFrmdatePicker = (android.widget.TextView) bindings[6];
        // Each field reads the slot its id was given above. parreport_list was given 16, so
        // bindings[16] becomes parreportList.
        this.parreportList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.parreportMoreopnBtn = (android.widget.ImageView) bindings[1];
        this.parreportPlanCount = (android.widget.TextView) bindings[13];
        this.parreportRadiogrp = (android.widget.RadioGroup) bindings[2];
        this.parreportResulttag = (android.widget.TextView) bindings[15];
        this.parreportSearchBtn = (android.widget.Button) bindings[12];
        this.parreportTodatePicker = (android.widget.TextView) bindings[7];
        this.parreportTodayBtn = (android.widget.RadioButton) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that bind checks. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass. With no expressions, that pass changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the lock on this binding.
        synchronized(this) {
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

    /**
     * Returns true for any id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock. Nothing else runs, and afterwards
        // hasPendingBindings is false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AchivePlanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which here is an interface with no members.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivePlanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding for it.
        return (AchivePlanReportScreenBinding)android.databinding.DataBindingUtil.<AchivePlanReportScreenBinding>inflate(inflater, R.layout.achive_plan_report_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AchivePlanReportScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivePlanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent, then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.achive_plan_report_screen, null, false), bindingComponent);
    }
    @NonNull
    public static AchivePlanReportScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivePlanReportScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries the tag "layout/achive_plan_report_screen_0". Any other tag,
        // null included, throws a RuntimeException that quotes it.
        if (!"layout/achive_plan_report_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AchivePlanReportScreenBinding(bindingComponent, view);
    }
}
