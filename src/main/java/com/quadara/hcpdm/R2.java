/*
 * Holds only named int constants, split into six static nested classes (styleable, style, string,
 * bool, color and attr), with no methods, no mutable state and no control flow. Every field is
 * public static final with a literal initializer, so each is a compile-time constant: javac copies
 * the number into every class that reads it, and a changed value reaches a caller only after that
 * caller is recompiled. The six classes use spans that never overlap: attr 44 to 136, bool 866 to
 * 869, color 870 to 1178, string 3546 to 3729, style 3730 to 4436 and styleable 4437 to 5560.
 * Because the fields are constant expressions, callers may use them as switch case labels and as
 * annotation element values.
 */
package com.quadara.hcpdm;

/**
 * Declared final, so no subclass can add or shadow fields, and it declares no constructor of its
 * own. Reading any field below does not load or initialize this class, because the compiler has
 * already replaced the read with the literal; nothing here can run code or fail at
 * class-initialization time.
 */
public final class R2 {
    /**
     * Largest group, running from 4437 (ActionBar_background) up to 0x15b8, which is 5560
     * (wheelview_textColorOut). Declaration order does not follow value order: the very first
     * field holds 4466 while the second holds 4437. Lookups by value must therefore not assume the
     * list is sorted numerically, and inserting a field anywhere in the text changes no existing
     * number, because each literal is written out explicitly.
     */
    public static final class styleable {
        /**
         * Listed first but valued 4466, one above ActionBar_titleTextStyle (4465) at the end of
         * the ActionBar run, so it follows the whole ActionBar block numerically even though it
         * precedes it in the text.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4466;
        /**
         * The ActionBar prefix covers 29 fields on consecutive lines, valued 4437 through 4465 in
         * exactly the declaration order: 4465 minus 4437 plus 1 gives 29, one value per field with
         * no gap or repeat.
         */
        public static final int ActionBar_background = 4437;
        public static final int ActionBar_backgroundSplit = 4438;
        public static final int ActionBar_backgroundStacked = 4439;
        public static final int ActionBar_contentInsetEnd = 4440;
        public static final int ActionBar_contentInsetEndWithActions = 4441;
        public static final int ActionBar_contentInsetLeft = 4442;
        public static final int ActionBar_contentInsetRight = 4443;
        public static final int ActionBar_contentInsetStart = 4444;
        public static final int ActionBar_contentInsetStartWithNavigation = 4445;
        public static final int ActionBar_customNavigationLayout = 4446;
        public static final int ActionBar_displayOptions = 4447;
        public static final int ActionBar_divider = 4448;
        public static final int ActionBar_elevation = 4449;
        public static final int ActionBar_height = 4450;
        public static final int ActionBar_hideOnContentScroll = 4451;
        public static final int ActionBar_homeAsUpIndicator = 4452;
        public static final int ActionBar_homeLayout = 4453;
        public static final int ActionBar_icon = 4454;
        public static final int ActionBar_indeterminateProgressStyle = 4455;
        public static final int ActionBar_itemPadding = 4456;
        public static final int ActionBar_logo = 4457;
        public static final int ActionBar_navigationMode = 4458;
        public static final int ActionBar_popupTheme = 4459;
        public static final int ActionBar_progressBarPadding = 4460;
        public static final int ActionBar_progressBarStyle = 4461;
        public static final int ActionBar_subtitle = 4462;
        public static final int ActionBar_subtitleTextStyle = 4463;
        public static final int ActionBar_title = 4464;
        public static final int ActionBar_titleTextStyle = 4465;
        /**
         * Single field at 4467, between ActionBarLayout_android_layout_gravity (4466) and the
         * ActionMode run that starts at 4468.
         */
        public static final int ActionMenuItemView_android_minWidth = 4467;
        /**
         * ActionMode fields take 4468 to 4473 in listing order; several suffixes (background,
         * backgroundSplit, height, subtitleTextStyle, titleTextStyle) also appear under ActionBar
         * with different numbers, e.g. ActionBar_height is 4450 while ActionMode_height is 4471,
         * so a shared suffix never means a shared value.
         */
        public static final int ActionMode_background = 4468;
        public static final int ActionMode_backgroundSplit = 4469;
        public static final int ActionMode_closeItemLayout = 4470;
        public static final int ActionMode_height = 4471;
        public static final int ActionMode_subtitleTextStyle = 4472;
        public static final int ActionMode_titleTextStyle = 4473;
        /**
         * Two fields at 4474 and 4475, filling the gap between ActionMode (ending 4473) and
         * AlertDialog (starting 4476).
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4474;
        public static final int ActivityChooserView_initialActivityCount = 4475;
        /**
         * AlertDialog runs 4476 to 4483 in declaration order; the android_-prefixed field is
         * listed first and also carries the lowest number of the group.
         */
        public static final int AlertDialog_android_layout = 4476;
        public static final int AlertDialog_buttonIconDimen = 4477;
        public static final int AlertDialog_buttonPanelSideLayout = 4478;
        public static final int AlertDialog_listItemLayout = 4479;
        public static final int AlertDialog_listLayout = 4480;
        public static final int AlertDialog_multiChoiceItemLayout = 4481;
        public static final int AlertDialog_showTitle = 4482;
        public static final int AlertDialog_singleChoiceItemLayout = 4483;
        /**
         * The six AnimatedStateListDrawableCompat fields use 4484 to 4489, but not in text order:
         * dither 4484, visible 4485, variablePadding 4486, constantSize 4487, enterFadeDuration
         * 4488, exitFadeDuration 4489. Reordering these lines alphabetically would not change any
         * value, since each literal is fixed.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4487;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4484;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4488;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4489;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4486;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4485;
        /**
         * The Item group holds 4490 and 4491 with android_id (4490) lower than android_drawable
         * (4491), the reverse of their listing order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4491;
        public static final int AnimatedStateListDrawableItem_android_id = 4490;
        /**
         * Transition fields are numbered drawable 4492, toId 4493, fromId 4494, reversible 4495,
         * so toId sits below fromId although it is listed after it.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4492;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4494;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4495;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4493;
        /**
         * Listed ahead of the other AppBarLayout fields yet numbered last: AppBarLayout_ takes
         * 4496 to 4503, AppBarLayoutStates_ takes 4504 to 4507, and these two Layout fields take
         * 4508 and 4509.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4508;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4509;
        /**
         * The three android_-prefixed AppBarLayout fields take the group's lowest values, in the
         * order background 4496, touchscreenBlocksFocus 4497, keyboardNavigationCluster 4498,
         * before elevation starts the unprefixed run at 4499.
         */
        public static final int AppBarLayout_android_background = 4496;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4498;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4497;
        public static final int AppBarLayout_elevation = 4499;
        public static final int AppBarLayout_expanded = 4500;
        public static final int AppBarLayout_liftOnScroll = 4501;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4502;
        public static final int AppBarLayout_statusBarForeground = 4503;
        /**
         * Four state fields on consecutive values 4504 to 4507, listed after
         * AppBarLayout_statusBarForeground (4503) and continuing directly from it.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4504;
        public static final int AppBarLayoutStates_state_collapsible = 4505;
        public static final int AppBarLayoutStates_state_liftable = 4506;
        public static final int AppBarLayoutStates_state_lifted = 4507;
        /**
         * AppCompatImageView uses 4510 to 4513; android_src at 4510 comes just after
         * AppBarLayout_Layout_layout_scrollInterpolator (4509).
         */
        public static final int AppCompatImageView_android_src = 4510;
        public static final int AppCompatImageView_srcCompat = 4511;
        public static final int AppCompatImageView_tint = 4512;
        public static final int AppCompatImageView_tintMode = 4513;
        /**
         * AppCompatSeekBar runs 4514 to 4517, with android_thumb first and lowest, then the three
         * tickMark fields.
         */
        public static final int AppCompatSeekBar_android_thumb = 4514;
        public static final int AppCompatSeekBar_tickMark = 4515;
        public static final int AppCompatSeekBar_tickMarkTint = 4516;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4517;
        /**
         * AppCompatTextHelper spans 4518 to 4524 with textAppearance lowest, then drawableTop
         * 4519, drawableBottom 4520, drawableLeft 4521, drawableRight 4522, drawableStart 4523,
         * drawableEnd 4524; the listing order differs, so use each field by name, not by position.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4520;
        public static final int AppCompatTextHelper_android_drawableEnd = 4524;
        public static final int AppCompatTextHelper_android_drawableLeft = 4521;
        public static final int AppCompatTextHelper_android_drawableRight = 4522;
        public static final int AppCompatTextHelper_android_drawableStart = 4523;
        public static final int AppCompatTextHelper_android_drawableTop = 4519;
        public static final int AppCompatTextHelper_android_textAppearance = 4518;
        /**
         * AppCompatTextView holds 21 fields from 4525 to 4545 (21 equals 4545 minus 4525 plus 1),
         * with android_textAppearance first and lowest; its Compat-suffixed drawable fields are
         * distinct from the android_drawable fields of AppCompatTextHelper above.
         */
        public static final int AppCompatTextView_android_textAppearance = 4525;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4526;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4527;
        public static final int AppCompatTextView_autoSizePresetSizes = 4528;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4529;
        public static final int AppCompatTextView_autoSizeTextType = 4530;
        public static final int AppCompatTextView_drawableBottomCompat = 4531;
        public static final int AppCompatTextView_drawableEndCompat = 4532;
        public static final int AppCompatTextView_drawableLeftCompat = 4533;
        public static final int AppCompatTextView_drawableRightCompat = 4534;
        public static final int AppCompatTextView_drawableStartCompat = 4535;
        public static final int AppCompatTextView_drawableTint = 4536;
        public static final int AppCompatTextView_drawableTintMode = 4537;
        public static final int AppCompatTextView_drawableTopCompat = 4538;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4539;
        public static final int AppCompatTextView_fontFamily = 4540;
        public static final int AppCompatTextView_fontVariationSettings = 4541;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4542;
        public static final int AppCompatTextView_lineHeight = 4543;
        public static final int AppCompatTextView_textAllCaps = 4544;
        public static final int AppCompatTextView_textLocale = 4545;
        /**
         * The AppCompatTheme run has 125 fields spanning 4546 to 4670, and the count matches the
         * span, so each value in that range is used once within this prefix. The lowest two
         * values, 4546 and 4547, belong to the android_-prefixed fields listed in the middle of
         * the block; this field, listed first, is 4548.
         */
        public static final int AppCompatTheme_actionBarDivider = 4548;
        public static final int AppCompatTheme_actionBarItemBackground = 4549;
        public static final int AppCompatTheme_actionBarPopupTheme = 4550;
        public static final int AppCompatTheme_actionBarSize = 4551;
        public static final int AppCompatTheme_actionBarSplitStyle = 4552;
        public static final int AppCompatTheme_actionBarStyle = 4553;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4554;
        public static final int AppCompatTheme_actionBarTabStyle = 4555;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4556;
        public static final int AppCompatTheme_actionBarTheme = 4557;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4558;
        public static final int AppCompatTheme_actionButtonStyle = 4559;
        public static final int AppCompatTheme_actionDropDownStyle = 4560;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4561;
        public static final int AppCompatTheme_actionMenuTextColor = 4562;
        public static final int AppCompatTheme_actionModeBackground = 4563;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4564;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4565;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4566;
        public static final int AppCompatTheme_actionModeCutDrawable = 4567;
        public static final int AppCompatTheme_actionModeFindDrawable = 4568;
        public static final int AppCompatTheme_actionModePasteDrawable = 4569;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4570;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4571;
        public static final int AppCompatTheme_actionModeShareDrawable = 4572;
        public static final int AppCompatTheme_actionModeSplitBackground = 4573;
        public static final int AppCompatTheme_actionModeStyle = 4574;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4575;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4576;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4577;
        public static final int AppCompatTheme_activityChooserViewStyle = 4578;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4579;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4580;
        public static final int AppCompatTheme_alertDialogStyle = 4581;
        public static final int AppCompatTheme_alertDialogTheme = 4582;
        /**
         * Listed among the a entries yet numbered 4547, one above android_windowIsFloating (4546)
         * on the next line, which is the lowest AppCompatTheme value of all.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4547;
        public static final int AppCompatTheme_android_windowIsFloating = 4546;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4583;
        public static final int AppCompatTheme_borderlessButtonStyle = 4584;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4585;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4586;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4587;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4588;
        public static final int AppCompatTheme_buttonBarStyle = 4589;
        public static final int AppCompatTheme_buttonStyle = 4590;
        public static final int AppCompatTheme_buttonStyleSmall = 4591;
        public static final int AppCompatTheme_checkboxStyle = 4592;
        public static final int AppCompatTheme_checkedTextViewStyle = 4593;
        public static final int AppCompatTheme_colorAccent = 4594;
        public static final int AppCompatTheme_colorBackgroundFloating = 4595;
        public static final int AppCompatTheme_colorButtonNormal = 4596;
        public static final int AppCompatTheme_colorControlActivated = 4597;
        public static final int AppCompatTheme_colorControlHighlight = 4598;
        public static final int AppCompatTheme_colorControlNormal = 4599;
        public static final int AppCompatTheme_colorError = 4600;
        public static final int AppCompatTheme_colorPrimary = 4601;
        public static final int AppCompatTheme_colorPrimaryDark = 4602;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4603;
        public static final int AppCompatTheme_controlBackground = 4604;
        public static final int AppCompatTheme_dialogCornerRadius = 4605;
        public static final int AppCompatTheme_dialogPreferredPadding = 4606;
        public static final int AppCompatTheme_dialogTheme = 4607;
        public static final int AppCompatTheme_dividerHorizontal = 4608;
        public static final int AppCompatTheme_dividerVertical = 4609;
        public static final int AppCompatTheme_dropDownListViewStyle = 4610;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4611;
        public static final int AppCompatTheme_editTextBackground = 4612;
        public static final int AppCompatTheme_editTextColor = 4613;
        public static final int AppCompatTheme_editTextStyle = 4614;
        public static final int AppCompatTheme_homeAsUpIndicator = 4615;
        public static final int AppCompatTheme_imageButtonStyle = 4616;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4617;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4618;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4619;
        public static final int AppCompatTheme_listDividerAlertDialog = 4620;
        public static final int AppCompatTheme_listMenuViewStyle = 4621;
        public static final int AppCompatTheme_listPopupWindowStyle = 4622;
        public static final int AppCompatTheme_listPreferredItemHeight = 4623;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4624;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4625;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4626;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4627;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4628;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4629;
        public static final int AppCompatTheme_panelBackground = 4630;
        public static final int AppCompatTheme_panelMenuListTheme = 4631;
        public static final int AppCompatTheme_panelMenuListWidth = 4632;
        public static final int AppCompatTheme_popupMenuStyle = 4633;
        public static final int AppCompatTheme_popupWindowStyle = 4634;
        public static final int AppCompatTheme_radioButtonStyle = 4635;
        public static final int AppCompatTheme_ratingBarStyle = 4636;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4637;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4638;
        public static final int AppCompatTheme_searchViewStyle = 4639;
        public static final int AppCompatTheme_seekBarStyle = 4640;
        public static final int AppCompatTheme_selectableItemBackground = 4641;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4642;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4643;
        public static final int AppCompatTheme_spinnerStyle = 4644;
        public static final int AppCompatTheme_switchStyle = 4645;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4646;
        public static final int AppCompatTheme_textAppearanceListItem = 4647;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4648;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4649;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4650;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4651;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4652;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4653;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4654;
        public static final int AppCompatTheme_textColorSearchUrl = 4655;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4656;
        public static final int AppCompatTheme_toolbarStyle = 4657;
        public static final int AppCompatTheme_tooltipForegroundColor = 4658;
        public static final int AppCompatTheme_tooltipFrameBackground = 4659;
        public static final int AppCompatTheme_viewInflaterClass = 4660;
        public static final int AppCompatTheme_windowActionBar = 4661;
        public static final int AppCompatTheme_windowActionBarOverlay = 4662;
        public static final int AppCompatTheme_windowActionModeOverlay = 4663;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4664;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4665;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4666;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4667;
        public static final int AppCompatTheme_windowMinWidthMajor = 4668;
        public static final int AppCompatTheme_windowMinWidthMinor = 4669;
        /**
         * Last AppCompatTheme value, 4670; Badge_backgroundColor continues at 4671.
         */
        public static final int AppCompatTheme_windowNoTitle = 4670;
        /**
         * Badge runs 4671 to 4677 in listing order, seven fields.
         */
        public static final int Badge_backgroundColor = 4671;
        public static final int Badge_badgeGravity = 4672;
        public static final int Badge_badgeTextColor = 4673;
        public static final int Badge_horizontalOffset = 4674;
        public static final int Badge_maxCharacterCount = 4675;
        public static final int Badge_number = 4676;
        public static final int Badge_verticalOffset = 4677;
        /**
         * BannerLayout takes 4678 to 4684; its autoPlaying, interval, orientation and
         * showIndicator suffixes recur under RecyclerViewBannerBase with values in the 5273 to
         * 5283 range, so the two prefixes never share numbers.
         */
        public static final int BannerLayout_autoPlaying = 4678;
        public static final int BannerLayout_centerScale = 4679;
        public static final int BannerLayout_interval = 4680;
        public static final int BannerLayout_itemSpace = 4681;
        public static final int BannerLayout_moveSpeed = 4682;
        public static final int BannerLayout_orientation = 4683;
        public static final int BannerLayout_showIndicator = 4684;
        /**
         * BottomAppBar spans 4685 to 4695; its three padding...SystemWindowInsets fields (4693 to
         * 4695) have same-named counterparts under Insets at 5063 to 5065.
         */
        public static final int BottomAppBar_backgroundTint = 4685;
        public static final int BottomAppBar_elevation = 4686;
        public static final int BottomAppBar_fabAlignmentMode = 4687;
        public static final int BottomAppBar_fabAnimationMode = 4688;
        public static final int BottomAppBar_fabCradleMargin = 4689;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4690;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4691;
        public static final int BottomAppBar_hideOnScroll = 4692;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4693;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4694;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4695;
        /**
         * BottomNavigationView spans 4696 to 4707, twelve fields, ending with menu at 4707;
         * NavigationView_menu is a separate value, 5227.
         */
        public static final int BottomNavigationView_backgroundTint = 4696;
        public static final int BottomNavigationView_elevation = 4697;
        public static final int BottomNavigationView_itemBackground = 4698;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4699;
        public static final int BottomNavigationView_itemIconSize = 4700;
        public static final int BottomNavigationView_itemIconTint = 4701;
        public static final int BottomNavigationView_itemRippleColor = 4702;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4703;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4704;
        public static final int BottomNavigationView_itemTextColor = 4705;
        public static final int BottomNavigationView_labelVisibilityMode = 4706;
        public static final int BottomNavigationView_menu = 4707;
        /**
         * BottomSheetBehavior_Layout runs 4708 to 4720 with the single android_ field first and
         * lowest.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4708;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4709;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4710;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4711;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4712;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4713;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4714;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4715;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4716;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4717;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4718;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4719;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4720;
        /**
         * Single value 4721, directly between BottomSheetBehavior_Layout (ending 4720) and
         * CardView (starting 4722).
         */
        public static final int ButtonBarLayout_allowStacking = 4721;
        /**
         * CardView spans 4722 to 4734; android_minWidth is 4722 and android_minHeight 4723, so the
         * pair is numbered in the reverse of the listing order.
         */
        public static final int CardView_android_minHeight = 4723;
        public static final int CardView_android_minWidth = 4722;
        public static final int CardView_cardBackgroundColor = 4724;
        public static final int CardView_cardCornerRadius = 4725;
        public static final int CardView_cardElevation = 4726;
        public static final int CardView_cardMaxElevation = 4727;
        public static final int CardView_cardPreventCornerOverlap = 4728;
        public static final int CardView_cardUseCompatPadding = 4729;
        public static final int CardView_contentPadding = 4730;
        public static final int CardView_contentPaddingBottom = 4731;
        public static final int CardView_contentPaddingLeft = 4732;
        public static final int CardView_contentPaddingRight = 4733;
        public static final int CardView_contentPaddingTop = 4734;
        /**
         * Chip spans 4735 to 4775. Its six android_ fields take the bottom six values in this
         * order: textAppearance 4735, textColor 4736, ellipsize 4737, maxWidth 4738, text 4739,
         * checkable 4740; the unprefixed fields then run from checkedIcon at 4741.
         */
        public static final int Chip_android_checkable = 4740;
        public static final int Chip_android_ellipsize = 4737;
        public static final int Chip_android_maxWidth = 4738;
        public static final int Chip_android_text = 4739;
        public static final int Chip_android_textAppearance = 4735;
        public static final int Chip_android_textColor = 4736;
        public static final int Chip_checkedIcon = 4741;
        public static final int Chip_checkedIconEnabled = 4742;
        public static final int Chip_checkedIconTint = 4743;
        public static final int Chip_checkedIconVisible = 4744;
        public static final int Chip_chipBackgroundColor = 4745;
        public static final int Chip_chipCornerRadius = 4746;
        public static final int Chip_chipEndPadding = 4747;
        public static final int Chip_chipIcon = 4748;
        public static final int Chip_chipIconEnabled = 4749;
        public static final int Chip_chipIconSize = 4750;
        public static final int Chip_chipIconTint = 4751;
        public static final int Chip_chipIconVisible = 4752;
        public static final int Chip_chipMinHeight = 4753;
        public static final int Chip_chipMinTouchTargetSize = 4754;
        public static final int Chip_chipStartPadding = 4755;
        public static final int Chip_chipStrokeColor = 4756;
        public static final int Chip_chipStrokeWidth = 4757;
        public static final int Chip_chipSurfaceColor = 4758;
        public static final int Chip_closeIcon = 4759;
        public static final int Chip_closeIconEnabled = 4760;
        public static final int Chip_closeIconEndPadding = 4761;
        public static final int Chip_closeIconSize = 4762;
        public static final int Chip_closeIconStartPadding = 4763;
        public static final int Chip_closeIconTint = 4764;
        public static final int Chip_closeIconVisible = 4765;
        public static final int Chip_ensureMinTouchTargetSize = 4766;
        public static final int Chip_hideMotionSpec = 4767;
        public static final int Chip_iconEndPadding = 4768;
        public static final int Chip_iconStartPadding = 4769;
        public static final int Chip_rippleColor = 4770;
        public static final int Chip_shapeAppearance = 4771;
        public static final int Chip_shapeAppearanceOverlay = 4772;
        public static final int Chip_showMotionSpec = 4773;
        public static final int Chip_textEndPadding = 4774;
        public static final int Chip_textStartPadding = 4775;
        /**
         * ChipGroup follows Chip directly at 4776 to 4782 even though its name sorts differently
         * from Chip_ entries; selectionRequired and singleSelection also appear under
         * MaterialButtonToggleGroup at 5116 and 5117.
         */
        public static final int ChipGroup_checkedChip = 4776;
        public static final int ChipGroup_chipSpacing = 4777;
        public static final int ChipGroup_chipSpacingHorizontal = 4778;
        public static final int ChipGroup_chipSpacingVertical = 4779;
        public static final int ChipGroup_selectionRequired = 4780;
        public static final int ChipGroup_singleLine = 4781;
        public static final int ChipGroup_singleSelection = 4782;
        /**
         * CircleImageView holds five fields from 4783 to 4787, in listing order.
         */
        public static final int CircleImageView_civ_border_color = 4783;
        public static final int CircleImageView_civ_border_overlay = 4784;
        public static final int CircleImageView_civ_border_width = 4785;
        public static final int CircleImageView_civ_circle_background_color = 4786;
        public static final int CircleImageView_civ_fill_color = 4787;
        /**
         * CircleTimerView holds nine fields from 4788 to 4796; strokeColor and strokeWidth here
         * differ from the MaterialButton, MaterialCardView and ShapeableImageView fields of the
         * same suffix.
         */
        public static final int CircleTimerView_button = 4788;
        public static final int CircleTimerView_duration = 4789;
        public static final int CircleTimerView_insideColor = 4790;
        public static final int CircleTimerView_insideRadius = 4791;
        public static final int CircleTimerView_millisInFuture = 4792;
        public static final int CircleTimerView_outsideColor = 4793;
        public static final int CircleTimerView_outsideRadius = 4794;
        public static final int CircleTimerView_strokeColor = 4795;
        public static final int CircleTimerView_strokeWidth = 4796;
        /**
         * The Layout pair is listed first but numbered 4814 and 4815, after the seventeen
         * unprefixed CollapsingToolbarLayout fields that run 4797 to 4813.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4814;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4815;
        /**
         * Start of the unprefixed CollapsingToolbarLayout run at 4797; from here to toolbarId
         * (4813) the values rise by one per line.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4797;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4798;
        public static final int CollapsingToolbarLayout_contentScrim = 4799;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4800;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4801;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4802;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4803;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4804;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4805;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4806;
        public static final int CollapsingToolbarLayout_maxLines = 4807;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4808;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4809;
        public static final int CollapsingToolbarLayout_statusBarScrim = 4810;
        public static final int CollapsingToolbarLayout_title = 4811;
        public static final int CollapsingToolbarLayout_titleEnabled = 4812;
        public static final int CollapsingToolbarLayout_toolbarId = 4813;
        /**
         * ColorStateListItem is numbered opposite to its listing: android_color 4816,
         * android_alpha 4817, alpha 4818. The unprefixed alpha and android_alpha are two distinct
         * constants.
         */
        public static final int ColorStateListItem_alpha = 4818;
        public static final int ColorStateListItem_android_alpha = 4817;
        public static final int ColorStateListItem_android_color = 4816;
        /**
         * CompoundButton takes 4819 to 4822 with android_button lowest.
         */
        public static final int CompoundButton_android_button = 4819;
        public static final int CompoundButton_buttonCompat = 4820;
        public static final int CompoundButton_buttonTint = 4821;
        public static final int CompoundButton_buttonTintMode = 4822;
        /**
         * ConstraintLayout_Layout starts with five android_ fields numbered orientation 4823,
         * maxWidth 4824, maxHeight 4825, minWidth 4826, minHeight 4827, so the width entry of each
         * pair sits below the height entry although height is listed first.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 4825;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4824;
        public static final int ConstraintLayout_Layout_android_minHeight = 4827;
        public static final int ConstraintLayout_Layout_android_minWidth = 4826;
        public static final int ConstraintLayout_Layout_android_orientation = 4823;
        /**
         * Unprefixed ConstraintLayout_Layout fields run from 4828 here up to
         * layout_optimizationLevel at 4882, one per line in listing order.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4828;
        public static final int ConstraintLayout_Layout_barrierDirection = 4829;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4830;
        /**
         * This constraintSet field, 4831, has no ConstraintSet-prefixed twin. Before it,
         * same-suffix pairs differ by 84 (barrierAllowsGoneWidgets 4828 vs ConstraintSet's 4912);
         * after it they differ by 83 (constraint_referenced_ids 4832 vs 4915,
         * layout_constraintCircle 4840 vs 4923), so one cannot be computed from the other by a
         * fixed offset.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 4831;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4832;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4833;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4834;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4835;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4836;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4837;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4838;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4839;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4840;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4841;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4842;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4843;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4844;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4845;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4846;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4847;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4848;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4849;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4850;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4851;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4852;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4853;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4854;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4855;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4856;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4857;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4858;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4859;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4860;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4861;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4862;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4863;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4864;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4865;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4866;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4867;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4868;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4869;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4870;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4871;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4872;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4873;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4874;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4875;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4876;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4877;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4878;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4879;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4880;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4881;
        /**
         * Last ConstraintLayout_Layout value, 4882; this field also has no ConstraintSet
         * counterpart.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4882;
        /**
         * The placeholder pair uses 4883 and 4884, after the whole ConstraintLayout_Layout block
         * and before ConstraintSet starts at 4885.
         */
        public static final int ConstraintLayout_placeholder_content = 4883;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 4884;
        /**
         * ConstraintSet spans 4885 to 4964. Its 27 android_ fields take 4885 to 4911 in an order
         * unlike the listing, e.g. orientation 4885, id 4886, visibility 4887, layout_width 4888,
         * and the last two are translationZ 4910 and elevation 4911; alpha, listed first, is 4898.
         */
        public static final int ConstraintSet_android_alpha = 4898;
        public static final int ConstraintSet_android_elevation = 4911;
        public static final int ConstraintSet_android_id = 4886;
        public static final int ConstraintSet_android_layout_height = 4889;
        public static final int ConstraintSet_android_layout_marginBottom = 4893;
        public static final int ConstraintSet_android_layout_marginEnd = 4909;
        public static final int ConstraintSet_android_layout_marginLeft = 4890;
        public static final int ConstraintSet_android_layout_marginRight = 4892;
        public static final int ConstraintSet_android_layout_marginStart = 4908;
        public static final int ConstraintSet_android_layout_marginTop = 4891;
        public static final int ConstraintSet_android_layout_width = 4888;
        public static final int ConstraintSet_android_maxHeight = 4895;
        public static final int ConstraintSet_android_maxWidth = 4894;
        public static final int ConstraintSet_android_minHeight = 4897;
        public static final int ConstraintSet_android_minWidth = 4896;
        public static final int ConstraintSet_android_orientation = 4885;
        public static final int ConstraintSet_android_rotation = 4905;
        public static final int ConstraintSet_android_rotationX = 4906;
        public static final int ConstraintSet_android_rotationY = 4907;
        public static final int ConstraintSet_android_scaleX = 4903;
        public static final int ConstraintSet_android_scaleY = 4904;
        public static final int ConstraintSet_android_transformPivotX = 4899;
        public static final int ConstraintSet_android_transformPivotY = 4900;
        public static final int ConstraintSet_android_translationX = 4901;
        public static final int ConstraintSet_android_translationY = 4902;
        public static final int ConstraintSet_android_translationZ = 4910;
        public static final int ConstraintSet_android_visibility = 4887;
        /**
         * Unprefixed ConstraintSet fields begin at 4912, immediately after android_elevation
         * (4911), and rise one per line to layout_goneMarginTop at 4964.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4912;
        public static final int ConstraintSet_barrierDirection = 4913;
        public static final int ConstraintSet_chainUseRtl = 4914;
        public static final int ConstraintSet_constraint_referenced_ids = 4915;
        public static final int ConstraintSet_layout_constrainedHeight = 4916;
        public static final int ConstraintSet_layout_constrainedWidth = 4917;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4918;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4919;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4920;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4921;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4922;
        public static final int ConstraintSet_layout_constraintCircle = 4923;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4924;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4925;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4926;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4927;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4928;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4929;
        public static final int ConstraintSet_layout_constraintGuide_end = 4930;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4931;
        public static final int ConstraintSet_layout_constraintHeight_default = 4932;
        public static final int ConstraintSet_layout_constraintHeight_max = 4933;
        public static final int ConstraintSet_layout_constraintHeight_min = 4934;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4935;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4936;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4937;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4938;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4939;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4940;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4941;
        public static final int ConstraintSet_layout_constraintRight_creator = 4942;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4943;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4944;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4945;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4946;
        public static final int ConstraintSet_layout_constraintTop_creator = 4947;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4948;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4949;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4950;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4951;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4952;
        public static final int ConstraintSet_layout_constraintWidth_default = 4953;
        public static final int ConstraintSet_layout_constraintWidth_max = 4954;
        public static final int ConstraintSet_layout_constraintWidth_min = 4955;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4956;
        public static final int ConstraintSet_layout_editor_absoluteX = 4957;
        public static final int ConstraintSet_layout_editor_absoluteY = 4958;
        public static final int ConstraintSet_layout_goneMarginBottom = 4959;
        public static final int ConstraintSet_layout_goneMarginEnd = 4960;
        public static final int ConstraintSet_layout_goneMarginLeft = 4961;
        public static final int ConstraintSet_layout_goneMarginRight = 4962;
        public static final int ConstraintSet_layout_goneMarginStart = 4963;
        public static final int ConstraintSet_layout_goneMarginTop = 4964;
        /**
         * Single value 4965, between ConstraintSet (ending 4964) and CoordinatorLayout (starting
         * 4966).
         */
        public static final int ConvenientBanner_canLoop = 4965;
        /**
         * CoordinatorLayout holds 4966 and 4967; its Layout-prefixed fields follow on at 4968 to
         * 4974, here listed after the unprefixed ones.
         */
        public static final int CoordinatorLayout_keylines = 4966;
        public static final int CoordinatorLayout_statusBarBackground = 4967;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4968;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4969;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4970;
        public static final int CoordinatorLayout_Layout_layout_behavior = 4971;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4972;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4973;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4974;
        /**
         * CustomRatingBar spans 4975 to 4983; its stepSize differs from Slider_android_stepSize
         * (5319).
         */
        public static final int CustomRatingBar_clickable = 4975;
        public static final int CustomRatingBar_starCount = 4976;
        public static final int CustomRatingBar_starEmpty = 4977;
        public static final int CustomRatingBar_starFill = 4978;
        public static final int CustomRatingBar_starHalf = 4979;
        public static final int CustomRatingBar_starImageSize = 4980;
        public static final int CustomRatingBar_starPadding = 4981;
        public static final int CustomRatingBar_starStep = 4982;
        public static final int CustomRatingBar_stepSize = 4983;
        /**
         * DrawerArrowToggle spans 4984 to 4991, eight fields in listing order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4984;
        public static final int DrawerArrowToggle_arrowShaftLength = 4985;
        public static final int DrawerArrowToggle_barLength = 4986;
        public static final int DrawerArrowToggle_color = 4987;
        public static final int DrawerArrowToggle_drawableSize = 4988;
        public static final int DrawerArrowToggle_gapBetweenBars = 4989;
        public static final int DrawerArrowToggle_spinBars = 4990;
        public static final int DrawerArrowToggle_thickness = 4991;
        /**
         * The Behavior_Layout pair is listed first but numbered 4997 and 4998, after the five
         * unprefixed ExtendedFloatingActionButton fields at 4992 to 4996.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4997;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4998;
        public static final int ExtendedFloatingActionButton_elevation = 4992;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4993;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4994;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4995;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4996;
        /**
         * Listed first yet valued 5016, one above FloatingActionButton_useCompatPadding (5015), so
         * it closes the FloatingActionButton block rather than opening it.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5016;
        /**
         * The unprefixed-plus-android FloatingActionButton run begins here at 4999, with
         * android_enabled lowest, and climbs one per line to 5015.
         */
        public static final int FloatingActionButton_android_enabled = 4999;
        public static final int FloatingActionButton_backgroundTint = 5000;
        public static final int FloatingActionButton_backgroundTintMode = 5001;
        public static final int FloatingActionButton_borderWidth = 5002;
        public static final int FloatingActionButton_elevation = 5003;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5004;
        public static final int FloatingActionButton_fabCustomSize = 5005;
        public static final int FloatingActionButton_fabSize = 5006;
        public static final int FloatingActionButton_hideMotionSpec = 5007;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5008;
        public static final int FloatingActionButton_maxImageSize = 5009;
        public static final int FloatingActionButton_pressedTranslationZ = 5010;
        public static final int FloatingActionButton_rippleColor = 5011;
        public static final int FloatingActionButton_shapeAppearance = 5012;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 5013;

        /**
         * Continues the FloatingActionButton run at 5014 after the blank line; the blank line
         * affects nothing.
         */
        public static final int FloatingActionButton_showMotionSpec = 5014;
        public static final int FloatingActionButton_useCompatPadding = 5015;
        /**
         * FlowLayout holds 5017 and 5018, between FloatingActionButton (ending 5016) and
         * FontFamily (starting 5019).
         */
        public static final int FlowLayout_itemSpacing = 5017;
        public static final int FlowLayout_lineSpacing = 5018;
        /**
         * FontFamilyFont is listed before FontFamily but numbered after it: FontFamily takes 5019
         * to 5024 and FontFamilyFont 5025 to 5034. Within it the android_ fields come first as
         * font 5025, fontWeight 5026, fontStyle 5027, ttcIndex 5028, fontVariationSettings 5029,
         * and each has an unprefixed twin five values higher, e.g. fontWeight 5033.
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
         * FontFamily's six fields run 5019 to 5024 in listing order.
         */
        public static final int FontFamily_fontProviderAuthority = 5019;
        public static final int FontFamily_fontProviderCerts = 5020;
        public static final int FontFamily_fontProviderFetchStrategy = 5021;
        public static final int FontFamily_fontProviderFetchTimeout = 5022;
        public static final int FontFamily_fontProviderPackage = 5023;
        public static final int FontFamily_fontProviderQuery = 5024;
        /**
         * ForegroundLinearLayout spans 5035 to 5037.
         */
        public static final int ForegroundLinearLayout_android_foreground = 5035;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5036;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5037;
        /**
         * GradientColorItem is listed first but numbered 5050 and 5051, after GradientColor's
         * twelve fields at 5038 to 5049.
         */
        public static final int GradientColorItem_android_color = 5050;
        public static final int GradientColorItem_android_offset = 5051;
        /**
         * GradientColor's values run startColor 5038, endColor 5039, type 5040, centerX 5041,
         * centerY 5042, gradientRadius 5043, tileMode 5044, centerColor 5045, startX 5046, startY
         * 5047, endX 5048, endY 5049; the listing is alphabetical, not numeric.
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
        /**
         * IJKCircleProgressView spans 5052 to 5062, eleven fields in listing order.
         */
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
        /**
         * Insets takes 5063 to 5065; the same three suffixes under BottomAppBar are 4693 to 4695.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 5063;
        public static final int Insets_paddingLeftSystemWindowInsets = 5064;
        public static final int Insets_paddingRightSystemWindowInsets = 5065;
        /**
         * Single value 5066; LinearLayoutCompat starts at 5067 right after it.
         */
        public static final int LinearConstraintLayout_android_orientation = 5066;
        /**
         * The Layout sub-group is listed first but numbered 5076 to 5079, after the nine plain
         * LinearLayoutCompat fields at 5067 to 5075; its order is layout_gravity 5076,
         * layout_width 5077, layout_height 5078, layout_weight 5079.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5076;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5078;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5079;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5077;
        /**
         * Plain LinearLayoutCompat fields are numbered gravity 5067, orientation 5068,
         * baselineAligned 5069, baselineAlignedChildIndex 5070, weightSum 5071, then divider
         * through showDividers at 5072 to 5075.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 5069;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5070;
        public static final int LinearLayoutCompat_android_gravity = 5067;
        public static final int LinearLayoutCompat_android_orientation = 5068;
        public static final int LinearLayoutCompat_android_weightSum = 5071;
        public static final int LinearLayoutCompat_divider = 5072;
        public static final int LinearLayoutCompat_dividerPadding = 5073;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5074;
        public static final int LinearLayoutCompat_showDividers = 5075;
        /**
         * LinearListView holds 5080 and 5081.
         */
        public static final int LinearListView_android_entries = 5080;
        public static final int LinearListView_dividerThickness = 5081;
        /**
         * ListPopupWindow holds 5082 and 5083, horizontal offset first.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5082;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5083;
        /**
         * MaterialAlertDialogTheme is listed ahead of MaterialAlertDialog but numbered after it:
         * 5088 to 5092 against 5084 to 5087.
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
        /**
         * Single value 5093, between MaterialAlertDialogTheme (ending 5092) and MaterialButton
         * (starting 5094).
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 5093;
        /**
         * MaterialButtonToggleGroup is listed first but takes 5115 to 5117, after MaterialButton's
         * 21 fields at 5094 to 5114.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5115;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5116;
        public static final int MaterialButtonToggleGroup_singleSelection = 5117;
        /**
         * MaterialButton's android_ fields are numbered background 5094, insetLeft 5095,
         * insetRight 5096, insetTop 5097, insetBottom 5098, checkable 5099; unprefixed fields then
         * run from backgroundTint 5100 to strokeWidth 5114.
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
        /**
         * MaterialCalendar spans 5118 to 5126 with android_windowFullscreen lowest.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5118;
        public static final int MaterialCalendar_dayInvalidStyle = 5119;
        public static final int MaterialCalendar_daySelectedStyle = 5120;
        public static final int MaterialCalendar_dayStyle = 5121;
        public static final int MaterialCalendar_dayTodayStyle = 5122;
        public static final int MaterialCalendar_rangeFillColor = 5123;
        public static final int MaterialCalendar_yearSelectedStyle = 5124;
        public static final int MaterialCalendar_yearStyle = 5125;
        public static final int MaterialCalendar_yearTodayStyle = 5126;
        /**
         * MaterialCalendarItem spans 5127 to 5136; its insets are numbered Left 5127, Right 5128,
         * Top 5129, Bottom 5130, the same relative order as MaterialButton's insets (5095 to 5098)
         * but different values.
         */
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
        /**
         * MaterialCardView spans 5137 to 5146 with android_checkable lowest.
         */
        public static final int MaterialCardView_android_checkable = 5137;
        public static final int MaterialCardView_cardForegroundColor = 5138;
        public static final int MaterialCardView_checkedIcon = 5139;
        public static final int MaterialCardView_checkedIconTint = 5140;
        public static final int MaterialCardView_rippleColor = 5141;
        public static final int MaterialCardView_shapeAppearance = 5142;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5143;
        public static final int MaterialCardView_state_dragged = 5144;
        public static final int MaterialCardView_strokeColor = 5145;
        public static final int MaterialCardView_strokeWidth = 5146;
        /**
         * MaterialCheckBox (5147, 5148) and MaterialRadioButton (5149, 5150) use the same two
         * suffixes with different numbers; SwitchMaterial_useMaterialThemeColors is yet another
         * value, 0x14ff.
         */
        public static final int MaterialCheckBox_buttonTint = 5147;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5148;
        public static final int MaterialRadioButton_buttonTint = 5149;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5150;
        /**
         * MaterialShape holds 5151 and 5152.
         */
        public static final int MaterialShape_shapeAppearance = 5151;
        public static final int MaterialShape_shapeAppearanceOverlay = 5152;
        /**
         * MaterialTextAppearance holds 5153 and 5154; MaterialTextView follows at 5155 to 5157
         * with android_textAppearance 5155 below android_lineHeight 5156, the reverse of their
         * listing.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5153;
        public static final int MaterialTextAppearance_lineHeight = 5154;
        public static final int MaterialTextView_android_lineHeight = 5156;
        public static final int MaterialTextView_android_textAppearance = 5155;
        public static final int MaterialTextView_lineHeight = 5157;
        /**
         * MenuGroup spans 5158 to 5163, numbered enabled 5158, id 5159, visible 5160, menuCategory
         * 5161, orderInCategory 5162, checkableBehavior 5163.
         */
        public static final int MenuGroup_android_checkableBehavior = 5163;
        public static final int MenuGroup_android_enabled = 5158;
        public static final int MenuGroup_android_id = 5159;
        public static final int MenuGroup_android_menuCategory = 5161;
        public static final int MenuGroup_android_orderInCategory = 5162;
        public static final int MenuGroup_android_visible = 5160;
        /**
         * MenuItem spans 5164 to 5186. Its android_ fields fill 5164 to 5176, starting with icon
         * 5164 and ending with onClick 5176, while the unprefixed fields, listed partly before
         * them, run 5177 to 5186 beginning with this one.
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
        /**
         * MenuView spans 5187 to 5195; android_windowAnimationStyle is its lowest at 5187, and the
         * two unprefixed fields close the block.
         */
        public static final int MenuView_android_headerBackground = 5191;
        public static final int MenuView_android_horizontalDivider = 5189;
        public static final int MenuView_android_itemBackground = 5192;
        public static final int MenuView_android_itemIconDisabledAlpha = 5193;
        public static final int MenuView_android_itemTextAppearance = 5188;
        public static final int MenuView_android_verticalDivider = 5190;
        public static final int MenuView_android_windowAnimationStyle = 5187;
        public static final int MenuView_preserveIconSpacing = 5194;
        public static final int MenuView_subMenuArrow = 5195;
        /**
         * MultipleTextViewGroup spans 5196 to 5206, eleven fields in listing order.
         */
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
        /**
         * NavigationView spans 5207 to 5227, starting with its three android_ fields.
         */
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
        /**
         * OCRCameraLayout holds four fields, 5228 to 5231.
         */
        public static final int OCRCameraLayout_centerView = 5228;
        public static final int OCRCameraLayout_contentView = 5229;
        public static final int OCRCameraLayout_leftDownView = 5230;
        public static final int OCRCameraLayout_rightUpView = 5231;
        /**
         * PagerSlidingTabStrip is listed first but numbered 5243 to 5253, after PagerSlidingTab's
         * eleven fields at 5232 to 5242.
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
        /**
         * PagerSlidingTab starts here at 5232 and rises one per line to underlineHeight at 5242.
         */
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
         * Listed first yet valued 5257, after PopupWindow's three fields, which run
         * popupBackground 5254, popupAnimationStyle 5255, overlapAnchor 5256.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5257;
        public static final int PopupWindow_android_popupAnimationStyle = 5255;
        public static final int PopupWindow_android_popupBackground = 5254;
        public static final int PopupWindow_overlapAnchor = 5256;
        /**
         * Single value 5258.
         */
        public static final int RangeSlider_values = 5258;
        /**
         * RecycleListView holds 5259 and 5260.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5259;
        public static final int RecycleListView_paddingTopNoTitle = 5260;
        /**
         * RecyclerViewBannerBase is listed first but takes 5273 to 5283, after RecyclerView's
         * twelve fields at 5261 to 5272.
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
         * RecyclerView's android_ fields are numbered orientation 5261, clipToPadding 5262,
         * descendantFocusability 5263, and the unprefixed ones follow from fastScrollEnabled 5264.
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
        /**
         * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each hold a single value, 5284
         * and 5285.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5284;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5285;
        /**
         * SearchView spans 5286 to 5302; android_ fields are numbered focusable 5286, maxWidth
         * 5287, inputType 5288, imeOptions 5289, then closeIcon starts the unprefixed run at 5290.
         */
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
        /**
         * ShapeAppearance spans 5303 to 5312, the five cornerFamily fields before the five
         * cornerSize fields.
         */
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
        /**
         * ShapeableImageView spans 5313 to 5316.
         */
        public static final int ShapeableImageView_shapeAppearance = 5313;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5314;
        public static final int ShapeableImageView_strokeColor = 5315;
        public static final int ShapeableImageView_strokeWidth = 5316;
        /**
         * Slider's android_ fields are numbered enabled 5317, value 5318, stepSize 5319, valueFrom
         * 5320, valueTo 5321; haloColor and haloRadius take 5322 and 5323.
         */
        public static final int Slider_android_enabled = 5317;
        public static final int Slider_android_stepSize = 5319;
        public static final int Slider_android_value = 5318;
        public static final int Slider_android_valueFrom = 5320;
        public static final int Slider_android_valueTo = 5321;
        public static final int Slider_haloColor = 5322;
        public static final int Slider_haloRadius = 5323;
        /**
         * From here on the literals switch to hexadecimal, but the numbering simply continues:
         * 0x14cc is 5120 plus 204, i.e. 5324, one above Slider_haloRadius (5323). Java treats both
         * notations alike, so the switch affects no value.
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
        /**
         * 0x14d7, i.e. 5335, is the last Slider value; Snackbar then continues at 0x14d8.
         */
        public static final int Slider_trackHeight = 0x14d7;
        /**
         * SnackbarLayout is listed before Snackbar but numbered after it: Snackbar takes 0x14d8 to
         * 0x14da (5336 to 5338) and SnackbarLayout 0x14db to 0x14e2 (5339 to 5346), with
         * android_maxWidth lowest at 0x14db.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x14dc;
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
         * Spinner's values run entries 0x14e3, popupBackground 0x14e4, prompt 0x14e5,
         * dropDownWidth 0x14e6, popupTheme 0x14e7, so the field listed first carries the
         * second-highest value.
         */
        public static final int Spinner_android_dropDownWidth = 0x14e6;
        public static final int Spinner_android_entries = 0x14e3;
        public static final int Spinner_android_popupBackground = 0x14e4;
        public static final int Spinner_android_prompt = 0x14e5;
        public static final int Spinner_popupTheme = 0x14e7;
        /**
         * Listed first but valued 0x14ee, one above StateListDrawable's last field,
         * exitFadeDuration at 0x14ed.
         */
        public static final int StateListDrawableItem_android_drawable = 0x14ee;
        /**
         * StateListDrawable's six fields occupy 0x14e8 to 0x14ed in the same relative order as
         * AnimatedStateListDrawableCompat (dither, visible, variablePadding, constantSize,
         * enterFadeDuration, exitFadeDuration); each is exactly 868 above its counterpart, e.g.
         * 0x14e8 is 5352 and the matching dither field is 4484.
         */
        public static final int StateListDrawable_android_constantSize = 0x14eb;
        public static final int StateListDrawable_android_dither = 0x14e8;
        public static final int StateListDrawable_android_enterFadeDuration = 0x14ec;
        public static final int StateListDrawable_android_exitFadeDuration = 0x14ed;
        public static final int StateListDrawable_android_variablePadding = 0x14ea;
        public static final int StateListDrawable_android_visible = 0x14e9;
        /**
         * StickyScrollView holds 0x14ef and 0x14f0.
         */
        public static final int StickyScrollView_stuckShadowDrawable = 0x14ef;
        public static final int StickyScrollView_stuckShadowHeight = 0x14f0;
        /**
         * SwitchCompat spans 0x14f1 to 0x14fe; android_textOn (0x14f1) sits below android_textOff
         * (0x14f2) though listed after it, and android_thumb follows at 0x14f3.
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
        /**
         * Single value 0x14ff, i.e. 5375, just below TabItem's 0x1500.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x14ff;
        /**
         * TabItem holds 0x1500 to 0x1502, icon, layout and text in listing order.
         */
        public static final int TabItem_android_icon = 0x1500;
        public static final int TabItem_android_layout = 0x1501;
        public static final int TabItem_android_text = 0x1502;
        /**
         * TabLayout spans 0x1503 to 0x151b, 25 fields rising one per line; 0x151b minus 0x1503 is
         * 0x18, i.e. 24, plus one for the count.
         */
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
        /**
         * TagFlowLayout holds 0x151c and 0x151d.
         */
        public static final int TagFlowLayout_max_select = 0x151c;
        public static final int TagFlowLayout_tag_gravity = 0x151d;
        /**
         * TextAppearance spans 0x151e to 0x152d. The android_ fields are numbered textSize 0x151e,
         * typeface 0x151f, textStyle 0x1520, textColor 0x1521, textColorHint 0x1522, textColorLink
         * 0x1523, the four shadow fields 0x1524 to 0x1527, fontFamily 0x1528 and textFontWeight
         * 0x1529; the unprefixed fields follow from 0x152a.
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
        public static final int TextAppearance_fontFamily = 0x152a;
        public static final int TextAppearance_fontVariationSettings = 0x152b;
        public static final int TextAppearance_textAllCaps = 0x152c;
        public static final int TextAppearance_textLocale = 0x152d;
        /**
         * Single value 0x152e, between TextAppearance and TextInputLayout.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x152e;
        /**
         * TextInputLayout is the longest hex-valued run, 0x152f to 0x156c (5423 to 5484), 62
         * values. Its android_ fields are numbered enabled 0x152f, textColorHint 0x1530, hint
         * 0x1531, so textColorHint sits below hint although listed after it.
         */
        public static final int TextInputLayout_android_enabled = 0x152f;
        public static final int TextInputLayout_android_hint = 0x1531;
        public static final int TextInputLayout_android_textColorHint = 0x1530;
        /**
         * Unprefixed TextInputLayout fields begin at 0x1532 and rise one per line to
         * suffixTextColor at 0x156c.
         */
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
         * ThemeEnforcement holds 0x156d to 0x156f with android_textAppearance first.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x156d;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x156e;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x156f;
        /**
         * Toolbar spans 0x1570 to 0x158d, 30 fields; its contentInset, logo, popupTheme, subtitle
         * and title suffixes also occur under ActionBar with decimal values in the 4437 to 4465
         * range, never shared.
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
         * Tooltip spans 0x158e to 0x1594 in an order unlike its listing: textAppearance 0x158e,
         * padding 0x158f, layout_margin 0x1590, minWidth 0x1591, minHeight 0x1592, text 0x1593,
         * backgroundTint 0x1594.
         */
        public static final int Tooltip_android_layout_margin = 0x1590;
        public static final int Tooltip_android_minHeight = 0x1592;
        public static final int Tooltip_android_minWidth = 0x1591;
        public static final int Tooltip_android_padding = 0x158f;
        public static final int Tooltip_android_text = 0x1593;
        public static final int Tooltip_android_textAppearance = 0x158e;
        public static final int Tooltip_backgroundTint = 0x1594;
        /**
         * ViewBackgroundHelper is listed before View but numbered after it: View takes 0x1595 to
         * 0x1599 and ViewBackgroundHelper 0x159a to 0x159c.
         */
        public static final int ViewBackgroundHelper_android_background = 0x159a;
        public static final int ViewBackgroundHelper_backgroundTint = 0x159b;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x159c;
        /**
         * Single value 0x159d; ViewStubCompat continues from 0x159e.
         */
        public static final int ViewPager2_android_orientation = 0x159d;
        /**
         * ViewStubCompat is numbered id 0x159e, layout 0x159f, inflatedId 0x15a0, so inflatedId,
         * listed second, carries the highest of the three.
         */
        public static final int ViewStubCompat_android_id = 0x159e;
        public static final int ViewStubCompat_android_inflatedId = 0x15a0;
        public static final int ViewStubCompat_android_layout = 0x159f;
        /**
         * View's values run theme 0x1595 (android_theme), focusable 0x1596, paddingEnd 0x1597,
         * paddingStart 0x1598, then the unprefixed theme 0x1599; android_theme and theme are two
         * different constants.
         */
        public static final int View_android_focusable = 0x1596;
        public static final int View_android_theme = 0x1595;
        public static final int View_paddingEnd = 0x1597;
        public static final int View_paddingStart = 0x1598;
        public static final int View_theme = 0x1599;
        /**
         * YtTitleBarAttr spans 0x15a1 to 0x15a6, six fields in listing order.
         */
        public static final int YtTitleBarAttr_yt_bar_title = 0x15a1;
        public static final int YtTitleBarAttr_yt_left_image = 0x15a2;
        public static final int YtTitleBarAttr_yt_left_image_visible = 0x15a3;
        public static final int YtTitleBarAttr_yt_left_text = 0x15a4;
        public static final int YtTitleBarAttr_yt_right_image_visible = 0x15a5;
        public static final int YtTitleBarAttr_yt_right_text = 0x15a6;
        /**
         * The lowercase-prefixed labels_view fields come after every uppercase prefix in the
         * listing and in value, spanning 0x15a7 to 0x15b4, fourteen fields rising one per line.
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
         * wheelview closes the group at 0x15b5 to 0x15b8; 0x15b8 is 5120 plus 184, i.e. 5560, the
         * highest number in the whole class.
         */
        public static final int wheelview_dividerColor = 0x15b5;
        public static final int wheelview_gravity = 0x15b6;
        public static final int wheelview_textColorCenter = 0x15b7;
        public static final int wheelview_textColorOut = 0x15b8;
    }

    /**
     * Style values span 0x0e92 to 0x1154, i.e. 3730 to 4436, sitting between string's last value
     * (3729) and styleable's first (4437). They are not dense: after
     * Base_TextAppearance_MaterialComponents_Subtitle2 at 0x0eda the next field jumps to 0x10d1,
     * so code must not treat these numbers as a compact index.
     */
    public static final class style {
        /**
         * The two AlertDialog styles take 0x0e92 and 0x0e93, the lowest values in this class.
         */
        public static final int AlertDialog_AppCompat = 0x0e92;
        public static final int AlertDialog_AppCompat_Light = 0x0e93;
        /**
         * Listed before the Android_ entries but numbered 0x0e96, after
         * Android_Theme_Dialog_Translucent_Background (0x0e94) and
         * Android_Theme_Dialog_Transparent_Background (0x0e95); the Android_Window_Animation
         * fields then continue at 0x0e97 and 0x0e98.
         */
        public static final int AndroidThemeColorAccentYellow = 0x0e96;
        public static final int Android_Theme_Dialog_Translucent_Background = 0x0e94;
        public static final int Android_Theme_Dialog_Transparent_Background = 0x0e95;
        public static final int Android_Window_Animation_Bottom = 0x0e97;
        public static final int Android_Window_Animation_Scale = 0x0e98;
        /**
         * The three Animation_AppCompat fields and two Animation_..._BottomSheetDialog fields take
         * 0x0e99 to 0x0e9d in listing order.
         */
        public static final int Animation_AppCompat_Dialog = 0x0e99;
        public static final int Animation_AppCompat_DropDownUp = 0x0e9a;
        public static final int Animation_AppCompat_Tooltip = 0x0e9b;
        public static final int Animation_Design_BottomSheetDialog = 0x0e9c;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0e9d;
        /**
         * Single value 0x0e9e between the Animation block and the Base_ block, which begins at
         * 0x0e9f.
         */
        public static final int AppTheme = 0x0e9e;
        /**
         * Base_ styles run from 0x0e9f to 0x0eda mostly in listing order, but the
         * DialogWindowTitle pair is swapped: Base_DialogWindowTitle_AppCompat is 0x0ea5 and
         * Base_DialogWindowTitleBackground_AppCompat, listed first, is 0x0ea6.
         */
        public static final int Base_AlertDialog_AppCompat = 0x0e9f;
        public static final int Base_AlertDialog_AppCompat_Light = 0x0ea0;
        public static final int Base_Animation_AppCompat_Dialog = 0x0ea1;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x0ea2;
        public static final int Base_Animation_AppCompat_Tooltip = 0x0ea3;
        public static final int Base_CardView = 0x0ea4;
        /**
         * Valued 0x0ea6, one above the next line's 0x0ea5, an example of the listing order and the
         * value order parting ways.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0ea6;
        public static final int Base_DialogWindowTitle_AppCompat = 0x0ea5;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0ea7;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0ea8;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0ea9;
        /**
         * The Base_TextAppearance_AppCompat family starts here at 0x0eaa and rises one per line
         * through the Widget variants to Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
         * at 0x0ed6.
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
        /**
         * The four Base_TextAppearance_MaterialComponents fields take 0x0ed7 to 0x0eda; 0x0eda,
         * i.e. 3802, is the last value before the jump.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x0ed7;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x0ed8;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x0ed9;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x0eda;
        /**
         * The numbering resumes here at 0x10d1, i.e. 4305, which is 503 above the previous field's
         * 0x0eda; no field in this class takes a value in between.
         */
        public static final int Widget_AppCompat_RatingBar_Small = 0x10d1;
        public static final int Widget_AppCompat_SearchView = 0x10d2;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x10d3;
        public static final int Widget_AppCompat_SeekBar = 0x10d4;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x10d5;
        public static final int Widget_AppCompat_Spinner = 0x10d6;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x10d7;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x10d8;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x10d9;
        public static final int Widget_AppCompat_TextView = 0x10da;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x10db;
        public static final int Widget_AppCompat_Toolbar = 0x10dc;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x10dd;
        /**
         * The Widget_Compat pair uses 0x10de and 0x10df, directly after
         * Widget_AppCompat_Toolbar_Button_Navigation (0x10dd).
         */
        public static final int Widget_Compat_NotificationActionContainer = 0x10de;
        public static final int Widget_Compat_NotificationActionText = 0x10df;
        /**
         * Widget_Design styles occupy 0x10e0 to 0x10ea, eleven fields in listing order.
         */
        public static final int Widget_Design_AppBarLayout = 0x10e0;
        public static final int Widget_Design_BottomNavigationView = 0x10e1;
        public static final int Widget_Design_BottomSheet_Modal = 0x10e2;
        public static final int Widget_Design_CollapsingToolbar = 0x10e3;
        public static final int Widget_Design_FloatingActionButton = 0x10e4;
        public static final int Widget_Design_NavigationView = 0x10e5;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x10e6;
        public static final int Widget_Design_Snackbar = 0x10e7;
        public static final int Widget_Design_TabLayout = 0x10e8;
        public static final int Widget_Design_TextInputEditText = 0x10e9;
        public static final int Widget_Design_TextInputLayout = 0x10ea;
        /**
         * Widget_MaterialComponents styles run from 0x10eb here to
         * Widget_MaterialComponents_Tooltip at 0x114a, mostly one per line.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x10eb;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x10ec;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x10ed;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x10ee;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x10ef;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x10f0;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x10f1;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x10f2;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x10f3;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x10f4;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x10f5;
        public static final int Widget_MaterialComponents_Badge = 0x10f6;
        public static final int Widget_MaterialComponents_BottomAppBar = 0x10f7;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x10f8;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x10f9;
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x10fa;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x10fb;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x10fc;
        public static final int Widget_MaterialComponents_BottomSheet = 0x10fd;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x10fe;
        public static final int Widget_MaterialComponents_Button = 0x10ff;
        public static final int Widget_MaterialComponents_Button_Icon = 0x1100;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x1101;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x1102;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x1103;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x1104;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x1105;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x1106;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x1107;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x1108;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x1109;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x110a;
        public static final int Widget_MaterialComponents_CardView = 0x110b;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x110c;
        /**
         * Listed before the Chip_ variants but valued 0x1111, after Chip_Action 0x110d,
         * Chip_Choice 0x110e, Chip_Entry 0x110f and Chip_Filter 0x1110.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 0x1111;
        public static final int Widget_MaterialComponents_Chip_Action = 0x110d;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x110e;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x110f;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x1110;
        /**
         * The three CompoundButton styles continue at 0x1112 to 0x1114, right after ChipGroup's
         * 0x1111.
         */
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x1112;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x1113;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x1114;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x1115;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x1116;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x1117;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x1118;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x1119;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x111a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x111b;
        /**
         * Listed among the Day entries but valued 0x111f, after Day_Invalid (0x111c), Day_Selected
         * (0x111d) and Day_Today (0x111e); Fullscreen follows at 0x1120.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x111f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x111c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x111d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x111e;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x1120;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x1121;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x1122;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x1123;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x1124;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x1125;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x1126;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x1127;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x1128;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x1129;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x112a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x112b;
        public static final int Widget_MaterialComponents_NavigationView = 0x112c;
        public static final int Widget_MaterialComponents_PopupMenu = 0x112d;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x112e;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x112f;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x1130;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x1131;
        public static final int Widget_MaterialComponents_Slider = 0x1132;
        public static final int Widget_MaterialComponents_Snackbar = 0x1133;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x1134;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x1135;
        public static final int Widget_MaterialComponents_TabLayout = 0x1136;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x1137;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x1138;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x1139;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x113a;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x113b;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x113c;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x113d;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x113e;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x113f;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x1140;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1141;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1142;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1143;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1144;
        public static final int Widget_MaterialComponents_TextView = 0x1145;
        public static final int Widget_MaterialComponents_Toolbar = 0x1146;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x1147;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x1148;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x1149;
        public static final int Widget_MaterialComponents_Tooltip = 0x114a;
        /**
         * Single value 0x114b, the last Widget_ entry.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x114b;
        /**
         * YtAlertButton_No (0x114c) sits below YtAlertButton_Yes (0x114d); ZxingTheme follows at
         * 0x114e.
         */
        public static final int YtAlertButton_No = 0x114c;
        public static final int YtAlertButton_Yes = 0x114d;
        public static final int ZxingTheme = 0x114e;
        /**
         * Lowercase-named styles come after all uppercase ones in both listing and value, 0x114f
         * to 0x1154; 0x1154 is 4096 plus 340, i.e. 4436, one below styleable's first value.
         */
        public static final int action_padding = 0x114f;
        public static final int myDialog = 0x1150;
        public static final int myProgressBarStyleLarge = 0x1151;
        public static final int popwin_anim_style = 0x1152;
        public static final int tab_rb_style = 0x1153;
        public static final int yt_white_text_16sp_style = 0x1154;
    }

    /**
     * String values are written with uppercase hex digits, which Java reads the same as lowercase.
     * The class holds 184 fields from 0x0DDA (3546) to 0x0E91 (3729), and 3729 minus 3546 plus 1
     * is also 184, so the values rise by exactly one per line in listing order, with no gap or
     * repeat.
     */
    public static final class string {
        /**
         * The abc_ strings take 0x0DDA to 0x0DF4, the first 27 values.
         */
        public static final int abc_action_bar_home_description = 0x0DDA;
        public static final int abc_action_bar_up_description = 0x0DDB;
        public static final int abc_action_menu_overflow_description = 0x0DDC;
        public static final int abc_action_mode_done = 0x0DDD;
        public static final int abc_activity_chooser_view_see_all = 0x0DDE;
        public static final int abc_activitychooserview_choose_application = 0x0DDF;
        public static final int abc_capital_off = 0x0DE0;
        public static final int abc_capital_on = 0x0DE1;
        public static final int abc_menu_alt_shortcut_label = 0x0DE2;
        public static final int abc_menu_ctrl_shortcut_label = 0x0DE3;
        public static final int abc_menu_delete_shortcut_label = 0x0DE4;
        public static final int abc_menu_enter_shortcut_label = 0x0DE5;
        public static final int abc_menu_function_shortcut_label = 0x0DE6;
        public static final int abc_menu_meta_shortcut_label = 0x0DE7;
        public static final int abc_menu_shift_shortcut_label = 0x0DE8;
        public static final int abc_menu_space_shortcut_label = 0x0DE9;
        public static final int abc_menu_sym_shortcut_label = 0x0DEA;
        public static final int abc_prepend_shortcut_label = 0x0DEB;
        public static final int abc_search_hint = 0x0DEC;
        public static final int abc_searchview_description_clear = 0x0DED;
        public static final int abc_searchview_description_query = 0x0DEE;
        public static final int abc_searchview_description_search = 0x0DEF;
        public static final int abc_searchview_description_submit = 0x0DF0;
        public static final int abc_searchview_description_voice = 0x0DF1;
        public static final int abc_shareactionprovider_share_with = 0x0DF2;
        public static final int abc_shareactionprovider_share_with_application = 0x0DF3;
        public static final int abc_toolbar_collapse_description = 0x0DF4;
        /**
         * app_name is 0x0DF5, directly after abc_toolbar_collapse_description (0x0DF4).
         */
        public static final int app_name = 0x0DF5;
        public static final int appbar_scrolling_view_behavior = 0x0DF6;
        public static final int bottom_sheet_behavior = 0x0DF7;
        public static final int button_ok = 0x0DF8;
        public static final int camera_permission_required = 0x0DF9;
        public static final int character_counter_content_description = 0x0DFA;
        public static final int character_counter_overflowed_content_description = 0x0DFB;
        public static final int character_counter_pattern = 0x0DFC;
        public static final int chip_text = 0x0DFD;
        public static final int clear_text_end_icon_content_description = 0x0DFE;
        /**
         * The seven default_load fields run 0x0DFF to 0x0E05 in listing order.
         */
        public static final int default_load_data_fail_str = 0x0DFF;
        public static final int default_load_fail_str = 0x0E00;
        public static final int default_load_no_data_str = 0x0E01;
        public static final int default_load_no_has_str = 0x0E02;
        public static final int default_load_no_has_text = 0x0E03;
        public static final int default_load_no_network_str = 0x0E04;
        public static final int default_load_null_str = 0x0E05;
        public static final int error_icon_content_description = 0x0E06;
        public static final int exposed_dropdown_menu_content_description = 0x0E07;
        public static final int fab_transformation_scrim_behavior = 0x0E08;
        public static final int fab_transformation_sheet_behavior = 0x0E09;
        /**
         * The fl_act_ fields take 0x0E0A to 0x0E11, and the remaining fl_ fields continue without
         * a break through fl_too_many_faces at 0x0E22.
         */
        public static final int fl_act_blink = 0x0E0A;
        public static final int fl_act_error = 0x0E0B;
        public static final int fl_act_light_not_right = 0x0E0C;
        public static final int fl_act_nod_head = 0x0E0D;
        public static final int fl_act_open_mouth = 0x0E0E;
        public static final int fl_act_screen_shaking = 0x0E0F;
        public static final int fl_act_shake_head = 0x0E10;
        public static final int fl_act_silence = 0x0E11;
        public static final int fl_incomplete_face = 0x0E12;
        public static final int fl_no_chin = 0x0E13;
        public static final int fl_no_face = 0x0E14;
        public static final int fl_no_left_eye = 0x0E15;
        public static final int fl_no_left_face = 0x0E16;
        public static final int fl_no_mouth = 0x0E17;
        public static final int fl_no_nose = 0x0E18;
        public static final int fl_no_right_eye = 0x0E19;
        public static final int fl_no_right_face = 0x0E1A;
        /**
         * The fl_pose_ fields run 0x0E1B to 0x0E20, inside the larger fl_ block.
         */
        public static final int fl_pose_closer = 0x0E1B;
        public static final int fl_pose_farer = 0x0E1C;
        public static final int fl_pose_incorrect = 0x0E1D;
        public static final int fl_pose_keep = 0x0E1E;
        public static final int fl_pose_not_in_rect = 0x0E1F;
        public static final int fl_pose_open_eye = 0x0E20;
        public static final int fl_reflect_prepare = 0x0E21;
        public static final int fl_too_many_faces = 0x0E22;
        public static final int hide_bottom_view_on_scroll_behavior = 0x0E23;
        public static final int icon_content_description = 0x0E24;
        public static final int item_view_role_description = 0x0E25;
        /**
         * load_fail, load_null, load_succeed and loading take 0x0E26 to 0x0E29.
         */
        public static final int load_fail = 0x0E26;
        public static final int load_null = 0x0E27;
        public static final int load_succeed = 0x0E28;
        public static final int loading = 0x0E29;
        public static final int material_slider_range_end = 0x0E2A;
        public static final int material_slider_range_start = 0x0E2B;
        /**
         * The msg_ fields take 0x0E2C to 0x0E34, nine values in listing order.
         */
        public static final int msg_cam_error = 0x0E2C;
        public static final int msg_camera_framework_bug = 0x0E2D;
        public static final int msg_inner_error = 0x0E2E;
        public static final int msg_light_bright = 0x0E2F;
        public static final int msg_light_dark = 0x0E30;
        public static final int msg_light_norm = 0x0E31;
        public static final int msg_net_error = 0x0E32;
        public static final int msg_param_error = 0x0E33;
        public static final int msg_user_cancel = 0x0E34;
        /**
         * The mtrl_ strings run 0x0E35 to 0x0E57; the mtrl_picker block alone starts at 0x0E39.
         */
        public static final int mtrl_badge_numberless_content_description = 0x0E35;
        public static final int mtrl_chip_close_icon_content_description = 0x0E36;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x0E37;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x0E38;
        public static final int mtrl_picker_a11y_next_month = 0x0E39;
        public static final int mtrl_picker_a11y_prev_month = 0x0E3A;
        public static final int mtrl_picker_announce_current_selection = 0x0E3B;
        public static final int mtrl_picker_cancel = 0x0E3C;
        public static final int mtrl_picker_confirm = 0x0E3D;
        public static final int mtrl_picker_date_header_selected = 0x0E3E;
        public static final int mtrl_picker_date_header_title = 0x0E3F;
        public static final int mtrl_picker_date_header_unselected = 0x0E40;
        public static final int mtrl_picker_day_of_week_column_header = 0x0E41;
        public static final int mtrl_picker_invalid_format = 0x0E42;
        public static final int mtrl_picker_invalid_format_example = 0x0E43;
        public static final int mtrl_picker_invalid_format_use = 0x0E44;
        public static final int mtrl_picker_invalid_range = 0x0E45;
        public static final int mtrl_picker_navigate_to_year_description = 0x0E46;
        public static final int mtrl_picker_out_of_range = 0x0E47;
        public static final int mtrl_picker_range_header_only_end_selected = 0x0E48;
        public static final int mtrl_picker_range_header_only_start_selected = 0x0E49;
        public static final int mtrl_picker_range_header_selected = 0x0E4A;
        public static final int mtrl_picker_range_header_title = 0x0E4B;
        public static final int mtrl_picker_range_header_unselected = 0x0E4C;
        public static final int mtrl_picker_save = 0x0E4D;
        public static final int mtrl_picker_text_input_date_hint = 0x0E4E;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x0E4F;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x0E50;
        public static final int mtrl_picker_text_input_day_abbr = 0x0E51;
        public static final int mtrl_picker_text_input_month_abbr = 0x0E52;
        public static final int mtrl_picker_text_input_year_abbr = 0x0E53;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x0E54;
        public static final int mtrl_picker_toggle_to_day_selection = 0x0E55;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x0E56;
        public static final int mtrl_picker_toggle_to_year_selection = 0x0E57;
        /**
         * my_pull_to_refresh (0x0E58) and pull_to_refresh (0x0E85) are two separate constants with
         * unrelated values.
         */
        public static final int my_pull_to_refresh = 0x0E58;
        /**
         * The net_ fields take 0x0E59 to 0x0E5B.
         */
        public static final int net_fetch_data = 0x0E59;
        public static final int net_fetch_failed = 0x0E5A;
        public static final int net_reporting = 0x0E5B;
        /**
         * The ocr_ strings run from 0x0E5C to 0x0E75; the ocr_viid block starts at 0x0E68.
         */
        public static final int ocr_auto_succeed = 0x0E5C;
        public static final int ocr_auto_timeout = 0x0E5D;
        public static final int ocr_cam_begin_focus = 0x0E5E;
        public static final int ocr_cam_blur = 0x0E5F;
        public static final int ocr_cam_end_focus = 0x0E60;
        public static final int ocr_card_closer = 0x0E61;
        public static final int ocr_card_farer = 0x0E62;
        public static final int ocr_manual_succeed = 0x0E63;
        public static final int ocr_no_card = 0x0E64;
        public static final int ocr_pose_keep = 0x0E65;
        public static final int ocr_switch_to_auto = 0x0E66;
        public static final int ocr_switch_to_manual = 0x0E67;
        public static final int ocr_viid_card_down = 0x0E68;
        public static final int ocr_viid_card_keep_vert = 0x0E69;
        public static final int ocr_viid_card_left = 0x0E6A;
        public static final int ocr_viid_card_near_edge = 0x0E6B;
        public static final int ocr_viid_card_not_found = 0x0E6C;
        public static final int ocr_viid_card_revert = 0x0E6D;
        public static final int ocr_viid_card_revertdone = 0x0E6E;
        public static final int ocr_viid_card_right = 0x0E6F;
        public static final int ocr_viid_card_too_far = 0x0E70;
        public static final int ocr_viid_card_up = 0x0E71;
        public static final int ocr_viid_finish = 0x0E72;
        /**
         * The three ocr_viid_not_card fields take 0x0E73 to 0x0E75 and close the ocr_ block.
         */
        public static final int ocr_viid_not_card01 = 0x0E73;
        public static final int ocr_viid_not_card02 = 0x0E74;
        public static final int ocr_viid_not_card03 = 0x0E75;
        /**
         * The password and path_ fields occupy 0x0E76 to 0x0E7A.
         */
        public static final int password_toggle_content_description = 0x0E76;
        public static final int path_password_eye = 0x0E77;
        public static final int path_password_eye_mask_strike_through = 0x0E78;
        public static final int path_password_eye_mask_visible = 0x0E79;
        public static final int path_password_strike_through = 0x0E7A;
        /**
         * The pickerview_ fields take 0x0E7B to 0x0E82, eight consecutive values.
         */
        public static final int pickerview_cancel = 0x0E7B;
        public static final int pickerview_day = 0x0E7C;
        public static final int pickerview_hours = 0x0E7D;
        public static final int pickerview_minutes = 0x0E7E;
        public static final int pickerview_month = 0x0E7F;
        public static final int pickerview_seconds = 0x0E80;
        public static final int pickerview_submit = 0x0E81;
        public static final int pickerview_year = 0x0E82;
        /**
         * please_input and please_select take 0x0E83 and 0x0E84.
         */
        public static final int please_input = 0x0E83;
        public static final int please_select = 0x0E84;
        /**
         * The refresh- and load-related fields from pull_to_refresh to release_to_refresh run
         * 0x0E85 to 0x0E8B.
         */
        public static final int pull_to_refresh = 0x0E85;
        public static final int pullup_to_load = 0x0E86;
        public static final int refresh_fail = 0x0E87;
        public static final int refresh_succeed = 0x0E88;
        public static final int refreshing = 0x0E89;
        public static final int release_to_load = 0x0E8A;
        public static final int release_to_refresh = 0x0E8B;
        /**
         * rst_failed and rst_succeed take 0x0E8C and 0x0E8D.
         */
        public static final int rst_failed = 0x0E8C;
        public static final int rst_succeed = 0x0E8D;
        public static final int search_menu_title = 0x0E8E;
        public static final int status_bar_notification_info_overflow = 0x0E8F;
        public static final int viewfinderview_status_text1 = 0x0E90;
        /**
         * Last string value, 0x0E91, i.e. 3729; style picks up at 0x0e92.
         */
        public static final int viewfinderview_status_text2 = 0x0E91;
    }

    /**
     * Four boolean-group constants on consecutive values 866 to 869; color continues at 870, so
     * the two classes share one unbroken run.
     */
    public static final class bool {
        /**
         * The three abc_ fields take 866 to 868 and mtrl_btn_textappearance_all_caps takes 869.
         */
        public static final int abc_action_bar_embed_tabs = 866;
        public static final int abc_allow_stacked_button_bar = 867;
        public static final int abc_config_actionMenuItemAllCaps = 868;
        public static final int mtrl_btn_textappearance_all_caps = 869;
    }

    /**
     * Color holds 309 fields from 870 to 1178; 1178 minus 870 plus 1 is 309, and the values rise
     * by one per line in listing order, so a field's value is 870 plus its position from zero in
     * this list.
     */
    public static final class color {
        /**
         * First color value, 870, one above bool's last (869).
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
        /**
         * The black_ group runs 903 to 908; names such as black_p50 and black_transparent are used
         * as they stand.
         */
        public static final int black_1e = 903;
        public static final int black_2e = 904;
        public static final int black_3f = 905;
        public static final int black_66 = 906;
        public static final int black_p50 = 907;
        public static final int black_transparent = 908;
        /**
         * The blue_ and bright_foreground_ fields continue at 909 to 917, then bule_f and bule_fef
         * take 918 and 919 as separate names.
         */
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
        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 928 to 930; the three colorVideo
         * fields follow at 931 to 933.
         */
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
        /**
         * The design_ colors run 938 to 975; the dark default set takes 940 to 952 and the light
         * default set 953 to 965.
         */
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
        /**
         * The gray_ fields take 987 to 994, while the similarly named grey_ fields take 1000 to
         * 1014; gray_e9 (990) and grey_e9 (1009) are distinct constants.
         */
        public static final int gray_99 = 987;
        public static final int gray_9f = 988;
        public static final int gray_e8 = 989;
        public static final int gray_e9 = 990;
        public static final int gray_f1 = 991;
        public static final int gray_f5 = 992;
        public static final int gray_f8 = 993;
        public static final int gray_fa = 994;
        /**
         * green and its suffixed variants take 995 to 999.
         */
        public static final int green = 995;
        public static final int green_13b = 996;
        public static final int green_dc = 997;
        public static final int green_f = 998;
        public static final int green_f6a = 999;
        /**
         * The fifteen grey_ fields run 1000 to 1014 in listing order.
         */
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
        /**
         * The ijk_ colors take 1017 to 1023.
         */
        public static final int ijk_seek_background = 1017;
        public static final int ijk_seek_dot = 1018;
        public static final int ijk_seek_progress = 1019;
        public static final int ijk_seek_secondary_progress = 1020;
        public static final int ijk_voice_brightness_background = 1021;
        public static final int ijk_voice_brightness_progress_color = 1022;
        public static final int ijk_voice_brightness_text_color = 1023;
        /**
         * main_color is 1024 and main_color_light 1025.
         */
        public static final int main_color = 1024;
        public static final int main_color_light = 1025;
        /**
         * The material_ colors run 1026 to 1053, covering the blue_grey, deep_teal, grey, on_ and
         * slider entries.
         */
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
        /**
         * The mtrl_ colors run 1054 to 1104, the largest single-prefix block in this class.
         */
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
        /**
         * The node_ fields take 1105 to 1107.
         */
        public static final int node_f1 = 1105;
        public static final int node_f5 = 1106;
        public static final int node_f6 = 1107;
        public static final int notification_action_color_filter = 1108;
        public static final int notification_icon_bg_color = 1109;
        public static final int orange_d43 = 1110;
        /**
         * The pickerview_ colors take 1111 to 1118; they are unrelated to the pickerview_ strings,
         * which sit in the 0x0E7B to 0x0E82 range.
         */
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
        /**
         * radiobutton_themeable_attribute_color is 1131; its checkbox counterpart is 927.
         */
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
        /**
         * translucent (1157) and transparent (1158) are separate constants, and black_transparent
         * (908) is a third.
         */
        public static final int translucent = 1157;
        public static final int transparent = 1158;
        public static final int viewfinder_mask = 1159;
        public static final int white = 1160;
        public static final int yellow_934 = 1161;
        public static final int yellow_ff = 1162;
        /**
         * The yt_ colors take 1163 to 1178 and close the class.
         */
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
         * Last color value, 1178.
         */
        public static final int yt_white = 1178;
    }

    /**
     * Attr holds 93 fields from 44 to 136; 136 minus 44 plus 1 is 93, and values rise by exactly
     * one per line in listing order. Several names here repeat a suffix used in styleable, e.g.
     * actionBarDivider 44 versus AppCompatTheme_actionBarDivider 4548; the two are unrelated
     * numbers.
     */
    public static final class attr {
        /**
         * First attr value, 44, the lowest number in the whole file.
         */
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
        /**
         * alpha is 84 here, while ColorStateListItem_alpha in styleable is 4818; reading one in
         * place of the other yields a different number.
         */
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
        /**
         * background is 97; the styleable fields ending in background, such as
         * ActionBar_background (4437), hold their own values.
         */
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
        /**
         * The behavior_ fields take 114 to 124 in listing order; their styleable twins under
         * BottomSheetBehavior_Layout, ExtendedFloatingActionButton_Behavior_Layout and
         * ScrollingViewBehavior_Layout hold separate values.
         */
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
        /**
         * The box fields start at 131 and run to boxCornerRadiusTopEnd at 136.
         */
        public static final int boxBackgroundColor = 131;
        public static final int boxBackgroundMode = 132;
        public static final int boxCollapsedPaddingTop = 133;
        public static final int boxCornerRadiusBottomEnd = 134;
        public static final int boxCornerRadiusBottomStart = 135;
        /**
         * Last attr value, 136; the next class by value, bool, starts at 866, so no field anywhere
         * in this file takes a value between 137 and 865.
         */
        public static final int boxCornerRadiusTopEnd = 136;
    }
}
