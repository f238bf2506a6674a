/*
 * Wraps an inflated content_main tree under a ScrollView root and exposes ten views as typed final
 * fields: a TextView, six Buttons, two PieCharts and a BarChart. The static inflate and bind
 * methods all lead to the constructor. The constructor maps eleven slots, clears the root's tag,
 * attaches itself to the root and calls invalidateAll. The mDirtyFlags field is the only mutable
 * state, set by invalidateAll and cleared by executeBindings. No data flows into the views from
 * here, so callers must configure the charts and buttons themselves through the public fields.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of content_main (the home dashboard), whose root is a ScrollView.
 * There are no bound variables to apply.
 */
public class ContentMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 1 to 10; slot 0 is reserved for the root ScrollView.
        // Adding a view means adding an entry here, raising the size passed to mapBindings and
        // adding a field.
        sViewsWithIds.put(R.id.home_personaltag, 1);
        sViewsWithIds.put(R.id.home_addleadbtn, 2);
        sViewsWithIds.put(R.id.home_leadlistbtn, 3);
        sViewsWithIds.put(R.id.home_addmandatebtn, 4);
        sViewsWithIds.put(R.id.home_usrtargetrepbtn, 5);
        sViewsWithIds.put(R.id.home_usrachievebtn, 6);
        sViewsWithIds.put(R.id.home_usrachievesumbtn, 7);
        sViewsWithIds.put(R.id.list_lead_roinet_chartpiechart, 8);
        sViewsWithIds.put(R.id.list_lead_loggeduser_chartpiechart, 9);
        sViewsWithIds.put(R.id.listmandate_chartbarchart, 10);
    }
    // views
    @NonNull
    public final android.widget.Button homeAddleadbtn;
    @NonNull
    public final android.widget.Button homeAddmandatebtn;
    @NonNull
    public final android.widget.Button homeLeadlistbtn;
    @NonNull
    public final android.widget.TextView homePersonaltag;
    @NonNull
    public final android.widget.Button homeUsrachievebtn;
    @NonNull
    public final android.widget.Button homeUsrachievesumbtn;
    @NonNull
    public final android.widget.Button homeUsrtargetrepbtn;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart listLeadLoggeduserChartpiechart;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart listLeadRoinetChartpiechart;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart listmandateChartbarchart;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * All bits start set (-1); the constructor's invalidateAll call then narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ContentMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots, the root plus ten ids. For example, slot 8 ends up in
        // listLeadRoinetChartpiechart and slot 9 in listLeadLoggeduserChartpiechart, so swapping
        // table entries swaps which chart each field points to.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.homeAddleadbtn = (android.widget.Button) bindings[2];
        this.homeAddmandatebtn = (android.widget.Button) bindings[4];
        this.homeLeadlistbtn = (android.widget.Button) bindings[3];
        this.homePersonaltag = (android.widget.TextView) bindings[1];
        this.homeUsrachievebtn = (android.widget.Button) bindings[6];
        this.homeUsrachievesumbtn = (android.widget.Button) bindings[7];
        this.homeUsrtargetrepbtn = (android.widget.Button) bindings[5];
        this.listLeadLoggeduserChartpiechart = (com.github.mikephil.charting.charts.PieChart) bindings[9];
        this.listLeadRoinetChartpiechart = (com.github.mikephil.charting.charts.PieChart) bindings[8];
        // The cast to BarChart fails with ClassCastException if the view with that id is a
        // different chart type.
        this.listmandateChartbarchart = (com.github.mikephil.charting.charts.BarChart) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the root tag is cleared, bind no longer accepts this same view and throws on a
        // second call.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass; with no bound variables it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit, since the binding tracks no separate variables.
                mDirtyFlags = 0x1L;
        }
        // Base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and its value discarded, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock; there are no expressions to apply to the
            // charts or buttons.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates content_main, attaches it when asked and returns this binding
        // type.
        return (ContentMainBinding)android.databinding.DataBindingUtil.<ContentMainBinding>inflate(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.content_main, null, false), bindingComponent);
    }
    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly layout/content_main_0; a null tag throws with
        // "view tag isn't correct on view:null".
        if (!"layout/content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
}
