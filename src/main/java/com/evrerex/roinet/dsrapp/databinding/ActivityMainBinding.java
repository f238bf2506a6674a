/*
 * Binding for activity_main that also owns a nested AppBarMainBinding for the included
 * app_bar_main layout. The constructor maps three slots (the root drawer, the navigation view and
 * the include), registers the nested binding as contained, and invalidates both. Invalidation, the
 * pending check and execution all pass through to the nested binding, so a pass on this binding
 * also runs the app bar's. onFieldChange routes local field 0 to onChangeAppbarmainLay, which sets
 * bit 1 of the dirty flags.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Binds activity_main: the root DrawerLayout, its NavigationView and the included app_bar_main
 * layout.
 */
@SuppressWarnings("unchecked")
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * The nested binding taken from slot 2. MainActivity reaches the toolbar and mainContainer
     * through it.
     */
    @Nullable
    public final AppBarMainBinding appbarmainLay;
    @Nullable
    public final NavigationView navView;
    /**
     * Set to -1 in the constructor before mapping, then to 2 by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // Three slots in all. At the root, slot 0, the include "app_bar_main" fills slot 2 with a
        // binding of R.layout.app_bar_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2},
                new int[]{R.layout.app_bar_main});

        sViewsWithIds = new SparseIntArray();
        // The NavigationView takes slot 1; the drawer, as root, is slot 0.
        sViewsWithIds.put(R.id.nav_view, 1);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single local field is the contained app bar binding, handled in onFieldChange as id
        // 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.appbarmainLay = (AppBarMainBinding) bindings[2];
        // Makes the app bar binding part of this binding, so the app bar's rebind requests go
        // through this one.
        setContainedBinding(this.appbarmainLay);
        this.navView = (NavigationView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses value 2, which is distinct from bit 1 that onChangeAppbarmainLay sets.
            this.mDirtyFlags = 2L;
        }
        // Passes the invalidation down, so the app bar is marked pending too.
        this.appbarmainLay.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work. The app bar is asked only when this binding's own
        // flags are 0.
        return this.appbarmainLay.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: every id returns true and nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppbarmainLay((AppBarMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppbarmainLay(AppBarMainBinding AppbarmainLay, int fieldId) {
        // Only fieldId 0 sets the flag and reports a change; every other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After clearing this binding's flags, runs the app bar's pending pass, which is where
        // that binding's own flags get cleared.
        executeBindingsOn(this.appbarmainLay);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The same tag check as the other bindings, against the marker "layout/activity_main_0".
        // Any other tag throws.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
