/*
 * Gathers, under fixed names in one interface, the Android resource ids and a few plain settings
 * that the shared code under this package reads: drawables, dimensions, strings, view ids,
 * numbered item data and attribute arrays with index positions into them. Each resource constant
 * copies a field of the generated R class of the app package imported here, so other code can
 * refer to GAUR.NAME while the resources behind it are swapped in one place. Nothing here holds
 * state or runs logic. The int values are only ids, resolved through a Context or Resources, and
 * the styleable indices are positions within the arrays declared beside them.
 */
package com.sytadex.config;

import com.xkross.androidlwallpapers.R;

/**
 * Every field of an interface is implicitly public, static and final, so these are constants
 * reachable as GAUR.NAME from any class, or by simple name inside a class that implements GAUR.
 */
public interface GAUR {
    /**
     * A compile-time boolean constant: javac copies its value into each class that reads it and
     * may drop code behind an if on it, so after changing it every dependent class must be
     * recompiled, not only this interface.
     */
    public static final boolean IS_DEBUG_BUILD = false;
    /**
     * String constants are inlined into callers the same way. The key value begins with the
     * PREF_NAME text followed by a dot, so the two read as one namespace; changing either string
     * changes the names under which any data saved with them is found.
     */
    public static final String PREF_NAME = "GAU";
    public static final String KEY_LAUNCH_COUNT = "GAU.LaunchCount";

    /**
     * Drawable ids, not images: a caller gets the picture through Resources or a view method that
     * accepts a resource id.
     */
    public static final int R_DRW_IC_LAUNCHER = R.drawable.ic_launcher;
    public static final int R_DRW_IC_APP_512 = R.drawable.gau_ic_app;
    public static final int R_DRW_IC_DEV_TEAM = R.drawable.gau_ic_droideggs_small;

    /**
     * Dimension ids; the real size comes from Resources.getDimension or getDimensionPixelSize,
     * which convert the resource's value to pixels for the current screen, for example 48dp
     * becomes 96 px at a density of 2.0.
     */
    public static final int R_DIM_ABOUT_IMG_SISE = R.dimen.gau_about_img_app;
    public static final int R_DIM_ABOUT_MAIN_PADDING = R.dimen.gau_about_main_padding;
    public static final int R_DIM_ABOUT_DEV_ICON_SIZE = R.dimen.gau_about_dev_icon_size;
    public static final int R_DIM_ABOUT_TXT_MARGIN_B = R.dimen.gau_about_txt_marginB;
    public static final int R_DIM_ABOUT_CONTACT_BTN_W = R.dimen.gau_about_btn_w;
    public static final int R_DIM_MOREAPP_ICON_SIZE = R.dimen.gau_moreapp_icon_size;
    public static final int R_DIM_MOREAPP_ICON_MARGIN_L = R.dimen.gau_moreapp_icon_marginL;
    public static final int R_DIM_MOREAPP_ICON_MARGIN_T = R.dimen.gau_moreapp_icon_marginT;
    public static final int R_DIM_MOREAPP_TEXT_SIZE = R.dimen.gau_moreapp_text_size;
    public static final int R_DIM_MOREAPP_TEXT_MARGIN_L = R.dimen.gau_moreapp_text_marginL;
    public static final int R_DIM_MOREAPP_TEXT_MARGIN_R = R.dimen.gau_moreapp_text_marginR;

    /**
     * String ids, resolved with Context.getString or getText; the int alone carries no text, and
     * two constants naming the same resource hold the same int.
     */
    public static final int R_STR_APP_XMLNS = R.string.gau_xmlns_app;
    public static final int R_STR_APP_NAME = R.string.app_name;
    public static final int R_STR_APP_FULLNAME = R.string.gau_app_full_name;
    public static final int R_STR_SHARE_RATE = R.string.gau_share_app;
    public static final int R_STR_SHARE_APP = R.string.gau_share_app;
    public static final int R_STR_APPS_PACKAGE_PREFIX = R.string.gau_apps_package_prefix;
    public static final int R_STR_MOREAPPS_KEYWORD = R.string.gau_more_apps_keyword;
    public static final int R_STR_CHOOSE_APP = R.string.gau_choose_app;
    public static final int R_STR_GOOGLE_ANALYTICS_KEY = R.string.ga_trackingId;

    public static final int R_STR_CONTACT_EMAIL = R.string.gau_contact_email;
    public static final int R_STR_FEEDBACK_TITLE = R.string.gau_feedback_title;
    public static final int R_STR_FEEDBACK_POSTFIX = R.string.gau_feedback_postfix;

    public static final int R_STR_MENU = R.string.gau_menu_menu;
    public static final int R_STR_MENU_SHARE = R.string.gau_menu_share;
    public static final int R_STR_MENU_RATE = R.string.gau_menu_rate;
    public static final int R_STR_MENU_MORE = R.string.gau_menu_more;
    public static final int R_STR_MENU_ABOUT = R.string.gau_menu_about;
    public static final int R_STR_DEV_TEAM = R.string.gau_developer_team;
    public static final int R_STR_REMINDER_CONTENT = R.string.gau_remindr_content;

    public static final int R_STR_ABOUT_DEV_TEAM = R.string.gau_developer_team;
    public static final int R_STR_ABOUT_1 = R.string.gau_about_1;
    public static final int R_STR_ABOUT_2 = R.string.gau_about_2;
    public static final int R_STR_ABOUT_3 = R.string.gau_about_3;
    public static final int R_STR_ABOUT_CONTACT = R.string.gau_about_contact;

    public static final int R_STR_APPRATER_TITLE = R.string.gau_rater_title;
    public static final int R_STR_APPRATER_CONTENT = R.string.gau_rater_content;
    public static final int R_STR_APPRATER_BTN_NOW = R.string.gau_rater_btn_now;
    public static final int R_STR_APPRATER_BTN_LATER = R.string.gau_rater_btn_later;

    public static final int R_STR_MOREAPPER_TITLE = R.string.gau_menu_more;
    public static final int R_STR_MOREAPPER_BTN_ALL = R.string.gau_moreapper_btn_all;
    public static final int R_STR_MOREAPPER_BTN_CLOSE = R.string.gau_moreapper_btn_close;

    public static final int R_STR_AIRPUSH_API_KEY = R.string.airpush_api_key;
    public static final int R_STR_AIRPUSH_APP_ID = R.string.airpush_app_id;
    public static final int R_STR_AIRPUSH_PACKAGE = R.string.airpush_package;

    /**
     * View ids from R.id, used with findViewById or compared with View.getId; names with a double
     * underscore and the similar ones without it are distinct resources and so distinct ids.
     */
    public static final int R_ID_MENUDRAWER = R.id.md__drawer;
    public static final int R_ID_MENUDRAWER_CONTENT = R.id.mdContent;
    public static final int R_ID_MENUDRAWER_MENU = R.id.mdMenu;
    public static final int R_ID_MENUDRAWER_ACTIVE_VIEW_POSITION = R.id.mdActiveViewPosition;
    public static final int R_ID_MENUDRAWER__CONTENT = R.id.md__content;
    public static final int R_ID_MENUDRAWER__MENU = R.id.md__menu;

    /**
     * First of three parallel numbered groups: for each number n used, R_MA_n_NAME, R_MA_n_PKG and
     * R_MA_n_ICON exist together and describe one item by display name, package-name string and
     * icon. Adding or removing an entry keeps the groups aligned only if all three constants
     * change together.
     */
    public static final int R_MA_0_NAME = R.string.gau_ma_0_name;
    public static final int R_MA_1_NAME = R.string.gau_ma_1_name;
    public static final int R_MA_2_NAME = R.string.gau_ma_2_name;
    public static final int R_MA_3_NAME = R.string.gau_ma_3_name;
    public static final int R_MA_4_NAME = R.string.gau_ma_4_name;
    public static final int R_MA_5_NAME = R.string.gau_ma_5_name;
    public static final int R_MA_7_NAME = R.string.gau_ma_7_name;
    public static final int R_MA_8_NAME = R.string.gau_ma_8_name;
    public static final int R_MA_9_NAME = R.string.gau_ma_9_name;
    public static final int R_MA_10_NAME = R.string.gau_ma_10_name;
    public static final int R_MA_11_NAME = R.string.gau_ma_11_name;
    public static final int R_MA_12_NAME = R.string.gau_ma_12_name;
    public static final int R_MA_13_NAME = R.string.gau_ma_13_name;
    public static final int R_MA_14_NAME = R.string.gau_ma_14_name;
    public static final int R_MA_15_NAME = R.string.gau_ma_15_name;
    public static final int R_MA_16_NAME = R.string.gau_ma_16_name;
    public static final int R_MA_17_NAME = R.string.gau_ma_17_name;
    public static final int R_MA_18_NAME = R.string.gau_ma_18_name;
    public static final int R_MA_19_NAME = R.string.gau_ma_19_name;
    public static final int R_MA_20_NAME = R.string.gau_ma_20_name;
    public static final int R_MA_21_NAME = R.string.gau_ma_21_name;
    public static final int R_MA_22_NAME = R.string.gau_ma_22_name;
    public static final int R_MA_23_NAME = R.string.gau_ma_23_name;

    /**
     * Package names are held as string resources rather than literals, so each must be read with
     * getString before it can be compared or launched with.
     */
    public static final int R_MA_0_PKG = R.string.gau_ma_0_pkg;
    public static final int R_MA_1_PKG = R.string.gau_ma_1_pkg;
    public static final int R_MA_2_PKG = R.string.gau_ma_2_pkg;
    public static final int R_MA_3_PKG = R.string.gau_ma_3_pkg;
    public static final int R_MA_4_PKG = R.string.gau_ma_4_pkg;
    public static final int R_MA_5_PKG = R.string.gau_ma_5_pkg;
    public static final int R_MA_7_PKG = R.string.gau_ma_7_pkg;
    public static final int R_MA_8_PKG = R.string.gau_ma_8_pkg;
    public static final int R_MA_9_PKG = R.string.gau_ma_9_pkg;
    public static final int R_MA_10_PKG = R.string.gau_ma_10_pkg;
    public static final int R_MA_11_PKG = R.string.gau_ma_11_pkg;
    public static final int R_MA_12_PKG = R.string.gau_ma_12_pkg;
    public static final int R_MA_13_PKG = R.string.gau_ma_13_pkg;
    public static final int R_MA_14_PKG = R.string.gau_ma_14_pkg;
    public static final int R_MA_15_PKG = R.string.gau_ma_15_pkg;
    public static final int R_MA_16_PKG = R.string.gau_ma_16_pkg;
    public static final int R_MA_17_PKG = R.string.gau_ma_17_pkg;
    public static final int R_MA_18_PKG = R.string.gau_ma_18_pkg;
    public static final int R_MA_19_PKG = R.string.gau_ma_19_pkg;
    public static final int R_MA_20_PKG = R.string.gau_ma_20_pkg;
    public static final int R_MA_21_PKG = R.string.gau_ma_21_pkg;
    public static final int R_MA_22_PKG = R.string.gau_ma_22_pkg;
    public static final int R_MA_23_PKG = R.string.gau_ma_23_pkg;

    /**
     * Icon ids keyed by the same numbers as the name and package groups above.
     */
    public static final int R_MA_0_ICON = R.drawable.gau_ic_dykfact;
    public static final int R_MA_1_ICON = R.drawable.gau_ic_ios7ringtones;
    public static final int R_MA_2_ICON = R.drawable.gau_ic_nexus5ringtones;
    public static final int R_MA_3_ICON = R.drawable.gau_ic_passwordlist;
    public static final int R_MA_4_ICON = R.drawable.gau_ic_routerpassword;
    public static final int R_MA_5_ICON = R.drawable.gau_ic_instatistics;
    public static final int R_MA_7_ICON = R.drawable.gau_ic_nationalanthems;
    public static final int R_MA_8_ICON = R.drawable.gau_ic_z2wallpaper;
    public static final int R_MA_9_ICON = R.drawable.gau_ic_htcm8ringtones;
    public static final int R_MA_10_ICON = R.drawable.gau_ic_htcm8wallpapers;
    public static final int R_MA_11_ICON = R.drawable.gau_ic_z2ringtones;
    public static final int R_MA_12_ICON = R.drawable.gau_ic_s5wallpaper;
    public static final int R_MA_13_ICON = R.drawable.gau_ic_s5ringtones;
    public static final int R_MA_14_ICON = R.drawable.gau_ic_s4ringtones;
    public static final int R_MA_15_ICON = R.drawable.gau_ic_htconeringtones;
    public static final int R_MA_16_ICON = R.drawable.gau_ic_lgg2ringtones;
    public static final int R_MA_17_ICON = R.drawable.gau_ic_horrorsounds;
    public static final int R_MA_18_ICON = R.drawable.gau_ic_horrorsounds;
    public static final int R_MA_19_ICON = R.drawable.gau_ic_lgg3ringtones;
    public static final int R_MA_20_ICON = R.drawable.gau_ic_lgg3wallpapers;
    public static final int R_MA_21_ICON = R.drawable.gau_ic_ios8wallpaper;
    public static final int R_MA_22_ICON = R.drawable.gau_ic_androidlwallpaper;
    public static final int R_MA_23_ICON = R.drawable.gau_ic_androidlringtones;
    
    // for MenuDrawer
    public static final int R_ATTRIB_MENUDRAWER_STYLE = R.attr.menuDrawerStyle;

    /**
     * The field refers to the same int array object as R.styleable.ParallaxImageView, not a copy;
     * final fixes only the reference. The three indices below are positions in that array, so a
     * TypedArray from obtainStyledAttributes(attrs, R_STYLABLE_PARALLAX_IMAGERVIEW) yields the
     * intensity value at index 0 and the forward tilt offset at index 2.
     */
    public static final int R_STYLABLE_PARALLAX_IMAGERVIEW[]=R.styleable.ParallaxImageView;
    public static final int R_STYLABLE_PARALLAX_IMAGERVIEW_INTENSITY=0;
    public static final int R_STYLABLE_PARALLAX_IMAGERVIEW_TILT_SENSITIVITY=1;
    public static final int R_STYLABLE_PARALLAX_IMAGERVIEW_FORWARD_TILTOFFSET=2;

    /**
     * Each index in this group should match the JazzyListView array's order.
     */
    public static final int R_STYLABLE_JAZZYLISTVIEW[]=R.styleable.JazzyListView;
    /**
     * The five indices 0 to 4 each appear once but are not declared in numeric order:
     * only-animate-on-fling is 2, simulate-grid-with-list 3 and max-velocity 4, so reading index 4
     * of the TypedArray returns the max velocity entry, not the fling flag.
     */
    public static final int R_STYLABLE_JAZZYLISTVIEW_EFFECT=0;
    public static final int R_STYLABLE_JAZZYLISTVIEW_ONLY_ANIMATE_NEW_ITEM=1;
    public static final int R_STYLABLE_JAZZYLISTVIEW_MAX_VELOCITY=4;
    public static final int R_STYLABLE_JAZZYLISTVIEW_SIMULATE_GRID_WITH_LIST=3;
    public static final int R_STYLABLE_JAZZYLISTVIEW_ONLY_ANIMATE_ON_FLING=2;

    /**
     * Sixteen contiguous positions, 0 to 15, into the MenuDrawer array; since they are plain
     * numbers rather than references to the generated R.styleable index fields, a shifted value
     * silently reads a neighbouring attribute.
     */
    public static final int R_STYLABLE_MENUDRAWER[]=R.styleable.MenuDrawer;
    public static final int R_STYLABLE_MENUDRAWER_CONTENT_BACKGROUND=0;
    public static final int R_STYLABLE_MENUDRAWER_MENU_BACKGROUND=1;
    public static final int R_STYLABLE_MENUDRAWER_MENU_SIZE=2;
    public static final int R_STYLABLE_MENUDRAWER_ACTIVE_INDICATOR=3;
    public static final int R_STYLABLE_MENUDRAWER_DROPSHADOW_ENABLE=4;
    public static final int R_STYLABLE_MENUDRAWER_DROPSHADOW_SIZE=5;
    public static final int R_STYLABLE_MENUDRAWER_DROPSHADOW_COLOR=6;
    public static final int R_STYLABLE_MENUDRAWER_DROPSHADOW_DRAWABLE=7;
    public static final int R_STYLABLE_MENUDRAWER_TOUCH_BEZEL_SIZE=8;
    public static final int R_STYLABLE_MENUDRAWER_ALLOW_INDICATOR_ANIM=9;
    public static final int R_STYLABLE_MENUDRAWER_MAX_ANIM_DURATION=10;
    public static final int R_STYLABLE_MENUDRAWER_SLIDE_DRAWABLE=11;
    public static final int R_STYLABLE_MENUDRAWER_OPEN_DESCRIPTION=12;
    public static final int R_STYLABLE_MENUDRAWER_CLOSE_DESCRIPTION=13;
    public static final int R_STYLABLE_MENUDRAWER_DRAW_OVERLAY=14;
    public static final int R_STYLABLE_MENUDRAWER_POSITION=15;

    /**
     * A style resource id, the kind passed as the last argument of obtainStyledAttributes to
     * supply attribute values when neither the layout nor the theme sets them.
     */
    public static final int R_STYLE_WIDGET_MENUDRAWER=R.style.Widget_MenuDrawer;

    /**
     * Seven positions, 0 to 6, into the SlidingUpPanelLayout array; like the other groups they
     * must equal the indices the build tool generates for that array, or each read lands on a
     * different attribute.
     */
    public static final int R_STYLABLE_SLIDINGUPANELLAYOUT[]=R.styleable.SlidingUpPanelLayout;
    public static final int R_STYLABLE_SUP_PANEL_HEIGHT=0;
    public static final int R_STYLABLE_SUP_SHADOW_HEIGHT=1;
    public static final int R_STYLABLE_SUP_PARALLAX_OFFSET=2;
    public static final int R_STYLABLE_SUP_FADE_COLOR=3;
    public static final int R_STYLABLE_SUP_FLING_VELOCITY=4;
    public static final int R_STYLABLE_SUP_DRAGVIEW=5;
    public static final int R_STYLABLE_SUP_OVERLAY=6;

}
