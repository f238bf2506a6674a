/*
 * Wraps one listpnlreport_item card: it keeps final references to 21 child views, which are text
 * labels paired with image indicators plus one lone label, so code filling a report row can set
 * them directly. Inflating the layout or binding an existing view both lead to the constructor,
 * which runs mapBindings once over the tree and copies each slot of the returned array into its
 * field. A single dirty-flag long under the instance lock is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes to no view.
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

public class ListpnlreportItemBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Links each child id to its slot; slot 0 is not listed because the root is matched by its
   * layout tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ImageView listleadEsttatIndi;
  @NonNull
  public final ImageView listleadNetrevIndi;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final TextView pnlrepAchieveinLable;
  @NonNull
  public final TextView pnlrepEmpcodeLable;
  @NonNull
  public final ImageView pnlrepMiscoutIndii;
  @NonNull
  public final TextView pnlrepMiscoutLable;
  @NonNull
  public final TextView pnlrepNetrevLable;
  @NonNull
  public final ImageView pnlrepPayoutinIndii;
  @NonNull
  public final TextView pnlrepPayoutinLable;
  @NonNull
  public final ImageView pnlrepPeriodIndii;
  @NonNull
  public final TextView pnlrepPeriodLable;
  @NonNull
  public final ImageView pnlrepSalaryoutIndii;
  @NonNull
  public final TextView pnlrepSalaryoutLable;
  @NonNull
  public final ImageView pnlrepTravelclaimIndii;
  @NonNull
  public final TextView pnlrepTravelclaimLable;
  @NonNull
  public final ImageView pnlrepUsernameIndi;
  @NonNull
  public final TextView pnlrepUsernameLable;
  @NonNull
  public final ImageView pnlrepWlexpressoinIndii;
  @NonNull
  public final TextView pnlrepWlexpressoinLable;
  @NonNull
  public final ImageView pnlrepXpresssoinIndii;
  @NonNull
  public final TextView pnlrepXpresssoinLable;
  /**
   * Begins as -1, every bit set, so a pending state is reported before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.pnlrep_empcode_lable, 1);
    sViewsWithIds.put(R.id.pnlrep_username_lable, 2);
    sViewsWithIds.put(R.id.pnlrep_username_indi, 3);
    sViewsWithIds.put(R.id.pnlrep_period_lable, 4);
    sViewsWithIds.put(R.id.pnlrep_period_indii, 5);
    sViewsWithIds.put(R.id.pnlrep_salaryout_lable, 6);
    sViewsWithIds.put(R.id.pnlrep_salaryout_indii, 7);
    sViewsWithIds.put(R.id.pnlrep_travelclaim_lable, 8);
    sViewsWithIds.put(R.id.pnlrep_travelclaim_indii, 9);
    sViewsWithIds.put(R.id.pnlrep_miscout_lable, 10);
    sViewsWithIds.put(R.id.pnlrep_miscout_indii, 11);
    sViewsWithIds.put(R.id.pnlrep_wlexpressoin_lable, 12);
    sViewsWithIds.put(R.id.pnlrep_wlexpressoin_indii, 13);
    sViewsWithIds.put(R.id.pnlrep_xpresssoin_lable, 14);
    sViewsWithIds.put(R.id.pnlrep_xpresssoin_indii, 15);
    sViewsWithIds.put(R.id.pnlrep_payoutin_lable, 16);
    sViewsWithIds.put(R.id.pnlrep_payoutin_indii, 17);
    sViewsWithIds.put(R.id.pnlrep_achievein_lable, 18);
    // Slots 19 and 21 are found through listlead_ ids, unlike the pnlrep_ ids around them; the
    // constructor's fields follow those ids in their names.
    sViewsWithIds.put(R.id.listlead_netrev_indi, 19);
    sViewsWithIds.put(R.id.pnlrep_netrev_lable, 20);
    sViewsWithIds.put(R.id.listlead_esttat_indi, 21);
  }

  public ListpnlreportItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Requests 22 slots: 21 entries in sViewsWithIds plus slot 0 for the root; a slot whose id is
    // absent from the layout would leave its @NonNull field null.
    Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.listleadEsttatIndi = (ImageView) bindings[21];
    this.listleadNetrevIndi = (ImageView) bindings[19];
    // The root is read and its tag cleared before the other fields are filled; the order among
    // these assignments does not matter because the array is already complete.
    this.mboundView0 = (CardView) bindings[0];
    // With the layout tag gone, bind() on this view a second time fails the tag check and throws.
    this.mboundView0.setTag(null);
    this.pnlrepAchieveinLable = (TextView) bindings[18];
    this.pnlrepEmpcodeLable = (TextView) bindings[1];
    this.pnlrepMiscoutIndii = (ImageView) bindings[11];
    this.pnlrepMiscoutLable = (TextView) bindings[10];
    this.pnlrepNetrevLable = (TextView) bindings[20];
    this.pnlrepPayoutinIndii = (ImageView) bindings[17];
    this.pnlrepPayoutinLable = (TextView) bindings[16];
    this.pnlrepPeriodIndii = (ImageView) bindings[5];
    this.pnlrepPeriodLable = (TextView) bindings[4];
    this.pnlrepSalaryoutIndii = (ImageView) bindings[7];
    this.pnlrepSalaryoutLable = (TextView) bindings[6];
    this.pnlrepTravelclaimIndii = (ImageView) bindings[9];
    this.pnlrepTravelclaimLable = (TextView) bindings[8];
    this.pnlrepUsernameIndi = (ImageView) bindings[3];
    this.pnlrepUsernameLable = (TextView) bindings[2];
    this.pnlrepWlexpressoinIndii = (ImageView) bindings[13];
    this.pnlrepWlexpressoinLable = (TextView) bindings[12];
    this.pnlrepXpresssoinIndii = (ImageView) bindings[15];
    this.pnlrepXpresssoinLable = (TextView) bindings[14];
    // Stores this binding on the root view so DataBindingUtil can retrieve it from the view later.
    this.setRootTag(root);
    // Every new instance thus has pending bindings and a rebind already requested.
    this.invalidateAll();
  }

  /**
   * The flag is set while holding the lock and the rebind is requested after releasing it, so the
   * scheduler never runs under this lock.
   */
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  /**
   * Shares the lock with the writers; remains true until executeBindings stores 0.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Returns true for any id and value without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Zero observed fields were passed to super, and any change reported here returns false, so none
   * triggers a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Taking and zeroing the flags under the lock is the only effect; hasPendingBindings reads false
   * after this runs.
   */
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

  }

  @NonNull
  public static ListpnlreportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListpnlreportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates listpnlreport_item and builds this binding through the constructor;
    // with attachToRoot false, root only lends layout parameters.
    return (ListpnlreportItemBinding)DataBindingUtil.inflate(inflater, R.layout.listpnlreport_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListpnlreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListpnlreportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached, with no parent, so the caller adds the card to a container; bind still
    // checks the tag.
    return bind(inflater.inflate(R.layout.listpnlreport_item, null, false), bindingComponent);
  }

  @NonNull
  public static ListpnlreportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListpnlreportItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing tag or one from a different layout ends here in a RuntimeException carrying the
    // tag that was found.
    if (!"layout/listpnlreport_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ListpnlreportItemBinding(bindingComponent, view);
    }
  }
}
