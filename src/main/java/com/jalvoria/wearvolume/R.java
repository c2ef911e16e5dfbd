package com.jalvoria.wearvolume;

public final class R {
	public static final class attr {
		public static final int cameraBearing = 0x7f010001;
		public static final int cameraTargetLat = 0x7f010002;
		public static final int cameraTargetLng = 0x7f010003;
		public static final int cameraTilt = 0x7f010004;
		public static final int cameraZoom = 0x7f010005;
		public static final int mapType = 0x7f010000;
		public static final int uiCompass = 0x7f010006;
		public static final int uiRotateGestures = 0x7f010007;
		public static final int uiScrollGestures = 0x7f010008;
		public static final int uiTiltGestures = 0x7f010009;
		public static final int uiZoomControls = 0x7f01000a;
		public static final int uiZoomGestures = 0x7f01000b;
		public static final int useViewLifecycle = 0x7f01000c;
		public static final int zOrderOnTop = 0x7f01000d;
	}
	public static final class color {
		public static final int common_action_bar_splitter = 0x7f040000;
		public static final int common_signin_btn_dark_text_default = 0x7f040001;
		public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
		public static final int common_signin_btn_dark_text_focused = 0x7f040003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f040004;
		public static final int common_signin_btn_default_background = 0x7f040005;
		public static final int common_signin_btn_light_text_default = 0x7f040006;
		public static final int common_signin_btn_light_text_disabled = 0x7f040007;
		public static final int common_signin_btn_light_text_focused = 0x7f040008;
		public static final int common_signin_btn_light_text_pressed = 0x7f040009;
		public static final int common_signin_btn_text_dark = 0x7f04000d;
		public static final int common_signin_btn_text_light = 0x7f04000e;
		public static final int contrast = 0x7f04000a;
		public static final int main = 0x7f04000b;
		public static final int secondary = 0x7f04000c;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
		public static final int icon_size = 0x7f060002;
	}
	public static final class drawable {
		public static final int background = 0x7f020000;
		public static final int common_signin_btn_icon_dark = 0x7f020001;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020002;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020003;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020004;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020005;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020006;
		public static final int common_signin_btn_icon_focus_light = 0x7f020007;
		public static final int common_signin_btn_icon_light = 0x7f020008;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020009;
		public static final int common_signin_btn_icon_normal_light = 0x7f02000a;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02000b;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02000c;
		public static final int common_signin_btn_text_dark = 0x7f02000d;
		public static final int common_signin_btn_text_disabled_dark = 0x7f02000e;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02000f;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020010;
		public static final int common_signin_btn_text_disabled_light = 0x7f020011;
		public static final int common_signin_btn_text_focus_dark = 0x7f020012;
		public static final int common_signin_btn_text_focus_light = 0x7f020013;
		public static final int common_signin_btn_text_light = 0x7f020014;
		public static final int common_signin_btn_text_normal_dark = 0x7f020015;
		public static final int common_signin_btn_text_normal_light = 0x7f020016;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020017;
		public static final int common_signin_btn_text_pressed_light = 0x7f020018;
		public static final int ic_action_device_access_volume_on = 0x7f020019;
		public static final int ic_launcher = 0x7f02001a;
		public static final int ic_notif_volume = 0x7f02001b;
		public static final int ic_plusone_medium_off_client = 0x7f02001c;
		public static final int ic_plusone_small_off_client = 0x7f02001d;
		public static final int ic_plusone_standard_off_client = 0x7f02001e;
		public static final int ic_plusone_tall_off_client = 0x7f02001f;
		public static final int powered_by_google_dark = 0x7f020020;
		public static final int powered_by_google_light = 0x7f020021;
	}
	public static final class id {
		public static final int hybrid = 0x7f050004;
		public static final int imageButtonMinus = 0x7f050006;
		public static final int imageButtonPlus = 0x7f050005;
		public static final int none = 0x7f050000;
		public static final int normal = 0x7f050001;
		public static final int satellite = 0x7f050002;
		public static final int terrain = 0x7f050003;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}
	public static final class layout {
		public static final int activity_volume = 0x7f0a0000;
	}
	public static final class string {
		public static final int app_name = 0x7f080000;
		public static final int auth_client_needs_enabling_title = 0x7f080026;
		public static final int auth_client_needs_installation_title = 0x7f080027;
		public static final int auth_client_needs_update_title = 0x7f080028;
		public static final int auth_client_play_services_err_notification_msg = 0x7f080029;
		public static final int auth_client_requested_by_msg = 0x7f08002a;
		public static final int auth_client_using_bad_version_title = 0x7f08002b;
		public static final int common_google_play_services_enable_button = 0x7f080001;
		public static final int common_google_play_services_enable_text = 0x7f080002;
		public static final int common_google_play_services_enable_title = 0x7f080003;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f080004;
		public static final int common_google_play_services_install_button = 0x7f080005;
		public static final int common_google_play_services_install_text_phone = 0x7f080006;
		public static final int common_google_play_services_install_text_tablet = 0x7f080007;
		public static final int common_google_play_services_install_title = 0x7f080008;
		public static final int common_google_play_services_invalid_account_text = 0x7f080009;
		public static final int common_google_play_services_invalid_account_title = 0x7f08000a;
		public static final int common_google_play_services_needs_enabling_title = 0x7f08000b;
		public static final int common_google_play_services_network_error_text = 0x7f08000c;
		public static final int common_google_play_services_network_error_title = 0x7f08000d;
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f08000e;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f08000f;
		public static final int common_google_play_services_notification_ticker = 0x7f080010;
		public static final int common_google_play_services_unknown_issue = 0x7f080011;
		public static final int common_google_play_services_unsupported_date_text = 0x7f080012;
		public static final int common_google_play_services_unsupported_text = 0x7f080013;
		public static final int common_google_play_services_unsupported_title = 0x7f080014;
		public static final int common_google_play_services_update_button = 0x7f080015;
		public static final int common_google_play_services_update_text = 0x7f080016;
		public static final int common_google_play_services_update_title = 0x7f080017;
		public static final int common_signin_button_text = 0x7f080018;
		public static final int common_signin_button_text_long = 0x7f080019;
		public static final int notif_launch_content = 0x7f08001a;
		public static final int notif_launch_title = 0x7f08001b;
		public static final int pref_desc_enable_notification_listener = 0x7f08001c;
		public static final int pref_desc_launch_app = 0x7f08001d;
		public static final int pref_desc_select_watched = 0x7f08001e;
		public static final int pref_enable_notification_listener = 0x7f08001f;
		public static final int pref_key_enable_notification_listener = 0x7f080020;
		public static final int pref_key_launch_app = 0x7f080021;
		public static final int pref_key_select_watched = 0x7f080022;
		public static final int pref_select_watched = 0x7f080023;
		public static final int pref_title_launch_app = 0x7f080024;
		public static final int service_name = 0x7f080025;
	}
	public static final class style {
		public static final int AppTheme = 0x7f090000;
	}
	public static final class xml {
		public static final int android_wear_micro_apk = 0x7f030000;
		public static final int prefs = 0x7f030001;
	}
	public static final class styleable {
		public static final int[] MapAttrs = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
	}
}
