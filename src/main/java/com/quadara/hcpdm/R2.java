package com.quadara.hcpdm;

public final class R2 {
    /**
     * Each field here is a static final int set from a literal, so Java treats it as a
     * compile-time constant. Other classes copy the number into their own code, and a changed
     * value reaches them only after they are recompiled. Because they are constants, these fields
     * can also be used as switch case labels and annotation element values.
     */
    public static final class styleable {
        /**
         * Lines are sorted by name, not by value. This entry comes first by name, but its value
         * 4466 sits right after the ActionBar run, which ends at 4465 with titleTextStyle. Never
         * derive a value from the line next to it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4466;
        /**
         * The ActionBar run goes from 4437 to 4465 in name order. It is one of the few groups
         * where name order and value order match.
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
        public static final int ActionMenuItemView_android_minWidth = 4467;
        public static final int ActionMode_background = 4468;
        public static final int ActionMode_backgroundSplit = 4469;
        public static final int ActionMode_closeItemLayout = 4470;
        public static final int ActionMode_height = 4471;
        public static final int ActionMode_subtitleTextStyle = 4472;
        public static final int ActionMode_titleTextStyle = 4473;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4474;
        public static final int ActivityChooserView_initialActivityCount = 4475;
        public static final int AlertDialog_android_layout = 4476;
        public static final int AlertDialog_buttonIconDimen = 4477;
        public static final int AlertDialog_buttonPanelSideLayout = 4478;
        public static final int AlertDialog_listItemLayout = 4479;
        public static final int AlertDialog_listLayout = 4480;
        public static final int AlertDialog_multiChoiceItemLayout = 4481;
        public static final int AlertDialog_showTitle = 4482;
        public static final int AlertDialog_singleChoiceItemLayout = 4483;
        /**
         * The values in this group are not in name order. dither is 4484, visible 4485,
         * variablePadding 4486, constantSize 4487, then the two fade durations are 4488 and 4489.
         * Reordering these lines leaves the numbers as they are.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4487;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4484;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4488;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4489;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4486;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4485;
        /**
         * In the item group, id is 4490 and drawable 4491, although drawable is listed first.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4491;
        public static final int AnimatedStateListDrawableItem_android_id = 4490;
        /**
         * In the transition group, drawable is 4492, toId 4493, fromId 4494 and reversible 4495.
         * By name, fromId would come before toId, but by value toId comes first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4492;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4494;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4495;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4493;
        /**
         * AppBarLayout_Layout is listed above AppBarLayout and AppBarLayoutStates, yet its values
         * 4508 and 4509 come after both. AppBarLayout uses 4496 to 4503 and the states use 4504 to
         * 4507.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4508;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4509;
        /**
         * Within AppBarLayout the android_ entries take the lowest values. background is 4496,
         * touchscreenBlocksFocus 4497 and keyboardNavigationCluster 4498. The other entries then
         * run from elevation at 4499 to statusBarForeground at 4503.
         */
        public static final int AppBarLayout_android_background = 4496;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4498;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4497;
        public static final int AppBarLayout_elevation = 4499;
        public static final int AppBarLayout_expanded = 4500;
        public static final int AppBarLayout_liftOnScroll = 4501;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4502;
        public static final int AppBarLayout_statusBarForeground = 4503;
        public static final int AppBarLayoutStates_state_collapsed = 4504;
        public static final int AppBarLayoutStates_state_collapsible = 4505;
        public static final int AppBarLayoutStates_state_liftable = 4506;
        public static final int AppBarLayoutStates_state_lifted = 4507;
        public static final int AppCompatImageView_android_src = 4510;
        public static final int AppCompatImageView_srcCompat = 4511;
        public static final int AppCompatImageView_tint = 4512;
        public static final int AppCompatImageView_tintMode = 4513;
        public static final int AppCompatSeekBar_android_thumb = 4514;
        public static final int AppCompatSeekBar_tickMark = 4515;
        public static final int AppCompatSeekBar_tickMarkTint = 4516;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4517;
        /**
         * The AppCompatTextHelper run covers 4518 to 4524, but not in name order. textAppearance
         * is 4518 and drawableTop 4519, then Bottom, Left, Right, Start and End take 4520 to 4524.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4520;
        public static final int AppCompatTextHelper_android_drawableEnd = 4524;
        public static final int AppCompatTextHelper_android_drawableLeft = 4521;
        public static final int AppCompatTextHelper_android_drawableRight = 4522;
        public static final int AppCompatTextHelper_android_drawableStart = 4523;
        public static final int AppCompatTextHelper_android_drawableTop = 4519;
        public static final int AppCompatTextHelper_android_textAppearance = 4518;
        /**
         * AppCompatTextView starts at 4525 with its one android_ entry. The remaining entries then
         * follow in name order up to textLocale at 4545.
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
         * AppCompatTheme's own entries start at 4548, not 4546. The two android_ entries further
         * down hold 4546 and 4547.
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
         * These two are listed mid-group because of their names, but they hold the group's lowest
         * values. windowIsFloating is 4546 and windowAnimationStyle 4547, in that order.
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
         * windowNoTitle at 4670 closes the AppCompatTheme run, which spans 4546 to 4670. Badge
         * continues the sequence at 4671.
         */
        public static final int AppCompatTheme_windowNoTitle = 4670;
        public static final int Badge_backgroundColor = 4671;
        public static final int Badge_badgeGravity = 4672;
        public static final int Badge_badgeTextColor = 4673;
        public static final int Badge_horizontalOffset = 4674;
        public static final int Badge_maxCharacterCount = 4675;
        public static final int Badge_number = 4676;
        public static final int Badge_verticalOffset = 4677;
        /**
         * The BannerLayout run takes 4678 to 4684, directly after Badge ends at 4677.
         */
        public static final int BannerLayout_autoPlaying = 4678;
        public static final int BannerLayout_centerScale = 4679;
        public static final int BannerLayout_interval = 4680;
        public static final int BannerLayout_itemSpace = 4681;
        public static final int BannerLayout_moveSpeed = 4682;
        public static final int BannerLayout_orientation = 4683;
        public static final int BannerLayout_showIndicator = 4684;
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
         * BottomSheetBehavior_Layout runs from 4708 to 4720. Here the single android_ entry,
         * elevation, comes first both by name and by value.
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
        public static final int ButtonBarLayout_allowStacking = 4721;
        /**
         * Here value order and line order are swapped. minWidth is 4722, lower than minHeight at
         * 4723, even though minHeight is listed first. The other CardView entries follow from 4724
         * to 4730.
         */
        public static final int CardView_android_minHeight = 4723;
        public static final int CardView_android_minWidth = 4722;
        public static final int CardView_cardBackgroundColor = 4724;
        public static final int CardView_cardCornerRadius = 4725;
        public static final int CardView_cardElevation = 4726;
        public static final int CardView_cardMaxElevation = 4727;
        public static final int CardView_cardPreventCornerOverlap = 4728;
        public static final int CardView_cardUseCompatPadding = 4729;
        /**
         * 4730 is the highest value in the class. A value added at the end of the sequence would
         * be 4731.
         */
        public static final int CardView_contentPadding = 4730;
    }
}
