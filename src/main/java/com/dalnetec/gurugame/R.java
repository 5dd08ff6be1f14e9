package com.dalnetec.gurugame;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class string {
        public static final int Add_bank_String1 = 2131886080;
        public static final int api = 2131886109;
        public static final int api_2 = 2131886110;
        public static final int app_name = 2131886111;
        public static final int bank_String1 = 2131886113;
        public static final int default_notification_channel_id = 2131886139;
        public static final int first_fragment_label = 2131886145;
        public static final int gcm_defaultSenderId = 2131886146;
        public static final int google_api_key = 2131886147;
        public static final int google_app_id = 2131886148;
        public static final int google_crash_reporting_api_key = 2131886149;
        public static final int google_storage_bucket = 2131886150;
        public static final int hello_first_fragment = 2131886151;
        public static final int hello_second_fragment = 2131886152;
        public static final int next = 2131886230;
        public static final int previous = 2131886236;
        public static final int project_id = 2131886237;
        public static final int second_fragment_label = 2131886239;
        public static final int title_activity_otpforgot_password = 2131886241;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_SMMAULI = 2131952223;
        public static final int Theme_SMMAULI_AppBarOverlay = 2131952224;
        public static final int Theme_SMMAULI_NoActionBar = 2131952225;
        public static final int Theme_SMMAULI_PopupOverlay = 2131952226;

        private style() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class mipmap {
        public static final int ic_mainnew_ = 2131623936;
        public static final int ic_mainnew__foreground = 2131623937;
        public static final int ic_mainnew__round = 2131623938;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131492892;
        public static final int activity_add_amount = 2131492893;
        public static final int activity_add_bank_details = 2131492894;
        public static final int activity_bank_main = 2131492895;
        public static final int activity_bid_history = 2131492896;
        public static final int activity_category = 2131492897;
        public static final int activity_change_password = 2131492898;
        public static final int activity_cycle_patti = 2131492899;
        public static final int activity_delete_account = 2131492900;
        public static final int activity_double_panna = 2131492901;
        public static final int activity_dpactivity = 2131492902;
        public static final int activity_dpmotor = 2131492903;
        public static final int activity_forgot_password = 2131492904;
        public static final int activity_forgot_password_otp = 2131492905;
        public static final int activity_full_sangam = 2131492906;
        public static final int activity_half_sangam = 2131492907;
        public static final int activity_jodi_digit = 2131492908;
        public static final int activity_jodi_family = 2131492909;
        public static final int activity_main = 2131492910;
        public static final int activity_navigation = 2131492911;
        public static final int activity_notification = 2131492912;
        public static final int activity_otp = 2131492913;
        public static final int activity_panna_family = 2131492914;
        public static final int activity_privacy_policy = 2131492915;
        public static final int activity_rate_chart = 2131492916;
        public static final int activity_red_family_jodi = 2131492917;
        public static final int activity_red_jodi = 2131492918;
        public static final int activity_sign_in = 2131492919;
        public static final int activity_sign_up = 2131492920;
        public static final int activity_single_digit = 2131492921;
        public static final int activity_single_panna = 2131492922;
        public static final int activity_spactivity = 2131492923;
        public static final int activity_spmotor = 2131492924;
        public static final int activity_transaction_history = 2131492925;
        public static final int activity_tripal_panna = 2131492926;
        public static final int activity_upipayment_acitivty = 2131492927;
        public static final int activity_wallet_transaction_history = 2131492928;
        public static final int activity_withdraw_history = 2131492929;
        public static final int activity_withdrawal_screen = 2131492930;
        public static final int bid_details_dialog_layout = 2131492931;
        public static final int bid_history_layout = 2131492932;
        public static final int category_layout = 2131492933;
        public static final int category_layout_2 = 2131492934;
        public static final int custom_alert_dialog_layout = 2131492935;
        public static final int fragment_main_home = 2131492952;
        public static final int jodi_digit_layout = 2131492953;
        public static final int loader = 2131492954;
        public static final int main_layout = 2131492959;
        public static final int nav_header_layout = 2131493004;
        public static final int notification_layout = 2131493007;
        public static final int open_close_dialog_layout = 2131493012;
        public static final int progressdialog = 2131493013;
        public static final int single_bid_detail_layout = 2131493017;
        public static final int toast_layout = 2131493035;
        public static final int transaction_history_layout = 2131493036;
        public static final int upiapp_layout = 2131493037;
        public static final int wallet_transaction_history_layout = 2131493038;
        public static final int withdraw_history_layout = 2131493039;

        private layout() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    public static final class id {
        public static final int BazarcloseOpen = 2131296259;
        public static final int BazarcloseOpen2 = 2131296260;
        public static final int FirstFragment = 2131296263;
        public static final int SecondFragment = 2131296271;
        public static final int aboutll = 2131296274;
        public static final int abouttv = 2131296275;
        public static final int accountholdername = 2131296310;
        public static final int accountnumber = 2131296311;
        public static final int action_FirstFragment_to_SecondFragment = 2131296315;
        public static final int action_SecondFragment_to_FirstFragment = 2131296316;
        public static final int add_btn_cp = 2131296337;
        public static final int add_btn_dp = 2131296338;
        public static final int add_btn_fs = 2131296339;
        public static final int add_btn_hs = 2131296340;
        public static final int add_btn_jd = 2131296341;
        public static final int add_btn_jf = 2131296342;
        public static final int add_btn_pf = 2131296343;
        public static final int add_btn_rfj = 2131296344;
        public static final int add_btn_rj = 2131296345;
        public static final int add_btn_sd = 2131296346;
        public static final int add_btn_sp = 2131296347;
        public static final int add_btn_tp = 2131296348;
        public static final int addamountll = 2131296349;
        public static final int addbankdetail = 2131296350;
        public static final int after_loading_view = 2131296353;
        public static final int amount = 2131296359;
        public static final int amount_tv = 2131296360;
        public static final int amt_et = 2131296361;
        public static final int amt_pay = 2131296362;
        public static final int backcv = 2131296375;
        public static final int balance = 2131296376;
        public static final int bank_name_tv = 2131296377;
        public static final int bankdetail = 2131296378;
        public static final int bankname = 2131296379;
        public static final int baz_name = 2131296382;
        public static final int bgll = 2131296386;
        public static final int bidDetailll = 2131296387;
        public static final int bidHistoryll = 2131296388;
        public static final int bptv = 2131296395;
        public static final int call_iv = 2131296399;
        public static final int call_tv = 2131296400;
        public static final int cancel_bid_detail = 2131296401;
        public static final int catName = 2131296404;
        public static final int cat_name = 2131296405;
        public static final int category_iv = 2131296406;
        public static final int category_name_tv = 2131296407;
        public static final int category_rv = 2131296408;
        public static final int catll = 2131296409;
        public static final int changePassll = 2131296418;
        public static final int close_cv = 2131296432;
        public static final int close_pana_fs_auto = 2131296433;
        public static final int close_single_et = 2131296434;
        public static final int closerb = 2131296435;
        public static final int cnf_pass_et = 2131296437;
        public static final int confirm_bid_detail = 2131296440;
        public static final int confirm_pass_et = 2131296442;
        public static final int current_pass_et = 2131296453;
        public static final int date = 2131296458;
        public static final int date_cp = 2131296459;
        public static final int date_dp = 2131296460;
        public static final int date_fs = 2131296461;
        public static final int date_hs = 2131296462;
        public static final int date_jd = 2131296463;
        public static final int date_jf = 2131296464;
        public static final int date_pf = 2131296465;
        public static final int date_rfj = 2131296467;
        public static final int date_rj = 2131296468;
        public static final int date_sd = 2131296469;
        public static final int date_sp = 2131296470;
        public static final int date_time = 2131296471;
        public static final int date_tp = 2131296472;
        public static final int dialogok_Button = 2131296485;
        public static final int digit_tv = 2131296486;
        public static final int drawer = 2131296502;
        public static final int drawer_layout = 2131296503;
        public static final int end_time_tv = 2131296517;
        public static final int enter_number_sp = 2131296520;
        public static final int enter_points_cp = 2131296521;
        public static final int enter_points_dp = 2131296522;
        public static final int enter_points_fs = 2131296523;
        public static final int enter_points_hs = 2131296524;
        public static final int enter_points_jf = 2131296525;
        public static final int enter_points_pf = 2131296526;
        public static final int enter_points_rfj = 2131296527;
        public static final int enter_points_sp = 2131296528;
        public static final int fb_iv = 2131296533;
        public static final int fb_tv = 2131296534;
        public static final int fbll = 2131296535;
        public static final int flip_game_btn_hs = 2131296547;
        public static final int for_cnf_pass_et = 2131296549;
        public static final int for_otp_view = 2131296550;
        public static final int for_pass_et = 2131296551;
        public static final int for_submit = 2131296552;
        public static final int forgot_mobile = 2131296554;
        public static final int forgot_send_otp = 2131296555;
        public static final int game_type = 2131296559;
        public static final int game_type_tv = 2131296560;
        public static final int ifccode = 2131296581;
        public static final int insta_iv = 2131296588;
        public static final int insta_tv = 2131296589;
        public static final int install = 2131296590;
        public static final int livell = 2131296613;
        public static final int load_end_time_tv = 2131296614;
        public static final int load_name_cv = 2131296615;
        public static final int load_name_tv = 2131296616;
        public static final int load_play_now = 2131296617;
        public static final int load_start_time_tv = 2131296618;
        public static final int loading_cardView = 2131296619;
        public static final int loading_view = 2131296620;
        public static final int login_forgot_pass = 2131296622;
        public static final int login_mobile_et = 2131296623;
        public static final int login_pass_et = 2131296624;
        public static final int login_register = 2131296625;
        public static final int login_signin = 2131296626;
        public static final int logoutll = 2131296627;
        public static final int main_cl_cv = 2131296629;
        public static final int mobile_et = 2131296656;
        public static final int mobile_tv = 2131296657;
        public static final int msgTv = 2131296665;
        public static final int name = 2131296690;
        public static final int name_cat = 2131296691;
        public static final int name_cp = 2131296692;
        public static final int name_cv = 2131296693;
        public static final int name_dp = 2131296694;
        public static final int name_et = 2131296695;
        public static final int name_fs = 2131296696;
        public static final int name_hs = 2131296697;
        public static final int name_jd = 2131296698;
        public static final int name_jf = 2131296699;
        public static final int name_pf = 2131296700;
        public static final int name_rfj = 2131296701;
        public static final int name_rj = 2131296702;
        public static final int name_sd = 2131296703;
        public static final int name_sp = 2131296704;
        public static final int name_tp = 2131296705;
        public static final int name_tv = 2131296706;
        public static final int nav_graph = 2131296708;
        public static final int nav_host_fragment = 2131296709;
        public static final int nav_name_tv = 2131296711;
        public static final int nav_number_tv = 2131296712;
        public static final int nav_view = 2131296713;
        public static final int new_pass_et = 2131296724;
        public static final int noti_iv = 2131296730;
        public static final int noti_message = 2131296731;
        public static final int noti_title = 2131296732;
        public static final int notificationll = 2131296736;
        public static final int nsd = 2131296737;
        public static final int number = 2131296738;
        public static final int numberAmount = 2131296739;
        public static final int open_cv = 2131296743;
        public static final int open_pana_fs_auto = 2131296744;
        public static final int open_pana_hs_auto = 2131296745;
        public static final int openrb = 2131296746;
        public static final int otp_view = 2131296747;
        public static final int pass_et = 2131296757;
        public static final int phonell = 2131296763;
        public static final int play_now = 2131296765;
        public static final int point_tv = 2131296766;
        public static final int privacyPolicyll = 2131296769;
        public static final int pullToRefresh = 2131296772;
        public static final int radiogroup = 2131296774;
        public static final int rateChartll = 2131296775;
        public static final int refresh_cv = 2131296779;
        public static final int result_tv = 2131296780;
        public static final int resultll = 2131296781;
        public static final int rv_jd = 2131296790;
        public static final int rv_rj = 2131296791;
        public static final int rv_sd = 2131296792;
        public static final int rv_tp = 2131296793;
        public static final int sharell = 2131296819;
        public static final int signin = 2131296824;
        public static final int signup = 2131296825;
        public static final int spinner = 2131296839;
        public static final int spinner_oc = 2131296840;
        public static final int start_time_tv = 2131296855;
        public static final int status = 2131296858;
        public static final int submit_change_pass = 2131296863;
        public static final int tabLayout = 2131296865;
        public static final int telegram_iv = 2131296880;
        public static final int telegram_tv = 2131296881;
        public static final int telegramll = 2131296882;
        public static final int title = 2131296904;
        public static final int title_1 = 2131296906;
        public static final int title_2 = 2131296907;
        public static final int title_cat_id = 2131296908;
        public static final int toast_root = 2131296910;
        public static final int toast_text = 2131296911;
        public static final int total_amount = 2131296915;
        public static final int total_sp = 2131296916;
        public static final int transactionHistoryll = 2131296918;
        public static final int upi_iv = 2131296931;
        public static final int upi_tv = 2131296932;
        public static final int upiapp_rv = 2131296933;
        public static final int upill = 2131296934;
        public static final int username_tv = 2131296936;
        public static final int value = 2131296937;
        public static final int viewbtn = 2131296944;
        public static final int walletAmounttv = 2131296947;
        public static final int wallet_tv = 2131296948;
        public static final int wallettransactionHistoryll = 2131296949;
        public static final int webview = 2131296950;
        public static final int whatsapp_tv = 2131296952;
        public static final int whatsappll = 2131296953;
        public static final int win_amount = 2131296955;
        public static final int withdrawHistoryll = 2131296957;
        public static final int withdrawRequestll = 2131296958;
        public static final int withdrawalButton = 2131296959;
        public static final int withdrawalScreen = 2131296960;
        public static final int withdrawalamount = 2131296961;

        private id() {
        }
    }

    public static final class drawable {
        public static final int back_icon = 2131165275;
        public static final int bank_image = 2131165276;
        public static final int bid_history_round_border = 2131165277;
        public static final int black_round_border = 2131165278;
        public static final int black_round_border_2 = 2131165279;
        public static final int conner_buttton_shape = 2131165307;
        public static final int conner_buttton_shape_menu = 2131165308;
        public static final int conner_shape = 2131165309;
        public static final int corner_textfiled_withdrawl = 2131165310;
        public static final int custom_button_bg_corners = 2131165311;
        public static final int custom_textfiled_design = 2131165312;
        public static final int customcardbackgroud = 2131165313;
        public static final int dashline = 2131165314;
        public static final int gold_coins = 2131165320;
        public static final int ic_about_us = 2131165323;
        public static final int ic_baseline = 2131165324;
        public static final int ic_bid_history = 2131165325;
        public static final int ic_call = 2131165326;
        public static final int ic_delete = 2131165328;
        public static final int ic_dice_ = 2131165329;
        public static final int ic_facebook = 2131165330;
        public static final int ic_instagram = 2131165331;
        public static final int ic_lock = 2131165333;
        public static final int ic_logout = 2131165334;
        public static final int ic_menu = 2131165338;
        public static final int ic_money_sale_shop = 2131165339;
        public static final int ic_notification = 2131165344;
        public static final int ic_password = 2131165345;
        public static final int ic_person = 2131165346;
        public static final int ic_phone = 2131165347;
        public static final int ic_privacy_policy = 2131165348;
        public static final int ic_rate_chart = 2131165349;
        public static final int ic_share = 2131165350;
        public static final int ic_telegram = 2131165351;
        public static final int ic_whatsapp = 2131165352;
        public static final int ic_withdraw_history = 2131165353;
        public static final int ic_withdraw_request = 2131165354;
        public static final int kingjacklogo = 2131165355;
        public static final int name_logo = 2131165384;
        public static final int payments = 2131165398;
        public static final int person_circle = 2131165399;
        public static final int play_green_button = 2131165400;
        public static final int purplr_bg = 2131165401;
        public static final int rectangel_play = 2131165402;
        public static final int red_button = 2131165403;
        public static final int red_round_border = 2131165404;
        public static final int refresh = 2131165405;
        public static final int right_icon = 2131165406;
        public static final int shadow_yellow = 2131165407;
        public static final int smmauli_baner = 2131165408;
        public static final int toast_layout = 2131165411;
        public static final int transaction_history_round_border = 2131165414;
        public static final int wallet = 2131165415;
        public static final int warning = 2131165416;
        public static final int whatsap = 2131165417;
        public static final int whatsapp_logo = 2131165418;
        public static final int white_box_border = 2131165419;

        private drawable() {
        }
    }

    public static final class font {
        public static final int britannic_bold = 2131230720;
        public static final int britannic_regular = 2131230721;
        public static final int montserrat_semibold = 2131230722;
        public static final int neusa_next_std_regular = 2131230723;
        public static final int opensans_bold = 2131230724;
        public static final int opensans_regular = 2131230725;
        public static final int poppins_bold = 2131230726;

        private font() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue_color = 2131034146;
        public static final int cat_blue = 2131034159;
        public static final int dark_blue = 2131034172;
        public static final int dark_gray = 2131034173;
        public static final int dark_green = 2131034174;
        public static final int dark_grey = 2131034175;
        public static final int gray = 2131034222;
        public static final int green = 2131034223;
        public static final int green_2 = 2131034224;
        public static final int ic_main_background = 2131034227;
        public static final int ic_mainnew__background = 2131034228;
        public static final int ic_mainnew_background = 2131034229;
        public static final int icon_grey = 2131034230;
        public static final int lavender = 2131034231;
        public static final int light_blue = 2131034232;
        public static final int light_gray = 2131034233;
        public static final int light_green = 2131034234;
        public static final int orange = 2131034710;
        public static final int orange_1 = 2131034711;
        public static final int orange_2 = 2131034712;
        public static final int orange_dark = 2131034713;
        public static final int orange_light = 2131034714;
        public static final int perot = 2131034715;
        public static final int purple_200 = 2131034724;
        public static final int purple_500 = 2131034725;
        public static final int purple_700 = 2131034726;
        public static final int red = 2131034728;
        public static final int red_2 = 2131034729;
        public static final int red_btn = 2131034730;
        public static final int red_color = 2131034731;
        public static final int sky_blue = 2131034738;
        public static final int teal_200 = 2131034745;
        public static final int teal_700 = 2131034746;
        public static final int text_blue = 2131034750;
        public static final int text_grey = 2131034751;
        public static final int white = 2131034754;
        public static final int yello_box = 2131034755;
        public static final int yellow = 2131034756;

        private color() {
        }
    }
}
