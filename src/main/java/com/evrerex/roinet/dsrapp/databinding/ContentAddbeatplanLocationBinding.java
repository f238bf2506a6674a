/*
 * Exposes the views of the content_addbeatplan_location layout as typed fields under a CardView
 * root: the region spinner and its container, the channel, name, address and contact person
 * inputs, and the add button. Both inflate routes and bind end in the constructor, which maps the
 * tree once with mapBindings and casts each slot to its field type. The layout binds no variables
 * or expressions, so the dirty flag only signals a pending rebind, which executeBindings clears.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.R;

public class ContentAddbeatplanLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for mapBindings: the root takes slot 0 and the nine ids take slots 1 to 9, so
     * the array has 10 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button ablAddBtn;
    @NonNull
    public final EditText ablLocAddInput;
    @NonNull
    public final EditText ablLocChannelInput;
    @NonNull
    public final EditText ablLocContactpersonEmailInput;
    @NonNull
    public final EditText ablLocContactpersonInput;
    @NonNull
    public final EditText ablLocContactpersonNumberInput;
    @NonNull
    public final EditText ablLocNameInput;
    @NonNull
    public final LinearLayout ablRegionLayout;
    @NonNull
    public final Spinner ablRegionSpinner;
    @NonNull
    private final CardView mboundView0;
    /**
     * 1 while a rebind is pending and 0 once executeBindings has run; it is read and written under
     * this binding's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_region_layout, 1);
        sViewsWithIds.put(R.id.abl_region_spinner, 2);
        sViewsWithIds.put(R.id.abl_loc_channel_input, 3);
        sViewsWithIds.put(R.id.abl_loc_name_input, 4);
        sViewsWithIds.put(R.id.abl_loc_add_input, 5);
        sViewsWithIds.put(R.id.abl_loc_contactperson_input, 6);
        sViewsWithIds.put(R.id.abl_loc_contactperson_number_input, 7);
        sViewsWithIds.put(R.id.abl_loc_contactperson_email_input, 8);
        sViewsWithIds.put(R.id.abl_add_btn, 9);
    }

    public ContentAddbeatplanLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // For example, abl_region_spinner was registered as 2, so bindings[2] is cast to Spinner;
        // a view of another type under that id would make the cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.ablAddBtn = (Button) bindings[9];
        this.ablLocAddInput = (EditText) bindings[5];
        this.ablLocChannelInput = (EditText) bindings[3];
        this.ablLocContactpersonEmailInput = (EditText) bindings[8];
        this.ablLocContactpersonInput = (EditText) bindings[6];
        this.ablLocContactpersonNumberInput = (EditText) bindings[7];
        this.ablLocNameInput = (EditText) bindings[4];
        this.ablRegionLayout = (LinearLayout) bindings[1];
        this.ablRegionSpinner = (Spinner) bindings[2];
        // Slot 0 holds the root view, which this layout expects to be a CardView.
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag now that mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding on its root view so the library can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty, and 1 is the only flag this layout uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means executeBindings still has to run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; the value is ignored and true is returned for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flag, since no view property depends on bound data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, then casts the result to
        // this type.
        return (ContentAddbeatplanLocationBinding) DataBindingUtil.inflate(inflater, R.layout.content_addbeatplan_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then the result is checked by bind.
        return bind(inflater.inflate(R.layout.content_addbeatplan_location, null, false), bindingComponent);
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAddbeatplanLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view causes a RuntimeException
        // that includes the tag it found.
        if ("layout/content_addbeatplan_location_0".equals(view.getTag())) {
            return new ContentAddbeatplanLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
