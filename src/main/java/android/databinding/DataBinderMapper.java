/*
 * Turns view tags and layout resource ids into data-binding objects, and small integer ids into
 * property-name strings, through three lookups that share no mutable state. getLayoutId takes a
 * tag string such as "layout/activity_main_0" and gives the matching R.layout id, or 0.
 * getDataBinder takes such an id and calls the static bind method of the binding class for that
 * layout. convertBrIdToString reads a fixed string table by index. The layout names in
 * getDataBinder and getLayoutId are the same set, so a layout added to one switch must be added to
 * the other, or its tag resolves but its binding comes back null.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private and holding only a constant and a static string table, so its methods can be
 * called in any order and on any instance with the same results.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * Nothing to set up: every lookup reads switch constants or the static table, so instances are
   * interchangeable.
   */
  public DataBinderMapper() {
  }
  /**
   * Gets its result by switching on layoutId and delegating to the bind(view, bindingComponent)
   * factory of the one binding class tied to that layout, returning whatever that call returns.
   * The view and component are handed over unchanged, so whether the view really comes from that
   * layout is left to the called bind method. An id with no case, including the 0 that getLayoutId
   * returns for an unknown tag, reaches the final return and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires every case label to be a compile-time constant and all labels to be distinct,
    // so this switch compiles only while each R.layout field used here is a constant int and no
    // two of them share a value.
    switch(layoutId) {
                // Each case pairs a layout name with the binding class whose name is that layout
                // name in camel case plus "Binding", for example achive_plan_report_screen with
                // AchivePlanReportScreenBinding; spellings are kept exactly, because they must
                // match the resource names.
                case com.evrerex.roinet.dsrapp.R.layout.achive_plan_report_screen:
                    return com.evrerex.roinet.dsrapp.databinding.AchivePlanReportScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.activity_main:
                    return com.evrerex.roinet.dsrapp.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.app_bar_main:
                    return com.evrerex.roinet.dsrapp.databinding.AppBarMainBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.beatplan_list_item_screen:
                    return com.evrerex.roinet.dsrapp.databinding.BeatplanListItemScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.beatplan_report_listitem_screen:
                    return com.evrerex.roinet.dsrapp.databinding.BeatplanReportListitemScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.beatplan_report_screen:
                    return com.evrerex.roinet.dsrapp.databinding.BeatplanReportScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.clientdata_upload_screen:
                    return com.evrerex.roinet.dsrapp.databinding.ClientdataUploadScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_addbeatplan_location:
                    return com.evrerex.roinet.dsrapp.databinding.ContentAddbeatplanLocationBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_addlead:
                    return com.evrerex.roinet.dsrapp.databinding.ContentAddleadBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_addleadresponse:
                    return com.evrerex.roinet.dsrapp.databinding.ContentAddleadresponseBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_addmandate:
                    return com.evrerex.roinet.dsrapp.databinding.ContentAddmandateBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_addmandate_details:
                    return com.evrerex.roinet.dsrapp.databinding.ContentAddmandateDetailsBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_changepassword:
                    return com.evrerex.roinet.dsrapp.databinding.ContentChangepasswordBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_deletebeatplan_loc:
                    return com.evrerex.roinet.dsrapp.databinding.ContentDeletebeatplanLocBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_list_mandatedetails:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListMandatedetailsBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_listlead:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListleadBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_listleadb:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListleadbBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_listleareply:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListleareplyBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_listmandate:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListmandateBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_listpnlrep:
                    return com.evrerex.roinet.dsrapp.databinding.ContentListpnlrepBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_login:
                    return com.evrerex.roinet.dsrapp.databinding.ContentLoginBinding.bind(view, bindingComponent);
                // Every case returns directly, so there is no fall-through between layouts; a case
                // added without its return would run on into the next layout's bind call and
                // return the wrong binding type.
                case com.evrerex.roinet.dsrapp.R.layout.content_main:
                    return com.evrerex.roinet.dsrapp.databinding.ContentMainBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_recoverpwd:
                    return com.evrerex.roinet.dsrapp.databinding.ContentRecoverpwdBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_userachievementrep:
                    return com.evrerex.roinet.dsrapp.databinding.ContentUserachievementrepBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.content_usertargetrep:
                    return com.evrerex.roinet.dsrapp.databinding.ContentUsertargetrepBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.create_beat_plan_screen:
                    return com.evrerex.roinet.dsrapp.databinding.CreateBeatPlanScreenBinding.bind(view, bindingComponent);
                // farg_recoverpwd and frag_changepassword are distinct resource names, each with
                // its own binding class; a name changed here must also change in getLayoutId and
                // in the layout file itself.
                case com.evrerex.roinet.dsrapp.R.layout.farg_recoverpwd:
                    return com.evrerex.roinet.dsrapp.databinding.FargRecoverpwdBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.frag_changepassword:
                    return com.evrerex.roinet.dsrapp.databinding.FragChangepasswordBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.frag_home:
                    return com.evrerex.roinet.dsrapp.databinding.FragHomeBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_addbeatplan_location:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentAddbeatplanLocationBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_addlead:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentAddleadBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_addleadresponse:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentAddleadresponseBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_addmandate:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_addmandate_details:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateDetailsBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_deletebeatplanloc:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentDeletebeatplanlocBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_list_mandatedetails:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListMandatedetailsBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_listlead:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListleadBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_listleadb:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListleadbBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_listleadreply:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListleadreplyBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_listmandate:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListmandateBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_listpnlrep:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentListpnlrepBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_userachievementrep:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentUserachievementrepBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.fragment_usertargetrep:
                    return com.evrerex.roinet.dsrapp.databinding.FragmentUsertargetrepBinding.bind(view, bindingComponent);
                // Cases from here on cover list-item layouts; they are bound through the same
                // single-view factory as the screen layouts, one call per inflated item view.
                case com.evrerex.roinet.dsrapp.R.layout.list_mandatedetails_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListMandatedetailsItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.list_mandatelist_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListMandatelistItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.list_userachievrep_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListUserachievrepItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.list_usertarget_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListUsertargetItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.listitem_beatplan_location_screen:
                    return com.evrerex.roinet.dsrapp.databinding.ListitemBeatplanLocationScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.listlead_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListleadItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.listleadreply_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListleadreplyItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.listpnlreport_item:
                    return com.evrerex.roinet.dsrapp.databinding.ListpnlreportItemBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.locationwise_achieve_report_listitem_screen:
                    return com.evrerex.roinet.dsrapp.databinding.LocationwiseAchieveReportListitemScreenBinding.bind(view, bindingComponent);
                // The plan_achievde_locationwiserepoprt_screen spelling must match the resource
                // and binding class names exactly; correcting it in only one place breaks
                // compilation, because the other name would no longer exist.
                case com.evrerex.roinet.dsrapp.R.layout.plan_achievde_locationwiserepoprt_screen:
                    return com.evrerex.roinet.dsrapp.databinding.PlanAchievdeLocationwiserepoprtScreenBinding.bind(view, bindingComponent);
                case com.evrerex.roinet.dsrapp.R.layout.plan_achieve_listitem_screen:
                    return com.evrerex.roinet.dsrapp.databinding.PlanAchieveListitemScreenBinding.bind(view, bindingComponent);
        }
    // Reached only when no case matched; callers must check for null, because no exception signals
    // an unknown layout id.
    return null;
  }
  /**
   * Overload for a layout whose binding spans several root views; it ignores all three arguments
   * and returns null for every input, so no layout in this class is bound from an array of views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    return null;
  }
  /**
   * Gets its result in two steps: the hash of the tag selects at most one case, then equals
   * confirms the full text before the id is returned. Trace "layout/activity_main_0": its hashCode
   * is 423753077, that case's equals succeeds, and R.layout.activity_main is returned. Any tag
   * whose text matches none of the listed strings, such as a wrong layout name or a different
   * numeric suffix, ends at the final return 0.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on null; a null tag
    // gets the same 0 as an unrecognised one.
    if (tag == null) {
      return 0;
    }
    // Computed once and switched on, which is cheaper than comparing the tag against every string
    // in turn. The case constants stay valid on every JVM because String.hashCode is fixed by the
    // Java specification as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic.
    final int code = tag.hashCode();
    switch(code) {
      // The equals check is needed because different strings can share a hash code; without it, a
      // tag that merely collided with this value would be mapped to this layout.
      case 1181178074: {
        if(tag.equals("layout/achive_plan_report_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.achive_plan_report_screen;
        }
        // Break, not fall-through: when the hash matches but the text does not, control leaves the
        // switch and reaches return 0 instead of testing the next layout's string.
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.activity_main;
        }
        break;
      }
      // A negative constant is expected here, since the int arithmetic in String.hashCode wraps on
      // overflow, so longer tags often hash below zero; the case value must be kept exactly as
      // String.hashCode computes it, sign included.
      case -85764295: {
        if(tag.equals("layout/app_bar_main_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.app_bar_main;
        }
        break;
      }
      case -854551069: {
        if(tag.equals("layout/beatplan_list_item_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.beatplan_list_item_screen;
        }
        break;
      }
      case 463515995: {
        if(tag.equals("layout/beatplan_report_listitem_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.beatplan_report_listitem_screen;
        }
        break;
      }
      case 1848610477: {
        if(tag.equals("layout/beatplan_report_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.beatplan_report_screen;
        }
        break;
      }
      case 1625617750: {
        if(tag.equals("layout/clientdata_upload_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.clientdata_upload_screen;
        }
        break;
      }
      case -1225838000: {
        if(tag.equals("layout/content_addbeatplan_location_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_addbeatplan_location;
        }
        break;
      }
      case 1130984451: {
        if(tag.equals("layout/content_addlead_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_addlead;
        }
        break;
      }
      case -273675772: {
        if(tag.equals("layout/content_addleadresponse_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_addleadresponse;
        }
        break;
      }
      case 1902167555: {
        if(tag.equals("layout/content_addmandate_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_addmandate;
        }
        break;
      }
      case 2040051782: {
        if(tag.equals("layout/content_addmandate_details_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_addmandate_details;
        }
        break;
      }
      case 706444679: {
        if(tag.equals("layout/content_changepassword_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_changepassword;
        }
        break;
      }
      case 1256771015: {
        if(tag.equals("layout/content_deletebeatplan_loc_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_deletebeatplan_loc;
        }
        break;
      }
      case 2011161729: {
        if(tag.equals("layout/content_list_mandatedetails_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_list_mandatedetails;
        }
        break;
      }
      case 1473221814: {
        if(tag.equals("layout/content_listlead_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_listlead;
        }
        break;
      }
      // content_listleadb and content_listlead differ by one character yet have unrelated hash
      // codes, so each needs its own case; a shared case would need both equals tests inside it.
      case -1574759634: {
        if(tag.equals("layout/content_listleadb_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_listleadb;
        }
        break;
      }
      case -92838596: {
        if(tag.equals("layout/content_listleareply_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_listleareply;
        }
        break;
      }
      case 1243087984: {
        if(tag.equals("layout/content_listmandate_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_listmandate;
        }
        break;
      }
      case 828921353: {
        if(tag.equals("layout/content_listpnlrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_listpnlrep;
        }
        break;
      }
      case 700332591: {
        if(tag.equals("layout/content_login_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_login;
        }
        break;
      }
      case 731091765: {
        if(tag.equals("layout/content_main_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_main;
        }
        break;
      }
      case 2137656469: {
        if(tag.equals("layout/content_recoverpwd_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_recoverpwd;
        }
        break;
      }
      case 1504197077: {
        if(tag.equals("layout/content_userachievementrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_userachievementrep;
        }
        break;
      }
      case 1950718407: {
        if(tag.equals("layout/content_usertargetrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.content_usertargetrep;
        }
        break;
      }
      case -164782552: {
        if(tag.equals("layout/create_beat_plan_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.create_beat_plan_screen;
        }
        break;
      }
      case 392600788: {
        if(tag.equals("layout/farg_recoverpwd_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.farg_recoverpwd;
        }
        break;
      }
      case 238458052: {
        if(tag.equals("layout/frag_changepassword_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.frag_changepassword;
        }
        break;
      }
      case 938008664: {
        if(tag.equals("layout/frag_home_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.frag_home;
        }
        break;
      }
      case 700615727: {
        if(tag.equals("layout/fragment_addbeatplan_location_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_addbeatplan_location;
        }
        break;
      }
      case -647070780: {
        if(tag.equals("layout/fragment_addlead_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_addlead;
        }
        break;
      }
      case 1465237701: {
        if(tag.equals("layout/fragment_addleadresponse_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_addleadresponse;
        }
        break;
      }
      case 1690442402: {
        if(tag.equals("layout/fragment_addmandate_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_addmandate;
        }
        break;
      }
      case 115801573: {
        if(tag.equals("layout/fragment_addmandate_details_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_addmandate_details;
        }
        break;
      }
      case -1672016131: {
        if(tag.equals("layout/fragment_deletebeatplanloc_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_deletebeatplanloc;
        }
        break;
      }
      case -1806019902: {
        if(tag.equals("layout/fragment_list_mandatedetails_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_list_mandatedetails;
        }
        break;
      }
      // The fragment_ tags follow the same "layout/<name>_0" pattern as the content_ tags; the
      // hash constant must be recomputed whenever a tag string changes, or the case becomes
      // unreachable even though its equals text is right.
      case -2106882795: {
        if(tag.equals("layout/fragment_listlead_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_listlead;
        }
        break;
      }
      case -888852817: {
        if(tag.equals("layout/fragment_listleadb_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_listleadb;
        }
        break;
      }
      case -1363553993: {
        if(tag.equals("layout/fragment_listleadreply_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_listleadreply;
        }
        break;
      }
      case -1025424463: {
        if(tag.equals("layout/fragment_listmandate_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_listmandate;
        }
        break;
      }
      case 617196200: {
        if(tag.equals("layout/fragment_listpnlrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_listpnlrep;
        }
        break;
      }
      case -420053132: {
        if(tag.equals("layout/fragment_userachievementrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_userachievementrep;
        }
        break;
      }
      case -541324088: {
        if(tag.equals("layout/fragment_usertargetrep_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.fragment_usertargetrep;
        }
        break;
      }
      case -1508636211: {
        if(tag.equals("layout/list_mandatedetails_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.list_mandatedetails_item;
        }
        break;
      }
      case 243768601: {
        if(tag.equals("layout/list_mandatelist_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.list_mandatelist_item;
        }
        break;
      }
      case 1496581025: {
        if(tag.equals("layout/list_userachievrep_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.list_userachievrep_item;
        }
        break;
      }
      case -1554980437: {
        if(tag.equals("layout/list_usertarget_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.list_usertarget_item;
        }
        break;
      }
      case 932224496: {
        if(tag.equals("layout/listitem_beatplan_location_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.listitem_beatplan_location_screen;
        }
        break;
      }
      case 2023108612: {
        if(tag.equals("layout/listlead_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.listlead_item;
        }
        break;
      }
      case 643136696: {
        if(tag.equals("layout/listleadreply_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.listleadreply_item;
        }
        break;
      }
      case 348079716: {
        if(tag.equals("layout/listpnlreport_item_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.listpnlreport_item;
        }
        break;
      }
      // Long tags like this one are still matched in full by equals after the hash picks the case,
      // so only the complete string, suffix included, resolves to the layout.
      case -1763785649: {
        if(tag.equals("layout/locationwise_achieve_report_listitem_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.locationwise_achieve_report_listitem_screen;
        }
        break;
      }
      case 1788840878: {
        if(tag.equals("layout/plan_achievde_locationwiserepoprt_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.plan_achievde_locationwiserepoprt_screen;
        }
        break;
      }
      // Last listed layout; a new layout needs a case with its own hash constant, its exact tag
      // text and a matching case in getDataBinder.
      case -1116326804: {
        if(tag.equals("layout/plan_achieve_listitem_screen_0")) {
          return com.evrerex.roinet.dsrapp.R.layout.plan_achieve_listitem_screen;
        }
        break;
      }
    }
    // 0 means no match. Android never assigns 0 as a resource id, so it cannot be mistaken for a
    // real layout, and getDataBinder maps it to null.
    return 0;
  }
  /**
   * Maps an index to a name by reading InnerBrLookup.sKeys. Trace: 0 gives "_all", 1 gives
   * "recoverPWDPresenter", and 2 or -1 fall outside the table and give null. The lower-bound test
   * comes first, so a negative index never reaches the array access that would throw
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }
  /**
   * Static nested holder for the name table. The JVM initialises it on first access to sKeys, so
   * the array is built when convertBrIdToString first runs, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Array position is the id that convertBrIdToString accepts, so order matters: inserting or
     * removing an entry shifts the id of every name after it, and the upper bound in
     * convertBrIdToString follows the array length automatically.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"recoverPWDPresenter"
    };
  }
}
