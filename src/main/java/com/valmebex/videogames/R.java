package com.valmebex.videogames;

public final class R {
    public static final class anim {
        public static final int anim_cascade = 2130968576;
        public static final int fade = 2130968577;
        public static final int layout_animation_list = 2130968578;
        public static final int layout_grid_fade = 2130968579;
        public static final int layout_wave_scale = 2130968580;
        public static final int wave_scale = 2130968581;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130771968;
        public static final int cardCornerRadius = 2130771969;
        public static final int cardElevation = 2130771970;
        public static final int cardMaxElevation = 2130771971;
        public static final int cardPreventCornerOverlap = 2130771973;
        public static final int cardUseCompatPadding = 2130771972;
        public static final int contentPadding = 2130771974;
        public static final int contentPaddingBottom = 2130771978;
        public static final int contentPaddingLeft = 2130771975;
        public static final int contentPaddingRight = 2130771976;
        public static final int contentPaddingTop = 2130771977;
    }

    public static final class bool {
        public static final int appirator_test_mode = 2131296256;
        public static final int isTablet = 2131296257;
        public static final int showNewslikeTablet = 2131296258;
    }

    public static final class color {
        public static final int appirator_button_end_color = 2131361793;
        public static final int appirator_button_start_color = 2131361792;
        public static final int appirator_button_text_color = 2131361794;
        public static final int cardview_dark_background = 2131361796;
        public static final int cardview_light_background = 2131361795;
        public static final int cardview_shadow_end_color = 2131361798;
        public static final int cardview_shadow_start_color = 2131361797;
        public static final int general_blue = 2131361799;
        public static final int general_blue_semi_transparent = 2131361800;
        public static final int list_divider = 2131361802;
        public static final int second_blue = 2131361801;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131492867;
        public static final int activity_vertical_margin = 2131492868;
        public static final int cardview_compat_inset_shadow = 2131492866;
        public static final int cardview_default_elevation = 2131492865;
        public static final int cardview_default_radius = 2131492864;
    }

    public static final class drawable {
        public static final int appwidget_dark_bg_focused = 2130837505;
        public static final int bg_drawer_lines = 2130837506;
        public static final int bg_drawer_lines2 = 2130837507;
        public static final int bg_titles = 2130837508;
        public static final int button_appirator = 2130837509;
        public static final int custom_action_bar_striped_bg = 2130837510;
        public static final int general_bg = 2130837511;
        public static final int general_bg_striped = 2130837512;
        public static final int grid_selector = 2130837513;
        public static final int ic_action_error = 2130837515;
        public static final int ic_action_search = 2130837516;
        public static final int ic_actiontrip = 2130837517;
        public static final int ic_analog_addiction = 2130837518;
        public static final int ic_andriasang = 2130837519;
        public static final int ic_attackofthefanboy = 2130837520;
        public static final int ic_bluesnews = 2130837523;
        public static final int ic_den_of_geek = 2130837534;
        public static final int ic_dsogaming = 2130837535;
        public static final int ic_edge = 2130837536;
        public static final int ic_egmnow = 2130837537;
        public static final int ic_electropixel = 2130837538;
        public static final int ic_epicslash = 2130837540;
        public static final int ic_eurogamer = 2130837541;
        public static final int ic_fraggednation = 2130837544;
        public static final int ic_g4 = 2130837545;
        public static final int ic_gamasutra = 2130837546;
        public static final int ic_game_watcher = 2130837547;
        public static final int ic_gameinformer = 2130837548;
        public static final int ic_gamenewshq = 2130837549;
        public static final int ic_gamerant = 2130837550;
        public static final int ic_gamesindustry = 2130837551;
        public static final int ic_gamespot = 2130837552;
        public static final int ic_gamesradar = 2130837553;
        public static final int ic_gametrailers = 2130837554;
        public static final int ic_gamingbolt = 2130837555;
        public static final int ic_gengame = 2130837557;
        public static final int ic_giantbomb = 2130837558;
        public static final int ic_godisageek = 2130837559;
        public static final int ic_gta = 2130837560;
        public static final int ic_ign = 2130837561;
        public static final int ic_indiegamereviewer = 2130837562;
        public static final int ic_joystiq = 2130837563;
        public static final int ic_kotaku = 2130837565;
        public static final int ic_launcher = 2130837570;
        public static final int ic_magicbox = 2130837579;
        public static final int ic_majornelson = 2130837580;
        public static final int ic_masonicgamer = 2130837581;
        public static final int ic_massively = 2130837582;
        public static final int ic_menu_add = 2130837583;
        public static final int ic_menu_gallery = 2130837584;
        public static final int ic_menu_info_details = 2130837585;
        public static final int ic_menu_moreoverflow_normal_holo_dark = 2130837586;
        public static final int ic_menu_notifications = 2130837587;
        public static final int ic_menu_preferences = 2130837588;
        public static final int ic_menu_search_holo_dark = 2130837589;
        public static final int ic_menu_share = 2130837590;
        public static final int ic_menu_view = 2130837591;
        public static final int ic_metacritic = 2130837593;
        public static final int ic_mmoreporter = 2130837594;
        public static final int ic_mmorpg = 2130837595;
        public static final int ic_mognation = 2130837596;
        public static final int ic_mynintendonews = 2130837597;
        public static final int ic_n4g = 2130837598;
        public static final int ic_nintendo = 2130837600;
        public static final int ic_nintendolife = 2130837601;
        public static final int ic_nintendoofficialmagazine = 2130837602;
        public static final int ic_operationsports = 2130837604;
        public static final int ic_oxm = 2130837606;
        public static final int ic_pcgamer = 2130837607;
        public static final int ic_playerattack = 2130837609;
        public static final int ic_playstation_magazine = 2130837610;
        public static final int ic_playstationblog = 2130837611;
        public static final int ic_playstationlifestyle = 2130837612;
        public static final int ic_ps3hax = 2130837613;
        public static final int ic_psxextreme = 2130837614;
        public static final int ic_pushstartselect = 2130837615;
        public static final int ic_rev3games = 2130837616;
        public static final int ic_rockpapershotgun = 2130837617;
        public static final int ic_rpggamer = 2130837619;
        public static final int ic_shacknews = 2130837621;
        public static final int ic_siliconera = 2130837622;
        public static final int ic_slashgear = 2130837623;
        public static final int ic_social_share = 2130837624;
        public static final int ic_strategy_informer = 2130837628;
        public static final int ic_thisismyjoystick = 2130837630;
        public static final int ic_title2 = 2130837632;
        public static final int ic_toucharcade = 2130837633;
        public static final int ic_truearchievements = 2130837634;
        public static final int ic_up = 2130837635;
        public static final int ic_vg247 = 2130837636;
        public static final int ic_vgchartz = 2130837637;
        public static final int ic_vgleaks = 2130837638;
        public static final int ic_vgu = 2130837639;
        public static final int ic_videogamer = 2130837640;
        public static final int ic_xbox360archievements = 2130837648;
        public static final int list_divider = 2130837649;
        public static final int logo = 2130837650;
        public static final int logo2 = 2130837651;
        public static final int resources_number_area = 2130837652;
        public static final int widget_img_border = 2130837659;
    }

    public static final class id {
        public static final int a_More = 2131623960;
        public static final int adView = 2131623938;
        public static final int appirater_cancel_button = 2131623942;
        public static final int appirater_message_area = 2131623939;
        public static final int appirater_rate_button = 2131623940;
        public static final int appirater_rate_later_button = 2131623941;
        public static final int card_view = 2131623954;
        public static final int connection_advice = 2131623949;
        public static final int container = 2131623943;
        public static final int expanded_image = 2131623945;
        public static final int fr_news = 2131623937;
        public static final int fr_sites = 2131623936;
        public static final int go_web = 2131623963;
        public static final int menu_search = 2131623964;
        public static final int more_rss = 2131623961;
        public static final int news_gv = 2131623944;
        public static final int news_list = 2131623947;
        public static final int news_total = 2131623948;
        public static final int progressBar = 2131623951;
        public static final int progressPercent = 2131623952;
        public static final int rss_item_date = 2131623957;
        public static final int rss_item_image = 2131623955;
        public static final int rss_item_link = 2131623953;
        public static final int rss_item_text = 2131623956;
        public static final int rss_item_title = 2131623946;
        public static final int rss_item_webpage = 2131623950;
        public static final int share = 2131623959;
        public static final int tips = 2131623962;
        public static final int widget_img = 2131623958;
    }

    public static final class integer {
        public static final int appirator_days_before_reminding = 2131230723;
        public static final int appirator_days_until_prompt = 2131230720;
        public static final int appirator_events_until_prompt = 2131230722;
        public static final int appirator_launches_until_prompt = 2131230721;
        public static final int grid_sites_columns = 2131230724;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_more_rss = 2130903041;
        public static final int activity_news = 2130903042;
        public static final int activity_rss_item = 2130903043;
        public static final int appirater = 2130903044;
        public static final int fragment_grid_sites = 2130903045;
        public static final int fragment_more_rss_form = 2130903046;
        public static final int fragment_news_list = 2130903047;
        public static final int fragment_rss_item_detail = 2130903048;
        public static final int item_noticia_card = 2130903049;
        public static final int layout_ab_search = 2130903050;
        public static final int list_item_rss = 2130903051;
        public static final int list_item_rss2 = 2130903052;
        public static final int widget_configuration = 2130903053;
        public static final int widget_direct_link = 2130903054;
    }

    public static final class menu {
        public static final int main_menu = 2131558400;
        public static final int main_menu_old = 2131558401;
        public static final int rss_details_menu = 2131558402;
        public static final int rss_feed_menu = 2131558403;
        public static final int sites_menu = 2131558404;
    }

    public static final class raw {
        public static final int sites = 2131099648;
        public static final int sites_viejo = 2131099651;
    }

    public static final class string {
        public static final int APPIRATER_CANCEL_BUTTON = 2131165195;
        public static final int APPIRATER_MESSAGE = 2131165193;
        public static final int APPIRATER_MESSAGE_TITLE = 2131165194;
        public static final int APPIRATER_RATE_BUTTON = 2131165196;
        public static final int APPIRATER_RATE_LATER = 2131165197;
        public static final int action_settings = 2131165200;
        public static final int admob_intersitial_id = 2131165192;
        public static final int admob_unit_id = 2131165191;
        public static final int app_name = 2131165199;
        public static final int appirator_app_title = 2131165184;
        public static final int appirator_market_url = 2131165185;
        public static final int banner = 2131165198;
        public static final int go_to_web = 2131165214;
        public static final int hello_world = 2131165201;
        public static final int init_loading = 2131165213;
        public static final int more_rss = 2131165207;
        public static final int more_rss_description = 2131165212;
        public static final int more_rss_text = 2131165208;
        public static final int more_rss_title = 2131165211;
        public static final int rate = 2131165188;
        public static final int rate_cancel = 2131165190;
        public static final int rate_later = 2131165189;
        public static final int rate_message = 2131165187;
        public static final int rate_title = 2131165186;
        public static final int search = 2131165206;
        public static final int share = 2131165202;
        public static final int share_article = 2131165203;
        public static final int share_package = 2131165204;
        public static final int share_text = 2131165205;
        public static final int tips = 2131165209;
        public static final int tips_text = 2131165210;
    }

    public static final class style {
        public static final int AppTheme = 2131427332;
        public static final int CardView = 2131427329;
        public static final int CardView_Dark = 2131427331;
        public static final int CardView_Light = 2131427330;
        public static final int NoTitleText = 2131427334;
        public static final int Widget_Styled_ActionBar = 2131427333;
        public static final int appiratorButton = 2131427328;
    }

    public static final class styleable {
        public static final int[] CardView = {
            2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
            2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
            2130771978
        };
        public static final int CardView_cardBackgroundColor = 0;
        public static final int CardView_cardCornerRadius = 1;
        public static final int CardView_cardElevation = 2;
        public static final int CardView_cardMaxElevation = 3;
        public static final int CardView_cardPreventCornerOverlap = 5;
        public static final int CardView_cardUseCompatPadding = 4;
        public static final int CardView_contentPadding = 6;
        public static final int CardView_contentPaddingBottom = 10;
        public static final int CardView_contentPaddingLeft = 7;
        public static final int CardView_contentPaddingRight = 8;
        public static final int CardView_contentPaddingTop = 9;
    }

    public static final class xml {
        public static final int appwidget_info = 2131034112;
    }
}
