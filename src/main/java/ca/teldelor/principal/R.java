package ca.teldelor.principal;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int detailSize = 2130968975;
        public static final int detailStyle = 2130968976;
        public static final int futureMonthErrorText = 2130969134;
        public static final int hintEndText = 2130969156;
        public static final int hintStartText = 2130969157;
        public static final int hintText = 2130969158;
        public static final int maxFutureMonth = 2130969422;
        public static final int maxPastMonth = 2130969428;
        public static final int notifIcon = 2130969534;
        public static final int notificationViewStyle = 2130969535;
        public static final int notificationdColor = 2130969536;
        public static final int pastMonthErrorText = 2130969567;
        public static final int textColor = 2130969825;
        public static final int title = 2130969874;
        public static final int titleSize = 2130969885;
        public static final int titleStyle = 2130969886;

        private attr() {
        }
    }

    public static final class color {
        public static final int DesignActionColor = 2131099651;
        public static final int DesignDivider = 2131099652;
        public static final int DesignError = 2131099653;
        public static final int DesignTeldelorPrimaryBrand = 2131099654;
        public static final int DesignNegitiveValue = 2131099655;
        public static final int DesignPositiveValue = 2131099656;
        public static final int DesignSystemTealAndroid = 2131099657;
        public static final int black = 2131099723;
        public static final int blackOverlay = 2131099725;
        public static final int colorAccent = 2131099777;
        public static final int colorAccentTeldelor = 2131099778;
        public static final int colorHeaderGray = 2131099780;
        public static final int colorHeaderGray2 = 2131099781;
        public static final int colorPrimary = 2131099782;
        public static final int colorPrimaryDark = 2131099783;
        public static final int colorPrimaryTeldelor = 2131099785;
        public static final int colorPrimaryTeldelorDark = 2131099786;
        public static final int hintGrey = 2131099890;
        public static final int lightGray = 2131099909;
        public static final int notificationBackground = 2131100596;
        public static final int notificationDetailsColor = 2131100597;
        public static final int notificationText = 2131100598;
        public static final int primary = 2131100624;
        public static final int primary_dark = 2131100625;
        public static final int primary_light = 2131100628;
        public static final int toolbarGray = 2131101160;
        public static final int white = 2131101188;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_calendar_black = 2131230936;
        public static final int ic_calendar_white = 2131230939;
        public static final int ic_clear_black_18dp = 2131230985;
        public static final int ic_clear_white_18dp = 2131230987;
        public static final int ic_close_black_24px = 2131230992;
        public static final int ic_close_white_24px = 2131230994;
        public static final int ic_info = 2131231038;
        public static final int ic_info_blue = 2131231039;
        public static final int ic_launcher_background = 2131231049;
        public static final int ic_link_open = 2131231054;
        public static final int ic_teldelor_home_100 = 2131231072;
        public static final int ic_notification = 2131231089;
        public static final int ic_outage = 2131231095;
        public static final int ic_warning = 2131231141;
        public static final int ic_warning_large_gray = 2131231142;
        public static final int round_corner_shape = 2131231393;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bold = 2131296508;
        public static final int date_input = 2131296763;
        public static final int date_layout = 2131296764;
        public static final int dialog_appbar = 2131296808;
        public static final int dialog_toolbar = 2131296812;
        public static final int end_date_input = 2131296887;
        public static final int end_date_layout = 2131296888;
        public static final int italic = 2131297137;
        public static final int main_layout = 2131297236;
        public static final int normal = 2131297413;
        public static final int notification_button = 2131297418;
        public static final int notification_description = 2131297419;
        public static final int notification_details = 2131297420;
        public static final int notification_icon = 2131297421;
        public static final int notification_item_icon = 2131297422;
        public static final int notification_item_text = 2131297423;
        public static final int notification_item_title = 2131297424;
        public static final int notification_title = 2131297427;
        public static final int notification_toolbar = 2131297428;
        public static final int notification_view = 2131297429;
        public static final int notification_webview = 2131297430;
        public static final int notificationsRecyclerView = 2131297431;
        public static final int start_date_input = 2131297884;
        public static final int start_date_layout = 2131297885;
        public static final int toolbar_title = 2131298036;
        public static final int tvNotificationLink = 2131298055;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_notification_blocking = 2131492897;
        public static final int activity_notification_webview = 2131492898;
        public static final int calendar_view = 2131492908;
        public static final int fragment_notification_details = 2131493022;
        public static final int notification_details_item = 2131493165;
        public static final int notification_view = 2131493179;
        public static final int range_calendar_view = 2131493240;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_principal = 2131689480;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alert_title_font = 2131952277;
        public static final int alerts = 2131952278;
        public static final int date_format = 2131952538;
        public static final int default_link_label = 2131952551;
        public static final int future_err = 2131953139;
        public static final int full_date_format = 2131953137;
        public static final int language_code = 2131953236;
        public static final int language_iso_639_1_code = 2131953237;
        public static final int language_iso_639_2_code = 2131953238;
        public static final int language_name = 2131953239;
        public static final int lbl_principal_notification_desciption_default = 2131953252;
        public static final int lbl_principal_notification_go_back = 2131953253;
        public static final int lbl_principal_notification_title_default = 2131953254;
        public static final int lib_name = 2131953259;
        public static final int material_date_format = 2131953442;
        public static final int material_date_format_range = 2131953443;
        public static final int nav_close_content_description = 2131953840;
        public static final int notification_title = 2131953877;
        public static final int open_in_browser_description = 2131953896;
        public static final int past_18months_date = 2131953968;
        public static final int principal_btn_details_label = 2131954051;
        public static final int to = 2131954473;

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreenDialogStyle = 2132017504;
        public static final int LibTheme = 2132017506;
        public static final int TextAppearance_LibTheme_Toolbar_Title = 2132017737;
        public static final int TextInputLayoutCustom = 2132017798;
        public static final int TextNormalMediumSanserif = 2132017799;
        public static final int Widget_LibTheme_NotificationView = 2132018114;
        public static final int datepicker = 2132018410;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CalendarView_futureMonthErrorText = 0;
        public static final int CalendarView_hintEndText = 1;
        public static final int CalendarView_hintStartText = 2;
        public static final int CalendarView_hintText = 3;
        public static final int CalendarView_maxFutureMonth = 4;
        public static final int CalendarView_maxPastMonth = 5;
        public static final int CalendarView_pastMonthErrorText = 6;
        public static final int CalendarView_title = 7;
        public static final int CalendarView_titleSize = 8;
        public static final int CalendarView_titleStyle = 9;
        public static final int DefaultStylesTheme_notificationViewStyle = 0;
        public static final int NotificationView_detailSize = 0;
        public static final int NotificationView_detailStyle = 1;
        public static final int NotificationView_notificationdColor = 2;
        public static final int NotificationView_textColor = 3;
        public static final int NotificationView_titleSize = 4;
        public static final int NotificationView_titleStyle = 5;
        public static final int[] CalendarView = {R.attr.futureMonthErrorText, R.attr.hintEndText, R.attr.hintStartText, R.attr.hintText, R.attr.maxFutureMonth, R.attr.maxPastMonth, R.attr.pastMonthErrorText, R.attr.title, R.attr.titleSize, R.attr.titleStyle};
        public static final int[] DefaultStylesTheme = {R.attr.notificationViewStyle};
        public static final int[] NotificationView = {R.attr.detailSize, R.attr.detailStyle, R.attr.notificationdColor, R.attr.textColor, R.attr.titleSize, R.attr.titleStyle};

        private styleable() {
        }
    }

    public static final class anim {
        public static final int anim_slide_in_left = 2130771982;
        public static final int anim_slide_in_right = 2130771983;
        public static final int anim_slide_out_left = 2130771984;
        public static final int anim_slide_out_right = 2130771985;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int alert_details_margin_right = 2131165273;
        public static final int alert_details_margin_top = 2131165274;
        public static final int alert_details_spacing = 2131165275;
        public static final int alert_dialog_details_margin = 2131165276;
        public static final int alert_icon_margin_bottom = 2131165277;
        public static final int alert_icon_margin_left = 2131165278;
        public static final int alert_icon_margin_top = 2131165279;
        public static final int alert_title_extra_spacing = 2131165280;
        public static final int alert_title_margin_left = 2131165281;
        public static final int alert_title_margin_right = 2131165282;
        public static final int alert_title_margin_top = 2131165283;
        public static final int alert_title_spacing = 2131165284;
        public static final int min_accessbility_height = 2131165841;
        public static final int notification_detail_item_letter_spacing = 2131166064;
        public static final int notification_detail_top_margin = 2131166065;
        public static final int padding_large = 2131166197;
        public static final int padding_largeplus4 = 2131166198;
        public static final int padding_largeplusone = 2131166199;
        public static final int padding_medium = 2131166201;
        public static final int padding_megaxxlarge = 2131166202;
        public static final int padding_megaxxxlarge = 2131166203;
        public static final int padding_mlarge = 2131166204;
        public static final int padding_mmedium = 2131166205;
        public static final int padding_mmlarge = 2131166206;
        public static final int padding_mwedge = 2131166207;
        public static final int padding_null = 2131166208;
        public static final int padding_plus = 2131166209;
        public static final int padding_small = 2131166210;
        public static final int padding_tiny = 2131166212;
        public static final int padding_twnsx = 2131166213;
        public static final int padding_wedge = 2131166214;
        public static final int padding_wedgeplus = 2131166215;
        public static final int padding_xlarge = 2131166216;
        public static final int padding_xlargeplus = 2131166217;
        public static final int padding_xmedium = 2131166218;
        public static final int padding_xmediumplus = 2131166219;
        public static final int padding_xmlarge = 2131166220;
        public static final int padding_xmlargeplus = 2131166221;
        public static final int padding_xmmedium = 2131166222;
        public static final int padding_xmmlarge = 2131166223;
        public static final int padding_xmmlargeplus = 2131166224;
        public static final int padding_xmmmlarge = 2131166225;
        public static final int padding_xmwedge = 2131166226;
        public static final int padding_xplus = 2131166227;
        public static final int padding_xsmall = 2131166228;
        public static final int padding_xtiny = 2131166229;
        public static final int padding_xtinyplus = 2131166230;
        public static final int padding_xwedge = 2131166231;
        public static final int padding_xwedgeplus = 2131166232;
        public static final int padding_xxlarge = 2131166233;
        public static final int padding_xxlargeplus = 2131166234;
        public static final int padding_xxmediumplus = 2131166235;
        public static final int padding_xxmlargeplus = 2131166236;
        public static final int padding_xxmtiny = 2131166237;
        public static final int padding_xxslargeplus = 2131166238;
        public static final int padding_xxtiny = 2131166239;
        public static final int padding_xxxlargeplus = 2131166240;
        public static final int padding_xxxtiny = 2131166241;
        public static final int text_huge = 2131166341;
        public static final int text_large = 2131166342;
        public static final int text_medium = 2131166344;
        public static final int text_mxlarge = 2131166347;
        public static final int text_null = 2131166348;
        public static final int text_small = 2131166349;
        public static final int text_tiny = 2131166350;
        public static final int text_xhuge = 2131166351;
        public static final int text_xlarge = 2131166352;
        public static final int text_xmlarge = 2131166353;
        public static final int text_xtiny = 2131166354;
        public static final int text_xxlarge = 2131166355;
        public static final int text_xxtiny = 2131166357;
        public static final int text_xxxlarge = 2131166358;
        public static final int text_xxxtiny = 2131166359;
        public static final int text_xxxxlarge = 2131166360;
        public static final int text_xxxxtiny = 2131166361;

        private dimen() {
        }
    }
}
