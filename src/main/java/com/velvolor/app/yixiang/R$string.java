/*
 * Holds integer identifiers for string resources in one final class of public static final int
 * fields, one per string name, so code can name a string with an int constant instead of a
 * literal. The class has no methods or state beyond these constants, and nothing in it needs to be
 * called in any order. All 336 values share the upper half 0x7f05 and differ only in the low 16
 * bits, which run from 0x0000 to 0x014f with no gaps and no repeats. The fields carry no text
 * themselves, only the key used to look the text up.
 */
package com.velvolor.app.yixiang;

/**
 * Every member is a compile-time constant, so javac copies each value into any class that reads
 * it. A renumbered entry therefore reaches those classes only after they are recompiled too. It
 * also means the fields can serve as case labels in a switch. Because each value is distinct
 * within the class, a switch over these constants will not hit a duplicate-label error.
 */
public final class R$string {
  /**
   * Fields are sorted by name in plain character order, so names starting with a capital letter
   * come first, ahead of every lowercase name. This entry's low 16 bits are 0x0013, which is
   * decimal 19. The indices 0 through 18 are all used by the abc_ and pull_to_refresh_ entries
   * further down, so this is the first index left over for the other names.
   */
  public static final int Detail = 0x7f050013;
  public static final int Login_Register = 0x7f050014;
  public static final int Sold = 0x7f050015;
  public static final int WeChat = 0x7f050016;
  /**
   * The abc_ entries are not numbered in name order. Thirteen of them take the low indices 0x0000
   * through 0x000c, and the other four take 0x0017, 0x0018, 0x0019 and 0x001a. When adding or
   * renaming one, check its value against both runs rather than against its neighbours in the
   * list.
   */
  public static final int abc_action_bar_home_description = 0x7f050000;
  /**
   * This entry's name sorts right after abc_action_bar_home_description, at 0x0000. Its value is
   * 0x0017, which belongs to the second abc_ run. That run follows the four capitalised names at
   * 0x0013 to 0x0016.
   */
  public static final int abc_action_bar_home_description_format = 0x7f050017;
  public static final int abc_action_bar_home_subtitle_description_format = 0x7f050018;
  public static final int abc_action_bar_up_description = 0x7f050001;
  public static final int abc_action_menu_overflow_description = 0x7f050002;
  public static final int abc_action_mode_done = 0x7f050003;
  public static final int abc_activity_chooser_view_see_all = 0x7f050004;
  public static final int abc_activitychooserview_choose_application = 0x7f050005;
  /**
   * The value 0x0019 breaks the rising run of the surrounding search-view entries, which go 0x0006
   * to 0x000a. That is expected here: the order of the fields follows the names, not the values.
   */
  public static final int abc_search_hint = 0x7f050019;
  public static final int abc_searchview_description_clear = 0x7f050006;
  public static final int abc_searchview_description_query = 0x7f050007;
  public static final int abc_searchview_description_search = 0x7f050008;
  public static final int abc_searchview_description_submit = 0x7f050009;
  public static final int abc_searchview_description_voice = 0x7f05000a;
  public static final int abc_shareactionprovider_share_with = 0x7f05000b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f05000c;
  /**
   * This is the last abc_ entry, at 0x001a. From the next field on, the values climb by exactly
   * one per line, starting at 0x001b. The climb is interrupted only by the six pull_to_refresh_
   * entries.
   */
  public static final int abc_toolbar_collapse_description = 0x7f05001a;
  /**
   * Starting here, the n-th field after this line has low bits 0x001b plus n. For example,
   * promptly_receive is 215 lines later, and 0x1b + 215 gives 0xf2, which matches its value. This
   * makes a mistyped value easy to spot by counting lines.
   */
  public static final int about_kefu_tle = 0x7f05001b;
  public static final int about_tv = 0x7f05001c;
  public static final int about_tv_1 = 0x7f05001d;
  public static final int about_wechat = 0x7f05001e;
  public static final int action_settings = 0x7f05001f;
  public static final int add_new_address = 0x7f050020;
  public static final int add_receipt_address = 0x7f050021;
  public static final int additional_description = 0x7f050022;
  public static final int address_detail = 0x7f050023;
  public static final int address_distant = 0x7f050024;
  public static final int address_distant_jiedao = 0x7f050025;
  public static final int address_name = 0x7f050026;
  public static final int address_phone = 0x7f050027;
  public static final int again_load = 0x7f050028;
  public static final int agree = 0x7f050029;
  public static final int album_choice = 0x7f05002a;
  public static final int all_commodity = 0x7f05002b;
  public static final int app_cancel_tv = 0x7f05002c;
  public static final int app_complete_tv = 0x7f05002d;
  public static final int app_name = 0x7f05002e;
  public static final int app_save_tv = 0x7f05002f;
  public static final int apply_refund = 0x7f050030;
  public static final int attend_group = 0x7f050031;
  public static final int automatic_determination_time = 0x7f050032;
  public static final int available = 0x7f050033;
  public static final int bad = 0x7f050034;
  public static final int binding = 0x7f050035;
  public static final int binding_cellphone = 0x7f050036;
  public static final int branch = 0x7f050037;
  public static final int business_untreated = 0x7f050038;
  public static final int buy_now = 0x7f050039;
  public static final int buy_separately = 0x7f05003a;
  public static final int can_not_buy = 0x7f05003b;
  public static final int cancel_order = 0x7f05003c;
  public static final int cancel_reason = 0x7f05003d;
  public static final int check_for_updates = 0x7f05003e;
  public static final int check_network = 0x7f05003f;
  public static final int choice_logistics_company = 0x7f050040;
  public static final int choice_logistics_number = 0x7f050041;
  public static final int choice_return_policy = 0x7f050042;
  public static final int choice_sex = 0x7f050043;
  public static final int circle_of_friends = 0x7f050044;
  public static final int city_to_meet_the_transaction = 0x7f050045;
  public static final int click_away = 0x7f050046;
  public static final int click_receive_coupon = 0x7f050047;
  public static final int click_see_more = 0x7f050048;
  public static final int close = 0x7f050049;
  public static final int closing_time = 0x7f05004a;
  public static final int collage_price = 0x7f05004b;
  public static final int collect_tv = 0x7f05004c;
  public static final int colon = 0x7f05004d;
  public static final int commodity = 0x7f05004e;
  public static final int commodity_commodity = 0x7f05004f;
  public static final int commodity_error = 0x7f050050;
  public static final int commodity_information = 0x7f050051;
  public static final int commodity_quality_problem = 0x7f050052;
  public static final int comprehensive = 0x7f050053;
  public static final int confirm = 0x7f050054;
  public static final int confirm_order_title = 0x7f050055;
  public static final int confirm_receipt = 0x7f050056;
  public static final int connection_server_exception = 0x7f050057;
  public static final int contact_merchant = 0x7f050058;
  public static final int content = 0x7f050059;
  public static final int continue_to_drag = 0x7f05005a;
  public static final int coupon = 0x7f05005b;
  public static final int coupon_deduction = 0x7f05005c;
  public static final int coupons = 0x7f05005d;
  public static final int creation_time = 0x7f05005e;
  public static final int current_pw = 0x7f05005f;
  public static final int customer_service = 0x7f050060;
  public static final int customer_service_telephone = 0x7f050061;
  public static final int customer_service_telephone_1 = 0x7f050062;
  public static final int customer_services = 0x7f050063;
  public static final int daily_group = 0x7f050064;
  public static final int del_address_tx = 0x7f050065;
  public static final int delete = 0x7f050066;
  public static final int delete_order = 0x7f050067;
  public static final int delivery_time = 0x7f050068;
  public static final int description_does_not_match = 0x7f050069;
  public static final int determine = 0x7f05006a;
  public static final int disable = 0x7f05006b;
  public static final int distance_snapped_up = 0x7f05006c;
  public static final int edit = 0x7f05006d;
  public static final int edit_count_tv = 0x7f05006e;
  public static final int edit_home_tv = 0x7f05006f;
  public static final int edit_image_tv = 0x7f050070;
  public static final int edit_name_tv = 0x7f050071;
  public static final int edit_nickname = 0x7f050072;
  public static final int edit_sex_tv = 0x7f050073;
  public static final int eliminate_invalid_commodity = 0x7f050074;
  public static final int enable = 0x7f050075;
  public static final int enable_camera = 0x7f050076;
  public static final int end = 0x7f050077;
  public static final int enter_checkcode = 0x7f050078;
  public static final int enter_id_or_phone = 0x7f050079;
  public static final int enter_registering_password = 0x7f05007a;
  public static final int enter_the_shop = 0x7f05007b;
  /**
   * The four errcode_ entries sit next to each other at 0x007c to 0x007f simply because their
   * names sort together. The class keeps no link between them beyond their values.
   */
  public static final int errcode_cancel = 0x7f05007c;
  public static final int errcode_deny = 0x7f05007d;
  public static final int errcode_success = 0x7f05007e;
  public static final int errcode_unknown = 0x7f05007f;
  public static final int evaluate = 0x7f050080;
  public static final int evaluate_success = 0x7f050081;
  public static final int exchange_closed = 0x7f050082;
  public static final int expand_more = 0x7f050083;
  public static final int feedback_hint_edit_tv = 0x7f050084;
  public static final int find_more_group = 0x7f050085;
  public static final int find_password_new = 0x7f050086;
  public static final int folded = 0x7f050087;
  public static final int folder_all = 0x7f050088;
  public static final int freight = 0x7f050089;
  public static final int get_sm_code = 0x7f05008a;
  public static final int go_attend_group = 0x7f05008b;
  public static final int go_score = 0x7f05008c;
  public static final int go_select = 0x7f05008d;
  /**
   * gravity_center, gravity_left and gravity_right are ordinary string entries, 0x008e to 0x0090.
   * Nothing here ties them to layout gravity values, so passing one where a gravity flag is
   * expected would just pass a string key.
   */
  public static final int gravity_center = 0x7f05008e;
  public static final int gravity_left = 0x7f05008f;
  public static final int gravity_right = 0x7f050090;
  public static final int group_details = 0x7f050091;
  public static final int group_rule = 0x7f050092;
  public static final int group_success = 0x7f050093;
  public static final int has_ended = 0x7f050094;
  public static final int head = 0x7f050095;
  public static final int hello_world = 0x7f050096;
  public static final int hint_address_detail = 0x7f050097;
  public static final int hint_address_distant = 0x7f050098;
  public static final int hint_address_distant_jiedao = 0x7f050099;
  public static final int hint_address_name = 0x7f05009a;
  public static final int hint_address_phone = 0x7f05009b;
  public static final int hint_default_amount = 0x7f05009c;
  public static final int immediate_evaluation = 0x7f05009d;
  public static final int information_error = 0x7f05009e;
  public static final int invalid = 0x7f05009f;
  public static final int invalid_commodity = 0x7f0500a0;
  public static final int invitation_attend_group = 0x7f0500a1;
  public static final int invitation_group_purchase = 0x7f0500a2;
  public static final int invitation_offered_group = 0x7f0500a3;
  public static final int join_shopping_cart = 0x7f0500a4;
  public static final int login = 0x7f0500a5;
  public static final int logistics_company = 0x7f0500a6;
  public static final int logistics_number = 0x7f0500a7;
  public static final int logistics_status = 0x7f0500a8;
  public static final int logistics_tracking = 0x7f0500a9;
  public static final int longin_register = 0x7f0500aa;
  public static final int man = 0x7f0500ab;
  public static final int market = 0x7f0500ac;
  public static final int max_select_amount = 0x7f0500ad;
  public static final int medium_review = 0x7f0500ae;
  public static final int member_full = 0x7f0500af;
  public static final int members = 0x7f0500b0;
  public static final int merchant_details = 0x7f0500b1;
  public static final int merchant_refused = 0x7f0500b2;
  public static final int microblog = 0x7f0500b3;
  /**
   * mode_multi (0x00b4) and mode_single (0x00b5) are plain string keys like every other field.
   * Their numbers carry no meaning as modes or flags.
   */
  public static final int mode_multi = 0x7f0500b4;
  public static final int mode_single = 0x7f0500b5;
  public static final int modify_current_pw = 0x7f0500b6;
  public static final int modify_new_pw = 0x7f0500b7;
  public static final int modify_return_application = 0x7f0500b8;
  public static final int mosaic_group = 0x7f0500b9;
  public static final int mosaic_group_fail = 0x7f0500ba;
  public static final int mosaic_group_fails = 0x7f0500bb;
  public static final int mosaic_group_success = 0x7f0500bc;
  /**
   * most_Three sorts before most_four because an uppercase 'T' has a lower character code than a
   * lowercase 'f'. Its value, 0x00bd, follows that sorted position.
   */
  public static final int most_Three = 0x7f0500bd;
  public static final int most_four = 0x7f0500be;
  public static final int most_twenty_five = 0x7f0500bf;
  public static final int msg_amount_limit = 0x7f0500c0;
  public static final int msg_no_camera = 0x7f0500c1;
  public static final int mt_order = 0x7f0500c2;
  public static final int my_attend_group = 0x7f0500c3;
  public static final int my_collec = 0x7f0500c4;
  public static final int my_info_setting = 0x7f0500c5;
  public static final int my_receive_goods_address = 0x7f0500c6;
  public static final int my_refund = 0x7f0500c7;
  public static final int my_return_policy = 0x7f0500c8;
  public static final int network_anomaly = 0x7f0500c9;
  public static final int new_pw = 0x7f0500ca;
  public static final int no_address = 0x7f0500cb;
  public static final int no_bought = 0x7f0500cc;
  public static final int no_collec = 0x7f0500cd;
  public static final int no_coupons = 0x7f0500ce;
  public static final int no_data = 0x7f0500cf;
  public static final int no_datas = 0x7f0500d0;
  public static final int no_evaluation = 0x7f0500d1;
  public static final int no_freight = 0x7f0500d2;
  public static final int no_goods = 0x7f0500d3;
  public static final int no_group_receive = 0x7f0500d4;
  public static final int no_logistics_information = 0x7f0500d5;
  public static final int no_order = 0x7f0500d6;
  public static final int no_return = 0x7f0500d7;
  public static final int no_return_policy = 0x7f0500d8;
  public static final int not_in_scope = 0x7f0500d9;
  public static final int not_like = 0x7f0500da;
  public static final int not_logged_in = 0x7f0500db;
  public static final int number = 0x7f0500dc;
  public static final int offered_success = 0x7f0500dd;
  public static final int one = 0x7f0500de;
  public static final int open_group = 0x7f0500df;
  public static final int open_group_success = 0x7f0500e0;
  public static final int opinion_evaluate = 0x7f0500e1;
  public static final int order_cancellation_reason = 0x7f0500e2;
  public static final int order_number = 0x7f0500e3;
  public static final int others = 0x7f0500e4;
  public static final int overdue = 0x7f0500e5;
  public static final int panic_buying = 0x7f0500e6;
  public static final int participate_group = 0x7f0500e7;
  public static final int password = 0x7f0500e8;
  public static final int payment = 0x7f0500e9;
  public static final int payment_open_group = 0x7f0500ea;
  public static final int payment_time = 0x7f0500eb;
  public static final int pending_payment = 0x7f0500ec;
  public static final int phone = 0x7f0500ed;
  public static final int photograph = 0x7f0500ee;
  public static final int praise = 0x7f0500ef;
  public static final int preview = 0x7f0500f0;
  public static final int price = 0x7f0500f1;
  public static final int promptly_receive = 0x7f0500f2;
  /**
   * The six pull_to_refresh_ entries break the sequence and take 0x000d to 0x0012. These are the
   * indices left over after the thirteen low abc_ entries. Together the two groups fill 0x0000
   * through 0x0012 exactly.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f05000d;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f05000e;
  public static final int pull_to_refresh_from_bottom_release_label = 0x7f05000f;
  public static final int pull_to_refresh_pull_label = 0x7f050010;
  public static final int pull_to_refresh_refreshing_label = 0x7f050011;
  public static final int pull_to_refresh_release_label = 0x7f050012;
  /**
   * The line-by-line climb picks up again where it stopped. promptly_receive held 0x00f2, so this
   * entry takes 0x00f3, and each following field adds one through to the end.
   */
  public static final int quality_problem = 0x7f0500f3;
  public static final int receipt_address = 0x7f0500f4;
  public static final int receive_coupon = 0x7f0500f5;
  public static final int refund = 0x7f0500f6;
  public static final int refund_amounts = 0x7f0500f7;
  public static final int refund_explain = 0x7f0500f8;
  public static final int refund_instructions = 0x7f0500f9;
  public static final int refund_number = 0x7f0500fa;
  public static final int refund_reason = 0x7f0500fb;
  public static final int refund_time = 0x7f0500fc;
  public static final int refund_type = 0x7f0500fd;
  public static final int refunds_time = 0x7f0500fe;
  public static final int register = 0x7f0500ff;
  public static final int register_password_digits = 0x7f050100;
  public static final int register_tips = 0x7f050101;
  public static final int registering = 0x7f050102;
  public static final int remind_success = 0x7f050103;
  public static final int reminder_delivery = 0x7f050104;
  public static final int return_application = 0x7f050105;
  public static final int return_goods = 0x7f050106;
  public static final int rule_details = 0x7f050107;
  public static final int sales_preferred = 0x7f050108;
  public static final int score = 0x7f050109;
  public static final int search_hint_edit_tv = 0x7f05010a;
  public static final int search_history_eliminate = 0x7f05010b;
  public static final int second = 0x7f05010c;
  public static final int see_all = 0x7f05010d;
  public static final int see_all_comments = 0x7f05010e;
  public static final int see_more = 0x7f05010f;
  public static final int see_mores = 0x7f050110;
  public static final int see_spell_group = 0x7f050111;
  public static final int select_all = 0x7f050112;
  public static final int select_mode = 0x7f050113;
  public static final int sellers_out_of_stock = 0x7f050114;
  public static final int send_out = 0x7f050115;
  public static final int set_address_dafult = 0x7f050116;
  public static final int setting_about_tv = 0x7f050117;
  public static final int setting_clean_cash_tv = 0x7f050118;
  public static final int setting_feedbacke_tv = 0x7f050119;
  public static final int setting_logout_tv = 0x7f05011a;
  public static final int setting_modify_pw_tv = 0x7f05011b;
  public static final int setting_tousu_tv = 0x7f05011c;
  public static final int settlement = 0x7f05011d;
  public static final int shop = 0x7f05011e;
  public static final int shop_close = 0x7f05011f;
  public static final int shop_names = 0x7f050120;
  public static final int skip = 0x7f050121;
  public static final int source_of_acceptance = 0x7f050122;
  public static final int ss = 0x7f050123;
  /**
   * This entry shares the same flat numbering as the app's own names. Nothing in the value marks
   * which strings come from a library and which come from the app.
   */
  public static final int status_bar_notification_info_overflow = 0x7f050124;
  public static final int stay_collect = 0x7f050125;
  public static final int stay_delivered = 0x7f050126;
  public static final int stay_evaluate = 0x7f050127;
  public static final int stock = 0x7f050128;
  public static final int submit_application = 0x7f050129;
  public static final int submit_evaluation = 0x7f05012a;
  public static final int surplus = 0x7f05012b;
  public static final int symbol = 0x7f05012c;
  public static final int tab_bottom_discover = 0x7f05012d;
  public static final int tab_bottom_market = 0x7f05012e;
  public static final int tab_bottom_profile = 0x7f05012f;
  public static final int tab_bottom_shopping_car = 0x7f050130;
  public static final int ten_points = 0x7f050131;
  public static final int thank_evaluation = 0x7f050132;
  public static final int three_person_group = 0x7f050133;
  public static final int time = 0x7f050134;
  public static final int tips_content_1 = 0x7f050135;
  public static final int tips_content_2 = 0x7f050136;
  public static final int tips_input_right_num = 0x7f050137;
  public static final int tips_input_right_size = 0x7f050138;
  public static final int total = 0x7f050139;
  public static final int trade_success = 0x7f05013a;
  public static final int tunnel_index = 0x7f05013b;
  public static final int upload_document = 0x7f05013c;
  public static final int use_rule = 0x7f05013d;
  public static final int user_info_tv = 0x7f05013e;
  public static final int view_ogistics = 0x7f05013f;
  public static final int wait_for_group = 0x7f050140;
  public static final int wait_for_participate_group = 0x7f050141;
  public static final int wait_for_processing = 0x7f050142;
  public static final int waybill_number = 0x7f050143;
  /**
   * weChat and WeChat (0x0016) are separate fields, since Java names are case-sensitive. They hold
   * different identifiers, so swapping one for the other in calling code compiles without error
   * but selects a different string.
   */
  public static final int weChat = 0x7f050144;
  public static final int wechat_number = 0x7f050145;
  /**
   * The four weibosdk_demo_ entries run from 0x0146 to 0x0149. Like all the others, they are plain
   * int keys with no grouping beyond name order.
   */
  public static final int weibosdk_demo_not_support_api_hint = 0x7f050146;
  public static final int weibosdk_demo_toast_share_canceled = 0x7f050147;
  public static final int weibosdk_demo_toast_share_failed = 0x7f050148;
  public static final int weibosdk_demo_toast_share_success = 0x7f050149;
  public static final int whole = 0x7f05014a;
  public static final int woman = 0x7f05014b;
  public static final int word_limit_three_hundred = 0x7f05014c;
  public static final int word_number = 0x7f05014d;
  public static final int yuan = 0x7f05014e;
  /**
   * This final entry holds the highest index, 0x014f, which is 335. Counting from 0x0000, that
   * gives 336 identifiers, one for each field. A new string appended with the next free value
   * would take 0x0150, and every existing value would stay valid.
   */
  public static final int zero = 0x7f05014f;
}
