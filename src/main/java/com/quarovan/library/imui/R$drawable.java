/*
 * Holds the integer resource IDs under which drawables are looked up by name, one public static
 * final int per drawable. Most constants carry their value in the declaration. Eighteen are
 * declared blank and filled in by the static initializer at the end of the class. Nothing changes
 * after class initialization, and the private constructor with the final modifier leaves the class
 * with no instances and no subclasses, so it acts only as a namespace reached as R$drawable.name.
 */
package com.quarovan.library.imui;

/**
 * Holds no instance state; every member is a static int. Any value a caller reads comes either
 * from the literal copied into its own code or from this class's initialized static fields.
 */
public final class R$drawable {
  /**
   * All values share the high half 0x7f07 and differ only in the low 16 bits. Those bits rise
   * strictly with declaration order, from 0x0007 here to 0x03d2 on the last field, so no two names
   * share an ID. The low halves are not contiguous, though: for example, they jump from 0x005c to
   * 0x0064.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;

  /**
   * A field with a constant initializer like this one is a compile-time constant. A class that
   * reads it stores the literal 0x7f070008 in its own compiled code, so changing the number here
   * reaches callers only when they are recompiled as well.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070008;

  public static final int abc_btn_borderless_material = 0x7f070009;

  public static final int abc_btn_check_material = 0x7f07000a;

  public static final int abc_btn_check_material_anim = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;

  public static final int abc_btn_colored_material = 0x7f07000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000f;

  public static final int abc_btn_radio_material = 0x7f070010;

  public static final int abc_btn_radio_material_anim = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;

  public static final int abc_cab_background_internal_bg = 0x7f070016;

  public static final int abc_cab_background_top_material = 0x7f070017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;

  public static final int abc_control_background_material = 0x7f070019;

  public static final int abc_dialog_material_background = 0x7f07001a;

  public static final int abc_edit_text_material = 0x7f07001b;

  public static final int abc_ic_ab_back_material = 0x7f07001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;

  public static final int abc_ic_clear_material = 0x7f07001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;

  public static final int abc_ic_go_search_api_material = 0x7f070020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;

  public static final int abc_ic_menu_overflow_material = 0x7f070023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_search_api_material = 0x7f070027;

  public static final int abc_ic_star_black_16dp = 0x7f070028;

  public static final int abc_ic_star_black_36dp = 0x7f070029;

  public static final int abc_ic_star_black_48dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002d;

  public static final int abc_ic_voice_search_api_material = 0x7f07002e;

  public static final int abc_item_background_holo_dark = 0x7f07002f;

  public static final int abc_item_background_holo_light = 0x7f070030;

  public static final int abc_list_divider_material = 0x7f070031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070032;

  public static final int abc_list_focused_holo = 0x7f070033;

  public static final int abc_list_longpressed_holo = 0x7f070034;

  public static final int abc_list_pressed_holo_dark = 0x7f070035;

  public static final int abc_list_pressed_holo_light = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;

  public static final int abc_list_selector_holo_dark = 0x7f07003b;

  public static final int abc_list_selector_holo_light = 0x7f07003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003e;

  public static final int abc_ratingbar_indicator_material = 0x7f07003f;

  public static final int abc_ratingbar_material = 0x7f070040;

  public static final int abc_ratingbar_small_material = 0x7f070041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;

  public static final int abc_seekbar_thumb_material = 0x7f070047;

  public static final int abc_seekbar_tick_mark_material = 0x7f070048;

  public static final int abc_seekbar_track_material = 0x7f070049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004a;

  public static final int abc_spinner_textfield_background_material = 0x7f07004b;

  public static final int abc_switch_thumb_material = 0x7f07004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004d;

  public static final int abc_tab_indicator_material = 0x7f07004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;

  public static final int abc_text_cursor_material = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005a;

  public static final int abc_textfield_search_material = 0x7f07005b;

  /**
   * This is the last entry of the first unbroken run, ending at 0x7f07005c. The next declared
   * value is 0x7f070064, so code must not derive one ID from another by adding an offset.
   */
  public static final int abc_vector_test = 0x7f07005c;

  public static final int arrow_selector2 = 0x7f070064;

  public static final int avd_hide_password = 0x7f07007a;

  public static final int avd_show_password = 0x7f07007b;

  public static final int btn_checkbox_checked_mtrl = 0x7f0700a3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a6;

  public static final int btn_radio_off_mtrl = 0x7f0700a7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a8;

  public static final int btn_radio_on_mtrl = 0x7f0700a9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700aa;

  /**
   * The six design_ entries run unbroken from 0x7f0700c6 to 0x7f0700cb, one step apart, following
   * their alphabetical order.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0700c6;

  public static final int design_fab_background = 0x7f0700c7;

  public static final int design_ic_visibility = 0x7f0700c8;

  public static final int design_ic_visibility_off = 0x7f0700c9;

  public static final int design_password_eye = 0x7f0700ca;

  public static final int design_snackbar_background = 0x7f0700cb;

  /**
   * The four ic_mtrl_ IDs run 0x7f070139 to 0x7f07013c, and the next value, 0x7f070170 for
   * icon_arrows2, comes from the static initializer rather than from a declaration.
   */
  public static final int ic_mtrl_checked_circle = 0x7f070139;

  public static final int ic_mtrl_chip_checked_black = 0x7f07013a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07013b;

  public static final int ic_mtrl_chip_close_circle = 0x7f07013c;

  /**
   * This is a blank final: it has no value here and gets 0x7f070170 in the static initializer.
   * Because it is not a compile-time constant, callers read it from this class at run time, and it
   * cannot serve as a switch case label or an annotation element value, unlike the fields with
   * inline initializers.
   */
  public static final int icon_arrows2;

  public static final int icon_arrows2_selector;

  /**
   * Set to 0x7f07026b in the static initializer, one below imui_alert_dialog_bg at 0x7f07026c, so
   * the ascending order by name still holds across both kinds of field.
   */
  public static final int imui_accent_button_bg;

  public static final int imui_alert_dialog_bg = 0x7f07026c;

  public static final int imui_alert_dialog_bg2 = 0x7f07026d;

  public static final int imui_delete = 0x7f07026e;

  /**
   * Gets 0x7f07026f in the static initializer, filling the slot between imui_delete at 0x7f07026e
   * and imui_dialog_button_bg_1 at 0x7f070270.
   */
  public static final int imui_dialog_button_bg;

  public static final int imui_dialog_button_bg_1 = 0x7f070270;

  public static final int imui_dialog_button_bg_2 = 0x7f070271;

  public static final int imui_dialog_layout_bg = 0x7f070272;

  public static final int imui_dialog_loading = 0x7f070273;

  public static final int imui_dialog_loading2 = 0x7f070274;

  public static final int imui_dialog_loading_bg = 0x7f070275;

  public static final int imui_dialog_radius_button_bg = 0x7f070276;

  public static final int imui_dialog_radius_button_pressed_bg = 0x7f070277;

  public static final int imui_dialog_radius_left_button_bg = 0x7f070278;

  public static final int imui_dialog_radius_left_button_pressed_bg = 0x7f070279;

  public static final int imui_dialog_radius_right_button_bg = 0x7f07027a;

  public static final int imui_dialog_radius_right_button_pressed_bg = 0x7f07027b;

  /**
   * This and the two dot fields after it receive 0x7f07027c, 0x7f07027d and 0x7f07027e in the
   * static initializer. Those values sit between imui_dialog_radius_right_button_pressed_bg at
   * 0x7f07027b and imui_edit_text_bg at 0x7f07027f.
   */
  public static final int imui_disabled_button_bg;

  public static final int imui_dot_normal;

  public static final int imui_dot_selected;

  public static final int imui_edit_text_bg = 0x7f07027f;

  public static final int imui_icon_back = 0x7f070280;

  public static final int imui_icon_close = 0x7f070281;

  public static final int imui_icon_drop_down_box = 0x7f070282;

  public static final int imui_icon_drop_down_white_arrow = 0x7f070283;

  public static final int imui_icon_failure = 0x7f070284;

  public static final int imui_icon_loading = 0x7f070285;

  public static final int imui_icon_success = 0x7f070286;

  /**
   * Together with the next two fields, this takes 0x7f070287 to 0x7f070289 from the static
   * initializer, after imui_icon_success at 0x7f070286 and before imui_list_divider at 0x7f07028a.
   */
  public static final int imui_ida_bg_check;

  public static final int imui_ida_text_uncheck;

  public static final int imui_letter_index_bg;

  public static final int imui_list_divider = 0x7f07028a;

  public static final int imui_listitem_selector = 0x7f07028b;

  public static final int imui_new_normal_checkbox = 0x7f07028c;

  public static final int imui_new_selected_checkbox = 0x7f07028d;

  public static final int imui_normal_checkbox = 0x7f07028e;

  public static final int imui_normal_checkbox3 = 0x7f07028f;

  /**
   * The four blank finals from here through imui_round_checkbox get 0x7f070290 to 0x7f070293. That
   * run continues straight on from imui_normal_checkbox3 at 0x7f07028f to imui_round_checkbox2 at
   * 0x7f070294.
   */
  public static final int imui_primary_bg;

  public static final int imui_primary_button_bg;

  public static final int imui_raised_button_bg;

  public static final int imui_round_checkbox;

  public static final int imui_round_checkbox2 = 0x7f070294;

  public static final int imui_round_checkbox3 = 0x7f070295;

  public static final int imui_selected_checkbox = 0x7f070296;

  public static final int imui_selected_checkbox2 = 0x7f070297;

  public static final int imui_selected_checkbox3 = 0x7f070298;

  public static final int imui_selector_checkbox = 0x7f070299;

  public static final int imui_serch = 0x7f07029a;

  public static final int imui_serch_bg = 0x7f07029b;

  public static final int imui_shape_login_button = 0x7f07029c;

  public static final int imui_shape_login_divider_line = 0x7f07029d;

  /**
   * Assigned 0x7f07029e later, between imui_shape_login_divider_line at 0x7f07029d and
   * imui_switch_track_off at 0x7f07029f.
   */
  public static final int imui_switch_thumb;

  public static final int imui_switch_track_off = 0x7f07029f;

  public static final int imui_switch_track_off_disabled = 0x7f0702a0;

  public static final int imui_switch_track_on = 0x7f0702a1;

  /**
   * This and the next selector field take 0x7f0702a2 and 0x7f0702a3, directly after
   * imui_switch_track_on at 0x7f0702a1.
   */
  public static final int imui_switch_track_selector;

  public static final int imui_switch_track_selector2;

  public static final int imui_top_tip_bg = 0x7f0702a4;

  /**
   * Receives 0x7f0702a5, the gap between imui_top_tip_bg at 0x7f0702a4 and imui_toptip_radius_bg
   * at 0x7f0702a6, which is why its position follows the alphabetical order of its name.
   */
  public static final int imui_top_tip_transparent;

  public static final int imui_toptip_radius_bg = 0x7f0702a6;

  public static final int imui_verifiy_code_bg = 0x7f0702a7;

  /**
   * From here on the values spread out more, for example 0x7f0702be, then 0x7f0702c0, so
   * neighbouring names need not have neighbouring IDs.
   */
  public static final int loading = 0x7f0702be;

  public static final int material_ic_calendar_black_24dp = 0x7f0702c0;

  public static final int material_ic_clear_black_24dp = 0x7f0702c1;

  public static final int material_ic_edit_black_24dp = 0x7f0702c2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702c3;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702c4;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702c5;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702c6;

  public static final int mtrl_dialog_background = 0x7f0702ca;

  public static final int mtrl_dropdown_arrow = 0x7f0702cb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0702cc;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0702cd;

  public static final int mtrl_ic_cancel = 0x7f0702ce;

  public static final int mtrl_ic_error = 0x7f0702cf;

  public static final int mtrl_popupmenu_background = 0x7f0702d0;

  public static final int mtrl_popupmenu_background_dark = 0x7f0702d1;

  public static final int mtrl_tabs_default_indicator = 0x7f0702d2;

  public static final int navigation_empty_icon = 0x7f0702d5;

  public static final int notification_action_background = 0x7f0702d7;

  public static final int notification_bg = 0x7f0702d8;

  public static final int notification_bg_low = 0x7f0702d9;

  public static final int notification_bg_low_normal = 0x7f0702da;

  public static final int notification_bg_low_pressed = 0x7f0702db;

  public static final int notification_bg_normal = 0x7f0702dc;

  public static final int notification_bg_normal_pressed = 0x7f0702dd;

  public static final int notification_icon_background = 0x7f0702de;

  public static final int notification_template_icon_bg = 0x7f0702df;

  public static final int notification_template_icon_low_bg = 0x7f0702e0;

  public static final int notification_tile_bg = 0x7f0702e1;

  public static final int notify_panel_notification_icon_bg = 0x7f0702e2;

  /**
   * Between the notification entries ending at 0x7f0702e2 and this 0x7f0702fe, the gap is the
   * widest before the final few fields.
   */
  public static final int scan_light = 0x7f0702fe;

  public static final int test_custom_background = 0x7f0703aa;

  public static final int tooltip_frame_dark = 0x7f0703ac;

  public static final int tooltip_frame_light = 0x7f0703ad;

  /**
   * This is the highest value in the class, 0x7f0703d2. Every other field, including those set in
   * the static initializer, is smaller.
   */
  public static final int utils_toast_bg = 0x7f0703d2;

  static {
    // The static initializer runs once, when the class is first initialized, and must assign each
    // blank final exactly once or the class does not compile. A read from another class triggers
    // that initialization first, so callers see these values rather than the default 0. Each value
    // keeps the overall ascending order by name: for example, 0x7f07026b for imui_accent_button_bg
    // lies just below the inline 0x7f07026c.
    icon_arrows2 = 0x7f070170;
    icon_arrows2_selector = 0x7f070171;
    imui_accent_button_bg = 0x7f07026b;
    imui_dialog_button_bg = 0x7f07026f;
    imui_disabled_button_bg = 0x7f07027c;
    imui_dot_normal = 0x7f07027d;
    imui_dot_selected = 0x7f07027e;
    imui_ida_bg_check = 0x7f070287;
    imui_ida_text_uncheck = 0x7f070288;
    imui_letter_index_bg = 0x7f070289;
    imui_primary_bg = 0x7f070290;
    imui_primary_button_bg = 0x7f070291;
    imui_raised_button_bg = 0x7f070292;
    imui_round_checkbox = 0x7f070293;
    imui_switch_thumb = 0x7f07029e;
    imui_switch_track_selector = 0x7f0702a2;
    imui_switch_track_selector2 = 0x7f0702a3;
    imui_top_tip_transparent = 0x7f0702a5;
  }

  /**
   * Being private, the constructor is the only one, which blocks instantiation from outside.
   */
  private R$drawable() {
  }
}
