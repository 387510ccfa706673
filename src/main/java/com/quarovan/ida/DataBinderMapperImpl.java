/*
 * Maps Android layout resources to their data binding classes, in three directions: a layout
 * resource id plus an inflated root view yields a new binding object, a root view tag string
 * yields the layout resource id, and a small integer id yields a property name. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id into a dense internal id from 1 to 39, which
 * picks a case in getDataBinder. In that case the view's tag must equal the one expected string
 * before the matching BindingImpl is constructed. InnerLayoutIdLookup holds the reverse mapping
 * from those same tag strings back to R.layout ids for getLayoutId, and InnerBrLookup backs
 * convertBrIdToString. All tables are filled once in static initializers and only read afterwards,
 * while collectDependencies hands out two further mappers from other packages.
 */
package com.quarovan.ida;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.databinding.ActivityAlbumListBindingImpl;
import com.quarovan.ida.databinding.ActivityAlbumListNewBindingImpl;
import com.quarovan.ida.databinding.ActivityAlbumListNewNoYearBindingImpl;
import com.quarovan.ida.databinding.ActivityArticleListBindingImpl;
import com.quarovan.ida.databinding.ActivityCommonwealAlbumBindingImpl;
import com.quarovan.ida.databinding.ActivityCommonwealDonatePearlBindingImpl;
import com.quarovan.ida.databinding.ActivityDonatePearlBindingImpl;
import com.quarovan.ida.databinding.ActivityIdaHonorPicDetail2BindingImpl;
import com.quarovan.ida.databinding.ActivityIdaSuitBindingImpl;
import com.quarovan.ida.databinding.ActivityIdaWhoDetail2BindingImpl;
import com.quarovan.ida.databinding.ActivityMeetingConsultationNewBindingImpl;
import com.quarovan.ida.databinding.ActivityMeetingVideoListBindingImpl;
import com.quarovan.ida.databinding.ActivityMenuBindingImpl;
import com.quarovan.ida.databinding.ActivityPublicPromotionArticleBindingImpl;
import com.quarovan.ida.databinding.ActivityPublicWelfarePromotionBindingImpl;
import com.quarovan.ida.databinding.ActivityWonderfulRecordNewBindingImpl;
import com.quarovan.ida.databinding.ArticleListLayoutTopBindingImpl;
import com.quarovan.ida.databinding.CommonToolbarBindingBindingImpl;
import com.quarovan.ida.databinding.FragmentAlbumListBindingImpl;
import com.quarovan.ida.databinding.FragmentAlbumListNoYearBindingImpl;
import com.quarovan.ida.databinding.FragmentAlbumListSeriesSummitBindingImpl;
import com.quarovan.ida.databinding.FragmentAudioExcerptsBindingImpl;
import com.quarovan.ida.databinding.FragmentBaseBindingImpl;
import com.quarovan.ida.databinding.FragmentCommonwealAlbumBindingImpl;
import com.quarovan.ida.databinding.FragmentHomeAudioBindingImpl;
import com.quarovan.ida.databinding.FragmentHomeHuaDaBindingImpl;
import com.quarovan.ida.databinding.FragmentHomePagerBindingImpl;
import com.quarovan.ida.databinding.FragmentHomeViewPagerBindingImpl;
import com.quarovan.ida.databinding.FragmentIdaHonorPicDetail2BindingImpl;
import com.quarovan.ida.databinding.FragmentMeetingConsultBindingImpl;
import com.quarovan.ida.databinding.FragmentMeetingConsultationNewBindingImpl;
import com.quarovan.ida.databinding.FragmentMeetingViewPagerBindingImpl;
import com.quarovan.ida.databinding.FragmentPublicWelfarePromotionBindingImpl;
import com.quarovan.ida.databinding.FragmentWonderfulRecordNewBindingImpl;
import com.quarovan.ida.databinding.ItemDonatePearlType1BindingImpl;
import com.quarovan.ida.databinding.LayoutIdaHonorPicDetailBindingImpl;
import com.quarovan.ida.databinding.LayoutTicketProgressbarBindingImpl;
import com.quarovan.ida.databinding.PopupwindowTipBindingImpl;
import com.quarovan.ida.databinding.PopupwindowUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, and each override answers only for the 39 layouts listed
 * below, signalling "not mine" with null or 0. Adding a layout therefore means touching the import
 * list, a new constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and
 * InnerLayoutIdLookup together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 39 with no gaps and no repeats, and 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any value
   * above 0 as a known layout. A new constant must take the next unused positive number.
   */
  private static final int LAYOUT_ACTIVITYALBUMLIST = 1;

  private static final int LAYOUT_ACTIVITYALBUMLISTNEW = 2;

  private static final int LAYOUT_ACTIVITYALBUMLISTNEWNOYEAR = 3;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 4;

  private static final int LAYOUT_ACTIVITYCOMMONWEALALBUM = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEALDONATEPEARL = 6;

  private static final int LAYOUT_ACTIVITYDONATEPEARL = 7;

  private static final int LAYOUT_ACTIVITYIDAHONORPICDETAIL2 = 8;

  private static final int LAYOUT_ACTIVITYIDASUIT = 9;

  private static final int LAYOUT_ACTIVITYIDAWHODETAIL2 = 10;

  private static final int LAYOUT_ACTIVITYMEETINGCONSULTATIONNEW = 11;

  private static final int LAYOUT_ACTIVITYMEETINGVIDEOLIST = 12;

  private static final int LAYOUT_ACTIVITYMENU = 13;

  private static final int LAYOUT_ACTIVITYPUBLICPROMOTIONARTICLE = 14;

  private static final int LAYOUT_ACTIVITYPUBLICWELFAREPROMOTION = 15;

  private static final int LAYOUT_ACTIVITYWONDERFULRECORDNEW = 16;

  private static final int LAYOUT_ARTICLELISTLAYOUTTOP = 17;

  private static final int LAYOUT_COMMONTOOLBARBINDING = 18;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 19;

  private static final int LAYOUT_FRAGMENTALBUMLISTNOYEAR = 20;

  private static final int LAYOUT_FRAGMENTALBUMLISTSERIESSUMMIT = 21;

  private static final int LAYOUT_FRAGMENTAUDIOEXCERPTS = 22;

  private static final int LAYOUT_FRAGMENTBASE = 23;

  private static final int LAYOUT_FRAGMENTCOMMONWEALALBUM = 24;

  private static final int LAYOUT_FRAGMENTHOMEAUDIO = 25;

  private static final int LAYOUT_FRAGMENTHOMEHUADA = 26;

  private static final int LAYOUT_FRAGMENTHOMEPAGER = 27;

  private static final int LAYOUT_FRAGMENTHOMEVIEWPAGER = 28;

  private static final int LAYOUT_FRAGMENTIDAHONORPICDETAIL2 = 29;

  private static final int LAYOUT_FRAGMENTMEETINGCONSULT = 30;

  private static final int LAYOUT_FRAGMENTMEETINGCONSULTATIONNEW = 31;

  private static final int LAYOUT_FRAGMENTMEETINGVIEWPAGER = 32;

  private static final int LAYOUT_FRAGMENTPUBLICWELFAREPROMOTION = 33;

  private static final int LAYOUT_FRAGMENTWONDERFULRECORDNEW = 34;

  private static final int LAYOUT_ITEMDONATEPEARLTYPE1 = 35;

  private static final int LAYOUT_LAYOUTIDAHONORPICDETAIL = 36;

  private static final int LAYOUT_LAYOUTTICKETPROGRESSBAR = 37;

  private static final int LAYOUT_POPUPWINDOWTIP = 38;

  private static final int LAYOUT_POPUPWINDOWUPDATE = 39;

  /**
   * Keyed by R.layout resource id and valued by the internal constants above. The initial capacity
   * 39 matches the number of put calls in the static block, so the array is not grown while being
   * filled. Being static and final, it is shared by all instances and only read after class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its constant. Order here does not matter, since
    // SparseIntArray keeps its keys sorted, but each resource id must appear once, as a second put
    // for the same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_list, LAYOUT_ACTIVITYALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_list_new, LAYOUT_ACTIVITYALBUMLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_list_new_no_year, LAYOUT_ACTIVITYALBUMLISTNEWNOYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commonweal_album, LAYOUT_ACTIVITYCOMMONWEALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commonweal_donate_pearl, LAYOUT_ACTIVITYCOMMONWEALDONATEPEARL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donate_pearl, LAYOUT_ACTIVITYDONATEPEARL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ida_honor_pic_detail2, LAYOUT_ACTIVITYIDAHONORPICDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ida_suit, LAYOUT_ACTIVITYIDASUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ida_who_detail2, LAYOUT_ACTIVITYIDAWHODETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_consultation_new, LAYOUT_ACTIVITYMEETINGCONSULTATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_video_list, LAYOUT_ACTIVITYMEETINGVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_promotion_article, LAYOUT_ACTIVITYPUBLICPROMOTIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_welfare_promotion, LAYOUT_ACTIVITYPUBLICWELFAREPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wonderful_record_new, LAYOUT_ACTIVITYWONDERFULRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_list_layout_top, LAYOUT_ARTICLELISTLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_binding, LAYOUT_COMMONTOOLBARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list_no_year, LAYOUT_FRAGMENTALBUMLISTNOYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list_series_summit, LAYOUT_FRAGMENTALBUMLISTSERIESSUMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_excerpts, LAYOUT_FRAGMENTAUDIOEXCERPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonweal_album, LAYOUT_FRAGMENTCOMMONWEALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_audio, LAYOUT_FRAGMENTHOMEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hua_da, LAYOUT_FRAGMENTHOMEHUADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pager, LAYOUT_FRAGMENTHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_view_pager, LAYOUT_FRAGMENTHOMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ida_honor_pic_detail2, LAYOUT_FRAGMENTIDAHONORPICDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_consult, LAYOUT_FRAGMENTMEETINGCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_consultation_new, LAYOUT_FRAGMENTMEETINGCONSULTATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_view_pager, LAYOUT_FRAGMENTMEETINGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_welfare_promotion, LAYOUT_FRAGMENTPUBLICWELFAREPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wonderful_record_new, LAYOUT_FRAGMENTWONDERFULRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donate_pearl_type1, LAYOUT_ITEMDONATEPEARLTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ida_honor_pic_detail, LAYOUT_LAYOUTIDAHONORPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_progressbar, LAYOUT_LAYOUTTICKETPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_tip, LAYOUT_POPUPWINDOWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_update, LAYOUT_POPUPWINDOWUPDATE);
  }

  /**
   * Builds the binding for one inflated root view. The layout resource id is first turned into an
   * internal id: an unknown id returns null, and a known id requires a non-null view tag. The
   * switch then compares that tag with the single string accepted for that layout. On a match a
   * new BindingImpl is constructed with the given component and view, and on a mismatch an
   * IllegalArgumentException names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a key not in the table, so resource ids of
    // layouts outside this mapper skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts are never required
      // to carry one. A missing tag on a known layout is treated as an error rather than as "not
      // mine", and throws before the switch.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 39 that the lookup table can produce has a case here, and every case
      // either returns or throws. So no case falls through to the next, and control reaches the
      // final return null only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMLIST: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // just compares false and leads to the throw. Example: for R.layout.activity_album_list
          // the table yields 1, and a tag of "layout/activity_album_list_0" returns a new
          // ActivityAlbumListBindingImpl, while "layout/activity_album_list_1" throws with that
          // string in the message.
          if("layout/activity_album_list_0".equals(tag)) {
            return new ActivityAlbumListBindingImpl(component, view);
          }
          // Throwing here rather than returning null means a tag meant for another layout, or one
          // with a different suffix, stops binding instead of letting the caller treat the view as
          // belonging to no mapper.
          throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMLISTNEW: {
          if("layout/activity_album_list_new_0".equals(tag)) {
            return new ActivityAlbumListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMLISTNEWNOYEAR: {
          if("layout/activity_album_list_new_no_year_0".equals(tag)) {
            return new ActivityAlbumListNewNoYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_list_new_no_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEALALBUM: {
          if("layout/activity_commonweal_album_0".equals(tag)) {
            return new ActivityCommonwealAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commonweal_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEALDONATEPEARL: {
          if("layout/activity_commonweal_donate_pearl_0".equals(tag)) {
            return new ActivityCommonwealDonatePearlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commonweal_donate_pearl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONATEPEARL: {
          if("layout/activity_donate_pearl_0".equals(tag)) {
            return new ActivityDonatePearlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_donate_pearl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDAHONORPICDETAIL2: {
          if("layout/activity_ida_honor_pic_detail2_0".equals(tag)) {
            return new ActivityIdaHonorPicDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ida_honor_pic_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDASUIT: {
          if("layout/activity_ida_suit_0".equals(tag)) {
            return new ActivityIdaSuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ida_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDAWHODETAIL2: {
          if("layout/activity_ida_who_detail2_0".equals(tag)) {
            return new ActivityIdaWhoDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ida_who_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGCONSULTATIONNEW: {
          if("layout/activity_meeting_consultation_new_0".equals(tag)) {
            return new ActivityMeetingConsultationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_consultation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGVIDEOLIST: {
          if("layout/activity_meeting_video_list_0".equals(tag)) {
            return new ActivityMeetingVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICPROMOTIONARTICLE: {
          if("layout/activity_public_promotion_article_0".equals(tag)) {
            return new ActivityPublicPromotionArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_promotion_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICWELFAREPROMOTION: {
          if("layout/activity_public_welfare_promotion_0".equals(tag)) {
            return new ActivityPublicWelfarePromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_welfare_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWONDERFULRECORDNEW: {
          if("layout/activity_wonderful_record_new_0".equals(tag)) {
            return new ActivityWonderfulRecordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wonderful_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLELISTLAYOUTTOP: {
          if("layout/article_list_layout_top_0".equals(tag)) {
            return new ArticleListLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_list_layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARBINDING: {
          if("layout/common_toolbar_binding_0".equals(tag)) {
            return new CommonToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_binding is invalid. Received: " + tag);
        }
        // The cases from here cover internal ids 19 to 34 in the same order as the constants; that
        // order is only for reading, since the switch dispatches on the value.
        case  LAYOUT_FRAGMENTALBUMLIST: {
          if("layout/fragment_album_list_0".equals(tag)) {
            return new FragmentAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMLISTNOYEAR: {
          if("layout/fragment_album_list_no_year_0".equals(tag)) {
            return new FragmentAlbumListNoYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_list_no_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMLISTSERIESSUMMIT: {
          if("layout/fragment_album_list_series_summit_0".equals(tag)) {
            return new FragmentAlbumListSeriesSummitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_list_series_summit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOEXCERPTS: {
          if("layout/fragment_audio_excerpts_0".equals(tag)) {
            return new FragmentAudioExcerptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_excerpts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEALALBUM: {
          if("layout/fragment_commonweal_album_0".equals(tag)) {
            return new FragmentCommonwealAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonweal_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAUDIO: {
          if("layout/fragment_home_audio_0".equals(tag)) {
            return new FragmentHomeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHUADA: {
          if("layout/fragment_home_hua_da_0".equals(tag)) {
            return new FragmentHomeHuaDaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hua_da is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGER: {
          if("layout/fragment_home_pager_0".equals(tag)) {
            return new FragmentHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIEWPAGER: {
          if("layout/fragment_home_view_pager_0".equals(tag)) {
            return new FragmentHomeViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDAHONORPICDETAIL2: {
          if("layout/fragment_ida_honor_pic_detail2_0".equals(tag)) {
            return new FragmentIdaHonorPicDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ida_honor_pic_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGCONSULT: {
          if("layout/fragment_meeting_consult_0".equals(tag)) {
            return new FragmentMeetingConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGCONSULTATIONNEW: {
          if("layout/fragment_meeting_consultation_new_0".equals(tag)) {
            return new FragmentMeetingConsultationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_consultation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGVIEWPAGER: {
          if("layout/fragment_meeting_view_pager_0".equals(tag)) {
            return new FragmentMeetingViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICWELFAREPROMOTION: {
          if("layout/fragment_public_welfare_promotion_0".equals(tag)) {
            return new FragmentPublicWelfarePromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_welfare_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWONDERFULRECORDNEW: {
          if("layout/fragment_wonderful_record_new_0".equals(tag)) {
            return new FragmentWonderfulRecordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wonderful_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONATEPEARLTYPE1: {
          if("layout/item_donate_pearl_type1_0".equals(tag)) {
            return new ItemDonatePearlType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donate_pearl_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDAHONORPICDETAIL: {
          if("layout/layout_ida_honor_pic_detail_0".equals(tag)) {
            return new LayoutIdaHonorPicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ida_honor_pic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETPROGRESSBAR: {
          if("layout/layout_ticket_progressbar_0".equals(tag)) {
            return new LayoutTicketProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWTIP: {
          if("layout/popupwindow_tip_0".equals(tag)) {
            return new PopupwindowTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWUPDATE: {
          if("layout/popupwindow_update_0".equals(tag)) {
            return new PopupwindowUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because known layouts always
    // leave through a return or a throw inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and reads the internal id the same way as the single-view method. For a known layout it only
   * insists that the first view has a tag, and there is no switch, so every path for each of the
   * 39 layouts ends in null or the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: it turns a root view tag string into its R.layout id.
   * Example: "layout/fragment_base_0" yields R.layout.fragment_base, while null or
   * "layout/fragment_base_1" both yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 39-entry map is
    // built on the first call and reused afterwards. HashMap.get returns null for an absent key,
    // and the null check comes before the Integer is unboxed to int, so absent keys give 0 rather
    // than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its integer id in InnerBrLookup. Only id 0 is present and yields
   * "_all". SparseArray.get returns null for any other id, and that null is returned as is, with
   * no default put in its place.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh ArrayList on each call, holding one new instance of each dependency mapper,
   * and the capacity of 2 matches the two add calls. Changes a caller makes to the returned list
   * do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // List order is the order of the add calls: the androidx baseAdapters mapper first, then the
    // mapper from the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built only when convertBrIdToString first reads sKeys.
   * Java initializes a static nested class on first use of its static field, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This single entry maps id 0 to "_all", matching the initial capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds 39 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and is initialized lazily on
   * the first getLayoutId call, like InnerBrLookup. Each key must be exactly the string that the
   * matching case in getDataBinder accepts, so that a tag getLayoutId resolves also passes the
   * check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys follow "layout/" plus the layout name plus "_0", matching the literals in the switch.
      // HashMap keeps no order, so position here has no effect, but a duplicate key would
      // overwrite the earlier value.
      sKeys.put("layout/activity_album_list_0", R.layout.activity_album_list);
      sKeys.put("layout/activity_album_list_new_0", R.layout.activity_album_list_new);
      sKeys.put("layout/activity_album_list_new_no_year_0", R.layout.activity_album_list_new_no_year);
      sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
      sKeys.put("layout/activity_commonweal_album_0", R.layout.activity_commonweal_album);
      sKeys.put("layout/activity_commonweal_donate_pearl_0", R.layout.activity_commonweal_donate_pearl);
      sKeys.put("layout/activity_donate_pearl_0", R.layout.activity_donate_pearl);
      sKeys.put("layout/activity_ida_honor_pic_detail2_0", R.layout.activity_ida_honor_pic_detail2);
      sKeys.put("layout/activity_ida_suit_0", R.layout.activity_ida_suit);
      sKeys.put("layout/activity_ida_who_detail2_0", R.layout.activity_ida_who_detail2);
      sKeys.put("layout/activity_meeting_consultation_new_0", R.layout.activity_meeting_consultation_new);
      sKeys.put("layout/activity_meeting_video_list_0", R.layout.activity_meeting_video_list);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_public_promotion_article_0", R.layout.activity_public_promotion_article);
      sKeys.put("layout/activity_public_welfare_promotion_0", R.layout.activity_public_welfare_promotion);
      sKeys.put("layout/activity_wonderful_record_new_0", R.layout.activity_wonderful_record_new);
      sKeys.put("layout/article_list_layout_top_0", R.layout.article_list_layout_top);
      sKeys.put("layout/common_toolbar_binding_0", R.layout.common_toolbar_binding);
      sKeys.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
      sKeys.put("layout/fragment_album_list_no_year_0", R.layout.fragment_album_list_no_year);
      sKeys.put("layout/fragment_album_list_series_summit_0", R.layout.fragment_album_list_series_summit);
      sKeys.put("layout/fragment_audio_excerpts_0", R.layout.fragment_audio_excerpts);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_commonweal_album_0", R.layout.fragment_commonweal_album);
      sKeys.put("layout/fragment_home_audio_0", R.layout.fragment_home_audio);
      sKeys.put("layout/fragment_home_hua_da_0", R.layout.fragment_home_hua_da);
      sKeys.put("layout/fragment_home_pager_0", R.layout.fragment_home_pager);
      sKeys.put("layout/fragment_home_view_pager_0", R.layout.fragment_home_view_pager);
      sKeys.put("layout/fragment_ida_honor_pic_detail2_0", R.layout.fragment_ida_honor_pic_detail2);
      sKeys.put("layout/fragment_meeting_consult_0", R.layout.fragment_meeting_consult);
      sKeys.put("layout/fragment_meeting_consultation_new_0", R.layout.fragment_meeting_consultation_new);
      sKeys.put("layout/fragment_meeting_view_pager_0", R.layout.fragment_meeting_view_pager);
      sKeys.put("layout/fragment_public_welfare_promotion_0", R.layout.fragment_public_welfare_promotion);
      sKeys.put("layout/fragment_wonderful_record_new_0", R.layout.fragment_wonderful_record_new);
      sKeys.put("layout/item_donate_pearl_type1_0", R.layout.item_donate_pearl_type1);
      sKeys.put("layout/layout_ida_honor_pic_detail_0", R.layout.layout_ida_honor_pic_detail);
      sKeys.put("layout/layout_ticket_progressbar_0", R.layout.layout_ticket_progressbar);
      sKeys.put("layout/popupwindow_tip_0", R.layout.popupwindow_tip);
      sKeys.put("layout/popupwindow_update_0", R.layout.popupwindow_update);
    }
  }
}
