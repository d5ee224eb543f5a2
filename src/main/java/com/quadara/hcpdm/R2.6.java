package com.quadara.hcpdm;

/**
 * Holds only int constants, grouped by resource kind with one nested class per kind. Every field
 * is public static final with a literal initializer, so each is a compile-time constant
 * expression. That lets it be used as an annotation argument or a switch case label, and javac
 * copies the number into every class that refers to it. A value changed here does not reach
 * already compiled callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Four entries, numbered 866 to 869. The numbering carries straight on into color, whose first
     * value is 870, so the two ranges touch without overlapping.
     */
    public static final class bool {
        /**
         * Within each nested class the names run in sorted order and the value rises by exactly
         * one per line. Inserting a name in the middle while keeping that pattern means
         * renumbering every later field. Because the ranges touch, it can also push into the start
         * of the next class.
         */
        public static final int abc_action_bar_embed_tabs = 866;
        public static final int abc_allow_stacked_button_bar = 867;
        public static final int abc_config_actionMenuItemAllCaps = 868;
        /**
         * Last bool value. 869 + 1 = 870 is where color begins.
         */
        public static final int mtrl_btn_textappearance_all_caps = 869;
    }

    /**
     * 309 entries, 870 to 1178 inclusive (1178 - 870 + 1 = 309). No value in this class repeats
     * one in bool or attr. Among the fields in this file, a bare int therefore identifies a single
     * field.
     */
    public static final class color {
        /**
         * A name that is a prefix of another comes first, for example green_f at 998 before
         * green_f6a at 999. An underscore also sorts before a letter, so check_circle at 926
         * precedes checkbox_themeable_attribute_color at 927. Names are used exactly as declared,
         * including mixed-case ones such as colorAccent and scanLineColor.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 870;
        public static final int abc_background_cache_hint_selector_material_light = 871;
        public static final int abc_btn_colored_borderless_text_material = 872;
        public static final int abc_btn_colored_text_material = 873;
        public static final int abc_color_highlight_material = 874;
        public static final int abc_decor_view_status_guard = 875;
        public static final int abc_decor_view_status_guard_light = 876;
        public static final int abc_hint_foreground_material_dark = 877;
        public static final int abc_hint_foreground_material_light = 878;
        public static final int abc_primary_text_disable_only_material_dark = 879;
        public static final int abc_primary_text_disable_only_material_light = 880;
        public static final int abc_primary_text_material_dark = 881;
        public static final int abc_primary_text_material_light = 882;
        public static final int abc_search_url_text = 883;
        public static final int abc_search_url_text_normal = 884;
        public static final int abc_search_url_text_pressed = 885;
        public static final int abc_search_url_text_selected = 886;
        public static final int abc_secondary_text_material_dark = 887;
        public static final int abc_secondary_text_material_light = 888;
        public static final int abc_tint_btn_checkable = 889;
        public static final int abc_tint_default = 890;
        public static final int abc_tint_edittext = 891;
        public static final int abc_tint_seek_thumb = 892;
        public static final int abc_tint_spinner = 893;
        public static final int abc_tint_switch_track = 894;
        public static final int accent_material_dark = 895;
        public static final int accent_material_light = 896;
        public static final int androidx_core_ripple_material_light = 897;
        public static final int androidx_core_secondary_text_default_material_light = 898;
        public static final int background_floating_material_dark = 899;
        public static final int background_floating_material_light = 900;
        public static final int background_material_dark = 901;
        public static final int background_material_light = 902;
        public static final int black_1e = 903;
        public static final int black_2e = 904;
        public static final int black_3f = 905;
        public static final int black_66 = 906;
        public static final int black_p50 = 907;
        public static final int black_transparent = 908;
        public static final int blue_cf = 909;
        public static final int blue_e4 = 910;
        public static final int blue_e5 = 911;
        public static final int bright_foreground_disabled_material_dark = 912;
        public static final int bright_foreground_disabled_material_light = 913;
        public static final int bright_foreground_inverse_material_dark = 914;
        public static final int bright_foreground_inverse_material_light = 915;
        public static final int bright_foreground_material_dark = 916;
        public static final int bright_foreground_material_light = 917;
        public static final int bule_f = 918;
        public static final int bule_fef = 919;
        public static final int button_material_dark = 920;
        public static final int button_material_light = 921;
        public static final int cardview_dark_background = 922;
        public static final int cardview_light_background = 923;
        public static final int cardview_shadow_end_color = 924;
        public static final int cardview_shadow_start_color = 925;
        public static final int check_circle = 926;
        public static final int checkbox_themeable_attribute_color = 927;
        public static final int colorAccent = 928;
        public static final int colorPrimary = 929;
        public static final int colorPrimaryDark = 930;
        public static final int colorVideoBackground = 931;
        public static final int colorVideoContent = 932;
        public static final int colorVideoTitle = 933;
        public static final int contents_text = 934;
        public static final int cyan_f = 935;
        public static final int cyan_fd2 = 936;
        public static final int defaultColor = 937;
        public static final int design_bottom_navigation_shadow_color = 938;
        public static final int design_box_stroke_color = 939;
        public static final int design_dark_default_color_background = 940;
        public static final int design_dark_default_color_error = 941;
        public static final int design_dark_default_color_on_background = 942;
        public static final int design_dark_default_color_on_error = 943;
        public static final int design_dark_default_color_on_primary = 944;
        public static final int design_dark_default_color_on_secondary = 945;
        public static final int design_dark_default_color_on_surface = 946;
        public static final int design_dark_default_color_primary = 947;
        public static final int design_dark_default_color_primary_dark = 948;
        public static final int design_dark_default_color_primary_variant = 949;
        public static final int design_dark_default_color_secondary = 950;
        public static final int design_dark_default_color_secondary_variant = 951;
        public static final int design_dark_default_color_surface = 952;
        public static final int design_default_color_background = 953;
        public static final int design_default_color_error = 954;
        public static final int design_default_color_on_background = 955;
        public static final int design_default_color_on_error = 956;
        public static final int design_default_color_on_primary = 957;
        public static final int design_default_color_on_secondary = 958;
        public static final int design_default_color_on_surface = 959;
        public static final int design_default_color_primary = 960;
        public static final int design_default_color_primary_dark = 961;
        public static final int design_default_color_primary_variant = 962;
        public static final int design_default_color_secondary = 963;
        public static final int design_default_color_secondary_variant = 964;
        public static final int design_default_color_surface = 965;
        public static final int design_error = 966;
        public static final int design_fab_shadow_end_color = 967;
        public static final int design_fab_shadow_mid_color = 968;
        public static final int design_fab_shadow_start_color = 969;
        public static final int design_fab_stroke_end_inner_color = 970;
        public static final int design_fab_stroke_end_outer_color = 971;
        public static final int design_fab_stroke_top_inner_color = 972;
        public static final int design_fab_stroke_top_outer_color = 973;
        public static final int design_icon_tint = 974;
        public static final int design_snackbar_background_color = 975;
        public static final int dim_foreground_disabled_material_dark = 976;
        public static final int dim_foreground_disabled_material_light = 977;
        public static final int dim_foreground_material_dark = 978;
        public static final int dim_foreground_material_light = 979;
        public static final int encode_view = 980;
        public static final int error_color_material_dark = 981;
        public static final int error_color_material_light = 982;
        public static final int font_project_navi = 983;
        public static final int font_rb = 984;
        public static final int foreground_material_dark = 985;
        public static final int foreground_material_light = 986;
        public static final int gray_99 = 987;
        public static final int gray_9f = 988;
        public static final int gray_e8 = 989;
        public static final int gray_e9 = 990;
        public static final int gray_f1 = 991;
        public static final int gray_f5 = 992;
        public static final int gray_f8 = 993;
        public static final int gray_fa = 994;
        public static final int green = 995;
        public static final int green_13b = 996;
        public static final int green_dc = 997;
        public static final int green_f = 998;
        public static final int green_f6a = 999;
        public static final int grey_33 = 1000;
        public static final int grey_66 = 1001;
        public static final int grey_75 = 1002;
        public static final int grey_99 = 1003;
        public static final int grey_c8 = 1004;
        public static final int grey_cc = 1005;
        public static final int grey_dd = 1006;
        public static final int grey_e2 = 1007;
        public static final int grey_e5 = 1008;
        public static final int grey_e9 = 1009;
        public static final int grey_ee = 1010;
        public static final int grey_ef0 = 1011;
        public static final int grey_f4f5f6 = 1012;
        public static final int grey_f7 = 1013;
        public static final int grey_f8 = 1014;
        public static final int highlighted_text_material_dark = 1015;
        public static final int highlighted_text_material_light = 1016;
        public static final int ijk_seek_background = 1017;
        public static final int ijk_seek_dot = 1018;
        public static final int ijk_seek_progress = 1019;
        public static final int ijk_seek_secondary_progress = 1020;
        public static final int ijk_voice_brightness_background = 1021;
        public static final int ijk_voice_brightness_progress_color = 1022;
        public static final int ijk_voice_brightness_text_color = 1023;
        public static final int main_color = 1024;
        public static final int main_color_light = 1025;
        public static final int material_blue_grey_800 = 1026;
        public static final int material_blue_grey_900 = 1027;
        public static final int material_blue_grey_950 = 1028;
        public static final int material_deep_teal_200 = 1029;
        public static final int material_deep_teal_500 = 1030;
        public static final int material_grey_100 = 1031;
        public static final int material_grey_300 = 1032;
        public static final int material_grey_50 = 1033;
        public static final int material_grey_600 = 1034;
        public static final int material_grey_800 = 1035;
        public static final int material_grey_850 = 1036;
        public static final int material_grey_900 = 1037;
        public static final int material_on_background_disabled = 1038;
        public static final int material_on_background_emphasis_high_type = 1039;
        public static final int material_on_background_emphasis_medium = 1040;
        public static final int material_on_primary_disabled = 1041;
        public static final int material_on_primary_emphasis_high_type = 1042;
        public static final int material_on_primary_emphasis_medium = 1043;
        public static final int material_on_surface_disabled = 1044;
        public static final int material_on_surface_emphasis_high_type = 1045;
        public static final int material_on_surface_emphasis_medium = 1046;
        public static final int material_on_surface_stroke = 1047;
        public static final int material_slider_active_tick_marks_color = 1048;
        public static final int material_slider_active_track_color = 1049;
        public static final int material_slider_halo_color = 1050;
        public static final int material_slider_inactive_tick_marks_color = 1051;
        public static final int material_slider_inactive_track_color = 1052;
        public static final int material_slider_thumb_color = 1053;
        public static final int mtrl_bottom_nav_colored_item_tint = 1054;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1055;
        public static final int mtrl_bottom_nav_item_tint = 1056;
        public static final int mtrl_bottom_nav_ripple_color = 1057;
        public static final int mtrl_btn_bg_color_selector = 1058;
        public static final int mtrl_btn_ripple_color = 1059;
        public static final int mtrl_btn_stroke_color_selector = 1060;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1061;
        public static final int mtrl_btn_text_btn_ripple_color = 1062;
        public static final int mtrl_btn_text_color_disabled = 1063;
        public static final int mtrl_btn_text_color_selector = 1064;
        public static final int mtrl_btn_transparent_bg_color = 1065;
        public static final int mtrl_calendar_item_stroke_color = 1066;
        public static final int mtrl_calendar_selected_range = 1067;
        public static final int mtrl_card_view_foreground = 1068;
        public static final int mtrl_card_view_ripple = 1069;
        public static final int mtrl_chip_background_color = 1070;
        public static final int mtrl_chip_close_icon_tint = 1071;
        public static final int mtrl_chip_ripple_color = 1072;
        public static final int mtrl_chip_surface_color = 1073;
        public static final int mtrl_chip_text_color = 1074;
        public static final int mtrl_choice_chip_background_color = 1075;
        public static final int mtrl_choice_chip_ripple_color = 1076;
        public static final int mtrl_choice_chip_text_color = 1077;
        public static final int mtrl_error = 1078;
        public static final int mtrl_fab_bg_color_selector = 1079;
        public static final int mtrl_fab_icon_text_color_selector = 1080;
        public static final int mtrl_fab_ripple_color = 1081;
        public static final int mtrl_filled_background_color = 1082;
        public static final int mtrl_filled_icon_tint = 1083;
        public static final int mtrl_filled_stroke_color = 1084;
        public static final int mtrl_indicator_text_color = 1085;
        public static final int mtrl_navigation_item_background_color = 1086;
        public static final int mtrl_navigation_item_icon_tint = 1087;
        public static final int mtrl_navigation_item_text_color = 1088;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1089;
        public static final int mtrl_outlined_icon_tint = 1090;
        public static final int mtrl_outlined_stroke_color = 1091;
        public static final int mtrl_popupmenu_overlay_color = 1092;
        public static final int mtrl_scrim_color = 1093;
        public static final int mtrl_tabs_colored_ripple_color = 1094;
        public static final int mtrl_tabs_icon_color_selector = 1095;
        public static final int mtrl_tabs_icon_color_selector_colored = 1096;
        public static final int mtrl_tabs_legacy_text_color_selector = 1097;
        public static final int mtrl_tabs_ripple_color = 1098;
        public static final int mtrl_text_btn_text_color_selector = 1099;
        public static final int mtrl_textinput_default_box_stroke_color = 1100;
        public static final int mtrl_textinput_disabled_color = 1101;
        public static final int mtrl_textinput_filled_box_default_background_color = 1102;
        public static final int mtrl_textinput_focused_box_stroke_color = 1103;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1104;
        public static final int node_f1 = 1105;
        public static final int node_f5 = 1106;
        public static final int node_f6 = 1107;
        public static final int notification_action_color_filter = 1108;
        public static final int notification_icon_bg_color = 1109;
        public static final int orange_d43 = 1110;
        public static final int pickerview_bg_topbar = 1111;
        public static final int pickerview_overlay = 1112;
        public static final int pickerview_timebtn_nor = 1113;
        public static final int pickerview_timebtn_pre = 1114;
        public static final int pickerview_topbar_title = 1115;
        public static final int pickerview_wheelview_textcolor_center = 1116;
        public static final int pickerview_wheelview_textcolor_divider = 1117;
        public static final int pickerview_wheelview_textcolor_out = 1118;
        public static final int possible_result_points = 1119;
        public static final int primary_dark_material_dark = 1120;
        public static final int primary_dark_material_light = 1121;
        public static final int primary_material_dark = 1122;
        public static final int primary_material_light = 1123;
        public static final int primary_text_default_material_dark = 1124;
        public static final int primary_text_default_material_light = 1125;
        public static final int primary_text_disabled_material_dark = 1126;
        public static final int primary_text_disabled_material_light = 1127;
        public static final int pur_f = 1128;
        public static final int purple_3ef = 1129;
        public static final int purple_ed = 1130;
        public static final int radiobutton_themeable_attribute_color = 1131;
        public static final int react = 1132;
        public static final int red = 1133;
        public static final int red_343 = 1134;
        public static final int result_minor_text = 1135;
        public static final int result_points = 1136;
        public static final int result_text = 1137;
        public static final int result_view = 1138;
        public static final int ripple_material_dark = 1139;
        public static final int ripple_material_light = 1140;
        public static final int scanLineColor = 1141;
        public static final int secondary_text_default_material_dark = 1142;
        public static final int secondary_text_default_material_light = 1143;
        public static final int secondary_text_disabled_material_dark = 1144;
        public static final int secondary_text_disabled_material_light = 1145;
        public static final int status_text = 1146;
        public static final int switch_thumb_disabled_material_dark = 1147;
        public static final int switch_thumb_disabled_material_light = 1148;
        public static final int switch_thumb_material_dark = 1149;
        public static final int switch_thumb_material_light = 1150;
        public static final int switch_thumb_normal_material_dark = 1151;
        public static final int switch_thumb_normal_material_light = 1152;
        public static final int test_mtrl_calendar_day = 1153;
        public static final int test_mtrl_calendar_day_selected = 1154;
        public static final int tooltip_background_dark = 1155;
        public static final int tooltip_background_light = 1156;
        public static final int translucent = 1157;
        public static final int transparent = 1158;
        public static final int viewfinder_mask = 1159;
        public static final int white = 1160;
        public static final int yellow_934 = 1161;
        public static final int yellow_ff = 1162;
        public static final int yt_black_text = 1163;
        public static final int yt_btn_unable = 1164;
        public static final int yt_button_color_press = 1165;
        public static final int yt_dlg_no_btn_text = 1166;
        public static final int yt_dlg_text = 1167;
        public static final int yt_gray_gap = 1168;
        public static final int yt_grey_bg = 1169;
        public static final int yt_grey_text = 1170;
        public static final int yt_line_color = 1171;
        public static final int yt_result_text = 1172;
        public static final int yt_sdk_base_blue = 1173;
        public static final int yt_sdk_base_blue_white = 1174;
        public static final int yt_sdk_guide_bg = 1175;
        public static final int yt_sdk_verify_bg = 1176;
        public static final int yt_upload_bg = 1177;
        /**
         * Last color value, 1178. The next number above every range in this file is 1179, and no
         * field here uses 137 to 865 either.
         */
        public static final int yt_white = 1178;
    }

    /**
     * Declared after color but numbered lowest: 93 entries from 44 to 136 (136 - 44 + 1 = 93). The
     * order of the nested classes in the source has no bearing on the values; only the literals
     * decide them. No field in this file takes 0 to 43.
     */
    public static final class attr {
        public static final int actionBarDivider = 44;
        public static final int actionBarItemBackground = 45;
        public static final int actionBarPopupTheme = 46;
        public static final int actionBarSize = 47;
        public static final int actionBarSplitStyle = 48;
        public static final int actionBarStyle = 49;
        public static final int actionBarTabBarStyle = 50;
        public static final int actionBarTabStyle = 51;
        public static final int actionBarTabTextStyle = 52;
        public static final int actionBarTheme = 53;
        public static final int actionBarWidgetTheme = 54;
        public static final int actionButtonStyle = 55;
        public static final int actionDropDownStyle = 56;
        public static final int actionLayout = 57;
        public static final int actionMenuTextAppearance = 58;
        public static final int actionMenuTextColor = 59;
        public static final int actionModeBackground = 60;
        public static final int actionModeCloseButtonStyle = 61;
        public static final int actionModeCloseDrawable = 62;
        public static final int actionModeCopyDrawable = 63;
        public static final int actionModeCutDrawable = 64;
        public static final int actionModeFindDrawable = 65;
        public static final int actionModePasteDrawable = 66;
        public static final int actionModePopupWindowStyle = 67;
        public static final int actionModeSelectAllDrawable = 68;
        public static final int actionModeShareDrawable = 69;
        public static final int actionModeSplitBackground = 70;
        public static final int actionModeStyle = 71;
        public static final int actionModeWebSearchDrawable = 72;
        public static final int actionOverflowButtonStyle = 73;
        public static final int actionOverflowMenuStyle = 74;
        public static final int actionProviderClass = 75;
        public static final int actionTextColorAlpha = 76;
        public static final int actionViewClass = 77;
        public static final int activityChooserViewStyle = 78;
        public static final int alertDialogButtonGroupStyle = 79;
        public static final int alertDialogCenterButtons = 80;
        public static final int alertDialogStyle = 81;
        public static final int alertDialogTheme = 82;
        public static final int allowStacking = 83;
        public static final int alpha = 84;
        public static final int alphabeticModifiers = 85;
        public static final int animationMode = 86;
        public static final int appBarLayoutStyle = 87;
        public static final int arrowHeadLength = 88;
        public static final int arrowShaftLength = 89;
        public static final int autoCompleteTextViewStyle = 90;
        public static final int autoPlaying = 91;
        public static final int autoSizeMaxTextSize = 92;
        public static final int autoSizeMinTextSize = 93;
        public static final int autoSizePresetSizes = 94;
        public static final int autoSizeStepGranularity = 95;
        public static final int autoSizeTextType = 96;
        public static final int background = 97;
        public static final int backgroundColor = 98;
        public static final int backgroundInsetBottom = 99;
        public static final int backgroundInsetEnd = 100;
        public static final int backgroundInsetStart = 101;
        public static final int backgroundInsetTop = 102;
        public static final int backgroundOverlayColorAlpha = 103;
        public static final int backgroundSplit = 104;
        public static final int backgroundStacked = 105;
        public static final int backgroundTint = 106;
        public static final int backgroundTintMode = 107;
        public static final int badgeGravity = 108;
        public static final int badgeStyle = 109;
        public static final int badgeTextColor = 110;
        public static final int barLength = 111;
        public static final int barrierAllowsGoneWidgets = 112;
        public static final int barrierDirection = 113;
        public static final int behavior_autoHide = 114;
        public static final int behavior_autoShrink = 115;
        public static final int behavior_draggable = 116;
        public static final int behavior_expandedOffset = 117;
        public static final int behavior_fitToContents = 118;
        public static final int behavior_halfExpandedRatio = 119;
        public static final int behavior_hideable = 120;
        public static final int behavior_overlapTop = 121;
        public static final int behavior_peekHeight = 122;
        public static final int behavior_saveFlags = 123;
        public static final int behavior_skipCollapsed = 124;
        public static final int borderWidth = 125;
        public static final int borderlessButtonStyle = 126;
        public static final int bottomAppBarStyle = 127;
        public static final int bottomNavigationStyle = 128;
        public static final int bottomSheetDialogTheme = 129;
        public static final int bottomSheetStyle = 130;
        public static final int boxBackgroundColor = 131;
        public static final int boxBackgroundMode = 132;
        public static final int boxCollapsedPaddingTop = 133;
        public static final int boxCornerRadiusBottomEnd = 134;
        public static final int boxCornerRadiusBottomStart = 135;
        /**
         * Last attr value, 136. No field in this file uses the gap from 137 up to bool's first
         * value of 866.
         */
        public static final int boxCornerRadiusTopEnd = 136;
    }
}
