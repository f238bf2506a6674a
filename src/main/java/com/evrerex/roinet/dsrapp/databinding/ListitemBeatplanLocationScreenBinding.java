/*
 * Binds the listitem_beatplan_location_screen layout to a holder of its six id-bearing text views
 * inside a root card; the layout has no data variables. The inflate overloads lead to the
 * constructor through DataBindingUtil or through bind, which checks the root's layout tag first.
 * The constructor fetches every view once through mapBindings and marks the binding dirty.
 * executeBindings only clears that state, so text and click handling on these views, the remove
 * button among them, are left to calling code.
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

public class ListitemBeatplanLocationScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set means pending from construction; invalidateAll sets 0x1 and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView beatplanaddAddtag;
    @NonNull
    public final TextView beatplanaddContactperson;
    @NonNull
    public final TextView beatplanaddContactpersonemail;
    @NonNull
    public final TextView beatplanaddContactpersonno;
    @NonNull
    public final TextView beatplanaddLoctag;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView beatplanaddRemoveBtn;

    static {
        // Each slot is the index the constructor reads back: beatplanadd_remove_btn is put at 6
        // and bindings[6] is cast to TextView, so a change here needs the same change there.
        sViewsWithIds.put(R.id.beatplanadd_loctag, 1);
        sViewsWithIds.put(R.id.beatplanadd_addtag, 2);
        sViewsWithIds.put(R.id.beatplanadd_contactperson, 3);
        sViewsWithIds.put(R.id.beatplanadd_contactpersonno, 4);
        sViewsWithIds.put(R.id.beatplanadd_contactpersonemail, 5);
        sViewsWithIds.put(R.id.beatplanadd_remove_btn, 6);
    }

    public ListitemBeatplanLocationScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are declared, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        // Fills a 7-slot array in one walk of the tree under root, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.beatplanaddAddtag = (android.widget.TextView) bindings[2];
        this.beatplanaddContactperson = (android.widget.TextView) bindings[3];
        this.beatplanaddContactpersonemail = (android.widget.TextView) bindings[5];
        this.beatplanaddContactpersonno = (android.widget.TextView) bindings[4];
        this.beatplanaddLoctag = (android.widget.TextView) bindings[1];
        this.beatplanaddRemoveBtn = (android.widget.TextView) bindings[6];
        // The root card is assigned after the text views; the order does not matter because every
        // field reads from the same finished array.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the root's layout marker tag once it is matched; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, which sets no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is only touched under this lock, also taken by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; sIncludes is null, so no nested
            // bindings are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in the layout, so any id and value are accepted without being stored,
        // and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is the whole rebind, as there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding.
        return (ListitemBeatplanLocationScreenBinding)DataBindingUtil.<ListitemBeatplanLocationScreenBinding>inflate(inflater, R.layout.listitem_beatplan_location_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params, and sends the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.listitem_beatplan_location_screen, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemBeatplanLocationScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker string as its tag, a null tag included, makes bind
        // throw.
        if (!"layout/listitem_beatplan_location_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemBeatplanLocationScreenBinding(bindingComponent, view);
    }
}
