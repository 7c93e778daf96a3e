package com.melvaren.livevideoliviapps;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060039;
        public static final int black_trans = 0x7f06003a;
        public static final int chat_inactive_text_color = 0x7f06004b;
        public static final int colorAccent = 0x7f06004c;
        public static final int colorPrimary = 0x7f06004d;
        public static final int color_offline = 0x7f06004e;
        public static final int dialog_bg = 0x7f060080;
        public static final int dialogbg = 0x7f060081;
        public static final int font_color = 0x7f060088;
        public static final int home_background = 0x7f060098;
        public static final int livi_blue = 0x7f060099;
        public static final int livi_dark_blue = 0x7f06009a;
        public static final int livi_light_blue = 0x7f06009b;
        public static final int orange = 0x7f060285;
        public static final int purple_200 = 0x7f06028e;
        public static final int radiobutton = 0x7f06028f;
        public static final int secondaryTextColor = 0x7f060292;
        public static final int secondaryTextColor_dark = 0x7f060293;
        public static final int text_secondary_color = 0x7f0602a0;
        public static final int uv_blue = 0x7f0602a3;
        public static final int uv_grey = 0x7f0602a4;
        public static final int uv_light_grey = 0x7f0602a5;
        public static final int uv_pink = 0x7f0602a6;
        public static final int video_call_btn = 0x7f0602a7;
        public static final int white = 0x7f0602a8;

        private color() {}
    }

    public static final class drawable {
        public static final int ads_network_ad_full = 0x7f080083;
        public static final int app_store_icon = 0x7f0800b5;
        public static final int arrow_forward = 0x7f080107;
        public static final int bg_app_open_ads = 0x7f08010c;
        public static final int bg_app_open_title = 0x7f08010d;
        public static final int bg_custom_ad = 0x7f08010f;
        public static final int border_line = 0x7f080112;
        public static final int border_line_dialog = 0x7f080113;
        public static final int btn = 0x7f080114;
        public static final int btn_ads = 0x7f080116;
        public static final int gradient_video_btn = 0x7f08014b;
        public static final int group_10 = 0x7f08014c;
        public static final int group_101 = 0x7f08014d;
        public static final int home_bg_1 = 0x7f08014e;
        public static final int home_bg_2 = 0x7f08014f;
        public static final int home_history_icon = 0x7f080150;
        public static final int home_user_icon = 0x7f080151;
        public static final int ic_avtar_male = 0x7f080153;
        public static final int ic_blocklist = 0x7f080156;
        public static final int ic_btn_video = 0x7f080157;
        public static final int ic_close = 0x7f08015c;
        public static final int ic_close_btn = 0x7f08015d;
        public static final int ic_forward = 0x7f080160;
        public static final int ic_icon_video = 0x7f080163;
        public static final int ic_privacy_icon = 0x7f080173;
        public static final int ic_share_icon = 0x7f080176;
        public static final int ic_star_icon = 0x7f080179;
        public static final int ic_video_call = 0x7f08017c;
        public static final int img_intro = 0x7f08017d;
        public static final int intro2_female_icon = 0x7f08017e;
        public static final int intro2_female_icon_select = 0x7f08017f;
        public static final int intro2_img = 0x7f080180;
        public static final int intro2_male_icon = 0x7f080181;
        public static final int intro2_male_icon_select = 0x7f080182;
        public static final int intro_1_img = 0x7f080183;
        public static final int intro_round_blue_bg = 0x7f080184;
        public static final int intro_round_blue_bg2222 = 0x7f080185;
        public static final int intro_round_light_blue_bg = 0x7f080186;
        public static final int intro_round_white_bg = 0x7f080187;
        public static final int map_bg = 0x7f080190;
        public static final int no_internet_img = 0x7f0801c2;
        public static final int pop_up_black_bg_round = 0x7f0801cf;
        public static final int pop_up_blue_bg = 0x7f0801d0;
        public static final int pop_up_blue_bg_round = 0x7f0801d1;
        public static final int pop_up_bottom_bg = 0x7f0801d2;
        public static final int pop_up_pink_bg_round = 0x7f0801d3;
        public static final int pop_up_white_bg = 0x7f0801d4;
        public static final int rate_img = 0x7f0801d6;
        public static final int recallvideo_btn = 0x7f0801d7;
        public static final int setting_btn = 0x7f0801d9;
        public static final int setting_btn2 = 0x7f0801da;
        public static final int splash_icon = 0x7f0801de;
        public static final int suggestion_img = 0x7f0801e1;
        public static final int term = 0x7f0801e2;
        public static final int term_of_use = 0x7f0801e3;
        public static final int uv_back = 0x7f0801e7;

        private drawable() {}
    }

    public static final class font {
        public static final int lato_bold = 0x7f090002;
        public static final int lato_regular = 0x7f090003;

        private font() {}
    }

    public static final class id {
        public static final int Ad_Layout = 0x7f0a0001;
        public static final int actionExitApp = 0x7f0a0034;
        public static final int actionRetry = 0x7f0a0035;
        public static final int ad_app_icon = 0x7f0a004d;
        public static final int ad_body = 0x7f0a004e;
        public static final int ad_call_to_action = 0x7f0a004f;
        public static final int ad_headline = 0x7f0a0052;
        public static final int ad_image = 0x7f0a0053;
        public static final int adsContainer = 0x7f0a005f;
        public static final int adsContainerBanner = 0x7f0a0060;
        public static final int adsContainerBannerExit = 0x7f0a0061;
        public static final int adsContainerExit = 0x7f0a0062;
        public static final int adsContainerNativeBanner = 0x7f0a0063;
        public static final int adsContainer_native_banner = 0x7f0a0054;
        public static final int ads_banner = 0x7f0a0067;
        public static final int ads_btn = 0x7f0a0068;
        public static final int ads_btn_layout = 0x7f0a0069;
        public static final int ads_close = 0x7f0a006a;
        public static final int ads_close_ads_network = 0x7f0a006b;
        public static final int ads_content = 0x7f0a006c;
        public static final int ads_icon = 0x7f0a006d;
        public static final int ads_play = 0x7f0a006e;
        public static final int ads_title = 0x7f0a006f;
        public static final int adslay = 0x7f0a0071;
        public static final int adslayout = 0x7f0a0072;
        public static final int age1 = 0x7f0a0073;
        public static final int age2 = 0x7f0a0074;
        public static final int age3 = 0x7f0a0075;
        public static final int age4 = 0x7f0a0076;
        public static final int animationView = 0x7f0a00a8;
        public static final int appIcon = 0x7f0a00ab;
        public static final int appOpenClose = 0x7f0a00ac;
        public static final int belowlayout = 0x7f0a00d0;
        public static final int btnAgree = 0x7f0a00de;
        public static final int btnCont = 0x7f0a00df;
        public static final int btnContinue = 0x7f0a00e0;
        public static final int btn_ads_install = 0x7f0a00e3;
        public static final int btn_no = 0x7f0a00e5;
        public static final int btn_yes = 0x7f0a00e6;
        public static final int cardContainer = 0x7f0a00f6;
        public static final int cardContainerExit = 0x7f0a00f7;
        public static final int card_icon = 0x7f0a00f8;
        public static final int cbPolicy = 0x7f0a00fa;
        public static final int cbTerms = 0x7f0a00fb;
        public static final int closeBtn = 0x7f0a0108;
        public static final int close_btn = 0x7f0a010e;
        public static final int close_exit = 0x7f0a010f;
        public static final int container = 0x7f0a0117;
        public static final int dTitle = 0x7f0a0128;
        public static final int edt1 = 0x7f0a0150;
        public static final int edt2 = 0x7f0a0151;
        public static final int edt3 = 0x7f0a0152;
        public static final int edt4 = 0x7f0a0153;
        public static final int edt44 = 0x7f0a0154;
        public static final int edt5 = 0x7f0a0155;
        public static final int edt6 = 0x7f0a0156;
        public static final int edt7 = 0x7f0a0157;
        public static final int edt8 = 0x7f0a0158;
        public static final int female = 0x7f0a0171;
        public static final int female_img = 0x7f0a0172;
        public static final int fragmentContainer = 0x7f0a0183;
        public static final int head = 0x7f0a0198;
        public static final int header = 0x7f0a0199;
        public static final int home = 0x7f0a019e;
        public static final int hometext = 0x7f0a01a0;
        public static final int iinmg = 0x7f0a01a9;
        public static final int img = 0x7f0a01ad;
        public static final int img1 = 0x7f0a01ae;
        public static final int img2 = 0x7f0a01af;
        public static final int img3 = 0x7f0a01b0;
        public static final int img4 = 0x7f0a01b1;
        public static final int img5 = 0x7f0a01b2;
        public static final int inmg = 0x7f0a01b8;
        public static final int intro1 = 0x7f0a01bb;
        public static final int intro2 = 0x7f0a01bc;
        public static final int intro3 = 0x7f0a01bd;
        public static final int ivBack = 0x7f0a01c4;
        public static final int ivCall = 0x7f0a01c6;
        public static final int ivGame1 = 0x7f0a01c7;
        public static final int ivGame2 = 0x7f0a01c8;
        public static final int ivHistory = 0x7f0a01c9;
        public static final int ivProfile = 0x7f0a01ca;
        public static final int ivUnblock = 0x7f0a01cb;
        public static final int ivVideoCall = 0x7f0a01cc;
        public static final int jj = 0x7f0a01cd;
        public static final int last_name = 0x7f0a01d1;
        public static final int lay = 0x7f0a01d2;
        public static final int layAdsBanner = 0x7f0a01d3;
        public static final int layAppStore = 0x7f0a01d4;
        public static final int lay_ads_banner = 0x7f0a01d7;
        public static final int laymain = 0x7f0a01d5;
        public static final int layout = 0x7f0a01d6;
        public static final int layoutText = 0x7f0a01d8;
        public static final int layoutTitleTop = 0x7f0a01d9;
        public static final int layoutTop = 0x7f0a01da;
        public static final int layout_bg = 0x7f0a01dc;
        public static final int layout_btn_ads_network = 0x7f0a01dd;
        public static final int layout_footer = 0x7f0a01de;
        public static final int layout_header = 0x7f0a01df;
        public static final int llBlocklist = 0x7f0a01eb;
        public static final int llFooter = 0x7f0a01ec;
        public static final int llGameLayout = 0x7f0a01ed;
        public static final int llHeader = 0x7f0a01ee;
        public static final int ll_blocklist = 0x7f0a01e0;
        public static final int loadProgress = 0x7f0a01f0;
        public static final int loader = 0x7f0a01f1;
        public static final int main_lay = 0x7f0a01f5;
        public static final int male = 0x7f0a01f7;
        public static final int male_img = 0x7f0a01f8;
        public static final int name = 0x7f0a0238;
        public static final int nativeAdLayout = 0x7f0a023d;
        public static final int native_ad_call_to_action_ads_network = 0x7f0a0241;
        public static final int native_ad_social_context_ads_network = 0x7f0a0242;
        public static final int native_ad_title_ads_network = 0x7f0a0243;
        public static final int native_icon_view_ads_network = 0x7f0a0247;
        public static final int nnn = 0x7f0a0252;
        public static final int no = 0x7f0a0253;
        public static final int okbtn = 0x7f0a025d;
        public static final int privacy = 0x7f0a0278;
        public static final int profileImage = 0x7f0a0279;
        public static final int progressBar = 0x7f0a027a;
        public static final int rateUs = 0x7f0a0284;
        public static final int rate_us = 0x7f0a0281;
        public static final int rating = 0x7f0a0282;
        public static final int ratingbar_ads_network = 0x7f0a0283;
        public static final int rrr = 0x7f0a029a;
        public static final int rvFooter = 0x7f0a029b;
        public static final int rvGameTwo = 0x7f0a029c;
        public static final int rvHistory = 0x7f0a029d;
        public static final int rvList = 0x7f0a029e;
        public static final int set_text = 0x7f0a02b8;
        public static final int setting_icon = 0x7f0a02b9;
        public static final int shareapp = 0x7f0a02ba;
        public static final int termofuse = 0x7f0a02fa;
        public static final int title = 0x7f0a030e;
        public static final int title2 = 0x7f0a030f;
        public static final int titlelayout = 0x7f0a0312;
        public static final int top_img = 0x7f0a0316;
        public static final int tvDate = 0x7f0a0323;
        public static final int tvDuration = 0x7f0a0324;
        public static final int tvHeading = 0x7f0a0325;
        public static final int tvName = 0x7f0a0326;
        public static final int tvNoHistory = 0x7f0a0327;
        public static final int tvNotFound = 0x7f0a0328;
        public static final int tvPolicy = 0x7f0a0329;
        public static final int tvReason = 0x7f0a032a;
        public static final int tvTerms = 0x7f0a032c;
        public static final int txtConti = 0x7f0a032f;
        public static final int txtTimer = 0x7f0a032e;
        public static final int viewPager = 0x7f0a0337;
        public static final int webview = 0x7f0a0341;
        public static final int webview_ads_close_ads_network = 0x7f0a0342;
        public static final int yes = 0x7f0a0353;

        private id() {}
    }

    public static final class layout {
        public static final int activity_app_intro_livi = 0x7f0d001c;
        public static final int activity_exit_livi = 0x7f0d001d;
        public static final int activity_privacy = 0x7f0d001e;
        public static final int activity_privacy2_livi = 0x7f0d001f;
        public static final int activity_setting_livi = 0x7f0d0021;
        public static final int activity_splash_livi = 0x7f0d0022;
        public static final int activity_sub_fragment_livi = 0x7f0d0023;
        public static final int activity_termofuse2_livi = 0x7f0d0024;
        public static final int ads_network_promotion_banner_livi = 0x7f0d002a;
        public static final int dialog_custom_app_open_livi = 0x7f0d004d;
        public static final int dialog_no_internet_livi = 0x7f0d004e;
        public static final int dialog_policy = 0x7f0d004f;
        public static final int dialog_progress_livi = 0x7f0d0050;
        public static final int dialog_promotion_ads_livi = 0x7f0d0051;
        public static final int dialog_rate_us_livi = 0x7f0d0052;
        public static final int dialog_suggestion_livi = 0x7f0d0054;
        public static final int fragment_block_livi = 0x7f0d0057;
        public static final int fragment_history_livi = 0x7f0d005a;
        public static final int fragment_re_call_livi = 0x7f0d005b;
        public static final int item_block_user_livi = 0x7f0d0076;
        public static final int item_history_livi = 0x7f0d0077;
        public static final int livi_appstore_intertitial = 0x7f0d0078;
        public static final int livi_extra = 0x7f0d0079;
        public static final int livi_home_frag = 0x7f0d007a;
        public static final int livi_intro_adpter = 0x7f0d007b;
        public static final int promotion_interstitial_livi = 0x7f0d00ce;
        public static final int promotion_native_livi = 0x7f0d00cf;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_background = 0x7f100001;
        public static final int ic_launcher_foreground = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;

        private mipmap() {}
    }

    public static final class raw {
        public static final int notification_sound = 0x7f120001;
        public static final int page_loader = 0x7f120003;
        public static final int reconnect = 0x7f120004;

        private raw() {}
    }

    public static final class string {
        public static final int already_rated = 0x7f130051;
        public static final int app_name = 0x7f130054;
        public static final int app_name_open = 0x7f130055;
        public static final int block_user_not_found = 0x7f130058;
        public static final int com_crashlytics_android_build_id = 0x7f130066;
        public static final int cont_open = 0x7f13007a;
        public static final int default_web_client_id = 0x7f13007c;
        public static final int error_no_internet = 0x7f130080;
        public static final int gcm_defaultSenderId = 0x7f1300e8;
        public static final int google_api_key = 0x7f1300e9;
        public static final int google_app_id = 0x7f1300ea;
        public static final int google_crash_reporting_api_key = 0x7f1300eb;
        public static final int google_storage_bucket = 0x7f1300ec;
        public static final int history_not_found = 0x7f1300f0;
        public static final int intro_heading_1 = 0x7f1300f2;
        public static final int intro_heading_2 = 0x7f1300f3;
        public static final int intro_heading_3 = 0x7f1300f4;
        public static final int no_internet = 0x7f130157;
        public static final int no_internet_connection = 0x7f130158;
        public static final int privacy_policy = 0x7f130165;
        public static final int project_id = 0x7f130166;
        public static final int txt_block_user = 0x7f130171;
        public static final int txt_blocklist = 0x7f130172;
        public static final int txt_friend_request = 0x7f130173;
        public static final int txt_history = 0x7f130174;

        private string() {}
    }

    public static final class style {
        public static final int NormalText = 0x7f14017b;
        public static final int Theme_LiviDating = 0x7f140262;
        public static final int appButton = 0x7f14047d;
        public static final int appRatingBar = 0x7f14047e;
        public static final int btnAds = 0x7f14047f;
        public static final int btnNormalAds = 0x7f140480;

        private style() {}
    }
}
