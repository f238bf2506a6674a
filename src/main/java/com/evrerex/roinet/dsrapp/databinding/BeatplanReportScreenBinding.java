/*
 * Binds the views of the beatplan_report_screen layout to typed fields, so screen code can reach
 * the date pickers, employee code input, searchable employee spinner, search button and result
 * list without looking them up by id. Either a static inflate overload creates the layout, or bind
 * wraps a root that is already inflated. Both paths end in the constructor, which walks the view
 * tree once with mapBindings and casts each slot of the returned array to its field. The layout
 * has no variables or expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class BeatplanReportScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root, so the ids take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText bprEmpCodeInput;
    @NonNull
    public final SearchableSpinner bprEmployeeSpinner;
    @NonNull
    public final TextView bprFrmDatePicker;
    @NonNull
    public final RecyclerView bprList;
    /**
     * Unlike the other fields, this one is kept as a plain View and annotated nullable, so code
     * using it has to allow for null.
     */
    @Nullable
    public final View bprProcessbar;
    @NonNull
    public final LinearLayout bprReportEmployeeSection;
    @NonNull
    public final ImageView bprReportMoreopnBtn;
    @NonNull
    public final Button bprSearchBtn;
    @NonNull
    public final LinearLayout bprSpinnerLayout;
    @NonNull
    public final TextView bprToDatePicker;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; it is only read or written while synchronized on this
     * binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bpr_processbar, 1);
        sViewsWithIds.put(R.id.bpr_report_moreopn_btn, 2);
        sViewsWithIds.put(R.id.bpr_frm_date_picker, 3);
        sViewsWithIds.put(R.id.bpr_to_date_picker, 4);
        sViewsWithIds.put(R.id.bpr_report_employee_section, 5);
        sViewsWithIds.put(R.id.bpr_emp_code_input, 6);
        sViewsWithIds.put(R.id.bpr_spinner_layout, 7);
        sViewsWithIds.put(R.id.bpr_employee_spinner, 8);
        sViewsWithIds.put(R.id.bpr_search_btn, 9);
        sViewsWithIds.put(R.id.bpr_list, 10);
    }

    public BeatplanReportScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, view, 0);
        // This value does not last, because invalidateAll at the end of the constructor sets the
        // flag to 1.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns 11 slots, the root plus the ten ids; for example,
        // bpr_list was registered as 10, so bindings[10] holds the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.bprEmpCodeInput = (EditText) bindings[6];
        this.bprEmployeeSpinner = (SearchableSpinner) bindings[8];
        this.bprFrmDatePicker = (TextView) bindings[3];
        this.bprList = (RecyclerView) bindings[10];
        this.bprProcessbar = (View) bindings[1];
        this.bprReportEmployeeSection = (LinearLayout) bindings[5];
        this.bprReportMoreopnBtn = (ImageView) bindings[2];
        this.bprSearchBtn = (Button) bindings[9];
        this.bprSpinnerLayout = (LinearLayout) bindings[7];
        this.bprToDatePicker = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, which resets the flag.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is accepted and reported as set, and nothing
     * is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only marks the binding clean;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BeatplanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BeatplanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BeatplanReportScreenBinding) DataBindingUtil.inflate(inflater, R.layout.beatplan_report_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BeatplanReportScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BeatplanReportScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.beatplan_report_screen, null, false), bindingComponent);
    }

    @NonNull
    public static BeatplanReportScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BeatplanReportScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag that data binding places on this layout is accepted. Any
        // other view, including one inflated from a different layout, raises a RuntimeException
        // that names the tag it found.
        if ("layout/beatplan_report_screen_0".equals(view.getTag())) {
            return new BeatplanReportScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
