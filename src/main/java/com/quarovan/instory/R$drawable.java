/*
 * Defines 1004 named public static final int constants and nothing else. Their values are
 * consecutive, from 0x7f080007 to 0x7f0803f2, and they are handed out in plain character order of
 * the field names. The class has no methods, no instances and no mutable state, so callers only
 * read fields by name and no call order applies. Every value shares the upper 16 bits 0x7f08 and
 * differs only in the low 16 bits, so two fields can be told apart only by those low bits.
 */
package com.quarovan.instory;

/**
 * Declared final and given only a private constructor, so the type can be neither subclassed nor
 * instantiated, and every member is reached through the class name. Reading a field needs no
 * setup, since each initializer is a plain constant with no dependence on other fields or on class
 * initialization order.
 */
public final class R$drawable {
  /**
   * First value, 0x7f080007; its low 16 bits are 7, not 0. In decimal it is 0x7f * 16777216 + 0x08
   * * 65536 + 7 = 2130706432 + 524288 + 7 = 2131230727. The last field ends at low bits 0x3f2, so
   * 0x3f2 - 0x7 + 1 = 1004 values, which matches one field per value with no gaps and no repeats.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is exactly one more than the field above it, 0x7f080007 then 0x7f080008. The order
   * is character by character on the names: after the shared prefix abc_a, the character b in
   * abc_ab_ sorts before c in abc_ac, so this name comes second.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Because each field is public static final int with a constant initializer, Java treats it as a
   * constant expression. Its value is copied into every class that reads it, and it can serve as a
   * switch case label or an annotation element. A changed value here reaches other classes only
   * when those classes are compiled again against it.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material (0x0a) is a prefix of abc_btn_check_material_anim (0x0b). A name sorts
   * before every longer name that starts with it, so the _anim variant lands one value above its
   * base, and the same pairing recurs for the radio pair at 0x10 and 0x11.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The suffixes _000 and _015 are compared as text. Here both digit strings have three
   * characters, so text order matches numeric order (0x0c then 0x0d); with strings of unequal
   * length it would not, as the primary_button_bg run further down shows.
   */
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

  /**
   * The abc_ic_ names take 0x1c through 0x2e, 0x2e - 0x1c + 1 = 19 values. Their place comes only
   * from name order among all 1004 names, so nothing in a value itself marks which group it
   * belongs to.
   */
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

  /**
   * abc_ic_star_black_16dp, _36dp and _48dp take 0x28, 0x29 and 0x2a. The three
   * abc_ic_star_half_black_ names follow at 0x2b to 0x2d, because abc_ic_star_b sorts before
   * abc_ic_star_h, so full and half sizes form two runs rather than alternating.
   */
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

  /**
   * After abc_list_selector_, the next characters b, d and h decide the order.
   * background_transition takes 0x37 and 0x38, disabled takes 0x39 and 0x3a, and holo takes 0x3b
   * and 0x3c. Within each pair dark comes before light, since d sorts before l.
   */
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
   * Closes the abc_ run at 0x5c: 0x5c - 0x07 + 1 = 86 fields, every one starting with abc_. The
   * next name, action_sheet_bg, follows because the second characters b and c decide.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * action_sheet_bg (0x5d) is a prefix of action_sheet_bg2 (0x5e), so the unsuffixed name sorts
   * first, and bg2, bg3 and bg4 then follow at 0x5e to 0x60.
   */
  public static final int action_sheet_bg = 0x7f08005d;

  public static final int action_sheet_bg2 = 0x7f08005e;

  public static final int action_sheet_bg3 = 0x7f08005f;

  public static final int action_sheet_bg4 = 0x7f080060;

  public static final int app_listitem_selector = 0x7f080061;

  public static final int app_logo_38 = 0x7f080062;

  public static final int arrow_selector = 0x7f080063;

  public static final int arrow_selector2 = 0x7f080064;

  public static final int article_reprint_page_bg = 0x7f080065;

  /**
   * The audio_ names run from 0x66 to 0x71, 0x71 - 0x66 + 1 = 12 fields. audio_seek_progress
   * (0x6b) comes just before audio_seek_progress2 (0x6c) as its prefix, and audio_seek_thumb
   * (0x6d) follows because p sorts before t.
   */
  public static final int audio_album_divider = 0x7f080066;

  public static final int audio_edit_play_bg_selector = 0x7f080067;

  public static final int audio_edit_play_selector = 0x7f080068;

  public static final int audio_edit_selector = 0x7f080069;

  public static final int audio_pop_radius_bg = 0x7f08006a;

  public static final int audio_seek_progress = 0x7f08006b;

  public static final int audio_seek_progress2 = 0x7f08006c;

  public static final int audio_seek_thumb = 0x7f08006d;

  public static final int audio_text_bg1 = 0x7f08006e;

  public static final int audio_text_bg2 = 0x7f08006f;

  public static final int audio_text_bg3 = 0x7f080070;

  public static final int audio_text_bg4 = 0x7f080071;

  /**
   * The authsdk_ names take 0x72 to 0x79, eight consecutive values, and avd_ follows because u
   * sorts before v at the second character.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f080072;

  public static final int authsdk_checkbox_checked_bg = 0x7f080073;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f080074;

  public static final int authsdk_dialog_login_btn_bg = 0x7f080075;

  public static final int authsdk_dialog_shape_corner = 0x7f080076;

  public static final int authsdk_load_dot_white = 0x7f080077;

  public static final int authsdk_return_bg = 0x7f080078;

  public static final int authsdk_waiting_icon = 0x7f080079;

  /**
   * avd_hide_password (0x7a) comes before avd_show_password (0x7b) because h sorts before s. No
   * value carries the paired meaning; the two differ by exactly one only because no other name
   * sorts between them.
   */
  public static final int avd_hide_password = 0x7f08007a;

  public static final int avd_show_password = 0x7f08007b;

  /**
   * awards_bg1 to awards_bg5 take 0x7c to 0x80. With single-digit suffixes, text order and numeric
   * order agree, so bgN sits at 0x7b + N; for example, bg3 is 0x7e.
   */
  public static final int awards_bg1 = 0x7f08007c;

  public static final int awards_bg2 = 0x7f08007d;

  public static final int awards_bg3 = 0x7f08007e;

  public static final int awards_bg4 = 0x7f08007f;

  public static final int awards_bg5 = 0x7f080080;

  /**
   * back (0x81) sorts before bg (0x82) because a sorts below g at the second character, and bg in
   * turn precedes every bg_ name as their prefix.
   */
  public static final int back = 0x7f080081;

  public static final int bg = 0x7f080082;

  /**
   * bg_3_to_4, bg_4_to_3 and bg_7_to_10 (0x83 to 0x85) come before bg_blue (0x86) because digit
   * characters have lower codes than lowercase letters: '3' is 0x33 and 'b' is 0x62. The bg_ run
   * spans 0x83 to 0x99, 23 fields.
   */
  public static final int bg_3_to_4 = 0x7f080083;

  public static final int bg_4_to_3 = 0x7f080084;

  public static final int bg_7_to_10 = 0x7f080085;

  public static final int bg_blue = 0x7f080086;

  public static final int bg_color = 0x7f080087;

  /**
   * Names that end in _easy_photos are not contiguous. This one is 0x88, and the next,
   * bg_menu_done_easy_photos, is 0x8a, with bg_launch_text at 0x89 between them, since order is
   * decided from the start of each name, not its end.
   */
  public static final int bg_dialog_album_items_background_easy_photos = 0x7f080088;

  public static final int bg_launch_text = 0x7f080089;

  public static final int bg_menu_done_easy_photos = 0x7f08008a;

  public static final int bg_message = 0x7f08008b;

  public static final int bg_option_box = 0x7f08008c;

  public static final int bg_poster_shade = 0x7f08008d;

  public static final int bg_progress_background_easy_photos = 0x7f08008e;

  public static final int bg_second_level_menu_easy_photos = 0x7f08008f;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080090;

  public static final int bg_select_false_easy_photos = 0x7f080091;

  public static final int bg_select_false_unable_easy_photos = 0x7f080092;

  public static final int bg_select_true_easy_photos = 0x7f080093;

  public static final int bg_selected_frame_easy_photos = 0x7f080094;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080095;

  public static final int bg_shade = 0x7f080096;

  public static final int bg_small_btn1 = 0x7f080097;

  public static final int bg_small_btn2 = 0x7f080098;

  public static final int bg_text_sticker_editor_easy_photos = 0x7f080099;

  public static final int blockquote = 0x7f08009a;

  public static final int bold = 0x7f08009b;

  public static final int bottom_blue = 0x7f08009c;

  public static final int bottom_click_selector = 0x7f08009d;

  public static final int bottom_conrner_blue = 0x7f08009e;

  public static final int bottom_conrner_green = 0x7f08009f;

  public static final int bottom_conrner_orange = 0x7f0800a0;

  public static final int brvah_sample_footer_loading = 0x7f0800a1;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800a2;

  /**
   * The btn_ names take 0xa3 to 0xaa, eight fields. btn_checkbox_checked_mtrl precedes
   * btn_checkbox_checked_to_unchecked_mtrl_animation because after the shared
   * btn_checkbox_checked_, m sorts before t.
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
   * bullets (0xab) follows the btn_ run because at the second character t sorts below u.
   */
  public static final int bullets = 0x7f0800ab;

  public static final int card_layout_bg = 0x7f0800ac;

  public static final int change1 = 0x7f0800ad;

  public static final int change2 = 0x7f0800ae;

  public static final int close_gray = 0x7f0800af;

  /**
   * The conrner_ names span 0xb0 to 0xc0, 0xc0 - 0xb0 + 1 = 17 fields, ordered by the colour word
   * after the prefix: black, blue, gray, green, orange, red, white, yellow.
   */
  public static final int conrner_black_bg = 0x7f0800b0;

  public static final int conrner_blue_bg = 0x7f0800b1;

  /**
   * conrner_gray_bg (0xb2) is followed by bg2 to bg8 at 0xb3 to 0xb9. There is no bg1 name, so bgN
   * sits at 0xb1 + N for N from 2 to 8; for example, bg5 is 0xb6.
   */
  public static final int conrner_gray_bg = 0x7f0800b2;

  public static final int conrner_gray_bg2 = 0x7f0800b3;

  public static final int conrner_gray_bg3 = 0x7f0800b4;

  public static final int conrner_gray_bg4 = 0x7f0800b5;

  public static final int conrner_gray_bg5 = 0x7f0800b6;

  public static final int conrner_gray_bg6 = 0x7f0800b7;

  public static final int conrner_gray_bg7 = 0x7f0800b8;

  public static final int conrner_gray_bg8 = 0x7f0800b9;

  public static final int conrner_green_bg = 0x7f0800ba;

  public static final int conrner_orange_bg = 0x7f0800bb;

  public static final int conrner_red_bg = 0x7f0800bc;

  /**
   * conrner_white_bg, bg2 and bg3 take 0xbd, 0xbe and 0xbf, the same prefix-then-digit pattern as
   * the gray run, before conrner_yellow_bg closes the group at 0xc0.
   */
  public static final int conrner_white_bg = 0x7f0800bd;

  public static final int conrner_white_bg2 = 0x7f0800be;

  public static final int conrner_white_bg3 = 0x7f0800bf;

  public static final int conrner_yellow_bg = 0x7f0800c0;

  /**
   * The four default_scroll_handle_ names take 0xc1 to 0xc4 in the order bottom, left, right, top.
   * That is alphabetical order, so their values follow no spatial pattern.
   */
  public static final int default_scroll_handle_bottom = 0x7f0800c1;

  public static final int default_scroll_handle_left = 0x7f0800c2;

  public static final int default_scroll_handle_right = 0x7f0800c3;

  public static final int default_scroll_handle_top = 0x7f0800c4;

  public static final int delete2 = 0x7f0800c5;

  public static final int design_bottom_navigation_item_background = 0x7f0800c6;

  public static final int design_fab_background = 0x7f0800c7;

  /**
   * The design_ run is 0xc6 to 0xcb, six fields. design_ic_visibility (0xc8) precedes
   * design_ic_visibility_off (0xc9) because it is a prefix of it.
   */
  public static final int design_ic_visibility = 0x7f0800c8;

  public static final int design_ic_visibility_off = 0x7f0800c9;

  public static final int design_password_eye = 0x7f0800ca;

  public static final int design_snackbar_background = 0x7f0800cb;

  /**
   * dialog_loading_bg (0xcc) comes before dialog_login_btn_bg (0xcd) because at the first
   * differing character, a in loa sorts below g in log.
   */
  public static final int dialog_loading_bg = 0x7f0800cc;

  public static final int dialog_login_btn_bg = 0x7f0800cd;

  public static final int disabled_button_bg = 0x7f0800ce;

  public static final int down_loading = 0x7f0800cf;

  public static final int drop_down_loading = 0x7f0800d0;

  public static final int edit_text_bg = 0x7f0800d1;

  /**
   * editor_font_color_bg1 to bg7 take 0xd2 to 0xd8, seven values, so bgN is 0xd1 + N; for example,
   * bg4 is 0xd5. The two editor_layout_bg names follow at 0xd9 and 0xda because f sorts below l.
   */
  public static final int editor_font_color_bg1 = 0x7f0800d2;

  public static final int editor_font_color_bg2 = 0x7f0800d3;

  public static final int editor_font_color_bg3 = 0x7f0800d4;

  public static final int editor_font_color_bg4 = 0x7f0800d5;

  public static final int editor_font_color_bg5 = 0x7f0800d6;

  public static final int editor_font_color_bg6 = 0x7f0800d7;

  public static final int editor_font_color_bg7 = 0x7f0800d8;

  public static final int editor_layout_bg1 = 0x7f0800d9;

  public static final int editor_layout_bg2 = 0x7f0800da;

  public static final int empty_drawable = 0x7f0800db;

  public static final int fail = 0x7f0800dc;

  public static final int gray_bg = 0x7f0800dd;

  /**
   * h1 to h6 take 0xde to 0xe3. They sit after gray_bg (0xdd) and before html_edit (0xe4) because
   * every digit character sorts below t.
   */
  public static final int h1 = 0x7f0800de;

  public static final int h2 = 0x7f0800df;

  public static final int h3 = 0x7f0800e0;

  public static final int h4 = 0x7f0800e1;

  public static final int h5 = 0x7f0800e2;

  public static final int h6 = 0x7f0800e3;

  public static final int html_edit = 0x7f0800e4;

  /**
   * Starts the ic_ run, which spans 0xe5 to 0x162, 0x162 - 0xe5 + 1 = 126 fields. Every ic_ name
   * precedes every icon_ name because the third character, '_' (0x5f), sorts below 'o' (0x6f).
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f0800e5;

  public static final int ic_album_items_name_easy_photos = 0x7f0800e6;

  public static final int ic_amex = 0x7f0800e7;

  /**
   * ic_app_logo2, 3 and 4 take 0xe8 to 0xea, and then ic_app_logo_3 takes 0xeb. The digit '4'
   * (0x34) sorts below '_' (0x5f), so the underscore form comes last even though its digit is
   * smaller.
   */
  public static final int ic_app_logo2 = 0x7f0800e8;

  public static final int ic_app_logo3 = 0x7f0800e9;

  public static final int ic_app_logo4 = 0x7f0800ea;

  public static final int ic_app_logo_3 = 0x7f0800eb;

  public static final int ic_arrow = 0x7f0800ec;

  public static final int ic_arrow_back_easy_photos = 0x7f0800ed;

  public static final int ic_arrow_down_easy_photos = 0x7f0800ee;

  public static final int ic_arrow_up_easy_photos = 0x7f0800ef;

  public static final int ic_article_status1 = 0x7f0800f0;

  public static final int ic_article_status2 = 0x7f0800f1;

  public static final int ic_audio_albums_bg = 0x7f0800f2;

  public static final int ic_audio_playing_state = 0x7f0800f3;

  public static final int ic_base_blue_arrow = 0x7f0800f4;

  public static final int ic_base_shadow_white_bg = 0x7f0800f5;

  public static final int ic_black_easy_photos = 0x7f0800f6;

  public static final int ic_blue_easy_photos = 0x7f0800f7;

  public static final int ic_bulletin_message = 0x7f0800f8;

  public static final int ic_camera_easy_photos = 0x7f0800f9;

  public static final int ic_camera_view_arrow_down_easy_photos = 0x7f0800fa;

  public static final int ic_camera_view_camera_easy_photos = 0x7f0800fb;

  public static final int ic_camera_view_edit_easy_photos = 0x7f0800fc;

  /**
   * The flash entries take 0xfd, 0xfe and 0xff in the order auto, off, on: a sorts first, and
   * within off and on the second letters f and n decide.
   */
  public static final int ic_camera_view_flash_auto = 0x7f0800fd;

  public static final int ic_camera_view_flash_off = 0x7f0800fe;

  public static final int ic_camera_view_flash_on = 0x7f0800ff;

  /**
   * The low 16 bits pass here from 0x00ff to 0x0100 and stay consecutive across that boundary.
   * Recovering the index therefore needs the mask 0xffff: masking with 0xff would give 0 for this
   * field instead of 256.
   */
  public static final int ic_clear_easy_photos = 0x7f080100;

  public static final int ic_common_white_shadow_bg = 0x7f080101;

  public static final int ic_customer_service = 0x7f080102;

  public static final int ic_cyan_easy_photos = 0x7f080103;

  /**
   * The ic_default_ names take 0x104 to 0x10c, 0x10c - 0x104 + 1 = 9 fields, in the alphabetical
   * order of their suffixes.
   */
  public static final int ic_default_article = 0x7f080104;

  public static final int ic_default_cia500 = 0x7f080105;

  public static final int ic_default_home_page = 0x7f080106;

  public static final int ic_default_ida = 0x7f080107;

  public static final int ic_default_impress = 0x7f080108;

  public static final int ic_default_logo = 0x7f080109;

  public static final int ic_default_note = 0x7f08010a;

  public static final int ic_default_pdf = 0x7f08010b;

  public static final int ic_default_porcelain_area = 0x7f08010c;

  public static final int ic_delete_easyy_photos = 0x7f08010d;

  public static final int ic_dialog_close = 0x7f08010e;

  public static final int ic_dialog_close2 = 0x7f08010f;

  public static final int ic_discover = 0x7f080110;

  public static final int ic_enter = 0x7f080111;

  public static final int ic_enter2 = 0x7f080112;

  public static final int ic_fail = 0x7f080113;

  public static final int ic_gray_easy_photos = 0x7f080114;

  public static final int ic_green_easy_photos = 0x7f080115;

  /**
   * The ic_home_ names take 0x116 to 0x125, 16 fields. ic_home_bottom_logo_sim comes before
   * ic_home_bottom_logo_ztw only because s sorts below z.
   */
  public static final int ic_home_audio_headphone = 0x7f080116;

  public static final int ic_home_audio_play = 0x7f080117;

  public static final int ic_home_bottom_logo_sim = 0x7f080118;

  public static final int ic_home_bottom_logo_ztw = 0x7f080119;

  public static final int ic_home_fold_arrow = 0x7f08011a;

  public static final int ic_home_meeting_play = 0x7f08011b;

  public static final int ic_home_new_video = 0x7f08011c;

  public static final int ic_home_notification = 0x7f08011d;

  public static final int ic_home_small_arrow = 0x7f08011e;

  public static final int ic_home_small_white_arrow = 0x7f08011f;

  public static final int ic_home_spread_arrow = 0x7f080120;

  public static final int ic_home_top_finish_sign = 0x7f080121;

  public static final int ic_home_top_message = 0x7f080122;

  public static final int ic_home_top_search = 0x7f080123;

  public static final int ic_home_top_sign = 0x7f080124;

  public static final int ic_home_video_mask = 0x7f080125;

  public static final int ic_ida = 0x7f080126;

  public static final int ic_indicator = 0x7f080127;

  public static final int ic_launcher_background = 0x7f080128;

  public static final int ic_launcher_foreground = 0x7f080129;

  public static final int ic_line = 0x7f08012a;

  public static final int ic_login_white_close = 0x7f08012b;

  /**
   * ic_mall_tab_bg (0x12c) is a prefix of ic_mall_tab_bg_ztw (0x12d), so the plain name comes
   * first, one value below.
   */
  public static final int ic_mall_tab_bg = 0x7f08012c;

  public static final int ic_mall_tab_bg_ztw = 0x7f08012d;

  public static final int ic_mastercard = 0x7f08012e;

  /**
   * ic_meeting_item1 through ic_meeting_item5_ztw take 0x12f to 0x138, ten values that alternate
   * between plain and suffixed names. Each plain name is a prefix of its _ztw partner, and
   * item1_ztw still precedes item2 because '1' sorts below '2' at an earlier position. So the
   * plain names land on 0x12f, 0x131, 0x133, 0x135 and 0x137.
   */
  public static final int ic_meeting_item1 = 0x7f08012f;

  public static final int ic_meeting_item1_ztw = 0x7f080130;

  public static final int ic_meeting_item2 = 0x7f080131;

  public static final int ic_meeting_item2_ztw = 0x7f080132;

  public static final int ic_meeting_item3 = 0x7f080133;

  public static final int ic_meeting_item3_ztw = 0x7f080134;

  public static final int ic_meeting_item4 = 0x7f080135;

  public static final int ic_meeting_item4_ztw = 0x7f080136;

  public static final int ic_meeting_item5 = 0x7f080137;

  public static final int ic_meeting_item5_ztw = 0x7f080138;

  /**
   * The four ic_mtrl_ names take 0x139 to 0x13c. ic_mtrl_checked_circle precedes the ic_mtrl_chip_
   * names because e in che sorts below i in chi.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080139;

  public static final int ic_mtrl_chip_checked_black = 0x7f08013a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08013b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08013c;

  public static final int ic_note_star_bg = 0x7f08013d;

  public static final int ic_notifications_easy_photos = 0x7f08013e;

  public static final int ic_orange_easy_photos = 0x7f08013f;

  public static final int ic_play_easy_photos = 0x7f080140;

  public static final int ic_purple_easy_photos = 0x7f080141;

  /**
   * The ic_puzzle_ names take 0x142 to 0x147, six fields, in the order corner, flip, mirror,
   * padding, replace, rotate, which is alphabetical.
   */
  public static final int ic_puzzle_corner_easy_photos = 0x7f080142;

  public static final int ic_puzzle_flip_easy_photos = 0x7f080143;

  public static final int ic_puzzle_mirror_easy_photos = 0x7f080144;

  public static final int ic_puzzle_padding_easy_photos = 0x7f080145;

  public static final int ic_puzzle_replace_easy_photos = 0x7f080146;

  public static final int ic_puzzle_rotate_easy_photos = 0x7f080147;

  public static final int ic_red_dot = 0x7f080148;

  public static final int ic_red_easy_photos = 0x7f080149;

  public static final int ic_selector_easy_photos = 0x7f08014a;

  public static final int ic_selector_true_easy_photos = 0x7f08014b;

  public static final int ic_settings_easy_photos = 0x7f08014c;

  /**
   * The ic_share_ names span 0x14d to 0x15a, 0x15a - 0x14d + 1 = 14 fields. Within the guide
   * names, bottom sorts before middle, and middle before top.
   */
  public static final int ic_share_brand_personal = 0x7f08014d;

  public static final int ic_share_data_empty_bg = 0x7f08014e;

  public static final int ic_share_guide_bg = 0x7f08014f;

  /**
   * ic_share_guide_bottom_bg (0x150), bg2 (0x151) and bg2_ztw (0x152) form a chain in which each
   * name is a prefix of the next, so each is exactly one value above the one before.
   */
  public static final int ic_share_guide_bottom_bg = 0x7f080150;

  public static final int ic_share_guide_bottom_bg2 = 0x7f080151;

  public static final int ic_share_guide_bottom_bg2_ztw = 0x7f080152;

  public static final int ic_share_guide_middle_bg = 0x7f080153;

  public static final int ic_share_guide_middle_bg2 = 0x7f080154;

  public static final int ic_share_guide_top_bg = 0x7f080155;

  public static final int ic_share_guide_top_bg2 = 0x7f080156;

  public static final int ic_share_number_down = 0x7f080157;

  public static final int ic_share_number_up = 0x7f080158;

  public static final int ic_share_top_normal_bg = 0x7f080159;

  public static final int ic_share_top_vip_bg = 0x7f08015a;

  public static final int ic_success = 0x7f08015b;

  public static final int ic_system_message = 0x7f08015c;

  public static final int ic_video_visible = 0x7f08015d;

  public static final int ic_visa = 0x7f08015e;

  public static final int ic_wechat = 0x7f08015f;

  public static final int ic_whatsapp = 0x7f080160;

  public static final int ic_white_easy_photos = 0x7f080161;

  /**
   * Closes the ic_ run at 0x162. The colour-named _easy_photos icons in that run are spread out by
   * their first word; for example, ic_black is at 0xf6, ic_cyan at 0x103 and ic_white at 0x161.
   */
  public static final int ic_yelow_easy_photos = 0x7f080162;

  /**
   * Starts the icon_ run, 0x163 to 0x25c, 250 fields. icon_16_to_9 (0x163) precedes icon_1_to_1
   * (0x164) because after icon_1 the next characters are '6' (0x36) and '_' (0x5f), so 16 sorts
   * first even though 1 is smaller as a number.
   */
  public static final int icon_16_to_9 = 0x7f080163;

  public static final int icon_1_to_1 = 0x7f080164;

  public static final int icon_about_us = 0x7f080165;

  public static final int icon_achievement_ida = 0x7f080166;

  public static final int icon_add = 0x7f080167;

  public static final int icon_add_full = 0x7f080168;

  public static final int icon_add_picture = 0x7f080169;

  public static final int icon_add_picture2 = 0x7f08016a;

  public static final int icon_add_picture3 = 0x7f08016b;

  public static final int icon_add_picture4 = 0x7f08016c;

  public static final int icon_appeal = 0x7f08016d;

  public static final int icon_apply_ida = 0x7f08016e;

  public static final int icon_arrows = 0x7f08016f;

  public static final int icon_arrows2 = 0x7f080170;

  public static final int icon_arrows2_selector = 0x7f080171;

  public static final int icon_article = 0x7f080172;

  public static final int icon_audio_bg = 0x7f080173;

  public static final int icon_audio_bg2 = 0x7f080174;

  public static final int icon_audio_bg3 = 0x7f080175;

  public static final int icon_audio_edit = 0x7f080176;

  public static final int icon_audio_info = 0x7f080177;

  /**
   * The icon_audio_ run spans 0x173 to 0x17f, 13 fields. Here noplay, pause, pause2, pause3, play,
   * play2, start and start2 follow each other, each numbered name directly above its unnumbered
   * prefix.
   */
  public static final int icon_audio_noplay = 0x7f080178;

  public static final int icon_audio_pause = 0x7f080179;

  public static final int icon_audio_pause2 = 0x7f08017a;

  public static final int icon_audio_pause3 = 0x7f08017b;

  public static final int icon_audio_play = 0x7f08017c;

  public static final int icon_audio_play2 = 0x7f08017d;

  public static final int icon_audio_start = 0x7f08017e;

  public static final int icon_audio_start2 = 0x7f08017f;

  public static final int icon_awards_select = 0x7f080180;

  public static final int icon_awards_unselect = 0x7f080181;

  public static final int icon_back = 0x7f080182;

  public static final int icon_back2 = 0x7f080183;

  public static final int icon_back3 = 0x7f080184;

  public static final int icon_back_right = 0x7f080185;

  public static final int icon_blockquote1 = 0x7f080186;

  public static final int icon_blockquote2 = 0x7f080187;

  public static final int icon_bottom_bg = 0x7f080188;

  public static final int icon_bottom_bg2 = 0x7f080189;

  public static final int icon_change = 0x7f08018a;

  public static final int icon_check = 0x7f08018b;

  public static final int icon_choose_picture = 0x7f08018c;

  /**
   * icon_cia (0x18d) comes before icon_cia_award1 to 3 (0x18e to 0x190), then icon_cia_know and
   * icon_cia_standard, because the bare name is a prefix of all the others.
   */
  public static final int icon_cia = 0x7f08018d;

  public static final int icon_cia_award1 = 0x7f08018e;

  public static final int icon_cia_award2 = 0x7f08018f;

  public static final int icon_cia_award3 = 0x7f080190;

  public static final int icon_cia_know = 0x7f080191;

  public static final int icon_cia_standard = 0x7f080192;

  public static final int icon_circle = 0x7f080193;

  public static final int icon_clock_small = 0x7f080194;

  public static final int icon_close = 0x7f080195;

  public static final int icon_close2 = 0x7f080196;

  public static final int icon_close_pop = 0x7f080197;

  public static final int icon_close_red = 0x7f080198;

  public static final int icon_close_white = 0x7f080199;

  public static final int icon_clue_empty = 0x7f08019a;

  /**
   * After icon_clue_empty (0x19a), no_selected, selected and selector follow at 0x19b to 0x19d.
   * selected precedes selector because at the seventh letter e sorts below o.
   */
  public static final int icon_clue_no_selected = 0x7f08019b;

  public static final int icon_clue_selected = 0x7f08019c;

  public static final int icon_clue_selector = 0x7f08019d;

  public static final int icon_comments_bg = 0x7f08019e;

  public static final int icon_compass = 0x7f08019f;

  public static final int icon_copper_ida = 0x7f0801a0;

  public static final int icon_crown_award = 0x7f0801a1;

  public static final int icon_crown_award_tw = 0x7f0801a2;

  public static final int icon_delete = 0x7f0801a3;

  public static final int icon_demonstration_picture = 0x7f0801a4;

  public static final int icon_double_award = 0x7f0801a5;

  public static final int icon_double_award_tw = 0x7f0801a6;

  /**
   * icon_down_1 to 9 take 0x1a7 to 0x1af, so icon_down_N is 0x1a6 + N. Under this ordering a name
   * ending in 10 would sort between _1 and _2, not after _9.
   */
  public static final int icon_down_1 = 0x7f0801a7;

  public static final int icon_down_2 = 0x7f0801a8;

  public static final int icon_down_3 = 0x7f0801a9;

  public static final int icon_down_4 = 0x7f0801aa;

  public static final int icon_down_5 = 0x7f0801ab;

  public static final int icon_down_6 = 0x7f0801ac;

  public static final int icon_down_7 = 0x7f0801ad;

  public static final int icon_down_8 = 0x7f0801ae;

  public static final int icon_down_9 = 0x7f0801af;

  public static final int icon_drink_tea = 0x7f0801b0;

  public static final int icon_drop_down_box = 0x7f0801b1;

  public static final int icon_drop_down_box2 = 0x7f0801b2;

  /**
   * icon_edit (0x1b3) is followed by eight icon_edit_ names ending at icon_edit_title (0x1bb); the
   * bare name comes first as the prefix of all eight.
   */
  public static final int icon_edit = 0x7f0801b3;

  public static final int icon_edit_blockquote = 0x7f0801b4;

  public static final int icon_edit_bold = 0x7f0801b5;

  public static final int icon_edit_bold2 = 0x7f0801b6;

  public static final int icon_edit_center = 0x7f0801b7;

  public static final int icon_edit_done = 0x7f0801b8;

  public static final int icon_edit_list = 0x7f0801b9;

  public static final int icon_edit_pic = 0x7f0801ba;

  public static final int icon_edit_title = 0x7f0801bb;

  public static final int icon_empty_box_bg = 0x7f0801bc;

  public static final int icon_error_bg = 0x7f0801bd;

  public static final int icon_example1 = 0x7f0801be;

  public static final int icon_example2 = 0x7f0801bf;

  public static final int icon_example3 = 0x7f0801c0;

  public static final int icon_example4 = 0x7f0801c1;

  public static final int icon_exception_bg = 0x7f0801c2;

  public static final int icon_exchange = 0x7f0801c3;

  public static final int icon_facebook_small = 0x7f0801c4;

  public static final int icon_false = 0x7f0801c5;

  public static final int icon_feedback = 0x7f0801c6;

  /**
   * icon_font (0x1c7) is followed by icon_font_bold, icon_font_italics and icon_font_underline at
   * 0x1c8 to 0x1ca, in b, i, u order.
   */
  public static final int icon_font = 0x7f0801c7;

  public static final int icon_font_bold = 0x7f0801c8;

  public static final int icon_font_italics = 0x7f0801c9;

  public static final int icon_font_underline = 0x7f0801ca;

  public static final int icon_footer_close = 0x7f0801cb;

  public static final int icon_forward = 0x7f0801cc;

  public static final int icon_forward2 = 0x7f0801cd;

  public static final int icon_golden_ida = 0x7f0801ce;

  public static final int icon_head = 0x7f0801cf;

  public static final int icon_headphone_small = 0x7f0801d0;

  public static final int icon_hint = 0x7f0801d1;

  /**
   * icon_home_no_selected, selected and selector take 0x1d2 to 0x1d4, and icon_home_share_close
   * follows at 0x1d5 because e in sel sorts below h in sha.
   */
  public static final int icon_home_no_selected = 0x7f0801d2;

  public static final int icon_home_selected = 0x7f0801d3;

  public static final int icon_home_selector = 0x7f0801d4;

  public static final int icon_home_share_close = 0x7f0801d5;

  public static final int icon_honor_no_selected = 0x7f0801d6;

  public static final int icon_honor_selected = 0x7f0801d7;

  public static final int icon_honor_selector = 0x7f0801d8;

  /**
   * icon_ida (0x1d9), icon_ida2 and icon_ida3 come before icon_ida_bg1 to bg9 (0x1dc to 0x1e4)
   * because '2' and '3' sort below '_'. Within the bg names, bgN is 0x1db + N.
   */
  public static final int icon_ida = 0x7f0801d9;

  public static final int icon_ida2 = 0x7f0801da;

  public static final int icon_ida3 = 0x7f0801db;

  public static final int icon_ida_bg1 = 0x7f0801dc;

  public static final int icon_ida_bg2 = 0x7f0801dd;

  public static final int icon_ida_bg3 = 0x7f0801de;

  public static final int icon_ida_bg4 = 0x7f0801df;

  public static final int icon_ida_bg5 = 0x7f0801e0;

  public static final int icon_ida_bg6 = 0x7f0801e1;

  public static final int icon_ida_bg7 = 0x7f0801e2;

  public static final int icon_ida_bg8 = 0x7f0801e3;

  public static final int icon_ida_bg9 = 0x7f0801e4;

  public static final int icon_impress_bg = 0x7f0801e5;

  public static final int icon_in_review = 0x7f0801e6;

  public static final int icon_in_review_tw = 0x7f0801e7;

  public static final int icon_input_bg = 0x7f0801e8;

  /**
   * icon_invalid_membe_tw (0x1e9) sorts before icon_invalid_member (0x1ea): at the first differing
   * position, '_' (0x5f) is below 'r' (0x72). The two spellings are separate names with separate
   * values, so a lookup must use the exact field it intends.
   */
  public static final int icon_invalid_membe_tw = 0x7f0801e9;

  public static final int icon_invalid_member = 0x7f0801ea;

  public static final int icon_know_ida = 0x7f0801eb;

  /**
   * The life names run icon_life_long, icon_life_long_tw, icon_life_member and
   * icon_life_member_ida at 0x1ec to 0x1ef. Each suffixed name directly follows its prefix, and l
   * sorts below m.
   */
  public static final int icon_life_long = 0x7f0801ec;

  public static final int icon_life_long_tw = 0x7f0801ed;

  public static final int icon_life_member = 0x7f0801ee;

  public static final int icon_life_member_ida = 0x7f0801ef;

  public static final int icon_load_error = 0x7f0801f0;

  /**
   * The icon_login_ names take 0x1f1 to 0x1f8, eight fields; the two icon_login_password_ names
   * sit together at 0x1f4 and 0x1f5, with hide before show.
   */
  public static final int icon_login_apple = 0x7f0801f1;

  public static final int icon_login_facebook = 0x7f0801f2;

  public static final int icon_login_line = 0x7f0801f3;

  public static final int icon_login_password_hide = 0x7f0801f4;

  public static final int icon_login_password_show = 0x7f0801f5;

  public static final int icon_login_wechat = 0x7f0801f6;

  public static final int icon_login_white_facebook = 0x7f0801f7;

  public static final int icon_login_white_line = 0x7f0801f8;

  public static final int icon_message_bg = 0x7f0801f9;

  /**
   * icon_more (0x1fa), then icon_more2 to icon_more5 (0x1fb to 0x1fe), then icon_more_down
   * (0x1ff), since every digit sorts below '_'.
   */
  public static final int icon_more = 0x7f0801fa;

  public static final int icon_more2 = 0x7f0801fb;

  public static final int icon_more3 = 0x7f0801fc;

  public static final int icon_more4 = 0x7f0801fd;

  public static final int icon_more5 = 0x7f0801fe;

  public static final int icon_more_down = 0x7f0801ff;

  /**
   * The low 16 bits reach 0x0200 = 512 here; the icon_msg_ names take 0x200 to 0x204, with
   * success, success2 and success3 consecutive.
   */
  public static final int icon_msg_security = 0x7f080200;

  public static final int icon_msg_success = 0x7f080201;

  public static final int icon_msg_success2 = 0x7f080202;

  public static final int icon_msg_success3 = 0x7f080203;

  public static final int icon_msg_warn = 0x7f080204;

  public static final int icon_my_no_selected = 0x7f080205;

  public static final int icon_my_selected = 0x7f080206;

  public static final int icon_my_selector = 0x7f080207;

  public static final int icon_my_ticket = 0x7f080208;

  public static final int icon_new = 0x7f080209;

  public static final int icon_new2 = 0x7f08020a;

  /**
   * icon_no_real_name (0x20b) and its _tw form (0x20c) precede icon_note_delete (0x20d): after
   * icon_no, '_' (0x5f) sorts below 't' (0x74).
   */
  public static final int icon_no_real_name = 0x7f08020b;

  public static final int icon_no_real_name_tw = 0x7f08020c;

  public static final int icon_note_delete = 0x7f08020d;

  public static final int icon_note_edit = 0x7f08020e;

  public static final int icon_note_poster = 0x7f08020f;

  public static final int icon_paperclip = 0x7f080210;

  public static final int icon_password_hide = 0x7f080211;

  public static final int icon_password_show = 0x7f080212;

  public static final int icon_pause2 = 0x7f080213;

  public static final int icon_pause_orange = 0x7f080214;

  public static final int icon_pause_small = 0x7f080215;

  public static final int icon_pay_fail = 0x7f080216;

  public static final int icon_pay_overtime = 0x7f080217;

  public static final int icon_pay_success = 0x7f080218;

  public static final int icon_pdf = 0x7f080219;

  public static final int icon_person_cia = 0x7f08021a;

  public static final int icon_person_homepage_bg = 0x7f08021b;

  public static final int icon_person_homepage_bg2 = 0x7f08021c;

  public static final int icon_person_ida = 0x7f08021d;

  public static final int icon_picture_error1 = 0x7f08021e;

  public static final int icon_picture_error2 = 0x7f08021f;

  public static final int icon_picture_error3 = 0x7f080220;

  public static final int icon_picture_error4 = 0x7f080221;

  /**
   * icon_play, icon_play2, icon_play_grey, icon_play_orange and icon_play_small take 0x222 to
   * 0x226. They all precede icon_player_backward (0x227), because after icon_play, '2' and '_'
   * sort below 'e'.
   */
  public static final int icon_play = 0x7f080222;

  public static final int icon_play2 = 0x7f080223;

  public static final int icon_play_grey = 0x7f080224;

  public static final int icon_play_orange = 0x7f080225;

  public static final int icon_play_small = 0x7f080226;

  /**
   * The icon_player_ names span 0x227 to 0x22f, nine fields; next (0x229) and prev (0x22d) each
   * sit directly below their _disabled variants as prefixes.
   */
  public static final int icon_player_backward = 0x7f080227;

  public static final int icon_player_forward = 0x7f080228;

  public static final int icon_player_next = 0x7f080229;

  public static final int icon_player_next_disabled = 0x7f08022a;

  public static final int icon_player_pause = 0x7f08022b;

  public static final int icon_player_play = 0x7f08022c;

  public static final int icon_player_prev = 0x7f08022d;

  public static final int icon_player_prev_disabled = 0x7f08022e;

  public static final int icon_player_screen = 0x7f08022f;

  public static final int icon_playing_orange = 0x7f080230;

  public static final int icon_poster_pop_bg = 0x7f080231;

  public static final int icon_poster_pop_bg2 = 0x7f080232;

  public static final int icon_prize_laureate = 0x7f080233;

  public static final int icon_prize_laureate_tw = 0x7f080234;

  public static final int icon_query = 0x7f080235;

  public static final int icon_real_name = 0x7f080236;

  public static final int icon_real_name_tw = 0x7f080237;

  public static final int icon_red = 0x7f080238;

  public static final int icon_search = 0x7f080239;

  public static final int icon_search_ida = 0x7f08023a;

  public static final int icon_search_year = 0x7f08023b;

  public static final int icon_setting = 0x7f08023c;

  public static final int icon_share = 0x7f08023d;

  public static final int icon_share_black = 0x7f08023e;

  public static final int icon_share_email = 0x7f08023f;

  public static final int icon_share_orange = 0x7f080240;

  public static final int icon_share_white = 0x7f080241;

  public static final int icon_share_white2 = 0x7f080242;

  public static final int icon_sign_in_success = 0x7f080243;

  public static final int icon_sign_in_success_tw = 0x7f080244;

  public static final int icon_space_map = 0x7f080245;

  public static final int icon_standard_ida = 0x7f080246;

  /**
   * icon_star_normal, normal2, selected and selected2 take 0x247 to 0x24a; each numbered name sits
   * one value above its unnumbered prefix.
   */
  public static final int icon_star_normal = 0x7f080247;

  public static final int icon_star_normal2 = 0x7f080248;

  public static final int icon_star_selected = 0x7f080249;

  public static final int icon_star_selected2 = 0x7f08024a;

  public static final int icon_take_photo = 0x7f08024b;

  public static final int icon_team_ida = 0x7f08024c;

  public static final int icon_ticket_state = 0x7f08024d;

  /**
   * The three icon_titlebar_ names (0x24e to 0x250) precede the two icon_toolbar_ names (0x251,
   * 0x252) because at the sixth character i sorts below o.
   */
  public static final int icon_titlebar_back = 0x7f08024e;

  public static final int icon_titlebar_back2 = 0x7f08024f;

  public static final int icon_titlebar_close = 0x7f080250;

  public static final int icon_toolbar_back = 0x7f080251;

  public static final int icon_toolbar_more = 0x7f080252;

  public static final int icon_trophy = 0x7f080253;

  public static final int icon_true = 0x7f080254;

  public static final int icon_uncheck = 0x7f080255;

  public static final int icon_video = 0x7f080256;

  public static final int icon_video_empty = 0x7f080257;

  public static final int icon_video_empty2 = 0x7f080258;

  public static final int icon_video_eye = 0x7f080259;

  public static final int icon_wechat = 0x7f08025a;

  public static final int icon_wechat_small = 0x7f08025b;

  /**
   * Closes the icon_ run: 0x25c - 0x163 + 1 = 0xfa = 250 fields. The next name, ida_apply_bg,
   * follows because at the third character '_' is compared after the shared "ic", and 'o' in icon
   * sorts below 'a'? No: 'd' in ida sorts above 'c' in ic, so every ida_ name comes after every
   * ic_ and icon_ name.
   */
  public static final int icon_word_file = 0x7f08025c;

  /**
   * The ida_ names take 0x25d to 0x269, 0x269 - 0x25d + 1 = 13 fields, starting with ida_apply_bg,
   * bg2 and bg3 at 0x25d to 0x25f.
   */
  public static final int ida_apply_bg = 0x7f08025d;

  public static final int ida_apply_bg2 = 0x7f08025e;

  public static final int ida_apply_bg3 = 0x7f08025f;

  public static final int ida_awards_bg = 0x7f080260;

  public static final int ida_awards_bg2 = 0x7f080261;

  public static final int ida_awards_bg3 = 0x7f080262;

  public static final int ida_awards_bg4 = 0x7f080263;

  public static final int ida_awards_bg5 = 0x7f080264;

  public static final int ida_awards_selector = 0x7f080265;

  public static final int ida_bg_selector = 0x7f080266;

  public static final int ida_orange_bg = 0x7f080267;

  public static final int ida_play_selector = 0x7f080268;

  public static final int ida_search_bg = 0x7f080269;

  public static final int impress_management_bg = 0x7f08026a;

  /**
   * Starts the imui_ run, 0x26b to 0x2a7, 61 fields. It follows impress_management_bg (0x26a)
   * because at the third character 'p' sorts below 'u'.
   */
  public static final int imui_accent_button_bg = 0x7f08026b;

  public static final int imui_alert_dialog_bg = 0x7f08026c;

  public static final int imui_alert_dialog_bg2 = 0x7f08026d;

  public static final int imui_delete = 0x7f08026e;

  /**
   * The imui_dialog_ names span 0x26f to 0x27b, 13 fields; imui_dialog_button_bg, _1 and _2 take
   * 0x26f to 0x271, the bare name first as the prefix.
   */
  public static final int imui_dialog_button_bg = 0x7f08026f;

  public static final int imui_dialog_button_bg_1 = 0x7f080270;

  public static final int imui_dialog_button_bg_2 = 0x7f080271;

  public static final int imui_dialog_layout_bg = 0x7f080272;

  public static final int imui_dialog_loading = 0x7f080273;

  public static final int imui_dialog_loading2 = 0x7f080274;

  public static final int imui_dialog_loading_bg = 0x7f080275;

  /**
   * The radius button names pair each base with its _pressed_ form. For example,
   * imui_dialog_radius_button_bg (0x276) comes before imui_dialog_radius_button_pressed_bg (0x277)
   * because after button_, b sorts below p; left and right pairs follow at 0x278 to 0x27b.
   */
  public static final int imui_dialog_radius_button_bg = 0x7f080276;

  public static final int imui_dialog_radius_button_pressed_bg = 0x7f080277;

  public static final int imui_dialog_radius_left_button_bg = 0x7f080278;

  public static final int imui_dialog_radius_left_button_pressed_bg = 0x7f080279;

  public static final int imui_dialog_radius_right_button_bg = 0x7f08027a;

  public static final int imui_dialog_radius_right_button_pressed_bg = 0x7f08027b;

  public static final int imui_disabled_button_bg = 0x7f08027c;

  public static final int imui_dot_normal = 0x7f08027d;

  public static final int imui_dot_selected = 0x7f08027e;

  public static final int imui_edit_text_bg = 0x7f08027f;

  public static final int imui_icon_back = 0x7f080280;

  public static final int imui_icon_close = 0x7f080281;

  public static final int imui_icon_drop_down_box = 0x7f080282;

  public static final int imui_icon_drop_down_white_arrow = 0x7f080283;

  public static final int imui_icon_failure = 0x7f080284;

  public static final int imui_icon_loading = 0x7f080285;

  public static final int imui_icon_success = 0x7f080286;

  public static final int imui_ida_bg_check = 0x7f080287;

  public static final int imui_ida_text_uncheck = 0x7f080288;

  public static final int imui_letter_index_bg = 0x7f080289;

  public static final int imui_list_divider = 0x7f08028a;

  public static final int imui_listitem_selector = 0x7f08028b;

  public static final int imui_new_normal_checkbox = 0x7f08028c;

  public static final int imui_new_selected_checkbox = 0x7f08028d;

  /**
   * imui_normal_checkbox (0x28e) is followed directly by imui_normal_checkbox3 (0x28f). No
   * checkbox2 name exists, so the values are still consecutive despite the gap in the name digits.
   */
  public static final int imui_normal_checkbox = 0x7f08028e;

  public static final int imui_normal_checkbox3 = 0x7f08028f;

  public static final int imui_primary_bg = 0x7f080290;

  public static final int imui_primary_button_bg = 0x7f080291;

  public static final int imui_raised_button_bg = 0x7f080292;

  /**
   * imui_round_checkbox, 2, 3 (0x293 to 0x295) and imui_selected_checkbox, 2, 3 (0x296 to 0x298)
   * each follow the prefix-then-digit pattern.
   */
  public static final int imui_round_checkbox = 0x7f080293;

  public static final int imui_round_checkbox2 = 0x7f080294;

  public static final int imui_round_checkbox3 = 0x7f080295;

  public static final int imui_selected_checkbox = 0x7f080296;

  public static final int imui_selected_checkbox2 = 0x7f080297;

  public static final int imui_selected_checkbox3 = 0x7f080298;

  public static final int imui_selector_checkbox = 0x7f080299;

  public static final int imui_serch = 0x7f08029a;

  public static final int imui_serch_bg = 0x7f08029b;

  public static final int imui_shape_login_button = 0x7f08029c;

  public static final int imui_shape_login_divider_line = 0x7f08029d;

  /**
   * The imui_switch_ names take 0x29e to 0x2a3. track_off (0x29f) precedes track_off_disabled
   * (0x2a0) as its prefix, and both precede track_on (0x2a1) because f sorts below n.
   */
  public static final int imui_switch_thumb = 0x7f08029e;

  public static final int imui_switch_track_off = 0x7f08029f;

  public static final int imui_switch_track_off_disabled = 0x7f0802a0;

  public static final int imui_switch_track_on = 0x7f0802a1;

  public static final int imui_switch_track_selector = 0x7f0802a2;

  public static final int imui_switch_track_selector2 = 0x7f0802a3;

  public static final int imui_top_tip_bg = 0x7f0802a4;

  public static final int imui_top_tip_transparent = 0x7f0802a5;

  public static final int imui_toptip_radius_bg = 0x7f0802a6;

  /**
   * Closes the imui_ run: 0x2a7 - 0x26b + 1 = 0x3d = 61 fields.
   */
  public static final int imui_verifiy_code_bg = 0x7f0802a7;

  public static final int indent = 0x7f0802a8;

  public static final int indicator_radius_accent = 0x7f0802a9;

  public static final int indicator_radius_normal = 0x7f0802aa;

  public static final int insert_image = 0x7f0802ab;

  public static final int insert_link = 0x7f0802ac;

  public static final int italic = 0x7f0802ad;

  public static final int justify_center = 0x7f0802ae;

  public static final int justify_left = 0x7f0802af;

  public static final int justify_right = 0x7f0802b0;

  /**
   * layout_divider1 to 4 take 0x2b1 to 0x2b4, then layout_radius_bg and layout_radius_bg2 follow,
   * because d sorts below r.
   */
  public static final int layout_divider1 = 0x7f0802b1;

  public static final int layout_divider2 = 0x7f0802b2;

  public static final int layout_divider3 = 0x7f0802b3;

  public static final int layout_divider4 = 0x7f0802b4;

  public static final int layout_radius_bg = 0x7f0802b5;

  public static final int layout_radius_bg2 = 0x7f0802b6;

  public static final int lecturer_close = 0x7f0802b7;

  public static final int light = 0x7f0802b8;

  /**
   * list_item_bg (0x2b9) precedes listitem_half_bg (0x2ba) because after list, '_' (0x5f) sorts
   * below 'i' (0x69); half_bg then comes before half_bg1 to 3 as their prefix.
   */
  public static final int list_item_bg = 0x7f0802b9;

  public static final int listitem_half_bg = 0x7f0802ba;

  public static final int listitem_half_bg1 = 0x7f0802bb;

  public static final int listitem_half_bg2 = 0x7f0802bc;

  public static final int listitem_half_bg3 = 0x7f0802bd;

  public static final int loading = 0x7f0802be;

  public static final int lock = 0x7f0802bf;

  /**
   * The material_ic_ names take 0x2c0 to 0x2c6, seven fields; they follow lock (0x2bf) because l
   * sorts below m.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0802c0;

  public static final int material_ic_clear_black_24dp = 0x7f0802c1;

  public static final int material_ic_edit_black_24dp = 0x7f0802c2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802c3;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c4;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c5;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c6;

  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f0802c7;

  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f0802c8;

  public static final int mobcommon_authorize_dialog_bg = 0x7f0802c9;

  /**
   * The mtrl_ names span 0x2ca to 0x2d2, nine fields; mtrl_popupmenu_background (0x2d0) directly
   * precedes its _dark form (0x2d1).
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

  public static final int music = 0x7f0802d3;

  public static final int nav_item_color_state = 0x7f0802d4;

  public static final int navigation_empty_icon = 0x7f0802d5;

  public static final int next_black = 0x7f0802d6;

  public static final int notification_action_background = 0x7f0802d7;

  /**
   * notification_bg (0x2d8) is followed by bg_low, bg_low_normal and bg_low_pressed, then
   * bg_normal (0x2dc) and bg_normal_pressed. l sorts below n, so all the low forms come first. The
   * notification_ run spans 0x2d7 to 0x2e1, 11 fields.
   */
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

  public static final int numbers = 0x7f0802e3;

  public static final int outdent = 0x7f0802e4;

  public static final int page_loading = 0x7f0802e5;

  public static final int person_bg = 0x7f0802e6;

  public static final int play_btn = 0x7f0802e7;

  public static final int poster_festival_bg = 0x7f0802e8;

  public static final int poster_line = 0x7f0802e9;

  public static final int previous_black = 0x7f0802ea;

  /**
   * In text order, primary_button_bg10 (0x2ec) lands between bg (0x2eb) and bg2 (0x2ed), because
   * '1' is compared before the second digit. So bg2 to bg9 sit at 0x2ed to 0x2f4, and bgN there is
   * 0x2eb + N - 1.
   */
  public static final int primary_button_bg = 0x7f0802eb;

  public static final int primary_button_bg10 = 0x7f0802ec;

  public static final int primary_button_bg2 = 0x7f0802ed;

  public static final int primary_button_bg3 = 0x7f0802ee;

  public static final int primary_button_bg4 = 0x7f0802ef;

  public static final int primary_button_bg5 = 0x7f0802f0;

  public static final int primary_button_bg6 = 0x7f0802f1;

  public static final int primary_button_bg7 = 0x7f0802f2;

  public static final int primary_button_bg8 = 0x7f0802f3;

  public static final int primary_button_bg9 = 0x7f0802f4;

  public static final int progressbar_color = 0x7f0802f5;

  public static final int radius_button_bg = 0x7f0802f6;

  public static final int radius_top_white = 0x7f0802f7;

  public static final int radius_white = 0x7f0802f8;

  /**
   * rb_background (0x2f9) comes before rb_background_checked (0x2fa) and rb_background_unchecked
   * (0x2fb), because the bare name is their prefix and c sorts below u.
   */
  public static final int rb_background = 0x7f0802f9;

  public static final int rb_background_checked = 0x7f0802fa;

  public static final int rb_background_unchecked = 0x7f0802fb;

  public static final int redo = 0x7f0802fc;

  public static final int scan_image = 0x7f0802fd;

  public static final int scan_light = 0x7f0802fe;

  public static final int seekbar_thumb_bg = 0x7f0802ff;

  /**
   * The low 16 bits reach 0x0300 = 768 here; the three selector_ names take 0x300 to 0x302.
   */
  public static final int selector_home_meeting_tab_button = 0x7f080300;

  public static final int selector_iv_check = 0x7f080301;

  public static final int selector_pickerview_btn = 0x7f080302;

  public static final int shade_audio_album = 0x7f080303;

  /**
   * The shape_ names take 0x304 to 0x310, 0x310 - 0x304 + 1 = 13 fields. They sit between
   * shade_audio_album (0x303) and share_bg_selector (0x311) because d, p and r sort in that order
   * at the fourth letter.
   */
  public static final int shape_common_yellow_gradient_button = 0x7f080304;

  public static final int shape_corner_new_label_red_bg = 0x7f080305;

  public static final int shape_gray_divider_line = 0x7f080306;

  public static final int shape_home_audio_label_bg = 0x7f080307;

  public static final int shape_home_indicator_bg = 0x7f080308;

  public static final int shape_home_meeting_tab_select_bg = 0x7f080309;

  public static final int shape_home_notification_bg = 0x7f08030a;

  public static final int shape_home_video_label_bg = 0x7f08030b;

  public static final int shape_message_red_status_bg = 0x7f08030c;

  public static final int shape_new_record_label_bg = 0x7f08030d;

  public static final int shape_page_background_bg = 0x7f08030e;

  public static final int shape_part_corner_label_yellow_bg = 0x7f08030f;

  public static final int shape_yellow_stroke_bg = 0x7f080310;

  /**
   * The share_ names take 0x311 to 0x319, nine fields; share_bg_selector comes first because b is
   * the lowest next letter in the group.
   */
  public static final int share_bg_selector = 0x7f080311;

  public static final int share_facebook = 0x7f080312;

  public static final int share_line = 0x7f080313;

  public static final int share_link = 0x7f080314;

  public static final int share_save = 0x7f080315;

  public static final int share_text_selector = 0x7f080316;

  public static final int share_wechat = 0x7f080317;

  public static final int share_wechat_moments = 0x7f080318;

  public static final int share_whatsapp = 0x7f080319;

  /**
   * The sign_ names span 0x31a to 0x320, seven fields; sign_in_tip, tip2 and tip3 sit at 0x31d to
   * 0x31f with the bare name first.
   */
  public static final int sign_in_bg = 0x7f08031a;

  public static final int sign_in_check = 0x7f08031b;

  public static final int sign_in_normal = 0x7f08031c;

  public static final int sign_in_tip = 0x7f08031d;

  public static final int sign_in_tip2 = 0x7f08031e;

  public static final int sign_in_tip3 = 0x7f08031f;

  public static final int sign_state_bg = 0x7f080320;

  public static final int smiling_face = 0x7f080321;

  public static final int splash_screen = 0x7f080322;

  /**
   * Starts the ssdk_ run, 0x323 to 0x377, 0x377 - 0x323 + 1 = 85 fields.
   */
  public static final int ssdk_auth_title_back = 0x7f080323;

  public static final int ssdk_back_arr = 0x7f080324;

  public static final int ssdk_checkboxed = 0x7f080325;

  /**
   * The ssdk_country_ names take 0x326 to 0x32a, five fields; cl_divider (0x327) precedes
   * clear_search (0x328) because '_' sorts below 'e'.
   */
  public static final int ssdk_country_back_arrow = 0x7f080326;

  public static final int ssdk_country_cl_divider = 0x7f080327;

  public static final int ssdk_country_clear_search = 0x7f080328;

  public static final int ssdk_country_search_icon = 0x7f080329;

  public static final int ssdk_country_sharesdk_icon = 0x7f08032a;

  public static final int ssdk_exception_icon = 0x7f08032b;

  public static final int ssdk_identify_icon = 0x7f08032c;

  public static final int ssdk_input_bg_focus = 0x7f08032d;

  public static final int ssdk_left_back = 0x7f08032e;

  public static final int ssdk_load_dot_white = 0x7f08032f;

  public static final int ssdk_loading = 0x7f080330;

  public static final int ssdk_logo = 0x7f080331;

  public static final int ssdk_mobile_logo = 0x7f080332;

  /**
   * The ssdk_oks_classic_ names span 0x333 to 0x373, 65 fields, ordered by the word after the
   * shared prefix; ssdk_oks_ptr_ptr (0x374) follows because c sorts below p.
   */
  public static final int ssdk_oks_classic_accountkit = 0x7f080333;

  public static final int ssdk_oks_classic_alipay = 0x7f080334;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f080335;

  public static final int ssdk_oks_classic_bluetooth = 0x7f080336;

  public static final int ssdk_oks_classic_check_checked = 0x7f080337;

  public static final int ssdk_oks_classic_check_default = 0x7f080338;

  public static final int ssdk_oks_classic_cmcc = 0x7f080339;

  public static final int ssdk_oks_classic_dingding = 0x7f08033a;

  public static final int ssdk_oks_classic_douban = 0x7f08033b;

  public static final int ssdk_oks_classic_douyin = 0x7f08033c;

  public static final int ssdk_oks_classic_dropbox = 0x7f08033d;

  public static final int ssdk_oks_classic_email = 0x7f08033e;

  public static final int ssdk_oks_classic_evernote = 0x7f08033f;

  public static final int ssdk_oks_classic_facebook = 0x7f080340;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f080341;

  public static final int ssdk_oks_classic_flickr = 0x7f080342;

  public static final int ssdk_oks_classic_foursquare = 0x7f080343;

  public static final int ssdk_oks_classic_googleplus = 0x7f080344;

  public static final int ssdk_oks_classic_hwaccount = 0x7f080345;

  public static final int ssdk_oks_classic_instagram = 0x7f080346;

  public static final int ssdk_oks_classic_instapaper = 0x7f080347;

  public static final int ssdk_oks_classic_kaixin = 0x7f080348;

  public static final int ssdk_oks_classic_kakaostory = 0x7f080349;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f08034a;

  public static final int ssdk_oks_classic_kuaishou = 0x7f08034b;

  public static final int ssdk_oks_classic_laiwang = 0x7f08034c;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f08034d;

  public static final int ssdk_oks_classic_line = 0x7f08034e;

  public static final int ssdk_oks_classic_linkedin = 0x7f08034f;

  public static final int ssdk_oks_classic_littleredbook = 0x7f080350;

  public static final int ssdk_oks_classic_meipai = 0x7f080351;

  public static final int ssdk_oks_classic_mingdao = 0x7f080352;

  public static final int ssdk_oks_classic_oasis = 0x7f080353;

  public static final int ssdk_oks_classic_pinterest = 0x7f080354;

  /**
   * ssdk_oks_classic_platform_cell_back (0x355) precedes ssdk_oks_classic_platfrom_cell_back_nor
   * (0x356) and _sel (0x357): at the sixth letter of that word, o (0x6f) sorts below r (0x72). The
   * two spellings are distinct fields.
   */
  public static final int ssdk_oks_classic_platform_cell_back = 0x7f080355;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080356;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080357;

  public static final int ssdk_oks_classic_pocket = 0x7f080358;

  public static final int ssdk_oks_classic_progressbar = 0x7f080359;

  public static final int ssdk_oks_classic_qq = 0x7f08035a;

  public static final int ssdk_oks_classic_qzone = 0x7f08035b;

  public static final int ssdk_oks_classic_reddit = 0x7f08035c;

  public static final int ssdk_oks_classic_renren = 0x7f08035d;

  public static final int ssdk_oks_classic_shortmessage = 0x7f08035e;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f08035f;

  public static final int ssdk_oks_classic_snapchat = 0x7f080360;

  public static final int ssdk_oks_classic_telecom = 0x7f080361;

  public static final int ssdk_oks_classic_telegram = 0x7f080362;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f080363;

  public static final int ssdk_oks_classic_tiktok = 0x7f080364;

  public static final int ssdk_oks_classic_tumblr = 0x7f080365;

  public static final int ssdk_oks_classic_twitter = 0x7f080366;

  public static final int ssdk_oks_classic_vkontakte = 0x7f080367;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f080368;

  public static final int ssdk_oks_classic_wechat = 0x7f080369;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f08036a;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f08036b;

  public static final int ssdk_oks_classic_wework = 0x7f08036c;

  public static final int ssdk_oks_classic_whatsapp = 0x7f08036d;

  public static final int ssdk_oks_classic_xmaccount = 0x7f08036e;

  public static final int ssdk_oks_classic_yinxiang = 0x7f08036f;

  public static final int ssdk_oks_classic_yixin = 0x7f080370;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f080371;

  public static final int ssdk_oks_classic_youdao = 0x7f080372;

  public static final int ssdk_oks_classic_youtube = 0x7f080373;

  public static final int ssdk_oks_ptr_ptr = 0x7f080374;

  public static final int ssdk_title_div = 0x7f080375;

  public static final int ssdk_weibo_common_shadow_top = 0x7f080376;

  /**
   * Closes the ssdk_ run at 0x377. stop_btn (0x378) follows because at the second character 's'
   * sorts below 't'.
   */
  public static final int ssdk_weibo_empty_failed = 0x7f080377;

  public static final int stop_btn = 0x7f080378;

  public static final int strikethrough = 0x7f080379;

  /**
   * Starts the stripe_ run, 0x37a to 0x3a6, 45 fields; stripe_google_pay_mark comes first because
   * g sorts below i.
   */
  public static final int stripe_google_pay_mark = 0x7f08037a;

  public static final int stripe_ic_add_black_32dp = 0x7f08037b;

  public static final int stripe_ic_amex = 0x7f08037c;

  public static final int stripe_ic_amex_template_32 = 0x7f08037d;

  /**
   * stripe_ic_bank (0x37e) precedes the stripe_ic_bank_ names (0x37f to 0x391, 19 fields) as their
   * prefix.
   */
  public static final int stripe_ic_bank = 0x7f08037e;

  public static final int stripe_ic_bank_affin = 0x7f08037f;

  public static final int stripe_ic_bank_alliance = 0x7f080380;

  public static final int stripe_ic_bank_ambank = 0x7f080381;

  public static final int stripe_ic_bank_bsn = 0x7f080382;

  public static final int stripe_ic_bank_cimb = 0x7f080383;

  public static final int stripe_ic_bank_error = 0x7f080384;

  public static final int stripe_ic_bank_generic = 0x7f080385;

  public static final int stripe_ic_bank_hong_leong = 0x7f080386;

  public static final int stripe_ic_bank_hsbc = 0x7f080387;

  public static final int stripe_ic_bank_islam = 0x7f080388;

  public static final int stripe_ic_bank_kfh = 0x7f080389;

  public static final int stripe_ic_bank_maybank = 0x7f08038a;

  public static final int stripe_ic_bank_muamalat = 0x7f08038b;

  public static final int stripe_ic_bank_ocbc = 0x7f08038c;

  public static final int stripe_ic_bank_public = 0x7f08038d;

  public static final int stripe_ic_bank_raykat = 0x7f08038e;

  public static final int stripe_ic_bank_rhb = 0x7f08038f;

  public static final int stripe_ic_bank_standard_chartered = 0x7f080390;

  public static final int stripe_ic_bank_uob = 0x7f080391;

  public static final int stripe_ic_checkmark = 0x7f080392;

  public static final int stripe_ic_checkmark_tinted = 0x7f080393;

  /**
   * stripe_ic_cvc (0x394) directly precedes stripe_ic_cvc_amex (0x395), and the same prefix
   * pairing puts each card name one below its _template_32 form.
   */
  public static final int stripe_ic_cvc = 0x7f080394;

  public static final int stripe_ic_cvc_amex = 0x7f080395;

  public static final int stripe_ic_diners = 0x7f080396;

  public static final int stripe_ic_diners_template_32 = 0x7f080397;

  public static final int stripe_ic_discover = 0x7f080398;

  public static final int stripe_ic_discover_template_32 = 0x7f080399;

  public static final int stripe_ic_error = 0x7f08039a;

  public static final int stripe_ic_error_amex = 0x7f08039b;

  public static final int stripe_ic_jcb = 0x7f08039c;

  public static final int stripe_ic_jcb_template_32 = 0x7f08039d;

  public static final int stripe_ic_mastercard = 0x7f08039e;

  public static final int stripe_ic_mastercard_template_32 = 0x7f08039f;

  public static final int stripe_ic_trash = 0x7f0803a0;

  public static final int stripe_ic_unionpay = 0x7f0803a1;

  public static final int stripe_ic_unionpay_template_32 = 0x7f0803a2;

  public static final int stripe_ic_unknown = 0x7f0803a3;

  public static final int stripe_ic_visa = 0x7f0803a4;

  public static final int stripe_ic_visa_template_32 = 0x7f0803a5;

  public static final int stripe_simple_button_background = 0x7f0803a6;

  /**
   * subscript (0x3a7) precedes superscript (0x3a8) because b sorts below p at the third character.
   */
  public static final int subscript = 0x7f0803a7;

  public static final int superscript = 0x7f0803a8;

  public static final int tag_radius_bg = 0x7f0803a9;

  public static final int test_custom_background = 0x7f0803aa;

  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f0803ab;

  public static final int tooltip_frame_dark = 0x7f0803ac;

  public static final int tooltip_frame_light = 0x7f0803ad;

  public static final int toptip_radius_bg = 0x7f0803ae;

  /**
   * tv_share_bg, bg2, bg3 and bg5 take 0x3af to 0x3b2. No bg4 name exists, so bg5 is 0x3b2, not
   * 0x3b3; a number in a name does not predict its value.
   */
  public static final int tv_share_bg = 0x7f0803af;

  public static final int tv_share_bg2 = 0x7f0803b0;

  public static final int tv_share_bg3 = 0x7f0803b1;

  public static final int tv_share_bg5 = 0x7f0803b2;

  public static final int txt_color = 0x7f0803b3;

  /**
   * The ucrop_ names span 0x3b4 to 0x3c6, 19 fields; ucrop_crop (0x3b4) precedes every ucrop_ic_
   * name because c sorts below i.
   */
  public static final int ucrop_crop = 0x7f0803b4;

  public static final int ucrop_ic_angle = 0x7f0803b5;

  /**
   * ucrop_ic_crop (0x3b6) directly precedes ucrop_ic_crop_unselected (0x3b7) as its prefix; rotate
   * at 0x3bc and scale at 0x3be pair with their _unselected forms in the same way.
   */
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

  public static final int ucrop_wrapper_controls_shape = 0x7f0803c6;

  public static final int underline = 0x7f0803c7;

  public static final int undo = 0x7f0803c8;

  public static final int unlock = 0x7f0803c9;

  /**
   * The upsdk_ names take 0x3ca to 0x3cf, six fields. They follow unlock (0x3c9) because n sorts
   * below p at the second character.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0803ca;

  public static final int upsdk_cancel_bg = 0x7f0803cb;

  public static final int upsdk_cancel_normal = 0x7f0803cc;

  public static final int upsdk_cancel_pressed_bg = 0x7f0803cd;

  public static final int upsdk_third_download_bg = 0x7f0803ce;

  public static final int upsdk_update_all_button = 0x7f0803cf;

  public static final int user_card_bg1 = 0x7f0803d0;

  public static final int user_card_bg2 = 0x7f0803d1;

  public static final int utils_toast_bg = 0x7f0803d2;

  /**
   * video (0x3d3) comes first as the prefix of the video_ run, which spans 0x3d4 to 0x3f1, 0x3f1 -
   * 0x3d4 + 1 = 30 fields.
   */
  public static final int video = 0x7f0803d3;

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

  /**
   * The pause and play names each pair normal then pressed, because n sorts below p, giving 0x3e3,
   * 0x3e4 for pause and 0x3e5, 0x3e6 for play.
   */
  public static final int video_pause_normal = 0x7f0803e3;

  public static final int video_pause_pressed = 0x7f0803e4;

  public static final int video_play_normal = 0x7f0803e5;

  public static final int video_play_pressed = 0x7f0803e6;

  public static final int video_progress = 0x7f0803e7;

  public static final int video_seek_hint = 0x7f0803e8;

  public static final int video_seek_progress = 0x7f0803e9;

  /**
   * video_seek_thumb (0x3ea) precedes video_seek_thumb_normal (0x3eb) and video_seek_thumb_pressed
   * (0x3ec), as their prefix.
   */
  public static final int video_seek_thumb = 0x7f0803ea;

  public static final int video_seek_thumb_normal = 0x7f0803eb;

  public static final int video_seek_thumb_pressed = 0x7f0803ec;

  public static final int video_shrink = 0x7f0803ed;

  public static final int video_small_close = 0x7f0803ee;

  public static final int video_title_bg = 0x7f0803ef;

  public static final int video_volume_icon = 0x7f0803f0;

  public static final int video_volume_progress_bg = 0x7f0803f1;

  /**
   * Last and largest value, 0x7f0803f2, whose low 16 bits are 1010. In decimal it is 2131230720 +
   * 1010 = 2131231730, below Integer.MAX_VALUE (2147483647), so every value in the class is
   * positive and a signed comparison orders them the same as the field order.
   */
  public static final int youtube = 0x7f0803f2;

  /**
   * The only constructor is private, so no code outside the class can create an instance. The body
   * is empty because the class holds no instance state.
   */
  private R$drawable() {}
}
