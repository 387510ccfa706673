/*
 * Maps each drawable resource name to the int id that Android resource APIs take, such as
 * Context.getDrawable or ImageView.setImageResource. Every member is a public static final int.
 * All but two are compile-time constants, so javac copies their values into any class that reads
 * them. play_btn and stop_btn get their values in the static block at the end and are read from
 * this class at run time. The ids rise in the same order as the names sort, and the class cannot
 * be instantiated.
 */
package com.quarovan.library.player;

/**
 * Final, with only static fields and a private constructor, so it acts purely as a namespace of
 * ids. The dollar sign is part of the identifier, so callers must name it R$drawable exactly.
 */
public final class R$drawable {
  /**
   * The abc_ entries hold consecutive ids from 0x7f080007 to 0x7f08005c. There are 86 fields and
   * 0x5c - 0x07 + 1 = 86, so each is exactly one above the previous. Because these are constant
   * expressions, changing one here does not reach already compiled callers until they are
   * recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  /**
   * From here the sequence still increases but is no longer consecutive: abc_vector_test is
   * 0x7f08005c and this one is 0x7f08007a. Code should not derive one id from another by adding an
   * offset.
   */
  public static final int avd_hide_password = 0x7f08007a;

  public static final int avd_show_password = 0x7f08007b;

  /**
   * The eight btn_ ids run from 0x7f0800a3 to 0x7f0800aa with steps of exactly one, in name order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;

  public static final int btn_radio_off_mtrl = 0x7f0800a7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;

  public static final int btn_radio_on_mtrl = 0x7f0800a9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;

  /**
   * delete2 at 0x7f0800c5 sits directly before the six design_ ids, 0x7f0800c6 to 0x7f0800cb. This
   * matches name order, since "del" sorts before "des".
   */
  public static final int delete2 = 0x7f0800c5;

  public static final int design_bottom_navigation_item_background = 0x7f0800c6;

  public static final int design_fab_background = 0x7f0800c7;

  public static final int design_ic_visibility = 0x7f0800c8;

  public static final int design_ic_visibility_off = 0x7f0800c9;

  public static final int design_password_eye = 0x7f0800ca;

  public static final int design_snackbar_background = 0x7f0800cb;

  public static final int empty_drawable = 0x7f0800db;

  /**
   * The four ic_mtrl_ ids are consecutive, 0x7f080139 through 0x7f08013c.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080139;

  public static final int ic_mtrl_chip_checked_black = 0x7f08013a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08013b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08013c;

  /**
   * lock and the seven material_ic_ ids that follow form one unbroken run, 0x7f0802bf through
   * 0x7f0802c6.
   */
  public static final int lock = 0x7f0802bf;

  public static final int material_ic_calendar_black_24dp = 0x7f0802c0;

  public static final int material_ic_clear_black_24dp = 0x7f0802c1;

  public static final int material_ic_edit_black_24dp = 0x7f0802c2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802c3;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c4;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c5;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c6;

  /**
   * The nine mtrl_ ids run from 0x7f0802ca to 0x7f0802d2 with no step larger than one.
   */
  public static final int mtrl_dialog_background = 0x7f0802ca;

  public static final int mtrl_dropdown_arrow = 0x7f0802cb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802cc;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802cd;

  public static final int mtrl_ic_cancel = 0x7f0802ce;

  public static final int mtrl_ic_error = 0x7f0802cf;

  public static final int mtrl_popupmenu_background = 0x7f0802d0;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802d1;

  public static final int mtrl_tabs_default_indicator = 0x7f0802d2;

  public static final int navigation_empty_icon = 0x7f0802d5;

  /**
   * The twelve notification ids cover 0x7f0802d7 to 0x7f0802e2 inclusive; 0x2e2 - 0x2d7 + 1 = 12.
   */
  public static final int notification_action_background = 0x7f0802d7;

  public static final int notification_bg = 0x7f0802d8;

  public static final int notification_bg_low = 0x7f0802d9;

  public static final int notification_bg_low_normal = 0x7f0802da;

  public static final int notification_bg_low_pressed = 0x7f0802db;

  public static final int notification_bg_normal = 0x7f0802dc;

  public static final int notification_bg_normal_pressed = 0x7f0802dd;

  public static final int notification_icon_background = 0x7f0802de;

  public static final int notification_template_icon_bg = 0x7f0802df;

  public static final int notification_template_icon_low_bg = 0x7f0802e0;

  public static final int notification_tile_bg = 0x7f0802e1;

  public static final int notify_panel_notification_icon_bg = 0x7f0802e2;

  /**
   * Declared without an initializer, so it is a blank final that the static block must assign
   * exactly once; the compiler rejects the class if that assignment is removed. It is therefore
   * not a constant expression. It cannot serve as a switch case label, and each read goes through
   * this class, which triggers its initialization, instead of using an inlined copy.
   */
  public static final int play_btn;

  public static final int scan_light = 0x7f0802fe;

  /**
   * Follows the same blank-final pattern as play_btn, so the same limits on switch labels and
   * inlining apply. Its assigned value places it between scan_light and test_custom_background in
   * the ascending order.
   */
  public static final int stop_btn;

  public static final int test_custom_background = 0x7f0803aa;

  public static final int tooltip_frame_dark = 0x7f0803ac;

  public static final int tooltip_frame_light = 0x7f0803ad;

  /**
   * unlock at 0x7f0803c9 and utils_toast_bg at 0x7f0803d2 come before the video_ run, since "u"
   * sorts before "v".
   */
  public static final int unlock = 0x7f0803c9;

  public static final int utils_toast_bg = 0x7f0803d2;

  /**
   * The video_ ids ascend from 0x7f0803d4 to 0x7f0803f1, again following the alphabetical order of
   * the names.
   */
  public static final int video_back = 0x7f0803d4;

  public static final int video_backward_icon = 0x7f0803d5;

  public static final int video_brightness_6_white_36dp = 0x7f0803d6;

  public static final int video_click_error_selector = 0x7f0803d7;

  public static final int video_click_pause_selector = 0x7f0803d8;

  public static final int video_click_play_selector = 0x7f0803d9;

  public static final int video_dialog_progress = 0x7f0803da;

  public static final int video_dialog_progress_bg = 0x7f0803db;

  public static final int video_enlarge = 0x7f0803dc;

  public static final int video_error_normal = 0x7f0803dd;

  public static final int video_error_pressed = 0x7f0803de;

  public static final int video_forward_icon = 0x7f0803df;

  public static final int video_jump_btn_bg = 0x7f0803e0;

  public static final int video_loading = 0x7f0803e1;

  public static final int video_loading_bg = 0x7f0803e2;

  public static final int video_pause_normal = 0x7f0803e3;

  public static final int video_pause_pressed = 0x7f0803e4;

  public static final int video_play_normal = 0x7f0803e5;

  public static final int video_play_pressed = 0x7f0803e6;

  public static final int video_progress = 0x7f0803e7;

  public static final int video_seek_progress = 0x7f0803e9;

  public static final int video_seek_thumb = 0x7f0803ea;

  public static final int video_seek_thumb_normal = 0x7f0803eb;

  public static final int video_seek_thumb_pressed = 0x7f0803ec;

  public static final int video_shrink = 0x7f0803ed;

  public static final int video_small_close = 0x7f0803ee;

  public static final int video_title_bg = 0x7f0803ef;

  public static final int video_volume_icon = 0x7f0803f0;

  public static final int video_volume_progress_bg = 0x7f0803f1;

  // Assigned at class init so these two are not compile-time constants.
  static {
    // 0x7f0802e7 falls between notify_panel_notification_icon_bg at 0x7f0802e2 and scan_light at
    // 0x7f0802fe, which is where play_btn sorts by name.
    play_btn = 0x7f0802e7;
    // 0x7f080378 lies between scan_light at 0x7f0802fe and test_custom_background at 0x7f0803aa,
    // so stop_btn keeps its place in name order too.
    stop_btn = 0x7f080378;
  }

  /**
   * Private and empty, so no instance can be created from outside this class. All access goes
   * through the static fields.
   */
  private R$drawable() {
  }
}
