package com.teldelor.mobile.sdk.secure;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int akamai_bot_detection_enabled = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int ciam_nonselected_dot = 2131099773;
        public static final int ciam_selected_dot = 2131099774;
        public static final int color_dark_navy = 2131099790;
        public static final int color_secondary_dark = 2131099801;
        public static final int disable_color = 2131099867;
        public static final int icon_active = 2131099894;
        public static final int icon_dark = 2131099895;
        public static final int lock_bg_color = 2131099912;
        public static final int snack_bar_background_color = 2131101137;
        public static final int snack_bar_text_color = 2131101138;

        private color() {
        }
    }

    public static final class dimen {
        public static final int add_num_margin_top = 2131165271;
        public static final int const_width = 2131165304;
        public static final int forgot_password_height = 2131165366;
        public static final int header2_spacing = 2131165381;
        public static final int ic_blocker_height_width = 2131165389;
        public static final int ic_width_height = 2131165390;
        public static final int item_start_margin = 2131165413;
        public static final int linking_h1_margin_top = 2131165417;
        public static final int lock_bg_height = 2131165418;
        public static final int lock_component_height = 2131165419;
        public static final int logo_height = 2131165420;
        public static final int logo_width = 2131165421;
        public static final int min_accessibility_wh = 2131165842;
        public static final int min_height = 2131165843;
        public static final int min_width = 2131165844;
        public static final int need_help_margin_top = 2131166059;
        public static final int padding_large = 2131166197;
        public static final int padding_llarge = 2131166200;
        public static final int padding_medium = 2131166201;
        public static final int padding_small = 2131166210;
        public static final int padding_smedium = 2131166211;
        public static final int padding_tiny = 2131166212;
        public static final int padding_xlarge = 2131166216;
        public static final int padding_xtiny = 2131166229;
        public static final int padding_xxlarge = 2131166233;
        public static final int small_spacing = 2131166261;
        public static final int spacer_height = 2131166316;
        public static final int text_large = 2131166342;
        public static final int text_medium = 2131166344;
        public static final int text_mmedium = 2131166345;
        public static final int text_msmall = 2131166346;
        public static final int text_small = 2131166349;
        public static final int text_xxsmall = 2131166356;
        public static final int tiny_spacing = 2131166362;
        public static final int welcome_bottom_view_margin = 2131166372;
        public static final int welcome_screen_footer_view_height = 2131166373;
        public static final int welcome_screen_logo_margin = 2131166374;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int account_select_header = 2131230846;
        public static final int ciam_border = 2131230871;
        public static final int ciam_not_selected_dot = 2131230872;
        public static final int ciam_selected_dot = 2131230873;
        public static final int ic_ciam_account_box_24_px = 2131230971;
        public static final int ic_ciam_add = 2131230972;
        public static final int ic_ciam_back = 2131230973;
        public static final int ic_ciam_biometric = 2131230974;
        public static final int ic_ciam_check_mark = 2131230975;
        public static final int ic_ciam_checkmark_active = 2131230976;
        public static final int ic_ciam_chevron_down = 2131230977;
        public static final int ic_ciam_close = 2131230978;
        public static final int ic_ciam_close_black = 2131230979;
        public static final int ic_ciam_error_small = 2131230980;
        public static final int ic_ciam_fingerprint_24_px = 2131230981;
        public static final int ic_ciam_lock_24_px = 2131230982;
        public static final int ic_ciam_warning = 2131230983;
        public static final int ic_ciam_warning_large = 2131230984;
        public static final int ic_login_teldelor_logo = 2131231060;
        public static final int ic_teldelor_icon = 2131231073;
        public static final int ic_promo_a11y_bg = 2131231116;
        public static final int ic_promo_teldelor_logo = 2131231117;
        public static final int item_bottom_border = 2131231149;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ac_connect_id = 2131296299;
        public static final int add_mobile_textInputLayout = 2131296394;
        public static final int add_num = 2131296397;
        public static final int add_number = 2131296398;
        public static final int app_bar_component = 2131296452;
        public static final int app_bar_component_parent = 2131296453;
        public static final int btn_cancel = 2131296538;
        public static final int btn_channel = 2131296539;
        public static final int btn_delete = 2131296541;
        public static final int callback_holder = 2131296567;
        public static final int choiceLayout = 2131296646;
        public static final int ciam_error_icon = 2131296650;
        public static final int ciam_error_layout = 2131296651;
        public static final int ciam_error_text = 2131296652;
        public static final int constraint_layout = 2131296707;
        public static final int content_spacer = 2131296719;
        public static final int content_spacer_2 = 2131296720;
        public static final int dialog_select_id = 2131296811;
        public static final int done = 2131296846;
        public static final int dot1 = 2131296849;
        public static final int dot2 = 2131296850;
        public static final int dots_parent = 2131296851;
        public static final int edit_add_mobile = 2131296871;
        public static final int edit_name_callback = 2131296873;
        public static final int edit_password_callback = 2131296874;
        public static final int email_channel = 2131296880;
        public static final int frameLayout = 2131296978;
        public static final int get_new_code = 2131297002;
        public static final int header1 = 2131297046;
        public static final int header2 = 2131297047;
        public static final int id_name = 2131297078;
        public static final int id_select_recycler = 2131297079;
        public static final int id_select_row = 2131297080;
        public static final int id_select_toolbar = 2131297081;
        public static final int img_check = 2131297098;
        public static final int img_error = 2131297099;
        public static final int img_header = 2131297100;
        public static final int layout_namecallback = 2131297155;
        public static final int layout_password_callback = 2131297156;
        public static final int linearLayout = 2131297180;
        public static final int linearLayoutLogo = 2131297190;
        public static final int loading = 2131297211;
        public static final int lock_holder = 2131297224;
        public static final int logo = 2131297227;
        public static final int manage_id = 2131297241;
        public static final int mfa_capture_footer = 2131297298;
        public static final int mobile_channel = 2131297345;
        public static final int mobile_footer = 2131297346;
        public static final int need_help_component = 2131297398;
        public static final int nodeContainer = 2131297411;
        public static final int notification = 2131297415;
        public static final int password = 2131297561;
        public static final int progress_bar = 2131297644;
        public static final int progress_child_node_container = 2131297646;
        public static final int promo1_continue = 2131297649;
        public static final int promo1_header1 = 2131297650;
        public static final int promo2_header1 = 2131297651;
        public static final int promo2_header2 = 2131297652;
        public static final int promo2_set_up_id = 2131297653;
        public static final int promo_logo = 2131297654;
        public static final int promo_page_holder = 2131297655;
        public static final int rv_body_text = 2131297722;
        public static final int secondary_email_channel = 2131297791;
        public static final int signIn = 2131297817;
        public static final int start_tree = 2131297886;
        public static final int switch_remember_me = 2131297920;
        public static final int textInputLayout = 2131297951;
        public static final int tool_bar = 2131298021;
        public static final int toolbar = 2131298022;
        public static final int tv_add_mobile_h1 = 2131298058;
        public static final int tv_add_mobile_h2 = 2131298059;
        public static final int tv_bottom_footer = 2131298061;
        public static final int tv_do_it_later = 2131298087;
        public static final int tv_forgot_password = 2131298095;
        public static final int tv_forgot_user_name = 2131298096;
        public static final int tv_h1 = 2131298103;
        public static final int tv_h2 = 2131298104;
        public static final int tv_header1 = 2131298105;
        public static final int tv_header2 = 2131298106;
        public static final int tv_header_sign_in = 2131298107;
        public static final int tv_id_select = 2131298109;
        public static final int tv_lbl_teldelor_id = 2131298111;
        public static final int tv_lbl_need_help = 2131298112;
        public static final int tv_link_manuife_id = 2131298115;
        public static final int tv_message = 2131298119;
        public static final int tv_message2 = 2131298120;
        public static final int tv_promo1_body = 2131298126;
        public static final int tv_try_another_way = 2131298146;
        public static final int tv_version_number = 2131298154;
        public static final int web_view = 2131298268;
        public static final int welcome_desc_id = 2131298274;
        public static final int welcome_forgot_username_password = 2131298275;
        public static final int welcome_logo = 2131298276;
        public static final int welcome_setup_teldelor_id = 2131298277;
        public static final int welcome_sign_in = 2131298278;
        public static final int welcome_title_id = 2131298279;

        private id() {
        }
    }

    public static final class integer {
        public static final int design_snackbar_text_max_lines = 2131361802;
        public static final int digits_phone_length = 2131361804;
        public static final int formatted_phone_length = 2131361809;
        public static final int fragment_motion_duration_large = 2131361811;
        public static final int otp_length = 2131361875;
        public static final int password_length = 2131361876;

        private integer() {
        }
    }

    public static final class layout {
        public static final int caim_error_banner = 2131492907;
        public static final int frag_blocer_ui = 2131492934;
        public static final int frag_choicecallback = 2131492935;
        public static final int frag_conditional_parent = 2131492936;
        public static final int frag_confirmation_callback = 2131492937;
        public static final int frag_id_pwd = 2131492938;
        public static final int frag_linking_completion = 2131492939;
        public static final int frag_teldelor_id_select = 2131492940;
        public static final int frag_one_time_password = 2131492941;
        public static final int frag_promo = 2131492942;
        public static final int frag_promo_screen1 = 2131492943;
        public static final int frag_promo_screen2 = 2131492944;
        public static final int frag_welcome = 2131492945;
        public static final int fragment_callback_parent = 2131492969;
        public static final int fragment_web_view = 2131493068;
        public static final int item_teldelor_id = 2131493080;
        public static final int item_promo1_body_text = 2131493081;
        public static final int layout_dots = 2131493086;
        public static final int lock_component = 2131493088;
        public static final int material_btn_channel_selection = 2131493101;
        public static final int need_help_component = 2131493162;
        public static final int toolbar_layout = 2131493381;

        private layout() {
        }
    }

    public static final class string {
        public static final int accessibility_heading = 2131952158;
        public static final int accessibility_teldelor_logo = 2131952159;
        public static final int account_lock_error = 2131952227;
        public static final int biometric_update_credentials = 2131952354;
        public static final int config_ciam_base_url = 2131952466;
        public static final int config_ciam_goto_url = 2131952467;
        public static final int config_ciam_link_contact_us = 2131952468;
        public static final int config_ciam_link_forgot_password = 2131952469;
        public static final int config_ciam_link_forgot_user_id = 2131952470;
        public static final int config_ciam_link_learn_more = 2131952471;
        public static final int config_ciam_link_manage_id = 2131952472;
        public static final int config_ciam_link_manage_id_goto = 2131952473;
        public static final int config_ciam_link_register = 2131952474;
        public static final int error_action_call_us = 2131952961;
        public static final int error_action_go_back = 2131952962;
        public static final int error_action_retry = 2131952963;
        public static final int error_message_d615 = 2131952967;
        public static final int error_message_d622 = 2131952968;
        public static final int error_message_signed_out = 2131952969;
        public static final int error_message_signed_out_inactive = 2131952970;
        public static final int error_message_signed_out_long_session = 2131952971;
        public static final int error_title_generic = 2131952973;
        public static final int help_action_call_us_at = 2131953171;
        public static final int help_action_call_us_suffix = 2131953172;
        public static final int lbl_ciam_product_linking_confirmation_title = 2131953250;
        public static final int lbl_ciam_product_linking_confirmation_title_without_name = 2131953251;
        public static final int link_success_action_learn_more = 2131953291;
        public static final int link_success_body = 2131953292;
        public static final int linking_flow_error_message = 2131953294;
        public static final int locked_account = 2131953314;
        public static final int mfa_channel_body = 2131953484;
        public static final int mfa_channel_button_email = 2131953485;
        public static final int mfa_channel_button_mobile = 2131953486;
        public static final int mfa_channel_button_text_disclaimer = 2131953487;
        public static final int mfa_channel_title = 2131953488;
        public static final int mfa_code_action_another_way = 2131953489;
        public static final int mfa_code_body = 2131953490;
        public static final int mfa_code_body_email = 2131953491;
        public static final int mfa_code_body_text = 2131953492;
        public static final int mfa_code_error_otp_attempts_exceeded = 2131953493;
        public static final int mfa_code_error_otp_expired = 2131953494;
        public static final int mfa_code_error_otp_limit_exceeded = 2131953495;
        public static final int mfa_code_error_wrong_otp = 2131953496;
        public static final int mfa_code_hint_otp = 2131953497;
        public static final int mfa_code_mobile_capture_body = 2131953498;
        public static final int mfa_mobile_capture_channel_title = 2131953501;
        public static final int mobile_capture_body = 2131953676;
        public static final int mobile_capture_button_primary = 2131953677;
        public static final int mobile_capture_button_secondary = 2131953678;
        public static final int mobile_capture_code_action_resend = 2131953679;
        public static final int mobile_capture_code_help = 2131953680;
        public static final int mobile_capture_code_success = 2131953681;
        public static final int mobile_capture_country_code = 2131953682;
        public static final int mobile_capture_phone_title = 2131953683;
        public static final int mobile_capture_title = 2131953684;
        public static final int navigation_up_ic_description = 2131953842;
        public static final int otp_limit_exceeded_sign_out_h1 = 2131953941;
        public static final int promo_1_body_1 = 2131954057;
        public static final int promo_1_body_2 = 2131954058;
        public static final int promo_1_body_3 = 2131954059;
        public static final int promo_1_button_primary = 2131954060;
        public static final int promo_1_title = 2131954061;
        public static final int promo_2_body = 2131954062;
        public static final int promo_2_button_primary = 2131954063;
        public static final int promo_2_button_secondary = 2131954064;
        public static final int promo_2_title = 2131954065;
        public static final int sign_in_action_sign_in = 2131954217;
        public static final int sign_in_action_sign_in_with_biometrics = 2131954218;
        public static final int sign_in_biometric_error_password_changed_externally = 2131954219;
        public static final int sign_in_biometric_prompt_action_cancel = 2131954220;
        public static final int sign_in_biometric_prompt_error_locked = 2131954221;
        public static final int sign_in_biometric_prompt_error_locked_permanently = 2131954222;
        public static final int sign_in_biometric_prompt_subtitle = 2131954223;
        public static final int sign_in_biometric_prompt_subtitle_first_time = 2131954224;
        public static final int sign_in_biometric_prompt_title = 2131954225;
        public static final int sign_in_biometric_setup_action_no = 2131954226;
        public static final int sign_in_biometric_setup_action_yes = 2131954227;
        public static final int sign_in_biometric_setup_prompt = 2131954228;
        public static final int sign_in_biometric_setup_title = 2131954229;
        public static final int sign_in_error_authentication = 2131954230;
        public static final int sign_in_error_password = 2131954231;
        public static final int sign_in_error_username = 2131954232;
        public static final int sign_in_hint_password = 2131954233;
        public static final int sign_in_hint_username = 2131954234;
        public static final int sign_in_password_forgot_alt_text = 2131954235;
        public static final int sign_in_remember_me = 2131954236;
        public static final int sign_in_saved_credentials_picker_action_add_new = 2131954238;
        public static final int sign_in_saved_credentials_picker_action_delete = 2131954239;
        public static final int sign_in_saved_credentials_picker_title = 2131954240;
        public static final int sign_in_setup_title = 2131954241;
        public static final int sign_in_title = 2131954242;
        public static final int sign_in_username_forgot_alt_text = 2131954243;
        public static final int unknown_error = 2131954548;
        public static final int version_number_holder = 2131954575;
        public static final int welcome_screen_body = 2131954596;
        public static final int welcome_screen_forgot_username_password = 2131954597;
        public static final int welcome_screen_password = 2131954598;
        public static final int welcome_screen_setup_teldelor_id = 2131954599;
        public static final int welcome_screen_sign_in = 2131954600;
        public static final int welcome_screen_title = 2131954601;
        public static final int welcome_screen_username = 2131954602;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogTheme = 2132017155;
        public static final int DialogFragmentFadeTheme = 2132017485;
        public static final int DialogTitleTextAppearance = 2132017492;
        public static final int DialogToolbar = 2132017493;
        public static final int NegativeButtonStyle = 2132017546;
        public static final int PositiveButtonStyle = 2132017568;
        public static final int PromoButtonStyle = 2132017569;
        public static final int PromoScreenHeader1 = 2132017570;
        public static final int PromoScreenHeader2 = 2132017571;
        public static final int TitleTextStyle = 2132018020;
        public static final int WelcomeScreenHeader1 = 2132018023;
        public static final int WelcomeScreenHeader2 = 2132018024;
        public static final int Widget_App_CIAMTextInputLayout = 2132018027;

        private style() {
        }
    }
}
