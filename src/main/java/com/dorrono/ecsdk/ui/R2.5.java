package com.dorrono.ecsdk.ui;

import android.support.annotation.AttrRes;

/**
 * Holds attribute resource IDs as compile-time constants. Because each field is static final int
 * with a constant initializer, the values can be used in annotation arguments and switch case
 * labels. A non-final field could not. The compiler also copies each value into every class that
 * reads it, so a class built against an older copy keeps the old number until it is recompiled.
 */
public final class R2 {

    /** Attribute resources. */
    public static final class attr {
        @AttrRes
        public final static int DialogTitleAppearance = 0x7f040003;
        /**
         * Names are ordered by character code, not by case-insensitive spelling. This is why both
         * capitalised names come before every lowercase one.
         */
        @AttrRes
        public final static int DialogTitleText = 0x7f040004;
        /**
         * The lowercase names start here. Uppercase letters have lower character codes than
         * lowercase ones, so names beginning with a capital always sort above this point.
         */
        @AttrRes
        public final static int actionBarDivider = 0x7f040005;
        @AttrRes
        public final static int actionBarItemBackground = 0x7f040006;
        @AttrRes
        public final static int actionBarPopupTheme = 0x7f040007;
        @AttrRes
        public final static int actionBarSize = 0x7f040008;
        @AttrRes
        public final static int actionBarSplitStyle = 0x7f040009;
        @AttrRes
        public final static int actionBarStyle = 0x7f04000a;
        @AttrRes
        public final static int actionBarTabBarStyle = 0x7f04000b;
        @AttrRes
        public final static int actionBarTabStyle = 0x7f04000c;
        @AttrRes
        public final static int actionBarTabTextStyle = 0x7f04000d;
        @AttrRes
        public final static int actionBarTheme = 0x7f04000e;
        @AttrRes
        public final static int actionBarWidgetTheme = 0x7f04000f;
        @AttrRes
        public final static int actionButtonStyle = 0x7f040010;
        @AttrRes
        public final static int actionDropDownStyle = 0x7f040011;
        @AttrRes
        public final static int actionLayout = 0x7f040012;
        @AttrRes
        public final static int actionMenuTextAppearance = 0x7f040013;
        @AttrRes
        public final static int actionMenuTextColor = 0x7f040014;
        @AttrRes
        public final static int actionModeBackground = 0x7f040015;
        @AttrRes
        public final static int actionModeCloseButtonStyle = 0x7f040016;
        @AttrRes
        public final static int actionModeCloseDrawable = 0x7f040017;
        @AttrRes
        public final static int actionModeCopyDrawable = 0x7f040018;
        @AttrRes
        public final static int actionModeCutDrawable = 0x7f040019;
        @AttrRes
        public final static int actionModeFindDrawable = 0x7f04001a;
        @AttrRes
        public final static int actionModePasteDrawable = 0x7f04001b;
        @AttrRes
        public final static int actionModePopupWindowStyle = 0x7f04001c;
        @AttrRes
        public final static int actionModeSelectAllDrawable = 0x7f04001d;
        @AttrRes
        public final static int actionModeShareDrawable = 0x7f04001e;
        @AttrRes
        public final static int actionModeSplitBackground = 0x7f04001f;
        @AttrRes
        public final static int actionModeStyle = 0x7f040020;
        @AttrRes
        public final static int actionModeWebSearchDrawable = 0x7f040021;
        @AttrRes
        public final static int actionOverflowButtonStyle = 0x7f040022;
        @AttrRes
        public final static int actionOverflowMenuStyle = 0x7f040023;
        @AttrRes
        public final static int actionProviderClass = 0x7f040024;
        @AttrRes
        public final static int actionViewClass = 0x7f040025;
        @AttrRes
        public final static int activityChooserViewStyle = 0x7f040026;
        @AttrRes
        public final static int alertBackgroundColor = 0x7f040027;
        @AttrRes
        public final static int alertDialogButtonGroupStyle = 0x7f040028;
        @AttrRes
        public final static int alertDialogCenterButtons = 0x7f040029;
        @AttrRes
        public final static int alertDialogStyle = 0x7f04002a;
        @AttrRes
        public final static int alertDialogTheme = 0x7f04002b;
        @AttrRes
        public final static int alertIcon = 0x7f04002c;
        @AttrRes
        public final static int alertStyle = 0x7f04002d;
        @AttrRes
        public final static int alertText = 0x7f04002e;
        @AttrRes
        public final static int alertTitle = 0x7f04002f;
        @AttrRes
        public final static int allowStacking = 0x7f040030;
        /**
         * A name that is a prefix of another sorts first, so alpha (0x31) sits just before
         * alphabeticModifiers (0x32). The same rule places color before colorAccent and content
         * before contentDescription.
         */
        @AttrRes
        public final static int alpha = 0x7f040031;
        @AttrRes
        public final static int alphabeticModifiers = 0x7f040032;
        @AttrRes
        public final static int ambientEnabled = 0x7f040033;
        @AttrRes
        public final static int arrowHeadLength = 0x7f040034;
        @AttrRes
        public final static int arrowShaftLength = 0x7f040035;
        @AttrRes
        public final static int autoCompleteTextViewStyle = 0x7f040036;
        @AttrRes
        public final static int autoSizeMaxTextSize = 0x7f040037;
        @AttrRes
        public final static int autoSizeMinTextSize = 0x7f040038;
        @AttrRes
        public final static int autoSizePresetSizes = 0x7f040039;
        @AttrRes
        public final static int autoSizeStepGranularity = 0x7f04003a;
        @AttrRes
        public final static int autoSizeTextType = 0x7f04003b;
        @AttrRes
        public final static int background = 0x7f04003c;
        @AttrRes
        public final static int backgroundSplit = 0x7f04003d;
        @AttrRes
        public final static int backgroundStacked = 0x7f04003e;
        @AttrRes
        public final static int backgroundTint = 0x7f04003f;
        @AttrRes
        public final static int backgroundTintMode = 0x7f040040;
        @AttrRes
        public final static int barLength = 0x7f040041;
        @AttrRes
        public final static int barrierAllowsGoneWidgets = 0x7f040042;
        @AttrRes
        public final static int barrierDirection = 0x7f040043;
        /**
         * The underscore in these names is compared by its character code like any other
         * character. For that reason, all behavior_ names stay together and sort between
         * barrierDirection and blurOverlayColor.
         */
        @AttrRes
        public final static int behavior_autoHide = 0x7f040044;
        @AttrRes
        public final static int behavior_fitToContents = 0x7f040045;
        @AttrRes
        public final static int behavior_hideable = 0x7f040046;
        @AttrRes
        public final static int behavior_overlapTop = 0x7f040047;
        @AttrRes
        public final static int behavior_peekHeight = 0x7f040048;
        @AttrRes
        public final static int behavior_skipCollapsed = 0x7f040049;
        @AttrRes
        public final static int blurOverlayColor = 0x7f04004a;
        @AttrRes
        public final static int borderWidth = 0x7f04004b;
        @AttrRes
        public final static int borderlessButtonStyle = 0x7f04004c;
        @AttrRes
        public final static int bottomAppBarStyle = 0x7f04004d;
        @AttrRes
        public final static int bottomNavigationStyle = 0x7f04004e;
        @AttrRes
        public final static int bottomSheetDialogTheme = 0x7f04004f;
        @AttrRes
        public final static int bottomSheetStyle = 0x7f040050;
        @AttrRes
        public final static int boxBackgroundColor = 0x7f040051;
        @AttrRes
        public final static int boxBackgroundMode = 0x7f040052;
        @AttrRes
        public final static int boxCollapsedPaddingTop = 0x7f040053;
        @AttrRes
        public final static int boxCornerRadiusBottomEnd = 0x7f040054;
        @AttrRes
        public final static int boxCornerRadiusBottomStart = 0x7f040055;
        @AttrRes
        public final static int boxCornerRadiusTopEnd = 0x7f040056;
        @AttrRes
        public final static int boxCornerRadiusTopStart = 0x7f040057;
        @AttrRes
        public final static int boxStrokeColor = 0x7f040058;
        @AttrRes
        public final static int boxStrokeWidth = 0x7f040059;
        @AttrRes
        public final static int buttonBarButtonStyle = 0x7f04005a;
        @AttrRes
        public final static int buttonBarNegativeButtonStyle = 0x7f04005b;
        @AttrRes
        public final static int buttonBarNeutralButtonStyle = 0x7f04005c;
        @AttrRes
        public final static int buttonBarPositiveButtonStyle = 0x7f04005d;
        @AttrRes
        public final static int buttonBarStyle = 0x7f04005e;
        @AttrRes
        public final static int buttonGravity = 0x7f04005f;
        @AttrRes
        public final static int buttonIconDimen = 0x7f040060;
        @AttrRes
        public final static int buttonPanelSideLayout = 0x7f040061;
        @AttrRes
        public final static int buttonSize = 0x7f040062;
        @AttrRes
        public final static int buttonStyle = 0x7f040063;
        @AttrRes
        public final static int buttonStyleSmall = 0x7f040064;
        @AttrRes
        public final static int buttonTint = 0x7f040065;
        @AttrRes
        public final static int buttonTintMode = 0x7f040066;
        @AttrRes
        public final static int cameraAudio = 0x7f040067;
        @AttrRes
        public final static int cameraBearing = 0x7f040068;
        @AttrRes
        public final static int cameraCropOutput = 0x7f040069;
        @AttrRes
        public final static int cameraFacing = 0x7f04006a;
        @AttrRes
        public final static int cameraFlash = 0x7f04006b;
        @AttrRes
        public final static int cameraGestureLongTap = 0x7f04006c;
        @AttrRes
        public final static int cameraGesturePinch = 0x7f04006d;
        @AttrRes
        public final static int cameraGestureScrollHorizontal = 0x7f04006e;
        @AttrRes
        public final static int cameraGestureScrollVertical = 0x7f04006f;
        @AttrRes
        public final static int cameraGestureTap = 0x7f040070;
        @AttrRes
        public final static int cameraGrid = 0x7f040071;
        @AttrRes
        public final static int cameraHdr = 0x7f040072;
        @AttrRes
        public final static int cameraJpegQuality = 0x7f040073;
        /**
         * ID order follows spelling only. cameraMaxZoomPreference gets a lower number than
         * cameraMinZoomPreference because "Max" sorts before "Min", not because of any link
         * between the two. Nothing should rely on a pair of IDs being adjacent or in a particular
         * order.
         */
        @AttrRes
        public final static int cameraMaxZoomPreference = 0x7f040074;
        @AttrRes
        public final static int cameraMinZoomPreference = 0x7f040075;
        @AttrRes
        public final static int cameraPictureSizeAspectRatio = 0x7f040076;
        @AttrRes
        public final static int cameraPictureSizeBiggest = 0x7f040077;
        @AttrRes
        public final static int cameraPictureSizeMaxArea = 0x7f040078;
        @AttrRes
        public final static int cameraPictureSizeMaxHeight = 0x7f040079;
        @AttrRes
        public final static int cameraPictureSizeMaxWidth = 0x7f04007a;
        @AttrRes
        public final static int cameraPictureSizeMinArea = 0x7f04007b;
        @AttrRes
        public final static int cameraPictureSizeMinHeight = 0x7f04007c;
        @AttrRes
        public final static int cameraPictureSizeMinWidth = 0x7f04007d;
        @AttrRes
        public final static int cameraPictureSizeSmallest = 0x7f04007e;
        @AttrRes
        public final static int cameraPlaySounds = 0x7f04007f;
        @AttrRes
        public final static int cameraSessionType = 0x7f040080;
        @AttrRes
        public final static int cameraTargetLat = 0x7f040081;
        @AttrRes
        public final static int cameraTargetLng = 0x7f040082;
        @AttrRes
        public final static int cameraTilt = 0x7f040083;
        @AttrRes
        public final static int cameraVideoCodec = 0x7f040084;
        @AttrRes
        public final static int cameraVideoMaxDuration = 0x7f040085;
        @AttrRes
        public final static int cameraVideoMaxSize = 0x7f040086;
        @AttrRes
        public final static int cameraVideoQuality = 0x7f040087;
        @AttrRes
        public final static int cameraWhiteBalance = 0x7f040088;
        @AttrRes
        public final static int cameraZoom = 0x7f040089;
        @AttrRes
        public final static int cardBackgroundColor = 0x7f04008a;
        @AttrRes
        public final static int cardCornerRadius = 0x7f04008b;
        @AttrRes
        public final static int cardElevation = 0x7f04008c;
        @AttrRes
        public final static int cardMaxElevation = 0x7f04008d;
        @AttrRes
        public final static int cardPreventCornerOverlap = 0x7f04008e;
        @AttrRes
        public final static int cardUseCompatPadding = 0x7f04008f;
        @AttrRes
        public final static int cardViewStyle = 0x7f040090;
        @AttrRes
        public final static int chainUseRtl = 0x7f040091;
        @AttrRes
        public final static int checkboxStyle = 0x7f040092;
        @AttrRes
        public final static int checkedChip = 0x7f040093;
        @AttrRes
        public final static int checkedIcon = 0x7f040094;
        @AttrRes
        public final static int checkedIconEnabled = 0x7f040095;
        @AttrRes
        public final static int checkedIconVisible = 0x7f040096;
        @AttrRes
        public final static int checkedTextViewStyle = 0x7f040097;
        @AttrRes
        public final static int chipBackgroundColor = 0x7f040098;
        @AttrRes
        public final static int chipCornerRadius = 0x7f040099;
        @AttrRes
        public final static int chipEndPadding = 0x7f04009a;
        @AttrRes
        public final static int chipGroupStyle = 0x7f04009b;
        @AttrRes
        public final static int chipIcon = 0x7f04009c;
        @AttrRes
        public final static int chipIconEnabled = 0x7f04009d;
        @AttrRes
        public final static int chipIconSize = 0x7f04009e;
        @AttrRes
        public final static int chipIconTint = 0x7f04009f;
        @AttrRes
        public final static int chipIconVisible = 0x7f0400a0;
        @AttrRes
        public final static int chipMinHeight = 0x7f0400a1;
        @AttrRes
        public final static int chipSpacing = 0x7f0400a2;
        @AttrRes
        public final static int chipSpacingHorizontal = 0x7f0400a3;
        @AttrRes
        public final static int chipSpacingVertical = 0x7f0400a4;
        @AttrRes
        public final static int chipStandaloneStyle = 0x7f0400a5;
        @AttrRes
        public final static int chipStartPadding = 0x7f0400a6;
        @AttrRes
        public final static int chipStrokeColor = 0x7f0400a7;
        @AttrRes
        public final static int chipStrokeWidth = 0x7f0400a8;
        @AttrRes
        public final static int chipStyle = 0x7f0400a9;
        @AttrRes
        public final static int circleCrop = 0x7f0400aa;
        @AttrRes
        public final static int closeIcon = 0x7f0400ab;
        @AttrRes
        public final static int closeIconEnabled = 0x7f0400ac;
        @AttrRes
        public final static int closeIconEndPadding = 0x7f0400ad;
        @AttrRes
        public final static int closeIconSize = 0x7f0400ae;
        @AttrRes
        public final static int closeIconStartPadding = 0x7f0400af;
        @AttrRes
        public final static int closeIconTint = 0x7f0400b0;
        @AttrRes
        public final static int closeIconVisible = 0x7f0400b1;
        @AttrRes
        public final static int closeItemLayout = 0x7f0400b2;
        @AttrRes
        public final static int collapseContentDescription = 0x7f0400b3;
        @AttrRes
        public final static int collapseIcon = 0x7f0400b4;
        @AttrRes
        public final static int collapsedTitleGravity = 0x7f0400b5;
        @AttrRes
        public final static int collapsedTitleTextAppearance = 0x7f0400b6;
        /**
         * color is 0x7f0400b7 and colorAccent is 0x7f0400b8. Adding a new attribute name between
         * them in sort order would shift colorAccent and every later entry up by one. Every copied
         * constant in dependent classes would then be stale until rebuilt.
         */
        @AttrRes
        public final static int color = 0x7f0400b7;
        @AttrRes
        public final static int colorAccent = 0x7f0400b8;
        @AttrRes
        public final static int colorBackgroundFloating = 0x7f0400b9;
        @AttrRes
        public final static int colorButtonNormal = 0x7f0400ba;
        @AttrRes
        public final static int colorControlActivated = 0x7f0400bb;
        @AttrRes
        public final static int colorControlHighlight = 0x7f0400bc;
        @AttrRes
        public final static int colorControlNormal = 0x7f0400bd;
        @AttrRes
        public final static int colorError = 0x7f0400be;
        @AttrRes
        public final static int colorPrimary = 0x7f0400bf;
        @AttrRes
        public final static int colorPrimaryDark = 0x7f0400c0;
        @AttrRes
        public final static int colorScheme = 0x7f0400c1;
        @AttrRes
        public final static int colorSecondary = 0x7f0400c2;
        @AttrRes
        public final static int colorSwitchThumbNormal = 0x7f0400c3;
        @AttrRes
        public final static int commitIcon = 0x7f0400c4;
        @AttrRes
        public final static int constraintSet = 0x7f0400c5;
        /**
         * Capital S (0x53) sorts before underscore (0x5F), so constraintSet comes directly before
         * constraint_referenced_ids. The underscore name then sorts ahead of content, because
         * underscore (0x5F) is lower than lowercase e (0x65).
         */
        @AttrRes
        public final static int constraint_referenced_ids = 0x7f0400c6;
        /**
         * These values are only indexes into the resource table. Reading the attribute still
         * requires a theme or a styled-attributes lookup that includes this ID. A value that does
         * not match the table at runtime resolves to whatever attribute has that index, or fails
         * the lookup.
         */
        @AttrRes
        public final static int content = 0x7f0400c7;
        @AttrRes
        public final static int contentDescription = 0x7f0400c8;
        @AttrRes
        public final static int contentInsetEnd = 0x7f0400c9;
        @AttrRes
        public final static int contentInsetEndWithActions = 0x7f0400ca;
        @AttrRes
        public final static int contentInsetLeft = 0x7f0400cb;
        @AttrRes
        public final static int contentInsetRight = 0x7f0400cc;
        @AttrRes
        public final static int contentInsetStart = 0x7f0400cd;
        @AttrRes
        public final static int contentInsetStartWithNavigation = 0x7f0400ce;
        @AttrRes
        public final static int contentPadding = 0x7f0400cf;
        @AttrRes
        public final static int contentPaddingBottom = 0x7f0400d0;
        @AttrRes
        public final static int contentPaddingLeft = 0x7f0400d1;
        @AttrRes
        public final static int contentPaddingRight = 0x7f0400d2;
        @AttrRes
        public final static int contentPaddingTop = 0x7f0400d3;
        @AttrRes
        public final static int contentScrim = 0x7f0400d4;
        @AttrRes
        public final static int controlBackground = 0x7f0400d5;
        @AttrRes
        public final static int coordinatorLayoutStyle = 0x7f0400d6;
        @AttrRes
        public final static int cornerRadius = 0x7f0400d7;
        @AttrRes
        public final static int counterEnabled = 0x7f0400d8;
        @AttrRes
        public final static int counterMaxLength = 0x7f0400d9;
        @AttrRes
        public final static int counterOverflowTextAppearance = 0x7f0400da;
        @AttrRes
        public final static int counterTextAppearance = 0x7f0400db;
        @AttrRes
        public final static int customNavigationLayout = 0x7f0400dc;
        @AttrRes
        public final static int defaultQueryHint = 0x7f0400dd;
        @AttrRes
        public final static int dialogCornerRadius = 0x7f0400de;
        @AttrRes
        public final static int dialogPreferredPadding = 0x7f0400df;
        @AttrRes
        public final static int dialogTheme = 0x7f0400e0;
        @AttrRes
        public final static int displayOptions = 0x7f0400e1;
        @AttrRes
        public final static int divider = 0x7f0400e2;
        @AttrRes
        public final static int dividerHorizontal = 0x7f0400e3;
        @AttrRes
        public final static int dividerPadding = 0x7f0400e4;
        @AttrRes
        public final static int dividerVertical = 0x7f0400e5;
        @AttrRes
        public final static int drawableSize = 0x7f0400e6;
        @AttrRes
        public final static int drawerArrowStyle = 0x7f0400e7;
        @AttrRes
        public final static int dropDownListViewStyle = 0x7f0400e8;
        @AttrRes
        public final static int dropdownListPreferredItemHeight = 0x7f0400e9;
        @AttrRes
        public final static int editTextBackground = 0x7f0400ea;
        @AttrRes
        public final static int editTextColor = 0x7f0400eb;
        @AttrRes
        public final static int editTextStyle = 0x7f0400ec;
        @AttrRes
        public final static int elevation = 0x7f0400ed;
        @AttrRes
        public final static int emptyVisibility = 0x7f0400ee;
        @AttrRes
        public final static int enforceMaterialTheme = 0x7f0400ef;
        @AttrRes
        public final static int enforceTextAppearance = 0x7f0400f0;
        @AttrRes
        public final static int errorEnabled = 0x7f0400f1;
        @AttrRes
        public final static int errorTextAppearance = 0x7f0400f2;
        /**
         * Each field is independent. Removing one field here does not remove the attribute from
         * the resource table. Removing it does break every source file that names it, so callers
         * must be updated in the same change.
         */
        @AttrRes
        public final static int exampleColor = 0x7f0400f3;
        @AttrRes
        public final static int exampleDimension = 0x7f0400f4;
        @AttrRes
        public final static int exampleDrawable = 0x7f0400f5;
        @AttrRes
        public final static int exampleString = 0x7f0400f6;
        @AttrRes
        public final static int expandActivityOverflowButtonDrawable = 0x7f0400f7;
        @AttrRes
        public final static int expanded = 0x7f0400f8;
        @AttrRes
        public final static int expandedTitleGravity = 0x7f0400f9;
        @AttrRes
        public final static int expandedTitleMargin = 0x7f0400fa;
        @AttrRes
        public final static int expandedTitleMarginBottom = 0x7f0400fb;
        @AttrRes
        public final static int expandedTitleMarginEnd = 0x7f0400fc;
        @AttrRes
        public final static int expandedTitleMarginStart = 0x7f0400fd;
        @AttrRes
        public final static int expandedTitleMarginTop = 0x7f0400fe;
        @AttrRes
        public final static int expandedTitleTextAppearance = 0x7f0400ff;
        /**
         * Names with a shared prefix form contiguous runs only because of sorting.
         * fabAlignmentMode through fabSize run from 0x100 to 0x105 and then continue into
         * fastScrollEnabled at 0x106. Code that loops over a numeric range would silently pick up
         * unrelated attributes at either end.
         */
        @AttrRes
        public final static int fabAlignmentMode = 0x7f040100;
        @AttrRes
        public final static int fabCradleMargin = 0x7f040101;
        @AttrRes
        public final static int fabCradleRoundedCornerRadius = 0x7f040102;
        @AttrRes
        public final static int fabCradleVerticalOffset = 0x7f040103;
        @AttrRes
        public final static int fabCustomSize = 0x7f040104;
        @AttrRes
        public final static int fabSize = 0x7f040105;
        @AttrRes
        public final static int fastScrollEnabled = 0x7f040106;
        @AttrRes
        public final static int fastScrollHorizontalThumbDrawable = 0x7f040107;
        @AttrRes
        public final static int fastScrollHorizontalTrackDrawable = 0x7f040108;
        @AttrRes
        public final static int fastScrollVerticalThumbDrawable = 0x7f040109;
        @AttrRes
        public final static int fastScrollVerticalTrackDrawable = 0x7f04010a;
        @AttrRes
        public final static int firstBaselineToTopHeight = 0x7f04010b;
        @AttrRes
        public final static int floatingActionButtonStyle = 0x7f04010c;
        @AttrRes
        public final static int font = 0x7f04010d;
        @AttrRes
        public final static int fontFamily = 0x7f04010e;
        @AttrRes
        public final static int fontProviderAuthority = 0x7f04010f;
        @AttrRes
        public final static int fontProviderCerts = 0x7f040110;
        @AttrRes
        public final static int fontProviderFetchStrategy = 0x7f040111;
        @AttrRes
        public final static int fontProviderFetchTimeout = 0x7f040112;
        @AttrRes
        public final static int fontProviderPackage = 0x7f040113;
        @AttrRes
        public final static int fontProviderQuery = 0x7f040114;
        @AttrRes
        public final static int fontStyle = 0x7f040115;
        @AttrRes
        public final static int fontVariationSettings = 0x7f040116;
        @AttrRes
        public final static int fontWeight = 0x7f040117;
        @AttrRes
        public final static int foregroundInsidePadding = 0x7f040118;
        @AttrRes
        public final static int gapBetweenBars = 0x7f040119;
        @AttrRes
        public final static int goIcon = 0x7f04011a;
        @AttrRes
        public final static int headerLayout = 0x7f04011b;
        @AttrRes
        public final static int height = 0x7f04011c;
        @AttrRes
        public final static int helperText = 0x7f04011d;
        @AttrRes
        public final static int helperTextEnabled = 0x7f04011e;
        @AttrRes
        public final static int helperTextTextAppearance = 0x7f04011f;
        @AttrRes
        public final static int hideMotionSpec = 0x7f040120;
        @AttrRes
        public final static int hideOnContentScroll = 0x7f040121;
        @AttrRes
        public final static int hideOnScroll = 0x7f040122;
        @AttrRes
        public final static int hintAnimationEnabled = 0x7f040123;
        @AttrRes
        public final static int hintEnabled = 0x7f040124;
        @AttrRes
        public final static int hintTextAppearance = 0x7f040125;
        @AttrRes
        public final static int homeAsUpIndicator = 0x7f040126;
        @AttrRes
        public final static int homeLayout = 0x7f040127;
        @AttrRes
        public final static int hoveredFocusedTranslationZ = 0x7f040128;
        /**
         * icon (0x129) comes before iconEndPadding (0x12a) because the shorter name is a prefix of
         * the longer one. The icon-related names from here through iconifiedByDefault are
         * consecutive for that reason only.
         */
        @AttrRes
        public final static int icon = 0x7f040129;
        @AttrRes
        public final static int iconEndPadding = 0x7f04012a;
        @AttrRes
        public final static int iconGravity = 0x7f04012b;
        @AttrRes
        public final static int iconPadding = 0x7f04012c;
        @AttrRes
        public final static int iconSize = 0x7f04012d;
        @AttrRes
        public final static int iconStartPadding = 0x7f04012e;
        @AttrRes
        public final static int iconTint = 0x7f04012f;
        @AttrRes
        public final static int iconTintMode = 0x7f040130;
        @AttrRes
        public final static int iconifiedByDefault = 0x7f040131;
        @AttrRes
        public final static int imageAspectRatio = 0x7f040132;
        @AttrRes
        public final static int imageAspectRatioAdjust = 0x7f040133;
        @AttrRes
        public final static int imageButtonStyle = 0x7f040134;
        @AttrRes
        public final static int indeterminateProgressStyle = 0x7f040135;
        /**
         * This is the last and highest entry at 0x136. Counting from 0x003 to 0x136 inclusive
         * gives 308 fields, one per attribute name listed. Any new attribute whose name sorts
         * after initialActivityCount would take 0x137.
         */
        @AttrRes
        public final static int initialActivityCount = 0x7f040136;

    }
}
