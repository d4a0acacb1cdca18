package com.privolin.game.q2.qtzlibrary;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}
        public static final int font = 2130968844;
        public static final int fontProviderAuthority = 2130968847;
        public static final int fontProviderCerts = 2130968848;
        public static final int fontProviderFetchStrategy = 2130968849;
        public static final int fontProviderFetchTimeout = 2130968850;
        public static final int fontProviderPackage = 2130968851;
        public static final int fontProviderQuery = 2130968852;
        public static final int fontStyle = 2130968854;
        public static final int fontWeight = 2130968856;
    }

    public static final class bool {
        private bool() {}
		public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}
		public static final int notification_action_color_filter = 2131099865;
		public static final int notification_icon_bg_color = 2131099866;
		public static final int notification_material_background_media_default_color = 2131099867;
		public static final int primary_text_default_material_dark = 2131099872;
		public static final int ripple_material_light = 2131099877;
		public static final int secondary_text_default_material_dark = 2131099878;
		public static final int secondary_text_default_material_light = 2131099879;
    }

	public static final class dimen {
		private dimen() {}
		public static final int compat_button_inset_horizontal_material = 2131165267;
		public static final int compat_button_inset_vertical_material = 2131165268;
		public static final int compat_button_padding_horizontal_material = 2131165269;
		public static final int compat_button_padding_vertical_material = 2131165270;
		public static final int compat_control_corner_material = 2131165271;
		public static final int notification_action_icon_size = 2131165444;
		public static final int notification_action_text_size = 2131165445;
		public static final int notification_big_circle_margin = 2131165446;
		public static final int notification_content_margin_start = 2131165447;
		public static final int notification_large_icon_height = 2131165448;
		public static final int notification_large_icon_width = 2131165449;
		public static final int notification_main_column_padding_top = 2131165450;
		public static final int notification_media_narrow_margin = 2131165451;
		public static final int notification_right_icon_size = 2131165452;
		public static final int notification_right_side_padding_top = 2131165453;
		public static final int notification_small_icon_background_padding = 2131165454;
		public static final int notification_small_icon_size_as_large = 2131165455;
		public static final int notification_subtext_size = 2131165456;
		public static final int notification_top_pad = 2131165457;
		public static final int notification_top_pad_large_text = 2131165458;
	}
    
    public static final class drawable {
        private drawable() {}
		public static final int ic_launcher = 2131230822;
		public static final int notification_action_background = 2131231167;
		public static final int notification_bg = 2131231168;
		public static final int notification_bg_low = 2131231169;
		public static final int notification_bg_low_normal = 2131231170;
		public static final int notification_bg_low_pressed = 2131231171;
		public static final int notification_bg_normal = 2131231172;
		public static final int notification_bg_normal_pressed = 2131231173;
		public static final int notification_icon_background = 2131231174;
		public static final int notification_template_icon_bg = 2131231175;
		public static final int notification_template_icon_low_bg = 2131231176;
		public static final int notification_tile_bg = 2131231177;
		public static final int notify_panel_notification_icon_bg = 2131231178;

	}


    public static final class string {
        private string() {}

        public static final int app_name = 2131623964;
        public static final int status_bar_notification_info_overflow = 2131624275;
    }

    public static final class id {
        private id() {}

		public static final int action_container = 2131296324;
		public static final int action_divider = 2131296326;
		public static final int action_image = 2131296327;
		public static final int action_text = 2131296333;
		public static final int actions = 2131296334;
		public static final int async = 2131296340;
		public static final int blocking = 2131296345;
		public static final int cancel_action = 2131296351;
		public static final int chronometer = 2131296358;
		public static final int end_padder = 2131296379;
		public static final int forever = 2131296393;
		public static final int icon = 2131296400;
		public static final int icon_group = 2131296401;
		public static final int info = 2131296405;
		public static final int italic = 2131296406;
		public static final int line1 = 2131296433;
		public static final int line3 = 2131296434;
		public static final int media_actions = 2131296459;
		public static final int normal = 2131297041;
		public static final int notification_background = 2131297042;
		public static final int notification_main_column = 2131297043;
		public static final int notification_main_column_container = 2131297044;
		public static final int right_icon = 2131297067;
		public static final int right_side = 2131297068;
		public static final int status_bar_latest_event_content = 2131297108;
		public static final int text = 2131297133;
		public static final int text2 = 2131297134;
		public static final int time = 2131297138;
		public static final int title = 2131297139;

		public static final int action0 = 2131296316;
	}

    public static final class integer {
		private integer() {}
		public static final int cancel_button_image_alpha = 2131361794;
		public static final int status_bar_notification_info_maxnum = 2131361796;
    }

	public static final class layout {
		private layout() {}
		public static final int notification_action = 2131493020;
		public static final int notification_media_action = 2131493022;
		public static final int notification_media_cancel_action = 2131493023;
		public static final int notification_template_big_media = 2131493024;
		public static final int notification_template_big_media_custom = 2131493025;
		public static final int notification_template_big_media_narrow = 2131493026;
		public static final int notification_template_big_media_narrow_custom = 2131493027;
		public static final int notification_template_custom_big = 2131493028;
		public static final int notification_template_icon_group = 2131493029;
		public static final int notification_template_lines_media = 2131493030;
		public static final int notification_template_media = 2131493031;
		public static final int notification_template_media_custom = 2131493032;
		public static final int notification_template_part_chronometer = 2131493033;
		public static final int notification_template_part_time = 2131493034;

		public static final int notification_action_tombstone = 2131493021;
	}

	public static final class raw {
		private raw() {}
		public static final int bdspeech_recognition_cancel = 2131558400;
		public static final int bdspeech_recognition_error = 2131558401;
		public static final int bdspeech_recognition_start = 2131558402;
		public static final int bdspeech_recognition_success = 2131558403;
		public static final int bdspeech_speech_end = 2131558404;
	}

	public static final class style {
        private style() {}
		public static final int AppBaseTheme = 2131689480;
		public static final int AppTheme = 2131689481;
		public static final int TextAppearance_Compat_Notification = 2131689755;
		public static final int TextAppearance_Compat_Notification_Info = 2131689756;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131689757;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131689758;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689759;
		public static final int TextAppearance_Compat_Notification_Media = 2131689760;
		public static final int TextAppearance_Compat_Notification_Time = 2131689761;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131689762;
		public static final int TextAppearance_Compat_Notification_Title = 2131689763;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131689764;
		public static final int Widget_Compat_NotificationActionContainer = 2131689885;
		public static final int Widget_Compat_NotificationActionText = 2131689886;
	}

	public static final class styleable {
		private styleable() {}

		public static final int[] FontFamily = {
				2130968847, 2130968848, 2130968849, 2130968850,
				2130968851, 2130968852, 2130968853
		};

		public static final int[] FontFamilyFont = {
				16844082, 16844083, 16844095,
				16844143, 16844144,
				2130968844, 2130968854, 2130968855,
				2130968856, 2130969480
		};

		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int FontFamily_fontProviderSystemFontFamily = 6;
	}

	public static final class xml {
		private xml() {}
		public static final int network_security_config = 2131820546;
    }
}
