/*
 * Keeps direct references to the seven text views inside a location-wise achievement list-item
 * card, so a list adapter can fill them without searching the view tree each time. Every static
 * inflate and bind path ends in the constructor. The constructor finds the views once through
 * mapBindings, stores this binding on the root view and schedules a first rebind. No variables or
 * observables are bound, so the dirty flag only records whether a rebind is pending.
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
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;

public class LocationwiseAchieveReportListitemScreenBinding extends ViewDataBinding {
    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root card,
     * which mapBindings finds by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView larListAddtag;
    @NonNull
    public final TextView larListContactperson;
    @NonNull
    public final TextView larListContactpersonemail;
    @NonNull
    public final TextView larListContactpersonno;
    @NonNull
    public final TextView larListLoctag;
    @NonNull
    public final TextView larListNametag;
    @NonNull
    public final TextView larListVisitcount;

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lar_list_nametag, 1);
        sViewsWithIds.put(R.id.lar_list_loctag, 2);
        sViewsWithIds.put(R.id.lar_list_addtag, 3);
        sViewsWithIds.put(R.id.lar_list_visitcount, 4);
        sViewsWithIds.put(R.id.lar_list_contactperson, 5);
        sViewsWithIds.put(R.id.lar_list_contactpersonno, 6);
        sViewsWithIds.put(R.id.lar_list_contactpersonemail, 7);
    }

    public LocationwiseAchieveReportListitemScreenBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        super(bindingComponent, root, 0);

        // The size of 8 covers slot 0 for the root plus id slots 1 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);


        // Each cast needs the layout to declare a TextView at that id; any other view type there
        // throws ClassCastException during construction.
        this.larListAddtag = (TextView) bindings[3];
        this.larListContactperson = (TextView) bindings[5];
        this.larListContactpersonemail = (TextView) bindings[7];
        this.larListContactpersonno = (TextView) bindings[6];
        this.larListLoctag = (TextView) bindings[2];
        this.larListNametag = (TextView) bindings[1];
        this.larListVisitcount = (TextView) bindings[4];

        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag from the root card once mapBindings has read it.
        this.mboundView0.setTag(null);


        // Records this binding on the root view so the binding can be found again from the view.
        setRootTag(root);

        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings share the binding's lock, so all
        // three see a consistent mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false once executeBindings has reset
            // the flags to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen under one lock, so a request that arrives during this step
        // sets the flag again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LocationwiseAchieveReportListitemScreenBinding)DataBindingUtil.<LocationwiseAchieveReportListitemScreenBinding>inflate(inflater, com.evrerex.roinet.dsrapp.R.layout.locationwise_achieve_report_listitem_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a parent.
        return bind(inflater.inflate(com.evrerex.roinet.dsrapp.R.layout.locationwise_achieve_report_listitem_screen, null, false), bindingComponent);
    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationwiseAchieveReportListitemScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag. Any other view fails here. So does a root
        // that has already been bound, because the constructor set its plain tag to null.
        if (!"layout/locationwise_achieve_report_listitem_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationwiseAchieveReportListitemScreenBinding(bindingComponent, view);
    }

}
