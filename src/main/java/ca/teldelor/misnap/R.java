package ca.teldelor.misnap;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int misnap_barcode_flashbuttonoff_ux2 = 2131231221;
        public static final int misnap_barcode_flashbuttonon_ux2 = 2131231222;
        public static final int misnap_barcode_overlay_ux2 = 2131231223;
        public static final int misnap_bug_animation_01_ux2 = 2131231225;
        public static final int misnap_bug_animation_02_ux2 = 2131231226;
        public static final int misnap_bug_animation_03_ux2 = 2131231227;
        public static final int misnap_bug_animation_04_ux2 = 2131231228;
        public static final int misnap_bug_animation_05_ux2 = 2131231229;
        public static final int misnap_bug_animation_06_ux2 = 2131231230;
        public static final int misnap_bug_animation_07_ux2 = 2131231231;
        public static final int misnap_bug_animation_08_ux2 = 2131231232;
        public static final int misnap_bug_animation_09_ux2 = 2131231233;
        public static final int misnap_bug_animation_10_ux2 = 2131231234;
        public static final int misnap_bug_animation_11_ux2 = 2131231235;
        public static final int misnap_bug_animation_12_ux2 = 2131231236;
        public static final int misnap_bug_animation_13_ux2 = 2131231237;
        public static final int misnap_bug_animation_14_ux2 = 2131231238;
        public static final int misnap_bug_animation_15_ux2 = 2131231239;
        public static final int misnap_bug_animation_16_ux2 = 2131231240;
        public static final int misnap_bug_animation_17_ux2 = 2131231241;
        public static final int misnap_bug_animation_18_ux2 = 2131231242;
        public static final int misnap_bug_animation_19_ux2 = 2131231243;
        public static final int misnap_bug_animation_20_ux2 = 2131231244;
        public static final int misnap_bug_animation_21_ux2 = 2131231245;
        public static final int misnap_bug_animation_22_ux2 = 2131231246;
        public static final int misnap_bug_animation_23_ux2 = 2131231247;
        public static final int misnap_bug_animation_24_ux2 = 2131231248;
        public static final int misnap_bug_animation_25_ux2 = 2131231249;
        public static final int misnap_bug_message_background_ux2 = 2131231250;
        public static final int misnap_button_help_ux2 = 2131231251;
        public static final int misnap_camera_shutter_icon_ux2 = 2131231252;
        public static final int misnap_en_android_button_continue_ux2 = 2131231254;
        public static final int misnap_en_android_menu_bottom_ux2 = 2131231255;
        public static final int misnap_en_android_menu_top_ux2 = 2131231256;
        public static final int misnap_error_message_background_ux2 = 2131231258;
        public static final int misnap_ghost_auto_insurance_card_ux2 = 2131231259;
        public static final int misnap_ghost_balance_remittance_ux2 = 2131231260;
        public static final int misnap_ghost_balance_transfer_ux2 = 2131231261;
        public static final int misnap_ghost_barcode_ux2 = 2131231262;
        public static final int misnap_ghost_business_card_ux2 = 2131231263;
        public static final int misnap_ghost_check_blank_ux2 = 2131231264;
        public static final int misnap_ghost_checkback_ux2 = 2131231265;
        public static final int misnap_ghost_checkfront_ux2 = 2131231266;
        public static final int misnap_ghost_driver_license_landscape_ux2 = 2131231267;
        public static final int misnap_ghost_id_card_ux2 = 2131231268;
        public static final int misnap_ghost_passport_ux2 = 2131231269;
        public static final int misnap_ghost_remittance_ux2 = 2131231270;
        public static final int misnap_ghost_w2_ux2 = 2131231271;
        public static final int misnap_help_background_dots_ux2 = 2131231272;
        public static final int misnap_help_red_arrow_ux2 = 2131231285;
        public static final int misnap_help_repeating_background_dots_ux2 = 2131231286;
        public static final int misnap_icon = 2131231287;
        public static final int misnap_icon_flash_off_ux2 = 2131231288;
        public static final int misnap_icon_flash_on_ux2 = 2131231289;
        public static final int misnap_manual_ghost_auto_insurance_card_ux2 = 2131231290;
        public static final int misnap_manual_ghost_balance_transfer_ux2 = 2131231291;
        public static final int misnap_manual_ghost_checkback_ux2 = 2131231292;
        public static final int misnap_manual_ghost_checkfront_ux2 = 2131231293;
        public static final int misnap_manual_ghost_driver_license_landscape_ux2 = 2131231294;
        public static final int misnap_manual_ghost_id_card_ux2 = 2131231295;
        public static final int misnap_manual_ghost_passport_ux2 = 2131231296;
        public static final int misnap_manual_ghost_remittance_ux2 = 2131231297;
        public static final int misnap_manual_ghost_vin_ux2 = 2131231298;
        public static final int misnap_manual_ghost_w2_ux2 = 2131231299;
        public static final int misnap_mitek_vignette_ux2 = 2131231300;
        public static final int misnap_powered_by_mitek_ux2 = 2131231302;

        private drawable() {}
    }

    public static final class string {
        public static final int misnap_check_back_text_ux2 = 2131953555;
        public static final int misnap_check_front_text_ux2 = 2131953557;
        public static final int misnap_failure_reason_wrong_doc_check_back_ux2 = 2131953576;
        public static final int misnap_failure_reason_wrong_doc_check_front_ux2 = 2131953577;
        public static final int misnap_failure_reason_wrong_doc_generic_ux2 = 2131953578;
        public static final int misnap_manual_help_message_1_check_ux2 = 2131953608;
        public static final int misnap_manual_help_message_3_check_ux2 = 2131953613;
        public static final int misnap_manual_tutorial_message_1_check_ux2 = 2131953618;
        public static final int misnap_manual_tutorial_message_3_check_ux2 = 2131953623;
        public static final int misnap_priority_wrong_doc_check_back_expected_ux2 = 2131953638;
        public static final int misnap_video_help_message_1_check_ux2 = 2131953649;
        public static final int misnap_video_help_message_3_check_ux2 = 2131953654;
        public static final int misnap_video_tutorial_message_1_check_ux2 = 2131953661;
        public static final int misnap_video_tutorial_message_3_check_ux2 = 2131953666;
        public static final int misnap_wrong_doc_check_back_expected_ux2 = 2131953670;
        public static final int misnap_wrong_doc_check_front_expected_ux2 = 2131953671;
        public static final int misnap_wrong_doc_generic_ux2 = 2131953672;
        public static final int misnap_wrong_document_check_front_found_ux2 = 2131953673;

        private string() {}
    }
}
