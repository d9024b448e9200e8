package com.valmebex.newsenglandnorthwest;

public final class R {
    public static final class anim {
        public static final int anim_cascade=0x7f040000;
        public static final int fade=0x7f040001;
        public static final int layout_animation_list=0x7f040002;
        public static final int layout_grid_fade=0x7f040003;
        public static final int layout_wave_scale=0x7f040004;
        public static final int wave_scale=0x7f040005;
    }
    public static final class attr {
        public static final int cardBackgroundColor=0x7f010000;
        public static final int cardCornerRadius=0x7f010001;
        public static final int cardElevation=0x7f010002;
        public static final int cardMaxElevation=0x7f010003;
        public static final int cardPreventCornerOverlap=0x7f010005;
        public static final int cardUseCompatPadding=0x7f010004;
        public static final int contentPadding=0x7f010006;
        public static final int contentPaddingBottom=0x7f01000a;
        public static final int contentPaddingLeft=0x7f010007;
        public static final int contentPaddingRight=0x7f010008;
        public static final int contentPaddingTop=0x7f010009;
    }
    public static final class bool {
        public static final int appirator_test_mode=0x7f090000;
        public static final int isTablet=0x7f090001;
        public static final int showNewslikeTablet=0x7f090002;
    }
    public static final class color {
        public static final int action_bar_background=0x7f0a000b;
        public static final int appirator_button_end_color=0x7f0a0001;
        public static final int appirator_button_start_color=0x7f0a0000;
        public static final int appirator_button_text_color=0x7f0a0002;
        public static final int cardview_dark_background=0x7f0a0004;
        public static final int cardview_light_background=0x7f0a0003;
        public static final int cardview_shadow_end_color=0x7f0a0006;
        public static final int cardview_shadow_start_color=0x7f0a0005;
        public static final int general_blue=0x7f0a0007;
        public static final int general_blue_semi_transparent=0x7f0a0008;
        public static final int list_divider=0x7f0a000a;
        public static final int second_blue=0x7f0a0009;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0c0003;
        public static final int activity_vertical_margin=0x7f0c0004;
        public static final int cardview_default_radius=0x7f0c0000;
        public static final int cardview_default_elevation=0x7f0c0001;
        public static final int cardview_compat_inset_shadow=0x7f0c0002;
    }
    public static final class drawable {
        public static final int ab_stacked_solid_example=0x7f020000;
        public static final int appwidget_dark_bg_focused=0x7f020001;
        public static final int bg_drawer_lines=0x7f020002;
        public static final int bg_drawer_lines2=0x7f020003;
        public static final int bg_titles=0x7f020004;
        public static final int button_appirator=0x7f020005;
        public static final int custom_action_bar_striped_bg=0x7f020006;
        public static final int general_bg=0x7f020007;
        public static final int general_bg_striped=0x7f020008;
        public static final int grid_selector=0x7f020009;
        public static final int ic_accrington_observer=0x7f02000a;
        public static final int ic_action_error=0x7f02000b;
        public static final int ic_action_search=0x7f02000c;
        public static final int ic_actiontrip=0x7f02000d;
        public static final int ic_analog_addiction=0x7f02000e;
        public static final int ic_andriasang=0x7f02000f;
        public static final int ic_attackofthefanboy=0x7f020010;
        public static final int ic_blackburn_citizen=0x7f020011;
        public static final int ic_blackpool_citizen=0x7f020012;
        public static final int ic_bluesnews=0x7f020013;
        public static final int ic_bolton_news=0x7f020014;
        public static final int ic_burnley_express=0x7f020015;
        public static final int ic_bury_times=0x7f020016;
        public static final int ic_chester_first=0x7f020017;
        public static final int ic_chorley_citizen=0x7f020018;
        public static final int ic_chorley_guardian=0x7f020019;
        public static final int ic_clitheroe_advertiser=0x7f02001a;
        public static final int ic_congleton_guardian=0x7f02001b;
        public static final int ic_crewe_guardian=0x7f02001c;
        public static final int ic_cumberland_news=0x7f02001d;
        public static final int ic_den_of_geek=0x7f02001e;
        public static final int ic_dsogaming=0x7f02001f;
        public static final int ic_edge=0x7f020020;
        public static final int ic_egmnow=0x7f020021;
        public static final int ic_electropixel=0x7f020022;
        public static final int ic_ellesmere_port_standar=0x7f020023;
        public static final int ic_epicslash=0x7f020024;
        public static final int ic_eurogamer=0x7f020025;
        public static final int ic_evening_mail=0x7f020026;
        public static final int ic_fleetwood_weekly=0x7f020027;
        public static final int ic_fraggednation=0x7f020028;
        public static final int ic_g4=0x7f020029;
        public static final int ic_gamasutra=0x7f02002a;
        public static final int ic_game_watcher=0x7f02002b;
        public static final int ic_gameinformer=0x7f02002c;
        public static final int ic_gamenewshq=0x7f02002d;
        public static final int ic_gamerant=0x7f02002e;
        public static final int ic_gamesindustry=0x7f02002f;
        public static final int ic_gamespot=0x7f020030;
        public static final int ic_gamesradar=0x7f020031;
        public static final int ic_gametrailers=0x7f020032;
        public static final int ic_gamingbolt=0x7f020033;
        public static final int ic_garstang_courier=0x7f020034;
        public static final int ic_gengame=0x7f020035;
        public static final int ic_giantbomb=0x7f020036;
        public static final int ic_godisageek=0x7f020037;
        public static final int ic_gta=0x7f020038;
        public static final int ic_ign=0x7f020039;
        public static final int ic_indiegamereviewer=0x7f02003a;
        public static final int ic_joystiq=0x7f02003b;
        public static final int ic_knutsford_guardian=0x7f02003c;
        public static final int ic_kotaku=0x7f02003d;
        public static final int ic_lakeland_echo=0x7f02003e;
        public static final int ic_lancashire_telegraph=0x7f02003f;
        public static final int ic_lancaster_guardian=0x7f020040;
        public static final int ic_lancaster_morecambe_citizen=0x7f020041;
        public static final int ic_launcher=0x7f020042;
        public static final int ic_leigh_journal=0x7f020043;
        public static final int ic_leigh_reporter=0x7f020044;
        public static final int ic_lep=0x7f020045;
        public static final int ic_leyland_guardian=0x7f020046;
        public static final int ic_liverpool_daily=0x7f020047;
        public static final int ic_liverpool_echo=0x7f020048;
        public static final int ic_macclesfield_express=0x7f020049;
        public static final int ic_machester_evening=0x7f02004a;
        public static final int ic_magicbox=0x7f02004b;
        public static final int ic_majornelson=0x7f02004c;
        public static final int ic_masonicgamer=0x7f02004d;
        public static final int ic_massively=0x7f02004e;
        public static final int ic_menu_add=0x7f02004f;
        public static final int ic_menu_gallery=0x7f020050;
        public static final int ic_menu_info_details=0x7f020051;
        public static final int ic_menu_moreoverflow_normal_holo_dark=0x7f020052;
        public static final int ic_menu_notifications=0x7f020053;
        public static final int ic_menu_preferences=0x7f020054;
        public static final int ic_menu_search_holo_dark=0x7f020055;
        public static final int ic_menu_share=0x7f020056;
        public static final int ic_menu_view=0x7f020057;
        public static final int ic_messenger=0x7f020058;
        public static final int ic_metacritic=0x7f020059;
        public static final int ic_mmoreporter=0x7f02005a;
        public static final int ic_mmorpg=0x7f02005b;
        public static final int ic_mognation=0x7f02005c;
        public static final int ic_mynintendonews=0x7f02005d;
        public static final int ic_n4g=0x7f02005e;
        public static final int ic_news_star=0x7f02005f;
        public static final int ic_nintendo=0x7f020060;
        public static final int ic_nintendolife=0x7f020061;
        public static final int ic_nintendoofficialmagazine=0x7f020062;
        public static final int ic_northwich_guardian=0x7f020063;
        public static final int ic_operationsports=0x7f020064;
        public static final int ic_os_advertiser=0x7f020065;
        public static final int ic_oxm=0x7f020066;
        public static final int ic_pcgamer=0x7f020067;
        public static final int ic_pendle_today=0x7f020068;
        public static final int ic_playerattack=0x7f020069;
        public static final int ic_playstation_magazine=0x7f02006a;
        public static final int ic_playstationblog=0x7f02006b;
        public static final int ic_playstationlifestyle=0x7f02006c;
        public static final int ic_ps3hax=0x7f02006d;
        public static final int ic_psxextreme=0x7f02006e;
        public static final int ic_pushstartselect=0x7f02006f;
        public static final int ic_rev3games=0x7f020070;
        public static final int ic_rockpapershotgun=0x7f020071;
        public static final int ic_rossendale_free_press=0x7f020072;
        public static final int ic_rpggamer=0x7f020073;
        public static final int ic_rw_world=0x7f020074;
        public static final int ic_shacknews=0x7f020075;
        public static final int ic_siliconera=0x7f020076;
        public static final int ic_slashgear=0x7f020077;
        public static final int ic_social_share=0x7f020078;
        public static final int ic_southport_visiter=0x7f020079;
        public static final int ic_st_helens_reporter=0x7f02007a;
        public static final int ic_st_helens_star=0x7f02007b;
        public static final int ic_strategy_informer=0x7f02007c;
        public static final int ic_the_visitor=0x7f02007d;
        public static final int ic_thisismyjoystick=0x7f02007e;
        public static final int ic_times_star=0x7f02007f;
        public static final int ic_title2=0x7f020080;
        public static final int ic_toucharcade=0x7f020081;
        public static final int ic_truearchievements=0x7f020082;
        public static final int ic_up=0x7f020083;
        public static final int ic_vg247=0x7f020084;
        public static final int ic_vgchartz=0x7f020085;
        public static final int ic_vgleaks=0x7f020086;
        public static final int ic_vgu=0x7f020087;
        public static final int ic_videogamer=0x7f020088;
        public static final int ic_warrington_guardian=0x7f020089;
        public static final int ic_westmorland_gazette=0x7f02008a;
        public static final int ic_whitehaven=0x7f02008b;
        public static final int ic_wigan_observer=0x7f02008c;
        public static final int ic_wilmslow_express=0x7f02008d;
        public static final int ic_winsford_guardian=0x7f02008e;
        public static final int ic_wirral_globe=0x7f02008f;
        public static final int ic_xbox360archievements=0x7f020090;
        public static final int list_divider=0x7f020091;
        public static final int logo=0x7f020092;
        public static final int logo2=0x7f020093;
        public static final int resources_number_area=0x7f020094;
        public static final int tab_selected_example=0x7f020095;
        public static final int tab_selected_focused_example=0x7f020096;
        public static final int tab_selected_pressed_example=0x7f020097;
        public static final int tab_unselected_example=0x7f020098;
        public static final int tab_unselected_focused_example=0x7f020099;
        public static final int tab_unselected_pressed_example=0x7f02009a;
        public static final int widget_img_border=0x7f02009b;
    }
    public static final class id {
        public static final int a_More=0x7f0e0018;
        public static final int adView=0x7f0e0002;
        public static final int appirater_cancel_button=0x7f0e0006;
        public static final int appirater_message_area=0x7f0e0003;
        public static final int appirater_rate_button=0x7f0e0004;
        public static final int appirater_rate_later_button=0x7f0e0005;
        public static final int card_view=0x7f0e0012;
        public static final int connection_advice=0x7f0e000d;
        public static final int container=0x7f0e0007;
        public static final int expanded_image=0x7f0e0009;
        public static final int fr_news=0x7f0e0001;
        public static final int fr_sites=0x7f0e0000;
        public static final int go_web=0x7f0e001b;
        public static final int menu_search=0x7f0e001c;
        public static final int more_rss=0x7f0e0019;
        public static final int news_gv=0x7f0e0008;
        public static final int news_list=0x7f0e000b;
        public static final int news_total=0x7f0e000c;
        public static final int progressBar=0x7f0e000f;
        public static final int progressPercent=0x7f0e0010;
        public static final int rss_item_date=0x7f0e0015;
        public static final int rss_item_image=0x7f0e0013;
        public static final int rss_item_link=0x7f0e0011;
        public static final int rss_item_text=0x7f0e0014;
        public static final int rss_item_title=0x7f0e000a;
        public static final int rss_item_webpage=0x7f0e000e;
        public static final int share=0x7f0e0017;
        public static final int tips=0x7f0e001a;
        public static final int widget_img=0x7f0e0016;
    }
    public static final class integer {
        public static final int appirator_days_before_reminding=0x7f080003;
        public static final int appirator_days_until_prompt=0x7f080000;
        public static final int appirator_events_until_prompt=0x7f080002;
        public static final int appirator_launches_until_prompt=0x7f080001;
        public static final int grid_sites_columns=0x7f080004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_more_rss=0x7f030001;
        public static final int activity_news=0x7f030002;
        public static final int activity_rss_item=0x7f030003;
        public static final int appirater=0x7f030004;
        public static final int fragment_grid_sites=0x7f030005;
        public static final int fragment_more_rss_form=0x7f030006;
        public static final int fragment_news_list=0x7f030007;
        public static final int fragment_rss_item_detail=0x7f030008;
        public static final int item_noticia_card=0x7f030009;
        public static final int layout_ab_search=0x7f03000a;
        public static final int list_item_rss=0x7f03000b;
        public static final int list_item_rss2=0x7f03000c;
        public static final int widget_configuration=0x7f03000d;
        public static final int widget_direct_link=0x7f03000e;
    }
    public static final class menu {
        public static final int main_menu=0x7f0d0000;
        public static final int main_menu_old=0x7f0d0001;
        public static final int rss_details_menu=0x7f0d0002;
        public static final int rss_feed_menu=0x7f0d0003;
        public static final int sites_menu=0x7f0d0004;
    }
    public static final class raw {
        public static final int sites=0x7f060000;
        public static final int sites_old=0x7f060001;
        public static final int sites_old_old=0x7f060002;
        public static final int sites_viejo=0x7f060003;
    }
    public static final class string {
        public static final int APPIRATER_CANCEL_BUTTON=0x7f07000b;
        public static final int APPIRATER_MESSAGE=0x7f070009;
        public static final int APPIRATER_MESSAGE_TITLE=0x7f07000a;
        public static final int APPIRATER_RATE_BUTTON=0x7f07000c;
        public static final int APPIRATER_RATE_LATER=0x7f07000d;
        public static final int action_settings=0x7f070010;
        public static final int admob_intersitial_id=0x7f070008;
        public static final int admob_unit_id=0x7f070007;
        public static final int app_name=0x7f07000f;
        public static final int appirator_app_title=0x7f070000;
        public static final int appirator_market_url=0x7f070001;
        public static final int banner=0x7f07000e;
        public static final int extra_subject_more_rss=0x7f07001f;
        public static final int extra_subject_tips=0x7f070020;
        public static final int go_to_web=0x7f07001e;
        public static final int hello_world=0x7f070011;
        public static final int init_loading=0x7f07001d;
        public static final int more_rss=0x7f070017;
        public static final int more_rss_description=0x7f07001c;
        public static final int more_rss_text=0x7f070018;
        public static final int more_rss_title=0x7f07001b;
        public static final int rate=0x7f070004;
        public static final int rate_cancel=0x7f070006;
        public static final int rate_later=0x7f070005;
        public static final int rate_message=0x7f070003;
        public static final int rate_title=0x7f070002;
        public static final int search=0x7f070016;
        public static final int share=0x7f070012;
        public static final int share_article=0x7f070013;
        public static final int share_package=0x7f070014;
        public static final int share_text=0x7f070015;
        public static final int tips=0x7f070019;
        public static final int tips_text=0x7f07001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0007;
        public static final int AppTheme=0x7f0b0004;
        public static final int CardView=0x7f0b0001;
        public static final int CardView_Dark=0x7f0b0003;
        public static final int CardView_Light=0x7f0b0002;
        public static final int NoTitleText=0x7f0b0006;
        public static final int Widget_Styled_ActionBar=0x7f0b0005;
        public static final int appiratorButton=0x7f0b0000;
    }
    public static final class styleable {
        public static final int[] CardView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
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
    };
    public static final class xml {
        public static final int appwidget_info=0x7f050000;
    }
}
