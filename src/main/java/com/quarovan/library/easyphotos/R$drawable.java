/*
 * Holds a fixed table of int identifiers, one public static final constant per drawable name, for
 * code to hand to the Android resource APIs wherever a drawable id is expected. There is no state
 * and no behavior beyond these constants, so callers only read them. Entries are listed in
 * ascending order of name, and their values rise in that same order, with gaps between some
 * neighbors. Every field has a constant initializer, which makes each one a compile-time constant:
 * other classes hold the literal value, so a changed number here reaches them only once they are
 * recompiled too.
 */
package com.quarovan.library.easyphotos;

/**
 * Declared final, so no subclass can add or shadow entries. Every member is static, so code
 * reaches the ids through the class name alone.
 */
public final class R$drawable {
  /**
   * Every value in the class shares the same upper half, 0x7f08, and only the lower half tells
   * entries apart. Here that is 0x0007, and the next entry has 0x0008. Because the values rise
   * strictly from top to bottom, no two names share a value, so any id maps back to exactly one
   * name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * The fields are plain ints, so the type system cannot tell a drawable id from any other int.
   * Passing one of these where a different kind of id is expected still compiles.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * Both this name and the one above are valid and distinct. One is not a prefix alias of the
   * other, so pick the exact name wanted rather than the shorter one.
   */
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
  
  /**
   * This is the last entry in the run where neighbors differ by exactly one. From 0x5c, the count
   * jumps to 0x7a on the next line.
   */
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * The jump from 0x7f08005c to 0x7f08007a shows the numbering is not contiguous. An id must
   * always be looked up by its name, never computed by adding an offset to a neighbor's value.
   */
  public static final int avd_hide_password = 0x7f08007a;
  
  public static final int avd_show_password = 0x7f08007b;
  
  public static final int bg_dialog_album_items_background_easy_photos = 0x7f080088;
  
  /**
   * Another gap is visible here: the previous value ends in 0x88 and this one ends in 0x8a.
   * Adjacent constants can differ by more than one even inside a group of similarly named entries.
   */
  public static final int bg_menu_done_easy_photos = 0x7f08008a;
  
  public static final int bg_progress_background_easy_photos = 0x7f08008e;
  
  public static final int bg_second_level_menu_easy_photos = 0x7f08008f;
  
  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080090;
  
  public static final int bg_select_false_easy_photos = 0x7f080091;
  
  public static final int bg_select_false_unable_easy_photos = 0x7f080092;
  
  public static final int bg_select_true_easy_photos = 0x7f080093;
  
  public static final int bg_selected_frame_easy_photos = 0x7f080094;
  
  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080095;
  
  /**
   * The step from 0x95 on the line above to 0x99 here is another break in the sequence. No value
   * in between belongs to any name in this class.
   */
  public static final int bg_text_sticker_editor_easy_photos = 0x7f080099;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;
  
  public static final int btn_radio_off_mtrl = 0x7f0800a7;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;
  
  public static final int btn_radio_on_mtrl = 0x7f0800a9;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;
  
  public static final int design_bottom_navigation_item_background = 0x7f0800c6;
  
  public static final int design_fab_background = 0x7f0800c7;
  
  public static final int design_ic_visibility = 0x7f0800c8;
  
  public static final int design_ic_visibility_off = 0x7f0800c9;
  
  public static final int design_password_eye = 0x7f0800ca;
  
  public static final int design_snackbar_background = 0x7f0800cb;
  
  /**
   * This begins a long run of names sharing the same prefix. They are sorted alphabetically by the
   * rest of the name, not by any grouping of purpose, so related entries can sit far apart.
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f0800e5;
  
  public static final int ic_album_items_name_easy_photos = 0x7f0800e6;
  
  public static final int ic_arrow_back_easy_photos = 0x7f0800ed;
  
  public static final int ic_arrow_down_easy_photos = 0x7f0800ee;
  
  public static final int ic_arrow_up_easy_photos = 0x7f0800ef;
  
  public static final int ic_black_easy_photos = 0x7f0800f6;
  
  public static final int ic_blue_easy_photos = 0x7f0800f7;
  
  public static final int ic_camera_easy_photos = 0x7f0800f9;
  
  public static final int ic_camera_view_arrow_down_easy_photos = 0x7f0800fa;
  
  public static final int ic_camera_view_camera_easy_photos = 0x7f0800fb;
  
  public static final int ic_camera_view_edit_easy_photos = 0x7f0800fc;
  
  public static final int ic_camera_view_flash_auto = 0x7f0800fd;
  
  public static final int ic_camera_view_flash_off = 0x7f0800fe;
  
  public static final int ic_camera_view_flash_on = 0x7f0800ff;
  
  public static final int ic_clear_easy_photos = 0x7f080100;
  
  public static final int ic_cyan_easy_photos = 0x7f080103;
  
  /**
   * Referring code must spell this name exactly as written, doubled letter included. A corrected
   * spelling would not compile against this class.
   */
  public static final int ic_delete_easyy_photos = 0x7f08010d;
  
  public static final int ic_gray_easy_photos = 0x7f080114;
  
  public static final int ic_green_easy_photos = 0x7f080115;
  
  /**
   * These prefixed names sort inside the ic_ run because ordering goes by the whole name,
   * character by character. That places them between the green and notifications entries.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080139;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f08013a;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08013b;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08013c;
  
  public static final int ic_notifications_easy_photos = 0x7f08013e;
  
  public static final int ic_orange_easy_photos = 0x7f08013f;
  
  public static final int ic_play_easy_photos = 0x7f080140;
  
  public static final int ic_purple_easy_photos = 0x7f080141;
  
  public static final int ic_puzzle_corner_easy_photos = 0x7f080142;
  
  public static final int ic_puzzle_flip_easy_photos = 0x7f080143;
  
  public static final int ic_puzzle_mirror_easy_photos = 0x7f080144;
  
  public static final int ic_puzzle_padding_easy_photos = 0x7f080145;
  
  public static final int ic_puzzle_replace_easy_photos = 0x7f080146;
  
  public static final int ic_puzzle_rotate_easy_photos = 0x7f080147;
  
  public static final int ic_red_easy_photos = 0x7f080149;
  
  public static final int ic_selector_easy_photos = 0x7f08014a;
  
  public static final int ic_selector_true_easy_photos = 0x7f08014b;
  
  public static final int ic_settings_easy_photos = 0x7f08014c;
  
  /**
   * The value here, 0x7f080161, follows 0x7f08014c above. The gap is one of the larger ones inside
   * a single name prefix.
   */
  public static final int ic_white_easy_photos = 0x7f080161;
  
  /**
   * As with the delete entry above, use this name exactly as spelled. Code looking for a
   * conventionally spelled variant will find no such field.
   */
  public static final int ic_yelow_easy_photos = 0x7f080162;
  
  /**
   * This is the widest jump in the table: from 0x7f080162 above to 0x7f0802c0 here. Values across
   * the class span from 0x7f080007 up to 0x7f0803c6, not a dense range.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0802c0;
  
  public static final int material_ic_clear_black_24dp = 0x7f0802c1;
  
  public static final int material_ic_edit_black_24dp = 0x7f0802c2;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802c3;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c4;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c5;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c6;
  
  public static final int mtrl_dialog_background = 0x7f0802ca;
  
  public static final int mtrl_dropdown_arrow = 0x7f0802cb;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802cc;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802cd;
  
  public static final int mtrl_ic_cancel = 0x7f0802ce;
  
  public static final int mtrl_ic_error = 0x7f0802cf;
  
  public static final int mtrl_popupmenu_background = 0x7f0802d0;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0802d1;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0802d2;
  
  /**
   * The value skips from 0x2d2 to 0x2d5, and the next entry skips again to 0x2d7. Consecutive
   * lines cannot be assumed to hold consecutive numbers even in short stretches.
   */
  public static final int navigation_empty_icon = 0x7f0802d5;
  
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
   * The value jumps from 0x7f0802e2 to 0x7f0803aa here. This entry then starts a short dense run
   * that ends at 0x7f0803ad.
   */
  public static final int test_custom_background = 0x7f0803aa;
  
  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f0803ab;
  
  public static final int tooltip_frame_dark = 0x7f0803ac;
  
  public static final int tooltip_frame_light = 0x7f0803ad;
  
  /**
   * This opens the final dense run, where every step is exactly one, from 0x7f0803b4 through
   * 0x7f0803c6. That is nineteen consecutive values.
   */
  public static final int ucrop_crop = 0x7f0803b4;
  
  public static final int ucrop_ic_angle = 0x7f0803b5;
  
  public static final int ucrop_ic_crop = 0x7f0803b6;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0803b7;
  
  public static final int ucrop_ic_cross = 0x7f0803b8;
  
  public static final int ucrop_ic_done = 0x7f0803b9;
  
  public static final int ucrop_ic_next = 0x7f0803ba;
  
  public static final int ucrop_ic_reset = 0x7f0803bb;
  
  public static final int ucrop_ic_rotate = 0x7f0803bc;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0803bd;
  
  public static final int ucrop_ic_scale = 0x7f0803be;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0803bf;
  
  public static final int ucrop_rotate = 0x7f0803c0;
  
  public static final int ucrop_scale = 0x7f0803c1;
  
  public static final int ucrop_shadow_upside = 0x7f0803c2;
  
  public static final int ucrop_vector_ic_crop = 0x7f0803c3;
  
  public static final int ucrop_vector_loader = 0x7f0803c4;
  
  public static final int ucrop_vector_loader_animated = 0x7f0803c5;
  
  /**
   * This is the highest value in the table. A value greater than 0x7f0803c6, or smaller than
   * 0x7f080007, is not any entry declared here.
   */
  public static final int ucrop_wrapper_controls_shape = 0x7f0803c6;
  
  /**
   * The constructor is private and empty, so no instance can be created from outside. None is
   * needed, because every member is a static constant read through the class name.
   */
  private R$drawable() {}
}
