/*
 * Holds direct references to the 24 views of the listlead_item layout (text labels, image
 * indicators and two buttons under a CardView root) and creates them either by inflating that
 * layout or by binding an already inflated view whose tag matches. Every creation path ends in the
 * constructor, which resolves each view once through mapBindings into a slot array and copies the
 * slots into final fields, so callers read views with no repeated lookups. The dirty-flag methods
 * share one long guarded by the instance lock, and executeBindings only clears it without writing
 * to any view.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;

public class ListleadItemBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each child view's resource id to its slot in the bindings array; slot 0 is kept for the
   * root, which is found by its layout tag instead of an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ImageView listleadAssignusrIndi;
  @NonNull
  public final TextView listleadAssignusrLable;
  @NonNull
  public final ImageView listleadCusaddIndi;
  @NonNull
  public final TextView listleadCusaddLable;
  @NonNull
  public final ImageView listleadCusemailIndi;
  @NonNull
  public final TextView listleadCusemailLable;
  @NonNull
  public final TextView listleadCusmobLable;
  @NonNull
  public final ImageView listleadCusnameIndi;
  @NonNull
  public final TextView listleadCusnameLable;
  @NonNull
  public final ImageView listleadCusobIndi;
  @NonNull
  public final ImageView listleadDateIndi;
  @NonNull
  public final TextView listleadDateLable;
  @NonNull
  public final ImageView listleadDescrIndi;
  @NonNull
  public final TextView listleadDescrLable;
  @NonNull
  public final ImageView listleadEsttatIndi;
  @NonNull
  public final TextView listleadEsttatLable;
  @NonNull
  public final TextView listleadIdLable;
  @NonNull
  public final Button listleadReplyBtn;
  @NonNull
  public final Button listleadReplylistBtn;
  @NonNull
  public final TextView listleadStatusLable;
  @NonNull
  public final ImageView listleadUserbyIndi;
  @NonNull
  public final TextView listleadUserbyLable;
  @NonNull
  public final ImageView listleadViaIndi;
  @NonNull
  public final TextView listleadViaLable;
  @NonNull
  private final CardView mboundView0;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 24 must match the indexes the constructor reads; renumbering one here without the
    // matching cast there hands a field the wrong view or throws ClassCastException.
    sViewsWithIds.put(R.id.listlead_id_lable, 1);
    sViewsWithIds.put(R.id.listlead_date_lable, 2);
    sViewsWithIds.put(R.id.listlead_date_indi, 3);
    sViewsWithIds.put(R.id.listlead_via_lable, 4);
    sViewsWithIds.put(R.id.listlead_via_indi, 5);
    sViewsWithIds.put(R.id.listlead_cusname_lable, 6);
    sViewsWithIds.put(R.id.listlead_cusname_indi, 7);
    sViewsWithIds.put(R.id.listlead_cusemail_lable, 8);
    sViewsWithIds.put(R.id.listlead_cusemail_indi, 9);
    sViewsWithIds.put(R.id.listlead_cusmob_lable, 10);
    sViewsWithIds.put(R.id.listlead_cusob_indi, 11);
    sViewsWithIds.put(R.id.listlead_cusadd_lable, 12);
    sViewsWithIds.put(R.id.listlead_cusadd_indi, 13);
    sViewsWithIds.put(R.id.listlead_descr_lable, 14);
    sViewsWithIds.put(R.id.listlead_descr_indi, 15);
    sViewsWithIds.put(R.id.listlead_userby_lable, 16);
    sViewsWithIds.put(R.id.listlead_userby_indi, 17);
    sViewsWithIds.put(R.id.listlead_esttat_lable, 18);
    sViewsWithIds.put(R.id.listlead_esttat_indi, 19);
    sViewsWithIds.put(R.id.listlead_assignusr_lable, 20);
    sViewsWithIds.put(R.id.listlead_assignusr_indi, 21);
    sViewsWithIds.put(R.id.listlead_status_lable, 22);
    sViewsWithIds.put(R.id.listlead_reply_btn, 23);
    sViewsWithIds.put(R.id.listlead_replylist_btn, 24);
  }

  public ListleadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the root's view tree once and fills 25 slots: 24 from sViewsWithIds plus slot 0 for
    // the root.
    Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.listleadAssignusrIndi = (ImageView) bindings[21];
    this.listleadAssignusrLable = (TextView) bindings[20];
    this.listleadCusaddIndi = (ImageView) bindings[13];
    this.listleadCusaddLable = (TextView) bindings[12];
    this.listleadCusemailIndi = (ImageView) bindings[9];
    this.listleadCusemailLable = (TextView) bindings[8];
    this.listleadCusmobLable = (TextView) bindings[10];
    this.listleadCusnameIndi = (ImageView) bindings[7];
    this.listleadCusnameLable = (TextView) bindings[6];
    this.listleadCusobIndi = (ImageView) bindings[11];
    this.listleadDateIndi = (ImageView) bindings[3];
    this.listleadDateLable = (TextView) bindings[2];
    this.listleadDescrIndi = (ImageView) bindings[15];
    this.listleadDescrLable = (TextView) bindings[14];
    this.listleadEsttatIndi = (ImageView) bindings[19];
    this.listleadEsttatLable = (TextView) bindings[18];
    this.listleadIdLable = (TextView) bindings[1];
    this.listleadReplyBtn = (Button) bindings[23];
    this.listleadReplylistBtn = (Button) bindings[24];
    this.listleadStatusLable = (TextView) bindings[22];
    this.listleadUserbyIndi = (ImageView) bindings[17];
    this.listleadUserbyLable = (TextView) bindings[16];
    this.listleadViaIndi = (ImageView) bindings[5];
    this.listleadViaLable = (TextView) bindings[4];
    this.mboundView0 = (CardView) bindings[0];
    // Clears the layout tag after mapping has used it, so a later bind() on this same view fails
    // the tag check instead of building a second binding.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil can look it up from that view
    // later.
    this.setRootTag(root);
    // Every new instance therefore starts with pending bindings and a scheduled rebind.
    this.invalidateAll();
  }

  /**
   * Sets the flag under the instance lock, then requests the rebind outside it, so the scheduling
   * call runs without holding the lock.
   */
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  /**
   * Reads under the same lock the writers use; stays true until executeBindings resets the flags
   * to 0.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Stores nothing and returns true for any id and value.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The constructor passes 0 to super as its count of observed fields, and this returns false for
   * any change, so no change schedules a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and resets the flags under the lock, which is what turns hasPendingBindings false; no
   * view is written afterwards.
   */
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

  }

  @NonNull
  public static ListleadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ListleadItemBinding)DataBindingUtil.inflate(inflater, R.layout.listlead_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListleadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the view through bind's tag
    // check; the caller must add the returned root to a container itself.
    return bind(inflater.inflate(R.layout.listlead_item, null, false), bindingComponent);
  }

  @NonNull
  public static ListleadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListleadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or any other layout's tag fails here and throws, with the tag found in the
    // message.
    if (!"layout/listlead_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ListleadItemBinding(bindingComponent, view);
    }
  }
}
