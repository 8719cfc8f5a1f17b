package com.veldazo.longyou;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int bottom_dialog_in = 0x7f04000d;

    public static final int bottom_dialog_out = 0x7f04000e;

    public static final int fade_out = 0x7f040021;

    public static final int heartbeat = 0x7f040023;

    public static final int in_from_right = 0x7f040024;

    public static final int out_to_left = 0x7f04002c;

    public static final int pop_from_bottom_anim_in = 0x7f04002d;

    public static final int pop_from_bottom_anim_out = 0x7f04002e;
  }

  public static final class attr {
    private attr() {}

    public static final int MoreTextViewStyle = 0x7f010000;

    public static final int borderColor = 0x7f01008c;

    public static final int borderSize = 0x7f01008f;

    public static final int bottom_color = 0x7f010099;

    public static final int bottom_color_integral = 0x7f01009a;

    public static final int bottom_text = 0x7f01009b;

    public static final int bottom_text_integral = 0x7f01009c;

    public static final int circleRadius = 0x7f0100f9;

    public static final int circleTextureBorderColor = 0x7f0100fa;

    public static final int circleTextureWidth = 0x7f0100fb;

    public static final int clearIcon = 0x7f010108;

    public static final int contentNumber = 0x7f010144;

    public static final int contentShowMode = 0x7f01014d;

    public static final int cornerRadius = 0x7f010158;

    public static final int corner_size = 0x7f010163;

    public static final int cursorColor = 0x7f01016f;

    public static final int cursorDuration = 0x7f010170;

    public static final int cursorHeight = 0x7f010171;

    public static final int cursorWidth = 0x7f010172;

    public static final int divisionLineColor = 0x7f010198;

    public static final int divisionLineSize = 0x7f010199;

    public static final int home_item_left_img = 0x7f01022c;

    public static final int home_item_right_str = 0x7f01022d;

    public static final int inputBoxSquare = 0x7f01024b;

    public static final int inputBoxStyle = 0x7f01024c;

    public static final int itemColor = 0x7f010253;

    public static final int leftIcon = 0x7f0102d2;

    public static final int line_is_show = 0x7f0102d8;

    public static final int more_action_text = 0x7f010324;

    public static final int more_action_text_color = 0x7f010325;

    public static final int more_action_text_maxLines = 0x7f010326;

    public static final int more_action_text_size = 0x7f010327;

    public static final int more_can_click = 0x7f010328;

    public static final int my_left_icon = 0x7f010347;

    public static final int my_middle_str = 0x7f010348;

    public static final int my_right_icon = 0x7f010349;

    public static final int my_top_bottom_type = 0x7f01034a;

    public static final int service_set_is_show_line = 0x7f0103e0;

    public static final int service_set_item_left_str = 0x7f0103e1;

    public static final int service_set_item_right_color = 0x7f0103e2;

    public static final int service_set_item_right_icon = 0x7f0103e3;

    public static final int service_set_item_right_icon_str = 0x7f0103e4;

    public static final int service_set_item_right_icon_str_color = 0x7f0103e5;

    public static final int service_set_item_right_str = 0x7f0103e6;

    public static final int service_set_switch_is_checked = 0x7f0103e7;

    public static final int service_set_type = 0x7f0103e8;

    public static final int spaceSize = 0x7f01040e;

    public static final int textureRadius = 0x7f0104cf;

    public static final int top_color = 0x7f010502;

    public static final int top_color_integral = 0x7f010503;

    public static final int top_img = 0x7f010504;

    public static final int top_text = 0x7f010505;

    public static final int top_text_integral = 0x7f010506;

    public static final int underlineFocusColor = 0x7f01051e;

    public static final int underlineNormalColor = 0x7f01051f;

    public static final int wtl_default_text_color = 0x7f010568;

    public static final int wtl_default_text_size = 0x7f010569;

    public static final int wtl_indicator_color = 0x7f01056a;

    public static final int wtl_indicator_corner_radius = 0x7f01056b;

    public static final int wtl_indicator_height = 0x7f01056c;

    public static final int wtl_indicator_margin_bottom = 0x7f01056d;

    public static final int wtl_indicator_width = 0x7f01056e;

    public static final int wtl_indicator_width_equal_title = 0x7f01056f;

    public static final int wtl_selected_text_bold = 0x7f010570;

    public static final int wtl_selected_text_color = 0x7f010571;

    public static final int wtl_selected_text_size = 0x7f010572;

    public static final int wtl_tab_fill_container = 0x7f010573;

    public static final int wtl_tab_padding_left = 0x7f010574;

    public static final int wtl_tab_padding_right = 0x7f010575;
  }

  public static final class color {
    private color() {}

    public static final int activity_bj = 0x7f06001b;

    public static final int black = 0x7f060022;

    public static final int bottom_tab_color_h = 0x7f060023;

    public static final int bottom_tab_color_n = 0x7f060024;

    public static final int code_time_color = 0x7f060034;

    public static final int content_color = 0x7f060041;

    public static final int cursor_color = 0x7f060042;

    public static final int dialog_ui_bj_color = 0x7f060069;

    public static final int ed_bj_color = 0x7f06006e;

    public static final int follow_clos_color = 0x7f060079;

    public static final int image_line = 0x7f06007e;

    public static final int integral_item_color = 0x7f06007f;

    public static final int integral_move_color = 0x7f060080;

    public static final int integral_num_colo = 0x7f060081;

    public static final int integral_tv_color = 0x7f060082;

    public static final int label_tab_color = 0x7f060083;

    public static final int life_rv_item_color1 = 0x7f060084;

    public static final int life_rv_item_color2 = 0x7f060085;

    public static final int line_color = 0x7f060086;

    public static final int login_btn_color_1 = 0x7f060087;

    public static final int login_btn_color_2 = 0x7f060088;

    public static final int login_code_color = 0x7f060089;

    public static final int long_you_fm_bj = 0x7f06008a;

    public static final int lyh_code_qr_color = 0x7f06008b;

    public static final int my_fm_bj_color = 0x7f0600e1;

    public static final int my_send_idea_not_color = 0x7f0600e2;

    public static final int news_details_follow_color_h = 0x7f0600e3;

    public static final int pass_through_color = 0x7f0600e7;

    public static final int pass_through_tv_color = 0x7f0600e8;

    public static final int poster_dialog = 0x7f0600ed;

    public static final int purple_200 = 0x7f060121;

    public static final int purple_500 = 0x7f060122;

    public static final int purple_700 = 0x7f060123;

    public static final int qian_dao_num_color_h = 0x7f060124;

    public static final int qian_dao_num_color_n = 0x7f060125;

    public static final int service_line_color = 0x7f06012d;

    public static final int splash_color_btn = 0x7f06012e;

    public static final int style_color = 0x7f06012f;

    public static final int style_title_color = 0x7f060130;

    public static final int tab_layout_select_color_not = 0x7f060138;

    public static final int tab_layout_select_color_yes = 0x7f060139;

    public static final int teal_200 = 0x7f06013a;

    public static final int teal_700 = 0x7f06013b;

    public static final int test_red_color = 0x7f06013e;

    public static final int text_color = 0x7f06013f;

    public static final int title_color = 0x7f060140;

    public static final int top_bav_color = 0x7f060143;

    public static final int transparent_color = 0x7f060144;

    public static final int transparent_color_half = 0x7f060145;

    public static final int user_state_style_color = 0x7f060146;

    public static final int white = 0x7f06014c;

    public static final int white_80 = 0x7f06014d;
  }

  public static final class dimen {
    private dimen() {}

    public static final int circle_badge_text_size = 0x7f070064;

    public static final int design_bottom_navigation_active_text_size = 0x7f070076;

    public static final int design_bottom_navigation_text_size = 0x7f07007f;

    public static final int fab_margin = 0x7f0700ca;

    public static final int jz_start_button_w_h_fullscreen = 0x7f0700ea;

    public static final int jz_start_button_w_h_normal = 0x7f0700eb;

    public static final int life_tab_text_size = 0x7f0700ec;

    public static final int multi_label_tab_size = 0x7f0701d3;

    public static final int multi_label_tab_size1 = 0x7f0701d4;

    public static final int tab_text_size = 0x7f0701fb;
  }

  public static final class drawable {
    private drawable() {}

    public static final int activity_details_dialog_style = 0x7f080056;

    public static final int app_default_image_launcher = 0x7f080057;

    public static final int authen_tication_ed_style = 0x7f080058;

    public static final int baseline_airplay_24 = 0x7f08005b;

    public static final int baseline_pause_24 = 0x7f08005c;

    public static final int baseline_play_arrow_24 = 0x7f08005d;

    public static final int baseline_replay_24 = 0x7f08005e;

    public static final int big_live_start_state_style = 0x7f080065;

    public static final int bottom_nav_text_color = 0x7f080066;

    public static final int bottom_tab_bar1 = 0x7f080067;

    public static final int bottom_tab_bar2 = 0x7f080068;

    public static final int bottom_tab_bar3 = 0x7f080069;

    public static final int bottom_tab_bar4 = 0x7f08006a;

    public static final int bottom_tab_bar4_manage = 0x7f08006b;

    public static final int broadcast_bj_style = 0x7f08006c;

    public static final int card_add_btn_icon_style = 0x7f080075;

    public static final int card_add_btn_style = 0x7f080076;

    public static final int card_item_style = 0x7f080077;

    public static final int code_qr_bj_style = 0x7f080078;

    public static final int code_state_bj_style = 0x7f080079;

    public static final int code_user_more_msg_bj_style = 0x7f08007a;

    public static final int comment_btn_style = 0x7f08007b;

    public static final int comment_input_style = 0x7f08007c;

    public static final int comment_msg_statue_style1 = 0x7f08007d;

    public static final int comment_msg_statue_style2 = 0x7f08007e;

    public static final int comment_msg_statue_style3 = 0x7f08007f;

    public static final int commit_btn_h = 0x7f080080;

    public static final int commit_btn_n = 0x7f080081;

    public static final int coupon_item_style = 0x7f080088;

    public static final int custom_cursor = 0x7f080089;

    public static final int dialog_vp_fm_bj = 0x7f08008f;

    public static final int ed_cursor_style = 0x7f080090;

    public static final int explosive_details_tv_bj_style = 0x7f0800e0;

    public static final int float_dialog_bj = 0x7f0800e1;

    public static final int float_dialog_bj_white = 0x7f0800e2;

    public static final int follow_btn_h = 0x7f0800e3;

    public static final int follow_btn_n = 0x7f0800e4;

    public static final int follow_item_bottom_tag_not_style = 0x7f0800e5;

    public static final int follow_item_bottom_tag_style = 0x7f0800e6;

    public static final int follow_item_topping_style = 0x7f0800e7;

    public static final int home_news_tilte_style = 0x7f0800e8;

    public static final int home_popup_menu_bj = 0x7f0800e9;

    public static final int home_text_tip_tag = 0x7f0800ea;

    public static final int hot_label_style = 0x7f0800eb;

    public static final int ic_checkface_innercircle = 0x7f0800ec;

    public static final int ic_checkface_outcircle = 0x7f0800ed;

    public static final int ic_launcher_background = 0x7f0800f4;

    public static final int ic_launcher_foreground = 0x7f0800f5;

    public static final int img_in_time_style = 0x7f0800fa;

    public static final int init_nav_top_send_btn_style = 0x7f0800fb;

    public static final int invite_rv_bj_style = 0x7f0800fc;

    public static final int invite_rv_tip_bj_style = 0x7f0800fd;

    public static final int invite_tv_bj_style = 0x7f0800fe;

    public static final int is_future_style = 0x7f0800ff;

    public static final int is_live_state_style1 = 0x7f080100;

    public static final int launch_background = 0x7f08010f;

    public static final int life_rv_item_tag_bj = 0x7f080110;

    public static final int life_tab_bj = 0x7f080111;

    public static final int like_gif = 0x7f080112;

    public static final int live_tip_bj = 0x7f080113;

    public static final int live_video_comment_content_style = 0x7f080114;

    public static final int loading_bj_style = 0x7f080115;

    public static final int loading_style = 0x7f080116;

    public static final int login_checkbax_style = 0x7f080117;

    public static final int login_code_bj_style = 0x7f080118;

    public static final int lyh_follow_btn_style_h = 0x7f080119;

    public static final int lyh_user_head_img_name_bj = 0x7f08011a;

    public static final int manage_banner_update_address_btn_bj = 0x7f08011b;

    public static final int manage_classify_dot_bj_h = 0x7f08011c;

    public static final int manage_classify_dot_bj_n = 0x7f08011d;

    public static final int manage_select_address_tv_bj = 0x7f08011e;

    public static final int manage_select_address_tv_bj_yes = 0x7f08011f;

    public static final int medium_tab_sort_style = 0x7f08012a;

    public static final int message_rv_item_style = 0x7f08012b;

    public static final int mx_bottom_seek_progress = 0x7f080136;

    public static final int my_search_rv_tv_style = 0x7f080137;

    public static final int my_user_money_mes_qr_code_bj = 0x7f080138;

    public static final int news_details_comment_ed_style = 0x7f08013a;

    public static final int news_details_follow_style = 0x7f08013b;

    public static final int not_pass_through = 0x7f08013c;

    public static final int not_wifi_tip_bj_style = 0x7f08013d;

    public static final int page_loading_style = 0x7f08014a;

    public static final int play_broadcast_bj_style = 0x7f080150;

    public static final int play_service_style = 0x7f080151;

    public static final int poster_share_dialog_style = 0x7f080152;

    public static final int qian_dao_btn_style = 0x7f080190;

    public static final int qian_dao_btn_style_n = 0x7f080191;

    public static final int radio_selector = 0x7f080192;

    public static final int recycler_view_item_decoration_style = 0x7f080193;

    public static final int search_btn_bj = 0x7f080194;

    public static final int search_btn_bj_long_you_user = 0x7f080195;

    public static final int search_btn_bj_red = 0x7f080196;

    public static final int select_img_tip_dialog_style = 0x7f080197;

    public static final int send_msg_tab_line = 0x7f080198;

    public static final int skeleton_user_style = 0x7f080199;

    public static final int splash_btn_style = 0x7f08019a;

    public static final int splash_url_btn_style = 0x7f08019b;

    public static final int switch_off_style = 0x7f08019c;

    public static final int switch_on_style = 0x7f08019d;

    public static final int switch_select_style = 0x7f08019e;

    public static final int switch_setting_off = 0x7f08019f;

    public static final int switch_setting_on = 0x7f0801a0;

    public static final int switch_setting_select_style = 0x7f0801a1;

    public static final int tab_layout_indicator_width = 0x7f0801a2;

    public static final int tablayout_item_indicator = 0x7f0801a3;

    public static final int tablayout_item_normal = 0x7f0801a4;

    public static final int tablayout_item_pressed = 0x7f0801a5;

    public static final int tags_bj_style = 0x7f0801a6;

    public static final int task_center_item_style_h = 0x7f0801a7;

    public static final int task_center_item_style_n = 0x7f0801a8;

    public static final int tiktok_seek_thumb = 0x7f0801ab;

    public static final int tip_dialog_bj_style = 0x7f0801ac;

    public static final int tip_read_style = 0x7f0801ad;

    public static final int toast_integral_style = 0x7f0801ae;

    public static final int top_plate_text_tip_tag = 0x7f0801b1;

    public static final int user_card_msg_tip_style = 0x7f0801b2;

    public static final int user_state_bj_style = 0x7f0801b3;

    public static final int video_bj_style = 0x7f0801b4;

    public static final int video_live_comment_ed_btn_style = 0x7f0801b5;

    public static final int video_live_like_btn_bj_style = 0x7f0801b6;

    public static final int video_live_tip_style = 0x7f0801b7;

    public static final int video_seek_thumb_select = 0x7f0801b8;

    public static final int video_seek_thumb_unselected = 0x7f0801b9;

    public static final int village_not_btn_style = 0x7f0801ba;

    public static final int vp_play_not_wifi_tip_style = 0x7f0801bb;

    public static final int wx_login_tip_line = 0x7f0801bc;
  }

  public static final class id {
    private id() {}

    public static final int about_us = 0x7f0a0017;

    public static final int account_number_safe = 0x7f0a003a;

    public static final int achieve_content = 0x7f0a003b;

    public static final int achieve_dialog_rv = 0x7f0a003c;

    public static final int achieve_num_tip = 0x7f0a003d;

    public static final int achieve_rv = 0x7f0a003e;

    public static final int achieve_tip = 0x7f0a003f;

    public static final int achieve_title = 0x7f0a0040;

    public static final int activity_btn = 0x7f0a0058;

    public static final int activity_center_img = 0x7f0a0059;

    public static final int activity_join_num = 0x7f0a005b;

    public static final int activity_line = 0x7f0a005c;

    public static final int activity_name = 0x7f0a005d;

    public static final int activity_name_and_ed = 0x7f0a005e;

    public static final int activity_read_num = 0x7f0a005f;

    public static final int activity_scope_description = 0x7f0a0060;

    public static final int activity_state = 0x7f0a0061;

    public static final int activity_time = 0x7f0a0062;

    public static final int activity_user_view = 0x7f0a0063;

    public static final int add_card = 0x7f0a0065;

    public static final int add_remove_icon = 0x7f0a0066;

    public static final int add_tab = 0x7f0a0067;

    public static final int add_tab_data = 0x7f0a0068;

    public static final int add_tab_data_line = 0x7f0a0069;

    public static final int add_vp = 0x7f0a006a;

    public static final int address_history_rv = 0x7f0a006b;

    public static final int address_inventory = 0x7f0a006c;

    public static final int address_rv = 0x7f0a006d;

    public static final int address_tip = 0x7f0a006e;

    public static final int agreement_tv = 0x7f0a006f;

    public static final int all_bottom_view = 0x7f0a0074;

    public static final int all_service_rv = 0x7f0a0075;

    public static final int all_view = 0x7f0a0076;

    public static final int app_bar_scroll = 0x7f0a007d;

    public static final int app_let_web = 0x7f0a007e;

    public static final int app_list_ll_dot = 0x7f0a007f;

    public static final int app_list_tip_tv = 0x7f0a0080;

    public static final int app_list_vp = 0x7f0a0081;

    public static final int app_lists_rv = 0x7f0a0082;

    public static final int app_lists_view = 0x7f0a0083;

    public static final int app_mode_switch_btn = 0x7f0a0084;

    public static final int app_name = 0x7f0a0085;

    public static final int app_service_rv = 0x7f0a0086;

    public static final int app_service_tv = 0x7f0a0087;

    public static final int app_version = 0x7f0a0088;

    public static final int apps_tip = 0x7f0a0089;

    public static final int apps_view = 0x7f0a008a;

    public static final int arrowIcon = 0x7f0a008c;

    public static final int article = 0x7f0a008d;

    public static final int audit_rv = 0x7f0a0090;

    public static final int audit_tv = 0x7f0a0091;

    public static final int awq_rl_vpc = 0x7f0a0096;

    public static final int banner = 0x7f0a009a;

    public static final int banner_img = 0x7f0a00a1;

    public static final int banner_left_item_title = 0x7f0a00a2;

    public static final int banner_left_news_play_icon = 0x7f0a00a3;

    public static final int banner_left_right_rv = 0x7f0a00a4;

    public static final int banner_left_title = 0x7f0a00a5;

    public static final int banner_right_img = 0x7f0a00a7;

    public static final int banner_title = 0x7f0a00aa;

    public static final int banner_user_nick = 0x7f0a00ab;

    public static final int banner_view = 0x7f0a00ac;

    public static final int base_img = 0x7f0a00ae;

    public static final int base_rv = 0x7f0a00af;

    public static final int base_top_line = 0x7f0a00b0;

    public static final int base_top_nav = 0x7f0a00b1;

    public static final int base_web = 0x7f0a00b2;

    public static final int big_img = 0x7f0a00b8;

    public static final int big_user_name = 0x7f0a00b9;

    public static final int binding_btn = 0x7f0a00ba;

    public static final int binding_invite = 0x7f0a00bb;

    public static final int binding_invite_tip = 0x7f0a00bc;

    public static final int binding_tip = 0x7f0a00bd;

    public static final int birthday_btn = 0x7f0a00be;

    public static final int birthday_inventory = 0x7f0a00bf;

    public static final int bj = 0x7f0a00c0;

    public static final int bj_img = 0x7f0a00c1;

    public static final int border_view = 0x7f0a00c3;

    public static final int bottom_bar_rv = 0x7f0a00c5;

    public static final int bottom_collect_btn = 0x7f0a00c6;

    public static final int bottom_comment_btn = 0x7f0a00c7;

    public static final int bottom_comment_tv = 0x7f0a00c8;

    public static final int bottom_help_btn = 0x7f0a00c9;

    public static final int bottom_help_tv = 0x7f0a00ca;

    public static final int bottom_nav_bj = 0x7f0a00cd;

    public static final int bottom_progress = 0x7f0a00d1;

    public static final int bottom_share_btn = 0x7f0a00d2;

    public static final int bottom_tab_imageview = 0x7f0a00d3;

    public static final int bottom_tab_textview = 0x7f0a00d4;

    public static final int bottom_view = 0x7f0a00d5;

    public static final int broadcast_rv = 0x7f0a00da;

    public static final int btn_delete = 0x7f0a00e1;

    public static final int btn_next = 0x7f0a00e2;

    public static final int btn_prev = 0x7f0a00e5;

    public static final int btn_submit = 0x7f0a00e6;

    public static final int cache_data = 0x7f0a00ea;

    public static final int call_phone = 0x7f0a00ed;

    public static final int card_bj_img = 0x7f0a00f1;

    public static final int card_code_ed = 0x7f0a00f2;

    public static final int card_head_img = 0x7f0a00f3;

    public static final int card_holder = 0x7f0a00f4;

    public static final int card_holder_tab = 0x7f0a00f5;

    public static final int card_holder_vp = 0x7f0a00f6;

    public static final int card_num = 0x7f0a00f7;

    public static final int card_rv = 0x7f0a00f8;

    public static final int card_tip = 0x7f0a00f9;

    public static final int center_activity_rv = 0x7f0a00fd;

    public static final int channel_view = 0x7f0a0103;

    public static final int check_fm = 0x7f0a0104;

    public static final int child_rv = 0x7f0a0107;

    public static final int class_id = 0x7f0a010f;

    public static final int classify_img = 0x7f0a0110;

    public static final int classify_title = 0x7f0a0111;

    public static final int clean_ed_content = 0x7f0a0112;

    public static final int clean_ed_content_lv = 0x7f0a0113;

    public static final int clear_btn = 0x7f0a0114;

    public static final int click_fm = 0x7f0a0116;

    public static final int close = 0x7f0a011a;

    public static final int close_btn = 0x7f0a011b;

    public static final int close_dialog = 0x7f0a011c;

    public static final int close_poster = 0x7f0a011d;

    public static final int close_service = 0x7f0a011e;

    public static final int code = 0x7f0a0120;

    public static final int code_bj = 0x7f0a0121;

    public static final int code_line = 0x7f0a0122;

    public static final int code_linear = 0x7f0a0123;

    public static final int code_login_btn = 0x7f0a0124;

    public static final int code_more_msg_rv = 0x7f0a0125;

    public static final int code_number = 0x7f0a0126;

    public static final int code_pwd_line = 0x7f0a0127;

    public static final int code_pwd_view = 0x7f0a0128;

    public static final int code_time = 0x7f0a0129;

    public static final int code_top_bj_img = 0x7f0a012a;

    public static final int code_user_head_img = 0x7f0a012b;

    public static final int code_user_ids = 0x7f0a012c;

    public static final int code_user_ids_tip = 0x7f0a012d;

    public static final int code_user_msg_hide = 0x7f0a012e;

    public static final int code_user_msg_show = 0x7f0a012f;

    public static final int code_user_name = 0x7f0a0130;

    public static final int code_user_name_tip = 0x7f0a0131;

    public static final int collect_ed = 0x7f0a0133;

    public static final int collect_rv = 0x7f0a0134;

    public static final int collect_sort = 0x7f0a0135;

    public static final int comment = 0x7f0a0138;

    public static final int comment_btn = 0x7f0a0139;

    public static final int comment_content = 0x7f0a013a;

    public static final int comment_ed = 0x7f0a013b;

    public static final int comment_ed_btn = 0x7f0a013c;

    public static final int comment_head_img = 0x7f0a013d;

    public static final int comment_help = 0x7f0a013e;

    public static final int comment_icon = 0x7f0a013f;

    public static final int comment_item_user_name = 0x7f0a0140;

    public static final int comment_list_rv = 0x7f0a0141;

    public static final int comment_news_img = 0x7f0a0142;

    public static final int comment_news_nick_name = 0x7f0a0143;

    public static final int comment_news_title = 0x7f0a0144;

    public static final int comment_news_view = 0x7f0a0145;

    public static final int comment_num = 0x7f0a0146;

    public static final int comment_num_tv = 0x7f0a0147;

    public static final int comment_reply = 0x7f0a0148;

    public static final int comment_reply_btn = 0x7f0a0149;

    public static final int comment_reply_rv = 0x7f0a014a;

    public static final int comment_rv = 0x7f0a014b;

    public static final int comment_sort = 0x7f0a014c;

    public static final int comment_sure = 0x7f0a014d;

    public static final int comment_tab = 0x7f0a014e;

    public static final int comment_time = 0x7f0a014f;

    public static final int comment_tip_str = 0x7f0a0150;

    public static final int comment_tv = 0x7f0a0151;

    public static final int comment_user_img = 0x7f0a0152;

    public static final int comment_user_name = 0x7f0a0153;

    public static final int comment_vp = 0x7f0a0154;

    public static final int community_line = 0x7f0a0155;

    public static final int community_rv = 0x7f0a0156;

    public static final int connectBox = 0x7f0a0159;

    public static final int constra = 0x7f0a015a;

    public static final int constra_view = 0x7f0a015b;

    public static final int content = 0x7f0a015e;

    public static final int content_ed = 0x7f0a0160;

    public static final int content_img = 0x7f0a0161;

    public static final int content_msg_ed = 0x7f0a0162;

    public static final int content_nick_name = 0x7f0a0163;

    public static final int content_num_tip = 0x7f0a0164;

    public static final int content_rv = 0x7f0a0165;

    public static final int content_scroll = 0x7f0a0166;

    public static final int content_tv = 0x7f0a0167;

    public static final int content_view = 0x7f0a0168;

    public static final int control_fullscreen = 0x7f0a016b;

    public static final int control_video_title = 0x7f0a016c;

    public static final int control_view = 0x7f0a016d;

    public static final int controllerFrame = 0x7f0a016e;

    public static final int controller_view = 0x7f0a016f;

    public static final int copy_btn = 0x7f0a0171;

    public static final int countdown_view = 0x7f0a0174;

    public static final int coupon_bj = 0x7f0a0176;

    public static final int day_add_num = 0x7f0a017d;

    public static final int day_num = 0x7f0a017e;

    public static final int delete_binding = 0x7f0a0183;

    public static final int delete_btn = 0x7f0a0184;

    public static final int delete_comment = 0x7f0a0185;

    public static final int describe = 0x7f0a0188;

    public static final int destory_user = 0x7f0a018e;

    public static final int dialog_comment_tip_tv = 0x7f0a0190;

    public static final int dialog_time_layout = 0x7f0a0194;

    public static final int dialog_tip = 0x7f0a0195;

    public static final int dialog_view = 0x7f0a0196;

    public static final int ed_service_all_view = 0x7f0a01ac;

    public static final int ed_tip1 = 0x7f0a01ad;

    public static final int ed_tip2 = 0x7f0a01ae;

    public static final int ed_tip3 = 0x7f0a01af;

    public static final int ed_user_head_img = 0x7f0a01b0;

    public static final int et_comment = 0x7f0a01b8;

    public static final int et_comment_tips = 0x7f0a01b9;

    public static final int exit_login = 0x7f0a01bb;

    public static final int exo_fullscreen_btn = 0x7f0a01cf;

    public static final int explosive_class = 0x7f0a01f0;

    public static final int fen_si_ed = 0x7f0a01f2;

    public static final int fen_si_rv = 0x7f0a01f3;

    public static final int fen_si_sort = 0x7f0a01f4;

    public static final int fens_tv = 0x7f0a01f5;

    public static final int find_fm = 0x7f0a01fd;

    public static final int find_tab_layout = 0x7f0a01fe;

    public static final int find_vp = 0x7f0a01ff;

    public static final int finis_btn = 0x7f0a0200;

    public static final int finis_btn_horizontal = 0x7f0a0201;

    public static final int finis_icon = 0x7f0a0202;

    public static final int finis_img = 0x7f0a0203;

    public static final int finish_btn = 0x7f0a0204;

    public static final int finish_dialog = 0x7f0a0205;

    public static final int finish_video = 0x7f0a0206;

    public static final int finish_vp = 0x7f0a0207;

    public static final int float_btn = 0x7f0a0219;

    public static final int float_clos_btn = 0x7f0a021a;

    public static final int float_dialog_details_btn = 0x7f0a021b;

    public static final int float_dialog_img = 0x7f0a021c;

    public static final int float_dialog_nike_name_title = 0x7f0a021d;

    public static final int float_dialog_nike_name_title_tip = 0x7f0a021e;

    public static final int float_dialog_ok_btn = 0x7f0a021f;

    public static final int float_dialog_state = 0x7f0a0220;

    public static final int float_dialog_time_title = 0x7f0a0221;

    public static final int float_dialog_time_title_tip = 0x7f0a0222;

    public static final int float_dialog_title = 0x7f0a0223;

    public static final int float_dialog_vp = 0x7f0a0224;

    public static final int float_img_btn = 0x7f0a0225;

    public static final int float_play_view = 0x7f0a0226;

    public static final int fm_rv = 0x7f0a0228;

    public static final int fm_vp = 0x7f0a0229;

    public static final int follow_btn = 0x7f0a022b;

    public static final int follow_ed = 0x7f0a022c;

    public static final int follow_rv = 0x7f0a022d;

    public static final int follow_rv_item_img = 0x7f0a022e;

    public static final int follow_rv_item_name = 0x7f0a022f;

    public static final int follow_sort = 0x7f0a0230;

    public static final int follow_tab = 0x7f0a0231;

    public static final int font_size_four = 0x7f0a0232;

    public static final int font_size_one = 0x7f0a0233;

    public static final int font_size_set = 0x7f0a0234;

    public static final int font_size_three = 0x7f0a0235;

    public static final int font_size_two = 0x7f0a0236;

    public static final int forget_pwd_btn = 0x7f0a0238;

    public static final int frame_view = 0x7f0a023c;

    public static final int friend_img_rv = 0x7f0a023d;

    public static final int friend_title = 0x7f0a023e;

    public static final int friend_web = 0x7f0a023f;

    public static final int friends_inventory = 0x7f0a0240;

    public static final int from = 0x7f0a0241;

    public static final int from_tv = 0x7f0a0242;

    public static final int fullscreen_finish = 0x7f0a0244;

    public static final int geng_duo_img = 0x7f0a0245;

    public static final int get_code_btn = 0x7f0a0246;

    public static final int get_code_btn_lin = 0x7f0a0247;

    public static final int get_position_msg = 0x7f0a0248;

    public static final int get_user_msg_btn = 0x7f0a0249;

    public static final int go_set_btn = 0x7f0a024d;

    public static final int go_to_details = 0x7f0a024e;

    public static final int guide_vp = 0x7f0a0256;

    public static final int guideline = 0x7f0a0257;

    public static final int guideline6 = 0x7f0a0258;

    public static final int head_img = 0x7f0a0259;

    public static final int head_img_btn = 0x7f0a025a;

    public static final int head_inventory = 0x7f0a025b;

    public static final int helps_view = 0x7f0a025d;

    public static final int hide_comment_tip_str = 0x7f0a025e;

    public static final int history_ed = 0x7f0a0260;

    public static final int history_privacy = 0x7f0a0261;

    public static final int history_rv = 0x7f0a0262;

    public static final int home_bottom_bar_img = 0x7f0a0265;

    public static final int home_bottom_bar_title = 0x7f0a0266;

    public static final int home_fm_page = 0x7f0a0267;

    public static final int home_more_btn = 0x7f0a0268;

    public static final int hot_label_tv = 0x7f0a026c;

    public static final int hot_search_rv = 0x7f0a026d;

    public static final int hot_view = 0x7f0a026e;

    public static final int icon = 0x7f0a0274;

    public static final int id_card = 0x7f0a0276;

    public static final int id_code_ed = 0x7f0a0277;

    public static final int idea_ed = 0x7f0a0278;

    public static final int idea_submit_btn = 0x7f0a0279;

    public static final int image = 0x7f0a027d;

    public static final int image_rv = 0x7f0a0280;

    public static final int img = 0x7f0a0282;

    public static final int img_btn = 0x7f0a0287;

    public static final int img_line = 0x7f0a0289;

    public static final int img_rv = 0x7f0a028b;

    public static final int img_video_inventory = 0x7f0a028e;

    public static final int img_view = 0x7f0a028f;

    public static final int integral_bottom_tv = 0x7f0a0293;

    public static final int integral_btn = 0x7f0a0294;

    public static final int integral_btn1 = 0x7f0a0295;

    public static final int integral_btn2 = 0x7f0a0296;

    public static final int integral_btn3 = 0x7f0a0297;

    public static final int integral_class_layout = 0x7f0a0298;

    public static final int integral_details_rv = 0x7f0a0299;

    public static final int integral_details_tip = 0x7f0a029a;

    public static final int integral_layout = 0x7f0a029b;

    public static final int integral_middle_view = 0x7f0a029c;

    public static final int integral_num = 0x7f0a029d;

    public static final int integral_time = 0x7f0a029e;

    public static final int integral_title = 0x7f0a029f;

    public static final int integral_top_bj = 0x7f0a02a0;

    public static final int integral_top_tv = 0x7f0a02a1;

    public static final int invite_name = 0x7f0a02a3;

    public static final int invite_rv = 0x7f0a02a4;

    public static final int invite_time = 0x7f0a02a5;

    public static final int is_anonymous = 0x7f0a02a7;

    public static final int is_anonymous_icon = 0x7f0a02a8;

    public static final int is_edit = 0x7f0a02a9;

    public static final int is_follow = 0x7f0a02aa;

    public static final int is_from = 0x7f0a02ab;

    public static final int is_future = 0x7f0a02ac;

    public static final int is_play_video = 0x7f0a02ad;

    public static final int is_read = 0x7f0a02ae;

    public static final int is_top_icon = 0x7f0a02af;

    public static final int is_topping = 0x7f0a02b0;

    public static final int item_follow_btn = 0x7f0a02b2;

    public static final int item_img = 0x7f0a02b3;

    public static final int item_view = 0x7f0a02b5;

    public static final int ivFlashlight = 0x7f0a02b7;

    public static final int job_img_rv = 0x7f0a02c8;

    public static final int job_mes_from = 0x7f0a02c9;

    public static final int job_mes_time = 0x7f0a02ca;

    public static final int job_mes_title = 0x7f0a02cb;

    public static final int job_mes_user_name = 0x7f0a02cc;

    public static final int job_view = 0x7f0a02cd;

    public static final int join_live = 0x7f0a02ce;

    public static final int join_num = 0x7f0a02cf;

    public static final int label_name_one = 0x7f0a02d2;

    public static final int label_name_two = 0x7f0a02d3;

    public static final int left_item_title = 0x7f0a02df;

    public static final int left_right_banner = 0x7f0a02e0;

    public static final int left_right_rv = 0x7f0a02e1;

    public static final int left_tip = 0x7f0a02e2;

    public static final int left_tip_str = 0x7f0a02e3;

    public static final int left_title = 0x7f0a02e4;

    public static final int life_bottom_rv = 0x7f0a02e6;

    public static final int life_bottom_tab = 0x7f0a02e7;

    public static final int life_corporation_name = 0x7f0a02e8;

    public static final int life_ll_dot = 0x7f0a02e9;

    public static final int life_message_icon = 0x7f0a02ea;

    public static final int life_rv_price = 0x7f0a02eb;

    public static final int life_rv_title = 0x7f0a02ec;

    public static final int life_tab = 0x7f0a02ed;

    public static final int life_user_head_img = 0x7f0a02ee;

    public static final int life_user_name = 0x7f0a02ef;

    public static final int life_vp = 0x7f0a02f0;

    public static final int like = 0x7f0a02f1;

    public static final int like_btn = 0x7f0a02f2;

    public static final int like_icon = 0x7f0a02f3;

    public static final int like_num = 0x7f0a02f4;

    public static final int like_tv = 0x7f0a02f5;

    public static final int like_view = 0x7f0a02f6;

    public static final int limits_1 = 0x7f0a02f7;

    public static final int limits_2 = 0x7f0a02f8;

    public static final int limits_3 = 0x7f0a02f9;

    public static final int limits_4 = 0x7f0a02fa;

    public static final int limits_5 = 0x7f0a02fb;

    public static final int limits_6 = 0x7f0a02fc;

    public static final int line = 0x7f0a02fd;

    public static final int line_view = 0x7f0a0303;

    public static final int list_data_tip = 0x7f0a0306;

    public static final int list_tip = 0x7f0a0308;

    public static final int live_bj = 0x7f0a0309;

    public static final int live_controller_view = 0x7f0a030a;

    public static final int live_img = 0x7f0a030b;

    public static final int live_item_title = 0x7f0a030c;

    public static final int live_report_btn = 0x7f0a030d;

    public static final int live_rv = 0x7f0a030e;

    public static final int live_share_btn = 0x7f0a030f;

    public static final int live_start_time = 0x7f0a0310;

    public static final int live_state = 0x7f0a0311;

    public static final int live_title = 0x7f0a0312;

    public static final int live_video_play = 0x7f0a0313;

    public static final int loading_img = 0x7f0a031a;

    public static final int loading_img1 = 0x7f0a031b;

    public static final int loading_img2 = 0x7f0a031c;

    public static final int loading_img3 = 0x7f0a031d;

    public static final int loading_img_two = 0x7f0a031e;

    public static final int loading_progress = 0x7f0a031f;

    public static final int loading_tip_str = 0x7f0a0321;

    public static final int loading_video_view = 0x7f0a0322;

    public static final int loading_view = 0x7f0a0323;

    public static final int login_btn = 0x7f0a0325;

    public static final int login_check_box = 0x7f0a0326;

    public static final int login_check_img = 0x7f0a0327;

    public static final int login_click_tv = 0x7f0a0328;

    public static final int login_code_pwd = 0x7f0a0329;

    public static final int login_icon = 0x7f0a032a;

    public static final int login_icon_img = 0x7f0a032b;

    public static final int login_phone = 0x7f0a032c;

    public static final int login_phone_line = 0x7f0a032d;

    public static final int login_type_tip = 0x7f0a032e;

    public static final int long_you_code_btn = 0x7f0a032f;

    public static final int long_you_integral_rv = 0x7f0a0330;

    public static final int long_you_left_tip_view = 0x7f0a0331;

    public static final int long_you_left_title = 0x7f0a0332;

    public static final int long_you_msg_user_img = 0x7f0a0333;

    public static final int long_you_msg_user_name = 0x7f0a0334;

    public static final int long_you_user_mes_rv = 0x7f0a0335;

    public static final int long_you_user_rv = 0x7f0a0336;

    public static final int lyh_fm = 0x7f0a0338;

    public static final int lyh_head_img = 0x7f0a0339;

    public static final int lyh_news_rv = 0x7f0a033a;

    public static final int lyh_tab_layout = 0x7f0a033b;

    public static final int lyh_tag_rv = 0x7f0a033c;

    public static final int lyh_user_name = 0x7f0a033d;

    public static final int lyh_vp = 0x7f0a033e;

    public static final int m_scroll_view = 0x7f0a033f;

    public static final int m_view_pager = 0x7f0a0340;

    public static final int manage_banner_img = 0x7f0a0342;

    public static final int manage_banner_update_address_btn = 0x7f0a0343;

    public static final int manage_banner_user_address = 0x7f0a0344;

    public static final int manage_banner_user_img = 0x7f0a0345;

    public static final int manage_dot_view = 0x7f0a0346;

    public static final int manage_fm = 0x7f0a0347;

    public static final int manage_grid_view = 0x7f0a0348;

    public static final int manage_img = 0x7f0a0349;

    public static final int manage_middle_rv = 0x7f0a034a;

    public static final int manage_rv_play_icon = 0x7f0a034b;

    public static final int manage_rv_user_nick = 0x7f0a034c;

    public static final int manage_service_rv = 0x7f0a034d;

    public static final int manage_title = 0x7f0a034e;

    public static final int match_img_btn = 0x7f0a0352;

    public static final int match_window = 0x7f0a0354;

    public static final int medium_fm = 0x7f0a036a;

    public static final int medium_sort_btn = 0x7f0a036b;

    public static final int medium_tab_layout = 0x7f0a036c;

    public static final int medium_vp = 0x7f0a036d;

    public static final int message_btn = 0x7f0a0370;

    public static final int message_content = 0x7f0a0371;

    public static final int message_details_btn = 0x7f0a0372;

    public static final int message_line = 0x7f0a0373;

    public static final int message_rv = 0x7f0a0374;

    public static final int message_switch_btn = 0x7f0a0375;

    public static final int message_time = 0x7f0a0376;

    public static final int message_title = 0x7f0a0377;

    public static final int middle_img_view = 0x7f0a0379;

    public static final int middle_view = 0x7f0a037a;

    public static final int money_content = 0x7f0a0381;

    public static final int money_layout = 0x7f0a0382;

    public static final int money_state = 0x7f0a0383;

    public static final int money_time = 0x7f0a0384;

    public static final int money_tv = 0x7f0a0385;

    public static final int more_btn = 0x7f0a038d;

    public static final int more_btn1 = 0x7f0a038e;

    public static final int more_btn2 = 0x7f0a038f;

    public static final int more_btn3 = 0x7f0a0390;

    public static final int more_rv = 0x7f0a0391;

    public static final int msg = 0x7f0a0393;

    public static final int msg_details = 0x7f0a0394;

    public static final int msg_share_btn = 0x7f0a0395;

    public static final int msg_status = 0x7f0a0396;

    public static final int msg_str1 = 0x7f0a0397;

    public static final int msg_str2 = 0x7f0a0398;

    public static final int msg_str3 = 0x7f0a0399;

    public static final int msg_str4 = 0x7f0a039a;

    public static final int msg_tab = 0x7f0a039b;

    public static final int msg_vp = 0x7f0a039c;

    public static final int my_app_rv = 0x7f0a03b6;

    public static final int my_banner = 0x7f0a03b7;

    public static final int my_binding_fm = 0x7f0a03b8;

    public static final int my_collect_btn = 0x7f0a03b9;

    public static final int my_comment_on_btn = 0x7f0a03ba;

    public static final int my_fm = 0x7f0a03bb;

    public static final int my_follow_btn = 0x7f0a03bc;

    public static final int my_invite = 0x7f0a03bd;

    public static final int my_invite_tip = 0x7f0a03be;

    public static final int my_more_left_icon = 0x7f0a03bf;

    public static final int my_more_middle_text = 0x7f0a03c0;

    public static final int my_more_right_icon = 0x7f0a03c1;

    public static final int my_page_custom_bottom_text = 0x7f0a03c2;

    public static final int my_page_custom_img = 0x7f0a03c3;

    public static final int my_page_custom_top_text = 0x7f0a03c4;

    public static final int my_search_rv = 0x7f0a03c5;

    public static final int my_search_tip_view = 0x7f0a03c6;

    public static final int my_send_tv = 0x7f0a03c7;

    public static final int my_send_tv_line = 0x7f0a03c8;

    public static final int my_send_view = 0x7f0a03c9;

    public static final int my_service_rv = 0x7f0a03ca;

    public static final int my_service_view = 0x7f0a03cb;

    public static final int my_tip_str = 0x7f0a03cc;

    public static final int my_title_webview_ll = 0x7f0a03cd;

    public static final int name = 0x7f0a03ce;

    public static final int name_ed = 0x7f0a03cf;

    public static final int name_inventory = 0x7f0a03d0;

    public static final int name_tip = 0x7f0a03d1;

    public static final int nav_bar_bj_view = 0x7f0a03d2;

    public static final int nav_view = 0x7f0a03d5;

    public static final int new_comment_rv = 0x7f0a03e0;

    public static final int news_line = 0x7f0a03e1;

    public static final int news_rv = 0x7f0a03e2;

    public static final int news_tab = 0x7f0a03e3;

    public static final int news_time = 0x7f0a03e4;

    public static final int news_title = 0x7f0a03e5;

    public static final int news_user_view = 0x7f0a03e6;

    public static final int news_vp = 0x7f0a03e7;

    public static final int news_web_view = 0x7f0a03e8;

    public static final int next_btn = 0x7f0a03e9;

    public static final int next_icon = 0x7f0a03ea;

    public static final int next_icon2 = 0x7f0a03eb;

    public static final int next_img = 0x7f0a03ec;

    public static final int nick_name_btn = 0x7f0a03ed;

    public static final int no_btn = 0x7f0a03f0;

    public static final int nonage_info_protect = 0x7f0a03f1;

    public static final int not_data = 0x7f0a03f5;

    public static final int not_data_img = 0x7f0a03f6;

    public static final int not_data_view = 0x7f0a03f7;

    public static final int not_img_content = 0x7f0a03f8;

    public static final int not_img_title = 0x7f0a03f9;

    public static final int not_my_binding_view = 0x7f0a03fa;

    public static final int not_news_details_view = 0x7f0a03fb;

    public static final int not_news_details_view_tip = 0x7f0a03fc;

    public static final int not_reading_content_tv = 0x7f0a03fd;

    public static final int not_service_tv = 0x7f0a03fe;

    public static final int not_wifi_play_btn = 0x7f0a03ff;

    public static final int not_wifi_play_view = 0x7f0a0400;

    public static final int notice_content = 0x7f0a0401;

    public static final int notice_details_btn = 0x7f0a0402;

    public static final int notice_line = 0x7f0a0403;

    public static final int notice_title = 0x7f0a0404;

    public static final int obtain_help_btn = 0x7f0a040a;

    public static final int obtain_help_ed = 0x7f0a040b;

    public static final int obtain_help_rv = 0x7f0a040c;

    public static final int obtain_help_sort = 0x7f0a040d;

    public static final int ok = 0x7f0a040f;

    public static final int ok_btn = 0x7f0a0410;

    public static final int one_img = 0x7f0a0416;

    public static final int one_img_play_icon = 0x7f0a0417;

    public static final int one_tag = 0x7f0a0418;

    public static final int one_text = 0x7f0a0419;

    public static final int one_video_view = 0x7f0a041a;

    public static final int order_all_num = 0x7f0a041b;

    public static final int order_img = 0x7f0a041c;

    public static final int order_line = 0x7f0a041d;

    public static final int order_money = 0x7f0a041e;

    public static final int order_num_ber = 0x7f0a041f;

    public static final int order_rv = 0x7f0a0420;

    public static final int order_state = 0x7f0a0421;

    public static final int order_title = 0x7f0a0422;

    public static final int other_login_tip = 0x7f0a0423;

    public static final int over_btn = 0x7f0a0426;

    public static final int page_content = 0x7f0a042a;

    public static final int page_title = 0x7f0a042b;

    public static final int pass_through_tv = 0x7f0a0431;

    public static final int password = 0x7f0a0432;

    public static final int pdf_view = 0x7f0a0436;

    public static final int phone = 0x7f0a043d;

    public static final int phone_btn = 0x7f0a043e;

    public static final int phone_ed = 0x7f0a043f;

    public static final int phone_inventory = 0x7f0a0440;

    public static final int phone_line = 0x7f0a0441;

    public static final int phone_tip = 0x7f0a0442;

    public static final int photo_btn = 0x7f0a0443;

    public static final int photo_img = 0x7f0a0444;

    public static final int photo_item_iv = 0x7f0a0445;

    public static final int plate_banner_video = 0x7f0a0447;

    public static final int plate_rv = 0x7f0a0448;

    public static final int plate_tip = 0x7f0a0449;

    public static final int plate_tip_style = 0x7f0a044a;

    public static final int plate_top_img = 0x7f0a044b;

    public static final int play_banner = 0x7f0a044c;

    public static final int play_btn = 0x7f0a044d;

    public static final int play_collect_btn = 0x7f0a044e;

    public static final int play_comment_btn = 0x7f0a044f;

    public static final int play_frame = 0x7f0a0450;

    public static final int play_icon = 0x7f0a0451;

    public static final int play_like_btn = 0x7f0a0452;

    public static final int play_name = 0x7f0a0453;

    public static final int play_num = 0x7f0a0454;

    public static final int play_video = 0x7f0a0455;

    public static final int play_video_btn = 0x7f0a0456;

    public static final int play_video_fm = 0x7f0a0457;

    public static final int play_video_img = 0x7f0a0458;

    public static final int play_view = 0x7f0a0459;

    public static final int please_login = 0x7f0a045b;

    public static final int popup_line = 0x7f0a045d;

    public static final int popup_menu1 = 0x7f0a045e;

    public static final int popup_menu2 = 0x7f0a045f;

    public static final int popup_menu3 = 0x7f0a0460;

    public static final int popup_menu4 = 0x7f0a0461;

    public static final int popup_menu5 = 0x7f0a0462;

    public static final int popup_menu6 = 0x7f0a0463;

    public static final int popup_menu_icon = 0x7f0a0464;

    public static final int popup_menu_text = 0x7f0a0465;

    public static final int popup_window_btn = 0x7f0a0466;

    public static final int position_inventory = 0x7f0a0468;

    public static final int poster_app_code = 0x7f0a046c;

    public static final int poster_layout = 0x7f0a046d;

    public static final int poster_name = 0x7f0a046e;

    public static final int poster_read = 0x7f0a046f;

    public static final int poster_scroll = 0x7f0a0470;

    public static final int poster_time = 0x7f0a0471;

    public static final int poster_title = 0x7f0a0472;

    public static final int poster_view = 0x7f0a0473;

    public static final int praise_tv = 0x7f0a0474;

    public static final int previewView = 0x7f0a0475;

    public static final int privacy_policy = 0x7f0a0477;

    public static final int privacy_policy_msg = 0x7f0a0478;

    public static final int progressBar = 0x7f0a047a;

    public static final int progressBar2 = 0x7f0a047b;

    public static final int pwd = 0x7f0a04af;

    public static final int pwd_login_btn = 0x7f0a04b0;

    public static final int pwd_login_view = 0x7f0a04b1;

    public static final int pwd_repeat = 0x7f0a04b2;

    public static final int qian_dao_btn = 0x7f0a04b3;

    public static final int qian_dao_day = 0x7f0a04b4;

    public static final int qian_dao_icon = 0x7f0a04b5;

    public static final int qian_dao_layout = 0x7f0a04b6;

    public static final int qian_dao_lin = 0x7f0a04b7;

    public static final int qian_dao_num = 0x7f0a04b8;

    public static final int qian_dao_rv = 0x7f0a04b9;

    public static final int qian_dao_tip = 0x7f0a04ba;

    public static final int qq = 0x7f0a04bb;

    public static final int qr_code_finish_btn = 0x7f0a04bc;

    public static final int qr_code_view = 0x7f0a04bd;

    public static final int radio_btn1 = 0x7f0a04bf;

    public static final int radio_btn2 = 0x7f0a04c0;

    public static final int radio_btn3 = 0x7f0a04c1;

    public static final int radio_group = 0x7f0a04c2;

    public static final int radio_tip_str = 0x7f0a04c3;

    public static final int ranking_num = 0x7f0a04c4;

    public static final int read_news_num = 0x7f0a04c6;

    public static final int read_num = 0x7f0a04c7;

    public static final int recommend_rv = 0x7f0a04c8;

    public static final int recommend_video_rv = 0x7f0a04c9;

    public static final int refresh_data = 0x7f0a04cc;

    public static final int refresh_data_long_you = 0x7f0a04cd;

    public static final int remove_privacy = 0x7f0a04ce;

    public static final int replay_btn = 0x7f0a04cf;

    public static final int replied_content = 0x7f0a04d0;

    public static final int report_tv = 0x7f0a04d1;

    public static final int right_btn1 = 0x7f0a04d5;

    public static final int right_btn2 = 0x7f0a04d6;

    public static final int right_img = 0x7f0a04d8;

    public static final int right_img_view = 0x7f0a04d9;

    public static final int right_line_view = 0x7f0a04da;

    public static final int right_loading_view = 0x7f0a04db;

    public static final int right_nex_str = 0x7f0a04dc;

    public static final int right_next_icon = 0x7f0a04dd;

    public static final int right_str = 0x7f0a04df;

    public static final int right_switch = 0x7f0a04e0;

    public static final int right_switch_btn = 0x7f0a04e1;

    public static final int right_top_dot_num = 0x7f0a04e2;

    public static final int right_view = 0x7f0a04e3;

    public static final int root_view = 0x7f0a04ec;

    public static final int round_texture_view = 0x7f0a04ee;

    public static final int rv = 0x7f0a04f4;

    public static final int rv_item_img = 0x7f0a04f5;

    public static final int rv_not_data_tv = 0x7f0a04f6;

    public static final int rv_tip = 0x7f0a04f7;

    public static final int safe_user_name = 0x7f0a04f8;

    public static final int safe_user_phone = 0x7f0a04f9;

    public static final int save_bitmap = 0x7f0a04fa;

    public static final int save_img = 0x7f0a04fb;

    public static final int scroll = 0x7f0a0501;

    public static final int scroll_layout = 0x7f0a0505;

    public static final int scroll_view = 0x7f0a0506;

    public static final int search_ed = 0x7f0a050c;

    public static final int search_rv = 0x7f0a0511;

    public static final int search_tv = 0x7f0a0513;

    public static final int seekBar = 0x7f0a0515;

    public static final int seek_bar_view = 0x7f0a0516;

    public static final int select_add_view = 0x7f0a0517;

    public static final int select_address_tv = 0x7f0a0518;

    public static final int select_birth_day = 0x7f0a0519;

    public static final int select_btn = 0x7f0a051a;

    public static final int select_class_rv = 0x7f0a051b;

    public static final int select_community_tv = 0x7f0a051d;

    public static final int select_http = 0x7f0a051f;

    public static final int select_img = 0x7f0a0520;

    public static final int select_img_delete_btn = 0x7f0a0521;

    public static final int select_img_rv = 0x7f0a0522;

    public static final int select_img_view = 0x7f0a0523;

    public static final int select_time1 = 0x7f0a0524;

    public static final int select_time2 = 0x7f0a0525;

    public static final int select_time3 = 0x7f0a0526;

    public static final int select_tip1 = 0x7f0a0527;

    public static final int select_tip2 = 0x7f0a0528;

    public static final int select_video = 0x7f0a0529;

    public static final int select_village_tv = 0x7f0a052a;

    public static final int send_content_tip = 0x7f0a052d;

    public static final int send_ed_btn = 0x7f0a052e;

    public static final int send_friend = 0x7f0a052f;

    public static final int send_msg_ed = 0x7f0a0530;

    public static final int send_num = 0x7f0a0531;

    public static final int send_square = 0x7f0a0532;

    public static final int send_tv = 0x7f0a0533;

    public static final int send_tv_line = 0x7f0a0534;

    public static final int send_view = 0x7f0a0535;

    public static final int serach_btn = 0x7f0a0536;

    public static final int service_banner = 0x7f0a0537;

    public static final int service_fm = 0x7f0a0538;

    public static final int service_limits = 0x7f0a0539;

    public static final int service_limits_describe = 0x7f0a053a;

    public static final int service_more_rv = 0x7f0a053b;

    public static final int service_play_icon = 0x7f0a053c;

    public static final int service_play_img = 0x7f0a053d;

    public static final int service_play_name = 0x7f0a053e;

    public static final int service_play_switch = 0x7f0a053f;

    public static final int service_rv_bottom = 0x7f0a0540;

    public static final int service_rv_top = 0x7f0a0541;

    public static final int service_set_line = 0x7f0a0542;

    public static final int set_btn1 = 0x7f0a0543;

    public static final int set_btn2 = 0x7f0a0544;

    public static final int set_btn3 = 0x7f0a0545;

    public static final int set_btn4 = 0x7f0a0546;

    public static final int set_dot_view = 0x7f0a0547;

    public static final int set_font_tip_str = 0x7f0a0548;

    public static final int set_mobile_card_down_load = 0x7f0a0549;

    public static final int set_mobile_card_play = 0x7f0a054a;

    public static final int sex_inventory = 0x7f0a054b;

    public static final int shar_btn = 0x7f0a054c;

    public static final int share = 0x7f0a054d;

    public static final int share_bottom_view = 0x7f0a054e;

    public static final int share_btn = 0x7f0a054f;

    public static final int share_close_dialog = 0x7f0a0550;

    public static final int share_icon = 0x7f0a0551;

    public static final int share_idea = 0x7f0a0552;

    public static final int share_qq = 0x7f0a0553;

    public static final int share_save_img = 0x7f0a0554;

    public static final int share_tv = 0x7f0a0555;

    public static final int share_url = 0x7f0a0556;

    public static final int share_wb = 0x7f0a0557;

    public static final int share_wechat = 0x7f0a0558;

    public static final int share_wechat_friend = 0x7f0a0559;

    public static final int sharp = 0x7f0a055c;

    public static final int shopping_mall_btn = 0x7f0a0562;

    public static final int show_play = 0x7f0a0567;

    public static final int singleBox = 0x7f0a0569;

    public static final int size_tip_img = 0x7f0a056a;

    public static final int size_tip_tv1 = 0x7f0a056b;

    public static final int size_tip_tv2 = 0x7f0a056c;

    public static final int skeleton_screen = 0x7f0a056d;

    public static final int skeleton_view = 0x7f0a056e;

    public static final int skip_btn = 0x7f0a0570;

    public static final int small_banner = 0x7f0a0575;

    public static final int specify_search_rv = 0x7f0a0580;

    public static final int splash_banner = 0x7f0a0582;

    public static final int splash_view = 0x7f0a0583;

    public static final int start_live_view = 0x7f0a0598;

    public static final int state = 0x7f0a0599;

    public static final int state_inventory = 0x7f0a059a;

    public static final int state_tip = 0x7f0a059b;

    public static final int status = 0x7f0a059e;

    public static final int status_img = 0x7f0a05a0;

    public static final int stop_video = 0x7f0a05a2;

    public static final int surfaceView = 0x7f0a05a8;

    public static final int surface_view = 0x7f0a05a9;

    public static final int surface_view_bj = 0x7f0a05aa;

    public static final int swipeMenuLayout = 0x7f0a05ab;

    public static final int switch_btn = 0x7f0a05ac;

    public static final int switch_view_btn = 0x7f0a05ad;

    public static final int tab = 0x7f0a05ae;

    public static final int tab_sort_img = 0x7f0a05b0;

    public static final int tab_sort_tv = 0x7f0a05b1;

    public static final int tab_text = 0x7f0a05b2;

    public static final int tab_view = 0x7f0a05b3;

    public static final int tag = 0x7f0a05b4;

    public static final int tag_rv = 0x7f0a05bc;

    public static final int tag_title = 0x7f0a05bf;

    public static final int tag_tv = 0x7f0a05c1;

    public static final int task_center_btn = 0x7f0a05c5;

    public static final int task_get_integral_rv = 0x7f0a05c6;

    public static final int task_get_integral_tip = 0x7f0a05c7;

    public static final int task_integral_num = 0x7f0a05c8;

    public static final int task_item_icon = 0x7f0a05c9;

    public static final int task_middle_layout = 0x7f0a05ca;

    public static final int task_name = 0x7f0a05cb;

    public static final int task_state = 0x7f0a05cc;

    public static final int task_top_bj = 0x7f0a05cd;

    public static final int task_user_img = 0x7f0a05ce;

    public static final int task_user_name = 0x7f0a05cf;

    public static final int test_img = 0x7f0a05d2;

    public static final int test_rv = 0x7f0a05d5;

    public static final int test_tv = 0x7f0a05d6;

    public static final int text = 0x7f0a05d7;

    public static final int textView = 0x7f0a05de;

    public static final int text_icon = 0x7f0a05e1;

    public static final int this_view = 0x7f0a05ed;

    public static final int three_img_rv = 0x7f0a05ee;

    public static final int three_img_rv_item_img = 0x7f0a05ef;

    public static final int three_img_title = 0x7f0a05f0;

    public static final int three_img_title_from = 0x7f0a05f1;

    public static final int three_img_title_time = 0x7f0a05f2;

    public static final int three_img_title_user_name = 0x7f0a05f3;

    public static final int time = 0x7f0a05f4;

    public static final int time_tv = 0x7f0a05f5;

    public static final int time_view = 0x7f0a05f6;

    public static final int tip = 0x7f0a05f7;

    public static final int tip_a = 0x7f0a05f8;

    public static final int tip_as = 0x7f0a05f9;

    public static final int tip_img = 0x7f0a05fa;

    public static final int tip_no_btn = 0x7f0a05fb;

    public static final int tip_ok_btn = 0x7f0a05fc;

    public static final int tip_str = 0x7f0a05fd;

    public static final int tip_string = 0x7f0a05fe;

    public static final int tip_title = 0x7f0a05ff;

    public static final int tip_tv1 = 0x7f0a0600;

    public static final int tip_tv2 = 0x7f0a0601;

    public static final int title = 0x7f0a0603;

    public static final int title_ed = 0x7f0a0607;

    public static final int title_tv = 0x7f0a0609;

    public static final int top_bj_img = 0x7f0a060d;

    public static final int top_bottom_rv = 0x7f0a060e;

    public static final int top_close_btn = 0x7f0a060f;

    public static final int top_finish_btn = 0x7f0a0610;

    public static final int top_fm = 0x7f0a0611;

    public static final int top_from = 0x7f0a0612;

    public static final int top_from_tip = 0x7f0a0613;

    public static final int top_item_title = 0x7f0a0614;

    public static final int top_layout = 0x7f0a0615;

    public static final int top_line = 0x7f0a0616;

    public static final int top_middle_tv = 0x7f0a0617;

    public static final int top_nav_bar = 0x7f0a0618;

    public static final int top_nav_img = 0x7f0a0619;

    public static final int top_pass_through = 0x7f0a061a;

    public static final int top_plate_rv = 0x7f0a061b;

    public static final int top_read_num = 0x7f0a061c;

    public static final int top_right_img = 0x7f0a061d;

    public static final int top_right_tv = 0x7f0a061e;

    public static final int top_right_tv_send = 0x7f0a061f;

    public static final int top_tab_layout = 0x7f0a0621;

    public static final int top_time = 0x7f0a0622;

    public static final int top_title = 0x7f0a0623;

    public static final int top_user_img = 0x7f0a0624;

    public static final int top_user_name = 0x7f0a0625;

    public static final int top_user_state = 0x7f0a0626;

    public static final int top_user_view = 0x7f0a0627;

    public static final int top_view = 0x7f0a0628;

    public static final int topping_btn = 0x7f0a0629;

    public static final int tv_indicator = 0x7f0a063f;

    public static final int tv_tab_title = 0x7f0a0645;

    public static final int two_tag = 0x7f0a064a;

    public static final int two_text_flipper = 0x7f0a064b;

    public static final int type_two_img_one = 0x7f0a0653;

    public static final int type_two_img_two = 0x7f0a0654;

    public static final int type_two_layout = 0x7f0a0655;

    public static final int underline = 0x7f0a0657;

    public static final int update_app = 0x7f0a065b;

    public static final int update_password = 0x7f0a065c;

    public static final int update_phone = 0x7f0a065d;

    public static final int update_pwd = 0x7f0a065e;

    public static final int update_tip_str = 0x7f0a065f;

    public static final int upload_tip_str = 0x7f0a0660;

    public static final int url_details_btn = 0x7f0a0661;

    public static final int url_one_img = 0x7f0a0662;

    public static final int url_web_view = 0x7f0a0663;

    public static final int user_address = 0x7f0a0665;

    public static final int user_address_btn = 0x7f0a0666;

    public static final int user_address_manage = 0x7f0a0667;

    public static final int user_address_manage_btn = 0x7f0a0668;

    public static final int user_app = 0x7f0a0669;

    public static final int user_birthday = 0x7f0a066a;

    public static final int user_center_layout = 0x7f0a066b;

    public static final int user_center_rv = 0x7f0a066c;

    public static final int user_center_tip = 0x7f0a066d;

    public static final int user_center_tip_view = 0x7f0a066e;

    public static final int user_face = 0x7f0a066f;

    public static final int user_from = 0x7f0a0670;

    public static final int user_head_img = 0x7f0a0671;

    public static final int user_ids = 0x7f0a0672;

    public static final int user_img = 0x7f0a0673;

    public static final int user_integral = 0x7f0a0674;

    public static final int user_integral_btn = 0x7f0a0675;

    public static final int user_like = 0x7f0a0676;

    public static final int user_like_btn = 0x7f0a0677;

    public static final int user_middle_view = 0x7f0a0678;

    public static final int user_more_tip = 0x7f0a0679;

    public static final int user_msg_detail_btn = 0x7f0a067a;

    public static final int user_msg_view = 0x7f0a067b;

    public static final int user_name = 0x7f0a067c;

    public static final int user_nick = 0x7f0a067d;

    public static final int user_nick_name = 0x7f0a067e;

    public static final int user_nick_name_ed = 0x7f0a067f;

    public static final int user_nick_name_tv = 0x7f0a0680;

    public static final int user_nick_tip_str = 0x7f0a0681;

    public static final int user_phone = 0x7f0a0682;

    public static final int user_qr_code = 0x7f0a0683;

    public static final int user_set_icon = 0x7f0a0684;

    public static final int user_state = 0x7f0a0685;

    public static final int user_state_list = 0x7f0a0686;

    public static final int user_state_msg_view = 0x7f0a0687;

    public static final int version_unm = 0x7f0a068a;

    public static final int video_all_time = 0x7f0a068d;

    public static final int video_comment_btn = 0x7f0a068e;

    public static final int video_comment_rv = 0x7f0a068f;

    public static final int video_dialog_view = 0x7f0a0691;

    public static final int video_frame = 0x7f0a0692;

    public static final int video_frame_layout = 0x7f0a0693;

    public static final int video_img = 0x7f0a0694;

    public static final int video_item_title = 0x7f0a0695;

    public static final int video_play_btn = 0x7f0a0697;

    public static final int video_play_icon = 0x7f0a0698;

    public static final int video_rv = 0x7f0a0699;

    public static final int video_sound = 0x7f0a069a;

    public static final int video_tab = 0x7f0a069b;

    public static final int video_this_time = 0x7f0a069c;

    public static final int video_title = 0x7f0a069d;

    public static final int video_view = 0x7f0a069e;

    public static final int video_vp = 0x7f0a069f;

    public static final int viewfinderView = 0x7f0a06a7;

    public static final int village_line = 0x7f0a06a8;

    public static final int village_rv = 0x7f0a06a9;

    public static final int village_tip_tv = 0x7f0a06aa;

    public static final int vp = 0x7f0a06ad;

    public static final int vp_host = 0x7f0a06ae;

    public static final int vp_pics = 0x7f0a06af;

    public static final int vp_view = 0x7f0a06b0;

    public static final int wb = 0x7f0a06b1;

    public static final int weather_btn = 0x7f0a06b2;

    public static final int webView = 0x7f0a06b3;

    public static final int web_view = 0x7f0a06b4;

    public static final int web_view_layout = 0x7f0a06b5;

    public static final int wechat = 0x7f0a06b6;

    public static final int wechat_friend = 0x7f0a06b7;

    public static final int white_view = 0x7f0a06d4;

    public static final int wx = 0x7f0a06dc;

    public static final int wx_btn = 0x7f0a06dd;

    public static final int zfb = 0x7f0a06e3;
  }

  public static final class layout {
    private layout() {}

    public static final int achieve_dialog_rv_item = 0x7f0d001c;

    public static final int achieve_dialog_view = 0x7f0d001d;

    public static final int achieve_rv_item = 0x7f0d001e;

    public static final int activity_account_number_safe = 0x7f0d001f;

    public static final int activity_achieve = 0x7f0d0020;

    public static final int activity_add_card = 0x7f0d0021;

    public static final int activity_app_version = 0x7f0d0022;

    public static final int activity_applet = 0x7f0d0023;

    public static final int activity_article_list = 0x7f0d0024;

    public static final int activity_authentication = 0x7f0d0025;

    public static final int activity_authentication_success = 0x7f0d0026;

    public static final int activity_base_web_view = 0x7f0d0027;

    public static final int activity_broadcast_tag = 0x7f0d0028;

    public static final int activity_card_holder = 0x7f0d0029;

    public static final int activity_center = 0x7f0d002a;

    public static final int activity_classification_details = 0x7f0d002b;

    public static final int activity_collect = 0x7f0d002c;

    public static final int activity_comment = 0x7f0d002d;

    public static final int activity_explosive_details = 0x7f0d002e;

    public static final int activity_fen_si = 0x7f0d002f;

    public static final int activity_font_set = 0x7f0d0030;

    public static final int activity_for_get_pwd = 0x7f0d0031;

    public static final int activity_friend_details = 0x7f0d0032;

    public static final int activity_friend_send_msg = 0x7f0d0033;

    public static final int activity_guide_page = 0x7f0d0034;

    public static final int activity_hear_broadcast = 0x7f0d0035;

    public static final int activity_history = 0x7f0d0036;

    public static final int activity_home = 0x7f0d0037;

    public static final int activity_home_more = 0x7f0d0038;

    public static final int activity_hua_ti = 0x7f0d0039;

    public static final int activity_idcard_authentication = 0x7f0d003a;

    public static final int activity_idea_feed_back = 0x7f0d003b;

    public static final int activity_in_dialog_view = 0x7f0d003c;

    public static final int activity_integral = 0x7f0d003d;

    public static final int activity_inventory_details = 0x7f0d003e;

    public static final int activity_invite_friends = 0x7f0d003f;

    public static final int activity_label_more = 0x7f0d01bf;

    public static final int activity_login = 0x7f0d0040;

    public static final int activity_long_you_code = 0x7f0d0041;

    public static final int activity_lyh_user_msg_details = 0x7f0d0042;

    public static final int activity_main = 0x7f0d0043;

    public static final int activity_medium_tab_sort = 0x7f0d0044;

    public static final int activity_message = 0x7f0d0045;

    public static final int activity_mid_img_rv_item = 0x7f0d0046;

    public static final int activity_my_fm_user_center_more = 0x7f0d01c0;

    public static final int activity_my_follow = 0x7f0d0047;

    public static final int activity_my_more = 0x7f0d0048;

    public static final int activity_my_order = 0x7f0d0049;

    public static final int activity_my_send_ieda_details = 0x7f0d004a;

    public static final int activity_my_send_msg = 0x7f0d004b;

    public static final int activity_news_details = 0x7f0d004c;

    public static final int activity_obtain_help = 0x7f0d004d;

    public static final int activity_phone_card = 0x7f0d004e;

    public static final int activity_photo_view = 0x7f0d004f;

    public static final int activity_play_video = 0x7f0d0050;

    public static final int activity_qrcode = 0x7f0d0051;

    public static final int activity_read_pdf = 0x7f0d0052;

    public static final int activity_search = 0x7f0d0053;

    public static final int activity_select_class = 0x7f0d0054;

    public static final int activity_send_message = 0x7f0d0055;

    public static final int activity_service_app_ed = 0x7f0d0056;

    public static final int activity_service_limits = 0x7f0d0057;

    public static final int activity_service_more = 0x7f0d0058;

    public static final int activity_service_set = 0x7f0d0059;

    public static final int activity_set_pwd = 0x7f0d005a;

    public static final int activity_splash = 0x7f0d005b;

    public static final int activity_square_msg_details = 0x7f0d005c;

    public static final int activity_square_select_class = 0x7f0d005d;

    public static final int activity_steel_ring_child = 0x7f0d005e;

    public static final int activity_steel_ring_web = 0x7f0d005f;

    public static final int activity_task_center = 0x7f0d0060;

    public static final int activity_task_center_skeleton = 0x7f0d0061;

    public static final int activity_task_center_skeleton_item = 0x7f0d0062;

    public static final int activity_test = 0x7f0d0063;

    public static final int activity_update_address = 0x7f0d0064;

    public static final int activity_update_pwd = 0x7f0d0065;

    public static final int activity_user_card_msg = 0x7f0d0066;

    public static final int activity_user_list_detaisl = 0x7f0d0067;

    public static final int activity_user_message = 0x7f0d0068;

    public static final int activity_user_msg_inventory = 0x7f0d0069;

    public static final int activity_video_live = 0x7f0d006a;

    public static final int activity_vp_video = 0x7f0d006b;

    public static final int activity_wx_binding_phone = 0x7f0d006c;

    public static final int add_multi_news_label_view = 0x7f0d006d;

    public static final int apps_list_view = 0x7f0d006e;

    public static final int audit_item_view = 0x7f0d006f;

    public static final int authentication_photo = 0x7f0d0070;

    public static final int banner_title_img = 0x7f0d0071;

    public static final int banner_video_play_item = 0x7f0d0072;

    public static final int banner_video_view = 0x7f0d0073;

    public static final int base_page_rv = 0x7f0d0074;

    public static final int base_rv = 0x7f0d0075;

    public static final int base_top_nav = 0x7f0d0076;

    public static final int binding_address_dialog_view = 0x7f0d0077;

    public static final int birthday_dialog_view = 0x7f0d0078;

    public static final int bottom_tab_view = 0x7f0d007a;

    public static final int broadcast_list_item_view = 0x7f0d007b;

    public static final int broadcast_tags_item_view = 0x7f0d007c;

    public static final int card_fm = 0x7f0d007e;

    public static final int card_rv_item = 0x7f0d007f;

    public static final int comment_dialog_layout = 0x7f0d0081;

    public static final int comment_list_fm = 0x7f0d0082;

    public static final int comment_rv_item = 0x7f0d0083;

    public static final int controller_layout_video_player = 0x7f0d008a;

    public static final int coupon_rv_item = 0x7f0d008b;

    public static final int explosive_details_img_item = 0x7f0d00af;

    public static final int explosive_fm = 0x7f0d00b0;

    public static final int explosive_rv_item = 0x7f0d00b1;

    public static final int find_fm = 0x7f0d00b2;

    public static final int find_friend_fm = 0x7f0d00b3;

    public static final int find_life_fm = 0x7f0d00b4;

    public static final int find_move_about_fm = 0x7f0d00b5;

    public static final int find_supermarket_fm = 0x7f0d00b6;

    public static final int float_btn_view = 0x7f0d00b8;

    public static final int float_service_view = 0x7f0d00b9;

    public static final int fm_top_view = 0x7f0d00ba;

    public static final int follow_rv_item = 0x7f0d00bb;

    public static final int fragment_skeleton_view = 0x7f0d00bc;

    public static final int friend_rv_item_view = 0x7f0d00bd;

    public static final int guide_page1 = 0x7f0d00be;

    public static final int guide_page2 = 0x7f0d00bf;

    public static final int guide_page3 = 0x7f0d00c0;

    public static final int guide_page4 = 0x7f0d00c1;

    public static final int history_rv_item_view = 0x7f0d00c2;

    public static final int home_add_tab_fm = 0x7f0d00c3;

    public static final int home_bar_rv_item = 0x7f0d00c4;

    public static final int home_dialog_vp_fm = 0x7f0d00c5;

    public static final int home_fm_page = 0x7f0d00c6;

    public static final int home_news_bottom_three_img_item = 0x7f0d00c7;

    public static final int home_news_list_rv = 0x7f0d00c8;

    public static final int home_popup_item_view = 0x7f0d00c9;

    public static final int home_popup_view = 0x7f0d00ca;

    public static final int home_rv_live_big_img_item = 0x7f0d00cb;

    public static final int home_rv_news_banner = 0x7f0d00cc;

    public static final int home_rv_news_banner_left_right = 0x7f0d00cd;

    public static final int home_rv_news_big_img = 0x7f0d00ce;

    public static final int home_rv_news_job_msg = 0x7f0d00cf;

    public static final int home_rv_news_left_item = 0x7f0d00d0;

    public static final int home_rv_news_left_right = 0x7f0d00d1;

    public static final int home_rv_news_left_right_item = 0x7f0d00d2;

    public static final int home_rv_news_live = 0x7f0d00d3;

    public static final int home_rv_news_live_item = 0x7f0d00d4;

    public static final int home_rv_news_not_img_item = 0x7f0d00d5;

    public static final int home_rv_news_small_banner = 0x7f0d00d6;

    public static final int home_rv_news_text = 0x7f0d00d7;

    public static final int home_rv_news_three_img = 0x7f0d00d8;

    public static final int home_rv_news_top_bottom = 0x7f0d00d9;

    public static final int home_rv_news_top_bottom_item = 0x7f0d00da;

    public static final int home_rv_news_top_img_in_time = 0x7f0d00db;

    public static final int home_rv_news_video = 0x7f0d00dc;

    public static final int home_rv_news_video_item = 0x7f0d00dd;

    public static final int home_rv_news_video_item_list_item = 0x7f0d00de;

    public static final int home_rv_text_widget = 0x7f0d00df;

    public static final int home_three_img_list_item = 0x7f0d00e0;

    public static final int hot_label_view = 0x7f0d00e1;

    public static final int idea_img_item = 0x7f0d00e2;

    public static final int integral_rv_item = 0x7f0d00e3;

    public static final int integral_top_bottom_layout = 0x7f0d00e4;

    public static final int invite_rv_item = 0x7f0d00e5;

    public static final int item_sliding_tab_layout = 0x7f0d00e6;

    public static final int job_text_item_view = 0x7f0d00e7;

    public static final int layout_expandable_textview = 0x7f0d00ee;

    public static final int left_right_banner_item_layout = 0x7f0d00f3;

    public static final int left_right_banner_rv_item = 0x7f0d00f4;

    public static final int life_bottom_rv_item = 0x7f0d00f5;

    public static final int life_friend_like_item_view = 0x7f0d00f6;

    public static final int life_squate_bottom_tab_view = 0x7f0d00f7;

    public static final int limits_dialog_view = 0x7f0d00f8;

    public static final int live_comment_tv_item = 0x7f0d00f9;

    public static final int live_introduce_img_item = 0x7f0d00fa;

    public static final int live_introduce_item = 0x7f0d00fb;

    public static final int loading_view = 0x7f0d00fc;

    public static final int long_you_user_integral_fm = 0x7f0d00fd;

    public static final int long_you_user_integral_fm_rv_item = 0x7f0d00fe;

    public static final int long_you_user_msg_fm = 0x7f0d00ff;

    public static final int long_you_user_msg_rv_item = 0x7f0d0100;

    public static final int long_you_user_rv_item = 0x7f0d0101;

    public static final int longyou_user_name_fm = 0x7f0d0102;

    public static final int lyh_news_fm = 0x7f0d0103;

    public static final int lyh_video_fm = 0x7f0d0104;

    public static final int manage_banner_and_village_msg_view = 0x7f0d0105;

    public static final int manage_classify_dot = 0x7f0d0106;

    public static final int manage_classify_gridview = 0x7f0d0107;

    public static final int manage_classify_rv_item = 0x7f0d0108;

    public static final int manage_fm = 0x7f0d0109;

    public static final int manage_projects_item_view = 0x7f0d010a;

    public static final int manage_rv_item_layout = 0x7f0d010b;

    public static final int manage_select_address_flexbox_rv_item = 0x7f0d010c;

    public static final int manage_select_address_rv_item = 0x7f0d010d;

    public static final int manage_service_view = 0x7f0d010e;

    public static final int manage_service_view_rv_item = 0x7f0d010f;

    public static final int manage_village_msg_view = 0x7f0d0110;

    public static final int medium_fm = 0x7f0d011f;

    public static final int message_fms_view = 0x7f0d0120;

    public static final int message_rv_item = 0x7f0d0121;

    public static final int message_rv_item_notice = 0x7f0d0122;

    public static final int my_custom_view_top_bottom = 0x7f0d0140;

    public static final int my_fm = 0x7f0d0141;

    public static final int my_label_tab_layout_view = 0x7f0d0142;

    public static final int my_left_right_view = 0x7f0d0143;

    public static final int my_like_fm_view = 0x7f0d0144;

    public static final int my_search_rv_item = 0x7f0d0145;

    public static final int my_send_idea_details_item = 0x7f0d0146;

    public static final int my_send_idea_fm = 0x7f0d0147;

    public static final int my_send_idea_list_item = 0x7f0d0148;

    public static final int my_user_center_rv_item = 0x7f0d0149;

    public static final int news_details_comment_rv_item = 0x7f0d014a;

    public static final int news_video_play_control_view = 0x7f0d014b;

    public static final int not_empty_comment = 0x7f0d014c;

    public static final int not_empty_lyh = 0x7f0d014d;

    public static final int order_rv_item_view = 0x7f0d015d;

    public static final int page_loading_view = 0x7f0d015e;

    public static final int pay_dialog = 0x7f0d015f;

    public static final int phone_code_verify_view = 0x7f0d0162;

    public static final int photo_image_layout = 0x7f0d0163;

    public static final int photo_vp_item = 0x7f0d0164;

    public static final int plate_activity_rv_item = 0x7f0d0165;

    public static final int plate_rv_view = 0x7f0d0166;

    public static final int poster_view = 0x7f0d0167;

    public static final int qian_dao_rv_item = 0x7f0d0182;

    public static final int recommend_fm = 0x7f0d0183;

    public static final int recommend_lyh_item = 0x7f0d0184;

    public static final int recommend_video_rv = 0x7f0d0185;

    public static final int select_class_rv_item = 0x7f0d0186;

    public static final int select_img_rv_item = 0x7f0d018a;

    public static final int send_idea_fm = 0x7f0d018b;

    public static final int service_ed_rv_add_view = 0x7f0d018c;

    public static final int service_fm = 0x7f0d018d;

    public static final int service_rv_item = 0x7f0d018e;

    public static final int service_set_view = 0x7f0d018f;

    public static final int share_dialog_view = 0x7f0d0190;

    public static final int short_video_scroll_item_view = 0x7f0d0192;

    public static final int specify_search_rv_item = 0x7f0d0193;

    public static final int start_app_service_dialog_view = 0x7f0d0196;

    public static final int start_app_service_rv_item = 0x7f0d0197;

    public static final int steel_ring_child_fm_layout = 0x7f0d0198;

    public static final int steel_ring_rv_item_img_view = 0x7f0d0199;

    public static final int tab_fragment = 0x7f0d019b;

    public static final int tab_label_fm = 0x7f0d019c;

    public static final int tab_sort_item = 0x7f0d019d;

    public static final int task_center_rv_item = 0x7f0d019e;

    public static final int this_send_fm = 0x7f0d01ae;

    public static final int three_img_rv_item = 0x7f0d01af;

    public static final int tip_dialog_view = 0x7f0d01b0;

    public static final int toast_tip_view = 0x7f0d01b1;

    public static final int top_img_bottom_text = 0x7f0d01b2;

    public static final int top_plate_view = 0x7f0d01b3;

    public static final int update_img_tip_dialog_view = 0x7f0d01b4;

    public static final int update_img_tip_hepls_dialog_view = 0x7f0d01b5;

    public static final int update_user_phone_dialog_view = 0x7f0d01b6;

    public static final int url_fm = 0x7f0d01b7;

    public static final int url_one_plate_view = 0x7f0d01b8;

    public static final int url_three_plate_view = 0x7f0d01b9;

    public static final int url_two_plate_view = 0x7f0d01ba;

    public static final int video_comment_list_dialog_view = 0x7f0d01bb;

    public static final int video_live_introduce_fm = 0x7f0d01bc;

    public static final int vp_play_fm_view = 0x7f0d01bd;

    public static final int vp_scroll_rv_view = 0x7f0d01be;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int achieve_bj = 0x7f0f0000;

    public static final int achieve_icon1 = 0x7f0f0001;

    public static final int achieve_icon2 = 0x7f0f0002;

    public static final int achieve_icon3 = 0x7f0f0003;

    public static final int add_card_phone_icon = 0x7f0f0004;

    public static final int add_user_center_icon1 = 0x7f0f0005;

    public static final int add_user_center_icon2 = 0x7f0f0006;

    public static final int authentication_icon = 0x7f0f0007;

    public static final int bottom_tab_manage_icon_h = 0x7f0f0008;

    public static final int bottom_tab_manage_icon_n = 0x7f0f0009;

    public static final int broadcast_down = 0x7f0f000a;

    public static final int broadcast_tip_icon = 0x7f0f000b;

    public static final int broadcast_up = 0x7f0f000c;

    public static final int card_add_btn_icon = 0x7f0f000d;

    public static final int checkbox_icon_h = 0x7f0f000e;

    public static final int checkbox_icon_n = 0x7f0f000f;

    public static final int code_hide_icon = 0x7f0f0010;

    public static final int code_show_icon = 0x7f0f0011;

    public static final int code_state_icon = 0x7f0f0012;

    public static final int code_top_bj = 0x7f0f0013;

    public static final int comment_down_icon = 0x7f0f0014;

    public static final int comment_not_msg_img = 0x7f0f0015;

    public static final int comment_up_icon = 0x7f0f0016;

    public static final int coupon_bj1 = 0x7f0f0017;

    public static final int coupon_bj2 = 0x7f0f0018;

    public static final int coupon_time_icon = 0x7f0f0019;

    public static final int delete_item_icon = 0x7f0f001b;

    public static final int delete_select_binding_address = 0x7f0f001c;

    public static final int edit_icon = 0x7f0f001e;

    public static final int explosive_details_icon1 = 0x7f0f001f;

    public static final int explosive_details_icon2 = 0x7f0f0020;

    public static final int explosive_icon1 = 0x7f0f0021;

    public static final int explosive_icon2 = 0x7f0f0022;

    public static final int finish_dialog_icon = 0x7f0f0023;

    public static final int finish_icon1 = 0x7f0f0024;

    public static final int float_icon = 0x7f0f0025;

    public static final int follow_icon_next = 0x7f0f0026;

    public static final int follow_icon_sort = 0x7f0f0027;

    public static final int follow_yes_icon = 0x7f0f0028;

    public static final int font_set_icon_h = 0x7f0f0029;

    public static final int font_set_icon_n = 0x7f0f002a;

    public static final int friend_authentication_icon_h = 0x7f0f002b;

    public static final int friend_authentication_icon_n = 0x7f0f002c;

    public static final int friend_user_details__more_icon = 0x7f0f002d;

    public static final int gengduo = 0x7f0f002e;

    public static final int guide_page1 = 0x7f0f002f;

    public static final int guide_page2 = 0x7f0f0030;

    public static final int guide_page3 = 0x7f0f0031;

    public static final int guide_page4 = 0x7f0f0032;

    public static final int home_dialog_icon1 = 0x7f0f0033;

    public static final int home_dialog_icon2 = 0x7f0f0034;

    public static final int home_dialog_icon3 = 0x7f0f0035;

    public static final int home_find_icon = 0x7f0f0036;

    public static final int home_find_icon_h = 0x7f0f0037;

    public static final int home_medium_icon = 0x7f0f0038;

    public static final int home_medium_icon_h = 0x7f0f0039;

    public static final int home_my_icon = 0x7f0f003a;

    public static final int home_my_icon_h = 0x7f0f003b;

    public static final int home_pop_icon1 = 0x7f0f003c;

    public static final int home_pop_icon2 = 0x7f0f003d;

    public static final int home_pop_icon3 = 0x7f0f003e;

    public static final int home_pop_icon4 = 0x7f0f003f;

    public static final int home_pop_icon5 = 0x7f0f0040;

    public static final int home_pop_icon6 = 0x7f0f0041;

    public static final int home_service_icon = 0x7f0f0042;

    public static final int home_service_icon_h = 0x7f0f0043;

    public static final int home_sort_icon = 0x7f0f0044;

    public static final int ic_launcher = 0x7f0f0045;

    public static final int ic_launcher_round = 0x7f0f0046;

    public static final int idea_feed_back_icon1 = 0x7f0f0047;

    public static final int idea_feed_back_icon2 = 0x7f0f0048;

    public static final int integral_top_bj = 0x7f0f0049;

    public static final int is_future_icon = 0x7f0f004a;

    public static final int is_top_icon = 0x7f0f004b;

    public static final int life_message_icon = 0x7f0f004c;

    public static final int live_icon = 0x7f0f004d;

    public static final int live_report_icon = 0x7f0f004e;

    public static final int live_share_icon = 0x7f0f004f;

    public static final int live_tip_icon_1 = 0x7f0f0050;

    public static final int live_tip_icon_2 = 0x7f0f0051;

    public static final int loading_app_img = 0x7f0f0052;

    public static final int login_icon = 0x7f0f0053;

    public static final int login_wx_icon = 0x7f0f0054;

    public static final int longyoulogo = 0x7f0f0055;

    public static final int ly_code_bj = 0x7f0f0056;

    public static final int ly_code_qr_bj = 0x7f0f0057;

    public static final int ly_code_qr_bj_default = 0x7f0f0058;

    public static final int ly_code_qr_icon = 0x7f0f0059;

    public static final int lye_details_finish_icon = 0x7f0f005a;

    public static final int lyh_add_follect_icon = 0x7f0f005b;

    public static final int manage_update_btn_icon = 0x7f0f005c;

    public static final int medium_top_icon1 = 0x7f0f005d;

    public static final int medium_top_icon2 = 0x7f0f005e;

    public static final int medium_top_icon3 = 0x7f0f005f;

    public static final int message_tip_icon = 0x7f0f0060;

    public static final int my_app_common_icon1 = 0x7f0f0061;

    public static final int my_app_common_icon2 = 0x7f0f0062;

    public static final int my_app_common_icon3 = 0x7f0f0063;

    public static final int my_app_common_icon4 = 0x7f0f0064;

    public static final int my_more_icon = 0x7f0f0065;

    public static final int my_more_icon1 = 0x7f0f0066;

    public static final int my_more_icon2 = 0x7f0f0067;

    public static final int my_more_icon3 = 0x7f0f0068;

    public static final int my_more_icon4 = 0x7f0f0069;

    public static final int my_next_icon = 0x7f0f006a;

    public static final int my_page_right_icon1 = 0x7f0f006b;

    public static final int my_page_right_icon2 = 0x7f0f006c;

    public static final int my_search_detailsi_item_icon = 0x7f0f006d;

    public static final int my_send_idea_details_icon = 0x7f0f006e;

    public static final int my_send_idea_list_icon = 0x7f0f006f;

    public static final int my_send_idea_list_icon_next = 0x7f0f0070;

    public static final int my_send_msg_icon = 0x7f0f0071;

    public static final int my_top_bj_icon = 0x7f0f0072;

    public static final int new_collect_icon_h = 0x7f0f0073;

    public static final int new_collect_icon_n = 0x7f0f0074;

    public static final int new_comment_icon_n = 0x7f0f0075;

    public static final int new_ed_icon_n = 0x7f0f0076;

    public static final int new_like_icon_h = 0x7f0f0077;

    public static final int new_like_icon_n = 0x7f0f0078;

    public static final int news_details_collect_icon_h = 0x7f0f0079;

    public static final int news_details_collect_icon_n = 0x7f0f007a;

    public static final int news_details_comment_icon = 0x7f0f007b;

    public static final int news_details_comment_small = 0x7f0f007c;

    public static final int news_details_follow_icon_h = 0x7f0f007d;

    public static final int news_details_help_h = 0x7f0f007e;

    public static final int news_details_help_h_small = 0x7f0f007f;

    public static final int news_details_help_n = 0x7f0f0080;

    public static final int news_details_help_n_small = 0x7f0f0081;

    public static final int news_details_share_icon = 0x7f0f0082;

    public static final int news_not_img_icon = 0x7f0f0083;

    public static final int next_icon_w = 0x7f0f0084;

    public static final int not_news_details_icon = 0x7f0f0085;

    public static final int not_pass_through_icon = 0x7f0f0086;

    public static final int not_village_message_img = 0x7f0f0087;

    public static final int page_loading_icon = 0x7f0f0088;

    public static final int play_close_icon = 0x7f0f0089;

    public static final int play_hear_icon = 0x7f0f008a;

    public static final int play_icon = 0x7f0f008b;

    public static final int play_start_icon = 0x7f0f008c;

    public static final int play_stop_icon = 0x7f0f008d;

    public static final int product_service_select_img = 0x7f0f008e;

    public static final int qian_dao_btn_icon = 0x7f0f008f;

    public static final int qian_dao_icon_h = 0x7f0f0090;

    public static final int qian_dao_icon_n = 0x7f0f0091;

    public static final int radio_icon_h = 0x7f0f0092;

    public static final int radio_icon_n = 0x7f0f0093;

    public static final int read_num_icon = 0x7f0f0094;

    public static final int remove_service_ed_icon = 0x7f0f0095;

    public static final int search_icon = 0x7f0f0096;

    public static final int send_message_icon = 0x7f0f0097;

    public static final int serach_not_icon = 0x7f0f0098;

    public static final int service_more_icon = 0x7f0f0099;

    public static final int service_set_icon = 0x7f0f009a;

    public static final int share_icon = 0x7f0f009b;

    public static final int share_icon_idea = 0x7f0f009c;

    public static final int share_icon_qq = 0x7f0f009d;

    public static final int share_icon_save_img = 0x7f0f009e;

    public static final int share_icon_url = 0x7f0f009f;

    public static final int share_icon_wb = 0x7f0f00a0;

    public static final int share_icon_wechat = 0x7f0f00a1;

    public static final int share_icon_wechat_friend = 0x7f0f00a2;

    public static final int share_samll_icon = 0x7f0f00a3;

    public static final int share_save_icon = 0x7f0f00a4;

    public static final int show_play_icon = 0x7f0f00a5;

    public static final int splash_test_bj = 0x7f0f00a6;

    public static final int square_comment_icon = 0x7f0f00a7;

    public static final int square_like_icon = 0x7f0f00a8;

    public static final int square_like_icon_h = 0x7f0f00a9;

    public static final int square_phone_icon = 0x7f0f00aa;

    public static final int square_share_icon = 0x7f0f00ab;

    public static final int task_bj = 0x7f0f00ac;

    public static final int task_get_icon = 0x7f0f00ad;

    public static final int task_login_icon = 0x7f0f00ae;

    public static final int task_message_icon = 0x7f0f00af;

    public static final int task_read_icon = 0x7f0f00b0;

    public static final int task_share_icon = 0x7f0f00b1;

    public static final int toast_integral_icon = 0x7f0f00b2;

    public static final int upload_id_crad_icon1 = 0x7f0f00b3;

    public static final int upload_id_crad_icon2 = 0x7f0f00b4;

    public static final int user_center_icon1 = 0x7f0f00b5;

    public static final int user_center_icon10 = 0x7f0f00b6;

    public static final int user_center_icon11 = 0x7f0f00b7;

    public static final int user_center_icon12 = 0x7f0f00b8;

    public static final int user_center_icon2 = 0x7f0f00b9;

    public static final int user_center_icon3 = 0x7f0f00ba;

    public static final int user_center_icon4 = 0x7f0f00bb;

    public static final int user_center_icon5 = 0x7f0f00bc;

    public static final int user_center_icon6 = 0x7f0f00bd;

    public static final int user_center_icon7 = 0x7f0f00be;

    public static final int user_center_icon8 = 0x7f0f00bf;

    public static final int user_center_icon9 = 0x7f0f00c0;

    public static final int user_default_img = 0x7f0f00c1;

    public static final int user_money_icon = 0x7f0f00c2;

    public static final int user_msg_icon = 0x7f0f00c3;

    public static final int user_qr_code_icon = 0x7f0f00c4;

    public static final int user_set_icon = 0x7f0f00c5;

    public static final int user_state_icon = 0x7f0f00c6;

    public static final int video_collect_icon = 0x7f0f00c7;

    public static final int video_collect_icon_h = 0x7f0f00c8;

    public static final int video_comment_icon = 0x7f0f00c9;

    public static final int video_edit_icon = 0x7f0f00ca;

    public static final int video_full_screen_icon = 0x7f0f00cb;

    public static final int video_like_icon = 0x7f0f00cc;

    public static final int video_like_icon_h = 0x7f0f00cd;

    public static final int video_share_icon = 0x7f0f00ce;

    public static final int video_sound = 0x7f0f00cf;

    public static final int weather_icon1 = 0x7f0f00d0;

    public static final int weather_icon17 = 0x7f0f00d1;

    public static final int weather_icon2 = 0x7f0f00d2;

    public static final int weather_icon3 = 0x7f0f00d3;

    public static final int weather_icon4 = 0x7f0f00d4;

    public static final int weather_icon5 = 0x7f0f00d5;

    public static final int weather_icon6 = 0x7f0f00d6;

    public static final int weather_icon8 = 0x7f0f00d7;
  }

  public static final class navigation {
    private navigation() {}

    public static final int home_fm_page = 0x7f100000;
  }

  public static final class raw {
    private raw() {}

    public static final int video1 = 0x7f120005;

    public static final int video2 = 0x7f120006;

    public static final int video3 = 0x7f120007;

    public static final int video4 = 0x7f120008;

    public static final int video5 = 0x7f120009;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f13001c;

    public static final int find_str = 0x7f1300b4;

    public static final int job_mes_text = 0x7f1300be;

    public static final int manage_str = 0x7f1300c0;

    public static final int medium_str = 0x7f1300d5;

    public static final int my_str = 0x7f1300fa;

    public static final int no_url = 0x7f1300fd;

    public static final int popup_menu1_str = 0x7f13010a;

    public static final int popup_menu2_str = 0x7f13010b;

    public static final int popup_menu3_str = 0x7f13010c;

    public static final int popup_menu4_str = 0x7f13010d;

    public static final int popup_menu5_str = 0x7f13010e;

    public static final int popup_menu6_str = 0x7f13010f;

    public static final int replay = 0x7f13015c;

    public static final int service_str = 0x7f13015e;

    public static final int splash_tip_str0 = 0x7f13015f;

    public static final int splash_tip_str1 = 0x7f130160;

    public static final int splash_tip_str2 = 0x7f130161;

    public static final int splash_tip_str3 = 0x7f130162;

    public static final int splash_tip_str4 = 0x7f130163;

    public static final int splash_tip_str5 = 0x7f130164;

    public static final int splash_tip_str6 = 0x7f130165;

    public static final int testStr = 0x7f13017b;

    public static final int tips_not_wifi = 0x7f13017c;

    public static final int tips_not_wifi_cancel = 0x7f13017d;

    public static final int tips_not_wifi_confirm = 0x7f13017e;

    public static final int user_msg_tip_str = 0x7f130180;

    public static final int video_loading_failed = 0x7f130181;
  }

  public static final class style {
    private style() {}

    public static final int BottomDialogAnimation = 0x7f1400e7;

    public static final int BottomDialogStyle = 0x7f1400e8;

    public static final int CenterDialogStyle = 0x7f1400ed;

    public static final int CustomCursor = 0x7f1400ee;

    public static final int LifeTabLayoutTextStyle = 0x7f140117;

    public static final int MultiLabelTabLayoutTextStyle = 0x7f140122;

    public static final int MultiLabelTabLayoutTextStyle1 = 0x7f140123;

    public static final int MyLoginEditText = 0x7f140125;

    public static final int TabLayoutTextStyle = 0x7f140163;

    public static final int Theme_Longyou = 0x7f1401e4;

    public static final int Theme_Longyou_AppBarOverlay = 0x7f1401e5;

    public static final int Theme_Longyou_NoActionBar = 0x7f1401e6;

    public static final int Theme_Longyou_PopupOverlay = 0x7f1401e7;

    public static final int WheelDefault = 0x7f14024b;

    public static final int bottom_tab_title_active = 0x7f14031a;

    public static final int bottom_tab_title_inactive = 0x7f14031b;

    public static final int dialog = 0x7f14031c;

    public static final int inputDialog = 0x7f14031d;

    public static final int jz_popup_toast_anim = 0x7f14031e;

    public static final int jz_style_dialog_progress = 0x7f14031f;

    public static final int line = 0x7f140320;

    public static final int myTheme = 0x7f140321;

    public static final int notWindowDialog = 0x7f140322;

    public static final int phoneVerifyDialog = 0x7f140323;

    public static final int pop_animation = 0x7f140324;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CircleTextureBorderView = { 0x7f0100fa, 0x7f0100fb };

    public static final int CircleTextureBorderView_circleTextureBorderColor = 0;

    public static final int CircleTextureBorderView_circleTextureWidth = 1;

    public static final int[] EditTextWithClear = { 0x7f010108, 0x7f0102d2 };

    public static final int EditTextWithClear_clearIcon = 0;

    public static final int EditTextWithClear_leftIcon = 1;

    public static final int[] HomePopupItemView = { 0x7f01022c, 0x7f01022d, 0x7f0102d8 };

    public static final int HomePopupItemView_home_item_left_img = 0;

    public static final int HomePopupItemView_home_item_right_str = 1;

    public static final int HomePopupItemView_line_is_show = 2;

    public static final int[] IntegralTopBottomView = { 0x7f01009a, 0x7f01009c, 0x7f010503, 0x7f010506 };

    public static final int IntegralTopBottomView_bottom_color_integral = 0;

    public static final int IntegralTopBottomView_bottom_text_integral = 1;

    public static final int IntegralTopBottomView_top_color_integral = 2;

    public static final int IntegralTopBottomView_top_text_integral = 3;

    public static final int[] MoreTextView = { 0x7f010324, 0x7f010325, 0x7f010326, 0x7f010327, 0x7f010328 };

    public static final int MoreTextView_more_action_text = 0;

    public static final int MoreTextView_more_action_text_color = 1;

    public static final int MoreTextView_more_action_text_maxLines = 2;

    public static final int MoreTextView_more_action_text_size = 3;

    public static final int MoreTextView_more_can_click = 4;

    public static final int[] MyLeftRightView = { 0x7f010347, 0x7f010348, 0x7f010349 };

    public static final int MyLeftRightView_my_left_icon = 0;

    public static final int MyLeftRightView_my_middle_str = 1;

    public static final int MyLeftRightView_my_right_icon = 2;

    public static final int[] MyTopBottomView = { 0x7f010099, 0x7f01009b, 0x7f01034a, 0x7f010502, 0x7f010504, 0x7f010505 };

    public static final int MyTopBottomView_bottom_color = 0;

    public static final int MyTopBottomView_bottom_text = 1;

    public static final int MyTopBottomView_my_top_bottom_type = 2;

    public static final int MyTopBottomView_top_color = 3;

    public static final int MyTopBottomView_top_img = 4;

    public static final int MyTopBottomView_top_text = 5;

    public static final int[] RoundTextureView = { 0x7f0104cf };

    public static final int RoundTextureView_textureRadius = 0;

    public static final int[] RoundedCornerImageView = { 0x7f010158 };

    public static final int RoundedCornerImageView_cornerRadius = 0;

    public static final int[] ServiceSetView = { 0x7f0103e0, 0x7f0103e1, 0x7f0103e2, 0x7f0103e3, 0x7f0103e4, 0x7f0103e5, 0x7f0103e6, 0x7f0103e7, 0x7f0103e8 };

    public static final int ServiceSetView_service_set_is_show_line = 0;

    public static final int ServiceSetView_service_set_item_left_str = 1;

    public static final int ServiceSetView_service_set_item_right_color = 2;

    public static final int ServiceSetView_service_set_item_right_icon = 3;

    public static final int ServiceSetView_service_set_item_right_icon_str = 4;

    public static final int ServiceSetView_service_set_item_right_icon_str_color = 5;

    public static final int ServiceSetView_service_set_item_right_str = 6;

    public static final int ServiceSetView_service_set_switch_is_checked = 7;

    public static final int ServiceSetView_service_set_type = 8;

    public static final int[] SplitEditTextView = { android.R.attr.textSize, android.R.attr.textColor, 0x7f01008c, 0x7f01008f, 0x7f0100f9, 0x7f010144, 0x7f01014d, 0x7f010163, 0x7f01016f, 0x7f010170, 0x7f010171, 0x7f010172, 0x7f010198, 0x7f010199, 0x7f01024b, 0x7f01024c, 0x7f01040e, 0x7f01051e, 0x7f01051f };

    public static final int SplitEditTextView_android_textColor = 1;

    public static final int SplitEditTextView_android_textSize = 0;

    public static final int SplitEditTextView_borderColor = 2;

    public static final int SplitEditTextView_borderSize = 3;

    public static final int SplitEditTextView_circleRadius = 4;

    public static final int SplitEditTextView_contentNumber = 5;

    public static final int SplitEditTextView_contentShowMode = 6;

    public static final int SplitEditTextView_corner_size = 7;

    public static final int SplitEditTextView_cursorColor = 8;

    public static final int SplitEditTextView_cursorDuration = 9;

    public static final int SplitEditTextView_cursorHeight = 10;

    public static final int SplitEditTextView_cursorWidth = 11;

    public static final int SplitEditTextView_divisionLineColor = 12;

    public static final int SplitEditTextView_divisionLineSize = 13;

    public static final int SplitEditTextView_inputBoxSquare = 14;

    public static final int SplitEditTextView_inputBoxStyle = 15;

    public static final int SplitEditTextView_spaceSize = 16;

    public static final int SplitEditTextView_underlineFocusColor = 17;

    public static final int SplitEditTextView_underlineNormalColor = 18;

    public static final int[] WeTabLayout = { 0x7f010568, 0x7f010569, 0x7f01056a, 0x7f01056b, 0x7f01056c, 0x7f01056d, 0x7f01056e, 0x7f01056f, 0x7f010570, 0x7f010571, 0x7f010572, 0x7f010573, 0x7f010574, 0x7f010575 };

    public static final int WeTabLayout_wtl_default_text_color = 0;

    public static final int WeTabLayout_wtl_default_text_size = 1;

    public static final int WeTabLayout_wtl_indicator_color = 2;

    public static final int WeTabLayout_wtl_indicator_corner_radius = 3;

    public static final int WeTabLayout_wtl_indicator_height = 4;

    public static final int WeTabLayout_wtl_indicator_margin_bottom = 5;

    public static final int WeTabLayout_wtl_indicator_width = 6;

    public static final int WeTabLayout_wtl_indicator_width_equal_title = 7;

    public static final int WeTabLayout_wtl_selected_text_bold = 8;

    public static final int WeTabLayout_wtl_selected_text_color = 9;

    public static final int WeTabLayout_wtl_selected_text_size = 10;

    public static final int WeTabLayout_wtl_tab_fill_container = 11;

    public static final int WeTabLayout_wtl_tab_padding_left = 12;

    public static final int WeTabLayout_wtl_tab_padding_right = 13;

    public static final int[] musicView = { 0x7f010253 };

    public static final int musicView_itemColor = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160001;

    public static final int data_extraction_rules = 0x7f160002;

    public static final int file_paths = 0x7f160003;

    public static final int network_security_config = 0x7f160005;
  }
}
