/*
 * Holds integer identifiers for named colors as public static final int fields, so other code can
 * name a color by a field such as colorPrimary rather than by its number. Each field is a constant
 * variable, which Java copies into every class that reads it when that class is built, so a
 * changed value here only reaches callers that are rebuilt. Nothing here runs or keeps state
 * beyond these constants, and no order of calls applies.
 */
package info.ralrovan.BlackList.BlackList;

/**
 * All 121 fields are static and final, and together they take each value from 2131492864 to
 * 2131492984 exactly once, so no two color names share an identifier and a lookup from number to
 * name finds at most one field.
 */
public final class R$color {
    /**
     * Values do not follow the name order: this field and the next hold 2131492973 and 2131492974,
     * just past windowBackground at 2131492972, whose name sorts last. Twelve fields, spread
     * through the list, sit in that upper run from 2131492973 to 2131492984, so code that walks
     * fields by position cannot assume rising values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131492973;
    public static final int abc_background_cache_hint_selector_material_light = 2131492974;
    public static final int abc_color_highlight_material = 2131492975;
    /**
     * Holds 2131492864, the lowest value in the class; the next three values, 2131492865 to
     * 2131492867, belong to the abc_search_url_text_normal, _pressed and _selected fields further
     * down.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_primary_text_disable_only_material_dark = 2131492976;
    public static final int abc_primary_text_disable_only_material_light = 2131492977;
    public static final int abc_primary_text_material_dark = 2131492978;
    public static final int abc_primary_text_material_light = 2131492979;
    /**
     * Holds 2131492980 from the upper run, while the three names that share its prefix on the
     * following lines hold the low values 2131492865 to 2131492867, so a shared name prefix does
     * not mean neighbouring identifiers.
     */
    public static final int abc_search_url_text = 2131492980;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_secondary_text_material_dark = 2131492981;
    public static final int abc_secondary_text_material_light = 2131492982;
    /**
     * From here the main run climbs by one per line, from 2131492868 at this field up to
     * 2131492954 at switch_thumb_disabled_material_light, broken only where two upper-run fields
     * are listed.
     */
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    public static final int backbround = 2131492870;
    public static final int background_floating_material_dark = 2131492871;
    public static final int background_floating_material_light = 2131492872;
    public static final int background_material_dark = 2131492873;
    public static final int background_material_light = 2131492874;
    public static final int blue_btn_bg_color = 2131492875;
    public static final int blue_btn_bg_pressed_color = 2131492876;
    public static final int bright_foreground_disabled_material_dark = 2131492877;
    public static final int bright_foreground_disabled_material_light = 2131492878;
    public static final int bright_foreground_inverse_material_dark = 2131492879;
    public static final int bright_foreground_inverse_material_light = 2131492880;
    public static final int bright_foreground_material_dark = 2131492881;
    public static final int bright_foreground_material_light = 2131492882;
    public static final int button_material_dark = 2131492883;
    public static final int button_material_light = 2131492884;
    public static final int button_text_color = 2131492885;
    public static final int colorAccent = 2131492886;
    public static final int colorPrimary = 2131492887;
    public static final int colorPrimaryDark = 2131492888;
    public static final int color_888888 = 2131492889;
    public static final int color_fbfafd = 2131492890;
    public static final int design_fab_shadow_end_color = 2131492891;
    public static final int design_fab_shadow_mid_color = 2131492892;
    public static final int design_fab_shadow_start_color = 2131492893;
    public static final int design_fab_stroke_end_inner_color = 2131492894;
    public static final int design_fab_stroke_end_outer_color = 2131492895;
    public static final int design_fab_stroke_top_inner_color = 2131492896;
    public static final int design_fab_stroke_top_outer_color = 2131492897;
    public static final int design_snackbar_background_color = 2131492898;
    public static final int design_textinput_error_color_dark = 2131492899;
    public static final int design_textinput_error_color_light = 2131492900;
    public static final int dim_foreground_disabled_material_dark = 2131492901;
    public static final int dim_foreground_disabled_material_light = 2131492902;
    public static final int dim_foreground_material_dark = 2131492903;
    public static final int dim_foreground_material_light = 2131492904;
    public static final int error_stroke_color = 2131492905;
    public static final int error_text_color = 2131492906;
    public static final int float_transparent = 2131492907;
    public static final int foreground_material_dark = 2131492908;
    public static final int foreground_material_light = 2131492909;
    public static final int gray_btn_bg_color = 2131492910;
    public static final int gray_btn_bg_pressed_color = 2131492911;
    public static final int highlighted_text_material_dark = 2131492912;
    public static final int highlighted_text_material_light = 2131492913;
    public static final int hint_foreground_material_dark = 2131492914;
    public static final int hint_foreground_material_light = 2131492915;
    public static final int match_contacts_color = 2131492916;
    public static final int material_blue_grey_80 = 2131492917;
    public static final int material_blue_grey_800 = 2131492918;
    public static final int material_blue_grey_90 = 2131492919;
    public static final int material_blue_grey_900 = 2131492920;
    public static final int material_blue_grey_95 = 2131492921;
    public static final int material_blue_grey_950 = 2131492922;
    public static final int material_deep_teal_20 = 2131492923;
    public static final int material_deep_teal_200 = 2131492924;
    public static final int material_deep_teal_50 = 2131492925;
    public static final int material_deep_teal_500 = 2131492926;
    public static final int material_grey_100 = 2131492927;
    public static final int material_grey_300 = 2131492928;
    public static final int material_grey_50 = 2131492929;
    public static final int material_grey_600 = 2131492930;
    public static final int material_grey_800 = 2131492931;
    public static final int material_grey_850 = 2131492932;
    public static final int material_grey_900 = 2131492933;
    public static final int navigationBarColor = 2131492934;
    public static final int primary_dark_material_dark = 2131492935;
    public static final int primary_dark_material_light = 2131492936;
    public static final int primary_material_dark = 2131492937;
    public static final int primary_material_light = 2131492938;
    public static final int primary_text_default_material_dark = 2131492939;
    public static final int primary_text_default_material_light = 2131492940;
    public static final int primary_text_disabled_material_dark = 2131492941;
    public static final int primary_text_disabled_material_light = 2131492942;
    public static final int red_btn_bg_color = 2131492943;
    public static final int red_btn_bg_pressed_color = 2131492944;
    public static final int ripple_material_dark = 2131492945;
    public static final int ripple_material_light = 2131492946;
    public static final int secondary_text_default_material_dark = 2131492947;
    public static final int secondary_text_default_material_light = 2131492948;
    public static final int secondary_text_disabled_material_dark = 2131492949;
    public static final int secondary_text_disabled_material_light = 2131492950;
    public static final int success_stroke_color = 2131492951;
    public static final int sweet_dialog_bg_color = 2131492952;
    public static final int switch_thumb_disabled_material_dark = 2131492953;
    public static final int switch_thumb_disabled_material_light = 2131492954;
    /**
     * This field and the next hold 2131492983 and 2131492984, the top of the range, so they are
     * not contiguous with the surrounding switch_thumb fields at 2131492953 to 2131492956.
     */
    public static final int switch_thumb_material_dark = 2131492983;
    public static final int switch_thumb_material_light = 2131492984;
    /**
     * Continues the main run at 2131492955, one past switch_thumb_disabled_material_light,
     * skipping the two upper-run values listed just above.
     */
    public static final int switch_thumb_normal_material_dark = 2131492955;
    public static final int switch_thumb_normal_material_light = 2131492956;
    public static final int tab_selected = 2131492957;
    public static final int tab_unselected = 2131492958;
    public static final int tb_munion_item_force = 2131492959;
    public static final int textColorPrimary = 2131492960;
    public static final int text_color = 2131492961;
    public static final int trans_success_stroke_color = 2131492962;
    public static final int umeng_fb_audo_dialog_bg = 2131492963;
    public static final int umeng_fb_background = 2131492964;
    public static final int umeng_fb_gray = 2131492965;
    public static final int umeng_fb_lightblue = 2131492966;
    public static final int umeng_fb_line = 2131492967;
    public static final int umeng_fb_secondary_text_light = 2131492968;
    public static final int umeng_fb_tab_bg_pressed = 2131492969;
    public static final int umeng_fb_white = 2131492970;
    public static final int warning_stroke_color = 2131492971;
    /**
     * Holds 2131492972, the highest value of the main run; a new field given 2131492973 would
     * share its identifier with abc_background_cache_hint_selector_material_dark.
     */
    public static final int windowBackground = 2131492972;

    /**
     * Public no-argument constructor with an empty body; since every member is static, an instance
     * holds no state and reading the constants never needs one.
     */
    public R$color() {
    }
}
