/*
 * Binding for beatplan_list_item_screen, a card whose six TextViews are found once and kept in
 * public final fields. The constructor maps seven slots and sets the flags dirty. With no
 * expressions, executeBindings only clears them. The static inflate overloads end in
 * DataBindingUtil or in bind, which checks the root's tag before building the binding.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of beatplan_list_item_screen, whose root is a CardView.
 * There are no bound variables to apply.
 */
public class BeatplanListItemScreenBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 6 in listed order; the CardView root is slot 0.
        sViewsWithIds.put(R.id.beatpaln_datetag, 1);
        sViewsWithIds.put(R.id.beatplan_loctag, 2);
        sViewsWithIds.put(R.id.beatplan_addtag, 3);
        sViewsWithIds.put(R.id.beatplan_contactperson, 4);
        sViewsWithIds.put(R.id.beatplan_contactpersonno, 5);
        sViewsWithIds.put(R.id.beatplan_remove_btn, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView beatpalnDatetag;
    @NonNull
    public final android.widget.TextView beatplanAddtag;
    @NonNull
    public final android.widget.TextView beatplanContactperson;
    @NonNull
    public final android.widget.TextView beatplanContactpersonno;
    @NonNull
    public final android.widget.TextView beatplanLoctag;
    @NonNull
    public final android.widget.TextView beatplanRemoveBtn;
    /**
     * The root card, kept only for the tag clear in the constructor.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BeatplanListItemScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are watched.
        super(bindingComponent, root, 0);
        // Seven slots: the card root plus six TextViews. For example, beatplan_remove_btn was
        // given 6, so bindings[6] becomes beatplanRemoveBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.beatpalnDatetag = (android.widget.TextView) bindings[1];
        this.beatplanAddtag = (android.widget.TextView) bindings[3];
        this.beatplanContactperson = (android.widget.TextView) bindings[4];
        this.beatplanContactpersonno = (android.widget.TextView) bindings[5];
        this.beatplanLoctag = (android.widget.TextView) bindings[2];
        this.beatplanRemoveBtn = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the root's marker tag, then setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first pass, which changes no view because there are no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. After this, hasPendingBindings is false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BeatplanListItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanListItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the card is not added to
        // it.
        return (BeatplanListItemScreenBinding)android.databinding.DataBindingUtil.<BeatplanListItemScreenBinding>inflate(inflater, R.layout.beatplan_list_item_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BeatplanListItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanListItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated card has no parent layout params; bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.beatplan_list_item_screen, null, false), bindingComponent);
    }
    @NonNull
    public static BeatplanListItemScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanListItemScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be "layout/beatplan_list_item_screen_0". Another view's tag throws a
        // RuntimeException that quotes it.
        if (!"layout/beatplan_list_item_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BeatplanListItemScreenBinding(bindingComponent, view);
    }
}
