package com.dradaza.poetry;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int ic_launcher_background = 0x7f05006f;

    public static int purple_200 = 0x7f050309;

    public static int purple_500 = 0x7f05030a;

    public static int purple_700 = 0x7f05030b;

    public static int teal_200 = 0x7f050318;

    public static int teal_700 = 0x7f050319;

    public static int textcloure = 0x7f05031a;

    public static int white = 0x7f05031d;
  }

  public static final class drawable {
    private drawable() {}

    public static int box = 0x7f07007c;

    public static int button = 0x7f070085;

    public static int color123 = 0x7f070086;

    public static int copy = 0x7f07009a;

    public static int default_indicator = 0x7f07009b;

    public static int download = 0x7f0700a1;

    public static int edit = 0x7f0700a2;

    public static int fav = 0x7f0700a3;

    public static int favo = 0x7f0700a4;

    public static int feedback = 0x7f0700a5;

    public static int holishayari = 0x7f0700a8;

    public static int ic_android_black_24dp = 0x7f0700a9;

    public static int ic_baseline_content_copy_24 = 0x7f0700ab;

    public static int ic_baseline_delete_24 = 0x7f0700ac;

    public static int ic_baseline_favorite_24 = 0x7f0700ad;

    public static int ic_baseline_fiber_new_24 = 0x7f0700ae;

    public static int ic_baseline_save_alt_24 = 0x7f0700af;

    public static int ic_baseline_share_24 = 0x7f0700b0;

    public static int ic_copy = 0x7f0700b9;

    public static int ic_launcher_background = 0x7f0700bb;

    public static int ic_share = 0x7f0700c5;

    public static int ic_whatsapp = 0x7f0700c6;

    public static int indicator_selector = 0x7f0700c8;

    public static int instagra = 0x7f0700c9;

    public static int instagram = 0x7f0700ca;

    public static int logo1 = 0x7f0700cb;

    public static int messenger = 0x7f0700e1;

    public static int more = 0x7f0700e2;

    public static int next = 0x7f070109;

    public static int nw = 0x7f070117;

    public static int nxt = 0x7f070118;

    public static int play = 0x7f07011b;

    public static int privacy = 0x7f07011c;

    public static int rate = 0x7f07011d;

    public static int refresh_24 = 0x7f07011e;

    public static int search = 0x7f07011f;

    public static int selected_indicator = 0x7f070120;

    public static int share = 0x7f070121;

    public static int the_slider_background = 0x7f070123;

    public static int user = 0x7f070126;

    public static int whatapp = 0x7f070127;

    public static int whatsapp = 0x7f070128;

    public static int whatsappicontext = 0x7f070129;

    public static int wifi_off_24 = 0x7f07012a;
  }

  public static final class font {
    private font() {}

    public static int englishfont = 0x7f080000;

    public static int jameel = 0x7f080001;

    public static int sindhi = 0x7f080002;
  }

  public static final class id {
    private id() {}

    public static int Aaena = 0x7f090001;

    public static int Ahhst = 0x7f090002;

    public static int AhmedFraz = 0x7f090003;

    public static int Alvida = 0x7f090004;

    public static int AprilFool = 0x7f090005;

    public static int Arman = 0x7f090006;

    public static int Asman = 0x7f090007;

    public static int Awaz = 0x7f090008;

    public static int Bachpan = 0x7f09000b;

    public static int Barish = 0x7f09000c;

    public static int BestWishes = 0x7f09000d;

    public static int Bharosa = 0x7f09000e;

    public static int Chahat = 0x7f090010;

    public static int Christmas = 0x7f090011;

    public static int Dard = 0x7f090012;

    public static int Dill = 0x7f090013;

    public static int Dream = 0x7f090014;

    public static int Dunya = 0x7f090015;

    public static int EidMubarak = 0x7f090016;

    public static int EidulAdha = 0x7f090017;

    public static int English = 0x7f090018;

    public static int ExamSms = 0x7f090019;

    public static int Eye = 0x7f09001a;

    public static int FatherDay = 0x7f09001c;

    public static int Favrite = 0x7f09001d;

    public static int Fraib = 0x7f09001e;

    public static int Ghazal = 0x7f09001f;

    public static int GoodLuck = 0x7f090020;

    public static int HafeezJaldri = 0x7f090021;

    public static int Happy = 0x7f090022;

    public static int Hijar = 0x7f090023;

    public static int Honsla = 0x7f090024;

    public static int Hont = 0x7f090025;

    public static int HusbandWife = 0x7f090026;

    public static int Inspirational = 0x7f090027;

    public static int Iqbal = 0x7f090028;

    public static int Islamic = 0x7f090029;

    public static int Itbar = 0x7f09002a;

    public static int Izhar = 0x7f09002b;

    public static int Jawani = 0x7f09002c;

    public static int Kahwatain = 0x7f09002d;

    public static int Kamoshi = 0x7f09002e;

    public static int Latest = 0x7f09002f;

    public static int LatestPeotry = 0x7f090030;

    public static int Liner1 = 0x7f090031;

    public static int Mahbob = 0x7f090033;

    public static int Marrage = 0x7f090034;

    public static int Moflsi = 0x7f090035;

    public static int MoralSms = 0x7f090036;

    public static int MotherDay = 0x7f090037;

    public static int Mulaqat = 0x7f090038;

    public static int Naseeb = 0x7f09003a;

    public static int Neend = 0x7f09003b;

    public static int NewYear = 0x7f09003c;

    public static int Payas = 0x7f09003d;

    public static int Peotry = 0x7f09003e;

    public static int Phool = 0x7f09003f;

    public static int Politics = 0x7f090040;

    public static int Punjabi = 0x7f090041;

    public static int RainyDay = 0x7f090042;

    public static int Rammdan = 0x7f090043;

    public static int Raqeeb = 0x7f090044;

    public static int Raste = 0x7f090045;

    public static int Sawal = 0x7f09004b;

    public static int Sham = 0x7f09004c;

    public static int Shayir = 0x7f09004d;

    public static int Shikwa = 0x7f09004e;

    public static int Sitare = 0x7f09004f;

    public static int Sofi = 0x7f090050;

    public static int Tamana = 0x7f090053;

    public static int Tasver = 0x7f090054;

    public static int Yad = 0x7f090055;

    public static int aaa = 0x7f090056;

    public static int adView = 0x7f090090;

    public static int alaidgi = 0x7f090094;

    public static int appName = 0x7f09009e;

    public static int background = 0x7f0900a7;

    public static int badnam = 0x7f0900a8;

    public static int bahanbhai = 0x7f0900a9;

    public static int bar = 0x7f0900aa;

    public static int beatiful = 0x7f0900ad;

    public static int bewafa = 0x7f0900b1;

    public static int birthday = 0x7f0900b2;

    public static int body = 0x7f0900b4;

    public static int bottom = 0x7f0900b5;

    public static int btnRetry = 0x7f0900bf;

    public static int c = 0x7f0900c1;

    public static int cbody = 0x7f0900c7;

    public static int clr = 0x7f0900d9;

    public static int copy = 0x7f0900e4;

    public static int copyBtn = 0x7f0900e5;

    public static int cta = 0x7f0900e9;

    public static int dard = 0x7f0900ee;

    public static int dekhpagli = 0x7f0900f5;

    public static int dhoka = 0x7f0900fd;

    public static int drawerLayout = 0x7f09010f;

    public static int dt = 0x7f090111;

    public static int dua = 0x7f090112;

    public static int duain = 0x7f090113;

    public static int edit = 0x7f090119;

    public static int editorView = 0x7f09011c;

    public static int eid = 0x7f09011d;

    public static int fav = 0x7f09012b;

    public static int favRecycler = 0x7f09012c;

    public static int favShayariTxt = 0x7f09012d;

    public static int fb = 0x7f09012e;

    public static int fevBtn = 0x7f09012f;

    public static int fevBtnRemove = 0x7f090130;

    public static int friendship = 0x7f09013f;

    public static int funny = 0x7f090142;

    public static int genral = 0x7f090143;

    public static int ghazalnew = 0x7f090144;

    public static int ghum = 0x7f090147;

    public static int girls = 0x7f090148;

    public static int humsafar = 0x7f090158;

    public static int icon = 0x7f090159;

    public static int imageView = 0x7f090160;

    public static int instsBtn = 0x7f090165;

    public static int ishq = 0x7f090168;

    public static int ishq1 = 0x7f090169;

    public static int islami = 0x7f09016a;

    public static int istakbal = 0x7f09016b;

    public static int joks = 0x7f09016e;

    public static int jonaaolia = 0x7f09016f;

    public static int load = 0x7f09017d;

    public static int love = 0x7f09017f;

    public static int mainplate = 0x7f090181;

    public static int massgerBtn = 0x7f090184;

    public static int media_view = 0x7f09019d;

    public static int meertakimeer = 0x7f09019e;

    public static int mode = 0x7f0901a2;

    public static int mohabat = 0x7f0901a3;

    public static int mosam = 0x7f0901aa;

    public static int mout = 0x7f0901ac;

    public static int my_caption_title = 0x7f0901c5;

    public static int my_featured_image = 0x7f0901c6;

    public static int my_pager = 0x7f0901c7;

    public static int my_tablayout = 0x7f0901c8;

    public static int nafrat = 0x7f0901c9;

    public static int native_ad_view = 0x7f0901ca;

    public static int nav_more = 0x7f0901cb;

    public static int nav_privacy = 0x7f0901cc;

    public static int nav_rate = 0x7f0901cd;

    public static int nav_share = 0x7f0901ce;

    public static int navigation_view = 0x7f0901d6;

    public static int new_cate = 0x7f0901da;

    public static int nw = 0x7f0901e3;

    public static int paap = 0x7f090200;

    public static int paysa = 0x7f09020a;

    public static int perdais = 0x7f09020d;

    public static int plate = 0x7f09020f;

    public static int primary = 0x7f090213;

    public static int punjabi = 0x7f090216;

    public static int purasar = 0x7f090217;

    public static int qata = 0x7f090218;

    public static int raat = 0x7f090219;

    public static int rating_bar = 0x7f09021b;

    public static int reclor = 0x7f09021d;

    public static int recycler = 0x7f09021f;

    public static int recyclerview = 0x7f090220;

    public static int recyclerview1 = 0x7f090221;

    public static int recyclerviw = 0x7f090222;

    public static int romanshayari = 0x7f09022b;

    public static int romantic = 0x7f09022c;

    public static int royal = 0x7f09022f;

    public static int sameerraza = 0x7f090230;

    public static int save = 0x7f090231;

    public static int secondary = 0x7f090246;

    public static int share = 0x7f09024a;

    public static int shareBtn = 0x7f09024b;

    public static int shayariTxtView = 0x7f09024e;

    public static int sindhi = 0x7f090254;

    public static int slide = 0x7f090257;

    public static int slider = 0x7f090258;

    public static int slider_background = 0x7f090259;

    public static int subha = 0x7f090275;

    public static int tablayout = 0x7f09027a;

    public static int tea = 0x7f090288;

    public static int text = 0x7f090289;

    public static int toolbar = 0x7f09029e;

    public static int txt = 0x7f0902ad;

    public static int txtMessage = 0x7f0902ae;

    public static int txtTitle = 0x7f0902af;

    public static int txt_later = 0x7f0902b0;

    public static int txt_main = 0x7f0902b1;

    public static int txt_rate = 0x7f0902b2;

    public static int txt_second = 0x7f0902b3;

    public static int viewPager = 0x7f0902ba;

    public static int wada = 0x7f0902c3;

    public static int waldain = 0x7f0902c4;

    public static int whatsapp = 0x7f0902c6;

    public static int whatsappBtn = 0x7f0902c7;

    public static int wqt = 0x7f0902cc;

    public static int wtan = 0x7f0902d0;

    public static int zakham = 0x7f0902d3;

    public static int zamana = 0x7f0902d4;
  }

  public static final class layout {
    private layout() {}

    public static int activity_detail = 0x7f0c001c;

    public static int activity_editor = 0x7f0c001d;

    public static int activity_english_detail = 0x7f0c001e;

    public static int activity_english_main = 0x7f0c001f;

    public static int activity_fav = 0x7f0c0020;

    public static int activity_latest_peotry = 0x7f0c0021;

    public static int activity_main = 0x7f0c0022;

    public static int activity_new = 0x7f0c0023;

    public static int activity_roman = 0x7f0c0024;

    public static int activity_splash = 0x7f0c0025;

    public static int activity_urdu_gazal = 0x7f0c0026;

    public static int adunified = 0x7f0c0028;

    public static int cate = 0x7f0c002b;

    public static int color = 0x7f0c002c;

    public static int cr = 0x7f0c002d;

    public static int custom_dialog = 0x7f0c002e;

    public static int edit = 0x7f0c003e;

    public static int enlishitem_layout = 0x7f0c003f;

    public static int exit_dialog = 0x7f0c0040;

    public static int fav_shayari = 0x7f0c0041;

    public static int fragment_home = 0x7f0c0042;

    public static int fragment_latest = 0x7f0c0043;

    public static int item_layout = 0x7f0c0046;

    public static int native_view = 0x7f0c007a;

    public static int navigation_header = 0x7f0c007b;

    public static int shayari = 0x7f0c0090;

    public static int the_items_layout = 0x7f0c0092;

    public static int txt = 0x7f0c0093;
  }

  public static final class menu {
    private menu() {}

    public static int navigation_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static int BannerAdmob = 0x7f120000;

    public static int ad = 0x7f12001c;

    public static int app_name = 0x7f12001e;

    public static int communication = 0x7f120043;

    public static int copy = 0x7f120044;

    public static int do_you_love_this_app = 0x7f120046;

    public static int drawer_close = 0x7f120047;

    public static int drawer_open = 0x7f120048;

    public static int edit = 0x7f120049;

    public static int interstitial_id = 0x7f120055;

    public static int later = 0x7f120057;

    public static int latest_category = 0x7f120058;

    public static int liked = 0x7f120059;

    public static int more = 0x7f120084;

    public static int native_idi = 0x7f1200c5;

    public static int please_rate_us = 0x7f1200dc;

    public static int popular_category = 0x7f1200dd;

    public static int privacy = 0x7f1200de;

    public static int rate = 0x7f1200df;

    public static int rate_now = 0x7f1200e5;

    public static int reward_idi = 0x7f1200e6;

    public static int roman_urdu_shayari = 0x7f1200e7;

    public static int share = 0x7f1200f3;

    public static int whatsapp = 0x7f1200f8;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f13000b;

    public static int AppTheme_WhiteAccent = 0x7f13000c;

    public static int Theme_MyApplication = 0x7f13027f;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;
  }
}
