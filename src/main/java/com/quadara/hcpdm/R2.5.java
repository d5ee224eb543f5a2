package com.quadara.hcpdm;

/**
 * Holds only int constants, grouped by kind in nested classes; nothing here is computed at run
 * time. Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. It may therefore be used as a switch case label or an annotation element value. Its
 * value is also copied into each class that reads it when that class is compiled, so a changed
 * number takes effect only in code recompiled against this file.
 */
public final class R2 {
    /**
     * The style values run without gaps from 0x10d1 to 0x1154, that is 0x1154 - 0x10d1 + 1 = 0x84
     * = 132 entries, one per field below. No value is used twice. A new entry needs a value not
     * already taken here, since two equal constants used as labels in one switch stop it from
     * compiling.
     */
    public static final class style {
        public static final int Widget_AppCompat_RatingBar_Small=0x10d1;
        public static final int Widget_AppCompat_SearchView=0x10d2;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x10d3;
        public static final int Widget_AppCompat_SeekBar=0x10d4;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x10d5;
        public static final int Widget_AppCompat_Spinner=0x10d6;
        public static final int Widget_AppCompat_Spinner_DropDown=0x10d7;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x10d8;
        public static final int Widget_AppCompat_Spinner_Underlined=0x10d9;
        public static final int Widget_AppCompat_TextView=0x10da;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x10db;
        public static final int Widget_AppCompat_Toolbar=0x10dc;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x10dd;
        public static final int Widget_Compat_NotificationActionContainer=0x10de;
        public static final int Widget_Compat_NotificationActionText=0x10df;
        public static final int Widget_Design_AppBarLayout=0x10e0;
        public static final int Widget_Design_BottomNavigationView=0x10e1;
        public static final int Widget_Design_BottomSheet_Modal=0x10e2;
        public static final int Widget_Design_CollapsingToolbar=0x10e3;
        public static final int Widget_Design_FloatingActionButton=0x10e4;
        public static final int Widget_Design_NavigationView=0x10e5;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x10e6;
        public static final int Widget_Design_Snackbar=0x10e7;
        public static final int Widget_Design_TabLayout=0x10e8;
        public static final int Widget_Design_TextInputEditText=0x10e9;
        public static final int Widget_Design_TextInputLayout=0x10ea;
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x10eb;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x10ec;
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x10ed;
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x10ee;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x10ef;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x10f0;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x10f1;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x10f2;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x10f3;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x10f4;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x10f5;
        public static final int Widget_MaterialComponents_Badge=0x10f6;
        public static final int Widget_MaterialComponents_BottomAppBar=0x10f7;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x10f8;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x10f9;
        public static final int Widget_MaterialComponents_BottomNavigationView=0x10fa;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x10fb;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x10fc;
        public static final int Widget_MaterialComponents_BottomSheet=0x10fd;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x10fe;
        public static final int Widget_MaterialComponents_Button=0x10ff;
        public static final int Widget_MaterialComponents_Button_Icon=0x1100;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1101;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1102;
        public static final int Widget_MaterialComponents_Button_TextButton=0x1103;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1104;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1105;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1106;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1107;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x1108;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1109;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x110a;
        public static final int Widget_MaterialComponents_CardView=0x110b;
        public static final int Widget_MaterialComponents_CheckedTextView=0x110c;
        /**
         * Declared ahead of the Chip_ entries below but numbered after them. Chip_Action to
         * Chip_Filter take 0x110d to 0x1110, and this one takes 0x1111. In ASCII order 'G' sorts
         * before '_', so declaration order and value order part ways here. Code must not find one
         * constant from another by its position or by adding an offset.
         */
        public static final int Widget_MaterialComponents_ChipGroup=0x1111;
        public static final int Widget_MaterialComponents_Chip_Action=0x110d;
        public static final int Widget_MaterialComponents_Chip_Choice=0x110e;
        public static final int Widget_MaterialComponents_Chip_Entry=0x110f;
        public static final int Widget_MaterialComponents_Chip_Filter=0x1110;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x1112;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x1113;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x1114;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x1115;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x1116;
        public static final int Widget_MaterialComponents_FloatingActionButton=0x1117;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1118;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1119;
        public static final int Widget_MaterialComponents_MaterialCalendar=0x111a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x111b;
        /**
         * Same split as ChipGroup. This name is declared before the three Day_ entries yet holds
         * 0x111f, one past Day_Today at 0x111e. The run then goes on at 0x1120 on the line after
         * them.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x111f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x111c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x111d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x111e;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x1120;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x1121;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x1122;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x1123;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x1124;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x1125;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x1126;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x1127;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x1128;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x1129;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x112a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x112b;
        public static final int Widget_MaterialComponents_NavigationView=0x112c;
        public static final int Widget_MaterialComponents_PopupMenu=0x112d;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x112e;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x112f;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x1130;
        public static final int Widget_MaterialComponents_ShapeableImageView=0x1131;
        public static final int Widget_MaterialComponents_Slider=0x1132;
        public static final int Widget_MaterialComponents_Snackbar=0x1133;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x1134;
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x1135;
        public static final int Widget_MaterialComponents_TabLayout=0x1136;
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x1137;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x1138;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x1139;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x113a;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x113b;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x113c;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x113d;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x113e;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x113f;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x1140;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x1141;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x1142;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x1143;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x1144;
        public static final int Widget_MaterialComponents_TextView=0x1145;
        public static final int Widget_MaterialComponents_Toolbar=0x1146;
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x1147;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x1148;
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x1149;
        public static final int Widget_MaterialComponents_Tooltip=0x114a;
        public static final int Widget_Support_CoordinatorLayout=0x114b;
        public static final int YtAlertButton_No=0x114c;
        public static final int YtAlertButton_Yes=0x114d;
        public static final int ZxingTheme=0x114e;
        /**
         * Upper-case letters sort before lower-case ones in ASCII, so the lower-case names follow
         * ZxingTheme and carry on its run: 0x114e, then 0x114f here.
         */
        public static final int action_padding=0x114f;
        public static final int myDialog=0x1150;
        public static final int myProgressBarStyleLarge=0x1151;
        public static final int popwin_anim_style=0x1152;
        public static final int tab_rb_style=0x1153;
        /**
         * Last style value. Outside the ChipGroup and DayTextView spots, values climb by one per
         * line in declaration order. Inserting a name in the middle while keeping the run gap-free
         * renumbers every later entry, and classes compiled earlier keep the old numbers.
         */
        public static final int yt_white_text_16sp_style=0x1154;
    }

    /**
     * The string values run without gaps from 0x0DDA to 0x0E91, that is 0x0E91 - 0x0DDA + 1 = 184
     * entries. All of them stay below the style range, which starts at 0x10d1, so within this file
     * no string constant equals a style constant. Upper-case hex here and lower-case hex in style
     * are the same kind of int; only the spelling differs.
     */
    public static final class string {
        /**
         * First string entry. In this class names are in ASCII order and values climb by one per
         * line, so declaration order and value order agree. For example, app_name sits 27 lines
         * below and holds 0x0DDA + 27 = 0x0DF5.
         */
        public static final int abc_action_bar_home_description=0x0DDA;
        public static final int abc_action_bar_up_description=0x0DDB;
        public static final int abc_action_menu_overflow_description=0x0DDC;
        public static final int abc_action_mode_done=0x0DDD;
        public static final int abc_activity_chooser_view_see_all=0x0DDE;
        public static final int abc_activitychooserview_choose_application=0x0DDF;
        public static final int abc_capital_off=0x0DE0;
        public static final int abc_capital_on=0x0DE1;
        public static final int abc_menu_alt_shortcut_label=0x0DE2;
        public static final int abc_menu_ctrl_shortcut_label=0x0DE3;
        public static final int abc_menu_delete_shortcut_label=0x0DE4;
        public static final int abc_menu_enter_shortcut_label=0x0DE5;
        public static final int abc_menu_function_shortcut_label=0x0DE6;
        public static final int abc_menu_meta_shortcut_label=0x0DE7;
        public static final int abc_menu_shift_shortcut_label=0x0DE8;
        public static final int abc_menu_space_shortcut_label=0x0DE9;
        public static final int abc_menu_sym_shortcut_label=0x0DEA;
        public static final int abc_prepend_shortcut_label=0x0DEB;
        public static final int abc_search_hint=0x0DEC;
        public static final int abc_searchview_description_clear=0x0DED;
        public static final int abc_searchview_description_query=0x0DEE;
        public static final int abc_searchview_description_search=0x0DEF;
        public static final int abc_searchview_description_submit=0x0DF0;
        public static final int abc_searchview_description_voice=0x0DF1;
        public static final int abc_shareactionprovider_share_with=0x0DF2;
        public static final int abc_shareactionprovider_share_with_application=0x0DF3;
        public static final int abc_toolbar_collapse_description=0x0DF4;
        public static final int app_name=0x0DF5;
        /**
         * In ASCII order '_' sorts before 'b', which is why app_name (0x0DF5) comes just before
         * appbar_scrolling_view_behavior (0x0DF6).
         */
        public static final int appbar_scrolling_view_behavior=0x0DF6;
        public static final int bottom_sheet_behavior=0x0DF7;
        public static final int button_ok=0x0DF8;
        public static final int camera_permission_required=0x0DF9;
        public static final int character_counter_content_description=0x0DFA;
        public static final int character_counter_overflowed_content_description=0x0DFB;
        public static final int character_counter_pattern=0x0DFC;
        public static final int chip_text=0x0DFD;
        public static final int clear_text_end_icon_content_description=0x0DFE;
        public static final int default_load_data_fail_str=0x0DFF;
        public static final int default_load_fail_str=0x0E00;
        public static final int default_load_no_data_str=0x0E01;
        public static final int default_load_no_has_str=0x0E02;
        public static final int default_load_no_has_text=0x0E03;
        public static final int default_load_no_network_str=0x0E04;
        public static final int default_load_null_str=0x0E05;
        public static final int error_icon_content_description=0x0E06;
        public static final int exposed_dropdown_menu_content_description=0x0E07;
        public static final int fab_transformation_scrim_behavior=0x0E08;
        public static final int fab_transformation_sheet_behavior=0x0E09;
        public static final int fl_act_blink=0x0E0A;
        public static final int fl_act_error=0x0E0B;
        public static final int fl_act_light_not_right=0x0E0C;
        public static final int fl_act_nod_head=0x0E0D;
        public static final int fl_act_open_mouth=0x0E0E;
        public static final int fl_act_screen_shaking=0x0E0F;
        public static final int fl_act_shake_head=0x0E10;
        public static final int fl_act_silence=0x0E11;
        public static final int fl_incomplete_face=0x0E12;
        public static final int fl_no_chin=0x0E13;
        public static final int fl_no_face=0x0E14;
        public static final int fl_no_left_eye=0x0E15;
        public static final int fl_no_left_face=0x0E16;
        public static final int fl_no_mouth=0x0E17;
        public static final int fl_no_nose=0x0E18;
        public static final int fl_no_right_eye=0x0E19;
        public static final int fl_no_right_face=0x0E1A;
        public static final int fl_pose_closer=0x0E1B;
        public static final int fl_pose_farer=0x0E1C;
        public static final int fl_pose_incorrect=0x0E1D;
        public static final int fl_pose_keep=0x0E1E;
        public static final int fl_pose_not_in_rect=0x0E1F;
        public static final int fl_pose_open_eye=0x0E20;
        public static final int fl_reflect_prepare=0x0E21;
        public static final int fl_too_many_faces=0x0E22;
        public static final int hide_bottom_view_on_scroll_behavior=0x0E23;
        public static final int icon_content_description=0x0E24;
        public static final int item_view_role_description=0x0E25;
        /**
         * load_fail and load_null (0x0E26, 0x0E27) are distinct from default_load_fail_str and
         * default_load_null_str (0x0E00, 0x0E05). A comparison against one of them never matches
         * the other.
         */
        public static final int load_fail=0x0E26;
        public static final int load_null=0x0E27;
        public static final int load_succeed=0x0E28;
        public static final int loading=0x0E29;
        public static final int material_slider_range_end=0x0E2A;
        public static final int material_slider_range_start=0x0E2B;
        public static final int msg_cam_error=0x0E2C;
        public static final int msg_camera_framework_bug=0x0E2D;
        public static final int msg_inner_error=0x0E2E;
        public static final int msg_light_bright=0x0E2F;
        public static final int msg_light_dark=0x0E30;
        public static final int msg_light_norm=0x0E31;
        public static final int msg_net_error=0x0E32;
        public static final int msg_param_error=0x0E33;
        public static final int msg_user_cancel=0x0E34;
        public static final int mtrl_badge_numberless_content_description=0x0E35;
        public static final int mtrl_chip_close_icon_content_description=0x0E36;
        public static final int mtrl_exceed_max_badge_number_content_description=0x0E37;
        public static final int mtrl_exceed_max_badge_number_suffix=0x0E38;
        public static final int mtrl_picker_a11y_next_month=0x0E39;
        public static final int mtrl_picker_a11y_prev_month=0x0E3A;
        public static final int mtrl_picker_announce_current_selection=0x0E3B;
        public static final int mtrl_picker_cancel=0x0E3C;
        public static final int mtrl_picker_confirm=0x0E3D;
        public static final int mtrl_picker_date_header_selected=0x0E3E;
        public static final int mtrl_picker_date_header_title=0x0E3F;
        public static final int mtrl_picker_date_header_unselected=0x0E40;
        public static final int mtrl_picker_day_of_week_column_header=0x0E41;
        public static final int mtrl_picker_invalid_format=0x0E42;
        public static final int mtrl_picker_invalid_format_example=0x0E43;
        public static final int mtrl_picker_invalid_format_use=0x0E44;
        public static final int mtrl_picker_invalid_range=0x0E45;
        public static final int mtrl_picker_navigate_to_year_description=0x0E46;
        public static final int mtrl_picker_out_of_range=0x0E47;
        public static final int mtrl_picker_range_header_only_end_selected=0x0E48;
        public static final int mtrl_picker_range_header_only_start_selected=0x0E49;
        public static final int mtrl_picker_range_header_selected=0x0E4A;
        public static final int mtrl_picker_range_header_title=0x0E4B;
        public static final int mtrl_picker_range_header_unselected=0x0E4C;
        public static final int mtrl_picker_save=0x0E4D;
        public static final int mtrl_picker_text_input_date_hint=0x0E4E;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x0E4F;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x0E50;
        public static final int mtrl_picker_text_input_day_abbr=0x0E51;
        public static final int mtrl_picker_text_input_month_abbr=0x0E52;
        public static final int mtrl_picker_text_input_year_abbr=0x0E53;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x0E54;
        public static final int mtrl_picker_toggle_to_day_selection=0x0E55;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x0E56;
        public static final int mtrl_picker_toggle_to_year_selection=0x0E57;
        /**
         * Holds 0x0E58, separate from pull_to_refresh at 0x0E85. The two names differ only by a
         * prefix, but their values differ, so one cannot stand in for the other in a switch or
         * lookup keyed on the number.
         */
        public static final int my_pull_to_refresh=0x0E58;
        public static final int net_fetch_data=0x0E59;
        public static final int net_fetch_failed=0x0E5A;
        public static final int net_reporting=0x0E5B;
        public static final int ocr_auto_succeed=0x0E5C;
        public static final int ocr_auto_timeout=0x0E5D;
        public static final int ocr_cam_begin_focus=0x0E5E;
        public static final int ocr_cam_blur=0x0E5F;
        public static final int ocr_cam_end_focus=0x0E60;
        public static final int ocr_card_closer=0x0E61;
        public static final int ocr_card_farer=0x0E62;
        public static final int ocr_manual_succeed=0x0E63;
        public static final int ocr_no_card=0x0E64;
        public static final int ocr_pose_keep=0x0E65;
        public static final int ocr_switch_to_auto=0x0E66;
        public static final int ocr_switch_to_manual=0x0E67;
        public static final int ocr_viid_card_down=0x0E68;
        public static final int ocr_viid_card_keep_vert=0x0E69;
        public static final int ocr_viid_card_left=0x0E6A;
        public static final int ocr_viid_card_near_edge=0x0E6B;
        public static final int ocr_viid_card_not_found=0x0E6C;
        public static final int ocr_viid_card_revert=0x0E6D;
        public static final int ocr_viid_card_revertdone=0x0E6E;
        public static final int ocr_viid_card_right=0x0E6F;
        public static final int ocr_viid_card_too_far=0x0E70;
        public static final int ocr_viid_card_up=0x0E71;
        public static final int ocr_viid_finish=0x0E72;
        public static final int ocr_viid_not_card01=0x0E73;
        public static final int ocr_viid_not_card02=0x0E74;
        public static final int ocr_viid_not_card03=0x0E75;
        public static final int password_toggle_content_description=0x0E76;
        public static final int path_password_eye=0x0E77;
        public static final int path_password_eye_mask_strike_through=0x0E78;
        public static final int path_password_eye_mask_visible=0x0E79;
        public static final int path_password_strike_through=0x0E7A;
        public static final int pickerview_cancel=0x0E7B;
        public static final int pickerview_day=0x0E7C;
        public static final int pickerview_hours=0x0E7D;
        public static final int pickerview_minutes=0x0E7E;
        public static final int pickerview_month=0x0E7F;
        public static final int pickerview_seconds=0x0E80;
        public static final int pickerview_submit=0x0E81;
        public static final int pickerview_year=0x0E82;
        public static final int please_input=0x0E83;
        public static final int please_select=0x0E84;
        public static final int pull_to_refresh=0x0E85;
        public static final int pullup_to_load=0x0E86;
        public static final int refresh_fail=0x0E87;
        public static final int refresh_succeed=0x0E88;
        public static final int refreshing=0x0E89;
        public static final int release_to_load=0x0E8A;
        public static final int release_to_refresh=0x0E8B;
        public static final int rst_failed=0x0E8C;
        public static final int rst_succeed=0x0E8D;
        public static final int search_menu_title=0x0E8E;
        public static final int status_bar_notification_info_overflow=0x0E8F;
        public static final int viewfinderview_status_text1=0x0E90;
        public static final int viewfinderview_status_text2=0x0E91;
    }
}
