/*
 * Wraps an inflated beatplan report list item so callers reach its eight TextViews and its
 * CardView root through typed fields instead of id lookups. The static table gives each view id a
 * slot, and the constructor walks the view tree once to fill those slots, then marks the binding
 * dirty. Instances come from the inflate overloads or from bind, which checks the root's layout
 * tag first. The dirty flag is the only mutable state: invalidateAll sets it and executeBindings
 * clears it, both under the object's lock. No values are bound, so no view is ever written.
 */
package com.evrerex.roinet.dsrapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;

/**
 * Gives direct access to the views of beatplan_report_listitem_screen, whose root is a CardView.
 * There are no bound variables to apply.
 */
public class BeatplanReportListitemScreenBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings returns. Slot 0 is kept
        // for the root, so these ids fill slots 1 to 8 and the constructor asks for an array of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.par_list_nametag, 1);
        sViewsWithIds.put(R.id.par_list_plandatetag, 2);
        sViewsWithIds.put(R.id.par_list_loctag, 3);
        sViewsWithIds.put(R.id.par_list_locaddtag, 4);
        sViewsWithIds.put(R.id.par_list_visited_locaddtag, 5);
        sViewsWithIds.put(R.id.par_list_contactperson, 6);
        sViewsWithIds.put(R.id.par_list_contactpersonno, 7);
        sViewsWithIds.put(R.id.par_list_contactpersonemail, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView parListContactperson;
    @NonNull
    public final android.widget.TextView parListContactpersonemail;
    @NonNull
    public final android.widget.TextView parListContactpersonno;
    @NonNull
    public final android.widget.TextView parListLocaddtag;
    @NonNull
    public final android.widget.TextView parListLoctag;
    @NonNull
    public final android.widget.TextView parListNametag;
    @NonNull
    public final android.widget.TextView parListPlandatetag;
    @NonNull
    public final android.widget.TextView parListVisitedLocaddtag;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so a new binding already counts as pending; the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BeatplanReportListitemScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, putting the root at index 0 and each id listed in
        // sViewsWithIds at its slot. For example, par_list_contactperson is slot 6 and is read
        // back as bindings[6] below. A cast fails with ClassCastException if the view at an id is
        // not a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.parListContactperson = (android.widget.TextView) bindings[6];
        this.parListContactpersonemail = (android.widget.TextView) bindings[8];
        this.parListContactpersonno = (android.widget.TextView) bindings[7];
        this.parListLocaddtag = (android.widget.TextView) bindings[4];
        this.parListLoctag = (android.widget.TextView) bindings[3];
        this.parListNametag = (android.widget.TextView) bindings[1];
        this.parListPlandatetag = (android.widget.TextView) bindings[2];
        this.parListVisitedLocaddtag = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the root's layout tag once it has been matched, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so a reset in executeBindings cannot
        // interleave with a set here from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags in one locked step; there are no expressions to
        // evaluate, so nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BeatplanReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching only when attachToRoot is
        // true, and return the binding it creates.
        return (BeatplanReportListitemScreenBinding)android.databinding.DataBindingUtil.<BeatplanReportListitemScreenBinding>inflate(inflater, R.layout.beatplan_report_listitem_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BeatplanReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanReportListitemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_* attributes are not
        // resolved against any container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.beatplan_report_listitem_screen, null, false), bindingComponent);
    }
    @NonNull
    public static BeatplanReportListitemScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BeatplanReportListitemScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries exactly this tag. Any other view,
        // including one with a null tag, fails here with a RuntimeException that names the tag it
        // found.
        if (!"layout/beatplan_report_listitem_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BeatplanReportListitemScreenBinding(bindingComponent, view);
    }
}
