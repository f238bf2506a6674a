/*
 * Gives screen code typed access to the location spinner, picture holder, description input,
 * upload button and optional progress view of the clientdata_upload_screen layout. A static
 * inflate overload, or bind on an existing root, leads to the constructor, which maps the tree
 * once with mapBindings and casts each array slot to its field. The layout has no binding
 * variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.R;

public class ClientdataUploadScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id its slot in the mapped array; the root occupies slot 0 and the five ids take
     * slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText cuDescrInput;
    @NonNull
    public final Spinner cuLocationSpinner;
    @NonNull
    public final ImageView cuPicHolder;
    /**
     * Unlike the other views, this one is annotated nullable and typed as a plain View, so code
     * using it must allow for null.
     */
    @Nullable
    public final View cuProcessbar;
    @NonNull
    public final Button cuUploadBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cu_processbar, 1);
        sViewsWithIds.put(R.id.cu_location_spinner, 2);
        sViewsWithIds.put(R.id.cu_pic_holder, 3);
        sViewsWithIds.put(R.id.cu_descr_input, 4);
        sViewsWithIds.put(R.id.cu_upload_btn, 5);
    }

    public ClientdataUploadScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Returns 6 slots, one for each id plus the root; cu_upload_btn was registered as 5, so
        // bindings[5] is the Button.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.cuDescrInput = (EditText) bindings[4];
        this.cuLocationSpinner = (Spinner) bindings[2];
        this.cuPicHolder = (ImageView) bindings[3];
        this.cuProcessbar = (View) bindings[1];
        this.cuUploadBtn = (Button) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag now that bind has checked it and the root is mapped.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, replacing the -1 set above, and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any invalidateAll call, until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so every id is reported as handled and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ClientdataUploadScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientdataUploadScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout id, and the cast relies on that
        // class being this one.
        return (ClientdataUploadScreenBinding) DataBindingUtil.inflate(inflater, R.layout.clientdata_upload_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClientdataUploadScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientdataUploadScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.clientdata_upload_screen, null, false), bindingComponent);
    }

    @NonNull
    public static ClientdataUploadScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientdataUploadScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, such as a root inflated from another layout, is
        // rejected with a RuntimeException.
        if ("layout/clientdata_upload_screen_0".equals(view.getTag())) {
            return new ClientdataUploadScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
