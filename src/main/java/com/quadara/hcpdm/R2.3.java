package com.quadara.hcpdm;

public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. That lets it appear in annotation values and switch case labels. It also means
     * javac copies the number into every class that reads it, so changing a value here has no
     * effect on an already compiled caller until that caller is recompiled too.
     */
    public static final class styleable {

        /**
         * No two fields in this class share a value. That keeps them usable together as case
         * labels in one switch, where a duplicate label would not compile, and lets a number be
         * mapped back to exactly one name. A new field needs a number that is not already used
         * here.
         */
        public static final int FloatingActionButton_showMotionSpec = 5014;
        public static final int FloatingActionButton_useCompatPadding = 5015;
        /**
         * Values keep climbing across groups instead of restarting at zero. For example,
         * FlowLayout_itemSpacing is 5017, not 0, so a value says nothing about an entry's position
         * inside its own group and cannot stand in for one.
         */
        public static final int FlowLayout_itemSpacing = 5017;
        public static final int FlowLayout_lineSpacing = 5018;
        /**
         * Within a group the numbers need not follow the order of the lines. Here the android_
         * entries take 5025 to 5029, with weight 5026, style 5027 and ttcIndex 5028, ahead of the
         * unprefixed font attributes at 5030 to 5034. Read each value off its own line rather than
         * counting from a neighbour. Names carrying android_ after the group prefix refer to
         * attributes in the android namespace, and the unprefixed twins further down are separate
         * entries with their own numbers.
         */
        public static final int FontFamilyFont_android_font = 5025;
        public static final int FontFamilyFont_android_fontStyle = 5027;
        public static final int FontFamilyFont_android_fontVariationSettings = 5029;
        public static final int FontFamilyFont_android_fontWeight = 5026;
        public static final int FontFamilyFont_android_ttcIndex = 5028;
        public static final int FontFamilyFont_font = 5030;
        public static final int FontFamilyFont_fontStyle = 5031;
        public static final int FontFamilyFont_fontVariationSettings = 5032;
        public static final int FontFamilyFont_fontWeight = 5033;
        public static final int FontFamilyFont_ttcIndex = 5034;
        /**
         * FontFamily_ is listed after FontFamilyFont_, yet its numbers, 5019 to 5024, are lower.
         * Line order follows the names, not the values.
         */
        public static final int FontFamily_fontProviderAuthority = 5019;
        public static final int FontFamily_fontProviderCerts = 5020;
        public static final int FontFamily_fontProviderFetchStrategy = 5021;
        public static final int FontFamily_fontProviderFetchTimeout = 5022;
        public static final int FontFamily_fontProviderPackage = 5023;
        public static final int FontFamily_fontProviderQuery = 5024;
        public static final int ForegroundLinearLayout_android_foreground = 5035;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5036;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5037;
        public static final int GradientColorItem_android_color = 5050;
        public static final int GradientColorItem_android_offset = 5051;
        /**
         * GradientColor numbering starts with startColor 5038, endColor 5039 and type 5040, then
         * centerX 5041. The rows as written therefore run 5045, 5041, 5042, 5039 and so on, not
         * upward.
         */
        public static final int GradientColor_android_centerColor = 5045;
        public static final int GradientColor_android_centerX = 5041;
        public static final int GradientColor_android_centerY = 5042;
        public static final int GradientColor_android_endColor = 5039;
        public static final int GradientColor_android_endX = 5048;
        public static final int GradientColor_android_endY = 5049;
        public static final int GradientColor_android_gradientRadius = 5043;
        public static final int GradientColor_android_startColor = 5038;
        public static final int GradientColor_android_startX = 5046;
        public static final int GradientColor_android_startY = 5047;
        public static final int GradientColor_android_tileMode = 5044;
        public static final int GradientColor_android_type = 5040;
        public static final int IJKCircleProgressView_ijkMax = 5052;
        public static final int IJKCircleProgressView_ijkProgress = 5053;
        public static final int IJKCircleProgressView_ijkProgressBackgroundColor = 5054;
        public static final int IJKCircleProgressView_ijkProgressColor = 5055;
        public static final int IJKCircleProgressView_ijkProgressRadius = 5056;
        public static final int IJKCircleProgressView_ijkProgressStartAngle = 5057;
        public static final int IJKCircleProgressView_ijkProgressStrokeWidth = 5058;
        public static final int IJKCircleProgressView_ijkProgressText = 5059;
        public static final int IJKCircleProgressView_ijkProgressTextColor = 5060;
        public static final int IJKCircleProgressView_ijkProgressTextSize = 5061;
        public static final int IJKCircleProgressView_ijkProgressTextVisibility = 5062;
        public static final int Insets_paddingBottomSystemWindowInsets = 5063;
        public static final int Insets_paddingLeftSystemWindowInsets = 5064;
        public static final int Insets_paddingRightSystemWindowInsets = 5065;
        /**
         * This group has a single entry, 5066, which sits between Insets at 5065 and
         * LinearLayoutCompat starting at 5067.
         */
        public static final int LinearConstraintLayout_android_orientation = 5066;
        /**
         * LinearLayoutCompat_Layout is listed first but numbered after every plain
         * LinearLayoutCompat entry, which end at 5075. Inside it, gravity is 5076, width 5077,
         * height 5078 and weight 5079.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5076;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5078;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5079;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5077;
        public static final int LinearLayoutCompat_android_baselineAligned = 5069;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5070;
        public static final int LinearLayoutCompat_android_gravity = 5067;
        public static final int LinearLayoutCompat_android_orientation = 5068;
        public static final int LinearLayoutCompat_android_weightSum = 5071;
        public static final int LinearLayoutCompat_divider = 5072;
        public static final int LinearLayoutCompat_dividerPadding = 5073;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5074;
        public static final int LinearLayoutCompat_showDividers = 5075;
        public static final int LinearListView_android_entries = 5080;
        public static final int LinearListView_dividerThickness = 5081;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5082;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5083;
        /**
         * MaterialAlertDialogTheme, at 5088 to 5092, is numbered after MaterialAlertDialog at 5084
         * to 5087, even though it is listed before it.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5088;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5089;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5090;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5091;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5092;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5084;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5085;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5086;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5087;
        public static final int MaterialAutoCompleteTextView_android_inputType = 5093;
        /**
         * MaterialButtonToggleGroup starts at 5115, right after the last MaterialButton value of
         * 5114, even though its lines come first.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5115;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5116;
        public static final int MaterialButtonToggleGroup_singleSelection = 5117;
        /**
         * The android_ inset entries are numbered left 5095, right 5096, top 5097, bottom 5098,
         * which is not the order of the lines.
         */
        public static final int MaterialButton_android_background = 5094;
        public static final int MaterialButton_android_checkable = 5099;
        public static final int MaterialButton_android_insetBottom = 5098;
        public static final int MaterialButton_android_insetLeft = 5095;
        public static final int MaterialButton_android_insetRight = 5096;
        public static final int MaterialButton_android_insetTop = 5097;
        public static final int MaterialButton_backgroundTint = 5100;
        public static final int MaterialButton_backgroundTintMode = 5101;
        public static final int MaterialButton_cornerRadius = 5102;
        public static final int MaterialButton_elevation = 5103;
        public static final int MaterialButton_icon = 5104;
        public static final int MaterialButton_iconGravity = 5105;
        public static final int MaterialButton_iconPadding = 5106;
        public static final int MaterialButton_iconSize = 5107;
        public static final int MaterialButton_iconTint = 5108;
        public static final int MaterialButton_iconTintMode = 5109;
        public static final int MaterialButton_rippleColor = 5110;
        public static final int MaterialButton_shapeAppearance = 5111;
        public static final int MaterialButton_shapeAppearanceOverlay = 5112;
        public static final int MaterialButton_strokeColor = 5113;
        public static final int MaterialButton_strokeWidth = 5114;
        public static final int MaterialCalendar_android_windowFullscreen = 5118;
        public static final int MaterialCalendar_dayInvalidStyle = 5119;
        public static final int MaterialCalendar_daySelectedStyle = 5120;
        public static final int MaterialCalendar_dayStyle = 5121;
        public static final int MaterialCalendar_dayTodayStyle = 5122;
        public static final int MaterialCalendar_rangeFillColor = 5123;
        public static final int MaterialCalendar_yearSelectedStyle = 5124;
        public static final int MaterialCalendar_yearStyle = 5125;
        public static final int MaterialCalendar_yearTodayStyle = 5126;
        public static final int MaterialCalendarItem_android_insetBottom = 5130;
        public static final int MaterialCalendarItem_android_insetLeft = 5127;
        public static final int MaterialCalendarItem_android_insetRight = 5128;
        public static final int MaterialCalendarItem_android_insetTop = 5129;
        public static final int MaterialCalendarItem_itemFillColor = 5131;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5132;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5133;
        public static final int MaterialCalendarItem_itemStrokeColor = 5134;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5135;
        public static final int MaterialCalendarItem_itemTextColor = 5136;
        public static final int MaterialCardView_android_checkable = 5137;
        public static final int MaterialCardView_cardForegroundColor = 5138;
        public static final int MaterialCardView_checkedIcon = 5139;
        public static final int MaterialCardView_checkedIconTint = 5140;
        /**
         * The same attribute name gets a different number in each group. rippleColor is 5141 here
         * but 5110 under MaterialButton, so a constant must come from the group it is used with.
         */
        public static final int MaterialCardView_rippleColor = 5141;
        public static final int MaterialCardView_shapeAppearance = 5142;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5143;
        public static final int MaterialCardView_state_dragged = 5144;
        public static final int MaterialCardView_strokeColor = 5145;
        public static final int MaterialCardView_strokeWidth = 5146;
        public static final int MaterialCheckBox_buttonTint = 5147;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5148;
        public static final int MaterialRadioButton_buttonTint = 5149;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5150;
        public static final int MaterialShape_shapeAppearance = 5151;
        public static final int MaterialShape_shapeAppearanceOverlay = 5152;
        public static final int MaterialTextAppearance_android_lineHeight = 5153;
        public static final int MaterialTextAppearance_lineHeight = 5154;
        public static final int MaterialTextView_android_lineHeight = 5156;
        public static final int MaterialTextView_android_textAppearance = 5155;
        public static final int MaterialTextView_lineHeight = 5157;
        public static final int MenuGroup_android_checkableBehavior = 5163;
        public static final int MenuGroup_android_enabled = 5158;
        public static final int MenuGroup_android_id = 5159;
        public static final int MenuGroup_android_menuCategory = 5161;
        public static final int MenuGroup_android_orderInCategory = 5162;
        public static final int MenuGroup_android_visible = 5160;
        /**
         * MenuItem numbers its android_ entries first, 5164 to 5176, and the unprefixed ones 5177
         * to 5186 after them. Line order mixes the two.
         */
        public static final int MenuItem_actionLayout = 5177;
        public static final int MenuItem_actionProviderClass = 5178;
        public static final int MenuItem_actionViewClass = 5179;
        public static final int MenuItem_alphabeticModifiers = 5180;
        public static final int MenuItem_android_alphabeticShortcut = 5173;
        public static final int MenuItem_android_checkable = 5175;
        public static final int MenuItem_android_checked = 5167;
        public static final int MenuItem_android_enabled = 5165;
        public static final int MenuItem_android_icon = 5164;
        public static final int MenuItem_android_id = 5166;
        public static final int MenuItem_android_menuCategory = 5169;
        public static final int MenuItem_android_numericShortcut = 5174;
        public static final int MenuItem_android_onClick = 5176;
        public static final int MenuItem_android_orderInCategory = 5170;
        public static final int MenuItem_android_title = 5171;
        public static final int MenuItem_android_titleCondensed = 5172;
        public static final int MenuItem_android_visible = 5168;
        public static final int MenuItem_contentDescription = 5181;
        public static final int MenuItem_iconTint = 5182;
        public static final int MenuItem_iconTintMode = 5183;
        public static final int MenuItem_numericModifiers = 5184;
        public static final int MenuItem_showAsAction = 5185;
        public static final int MenuItem_tooltipText = 5186;
        public static final int MenuView_android_headerBackground = 5191;
        public static final int MenuView_android_horizontalDivider = 5189;
        public static final int MenuView_android_itemBackground = 5192;
        public static final int MenuView_android_itemIconDisabledAlpha = 5193;
        public static final int MenuView_android_itemTextAppearance = 5188;
        public static final int MenuView_android_verticalDivider = 5190;
        public static final int MenuView_android_windowAnimationStyle = 5187;
        public static final int MenuView_preserveIconSpacing = 5194;
        public static final int MenuView_subMenuArrow = 5195;
        public static final int MultipleTextViewGroup_columnNum = 5196;
        public static final int MultipleTextViewGroup_overspread = 5197;
        public static final int MultipleTextViewGroup_textBackground = 5198;
        public static final int MultipleTextViewGroup_textColor = 5199;
        public static final int MultipleTextViewGroup_textLineMargin = 5200;
        public static final int MultipleTextViewGroup_textPaddingBottom = 5201;
        public static final int MultipleTextViewGroup_textPaddingLeft = 5202;
        public static final int MultipleTextViewGroup_textPaddingRight = 5203;
        public static final int MultipleTextViewGroup_textPaddingTop = 5204;
        public static final int MultipleTextViewGroup_textSize = 5205;
        public static final int MultipleTextViewGroup_textWordMargin = 5206;
        public static final int NavigationView_android_background = 5207;
        public static final int NavigationView_android_fitsSystemWindows = 5208;
        public static final int NavigationView_android_maxWidth = 5209;
        public static final int NavigationView_elevation = 5210;
        public static final int NavigationView_headerLayout = 5211;
        public static final int NavigationView_itemBackground = 5212;
        public static final int NavigationView_itemHorizontalPadding = 5213;
        public static final int NavigationView_itemIconPadding = 5214;
        public static final int NavigationView_itemIconSize = 5215;
        public static final int NavigationView_itemIconTint = 5216;
        public static final int NavigationView_itemMaxLines = 5217;
        public static final int NavigationView_itemShapeAppearance = 5218;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5219;
        public static final int NavigationView_itemShapeFillColor = 5220;
        public static final int NavigationView_itemShapeInsetBottom = 5221;
        public static final int NavigationView_itemShapeInsetEnd = 5222;
        public static final int NavigationView_itemShapeInsetStart = 5223;
        public static final int NavigationView_itemShapeInsetTop = 5224;
        public static final int NavigationView_itemTextAppearance = 5225;
        public static final int NavigationView_itemTextColor = 5226;
        public static final int NavigationView_menu = 5227;
        public static final int OCRCameraLayout_centerView = 5228;
        public static final int OCRCameraLayout_contentView = 5229;
        public static final int OCRCameraLayout_leftDownView = 5230;
        public static final int OCRCameraLayout_rightUpView = 5231;
        /**
         * PagerSlidingTabStrip, at 5243 to 5253, is numbered after PagerSlidingTab at 5232 to
         * 5242, even though it is listed first.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 5243;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5244;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 5245;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 5246;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 5247;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 5248;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 5249;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 5250;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 5251;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 5252;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 5253;
        public static final int PagerSlidingTab_dividerlineColor = 5232;
        public static final int PagerSlidingTab_indicatorColor = 5233;
        public static final int PagerSlidingTab_indicatorHeight = 5234;
        public static final int PagerSlidingTab_pst_dividerPadding = 5235;
        public static final int PagerSlidingTab_pst_textAllCaps = 5236;
        public static final int PagerSlidingTab_scrollOffset = 5237;
        public static final int PagerSlidingTab_shouldExpand = 5238;
        public static final int PagerSlidingTab_tabBackground = 5239;
        public static final int PagerSlidingTab_tabPaddingLeftRight = 5240;
        public static final int PagerSlidingTab_underlineColor = 5241;
        public static final int PagerSlidingTab_underlineHeight = 5242;
        /**
         * PopupWindowBackgroundState, at 5257, comes after every PopupWindow value from 5254 to
         * 5256, even though it is listed first.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5257;
        public static final int PopupWindow_android_popupAnimationStyle = 5255;
        public static final int PopupWindow_android_popupBackground = 5254;
        public static final int PopupWindow_overlapAnchor = 5256;
        public static final int RangeSlider_values = 5258;
        public static final int RecycleListView_paddingBottomNoButtons = 5259;
        public static final int RecycleListView_paddingTopNoTitle = 5260;
        /**
         * RecyclerViewBannerBase, at 5273 to 5283, is numbered after RecyclerView at 5261 to 5272,
         * even though its lines come first.
         */
        public static final int RecyclerViewBannerBase_autoPlaying = 5273;
        public static final int RecyclerViewBannerBase_indicatorGravity = 5274;
        public static final int RecyclerViewBannerBase_indicatorMarginBottom = 5275;
        public static final int RecyclerViewBannerBase_indicatorMarginLeft = 5276;
        public static final int RecyclerViewBannerBase_indicatorMarginRight = 5277;
        public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5278;
        public static final int RecyclerViewBannerBase_indicatorSpace = 5279;
        public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 5280;
        public static final int RecyclerViewBannerBase_interval = 5281;
        public static final int RecyclerViewBannerBase_orientation = 5282;
        public static final int RecyclerViewBannerBase_showIndicator = 5283;
        /**
         * RecyclerView numbering starts with android_orientation at 5261, so clipToPadding, shown
         * first, is 5262.
         */
        public static final int RecyclerView_android_clipToPadding = 5262;
        public static final int RecyclerView_android_descendantFocusability = 5263;
        public static final int RecyclerView_android_orientation = 5261;
        public static final int RecyclerView_fastScrollEnabled = 5264;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5265;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5266;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5267;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5268;
        public static final int RecyclerView_layoutManager = 5269;
        public static final int RecyclerView_reverseLayout = 5270;
        public static final int RecyclerView_spanCount = 5271;
        public static final int RecyclerView_stackFromEnd = 5272;
        public static final int ScrimInsetsFrameLayout_insetForeground = 5284;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5285;
        public static final int SearchView_android_focusable = 5286;
        public static final int SearchView_android_imeOptions = 5289;
        public static final int SearchView_android_inputType = 5288;
        public static final int SearchView_android_maxWidth = 5287;
        public static final int SearchView_closeIcon = 5290;
        public static final int SearchView_commitIcon = 5291;
        public static final int SearchView_defaultQueryHint = 5292;
        public static final int SearchView_goIcon = 5293;
        public static final int SearchView_iconifiedByDefault = 5294;
        public static final int SearchView_layout = 5295;
        public static final int SearchView_queryBackground = 5296;
        public static final int SearchView_queryHint = 5297;
        public static final int SearchView_searchHintIcon = 5298;
        public static final int SearchView_searchIcon = 5299;
        public static final int SearchView_submitBackground = 5300;
        public static final int SearchView_suggestionRowLayout = 5301;
        public static final int SearchView_voiceIcon = 5302;
        public static final int ShapeAppearance_cornerFamily = 5303;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5304;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5305;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5306;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5307;
        public static final int ShapeAppearance_cornerSize = 5308;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5309;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5310;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5311;
        public static final int ShapeAppearance_cornerSizeTopRight = 5312;
        public static final int ShapeableImageView_shapeAppearance = 5313;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5314;
        public static final int ShapeableImageView_strokeColor = 5315;
        public static final int ShapeableImageView_strokeWidth = 5316;
        public static final int Slider_android_enabled = 5317;
        /**
         * Slider_android_value is 5318 and stepSize 5319, so the two lines are in reverse numeric
         * order.
         */
        public static final int Slider_android_stepSize = 5319;
        public static final int Slider_android_value = 5318;
        public static final int Slider_android_valueFrom = 5320;
        public static final int Slider_android_valueTo = 5321;
        public static final int Slider_haloColor = 5322;
        public static final int Slider_haloRadius = 5323;
    }
}
