package ca.teldelor.MobileBanking;

public final class R {

    public static final class layout {
        private layout() {}

        public static final int activity_banklogin = 2131492893;

        public static final int activity_login = 2131492895;

        public static final int activity_main = 2131492896;

        public static final int button_layout = 2131492906;

        public static final int dialog_model_list = 2131492932;

        public static final int fragment_abm_filter = 2131492946;

        public static final int fragment_abm_locator = 2131492947;

        public static final int fragment_abm_locator_info = 2131492948;

        public static final int fragment_access_card_select = 2131492949;

        public static final int fragment_account_activity = 2131492950;

        public static final int fragment_account_filters = 2131492951;

        public static final int fragment_account_graph = 2131492952;

        public static final int fragment_account_holder = 2131492953;

        public static final int fragment_account_holder_add_remove = 2131492954;

        public static final int fragment_account_holder_mortgage = 2131492955;

        public static final int fragment_account_summary = 2131492956;

        public static final int fragment_account_view = 2131492957;

        public static final int fragment_add_payee = 2131492958;

        public static final int fragment_add_recipient = 2131492959;

        public static final int fragment_address = 2131492960;

        public static final int fragment_analytics = 2131492962;

        public static final int fragment_authorization = 2131492965;

        public static final int fragment_autosweeps = 2131492966;

        public static final int fragment_calculators = 2131492968;

        public static final int fragment_campaign = 2131492971;

        public static final int fragment_choose_payees = 2131492973;

        public static final int fragment_confirm_mortgage_renewal = 2131492974;

        public static final int fragment_confirmation_success = 2131492976;

        public static final int fragment_contact_information = 2131492978;

        public static final int fragment_contact_us = 2131492979;

        public static final int fragment_customized_cheque = 2131492980;

        public static final int fragment_dashboard = 2131492981;

        public static final int fragment_date_range_selector = 2131492982;

        public static final int fragment_delivery_method = 2131492983;

        public static final int fragment_deposit_confirm_image = 2131492984;

        public static final int fragment_deposits = 2131492985;

        public static final int fragment_dialog_success = 2131492989;

        public static final int fragment_e_transfer_form = 2131492990;

        public static final int fragment_edit_contact_information = 2131492991;

        public static final int fragment_edit_form = 2131492992;

        public static final int fragment_empty = 2131492993;

        public static final int fragment_empty_page = 2131492994;

        public static final int fragment_enter_payee = 2131492995;

        public static final int fragment_error_dialog_fullscreen = 2131492996;

        public static final int fragment_etransfer_detail = 2131492997;

        public static final int fragment_feedback = 2131492998;

        public static final int fragment_fingerprint = 2131492999;

        public static final int fragment_fingerprint_toggle_form = 2131493000;

        public static final int fragment_form = 2131493001;

        public static final int fragment_help = 2131493002;

        public static final int fragment_insight_detail_creditcard_cashback = 2131493004;

        public static final int fragment_insight_dialog = 2131493005;

        public static final int fragment_link_accounts = 2131493007;

        public static final int fragment_loading_recycler = 2131493008;

        public static final int fragment_loading_recycler_dialog = 2131493009;

        public static final int fragment_login_link_bank_account = 2131493010;

        public static final int fragment_manage_contacts = 2131493011;

        public static final int fragment_manage_insights = 2131493012;

        public static final int fragment_mfa_verify_code = 2131493013;

        public static final int fragment_mfa_verify_phone_number = 2131493014;

        public static final int fragment_mortgage_increase_form = 2131493015;

        public static final int fragment_mortgage_increase_questions = 2131493016;

        public static final int fragment_mortgage_renewal = 2131493017;

        public static final int fragment_mortgage_renewal_success = 2131493018;

        public static final int fragment_multifactor_toggle_form = 2131493019;

        public static final int fragment_no_history = 2131493021;

        public static final int fragment_official_cheque = 2131493024;

        public static final int fragment_official_cheque_help = 2131493025;

        public static final int fragment_overlay = 2131493036;

        public static final int fragment_pay_bill_select = 2131493038;

        public static final int fragment_payee_select = 2131493039;

        public static final int fragment_policy_agreement_form = 2131493040;

        public static final int fragment_policy_details = 2131493041;

        public static final int fragment_profile_landing_page = 2131493043;

        public static final int fragment_receive_e_transfer = 2131493045;

        public static final int fragment_recycler_view = 2131493046;

        public static final int fragment_request_wire_transfer = 2131493047;

        public static final int fragment_salesforce_wrapper = 2131493048;

        public static final int fragment_savings_viewschedule = 2131493049;

        public static final int fragment_select_mfa_contact_method = 2131493052;

        public static final int fragment_success = 2131493054;

        public static final int fragment_suggest_location = 2131493055;

        public static final int fragment_tab = 2131493056;

        public static final int fragment_terms_and_conditions_display = 2131493058;

        public static final int fragment_tours = 2131493060;

        public static final int fragment_transaction_detail = 2131493061;

        public static final int fragment_verify_ciam_otp = 2131493065;

        public static final int fragment_view_details = 2131493066;

        public static final int fragment_view_recipient = 2131493067;

        public static final int fragment_wire_transfer_step_1 = 2131493071;

        public static final int fragment_wire_transfer_step_2 = 2131493072;

        public static final int fragment_wire_transfer_step_3 = 2131493073;

        public static final int info_container = 2131493076;

        public static final int insight_card = 2131493077;

        public static final int insight_row = 2131493078;

        public static final int insight_toolbar_image = 2131493079;

        public static final int layout_abm_locator_error = 2131493082;

        public static final int layout_abm_locator_info = 2131493083;

        public static final int layout_abm_locator_list = 2131493084;

        public static final int layout_action_button_badge = 2131493085;

        public static final int main_toolbar = 2131493095;

        public static final int main_toolbar_search = 2131493096;

        public static final int main_toolbar_success = 2131493097;

        public static final int outage_container_accounts = 2131493227;

        public static final int outage_container_login = 2131493228;

        public static final int preview = 2131493237;

        public static final int row_account_holder_remove_reason_for_change = 2131493241;

        public static final int row_account_nickname = 2131493242;

        public static final int row_account_select = 2131493243;

        public static final int row_account_summary_button = 2131493244;

        public static final int row_account_transaction = 2131493245;

        public static final int row_account_with_balance = 2131493246;

        public static final int row_applicants = 2131493247;

        public static final int row_calculator_link = 2131493248;

        public static final int row_camera_image = 2131493249;

        public static final int row_card_select = 2131493250;

        public static final int row_checkbox = 2131493251;

        public static final int row_checkbox_list = 2131493252;

        public static final int row_checklist = 2131493253;

        public static final int row_chips = 2131493254;

        public static final int row_confirm_account_with_balance = 2131493255;

        public static final int row_confirm_image = 2131493256;

        public static final int row_confirm_text = 2131493257;

        public static final int row_date_range = 2131493258;

        public static final int row_date_range_parent = 2131493259;

        public static final int row_detail = 2131493260;

        public static final int row_disclaimer = 2131493261;

        public static final int row_editable = 2131493262;

        public static final int row_editable_chips = 2131493263;

        public static final int row_expandable = 2131493264;

        public static final int row_filter_item = 2131493265;

        public static final int row_form = 2131493266;

        public static final int row_form_confirm_subtitle = 2131493267;

        public static final int row_form_image = 2131493268;

        public static final int row_group = 2131493269;

        public static final int row_group_header = 2131493270;

        public static final int row_header = 2131493271;

        public static final int row_info_card_view = 2131493272;

        public static final int row_large_editable = 2131493273;

        public static final int row_large_image = 2131493274;

        public static final int row_large_selectable = 2131493275;

        public static final int row_list_two_item_avatar = 2131493276;

        public static final int row_list_two_item_avatar_one_sub_item = 2131493277;

        public static final int row_list_two_item_avatar_two_sub_item = 2131493278;

        public static final int row_location_details = 2131493279;

        public static final int row_mortgage_account = 2131493280;

        public static final int row_mortgage_account_confirm = 2131493281;

        public static final int row_mortgage_account_empty = 2131493282;

        public static final int row_mortgage_confirm = 2131493283;

        public static final int row_mortgage_customer_details_confirm = 2131493284;

        public static final int row_mortgage_increase_permission = 2131493285;

        public static final int row_mortgage_increase_question = 2131493286;

        public static final int row_payee = 2131493287;

        public static final int row_payee_select = 2131493288;

        public static final int row_recipient = 2131493289;

        public static final int row_recipient_input = 2131493290;

        public static final int row_recipient_static = 2131493291;

        public static final int row_renewal_info = 2131493292;

        public static final int row_single = 2131493293;

        public static final int row_single_image = 2131493294;

        public static final int row_standard_cheque_fee = 2131493295;

        public static final int row_static_text = 2131493296;

        public static final int row_success_details = 2131493297;

        public static final int row_text_view = 2131493298;

        public static final int row_toggle = 2131493299;

        public static final int row_transaction = 2131493300;

        public static final int row_transaction_etransfer = 2131493301;

        public static final int row_upcoming_transfer = 2131493302;

        public static final int select_dialog_recipient = 2131493305;

        public static final int selectable_dialog_item = 2131493307;

        public static final int toolbar_help_layout = 2131493380;

        public static final int view_dot_marker = 2131493382;

        public static final int view_enable_fingerprint_content = 2131493383;

        public static final int view_loading_indicator = 2131493384;
    }

    public static final class menu {
        private menu() {}

        public static final int bottom_nav_allinbanking_menu = 2131623936;

        public static final int bottom_nav_dashboard_menu = 2131623937;

        public static final int bottom_nav_menu = 2131623938;

        public static final int menu_overflow = 2131623939;

        public static final int toolbar_menu = 2131623943;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689475;

        public static final int ic_launcher_round = 2131689476;

        public static final int ic_logo = 2131689477;

        public static final int ic_logo_round = 2131689479;
    }

    public static final class plurals {
        private plurals() {}

        public static final int savings_landing_schedule_detail_d = 2131820545;
    }

    public static final class raw {
        private raw() {}

        public static final int collapse_toolbar = 2131886080;

        public static final int empty_accounts = 2131886081;

        public static final int inbox_option_tree = 2131886083;

        public static final int style_json = 2131886086;
    }

    public static final class string {

        public static final int Countries_isoABW = 2131951621;

        public static final int Countries_isoAFG = 2131951622;

        public static final int Countries_isoAGO = 2131951623;

        public static final int Countries_isoAIA = 2131951624;

        public static final int Countries_isoALA = 2131951625;

        public static final int Countries_isoALB = 2131951626;

        public static final int Countries_isoAND = 2131951627;

        public static final int Countries_isoARE = 2131951628;

        public static final int Countries_isoARG = 2131951629;

        public static final int Countries_isoARM = 2131951630;

        public static final int Countries_isoASM = 2131951631;

        public static final int Countries_isoATA = 2131951632;

        public static final int Countries_isoATF = 2131951633;

        public static final int Countries_isoATG = 2131951634;

        public static final int Countries_isoAUS = 2131951635;

        public static final int Countries_isoAUT = 2131951636;

        public static final int Countries_isoAZE = 2131951637;

        public static final int Countries_isoBDI = 2131951638;

        public static final int Countries_isoBEL = 2131951639;

        public static final int Countries_isoBEN = 2131951640;

        public static final int Countries_isoBES = 2131951641;

        public static final int Countries_isoBFA = 2131951642;

        public static final int Countries_isoBGD = 2131951643;

        public static final int Countries_isoBGR = 2131951644;

        public static final int Countries_isoBHR = 2131951645;

        public static final int Countries_isoBHS = 2131951646;

        public static final int Countries_isoBIH = 2131951647;

        public static final int Countries_isoBLM = 2131951648;

        public static final int Countries_isoBLR = 2131951649;

        public static final int Countries_isoBLZ = 2131951650;

        public static final int Countries_isoBMU = 2131951651;

        public static final int Countries_isoBOL = 2131951652;

        public static final int Countries_isoBRA = 2131951653;

        public static final int Countries_isoBRB = 2131951654;

        public static final int Countries_isoBRN = 2131951655;

        public static final int Countries_isoBTN = 2131951656;

        public static final int Countries_isoBVT = 2131951657;

        public static final int Countries_isoBWA = 2131951658;

        public static final int Countries_isoCAF = 2131951659;

        public static final int Countries_isoCAN = 2131951660;

        public static final int Countries_isoCCK = 2131951661;

        public static final int Countries_isoCHE = 2131951662;

        public static final int Countries_isoCHL = 2131951663;

        public static final int Countries_isoCHN = 2131951664;

        public static final int Countries_isoCIV = 2131951665;

        public static final int Countries_isoCMR = 2131951666;

        public static final int Countries_isoCOD = 2131951667;

        public static final int Countries_isoCOG = 2131951668;

        public static final int Countries_isoCOK = 2131951669;

        public static final int Countries_isoCOL = 2131951670;

        public static final int Countries_isoCOM = 2131951671;

        public static final int Countries_isoCPV = 2131951672;

        public static final int Countries_isoCRI = 2131951673;

        public static final int Countries_isoCUB = 2131951674;

        public static final int Countries_isoCUW = 2131951675;

        public static final int Countries_isoCXR = 2131951676;

        public static final int Countries_isoCYM = 2131951677;

        public static final int Countries_isoCYP = 2131951678;

        public static final int Countries_isoCZE = 2131951679;

        public static final int Countries_isoDEU = 2131951680;

        public static final int Countries_isoDJI = 2131951681;

        public static final int Countries_isoDMA = 2131951682;

        public static final int Countries_isoDNK = 2131951683;

        public static final int Countries_isoDOM = 2131951684;

        public static final int Countries_isoDZA = 2131951685;

        public static final int Countries_isoECU = 2131951686;

        public static final int Countries_isoEGY = 2131951687;

        public static final int Countries_isoERI = 2131951688;

        public static final int Countries_isoESH = 2131951689;

        public static final int Countries_isoESP = 2131951690;

        public static final int Countries_isoEST = 2131951691;

        public static final int Countries_isoETH = 2131951692;

        public static final int Countries_isoFIN = 2131951693;

        public static final int Countries_isoFJI = 2131951694;

        public static final int Countries_isoFLK = 2131951695;

        public static final int Countries_isoFRA = 2131951696;

        public static final int Countries_isoFRO = 2131951697;

        public static final int Countries_isoFSM = 2131951698;

        public static final int Countries_isoGAB = 2131951699;

        public static final int Countries_isoGBR = 2131951700;

        public static final int Countries_isoGEO = 2131951701;

        public static final int Countries_isoGGY = 2131951702;

        public static final int Countries_isoGHA = 2131951703;

        public static final int Countries_isoGIB = 2131951704;

        public static final int Countries_isoGIN = 2131951705;

        public static final int Countries_isoGLP = 2131951706;

        public static final int Countries_isoGMB = 2131951707;

        public static final int Countries_isoGNB = 2131951708;

        public static final int Countries_isoGNQ = 2131951709;

        public static final int Countries_isoGRC = 2131951710;

        public static final int Countries_isoGRD = 2131951711;

        public static final int Countries_isoGRL = 2131951712;

        public static final int Countries_isoGTM = 2131951713;

        public static final int Countries_isoGUF = 2131951714;

        public static final int Countries_isoGUM = 2131951715;

        public static final int Countries_isoGUY = 2131951716;

        public static final int Countries_isoHKG = 2131951717;

        public static final int Countries_isoHMD = 2131951718;

        public static final int Countries_isoHND = 2131951719;

        public static final int Countries_isoHRV = 2131951720;

        public static final int Countries_isoHTI = 2131951721;

        public static final int Countries_isoHUN = 2131951722;

        public static final int Countries_isoIDN = 2131951723;

        public static final int Countries_isoIMN = 2131951724;

        public static final int Countries_isoIND = 2131951725;

        public static final int Countries_isoIOT = 2131951726;

        public static final int Countries_isoIRL = 2131951727;

        public static final int Countries_isoIRN = 2131951728;

        public static final int Countries_isoIRQ = 2131951729;

        public static final int Countries_isoISL = 2131951730;

        public static final int Countries_isoISR = 2131951731;

        public static final int Countries_isoITA = 2131951732;

        public static final int Countries_isoJAM = 2131951733;

        public static final int Countries_isoJEY = 2131951734;

        public static final int Countries_isoJOR = 2131951735;

        public static final int Countries_isoJPN = 2131951736;

        public static final int Countries_isoKAZ = 2131951737;

        public static final int Countries_isoKEN = 2131951738;

        public static final int Countries_isoKGZ = 2131951739;

        public static final int Countries_isoKHM = 2131951740;

        public static final int Countries_isoKIR = 2131951741;

        public static final int Countries_isoKNA = 2131951742;

        public static final int Countries_isoKOR = 2131951743;

        public static final int Countries_isoKWT = 2131951744;

        public static final int Countries_isoLAO = 2131951745;

        public static final int Countries_isoLBN = 2131951746;

        public static final int Countries_isoLBR = 2131951747;

        public static final int Countries_isoLBY = 2131951748;

        public static final int Countries_isoLCA = 2131951749;

        public static final int Countries_isoLIE = 2131951750;

        public static final int Countries_isoLKA = 2131951751;

        public static final int Countries_isoLSO = 2131951752;

        public static final int Countries_isoLTU = 2131951753;

        public static final int Countries_isoLUX = 2131951754;

        public static final int Countries_isoLVA = 2131951755;

        public static final int Countries_isoMAC = 2131951756;

        public static final int Countries_isoMAF = 2131951757;

        public static final int Countries_isoMAR = 2131951758;

        public static final int Countries_isoMCO = 2131951759;

        public static final int Countries_isoMDA = 2131951760;

        public static final int Countries_isoMDG = 2131951761;

        public static final int Countries_isoMDV = 2131951762;

        public static final int Countries_isoMEX = 2131951763;

        public static final int Countries_isoMHL = 2131951764;

        public static final int Countries_isoMKD = 2131951765;

        public static final int Countries_isoMLI = 2131951766;

        public static final int Countries_isoMLT = 2131951767;

        public static final int Countries_isoMMR = 2131951768;

        public static final int Countries_isoMNE = 2131951769;

        public static final int Countries_isoMNG = 2131951770;

        public static final int Countries_isoMNP = 2131951771;

        public static final int Countries_isoMOZ = 2131951772;

        public static final int Countries_isoMRT = 2131951773;

        public static final int Countries_isoMSR = 2131951774;

        public static final int Countries_isoMTQ = 2131951775;

        public static final int Countries_isoMUS = 2131951776;

        public static final int Countries_isoMWI = 2131951777;

        public static final int Countries_isoMYS = 2131951778;

        public static final int Countries_isoMYT = 2131951779;

        public static final int Countries_isoNAM = 2131951780;

        public static final int Countries_isoNCL = 2131951781;

        public static final int Countries_isoNER = 2131951782;

        public static final int Countries_isoNFK = 2131951783;

        public static final int Countries_isoNGA = 2131951784;

        public static final int Countries_isoNIC = 2131951785;

        public static final int Countries_isoNIU = 2131951786;

        public static final int Countries_isoNLD = 2131951787;

        public static final int Countries_isoNOR = 2131951788;

        public static final int Countries_isoNPL = 2131951789;

        public static final int Countries_isoNRU = 2131951790;

        public static final int Countries_isoNZL = 2131951791;

        public static final int Countries_isoOMN = 2131951792;

        public static final int Countries_isoPAK = 2131951793;

        public static final int Countries_isoPAN = 2131951794;

        public static final int Countries_isoPCN = 2131951795;

        public static final int Countries_isoPER = 2131951796;

        public static final int Countries_isoPHL = 2131951797;

        public static final int Countries_isoPLW = 2131951798;

        public static final int Countries_isoPNG = 2131951799;

        public static final int Countries_isoPOL = 2131951800;

        public static final int Countries_isoPRI = 2131951801;

        public static final int Countries_isoPRK = 2131951802;

        public static final int Countries_isoPRT = 2131951803;

        public static final int Countries_isoPRY = 2131951804;

        public static final int Countries_isoPSE = 2131951805;

        public static final int Countries_isoPYF = 2131951806;

        public static final int Countries_isoQAT = 2131951807;

        public static final int Countries_isoREU = 2131951808;

        public static final int Countries_isoROU = 2131951809;

        public static final int Countries_isoRUS = 2131951810;

        public static final int Countries_isoRWA = 2131951811;

        public static final int Countries_isoSAU = 2131951812;

        public static final int Countries_isoSDN = 2131951813;

        public static final int Countries_isoSEN = 2131951814;

        public static final int Countries_isoSGP = 2131951815;

        public static final int Countries_isoSGS = 2131951816;

        public static final int Countries_isoSHN = 2131951817;

        public static final int Countries_isoSJM = 2131951818;

        public static final int Countries_isoSLB = 2131951819;

        public static final int Countries_isoSLE = 2131951820;

        public static final int Countries_isoSLV = 2131951821;

        public static final int Countries_isoSMR = 2131951822;

        public static final int Countries_isoSOM = 2131951823;

        public static final int Countries_isoSPM = 2131951824;

        public static final int Countries_isoSRB = 2131951825;

        public static final int Countries_isoSSD = 2131951826;

        public static final int Countries_isoSTP = 2131951827;

        public static final int Countries_isoSUR = 2131951828;

        public static final int Countries_isoSVK = 2131951829;

        public static final int Countries_isoSVN = 2131951830;

        public static final int Countries_isoSWE = 2131951831;

        public static final int Countries_isoSWZ = 2131951832;

        public static final int Countries_isoSXM = 2131951833;
    }
}
