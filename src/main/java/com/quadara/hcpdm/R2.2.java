package com.quadara.hcpdm;

/**
 * Every field is public static final int with a literal initializer, so each is a compile-time
 * constant. It can therefore appear in annotation arguments and switch case labels, and javac
 * copies the number into each class that reads it. If a value here changes, every user of that
 * field must be recompiled, or it keeps the old number.
 */
public final class R2 {

  /**
   * Names follow the pattern Owner_attribute. Values in this class run from 4731 to 5016, and no
   * two fields share a number. Keep it that way: two fields with the same value used as case
   * labels in one switch would not compile.
   */
  public static final class styleable {
    /**
     * Fields are listed in name order, not value order. Within one owner prefix the values mostly
     * form a consecutive run, but code should look a field up by name and never compute one
     * constant from another by offset.
     */
    public static final int CardView_contentPaddingBottom = 4731;
    public static final int CardView_contentPaddingLeft = 4732;
    public static final int CardView_contentPaddingRight = 4733;
    public static final int CardView_contentPaddingTop = 4734;
    /**
     * The Chip_android_* fields are numbered ahead of the other Chip_* fields, so value order
     * differs from the listed order. For example, Chip_android_textAppearance is 4735, the lowest
     * in the Chip run, while Chip_android_checkable is 4740. The whole Chip run covers 4735 to
     * 4775, which is 41 consecutive values for 41 fields.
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
    public static final int ChipGroup_checkedChip = 4776;
    public static final int ChipGroup_chipSpacing = 4777;
    public static final int ChipGroup_chipSpacingHorizontal = 4778;
    public static final int ChipGroup_chipSpacingVertical = 4779;
    public static final int ChipGroup_selectionRequired = 4780;
    public static final int ChipGroup_singleLine = 4781;
    public static final int ChipGroup_singleSelection = 4782;
    public static final int CircleImageView_civ_border_color = 4783;
    public static final int CircleImageView_civ_border_overlay = 4784;
    public static final int CircleImageView_civ_border_width = 4785;
    public static final int CircleImageView_civ_circle_background_color = 4786;
    public static final int CircleImageView_civ_fill_color = 4787;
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
     * These two CollapsingToolbarLayout_Layout_* fields take 4814 and 4815. That places them after
     * the plain CollapsingToolbarLayout_* run of 4797 to 4813, even though they are listed first.
     * The two prefixes are separate groups, so do not treat the shared leading name as one range.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4814;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4815;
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
     * All three ColorStateListItem fields count downward in listed order: alpha is 4818,
     * android_alpha is 4817 and android_color is 4816. Any code that assumes ascending values by
     * name will read these backwards.
     */
    public static final int ColorStateListItem_alpha = 4818;
    public static final int ColorStateListItem_android_alpha = 4817;
    public static final int ColorStateListItem_android_color = 4816;
    public static final int CompoundButton_android_button = 4819;
    public static final int CompoundButton_buttonCompat = 4820;
    public static final int CompoundButton_buttonTint = 4821;
    public static final int CompoundButton_buttonTintMode = 4822;
    /**
     * The five android_* fields open the ConstraintLayout_Layout run at 4823 to 4827, but not in
     * name order: orientation is 4823 and minHeight is 4827. The full run, 4823 to 4882, holds 60
     * values for the 60 fields listed under this prefix.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 4825;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4824;
    public static final int ConstraintLayout_Layout_android_minHeight = 4827;
    public static final int ConstraintLayout_Layout_android_minWidth = 4826;
    public static final int ConstraintLayout_Layout_android_orientation = 4823;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4828;
    public static final int ConstraintLayout_Layout_barrierDirection = 4829;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4830;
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
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4882;
    /**
     * ConstraintLayout_placeholder_* is its own two-field group at 4883 and 4884. It sits directly
     * after the ConstraintLayout_Layout run without belonging to it.
     */
    public static final int ConstraintLayout_placeholder_content = 4883;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4884;
    /**
     * The ConstraintSet_android_* values are spread across the run rather than kept together. For
     * instance, orientation is 4885, elevation is 4911 and translationZ is 4910. The ConstraintSet
     * run spans 4885 to 4964, which is 80 values for 80 fields.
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
     * From here the ConstraintSet_* names mirror the ConstraintLayout_Layout_* names above, but
     * they carry different numbers. For example, barrierDirection is 4913 here and 4829 there, so
     * one cannot stand in for the other.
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
    public static final int ConvenientBanner_canLoop = 4965;
    public static final int CoordinatorLayout_keylines = 4966;
    public static final int CoordinatorLayout_statusBarBackground = 4967;
    /**
     * The CoordinatorLayout_Layout_* fields, 4968 to 4974, follow directly after the plain
     * CoordinatorLayout_* pair at 4966 and 4967. These are two prefixes even though they are
     * adjacent in value.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4968;
    public static final int CoordinatorLayout_Layout_layout_anchor = 4969;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4970;
    public static final int CoordinatorLayout_Layout_layout_behavior = 4971;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4972;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4973;
    public static final int CoordinatorLayout_Layout_layout_keyline = 4974;
    public static final int CustomRatingBar_clickable = 4975;
    public static final int CustomRatingBar_starCount = 4976;
    public static final int CustomRatingBar_starEmpty = 4977;
    public static final int CustomRatingBar_starFill = 4978;
    public static final int CustomRatingBar_starHalf = 4979;
    public static final int CustomRatingBar_starImageSize = 4980;
    public static final int CustomRatingBar_starPadding = 4981;
    public static final int CustomRatingBar_starStep = 4982;
    public static final int CustomRatingBar_stepSize = 4983;
    public static final int DrawerArrowToggle_arrowHeadLength = 4984;
    public static final int DrawerArrowToggle_arrowShaftLength = 4985;
    public static final int DrawerArrowToggle_barLength = 4986;
    public static final int DrawerArrowToggle_color = 4987;
    public static final int DrawerArrowToggle_drawableSize = 4988;
    public static final int DrawerArrowToggle_gapBetweenBars = 4989;
    public static final int DrawerArrowToggle_spinBars = 4990;
    public static final int DrawerArrowToggle_thickness = 4991;
    /**
     * These two ExtendedFloatingActionButton_Behavior_Layout_* fields, 4997 and 4998, come after
     * the rest of their owner's run, 4992 to 4996, even though they are listed first.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4997;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4998;
    public static final int ExtendedFloatingActionButton_elevation = 4992;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 4993;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 4994;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 4995;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4996;
    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is 5016, above every other
     * FloatingActionButton_* value (4999 to 5013). It is the highest value in this class. Its run
     * is therefore not consecutive, so do not derive its value from its neighbours.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5016;
    /**
     * Among the FloatingActionButton_* fields, android_enabled takes the lowest value, 4999, ahead
     * of the rest of the prefix, consistent with the android_* placement seen in the Chip run.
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
  }
}
