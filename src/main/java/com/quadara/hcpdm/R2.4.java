package com.quadara.hcpdm;

// Resource identifier constants, grouped by resource type.
public final class R2 {
    /**
     * Attribute constants, named Owner_attribute. The values form one unbroken run from 0x14cc
     * (5324) to 0x15b8 (5560), which is 5560 - 5324 + 1 = 237 constants with no value used twice.
     * Each group holds a contiguous block inside that run. A changed or added value must keep all
     * values distinct. As static final ints, these are compile-time constants: Java copies their
     * values into every class that uses them. Such classes must be recompiled after a value
     * changes. Being constants, they may also appear in annotation arguments and switch case
     * labels.
     */
    public static final class styleable {
        /**
         * The Slider group holds twelve values, 0x14cc through 0x14d7.
         */
        public static final int Slider_labelBehavior = 0x14cc;
        public static final int Slider_labelStyle = 0x14cd;
        public static final int Slider_thumbColor = 0x14ce;
        public static final int Slider_thumbElevation = 0x14cf;
        public static final int Slider_thumbRadius = 0x14d0;
        public static final int Slider_tickColor = 0x14d1;
        public static final int Slider_tickColorActive = 0x14d2;
        public static final int Slider_tickColorInactive = 0x14d3;
        public static final int Slider_trackColor = 0x14d4;
        public static final int Slider_trackColorActive = 0x14d5;
        public static final int Slider_trackColorInactive = 0x14d6;
        public static final int Slider_trackHeight = 0x14d7;
        /**
         * SnackbarLayout is listed before Snackbar, yet its values 0x14db–0x14e2 come after
         * Snackbar's 0x14d8–0x14da. Listing order does not follow value order here. A neighbour in
         * the listing is therefore no guide to the value of a new or moved entry.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x14dc;
        /**
         * android_maxWidth is listed second but holds the lowest value in its group, 0x14db. In
         * every group below that has them, android_ attributes take the group's first values,
         * ahead of the others.
         */
        public static final int SnackbarLayout_android_maxWidth = 0x14db;
        public static final int SnackbarLayout_animationMode = 0x14dd;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x14de;
        public static final int SnackbarLayout_backgroundTint = 0x14df;
        public static final int SnackbarLayout_backgroundTintMode = 0x14e0;
        public static final int SnackbarLayout_elevation = 0x14e1;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x14e2;
        public static final int Snackbar_snackbarButtonStyle = 0x14d8;
        public static final int Snackbar_snackbarStyle = 0x14d9;
        public static final int Snackbar_snackbarTextViewStyle = 0x14da;
        /**
         * The android_ values run entries 0x14e3, popupBackground 0x14e4, prompt 0x14e5,
         * dropDownWidth 0x14e6. That is neither alphabetical nor listing order. popupTheme, with
         * no android_ prefix, follows at 0x14e7.
         */
        public static final int Spinner_android_dropDownWidth = 0x14e6;
        public static final int Spinner_android_entries = 0x14e3;
        public static final int Spinner_android_popupBackground = 0x14e4;
        public static final int Spinner_android_prompt = 0x14e5;
        public static final int Spinner_popupTheme = 0x14e7;
        /**
         * StateListDrawableItem_android_drawable is listed before the StateListDrawable entries.
         * Its value, 0x14ee, comes after all six of theirs, 0x14e8–0x14ed.
         */
        public static final int StateListDrawableItem_android_drawable = 0x14ee;
        public static final int StateListDrawable_android_constantSize = 0x14eb;
        public static final int StateListDrawable_android_dither = 0x14e8;
        public static final int StateListDrawable_android_enterFadeDuration = 0x14ec;
        public static final int StateListDrawable_android_exitFadeDuration = 0x14ed;
        public static final int StateListDrawable_android_variablePadding = 0x14ea;
        public static final int StateListDrawable_android_visible = 0x14e9;
        public static final int StickyScrollView_stuckShadowDrawable = 0x14ef;
        public static final int StickyScrollView_stuckShadowHeight = 0x14f0;
        /**
         * textOff is listed first, but textOn has the lower value: 0x14f1 against 0x14f2.
         */
        public static final int SwitchCompat_android_textOff = 0x14f2;
        public static final int SwitchCompat_android_textOn = 0x14f1;
        public static final int SwitchCompat_android_thumb = 0x14f3;
        public static final int SwitchCompat_showText = 0x14f4;
        public static final int SwitchCompat_splitTrack = 0x14f5;
        public static final int SwitchCompat_switchMinWidth = 0x14f6;
        public static final int SwitchCompat_switchPadding = 0x14f7;
        public static final int SwitchCompat_switchTextAppearance = 0x14f8;
        public static final int SwitchCompat_thumbTextPadding = 0x14f9;
        public static final int SwitchCompat_thumbTint = 0x14fa;
        public static final int SwitchCompat_thumbTintMode = 0x14fb;
        public static final int SwitchCompat_track = 0x14fc;
        public static final int SwitchCompat_trackTint = 0x14fd;
        public static final int SwitchCompat_trackTintMode = 0x14fe;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x14ff;
        public static final int TabItem_android_icon = 0x1500;
        public static final int TabItem_android_layout = 0x1501;
        public static final int TabItem_android_text = 0x1502;
        public static final int TabLayout_tabBackground = 0x1503;
        public static final int TabLayout_tabContentStart = 0x1504;
        public static final int TabLayout_tabGravity = 0x1505;
        public static final int TabLayout_tabIconTint = 0x1506;
        public static final int TabLayout_tabIconTintMode = 0x1507;
        public static final int TabLayout_tabIndicator = 0x1508;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x1509;
        public static final int TabLayout_tabIndicatorColor = 0x150a;
        public static final int TabLayout_tabIndicatorFullWidth = 0x150b;
        public static final int TabLayout_tabIndicatorGravity = 0x150c;
        public static final int TabLayout_tabIndicatorHeight = 0x150d;
        public static final int TabLayout_tabInlineLabel = 0x150e;
        public static final int TabLayout_tabMaxWidth = 0x150f;
        public static final int TabLayout_tabMinWidth = 0x1510;
        public static final int TabLayout_tabMode = 0x1511;
        public static final int TabLayout_tabPadding = 0x1512;
        public static final int TabLayout_tabPaddingBottom = 0x1513;
        public static final int TabLayout_tabPaddingEnd = 0x1514;
        public static final int TabLayout_tabPaddingStart = 0x1515;
        public static final int TabLayout_tabPaddingTop = 0x1516;
        public static final int TabLayout_tabRippleColor = 0x1517;
        public static final int TabLayout_tabSelectedTextColor = 0x1518;
        public static final int TabLayout_tabTextAppearance = 0x1519;
        public static final int TabLayout_tabTextColor = 0x151a;
        public static final int TabLayout_tabUnboundedRipple = 0x151b;
        public static final int TagFlowLayout_max_select = 0x151c;
        public static final int TagFlowLayout_tag_gravity = 0x151d;
        /**
         * TextAppearance spans 0x151e–0x152d, sixteen values. The twelve android_ attributes take
         * 0x151e–0x1529. fontFamily, fontVariationSettings, textAllCaps and textLocale then take
         * 0x152a–0x152d.
         */
        public static final int TextAppearance_android_fontFamily = 0x1528;
        public static final int TextAppearance_android_shadowColor = 0x1524;
        public static final int TextAppearance_android_shadowDx = 0x1525;
        public static final int TextAppearance_android_shadowDy = 0x1526;
        public static final int TextAppearance_android_shadowRadius = 0x1527;
        public static final int TextAppearance_android_textColor = 0x1521;
        public static final int TextAppearance_android_textColorHint = 0x1522;
        public static final int TextAppearance_android_textColorLink = 0x1523;
        public static final int TextAppearance_android_textFontWeight = 0x1529;
        public static final int TextAppearance_android_textSize = 0x151e;
        public static final int TextAppearance_android_textStyle = 0x1520;
        public static final int TextAppearance_android_typeface = 0x151f;
        /**
         * This constant and TextAppearance_android_fontFamily (0x1528) are separate entries with
         * different values. Neither stands in for the other.
         */
        public static final int TextAppearance_fontFamily = 0x152a;
        public static final int TextAppearance_fontVariationSettings = 0x152b;
        public static final int TextAppearance_textAllCaps = 0x152c;
        public static final int TextAppearance_textLocale = 0x152d;
        /**
         * This group has a single attribute at 0x152e, between TextAppearance and TextInputLayout.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x152e;
        /**
         * TextInputLayout is the largest group, 0x152f–0x156c: 0x156c - 0x152f + 1 = 62 values.
         * The three android_ attributes take the first three.
         */
        public static final int TextInputLayout_android_enabled = 0x152f;
        /**
         * android_hint is listed before android_textColorHint, but its value is one higher: 0x1531
         * against 0x1530.
         */
        public static final int TextInputLayout_android_hint = 0x1531;
        public static final int TextInputLayout_android_textColorHint = 0x1530;
        public static final int TextInputLayout_boxBackgroundColor = 0x1532;
        public static final int TextInputLayout_boxBackgroundMode = 0x1533;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x1534;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x1535;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x1536;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x1537;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x1538;
        public static final int TextInputLayout_boxStrokeColor = 0x1539;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x153a;
        public static final int TextInputLayout_boxStrokeWidth = 0x153b;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x153c;
        public static final int TextInputLayout_counterEnabled = 0x153d;
        public static final int TextInputLayout_counterMaxLength = 0x153e;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x153f;
        public static final int TextInputLayout_counterOverflowTextColor = 0x1540;
        public static final int TextInputLayout_counterTextAppearance = 0x1541;
        public static final int TextInputLayout_counterTextColor = 0x1542;
        public static final int TextInputLayout_endIconCheckable = 0x1543;
        public static final int TextInputLayout_endIconContentDescription = 0x1544;
        public static final int TextInputLayout_endIconDrawable = 0x1545;
        public static final int TextInputLayout_endIconMode = 0x1546;
        public static final int TextInputLayout_endIconTint = 0x1547;
        public static final int TextInputLayout_endIconTintMode = 0x1548;
        public static final int TextInputLayout_errorContentDescription = 0x1549;
        public static final int TextInputLayout_errorEnabled = 0x154a;
        public static final int TextInputLayout_errorIconDrawable = 0x154b;
        public static final int TextInputLayout_errorIconTint = 0x154c;
        public static final int TextInputLayout_errorIconTintMode = 0x154d;
        public static final int TextInputLayout_errorTextAppearance = 0x154e;
        public static final int TextInputLayout_errorTextColor = 0x154f;
        public static final int TextInputLayout_helperText = 0x1550;
        public static final int TextInputLayout_helperTextEnabled = 0x1551;
        public static final int TextInputLayout_helperTextTextAppearance = 0x1552;
        public static final int TextInputLayout_helperTextTextColor = 0x1553;
        public static final int TextInputLayout_hintAnimationEnabled = 0x1554;
        public static final int TextInputLayout_hintEnabled = 0x1555;
        public static final int TextInputLayout_hintTextAppearance = 0x1556;
        public static final int TextInputLayout_hintTextColor = 0x1557;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x1558;
        public static final int TextInputLayout_passwordToggleDrawable = 0x1559;
        public static final int TextInputLayout_passwordToggleEnabled = 0x155a;
        public static final int TextInputLayout_passwordToggleTint = 0x155b;
        public static final int TextInputLayout_passwordToggleTintMode = 0x155c;
        public static final int TextInputLayout_placeholderText = 0x155d;
        public static final int TextInputLayout_placeholderTextAppearance = 0x155e;
        public static final int TextInputLayout_placeholderTextColor = 0x155f;
        public static final int TextInputLayout_prefixText = 0x1560;
        public static final int TextInputLayout_prefixTextAppearance = 0x1561;
        public static final int TextInputLayout_prefixTextColor = 0x1562;
        public static final int TextInputLayout_shapeAppearance = 0x1563;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x1564;
        public static final int TextInputLayout_startIconCheckable = 0x1565;
        public static final int TextInputLayout_startIconContentDescription = 0x1566;
        public static final int TextInputLayout_startIconDrawable = 0x1567;
        public static final int TextInputLayout_startIconTint = 0x1568;
        public static final int TextInputLayout_startIconTintMode = 0x1569;
        public static final int TextInputLayout_suffixText = 0x156a;
        public static final int TextInputLayout_suffixTextAppearance = 0x156b;
        public static final int TextInputLayout_suffixTextColor = 0x156c;
        /**
         * android_textAppearance takes the first value of this group, 0x156d, ahead of the two
         * enforce flags.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x156d;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x156e;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x156f;
        /**
         * Toolbar spans 0x1570–0x158d, 30 values, with android_gravity and android_minHeight
         * first.
         */
        public static final int Toolbar_android_gravity = 0x1570;
        public static final int Toolbar_android_minHeight = 0x1571;
        public static final int Toolbar_buttonGravity = 0x1572;
        public static final int Toolbar_collapseContentDescription = 0x1573;
        public static final int Toolbar_collapseIcon = 0x1574;
        public static final int Toolbar_contentInsetEnd = 0x1575;
        public static final int Toolbar_contentInsetEndWithActions = 0x1576;
        public static final int Toolbar_contentInsetLeft = 0x1577;
        public static final int Toolbar_contentInsetRight = 0x1578;
        public static final int Toolbar_contentInsetStart = 0x1579;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x157a;
        public static final int Toolbar_logo = 0x157b;
        public static final int Toolbar_logoDescription = 0x157c;
        public static final int Toolbar_maxButtonHeight = 0x157d;
        public static final int Toolbar_menu = 0x157e;
        public static final int Toolbar_navigationContentDescription = 0x157f;
        public static final int Toolbar_navigationIcon = 0x1580;
        public static final int Toolbar_popupTheme = 0x1581;
        public static final int Toolbar_subtitle = 0x1582;
        public static final int Toolbar_subtitleTextAppearance = 0x1583;
        public static final int Toolbar_subtitleTextColor = 0x1584;
        public static final int Toolbar_title = 0x1585;
        public static final int Toolbar_titleMargin = 0x1586;
        public static final int Toolbar_titleMarginBottom = 0x1587;
        public static final int Toolbar_titleMarginEnd = 0x1588;
        public static final int Toolbar_titleMarginStart = 0x1589;
        public static final int Toolbar_titleMarginTop = 0x158a;
        public static final int Toolbar_titleMargins = 0x158b;
        public static final int Toolbar_titleTextAppearance = 0x158c;
        public static final int Toolbar_titleTextColor = 0x158d;
        /**
         * The values run textAppearance 0x158e, padding 0x158f, layout_margin 0x1590, minWidth
         * 0x1591, minHeight 0x1592, text 0x1593. backgroundTint, the only entry without the
         * android_ prefix, comes last at 0x1594.
         */
        public static final int Tooltip_android_layout_margin = 0x1590;
        public static final int Tooltip_android_minHeight = 0x1592;
        public static final int Tooltip_android_minWidth = 0x1591;
        public static final int Tooltip_android_padding = 0x158f;
        public static final int Tooltip_android_text = 0x1593;
        public static final int Tooltip_android_textAppearance = 0x158e;
        public static final int Tooltip_backgroundTint = 0x1594;
        /**
         * ViewBackgroundHelper is listed before View, yet its values 0x159a–0x159c follow View's
         * 0x1595–0x1599.
         */
        public static final int ViewBackgroundHelper_android_background = 0x159a;
        public static final int ViewBackgroundHelper_backgroundTint = 0x159b;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x159c;
        public static final int ViewPager2_android_orientation = 0x159d;
        /**
         * inflatedId is listed second but holds the highest value of the three. The order is id
         * 0x159e, layout 0x159f, inflatedId 0x15a0.
         */
        public static final int ViewStubCompat_android_id = 0x159e;
        public static final int ViewStubCompat_android_inflatedId = 0x15a0;
        public static final int ViewStubCompat_android_layout = 0x159f;
        public static final int View_android_focusable = 0x1596;
        public static final int View_android_theme = 0x1595;
        public static final int View_paddingEnd = 0x1597;
        public static final int View_paddingStart = 0x1598;
        public static final int View_theme = 0x1599;
        /**
         * The lowercase-prefixed attribute names stay as written. The run continues without a gap
         * from 0x15a1.
         */
        public static final int YtTitleBarAttr_yt_bar_title = 0x15a1;
        public static final int YtTitleBarAttr_yt_left_image = 0x15a2;
        public static final int YtTitleBarAttr_yt_left_image_visible = 0x15a3;
        public static final int YtTitleBarAttr_yt_left_text = 0x15a4;
        public static final int YtTitleBarAttr_yt_right_image_visible = 0x15a5;
        public static final int YtTitleBarAttr_yt_right_text = 0x15a6;
        /**
         * labels_view spans 0x15a7–0x15b4, fourteen values. They are listed alphabetically and
         * numbered in the same order.
         */
        public static final int labels_view_isIndicator = 0x15a7;
        public static final int labels_view_labelBackground = 0x15a8;
        public static final int labels_view_labelTextColor = 0x15a9;
        public static final int labels_view_labelTextPaddingBottom = 0x15aa;
        public static final int labels_view_labelTextPaddingLeft = 0x15ab;
        public static final int labels_view_labelTextPaddingRight = 0x15ac;
        public static final int labels_view_labelTextPaddingTop = 0x15ad;
        public static final int labels_view_labelTextSize = 0x15ae;
        public static final int labels_view_lineMargin = 0x15af;
        public static final int labels_view_maxLines = 0x15b0;
        public static final int labels_view_maxSelect = 0x15b1;
        public static final int labels_view_minSelect = 0x15b2;
        public static final int labels_view_selectType = 0x15b3;
        public static final int labels_view_wordMargin = 0x15b4;
        /**
         * wheelview spans 0x15b5–0x15b8. 0x15b8 is the highest value in this class.
         */
        public static final int wheelview_dividerColor = 0x15b5;
        public static final int wheelview_gravity = 0x15b6;
        public static final int wheelview_textColorCenter = 0x15b7;
        public static final int wheelview_textColorOut = 0x15b8;
    }

    /**
     * Style constants form a separate unbroken run from 0x0e92 to 0x0eda. That is 0x0eda - 0x0e92
     * + 1 = 73 values, no two equal. The run lies far below the attribute run, so the two classes
     * shown do not overlap. Here too, listing order and value order differ in places.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 0x0e92;
        public static final int AlertDialog_AppCompat_Light = 0x0e93;
        /**
         * This entry is listed ahead of the Android_ entries but holds 0x0e96. That is after
         * Android_Theme_Dialog_Translucent_Background (0x0e94) and
         * Android_Theme_Dialog_Transparent_Background (0x0e95).
         */
        public static final int AndroidThemeColorAccentYellow = 0x0e96;
        public static final int Android_Theme_Dialog_Translucent_Background = 0x0e94;
        public static final int Android_Theme_Dialog_Transparent_Background = 0x0e95;
        public static final int Android_Window_Animation_Bottom = 0x0e97;
        public static final int Android_Window_Animation_Scale = 0x0e98;
        public static final int Animation_AppCompat_Dialog = 0x0e99;
        public static final int Animation_AppCompat_DropDownUp = 0x0e9a;
        public static final int Animation_AppCompat_Tooltip = 0x0e9b;
        public static final int Animation_Design_BottomSheetDialog = 0x0e9c;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0e9d;
        public static final int AppTheme = 0x0e9e;
        public static final int Base_AlertDialog_AppCompat = 0x0e9f;
        public static final int Base_AlertDialog_AppCompat_Light = 0x0ea0;
        public static final int Base_Animation_AppCompat_Dialog = 0x0ea1;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x0ea2;
        public static final int Base_Animation_AppCompat_Tooltip = 0x0ea3;
        public static final int Base_CardView = 0x0ea4;
        /**
         * This has the same crossing as the Snackbar groups. It is listed first but holds 0x0ea6,
         * one above Base_DialogWindowTitle_AppCompat at 0x0ea5.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0ea6;
        public static final int Base_DialogWindowTitle_AppCompat = 0x0ea5;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0ea7;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0ea8;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0ea9;
        /**
         * Base_TextAppearance_AppCompat entries run 0x0eaa–0x0ed6. The four
         * Base_TextAppearance_MaterialComponents entries follow at 0x0ed7–0x0eda and end the run.
         */
        public static final int Base_TextAppearance_AppCompat = 0x0eaa;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x0eab;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x0eac;
        public static final int Base_TextAppearance_AppCompat_Button = 0x0ead;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x0eae;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x0eaf;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x0eb0;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x0eb1;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x0eb2;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x0eb3;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x0eb4;
        public static final int Base_TextAppearance_AppCompat_Large = 0x0eb5;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x0eb6;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x0eb7;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x0eb8;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x0eb9;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x0eba;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x0ebb;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x0ebc;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x0ebd;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x0ebe;
        public static final int Base_TextAppearance_AppCompat_Small = 0x0ebf;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x0ec0;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x0ec1;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x0ec2;
        public static final int Base_TextAppearance_AppCompat_Title = 0x0ec3;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x0ec4;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x0ec5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x0ec6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x0ec7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x0ec8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x0ec9;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x0eca;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x0ecb;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x0ecc;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x0ecd;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0ece;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x0ecf;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x0ed0;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x0ed1;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x0ed2;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x0ed3;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x0ed4;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x0ed5;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x0ed6;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x0ed7;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x0ed8;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x0ed9;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x0eda;
    }
}
