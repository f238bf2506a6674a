/*
 * Wraps the view tree of the content_addlead layout and exposes the 21 child views listed in the
 * static block, plus the scrolling root, as typed fields, so callers reach them without
 * findViewById lookups. Each static inflate and bind entry point either inflates the layout or
 * accepts an already inflated view, and each ends in the constructor. The constructor fills every
 * field from a single mapBindings pass, using the id-to-slot table built in the static block. The
 * class binds no variables, so its dirty-flag cycle only marks the binding as pending and then
 * clears it again.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ContentAddleadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText addleadAddressInput;
    @NonNull
    public final RelativeLayout addleadAssignusrtypeLay;
    @NonNull
    public final SearchableSpinner addleadAssignusrtypeSelector;
    @NonNull
    public final SearchableSpinner addleadAssigusrSelector;
    @NonNull
    public final RelativeLayout addleadAssigusrselecLay;
    @NonNull
    public final Button addleadCancbtnbtn;
    @NonNull
    public final EditText addleadContactnoInput;
    @NonNull
    public final EditText addleadDescrInput;
    @NonNull
    public final EditText addleadEmailidInput;
    @NonNull
    public final TextView addleadEnquiryfrmLable;
    @NonNull
    public final RelativeLayout addleadEnquiryfrmLay;
    @NonNull
    public final SearchableSpinner addleadEnquiryfrmSelector;
    @NonNull
    public final TextView addleadEsttatLable;
    @NonNull
    public final TextView addleadMaintag;
    @NonNull
    public final EditText addleadNameInput;
    @NonNull
    public final Button addleadSavebtn;
    @NonNull
    public final TextView addleadSelassigusrLable;
    @NonNull
    public final RelativeLayout addleadSelassigusrLablelay;
    @NonNull
    public final TextView addleadSelprojectLable;
    @NonNull
    public final Button addleadSeltatbtn;
    @NonNull
    public final LinearLayout addmandatProjectLay;
    /**
     * The root view is private because no id is mapped for it; it arrives as bindings[0], the view
     * whose layout tag ends in "_0".
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Bit set of pending rebinds, read and written only under this object's lock; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags;

    public ContentAddleadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, which fits onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 22 is the array size: slot 0 plus ids 1 to 21 from the static table. Each cast below
        // relies on the view with that id having the named type in the layout; otherwise it throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.addleadAddressInput = (EditText) bindings[18];
        this.addleadAssignusrtypeLay = (RelativeLayout) bindings[7];
        this.addleadAssignusrtypeSelector = (SearchableSpinner) bindings[8];
        this.addleadAssigusrSelector = (SearchableSpinner) bindings[11];
        this.addleadAssigusrselecLay = (RelativeLayout) bindings[10];
        this.addleadCancbtnbtn = (Button) bindings[21];
        this.addleadContactnoInput = (EditText) bindings[16];
        this.addleadDescrInput = (EditText) bindings[19];
        this.addleadEmailidInput = (EditText) bindings[17];
        this.addleadEnquiryfrmLable = (TextView) bindings[3];
        this.addleadEnquiryfrmLay = (RelativeLayout) bindings[4];
        this.addleadEnquiryfrmSelector = (SearchableSpinner) bindings[5];
        this.addleadEsttatLable = (TextView) bindings[13];
        this.addleadMaintag = (TextView) bindings[1];
        this.addleadNameInput = (EditText) bindings[15];
        this.addleadSavebtn = (Button) bindings[20];
        this.addleadSelassigusrLable = (TextView) bindings[9];
        this.addleadSelassigusrLablelay = (RelativeLayout) bindings[2];
        this.addleadSelprojectLable = (TextView) bindings[6];
        this.addleadSeltatbtn = (Button) bindings[12];
        this.addmandatProjectLay = (LinearLayout) bindings[14];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // This clears the "layout/content_addlead_0" marker on the root view. A later direct call
        // to bind on the same view then fails the tag check and throws; setRootTag instead records
        // this binding on the root.
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * 1 is the only dirty bit this layout uses. requestRebind runs outside the synchronized block,
     * so scheduling does not hold the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Takes the flags and resets them to 0 under the lock. With no variables there are no views to
     * update, so the visible effect is that hasPendingBindings turns false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the default component to the four-argument overload, where DataBindingUtil inflates
     * the layout and returns this class for it; with attachToRoot true the new view is added to
     * root.
     */
    @NonNull
    public static ContentAddleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAddleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContentAddleadBinding) DataBindingUtil.inflate(inflater, R.layout.content_addlead, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAddleadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied, then
     * validates the result through bind.
     */
    @NonNull
    public static ContentAddleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_addlead, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ContentAddleadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For example, a view inflated from another layout, or one whose tag an earlier binding
     * already cleared, has a tag other than this string and raises RuntimeException with that tag
     * in the message.
     */
    @NonNull
    public static ContentAddleadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_addlead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ContentAddleadBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Slots 1 to 21 must match the indexes that the constructor reads back; for example,
        // addlead_name_input is put at 15 and read as bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addlead_maintag, 1);
        sViewsWithIds.put(R.id.addlead_selassigusr_lablelay, 2);
        sViewsWithIds.put(R.id.addlead_enquiryfrm_lable, 3);
        sViewsWithIds.put(R.id.addlead_enquiryfrm_lay, 4);
        sViewsWithIds.put(R.id.addlead_enquiryfrm_selector, 5);
        sViewsWithIds.put(R.id.addlead_selproject_lable, 6);
        sViewsWithIds.put(R.id.addlead_assignusrtype_lay, 7);
        sViewsWithIds.put(R.id.addlead_assignusrtype_selector, 8);
        sViewsWithIds.put(R.id.addlead_selassigusr_lable, 9);
        sViewsWithIds.put(R.id.addlead_assigusrselec_lay, 10);
        sViewsWithIds.put(R.id.addlead_assigusr_selector, 11);
        sViewsWithIds.put(R.id.addlead_seltatbtn, 12);
        sViewsWithIds.put(R.id.addlead_esttat_lable, 13);
        sViewsWithIds.put(R.id.addmandat_project_lay, 14);
        sViewsWithIds.put(R.id.addlead_name_input, 15);
        sViewsWithIds.put(R.id.addlead_contactno_input, 16);
        sViewsWithIds.put(R.id.addlead_emailid_input, 17);
        sViewsWithIds.put(R.id.addlead_address_input, 18);
        sViewsWithIds.put(R.id.addlead_descr_input, 19);
        sViewsWithIds.put(R.id.addlead_savebtn, 20);
        sViewsWithIds.put(R.id.addlead_cancbtnbtn, 21);
    }
}
