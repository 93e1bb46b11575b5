/*
 * Maps each name to an int in a table of public static int fields, so any code can read a value as
 * DrawableResIds.name without creating an object. Values rise strictly from the first field to the
 * last, so every value is unique, but they come in runs separated by skipped ranges rather than in
 * one unbroken sequence. The lowest value here, 2131230761, is above the highest in
 * AnimationResIds, 2130837537, so no value appears in both tables.
 */
package app.resources;

/**
 * Declared abstract with no constructor or methods of its own, so the table is used only through
 * its static fields; it holds 188 fields split into 13 runs of consecutive values.
 */
public abstract class DrawableResIds
{
  /**
   * None of these fields is final: their values are not copied into calling classes at compile
   * time, they cannot serve as case labels in a switch, and a store to any of them is seen by
   * every later reader.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
  public static int abc_action_bar_item_background_material = 2131230762;
  public static int abc_btn_borderless_material = 2131230763;
  public static int abc_btn_check_material = 2131230764;
  public static int abc_btn_check_material_anim = 2131230765;
  public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
  public static int abc_btn_colored_material = 2131230768;
  public static int abc_btn_default_mtrl_shape = 2131230769;
  public static int abc_btn_radio_material = 2131230770;
  public static int abc_btn_radio_material_anim = 2131230771;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
  public static int abc_cab_background_internal_bg = 2131230776;
  public static int abc_cab_background_top_material = 2131230777;
  public static int abc_cab_background_top_mtrl_alpha = 2131230778;
  public static int abc_control_background_material = 2131230779;
  public static int abc_dialog_material_background = 2131230780;
  public static int abc_edit_text_material = 2131230781;
  public static int abc_ic_ab_back_material = 2131230782;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
  public static int abc_ic_clear_material = 2131230784;
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
  public static int abc_ic_go_search_api_material = 2131230786;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
  public static int abc_ic_menu_overflow_material = 2131230789;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
  public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
  public static int abc_ic_search_api_material = 2131230793;
  public static int abc_ic_voice_search_api_material = 2131230794;
  public static int abc_item_background_holo_dark = 2131230795;
  public static int abc_item_background_holo_light = 2131230796;
  public static int abc_list_divider_material = 2131230797;
  public static int abc_list_divider_mtrl_alpha = 2131230798;
  public static int abc_list_focused_holo = 2131230799;
  public static int abc_list_longpressed_holo = 2131230800;
  public static int abc_list_pressed_holo_dark = 2131230801;
  public static int abc_list_pressed_holo_light = 2131230802;
  public static int abc_list_selector_background_transition_holo_dark = 2131230803;
  public static int abc_list_selector_background_transition_holo_light = 2131230804;
  public static int abc_list_selector_disabled_holo_dark = 2131230805;
  public static int abc_list_selector_disabled_holo_light = 2131230806;
  public static int abc_list_selector_holo_dark = 2131230807;
  public static int abc_list_selector_holo_light = 2131230808;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
  public static int abc_popup_background_mtrl_mult = 2131230810;
  public static int abc_ratingbar_indicator_material = 2131230811;
  public static int abc_ratingbar_material = 2131230812;
  public static int abc_ratingbar_small_material = 2131230813;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
  public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
  public static int abc_scrubber_track_mtrl_alpha = 2131230818;
  public static int abc_seekbar_thumb_material = 2131230819;
  public static int abc_seekbar_tick_mark_material = 2131230820;
  public static int abc_seekbar_track_material = 2131230821;
  public static int abc_spinner_mtrl_am_alpha = 2131230822;
  public static int abc_spinner_textfield_background_material = 2131230823;
  public static int abc_star_black_48dp = 2131230824;
  public static int abc_star_half_black_48dp = 2131230825;
  public static int abc_switch_thumb_material = 2131230826;
  public static int abc_switch_track_mtrl_alpha = 2131230827;
  public static int abc_tab_indicator_material = 2131230828;
  public static int abc_tab_indicator_mtrl_alpha = 2131230829;
  public static int abc_text_cursor_material = 2131230830;
  public static int abc_text_select_handle_left_mtrl = 2131230831;
  public static int abc_text_select_handle_middle_mtrl = 2131230832;
  public static int abc_text_select_handle_right_mtrl = 2131230833;
  public static int abc_textfield_activated_mtrl_alpha = 2131230834;
  public static int abc_textfield_default_mtrl_alpha = 2131230835;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
  public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
  public static int abc_textfield_search_material = 2131230838;
  /**
   * Ends the first run of 79 fields, from 2131230761 up to 2131230839. Inside this run, a value
   * minus 2131230761 gives the field's position, for example 2131230839 - 2131230761 = 78 for the
   * 79th field.
   */
  public static int abc_vector_test = 2131230839;
  /**
   * The sequence jumps from 2131230839 to 2131230846 here and skips six values, so code must not
   * find a neighbouring entry by adding or subtracting one across this boundary.
   */
  public static int avd_hide_password = 2131230846;
  public static int avd_show_password = 2131230847;
  /**
   * Another jump, from 2131230847 to 2131230858, skips ten values; this run of eight fields covers
   * 2131230858 through 2131230865 without a break.
   */
  public static int btn_checkbox_checked_mtrl = 2131230858;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230859;
  public static int btn_checkbox_unchecked_mtrl = 2131230860;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230861;
  public static int btn_radio_off_mtrl = 2131230862;
  public static int btn_radio_off_to_on_mtrl_animation = 2131230863;
  public static int btn_radio_on_mtrl = 2131230864;
  public static int btn_radio_on_to_off_mtrl_animation = 2131230865;
  /**
   * The next run starts at 2131230873 after seven skipped values and holds five fields, ending at
   * 2131230877.
   */
  public static int design_fab_background = 2131230873;
  public static int design_ic_visibility = 2131230874;
  public static int design_ic_visibility_off = 2131230875;
  public static int design_password_eye = 2131230876;
  public static int design_snackbar_background = 2131230877;
  /**
   * The widest jump so far, from 2131230877 to 2131230962, leaves 84 values between two adjacent
   * fields. A lookup that assumes dense numbering, such as indexing an array by value minus the
   * first id, would need an array far larger than the field count.
   */
  public static int ic_arrow_back_black_24 = 2131230962;
  /**
   * Resumes after two skipped values, 2131230963 and 2131230964, with eight consecutive fields
   * from 2131230965 to 2131230972.
   */
  public static int ic_call_answer = 2131230965;
  public static int ic_call_answer_low = 2131230966;
  public static int ic_call_answer_video = 2131230967;
  public static int ic_call_answer_video_low = 2131230968;
  public static int ic_call_decline = 2131230969;
  public static int ic_call_decline_low = 2131230970;
  public static int ic_clear_black_24 = 2131230971;
  public static int ic_clock_black_24dp = 2131230972;
  /**
   * Stands alone between gaps: eight values are skipped before it and two after it, since the next
   * field holds 2131230984.
   */
  public static int ic_keyboard_black_24dp = 2131230981;
  /**
   * Seven consecutive fields, 2131230984 through 2131230990.
   */
  public static int ic_m3_chip_check = 2131230984;
  public static int ic_m3_chip_checked_circle = 2131230985;
  public static int ic_m3_chip_close = 2131230986;
  public static int ic_mtrl_checked_circle = 2131230987;
  public static int ic_mtrl_chip_checked_black = 2131230988;
  public static int ic_mtrl_chip_checked_circle = 2131230989;
  public static int ic_mtrl_chip_close_circle = 2131230990;
  /**
   * A single field at 2131230999, eight values past the end of the previous run and 27 below the
   * next field.
   */
  public static int ic_search_black_24 = 2131230999;
  public static int indeterminate_static = 2131231026;
  /**
   * A run of 21 fields from 2131231029 to 2131231049 begins here, after two values skipped
   * following 2131231026.
   */
  public static int m3_avd_hide_password = 2131231029;
  public static int m3_avd_show_password = 2131231030;
  public static int m3_bottom_sheet_drag_handle = 2131231031;
  public static int m3_password_eye = 2131231032;
  public static int m3_popupmenu_background_overlay = 2131231033;
  public static int m3_radiobutton_ripple = 2131231034;
  public static int m3_selection_control_ripple = 2131231035;
  public static int m3_tabs_background = 2131231036;
  public static int m3_tabs_line_indicator = 2131231037;
  public static int m3_tabs_rounded_line_indicator = 2131231038;
  public static int m3_tabs_transparent_background = 2131231039;
  public static int material_cursor_drawable = 2131231040;
  public static int material_ic_calendar_black_24dp = 2131231041;
  public static int material_ic_clear_black_24dp = 2131231042;
  public static int material_ic_edit_black_24dp = 2131231043;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231044;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231045;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231046;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231047;
  public static int material_ic_menu_arrow_down_black_24dp = 2131231048;
  public static int material_ic_menu_arrow_up_black_24dp = 2131231049;
  /**
   * After the gap from 2131231049 to 2131231126, which skips 76 values, 51 fields follow in steps
   * of one up to 2131231176, the longest run in the table after the first.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131231126;
  public static int mtrl_checkbox_button = 2131231127;
  public static int mtrl_checkbox_button_checked_unchecked = 2131231128;
  public static int mtrl_checkbox_button_icon = 2131231129;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231130;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231131;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231132;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231133;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231134;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231135;
  public static int mtrl_checkbox_button_unchecked_checked = 2131231136;
  public static int mtrl_dialog_background = 2131231137;
  public static int mtrl_dropdown_arrow = 2131231138;
  public static int mtrl_ic_arrow_drop_down = 2131231139;
  public static int mtrl_ic_arrow_drop_up = 2131231140;
  public static int mtrl_ic_cancel = 2131231141;
  public static int mtrl_ic_check_mark = 2131231142;
  public static int mtrl_ic_checkbox_checked = 2131231143;
  public static int mtrl_ic_checkbox_unchecked = 2131231144;
  public static int mtrl_ic_error = 2131231145;
  public static int mtrl_ic_indeterminate = 2131231146;
  public static int mtrl_navigation_bar_item_background = 2131231147;
  public static int mtrl_popupmenu_background = 2131231148;
  public static int mtrl_popupmenu_background_overlay = 2131231149;
  /**
   * Inside this run, the offset from the run's start gives position: mtrl_switch_thumb is
   * 2131231150, which is 24 above 2131231126, so it is the 25th field of the run.
   */
  public static int mtrl_switch_thumb = 2131231150;
  public static int mtrl_switch_thumb_checked = 2131231151;
  public static int mtrl_switch_thumb_checked_pressed = 2131231152;
  public static int mtrl_switch_thumb_checked_unchecked = 2131231153;
  public static int mtrl_switch_thumb_pressed = 2131231154;
  public static int mtrl_switch_thumb_pressed_checked = 2131231155;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131231156;
  public static int mtrl_switch_thumb_unchecked = 2131231157;
  public static int mtrl_switch_thumb_unchecked_checked = 2131231158;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131231159;
  public static int mtrl_switch_track = 2131231160;
  public static int mtrl_switch_track_decoration = 2131231161;
  public static int mtrl_tabs_default_indicator = 2131231162;
  public static int navigation_empty_icon = 2131231163;
  public static int notification_action_background = 2131231164;
  public static int notification_bg = 2131231165;
  public static int notification_bg_low = 2131231166;
  public static int notification_bg_low_normal = 2131231167;
  public static int notification_bg_low_pressed = 2131231168;
  public static int notification_bg_normal = 2131231169;
  public static int notification_bg_normal_pressed = 2131231170;
  public static int notification_icon_background = 2131231171;
  public static int notification_oversize_large_icon_bg = 2131231172;
  public static int notification_template_icon_bg = 2131231173;
  public static int notification_template_icon_low_bg = 2131231174;
  public static int notification_tile_bg = 2131231175;
  /**
   * Ends the 51-field run; the next field skips 22 values, 2131231177 through 2131231198.
   */
  public static int notify_panel_notification_icon_bg = 2131231176;
  /**
   * Starts the last run, three fields from 2131231199 to 2131231201.
   */
  public static int test_level_drawable = 2131231199;
  public static int tooltip_frame_dark = 2131231200;
  /**
   * Holds the largest value in the table. A range check against 2131230761 and 2131231201 spans
   * 441 values, but only 188 of them belong to fields, so being inside that range does not mean a
   * value is in the table.
   */
  public static int tooltip_frame_light = 2131231201;
}
