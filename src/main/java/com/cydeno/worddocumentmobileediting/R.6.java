package com.cydeno.worddocumentmobileediting;

public final class R {

    public static final class layout {
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vprotp15_activity_sqzvyb1 = 0x7f0c02b2;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vwqstib34_activity_enxjtb1 = 0x7f0c02b3;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vwqstib34_activity_fnutua0 = 0x7f0c02b4;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vwqstib34_activity_iivwfc2 = 0x7f0c02b5;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vwqstib34_activity_mgetdd3 = 0x7f0c02b6;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_vwqstib34_activity_xtrxle4 = 0x7f0c02b7;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wlalub1_activity_anbacc2 = 0x7f0c02b8;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wlalub1_activity_ffovfe4 = 0x7f0c02b9;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wlalub1_activity_gmfztd3 = 0x7f0c02ba;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wlalub1_activity_qgbhpb1 = 0x7f0c02bb;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wlalub1_activity_saskxa0 = 0x7f0c02bc;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wrhxnsb44_activity_dgtiub1 = 0x7f0c02bd;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wrhxnsb44_activity_jwiroa0 = 0x7f0c02be;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wrhxnsb44_activity_sqszjc2 = 0x7f0c02bf;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wrhxnsb44_activity_stsfdd3 = 0x7f0c02c0;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_wrhxnsb44_activity_ydhjce4 = 0x7f0c02c1;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xgbhacc54_activity_ajjidd3 = 0x7f0c02c2;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xgbhacc54_activity_dxvgjb1 = 0x7f0c02c3;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xgbhacc54_activity_msbfna0 = 0x7f0c02c4;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xgbhacc54_activity_qpcgmc2 = 0x7f0c02c5;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xgbhacc54_activity_upmhce4 = 0x7f0c02c6;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xmodizc77_activity_jgnctc2 = 0x7f0c02c7;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xmodizc77_activity_luxvib1 = 0x7f0c02c8;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xmodizc77_activity_qdoqxd3 = 0x7f0c02c9;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xmodizc77_activity_smeoka0 = 0x7f0c02ca;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xmodizc77_activity_zlnbhe4 = 0x7f0c02cb;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xomuljd87_activity_cjdsme4 = 0x7f0c02cc;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xomuljd87_activity_eowutb1 = 0x7f0c02cd;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xomuljd87_activity_kckqud3 = 0x7f0c02ce;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xomuljd87_activity_oumqsc2 = 0x7f0c02cf;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xomuljd87_activity_vknpaa0 = 0x7f0c02d0;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xzumksc70_activity_dlstta0 = 0x7f0c02d1;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xzumksc70_activity_iyyvyd3 = 0x7f0c02d2;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xzumksc70_activity_ltefhc2 = 0x7f0c02d3;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xzumksc70_activity_oifbpb1 = 0x7f0c02d4;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_xzumksc70_activity_quxnle4 = 0x7f0c02d5;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yizujzb51_activity_hqhxta0 = 0x7f0c02d6;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yizujzb51_activity_lufztc2 = 0x7f0c02d7;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yizujzb51_activity_reeuwe4 = 0x7f0c02d8;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yizujzb51_activity_wcbupd3 = 0x7f0c02d9;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yizujzb51_activity_xhaomb1 = 0x7f0c02da;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_ykrsrnc65_activity_grancc2 = 0x7f0c02db;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_ykrsrnc65_activity_tenuhd3 = 0x7f0c02dc;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_ykrsrnc65_activity_workoa0 = 0x7f0c02dd;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_ykrsrnc65_activity_wxxucb1 = 0x7f0c02de;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_ykrsrnc65_activity_zznoae4 = 0x7f0c02df;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yvuaqwb48_activity_cnrzwe4 = 0x7f0c02e0;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yvuaqwb48_activity_cqeujb1 = 0x7f0c02e1;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yvuaqwb48_activity_gnmwjc2 = 0x7f0c02e2;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yvuaqwb48_activity_javlua0 = 0x7f0c02e3;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yvuaqwb48_activity_uxnjdd3 = 0x7f0c02e4;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yyindfc57_activity_evhbxd3 = 0x7f0c02e5;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yyindfc57_activity_hpufva0 = 0x7f0c02e6;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yyindfc57_activity_ieypdb1 = 0x7f0c02e7;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yyindfc57_activity_ldfuze4 = 0x7f0c02e8;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_yyindfc57_activity_tbfgtc2 = 0x7f0c02e9;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zapjjab26_activity_qfttbe4 = 0x7f0c02ea;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zapjjab26_activity_qnvxgb1 = 0x7f0c02eb;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zapjjab26_activity_vyzxda0 = 0x7f0c02ec;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zapjjab26_activity_wvgvrd3 = 0x7f0c02ed;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zapjjab26_activity_ydrzvc2 = 0x7f0c02ee;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zbmtfqd94_activity_jogvle4 = 0x7f0c02ef;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zbmtfqd94_activity_qcjwvc2 = 0x7f0c02f0;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zbmtfqd94_activity_tjhuoa0 = 0x7f0c02f1;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zbmtfqd94_activity_wbwihb1 = 0x7f0c02f2;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zbmtfqd94_activity_wztwzd3 = 0x7f0c02f3;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zdbsnsd96_activity_hctbtc2 = 0x7f0c02f4;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zdbsnsd96_activity_jfycnb1 = 0x7f0c02f5;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zdbsnsd96_activity_lsehld3 = 0x7f0c02f6;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zdbsnsd96_activity_rmwhve4 = 0x7f0c02f7;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zdbsnsd96_activity_wqilfa0 = 0x7f0c02f8;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zmphudb29_activity_edqcae4 = 0x7f0c02f9;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zmphudb29_activity_jmzkuc2 = 0x7f0c02fa;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zmphudb29_activity_sinfid3 = 0x7f0c02fb;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zmphudb29_activity_uczhgb1 = 0x7f0c02fc;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zmphudb29_activity_zfquaa0 = 0x7f0c02fd;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zxpmjad78_activity_arqijd3 = 0x7f0c02fe;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zxpmjad78_activity_cmpfnc2 = 0x7f0c02ff;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zxpmjad78_activity_ipniie4 = 0x7f0c0300;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zxpmjad78_activity_ipuebb1 = 0x7f0c0301;
        public static final int hqrytk_com_cydeno_worddocumentmobileediting_module_zxpmjad78_activity_vsfkya0 = 0x7f0c0302;
        public static final int item_delete_document = 0x7f0c0303;
        public static final int item_document = 0x7f0c0304;
        public static final int item_good = 0x7f0c0305;
        public static final int item_image = 0x7f0c0306;
        public static final int item_template = 0x7f0c0308;
        public static final int item_wordslist = 0x7f0c0309;
        public static final int item_wordtemplate = 0x7f0c030a;
        public static final int layout_tab_item = 0x7f0c03bd;
        public static final int member_item = 0x7f0c03d1;
        public static final int mine_item = 0x7f0c03d2;
        public static final int popup_layout_screen = 0x7f0c0403;
        public static final int rename_dialog_layout = 0x7f0c041e;
        public static final int search_empty = 0x7f0c0420;
        public static final int select_text_full_screen_windows = 0x7f0c0424;
        public static final int select_text_operate_windows = 0x7f0c0425;
        public static final int share_dialog_layout = 0x7f0c0426;
        public static final int template_preview_nonmember = 0x7f0c042a;
        public static final int template_preview_vip = 0x7f0c042b;
        public static final int view_select_text_operate = 0x7f0c0445;
    }

    public static final class menu {
        public static final int menu_copy = 0x7f0d0000;
    }

    public static final class mipmap {
        public static final int empty_back = 0x7f0e0000;
        public static final int empty_search = 0x7f0e0001;
        public static final int guide_page1_bg = 0x7f0e0002;
        public static final int guide_page2_bg = 0x7f0e0003;
        public static final int guide_page3_bg = 0x7f0e0004;
        public static final int guide_tv = 0x7f0e0005;
        public static final int home_new_bg = 0x7f0e0006;
        public static final int home_slices1 = 0x7f0e0007;
        public static final int home_slices2 = 0x7f0e0008;
        public static final int home_slices3 = 0x7f0e0009;
        public static final int home_word_bg = 0x7f0e000a;
        public static final int home_word_more = 0x7f0e000b;
        public static final int ic_launcher = 0x7f0e000c;
        public static final int ic_launcher_round = 0x7f0e000d;
        public static final int login_bg = 0x7f0e0010;
        public static final int number_users = 0x7f0e0011;
        public static final int open_vip = 0x7f0e0012;
        public static final int tab_ic_file_select = 0x7f0e0014;
        public static final int tab_ic_file_unselect = 0x7f0e0015;
        public static final int tab_ic_home_select = 0x7f0e0016;
        public static final int tab_ic_home_unselect = 0x7f0e0017;
        public static final int tab_ic_mine_select = 0x7f0e0018;
        public static final int tab_ic_mine_unselect = 0x7f0e0019;
        public static final int tab_ic_template_select = 0x7f0e001a;
        public static final int tab_ic_template_unselect = 0x7f0e001b;
        public static final int watch_video = 0x7f0e001f;
    }

    public static final class raw {
        public static final int android_junk_code_keep = 0x7f100000;
    }
}
