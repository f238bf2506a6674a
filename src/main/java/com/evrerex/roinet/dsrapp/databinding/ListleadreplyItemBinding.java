/*
 * Gives typed, final access to the eight child views of the listleadreply_item layout: five text
 * labels and three image indicators inside a CardView root. The inflate overloads and bind all end
 * in the constructor, which finds the views once through mapBindings and copies them out of the
 * slot array by index. One dirty-flag long, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings, and no view is written when the flags are cleared.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;

public class ListleadreplyItemBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table for mapBindings; indexes start at 1 because slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ImageView listleadCusnameIndi;
  @NonNull
  public final ImageView listleadreplyAssigntoIndi;
  @NonNull
  public final TextView listleadreplyAssigntoLable;
  @NonNull
  public final TextView listleadreplyDateLable;
  @NonNull
  public final TextView listleadreplyDescrLable;
  @NonNull
  public final TextView listleadreplyEsttatLable;
  @NonNull
  public final ImageView listleadreplyStatusIndi;
  @NonNull
  public final TextView listleadreplyStatusLable;
  @NonNull
  private final CardView mboundView0;
  /**
   * All bits set at first, so the binding counts as pending even before invalidateAll stores 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.listleadreply_date_lable, 1);
    sViewsWithIds.put(R.id.listleadreply_status_lable, 2);
    sViewsWithIds.put(R.id.listleadreply_status_indi, 3);
    sViewsWithIds.put(R.id.listleadreply_assignto_lable, 4);
    sViewsWithIds.put(R.id.listleadreply_assignto_indi, 5);
    sViewsWithIds.put(R.id.listleadreply_esttat_lable, 6);
    // This slot is looked up by the listlead_cusname_indi id, and its field is named after that
    // id.
    sViewsWithIds.put(R.id.listlead_cusname_indi, 7);
    sViewsWithIds.put(R.id.listleadreply_descr_lable, 8);
  }

  public ListleadreplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Sizes the array at 9: eight id entries plus the root; each cast below must match the type of
    // the view found in its slot.
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.listleadCusnameIndi = (ImageView) bindings[7];
    this.listleadreplyAssigntoIndi = (ImageView) bindings[5];
    this.listleadreplyAssigntoLable = (TextView) bindings[4];
    this.listleadreplyDateLable = (TextView) bindings[1];
    this.listleadreplyDescrLable = (TextView) bindings[8];
    this.listleadreplyEsttatLable = (TextView) bindings[6];
    this.listleadreplyStatusIndi = (ImageView) bindings[3];
    this.listleadreplyStatusLable = (TextView) bindings[2];
    this.mboundView0 = (CardView) bindings[0];
    // Removes the layout tag once mapping has used it, so calling bind() again on this view throws
    // instead of making a second binding.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Leaves the new binding pending, with a rebind requested.
    this.invalidateAll();
  }

  /**
   * Flag write is locked; requestRebind is called after the lock is released.
   */
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Accepts any id and value by returning true, keeping nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Swaps the flags to 0 under the lock, ending the pending state; no view changes.
   */
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

  }

  @NonNull
  public static ListleadreplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadreplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ListleadreplyItemBinding)DataBindingUtil.inflate(inflater, R.layout.listleadreply_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListleadreplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadreplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Root is inflated detached and with no parent, then must pass the tag check in bind.
    return bind(inflater.inflate(R.layout.listleadreply_item, null, false), bindingComponent);
  }

  @NonNull
  public static ListleadreplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadreplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws for a null tag or any tag other than this layout's, showing the tag found.
    if (!"layout/listleadreply_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ListleadreplyItemBinding(bindingComponent, view);
    }
  }
}
