/*
 * Keeps direct references to the eight text views of a plan-achievement list-item card, found once
 * so an adapter can set each field's text cheaply. Every inflate and bind overload ends in the
 * constructor. The constructor fills the fields from mapBindings, stores this binding on the root
 * and requests an initial rebind. With no variables bound, mDirtyFlags only marks whether a rebind
 * is pending.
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

public class PlanAchieveListitemScreenBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills only the root and id slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 8, and slot 0 is the root card found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView bprListAddtag;
    @NonNull
    public final TextView bprListContactperson;
    @NonNull
    public final TextView bprListContactpersonemail;
    @NonNull
    public final TextView bprListContactpersonno;
    @NonNull
    public final TextView bprListDatetag;
    @NonNull
    public final TextView bprListLoctag;
    @NonNull
    public final TextView bprListNametag;
    @NonNull
    public final TextView bprListUploadAchievement;

    @NonNull
    private final CardView mboundView0;

    /**
     * All bits set at first, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bpr_list_nametag, 1);
        sViewsWithIds.put(R.id.bpr_list_datetag, 2);
        sViewsWithIds.put(R.id.bpr_list_loctag, 3);
        sViewsWithIds.put(R.id.bpr_list_addtag, 4);
        sViewsWithIds.put(R.id.bpr_list_contactperson, 5);
        sViewsWithIds.put(R.id.bpr_list_contactpersonno, 6);
        sViewsWithIds.put(R.id.bpr_list_contactpersonemail, 7);
        sViewsWithIds.put(R.id.bpr_list_upload_achievement, 8);
    }

    public PlanAchieveListitemScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // A size of 9 holds slot 0 for the root and slots 1 to 8 for the listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);


        // Each cast needs a TextView at that id in the layout; any other type throws
        // ClassCastException while the binding is built.
        this.bprListAddtag = (TextView) bindings[4];
        this.bprListContactperson = (TextView) bindings[5];
        this.bprListContactpersonemail = (TextView) bindings[7];
        this.bprListContactpersonno = (TextView) bindings[6];
        this.bprListDatetag = (TextView) bindings[2];
        this.bprListLoctag = (TextView) bindings[3];
        this.bprListNametag = (TextView) bindings[1];
        this.bprListUploadAchievement = (TextView) bindings[8];


        this.mboundView0 = (CardView) bindings[0];
        // Removes the layout tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);


        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);

        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the binding's lock, so readers and writers see one
        // value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static PlanAchieveListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchieveListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PlanAchieveListitemScreenBinding)DataBindingUtil.<PlanAchieveListitemScreenBinding>inflate(inflater, com.evrerex.roinet.dsrapp.R.layout.plan_achieve_listitem_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanAchieveListitemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchieveListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached with no parent, so the caller must place the returned root itself.
        return bind(inflater.inflate(com.evrerex.roinet.dsrapp.R.layout.plan_achieve_listitem_screen, null, false), bindingComponent);
    }
    @NonNull
    public static PlanAchieveListitemScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanAchieveListitemScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag. That includes a root that has already
        // been bound, whose plain tag the constructor set to null.
        if (!"layout/plan_achieve_listitem_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanAchieveListitemScreenBinding(bindingComponent, view);
    }

}
