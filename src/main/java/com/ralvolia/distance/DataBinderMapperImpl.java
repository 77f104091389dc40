/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of them can be wrapped in the matching binding object. A request first turns the resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. InnerLayoutIdLookup handles the reverse direction, from such a tag string back to the
 * resource id, and InnerBrLookup turns binding variable ids into names. All three tables are
 * static, filled once in static initializers and only read by this class afterwards, and layouts
 * it does not know produce null, leaving them to other mappers such as those returned by
 * collectDependencies.
 */
package com.ralvolia.distance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.counterhkfy.almighty.R;
import com.ralvolia.distance.databinding.ActivityAboutBindingImpl;
import com.ralvolia.distance.databinding.ActivityCompassBindingImpl;
import com.ralvolia.distance.databinding.ActivityDistanceOperationGuidanceBindingImpl;
import com.ralvolia.distance.databinding.ActivityFeedbackBindingImpl;
import com.ralvolia.distance.databinding.ActivityHeightOperationGuidanceBindingImpl;
import com.ralvolia.distance.databinding.ActivityHorizontalMeasureBindingImpl;
import com.ralvolia.distance.databinding.ActivityMagnifierBindingImpl;
import com.ralvolia.distance.databinding.ActivityMainBindingImpl;
import com.ralvolia.distance.databinding.ActivityMeasureDistanceBindingImpl;
import com.ralvolia.distance.databinding.ActivityMeasureHeightBindingImpl;
import com.ralvolia.distance.databinding.ActivityMeasureResultBindingImpl;
import com.ralvolia.distance.databinding.ActivityProtractorBindingImpl;
import com.ralvolia.distance.databinding.ActivityRulerBindingImpl;
import com.ralvolia.distance.databinding.ActivitySplashBindingImpl;
import com.ralvolia.distance.databinding.ActivityWebviewBindingImpl;
import com.ralvolia.distance.databinding.DialogAgreementStrictModeBindingImpl;
import com.ralvolia.distance.databinding.DialogCommonListBindingImpl;
import com.ralvolia.distance.databinding.DialogGuideBindingImpl;
import com.ralvolia.distance.databinding.DialogInputHeightBindingImpl;
import com.ralvolia.distance.databinding.DialogLocationEditBindingImpl;
import com.ralvolia.distance.databinding.DialogOperationCameraPermissionBindingImpl;
import com.ralvolia.distance.databinding.DialogOperationGuideHintBindingImpl;
import com.ralvolia.distance.databinding.DialogPermissionTipsBindingImpl;
import com.ralvolia.distance.databinding.DialogToSetOpenBindingImpl;
import com.ralvolia.distance.databinding.DialogUnlockBindingImpl;
import com.ralvolia.distance.databinding.DialogYinsiConfirmBindingImpl;
import com.ralvolia.distance.databinding.DialogYinsiNewBindingImpl;
import com.ralvolia.distance.databinding.FlowItemLayoutBindingImpl;
import com.ralvolia.distance.databinding.FragmentDistanceBindingImpl;
import com.ralvolia.distance.databinding.FragmentHeightBindingImpl;
import com.ralvolia.distance.databinding.FragmentHomeBindingImpl;
import com.ralvolia.distance.databinding.FragmentHomeNewBindingImpl;
import com.ralvolia.distance.databinding.FragmentMineBindingImpl;
import com.ralvolia.distance.databinding.FragmentRecordBindingImpl;
import com.ralvolia.distance.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.ralvolia.distance.databinding.IncludeTitleBarBindingImpl;
import com.ralvolia.distance.databinding.IncludeTitleBarWhiteBindingImpl;
import com.ralvolia.distance.databinding.ItemAgreementBindingImpl;
import com.ralvolia.distance.databinding.ItemBankCardBindingImpl;
import com.ralvolia.distance.databinding.ItemDistanceBindingImpl;
import com.ralvolia.distance.databinding.ItemHeightBindingImpl;
import com.ralvolia.distance.databinding.ItemOperationGuideBindingImpl;
import com.ralvolia.distance.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookup works in two stages so that a resource id, which is not a small consecutive number, can
 * select a case in a dense switch through the local constants 1 to 43. A new layout needs four
 * additions together: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an
 * InnerLayoutIdLookup entry. Without the lookup entry or the case, getDataBinder returns null for
 * that layout. Without the tag entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this module's layouts". Each value must stay
   * unique and nonzero, or two layouts would share a switch case or one would be treated as
   * unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCOMPASS = 2;

  private static final int LAYOUT_ACTIVITYDISTANCEOPERATIONGUIDANCE = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYHEIGHTOPERATIONGUIDANCE = 5;

  private static final int LAYOUT_ACTIVITYHORIZONTALMEASURE = 6;

  private static final int LAYOUT_ACTIVITYMAGNIFIER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMEASUREDISTANCE = 9;

  private static final int LAYOUT_ACTIVITYMEASUREHEIGHT = 10;

  private static final int LAYOUT_ACTIVITYMEASURERESULT = 11;

  private static final int LAYOUT_ACTIVITYPROTRACTOR = 12;

  private static final int LAYOUT_ACTIVITYRULER = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 16;

  private static final int LAYOUT_DIALOGCOMMONLIST = 17;

  private static final int LAYOUT_DIALOGGUIDE = 18;

  private static final int LAYOUT_DIALOGINPUTHEIGHT = 19;

  private static final int LAYOUT_DIALOGLOCATIONEDIT = 20;

  private static final int LAYOUT_DIALOGOPERATIONCAMERAPERMISSION = 21;

  private static final int LAYOUT_DIALOGOPERATIONGUIDEHINT = 22;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 23;

  private static final int LAYOUT_DIALOGTOSETOPEN = 24;

  private static final int LAYOUT_DIALOGUNLOCK = 25;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 26;

  private static final int LAYOUT_DIALOGYINSINEW = 27;

  private static final int LAYOUT_FLOWITEMLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTDISTANCE = 29;

  private static final int LAYOUT_FRAGMENTHEIGHT = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTHOMENEW = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTRECORD = 34;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 35;

  private static final int LAYOUT_INCLUDETITLEBAR = 36;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 37;

  private static final int LAYOUT_ITEMAGREEMENT = 38;

  private static final int LAYOUT_ITEMBANKCARD = 39;

  private static final int LAYOUT_ITEMDISTANCE = 40;

  private static final int LAYOUT_ITEMHEIGHT = 41;

  private static final int LAYOUT_ITEMOPERATIONGUIDE = 42;

  /**
   * The highest local number, 43, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only size hints,
   * so a mismatch after adding layouts costs a resize and nothing more.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 43;

  /**
   * Keyed by the R.layout resource id and holding the local number; the static block below fills
   * it during class initialization, which completes before any method of the class runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one resource id with its local constant, and the order of the puts does not
    // matter. For example, R.layout.activity_about maps to 1, which selects the
    // LAYOUT_ACTIVITYABOUT case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distance_operation_guidance, LAYOUT_ACTIVITYDISTANCEOPERATIONGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_height_operation_guidance, LAYOUT_ACTIVITYHEIGHTOPERATIONGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_measure, LAYOUT_ACTIVITYHORIZONTALMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnifier, LAYOUT_ACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_distance, LAYOUT_ACTIVITYMEASUREDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_height, LAYOUT_ACTIVITYMEASUREHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_result, LAYOUT_ACTIVITYMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protractor, LAYOUT_ACTIVITYPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler, LAYOUT_ACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_height, LAYOUT_DIALOGINPUTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_edit, LAYOUT_DIALOGLOCATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_camera_permission, LAYOUT_DIALOGOPERATIONCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_guide_hint, LAYOUT_DIALOGOPERATIONGUIDEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance, LAYOUT_FRAGMENTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distance, LAYOUT_ITEMDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_height, LAYOUT_ITEMHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_guide, LAYOUT_ITEMOPERATIONGUIDE);
    // Last entry; after this block the table holds 43 pairs, one per constant above, with every
    // local number from 1 to 43 used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Returns three further mappers, one for the androidx data binding base adapters and two from
   * other libraries, as fresh instances on every call. This lets layouts that belong to those
   * libraries be resolved by their own mappers rather than this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one inflated root view. For example, layoutId R.layout.activity_compass
   * looks up to 2, the LAYOUT_ACTIVITYCOMPASS case runs, and a view tagged
   * "layout/activity_compass_0" yields a new ActivityCompassBindingImpl. The same layout with any
   * other tag throws IllegalArgumentException naming activity_compass and the received tag. A
   * layoutId from outside this module looks up to 0 and returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so a foreign id raises no exception here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; for any other id the tag is never read, so even an
    // untagged view gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag must be the exact string expected for the layout. Because equals is
      // called on the literal, a tag object of another type, or a string differing in case, never
      // matches.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected with a RuntimeException before the
      // switch, so every case below can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through to the next
      // case. A local number without a case would leave the switch and return null.
      switch(localizedLayoutId) {
        // Each case has the same shape: an exact tag match constructs the binding with the given
        // component and view. Any other tag throws IllegalArgumentException, whose message carries
        // the layout name and the received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTANCEOPERATIONGUIDANCE: {
          if ("layout/activity_distance_operation_guidance_0".equals(tag)) {
            return new ActivityDistanceOperationGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distance_operation_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIGHTOPERATIONGUIDANCE: {
          if ("layout/activity_height_operation_guidance_0".equals(tag)) {
            return new ActivityHeightOperationGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_height_operation_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALMEASURE: {
          if ("layout/activity_horizontal_measure_0".equals(tag)) {
            return new ActivityHorizontalMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFIER: {
          if ("layout/activity_magnifier_0".equals(tag)) {
            return new ActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREDISTANCE: {
          if ("layout/activity_measure_distance_0".equals(tag)) {
            return new ActivityMeasureDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREHEIGHT: {
          if ("layout/activity_measure_height_0".equals(tag)) {
            return new ActivityMeasureHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASURERESULT: {
          if ("layout/activity_measure_result_0".equals(tag)) {
            return new ActivityMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTRACTOR: {
          if ("layout/activity_protractor_0".equals(tag)) {
            return new ActivityProtractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULER: {
          if ("layout/activity_ruler_0".equals(tag)) {
            return new ActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTHEIGHT: {
          if ("layout/dialog_input_height_0".equals(tag)) {
            return new DialogInputHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONEDIT: {
          if ("layout/dialog_location_edit_0".equals(tag)) {
            return new DialogLocationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATIONCAMERAPERMISSION: {
          if ("layout/dialog_operation_camera_permission_0".equals(tag)) {
            return new DialogOperationCameraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATIONGUIDEHINT: {
          if ("layout/dialog_operation_guide_hint_0".equals(tag)) {
            return new DialogOperationGuideHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation_guide_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCE: {
          if ("layout/fragment_distance_0".equals(tag)) {
            return new FragmentDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home_new have separate cases and tags. Because the match is
        // exact, a view tagged "layout/fragment_home_new_0" passed with R.layout.fragment_home
        // throws here rather than building the other binding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        // include_title_bar and include_title_bar_white are told apart only by their full tag
        // strings. A view tagged "layout/include_title_bar_white_0" passed with
        // R.layout.include_title_bar fails this check and throws.
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARWHITE: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTANCE: {
          if ("layout/item_distance_0".equals(tag)) {
            return new ItemDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHT: {
          if ("layout/item_height_0".equals(tag)) {
            return new ItemHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONGUIDE: {
          if ("layout/item_operation_guide_0".equals(tag)) {
            return new ItemOperationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_guide is invalid. Received: " + tag);
        }
        // The tag begins "layout/layout_" because the layout name itself starts with that word;
        // the whole literal still has to match.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or has no case in the
    // switch; null tells the caller that this mapper cannot bind the view.
    return null;
  }

  /**
   * Builds a binding for a layout inflated as several root views, using only the first view's tag.
   * A null or empty array returns null before any lookup. For a known layout the first view must
   * carry a tag, or a RuntimeException is thrown. Since the switch below has no cases, every known
   * layout with a tagged first view still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a missing or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches the final return null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id, where 0 means
   * "unknown" to the caller. For example, "layout/activity_ruler_0" gives R.layout.activity_ruler,
   * while "layout/activity_ruler_1" or "activity_ruler" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so in that case InnerLayoutIdLookup is not
    // even initialized.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup.sKeys runs that class's static block, so the 43 tag entries
    // are built on the first getLayoutId call with a non-null tag rather than when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag that is not in the map is
    // turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. The only entry maps 0 to
   * "_all", and SparseArray.get returns null for any other id, so callers get null for every id
   * but 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built on first access to sKeys, not when the outer class loads;
   * capacity 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only id known here; convertBrIdToString resolves every other id to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same literals that getDataBinder compares against, so any tag accepted there
   * resolves here to the resource id that selects that case. Both lists must be changed together
   * to keep that round trip intact.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Example of the round trip: "layout/activity_about_0" maps to R.layout.activity_about, and
      // passing that id to getDataBinder with a view carrying this same tag builds
      // ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_distance_operation_guidance_0", R.layout.activity_distance_operation_guidance);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_height_operation_guidance_0", R.layout.activity_height_operation_guidance);
      sKeys.put("layout/activity_horizontal_measure_0", R.layout.activity_horizontal_measure);
      sKeys.put("layout/activity_magnifier_0", R.layout.activity_magnifier);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measure_distance_0", R.layout.activity_measure_distance);
      sKeys.put("layout/activity_measure_height_0", R.layout.activity_measure_height);
      sKeys.put("layout/activity_measure_result_0", R.layout.activity_measure_result);
      sKeys.put("layout/activity_protractor_0", R.layout.activity_protractor);
      sKeys.put("layout/activity_ruler_0", R.layout.activity_ruler);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_input_height_0", R.layout.dialog_input_height);
      sKeys.put("layout/dialog_location_edit_0", R.layout.dialog_location_edit);
      sKeys.put("layout/dialog_operation_camera_permission_0", R.layout.dialog_operation_camera_permission);
      sKeys.put("layout/dialog_operation_guide_hint_0", R.layout.dialog_operation_guide_hint);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_distance_0", R.layout.fragment_distance);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_distance_0", R.layout.item_distance);
      sKeys.put("layout/item_height_0", R.layout.item_height);
      sKeys.put("layout/item_operation_guide_0", R.layout.item_operation_guide);
      // Last of 43 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A key put twice would
      // keep only the later value, since HashMap holds one value per key.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
