package com.dorrono.elertssharedsdk;

/**
 * Holds resource identifiers as int constants, with one nested class per resource type. Every
 * field is static final and set from a literal, so Java treats it as a compile-time constant. The
 * value is copied into each class that reads it, and it can be used in annotation arguments and
 * switch case labels. Editing a value here has no effect on callers that are already compiled
 * until they are rebuilt as well.
 */
public final class R2 {

	/**
	 * Attribute identifiers. The values form one unbroken run from 0x7f04013c to 0x7f04025f,
	 * rising by one per field, which gives 0x25f - 0x13c + 1 = 292 constants. Fields are ordered
	 * by name in character-code order, and the values follow that same order. No value repeats, so
	 * any of them can share one switch as case labels; a repeated value would be rejected there as
	 * a duplicate label.
	 */
	public static final class attr {
		/**
		 * AttrRes lets Android lint flag an int from another group, such as an array id, passed
		 * where an attribute id is expected. It neither changes the value nor adds any runtime
		 * check.
		 */
		@android.support.annotation.AttrRes
		public static final int itemIconPadding = 0x7f04013c;
		@android.support.annotation.AttrRes
		public static final int itemIconSize = 0x7f04013d;
		@android.support.annotation.AttrRes
		public static final int itemIconTint = 0x7f04013e;
		@android.support.annotation.AttrRes
		public static final int itemPadding = 0x7f04013f;
		@android.support.annotation.AttrRes
		public static final int itemSpacing = 0x7f040140;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearance = 0x7f040141;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceActive = 0x7f040142;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearanceInactive = 0x7f040143;
		@android.support.annotation.AttrRes
		public static final int itemTextColor = 0x7f040144;
		@android.support.annotation.AttrRes
		public static final int keylines = 0x7f040145;
		@android.support.annotation.AttrRes
		public static final int labelVisibilityMode = 0x7f040146;
		@android.support.annotation.AttrRes
		public static final int lastBaselineToBottomHeight = 0x7f040147;
		@android.support.annotation.AttrRes
		public static final int latLngBoundsNorthEastLatitude = 0x7f040148;
		@android.support.annotation.AttrRes
		public static final int latLngBoundsNorthEastLongitude = 0x7f040149;
		@android.support.annotation.AttrRes
		public static final int latLngBoundsSouthWestLatitude = 0x7f04014a;
		@android.support.annotation.AttrRes
		public static final int latLngBoundsSouthWestLongitude = 0x7f04014b;
		@android.support.annotation.AttrRes
		public static final int layout = 0x7f04014c;
		@android.support.annotation.AttrRes
		public static final int layoutManager = 0x7f04014d;
		@android.support.annotation.AttrRes
		public static final int layout_anchor = 0x7f04014e;
		@android.support.annotation.AttrRes
		public static final int layout_anchorGravity = 0x7f04014f;
		@android.support.annotation.AttrRes
		public static final int layout_behavior = 0x7f040150;
		@android.support.annotation.AttrRes
		public static final int layout_collapseMode = 0x7f040151;
		@android.support.annotation.AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f040152;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedHeight = 0x7f040153;
		@android.support.annotation.AttrRes
		public static final int layout_constrainedWidth = 0x7f040154;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f040155;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f040156;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_creator = 0x7f040157;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f040158;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f040159;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircle = 0x7f04015a;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleAngle = 0x7f04015b;
		@android.support.annotation.AttrRes
		public static final int layout_constraintCircleRadius = 0x7f04015c;
		@android.support.annotation.AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f04015d;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f04015e;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f04015f;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_begin = 0x7f040160;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_end = 0x7f040161;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_percent = 0x7f040162;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_default = 0x7f040163;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_max = 0x7f040164;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_min = 0x7f040165;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_percent = 0x7f040166;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f040167;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f040168;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f040169;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_creator = 0x7f04016a;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f04016b;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f04016c;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_creator = 0x7f04016d;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f04016e;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f04016f;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f040170;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f040171;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_creator = 0x7f040172;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f040173;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f040174;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_bias = 0x7f040175;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f040176;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_weight = 0x7f040177;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_default = 0x7f040178;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_max = 0x7f040179;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_min = 0x7f04017a;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_percent = 0x7f04017b;
		@android.support.annotation.AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f04017c;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteX = 0x7f04017d;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteY = 0x7f04017e;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginBottom = 0x7f04017f;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginEnd = 0x7f040180;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginLeft = 0x7f040181;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginRight = 0x7f040182;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginStart = 0x7f040183;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginTop = 0x7f040184;
		@android.support.annotation.AttrRes
		public static final int layout_insetEdge = 0x7f040185;
		@android.support.annotation.AttrRes
		public static final int layout_keyline = 0x7f040186;
		@android.support.annotation.AttrRes
		public static final int layout_optimizationLevel = 0x7f040187;
		@android.support.annotation.AttrRes
		public static final int layout_scrollFlags = 0x7f040188;
		@android.support.annotation.AttrRes
		public static final int layout_scrollInterpolator = 0x7f040189;
		@android.support.annotation.AttrRes
		public static final int liftOnScroll = 0x7f04018a;
		@android.support.annotation.AttrRes
		public static final int lineHeight = 0x7f04018b;
		@android.support.annotation.AttrRes
		public static final int lineSpacing = 0x7f04018c;
		@android.support.annotation.AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f04018d;
		@android.support.annotation.AttrRes
		public static final int listDividerAlertDialog = 0x7f04018e;
		@android.support.annotation.AttrRes
		public static final int listItemLayout = 0x7f04018f;
		@android.support.annotation.AttrRes
		public static final int listLayout = 0x7f040190;
		@android.support.annotation.AttrRes
		public static final int listMenuViewStyle = 0x7f040191;
		@android.support.annotation.AttrRes
		public static final int listPopupWindowStyle = 0x7f040192;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeight = 0x7f040193;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f040194;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f040195;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f040196;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f040197;
		@android.support.annotation.AttrRes
		public static final int liteMode = 0x7f040198;
		@android.support.annotation.AttrRes
		public static final int logo = 0x7f040199;
		@android.support.annotation.AttrRes
		public static final int logoDescription = 0x7f04019a;
		@android.support.annotation.AttrRes
		public static final int mapType = 0x7f04019b;
		@android.support.annotation.AttrRes
		public static final int materialButtonStyle = 0x7f04019c;
		@android.support.annotation.AttrRes
		public static final int materialCardViewStyle = 0x7f04019d;
		@android.support.annotation.AttrRes
		public static final int maxActionInlineWidth = 0x7f04019e;
		@android.support.annotation.AttrRes
		public static final int maxButtonHeight = 0x7f04019f;
		@android.support.annotation.AttrRes
		public static final int maxImageSize = 0x7f0401a0;
		@android.support.annotation.AttrRes
		public static final int measureWithLargestChild = 0x7f0401a1;
		@android.support.annotation.AttrRes
		public static final int menu = 0x7f0401a2;
		@android.support.annotation.AttrRes
		public static final int metaButtonBarButtonStyle = 0x7f0401a3;
		@android.support.annotation.AttrRes
		public static final int metaButtonBarStyle = 0x7f0401a4;
		@android.support.annotation.AttrRes
		public static final int multiChoiceItemLayout = 0x7f0401a5;
		@android.support.annotation.AttrRes
		public static final int navigationContentDescription = 0x7f0401a6;
		@android.support.annotation.AttrRes
		public static final int navigationIcon = 0x7f0401a7;
		@android.support.annotation.AttrRes
		public static final int navigationMode = 0x7f0401a8;
		@android.support.annotation.AttrRes
		public static final int navigationViewStyle = 0x7f0401a9;
		@android.support.annotation.AttrRes
		public static final int numericModifiers = 0x7f0401aa;
		@android.support.annotation.AttrRes
		public static final int overlapAnchor = 0x7f0401ab;
		@android.support.annotation.AttrRes
		public static final int paddingBottomNoButtons = 0x7f0401ac;
		@android.support.annotation.AttrRes
		public static final int paddingEnd = 0x7f0401ad;
		@android.support.annotation.AttrRes
		public static final int paddingStart = 0x7f0401ae;
		@android.support.annotation.AttrRes
		public static final int paddingTopNoTitle = 0x7f0401af;
		@android.support.annotation.AttrRes
		public static final int panelBackground = 0x7f0401b0;
		@android.support.annotation.AttrRes
		public static final int panelMenuListTheme = 0x7f0401b1;
		@android.support.annotation.AttrRes
		public static final int panelMenuListWidth = 0x7f0401b2;
		@android.support.annotation.AttrRes
		public static final int passwordToggleContentDescription = 0x7f0401b3;
		@android.support.annotation.AttrRes
		public static final int passwordToggleDrawable = 0x7f0401b4;
		@android.support.annotation.AttrRes
		public static final int passwordToggleEnabled = 0x7f0401b5;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTint = 0x7f0401b6;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTintMode = 0x7f0401b7;
		@android.support.annotation.AttrRes
		public static final int popupMenuStyle = 0x7f0401b8;
		@android.support.annotation.AttrRes
		public static final int popupTheme = 0x7f0401b9;
		@android.support.annotation.AttrRes
		public static final int popupWindowStyle = 0x7f0401ba;
		@android.support.annotation.AttrRes
		public static final int preserveIconSpacing = 0x7f0401bb;
		@android.support.annotation.AttrRes
		public static final int pressedTranslationZ = 0x7f0401bc;
		@android.support.annotation.AttrRes
		public static final int progressBarPadding = 0x7f0401bd;
		@android.support.annotation.AttrRes
		public static final int progressBarStyle = 0x7f0401be;
		@android.support.annotation.AttrRes
		public static final int queryBackground = 0x7f0401bf;
		@android.support.annotation.AttrRes
		public static final int queryHint = 0x7f0401c0;
		@android.support.annotation.AttrRes
		public static final int radioButtonStyle = 0x7f0401c1;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyle = 0x7f0401c2;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleIndicator = 0x7f0401c3;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleSmall = 0x7f0401c4;
		@android.support.annotation.AttrRes
		public static final int reverseLayout = 0x7f0401c5;
		@android.support.annotation.AttrRes
		public static final int rippleColor = 0x7f0401c6;
		@android.support.annotation.AttrRes
		public static final int scopeUris = 0x7f0401c7;
		@android.support.annotation.AttrRes
		public static final int scrimAnimationDuration = 0x7f0401c8;
		@android.support.annotation.AttrRes
		public static final int scrimBackground = 0x7f0401c9;
		@android.support.annotation.AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f0401ca;
		@android.support.annotation.AttrRes
		public static final int searchHintIcon = 0x7f0401cb;
		@android.support.annotation.AttrRes
		public static final int searchIcon = 0x7f0401cc;
		@android.support.annotation.AttrRes
		public static final int searchViewStyle = 0x7f0401cd;
		@android.support.annotation.AttrRes
		public static final int seekBarStyle = 0x7f0401ce;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackground = 0x7f0401cf;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f0401d0;
		@android.support.annotation.AttrRes
		public static final int showAsAction = 0x7f0401d1;
		@android.support.annotation.AttrRes
		public static final int showDividers = 0x7f0401d2;
		@android.support.annotation.AttrRes
		public static final int showMotionSpec = 0x7f0401d3;
		@android.support.annotation.AttrRes
		public static final int showText = 0x7f0401d4;
		@android.support.annotation.AttrRes
		public static final int showTitle = 0x7f0401d5;
		@android.support.annotation.AttrRes
		public static final int singleChoiceItemLayout = 0x7f0401d6;
		@android.support.annotation.AttrRes
		public static final int singleLine = 0x7f0401d7;
		@android.support.annotation.AttrRes
		public static final int singleSelection = 0x7f0401d8;
		@android.support.annotation.AttrRes
		public static final int snackbarButtonStyle = 0x7f0401d9;
		@android.support.annotation.AttrRes
		public static final int snackbarStyle = 0x7f0401da;
		@android.support.annotation.AttrRes
		public static final int spanCount = 0x7f0401db;
		@android.support.annotation.AttrRes
		public static final int spinBars = 0x7f0401dc;
		@android.support.annotation.AttrRes
		public static final int spinnerDropDownItemStyle = 0x7f0401dd;
		@android.support.annotation.AttrRes
		public static final int spinnerStyle = 0x7f0401de;
		@android.support.annotation.AttrRes
		public static final int splitTrack = 0x7f0401df;
		@android.support.annotation.AttrRes
		public static final int srcCompat = 0x7f0401e0;
		@android.support.annotation.AttrRes
		public static final int stackFromEnd = 0x7f0401e1;
		@android.support.annotation.AttrRes
		public static final int state_above_anchor = 0x7f0401e2;
		@android.support.annotation.AttrRes
		public static final int state_collapsed = 0x7f0401e3;
		@android.support.annotation.AttrRes
		public static final int state_collapsible = 0x7f0401e4;
		@android.support.annotation.AttrRes
		public static final int state_liftable = 0x7f0401e5;
		@android.support.annotation.AttrRes
		public static final int state_lifted = 0x7f0401e6;
		@android.support.annotation.AttrRes
		public static final int statusBarBackground = 0x7f0401e7;
		@android.support.annotation.AttrRes
		public static final int statusBarScrim = 0x7f0401e8;
		@android.support.annotation.AttrRes
		public static final int strokeColor = 0x7f0401e9;
		@android.support.annotation.AttrRes
		public static final int strokeWidth = 0x7f0401ea;
		@android.support.annotation.AttrRes
		public static final int subMenuArrow = 0x7f0401eb;
		@android.support.annotation.AttrRes
		public static final int submitBackground = 0x7f0401ec;
		@android.support.annotation.AttrRes
		public static final int subtitle = 0x7f0401ed;
		@android.support.annotation.AttrRes
		public static final int subtitleTextAppearance = 0x7f0401ee;
		@android.support.annotation.AttrRes
		public static final int subtitleTextColor = 0x7f0401ef;
		@android.support.annotation.AttrRes
		public static final int subtitleTextStyle = 0x7f0401f0;
		@android.support.annotation.AttrRes
		public static final int suggestionRowLayout = 0x7f0401f1;
		@android.support.annotation.AttrRes
		public static final int switchMinWidth = 0x7f0401f2;
		@android.support.annotation.AttrRes
		public static final int switchPadding = 0x7f0401f3;
		@android.support.annotation.AttrRes
		public static final int switchStyle = 0x7f0401f4;
		@android.support.annotation.AttrRes
		public static final int switchTextAppearance = 0x7f0401f5;
		@android.support.annotation.AttrRes
		public static final int tabBackground = 0x7f0401f6;
		@android.support.annotation.AttrRes
		public static final int tabContentStart = 0x7f0401f7;
		@android.support.annotation.AttrRes
		public static final int tabGravity = 0x7f0401f8;
		@android.support.annotation.AttrRes
		public static final int tabIconTint = 0x7f0401f9;
		@android.support.annotation.AttrRes
		public static final int tabIconTintMode = 0x7f0401fa;
		@android.support.annotation.AttrRes
		public static final int tabIndicator = 0x7f0401fb;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorAnimationDuration = 0x7f0401fc;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorColor = 0x7f0401fd;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorFullWidth = 0x7f0401fe;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorGravity = 0x7f0401ff;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorHeight = 0x7f040200;
		@android.support.annotation.AttrRes
		public static final int tabInlineLabel = 0x7f040201;
		@android.support.annotation.AttrRes
		public static final int tabMaxWidth = 0x7f040202;
		@android.support.annotation.AttrRes
		public static final int tabMinWidth = 0x7f040203;
		@android.support.annotation.AttrRes
		public static final int tabMode = 0x7f040204;
		@android.support.annotation.AttrRes
		public static final int tabPadding = 0x7f040205;
		@android.support.annotation.AttrRes
		public static final int tabPaddingBottom = 0x7f040206;
		@android.support.annotation.AttrRes
		public static final int tabPaddingEnd = 0x7f040207;
		@android.support.annotation.AttrRes
		public static final int tabPaddingStart = 0x7f040208;
		@android.support.annotation.AttrRes
		public static final int tabPaddingTop = 0x7f040209;
		@android.support.annotation.AttrRes
		public static final int tabRippleColor = 0x7f04020a;
		@android.support.annotation.AttrRes
		public static final int tabSelectedTextColor = 0x7f04020b;
		@android.support.annotation.AttrRes
		public static final int tabStyle = 0x7f04020c;
		@android.support.annotation.AttrRes
		public static final int tabTextAppearance = 0x7f04020d;
		@android.support.annotation.AttrRes
		public static final int tabTextColor = 0x7f04020e;
		@android.support.annotation.AttrRes
		public static final int tabUnboundedRipple = 0x7f04020f;
		@android.support.annotation.AttrRes
		public static final int textAllCaps = 0x7f040210;
		@android.support.annotation.AttrRes
		public static final int textAppearanceBody1 = 0x7f040211;
		@android.support.annotation.AttrRes
		public static final int textAppearanceBody2 = 0x7f040212;
		@android.support.annotation.AttrRes
		public static final int textAppearanceButton = 0x7f040213;
		@android.support.annotation.AttrRes
		public static final int textAppearanceCaption = 0x7f040214;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline1 = 0x7f040215;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline2 = 0x7f040216;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline3 = 0x7f040217;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline4 = 0x7f040218;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline5 = 0x7f040219;
		@android.support.annotation.AttrRes
		public static final int textAppearanceHeadline6 = 0x7f04021a;
		@android.support.annotation.AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f04021b;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItem = 0x7f04021c;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItemSecondary = 0x7f04021d;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItemSmall = 0x7f04021e;
		@android.support.annotation.AttrRes
		public static final int textAppearanceOverline = 0x7f04021f;
		@android.support.annotation.AttrRes
		public static final int textAppearancePopupMenuHeader = 0x7f040220;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSearchResultSubtitle = 0x7f040221;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSearchResultTitle = 0x7f040222;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSmallPopupMenu = 0x7f040223;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSubtitle1 = 0x7f040224;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSubtitle2 = 0x7f040225;
		@android.support.annotation.AttrRes
		public static final int textColorAlertDialogListItem = 0x7f040226;
		@android.support.annotation.AttrRes
		public static final int textColorSearchUrl = 0x7f040227;
		@android.support.annotation.AttrRes
		public static final int textEndPadding = 0x7f040228;
		@android.support.annotation.AttrRes
		public static final int textInputStyle = 0x7f040229;
		@android.support.annotation.AttrRes
		public static final int textStartPadding = 0x7f04022a;
		@android.support.annotation.AttrRes
		public static final int theme = 0x7f04022b;
		@android.support.annotation.AttrRes
		public static final int thickness = 0x7f04022c;
		@android.support.annotation.AttrRes
		public static final int thumbTextPadding = 0x7f04022d;
		@android.support.annotation.AttrRes
		public static final int thumbTint = 0x7f04022e;
		@android.support.annotation.AttrRes
		public static final int thumbTintMode = 0x7f04022f;
		@android.support.annotation.AttrRes
		public static final int tickMark = 0x7f040230;
		@android.support.annotation.AttrRes
		public static final int tickMarkTint = 0x7f040231;
		@android.support.annotation.AttrRes
		public static final int tickMarkTintMode = 0x7f040232;
		@android.support.annotation.AttrRes
		public static final int tint = 0x7f040233;
		@android.support.annotation.AttrRes
		public static final int tintMode = 0x7f040234;
		@android.support.annotation.AttrRes
		public static final int title = 0x7f040235;
		@android.support.annotation.AttrRes
		public static final int titleEnabled = 0x7f040236;
		@android.support.annotation.AttrRes
		public static final int titleMargin = 0x7f040237;
		@android.support.annotation.AttrRes
		public static final int titleMarginBottom = 0x7f040238;
		@android.support.annotation.AttrRes
		public static final int titleMarginEnd = 0x7f040239;
		@android.support.annotation.AttrRes
		public static final int titleMarginStart = 0x7f04023a;
		@android.support.annotation.AttrRes
		public static final int titleMarginTop = 0x7f04023b;
		@android.support.annotation.AttrRes
		public static final int titleMargins = 0x7f04023c;
		@android.support.annotation.AttrRes
		public static final int titleTextAppearance = 0x7f04023d;
		@android.support.annotation.AttrRes
		public static final int titleTextColor = 0x7f04023e;
		@android.support.annotation.AttrRes
		public static final int titleTextStyle = 0x7f04023f;
		@android.support.annotation.AttrRes
		public static final int toolbarId = 0x7f040240;
		@android.support.annotation.AttrRes
		public static final int toolbarNavigationButtonStyle = 0x7f040241;
		@android.support.annotation.AttrRes
		public static final int toolbarStyle = 0x7f040242;
		@android.support.annotation.AttrRes
		public static final int tooltipForegroundColor = 0x7f040243;
		@android.support.annotation.AttrRes
		public static final int tooltipFrameBackground = 0x7f040244;
		@android.support.annotation.AttrRes
		public static final int tooltipText = 0x7f040245;
		@android.support.annotation.AttrRes
		public static final int track = 0x7f040246;
		@android.support.annotation.AttrRes
		public static final int trackTint = 0x7f040247;
		@android.support.annotation.AttrRes
		public static final int trackTintMode = 0x7f040248;
		@android.support.annotation.AttrRes
		public static final int ttcIndex = 0x7f040249;
		@android.support.annotation.AttrRes
		public static final int uiCompass = 0x7f04024a;
		@android.support.annotation.AttrRes
		public static final int uiMapToolbar = 0x7f04024b;
		@android.support.annotation.AttrRes
		public static final int uiRotateGestures = 0x7f04024c;
		@android.support.annotation.AttrRes
		public static final int uiScrollGestures = 0x7f04024d;
		@android.support.annotation.AttrRes
		public static final int uiTiltGestures = 0x7f04024e;
		@android.support.annotation.AttrRes
		public static final int uiZoomControls = 0x7f04024f;
		@android.support.annotation.AttrRes
		public static final int uiZoomGestures = 0x7f040250;
		@android.support.annotation.AttrRes
		public static final int useCompatPadding = 0x7f040251;
		@android.support.annotation.AttrRes
		public static final int useViewLifecycle = 0x7f040252;
		@android.support.annotation.AttrRes
		public static final int viewInflaterClass = 0x7f040253;
		@android.support.annotation.AttrRes
		public static final int voiceIcon = 0x7f040254;
		@android.support.annotation.AttrRes
		public static final int windowActionBar = 0x7f040255;
		@android.support.annotation.AttrRes
		public static final int windowActionBarOverlay = 0x7f040256;
		@android.support.annotation.AttrRes
		public static final int windowActionModeOverlay = 0x7f040257;
		@android.support.annotation.AttrRes
		public static final int windowFixedHeightMajor = 0x7f040258;
		@android.support.annotation.AttrRes
		public static final int windowFixedHeightMinor = 0x7f040259;
		@android.support.annotation.AttrRes
		public static final int windowFixedWidthMajor = 0x7f04025a;
		@android.support.annotation.AttrRes
		public static final int windowFixedWidthMinor = 0x7f04025b;
		@android.support.annotation.AttrRes
		public static final int windowMinWidthMajor = 0x7f04025c;
		@android.support.annotation.AttrRes
		public static final int windowMinWidthMinor = 0x7f04025d;
		@android.support.annotation.AttrRes
		public static final int windowNoTitle = 0x7f04025e;
		/**
		 * This is the highest attribute value, 0x7f04025f, which is 2130969183 in decimal. The
		 * lowest, 0x7f04013c, is 2130968892. Both are below Integer.MAX_VALUE, so every literal in
		 * this class fits a signed int as a positive, non-zero number.
		 */
		@android.support.annotation.AttrRes
		public static final int zOrderOnTop = 0x7f04025f;
	}

	/**
	 * Array resource identifiers: six consecutive values, 0x7f030001 through 0x7f030006, in the
	 * same name order as the attributes. They share the prefix 0x7f03, while attributes use
	 * 0x7f04, so no array id here equals any attribute id above.
	 */
	public static final class array {
		/**
		 * ArrayRes lets lint catch an array id passed where another kind of resource id is
		 * expected, and the reverse. Like AttrRes, it adds no runtime check.
		 */
		@android.support.annotation.ArrayRes
		public static final int PLAN_TRIP_APP_NAMES = 0x7f030001;
		@android.support.annotation.ArrayRes
		public static final int PLAN_TRIP_PKG_NAMES = 0x7f030002;
		@android.support.annotation.ArrayRes
		public static final int SOUND_FILE_LIST = 0x7f030003;
		/**
		 * SOUND_LIST (0x7f030004) comes before SOUND_LIST_FUNCTION (0x7f030005) and
		 * SOUND_LIST_IMAGES (0x7f030006) by the same prefix-first rule as layout and
		 * layoutManager.
		 */
		@android.support.annotation.ArrayRes
		public static final int SOUND_LIST = 0x7f030004;
		@android.support.annotation.ArrayRes
		public static final int SOUND_LIST_FUNCTION = 0x7f030005;
		@android.support.annotation.ArrayRes
		public static final int SOUND_LIST_IMAGES = 0x7f030006;
	}

}
