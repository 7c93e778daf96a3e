package com.mivavan.videocalling;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_down_call = 0x7f020026;
        public static final int slide_up_call = 0x7f020027;
        public static final int top_in = 0x7f020028;
        public static final int top_out = 0x7f020029;

        private anim() {}
    }

    public static final class color {
        public static final int black = 0x7f060039;
        public static final int colorAccent = 0x7f06004c;
        public static final int colorPrimary = 0x7f06004d;
        public static final int radiobutton = 0x7f06028f;
        public static final int secondaryTextColor = 0x7f060292;
        public static final int secondaryTextColor_dark = 0x7f060293;
        public static final int uv_pink = 0x7f0602a6;
        public static final int white = 0x7f0602a8;

        private color() {}
    }

    public static final class drawable {
        public static final int ads_network_ad_bg = 0x7f080082;
        public static final int ads_network_btn_app = 0x7f080084;
        public static final int ads_network_dialog_close = 0x7f080085;
        public static final int ads_network_ic_close = 0x7f080086;
        public static final int ads_network_intertitial_bg = 0x7f080087;
        public static final int app_icon = 0x7f0800b4;
        public static final int bg_ads = 0x7f08010a;
        public static final int bg_ads_choice = 0x7f08010b;
        public static final int bg_btn_ads = 0x7f08010e;
        public static final int bg_dialog = 0x7f080110;
        public static final int block_btn = 0x7f080111;
        public static final int btn = 0x7f080114;
        public static final int btn_ad = 0x7f080115;
        public static final int btn_border = 0x7f080117;
        public static final int call_bg = 0x7f080120;
        public static final int call_bg_icon = 0x7f080121;
        public static final int call_btn_icon = 0x7f080122;
        public static final int flag = 0x7f08013c;
        public static final int game_ad = 0x7f080148;
        public static final int ic_add_friend = 0x7f080152;
        public static final int ic_baseline_block_24 = 0x7f080154;
        public static final int ic_block_user = 0x7f080155;
        public static final int ic_call = 0x7f080158;
        public static final int ic_camera_flip = 0x7f080159;
        public static final int ic_circle_trans = 0x7f08015a;
        public static final int ic_end_call = 0x7f08015e;
        public static final int ic_female = 0x7f08015f;
        public static final int ic_friends = 0x7f080161;
        public static final int ic_game_bg = 0x7f080162;
        public static final int ic_launcher = 0x7f080165;
        public static final int ic_male = 0x7f080169;
        public static final int ic_msg_readed = 0x7f08016a;
        public static final int ic_msg_received = 0x7f08016b;
        public static final int ic_msg_sent = 0x7f08016c;
        public static final int ic_msg_unsent = 0x7f08016d;
        public static final int ic_pending = 0x7f080172;
        public static final int ic_refresh = 0x7f080174;
        public static final int ic_report_btn = 0x7f080175;
        public static final int ic_speaker_off = 0x7f080177;
        public static final int ic_speaker_on = 0x7f080178;
        public static final int ic_unmute = 0x7f08017a;
        public static final int ic_unmute_mic = 0x7f08017b;
        public static final int mute_button_background = 0x7f0801c0;
        public static final int radiobutton = 0x7f0801d5;
        public static final int report_bg = 0x7f0801d8;
        public static final int voice_button_background = 0x7f0801e8;

        private drawable() {}
    }

    public static final class font {
        public static final int font = 0x7f090000;
        public static final int font_bold = 0x7f090001;

        private font() {}
    }

    public static final class id {
        public static final int ad_app_icon = 0x7f0a004d;
        public static final int ad_body = 0x7f0a004e;
        public static final int ad_call_to_action = 0x7f0a004f;
        public static final int ad_headline = 0x7f0a0052;
        public static final int ad_image = 0x7f0a0053;
        public static final int adsClose = 0x7f0a005e;
        public static final int adsIcon = 0x7f0a0064;
        public static final int adsPlay = 0x7f0a0065;
        public static final int adsTitle = 0x7f0a0066;
        public static final int ads_close_ads_network = 0x7f0a006b;
        public static final int ads_view = 0x7f0a0070;
        public static final int bannerAds = 0x7f0a00c7;
        public static final int btnNo = 0x7f0a00e1;
        public static final int btnYes = 0x7f0a00e2;
        public static final int btn_ads_install = 0x7f0a00e3;
        public static final int callFragmentContainer = 0x7f0a00ef;
        public static final int calllay = 0x7f0a00f1;
        public static final int cameraBtn = 0x7f0a00f2;
        public static final int card = 0x7f0a00f5;
        public static final int ciUserImage = 0x7f0a0107;
        public static final int disconnnected = 0x7f0a013e;
        public static final int endCall = 0x7f0a0161;
        public static final int imgBlur = 0x7f0a01b3;
        public static final int itTv = 0x7f0a01c1;
        public static final int ivBlockUser = 0x7f0a01c5;
        public static final int layoutTop = 0x7f0a01da;
        public static final int layout_banner_ads_network = 0x7f0a01db;
        public static final int layout_bg = 0x7f0a01dc;
        public static final int layout_btn_ads_network = 0x7f0a01dd;
        public static final int layout_footer = 0x7f0a01de;
        public static final int llProfile = 0x7f0a01ef;
        public static final int loadProgress = 0x7f0a01f0;
        public static final int localGlSurfaceView = 0x7f0a01f2;
        public static final int muteBtn = 0x7f0a0237;
        public static final int native_ad_call_to_action_ads_network = 0x7f0a0241;
        public static final int native_ad_social_context_ads_network = 0x7f0a0242;
        public static final int native_ad_title_ads_network = 0x7f0a0243;
        public static final int native_icon_view_ads_network = 0x7f0a0247;
        public static final int radio = 0x7f0a027d;
        public static final int radio1 = 0x7f0a027e;
        public static final int radio2 = 0x7f0a027f;
        public static final int radio3 = 0x7f0a0280;
        public static final int ratingbar_ads_network = 0x7f0a0283;
        public static final int remoteGlSurfaceView = 0x7f0a0286;
        public static final int reportUser = 0x7f0a0288;
        public static final int rootView = 0x7f0a0297;
        public static final int submitBtn = 0x7f0a02e8;
        public static final int tvName = 0x7f0a0326;
        public static final int tvStatus = 0x7f0a032b;
        public static final int tvTimer = 0x7f0a032d;
        public static final int voiceBtn = 0x7f0a0340;
        public static final int webview_ads_close_ads_network = 0x7f0a0342;

        private id() {}
    }

    public static final class layout {
        public static final int activity_random_video_call = 0x7f0d0020;
        public static final int ads_network_custom_banner = 0x7f0d0028;
        public static final int ads_network_dialog_custom = 0x7f0d0029;
        public static final int appstore_dialog = 0x7f0d0037;
        public static final int custom_native = 0x7f0d003b;
        public static final int custom_promotion_interstitial = 0x7f0d003c;
        public static final int dialog_block_user = 0x7f0d004c;
        public static final int dialog_report = 0x7f0d0053;
        public static final int fragment_call = 0x7f0d0058;
        public static final int fragment_game_ads = 0x7f0d0059;

        private layout() {}
    }

    public static final class string {
        public static final int anonymous = 0x7f130053;
        public static final int app_name = 0x7f130054;
        public static final int blocked_successfully = 0x7f130059;
        public static final int both_friend = 0x7f13005a;
        public static final int camera_unable = 0x7f130061;
        public static final int connect = 0x7f130079;
        public static final int got_request = 0x7f1300ed;
        public static final int grant_call = 0x7f1300ee;
        public static final int no = 0x7f130156;
        public static final int report = 0x7f130167;
        public static final int unable_permission = 0x7f130175;
        public static final int user_another_call = 0x7f130176;
        public static final int user_hold = 0x7f130177;
        public static final int yes = 0x7f130178;

        private string() {}
    }

    public static final class style {
        public static final int CustomDialog = 0x7f140132;
        public static final int RatingBar = 0x7f14018a;
        public static final int Theme_LiviDating = 0x7f140262;
        public static final int btnAds = 0x7f14047f;
        public static final int btnNormalAds = 0x7f140480;

        private style() {}
    }
}
