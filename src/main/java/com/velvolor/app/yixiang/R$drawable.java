/*
 * Holds one public static final int per drawable resource, each an Android resource identifier of
 * the kind platform lookups such as Resources.getDrawable or ImageView.setImageResource take.
 * There are no methods and no state beyond these constants, so nothing has to be called or set up
 * before a field is read. Fields are listed by name in string order. Their values rise with that
 * order within two consecutive runs: 0x7f020000 to 0x7f02016d, and 0x7f02016e to 0x7f020187. A
 * handful of names scattered through the list hold values from the second run.
 */
package com.velvolor.app.yixiang;

/**
 * Only static constants are declared, so the class is used by name and needs no instance. Each
 * field is a constant expression, so Java copies its value into every class that reads it at
 * compile time. A value changed here therefore reaches those classes only when they are recompiled
 * too.
 */
public final class R$drawable {

	/**
	 * The first entry takes 0x7f020000 and each following name in this run adds one.
	 * abc_btn_borderless_material is 0x7f020001, abc_btn_check_material is 0x7f020002, and so on
	 * up to abc_textfield_search_material at 0x7f02003a, after which action_btn continues at
	 * 0x7f02003b without a gap.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
	public static final int abc_btn_borderless_material=0x7f020001;
	public static final int abc_btn_check_material=0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
	public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
	public static final int abc_btn_default_mtrl_shape=0x7f020005;
	public static final int abc_btn_radio_material=0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
	public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
	public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
	public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
	/**
	 * The suffixes 00001 and 00012 are part of the names only; the two values are simply adjacent,
	 * 0x7f02000b and 0x7f02000c.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
	public static final int abc_cab_background_internal_bg=0x7f02000d;
	public static final int abc_cab_background_top_material=0x7f02000e;
	public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
	public static final int abc_dialog_material_background_dark=0x7f020010;
	public static final int abc_dialog_material_background_light=0x7f020011;
	public static final int abc_edit_text_material=0x7f020012;
	public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
	public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
	public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
	public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
	public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
	public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
	public static final int abc_item_background_holo_dark=0x7f02001f;
	public static final int abc_item_background_holo_light=0x7f020020;
	public static final int abc_list_divider_mtrl_alpha=0x7f020021;
	public static final int abc_list_focused_holo=0x7f020022;
	public static final int abc_list_longpressed_holo=0x7f020023;
	public static final int abc_list_pressed_holo_dark=0x7f020024;
	public static final int abc_list_pressed_holo_light=0x7f020025;
	public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
	public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
	public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
	public static final int abc_list_selector_disabled_holo_light=0x7f020029;
	public static final int abc_list_selector_holo_dark=0x7f02002a;
	public static final int abc_list_selector_holo_light=0x7f02002b;
	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
	public static final int abc_popup_background_mtrl_mult=0x7f02002d;
	public static final int abc_ratingbar_full_material=0x7f02002e;
	public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
	public static final int abc_spinner_textfield_background_material=0x7f020030;
	public static final int abc_switch_thumb_material=0x7f020031;
	public static final int abc_switch_track_mtrl_alpha=0x7f020032;
	public static final int abc_tab_indicator_material=0x7f020033;
	public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
	public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
	public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
	public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
	public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
	public static final int abc_textfield_search_material=0x7f02003a;
	/**
	 * action_btn follows every abc_ name because "ac" sorts after "ab", so the abc_ block and the
	 * names after it share one unbroken sequence of values.
	 */
	public static final int action_btn=0x7f02003b;
	public static final int address_edit_icon=0x7f02003c;
	public static final int adv_point_1=0x7f02003d;
	public static final int adv_point_2=0x7f02003e;
	public static final int app_back_selector=0x7f02003f;
	public static final int app_button_able_bg=0x7f020040;
	public static final int app_button_able_press_bg=0x7f020041;
	public static final int app_button_enable_bg=0x7f020042;
	public static final int app_button_line_selector=0x7f020043;
	public static final int app_button_selector_bg=0x7f020044;
	/**
	 * This name breaks the rising run. By name it sits between 0x7f020044 and 0x7f020045, but it
	 * holds 0x7f02016e, the first value of the second run. Code that assumes a field's value lies
	 * between its neighbours' values goes wrong here.
	 */
	public static final int app_common_color_green=0x7f02016e;
	public static final int app_layout_angle_bg=0x7f020045;
	public static final int app_layout_angle_bg_select=0x7f020046;
	public static final int app_layout_angle_normal_bg=0x7f020047;
	public static final int app_layout_angle_press_bg=0x7f020048;
	public static final int app_layout_button_bg_select=0x7f020049;
	public static final int app_layout_round_bg_select=0x7f02004a;
	public static final int app_layout_round_normal_bg=0x7f02004b;
	public static final int app_layout_round_normal_bg_gray_edge=0x7f02004c;
	public static final int app_layout_round_normal_bg_gray_edge2=0x7f02004d;
	public static final int app_layout_round_press_bg=0x7f02004e;
	public static final int app_layout_white_line_bg=0x7f02004f;
	/**
	 * app_loading is 0x7f020050, and its numbered variants follow in string order, not numeric
	 * order. app_loading_1 is 0x7f020051, app_loading_10 through app_loading_19 take 0x7f020052 to
	 * 0x7f02005b, and only then does app_loading_2 get 0x7f02005c. Computing a frame's identifier
	 * as app_loading_1 plus an offset therefore gives the wrong frame: for frame 2, 0x7f020051 + 1
	 * yields app_loading_10.
	 */
	public static final int app_loading=0x7f020050;
	public static final int app_loading_1=0x7f020051;
	public static final int app_loading_10=0x7f020052;
	public static final int app_loading_11=0x7f020053;
	public static final int app_loading_12=0x7f020054;
	public static final int app_loading_13=0x7f020055;
	public static final int app_loading_14=0x7f020056;
	public static final int app_loading_15=0x7f020057;
	public static final int app_loading_16=0x7f020058;
	public static final int app_loading_17=0x7f020059;
	public static final int app_loading_18=0x7f02005a;
	public static final int app_loading_19=0x7f02005b;
	public static final int app_loading_2=0x7f02005c;
	public static final int app_loading_20=0x7f02005d;
	public static final int app_loading_21=0x7f02005e;
	public static final int app_loading_22=0x7f02005f;
	public static final int app_loading_23=0x7f020060;
	public static final int app_loading_24=0x7f020061;
	public static final int app_loading_25=0x7f020062;
	public static final int app_loading_26=0x7f020063;
	public static final int app_loading_27=0x7f020064;
	public static final int app_loading_28=0x7f020065;
	public static final int app_loading_29=0x7f020066;
	/**
	 * app_loading_3 follows app_loading_29 and precedes app_loading_30, since "3" sorts after "2"
	 * and a shorter name sorts before its longer extensions. The run of frames ends with
	 * app_loading_9 at 0x7f020070.
	 */
	public static final int app_loading_3=0x7f020067;
	public static final int app_loading_30=0x7f020068;
	public static final int app_loading_31=0x7f020069;
	public static final int app_loading_32=0x7f02006a;
	public static final int app_loading_4=0x7f02006b;
	public static final int app_loading_5=0x7f02006c;
	public static final int app_loading_6=0x7f02006d;
	public static final int app_loading_7=0x7f02006e;
	public static final int app_loading_8=0x7f02006f;
	public static final int app_loading_9=0x7f020070;
	public static final int app_login_button_bg=0x7f020071;
	public static final int app_pw_icon=0x7f020072;
	public static final int app_start_qf_logo=0x7f020073;
	public static final int app_start_qf_word=0x7f020074;
	public static final int asv=0x7f020075;
	public static final int asy=0x7f020076;
	public static final int back_down=0x7f020077;
	public static final int back_up=0x7f020078;

	public static final int background_tab=0x7f020079;
	public static final int bg=0x7f02007a;
	public static final int bg_above_timepicker=0x7f02007b;
	public static final int bg_line_timepicker=0x7f02007c;
	/**
	 * Like app_common_color_green, black_transparent and black_transparent1 take second-run
	 * values, 0x7f02016f and 0x7f020170, although their names place them among first-run entries.
	 */
	public static final int black_transparent=0x7f02016f;
	public static final int black_transparent1=0x7f020170;
	public static final int bottom_item_normal=0x7f02007d;
	public static final int bottom_item_pressed=0x7f02007e;
	public static final int bottom_item_selector=0x7f02007f;
	public static final int btn_selected=0x7f020080;
	public static final int btn_unselected=0x7f020081;
	public static final int checked_bg=0x7f020082;
	public static final int collect_select=0x7f020083;
	public static final int collection=0x7f020084;
	public static final int comment_ok_bg=0x7f020085;
	/**
	 * The twelve common_loading3 entries repeat the string-order pattern. _0 is 0x7f020086 and _1
	 * is 0x7f020087; _10 and _11 take 0x7f020088 and 0x7f020089; _2 follows at 0x7f02008a. That
	 * leaves _9 to end the set at 0x7f020091.
	 */
	public static final int common_loading3_0=0x7f020086;
	public static final int common_loading3_1=0x7f020087;
	public static final int common_loading3_10=0x7f020088;
	public static final int common_loading3_11=0x7f020089;
	public static final int common_loading3_2=0x7f02008a;
	public static final int common_loading3_3=0x7f02008b;
	public static final int common_loading3_4=0x7f02008c;
	public static final int common_loading3_5=0x7f02008d;
	public static final int common_loading3_6=0x7f02008e;
	public static final int common_loading3_7=0x7f02008f;
	public static final int common_loading3_8=0x7f020090;
	public static final int common_loading3_9=0x7f020091;
	/**
	 * common_loading4 is a single entry at 0x7f020092, directly after common_loading3_9.
	 */
	public static final int common_loading4=0x7f020092;

	public static final int default_check=0x7f020093;
	public static final int default_check_s=0x7f020094;
	/**
	 * The eighteen default_drawable entries all sit in the second run, from 0x7f020171 for
	 * default_drawable_1 to 0x7f020182 for default_drawable_9. default_drawable_10 through _18
	 * take 0x7f020172 to 0x7f02017a, so default_drawable_2 is 0x7f02017b, not 0x7f020172.
	 */
	public static final int default_drawable_1=0x7f020171;
	public static final int default_drawable_10=0x7f020172;
	public static final int default_drawable_11=0x7f020173;
	public static final int default_drawable_12=0x7f020174;
	public static final int default_drawable_13=0x7f020175;
	public static final int default_drawable_14=0x7f020176;
	public static final int default_drawable_15=0x7f020177;
	public static final int default_drawable_16=0x7f020178;
	public static final int default_drawable_17=0x7f020179;
	public static final int default_drawable_18=0x7f02017a;
	public static final int default_drawable_2=0x7f02017b;
	public static final int default_drawable_3=0x7f02017c;
	public static final int default_drawable_4=0x7f02017d;
	public static final int default_drawable_5=0x7f02017e;
	public static final int default_drawable_6=0x7f02017f;
	public static final int default_drawable_7=0x7f020180;
	public static final int default_drawable_8=0x7f020181;
	public static final int default_drawable_9=0x7f020182;
	public static final int default_error=0x7f020095;
	public static final int default_ptr_flip=0x7f020096;
	public static final int default_ptr_rotate=0x7f020097;
	public static final int dialog_angle_normal_bg=0x7f020098;
	public static final int dialog_angle_press_bg=0x7f020099;
	public static final int dialog_angle_selector_bg=0x7f02009a;
	/**
	 * dialog_white keeps the second-run value 0x7f020183, and notification_template_icon_bg and
	 * pop_bg below take 0x7f020184 and 0x7f020185, while the entries around each of them stay in
	 * the first run.
	 */
	public static final int dialog_white=0x7f020183;
	public static final int discover_share_select=0x7f02009b;
	public static final int discover_zan_select=0x7f02009c;
	public static final int dot_red=0x7f02009d;
	/**
	 * edit_clear_dwon, edit_clear_selector and edit_clear_up take 0x7f02009e, 0x7f02009f and
	 * 0x7f0200a0 in that order, because "d" sorts before "s" and "s" before "u". The same
	 * placement recurs for select_image_del_dwon, _selector and _up further down.
	 */
	public static final int edit_clear_dwon=0x7f02009e;
	public static final int edit_clear_selector=0x7f02009f;
	public static final int edit_clear_up=0x7f0200a0;
	public static final int flash_sale_bg=0x7f0200a1;
	public static final int gallery_selector=0x7f0200a2;
	public static final int goods_add_selector=0x7f0200a3;
	public static final int goods_less_selector=0x7f0200a4;
	public static final int history_icon=0x7f0200a5;
	public static final int ic_back=0x7f0200a6;
	public static final int ic_launcher=0x7f0200a7;
	public static final int ic_menu_back=0x7f0200a8;
	public static final int image_border_bg=0x7f0200a9;
	public static final int indicator_arrow=0x7f0200aa;
	public static final int indicator_bg_bottom=0x7f0200ab;
	public static final int indicator_bg_top=0x7f0200ac;
	public static final int login_back=0x7f0200ad;
	public static final int logistics_state=0x7f0200ae;
	public static final int logistics_state1=0x7f0200af;
	public static final int msp_demo_title=0x7f0200b0;
	public static final int msp_demo_title_bg=0x7f0200b1;
	public static final int msp_icon=0x7f0200b2;
	public static final int my_info_bg=0x7f0200b3;
	public static final int new_qf_search=0x7f0200b4;
	public static final int new_qf_search2=0x7f0200b5;
	public static final int normal_bg=0x7f0200b6;
	public static final int notification_template_icon_bg=0x7f020184;
	public static final int num_bg=0x7f0200b7;
	public static final int oval=0x7f0200b8;
	public static final int pop_bg=0x7f020185;
	public static final int pop_close_select=0x7f0200b9;
	public static final int pop_share_close_select=0x7f0200ba;
	public static final int price_low_select=0x7f0200bb;
	public static final int price_up_select=0x7f0200bc;
	/**
	 * qf_add2 precedes qf_add_notclick because the digit "2" sorts before the underscore. That
	 * gives qf_add 0x7f0200bd, qf_add2 0x7f0200be, qf_add_notclick 0x7f0200bf and qf_add_notclicks
	 * 0x7f0200c0.
	 */
	public static final int qf_add=0x7f0200bd;
	public static final int qf_add2=0x7f0200be;
	public static final int qf_add_notclick=0x7f0200bf;
	public static final int qf_add_notclicks=0x7f0200c0;
	public static final int qf_arrow1=0x7f0200c1;
	public static final int qf_back=0x7f0200c2;
	public static final int qf_bg=0x7f0200c3;
	public static final int qf_bg3=0x7f0200c4;
	public static final int qf_bg_zs=0x7f0200c5;
	/**
	 * Where nothing else sorts between a _down and an _up name, the pair is adjacent with _down
	 * one lower, as with qf_btn_back_down at 0x7f0200c6 and qf_btn_back_up at 0x7f0200c7.
	 */
	public static final int qf_btn_back_down=0x7f0200c6;
	public static final int qf_btn_back_up=0x7f0200c7;
	public static final int qf_btn_del=0x7f0200c8;
	public static final int qf_car=0x7f0200c9;
	public static final int qf_car3=0x7f0200ca;
	public static final int qf_car_bg=0x7f0200cb;
	public static final int qf_center_loading=0x7f0200cc;
	public static final int qf_collect_details_down=0x7f0200cd;
	public static final int qf_collect_details_up=0x7f0200ce;
	public static final int qf_collect_food_down=0x7f0200cf;
	public static final int qf_collect_food_up=0x7f0200d0;
	public static final int qf_collect_no=0x7f0200d1;
	public static final int qf_collection=0x7f0200d2;
	public static final int qf_coupon=0x7f0200d3;
	public static final int qf_coupon_bm=0x7f0200d4;
	public static final int qf_coupon_bm1=0x7f0200d5;
	public static final int qf_coupon_bm3=0x7f0200d6;
	public static final int qf_coupon_gs=0x7f0200d7;
	public static final int qf_coupon_p=0x7f0200d8;
	public static final int qf_dizhi=0x7f0200d9;
	public static final int qf_drop_white=0x7f0200da;
	public static final int qf_enter=0x7f0200db;
	public static final int qf_find_down=0x7f0200dc;
	public static final int qf_find_up=0x7f0200dd;
	public static final int qf_goods_add=0x7f0200de;
	public static final int qf_goods_add_down=0x7f0200df;
	public static final int qf_goods_less=0x7f0200e0;
	public static final int qf_goods_less_down=0x7f0200e1;
	public static final int qf_head=0x7f0200e2;
	public static final int qf_head_default=0x7f0200e3;
	public static final int qf_high_down=0x7f0200e4;
	public static final int qf_high_up=0x7f0200e5;
	public static final int qf_icn_failure=0x7f0200e6;
	public static final int qf_icn_label=0x7f0200e7;
	public static final int qf_icn_ok=0x7f0200e8;
	public static final int qf_icn_spell_done=0x7f0200e9;
	public static final int qf_icn_spell_ing=0x7f0200ea;
	public static final int qf_icn_time=0x7f0200eb;
	public static final int qf_ico_add=0x7f0200ec;
	public static final int qf_ico_back=0x7f0200ed;
	public static final int qf_ico_back_x=0x7f0200ee;
	public static final int qf_ico_close=0x7f0200ef;
	/**
	 * qf_ico_close_down and qf_ico_close_up are not adjacent, because qf_ico_close_down1 sorts
	 * between them. The values run 0x7f0200f0, 0x7f0200f1, 0x7f0200f2, and the _up1 variant ends
	 * at 0x7f0200f3.
	 */
	public static final int qf_ico_close_down=0x7f0200f0;
	public static final int qf_ico_close_down1=0x7f0200f1;
	public static final int qf_ico_close_up=0x7f0200f2;
	public static final int qf_ico_close_up1=0x7f0200f3;
	public static final int qf_ico_collection=0x7f0200f4;
	public static final int qf_ico_coupon=0x7f0200f5;
	public static final int qf_ico_coupons=0x7f0200f6;
	public static final int qf_ico_lb1=0x7f0200f7;
	public static final int qf_ico_lb2=0x7f0200f8;
	public static final int qf_ico_leftslip=0x7f0200f9;
	public static final int qf_ico_oks=0x7f0200fa;
	public static final int qf_ico_order=0x7f0200fb;
	public static final int qf_ico_photo=0x7f0200fc;
	public static final int qf_ico_setup=0x7f0200fd;
	public static final int qf_ico_shopping=0x7f0200fe;
	public static final int qf_ico_tel=0x7f0200ff;
	public static final int qf_ico_ticket=0x7f020100;
	public static final int qf_ico_time=0x7f020101;
	public static final int qf_ico_time2=0x7f020102;
	public static final int qf_less=0x7f020103;
	public static final int qf_less_notclick=0x7f020104;
	public static final int qf_less_notclicks=0x7f020105;
	public static final int qf_list_loading=0x7f020106;
	public static final int qf_logo_yx=0x7f020107;
	public static final int qf_low_down=0x7f020108;
	public static final int qf_low_up=0x7f020109;
	public static final int qf_market_down=0x7f02010a;
	public static final int qf_market_up=0x7f02010b;
	public static final int qf_me_down=0x7f02010c;
	public static final int qf_me_up=0x7f02010d;
	public static final int qf_more=0x7f02010e;
	public static final int qf_net=0x7f02010f;
	public static final int qf_nor=0x7f020110;
	public static final int qf_notice=0x7f020111;
	public static final int qf_notice2=0x7f020112;
	public static final int qf_order_form1=0x7f020113;
	public static final int qf_oval=0x7f020114;
	public static final int qf_phone=0x7f020115;
	public static final int qf_pic=0x7f020116;
	/**
	 * qf_pic at 0x7f020116 is followed by qf_pic_1ing at 0x7f020117. Then qf_pic_2, qf_pic_2ing,
	 * qf_pic_3 and qf_pic_3ing take 0x7f020118 to 0x7f02011b, each plain name one below its ing
	 * variant.
	 */
	public static final int qf_pic_1ing=0x7f020117;
	public static final int qf_pic_2=0x7f020118;
	public static final int qf_pic_2ing=0x7f020119;
	public static final int qf_pic_3=0x7f02011a;
	public static final int qf_pic_3ing=0x7f02011b;
	public static final int qf_pic_bj_y=0x7f02011c;
	public static final int qf_pic_ddfk=0x7f02011d;
	public static final int qf_pic_ddgb=0x7f02011e;
	public static final int qf_pic_group=0x7f02011f;
	public static final int qf_pic_jycg=0x7f020120;
	public static final int qf_pic_line1=0x7f020121;
	public static final int qf_pic_logo=0x7f020122;
	public static final int qf_pic_members=0x7f020123;
	public static final int qf_pic_nol=0x7f020124;
	public static final int qf_pic_order=0x7f020125;
	public static final int qf_pic_progress=0x7f020126;
	public static final int qf_pic_progress_bj=0x7f020127;
	public static final int qf_pic_pt=0x7f020128;
	public static final int qf_pic_sale2=0x7f020129;
	public static final int qf_pic_sale_y=0x7f02012a;
	public static final int qf_pic_shop=0x7f02012b;
	public static final int qf_pic_thankyou=0x7f02012c;
	public static final int qf_pic_un=0x7f02012d;
	public static final int qf_pic_word=0x7f02012e;
	public static final int qf_pic_y_triangle=0x7f02012f;
	public static final int qf_pic_yfh=0x7f020130;
	public static final int qf_pic_yfk=0x7f020131;
	public static final int qf_prompt1=0x7f020132;
	public static final int qf_prompt2=0x7f020133;
	public static final int qf_rectangle_reviews_down=0x7f020134;
	public static final int qf_rectangle_reviews_up=0x7f020135;
	public static final int qf_select_down=0x7f020136;
	public static final int qf_select_up=0x7f020137;
	public static final int qf_share=0x7f020138;
	public static final int qf_share_1=0x7f020139;
	public static final int qf_side=0x7f02013a;
	public static final int qf_slip=0x7f02013b;
	/**
	 * qf_star2_down and qf_star2_up come before qf_star_down because "2" sorts ahead of "_", so
	 * the four star values run 0x7f02013c to 0x7f02013f in that order.
	 */
	public static final int qf_star2_down=0x7f02013c;
	public static final int qf_star2_up=0x7f02013d;
	public static final int qf_star_down=0x7f02013e;
	public static final int qf_star_up=0x7f02013f;
	public static final int qf_stote_head=0x7f020140;
	public static final int qf_top_loading=0x7f020141;
	public static final int qf_xiangqing_big=0x7f020142;
	public static final int qf_zan_down=0x7f020143;
	public static final int qf_zan_up=0x7f020144;
	/**
	 * qfaddress, qfl_triangle and qfshop sort after every qf_ name, since a lowercase letter is
	 * greater than the underscore, and they take 0x7f020145 to 0x7f020147.
	 */
	public static final int qfaddress=0x7f020145;
	public static final int qfl_triangle=0x7f020146;
	public static final int qfshop=0x7f020147;
	public static final int receive_button=0x7f020148;
	public static final int receive_coupon_button=0x7f020149;
	public static final int receive_coupon_button2=0x7f02014a;
	public static final int receive_coupon_button3=0x7f02014b;
	public static final int room_rating_bar=0x7f02014c;
	public static final int room_rating_bar_mix=0x7f02014d;
	public static final int search_xiala_icon=0x7f02014e;
	public static final int seekbar_horizontal=0x7f02014f;
	public static final int select_image_del_dwon=0x7f020150;
	public static final int select_image_del_selector=0x7f020151;
	public static final int select_image_del_up=0x7f020152;
	public static final int select_image_select=0x7f020153;
	public static final int selector_indicator=0x7f020154;
	public static final int set_dafult_icon=0x7f020155;
	public static final int set_dafult_icon_sel=0x7f020156;
	public static final int set_dafult_icon_select=0x7f020157;
	/**
	 * shape_bg_line_e5 comes last of the shape_bg_line group, at 0x7f02015e, since a letter sorts
	 * after every digit. shape_bg_line_4_green sits between _4 and _5, at 0x7f02015b.
	 */
	public static final int shape_bg_line=0x7f020158;
	public static final int shape_bg_line_333=0x7f020159;
	public static final int shape_bg_line_4=0x7f02015a;
	public static final int shape_bg_line_4_green=0x7f02015b;
	public static final int shape_bg_line_5=0x7f02015c;
	public static final int shape_bg_line_6=0x7f02015d;
	public static final int shape_bg_line_e5=0x7f02015e;
	public static final int show_bg=0x7f02015f;
	public static final int sina_icon_bg=0x7f020160;
	public static final int tab_discover_image_select=0x7f020161;
	public static final int tab_market_image_select=0x7f020162;
	public static final int tab_my_image_select=0x7f020163;
	public static final int tag_bg=0x7f020164;
	public static final int text_indicator=0x7f020165;
	public static final int toast_bg=0x7f020166;
	public static final int top_item_normal=0x7f020167;
	public static final int top_item_pressed=0x7f020168;
	public static final int top_item_selector=0x7f020169;
	public static final int wei_chat_icon_bg=0x7f02016a;
	public static final int wei_session_icon_bg=0x7f02016b;
	public static final int wheel_val=0x7f02016c;
	/**
	 * white and white1 close the second run at 0x7f020186 and 0x7f020187, the highest values in
	 * this class.
	 */
	public static final int white=0x7f020186;
	public static final int white1=0x7f020187;
	/**
	 * xxxx ends the first run at 0x7f02016d. The next value, 0x7f02016e, belongs to
	 * app_common_color_green near the top, so the second run is ordered by name on its own.
	 */
	public static final int xxxx=0x7f02016d;
}
