package com.quavirix.hearingclearsoundamplifier;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int default_text_size = 2131100406;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int YOUR_ADMOB_APP_ID = 2131755008;
        public static int _00_00 = 2131755009;
        public static int _00_00_ = 2131755010;
        public static int _14khz = 2131755011;
        public static int _1_month = 2131755012;
        public static int _1_week = 2131755013;
        public static int _230hz = 2131755014;
        public static int _3_6khz = 2131755015;
        public static int _3_months = 2131755016;
        public static int _60hz = 2131755017;
        public static int _910hz = 2131755018;
        public static int ad_free = 2131755046;
        public static int after_a_successful_subscription_you_can_have_unlimited_access_to_all_paid_features_and_content_of_hearing_clear_sound_amplifier_according_to_google_play_policies_your_subscription_will_automatically_renew_at_the_same_price_and_period_you_can_manage_or_cancle_subscription_at_anytime_from_your_google_playstore_account_settings = 2131755047;
        public static int already_purchase = 2131755048;
        public static int an_error_occurred = 2131755049;
        public static int app_name = 2131755051;
        public static int are_you_sure_want_to_delete = 2131755053;
        public static int are_you_sure_want_to_delete_this_recording = 2131755054;
        public static int auto_record = 2131755055;
        public static int auto_record_nstart_recording_automatically = 2131755056;
        public static int bass = 2131755057;
        public static int bass_control = 2131755058;
        public static int boost = 2131755059;
        public static int check_network_connection = 2131755065;
        public static int choose_language = 2131755067;
        public static int choose_your_language = 2131755068;
        public static int clear_hearing = 2131755069;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755071;
        public static int created_date = 2131755091;
        public static int created_date_ = 2131755092;
        public static int delete = 2131755093;
        public static int delete_ = 2131755094;
        public static int delete_recording = 2131755095;
        public static int done = 2131755096;
        public static int equalizer = 2131755097;
        public static int equalizer_on = 2131755098;
        public static int file_can_t_be_deleted = 2131755107;
        public static int file_can_t_be_deleted_ = 2131755108;
        public static int file_location = 2131755109;
        public static int file_location_ = 2131755110;
        public static int file_size = 2131755111;
        public static int file_size_ = 2131755112;
        public static int g_one = 2131755113;
        public static int g_one_desc = 2131755114;
        public static int g_one_description = 2131755115;
        public static int g_three = 2131755116;
        public static int g_three_desc = 2131755117;
        public static int g_three_description = 2131755118;
        public static int g_two = 2131755119;
        public static int g_two_desc = 2131755120;
        public static int g_two_description = 2131755121;
        public static int gcm_defaultSenderId = 2131755122;
        public static int get_premium = 2131755123;
        public static int google_api_key = 2131755124;
        public static int google_app_id = 2131755125;
        public static int google_crash_reporting_api_key = 2131755126;
        public static int google_play_subscription = 2131755127;
        public static int google_storage_bucket = 2131755128;
        public static int heads_up = 2131755129;
        public static int hearing_clear = 2131755130;
        public static int hearing_clear_from_distance = 2131755131;
        public static int information = 2131755134;
        public static int language = 2131755136;
        public static int month = 2131755186;
        public static int months = 2131755187;
        public static int next = 2131755227;
        public static int no = 2131755228;
        public static int no_ = 2131755229;
        public static int no_application_available_to_handle_this_action = 2131755230;
        public static int no_time_limit_on_recording = 2131755231;
        public static int noo = 2131755232;
        public static int ok = 2131755245;
        public static int ok_ = 2131755246;
        public static int okay = 2131755247;
        public static int okay_ = 2131755248;
        public static int please_note_that_while_purchasing_upgrading_any_of_our_plans_we_suggest_that_you_enable_international_transactions_on_your_card_to_guarantee_seamless_experience_personalised_for_you = 2131755257;
        public static int please_select_any_plan = 2131755258;
        public static int please_wait = 2131755259;
        public static int press_back_again_to_exit = 2131755260;
        public static int privacy_link = 2131755261;
        public static int privacy_policy = 2131755262;
        public static int privacy_policy5 = 2131755263;
        public static int privacy_policy_ = 2131755264;
        public static int privacy_policy_1 = 2131755265;
        public static int project_id = 2131755266;
        public static int purchase_now = 2131755267;
        public static int record = 2131755268;
        public static int record_ = 2131755269;
        public static int recorded = 2131755270;
        public static int recorded_list = 2131755271;
        public static int recorded_music = 2131755272;
        public static int recording = 2131755273;
        public static int reset = 2131755274;
        public static int select_language = 2131755283;
        public static int setting = 2131755284;
        public static int share = 2131755285;
        public static int share_app = 2131755286;
        public static int showing_ads = 2131755287;
        public static int start_recording_automatically = 2131755288;
        public static int there_are_no_recording_here = 2131755290;
        public static int this_action_may_contain_advertising = 2131755291;
        public static int title = 2131755292;
        public static int txt1 = 2131755293;
        public static int unlimited_recording = 2131755294;
        public static int unlock_all_features_right_now = 2131755295;
        public static int use_speaker = 2131755296;
        public static int use_the_basic_version = 2131755297;
        public static int volume = 2131755298;
        public static int we_highly_recommend_you_to_use_headphone_for_better_experience = 2131755300;
        public static int we_highly_recommend_you_to_use_headphone_for_better_experience_ = 2131755301;
        public static int week = 2131755302;
        public static int yes = 2131755303;
        public static int your_recordings_will_be_added_to_the_service_once_you_start_it = 2131755304;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_HearingClear = 2131820634;
        public static int CustomSeekBar = 2131820821;
        public static int DialogTransparent = 2131820822;
        public static int RatingBar = 2131820857;
        public static int Theme_HearingClear = 2131821053;
        public static int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 2131821088;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951618;
        public static int path = 2131951621;

        private xml() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131296327;
        public static int ad_attribution = 2131296328;
        public static int ad_body = 2131296329;
        public static int ad_call_to_action = 2131296330;
        public static int ad_headline = 2131296331;
        public static int ad_icon = 2131296332;
        public static int ad_media = 2131296333;
        public static int ad_stars = 2131296334;
        public static int ad_view = 2131296335;
        public static int ad_view_container = 2131296336;
        public static int ad_view_container12 = 2131296337;
        public static int admob_background = 2131296341;
        public static int ads_lay = 2131296342;
        public static int adstxt = 2131296343;
        public static int animationView = 2131296351;
        public static int audioImageView = 2131296357;
        public static int back = 2131296362;
        public static int backwardButton = 2131296363;
        public static int body = 2131296370;
        public static int btn_card = 2131296382;
        public static int btn_done = 2131296383;
        public static int btn_next = 2131296384;
        public static int butn_purchase = 2131296385;
        public static int button_ll = 2131296387;
        public static int center_btn_lay = 2131296394;
        public static int close = 2131296413;
        public static int close_icon = 2131296414;
        public static int constraint = 2131296419;
        public static int constraintAds = 2131296420;
        public static int delete = 2131296439;
        public static int divider = 2131296455;
        public static int dot_1 = 2131296456;
        public static int dot_2 = 2131296457;
        public static int dot_3 = 2131296458;
        public static int empty = 2131296474;
        public static int endTimeTextView = 2131296476;
        public static int fb_background = 2131296485;
        public static int flNativeAds = 2131296492;
        public static int footer = 2131296495;
        public static int footer_txt = 2131296496;
        public static int forwardButton = 2131296498;
        public static int full_banner = 2131296501;
        public static int header_rl = 2131296515;
        public static int hertz_14 = 2131296517;
        public static int hertz_230 = 2131296518;
        public static int hertz_36 = 2131296519;
        public static int hertz_60 = 2131296520;
        public static int hertz_910 = 2131296521;
        public static int hide_show_ll = 2131296522;
        public static int iap = 2131296528;
        public static int icon = 2131296529;
        public static int icon_ll = 2131296531;
        public static int iv_ProgressImage = 2131296544;
        public static int iv_ProgressImage2 = 2131296545;
        public static int iv_ProgressImage3 = 2131296546;
        public static int iv_body = 2131296547;
        public static int iv_country = 2131296548;
        public static int iv_done = 2131296549;
        public static int iv_empty = 2131296550;
        public static int iv_files = 2131296551;
        public static int iv_hearAudio = 2131296552;
        public static int iv_icon = 2131296553;
        public static int iv_image = 2131296554;
        public static int iv_logo = 2131296555;
        public static int iv_privacy = 2131296556;
        public static int iv_record = 2131296557;
        public static int iv_recorded = 2131296558;
        public static int iv_setting = 2131296559;
        public static int iv_share_app = 2131296560;
        public static int iv_title = 2131296561;
        public static int large_icon = 2131296565;
        public static int large_image = 2131296566;
        public static int layADs12 = 2131296567;
        public static int lay_1 = 2131296568;
        public static int lay_2 = 2131296569;
        public static int lay_3 = 2131296570;
        public static int ll_Equalizer = 2131296582;
        public static int ll_bg_dialoge = 2131296583;
        public static int ll_bg_record = 2131296584;
        public static int ll_btm = 2131296585;
        public static int ll_btns = 2131296586;
        public static int ll_button = 2131296587;
        public static int ll_details = 2131296588;
        public static int ll_divider = 2131296589;
        public static int ll_volume_boost_bg = 2131296590;
        public static int mainBanner = 2131296591;
        public static int mainBigNative = 2131296592;
        public static int mainNative = 2131296593;
        public static int main_bg = 2131296594;
        public static int mainbanner = 2131296595;
        public static int message = 2131296619;
        public static int month_lay = 2131296623;
        public static int month_select = 2131296628;
        public static int monthprice = 2131296630;
        public static int nativeView1 = 2131296656;
        public static int native_ad_body = 2131296657;
        public static int native_ad_call_to_action = 2131296658;
        public static int native_ad_icon = 2131296659;
        public static int native_ad_layout = 2131296660;
        public static int native_ad_media = 2131296661;
        public static int native_ad_social_context = 2131296662;
        public static int native_ad_title = 2131296663;
        public static int no = 2131296674;
        public static int ok = 2131296684;
        public static int playPauseButton = 2131296707;
        public static int privacy_lay = 2131296710;
        public static int progressBar2 = 2131296711;
        public static int purchase = 2131296714;
        public static int rb_check = 2131296718;
        public static int recycler = 2131296720;
        public static int rl_ = 2131296729;
        public static int rl_appBar = 2131296730;
        public static int rl_auto = 2131296731;
        public static int rl_bg = 2131296732;
        public static int rl_bg_delete = 2131296733;
        public static int rl_loadingscreen = 2131296734;
        public static int rl_music = 2131296735;
        public static int rl_play_bg = 2131296736;
        public static int rl_toolbar = 2131296737;
        public static int rv_language = 2131296740;
        public static int sb_booster = 2131296744;
        public static int sb_customseekbar = 2131296745;
        public static int sb_volume = 2131296746;
        public static int seekBar = 2131296764;
        public static int share = 2131296768;
        public static int shimmerEffect = 2131296771;
        public static int shimmer_background = 2131296772;
        public static int star_lay = 2131296798;
        public static int startTimeTextView = 2131296801;
        public static int swt_auto = 2131296812;
        public static int termas_lay = 2131296827;
        public static int text = 2131296832;
        public static int title = 2131296849;
        public static int tv_14 = 2131296865;
        public static int tv_230 = 2131296866;
        public static int tv_36 = 2131296867;
        public static int tv_60 = 2131296868;
        public static int tv_910 = 2131296869;
        public static int tv_Desc = 2131296870;
        public static int tv_country_name = 2131296871;
        public static int tv_date = 2131296872;
        public static int tv_delete = 2131296873;
        public static int tv_equalizer = 2131296874;
        public static int tv_info = 2131296875;
        public static int tv_language = 2131296876;
        public static int tv_location = 2131296877;
        public static int tv_ok = 2131296878;
        public static int tv_record = 2131296879;
        public static int tv_reset = 2131296880;
        public static int tv_share = 2131296881;
        public static int tv_size = 2131296882;
        public static int tv_speaker = 2131296883;
        public static int tv_tex2 = 2131296884;
        public static int tv_text = 2131296885;
        public static int tv_title = 2131296886;
        public static int txt1 = 2131296887;
        public static int txt_month = 2131296888;
        public static int txt_week = 2131296889;
        public static int txt_year = 2131296890;
        public static int txtmonth = 2131296891;
        public static int txtweek = 2131296892;
        public static int txtyear = 2131296893;
        public static int use_lay = 2131296899;
        public static int view_image = 2131296901;
        public static int view_image_two = 2131296902;
        public static int viewpager = 2131296909;
        public static int webView = 2131296912;
        public static int webView1 = 2131296913;
        public static int week_lay = 2131296914;
        public static int week_select = 2131296915;
        public static int weekprice = 2131296916;
        public static int year_lay = 2131296926;
        public static int year_select = 2131296927;
        public static int yearprice = 2131296928;

        private id() {
        }
    }

    public static final class drawable {
        public static int arabic = 2131165272;
        public static int auro_record_bg = 2131165273;
        public static int back_button = 2131165276;
        public static int back_pressed = 2131165277;
        public static int back_unpressed = 2131165278;
        public static int backward_button = 2131165279;
        public static int backward_pressed = 2131165280;
        public static int backward_unpressed = 2131165281;
        public static int baseline_arrow_back_24 = 2131165282;
        public static int baseline_audiotrack_24 = 2131165283;
        public static int baseline_delete_forever_24 = 2131165284;
        public static int baseline_forward_5_24 = 2131165285;
        public static int baseline_hourglass_empty_24 = 2131165286;
        public static int baseline_insert_drive_file_24 = 2131165287;
        public static int baseline_notifications_24 = 2131165288;
        public static int baseline_pause_circle_outline_24 = 2131165289;
        public static int baseline_replay_5_24 = 2131165290;
        public static int baseline_settings_24 = 2131165291;
        public static int baseline_share_24 = 2131165292;
        public static int baseline_stop_circle_24 = 2131165293;
        public static int bg = 2131165294;
        public static int bg_1111111111111111 = 2131165295;
        public static int btm = 2131165296;
        public static int cancel_button = 2131165305;
        public static int cancel_pressed = 2131165306;
        public static int cancel_unpressed = 2131165307;
        public static int chinese = 2131165308;
        public static int cst = 2131165328;
        public static int custom_seekbar = 2131165329;
        public static int custom_seekbar_progress = 2131165330;
        public static int custom_seekbar_thumb = 2131165331;
        public static int custom_seekbar_v_b = 2131165332;
        public static int delete_btn_button = 2131165333;
        public static int delete_button = 2131165334;
        public static int delete_popup_ic = 2131165335;
        public static int delete_pressed = 2131165336;
        public static int delete_pressed_btn = 2131165337;
        public static int delete_unpressed = 2131165338;
        public static int delete_unpressed_btn = 2131165339;
        public static int done_button = 2131165345;
        public static int done_pressed = 2131165346;
        public static int done_unpressed = 2131165347;
        public static int dutch = 2131165348;
        public static int e_my_recording_ic = 2131165349;
        public static int english = 2131165350;
        public static int eo_popup_ic = 2131165351;
        public static int equalizer_bg = 2131165352;
        public static int equalizer_text_bg = 2131165353;
        public static int forward_button = 2131165354;
        public static int forward_pressed = 2131165355;
        public static int forward_unpressed = 2131165356;
        public static int french = 2131165357;
        public static int german = 2131165358;
        public static int get_premium_press = 2131165359;
        public static int get_premium_state = 2131165360;
        public static int get_premium_unpress = 2131165361;
        public static int hindi = 2131165364;
        public static int ic_launcher_background = 2131165367;
        public static int ic_launcher_foreground = 2131165368;
        public static int indonesian = 2131165377;
        public static int intro_logo_1 = 2131165378;
        public static int intro_logo_2 = 2131165379;
        public static int intro_logo_3 = 2131165380;
        public static int intro_page_1 = 2131165381;
        public static int intro_page_2 = 2131165382;
        public static int intro_page_3 = 2131165383;
        public static int italian = 2131165384;
        public static int japanese = 2131165385;
        public static int korean = 2131165386;
        public static int language_bg_select = 2131165387;
        public static int language_bg_unselected = 2131165388;
        public static int language_button = 2131165389;
        public static int language_pressed = 2131165390;
        public static int language_select = 2131165391;
        public static int language_selector = 2131165392;
        public static int language_unpressed = 2131165393;
        public static int malaysian = 2131165402;
        public static int my_recording_empty_ic = 2131165423;
        public static int my_recording_ic = 2131165424;
        public static int myrecording_bg = 2131165425;
        public static int new_premium_pressed = 2131165427;
        public static int new_premium_unpressed = 2131165428;
        public static int new_purchash_buuton_state = 2131165429;
        public static int off = 2131165442;
        public static int ok_button = 2131165443;
        public static int okay_pressed = 2131165444;
        public static int okay_unpressed = 2131165445;
        public static int on = 2131165446;
        public static int pause = 2131165447;
        public static int plan_bg = 2131165448;
        public static int play = 2131165449;
        public static int portuguese = 2131165450;
        public static int pppppp = 2131165451;
        public static int pre_bg = 2131165452;
        public static int pre_select = 2131165453;
        public static int preloader_fill = 2131165454;
        public static int preloader_unfill = 2131165455;
        public static int privacy_button = 2131165456;
        public static int privacy_pressed = 2131165457;
        public static int privacy_unpressed = 2131165458;
        public static int progress_bar = 2131165459;
        public static int punjabi = 2131165460;
        public static int record = 2131165461;
        public static int record_bg = 2131165462;
        public static int recorded_button = 2131165463;
        public static int recorded_pressed = 2131165464;
        public static int recorded_unpressed = 2131165465;
        public static int recording = 2131165466;
        public static int reset_button = 2131165467;
        public static int reset_popup_ic = 2131165468;
        public static int reset_pressed = 2131165469;
        public static int reset_unpressed = 2131165470;
        public static int rm_bg = 2131165471;
        public static int rm_bg_info = 2131165472;
        public static int russian = 2131165473;
        public static int seekbar_select = 2131165474;
        public static int seekbar_unselect = 2131165475;
        public static int select = 2131165476;
        public static int select_plan_bg = 2131165477;
        public static int setting_button = 2131165478;
        public static int setting_pressed = 2131165479;
        public static int setting_unpressed = 2131165480;
        public static int share_app_btn = 2131165481;
        public static int share_app_pressed = 2131165482;
        public static int share_app_unpressed = 2131165483;
        public static int share_button = 2131165484;
        public static int share_delete_bg = 2131165485;
        public static int share_delete_divider = 2131165486;
        public static int share_pressed = 2131165487;
        public static int share_unpressed = 2131165488;
        public static int spanish = 2131165489;
        public static int splash_bg = 2131165490;
        public static int splash_logo = 2131165491;
        public static int start = 2131165492;
        public static int stop = 2131165493;
        public static int sub_close = 2131165494;
        public static int sub_close_press = 2131165495;
        public static int sub_close_pressed_1 = 2131165496;
        public static int sub_close_state = 2131165497;
        public static int sub_close_unpressed_1 = 2131165498;
        public static int sub_dialog_close_state = 2131165499;
        public static int switch_selector = 2131165500;
        public static int thai = 2131165503;
        public static int turkish = 2131165506;
        public static int txt_done = 2131165507;
        public static int unselect = 2131165508;
        public static int use_speaker_button = 2131165509;
        public static int use_speaker_pressed = 2131165510;
        public static int use_speaker_unpressed = 2131165511;
        public static int vietnamese = 2131165512;
        public static int volume_boost_bg = 2131165513;
        public static int volume_boost_divider = 2131165514;

        private drawable() {
        }
    }

    public static final class font {
        public static int gilroy_bold = 2131230720;
        public static int gilroy_light = 2131230721;
        public static int gilroy_medium = 2131230722;
        public static int gilroy_regular = 2131230723;

        private font() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int coloracent = 2131034163;
        public static int native_ad_tag_bg = 2131034689;
        public static int native_ad_tag_text = 2131034690;
        public static int native_button_color = 2131034691;
        public static int native_button_text_color = 2131034692;
        public static int native_text_color_body = 2131034693;
        public static int native_text_color_title = 2131034694;
        public static int shimmer_color = 2131034713;
        public static int white = 2131034725;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_demo_notification = 2131492892;
        public static int activity_guide_screen = 2131492893;
        public static int activity_in_app_purchas = 2131492894;
        public static int activity_language = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_music = 2131492897;
        public static int activity_my_creation = 2131492898;
        public static int activity_privacy_policy = 2131492899;
        public static int activity_setting = 2131492900;
        public static int activity_splash = 2131492901;
        public static int activity_web = 2131492902;
        public static int banner_all = 2131492904;
        public static int connect_dialogue = 2131492907;
        public static int dialog_delete = 2131492924;
        public static int dialogue_reset = 2131492925;
        public static int main_banner = 2131492930;
        public static int main_big_native = 2131492931;
        public static int main_big_native_top_button = 2131492932;
        public static int main_small_native = 2131492933;
        public static int native_admob_big = 2131492977;
        public static int native_admob_big_button_top = 2131492978;
        public static int native_admob_small = 2131492979;
        public static int native_shimmer_big = 2131492980;
        public static int native_shimmer_big_top_button = 2131492981;
        public static int native_shimmer_small = 2131492982;
        public static int notification_layout = 2131492985;
        public static int notification_layout_three = 2131492986;
        public static int notification_layout_two = 2131492987;
        public static int purchase_dilaog = 2131493002;
        public static int record_list = 2131493003;
        public static int row_guide_screen = 2131493004;
        public static int row_language = 2131493005;
        public static int shimmer_small_all_banner_layout = 2131493010;

        private layout() {
        }
    }
}
