/*
 * Collects typed references to the eight identified views of create_beat_plan_screen, plus its
 * RelativeLayout root. These are a location spinner, two date text views, a date button, a
 * calendar picker, an add button, a list and a progress view. Every static inflate or bind
 * overload ends in the constructor, which fills an index array from the view tree, copies each
 * slot into a final field, tags the root and schedules a first rebind. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty state that hasPendingBindings
 * reports.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of create_beat_plan_screen, whose root is a RelativeLayout.
 * There are no bound variables to apply.
 */
public class CreateBeatPlanScreenBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no include tags to expand into nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each identified view a fixed slot. Slot 0 belongs to the root, so the eight ids take
     * slots 1 through 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beatplan_processbar, 1);
        sViewsWithIds.put(R.id.beatplan_loc_picker, 2);
        sViewsWithIds.put(R.id.beatplan_frmdate_picker, 3);
        sViewsWithIds.put(R.id.beatplan_todate_picker, 4);
        sViewsWithIds.put(R.id.beatplan_date_picker, 5);
        sViewsWithIds.put(R.id.beatplan_calendar_view, 6);
        sViewsWithIds.put(R.id.beat_plan_addbtn, 7);
        sViewsWithIds.put(R.id.beat_plan_list, 8);
    }
    // views
    @NonNull
    public final android.widget.Button beatPlanAddbtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView beatPlanList;
    @NonNull
    public final com.squareup.timessquare.CalendarPickerView beatplanCalendarView;
    @NonNull
    public final android.widget.Button beatplanDatePicker;
    @NonNull
    public final android.widget.TextView beatplanFrmdatePicker;
    @NonNull
    public final android.widget.Spinner beatplanLocPicker;
    /**
     * Typed as a plain View, so only View methods such as setVisibility can be called without a
     * cast.
     */
    @NonNull
    public final View beatplanProcessbar;
    @NonNull
    public final android.widget.TextView beatplanTodatePicker;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The value -1 sets every bit, so a fresh binding reads as pending even before invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CreateBeatPlanScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus eight ids. beatplan_calendar_view lands in bindings[6]
        // because the static map gives it 6. Each cast below fails with ClassCastException if the
        // view type at that id differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.beatPlanAddbtn = (android.widget.Button) bindings[7];
        this.beatPlanList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.beatplanCalendarView = (com.squareup.timessquare.CalendarPickerView) bindings[6];
        this.beatplanDatePicker = (android.widget.Button) bindings[5];
        this.beatplanFrmdatePicker = (android.widget.TextView) bindings[3];
        this.beatplanLocPicker = (android.widget.Spinner) bindings[2];
        this.beatplanProcessbar = (View) bindings[1];
        this.beatplanTodatePicker = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind on this same view fails its
        // tag check.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Kept after all field assignments so the rebind it requests runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind for a later frame instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every call reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. An invalidateAll after this block sets the
        // bit again and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CreateBeatPlanScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateBeatPlanScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the data-binding utility for R.layout.create_beat_plan_screen, which
        // attaches the new views to root only when attachToRoot is true.
        return (CreateBeatPlanScreenBinding)android.databinding.DataBindingUtil.<CreateBeatPlanScreenBinding>inflate(inflater, R.layout.create_beat_plan_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateBeatPlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateBeatPlanScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.create_beat_plan_screen, null, false), bindingComponent);
    }
    @NonNull
    public static CreateBeatPlanScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateBeatPlanScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view, or one inflated from another layout, throws here. The message shows
        // the tag that was found.
        if (!"layout/create_beat_plan_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateBeatPlanScreenBinding(bindingComponent, view);
    }
}
