/*
 * Supplies Android data binding with the generated binding for each of 22 layouts in this module.
 * getDataBinder translates a framework layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and builds the matching
 * BindingImpl, throwing if the tag disagrees. getLayoutId runs the reverse lookup from tag string
 * to resource id through LayoutTagMap, and convertBrIdToString names bindable properties through
 * BrIdNameMap. collectDependencies lists the library mappers that sit beside this one, so layouts
 * not handled here can return null.
 */
package com.solroto.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.databinding.ActivityArmVirusKillBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanBindingImpl;
import com.solroto.clean.databinding.ActivityNotifactionCleanGuideBindingImpl;
import com.solroto.clean.databinding.ActivityNotificationBarMessageSetBindingImpl;
import com.solroto.clean.databinding.ActivityNowCleanBindingImpl;
import com.solroto.clean.databinding.ActivityPermissionGuideBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerMessgeBindingImpl;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBindingImpl;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.databinding.ActivityVirusKillOverallBindingImpl;
import com.solroto.clean.databinding.BindAccountDetectionImpl;
import com.solroto.clean.databinding.BindItemScanImpl;
import com.solroto.clean.databinding.BindPayEnvironmentImpl;
import com.solroto.clean.databinding.FragmentMineBindingImpl;
import com.solroto.clean.databinding.FragmentNewPlusCleanMainBindingImpl;
import com.solroto.clean.databinding.FragmentScanBindingImpl;
import com.solroto.clean.databinding.FragmentLorviBexTabLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusKillScanLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentVirusScanResultLayoutBindingImpl;
import com.solroto.clean.databinding.FragmentViruskillCleanLayoutBindingImpl;
import com.solroto.clean.databinding.HeaderToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four places that must agree: a new local constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and a LayoutTagMap entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run 1 to 22 with no gaps or repeats. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYARMVIRUSKILL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEAN = 2;

  private static final int LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET = 4;

  private static final int LAYOUT_ACTIVITYNOWCLEAN = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE = 8;

  private static final int LAYOUT_ACTIVITYPHONESUPERSAVINGNOW = 9;

  private static final int LAYOUT_ACTIVITYSPEEDUPCLEAR = 10;

  private static final int LAYOUT_ACTIVITYVIRUSKILLOVERALL = 11;

  private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTNEWPLUSCLEANMAIN = 14;

  private static final int LAYOUT_FRAGMENTSCAN = 15;

  private static final int LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT = 19;

  private static final int LAYOUT_HEADERTOOLBAR = 20;

  private static final int LAYOUT_ITEMPAYENVIRONMENT = 21;

  private static final int LAYOUT_ITEMSCANLAYOUT = 22;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The initial capacity of 22
   * equals the number of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each R.layout id appears once here. A duplicate key would overwrite the earlier mapping and
    // make one layout unreachable in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arm_virus_kill, LAYOUT_ACTIVITYARMVIRUSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean, LAYOUT_ACTIVITYNOTIFACTIONCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction_clean_guide, LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_bar_message_set, LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_clean, LAYOUT_ACTIVITYNOWCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_detail, LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_power_messge, LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_super_saving_now, LAYOUT_ACTIVITYPHONESUPERSAVINGNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedup_clear, LAYOUT_ACTIVITYSPEEDUPCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virus_kill_overall, LAYOUT_ACTIVITYVIRUSKILLOVERALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plus_clean_main, LAYOUT_FRAGMENTNEWPLUSCLEANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_home_tab_layout, LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_kill_scan_layout, LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan_result_layout, LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viruskill_clean_layout, LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tool_bar, LAYOUT_HEADERTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
  }

  /**
   * Returns the base-adapters mapper and the com.chad.library mapper. Bindings for their layouts
   * come from them, not from this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module doesn't own yields 0, skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the exact string checked in each case. A null tag is a hard
      // failure here rather than a null result, because the layout id is known to belong to this
      // module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_scan maps to local id 15. Case 15 accepts only the tag
      // "layout/fragment_scan_0" and returns a FragmentScanBindingImpl. Any other tag value throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARMVIRUSKILL: {
          if ("layout/activity_arm_virus_kill_0".equals(tag)) {
            return new ActivityArmVirusKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arm_virus_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEAN: {
          if ("layout/activity_notifaction_clean_0".equals(tag)) {
            return new ActivityNotifactionCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifaction_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFACTIONCLEANGUIDE: {
          if ("layout/activity_notifaction_clean_guide_0".equals(tag)) {
            return new ActivityNotifactionCleanGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifaction_clean_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONBARMESSAGESET: {
          if ("layout/activity_notification_bar_message_set_0".equals(tag)) {
            return new ActivityNotificationBarMessageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_bar_message_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOWCLEAN: {
          if ("layout/activity_now_clean_0".equals(tag)) {
            return new ActivityNowCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if ("layout/activity_permission_guide_0".equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERDETAIL: {
          if ("layout/activity_phone_super_power_detail_0".equals(tag)) {
            return new ActivityPhoneSuperPowerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_super_power_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESUPERPOWERMESSGE: {
          if ("layout/activity_phone_super_power_messge_0".equals(tag)) {
            return new ActivityPhoneSuperPowerMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_super_power_messge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESUPERSAVINGNOW: {
          if ("layout/activity_phone_super_saving_now_0".equals(tag)) {
            return new ActivityPhoneSuperSavingNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_super_saving_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDUPCLEAR: {
          if ("layout/activity_speedup_clear_0".equals(tag)) {
            return new ActivitySpeedupClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speedup_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRUSKILLOVERALL: {
          if ("layout/activity_virus_kill_overall_0".equals(tag)) {
            return new ActivityVirusKillOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virus_kill_overall is invalid. Received: " + tag);
        }
        // Binding class names do not always follow layout names. adapter_account_detection_layout
        // is built by BindAccountDetectionImpl, so the case constant and tag string, not the class
        // name, tie a layout to its binding.
        case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
          if ("layout/adapter_account_detection_layout_0".equals(tag)) {
            return new BindAccountDetectionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_account_detection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPLUSCLEANMAIN: {
          if ("layout/fragment_new_plus_clean_main_0".equals(tag)) {
            return new FragmentNewPlusCleanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_plus_clean_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        // The layout fragment_security_home_tab_layout is bound by
        // FragmentLorviBexTabLayoutBindingImpl. Renaming either side requires editing this case
        // and the matching LayoutTagMap entry together.
        case  LAYOUT_FRAGMENTSECURITYHOMETABLAYOUT: {
          if ("layout/fragment_security_home_tab_layout_0".equals(tag)) {
            return new FragmentLorviBexTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRUSKILLSCANLAYOUT: {
          if ("layout/fragment_virus_kill_scan_layout_0".equals(tag)) {
            return new FragmentVirusKillScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virus_kill_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRUSSCANRESULTLAYOUT: {
          if ("layout/fragment_virus_scan_result_layout_0".equals(tag)) {
            return new FragmentVirusScanResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virus_scan_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRUSKILLCLEANLAYOUT: {
          if ("layout/fragment_viruskill_clean_layout_0".equals(tag)) {
            return new FragmentViruskillCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viruskill_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBAR: {
          if ("layout/header_tool_bar_0".equals(tag)) {
            return new HeaderToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_tool_bar is invalid. Received: " + tag);
        }
        // item_pay_environment is bound by BindPayEnvironmentImpl and item_scan_layout, in the
        // next case, by BindItemScanImpl. These are the last two local ids, 21 and 22.
        case  LAYOUT_ITEMPAYENVIRONMENT: {
          if ("layout/item_pay_environment_0".equals(tag)) {
            return new BindPayEnvironmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_environment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANLAYOUT: {
          if ("layout/item_scan_layout_0".equals(tag)) {
            return new BindItemScanImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_layout is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the local id matches no case. With the 22 cases above that happens only
    // for an id outside this module.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. For example, "layout/header_tool_bar_0" gives
   * R.layout.header_tool_bar. A null or unknown tag returns 0 instead of throwing, because
   * HashMap.get yields null for absent keys and that null is mapped to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for a layout given as several root views. It reads the tag from views[0] only and
   * still throws if that tag is null. Its switch has no cases, so every layout id, known or not,
   * returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so ids outside 0 to 7 give null rather
   * than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.brIdNames.get(localId);
  }

  /**
   * Names of bindable properties indexed by BR id. Entry 0, "_all", is the id data binding uses
   * for a change to every property. Ids 1 to 7 are in alphabetical order of name, and the capacity
   * of 8 equals the entry count.
   */
  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(8);

    static {
      brIdNames.put(0, "_all");
          brIdNames.put(1, "name");
          brIdNames.put(2, "pos");
          brIdNames.put(3, "scanIconRes");
          brIdNames.put(4, "scanName");
          brIdNames.put(5, "scanState");
          brIdNames.put(6, "state");
          brIdNames.put(7, "stateColor");
    }
  }

  /**
   * Tag string to R.layout id. Each key must equal, character for character, the tag tested in the
   * matching getDataBinder case, or getLayoutId and getDataBinder will disagree about a layout.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      // Every key ends in "_0", the same suffix the switch cases test. All 22 layouts here appear
      // once, matching INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put("layout/activity_arm_virus_kill_0", R.layout.activity_arm_virus_kill);
          layoutIds.put("layout/activity_notifaction_clean_0", R.layout.activity_notifaction_clean);
          layoutIds.put("layout/activity_notifaction_clean_guide_0", R.layout.activity_notifaction_clean_guide);
          layoutIds.put("layout/activity_notification_bar_message_set_0", R.layout.activity_notification_bar_message_set);
          layoutIds.put("layout/activity_now_clean_0", R.layout.activity_now_clean);
          layoutIds.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
          layoutIds.put("layout/activity_phone_super_power_detail_0", R.layout.activity_phone_super_power_detail);
          layoutIds.put("layout/activity_phone_super_power_messge_0", R.layout.activity_phone_super_power_messge);
          layoutIds.put("layout/activity_phone_super_saving_now_0", R.layout.activity_phone_super_saving_now);
          layoutIds.put("layout/activity_speedup_clear_0", R.layout.activity_speedup_clear);
          layoutIds.put("layout/activity_virus_kill_overall_0", R.layout.activity_virus_kill_overall);
          layoutIds.put("layout/adapter_account_detection_layout_0", R.layout.adapter_account_detection_layout);
          layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
          layoutIds.put("layout/fragment_new_plus_clean_main_0", R.layout.fragment_new_plus_clean_main);
          layoutIds.put("layout/fragment_scan_0", R.layout.fragment_scan);
          layoutIds.put("layout/fragment_security_home_tab_layout_0", R.layout.fragment_security_home_tab_layout);
          layoutIds.put("layout/fragment_virus_kill_scan_layout_0", R.layout.fragment_virus_kill_scan_layout);
          layoutIds.put("layout/fragment_virus_scan_result_layout_0", R.layout.fragment_virus_scan_result_layout);
          layoutIds.put("layout/fragment_viruskill_clean_layout_0", R.layout.fragment_viruskill_clean_layout);
          layoutIds.put("layout/header_tool_bar_0", R.layout.header_tool_bar);
          layoutIds.put("layout/item_pay_environment_0", R.layout.item_pay_environment);
          layoutIds.put("layout/item_scan_layout_0", R.layout.item_scan_layout);
    }
  }
}
