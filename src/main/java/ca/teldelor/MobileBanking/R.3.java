package ca.teldelor.MobileBanking;

public final class R {

    public static final class string {

        private string() {}

        public static final int prepayment_privilage = 2131954046;

        public static final int prepayment_privilage_limit = 2131954047;

        public static final int prepayment_processed = 2131954048;

        public static final int previous_month = 2131954050;

        public static final int privacy = 2131954052;

        public static final int product_name = 2131954053;

        public static final int project_id = 2131954056;

        public static final int promotional_rate = 2131954066;

        public static final int provide_feedback = 2131954067;

        public static final int province_territory = 2131954068;

        public static final int punjabi = 2131954069;

        public static final int quantity = 2131954070;

        public static final int quarterly = 2131954071;

        public static final int quebec = 2131954072;

        public static final int question = 2131954073;

        public static final int re_notify = 2131954083;

        public static final int re_open = 2131954084;

        public static final int read_disclaimer = 2131954085;

        public static final int ready_for_pin_reset_note = 2131954086;

        public static final int reason_for_wire_transfer = 2131954087;

        public static final int reason_subtext = 2131954088;

        public static final int receive_e_statements = 2131954089;

        public static final int receive_e_transer_min_length_error = 2131954090;

        public static final int receive_e_transfer_account_content = 2131954091;

        public static final int receive_e_transfer_answer_empty = 2131954092;

        public static final int receive_e_transfer_message_title = 2131954093;

        public static final int receive_e_transfer_no_account_error = 2131954094;

        public static final int receive_e_transfer_no_profile = 2131954095;

        public static final int receive_interac_e_transfer = 2131954096;

        public static final int receive_notifications = 2131954097;

        public static final int recipient = 2131954098;

        public static final int recipient_details = 2131954099;

        public static final int recipient_empty_language = 2131954100;

        public static final int recipient_empty_name = 2131954101;

        public static final int recipient_empty_notifications = 2131954102;

        public static final int recipient_empty_phone = 2131954103;

        public static final int recipient_financial_institution = 2131954104;

        public static final int recipient_financial_institution_details = 2131954105;

        public static final int recipient_information = 2131954106;

        public static final int recipient_invalid_email = 2131954107;

        public static final int recipient_invalid_phone_number = 2131954108;

        public static final int recipient_name = 2131954109;

        public static final int recipient_name_error = 2131954110;

        public static final int recipient_success_message = 2131954111;

        public static final int reference_id_plus_number = 2131954114;

        public static final int remember_me = 2131954116;

        public static final int renewal_date = 2131954117;

        public static final int renewal_term_empty_error = 2131954118;

        public static final int request_approved = 2131954122;

        public static final int request_pin_reset = 2131954124;

        public static final int reset_password = 2131954125;

        public static final int reset_pin = 2131954126;

        public static final int restricted_access_building = 2131954127;

        public static final int results = 2131954128;

        public static final int retired = 2131954129;

        public static final int review_transactions = 2131954130;

        public static final int saskatchewan = 2131954131;

        public static final int save = 2131954132;

        public static final int savings = 2131954133;

        public static final int savings_landing_schedule_subtitle = 2131954134;

        public static final int savings_landing_schedule_title = 2131954135;

        public static final int savings_landing_sweeps_amount_s = 2131954136;

        public static final int savings_landing_sweeps_enabled_s = 2131954137;

        public static final int savings_landing_sweeps_off = 2131954138;

        public static final int savings_landing_sweeps_on = 2131954139;

        public static final int savings_landing_sweeps_subtitle = 2131954140;

        public static final int savings_landing_sweeps_title = 2131954141;

        public static final int savings_landing_viewschedule_subtitle = 2131954142;

        public static final int savings_landing_viewschedule_title = 2131954143;

        public static final int savings_success_message = 2131954144;

        public static final int savings_viewschedule_title = 2131954145;

        public static final int savings_viewschedule_upcoming_transfers = 2131954146;

        public static final int schedule_payment = 2131954147;

        public static final int schedule_savings_title = 2131954148;

        public static final int seamless_failover = 2131954152;

        public static final int search = 2131954153;

        public static final int search_for_recipients = 2131954154;

        public static final int search_here = 2131954155;

        public static final int search_payee = 2131954157;

        public static final int search_payees = 2131954158;

        public static final int secure_inbox = 2131954162;

        public static final int secure_message_description = 2131954163;

        public static final int security_answer_does_not_match = 2131954164;

        public static final int security_question_title = 2131954165;

        public static final int select = 2131954166;

        public static final int select_a_account = 2131954167;

        public static final int select_access_card = 2131954168;

        public static final int select_contact = 2131954169;

        public static final int select_date = 2131954170;

        public static final int select_date_range = 2131954171;

        public static final int select_payee = 2131954173;

        public static final int select_renewal_term = 2131954175;

        public static final int select_the_account = 2131954176;

        public static final int self_employed = 2131954179;

        public static final int send_a_message = 2131954180;

        public static final int send_a_secure_message = 2131954181;

        public static final int send_another_e_transfer = 2131954182;

        public static final int send_code = 2131954183;

        public static final int send_e_transfer = 2131954184;

        public static final int send_money = 2131954185;

        public static final int send_more_money = 2131954186;

        public static final int sending_limits = 2131954187;

        public static final int sending_limits_call_us = 2131954188;

        public static final int service_error_nick_name_characters_not_acceptable = 2131954189;

        public static final int service_outage = 2131954190;

        public static final int service_outage_information = 2131954191;

        public static final int session_expired = 2131954192;

        public static final int setup_pvq_choose_security_question_one = 2131954193;

        public static final int setup_pvq_choose_security_question_three = 2131954194;

        public static final int setup_pvq_choose_security_question_two = 2131954195;

        public static final int setup_pvq_enter_answer = 2131954196;

        public static final int setup_pvq_error_answer_required = 2131954197;

        public static final int setup_pvq_error_question_required = 2131954198;

        public static final int setup_pvq_header = 2131954199;

        public static final int setup_pvq_question_one = 2131954200;

        public static final int setup_pvq_question_three = 2131954201;

        public static final int setup_pvq_question_two = 2131954202;

        public static final int setup_pvq_select_security_question = 2131954203;

        public static final int setup_pvq_success = 2131954204;

        public static final int setup_pvq_success_description = 2131954205;

        public static final int show_list = 2131954206;

        public static final int show_map = 2131954207;

        public static final int show_more = 2131954208;

        public static final int show_my_transactions = 2131954209;

        public static final int show_on_map = 2131954210;

        public static final int sign_in = 2131954216;

        public static final int sign_in_replace = 2131954237;

        public static final int signature_required = 2131954244;

        public static final int smi_chat_start_conversation = 2131954265;

        public static final int smi_dev_name = 2131954278;

        public static final int sms = 2131954378;

        public static final int sorry_no_eligible_cards = 2131954379;

        public static final int sorry_no_payee = 2131954380;

        public static final int spousal = 2131954381;

        public static final int standard_cheque_fee_subtitle = 2131954382;

        public static final int standard_cheque_fee_title = 2131954383;

        public static final int standard_cheque_fifty = 2131954384;

        public static final int standard_cheque_fifty_business = 2131954385;

        public static final int standard_cheque_fifty_duplicate = 2131954386;

        public static final int standard_cheque_fifty_duplicate_alternate = 2131954387;

        public static final int standard_cheque_hundred = 2131954388;

        public static final int standard_cheque_hundred_duplicate = 2131954389;

        public static final int standard_cheque_hundred_duplicate_alternate = 2131954390;

        public static final int standard_cheque_joint_account_holder = 2131954391;

        public static final int standard_cheque_name_subtitle = 2131954392;

        public static final int standard_cheque_quantity_error = 2131954393;

        public static final int standard_cheque_start_number = 2131954394;

        public static final int standard_cheque_start_number_error = 2131954395;

        public static final int standard_cheque_start_number_hint = 2131954396;

        public static final int standard_cheque_starting_number = 2131954397;

        public static final int standard_cheque_success_message = 2131954398;

        public static final int standard_cheques = 2131954399;

        public static final int standard_cheques_subtitle = 2131954400;

        public static final int start_date = 2131954401;

        public static final int statement_onboarding_body = 2131954405;

        public static final int statement_preferences_title = 2131954406;

        public static final int statements = 2131954407;

        public static final int status = 2131954408;

        public static final int stop = 2131954410;

        public static final int stop_payment = 2131954411;

        public static final int sub_account_statement_message = 2131954431;

        public static final int sub_accounts_message = 2131954432;

        public static final int subheader_mortgage_payment = 2131954433;

        public static final int subject = 2131954434;

        public static final int submit = 2131954435;

        public static final int succesful_payee_added = 2131954436;

        public static final int success = 2131954437;

        public static final int success_contact_description = 2131954438;

        public static final int success_exclamation = 2131954439;

        public static final int success_message_placeholder = 2131954440;

        public static final int success_provide_feedback = 2131954441;

        public static final int success_see_more = 2131954442;

        public static final int successful_password_update = 2131954443;

        public static final int successfully_updated_interac_profile = 2131954444;

        public static final int summary = 2131954445;

        public static final int survey_url = 2131954446;

        public static final int switch_to_estatements = 2131954448;

        public static final int take_a_photo = 2131954450;

        public static final int take_survey = 2131954451;

        public static final int tax_advice_info = 2131954452;

        public static final int tax_calculation_placeholder = 2131954453;

        public static final int tax_calculations = 2131954454;

        public static final int telephone_number = 2131954455;

        public static final int tell_us_what_you_think = 2131954456;

        public static final int term = 2131954458;

        public static final int term_accounts_message = 2131954459;

        public static final int terms_and_conditions = 2131954460;

        public static final int terms_and_conditions_body = 2131954461;

        public static final int terms_and_conditions_header = 2131954462;

        public static final int terms_and_conditions_warning_message = 2131954463;

        public static final int text_filler = 2131954464;

        public static final int thank_you = 2131954465;

        public static final int theme_applied = 2131954468;

        public static final int these_details = 2131954469;

        public static final int to = 2131954473;

        public static final int to_account_placeholder = 2131954474;

        public static final int to_other_people = 2131954475;

        public static final int to_update_address = 2131954476;

        public static final int today = 2131954477;

        public static final int todays_rates = 2131954478;

        public static final int todays_rates_link = 2131954479;

        public static final int toll_free = 2131954480;

        public static final int toll_free_hours_weekdays = 2131954481;

        public static final int toll_free_hours_weekdays_time_zone = 2131954482;

        public static final int toll_free_hours_weekend = 2131954483;

        public static final int toll_free_hours_weekend_time_zone = 2131954484;

        public static final int toll_free_number = 2131954485;

        public static final int toll_free_outside_NA = 2131954486;

        public static final int total = 2131954489;

        public static final int total_promotional_rate = 2131954490;

        public static final int tour_all_in_A_title = 2131954491;

        public static final int tour_all_in_B_description = 2131954492;

        public static final int tour_all_in_B_title = 2131954493;

        public static final int tour_all_in_C_description = 2131954494;

        public static final int tour_all_in_C_title = 2131954495;

        public static final int tour_all_in_button = 2131954496;

        public static final int transactions_ending_on = 2131954497;

        public static final int transactions_next_payment_label = 2131954498;

        public static final int transactions_on = 2131954499;

        public static final int transactions_recurrence_ending_label = 2131954500;

        public static final int transfer = 2131954501;

        public static final int transfer_date = 2131954502;

        public static final int transfer_details = 2131954503;

        public static final int transfer_funds = 2131954504;

        public static final int transfer_funds_no_accounts = 2131954505;

        public static final int transfer_funds_one_account = 2131954506;

        public static final int transfer_money_teldelor = 2131954507;

        public static final int transfer_more_funds = 2131954508;

        public static final int transfer_wire_transfer_based_amount = 2131954509;

        public static final int transfer_wire_transfer_fees_applied = 2131954510;

        public static final int transfer_wire_transfer_view_fees = 2131954511;

        public static final int transfers_end_after_start_error = 2131954512;

        public static final int transfers_external_today_error = 2131954513;

        public static final int transfers_header = 2131954514;

        public static final int transfers_invalid_amount = 2131954515;

        public static final int transfers_landing_pendingetransfers_subtitle = 2131954516;

        public static final int transfers_max_external_amount_error = 2131954517;

        public static final int transfers_max_internal_amount_error = 2131954518;

        public static final int transfers_request_wire_transfer_header = 2131954519;

        public static final int transfers_request_wire_transfer_info = 2131954520;

        public static final int transfers_request_wire_transfer_info_icon_content_description = 2131954521;

        public static final int transfers_request_wire_transfer_subheader = 2131954522;

        public static final int transfers_stop_one_time_payment = 2131954523;

        public static final int transfers_stop_recurring_payment = 2131954524;

        public static final int transfers_us_date_error = 2131954525;

        public static final int transit_number = 2131954526;

        public static final int trust = 2131954527;

        public static final int try_again = 2131954528;

        public static final int tts_failover_check = 2131954529;

        public static final int tts_failover_document = 2131954530;

        public static final int tts_ft_manual_tutorial_check = 2131954531;

        public static final int tts_ft_manual_tutorial_document = 2131954532;

        public static final int tts_ft_video_tutorial_check = 2131954533;

        public static final int tts_ft_video_tutorial_document = 2131954534;

        public static final int tts_manual_help_check = 2131954535;

        public static final int tts_manual_help_document = 2131954536;

        public static final int tts_video_help_check = 2131954537;

        public static final int tts_video_help_document = 2131954538;

        public static final int tts_video_tap_check = 2131954539;

        public static final int tts_video_tap_document = 2131954540;

        public static final int tts_video_timeout_check = 2131954541;

        public static final int tts_video_timeout_document = 2131954542;

        public static final int twenty_five_dollars = 2131954543;

        public static final int twenty_five_dollars_text = 2131954544;

        public static final int twice_a_year = 2131954545;

        public static final int two_hundred_and_fifty_dollars = 2131954546;

        public static final int two_hundred_and_fifty_dollars_text = 2131954547;

        public static final int upcoming_transfer = 2131954549;

        public static final int update_account_holder_details = 2131954550;

        public static final int update_address_on_file = 2131954551;

        public static final int update_contact_information = 2131954552;

        public static final int update_your_os_body = 2131954553;

        public static final int update_your_os_title = 2131954554;

        public static final int upload_an_image = 2131954555;

        public static final int upload_file = 2131954557;

        public static final int upload_image = 2131954558;

        public static final int url_visa_link = 2131954560;

        public static final int usd = 2131954561;

        public static final int user_sender = 2131954569;

        public static final int variable_5_year_closed = 2131954571;

        public static final int variable_5_year_open = 2131954572;

        public static final int version = 2131954574;

        public static final int video_ft_second_btn_string = 2131954576;

        public static final int video_ft_tut_message = 2131954577;

        public static final int video_help_first_btn_string = 2131954578;

        public static final int video_help_second_btn_string = 2131954579;

        public static final int video_session_timeout_first_btn_string = 2131954580;

        public static final int video_session_timeout_second_btn_string = 2131954581;

        public static final int view_cashback_details = 2131954582;

        public static final int view_interac_transactions = 2131954583;

        public static final int view_my_contact_info = 2131954584;

        public static final int view_or_cancel_transfer = 2131954585;

        public static final int visa_canada_number = 2131954586;

        public static final int visa_details_link_text = 2131954587;

        public static final int visa_hours = 2131954588;

        public static final int visa_link_message = 2131954589;

        public static final int visa_link_more_text = 2131954590;

        public static final int visa_link_text = 2131954591;

        public static final int visa_out_of_canada_number = 2131954592;

        public static final int weekly = 2131954595;

        public static final int which_bill = 2131954603;

        public static final int which_card_need_pin_reset = 2131954604;

        public static final int wire_transfer = 2131954607;

        public static final int wire_transfer_error_description_empty = 2131954608;

        public static final int wire_transfer_error_description_invalid_characters = 2131954609;

        public static final int wire_transfer_error_description_invalid_length = 2131954610;

        public static final int wire_transfer_error_recipient_account_number = 2131954611;

        public static final int wire_transfer_reason_placeholder = 2131954612;

        public static final int wire_transfer_success_message = 2131954613;

        public static final int withdrawal_amount = 2131954614;

        public static final int withdrawal_notice = 2131954615;

        public static final int withdrawal_pre_tax = 2131954616;

        public static final int withdrawals = 2131954617;

        public static final int withdrawals_subtitle = 2131954618;

        public static final int withholding_tax_amount = 2131954619;

        public static final int withholding_tax_disclaimer = 2131954620;

        public static final int work = 2131954621;

        public static final int work_extension = 2131954622;

        public static final int yes = 2131954623;

        public static final int yes_dismiss_chat = 2131954624;

        public static final int you_have_left_to_spend = 2131954625;

        public static final int your_account = 2131954626;

        public static final int your_account_information = 2131954627;

        public static final int your_cheque_submitted = 2131954628;

        public static final int your_contact_information = 2131954629;

        public static final int your_security_questions = 2131954630;

        public static final int yukon = 2131954631;
    }

    public static final class style {

        private style() {}

        public static final int BB_BottomBarItem_Fixed = 2132017169;

        public static final int BankTheme_Button = 2132017170;

        public static final int BankTheme_Button_Back = 2132017171;

        public static final int BankTheme_Button_Next = 2132017172;

        public static final int BankTheme_Button_NoCaps = 2132017173;

        public static final int BankTheme_Button_OutlinedButton = 2132017174;

        public static final int BankTheme_Button_OutlinedButton_Login = 2132017175;

        public static final int BankTheme_Button_OutlinedButton_NoCaps = 2132017176;

        public static final int BankTheme_Button_TextButton = 2132017177;

        public static final int BankTheme_Button_TextButton_NoCaps = 2132017178;

        public static final int BankTheme_Button_Toggle = 2132017179;

        public static final int BankTheme_Chip_Outline = 2132017180;

        public static final int BankTheme_ContactUsHeader = 2132017181;

        public static final int BankTheme_DayNight = 2132017182;

        public static final int BankTheme_Splash = 2132017183;

        public static final int BankTheme_TextInputLayout_FilledBox_Login = 2132017184;

        public static final int BankTheme_TextInputLayout_FilledBox_Login_PrefixText = 2132017185;

        public static final int BankTheme_TextInputLayout_OutlinedBox = 2132017186;

        public static final int Base_BankTheme = 2132017192;

        public static final int Base_ParentTheme = 2132017199;

        public static final int CalendarDateTextStyle = 2132017472;

        public static final int CalendarView = 2132017473;

        public static final int CalendarView_AllIn = 2132017474;

        public static final int ContactUsContent = 2132017479;

        public static final int ContactUsGreySubheader = 2132017480;

        public static final int ContactUsSubheader = 2132017481;

        public static final int CustomTabLayout = 2132017482;

        public static final int DialogFragmentFadeTheme = 2132017485;

        public static final int DialogFragmentSelectTheme = 2132017486;

        public static final int DialogFragmentSlideLeftAnimation = 2132017487;

        public static final int DialogFragmentSlideUpAnimation = 2132017488;

        public static final int DialogTheme_Translucent = 2132017490;

        public static final int DialogTitleTextAppearance = 2132017492;

        public static final int DialogToolbar = 2132017493;

        public static final int FormTextInputErrorFullStyle = 2132017501;

        public static final int FormTextInputHintStyle = 2132017502;

        public static final int FullScreenDialogStyle = 2132017504;

        public static final int InfoBox = 2132017505;

        public static final int TextAppearance_BankTheme_Body1 = 2132017699;

        public static final int TextAppearance_BankTheme_Body1_Medium = 2132017700;

        public static final int TextAppearance_BankTheme_Body2 = 2132017701;

        public static final int TextAppearance_BankTheme_Body2_Medium = 2132017702;

        public static final int TextAppearance_BankTheme_Button = 2132017703;

        public static final int TextAppearance_BankTheme_Caption = 2132017704;

        public static final int TextAppearance_BankTheme_Caption_Condensed = 2132017705;

        public static final int TextAppearance_BankTheme_Headline1 = 2132017706;

        public static final int TextAppearance_BankTheme_Headline2 = 2132017707;

        public static final int TextAppearance_BankTheme_Headline3 = 2132017708;

        public static final int TextAppearance_BankTheme_Headline4 = 2132017709;

        public static final int TextAppearance_BankTheme_Headline5 = 2132017710;

        public static final int TextAppearance_BankTheme_Headline5_Light = 2132017711;

        public static final int TextAppearance_BankTheme_Headline6 = 2132017712;

        public static final int TextAppearance_BankTheme_Overline = 2132017713;

        public static final int TextAppearance_BankTheme_Subtitle1 = 2132017714;

        public static final int TextAppearance_BankTheme_Subtitle2 = 2132017715;

        public static final int TextAppearance_LibTheme_Toolbar_Title = 2132017737;

        public static final int TextBase = 2132017797;

        public static final int Toolbar = 2132018021;

        public static final int ToolbarText = 2132018022;

        public static final int Widget_LibTheme_NotificationView = 2132018114;

        public static final int insightCard_bottom_display = 2132018411;

        public static final int insight_header = 2132018412;

        public static final int insight_view_more = 2132018413;

        public static final int sub_item_caption = 2132018491;
    }

    public static final class transition {

        private transition() {}

        public static final int insight_enter_transition = 2132148224;

        public static final int insight_exit_transition = 2132148225;
    }

    public static final class xml {

        private xml() {}

        public static final int bottom_tabs_allinbanking = 2132213760;

        public static final int bottom_tabs_default = 2132213761;

        public static final int file_provider_paths = 2132213762;

        public static final int network_security_config = 2132213764;

        public static final int remote_config_defaults = 2132213765;
    }
}
