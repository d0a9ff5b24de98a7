/*
 * Holds integer identifiers for named dimensions such as margins, paddings, widths, elevations and
 * text sizes, as public static final int fields read by name from other code. The 154 fields take
 * each value from 2131230720 to 2131230873 exactly once, so no two names share an identifier. As
 * constant variables they are copied into each class that reads them when that class is built, so
 * a changed value only reaches callers that are rebuilt. Nothing here runs or holds state besides
 * the constants, and no call order applies.
 */
package info.ralrovan.BlackList.BlackList;

/**
 * Final, so it cannot be subclassed; it exposes only static constants and an empty constructor, so
 * every use is a direct read such as R$dimen.text_size_14.
 */
public final class R$dimen {
    /**
     * Values do not follow name order: this field holds 2131230756, while the next field by name,
     * abc_action_bar_default_height_material, holds 2131230744, so sorting fields by value
     * regroups them into blocks unrelated to their names.
     */
    public static final int abc_action_bar_content_inset_material = 2131230756;
    public static final int abc_action_bar_default_height_material = 2131230744;
    public static final int abc_action_bar_default_padding_end_material = 2131230757;
    public static final int abc_action_bar_default_padding_start_material = 2131230758;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230784;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230785;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230786;
    public static final int abc_action_bar_progress_bar_size = 2131230745;
    public static final int abc_action_bar_stacked_max_height = 2131230787;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230788;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230789;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230790;
    public static final int abc_action_button_min_height_material = 2131230791;
    public static final int abc_action_button_min_width_material = 2131230792;
    public static final int abc_action_button_min_width_overflow_material = 2131230793;
    /**
     * Holds 2131230720, the lowest value in the class; the next eighteen values, 2131230721 to
     * 2131230738, belong to layout_margin fields.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230794;
    public static final int abc_button_inset_vertical_material = 2131230795;
    public static final int abc_button_padding_horizontal_material = 2131230796;
    public static final int abc_button_padding_vertical_material = 2131230797;
    public static final int abc_config_prefDialogWidth = 2131230748;
    public static final int abc_control_corner_material = 2131230798;
    public static final int abc_control_inset_material = 2131230799;
    public static final int abc_control_padding_material = 2131230800;
    public static final int abc_dialog_fixed_height_major = 2131230749;
    public static final int abc_dialog_fixed_height_minor = 2131230750;
    public static final int abc_dialog_fixed_width_major = 2131230751;
    public static final int abc_dialog_fixed_width_minor = 2131230752;
    public static final int abc_dialog_list_padding_vertical_material = 2131230801;
    public static final int abc_dialog_min_width_major = 2131230753;
    public static final int abc_dialog_min_width_minor = 2131230754;
    public static final int abc_dialog_padding_material = 2131230802;
    public static final int abc_dialog_padding_top_material = 2131230803;
    public static final int abc_disabled_alpha_material_dark = 2131230804;
    public static final int abc_disabled_alpha_material_light = 2131230805;
    public static final int abc_dropdownitem_icon_width = 2131230806;
    public static final int abc_dropdownitem_text_padding_left = 2131230807;
    public static final int abc_dropdownitem_text_padding_right = 2131230808;
    public static final int abc_edit_text_inset_bottom_material = 2131230809;
    public static final int abc_edit_text_inset_horizontal_material = 2131230810;
    public static final int abc_edit_text_inset_top_material = 2131230811;
    public static final int abc_floating_window_z = 2131230812;
    public static final int abc_list_item_padding_horizontal_material = 2131230813;
    public static final int abc_panel_menu_list_width = 2131230814;
    public static final int abc_search_view_preferred_width = 2131230815;
    public static final int abc_search_view_text_min_width = 2131230755;
    public static final int abc_seekbar_track_background_height_material = 2131230816;
    public static final int abc_seekbar_track_progress_height_material = 2131230817;
    public static final int abc_select_dialog_padding_start_material = 2131230818;
    public static final int abc_switch_padding = 2131230767;
    public static final int abc_text_size_body_1_material = 2131230819;
    public static final int abc_text_size_body_2_material = 2131230820;
    public static final int abc_text_size_button_material = 2131230821;
    public static final int abc_text_size_caption_material = 2131230822;
    public static final int abc_text_size_display_1_material = 2131230823;
    public static final int abc_text_size_display_2_material = 2131230824;
    public static final int abc_text_size_display_3_material = 2131230825;
    public static final int abc_text_size_display_4_material = 2131230826;
    public static final int abc_text_size_headline_material = 2131230827;
    public static final int abc_text_size_large_material = 2131230828;
    public static final int abc_text_size_medium_material = 2131230829;
    public static final int abc_text_size_menu_material = 2131230830;
    public static final int abc_text_size_small_material = 2131230831;
    public static final int abc_text_size_subhead_material = 2131230832;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230746;
    public static final int abc_text_size_title_material = 2131230833;
    public static final int abc_text_size_title_material_toolbar = 2131230747;
    /**
     * Holds 2131230768, while activity_vertical_margin on the next line holds 2131230834, so two
     * names that read alike can sit 66 apart in value.
     */
    public static final int activity_horizontal_margin = 2131230768;
    public static final int activity_vertical_margin = 2131230834;
    public static final int alert_width = 2131230769;
    public static final int common_circle_width = 2131230770;
    /**
     * Starts twelve consecutive lines whose values rise by one, from 2131230835 here to 2131230846
     * at design_navigation_icon_size; the next line, design_navigation_max_width, drops back to
     * 2131230759.
     */
    public static final int design_appbar_elevation = 2131230835;
    public static final int design_bottom_sheet_modal_elevation = 2131230836;
    public static final int design_bottom_sheet_modal_peek_height = 2131230837;
    public static final int design_fab_border_width = 2131230838;
    public static final int design_fab_elevation = 2131230839;
    public static final int design_fab_image_size = 2131230840;
    public static final int design_fab_size_mini = 2131230841;
    public static final int design_fab_size_normal = 2131230842;
    public static final int design_fab_translation_z_pressed = 2131230843;
    public static final int design_navigation_elevation = 2131230844;
    public static final int design_navigation_icon_padding = 2131230845;
    public static final int design_navigation_icon_size = 2131230846;
    public static final int design_navigation_max_width = 2131230759;
    public static final int design_navigation_padding_bottom = 2131230847;
    public static final int design_navigation_separator_vertical_padding = 2131230848;
    public static final int design_snackbar_action_inline_max_width = 2131230760;
    public static final int design_snackbar_background_corner_radius = 2131230761;
    public static final int design_snackbar_elevation = 2131230849;
    public static final int design_snackbar_extra_spacing_horizontal = 2131230762;
    public static final int design_snackbar_max_width = 2131230763;
    public static final int design_snackbar_min_width = 2131230764;
    public static final int design_snackbar_padding_horizontal = 2131230850;
    public static final int design_snackbar_padding_vertical = 2131230851;
    public static final int design_snackbar_padding_vertical_2lines = 2131230765;
    public static final int design_snackbar_text_size = 2131230852;
    public static final int design_tab_max_width = 2131230853;
    public static final int design_tab_scrollable_min_width = 2131230766;
    public static final int design_tab_text_size = 2131230854;
    public static final int design_tab_text_size_2line = 2131230855;
    public static final int disabled_alpha_material_dark = 2131230856;
    public static final int disabled_alpha_material_light = 2131230857;
    public static final int highlight_alpha_material_colored = 2131230858;
    public static final int highlight_alpha_material_dark = 2131230859;
    public static final int highlight_alpha_material_light = 2131230860;
    /**
     * This field and the two after it hold 2131230861 to 2131230863; values 2131230864 to
     * 2131230866 go to the notification fields below, and 2131230867 to 2131230873 go to the
     * umeng_fb fields at the end.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230861;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230862;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230863;
    /**
     * The number in a layout_margin name is part of the name only: this field holds 2131230721,
     * not 10, so arithmetic on these fields yields identifiers rather than sizes. Names are listed
     * by character, so _108 comes between _10 and _12, and _5 comes after _48.
     */
    public static final int layout_margin_10 = 2131230721;
    /**
     * Holds 2131230771 and belongs, with the _22, _24, _32, _36, _37 and _42 fields, to a second
     * block from 2131230771 to 2131230777; the other eighteen layout_margin fields fill 2131230721
     * to 2131230738, so the suffix gives no hint of which block a field is in.
     */
    public static final int layout_margin_108 = 2131230771;
    public static final int layout_margin_12 = 2131230722;
    public static final int layout_margin_14 = 2131230723;
    public static final int layout_margin_15 = 2131230724;
    public static final int layout_margin_16 = 2131230725;
    public static final int layout_margin_18 = 2131230726;
    public static final int layout_margin_20 = 2131230727;
    public static final int layout_margin_22 = 2131230772;
    public static final int layout_margin_24 = 2131230773;
    public static final int layout_margin_25 = 2131230728;
    public static final int layout_margin_30 = 2131230729;
    public static final int layout_margin_32 = 2131230774;
    public static final int layout_margin_35 = 2131230730;
    public static final int layout_margin_36 = 2131230775;
    public static final int layout_margin_37 = 2131230776;
    public static final int layout_margin_42 = 2131230777;
    public static final int layout_margin_45 = 2131230731;
    public static final int layout_margin_48 = 2131230732;
    /**
     * Follows layout_margin_48 because '5' compares after '4'; its value 2131230733 sits between
     * layout_margin_48 at 2131230732 and layout_margin_50 at 2131230734, so within a block the
     * values track this character order.
     */
    public static final int layout_margin_5 = 2131230733;
    public static final int layout_margin_50 = 2131230734;
    public static final int layout_margin_55 = 2131230735;
    public static final int layout_margin_60 = 2131230736;
    public static final int layout_margin_70 = 2131230737;
    public static final int layout_margin_8 = 2131230738;
    public static final int notification_large_icon_height = 2131230864;
    public static final int notification_large_icon_width = 2131230865;
    public static final int notification_subtext_size = 2131230866;
    public static final int progress_circle_radius = 2131230778;
    /**
     * As with layout_margin, the suffix is not the value: text_size_11 holds 2131230739. The
     * suffixes 11 to 17 take 2131230739 to 2131230743 and the suffixes 18 to 33 take 2131230779 to
     * 2131230783, so the ten text_size fields form two blocks of five.
     */
    public static final int text_size_11 = 2131230739;
    public static final int text_size_12 = 2131230740;
    public static final int text_size_14 = 2131230741;
    public static final int text_size_15 = 2131230742;
    public static final int text_size_17 = 2131230743;
    /**
     * Opens the second text_size block at 2131230779, right after progress_circle_radius at
     * 2131230778.
     */
    public static final int text_size_18 = 2131230779;
    public static final int text_size_20 = 2131230780;
    public static final int text_size_22 = 2131230781;
    public static final int text_size_23 = 2131230782;
    public static final int text_size_33 = 2131230783;
    /**
     * Begins the last seven values, 2131230867 to 2131230873, one per line in listed order through
     * umeng_fb_spinner_padding_left.
     */
    public static final int umeng_fb_item_content_size = 2131230867;
    public static final int umeng_fb_item_height = 2131230868;
    public static final int umeng_fb_item_line_height = 2131230869;
    public static final int umeng_fb_item_time_size = 2131230870;
    public static final int umeng_fb_normal_size = 2131230871;
    public static final int umeng_fb_record_btn_text_size = 2131230872;
    /**
     * Holds 2131230873, the highest value in the class, so a new field given the next number up
     * would not clash with any field listed here.
     */
    public static final int umeng_fb_spinner_padding_left = 2131230873;

    /**
     * Public no-argument constructor with an empty body; all members are static, so an instance
     * carries no state.
     */
    public R$dimen() {
    }
}
