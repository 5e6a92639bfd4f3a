/*
 * Declares public static final int constants and nothing else, so there are no methods, no shared
 * mutable state and no order of calls to respect. The values are numbered upward in ASCII order of
 * the field names. That order puts upper-case letters before '_' and '_' before lower-case
 * letters, so the list runs from 2131755008 (0x7f100000) at the top to 2131758286 (0x7f100cce) at
 * the bottom. Each field is a compile-time constant, so javac copies the literal into every class
 * that reads it. A changed value therefore reaches those classes only when they are recompiled
 * too.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

// String resource IDs.
public final class LibraryResourceIds {


    /**
     * The lowest value here, 2131755008, equals 0x7f100000: 127 × 16777216 plus 16 × 65536. It
     * comes first because names starting with an upper-case letter sort ahead of every lower-case
     * name in ASCII.
     */
    public static final int DHT_22 = 2131755008;
    /**
     * The next value is 2131755009, exactly one above the first field, and this name also begins
     * with an upper-case letter. Together the two names end the upper-case stretch before the
     * lower-case abc_ names begin.
     */
    public static final int Now = 2131755009;
    /**
     * Starts a run of 27 abc_ names holding 2131755010 through 2131755036, one apart. Within the
     * run, suffixes follow ASCII order, so action_bar_home comes before action_bar_up because 'h'
     * sorts before 'u'.
     */
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    /**
     * capital_off gets 2131755016 and capital_on gets 2131755017. "off" sorts before "on" because
     * 'f' (0x66) is below 'n' (0x6E).
     */
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    /**
     * The nine menu_*_shortcut_label names run from 2131755018 to 2131755026 in alphabetical order
     * of the key word (alt, ctrl, delete, enter, function, meta, shift, space, sym). The values
     * therefore follow the spelling of the names, not any keyboard layout.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755018;
    public static final int abc_menu_ctrl_shortcut_label = 2131755019;
    public static final int abc_menu_delete_shortcut_label = 2131755020;
    public static final int abc_menu_enter_shortcut_label = 2131755021;
    public static final int abc_menu_function_shortcut_label = 2131755022;
    public static final int abc_menu_meta_shortcut_label = 2131755023;
    public static final int abc_menu_shift_shortcut_label = 2131755024;
    public static final int abc_menu_space_shortcut_label = 2131755025;
    public static final int abc_menu_sym_shortcut_label = 2131755026;
    public static final int abc_prepend_shortcut_label = 2131755027;
    /**
     * search_hint sorts ahead of the searchview_ names because '_' (0x5F) is below 'v' (0x76). It
     * therefore takes 2131755028 and the five searchview_description_ names take 2131755029 to
     * 2131755033.
     */
    public static final int abc_search_hint = 2131755028;
    public static final int abc_searchview_description_clear = 2131755029;
    public static final int abc_searchview_description_query = 2131755030;
    public static final int abc_searchview_description_search = 2131755031;
    public static final int abc_searchview_description_submit = 2131755032;
    public static final int abc_searchview_description_voice = 2131755033;
    public static final int abc_shareactionprovider_share_with = 2131755034;
    public static final int abc_shareactionprovider_share_with_application = 2131755035;
    public static final int abc_toolbar_collapse_description = 2131755036;
    /**
     * This name follows the abc_ run because "abo" sorts after "abc". The next four names show the
     * full ASCII rule: digits come first (about1..about3), then a capital (aboutLibraries_ at
     * 2131755040), then '_' (about_paid at 2131755043), then lower case (aboutlibrary_ at
     * 2131755045).
     */
    public static final int about1 = 2131755037;
    public static final int about2 = 2131755038;
    public static final int about3 = 2131755039;
    /**
     * The three aboutLibraries_description_ names take 2131755040 to 2131755042. They sort after
     * about3 because '3' (0x33) is below 'L' (0x4C), and before about_paid because 'L' is below
     * '_'.
     */
    public static final int aboutLibraries_description_showIcon = 2131755040;
    public static final int aboutLibraries_description_showVersion = 2131755041;
    public static final int aboutLibraries_description_text = 2131755042;
    public static final int about_paid = 2131755043;
    public static final int about_unpaid = 2131755044;
    public static final int aboutlibrary_lib_version = 2131755045;
    public static final int account = 2131755046;
    /**
     * The name is used exactly as spelled. "ace" sorts before "act", which is why it takes
     * 2131755047, one below the first action_ name.
     */
    public static final int acessibility_recurrence_choose_end_date_description = 2131755047;
    /**
     * The action_ names take 2131755048 to 2131755058. action_delete_pie, action_delete_pie_one
     * and action_delete_pie_simulator follow each other because a name that is a prefix of another
     * sorts first.
     */
    public static final int action_about = 2131755048;
    public static final int action_add_pie = 2131755049;
    public static final int action_buy = 2131755050;
    public static final int action_connect = 2131755051;
    public static final int action_delete_pie = 2131755052;
    public static final int action_delete_pie_one = 2131755053;
    public static final int action_delete_pie_simulator = 2131755054;
    public static final int action_edit_pie = 2131755055;
    public static final int action_reboot_pie = 2131755056;
    public static final int action_settings = 2131755057;
    public static final int action_shutdown_pie = 2131755058;
    public static final int adafruit_lcd_title = 2131755059;
    public static final int add_not_paid = 2131755060;
    public static final int admob_id = 2131755061;
    /**
     * This name, at 2131755062, sorts between add_not_paid and app_name, because "am" falls after
     * "ad" and before "ap" in ASCII.
     */
    public static final int ampm_circle_radius_multiplier = 2131755062;
    public static final int app_name = 2131755063;
    public static final int appbar_scrolling_view_behavior = 2131755064;
    public static final int auth_error = 2131755065;
    public static final int auth_error_open_browser = 2131755066;
    public static final int auth_success = 2131755067;
    public static final int authenticate_account_manager = 2131755068;
    public static final int authenticated_with_account_manager = 2131755069;
    /**
     * back_button_label (2131755070) comes before backlight (2131755071) because '_' (0x5F) is
     * below 'l' (0x6C). A name with an underscore after a shared stem therefore precedes the
     * longer lower-case name.
     */
    public static final int back_button_label = 2131755070;
    public static final int backlight = 2131755071;
    public static final int binary_format_out = 2131755072;
    public static final int blink = 2131755073;
    /**
     * blue is a prefix of blue_shorten, so it sorts first and takes 2131755074, with the longer
     * name at 2131755075.
     */
    public static final int blue = 2131755074;
    public static final int blue_shorten = 2131755075;
    public static final int bottom_sheet_behavior = 2131755076;
    public static final int button = 2131755077;
    public static final int button_cursor = 2131755078;
    public static final int buy_now = 2131755079;
    public static final int character_counter_content_description = 2131755080;
    public static final int character_counter_overflowed_content_description = 2131755081;
    public static final int character_counter_pattern = 2131755082;
    /**
     * Values here climb one per name: 2131755083 for this entry, then 2131755084 and 2131755085
     * for the next two.
     */
    public static final int checksum_failed = 2131755083;
    public static final int chip_text = 2131755084;
    /**
     * circle_radius_multiplier (2131755085) is a prefix of the next name, so it comes first; its
     * _24HourMode form follows at 2131755086.
     */
    public static final int circle_radius_multiplier = 2131755085;
    public static final int circle_radius_multiplier_24HourMode = 2131755086;
    public static final int clear = 2131755087;
    public static final int clear_text_end_icon_content_description = 2131755088;
    public static final int clock_pin = 2131755089;
    public static final int close = 2131755090;
    public static final int cmdversion = 2131755091;
    public static final int column = 2131755092;
    /**
     * This name gets 2131755093, ahead of the common_ names, because after "com" the '_' (0x5F)
     * here is compared with 'm' (0x6D) and '_' is smaller.
     */
    public static final int com_crashlytics_android_build_id = 2131755093;
    /**
     * The run of fifteen names sharing this long prefix holds 2131755094 to 2131755108. Within it,
     * enable_ precedes install_, notification_, unknown_, unsupported_, update_, updating_ and
     * wear_, in plain alphabetical order of the next word.
     */
    public static final int common_google_play_services_enable_button = 2131755094;
    public static final int common_google_play_services_enable_text = 2131755095;
    public static final int common_google_play_services_enable_title = 2131755096;
    public static final int common_google_play_services_install_button = 2131755097;
    public static final int common_google_play_services_install_text = 2131755098;
    public static final int common_google_play_services_install_title = 2131755099;
    public static final int common_google_play_services_notification_channel_name = 2131755100;
    public static final int common_google_play_services_notification_ticker = 2131755101;
    public static final int common_google_play_services_unknown_issue = 2131755102;
    public static final int common_google_play_services_unsupported_text = 2131755103;
    public static final int common_google_play_services_update_button = 2131755104;
    public static final int common_google_play_services_update_text = 2131755105;
    public static final int common_google_play_services_update_title = 2131755106;
    public static final int common_google_play_services_updating_text = 2131755107;
    public static final int common_google_play_services_wear_update_text = 2131755108;
    /**
     * common_open_on_phone (2131755109) follows the longer common_ run because 'o' sorts after
     * 'g'. The two signin names then follow at 2131755110 and 2131755111.
     */
    public static final int common_open_on_phone = 2131755109;
    public static final int common_signin_button_text = 2131755110;
    public static final int common_signin_button_text_long = 2131755111;
    public static final int connected = 2131755112;
    public static final int cursor = 2131755113;
    public static final int cyc = 2131755114;
    /**
     * cycle_off_time (2131755115) precedes cycle_on_time (2131755116), and both precede cycle_time
     * (2131755117), because "of" < "on" < "ti" letter by letter.
     */
    public static final int cycle_off_time = 2131755115;
    public static final int cycle_on_time = 2131755116;
    public static final int cycle_time = 2131755117;
    public static final int data_pin = 2131755118;
    /**
     * day_c, day_of_week_label_typeface and day_picker_description take 2131755119, 2131755120 and
     * 2131755121, ordered by the letter after "day_": c, o, p.
     */
    public static final int day_c = 2131755119;
    public static final int day_of_week_label_typeface = 2131755120;
    public static final int day_picker_description = 2131755121;
    public static final int decimal_out_format = 2131755122;
    public static final int default_web_client_id = 2131755123;
    /**
     * The define_ names with a capital right after the prefix take 2131755124 to 2131755126. The
     * two lower-case ones that follow, at 2131755127 and 2131755128, still come before every
     * define_int_ name because 'c' and 'f' sort ahead of 'i'.
     */
    public static final int define_AboutLibraries = 2131755124;
    public static final int define_AndroidIconics = 2131755125;
    public static final int define_Checkout = 2131755126;
    public static final int define_cardslib = 2131755127;
    public static final int define_fastadapter = 2131755128;
    /**
     * Starts the define_int_ run of 237 names, holding 2131755129 through 2131755365. The first 55
     * begin with a capital, ending at 2131755183; the lower-case ones start at 2131755184.
     */
    public static final int define_int_ActionBarPullToRefresh = 2131755129;
    public static final int define_int_ActionBarSherlock = 2131755130;
    public static final int define_int_ActiveAndroid = 2131755131;
    public static final int define_int_AdjustableImageView = 2131755132;
    public static final int define_int_AndroidRandomColor = 2131755133;
    public static final int define_int_AndroidTimesSquare = 2131755134;
    public static final int define_int_AndroidViewPagerIndicator = 2131755135;
    public static final int define_int_AppCompat = 2131755136;
    public static final int define_int_Butterknife = 2131755137;
    public static final int define_int_CircleImageView = 2131755138;
    public static final int define_int_CircularImageView = 2131755139;
    public static final int define_int_ClansFloatingActionButton = 2131755140;
    public static final int define_int_Crashlytics = 2131755141;
    public static final int define_int_Crouton = 2131755142;
    /**
     * define_int_Dagger (2131755143) is a prefix of define_int_Dagger2 (2131755144), so the
     * shorter name takes the lower value.
     */
    public static final int define_int_Dagger = 2131755143;
    public static final int define_int_Dagger2 = 2131755144;
    public static final int define_int_ErrorView = 2131755145;
    public static final int define_int_Eventbus = 2131755146;
    public static final int define_int_FButton = 2131755147;
    public static final int define_int_Facebook = 2131755148;
    public static final int define_int_FloatingActionButton = 2131755149;
    public static final int define_int_GooglePlayServices = 2131755150;
    public static final int define_int_HoloGraphLibrary = 2131755151;
    public static final int define_int_Icepick = 2131755152;
    public static final int define_int_JCIFS = 2131755153;
    public static final int define_int_JScience = 2131755154;
    public static final int define_int_JavaAesCrypto = 2131755155;
    public static final int define_int_Jsoup = 2131755156;
    public static final int define_int_LeakCanary = 2131755157;
    public static final int define_int_LoganSquare = 2131755158;
    public static final int define_int_MarkView = 2131755159;
    public static final int define_int_MaterialRangeBar = 2131755160;
    public static final int define_int_MaterialishProgress = 2131755161;
    public static final int define_int_NanoTasks = 2131755162;
    public static final int define_int_NineOldAndroids = 2131755163;
    public static final int define_int_OkHttp = 2131755164;
    public static final int define_int_Otto = 2131755165;
    public static final int define_int_PagerSlidingTabStrip = 2131755166;
    public static final int define_int_Paper = 2131755167;
    public static final int define_int_Paralloid = 2131755168;
    public static final int define_int_Picasso = 2131755169;
    public static final int define_int_ProcessPhoenix = 2131755170;
    public static final int define_int_QuickReturn = 2131755171;
    public static final int define_int_Realm = 2131755172;
    public static final int define_int_RealmRecyclerView = 2131755173;
    public static final int define_int_RealmSearchView = 2131755174;
    public static final int define_int_RecyclerRenderers = 2131755175;
    public static final int define_int_Retrofit = 2131755176;
    public static final int define_int_RxBinding = 2131755177;
    public static final int define_int_ShowcaseView = 2131755178;
    public static final int define_int_SuperRecyclerView = 2131755179;
    public static final int define_int_SupportLibrary = 2131755180;
    public static final int define_int_Timber = 2131755181;
    public static final int define_int_Unsplash = 2131755182;
    public static final int define_int_WilliamChart = 2131755183;
    /**
     * First lower-case name in the define_int_ run, at 2131755184. It follows the last capitalised
     * name because every capital (0x41 to 0x5A) sorts below every lower-case letter (0x61 to
     * 0x7A).
     */
    public static final int define_int_acra = 2131755184;
    public static final int define_int_ahbottomnavigation = 2131755185;
    public static final int define_int_alexei = 2131755186;
    public static final int define_int_amulyakharetextdrawable = 2131755187;
    /**
     * The three define_int_android names with a capital after "android" take 2131755188 to
     * 2131755190. The underscore forms from 2131755191 come next, and androidannotations follows
     * at 2131755201, because capitals sort below '_' and '_' sorts below 'a'.
     */
    public static final int define_int_androidBetterpickers = 2131755188;
    public static final int define_int_androidIconify = 2131755189;
    public static final int define_int_androidStyledDialogs = 2131755190;
    public static final int define_int_android_advancedrecyclerview = 2131755191;
    public static final int define_int_android_floating_action_button = 2131755192;
    public static final int define_int_android_gif_drawable = 2131755193;
    public static final int define_int_android_image_cropper = 2131755194;
    public static final int define_int_android_job = 2131755195;
    public static final int define_int_android_maps_utils = 2131755196;
    public static final int define_int_android_platlogo = 2131755197;
    public static final int define_int_android_shape_imageview = 2131755198;
    public static final int define_int_android_textview_linkbuilder = 2131755199;
    public static final int define_int_android_upload_service = 2131755200;
    /**
     * From here the define_int_android names continue with lower-case letters and run
     * alphabetically up to 2131755215. The shorter name two slots below then sorts after them,
     * because "an" followed by 'k' compares above "and".
     */
    public static final int define_int_androidannotations = 2131755201;
    public static final int define_int_androidasyncservice = 2131755202;
    public static final int define_int_androidcountrypicker = 2131755203;
    public static final int define_int_androideasingfunctions = 2131755204;
    public static final int define_int_androidflowlayout = 2131755205;
    public static final int define_int_androidholocolorpicker = 2131755206;
    public static final int define_int_androidin_appbillingv3 = 2131755207;
    public static final int define_int_androidmaterialintroscreen = 2131755208;
    public static final int define_int_androidroundcornerprogressbar = 2131755209;
    public static final int define_int_androidslidinguppanel = 2131755210;
    public static final int define_int_androidstrictmodecompat = 2131755211;
    public static final int define_int_androidswipelayout = 2131755212;
    public static final int define_int_androiduniversalimageloader = 2131755213;
    public static final int define_int_androidviewanimations = 2131755214;
    public static final int define_int_androidviewhover = 2131755215;
    public static final int define_int_anko = 2131755216;
    public static final int define_int_apachemina = 2131755217;
    public static final int define_int_appauth = 2131755218;
    public static final int define_int_appcompat_v7 = 2131755219;
    public static final int define_int_appintro = 2131755220;
    public static final int define_int_aspectratioimageview = 2131755221;
    public static final int define_int_assent = 2131755222;
    public static final int define_int_autodispose = 2131755223;
    public static final int define_int_avatar_view = 2131755224;
    public static final int define_int_betterlinkmovementmethod = 2131755225;
    public static final int define_int_bottomsheet = 2131755226;
    public static final int define_int_bridge = 2131755227;
    public static final int define_int_caldroid = 2131755228;
    public static final int define_int_calligraphy = 2131755229;
    public static final int define_int_cardlibrary = 2131755230;
    public static final int define_int_cardsuiForAndroid = 2131755231;
    public static final int define_int_circleindicator = 2131755232;
    public static final int define_int_cloudrail = 2131755233;
    public static final int define_int_colorpicker = 2131755234;
    public static final int define_int_colorpickercollection = 2131755235;
    public static final int define_int_commonscompress = 2131755236;
    public static final int define_int_commonscsv = 2131755237;
    public static final int define_int_commonsio = 2131755238;
    public static final int define_int_commonslang3 = 2131755239;
    public static final int define_int_concurrenttrees = 2131755240;
    public static final int define_int_constraint_layout = 2131755241;
    public static final int define_int_context_menu_android = 2131755242;
    public static final int define_int_customactivityoncrash = 2131755243;
    public static final int define_int_customtabshelper = 2131755244;
    public static final int define_int_dav4jvm = 2131755245;
    public static final int define_int_dbflow = 2131755246;
    public static final int define_int_ddplist = 2131755247;
    public static final int define_int_design = 2131755248;
    public static final int define_int_discreteseekbar = 2131755249;
    public static final int define_int_dynamicrecyclerview = 2131755250;
    public static final int define_int_earl = 2131755251;
    public static final int define_int_easy_pref = 2131755252;
    public static final int define_int_easyandroidanimations = 2131755253;
    public static final int define_int_eclipsepahoandroidservice = 2131755254;
    public static final int define_int_emoji = 2131755255;
    public static final int define_int_encryption = 2131755256;
    public static final int define_int_epoxy = 2131755257;
    public static final int define_int_exomedia = 2131755258;
    public static final int define_int_exoplayer = 2131755259;
    public static final int define_int_fakeit = 2131755260;
    public static final int define_int_flexboxlayout = 2131755261;
    public static final int define_int_floatingsearchview = 2131755262;
    public static final int define_int_foursquareAndroidOauth = 2131755263;
    public static final int define_int_ftpserver = 2131755264;
    public static final int define_int_glide = 2131755265;
    public static final int define_int_gradle_retrolambda = 2131755266;
    public static final int define_int_greendao = 2131755267;
    public static final int define_int_gson = 2131755268;
    public static final int define_int_gsonjodatimeserialisers = 2131755269;
    public static final int define_int_guava = 2131755270;
    public static final int define_int_hawk = 2131755271;
    public static final int define_int_hellocharts = 2131755272;
    public static final int define_int_hockeyapp = 2131755273;
    public static final int define_int_httpclient_android = 2131755274;
    public static final int define_int_imagepicker = 2131755275;
    public static final int define_int_intellijannotations = 2131755276;
    public static final int define_int_ion = 2131755277;
    public static final int define_int_jackson = 2131755278;
    public static final int define_int_jmdns = 2131755279;
    public static final int define_int_jodaTime = 2131755280;
    public static final int define_int_jodatimeandroid = 2131755281;
    public static final int define_int_junrar = 2131755282;
    public static final int define_int_kluent = 2131755283;
    public static final int define_int_konfetti = 2131755284;
    public static final int define_int_koptional = 2131755285;
    public static final int define_int_kotterknife = 2131755286;
    public static final int define_int_ldialogs = 2131755287;
    public static final int define_int_libphonenumber = 2131755288;
    public static final int define_int_libsuperuser = 2131755289;
    public static final int define_int_loadsir = 2131755290;
    public static final int define_int_lottie = 2131755291;
    public static final int define_int_magisterjava = 2131755292;
    public static final int define_int_material_tap_target_prompt = 2131755293;
    public static final int define_int_materialaboutlibrary = 2131755294;
    public static final int define_int_materialbadgetextview = 2131755295;
    public static final int define_int_materialdesigndimens = 2131755296;
    public static final int define_int_materialdialogs = 2131755297;
    public static final int define_int_materialdrawerkt = 2131755298;
    public static final int define_int_materialedittext = 2131755299;
    public static final int define_int_materialicons = 2131755300;
    public static final int define_int_materialmenu = 2131755301;
    public static final int define_int_materialnumberpicker = 2131755302;
    public static final int define_int_materialpreference = 2131755303;
    public static final int define_int_materialprogressbar = 2131755304;
    public static final int define_int_materialratingbar = 2131755305;
    public static final int define_int_mixpanelandroid = 2131755306;
    public static final int define_int_mockito = 2131755307;
    public static final int define_int_mosby = 2131755308;
    public static final int define_int_moshi = 2131755309;
    public static final int define_int_mpandroidchart = 2131755310;
    public static final int define_int_multidex = 2131755311;
    public static final int define_int_observablescrollview = 2131755312;
    public static final int define_int_okio = 2131755313;
    public static final int define_int_ollie = 2131755314;
    public static final int define_int_parallaxscroll = 2131755315;
    public static final int define_int_paymill = 2131755316;
    public static final int define_int_permissionsdispatcher = 2131755317;
    public static final int define_int_photoview = 2131755318;
    public static final int define_int_priorityjobqueue = 2131755319;
    public static final int define_int_qcircledesigntemplate = 2131755320;
    public static final int define_int_qslide = 2131755321;
    public static final int define_int_rapiddecoder = 2131755322;
    public static final int define_int_reactivenetwork = 2131755323;
    public static final int define_int_rebound = 2131755324;
    public static final int define_int_recyclerview_v7 = 2131755325;
    public static final int define_int_recyclerviewanimators = 2131755326;
    public static final int define_int_recyclerviewsnap = 2131755327;
    public static final int define_int_retrolambda = 2131755328;
    public static final int define_int_robolectric = 2131755329;
    public static final int define_int_robotocalendarview = 2131755330;
    public static final int define_int_rxandroid = 2131755331;
    public static final int define_int_rxjava = 2131755332;
    public static final int define_int_rxkotlin = 2131755333;
    public static final int define_int_rxlifecycle = 2131755334;
    public static final int define_int_seismic = 2131755335;
    public static final int define_int_side_menu_android = 2131755336;
    public static final int define_int_simpleratingview = 2131755337;
    public static final int define_int_slf4j = 2131755338;
    public static final int define_int_smarttablayout = 2131755339;
    public static final int define_int_smsverifycatcher = 2131755340;
    public static final int define_int_snackbar = 2131755341;
    public static final int define_int_spongycastle = 2131755342;
    public static final int define_int_sshj = 2131755343;
    public static final int define_int_stephenmaterialnumberpicker = 2131755344;
    public static final int define_int_sticky_headers_recyclerview = 2131755345;
    public static final int define_int_stickylistheaders = 2131755346;
    public static final int define_int_stream = 2131755347;
    public static final int define_int_subsamplingpdfdecoder = 2131755348;
    public static final int define_int_subsamplingscaleimageview = 2131755349;
    public static final int define_int_sugarorm = 2131755350;
    public static final int define_int_support_annotations = 2131755351;
    public static final int define_int_support_cardview = 2131755352;
    public static final int define_int_support_gridlayout = 2131755353;
    public static final int define_int_support_v4 = 2131755354;
    public static final int define_int_swipemenulistview = 2131755355;
    public static final int define_int_switchdatetimepicker = 2131755356;
    public static final int define_int_systembartint = 2131755357;
    public static final int define_int_tablayouthelper = 2131755358;
    public static final int define_int_textdrawable = 2131755359;
    public static final int define_int_threeten = 2131755360;
    public static final int define_int_threetenandroidbackport = 2131755361;
    public static final int define_int_useravatarspack = 2131755362;
    public static final int define_int_volley = 2131755363;
    public static final int define_int_volleyplus = 2131755364;
    public static final int define_int_zxing = 2131755365;
    /**
     * The thirteen define_license_ names take 2131755366 to 2131755378. The same thirteen keys
     * (Apache_2_0 through mpl_2_0) reappear as the stems of the license_ groups near the end of
     * the class.
     */
    public static final int define_license_Apache_2_0 = 2131755366;
    public static final int define_license_SIL_OFL_1_1 = 2131755367;
    public static final int define_license_bsd_2 = 2131755368;
    public static final int define_license_bsd_3 = 2131755369;
    public static final int define_license_cc0_10 = 2131755370;
    public static final int define_license_cc30 = 2131755371;
    public static final int define_license_cc40 = 2131755372;
    public static final int define_license_gpl_2_0 = 2131755373;
    public static final int define_license_gpl_3_0 = 2131755374;
    public static final int define_license_lgpl_2_1 = 2131755375;
    public static final int define_license_lgpl_3_0 = 2131755376;
    public static final int define_license_mit = 2131755377;
    public static final int define_license_mpl_2_0 = 2131755378;
    /**
     * The three define_processor_ names take 2131755379 to 2131755381. Then two more define_ names
     * follow at 2131755382 and 2131755383, ordered by 's' before 'u'.
     */
    public static final int define_processor_blink_alpha = 2131755379;
    public static final int define_processor_blink_scale = 2131755380;
    public static final int define_processor_spin = 2131755381;
    public static final int define_sshj = 2131755382;
    public static final int define_updateChecker = 2131755383;
    /**
     * degrees_c (2131755384) and degrees_f (2131755385) sit directly after the last define_ name,
     * because "deg" sorts after "def".
     */
    public static final int degrees_c = 2131755384;
    public static final int degrees_f = 2131755385;
    public static final int deleted_key = 2131755386;
    public static final int desc_expand_contract = 2131755387;
    public static final int device_settings = 2131755388;
    public static final int dewpoint = 2131755389;
    /**
     * The lower-case dht_ names begin at 2131755390, well after the first field. That first
     * field's initial capital put it at the very top instead of here.
     */
    public static final int dht_11 = 2131755390;
    public static final int dht_percent_format = 2131755391;
    public static final int dht_temperature_format = 2131755392;
    public static final int disconnected = 2131755393;
    public static final int done_label = 2131755394;
    public static final int drawer_close = 2131755395;
    public static final int drawer_open = 2131755396;
    public static final int ds18b20_units = 2131755397;
    public static final int edit_disconnect_question = 2131755398;
    public static final int edit_ds18b20_name = 2131755399;
    public static final int endByDate = 2131755400;
    /**
     * The error_ names take 2131755401 to 2131755407. error_label comes before error_label_unique
     * because a name that is a prefix of another sorts first.
     */
    public static final int error_host_empty = 2131755401;
    public static final int error_host_unique = 2131755402;
    public static final int error_label = 2131755403;
    public static final int error_label_unique = 2131755404;
    public static final int error_password_empty = 2131755405;
    public static final int error_port_empty = 2131755406;
    public static final int error_username_empty = 2131755407;
    public static final int every_weekday = 2131755408;
    public static final int expiration_picker_seperator = 2131755409;
    public static final int exposed_dropdown_menu_content_description = 2131755410;
    public static final int ext_support_lib_version = 2131755411;
    public static final int fab_transformation_scrim_behavior = 2131755412;
    public static final int fab_transformation_sheet_behavior = 2131755413;
    public static final int failure = 2131755414;
    public static final int fastadapter_lib_version = 2131755415;
    public static final int firebase_database_url = 2131755416;
    public static final int four = 2131755417;
    /**
     * Starts the fragment_ names, 2131755418 to 2131755433. fragment_1w_temp leads because the
     * digit '1' (0x31) sorts below every letter.
     */
    public static final int fragment_1w_temp = 2131755418;
    public static final int fragment_adafruit_lcd = 2131755419;
    public static final int fragment_bh1750 = 2131755420;
    public static final int fragment_bmp180 = 2131755421;
    public static final int fragment_bmp280 = 2131755422;
    public static final int fragment_dht = 2131755423;
    public static final int fragment_gpio = 2131755424;



    /**
     * Takes 2131755425, one above the previous field at 2131755424, even though blank lines
     * separate them. Each value is a literal written beside its name, so spacing and position
     * change nothing. Adding a field anywhere requires writing its own literal, and the
     * neighbouring literals stay as they are.
     */
    public static final int fragment_htu21d = 2131755425;
    public static final int fragment_i2cdetect = 2131755426;
    public static final int fragment_pifacecad_lcd = 2131755427;
    public static final int fragment_piglow = 2131755428;
    public static final int fragment_q2w_analog = 2131755429;
    public static final int fragment_q2w_interface = 2131755430;
    public static final int fragment_q2w_ioexpander = 2131755431;
    public static final int fragment_shift_74x595 = 2131755432;
    public static final int fragment_tcs34725 = 2131755433;
    public static final int function = 2131755434;
    public static final int gain = 2131755435;
    public static final int gcm_defaultSenderId = 2131755436;
    public static final int google_api_key = 2131755437;
    public static final int google_app_id = 2131755438;
    public static final int google_community = 2131755439;
    public static final int google_crash_reporting_api_key = 2131755440;
    public static final int google_storage_bucket = 2131755441;
    /**
     * gpio_main_gpclk0 gets 2131755442. It follows the google_ names because "gp" sorts after
     * "go", and it precedes graph_duration because 'p' sorts before 'r'.
     */
    public static final int gpio_main_gpclk0 = 2131755442;
    public static final int graph_duration = 2131755443;
    /**
     * graph_paused (2131755444) is a prefix of graph_paused2 (2131755445), so it takes the lower
     * value.
     */
    public static final int graph_paused = 2131755444;
    public static final int graph_paused2 = 2131755445;
    public static final int green = 2131755446;
    public static final int green_shorten = 2131755447;
    public static final int hex_format_out = 2131755448;
    public static final int hidden_password = 2131755449;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755450;
    public static final int hide_pin = 2131755451;
    public static final int hint_time_zone_search = 2131755452;
    public static final int hint_your_email = 2131755453;
    public static final int hint_your_name = 2131755454;
    /**
     * The three hms_picker_ labels take 2131755455 to 2131755457 in the order hours, minutes,
     * seconds, which here is also their alphabetical order.
     */
    public static final int hms_picker_hours_label = 2131755455;
    public static final int hms_picker_minutes_label = 2131755456;
    public static final int hms_picker_seconds_label = 2131755457;
    public static final int home = 2131755458;
    public static final int host = 2131755459;
    public static final int hour_picker_description = 2131755460;
    public static final int hours_label = 2131755461;
    public static final int hours_label_description = 2131755462;
    public static final int humidity = 2131755463;
    public static final int icon_content_description = 2131755464;
    public static final int iconics_lib_version = 2131755465;
    public static final int inapp_item = 2131755466;
    /**
     * individual_led gets 2131755467, the install_ names 2131755468 to 2131755472, and
     * integration_time 2131755473. After "in", the letters d, s and t decide this order.
     */
    public static final int individual_led = 2131755467;
    public static final int install_androidcmd = 2131755468;
    public static final int install_androidcmd_title = 2131755469;
    public static final int install_message = 2131755470;
    public static final int install_src = 2131755471;
    public static final int install_version_mismatch = 2131755472;
    public static final int integration_time = 2131755473;
    public static final int item_graph_points = 2131755474;
    public static final int item_graph_reset = 2131755475;
    public static final int item_is_selected = 2131755476;
    public static final int item_show_on_lcd = 2131755477;
    public static final int label = 2131755478;
    /**
     * The label_ names take 2131755479 to 2131755489 and sort alphabetically by colour word (blue,
     * clear, colour, then green, red). label_gpio_gpio2 falls between colour and green because
     * "gp" sorts before "gr".
     */
    public static final int label_blue = 2131755479;
    public static final int label_clear = 2131755480;
    public static final int label_colour = 2131755481;
    public static final int label_gpio_gpio2 = 2131755482;
    public static final int label_green = 2131755483;
    public static final int label_red = 2131755484;
    public static final int label_your_email = 2131755485;
    public static final int label_your_name = 2131755486;
    public static final int latch_pin = 2131755487;
    public static final int lcd = 2131755488;
    public static final int led = 2131755489;
    public static final int leg = 2131755490;
    /**
     * leg (2131755490) is a prefix of leg_1, leg_2 and leg_3, so it comes first. The numbered
     * forms then follow at 2131755491 to 2131755493.
     */
    public static final int leg_1 = 2131755491;
    public static final int leg_2 = 2131755492;
    public static final int leg_3 = 2131755493;
    /**
     * Starts the per-library groups. Within a group the suffixes follow ASCII order: author,
     * authorWebsite, classPath, isOpenSource, libraryDescription, libraryName, libraryVersion,
     * libraryWebsite, licenseId, owner, repositoryLink, year. This group has no classPath, so it
     * holds eleven values from 2131755494 to 2131755504.
     */
    public static final int library_AboutLibraries_author = 2131755494;
    public static final int library_AboutLibraries_authorWebsite = 2131755495;
    public static final int library_AboutLibraries_isOpenSource = 2131755496;
    public static final int library_AboutLibraries_libraryDescription = 2131755497;
    public static final int library_AboutLibraries_libraryName = 2131755498;
    public static final int library_AboutLibraries_libraryVersion = 2131755499;
    public static final int library_AboutLibraries_libraryWebsite = 2131755500;
    public static final int library_AboutLibraries_licenseId = 2131755501;
    public static final int library_AboutLibraries_owner = 2131755502;
    public static final int library_AboutLibraries_repositoryLink = 2131755503;
    public static final int library_AboutLibraries_year = 2131755504;
    /**
     * This group has no authorWebsite, so classPath follows author directly. Its eleven names take
     * 2131755505 to 2131755515, and the next group starts at 2131755516.
     */
    public static final int library_ActionBarPullToRefresh_author = 2131755505;
    public static final int library_ActionBarPullToRefresh_classPath = 2131755506;
    public static final int library_ActionBarPullToRefresh_isOpenSource = 2131755507;
    public static final int library_ActionBarPullToRefresh_libraryDescription = 2131755508;
    public static final int library_ActionBarPullToRefresh_libraryName = 2131755509;
    public static final int library_ActionBarPullToRefresh_libraryVersion = 2131755510;
    public static final int library_ActionBarPullToRefresh_libraryWebsite = 2131755511;
    public static final int library_ActionBarPullToRefresh_licenseId = 2131755512;
    public static final int library_ActionBarPullToRefresh_owner = 2131755513;
    public static final int library_ActionBarPullToRefresh_repositoryLink = 2131755514;
    public static final int library_ActionBarPullToRefresh_year = 2131755515;
    public static final int library_ActionBarSherlock_author = 2131755516;
    public static final int library_ActionBarSherlock_authorWebsite = 2131755517;
    public static final int library_ActionBarSherlock_classPath = 2131755518;
    public static final int library_ActionBarSherlock_isOpenSource = 2131755519;
    public static final int library_ActionBarSherlock_libraryDescription = 2131755520;
    public static final int library_ActionBarSherlock_libraryName = 2131755521;
    public static final int library_ActionBarSherlock_libraryVersion = 2131755522;
    public static final int library_ActionBarSherlock_libraryWebsite = 2131755523;
    public static final int library_ActionBarSherlock_licenseId = 2131755524;
    /**
     * licenseVersion sits between licenseId (2131755524) and owner (2131755526) and takes
     * 2131755525, because 'I' (0x49) sorts below 'V' (0x56). This gives this group thirteen names,
     * 2131755516 to 2131755528.
     */
    public static final int library_ActionBarSherlock_licenseVersion = 2131755525;
    public static final int library_ActionBarSherlock_owner = 2131755526;
    public static final int library_ActionBarSherlock_repositoryLink = 2131755527;
    public static final int library_ActionBarSherlock_year = 2131755528;
    public static final int library_ActiveAndroid_author = 2131755529;
    public static final int library_ActiveAndroid_authorWebsite = 2131755530;
    public static final int library_ActiveAndroid_classPath = 2131755531;
    public static final int library_ActiveAndroid_isOpenSource = 2131755532;
    public static final int library_ActiveAndroid_libraryDescription = 2131755533;
    public static final int library_ActiveAndroid_libraryName = 2131755534;
    public static final int library_ActiveAndroid_libraryVersion = 2131755535;
    public static final int library_ActiveAndroid_libraryWebsite = 2131755536;
    public static final int library_ActiveAndroid_licenseId = 2131755537;
    public static final int library_ActiveAndroid_owner = 2131755538;
    public static final int library_ActiveAndroid_repositoryLink = 2131755539;
    public static final int library_ActiveAndroid_year = 2131755540;
    public static final int library_AdjustableImageView_author = 2131755541;
    public static final int library_AdjustableImageView_authorWebsite = 2131755542;
    public static final int library_AdjustableImageView_classPath = 2131755543;
    public static final int library_AdjustableImageView_isOpenSource = 2131755544;
    public static final int library_AdjustableImageView_libraryDescription = 2131755545;
    public static final int library_AdjustableImageView_libraryName = 2131755546;
    public static final int library_AdjustableImageView_libraryVersion = 2131755547;
    public static final int library_AdjustableImageView_libraryWebsite = 2131755548;
    public static final int library_AdjustableImageView_licenseId = 2131755549;
    public static final int library_AdjustableImageView_repositoryLink = 2131755550;
    public static final int library_AndroidIconics_author = 2131755551;
    public static final int library_AndroidIconics_authorWebsite = 2131755552;
    public static final int library_AndroidIconics_isOpenSource = 2131755553;
    public static final int library_AndroidIconics_libraryDescription = 2131755554;
    public static final int library_AndroidIconics_libraryName = 2131755555;
    public static final int library_AndroidIconics_libraryVersion = 2131755556;
    public static final int library_AndroidIconics_libraryWebsite = 2131755557;
    public static final int library_AndroidIconics_licenseId = 2131755558;
    public static final int library_AndroidIconics_owner = 2131755559;
    public static final int library_AndroidIconics_repositoryLink = 2131755560;
    public static final int library_AndroidIconics_year = 2131755561;
    public static final int library_AndroidRandomColor_author = 2131755562;
    public static final int library_AndroidRandomColor_authorWebsite = 2131755563;
    public static final int library_AndroidRandomColor_classPath = 2131755564;
    public static final int library_AndroidRandomColor_isOpenSource = 2131755565;
    public static final int library_AndroidRandomColor_libraryDescription = 2131755566;
    public static final int library_AndroidRandomColor_libraryName = 2131755567;
    public static final int library_AndroidRandomColor_libraryVersion = 2131755568;
    public static final int library_AndroidRandomColor_libraryWebsite = 2131755569;
    public static final int library_AndroidRandomColor_licenseId = 2131755570;
    public static final int library_AndroidRandomColor_repositoryLink = 2131755571;
    public static final int library_AndroidTimesSquare_author = 2131755572;
    public static final int library_AndroidTimesSquare_classPath = 2131755573;
    public static final int library_AndroidTimesSquare_isOpenSource = 2131755574;
    public static final int library_AndroidTimesSquare_libraryDescription = 2131755575;
    public static final int library_AndroidTimesSquare_libraryName = 2131755576;
    public static final int library_AndroidTimesSquare_libraryVersion = 2131755577;
    public static final int library_AndroidTimesSquare_libraryWebsite = 2131755578;
    public static final int library_AndroidTimesSquare_licenseId = 2131755579;
    public static final int library_AndroidTimesSquare_owner = 2131755580;
    public static final int library_AndroidTimesSquare_repositoryLink = 2131755581;
    public static final int library_AndroidTimesSquare_year = 2131755582;
    public static final int library_AndroidViewPagerIndicator_author = 2131755583;
    public static final int library_AndroidViewPagerIndicator_authorWebsite = 2131755584;
    public static final int library_AndroidViewPagerIndicator_classPath = 2131755585;
    public static final int library_AndroidViewPagerIndicator_isOpenSource = 2131755586;
    public static final int library_AndroidViewPagerIndicator_libraryDescription = 2131755587;
    public static final int library_AndroidViewPagerIndicator_libraryName = 2131755588;
    public static final int library_AndroidViewPagerIndicator_libraryVersion = 2131755589;
    public static final int library_AndroidViewPagerIndicator_libraryWebsite = 2131755590;
    public static final int library_AndroidViewPagerIndicator_licenseId = 2131755591;
    public static final int library_AndroidViewPagerIndicator_owner = 2131755592;
    public static final int library_AndroidViewPagerIndicator_repositoryLink = 2131755593;
    public static final int library_AndroidViewPagerIndicator_year = 2131755594;
    /**
     * This group has no libraryVersion, so libraryWebsite (2131755600) follows libraryName
     * (2131755599). Its ten names span 2131755595 to 2131755604.
     */
    public static final int library_AppCompat_author = 2131755595;
    public static final int library_AppCompat_authorWebsite = 2131755596;
    public static final int library_AppCompat_isOpenSource = 2131755597;
    public static final int library_AppCompat_libraryDescription = 2131755598;
    public static final int library_AppCompat_libraryName = 2131755599;
    public static final int library_AppCompat_libraryWebsite = 2131755600;
    public static final int library_AppCompat_licenseId = 2131755601;
    public static final int library_AppCompat_owner = 2131755602;
    public static final int library_AppCompat_repositoryLink = 2131755603;
    public static final int library_AppCompat_year = 2131755604;
    public static final int library_Butterknife_author = 2131755605;
    public static final int library_Butterknife_classPath = 2131755606;
    public static final int library_Butterknife_isOpenSource = 2131755607;
    public static final int library_Butterknife_libraryDescription = 2131755608;
    public static final int library_Butterknife_libraryName = 2131755609;
    public static final int library_Butterknife_libraryVersion = 2131755610;
    public static final int library_Butterknife_libraryWebsite = 2131755611;
    public static final int library_Butterknife_licenseId = 2131755612;
    public static final int library_Butterknife_owner = 2131755613;
    public static final int library_Butterknife_repositoryLink = 2131755614;
    public static final int library_Butterknife_year = 2131755615;
    public static final int library_Checkout_author = 2131755616;
    public static final int library_Checkout_authorWebsite = 2131755617;
    public static final int library_Checkout_classPath = 2131755618;
    public static final int library_Checkout_isOpenSource = 2131755619;
    public static final int library_Checkout_libraryDescription = 2131755620;
    public static final int library_Checkout_libraryName = 2131755621;
    public static final int library_Checkout_libraryVersion = 2131755622;
    public static final int library_Checkout_libraryWebsite = 2131755623;
    public static final int library_Checkout_licenseId = 2131755624;
    public static final int library_Checkout_repositoryLink = 2131755625;
    public static final int library_CircleImageView_author = 2131755626;
    public static final int library_CircleImageView_authorWebsite = 2131755627;
    public static final int library_CircleImageView_classPath = 2131755628;
    public static final int library_CircleImageView_isOpenSource = 2131755629;
    public static final int library_CircleImageView_libraryDescription = 2131755630;
    public static final int library_CircleImageView_libraryName = 2131755631;
    public static final int library_CircleImageView_libraryVersion = 2131755632;
    public static final int library_CircleImageView_libraryWebsite = 2131755633;
    public static final int library_CircleImageView_licenseId = 2131755634;
    public static final int library_CircleImageView_repositoryLink = 2131755635;
    public static final int library_CircularImageView_author = 2131755636;
    public static final int library_CircularImageView_authorWebsite = 2131755637;
    public static final int library_CircularImageView_classPath = 2131755638;
    public static final int library_CircularImageView_isOpenSource = 2131755639;
    public static final int library_CircularImageView_libraryDescription = 2131755640;
    public static final int library_CircularImageView_libraryName = 2131755641;
    public static final int library_CircularImageView_libraryVersion = 2131755642;
    public static final int library_CircularImageView_libraryWebsite = 2131755643;
    public static final int library_CircularImageView_licenseId = 2131755644;
    public static final int library_CircularImageView_repositoryLink = 2131755645;
    public static final int library_ClansFloatingActionButton_author = 2131755646;
    public static final int library_ClansFloatingActionButton_authorWebsite = 2131755647;
    public static final int library_ClansFloatingActionButton_classPath = 2131755648;
    public static final int library_ClansFloatingActionButton_isOpenSource = 2131755649;
    public static final int library_ClansFloatingActionButton_libraryDescription = 2131755650;
    public static final int library_ClansFloatingActionButton_libraryName = 2131755651;
    public static final int library_ClansFloatingActionButton_libraryVersion = 2131755652;
    public static final int library_ClansFloatingActionButton_libraryWebsite = 2131755653;
    public static final int library_ClansFloatingActionButton_licenseId = 2131755654;
    public static final int library_ClansFloatingActionButton_repositoryLink = 2131755655;
    public static final int library_Crashlytics_author = 2131755656;
    public static final int library_Crashlytics_authorWebsite = 2131755657;
    public static final int library_Crashlytics_classPath = 2131755658;
    public static final int library_Crashlytics_isOpenSource = 2131755659;
    public static final int library_Crashlytics_libraryDescription = 2131755660;
    public static final int library_Crashlytics_libraryName = 2131755661;
    public static final int library_Crashlytics_libraryVersion = 2131755662;
    public static final int library_Crashlytics_libraryWebsite = 2131755663;
    public static final int library_Crashlytics_licenseId = 2131755664;
    public static final int library_Crashlytics_owner = 2131755665;
    public static final int library_Crashlytics_repositoryLink = 2131755666;
    public static final int library_Crashlytics_year = 2131755667;
    public static final int library_Crouton_author = 2131755668;
    public static final int library_Crouton_authorWebsite = 2131755669;
    public static final int library_Crouton_classPath = 2131755670;
    public static final int library_Crouton_isOpenSource = 2131755671;
    public static final int library_Crouton_libraryDescription = 2131755672;
    public static final int library_Crouton_libraryName = 2131755673;
    public static final int library_Crouton_libraryVersion = 2131755674;
    public static final int library_Crouton_libraryWebsite = 2131755675;
    public static final int library_Crouton_licenseId = 2131755676;
    public static final int library_Crouton_owner = 2131755677;
    public static final int library_Crouton_repositoryLink = 2131755678;
    public static final int library_Crouton_year = 2131755679;
    /**
     * The group whose stem ends in '2' comes before the group without the digit, because '2'
     * (0x32) sorts below the '_' (0x5F) that follows the shorter stem. Its eleven names take
     * 2131755680 to 2131755690, and the other group takes 2131755691 to 2131755701.
     */
    public static final int library_Dagger2_author = 2131755680;
    public static final int library_Dagger2_classPath = 2131755681;
    public static final int library_Dagger2_isOpenSource = 2131755682;
    public static final int library_Dagger2_libraryDescription = 2131755683;
    public static final int library_Dagger2_libraryName = 2131755684;
    public static final int library_Dagger2_libraryVersion = 2131755685;
    public static final int library_Dagger2_libraryWebsite = 2131755686;
    public static final int library_Dagger2_licenseId = 2131755687;
    public static final int library_Dagger2_owner = 2131755688;
    public static final int library_Dagger2_repositoryLink = 2131755689;
    public static final int library_Dagger2_year = 2131755690;
    public static final int library_Dagger_author = 2131755691;
    public static final int library_Dagger_classPath = 2131755692;
    public static final int library_Dagger_isOpenSource = 2131755693;
    public static final int library_Dagger_libraryDescription = 2131755694;
    public static final int library_Dagger_libraryName = 2131755695;
    public static final int library_Dagger_libraryVersion = 2131755696;
    public static final int library_Dagger_libraryWebsite = 2131755697;
    public static final int library_Dagger_licenseId = 2131755698;
    public static final int library_Dagger_owner = 2131755699;
    public static final int library_Dagger_repositoryLink = 2131755700;
    public static final int library_Dagger_year = 2131755701;
    public static final int library_ErrorView_author = 2131755702;
    public static final int library_ErrorView_authorWebsite = 2131755703;
    public static final int library_ErrorView_classPath = 2131755704;
    public static final int library_ErrorView_isOpenSource = 2131755705;
    public static final int library_ErrorView_libraryDescription = 2131755706;
    public static final int library_ErrorView_libraryName = 2131755707;
    public static final int library_ErrorView_libraryVersion = 2131755708;
    public static final int library_ErrorView_libraryWebsite = 2131755709;
    public static final int library_ErrorView_licenseId = 2131755710;
    public static final int library_ErrorView_repositoryLink = 2131755711;
    public static final int library_Eventbus_author = 2131755712;
    public static final int library_Eventbus_classPath = 2131755713;
    public static final int library_Eventbus_isOpenSource = 2131755714;
    public static final int library_Eventbus_libraryDescription = 2131755715;
    public static final int library_Eventbus_libraryName = 2131755716;
    public static final int library_Eventbus_libraryVersion = 2131755717;
    public static final int library_Eventbus_libraryWebsite = 2131755718;
    public static final int library_Eventbus_licenseId = 2131755719;
    public static final int library_Eventbus_owner = 2131755720;
    public static final int library_Eventbus_repositoryLink = 2131755721;
    public static final int library_Eventbus_year = 2131755722;
    public static final int library_FButton_author = 2131755723;
    public static final int library_FButton_authorWebsite = 2131755724;
    public static final int library_FButton_classPath = 2131755725;
    public static final int library_FButton_isOpenSource = 2131755726;
    public static final int library_FButton_libraryDescription = 2131755727;
    public static final int library_FButton_libraryName = 2131755728;
    public static final int library_FButton_libraryVersion = 2131755729;
    public static final int library_FButton_libraryWebsite = 2131755730;
    public static final int library_FButton_licenseId = 2131755731;
    public static final int library_FButton_owner = 2131755732;
    public static final int library_FButton_repositoryLink = 2131755733;
    public static final int library_FButton_year = 2131755734;
    public static final int library_Facebook_author = 2131755735;
    public static final int library_Facebook_authorWebsite = 2131755736;
    public static final int library_Facebook_classPath = 2131755737;
    public static final int library_Facebook_isOpenSource = 2131755738;
    public static final int library_Facebook_libraryDescription = 2131755739;
    public static final int library_Facebook_libraryName = 2131755740;
    /**
     * In this group libraryWebsite (2131755741) follows libraryName (2131755740) directly, with no
     * libraryVersion between them. The group therefore ends with year at 2131755745.
     */
    public static final int library_Facebook_libraryWebsite = 2131755741;
    public static final int library_Facebook_licenseId = 2131755742;
    public static final int library_Facebook_owner = 2131755743;
    public static final int library_Facebook_repositoryLink = 2131755744;
    public static final int library_Facebook_year = 2131755745;
    public static final int library_FloatingActionButton_author = 2131755746;
    public static final int library_FloatingActionButton_authorWebsite = 2131755747;
    public static final int library_FloatingActionButton_isOpenSource = 2131755748;
    public static final int library_FloatingActionButton_libraryDescription = 2131755749;
    public static final int library_FloatingActionButton_libraryName = 2131755750;
    public static final int library_FloatingActionButton_libraryVersion = 2131755751;
    public static final int library_FloatingActionButton_libraryWebsite = 2131755752;
    public static final int library_FloatingActionButton_licenseId = 2131755753;
    public static final int library_FloatingActionButton_repositoryLink = 2131755754;
    public static final int library_GooglePlayServices_author = 2131755755;
    public static final int library_GooglePlayServices_authorWebsite = 2131755756;
    public static final int library_GooglePlayServices_classPath = 2131755757;
    public static final int library_GooglePlayServices_isOpenSource = 2131755758;
    public static final int library_GooglePlayServices_libraryDescription = 2131755759;
    public static final int library_GooglePlayServices_libraryName = 2131755760;
    public static final int library_GooglePlayServices_libraryVersion = 2131755761;
    public static final int library_GooglePlayServices_libraryWebsite = 2131755762;
    public static final int library_GooglePlayServices_licenseId = 2131755763;
    public static final int library_GooglePlayServices_owner = 2131755764;
    public static final int library_GooglePlayServices_repositoryLink = 2131755765;
    public static final int library_GooglePlayServices_year = 2131755766;
    public static final int library_HoloGraphLibrary_author = 2131755767;
    public static final int library_HoloGraphLibrary_authorWebsite = 2131755768;
    public static final int library_HoloGraphLibrary_classPath = 2131755769;
    public static final int library_HoloGraphLibrary_isOpenSource = 2131755770;
    public static final int library_HoloGraphLibrary_libraryDescription = 2131755771;
    public static final int library_HoloGraphLibrary_libraryName = 2131755772;
    public static final int library_HoloGraphLibrary_libraryVersion = 2131755773;
    public static final int library_HoloGraphLibrary_libraryWebsite = 2131755774;
    public static final int library_HoloGraphLibrary_licenseId = 2131755775;
    public static final int library_HoloGraphLibrary_owner = 2131755776;
    public static final int library_HoloGraphLibrary_repositoryLink = 2131755777;
    public static final int library_HoloGraphLibrary_year = 2131755778;
    public static final int library_Icepick_author = 2131755779;
    public static final int library_Icepick_authorWebsite = 2131755780;
    public static final int library_Icepick_classPath = 2131755781;
    public static final int library_Icepick_isOpenSource = 2131755782;
    public static final int library_Icepick_libraryDescription = 2131755783;
    public static final int library_Icepick_libraryName = 2131755784;
    public static final int library_Icepick_libraryVersion = 2131755785;
    /**
     * This is the last decimal literal before the hex stretch, 2131755786. It is 778 above the
     * first field, so in hex it reads 0x7f10030a.
     */
    public static final int library_Icepick_libraryWebsite = 2131755786;


  /**
   * From here the literals are written in hex. 0x7f10030b is 2131755008 + 779 = 2131755787,
   * exactly one above the decimal value just before it, so the sequence runs on unbroken. The high
   * byte 0x7f is below 0x80, so the literal stays a positive int. A hex int literal whose top byte
   * is 0x80 or more would be negative.
   */
  public static final int library_Icepick_licenseId = 0x7f10030b;
  public static final int library_Icepick_repositoryLink = 0x7f10030c;
  public static final int library_JCIFS_author = 0x7f10030d;
  public static final int library_JCIFS_authorWebsite = 0x7f10030e;
  public static final int library_JCIFS_classPath = 0x7f10030f;
  public static final int library_JCIFS_isOpenSource = 0x7f100310;
  public static final int library_JCIFS_libraryDescription = 0x7f100311;
  public static final int library_JCIFS_libraryName = 0x7f100312;
  public static final int library_JCIFS_libraryVersion = 0x7f100313;
  public static final int library_JCIFS_libraryWebsite = 0x7f100314;
  /**
   * 0x7f100315 is 2131755008 + 789 = 2131755797. Counting in hex simply carries from 0x30f to
   * 0x310 at the classPath name just above, which is 0x7f100310 = 2131755792.
   */
  public static final int library_JCIFS_licenseId = 0x7f100315;
  public static final int library_JCIFS_repositoryLink = 0x7f100316;
  public static final int library_JScience_author = 0x7f100317;
  public static final int library_JScience_authorWebsite = 0x7f100318;
  public static final int library_JScience_classPath = 0x7f100319;
  public static final int library_JScience_isOpenSource = 0x7f10031a;
  public static final int library_JScience_libraryDescription = 0x7f10031b;
  public static final int library_JScience_libraryName = 0x7f10031c;
  public static final int library_JScience_libraryVersion = 0x7f10031d;
  public static final int library_JScience_libraryWebsite = 0x7f10031e;
  public static final int library_JScience_licenseId = 0x7f10031f;
  public static final int library_JScience_repositoryLink = 0x7f100320;
  public static final int library_JavaAesCrypto_author = 0x7f100321;
  public static final int library_JavaAesCrypto_authorWebsite = 0x7f100322;
  public static final int library_JavaAesCrypto_classPath = 0x7f100323;
  public static final int library_JavaAesCrypto_isOpenSource = 0x7f100324;
  public static final int library_JavaAesCrypto_libraryDescription = 0x7f100325;
  public static final int library_JavaAesCrypto_libraryName = 0x7f100326;
  public static final int library_JavaAesCrypto_libraryVersion = 0x7f100327;
  public static final int library_JavaAesCrypto_libraryWebsite = 0x7f100328;
  public static final int library_JavaAesCrypto_licenseId = 0x7f100329;
  public static final int library_JavaAesCrypto_repositoryLink = 0x7f10032a;
  public static final int library_Jsoup_author = 0x7f10032b;
  public static final int library_Jsoup_authorWebsite = 0x7f10032c;
  public static final int library_Jsoup_classPath = 0x7f10032d;
  public static final int library_Jsoup_isOpenSource = 0x7f10032e;
  public static final int library_Jsoup_libraryDescription = 0x7f10032f;
  public static final int library_Jsoup_libraryName = 0x7f100330;
  public static final int library_Jsoup_libraryVersion = 0x7f100331;
  public static final int library_Jsoup_libraryWebsite = 0x7f100332;
  public static final int library_Jsoup_licenseId = 0x7f100333;
  public static final int library_Jsoup_repositoryLink = 0x7f100334;
  public static final int library_LeakCanary_author = 0x7f100335;
  public static final int library_LeakCanary_authorWebsite = 0x7f100336;
  public static final int library_LeakCanary_classPath = 0x7f100337;
  public static final int library_LeakCanary_isOpenSource = 0x7f100338;
  public static final int library_LeakCanary_libraryDescription = 0x7f100339;
  public static final int library_LeakCanary_libraryName = 0x7f10033a;
  public static final int library_LeakCanary_libraryVersion = 0x7f10033b;
  public static final int library_LeakCanary_libraryWebsite = 0x7f10033c;
  public static final int library_LeakCanary_licenseId = 0x7f10033d;
  public static final int library_LeakCanary_repositoryLink = 0x7f10033e;
  public static final int library_LoganSquare_author = 0x7f10033f;
  public static final int library_LoganSquare_authorWebsite = 0x7f100340;
  public static final int library_LoganSquare_classPath = 0x7f100341;
  public static final int library_LoganSquare_isOpenSource = 0x7f100342;
  public static final int library_LoganSquare_libraryDescription = 0x7f100343;
  public static final int library_LoganSquare_libraryName = 0x7f100344;
  public static final int library_LoganSquare_libraryVersion = 0x7f100345;
  public static final int library_LoganSquare_libraryWebsite = 0x7f100346;
  public static final int library_LoganSquare_licenseId = 0x7f100347;
  /**
   * This group has owner and year, so its last two values are 0x7f100348 and 0x7f10034a, with
   * repositoryLink at 0x7f100349 between them, following the suffix order owner, repositoryLink,
   * year.
   */
  public static final int library_LoganSquare_owner = 0x7f100348;
  public static final int library_LoganSquare_repositoryLink = 0x7f100349;
  public static final int library_LoganSquare_year = 0x7f10034a;
  public static final int library_MarkView_author = 0x7f10034b;
  public static final int library_MarkView_authorWebsite = 0x7f10034c;
  public static final int library_MarkView_classPath = 0x7f10034d;
  public static final int library_MarkView_isOpenSource = 0x7f10034e;
  public static final int library_MarkView_libraryDescription = 0x7f10034f;
  public static final int library_MarkView_libraryName = 0x7f100350;
  public static final int library_MarkView_libraryVersion = 0x7f100351;
  public static final int library_MarkView_libraryWebsite = 0x7f100352;
  public static final int library_MarkView_licenseId = 0x7f100353;
  public static final int library_MarkView_repositoryLink = 0x7f100354;
  public static final int library_MaterialRangeBar_author = 0x7f100355;
  public static final int library_MaterialRangeBar_authorWebsite = 0x7f100356;
  public static final int library_MaterialRangeBar_classPath = 0x7f100357;
  public static final int library_MaterialRangeBar_isOpenSource = 0x7f100358;
  public static final int library_MaterialRangeBar_libraryDescription = 0x7f100359;
  public static final int library_MaterialRangeBar_libraryName = 0x7f10035a;
  public static final int library_MaterialRangeBar_libraryVersion = 0x7f10035b;
  public static final int library_MaterialRangeBar_libraryWebsite = 0x7f10035c;
  public static final int library_MaterialRangeBar_licenseId = 0x7f10035d;
  public static final int library_MaterialRangeBar_repositoryLink = 0x7f10035e;
  public static final int library_MaterialishProgress_author = 0x7f10035f;
  public static final int library_MaterialishProgress_authorWebsite = 0x7f100360;
  public static final int library_MaterialishProgress_classPath = 0x7f100361;
  public static final int library_MaterialishProgress_isOpenSource = 0x7f100362;
  public static final int library_MaterialishProgress_libraryDescription = 0x7f100363;
  public static final int library_MaterialishProgress_libraryName = 0x7f100364;
  public static final int library_MaterialishProgress_libraryVersion = 0x7f100365;
  public static final int library_MaterialishProgress_libraryWebsite = 0x7f100366;
  public static final int library_MaterialishProgress_licenseId = 0x7f100367;
  public static final int library_MaterialishProgress_repositoryLink = 0x7f100368;
  public static final int library_NanoTasks_author = 0x7f100369;
  public static final int library_NanoTasks_authorWebsite = 0x7f10036a;
  public static final int library_NanoTasks_classPath = 0x7f10036b;
  public static final int library_NanoTasks_isOpenSource = 0x7f10036c;
  public static final int library_NanoTasks_libraryDescription = 0x7f10036d;
  public static final int library_NanoTasks_libraryName = 0x7f10036e;
  public static final int library_NanoTasks_libraryVersion = 0x7f10036f;
  public static final int library_NanoTasks_libraryWebsite = 0x7f100370;
  public static final int library_NanoTasks_licenseId = 0x7f100371;
  public static final int library_NanoTasks_repositoryLink = 0x7f100372;
  public static final int library_NineOldAndroids_author = 0x7f100373;
  public static final int library_NineOldAndroids_authorWebsite = 0x7f100374;
  public static final int library_NineOldAndroids_classPath = 0x7f100375;
  public static final int library_NineOldAndroids_isOpenSource = 0x7f100376;
  public static final int library_NineOldAndroids_libraryDescription = 0x7f100377;
  public static final int library_NineOldAndroids_libraryName = 0x7f100378;
  public static final int library_NineOldAndroids_libraryVersion = 0x7f100379;
  public static final int library_NineOldAndroids_libraryWebsite = 0x7f10037a;
  public static final int library_NineOldAndroids_licenseId = 0x7f10037b;
  public static final int library_NineOldAndroids_owner = 0x7f10037c;
  public static final int library_NineOldAndroids_repositoryLink = 0x7f10037d;
  public static final int library_NineOldAndroids_year = 0x7f10037e;
  /**
   * This group has no authorWebsite, so classPath at 0x7f100380 follows author at 0x7f10037f. The
   * low byte carries from 0x7f to 0x80, giving 2131755903 and 2131755904.
   */
  public static final int library_OkHttp_author = 0x7f10037f;
  public static final int library_OkHttp_classPath = 0x7f100380;
  public static final int library_OkHttp_isOpenSource = 0x7f100381;
  public static final int library_OkHttp_libraryDescription = 0x7f100382;
  public static final int library_OkHttp_libraryName = 0x7f100383;
  public static final int library_OkHttp_libraryVersion = 0x7f100384;
  public static final int library_OkHttp_libraryWebsite = 0x7f100385;
  public static final int library_OkHttp_licenseId = 0x7f100386;
  public static final int library_OkHttp_owner = 0x7f100387;
  public static final int library_OkHttp_repositoryLink = 0x7f100388;
  public static final int library_OkHttp_year = 0x7f100389;
  public static final int library_Otto_author = 0x7f10038a;
  public static final int library_Otto_authorWebsite = 0x7f10038b;
  public static final int library_Otto_classPath = 0x7f10038c;
  public static final int library_Otto_isOpenSource = 0x7f10038d;
  public static final int library_Otto_libraryDescription = 0x7f10038e;
  public static final int library_Otto_libraryName = 0x7f10038f;
  public static final int library_Otto_libraryVersion = 0x7f100390;
  public static final int library_Otto_libraryWebsite = 0x7f100391;
  public static final int library_Otto_licenseId = 0x7f100392;
  public static final int library_Otto_owner = 0x7f100393;
  public static final int library_Otto_repositoryLink = 0x7f100394;
  public static final int library_Otto_year = 0x7f100395;
  public static final int library_PagerSlidingTabStrip_author = 0x7f100396;
  public static final int library_PagerSlidingTabStrip_classPath = 0x7f100397;
  public static final int library_PagerSlidingTabStrip_isOpenSource = 0x7f100398;
  public static final int library_PagerSlidingTabStrip_libraryDescription = 0x7f100399;
  public static final int library_PagerSlidingTabStrip_libraryName = 0x7f10039a;
  public static final int library_PagerSlidingTabStrip_libraryVersion = 0x7f10039b;
  public static final int library_PagerSlidingTabStrip_libraryWebsite = 0x7f10039c;
  public static final int library_PagerSlidingTabStrip_licenseId = 0x7f10039d;
  public static final int library_PagerSlidingTabStrip_owner = 0x7f10039e;
  public static final int library_PagerSlidingTabStrip_repositoryLink = 0x7f10039f;
  public static final int library_PagerSlidingTabStrip_year = 0x7f1003a0;
  public static final int library_Paper_author = 0x7f1003a1;
  public static final int library_Paper_authorWebsite = 0x7f1003a2;
  public static final int library_Paper_isOpenSource = 0x7f1003a3;
  public static final int library_Paper_libraryDescription = 0x7f1003a4;
  public static final int library_Paper_libraryName = 0x7f1003a5;
  public static final int library_Paper_libraryVersion = 0x7f1003a6;
  public static final int library_Paper_libraryWebsite = 0x7f1003a7;
  public static final int library_Paper_licenseId = 0x7f1003a8;
  public static final int library_Paper_repositoryLink = 0x7f1003a9;
  public static final int library_Paralloid_author = 0x7f1003aa;
  public static final int library_Paralloid_classPath = 0x7f1003ab;
  public static final int library_Paralloid_isOpenSource = 0x7f1003ac;
  public static final int library_Paralloid_libraryDescription = 0x7f1003ad;
  public static final int library_Paralloid_libraryName = 0x7f1003ae;
  public static final int library_Paralloid_libraryVersion = 0x7f1003af;
  public static final int library_Paralloid_libraryWebsite = 0x7f1003b0;
  public static final int library_Paralloid_licenseId = 0x7f1003b1;
  public static final int library_Paralloid_owner = 0x7f1003b2;
  public static final int library_Paralloid_repositoryLink = 0x7f1003b3;
  public static final int library_Paralloid_year = 0x7f1003b4;
  public static final int library_Picasso_author = 0x7f1003b5;
  public static final int library_Picasso_classPath = 0x7f1003b6;
  public static final int library_Picasso_isOpenSource = 0x7f1003b7;
  public static final int library_Picasso_libraryDescription = 0x7f1003b8;
  public static final int library_Picasso_libraryName = 0x7f1003b9;
  public static final int library_Picasso_libraryVersion = 0x7f1003ba;
  public static final int library_Picasso_libraryWebsite = 0x7f1003bb;
  public static final int library_Picasso_licenseId = 0x7f1003bc;
  public static final int library_Picasso_owner = 0x7f1003bd;
  public static final int library_Picasso_repositoryLink = 0x7f1003be;
  public static final int library_Picasso_year = 0x7f1003bf;
  public static final int library_ProcessPhoenix_author = 0x7f1003c0;
  public static final int library_ProcessPhoenix_authorWebsite = 0x7f1003c1;
  public static final int library_ProcessPhoenix_classPath = 0x7f1003c2;
  public static final int library_ProcessPhoenix_isOpenSource = 0x7f1003c3;
  public static final int library_ProcessPhoenix_libraryDescription = 0x7f1003c4;
  public static final int library_ProcessPhoenix_libraryName = 0x7f1003c5;
  public static final int library_ProcessPhoenix_libraryVersion = 0x7f1003c6;
  public static final int library_ProcessPhoenix_libraryWebsite = 0x7f1003c7;
  public static final int library_ProcessPhoenix_licenseId = 0x7f1003c8;
  public static final int library_ProcessPhoenix_repositoryLink = 0x7f1003c9;
  public static final int library_QuickReturn_author = 0x7f1003ca;
  public static final int library_QuickReturn_authorWebsite = 0x7f1003cb;
  public static final int library_QuickReturn_isOpenSource = 0x7f1003cc;
  public static final int library_QuickReturn_libraryDescription = 0x7f1003cd;
  public static final int library_QuickReturn_libraryName = 0x7f1003ce;
  public static final int library_QuickReturn_libraryVersion = 0x7f1003cf;
  public static final int library_QuickReturn_libraryWebsite = 0x7f1003d0;
  public static final int library_QuickReturn_licenseId = 0x7f1003d1;
  public static final int library_QuickReturn_repositoryLink = 0x7f1003d2;
  /**
   * Groups whose stem continues with a capital come before the group whose stem stops at the
   * underscore. That is why 0x7f1003d3 to 0x7f1003e6 precede the shorter stem starting at
   * 0x7f1003e7, since 'R' and 'S' sort below '_'.
   */
  public static final int library_RealmRecyclerView_author = 0x7f1003d3;
  public static final int library_RealmRecyclerView_authorWebsite = 0x7f1003d4;
  public static final int library_RealmRecyclerView_classPath = 0x7f1003d5;
  public static final int library_RealmRecyclerView_isOpenSource = 0x7f1003d6;
  public static final int library_RealmRecyclerView_libraryDescription = 0x7f1003d7;
  public static final int library_RealmRecyclerView_libraryName = 0x7f1003d8;
  public static final int library_RealmRecyclerView_libraryVersion = 0x7f1003d9;
  public static final int library_RealmRecyclerView_libraryWebsite = 0x7f1003da;
  public static final int library_RealmRecyclerView_licenseId = 0x7f1003db;
  public static final int library_RealmRecyclerView_repositoryLink = 0x7f1003dc;
  public static final int library_RealmSearchView_author = 0x7f1003dd;
  public static final int library_RealmSearchView_authorWebsite = 0x7f1003de;
  public static final int library_RealmSearchView_classPath = 0x7f1003df;
  public static final int library_RealmSearchView_isOpenSource = 0x7f1003e0;
  public static final int library_RealmSearchView_libraryDescription = 0x7f1003e1;
  public static final int library_RealmSearchView_libraryName = 0x7f1003e2;
  public static final int library_RealmSearchView_libraryVersion = 0x7f1003e3;
  public static final int library_RealmSearchView_libraryWebsite = 0x7f1003e4;
  public static final int library_RealmSearchView_licenseId = 0x7f1003e5;
  public static final int library_RealmSearchView_repositoryLink = 0x7f1003e6;
  /**
   * Group starts at 0x7f1003e7 = 2131755008 + 999 = 2131756007. It has ten names, ending with
   * repositoryLink at 0x7f1003f0.
   */
  public static final int library_Realm_author = 0x7f1003e7;
  public static final int library_Realm_authorWebsite = 0x7f1003e8;
  public static final int library_Realm_classPath = 0x7f1003e9;
  public static final int library_Realm_isOpenSource = 0x7f1003ea;
  public static final int library_Realm_libraryDescription = 0x7f1003eb;
  public static final int library_Realm_libraryName = 0x7f1003ec;
  public static final int library_Realm_libraryVersion = 0x7f1003ed;
  public static final int library_Realm_libraryWebsite = 0x7f1003ee;
  public static final int library_Realm_licenseId = 0x7f1003ef;
  public static final int library_Realm_repositoryLink = 0x7f1003f0;
  public static final int library_RecyclerRenderers_author = 0x7f1003f1;
  public static final int library_RecyclerRenderers_authorWebsite = 0x7f1003f2;
  public static final int library_RecyclerRenderers_classPath = 0x7f1003f3;
  public static final int library_RecyclerRenderers_isOpenSource = 0x7f1003f4;
  public static final int library_RecyclerRenderers_libraryDescription = 0x7f1003f5;
  public static final int library_RecyclerRenderers_libraryName = 0x7f1003f6;
  public static final int library_RecyclerRenderers_libraryVersion = 0x7f1003f7;
  public static final int library_RecyclerRenderers_libraryWebsite = 0x7f1003f8;
  public static final int library_RecyclerRenderers_licenseId = 0x7f1003f9;
  public static final int library_RecyclerRenderers_repositoryLink = 0x7f1003fa;
  public static final int library_Retrofit_author = 0x7f1003fb;
  public static final int library_Retrofit_classPath = 0x7f1003fc;
  public static final int library_Retrofit_isOpenSource = 0x7f1003fd;
  public static final int library_Retrofit_libraryDescription = 0x7f1003fe;
  /**
   * 0x7f1003ff = 2131756031 and the next literal, 0x7f100400 = 2131756032, show the hex carry from
   * 0x3ff to 0x400. The numbers still differ by exactly one.
   */
  public static final int library_Retrofit_libraryName = 0x7f1003ff;
  public static final int library_Retrofit_libraryVersion = 0x7f100400;
  public static final int library_Retrofit_libraryWebsite = 0x7f100401;
  public static final int library_Retrofit_licenseId = 0x7f100402;
  public static final int library_Retrofit_owner = 0x7f100403;
  public static final int library_Retrofit_repositoryLink = 0x7f100404;
  public static final int library_Retrofit_year = 0x7f100405;
  public static final int library_RxBinding_author = 0x7f100406;
  public static final int library_RxBinding_classPath = 0x7f100407;
  public static final int library_RxBinding_isOpenSource = 0x7f100408;
  public static final int library_RxBinding_libraryDescription = 0x7f100409;
  public static final int library_RxBinding_libraryName = 0x7f10040a;
  public static final int library_RxBinding_libraryVersion = 0x7f10040b;
  public static final int library_RxBinding_libraryWebsite = 0x7f10040c;
  public static final int library_RxBinding_licenseId = 0x7f10040d;
  public static final int library_RxBinding_owner = 0x7f10040e;
  public static final int library_RxBinding_repositoryLink = 0x7f10040f;
  public static final int library_RxBinding_year = 0x7f100410;
  public static final int library_ShowcaseView_author = 0x7f100411;
  public static final int library_ShowcaseView_authorWebsite = 0x7f100412;
  public static final int library_ShowcaseView_classPath = 0x7f100413;
  public static final int library_ShowcaseView_isOpenSource = 0x7f100414;
  public static final int library_ShowcaseView_libraryDescription = 0x7f100415;
  public static final int library_ShowcaseView_libraryName = 0x7f100416;
  public static final int library_ShowcaseView_libraryVersion = 0x7f100417;
  public static final int library_ShowcaseView_libraryWebsite = 0x7f100418;
  public static final int library_ShowcaseView_licenseId = 0x7f100419;
  public static final int library_ShowcaseView_owner = 0x7f10041a;
  public static final int library_ShowcaseView_repositoryLink = 0x7f10041b;
  public static final int library_ShowcaseView_year = 0x7f10041c;
  public static final int library_SuperRecyclerView_author = 0x7f10041d;
  public static final int library_SuperRecyclerView_authorWebsite = 0x7f10041e;
  public static final int library_SuperRecyclerView_classPath = 0x7f10041f;
  public static final int library_SuperRecyclerView_isOpenSource = 0x7f100420;
  public static final int library_SuperRecyclerView_libraryDescription = 0x7f100421;
  public static final int library_SuperRecyclerView_libraryName = 0x7f100422;
  public static final int library_SuperRecyclerView_libraryVersion = 0x7f100423;
  public static final int library_SuperRecyclerView_libraryWebsite = 0x7f100424;
  public static final int library_SuperRecyclerView_licenseId = 0x7f100425;
  public static final int library_SuperRecyclerView_repositoryLink = 0x7f100426;
  /**
   * This group has no classPath and no libraryVersion, so libraryWebsite at 0x7f10042c follows
   * libraryName at 0x7f10042b. The group ends with year at 0x7f100430.
   */
  public static final int library_SupportLibrary_author = 0x7f100427;
  public static final int library_SupportLibrary_authorWebsite = 0x7f100428;
  public static final int library_SupportLibrary_isOpenSource = 0x7f100429;
  public static final int library_SupportLibrary_libraryDescription = 0x7f10042a;
  public static final int library_SupportLibrary_libraryName = 0x7f10042b;
  public static final int library_SupportLibrary_libraryWebsite = 0x7f10042c;
  public static final int library_SupportLibrary_licenseId = 0x7f10042d;
  public static final int library_SupportLibrary_owner = 0x7f10042e;
  public static final int library_SupportLibrary_repositoryLink = 0x7f10042f;
  public static final int library_SupportLibrary_year = 0x7f100430;
  public static final int library_Timber_author = 0x7f100431;
  public static final int library_Timber_classPath = 0x7f100432;
  public static final int library_Timber_isOpenSource = 0x7f100433;
  public static final int library_Timber_libraryDescription = 0x7f100434;
  public static final int library_Timber_libraryName = 0x7f100435;
  public static final int library_Timber_libraryVersion = 0x7f100436;
  public static final int library_Timber_libraryWebsite = 0x7f100437;
  public static final int library_Timber_licenseId = 0x7f100438;
  public static final int library_Timber_owner = 0x7f100439;
  public static final int library_Timber_repositoryLink = 0x7f10043a;
  public static final int library_Timber_year = 0x7f10043b;
  public static final int library_Unsplash_author = 0x7f10043c;
  public static final int library_Unsplash_classPath = 0x7f10043d;
  public static final int library_Unsplash_isOpenSource = 0x7f10043e;
  public static final int library_Unsplash_libraryDescription = 0x7f10043f;
  public static final int library_Unsplash_libraryName = 0x7f100440;
  public static final int library_Unsplash_libraryVersion = 0x7f100441;
  public static final int library_Unsplash_libraryWebsite = 0x7f100442;
  public static final int library_Unsplash_licenseId = 0x7f100443;
  public static final int library_Unsplash_owner = 0x7f100444;
  public static final int library_Unsplash_repositoryLink = 0x7f100445;
  public static final int library_Unsplash_year = 0x7f100446;
  public static final int library_WilliamChart_author = 0x7f100447;
  public static final int library_WilliamChart_authorWebsite = 0x7f100448;
  public static final int library_WilliamChart_isOpenSource = 0x7f100449;
  public static final int library_WilliamChart_libraryDescription = 0x7f10044a;
  public static final int library_WilliamChart_libraryName = 0x7f10044b;
  public static final int library_WilliamChart_libraryVersion = 0x7f10044c;
  public static final int library_WilliamChart_libraryWebsite = 0x7f10044d;
  public static final int library_WilliamChart_licenseId = 0x7f10044e;
  public static final int library_WilliamChart_repositoryLink = 0x7f10044f;
  /**
   * First lower-case library stem, at 0x7f100450. The capitalised stems just above end at
   * 0x7f10044f, and every capital letter sorts below every lower-case one.
   */
  public static final int library_acra_author = 0x7f100450;
  public static final int library_acra_authorWebsite = 0x7f100451;
  public static final int library_acra_classPath = 0x7f100452;
  public static final int library_acra_isOpenSource = 0x7f100453;
  public static final int library_acra_libraryDescription = 0x7f100454;
  public static final int library_acra_libraryName = 0x7f100455;
  public static final int library_acra_libraryVersion = 0x7f100456;
  public static final int library_acra_libraryWebsite = 0x7f100457;
  public static final int library_acra_licenseId = 0x7f100458;
  public static final int library_acra_repositoryLink = 0x7f100459;
  /**
   * This group's ten names run from 0x7f10045a to 0x7f100463 (2131756122 to 2131756131). The group
   * after it therefore starts at 0x7f100464 = 2131756132.
   */
  public static final int library_ahbottomnavigation_author = 0x7f10045a;
  public static final int library_ahbottomnavigation_authorWebsite = 0x7f10045b;
  public static final int library_ahbottomnavigation_classPath = 0x7f10045c;
  public static final int library_ahbottomnavigation_isOpenSource = 0x7f10045d;
  public static final int library_ahbottomnavigation_libraryDescription = 0x7f10045e;
  public static final int library_ahbottomnavigation_libraryName = 0x7f10045f;
  public static final int library_ahbottomnavigation_libraryVersion = 0x7f100460;
  public static final int library_ahbottomnavigation_libraryWebsite = 0x7f100461;
  public static final int library_ahbottomnavigation_licenseId = 0x7f100462;
  public static final int library_ahbottomnavigation_repositoryLink = 0x7f100463;
  public static final int library_alexei_author = 0x7f100464;
  public static final int library_alexei_authorWebsite = 0x7f100465;
  public static final int library_alexei_classPath = 0x7f100466;
  public static final int library_alexei_isOpenSource = 0x7f100467;
  public static final int library_alexei_libraryDescription = 0x7f100468;
  /**
   * 0x7f100469 is 2131755008 + 1129 = 2131756137. The literals after it switch back to decimal and
   * start at 2131756138, so the two notations meet with no gap.
   */
  public static final int library_alexei_libraryName = 0x7f100469;

/**
 * The type Library resource ids.
 */


  /**
   * The constant library_alexei_libraryVersion.
   */
  public static final int library_alexei_libraryVersion=2131756138;
  /**
   * The constant library_alexei_libraryWebsite.
   */
  public static final int library_alexei_libraryWebsite=2131756139;
  /**
   * The constant library_alexei_licenseId.
   */
  public static final int library_alexei_licenseId=2131756140;
  /**
   * The constant library_alexei_repositoryLink.
   */
  public static final int library_alexei_repositoryLink=2131756141;
  /**
   * The constant library_amulyakharetextdrawable_author.
   */
  public static final int library_amulyakharetextdrawable_author=2131756142;
  /**
   * The constant library_amulyakharetextdrawable_authorWebsite.
   */
  public static final int library_amulyakharetextdrawable_authorWebsite=2131756143;
  /**
   * The constant library_amulyakharetextdrawable_classPath.
   */
  public static final int library_amulyakharetextdrawable_classPath=2131756144;
  /**
   * The constant library_amulyakharetextdrawable_isOpenSource.
   */
  public static final int library_amulyakharetextdrawable_isOpenSource=2131756145;
  /**
   * The constant library_amulyakharetextdrawable_libraryDescription.
   */
  public static final int library_amulyakharetextdrawable_libraryDescription=2131756146;
  /**
   * The constant library_amulyakharetextdrawable_libraryName.
   */
  public static final int library_amulyakharetextdrawable_libraryName=2131756147;
  /**
   * The constant library_amulyakharetextdrawable_libraryVersion.
   */
  public static final int library_amulyakharetextdrawable_libraryVersion=2131756148;
  /**
   * The constant library_amulyakharetextdrawable_libraryWebsite.
   */
  public static final int library_amulyakharetextdrawable_libraryWebsite=2131756149;
  /**
   * The constant library_amulyakharetextdrawable_licenseId.
   */
  public static final int library_amulyakharetextdrawable_licenseId=2131756150;
  /**
   * The constant library_amulyakharetextdrawable_repositoryLink.
   */
  public static final int library_amulyakharetextdrawable_repositoryLink=2131756151;
  /**
   * The constant library_androidBetterpickers_author.
   */
  public static final int library_androidBetterpickers_author=2131756152;
  /**
   * The constant library_androidBetterpickers_authorWebsite.
   */
  public static final int library_androidBetterpickers_authorWebsite=2131756153;
  /**
   * The constant library_androidBetterpickers_classPath.
   */
  public static final int library_androidBetterpickers_classPath=2131756154;
  /**
   * The constant library_androidBetterpickers_isOpenSource.
   */
  public static final int library_androidBetterpickers_isOpenSource=2131756155;
  /**
   * The constant library_androidBetterpickers_libraryDescription.
   */
  public static final int library_androidBetterpickers_libraryDescription=2131756156;
  /**
   * The constant library_androidBetterpickers_libraryName.
   */
  public static final int library_androidBetterpickers_libraryName=2131756157;
  /**
   * The constant library_androidBetterpickers_libraryVersion.
   */
  public static final int library_androidBetterpickers_libraryVersion=2131756158;
  /**
   * The constant library_androidBetterpickers_libraryWebsite.
   */
  public static final int library_androidBetterpickers_libraryWebsite=2131756159;
  /**
   * The constant library_androidBetterpickers_licenseId.
   */
  public static final int library_androidBetterpickers_licenseId=2131756160;
  /**
   * The constant library_androidBetterpickers_owner.
   */
  public static final int library_androidBetterpickers_owner=2131756161;
  /**
   * The constant library_androidBetterpickers_repositoryLink.
   */
  public static final int library_androidBetterpickers_repositoryLink=2131756162;
  /**
   * The constant library_androidBetterpickers_year.
   */
  public static final int library_androidBetterpickers_year=2131756163;
  /**
   * The constant library_androidIconify_author.
   */
  public static final int library_androidIconify_author=2131756164;
  /**
   * The constant library_androidIconify_authorWebsite.
   */
  public static final int library_androidIconify_authorWebsite=2131756165;
  /**
   * The constant library_androidIconify_classPath.
   */
  public static final int library_androidIconify_classPath=2131756166;
  /**
   * The constant library_androidIconify_isOpenSource.
   */
  public static final int library_androidIconify_isOpenSource=2131756167;
  /**
   * The constant library_androidIconify_libraryDescription.
   */
  public static final int library_androidIconify_libraryDescription=2131756168;
  /**
   * The constant library_androidIconify_libraryName.
   */
  public static final int library_androidIconify_libraryName=2131756169;
  /**
   * The constant library_androidIconify_libraryVersion.
   */
  public static final int library_androidIconify_libraryVersion=2131756170;
  /**
   * The constant library_androidIconify_libraryWebsite.
   */
  public static final int library_androidIconify_libraryWebsite=2131756171;
  /**
   * The constant library_androidIconify_licenseId.
   */
  public static final int library_androidIconify_licenseId=2131756172;
  /**
   * The constant library_androidIconify_owner.
   */
  public static final int library_androidIconify_owner=2131756173;
  /**
   * The constant library_androidIconify_repositoryLink.
   */
  public static final int library_androidIconify_repositoryLink=2131756174;
  /**
   * The constant library_androidIconify_year.
   */
  public static final int library_androidIconify_year=2131756175;
  /**
   * The constant library_androidStyledDialogs_author.
   */
  public static final int library_androidStyledDialogs_author=2131756176;
  /**
   * The constant library_androidStyledDialogs_authorWebsite.
   */
  public static final int library_androidStyledDialogs_authorWebsite=2131756177;
  /**
   * The constant library_androidStyledDialogs_classPath.
   */
  public static final int library_androidStyledDialogs_classPath=2131756178;
  /**
   * The constant library_androidStyledDialogs_isOpenSource.
   */
  public static final int library_androidStyledDialogs_isOpenSource=2131756179;
  /**
   * The constant library_androidStyledDialogs_libraryDescription.
   */
  public static final int library_androidStyledDialogs_libraryDescription=2131756180;
  /**
   * The constant library_androidStyledDialogs_libraryName.
   */
  public static final int library_androidStyledDialogs_libraryName=2131756181;
  /**
   * The constant library_androidStyledDialogs_libraryVersion.
   */
  public static final int library_androidStyledDialogs_libraryVersion=2131756182;
  /**
   * The constant library_androidStyledDialogs_libraryWebsite.
   */
  public static final int library_androidStyledDialogs_libraryWebsite=2131756183;
  /**
   * The constant library_androidStyledDialogs_licenseId.
   */
  public static final int library_androidStyledDialogs_licenseId=2131756184;
  /**
   * The constant library_androidStyledDialogs_owner.
   */
  public static final int library_androidStyledDialogs_owner=2131756185;
  /**
   * The constant library_androidStyledDialogs_repositoryLink.
   */
  public static final int library_androidStyledDialogs_repositoryLink=2131756186;
  /**
   * The constant library_androidStyledDialogs_year.
   */
  public static final int library_androidStyledDialogs_year=2131756187;
  /**
   * The constant library_android_advancedrecyclerview_author.
   */
  public static final int library_android_advancedrecyclerview_author=2131756188;
  /**
   * The constant library_android_advancedrecyclerview_authorWebsite.
   */
  public static final int library_android_advancedrecyclerview_authorWebsite=2131756189;
  /**
   * The constant library_android_advancedrecyclerview_classPath.
   */
  public static final int library_android_advancedrecyclerview_classPath=2131756190;
  /**
   * The constant library_android_advancedrecyclerview_isOpenSource.
   */
  public static final int library_android_advancedrecyclerview_isOpenSource=2131756191;
  /**
   * The constant library_android_advancedrecyclerview_libraryDescription.
   */
  public static final int library_android_advancedrecyclerview_libraryDescription=2131756192;
  /**
   * The constant library_android_advancedrecyclerview_libraryName.
   */
  public static final int library_android_advancedrecyclerview_libraryName=2131756193;
  /**
   * The constant library_android_advancedrecyclerview_libraryVersion.
   */
  public static final int library_android_advancedrecyclerview_libraryVersion=2131756194;
  /**
   * The constant library_android_advancedrecyclerview_libraryWebsite.
   */
  public static final int library_android_advancedrecyclerview_libraryWebsite=2131756195;
  /**
   * The constant library_android_advancedrecyclerview_licenseId.
   */
  public static final int library_android_advancedrecyclerview_licenseId=2131756196;
  /**
   * The constant library_android_advancedrecyclerview_repositoryLink.
   */
  public static final int library_android_advancedrecyclerview_repositoryLink=2131756197;
  /**
   * The constant library_android_floating_action_button_author.
   */
  public static final int library_android_floating_action_button_author=2131756198;
  /**
   * The constant library_android_floating_action_button_authorWebsite.
   */
  public static final int library_android_floating_action_button_authorWebsite=2131756199;
  /**
   * The constant library_android_floating_action_button_classPath.
   */
  public static final int library_android_floating_action_button_classPath=2131756200;
  /**
   * The constant library_android_floating_action_button_isOpenSource.
   */
  public static final int library_android_floating_action_button_isOpenSource=2131756201;
  /**
   * The constant library_android_floating_action_button_libraryDescription.
   */
  public static final int library_android_floating_action_button_libraryDescription=2131756202;
  /**
   * The constant library_android_floating_action_button_libraryName.
   */
  public static final int library_android_floating_action_button_libraryName=2131756203;
  /**
   * The constant library_android_floating_action_button_libraryVersion.
   */
  public static final int library_android_floating_action_button_libraryVersion=2131756204;
  /**
   * The constant library_android_floating_action_button_libraryWebsite.
   */
  public static final int library_android_floating_action_button_libraryWebsite=2131756205;
  /**
   * The constant library_android_floating_action_button_licenseId.
   */
  public static final int library_android_floating_action_button_licenseId=2131756206;
  /**
   * The constant library_android_floating_action_button_repositoryLink.
   */
  public static final int library_android_floating_action_button_repositoryLink=2131756207;
  /**
   * The constant library_android_gif_drawable_author.
   */
  public static final int library_android_gif_drawable_author=2131756208;
  /**
   * The constant library_android_gif_drawable_authorWebsite.
   */
  public static final int library_android_gif_drawable_authorWebsite=2131756209;
  /**
   * The constant library_android_gif_drawable_classPath.
   */
  public static final int library_android_gif_drawable_classPath=2131756210;
  /**
   * The constant library_android_gif_drawable_isOpenSource.
   */
  public static final int library_android_gif_drawable_isOpenSource=2131756211;
  /**
   * The constant library_android_gif_drawable_libraryDescription.
   */
  public static final int library_android_gif_drawable_libraryDescription=2131756212;
  /**
   * The constant library_android_gif_drawable_libraryName.
   */
  public static final int library_android_gif_drawable_libraryName=2131756213;
  /**
   * The constant library_android_gif_drawable_libraryVersion.
   */
  public static final int library_android_gif_drawable_libraryVersion=2131756214;
  /**
   * The constant library_android_gif_drawable_libraryWebsite.
   */
  public static final int library_android_gif_drawable_libraryWebsite=2131756215;
  /**
   * The constant library_android_gif_drawable_licenseId.
   */
  public static final int library_android_gif_drawable_licenseId=2131756216;
  /**
   * The constant library_android_gif_drawable_repositoryLink.
   */
  public static final int library_android_gif_drawable_repositoryLink=2131756217;
  /**
   * The constant library_android_image_cropper_author.
   */
  public static final int library_android_image_cropper_author=2131756218;
  /**
   * The constant library_android_image_cropper_authorWebsite.
   */
  public static final int library_android_image_cropper_authorWebsite=2131756219;
  /**
   * The constant library_android_image_cropper_classPath.
   */
  public static final int library_android_image_cropper_classPath=2131756220;
  /**
   * The constant library_android_image_cropper_isOpenSource.
   */
  public static final int library_android_image_cropper_isOpenSource=2131756221;
  /**
   * The constant library_android_image_cropper_libraryDescription.
   */
  public static final int library_android_image_cropper_libraryDescription=2131756222;
  /**
   * The constant library_android_image_cropper_libraryName.
   */
  public static final int library_android_image_cropper_libraryName=2131756223;
  /**
   * The constant library_android_image_cropper_libraryVersion.
   */
  public static final int library_android_image_cropper_libraryVersion=2131756224;
  /**
   * The constant library_android_image_cropper_libraryWebsite.
   */
  public static final int library_android_image_cropper_libraryWebsite=2131756225;
  /**
   * The constant library_android_image_cropper_licenseId.
   */
  public static final int library_android_image_cropper_licenseId=2131756226;
  /**
   * The constant library_android_image_cropper_repositoryLink.
   */
  public static final int library_android_image_cropper_repositoryLink=2131756227;
  /**
   * The constant library_android_job_author.
   */
  public static final int library_android_job_author=2131756228;
  /**
   * The constant library_android_job_authorWebsite.
   */
  public static final int library_android_job_authorWebsite=2131756229;
  /**
   * The constant library_android_job_classPath.
   */
  public static final int library_android_job_classPath=2131756230;
  /**
   * The constant library_android_job_isOpenSource.
   */
  public static final int library_android_job_isOpenSource=2131756231;
  /**
   * The constant library_android_job_libraryDescription.
   */
  public static final int library_android_job_libraryDescription=2131756232;
  /**
   * The constant library_android_job_libraryName.
   */
  public static final int library_android_job_libraryName=2131756233;
  /**
   * The constant library_android_job_libraryVersion.
   */
  public static final int library_android_job_libraryVersion=2131756234;
  /**
   * The constant library_android_job_libraryWebsite.
   */
  public static final int library_android_job_libraryWebsite=2131756235;
  /**
   * The constant library_android_job_licenseId.
   */
  public static final int library_android_job_licenseId=2131756236;
  /**
   * The constant library_android_job_repositoryLink.
   */
  public static final int library_android_job_repositoryLink=2131756237;
  /**
   * The constant library_android_maps_utils_author.
   */
  public static final int library_android_maps_utils_author=2131756238;
  /**
   * The constant library_android_maps_utils_authorWebsite.
   */
  public static final int library_android_maps_utils_authorWebsite=2131756239;
  /**
   * The constant library_android_maps_utils_classPath.
   */
  public static final int library_android_maps_utils_classPath=2131756240;
  /**
   * The constant library_android_maps_utils_isOpenSource.
   */
  public static final int library_android_maps_utils_isOpenSource=2131756241;
  /**
   * The constant library_android_maps_utils_libraryDescription.
   */
  public static final int library_android_maps_utils_libraryDescription=2131756242;
  /**
   * The constant library_android_maps_utils_libraryName.
   */
  public static final int library_android_maps_utils_libraryName=2131756243;
  /**
   * The constant library_android_maps_utils_libraryVersion.
   */
  public static final int library_android_maps_utils_libraryVersion=2131756244;
  /**
   * The constant library_android_maps_utils_libraryWebsite.
   */
  public static final int library_android_maps_utils_libraryWebsite=2131756245;
  /**
   * The constant library_android_maps_utils_licenseId.
   */
  public static final int library_android_maps_utils_licenseId=2131756246;
  /**
   * The constant library_android_maps_utils_repositoryLink.
   */
  public static final int library_android_maps_utils_repositoryLink=2131756247;
  /**
   * The constant library_android_platlogo_author.
   */
  public static final int library_android_platlogo_author=2131756248;
  /**
   * The constant library_android_platlogo_authorWebsite.
   */
  public static final int library_android_platlogo_authorWebsite=2131756249;
  /**
   * The constant library_android_platlogo_classPath.
   */
  public static final int library_android_platlogo_classPath=2131756250;
  /**
   * The constant library_android_platlogo_isOpenSource.
   */
  public static final int library_android_platlogo_isOpenSource=2131756251;
  /**
   * The constant library_android_platlogo_libraryDescription.
   */
  public static final int library_android_platlogo_libraryDescription=2131756252;
  /**
   * The constant library_android_platlogo_libraryName.
   */
  public static final int library_android_platlogo_libraryName=2131756253;
  /**
   * The constant library_android_platlogo_libraryVersion.
   */
  public static final int library_android_platlogo_libraryVersion=2131756254;
  /**
   * The constant library_android_platlogo_libraryWebsite.
   */
  public static final int library_android_platlogo_libraryWebsite=2131756255;
  /**
   * The constant library_android_platlogo_licenseId.
   */
  public static final int library_android_platlogo_licenseId=2131756256;
  /**
   * The constant library_android_platlogo_repositoryLink.
   */
  public static final int library_android_platlogo_repositoryLink=2131756257;
  /**
   * The constant library_android_shape_imageview_author.
   */
  public static final int library_android_shape_imageview_author=2131756258;
  /**
   * The constant library_android_shape_imageview_authorWebsite.
   */
  public static final int library_android_shape_imageview_authorWebsite=2131756259;
  /**
   * The constant library_android_shape_imageview_classPath.
   */
  public static final int library_android_shape_imageview_classPath=2131756260;
  /**
   * The constant library_android_shape_imageview_isOpenSource.
   */
  public static final int library_android_shape_imageview_isOpenSource=2131756261;
  /**
   * The constant library_android_shape_imageview_libraryDescription.
   */
  public static final int library_android_shape_imageview_libraryDescription=2131756262;
  /**
   * The constant library_android_shape_imageview_libraryName.
   */
  public static final int library_android_shape_imageview_libraryName=2131756263;
  /**
   * The constant library_android_shape_imageview_libraryVersion.
   */
  public static final int library_android_shape_imageview_libraryVersion=2131756264;
  /**
   * The constant library_android_shape_imageview_libraryWebsite.
   */
  public static final int library_android_shape_imageview_libraryWebsite=2131756265;
  /**
   * The constant library_android_shape_imageview_licenseId.
   */
  public static final int library_android_shape_imageview_licenseId=2131756266;
  /**
   * The constant library_android_shape_imageview_repositoryLink.
   */
  public static final int library_android_shape_imageview_repositoryLink=2131756267;
  /**
   * The constant library_android_textview_linkbuilder_author.
   */
  public static final int library_android_textview_linkbuilder_author=2131756268;
  /**
   * The constant library_android_textview_linkbuilder_authorWebsite.
   */
  public static final int library_android_textview_linkbuilder_authorWebsite=2131756269;
  /**
   * The constant library_android_textview_linkbuilder_classPath.
   */
  public static final int library_android_textview_linkbuilder_classPath=2131756270;
  /**
   * The constant library_android_textview_linkbuilder_isOpenSource.
   */
  public static final int library_android_textview_linkbuilder_isOpenSource=2131756271;
  /**
   * The constant library_android_textview_linkbuilder_libraryDescription.
   */
  public static final int library_android_textview_linkbuilder_libraryDescription=2131756272;
  /**
   * The constant library_android_textview_linkbuilder_libraryName.
   */
  public static final int library_android_textview_linkbuilder_libraryName=2131756273;
  /**
   * The constant library_android_textview_linkbuilder_libraryVersion.
   */
  public static final int library_android_textview_linkbuilder_libraryVersion=2131756274;
  /**
   * The constant library_android_textview_linkbuilder_libraryWebsite.
   */
  public static final int library_android_textview_linkbuilder_libraryWebsite=2131756275;
  /**
   * The constant library_android_textview_linkbuilder_licenseId.
   */
  public static final int library_android_textview_linkbuilder_licenseId=2131756276;
  /**
   * The constant library_android_textview_linkbuilder_repositoryLink.
   */
  public static final int library_android_textview_linkbuilder_repositoryLink=2131756277;
  /**
   * The constant library_android_upload_service_author.
   */
  public static final int library_android_upload_service_author=2131756278;
  /**
   * The constant library_android_upload_service_authorWebsite.
   */
  public static final int library_android_upload_service_authorWebsite=2131756279;
  /**
   * The constant library_android_upload_service_classPath.
   */
  public static final int library_android_upload_service_classPath=2131756280;
  /**
   * The constant library_android_upload_service_isOpenSource.
   */
  public static final int library_android_upload_service_isOpenSource=2131756281;
  /**
   * The constant library_android_upload_service_libraryDescription.
   */
  public static final int library_android_upload_service_libraryDescription=2131756282;
  /**
   * The constant library_android_upload_service_libraryName.
   */
  public static final int library_android_upload_service_libraryName=2131756283;
  /**
   * The constant library_android_upload_service_libraryVersion.
   */
  public static final int library_android_upload_service_libraryVersion=2131756284;
  /**
   * The constant library_android_upload_service_libraryWebsite.
   */
  public static final int library_android_upload_service_libraryWebsite=2131756285;
  /**
   * The constant library_android_upload_service_licenseId.
   */
  public static final int library_android_upload_service_licenseId=2131756286;
  /**
   * The constant library_android_upload_service_owner.
   */
  public static final int library_android_upload_service_owner=2131756287;
  /**
   * The constant library_android_upload_service_repositoryLink.
   */
  public static final int library_android_upload_service_repositoryLink=2131756288;
  /**
   * The constant library_android_upload_service_year.
   */
  public static final int library_android_upload_service_year=2131756289;
  /**
   * The constant library_androidannotations_author.
   */
  public static final int library_androidannotations_author=2131756290;
  /**
   * The constant library_androidannotations_authorWebsite.
   */
  public static final int library_androidannotations_authorWebsite=2131756291;
  /**
   * The constant library_androidannotations_classPath.
   */
  public static final int library_androidannotations_classPath=2131756292;
  /**
   * The constant library_androidannotations_isOpenSource.
   */
  public static final int library_androidannotations_isOpenSource=2131756293;
  /**
   * The constant library_androidannotations_libraryDescription.
   */
  public static final int library_androidannotations_libraryDescription=2131756294;
  /**
   * The constant library_androidannotations_libraryName.
   */
  public static final int library_androidannotations_libraryName=2131756295;
  /**
   * The constant library_androidannotations_libraryVersion.
   */
  public static final int library_androidannotations_libraryVersion=2131756296;
  /**
   * The constant library_androidannotations_libraryWebsite.
   */
  public static final int library_androidannotations_libraryWebsite=2131756297;
  /**
   * The constant library_androidannotations_licenseId.
   */
  public static final int library_androidannotations_licenseId=2131756298;
  /**
   * The constant library_androidannotations_repositoryLink.
   */
  public static final int library_androidannotations_repositoryLink=2131756299;
  /**
   * The constant library_androidasyncservice_author.
   */
  public static final int library_androidasyncservice_author=2131756300;
  /**
   * The constant library_androidasyncservice_authorWebsite.
   */
  public static final int library_androidasyncservice_authorWebsite=2131756301;
  /**
   * The constant library_androidasyncservice_classPath.
   */
  public static final int library_androidasyncservice_classPath=2131756302;
  /**
   * The constant library_androidasyncservice_isOpenSource.
   */
  public static final int library_androidasyncservice_isOpenSource=2131756303;
  /**
   * The constant library_androidasyncservice_libraryDescription.
   */
  public static final int library_androidasyncservice_libraryDescription=2131756304;
  /**
   * The constant library_androidasyncservice_libraryName.
   */
  public static final int library_androidasyncservice_libraryName=2131756305;
  /**
   * The constant library_androidasyncservice_libraryVersion.
   */
  public static final int library_androidasyncservice_libraryVersion=2131756306;
  /**
   * The constant library_androidasyncservice_libraryWebsite.
   */
  public static final int library_androidasyncservice_libraryWebsite=2131756307;
  /**
   * The constant library_androidasyncservice_licenseId.
   */
  public static final int library_androidasyncservice_licenseId=2131756308;
  /**
   * The constant library_androidasyncservice_repositoryLink.
   */
  public static final int library_androidasyncservice_repositoryLink=2131756309;
  /**
   * The constant library_androidcountrypicker_author.
   */
  public static final int library_androidcountrypicker_author=2131756310;
  /**
   * The constant library_androidcountrypicker_authorWebsite.
   */
  public static final int library_androidcountrypicker_authorWebsite=2131756311;
  /**
   * The constant library_androidcountrypicker_classPath.
   */
  public static final int library_androidcountrypicker_classPath=2131756312;
  /**
   * The constant library_androidcountrypicker_isOpenSource.
   */
  public static final int library_androidcountrypicker_isOpenSource=2131756313;
  /**
   * The constant library_androidcountrypicker_libraryDescription.
   */
  public static final int library_androidcountrypicker_libraryDescription=2131756314;
  /**
   * The constant library_androidcountrypicker_libraryName.
   */
  public static final int library_androidcountrypicker_libraryName=2131756315;
  /**
   * The constant library_androidcountrypicker_libraryVersion.
   */
  public static final int library_androidcountrypicker_libraryVersion=2131756316;
  /**
   * The constant library_androidcountrypicker_libraryWebsite.
   */
  public static final int library_androidcountrypicker_libraryWebsite=2131756317;
  /**
   * The constant library_androidcountrypicker_licenseId.
   */
  public static final int library_androidcountrypicker_licenseId=2131756318;
  /**
   * The constant library_androidcountrypicker_repositoryLink.
   */
  public static final int library_androidcountrypicker_repositoryLink=2131756319;
  /**
   * The constant library_androideasingfunctions_author.
   */
  public static final int library_androideasingfunctions_author=2131756320;
  /**
   * The constant library_androideasingfunctions_authorWebsite.
   */
  public static final int library_androideasingfunctions_authorWebsite=2131756321;
  /**
   * The constant library_androideasingfunctions_classPath.
   */
  public static final int library_androideasingfunctions_classPath=2131756322;
  /**
   * The constant library_androideasingfunctions_isOpenSource.
   */
  public static final int library_androideasingfunctions_isOpenSource=2131756323;
  /**
   * The constant library_androideasingfunctions_libraryDescription.
   */
  public static final int library_androideasingfunctions_libraryDescription=2131756324;
  /**
   * The constant library_androideasingfunctions_libraryName.
   */
  public static final int library_androideasingfunctions_libraryName=2131756325;
  /**
   * The constant library_androideasingfunctions_libraryVersion.
   */
  public static final int library_androideasingfunctions_libraryVersion=2131756326;
  /**
   * The constant library_androideasingfunctions_libraryWebsite.
   */
  public static final int library_androideasingfunctions_libraryWebsite=2131756327;
  /**
   * The constant library_androideasingfunctions_licenseId.
   */
  public static final int library_androideasingfunctions_licenseId=2131756328;
  /**
   * The constant library_androideasingfunctions_repositoryLink.
   */
  public static final int library_androideasingfunctions_repositoryLink=2131756329;
  /**
   * The constant library_androidflowlayout_author.
   */
  public static final int library_androidflowlayout_author=2131756330;
  /**
   * The constant library_androidflowlayout_authorWebsite.
   */
  public static final int library_androidflowlayout_authorWebsite=2131756331;
  /**
   * The constant library_androidflowlayout_classPath.
   */
  public static final int library_androidflowlayout_classPath=2131756332;
  /**
   * The constant library_androidflowlayout_isOpenSource.
   */
  public static final int library_androidflowlayout_isOpenSource=2131756333;
  /**
   * The constant library_androidflowlayout_libraryDescription.
   */
  public static final int library_androidflowlayout_libraryDescription=2131756334;
  /**
   * The constant library_androidflowlayout_libraryName.
   */
  public static final int library_androidflowlayout_libraryName=2131756335;
  /**
   * The constant library_androidflowlayout_libraryVersion.
   */
  public static final int library_androidflowlayout_libraryVersion=2131756336;
  /**
   * The constant library_androidflowlayout_libraryWebsite.
   */
  public static final int library_androidflowlayout_libraryWebsite=2131756337;
  /**
   * The constant library_androidflowlayout_licenseId.
   */
  public static final int library_androidflowlayout_licenseId=2131756338;
  /**
   * The constant library_androidflowlayout_repositoryLink.
   */
  public static final int library_androidflowlayout_repositoryLink=2131756339;
  /**
   * The constant library_androidholocolorpicker_author.
   */
  public static final int library_androidholocolorpicker_author=2131756340;
  /**
   * The constant library_androidholocolorpicker_authorWebsite.
   */
  public static final int library_androidholocolorpicker_authorWebsite=2131756341;
  /**
   * The constant library_androidholocolorpicker_classPath.
   */
  public static final int library_androidholocolorpicker_classPath=2131756342;
  /**
   * The constant library_androidholocolorpicker_isOpenSource.
   */
  public static final int library_androidholocolorpicker_isOpenSource=2131756343;
  /**
   * The constant library_androidholocolorpicker_libraryDescription.
   */
  public static final int library_androidholocolorpicker_libraryDescription=2131756344;
  /**
   * The constant library_androidholocolorpicker_libraryName.
   */
  public static final int library_androidholocolorpicker_libraryName=2131756345;
  /**
   * The constant library_androidholocolorpicker_libraryVersion.
   */
  public static final int library_androidholocolorpicker_libraryVersion=2131756346;
  /**
   * The constant library_androidholocolorpicker_libraryWebsite.
   */
  public static final int library_androidholocolorpicker_libraryWebsite=2131756347;
  /**
   * The constant library_androidholocolorpicker_licenseId.
   */
  public static final int library_androidholocolorpicker_licenseId=2131756348;
  /**
   * The constant library_androidholocolorpicker_repositoryLink.
   */
  public static final int library_androidholocolorpicker_repositoryLink=2131756349;
  /**
   * The constant library_androidin_appbillingv3_author.
   */
  public static final int library_androidin_appbillingv3_author=2131756350;
  /**
   * The constant library_androidin_appbillingv3_authorWebsite.
   */
  public static final int library_androidin_appbillingv3_authorWebsite=2131756351;
  /**
   * The constant library_androidin_appbillingv3_classPath.
   */
  public static final int library_androidin_appbillingv3_classPath=2131756352;
  /**
   * The constant library_androidin_appbillingv3_isOpenSource.
   */
  public static final int library_androidin_appbillingv3_isOpenSource=2131756353;
  /**
   * The constant library_androidin_appbillingv3_libraryDescription.
   */
  public static final int library_androidin_appbillingv3_libraryDescription=2131756354;
  /**
   * The constant library_androidin_appbillingv3_libraryName.
   */
  public static final int library_androidin_appbillingv3_libraryName=2131756355;
  /**
   * The constant library_androidin_appbillingv3_libraryVersion.
   */
  public static final int library_androidin_appbillingv3_libraryVersion=2131756356;
  /**
   * The constant library_androidin_appbillingv3_libraryWebsite.
   */
  public static final int library_androidin_appbillingv3_libraryWebsite=2131756357;
  /**
   * The constant library_androidin_appbillingv3_licenseId.
   */
  public static final int library_androidin_appbillingv3_licenseId=2131756358;
  /**
   * The constant library_androidin_appbillingv3_repositoryLink.
   */
  public static final int library_androidin_appbillingv3_repositoryLink=2131756359;
  /**
   * The constant library_androidmaterialintroscreen_author.
   */
  public static final int library_androidmaterialintroscreen_author=2131756360;
  /**
   * The constant library_androidmaterialintroscreen_authorWebsite.
   */
  public static final int library_androidmaterialintroscreen_authorWebsite=2131756361;
  /**
   * The constant library_androidmaterialintroscreen_classPath.
   */
  public static final int library_androidmaterialintroscreen_classPath=2131756362;
  /**
   * The constant library_androidmaterialintroscreen_isOpenSource.
   */
  public static final int library_androidmaterialintroscreen_isOpenSource=2131756363;
  /**
   * The constant library_androidmaterialintroscreen_libraryDescription.
   */
  public static final int library_androidmaterialintroscreen_libraryDescription=2131756364;
  /**
   * The constant library_androidmaterialintroscreen_libraryName.
   */
  public static final int library_androidmaterialintroscreen_libraryName=2131756365;
  /**
   * The constant library_androidmaterialintroscreen_libraryVersion.
   */
  public static final int library_androidmaterialintroscreen_libraryVersion=2131756366;
  /**
   * The constant library_androidmaterialintroscreen_libraryWebsite.
   */
  public static final int library_androidmaterialintroscreen_libraryWebsite=2131756367;
  /**
   * The constant library_androidmaterialintroscreen_licenseId.
   */
  public static final int library_androidmaterialintroscreen_licenseId=2131756368;
  /**
   * The constant library_androidmaterialintroscreen_repositoryLink.
   */
  public static final int library_androidmaterialintroscreen_repositoryLink=2131756369;
  /**
   * The constant library_androidroundcornerprogressbar_author.
   */
  public static final int library_androidroundcornerprogressbar_author=2131756370;
  /**
   * The constant library_androidroundcornerprogressbar_authorWebsite.
   */
  public static final int library_androidroundcornerprogressbar_authorWebsite=2131756371;
  /**
   * The constant library_androidroundcornerprogressbar_classPath.
   */
  public static final int library_androidroundcornerprogressbar_classPath=2131756372;
  /**
   * The constant library_androidroundcornerprogressbar_isOpenSource.
   */
  public static final int library_androidroundcornerprogressbar_isOpenSource=2131756373;
  /**
   * The constant library_androidroundcornerprogressbar_libraryDescription.
   */
  public static final int library_androidroundcornerprogressbar_libraryDescription=2131756374;
  /**
   * The constant library_androidroundcornerprogressbar_libraryName.
   */
  public static final int library_androidroundcornerprogressbar_libraryName=2131756375;
  /**
   * The constant library_androidroundcornerprogressbar_libraryVersion.
   */
  public static final int library_androidroundcornerprogressbar_libraryVersion=2131756376;
  /**
   * The constant library_androidroundcornerprogressbar_libraryWebsite.
   */
  public static final int library_androidroundcornerprogressbar_libraryWebsite=2131756377;
  /**
   * The constant library_androidroundcornerprogressbar_licenseId.
   */
  public static final int library_androidroundcornerprogressbar_licenseId=2131756378;
  /**
   * The constant library_androidroundcornerprogressbar_repositoryLink.
   */
  public static final int library_androidroundcornerprogressbar_repositoryLink=2131756379;
  /**
   * The constant library_androidslidinguppanel_author.
   */
  public static final int library_androidslidinguppanel_author=2131756380;
  /**
   * The constant library_androidslidinguppanel_authorWebsite.
   */
  public static final int library_androidslidinguppanel_authorWebsite=2131756381;
  /**
   * The constant library_androidslidinguppanel_classPath.
   */
  public static final int library_androidslidinguppanel_classPath=2131756382;
  /**
   * The constant library_androidslidinguppanel_isOpenSource.
   */
  public static final int library_androidslidinguppanel_isOpenSource=2131756383;
  /**
   * The constant library_androidslidinguppanel_libraryDescription.
   */
  public static final int library_androidslidinguppanel_libraryDescription=2131756384;
  /**
   * The constant library_androidslidinguppanel_libraryName.
   */
  public static final int library_androidslidinguppanel_libraryName=2131756385;
  /**
   * The constant library_androidslidinguppanel_libraryVersion.
   */
  public static final int library_androidslidinguppanel_libraryVersion=2131756386;
  /**
   * The constant library_androidslidinguppanel_libraryWebsite.
   */
  public static final int library_androidslidinguppanel_libraryWebsite=2131756387;
  /**
   * The constant library_androidslidinguppanel_licenseId.
   */
  public static final int library_androidslidinguppanel_licenseId=2131756388;
  /**
   * The constant library_androidslidinguppanel_repositoryLink.
   */
  public static final int library_androidslidinguppanel_repositoryLink=2131756389;
  /**
   * The constant library_androidstrictmodecompat_author.
   */
  public static final int library_androidstrictmodecompat_author=2131756390;
  /**
   * The constant library_androidstrictmodecompat_authorWebsite.
   */
  public static final int library_androidstrictmodecompat_authorWebsite=2131756391;
  /**
   * The constant library_androidstrictmodecompat_classPath.
   */
  public static final int library_androidstrictmodecompat_classPath=2131756392;
  /**
   * The constant library_androidstrictmodecompat_isOpenSource.
   */
  public static final int library_androidstrictmodecompat_isOpenSource=2131756393;
  /**
   * The constant library_androidstrictmodecompat_libraryDescription.
   */
  public static final int library_androidstrictmodecompat_libraryDescription=2131756394;
  /**
   * The constant library_androidstrictmodecompat_libraryName.
   */
  public static final int library_androidstrictmodecompat_libraryName=2131756395;
  /**
   * The constant library_androidstrictmodecompat_libraryVersion.
   */
  public static final int library_androidstrictmodecompat_libraryVersion=2131756396;
  /**
   * The constant library_androidstrictmodecompat_libraryWebsite.
   */
  public static final int library_androidstrictmodecompat_libraryWebsite=2131756397;
  /**
   * The constant library_androidstrictmodecompat_licenseId.
   */
  public static final int library_androidstrictmodecompat_licenseId=2131756398;
  /**
   * The constant library_androidstrictmodecompat_repositoryLink.
   */
  public static final int library_androidstrictmodecompat_repositoryLink=2131756399;
  /**
   * The constant library_androidswipelayout_author.
   */
  public static final int library_androidswipelayout_author=2131756400;
  /**
   * The constant library_androidswipelayout_authorWebsite.
   */
  public static final int library_androidswipelayout_authorWebsite=2131756401;
  /**
   * The constant library_androidswipelayout_classPath.
   */
  public static final int library_androidswipelayout_classPath=2131756402;
  /**
   * The constant library_androidswipelayout_isOpenSource.
   */
  public static final int library_androidswipelayout_isOpenSource=2131756403;
  /**
   * The constant library_androidswipelayout_libraryDescription.
   */
  public static final int library_androidswipelayout_libraryDescription=2131756404;
  /**
   * The constant library_androidswipelayout_libraryName.
   */
  public static final int library_androidswipelayout_libraryName=2131756405;
  /**
   * The constant library_androidswipelayout_libraryVersion.
   */
  public static final int library_androidswipelayout_libraryVersion=2131756406;
  /**
   * The constant library_androidswipelayout_libraryWebsite.
   */
  public static final int library_androidswipelayout_libraryWebsite=2131756407;
  /**
   * The constant library_androidswipelayout_licenseId.
   */
  public static final int library_androidswipelayout_licenseId=2131756408;
  /**
   * The constant library_androidswipelayout_repositoryLink.
   */
  public static final int library_androidswipelayout_repositoryLink=2131756409;
  /**
   * The constant library_androiduniversalimageloader_author.
   */
  public static final int library_androiduniversalimageloader_author=2131756410;
  /**
   * The constant library_androiduniversalimageloader_authorWebsite.
   */
  public static final int library_androiduniversalimageloader_authorWebsite=2131756411;
  /**
   * The constant library_androiduniversalimageloader_classPath.
   */
  public static final int library_androiduniversalimageloader_classPath=2131756412;
  /**
   * The constant library_androiduniversalimageloader_isOpenSource.
   */
  public static final int library_androiduniversalimageloader_isOpenSource=2131756413;
  /**
   * The constant library_androiduniversalimageloader_libraryDescription.
   */
  public static final int library_androiduniversalimageloader_libraryDescription=2131756414;
  /**
   * The constant library_androiduniversalimageloader_libraryName.
   */
  public static final int library_androiduniversalimageloader_libraryName=2131756415;
  /**
   * The constant library_androiduniversalimageloader_libraryVersion.
   */
  public static final int library_androiduniversalimageloader_libraryVersion=2131756416;
  /**
   * The constant library_androiduniversalimageloader_libraryWebsite.
   */
  public static final int library_androiduniversalimageloader_libraryWebsite=2131756417;
  /**
   * The constant library_androiduniversalimageloader_licenseId.
   */
  public static final int library_androiduniversalimageloader_licenseId=2131756418;
  /**
   * The constant library_androiduniversalimageloader_repositoryLink.
   */
  public static final int library_androiduniversalimageloader_repositoryLink=2131756419;
  /**
   * The constant library_androidviewanimations_author.
   */
  public static final int library_androidviewanimations_author=2131756420;
  /**
   * The constant library_androidviewanimations_authorWebsite.
   */
  public static final int library_androidviewanimations_authorWebsite=2131756421;
  /**
   * The constant library_androidviewanimations_classPath.
   */
  public static final int library_androidviewanimations_classPath=2131756422;
  /**
   * The constant library_androidviewanimations_isOpenSource.
   */
  public static final int library_androidviewanimations_isOpenSource=2131756423;
  /**
   * The constant library_androidviewanimations_libraryDescription.
   */
  public static final int library_androidviewanimations_libraryDescription=2131756424;
  /**
   * The constant library_androidviewanimations_libraryName.
   */
  public static final int library_androidviewanimations_libraryName=2131756425;
  /**
   * The constant library_androidviewanimations_libraryVersion.
   */
  public static final int library_androidviewanimations_libraryVersion=2131756426;
  /**
   * The constant library_androidviewanimations_libraryWebsite.
   */
  public static final int library_androidviewanimations_libraryWebsite=2131756427;
  /**
   * The constant library_androidviewanimations_licenseId.
   */
  public static final int library_androidviewanimations_licenseId=2131756428;
  /**
   * The constant library_androidviewanimations_repositoryLink.
   */
  public static final int library_androidviewanimations_repositoryLink=2131756429;
  /**
   * The constant library_androidviewhover_author.
   */
  public static final int library_androidviewhover_author=2131756430;
  /**
   * The constant library_androidviewhover_authorWebsite.
   */
  public static final int library_androidviewhover_authorWebsite=2131756431;
  /**
   * The constant library_androidviewhover_classPath.
   */
  public static final int library_androidviewhover_classPath=2131756432;
  /**
   * The constant library_androidviewhover_isOpenSource.
   */
  public static final int library_androidviewhover_isOpenSource=2131756433;
  /**
   * The constant library_androidviewhover_libraryDescription.
   */
  public static final int library_androidviewhover_libraryDescription=2131756434;
  /**
   * The constant library_androidviewhover_libraryName.
   */
  public static final int library_androidviewhover_libraryName=2131756435;
  /**
   * The constant library_androidviewhover_libraryVersion.
   */
  public static final int library_androidviewhover_libraryVersion=2131756436;
  /**
   * The constant library_androidviewhover_libraryWebsite.
   */
  public static final int library_androidviewhover_libraryWebsite=2131756437;
  /**
   * The constant library_androidviewhover_licenseId.
   */
  public static final int library_androidviewhover_licenseId=2131756438;
  /**
   * The constant library_androidviewhover_repositoryLink.
   */
  public static final int library_androidviewhover_repositoryLink=2131756439;
  /**
   * The constant library_anko_author.
   */
  public static final int library_anko_author=2131756440;
  /**
   * The constant library_anko_authorWebsite.
   */
  public static final int library_anko_authorWebsite=2131756441;
  /**
   * The constant library_anko_classPath.
   */
  public static final int library_anko_classPath=2131756442;
  /**
   * The constant library_anko_isOpenSource.
   */
  public static final int library_anko_isOpenSource=2131756443;
  /**
   * The constant library_anko_libraryDescription.
   */
  public static final int library_anko_libraryDescription=2131756444;
  /**
   * The constant library_anko_libraryName.
   */
  public static final int library_anko_libraryName=2131756445;
  /**
   * The constant library_anko_libraryVersion.
   */
  public static final int library_anko_libraryVersion=2131756446;
  /**
   * The constant library_anko_libraryWebsite.
   */
  public static final int library_anko_libraryWebsite=2131756447;
  /**
   * The constant library_anko_licenseId.
   */
  public static final int library_anko_licenseId=2131756448;
  /**
   * The constant library_anko_repositoryLink.
   */
  public static final int library_anko_repositoryLink=2131756449;
  /**
   * The constant library_apachemina_author.
   */
  public static final int library_apachemina_author=2131756450;
  /**
   * The constant library_apachemina_authorWebsite.
   */
  public static final int library_apachemina_authorWebsite=2131756451;
  /**
   * The constant library_apachemina_classPath.
   */
  public static final int library_apachemina_classPath=2131756452;
  /**
   * The constant library_apachemina_isOpenSource.
   */
  public static final int library_apachemina_isOpenSource=2131756453;
  /**
   * The constant library_apachemina_libraryDescription.
   */
  public static final int library_apachemina_libraryDescription=2131756454;
  /**
   * The constant library_apachemina_libraryName.
   */
  public static final int library_apachemina_libraryName=2131756455;
  /**
   * The constant library_apachemina_libraryVersion.
   */
  public static final int library_apachemina_libraryVersion=2131756456;
  /**
   * The constant library_apachemina_libraryWebsite.
   */
  public static final int library_apachemina_libraryWebsite=2131756457;
  /**
   * The constant library_apachemina_licenseId.
   */
  public static final int library_apachemina_licenseId=2131756458;
  /**
   * The constant library_apachemina_repositoryLink.
   */
  public static final int library_apachemina_repositoryLink=2131756459;
  /**
   * The constant library_appauth_author.
   */
  public static final int library_appauth_author=2131756460;
  /**
   * The constant library_appauth_authorWebsite.
   */
  public static final int library_appauth_authorWebsite=2131756461;
  /**
   * The constant library_appauth_classPath.
   */
  public static final int library_appauth_classPath=2131756462;
  /**
   * The constant library_appauth_isOpenSource.
   */
  public static final int library_appauth_isOpenSource=2131756463;
  /**
   * The constant library_appauth_libraryDescription.
   */
  public static final int library_appauth_libraryDescription=2131756464;
  /**
   * The constant library_appauth_libraryName.
   */
  public static final int library_appauth_libraryName=2131756465;
  /**
   * The constant library_appauth_libraryVersion.
   */
  public static final int library_appauth_libraryVersion=2131756466;
  /**
   * The constant library_appauth_libraryWebsite.
   */
  public static final int library_appauth_libraryWebsite=2131756467;

// Public constant fields, each giving the resource ID of a library's metadata entry.

    public static final int library_appauth_licenseId = 2131756468;

    /**
     * owner (2131756469) and year (2131756471) sit on either side of repositoryLink (2131756470),
     * following the suffix order. licenseId just above holds 2131756468.
     */
    public static final int library_appauth_owner = 2131756469;

    public static final int library_appauth_repositoryLink = 2131756470;

    public static final int library_appauth_year = 2131756471;

    /**
     * This group carries all twelve suffixes, so it spans 2131756472 to 2131756483. Its stem sorts
     * after the one before because "appc" is above "appa".
     */
    public static final int library_appcompat_v7_author = 2131756472;

    public static final int library_appcompat_v7_authorWebsite = 2131756473;

    public static final int library_appcompat_v7_classPath = 2131756474;

    public static final int library_appcompat_v7_isOpenSource = 2131756475;

    public static final int library_appcompat_v7_libraryDescription = 2131756476;

    public static final int library_appcompat_v7_libraryName = 2131756477;

    public static final int library_appcompat_v7_libraryVersion = 2131756478;

    public static final int library_appcompat_v7_libraryWebsite = 2131756479;

    public static final int library_appcompat_v7_licenseId = 2131756480;

    public static final int library_appcompat_v7_owner = 2131756481;

    public static final int library_appcompat_v7_repositoryLink = 2131756482;

    public static final int library_appcompat_v7_year = 2131756483;

    public static final int library_appintro_author = 2131756484;

    public static final int library_appintro_authorWebsite = 2131756485;

    public static final int library_appintro_classPath = 2131756486;

    public static final int library_appintro_isOpenSource = 2131756487;

    public static final int library_appintro_libraryDescription = 2131756488;

    public static final int library_appintro_libraryName = 2131756489;

    public static final int library_appintro_libraryVersion = 2131756490;

    public static final int library_appintro_libraryWebsite = 2131756491;

    public static final int library_appintro_licenseId = 2131756492;

    public static final int library_appintro_repositoryLink = 2131756493;

    /**
     * Ten names from 2131756494 to 2131756503. The stem sorts after the appintro group because 's'
     * is above 'p'.
     */
    public static final int library_aspectratioimageview_author = 2131756494;

    public static final int library_aspectratioimageview_authorWebsite = 2131756495;

    public static final int library_aspectratioimageview_classPath = 2131756496;

    public static final int library_aspectratioimageview_isOpenSource = 2131756497;

    public static final int library_aspectratioimageview_libraryDescription = 2131756498;

    public static final int library_aspectratioimageview_libraryName = 2131756499;

    public static final int library_aspectratioimageview_libraryVersion = 2131756500;

    public static final int library_aspectratioimageview_libraryWebsite = 2131756501;

    public static final int library_aspectratioimageview_licenseId = 2131756502;

    public static final int library_aspectratioimageview_repositoryLink = 2131756503;

    public static final int library_assent_author = 2131756504;

    public static final int library_assent_authorWebsite = 2131756505;

    public static final int library_assent_classPath = 2131756506;

    public static final int library_assent_isOpenSource = 2131756507;

    public static final int library_assent_libraryDescription = 2131756508;

    public static final int library_assent_libraryName = 2131756509;

    public static final int library_assent_libraryVersion = 2131756510;

    public static final int library_assent_libraryWebsite = 2131756511;

    public static final int library_assent_licenseId = 2131756512;

    public static final int library_assent_repositoryLink = 2131756513;

    public static final int library_autodispose_author = 2131756514;

    public static final int library_autodispose_authorWebsite = 2131756515;

    public static final int library_autodispose_classPath = 2131756516;

    public static final int library_autodispose_isOpenSource = 2131756517;

    public static final int library_autodispose_libraryDescription = 2131756518;

    public static final int library_autodispose_libraryName = 2131756519;

    public static final int library_autodispose_libraryVersion = 2131756520;

    public static final int library_autodispose_libraryWebsite = 2131756521;

    public static final int library_autodispose_licenseId = 2131756522;

    public static final int library_autodispose_repositoryLink = 2131756523;

    public static final int library_avatar_view_author = 2131756524;

    public static final int library_avatar_view_authorWebsite = 2131756525;

    public static final int library_avatar_view_classPath = 2131756526;

    public static final int library_avatar_view_isOpenSource = 2131756527;

    public static final int library_avatar_view_libraryDescription = 2131756528;

    public static final int library_avatar_view_libraryName = 2131756529;

    public static final int library_avatar_view_libraryVersion = 2131756530;

    public static final int library_avatar_view_libraryWebsite = 2131756531;

    public static final int library_avatar_view_licenseId = 2131756532;

    public static final int library_avatar_view_repositoryLink = 2131756533;

    public static final int library_betterlinkmovementmethod_author = 2131756534;

    public static final int library_betterlinkmovementmethod_authorWebsite = 2131756535;

    public static final int library_betterlinkmovementmethod_classPath = 2131756536;

    public static final int library_betterlinkmovementmethod_isOpenSource = 2131756537;

    public static final int library_betterlinkmovementmethod_libraryDescription = 2131756538;

    public static final int library_betterlinkmovementmethod_libraryName = 2131756539;

    public static final int library_betterlinkmovementmethod_libraryVersion = 2131756540;

    public static final int library_betterlinkmovementmethod_libraryWebsite = 2131756541;

    public static final int library_betterlinkmovementmethod_licenseId = 2131756542;

    public static final int library_betterlinkmovementmethod_repositoryLink = 2131756543;

    public static final int library_bottomsheet_author = 2131756544;

    public static final int library_bottomsheet_authorWebsite = 2131756545;

    public static final int library_bottomsheet_classPath = 2131756546;

    public static final int library_bottomsheet_isOpenSource = 2131756547;

    public static final int library_bottomsheet_libraryDescription = 2131756548;

    public static final int library_bottomsheet_libraryName = 2131756549;

    public static final int library_bottomsheet_libraryVersion = 2131756550;

    public static final int library_bottomsheet_libraryWebsite = 2131756551;

    /**
     * Instead of licenseId, this group has licenseContent (2131756552), licenseLink (2131756553)
     * and licenseVersion (2131756554), in that order because 'C' < 'L' < 'V'. repositoryLink then
     * takes 2131756555.
     */
    public static final int library_bottomsheet_licenseContent = 2131756552;

    public static final int library_bottomsheet_licenseLink = 2131756553;

    public static final int library_bottomsheet_licenseVersion = 2131756554;

    public static final int library_bottomsheet_repositoryLink = 2131756555;

    public static final int library_bridge_author = 2131756556;

    public static final int library_bridge_authorWebsite = 2131756557;

    public static final int library_bridge_classPath = 2131756558;

    public static final int library_bridge_isOpenSource = 2131756559;

    public static final int library_bridge_libraryDescription = 2131756560;

    public static final int library_bridge_libraryName = 2131756561;

    public static final int library_bridge_libraryVersion = 2131756562;

    public static final int library_bridge_libraryWebsite = 2131756563;

    public static final int library_bridge_licenseId = 2131756564;

    public static final int library_bridge_repositoryLink = 2131756565;

    public static final int library_caldroid_author = 2131756566;

    public static final int library_caldroid_authorWebsite = 2131756567;

    public static final int library_caldroid_classPath = 2131756568;

    public static final int library_caldroid_isOpenSource = 2131756569;

    public static final int library_caldroid_libraryDescription = 2131756570;

    public static final int library_caldroid_libraryName = 2131756571;

    public static final int library_caldroid_libraryVersion = 2131756572;

    public static final int library_caldroid_libraryWebsite = 2131756573;

    public static final int library_caldroid_licenseId = 2131756574;

    public static final int library_caldroid_owner = 2131756575;

    public static final int library_caldroid_repositoryLink = 2131756576;

    public static final int library_caldroid_year = 2131756577;

    public static final int library_calligraphy_author = 2131756578;

    public static final int library_calligraphy_authorWebsite = 2131756579;

    public static final int library_calligraphy_classPath = 2131756580;

    public static final int library_calligraphy_isOpenSource = 2131756581;

    public static final int library_calligraphy_libraryDescription = 2131756582;

    public static final int library_calligraphy_libraryName = 2131756583;

    public static final int library_calligraphy_libraryVersion = 2131756584;

    public static final int library_calligraphy_libraryWebsite = 2131756585;

    public static final int library_calligraphy_licenseId = 2131756586;

    public static final int library_calligraphy_owner = 2131756587;

    public static final int library_calligraphy_repositoryLink = 2131756588;

    public static final int library_calligraphy_year = 2131756589;

    /**
     * The three card stems come one after another: cardlibrary (2131756590 to 2131756599),
     * cardslib (2131756600 to 2131756609) and cardsuiForAndroid (from 2131756610). "cardl" sorts
     * before "cards", and "cardsl" before "cardsu".
     */
    public static final int library_cardlibrary_author = 2131756590;

    public static final int library_cardlibrary_authorWebsite = 2131756591;

    public static final int library_cardlibrary_classPath = 2131756592;

    public static final int library_cardlibrary_isOpenSource = 2131756593;

    public static final int library_cardlibrary_libraryDescription = 2131756594;

    public static final int library_cardlibrary_libraryName = 2131756595;

    public static final int library_cardlibrary_libraryVersion = 2131756596;

    public static final int library_cardlibrary_libraryWebsite = 2131756597;

    public static final int library_cardlibrary_licenseId = 2131756598;

    public static final int library_cardlibrary_repositoryLink = 2131756599;

    public static final int library_cardslib_author = 2131756600;

    public static final int library_cardslib_authorWebsite = 2131756601;

    public static final int library_cardslib_classPath = 2131756602;

    public static final int library_cardslib_isOpenSource = 2131756603;

    public static final int library_cardslib_libraryDescription = 2131756604;

    public static final int library_cardslib_libraryName = 2131756605;

    public static final int library_cardslib_libraryVersion = 2131756606;

    public static final int library_cardslib_libraryWebsite = 2131756607;

    public static final int library_cardslib_licenseId = 2131756608;

    public static final int library_cardslib_repositoryLink = 2131756609;

    public static final int library_cardsuiForAndroid_author = 2131756610;

    public static final int library_cardsuiForAndroid_authorWebsite = 2131756611;

    public static final int library_cardsuiForAndroid_classPath = 2131756612;

    public static final int library_cardsuiForAndroid_isOpenSource = 2131756613;

    public static final int library_cardsuiForAndroid_libraryDescription = 2131756614;

    public static final int library_cardsuiForAndroid_libraryName = 2131756615;

    public static final int library_cardsuiForAndroid_libraryVersion = 2131756616;

    public static final int library_cardsuiForAndroid_libraryWebsite = 2131756617;

    public static final int library_cardsuiForAndroid_licenseId = 2131756618;

    public static final int library_cardsuiForAndroid_owner = 2131756619;

    public static final int library_cardsuiForAndroid_repositoryLink = 2131756620;

    public static final int library_cardsuiForAndroid_year = 2131756621;

    public static final int library_circleindicator_author = 2131756622;

    public static final int library_circleindicator_authorWebsite = 2131756623;

    public static final int library_circleindicator_classPath = 2131756624;

    public static final int library_circleindicator_isOpenSource = 2131756625;

    public static final int library_circleindicator_libraryDescription = 2131756626;

    public static final int library_circleindicator_libraryName = 2131756627;

    public static final int library_circleindicator_libraryVersion = 2131756628;

    public static final int library_circleindicator_libraryWebsite = 2131756629;

    public static final int library_circleindicator_licenseId = 2131756630;

    public static final int library_circleindicator_owner = 2131756631;

    public static final int library_circleindicator_repositoryLink = 2131756632;

    public static final int library_circleindicator_year = 2131756633;

    /**
     * This group ends at licenseId (2131756642) with no repositoryLink after it. The next group's
     * author therefore takes 2131756643, one step on.
     */
    public static final int library_cloudrail_author = 2131756634;

    public static final int library_cloudrail_authorWebsite = 2131756635;

    public static final int library_cloudrail_classPath = 2131756636;

    public static final int library_cloudrail_isOpenSource = 2131756637;

    public static final int library_cloudrail_libraryDescription = 2131756638;

    public static final int library_cloudrail_libraryName = 2131756639;

    public static final int library_cloudrail_libraryVersion = 2131756640;

    public static final int library_cloudrail_libraryWebsite = 2131756641;

    public static final int library_cloudrail_licenseId = 2131756642;

    public static final int library_colorpicker_author = 2131756643;

    public static final int library_colorpicker_authorWebsite = 2131756644;

    public static final int library_colorpicker_classPath = 2131756645;

    public static final int library_colorpicker_isOpenSource = 2131756646;

    public static final int library_colorpicker_libraryDescription = 2131756647;

    public static final int library_colorpicker_libraryName = 2131756648;

    /**
     * In this group libraryWebsite (2131756649) follows libraryName (2131756648) with no
     * libraryVersion, and repositoryLink closes it at 2131756651.
     */
    public static final int library_colorpicker_libraryWebsite = 2131756649;

    public static final int library_colorpicker_licenseId = 2131756650;

    public static final int library_colorpicker_repositoryLink = 2131756651;

    /**
     * This stem begins with the previous group's stem, so the shorter stem's whole group comes
     * first. The longer one then starts at 2131756652 and runs to 2131756661.
     */
    public static final int library_colorpickercollection_author = 2131756652;

    public static final int library_colorpickercollection_authorWebsite = 2131756653;

    public static final int library_colorpickercollection_classPath = 2131756654;

    public static final int library_colorpickercollection_isOpenSource = 2131756655;

    public static final int library_colorpickercollection_libraryDescription = 2131756656;

    public static final int library_colorpickercollection_libraryName = 2131756657;

    public static final int library_colorpickercollection_libraryVersion = 2131756658;

    public static final int library_colorpickercollection_libraryWebsite = 2131756659;

    public static final int library_colorpickercollection_licenseId = 2131756660;

    public static final int library_colorpickercollection_repositoryLink = 2131756661;

    public static final int library_commonscompress_author = 2131756662;

    public static final int library_commonscompress_authorWebsite = 2131756663;

    public static final int library_commonscompress_classPath = 2131756664;

    public static final int library_commonscompress_isOpenSource = 2131756665;

    public static final int library_commonscompress_libraryDescription = 2131756666;

    public static final int library_commonscompress_libraryName = 2131756667;

    public static final int library_commonscompress_libraryVersion = 2131756668;

    public static final int library_commonscompress_libraryWebsite = 2131756669;

    public static final int library_commonscompress_licenseId = 2131756670;

    public static final int library_commonscompress_repositoryLink = 2131756671;

    public static final int library_commonscsv_author = 2131756672;

    public static final int library_commonscsv_authorWebsite = 2131756673;

    public static final int library_commonscsv_classPath = 2131756674;

    public static final int library_commonscsv_isOpenSource = 2131756675;

    public static final int library_commonscsv_libraryDescription = 2131756676;

    public static final int library_commonscsv_libraryName = 2131756677;

    public static final int library_commonscsv_libraryVersion = 2131756678;

    public static final int library_commonscsv_libraryWebsite = 2131756679;

    public static final int library_commonscsv_licenseId = 2131756680;

    public static final int library_commonscsv_repositoryLink = 2131756681;

    public static final int library_commonsio_author = 2131756682;

    public static final int library_commonsio_authorWebsite = 2131756683;

    public static final int library_commonsio_classPath = 2131756684;

    public static final int library_commonsio_isOpenSource = 2131756685;

    public static final int library_commonsio_libraryDescription = 2131756686;

    public static final int library_commonsio_libraryName = 2131756687;

    public static final int library_commonsio_libraryVersion = 2131756688;

    public static final int library_commonsio_libraryWebsite = 2131756689;

    public static final int library_commonsio_licenseId = 2131756690;

    public static final int library_commonsio_repositoryLink = 2131756691;

    public static final int library_commonslang3_author = 2131756692;

    public static final int library_commonslang3_authorWebsite = 2131756693;

    public static final int library_commonslang3_classPath = 2131756694;

    public static final int library_commonslang3_isOpenSource = 2131756695;

    public static final int library_commonslang3_libraryDescription = 2131756696;

    public static final int library_commonslang3_libraryName = 2131756697;

    public static final int library_commonslang3_libraryVersion = 2131756698;

    public static final int library_commonslang3_libraryWebsite = 2131756699;

    public static final int library_commonslang3_licenseId = 2131756700;

    public static final int library_commonslang3_repositoryLink = 2131756701;

    public static final int library_concurrenttrees_author = 2131756702;

    public static final int library_concurrenttrees_authorWebsite = 2131756703;

    public static final int library_concurrenttrees_classPath = 2131756704;

    public static final int library_concurrenttrees_isOpenSource = 2131756705;

    public static final int library_concurrenttrees_libraryDescription = 2131756706;

    public static final int library_concurrenttrees_libraryName = 2131756707;

    public static final int library_concurrenttrees_libraryVersion = 2131756708;

    public static final int library_concurrenttrees_libraryWebsite = 2131756709;

    public static final int library_concurrenttrees_licenseId = 2131756710;

    public static final int library_concurrenttrees_repositoryLink = 2131756711;

    /**
     * This group has all twelve suffixes, 2131756712 to 2131756723. It precedes the next stem
     * because after "con" the letter 's' sorts below 't'.
     */
    public static final int library_constraint_layout_author = 2131756712;

    public static final int library_constraint_layout_authorWebsite = 2131756713;

    public static final int library_constraint_layout_classPath = 2131756714;

    public static final int library_constraint_layout_isOpenSource = 2131756715;

    public static final int library_constraint_layout_libraryDescription = 2131756716;

    public static final int library_constraint_layout_libraryName = 2131756717;

    public static final int library_constraint_layout_libraryVersion = 2131756718;

    public static final int library_constraint_layout_libraryWebsite = 2131756719;

    public static final int library_constraint_layout_licenseId = 2131756720;

    public static final int library_constraint_layout_owner = 2131756721;

    public static final int library_constraint_layout_repositoryLink = 2131756722;

    public static final int library_constraint_layout_year = 2131756723;

    public static final int library_context_menu_android_author = 2131756724;

    public static final int library_context_menu_android_authorWebsite = 2131756725;

    public static final int library_context_menu_android_classPath = 2131756726;

    public static final int library_context_menu_android_isOpenSource = 2131756727;

    public static final int library_context_menu_android_libraryDescription = 2131756728;

    public static final int library_context_menu_android_libraryName = 2131756729;

    public static final int library_context_menu_android_libraryVersion = 2131756730;

    public static final int library_context_menu_android_libraryWebsite = 2131756731;

    public static final int library_context_menu_android_licenseId = 2131756732;

    public static final int library_context_menu_android_repositoryLink = 2131756733;

    public static final int library_customactivityoncrash_author = 2131756734;

    public static final int library_customactivityoncrash_authorWebsite = 2131756735;

    public static final int library_customactivityoncrash_classPath = 2131756736;

    public static final int library_customactivityoncrash_isOpenSource = 2131756737;

    public static final int library_customactivityoncrash_libraryDescription = 2131756738;

    public static final int library_customactivityoncrash_libraryName = 2131756739;

    public static final int library_customactivityoncrash_libraryVersion = 2131756740;

    public static final int library_customactivityoncrash_libraryWebsite = 2131756741;

    public static final int library_customactivityoncrash_licenseId = 2131756742;

    public static final int library_customactivityoncrash_repositoryLink = 2131756743;

    public static final int library_customtabshelper_author = 2131756744;

    public static final int library_customtabshelper_authorWebsite = 2131756745;

    public static final int library_customtabshelper_classPath = 2131756746;

    public static final int library_customtabshelper_isOpenSource = 2131756747;

    public static final int library_customtabshelper_libraryDescription = 2131756748;

    public static final int library_customtabshelper_libraryName = 2131756749;

    public static final int library_customtabshelper_libraryVersion = 2131756750;

    public static final int library_customtabshelper_libraryWebsite = 2131756751;

    public static final int library_customtabshelper_licenseId = 2131756752;

    public static final int library_customtabshelper_repositoryLink = 2131756753;

    public static final int library_dav4jvm_author = 2131756754;

    public static final int library_dav4jvm_authorWebsite = 2131756755;

    public static final int library_dav4jvm_classPath = 2131756756;

    public static final int library_dav4jvm_isOpenSource = 2131756757;

    public static final int library_dav4jvm_libraryDescription = 2131756758;

    public static final int library_dav4jvm_libraryName = 2131756759;

    /**
     * libraryWebsite (2131756760) directly follows libraryName (2131756759) here, and the group
     * ends with repositoryLink at 2131756762.
     */
    public static final int library_dav4jvm_libraryWebsite = 2131756760;

    public static final int library_dav4jvm_licenseId = 2131756761;

    public static final int library_dav4jvm_repositoryLink = 2131756762;

    public static final int library_dbflow_author = 2131756763;

    public static final int library_dbflow_authorWebsite = 2131756764;

    public static final int library_dbflow_classPath = 2131756765;

    public static final int library_dbflow_isOpenSource = 2131756766;

    public static final int library_dbflow_libraryDescription = 2131756767;

    public static final int library_dbflow_libraryName = 2131756768;

    public static final int library_dbflow_libraryVersion = 2131756769;

    public static final int library_dbflow_libraryWebsite = 2131756770;

    public static final int library_dbflow_licenseId = 2131756771;

    public static final int library_dbflow_repositoryLink = 2131756772;

    /**
     * This group has no authorWebsite, so classPath (2131756774) follows author (2131756773), and
     * the group closes with year at 2131756783.
     */
    public static final int library_ddplist_author = 2131756773;

    public static final int library_ddplist_classPath = 2131756774;

    public static final int library_ddplist_isOpenSource = 2131756775;

    public static final int library_ddplist_libraryDescription = 2131756776;

    public static final int library_ddplist_libraryName = 2131756777;

    public static final int library_ddplist_libraryVersion = 2131756778;

    public static final int library_ddplist_libraryWebsite = 2131756779;

    public static final int library_ddplist_licenseId = 2131756780;

    public static final int library_ddplist_owner = 2131756781;

    public static final int library_ddplist_repositoryLink = 2131756782;

    public static final int library_ddplist_year = 2131756783;

    public static final int library_design_author = 2131756784;

    public static final int library_design_authorWebsite = 2131756785;

    public static final int library_design_classPath = 2131756786;

    public static final int library_design_isOpenSource = 2131756787;

    public static final int library_design_libraryDescription = 2131756788;

    public static final int library_design_libraryName = 2131756789;

    public static final int library_design_libraryVersion = 2131756790;

    public static final int library_design_libraryWebsite = 2131756791;

    public static final int library_design_licenseId = 2131756792;

    public static final int library_design_owner = 2131756793;

    public static final int library_design_repositoryLink = 2131756794;

    public static final int library_design_year = 2131756795;

    public static final int library_discreteseekbar_author = 2131756796;

    public static final int library_discreteseekbar_authorWebsite = 2131756797;

    public static final int library_discreteseekbar_classPath = 2131756798;

    public static final int library_discreteseekbar_isOpenSource = 2131756799;

    public static final int library_discreteseekbar_libraryDescription = 2131756800;

    public static final int library_discreteseekbar_libraryName = 2131756801;

    public static final int library_discreteseekbar_libraryVersion = 2131756802;

    public static final int library_discreteseekbar_libraryWebsite = 2131756803;

    public static final int library_discreteseekbar_licenseId = 2131756804;

    public static final int library_discreteseekbar_repositoryLink = 2131756805;

    public static final int library_dynamicrecyclerview_author = 2131756806;

    public static final int library_dynamicrecyclerview_authorWebsite = 2131756807;

    public static final int library_dynamicrecyclerview_classPath = 2131756808;

    public static final int library_dynamicrecyclerview_isOpenSource = 2131756809;

    public static final int library_dynamicrecyclerview_libraryDescription = 2131756810;

    public static final int library_dynamicrecyclerview_libraryName = 2131756811;

    public static final int library_dynamicrecyclerview_libraryVersion = 2131756812;

    public static final int library_dynamicrecyclerview_libraryWebsite = 2131756813;

    public static final int library_dynamicrecyclerview_licenseId = 2131756814;

    public static final int library_dynamicrecyclerview_repositoryLink = 2131756815;

    public static final int library_earl_author = 2131756816;

    public static final int library_earl_authorWebsite = 2131756817;

    public static final int library_earl_classPath = 2131756818;

    public static final int library_earl_isOpenSource = 2131756819;

    public static final int library_earl_libraryDescription = 2131756820;

    public static final int library_earl_libraryName = 2131756821;

    public static final int library_earl_libraryVersion = 2131756822;

    public static final int library_earl_libraryWebsite = 2131756823;

    public static final int library_earl_licenseId = 2131756824;

// Constant resource identifiers for the entries of third-party libraries.

    public static final int library_earl_repositoryLink = 2131756825;
    /**
     * This stem sorts after "earl" because 's' is above 'r'. It also sorts before the next stem,
     * which starts with "easya", because '_' (0x5F) is below 'a' (0x61). Its ten names take
     * 2131756826 to 2131756835.
     */
    public static final int library_easy_pref_author = 2131756826;
    public static final int library_easy_pref_authorWebsite = 2131756827;
    public static final int library_easy_pref_classPath = 2131756828;
    public static final int library_easy_pref_isOpenSource = 2131756829;
    public static final int library_easy_pref_libraryDescription = 2131756830;
    public static final int library_easy_pref_libraryName = 2131756831;
    public static final int library_easy_pref_libraryVersion = 2131756832;
    public static final int library_easy_pref_libraryWebsite = 2131756833;
    public static final int library_easy_pref_licenseId = 2131756834;
    public static final int library_easy_pref_repositoryLink = 2131756835;
    public static final int library_easyandroidanimations_author = 2131756836;
    public static final int library_easyandroidanimations_authorWebsite = 2131756837;
    public static final int library_easyandroidanimations_classPath = 2131756838;
    public static final int library_easyandroidanimations_isOpenSource = 2131756839;
    public static final int library_easyandroidanimations_libraryDescription = 2131756840;
    public static final int library_easyandroidanimations_libraryName = 2131756841;
    public static final int library_easyandroidanimations_libraryVersion = 2131756842;
    public static final int library_easyandroidanimations_libraryWebsite = 2131756843;
    public static final int library_easyandroidanimations_licenseId = 2131756844;
    public static final int library_easyandroidanimations_repositoryLink = 2131756845;
    public static final int library_eclipsepahoandroidservice_author = 2131756846;
    public static final int library_eclipsepahoandroidservice_authorWebsite = 2131756847;
    public static final int library_eclipsepahoandroidservice_classPath = 2131756848;
    public static final int library_eclipsepahoandroidservice_isOpenSource = 2131756849;
    public static final int library_eclipsepahoandroidservice_libraryDescription = 2131756850;
    public static final int library_eclipsepahoandroidservice_libraryName = 2131756851;
    public static final int library_eclipsepahoandroidservice_libraryVersion = 2131756852;
    public static final int library_eclipsepahoandroidservice_libraryWebsite = 2131756853;
    public static final int library_eclipsepahoandroidservice_licenseId = 2131756854;
    public static final int library_eclipsepahoandroidservice_repositoryLink = 2131756855;
    public static final int library_emoji_author = 2131756856;
    public static final int library_emoji_authorWebsite = 2131756857;
    public static final int library_emoji_classPath = 2131756858;
    public static final int library_emoji_isOpenSource = 2131756859;
    public static final int library_emoji_libraryDescription = 2131756860;
    public static final int library_emoji_libraryName = 2131756861;
    public static final int library_emoji_libraryVersion = 2131756862;
    public static final int library_emoji_libraryWebsite = 2131756863;
    public static final int library_emoji_licenseId = 2131756864;
    public static final int library_emoji_repositoryLink = 2131756865;
    /**
     * This group has no authorWebsite but does have owner and year. It spans 2131756866 to
     * 2131756876, eleven names.
     */
    public static final int library_encryption_author = 2131756866;
    public static final int library_encryption_classPath = 2131756867;
    public static final int library_encryption_isOpenSource = 2131756868;
    public static final int library_encryption_libraryDescription = 2131756869;
    public static final int library_encryption_libraryName = 2131756870;
    public static final int library_encryption_libraryVersion = 2131756871;
    public static final int library_encryption_libraryWebsite = 2131756872;
    public static final int library_encryption_licenseId = 2131756873;
    public static final int library_encryption_owner = 2131756874;
    public static final int library_encryption_repositoryLink = 2131756875;
    public static final int library_encryption_year = 2131756876;
    public static final int library_epoxy_author = 2131756877;
    public static final int library_epoxy_classPath = 2131756878;
    public static final int library_epoxy_isOpenSource = 2131756879;
    public static final int library_epoxy_libraryDescription = 2131756880;
    public static final int library_epoxy_libraryName = 2131756881;
    public static final int library_epoxy_libraryVersion = 2131756882;
    public static final int library_epoxy_libraryWebsite = 2131756883;
    public static final int library_epoxy_licenseId = 2131756884;
    public static final int library_epoxy_repositoryLink = 2131756885;
    public static final int library_exomedia_author = 2131756886;
    public static final int library_exomedia_authorWebsite = 2131756887;
    public static final int library_exomedia_classPath = 2131756888;
    public static final int library_exomedia_isOpenSource = 2131756889;
    public static final int library_exomedia_libraryDescription = 2131756890;
    public static final int library_exomedia_libraryName = 2131756891;
    public static final int library_exomedia_libraryVersion = 2131756892;
    public static final int library_exomedia_libraryWebsite = 2131756893;
    public static final int library_exomedia_licenseId = 2131756894;
    public static final int library_exomedia_repositoryLink = 2131756895;
    public static final int library_exoplayer_author = 2131756896;
    public static final int library_exoplayer_authorWebsite = 2131756897;
    public static final int library_exoplayer_classPath = 2131756898;
    public static final int library_exoplayer_isOpenSource = 2131756899;
    public static final int library_exoplayer_libraryDescription = 2131756900;
    public static final int library_exoplayer_libraryName = 2131756901;
    public static final int library_exoplayer_libraryVersion = 2131756902;
    public static final int library_exoplayer_libraryWebsite = 2131756903;
    public static final int library_exoplayer_licenseId = 2131756904;
    public static final int library_exoplayer_repositoryLink = 2131756905;
    public static final int library_fakeit_author = 2131756906;
    public static final int library_fakeit_authorWebsite = 2131756907;
    public static final int library_fakeit_classPath = 2131756908;
    public static final int library_fakeit_isOpenSource = 2131756909;
    public static final int library_fakeit_libraryDescription = 2131756910;
    public static final int library_fakeit_libraryName = 2131756911;
    public static final int library_fakeit_libraryVersion = 2131756912;
    public static final int library_fakeit_libraryWebsite = 2131756913;
    public static final int library_fakeit_licenseId = 2131756914;
    public static final int library_fakeit_repositoryLink = 2131756915;
    public static final int library_fastadapter_author = 2131756916;
    public static final int library_fastadapter_authorWebsite = 2131756917;
    public static final int library_fastadapter_isOpenSource = 2131756918;
    public static final int library_fastadapter_libraryDescription = 2131756919;
    public static final int library_fastadapter_libraryName = 2131756920;
    public static final int library_fastadapter_libraryVersion = 2131756921;
    public static final int library_fastadapter_libraryWebsite = 2131756922;
    public static final int library_fastadapter_licenseId = 2131756923;
    public static final int library_fastadapter_owner = 2131756924;
    public static final int library_fastadapter_repositoryLink = 2131756925;
    public static final int library_fastadapter_year = 2131756926;
    public static final int library_flexboxlayout_author = 2131756927;
    public static final int library_flexboxlayout_authorWebsite = 2131756928;
    public static final int library_flexboxlayout_classPath = 2131756929;
    public static final int library_flexboxlayout_isOpenSource = 2131756930;
    public static final int library_flexboxlayout_libraryDescription = 2131756931;
    public static final int library_flexboxlayout_libraryName = 2131756932;
    public static final int library_flexboxlayout_libraryVersion = 2131756933;
    public static final int library_flexboxlayout_libraryWebsite = 2131756934;
    public static final int library_flexboxlayout_licenseId = 2131756935;
    public static final int library_flexboxlayout_repositoryLink = 2131756936;
    public static final int library_floatingsearchview_author = 2131756937;
    public static final int library_floatingsearchview_authorWebsite = 2131756938;
    public static final int library_floatingsearchview_classPath = 2131756939;
    public static final int library_floatingsearchview_isOpenSource = 2131756940;
    public static final int library_floatingsearchview_libraryDescription = 2131756941;
    public static final int library_floatingsearchview_libraryName = 2131756942;
    public static final int library_floatingsearchview_libraryVersion = 2131756943;
    public static final int library_floatingsearchview_libraryWebsite = 2131756944;
    public static final int library_floatingsearchview_licenseId = 2131756945;
    public static final int library_floatingsearchview_repositoryLink = 2131756946;
    public static final int library_foursquareAndroidOauth_author = 2131756947;
    public static final int library_foursquareAndroidOauth_classPath = 2131756948;
    public static final int library_foursquareAndroidOauth_isOpenSource = 2131756949;
    public static final int library_foursquareAndroidOauth_libraryDescription = 2131756950;
    public static final int library_foursquareAndroidOauth_libraryName = 2131756951;
    public static final int library_foursquareAndroidOauth_libraryVersion = 2131756952;
    public static final int library_foursquareAndroidOauth_libraryWebsite = 2131756953;
    public static final int library_foursquareAndroidOauth_licenseId = 2131756954;
    public static final int library_foursquareAndroidOauth_owner = 2131756955;
    public static final int library_foursquareAndroidOauth_repositoryLink = 2131756956;
    public static final int library_foursquareAndroidOauth_year = 2131756957;
    public static final int library_ftpserver_author = 2131756958;
    public static final int library_ftpserver_authorWebsite = 2131756959;
    public static final int library_ftpserver_classPath = 2131756960;
    public static final int library_ftpserver_isOpenSource = 2131756961;
    public static final int library_ftpserver_libraryDescription = 2131756962;
    public static final int library_ftpserver_libraryName = 2131756963;
    public static final int library_ftpserver_libraryVersion = 2131756964;
    public static final int library_ftpserver_libraryWebsite = 2131756965;
    public static final int library_ftpserver_licenseId = 2131756966;
    public static final int library_ftpserver_repositoryLink = 2131756967;
    public static final int library_glide_author = 2131756968;
    public static final int library_glide_authorWebsite = 2131756969;
    public static final int library_glide_classPath = 2131756970;
    public static final int library_glide_isOpenSource = 2131756971;
    public static final int library_glide_libraryDescription = 2131756972;
    public static final int library_glide_libraryName = 2131756973;
    public static final int library_glide_libraryVersion = 2131756974;
    public static final int library_glide_libraryWebsite = 2131756975;
    /**
     * Like an earlier group, this one uses licenseContent, licenseLink and licenseVersion
     * (2131756976 to 2131756978) in place of licenseId. repositoryLink follows at 2131756979.
     */
    public static final int library_glide_licenseContent = 2131756976;
    public static final int library_glide_licenseLink = 2131756977;
    public static final int library_glide_licenseVersion = 2131756978;
    public static final int library_glide_repositoryLink = 2131756979;
    public static final int library_gradle_retrolambda_author = 2131756980;
    public static final int library_gradle_retrolambda_authorWebsite = 2131756981;
    public static final int library_gradle_retrolambda_classPath = 2131756982;
    public static final int library_gradle_retrolambda_isOpenSource = 2131756983;
    public static final int library_gradle_retrolambda_libraryDescription = 2131756984;
    public static final int library_gradle_retrolambda_libraryName = 2131756985;
    public static final int library_gradle_retrolambda_libraryVersion = 2131756986;
    public static final int library_gradle_retrolambda_libraryWebsite = 2131756987;
    public static final int library_gradle_retrolambda_licenseId = 2131756988;
    public static final int library_gradle_retrolambda_repositoryLink = 2131756989;
    public static final int library_greendao_author = 2131756990;
    public static final int library_greendao_authorWebsite = 2131756991;
    public static final int library_greendao_classPath = 2131756992;
    public static final int library_greendao_isOpenSource = 2131756993;
    public static final int library_greendao_libraryDescription = 2131756994;
    public static final int library_greendao_libraryName = 2131756995;
    public static final int library_greendao_libraryVersion = 2131756996;
    public static final int library_greendao_libraryWebsite = 2131756997;
    public static final int library_greendao_licenseId = 2131756998;
    public static final int library_greendao_repositoryLink = 2131756999;
    public static final int library_gson_author = 2131757000;
    public static final int library_gson_classPath = 2131757001;
    public static final int library_gson_isOpenSource = 2131757002;
    public static final int library_gson_libraryDescription = 2131757003;
    public static final int library_gson_libraryName = 2131757004;
    public static final int library_gson_libraryVersion = 2131757005;
    public static final int library_gson_libraryWebsite = 2131757006;
    public static final int library_gson_licenseId = 2131757007;
    public static final int library_gson_owner = 2131757008;
    public static final int library_gson_repositoryLink = 2131757009;
    public static final int library_gson_year = 2131757010;
    public static final int library_gsonjodatimeserialisers_author = 2131757011;
    public static final int library_gsonjodatimeserialisers_authorWebsite = 2131757012;
    public static final int library_gsonjodatimeserialisers_classPath = 2131757013;
    public static final int library_gsonjodatimeserialisers_isOpenSource = 2131757014;
    public static final int library_gsonjodatimeserialisers_libraryDescription = 2131757015;
    public static final int library_gsonjodatimeserialisers_libraryName = 2131757016;
    public static final int library_gsonjodatimeserialisers_libraryVersion = 2131757017;
    public static final int library_gsonjodatimeserialisers_libraryWebsite = 2131757018;
    public static final int library_gsonjodatimeserialisers_licenseId = 2131757019;
    public static final int library_gsonjodatimeserialisers_repositoryLink = 2131757020;
    public static final int library_guava_author = 2131757021;
    public static final int library_guava_authorWebsite = 2131757022;
    public static final int library_guava_classPath = 2131757023;
    public static final int library_guava_isOpenSource = 2131757024;
    public static final int library_guava_libraryDescription = 2131757025;
    public static final int library_guava_libraryName = 2131757026;
    public static final int library_guava_libraryVersion = 2131757027;
    public static final int library_guava_libraryWebsite = 2131757028;
    public static final int library_guava_licenseId = 2131757029;
    public static final int library_guava_repositoryLink = 2131757030;
    public static final int library_hawk_author = 2131757031;
    public static final int library_hawk_authorWebsite = 2131757032;
    public static final int library_hawk_classPath = 2131757033;
    public static final int library_hawk_isOpenSource = 2131757034;
    public static final int library_hawk_libraryDescription = 2131757035;
    public static final int library_hawk_libraryName = 2131757036;
    public static final int library_hawk_libraryVersion = 2131757037;
    public static final int library_hawk_libraryWebsite = 2131757038;
    public static final int library_hawk_licenseId = 2131757039;
    public static final int library_hawk_repositoryLink = 2131757040;
    public static final int library_hellocharts_author = 2131757041;
    public static final int library_hellocharts_authorWebsite = 2131757042;
    public static final int library_hellocharts_classPath = 2131757043;
    public static final int library_hellocharts_isOpenSource = 2131757044;
    public static final int library_hellocharts_libraryDescription = 2131757045;
    public static final int library_hellocharts_libraryName = 2131757046;
    public static final int library_hellocharts_libraryVersion = 2131757047;
    public static final int library_hellocharts_libraryWebsite = 2131757048;
    public static final int library_hellocharts_licenseId = 2131757049;
    public static final int library_hellocharts_repositoryLink = 2131757050;
    public static final int library_hockeyapp_author = 2131757051;
    public static final int library_hockeyapp_authorWebsite = 2131757052;
    public static final int library_hockeyapp_classPath = 2131757053;
    public static final int library_hockeyapp_isOpenSource = 2131757054;
    public static final int library_hockeyapp_libraryDescription = 2131757055;
    public static final int library_hockeyapp_libraryName = 2131757056;
    public static final int library_hockeyapp_libraryVersion = 2131757057;
    public static final int library_hockeyapp_libraryWebsite = 2131757058;
    public static final int library_hockeyapp_licenseId = 2131757059;
    public static final int library_hockeyapp_owner = 2131757060;
    public static final int library_hockeyapp_repositoryLink = 2131757061;
    public static final int library_hockeyapp_year = 2131757062;
    public static final int library_httpclient_android_author = 2131757063;
    public static final int library_httpclient_android_authorWebsite = 2131757064;
    public static final int library_httpclient_android_classPath = 2131757065;
    public static final int library_httpclient_android_isOpenSource = 2131757066;
    public static final int library_httpclient_android_libraryDescription = 2131757067;
    public static final int library_httpclient_android_libraryName = 2131757068;
    public static final int library_httpclient_android_libraryVersion = 2131757069;
    public static final int library_httpclient_android_libraryWebsite = 2131757070;
    public static final int library_httpclient_android_licenseId = 2131757071;
    public static final int library_httpclient_android_repositoryLink = 2131757072;
    public static final int library_imagepicker_author = 2131757073;
    public static final int library_imagepicker_authorWebsite = 2131757074;
    public static final int library_imagepicker_classPath = 2131757075;
    public static final int library_imagepicker_isOpenSource = 2131757076;
    public static final int library_imagepicker_libraryDescription = 2131757077;
    public static final int library_imagepicker_libraryName = 2131757078;
    public static final int library_imagepicker_libraryVersion = 2131757079;
    public static final int library_imagepicker_libraryWebsite = 2131757080;
    public static final int library_imagepicker_licenseId = 2131757081;
    public static final int library_imagepicker_repositoryLink = 2131757082;
    public static final int library_intellijannotations_author = 2131757083;
    public static final int library_intellijannotations_classPath = 2131757084;
    public static final int library_intellijannotations_isOpenSource = 2131757085;
    public static final int library_intellijannotations_libraryDescription = 2131757086;
    public static final int library_intellijannotations_libraryName = 2131757087;
    public static final int library_intellijannotations_libraryVersion = 2131757088;
    public static final int library_intellijannotations_libraryWebsite = 2131757089;
    public static final int library_intellijannotations_licenseId = 2131757090;
    public static final int library_intellijannotations_owner = 2131757091;
    /**
     * This group ends with year (2131757092) right after owner (2131757091) and has no
     * repositoryLink. The next stem's author then takes 2131757093.
     */
    public static final int library_intellijannotations_year = 2131757092;
    public static final int library_ion_author = 2131757093;
    public static final int library_ion_authorWebsite = 2131757094;
    public static final int library_ion_classPath = 2131757095;
    public static final int library_ion_isOpenSource = 2131757096;
    public static final int library_ion_libraryDescription = 2131757097;
    public static final int library_ion_libraryName = 2131757098;
    public static final int library_ion_libraryVersion = 2131757099;
    public static final int library_ion_libraryWebsite = 2131757100;
    public static final int library_ion_licenseId = 2131757101;
    public static final int library_ion_repositoryLink = 2131757102;
    public static final int library_jackson_author = 2131757103;
    public static final int library_jackson_authorWebsite = 2131757104;
    public static final int library_jackson_classPath = 2131757105;
    public static final int library_jackson_isOpenSource = 2131757106;
    public static final int library_jackson_libraryDescription = 2131757107;
    public static final int library_jackson_libraryName = 2131757108;
    public static final int library_jackson_libraryVersion = 2131757109;
    public static final int library_jackson_libraryWebsite = 2131757110;
    public static final int library_jackson_licenseId = 2131757111;
    public static final int library_jackson_repositoryLink = 2131757112;
    public static final int library_jmdns_author = 2131757113;
    public static final int library_jmdns_authorWebsite = 2131757114;
    public static final int library_jmdns_classPath = 2131757115;
    public static final int library_jmdns_isOpenSource = 2131757116;
    public static final int library_jmdns_libraryDescription = 2131757117;
    public static final int library_jmdns_libraryName = 2131757118;
    public static final int library_jmdns_libraryVersion = 2131757119;
    public static final int library_jmdns_libraryWebsite = 2131757120;
    public static final int library_jmdns_licenseId = 2131757121;
    public static final int library_jmdns_repositoryLink = 2131757122;
    /**
     * A stem with a capital T comes before a stem that has a lower-case t at the same point,
     * because 'T' (0x54) sorts below 't' (0x74). The first group takes 2131757123 to 2131757134,
     * and the second starts at 2131757135.
     */
    public static final int library_jodaTime_author = 2131757123;
    public static final int library_jodaTime_authorWebsite = 2131757124;
    public static final int library_jodaTime_classPath = 2131757125;
    public static final int library_jodaTime_isOpenSource = 2131757126;
    public static final int library_jodaTime_libraryDescription = 2131757127;
    public static final int library_jodaTime_libraryName = 2131757128;
    public static final int library_jodaTime_libraryVersion = 2131757129;
    public static final int library_jodaTime_libraryWebsite = 2131757130;
    public static final int library_jodaTime_licenseId = 2131757131;
    public static final int library_jodaTime_owner = 2131757132;
    public static final int library_jodaTime_repositoryLink = 2131757133;
    public static final int library_jodaTime_year = 2131757134;
    public static final int library_jodatimeandroid_author = 2131757135;
    public static final int library_jodatimeandroid_authorWebsite = 2131757136;
    public static final int library_jodatimeandroid_classPath = 2131757137;
    public static final int library_jodatimeandroid_isOpenSource = 2131757138;
    public static final int library_jodatimeandroid_libraryDescription = 2131757139;
    public static final int library_jodatimeandroid_libraryName = 2131757140;
    public static final int library_jodatimeandroid_libraryVersion = 2131757141;
    public static final int library_jodatimeandroid_libraryWebsite = 2131757142;
    public static final int library_jodatimeandroid_licenseId = 2131757143;
    public static final int library_jodatimeandroid_repositoryLink = 2131757144;
    public static final int library_junrar_author = 2131757145;
    public static final int library_junrar_authorWebsite = 2131757146;
    public static final int library_junrar_classPath = 2131757147;
    public static final int library_junrar_isOpenSource = 2131757148;
    public static final int library_junrar_libraryDescription = 2131757149;
    public static final int library_junrar_libraryName = 2131757150;
    public static final int library_junrar_libraryVersion = 2131757151;
    /**
     * In this group licenseId (2131757152) follows libraryVersion (2131757151) directly, with no
     * libraryWebsite between them.
     */
    public static final int library_junrar_licenseId = 2131757152;
    public static final int library_junrar_repositoryLink = 2131757153;
    public static final int library_kluent_author = 2131757154;
    public static final int library_kluent_authorWebsite = 2131757155;
    public static final int library_kluent_classPath = 2131757156;
    public static final int library_kluent_isOpenSource = 2131757157;
    public static final int library_kluent_libraryDescription = 2131757158;
    public static final int library_kluent_libraryName = 2131757159;
    public static final int library_kluent_libraryVersion = 2131757160;
    public static final int library_kluent_libraryWebsite = 2131757161;
    public static final int library_kluent_licenseId = 2131757162;
    public static final int library_kluent_repositoryLink = 2131757163;
    public static final int library_konfetti_author = 2131757164;
    public static final int library_konfetti_authorWebsite = 2131757165;
    public static final int library_konfetti_classPath = 2131757166;
    public static final int library_konfetti_isOpenSource = 2131757167;
    public static final int library_konfetti_libraryDescription = 2131757168;
    public static final int library_konfetti_libraryName = 2131757169;
    public static final int library_konfetti_libraryVersion = 2131757170;
    public static final int library_konfetti_libraryWebsite = 2131757171;
    /**
     * This group also uses the three license fields, 2131757172 to 2131757174, in place of
     * licenseId, and repositoryLink follows at 2131757175.
     */
    public static final int library_konfetti_licenseContent = 2131757172;
    public static final int library_konfetti_licenseLink = 2131757173;
    public static final int library_konfetti_licenseVersion = 2131757174;
    public static final int library_konfetti_repositoryLink = 2131757175;
    public static final int library_koptional_author = 2131757176;
    public static final int library_koptional_authorWebsite = 2131757177;
    public static final int library_koptional_classPath = 2131757178;
    public static final int library_koptional_isOpenSource = 2131757179;
    public static final int library_koptional_libraryDescription = 2131757180;
    public static final int library_koptional_libraryName = 2131757181;
    public static final int library_koptional_libraryVersion = 2131757182;
    public static final int library_koptional_libraryWebsite = 2131757183;
    public static final int library_koptional_licenseId = 2131757184;
    public static final int library_koptional_repositoryLink = 2131757185;
    public static final int library_kotterknife_author = 2131757186;

// String resource identifiers for the bundled third-party library entries.

  public static final int library_kotterknife_authorWebsite=2131757187;
  /**
   * These literals are written as name=value without spaces. Java ignores that difference, so
   * 2131757188 here still follows 2131757187 on the line above.
   */
  public static final int library_kotterknife_classPath=2131757188;
  public static final int library_kotterknife_isOpenSource=2131757189;
  public static final int library_kotterknife_libraryDescription=2131757190;
  public static final int library_kotterknife_libraryName=2131757191;
  public static final int library_kotterknife_libraryVersion=2131757192;
  public static final int library_kotterknife_libraryWebsite=2131757193;
  public static final int library_kotterknife_licenseId=2131757194;
  public static final int library_kotterknife_repositoryLink=2131757195;
  public static final int library_ldialogs_author=2131757196;
  public static final int library_ldialogs_authorWebsite=2131757197;
  public static final int library_ldialogs_classPath=2131757198;
  public static final int library_ldialogs_isOpenSource=2131757199;
  public static final int library_ldialogs_libraryDescription=2131757200;
  public static final int library_ldialogs_libraryName=2131757201;
  public static final int library_ldialogs_libraryVersion=2131757202;
  public static final int library_ldialogs_libraryWebsite=2131757203;
  public static final int library_ldialogs_licenseId=2131757204;
  public static final int library_ldialogs_repositoryLink=2131757205;
  public static final int library_libphonenumber_author=2131757206;
  public static final int library_libphonenumber_authorWebsite=2131757207;
  public static final int library_libphonenumber_isOpenSource=2131757208;
  public static final int library_libphonenumber_libraryDescription=2131757209;
  public static final int library_libphonenumber_libraryName=2131757210;
  public static final int library_libphonenumber_libraryVersion=2131757211;
  public static final int library_libphonenumber_libraryWebsite=2131757212;
  public static final int library_libphonenumber_licenseId=2131757213;
  public static final int library_libphonenumber_repositoryLink=2131757214;
  public static final int library_libsuperuser_author=2131757215;
  public static final int library_libsuperuser_authorWebsite=2131757216;
  public static final int library_libsuperuser_classPath=2131757217;
  public static final int library_libsuperuser_isOpenSource=2131757218;
  public static final int library_libsuperuser_libraryDescription=2131757219;
  public static final int library_libsuperuser_libraryName=2131757220;
  public static final int library_libsuperuser_libraryVersion=2131757221;
  public static final int library_libsuperuser_libraryWebsite=2131757222;
  public static final int library_libsuperuser_licenseId=2131757223;
  public static final int library_libsuperuser_repositoryLink=2131757224;
  public static final int library_loadsir_author=2131757225;
  public static final int library_loadsir_authorWebsite=2131757226;
  public static final int library_loadsir_classPath=2131757227;
  public static final int library_loadsir_isOpenSource=2131757228;
  public static final int library_loadsir_libraryDescription=2131757229;
  public static final int library_loadsir_libraryName=2131757230;
  /**
   * In this group libraryWebsite (2131757231) directly follows libraryName (2131757230).
   */
  public static final int library_loadsir_libraryWebsite=2131757231;
  public static final int library_loadsir_licenseId=2131757232;
  public static final int library_loadsir_repositoryLink=2131757233;
  public static final int library_lottie_author=2131757234;
  public static final int library_lottie_authorWebsite=2131757235;
  public static final int library_lottie_classPath=2131757236;
  public static final int library_lottie_isOpenSource=2131757237;
  public static final int library_lottie_libraryDescription=2131757238;
  public static final int library_lottie_libraryName=2131757239;
  public static final int library_lottie_libraryVersion=2131757240;
  public static final int library_lottie_libraryWebsite=2131757241;
  public static final int library_lottie_licenseId=2131757242;
  public static final int library_lottie_repositoryLink=2131757243;
  public static final int library_magisterjava_author=2131757244;
  public static final int library_magisterjava_authorWebsite=2131757245;
  public static final int library_magisterjava_classPath=2131757246;
  public static final int library_magisterjava_isOpenSource=2131757247;
  public static final int library_magisterjava_libraryDescription=2131757248;
  public static final int library_magisterjava_libraryName=2131757249;
  public static final int library_magisterjava_libraryVersion=2131757250;
  /**
   * In this group licenseId (2131757251) directly follows libraryVersion (2131757250), and
   * repositoryLink closes it at 2131757252.
   */
  public static final int library_magisterjava_licenseId=2131757251;
  public static final int library_magisterjava_repositoryLink=2131757252;
  public static final int library_material_tap_target_prompt_author=2131757253;
  public static final int library_material_tap_target_prompt_authorWebsite=2131757254;
  public static final int library_material_tap_target_prompt_classPath=2131757255;
  public static final int library_material_tap_target_prompt_isOpenSource=2131757256;
  public static final int library_material_tap_target_prompt_libraryDescription=2131757257;
  public static final int library_material_tap_target_prompt_libraryName=2131757258;
  public static final int library_material_tap_target_prompt_libraryVersion=2131757259;
  public static final int library_material_tap_target_prompt_libraryWebsite=2131757260;
  public static final int library_material_tap_target_prompt_licenseId=2131757261;
  public static final int library_material_tap_target_prompt_repositoryLink=2131757262;
  public static final int library_materialaboutlibrary_author=2131757263;
  public static final int library_materialaboutlibrary_authorWebsite=2131757264;
  public static final int library_materialaboutlibrary_classPath=2131757265;
  public static final int library_materialaboutlibrary_isOpenSource=2131757266;
  public static final int library_materialaboutlibrary_libraryDescription=2131757267;
  public static final int library_materialaboutlibrary_libraryName=2131757268;
  public static final int library_materialaboutlibrary_libraryVersion=2131757269;
  public static final int library_materialaboutlibrary_libraryWebsite=2131757270;
  public static final int library_materialaboutlibrary_licenseId=2131757271;
  public static final int library_materialaboutlibrary_owner=2131757272;
  public static final int library_materialaboutlibrary_repositoryLink=2131757273;
  public static final int library_materialaboutlibrary_year=2131757274;
  public static final int library_materialbadgetextview_author=2131757275;
  public static final int library_materialbadgetextview_authorWebsite=2131757276;
  public static final int library_materialbadgetextview_classPath=2131757277;
  public static final int library_materialbadgetextview_isOpenSource=2131757278;
  public static final int library_materialbadgetextview_libraryDescription=2131757279;
  public static final int library_materialbadgetextview_libraryName=2131757280;
  public static final int library_materialbadgetextview_libraryVersion=2131757281;
  public static final int library_materialbadgetextview_libraryWebsite=2131757282;
  public static final int library_materialbadgetextview_licenseId=2131757283;
  public static final int library_materialbadgetextview_repositoryLink=2131757284;
  public static final int library_materialdesigndimens_author=2131757285;
  public static final int library_materialdesigndimens_authorWebsite=2131757286;
  /**
   * This group has no classPath, so isOpenSource (2131757287) follows authorWebsite (2131757286).
   */
  public static final int library_materialdesigndimens_isOpenSource=2131757287;
  public static final int library_materialdesigndimens_libraryDescription=2131757288;
  public static final int library_materialdesigndimens_libraryName=2131757289;
  public static final int library_materialdesigndimens_libraryVersion=2131757290;
  public static final int library_materialdesigndimens_libraryWebsite=2131757291;
  public static final int library_materialdesigndimens_licenseId=2131757292;
  public static final int library_materialdesigndimens_repositoryLink=2131757293;
  public static final int library_materialdialogs_author=2131757294;
  public static final int library_materialdialogs_authorWebsite=2131757295;
  public static final int library_materialdialogs_classPath=2131757296;
  public static final int library_materialdialogs_isOpenSource=2131757297;
  public static final int library_materialdialogs_libraryDescription=2131757298;
  public static final int library_materialdialogs_libraryName=2131757299;
  public static final int library_materialdialogs_libraryVersion=2131757300;
  public static final int library_materialdialogs_libraryWebsite=2131757301;
  public static final int library_materialdialogs_licenseId=2131757302;
  public static final int library_materialdialogs_owner=2131757303;
  public static final int library_materialdialogs_repositoryLink=2131757304;
  public static final int library_materialdialogs_year=2131757305;
  public static final int library_materialdrawerkt_author=2131757306;
  public static final int library_materialdrawerkt_authorWebsite=2131757307;
  public static final int library_materialdrawerkt_classPath=2131757308;
  public static final int library_materialdrawerkt_isOpenSource=2131757309;
  public static final int library_materialdrawerkt_libraryDescription=2131757310;
  public static final int library_materialdrawerkt_libraryName=2131757311;
  public static final int library_materialdrawerkt_libraryVersion=2131757312;
  public static final int library_materialdrawerkt_libraryWebsite=2131757313;
  public static final int library_materialdrawerkt_licenseId=2131757314;
  public static final int library_materialdrawerkt_owner=2131757315;
  public static final int library_materialdrawerkt_repositoryLink=2131757316;
  public static final int library_materialdrawerkt_year=2131757317;
  public static final int library_materialedittext_author=2131757318;
  public static final int library_materialedittext_authorWebsite=2131757319;
  public static final int library_materialedittext_classPath=2131757320;
  public static final int library_materialedittext_isOpenSource=2131757321;
  public static final int library_materialedittext_libraryDescription=2131757322;
  public static final int library_materialedittext_libraryName=2131757323;
  public static final int library_materialedittext_libraryVersion=2131757324;
  public static final int library_materialedittext_libraryWebsite=2131757325;
  public static final int library_materialedittext_licenseId=2131757326;
  public static final int library_materialedittext_repositoryLink=2131757327;
  public static final int library_materialicons_author=2131757328;
  public static final int library_materialicons_authorWebsite=2131757329;
  public static final int library_materialicons_classPath=2131757330;
  public static final int library_materialicons_isOpenSource=2131757331;
  public static final int library_materialicons_libraryDescription=2131757332;
  public static final int library_materialicons_libraryName=2131757333;
  public static final int library_materialicons_libraryVersion=2131757334;
  public static final int library_materialicons_libraryWebsite=2131757335;
  public static final int library_materialicons_licenseId=2131757336;
  public static final int library_materialicons_repositoryLink=2131757337;
  public static final int library_materialmenu_author=2131757338;
  public static final int library_materialmenu_authorWebsite=2131757339;
  public static final int library_materialmenu_classPath=2131757340;
  public static final int library_materialmenu_isOpenSource=2131757341;
  public static final int library_materialmenu_libraryDescription=2131757342;
  public static final int library_materialmenu_libraryName=2131757343;
  public static final int library_materialmenu_libraryVersion=2131757344;
  public static final int library_materialmenu_libraryWebsite=2131757345;
  public static final int library_materialmenu_licenseId=2131757346;
  public static final int library_materialmenu_owner=2131757347;
  public static final int library_materialmenu_repositoryLink=2131757348;
  public static final int library_materialmenu_year=2131757349;
  public static final int library_materialnumberpicker_author=2131757350;
  public static final int library_materialnumberpicker_authorWebsite=2131757351;
  public static final int library_materialnumberpicker_classPath=2131757352;
  public static final int library_materialnumberpicker_isOpenSource=2131757353;
  public static final int library_materialnumberpicker_libraryDescription=2131757354;
  public static final int library_materialnumberpicker_libraryName=2131757355;
  public static final int library_materialnumberpicker_libraryVersion=2131757356;
  public static final int library_materialnumberpicker_libraryWebsite=2131757357;
  public static final int library_materialnumberpicker_licenseId=2131757358;
  public static final int library_materialnumberpicker_repositoryLink=2131757359;
  public static final int library_materialpreference_author=2131757360;
  public static final int library_materialpreference_authorWebsite=2131757361;
  public static final int library_materialpreference_classPath=2131757362;
  public static final int library_materialpreference_isOpenSource=2131757363;
  public static final int library_materialpreference_libraryDescription=2131757364;
  public static final int library_materialpreference_libraryName=2131757365;
  public static final int library_materialpreference_libraryVersion=2131757366;
  public static final int library_materialpreference_libraryWebsite=2131757367;
  public static final int library_materialpreference_licenseId=2131757368;
  public static final int library_materialpreference_repositoryLink=2131757369;
  public static final int library_materialprogressbar_author=2131757370;
  public static final int library_materialprogressbar_authorWebsite=2131757371;
  public static final int library_materialprogressbar_classPath=2131757372;
  public static final int library_materialprogressbar_isOpenSource=2131757373;
  public static final int library_materialprogressbar_libraryDescription=2131757374;
  public static final int library_materialprogressbar_libraryName=2131757375;
  public static final int library_materialprogressbar_libraryVersion=2131757376;
  public static final int library_materialprogressbar_libraryWebsite=2131757377;
  public static final int library_materialprogressbar_licenseId=2131757378;
  public static final int library_materialprogressbar_repositoryLink=2131757379;
  public static final int library_materialratingbar_author=2131757380;
  public static final int library_materialratingbar_authorWebsite=2131757381;
  public static final int library_materialratingbar_classPath=2131757382;
  public static final int library_materialratingbar_isOpenSource=2131757383;
  public static final int library_materialratingbar_libraryDescription=2131757384;
  public static final int library_materialratingbar_libraryName=2131757385;
  public static final int library_materialratingbar_libraryVersion=2131757386;
  public static final int library_materialratingbar_libraryWebsite=2131757387;
  public static final int library_materialratingbar_licenseId=2131757388;
  public static final int library_materialratingbar_repositoryLink=2131757389;
  public static final int library_mixpanelandroid_author=2131757390;
  public static final int library_mixpanelandroid_authorWebsite=2131757391;
  public static final int library_mixpanelandroid_classPath=2131757392;
  public static final int library_mixpanelandroid_isOpenSource=2131757393;
  public static final int library_mixpanelandroid_libraryDescription=2131757394;
  public static final int library_mixpanelandroid_libraryName=2131757395;
  public static final int library_mixpanelandroid_libraryVersion=2131757396;
  public static final int library_mixpanelandroid_libraryWebsite=2131757397;
  public static final int library_mixpanelandroid_licenseId=2131757398;
  public static final int library_mixpanelandroid_repositoryLink=2131757399;
  public static final int library_mockito_author=2131757400;
  public static final int library_mockito_authorWebsite=2131757401;
  public static final int library_mockito_classPath=2131757402;
  public static final int library_mockito_isOpenSource=2131757403;
  public static final int library_mockito_libraryDescription=2131757404;
  public static final int library_mockito_libraryName=2131757405;
  public static final int library_mockito_libraryVersion=2131757406;
  public static final int library_mockito_libraryWebsite=2131757407;
  public static final int library_mockito_licenseId=2131757408;
  public static final int library_mockito_repositoryLink=2131757409;
  public static final int library_mosby_author=2131757410;
  public static final int library_mosby_authorWebsite=2131757411;
  public static final int library_mosby_classPath=2131757412;
  public static final int library_mosby_isOpenSource=2131757413;
  public static final int library_mosby_libraryDescription=2131757414;
  public static final int library_mosby_libraryName=2131757415;
  public static final int library_mosby_libraryVersion=2131757416;
  public static final int library_mosby_libraryWebsite=2131757417;
  public static final int library_mosby_licenseId=2131757418;
  public static final int library_mosby_repositoryLink=2131757419;
  public static final int library_moshi_author=2131757420;
  public static final int library_moshi_authorWebsite=2131757421;
  public static final int library_moshi_classPath=2131757422;
  public static final int library_moshi_isOpenSource=2131757423;
  public static final int library_moshi_libraryDescription=2131757424;
  public static final int library_moshi_libraryName=2131757425;
  public static final int library_moshi_libraryVersion=2131757426;
  public static final int library_moshi_libraryWebsite=2131757427;
  public static final int library_moshi_licenseId=2131757428;
  public static final int library_moshi_repositoryLink=2131757429;
  public static final int library_mpandroidchart_author=2131757430;
  public static final int library_mpandroidchart_authorWebsite=2131757431;
  public static final int library_mpandroidchart_classPath=2131757432;
  public static final int library_mpandroidchart_isOpenSource=2131757433;
  public static final int library_mpandroidchart_libraryDescription=2131757434;
  public static final int library_mpandroidchart_libraryName=2131757435;
  public static final int library_mpandroidchart_libraryVersion=2131757436;
  public static final int library_mpandroidchart_libraryWebsite=2131757437;
  public static final int library_mpandroidchart_licenseId=2131757438;
  public static final int library_mpandroidchart_owner=2131757439;
  public static final int library_mpandroidchart_repositoryLink=2131757440;
  public static final int library_mpandroidchart_year=2131757441;
  public static final int library_multidex_author=2131757442;
  public static final int library_multidex_authorWebsite=2131757443;
  public static final int library_multidex_classPath=2131757444;
  public static final int library_multidex_isOpenSource=2131757445;
  public static final int library_multidex_libraryDescription=2131757446;
  public static final int library_multidex_libraryName=2131757447;
  public static final int library_multidex_libraryVersion=2131757448;
  public static final int library_multidex_libraryWebsite=2131757449;
  public static final int library_multidex_licenseId=2131757450;
  public static final int library_multidex_owner=2131757451;
  public static final int library_multidex_repositoryLink=2131757452;
  public static final int library_multidex_year=2131757453;
  public static final int library_observablescrollview_author=2131757454;
  public static final int library_observablescrollview_authorWebsite=2131757455;
  public static final int library_observablescrollview_classPath=2131757456;
  public static final int library_observablescrollview_isOpenSource=2131757457;
  public static final int library_observablescrollview_libraryDescription=2131757458;
  public static final int library_observablescrollview_libraryName=2131757459;
  public static final int library_observablescrollview_libraryVersion=2131757460;
  public static final int library_observablescrollview_libraryWebsite=2131757461;
  public static final int library_observablescrollview_licenseId=2131757462;
  public static final int library_observablescrollview_repositoryLink=2131757463;
  public static final int library_okio_author=2131757464;
  public static final int library_okio_authorWebsite=2131757465;
  public static final int library_okio_classPath=2131757466;
  public static final int library_okio_isOpenSource=2131757467;
  public static final int library_okio_libraryDescription=2131757468;
  public static final int library_okio_libraryName=2131757469;
  public static final int library_okio_libraryVersion=2131757470;
  public static final int library_okio_libraryWebsite=2131757471;
  public static final int library_okio_licenseId=2131757472;
  public static final int library_okio_owner=2131757473;
  public static final int library_okio_repositoryLink=2131757474;
  public static final int library_okio_year=2131757475;
  public static final int library_ollie_author=2131757476;
  public static final int library_ollie_authorWebsite=2131757477;
  public static final int library_ollie_classPath=2131757478;
  public static final int library_ollie_isOpenSource=2131757479;
  public static final int library_ollie_libraryDescription=2131757480;
  public static final int library_ollie_libraryName=2131757481;
  public static final int library_ollie_libraryVersion=2131757482;
  public static final int library_ollie_libraryWebsite=2131757483;
  public static final int library_ollie_licenseId=2131757484;
  public static final int library_ollie_repositoryLink=2131757485;
  public static final int library_parallaxscroll_author=2131757486;
  public static final int library_parallaxscroll_authorWebsite=2131757487;
  public static final int library_parallaxscroll_classPath=2131757488;
  public static final int library_parallaxscroll_isOpenSource=2131757489;
  public static final int library_parallaxscroll_libraryDescription=2131757490;
  public static final int library_parallaxscroll_libraryName=2131757491;
  public static final int library_parallaxscroll_libraryVersion=2131757492;
  public static final int library_parallaxscroll_libraryWebsite=2131757493;
  public static final int library_parallaxscroll_licenseId=2131757494;
  public static final int library_parallaxscroll_repositoryLink=2131757495;
  public static final int library_paymill_author=2131757496;
  public static final int library_paymill_authorWebsite=2131757497;
  public static final int library_paymill_classPath=2131757498;
  public static final int library_paymill_isOpenSource=2131757499;
  public static final int library_paymill_libraryDescription=2131757500;
  public static final int library_paymill_libraryName=2131757501;
  public static final int library_paymill_libraryVersion=2131757502;
  public static final int library_paymill_libraryWebsite=2131757503;
  /**
   * This group ends at libraryWebsite (2131757503) and repositoryLink (2131757504) with no
   * licenseId. Its license fields are spelled with a libray_ prefix and appear much lower, where
   * that spelling sorts.
   */
  public static final int library_paymill_repositoryLink=2131757504;
  public static final int library_permissionsdispatcher_author=2131757505;
  public static final int library_permissionsdispatcher_authorWebsite=2131757506;
  public static final int library_permissionsdispatcher_classPath=2131757507;
  public static final int library_permissionsdispatcher_isOpenSource=2131757508;
  public static final int library_permissionsdispatcher_libraryDescription=2131757509;
  public static final int library_permissionsdispatcher_libraryName=2131757510;
  public static final int library_permissionsdispatcher_libraryVersion=2131757511;
  public static final int library_permissionsdispatcher_libraryWebsite=2131757512;
  public static final int library_permissionsdispatcher_licenseId=2131757513;
  public static final int library_permissionsdispatcher_repositoryLink=2131757514;
  public static final int library_photoview_author=2131757515;
  public static final int library_photoview_authorWebsite=2131757516;
  public static final int library_photoview_classPath=2131757517;
  public static final int library_photoview_isOpenSource=2131757518;
  public static final int library_photoview_libraryDescription=2131757519;
  public static final int library_photoview_libraryName=2131757520;
  public static final int library_photoview_libraryVersion=2131757521;
  public static final int library_photoview_libraryWebsite=2131757522;
  public static final int library_photoview_licenseId=2131757523;
  public static final int library_photoview_owner=2131757524;
  public static final int library_photoview_repositoryLink=2131757525;
  public static final int library_photoview_year=2131757526;
  public static final int library_priorityjobqueue_author=2131757527;
  public static final int library_priorityjobqueue_authorWebsite=2131757528;
  public static final int library_priorityjobqueue_classPath=2131757529;
  public static final int library_priorityjobqueue_isOpenSource=2131757530;
  public static final int library_priorityjobqueue_libraryDescription=2131757531;
  public static final int library_priorityjobqueue_libraryName=2131757532;
  public static final int library_priorityjobqueue_libraryVersion=2131757533;
  public static final int library_priorityjobqueue_libraryWebsite=2131757534;
  public static final int library_priorityjobqueue_licenseId=2131757535;
  public static final int library_priorityjobqueue_repositoryLink=2131757536;
  public static final int library_qcircledesigntemplate_author=2131757537;
  public static final int library_qcircledesigntemplate_authorWebsite=2131757538;
  public static final int library_qcircledesigntemplate_classPath=2131757539;
  public static final int library_qcircledesigntemplate_isOpenSource=2131757540;

// Public integer constants for the bundled library resource entries.


    public static final int library_qcircledesigntemplate_libraryDescription = 2131757541;

    public static final int library_qcircledesigntemplate_libraryName = 2131757542;

    public static final int library_qcircledesigntemplate_libraryVersion = 2131757543;

    public static final int library_qcircledesigntemplate_libraryWebsite = 2131757544;

    public static final int library_qcircledesigntemplate_licenseId = 2131757545;

    public static final int library_qcircledesigntemplate_repositoryLink = 2131757546;

    public static final int library_qslide_author = 2131757547;

    public static final int library_qslide_authorWebsite = 2131757548;

    /**
     * This group has no classPath and ends at licenseId (2131757554). The next stem's author
     * therefore holds 2131757555.
     */
    public static final int library_qslide_isOpenSource = 2131757549;

    public static final int library_qslide_libraryDescription = 2131757550;

    public static final int library_qslide_libraryName = 2131757551;

    public static final int library_qslide_libraryVersion = 2131757552;

    public static final int library_qslide_libraryWebsite = 2131757553;

    public static final int library_qslide_licenseId = 2131757554;

    public static final int library_rapiddecoder_author = 2131757555;

    public static final int library_rapiddecoder_authorWebsite = 2131757556;

    public static final int library_rapiddecoder_classPath = 2131757557;

    public static final int library_rapiddecoder_isOpenSource = 2131757558;

    public static final int library_rapiddecoder_libraryDescription = 2131757559;

    public static final int library_rapiddecoder_libraryName = 2131757560;

    public static final int library_rapiddecoder_libraryVersion = 2131757561;

    public static final int library_rapiddecoder_libraryWebsite = 2131757562;

    public static final int library_rapiddecoder_licenseId = 2131757563;

    public static final int library_rapiddecoder_repositoryLink = 2131757564;

    public static final int library_reactivenetwork_author = 2131757565;

    public static final int library_reactivenetwork_authorWebsite = 2131757566;

    public static final int library_reactivenetwork_classPath = 2131757567;

    public static final int library_reactivenetwork_isOpenSource = 2131757568;

    public static final int library_reactivenetwork_libraryDescription = 2131757569;

    public static final int library_reactivenetwork_libraryName = 2131757570;

    public static final int library_reactivenetwork_libraryVersion = 2131757571;

    public static final int library_reactivenetwork_libraryWebsite = 2131757572;

    public static final int library_reactivenetwork_licenseId = 2131757573;

    public static final int library_reactivenetwork_owner = 2131757574;

    public static final int library_reactivenetwork_repositoryLink = 2131757575;

    public static final int library_reactivenetwork_year = 2131757576;

    public static final int library_rebound_author = 2131757577;

    public static final int library_rebound_authorWebsite = 2131757578;

    public static final int library_rebound_classPath = 2131757579;

    public static final int library_rebound_isOpenSource = 2131757580;

    public static final int library_rebound_libraryDescription = 2131757581;

    public static final int library_rebound_libraryName = 2131757582;

    public static final int library_rebound_libraryVersion = 2131757583;

    public static final int library_rebound_libraryWebsite = 2131757584;

    public static final int library_rebound_licenseId = 2131757585;

    public static final int library_rebound_repositoryLink = 2131757586;

    public static final int library_recyclerview_v7_author = 2131757587;

    /**
     * This stem includes "_v7" and has all twelve suffixes, spanning 2131757587 to 2131757598. It
     * sorts ahead of the stems starting with "recyclerviewa" because '_' is below 'a'.
     */
    public static final int library_recyclerview_v7_authorWebsite = 2131757588;

    public static final int library_recyclerview_v7_classPath = 2131757589;

    public static final int library_recyclerview_v7_isOpenSource = 2131757590;

    public static final int library_recyclerview_v7_libraryDescription = 2131757591;

    public static final int library_recyclerview_v7_libraryName = 2131757592;

    public static final int library_recyclerview_v7_libraryVersion = 2131757593;

    public static final int library_recyclerview_v7_libraryWebsite = 2131757594;

    public static final int library_recyclerview_v7_licenseId = 2131757595;

    public static final int library_recyclerview_v7_owner = 2131757596;

    public static final int library_recyclerview_v7_repositoryLink = 2131757597;

    public static final int library_recyclerview_v7_year = 2131757598;

    public static final int library_recyclerviewanimators_author = 2131757599;

    public static final int library_recyclerviewanimators_authorWebsite = 2131757600;

    public static final int library_recyclerviewanimators_classPath = 2131757601;

    public static final int library_recyclerviewanimators_isOpenSource = 2131757602;

    public static final int library_recyclerviewanimators_libraryDescription = 2131757603;

    public static final int library_recyclerviewanimators_libraryName = 2131757604;

    public static final int library_recyclerviewanimators_libraryVersion = 2131757605;

    public static final int library_recyclerviewanimators_libraryWebsite = 2131757606;

    public static final int library_recyclerviewanimators_licenseId = 2131757607;

    public static final int library_recyclerviewanimators_repositoryLink = 2131757608;

    public static final int library_recyclerviewsnap_author = 2131757609;

    public static final int library_recyclerviewsnap_authorWebsite = 2131757610;

    public static final int library_recyclerviewsnap_classPath = 2131757611;

    public static final int library_recyclerviewsnap_isOpenSource = 2131757612;

    public static final int library_recyclerviewsnap_libraryDescription = 2131757613;

    public static final int library_recyclerviewsnap_libraryName = 2131757614;

    public static final int library_recyclerviewsnap_libraryVersion = 2131757615;

    public static final int library_recyclerviewsnap_libraryWebsite = 2131757616;

    public static final int library_recyclerviewsnap_licenseId = 2131757617;

    public static final int library_recyclerviewsnap_repositoryLink = 2131757618;

    public static final int library_retrolambda_author = 2131757619;

    public static final int library_retrolambda_authorWebsite = 2131757620;

    public static final int library_retrolambda_classPath = 2131757621;

    public static final int library_retrolambda_isOpenSource = 2131757622;

    public static final int library_retrolambda_libraryDescription = 2131757623;

    public static final int library_retrolambda_libraryName = 2131757624;

    public static final int library_retrolambda_libraryVersion = 2131757625;

    public static final int library_retrolambda_libraryWebsite = 2131757626;

    public static final int library_retrolambda_licenseId = 2131757627;

    public static final int library_retrolambda_repositoryLink = 2131757628;

    public static final int library_robolectric_author = 2131757629;

    public static final int library_robolectric_authorWebsite = 2131757630;

    public static final int library_robolectric_classPath = 2131757631;

    public static final int library_robolectric_isOpenSource = 2131757632;

    public static final int library_robolectric_libraryDescription = 2131757633;

    public static final int library_robolectric_libraryName = 2131757634;

    public static final int library_robolectric_libraryVersion = 2131757635;

    public static final int library_robolectric_libraryWebsite = 2131757636;

    public static final int library_robolectric_licenseId = 2131757637;

    public static final int library_robolectric_repositoryLink = 2131757638;

    public static final int library_robotocalendarview_author = 2131757639;

    public static final int library_robotocalendarview_authorWebsite = 2131757640;

    public static final int library_robotocalendarview_classPath = 2131757641;

    public static final int library_robotocalendarview_isOpenSource = 2131757642;

    public static final int library_robotocalendarview_libraryDescription = 2131757643;

    public static final int library_robotocalendarview_libraryName = 2131757644;

    public static final int library_robotocalendarview_libraryVersion = 2131757645;

    public static final int library_robotocalendarview_libraryWebsite = 2131757646;

    public static final int library_robotocalendarview_licenseId = 2131757647;

    public static final int library_robotocalendarview_repositoryLink = 2131757648;

    public static final int library_rxandroid_author = 2131757649;

    public static final int library_rxandroid_authorWebsite = 2131757650;

    public static final int library_rxandroid_classPath = 2131757651;

    public static final int library_rxandroid_isOpenSource = 2131757652;

    public static final int library_rxandroid_libraryDescription = 2131757653;

    public static final int library_rxandroid_libraryName = 2131757654;

    public static final int library_rxandroid_libraryVersion = 2131757655;

    public static final int library_rxandroid_libraryWebsite = 2131757656;

    public static final int library_rxandroid_licenseId = 2131757657;

    public static final int library_rxandroid_owner = 2131757658;

    public static final int library_rxandroid_repositoryLink = 2131757659;

    public static final int library_rxandroid_year = 2131757660;

    public static final int library_rxjava_author = 2131757661;

    public static final int library_rxjava_authorWebsite = 2131757662;

    public static final int library_rxjava_classPath = 2131757663;

    public static final int library_rxjava_isOpenSource = 2131757664;

    public static final int library_rxjava_libraryDescription = 2131757665;

    public static final int library_rxjava_libraryName = 2131757666;

    public static final int library_rxjava_libraryVersion = 2131757667;

    public static final int library_rxjava_libraryWebsite = 2131757668;

    public static final int library_rxjava_licenseId = 2131757669;

    public static final int library_rxjava_owner = 2131757670;

    public static final int library_rxjava_repositoryLink = 2131757671;

    public static final int library_rxjava_year = 2131757672;

    public static final int library_rxkotlin_author = 2131757673;

    public static final int library_rxkotlin_authorWebsite = 2131757674;

    public static final int library_rxkotlin_classPath = 2131757675;

    public static final int library_rxkotlin_isOpenSource = 2131757676;

    public static final int library_rxkotlin_libraryDescription = 2131757677;

    public static final int library_rxkotlin_libraryName = 2131757678;

    public static final int library_rxkotlin_libraryVersion = 2131757679;

    public static final int library_rxkotlin_libraryWebsite = 2131757680;

    public static final int library_rxkotlin_licenseId = 2131757681;

    public static final int library_rxkotlin_owner = 2131757682;

    public static final int library_rxkotlin_repositoryLink = 2131757683;

    public static final int library_rxkotlin_year = 2131757684;

    public static final int library_rxlifecycle_author = 2131757685;

    public static final int library_rxlifecycle_authorWebsite = 2131757686;

    public static final int library_rxlifecycle_classPath = 2131757687;

    public static final int library_rxlifecycle_isOpenSource = 2131757688;

    public static final int library_rxlifecycle_libraryDescription = 2131757689;

    public static final int library_rxlifecycle_libraryName = 2131757690;

    public static final int library_rxlifecycle_libraryVersion = 2131757691;

    public static final int library_rxlifecycle_libraryWebsite = 2131757692;

    public static final int library_rxlifecycle_licenseId = 2131757693;

    public static final int library_rxlifecycle_owner = 2131757694;

    public static final int library_rxlifecycle_repositoryLink = 2131757695;

    public static final int library_rxlifecycle_year = 2131757696;

    public static final int library_seismic_author = 2131757697;

    public static final int library_seismic_authorWebsite = 2131757698;

    public static final int library_seismic_classPath = 2131757699;

    public static final int library_seismic_isOpenSource = 2131757700;

    public static final int library_seismic_libraryDescription = 2131757701;

    public static final int library_seismic_libraryName = 2131757702;

    public static final int library_seismic_libraryVersion = 2131757703;

    public static final int library_seismic_libraryWebsite = 2131757704;

    public static final int library_seismic_licenseId = 2131757705;

    public static final int library_seismic_owner = 2131757706;

    public static final int library_seismic_repositoryLink = 2131757707;

    public static final int library_seismic_year = 2131757708;

    public static final int library_side_menu_android_author = 2131757709;

    public static final int library_side_menu_android_authorWebsite = 2131757710;

    public static final int library_side_menu_android_classPath = 2131757711;

    public static final int library_side_menu_android_isOpenSource = 2131757712;

    public static final int library_side_menu_android_libraryDescription = 2131757713;

    public static final int library_side_menu_android_libraryName = 2131757714;

    public static final int library_side_menu_android_libraryVersion = 2131757715;

    public static final int library_side_menu_android_libraryWebsite = 2131757716;

    public static final int library_side_menu_android_licenseId = 2131757717;

    public static final int library_side_menu_android_repositoryLink = 2131757718;

    public static final int library_simpleratingview_author = 2131757719;

    public static final int library_simpleratingview_authorWebsite = 2131757720;

    public static final int library_simpleratingview_classPath = 2131757721;

    public static final int library_simpleratingview_isOpenSource = 2131757722;

    public static final int library_simpleratingview_libraryDescription = 2131757723;

    public static final int library_simpleratingview_libraryName = 2131757724;

    public static final int library_simpleratingview_libraryVersion = 2131757725;

    public static final int library_simpleratingview_libraryWebsite = 2131757726;

    public static final int library_simpleratingview_licenseId = 2131757727;

    public static final int library_simpleratingview_repositoryLink = 2131757728;

    public static final int library_slf4j_author = 2131757729;

    public static final int library_slf4j_authorWebsite = 2131757730;

    public static final int library_slf4j_classPath = 2131757731;

    public static final int library_slf4j_isOpenSource = 2131757732;

    public static final int library_slf4j_libraryDescription = 2131757733;

    public static final int library_slf4j_libraryName = 2131757734;

    public static final int library_slf4j_libraryVersion = 2131757735;

    public static final int library_slf4j_libraryWebsite = 2131757736;

    /**
     * licenseContent (2131757737) sits before licenseId (2131757738) because 'C' sorts below 'I'.
     * Groups that carry both keep that order.
     */
    public static final int library_slf4j_licenseContent = 2131757737;

    public static final int library_slf4j_licenseId = 2131757738;

    public static final int library_slf4j_repositoryLink = 2131757739;

    public static final int library_smarttablayout_author = 2131757740;

    public static final int library_smarttablayout_authorWebsite = 2131757741;

    public static final int library_smarttablayout_classPath = 2131757742;

    public static final int library_smarttablayout_isOpenSource = 2131757743;

    public static final int library_smarttablayout_libraryDescription = 2131757744;

    public static final int library_smarttablayout_libraryName = 2131757745;

    public static final int library_smarttablayout_libraryVersion = 2131757746;

    public static final int library_smarttablayout_libraryWebsite = 2131757747;

    public static final int library_smarttablayout_licenseId = 2131757748;

    public static final int library_smarttablayout_repositoryLink = 2131757749;

    public static final int library_smsverifycatcher_author = 2131757750;

    public static final int library_smsverifycatcher_authorWebsite = 2131757751;

    public static final int library_smsverifycatcher_classPath = 2131757752;

    public static final int library_smsverifycatcher_isOpenSource = 2131757753;

    public static final int library_smsverifycatcher_libraryDescription = 2131757754;

    public static final int library_smsverifycatcher_libraryName = 2131757755;

    public static final int library_smsverifycatcher_libraryVersion = 2131757756;

    public static final int library_smsverifycatcher_libraryWebsite = 2131757757;

    public static final int library_smsverifycatcher_licenseId = 2131757758;

    public static final int library_smsverifycatcher_repositoryLink = 2131757759;

    public static final int library_snackbar_author = 2131757760;

    public static final int library_snackbar_authorWebsite = 2131757761;

    public static final int library_snackbar_classPath = 2131757762;

    public static final int library_snackbar_isOpenSource = 2131757763;

    public static final int library_snackbar_libraryDescription = 2131757764;

    public static final int library_snackbar_libraryName = 2131757765;

    public static final int library_snackbar_libraryVersion = 2131757766;

    public static final int library_snackbar_libraryWebsite = 2131757767;

    public static final int library_snackbar_licenseId = 2131757768;

    public static final int library_snackbar_repositoryLink = 2131757769;

    public static final int library_spongycastle_author = 2131757770;

    public static final int library_spongycastle_authorWebsite = 2131757771;

    public static final int library_spongycastle_classPath = 2131757772;

    public static final int library_spongycastle_isOpenSource = 2131757773;

    public static final int library_spongycastle_libraryDescription = 2131757774;

    public static final int library_spongycastle_libraryName = 2131757775;

    public static final int library_spongycastle_libraryVersion = 2131757776;

    public static final int library_spongycastle_libraryWebsite = 2131757777;

    public static final int library_spongycastle_licenseContent = 2131757778;

    public static final int library_spongycastle_licenseId = 2131757779;

    public static final int library_spongycastle_repositoryLink = 2131757780;

    public static final int library_sshj_author = 2131757781;

    public static final int library_sshj_authorWebsite = 2131757782;

    public static final int library_sshj_classPath = 2131757783;

    public static final int library_sshj_isOpenSource = 2131757784;

    public static final int library_sshj_libraryDescription = 2131757785;

    public static final int library_sshj_libraryName = 2131757786;

    public static final int library_sshj_libraryVersion = 2131757787;

    public static final int library_sshj_libraryWebsite = 2131757788;

    public static final int library_sshj_licenseContent = 2131757789;

    public static final int library_sshj_licenseId = 2131757790;

    public static final int library_sshj_repositoryLink = 2131757791;

    public static final int library_stephenmaterialnumberpicker_author = 2131757792;

    public static final int library_stephenmaterialnumberpicker_authorWebsite = 2131757793;

    public static final int library_stephenmaterialnumberpicker_classPath = 2131757794;

    public static final int library_stephenmaterialnumberpicker_isOpenSource = 2131757795;

    public static final int library_stephenmaterialnumberpicker_libraryDescription = 2131757796;

    public static final int library_stephenmaterialnumberpicker_libraryName = 2131757797;

    public static final int library_stephenmaterialnumberpicker_libraryVersion = 2131757798;

    public static final int library_stephenmaterialnumberpicker_libraryWebsite = 2131757799;

    public static final int library_stephenmaterialnumberpicker_licenseId = 2131757800;

    public static final int library_stephenmaterialnumberpicker_repositoryLink = 2131757801;

    public static final int library_sticky_headers_recyclerview_author = 2131757802;

    public static final int library_sticky_headers_recyclerview_authorWebsite = 2131757803;

    public static final int library_sticky_headers_recyclerview_classPath = 2131757804;

    public static final int library_sticky_headers_recyclerview_isOpenSource = 2131757805;

    public static final int library_sticky_headers_recyclerview_libraryDescription = 2131757806;

    public static final int library_sticky_headers_recyclerview_libraryName = 2131757807;

    public static final int library_sticky_headers_recyclerview_libraryVersion = 2131757808;

    public static final int library_sticky_headers_recyclerview_libraryWebsite = 2131757809;

    public static final int library_sticky_headers_recyclerview_licenseId = 2131757810;

    public static final int library_sticky_headers_recyclerview_repositoryLink = 2131757811;

    public static final int library_stickylistheaders_author = 2131757812;

    public static final int library_stickylistheaders_authorWebsite = 2131757813;

    public static final int library_stickylistheaders_classPath = 2131757814;

    public static final int library_stickylistheaders_isOpenSource = 2131757815;

    public static final int library_stickylistheaders_libraryDescription = 2131757816;

    public static final int library_stickylistheaders_libraryName = 2131757817;

    public static final int library_stickylistheaders_libraryVersion = 2131757818;

    public static final int library_stickylistheaders_libraryWebsite = 2131757819;

    public static final int library_stickylistheaders_licenseId = 2131757820;

    public static final int library_stickylistheaders_repositoryLink = 2131757821;

    public static final int library_stream_author = 2131757822;

    public static final int library_stream_authorWebsite = 2131757823;

    public static final int library_stream_classPath = 2131757824;

    public static final int library_stream_isOpenSource = 2131757825;

    public static final int library_stream_libraryDescription = 2131757826;

    public static final int library_stream_libraryName = 2131757827;

    public static final int library_stream_libraryVersion = 2131757828;

    public static final int library_stream_libraryWebsite = 2131757829;

    public static final int library_stream_licenseId = 2131757830;

    public static final int library_stream_repositoryLink = 2131757831;

    public static final int library_subsamplingpdfdecoder_author = 2131757832;

    public static final int library_subsamplingpdfdecoder_authorWebsite = 2131757833;

    public static final int library_subsamplingpdfdecoder_classPath = 2131757834;

    public static final int library_subsamplingpdfdecoder_isOpenSource = 2131757835;

    public static final int library_subsamplingpdfdecoder_libraryDescription = 2131757836;

    public static final int library_subsamplingpdfdecoder_libraryName = 2131757837;

    public static final int library_subsamplingpdfdecoder_libraryVersion = 2131757838;

    public static final int library_subsamplingpdfdecoder_libraryWebsite = 2131757839;

    public static final int library_subsamplingpdfdecoder_licenseId = 2131757840;

    public static final int library_subsamplingpdfdecoder_repositoryLink = 2131757841;

    public static final int library_subsamplingscaleimageview_author = 2131757842;

    public static final int library_subsamplingscaleimageview_authorWebsite = 2131757843;

    public static final int library_subsamplingscaleimageview_classPath = 2131757844;

    public static final int library_subsamplingscaleimageview_isOpenSource = 2131757845;

    public static final int library_subsamplingscaleimageview_libraryDescription = 2131757846;

    public static final int library_subsamplingscaleimageview_libraryName = 2131757847;

    public static final int library_subsamplingscaleimageview_libraryVersion = 2131757848;

    public static final int library_subsamplingscaleimageview_libraryWebsite = 2131757849;

    public static final int library_subsamplingscaleimageview_licenseId = 2131757850;

    public static final int library_subsamplingscaleimageview_repositoryLink = 2131757851;

    public static final int library_sugarorm_author = 2131757852;

    public static final int library_sugarorm_authorWebsite = 2131757853;

    public static final int library_sugarorm_classPath = 2131757854;

    public static final int library_sugarorm_isOpenSource = 2131757855;

    public static final int library_sugarorm_libraryDescription = 2131757856;

    public static final int library_sugarorm_libraryName = 2131757857;

    public static final int library_sugarorm_libraryVersion = 2131757858;

    public static final int library_sugarorm_libraryWebsite = 2131757859;

    /**
     * This group ends with repositoryLink (2131757860) right after libraryWebsite (2131757859).
     * Its licenseContent appears far lower under the libray_ spelling.
     */
    public static final int library_sugarorm_repositoryLink = 2131757860;

    public static final int library_support_annotations_author = 2131757861;

    public static final int library_support_annotations_authorWebsite = 2131757862;

    public static final int library_support_annotations_classPath = 2131757863;

    public static final int library_support_annotations_isOpenSource = 2131757864;

    public static final int library_support_annotations_libraryDescription = 2131757865;

    public static final int library_support_annotations_libraryName = 2131757866;

    public static final int library_support_annotations_libraryVersion = 2131757867;

    public static final int library_support_annotations_libraryWebsite = 2131757868;

    public static final int library_support_annotations_licenseId = 2131757869;

    public static final int library_support_annotations_owner = 2131757870;

    public static final int library_support_annotations_repositoryLink = 2131757871;

    public static final int library_support_annotations_year = 2131757872;

    public static final int library_support_cardview_author = 2131757873;

    public static final int library_support_cardview_authorWebsite = 2131757874;

    public static final int library_support_cardview_classPath = 2131757875;

    public static final int library_support_cardview_isOpenSource = 2131757876;

    public static final int library_support_cardview_libraryDescription = 2131757877;

    public static final int library_support_cardview_libraryName = 2131757878;

    public static final int library_support_cardview_libraryVersion = 2131757879;

    public static final int library_support_cardview_libraryWebsite = 2131757880;

    public static final int library_support_cardview_licenseId = 2131757881;

    public static final int library_support_cardview_owner = 2131757882;

    public static final int library_support_cardview_repositoryLink = 2131757883;

    public static final int library_support_cardview_year = 2131757884;

    public static final int library_support_gridlayout_author = 2131757885;

    public static final int library_support_gridlayout_authorWebsite = 2131757886;

/*
 * String resource identifier constants.
 */


    public static final int library_support_gridlayout_classPath = 2131757887;
    public static final int library_support_gridlayout_isOpenSource = 2131757888;
    public static final int library_support_gridlayout_libraryDescription = 2131757889;
    public static final int library_support_gridlayout_libraryName = 2131757890;
    public static final int library_support_gridlayout_libraryVersion = 2131757891;
    public static final int library_support_gridlayout_libraryWebsite = 2131757892;
    public static final int library_support_gridlayout_licenseId = 2131757893;
    public static final int library_support_gridlayout_owner = 2131757894;
    public static final int library_support_gridlayout_repositoryLink = 2131757895;
    public static final int library_support_gridlayout_year = 2131757896;
    public static final int library_support_v4_author = 2131757897;
    public static final int library_support_v4_authorWebsite = 2131757898;
    public static final int library_support_v4_classPath = 2131757899;
    public static final int library_support_v4_isOpenSource = 2131757900;
    public static final int library_support_v4_libraryDescription = 2131757901;
    public static final int library_support_v4_libraryName = 2131757902;
    public static final int library_support_v4_libraryVersion = 2131757903;
    public static final int library_support_v4_libraryWebsite = 2131757904;
    public static final int library_support_v4_licenseId = 2131757905;
    public static final int library_support_v4_owner = 2131757906;
    public static final int library_support_v4_repositoryLink = 2131757907;
    public static final int library_support_v4_year = 2131757908;
    /**
     * From here each group is declared out of value order. For example, libraryDescription holds
     * 2131757913 while author, declared later, holds 2131757909. The values still follow the ASCII
     * suffix order, from author 2131757909 to repositoryLink 2131757918. Because every field is a
     * compile-time constant literal, declaration order has no effect on any value.
     */
    public static final int library_swipemenulistview_libraryDescription = 2131757913;
    public static final int library_swipemenulistview_libraryVersion = 2131757915;
    public static final int library_swipemenulistview_licenseId = 2131757917;
    public static final int library_swipemenulistview_isOpenSource = 2131757912;
    public static final int library_swipemenulistview_repositoryLink = 2131757918;
    public static final int library_swipemenulistview_classPath = 2131757911;
    public static final int library_swipemenulistview_authorWebsite = 2131757910;
    public static final int library_swipemenulistview_libraryName = 2131757914;
    public static final int library_swipemenulistview_author = 2131757909;
    public static final int library_swipemenulistview_libraryWebsite = 2131757916;
    /**
     * This group follows the same shuffled layout. Sorted by value, it runs from author at
     * 2131757919 to repositoryLink at 2131757928, one above the previous group's last value of
     * 2131757918.
     */
    public static final int library_switchdatetimepicker_libraryDescription = 2131757923;
    public static final int library_switchdatetimepicker_libraryVersion = 2131757925;
    public static final int library_switchdatetimepicker_licenseId = 2131757927;
    public static final int library_switchdatetimepicker_isOpenSource = 2131757922;
    public static final int library_switchdatetimepicker_repositoryLink = 2131757928;
    public static final int library_switchdatetimepicker_classPath = 2131757921;
    public static final int library_switchdatetimepicker_authorWebsite = 2131757920;
    public static final int library_switchdatetimepicker_libraryName = 2131757924;
    public static final int library_switchdatetimepicker_author = 2131757919;
    public static final int library_switchdatetimepicker_libraryWebsite = 2131757926;
    /**
     * Twelve names here, from author at 2131757929 to year at 2131757940. owner (2131757938) falls
     * between licenseId (2131757937) and repositoryLink (2131757939) by value, even though it is
     * declared elsewhere in the group.
     */
    public static final int library_systembartint_libraryVersion = 2131757935;
    public static final int library_systembartint_licenseId = 2131757937;
    public static final int library_systembartint_year = 2131757940;
    public static final int library_systembartint_isOpenSource = 2131757932;
    public static final int library_systembartint_repositoryLink = 2131757939;
    public static final int library_systembartint_classPath = 2131757931;
    public static final int library_systembartint_owner = 2131757938;
    public static final int library_systembartint_authorWebsite = 2131757930;
    public static final int library_systembartint_libraryName = 2131757934;
    public static final int library_systembartint_author = 2131757929;
    public static final int library_systembartint_libraryWebsite = 2131757936;
    public static final int library_systembartint_libraryDescription = 2131757933;
    public static final int library_tablayouthelper_libraryVersion = 2131757947;
    public static final int library_tablayouthelper_licenseId = 2131757949;
    public static final int library_tablayouthelper_isOpenSource = 2131757944;
    public static final int library_tablayouthelper_repositoryLink = 2131757950;
    public static final int library_tablayouthelper_classPath = 2131757943;
    public static final int library_tablayouthelper_authorWebsite = 2131757942;
    public static final int library_tablayouthelper_libraryName = 2131757946;
    public static final int library_tablayouthelper_author = 2131757941;
    public static final int library_tablayouthelper_libraryWebsite = 2131757948;
    public static final int library_tablayouthelper_libraryDescription = 2131757945;
    public static final int library_textdrawable_libraryVersion = 2131757957;
    public static final int library_textdrawable_licenseId = 2131757959;
    public static final int library_textdrawable_isOpenSource = 2131757954;
    public static final int library_textdrawable_repositoryLink = 2131757960;
    public static final int library_textdrawable_classPath = 2131757953;
    public static final int library_textdrawable_authorWebsite = 2131757952;
    public static final int library_textdrawable_libraryName = 2131757956;
    public static final int library_textdrawable_author = 2131757951;
    public static final int library_textdrawable_libraryWebsite = 2131757958;
    public static final int library_textdrawable_libraryDescription = 2131757955;
    /**
     * This group has licenseContent (2131757969), licenseLink (2131757970) and licenseVersion
     * (2131757971) instead of licenseId, and repositoryLink ends the group at 2131757972.
     */
    public static final int library_threeten_libraryVersion = 2131757967;
    public static final int library_threeten_licenseVersion = 2131757971;
    public static final int library_threeten_licenseLink = 2131757970;
    public static final int library_threeten_licenseContent = 2131757969;
    public static final int library_threeten_isOpenSource = 2131757964;
    public static final int library_threeten_repositoryLink = 2131757972;
    public static final int library_threeten_classPath = 2131757963;
    public static final int library_threeten_authorWebsite = 2131757962;
    public static final int library_threeten_libraryName = 2131757966;
    public static final int library_threeten_author = 2131757961;
    public static final int library_threeten_libraryWebsite = 2131757968;
    public static final int library_threeten_libraryDescription = 2131757965;
    public static final int library_threetenandroidbackport_libraryVersion = 2131757979;
    public static final int library_threetenandroidbackport_licenseId = 2131757981;
    public static final int library_threetenandroidbackport_isOpenSource = 2131757976;
    public static final int library_threetenandroidbackport_repositoryLink = 2131757982;
    public static final int library_threetenandroidbackport_classPath = 2131757975;
    public static final int library_threetenandroidbackport_authorWebsite = 2131757974;
    public static final int library_threetenandroidbackport_libraryName = 2131757978;
    public static final int library_threetenandroidbackport_author = 2131757973;
    public static final int library_threetenandroidbackport_libraryWebsite = 2131757980;
    public static final int library_threetenandroidbackport_libraryDescription = 2131757977;
    public static final int library_updateChecker_libraryVersion = 2131757989;
    public static final int library_updateChecker_licenseId = 2131757991;
    public static final int library_updateChecker_isOpenSource = 2131757986;
    public static final int library_updateChecker_repositoryLink = 2131757992;
    public static final int library_updateChecker_classPath = 2131757985;
    public static final int library_updateChecker_authorWebsite = 2131757984;
    public static final int library_updateChecker_libraryName = 2131757988;
    public static final int library_updateChecker_author = 2131757983;
    public static final int library_updateChecker_libraryWebsite = 2131757990;
    public static final int library_updateChecker_libraryDescription = 2131757987;
    public static final int library_useravatarspack_libraryVersion = 2131757999;
    public static final int library_useravatarspack_licenseId = 2131758001;
    public static final int library_useravatarspack_isOpenSource = 2131757996;
    public static final int library_useravatarspack_repositoryLink = 2131758002;
    public static final int library_useravatarspack_classPath = 2131757995;
    public static final int library_useravatarspack_authorWebsite = 2131757994;
    public static final int library_useravatarspack_libraryName = 2131757998;
    public static final int library_useravatarspack_author = 2131757993;
    public static final int library_useravatarspack_libraryWebsite = 2131758000;
    public static final int library_useravatarspack_libraryDescription = 2131757997;
    /**
     * This group has no authorWebsite, so its nine values run without a gap: author 2131758003,
     * classPath 2131758004, up to repositoryLink 2131758011.
     */
    public static final int library_volley_libraryVersion = 2131758008;
    public static final int library_volley_licenseId = 2131758010;
    public static final int library_volley_isOpenSource = 2131758005;
    public static final int library_volley_repositoryLink = 2131758011;
    public static final int library_volley_classPath = 2131758004;
    public static final int library_volley_libraryName = 2131758007;
    public static final int library_volley_author = 2131758003;
    public static final int library_volley_libraryWebsite = 2131758009;
    public static final int library_volley_libraryDescription = 2131758006;
    /**
     * This group starts at 2131758012, one above the previous repositoryLink. Its stem sorts after
     * the shorter one because the shorter stem is a prefix of it.
     */
    public static final int library_volleyplus_libraryVersion = 2131758018;
    public static final int library_volleyplus_licenseId = 2131758020;
    public static final int library_volleyplus_isOpenSource = 2131758015;
    public static final int library_volleyplus_repositoryLink = 2131758021;
    public static final int library_volleyplus_classPath = 2131758014;
    public static final int library_volleyplus_authorWebsite = 2131758013;
    public static final int library_volleyplus_libraryName = 2131758017;
    public static final int library_volleyplus_author = 2131758012;
    public static final int library_volleyplus_libraryWebsite = 2131758019;
    public static final int library_volleyplus_libraryDescription = 2131758016;
    public static final int library_zxing_libraryVersion = 2131758028;
    public static final int library_zxing_licenseId = 2131758030;
    public static final int library_zxing_isOpenSource = 2131758025;
    public static final int library_zxing_repositoryLink = 2131758031;
    public static final int library_zxing_classPath = 2131758024;
    public static final int library_zxing_authorWebsite = 2131758023;
    public static final int library_zxing_libraryName = 2131758027;
    public static final int library_zxing_author = 2131758022;
    public static final int library_zxing_libraryWebsite = 2131758029;
    public static final int library_zxing_libraryDescription = 2131758026;
    /**
     * Names spelled libray_ come after every library_ name, because at the sixth letter 'r' (0x72)
     * sorts below 'y' (0x79). Their values, 2131758032 to 2131758035, run by ASCII order:
     * licenseContent, licenseLink, licenseVersion, even though the declarations list them in
     * reverse.
     */
    public static final int libray_paymill_licenseVersion = 2131758034;
    public static final int libray_paymill_licenseLink = 2131758033;
    public static final int libray_paymill_licenseContent = 2131758032;
    public static final int libray_sugarorm_licenseContent = 2131758035;
    /**
     * license (2131758036) follows the libray_ names because 'c' sorts above 'b' at the fourth
     * letter. As a prefix of every license_ name, it also comes before all of them.
     */
    public static final int license = 2131758036;
    /**
     * Thirteen license_ groups of four names each fill 2131758037 to 2131758088, which is 52
     * values. In each group the order is licenseDescription, licenseName, licenseShortDescription,
     * licenseWebsite, because 'D' < 'N' < 'S' < 'W'.
     */
    public static final int license_Apache_2_0_licenseDescription = 2131758037;
    public static final int license_Apache_2_0_licenseName = 2131758038;
    public static final int license_Apache_2_0_licenseShortDescription = 2131758039;
    public static final int license_Apache_2_0_licenseWebsite = 2131758040;
    public static final int license_SIL_OFL_1_1_licenseDescription = 2131758041;
    public static final int license_SIL_OFL_1_1_licenseName = 2131758042;
    public static final int license_SIL_OFL_1_1_licenseShortDescription = 2131758043;
    public static final int license_SIL_OFL_1_1_licenseWebsite = 2131758044;
    public static final int license_bsd_2_licenseDescription = 2131758045;
    public static final int license_bsd_2_licenseName = 2131758046;
    public static final int license_bsd_2_licenseShortDescription = 2131758047;
    public static final int license_bsd_2_licenseWebsite = 2131758048;
    public static final int license_bsd_3_licenseDescription = 2131758049;
    public static final int license_bsd_3_licenseName = 2131758050;
    public static final int license_bsd_3_licenseShortDescription = 2131758051;
    public static final int license_bsd_3_licenseWebsite = 2131758052;
    public static final int license_cc0_10_licenseDescription = 2131758053;
    public static final int license_cc0_10_licenseName = 2131758054;
    public static final int license_cc0_10_licenseShortDescription = 2131758055;
    public static final int license_cc0_10_licenseWebsite = 2131758056;
    public static final int license_cc30_licenseDescription = 2131758057;
    public static final int license_cc30_licenseName = 2131758058;
    public static final int license_cc30_licenseShortDescription = 2131758059;
    public static final int license_cc30_licenseWebsite = 2131758060;
    public static final int license_cc40_licenseDescription = 2131758061;
    public static final int license_cc40_licenseName = 2131758062;
    public static final int license_cc40_licenseShortDescription = 2131758063;
    public static final int license_cc40_licenseWebsite = 2131758064;
    public static final int license_gpl_2_0_licenseDescription = 2131758065;
    public static final int license_gpl_2_0_licenseName = 2131758066;
    public static final int license_gpl_2_0_licenseShortDescription = 2131758067;
    public static final int license_gpl_2_0_licenseWebsite = 2131758068;
    public static final int license_gpl_3_0_licenseDescription = 2131758069;
    public static final int license_gpl_3_0_licenseName = 2131758070;
    public static final int license_gpl_3_0_licenseShortDescription = 2131758071;
    public static final int license_gpl_3_0_licenseWebsite = 2131758072;
    public static final int license_lgpl_2_1_licenseDescription = 2131758073;
    public static final int license_lgpl_2_1_licenseName = 2131758074;
    public static final int license_lgpl_2_1_licenseShortDescription = 2131758075;
    public static final int license_lgpl_2_1_licenseWebsite = 2131758076;
    public static final int license_lgpl_3_0_licenseDescription = 2131758077;
    public static final int license_lgpl_3_0_licenseName = 2131758078;
    public static final int license_lgpl_3_0_licenseShortDescription = 2131758079;
    public static final int license_lgpl_3_0_licenseWebsite = 2131758080;
    public static final int license_mit_licenseDescription = 2131758081;
    public static final int license_mit_licenseName = 2131758082;
    public static final int license_mit_licenseShortDescription = 2131758083;
    public static final int license_mit_licenseWebsite = 2131758084;
    public static final int license_mpl_2_0_licenseDescription = 2131758085;
    public static final int license_mpl_2_0_licenseName = 2131758086;
    public static final int license_mpl_2_0_licenseShortDescription = 2131758087;
    public static final int license_mpl_2_0_licenseWebsite = 2131758088;
    /**
     * license_reset_message (2131758089) sorts after the thirteen license groups, because 'r'
     * sorts above 'S', 'b', 'c', 'g', 'l' and 'm'.
     */
    public static final int license_reset_message = 2131758089;
    public static final int line = 2131758090;
    public static final int loading = 2131758091;
    public static final int lock_mode = 2131758092;
    public static final int lux = 2131758093;
    public static final int max_error = 2131758094;
    /**
     * milliseconds (2131758095) is a prefix of milliseconds_short (2131758096), so it takes the
     * lower value.
     */
    public static final int milliseconds = 2131758095;
    public static final int milliseconds_short = 2131758096;
    public static final int min_error = 2131758097;
    public static final int min_max_error = 2131758098;
    public static final int minute_picker_description = 2131758099;
    public static final int minutes_label = 2131758100;
    public static final int minutes_label_description = 2131758101;
    /**
     * The nine mode_ names take 2131758102 to 2131758110. The input names come before the output
     * names because 'i' sorts below 'o'.
     */
    public static final int mode_alt0 = 2131758102;
    public static final int mode_inputanalog = 2131758103;
    public static final int mode_inputpullhigh = 2131758104;
    public static final int mode_inputpulllow = 2131758105;
    public static final int mode_inputpulloff = 2131758106;
    public static final int mode_output = 2131758107;
    public static final int mode_outputanalog = 2131758108;
    public static final int mode_outputcycle = 2131758109;
    public static final int mode_outputpwm = 2131758110;
    public static final int month_c = 2131758111;
    public static final int monthly = 2131758112;
    /**
     * The twenty mtrl_ names fill 2131758113 to 2131758132. The picker_date_ names precede
     * picker_range_ names, and both precede picker_save and picker_text_input_, in plain
     * alphabetical order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131758113;
    public static final int mtrl_chip_close_icon_content_description = 2131758114;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131758115;
    public static final int mtrl_picker_cancel = 2131758116;
    public static final int mtrl_picker_confirm = 2131758117;
    public static final int mtrl_picker_date_format = 2131758118;
    public static final int mtrl_picker_date_format_without_year = 2131758119;
    public static final int mtrl_picker_date_header_selected = 2131758120;
    public static final int mtrl_picker_date_header_title = 2131758121;
    public static final int mtrl_picker_date_header_unselected = 2131758122;
    public static final int mtrl_picker_range_header_only_end_selected = 2131758123;
    public static final int mtrl_picker_range_header_only_start_selected = 2131758124;
    public static final int mtrl_picker_range_header_selected = 2131758125;
    public static final int mtrl_picker_range_header_title = 2131758126;
    public static final int mtrl_picker_range_header_unselected = 2131758127;
    public static final int mtrl_picker_save = 2131758128;
    public static final int mtrl_picker_text_input_date_format = 2131758129;
    public static final int mtrl_picker_text_input_date_hint = 2131758130;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131758131;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131758132;
    public static final int n_a = 2131758133;
    public static final int next_button_label = 2131758134;
    public static final int no_i2c_devices = 2131758135;
    public static final int no_results_found = 2131758136;
    public static final int not_now = 2131758137;
    public static final int not_paid_1 = 2131758138;
    public static final int not_paid_2 = 2131758139;
    public static final int not_paid_feature = 2131758140;
    public static final int number_delete = 2131758141;
    public static final int number_picker_minus_label = 2131758142;
    public static final int number_picker_plus_minus = 2131758143;
    public static final int number_picker_seperator = 2131758144;
    public static final int numbers_radius_multiplier_inner = 2131758145;
    public static final int numbers_radius_multiplier_normal = 2131758146;
    public static final int numbers_radius_multiplier_outer = 2131758147;
    /**
     * off (2131758148), ok (2131758149), on (2131758150) and one (2131758151) show the ASCII rule
     * over short names. 'f' < 'k' < 'n', and "on" is a prefix of "one", so it comes first.
     */
    public static final int off = 2131758148;
    public static final int ok = 2131758149;
    public static final int on = 2131758150;
    public static final int one = 2131758151;
    public static final int orange = 2131758152;
    public static final int palestine_display_name = 2131758153;
    public static final int password = 2131758154;
    public static final int password_toggle_content_description = 2131758155;
    public static final int path_password_eye = 2131758156;
    public static final int path_password_eye_mask_strike_through = 2131758157;
    public static final int path_password_eye_mask_visible = 2131758158;
    public static final int path_password_strike_through = 2131758159;
    public static final int pause = 2131758160;
    public static final int pi_deleted = 2131758161;
    public static final int picker_cancel = 2131758162;
    public static final int picker_set = 2131758163;
    public static final int pifacecad_lcd_title = 2131758164;
    public static final int pin_settings = 2131758165;
    public static final int points = 2131758166;
    public static final int port = 2131758167;
    public static final int position = 2131758168;
    public static final int post_text = 2131758169;
    public static final int pre_text = 2131758170;
    public static final int pref_recheck_license = 2131758171;
    public static final int pref_recheck_license_summary = 2131758172;
    /**
     * The progress_ names take 2131758174 to 2131758182, ordered by the word after the prefix:
     * authenticating, building, cleaning, compiling, connecting, done, extracting, testing,
     * uploading.
     */
    public static final int pressure_mbar = 2131758173;
    public static final int progress_authenticating = 2131758174;
    public static final int progress_building_wiringpi = 2131758175;
    public static final int progress_cleaning = 2131758176;
    public static final int progress_compiling_source = 2131758177;
    public static final int progress_connecting = 2131758178;
    public static final int progress_done = 2131758179;
    public static final int progress_extracting_source = 2131758180;
    public static final int progress_testing_androidcmd = 2131758181;
    public static final int progress_uploading_source = 2131758182;
    public static final int project_id = 2131758183;
    public static final int purchase_check = 2131758184;
    public static final int push_button = 2131758185;
    public static final int q2w_analog_title = 2131758186;
    public static final int q2w_interface_title = 2131758187;
    public static final int radial_numbers_typeface = 2131758188;
    public static final int raspberry_pies = 2131758189;
    public static final int read_samples = 2131758190;
    public static final int recurrence_end_continously = 2131758191;
    public static final int recurrence_end_count_label = 2131758192;
    public static final int recurrence_end_date = 2131758193;
    public static final int recurrence_end_date_label = 2131758194;
    public static final int recurrence_month_pattern_by_day = 2131758195;
    public static final int red = 2131758196;
    public static final int red_shorten = 2131758197;
    public static final int rename = 2131758198;
    public static final int ring = 2131758199;
    public static final int s1 = 2131758200;
    public static final int s2 = 2131758201;
    public static final int s3 = 2131758202;
    public static final int s4 = 2131758203;
    public static final int s5 = 2131758204;
    public static final int s6 = 2131758205;
    public static final int s7 = 2131758206;
    public static final int sample_time = 2131758207;
    public static final int sans_serif = 2131758208;
    public static final int save_label = 2131758209;
    public static final int search_menu_title = 2131758210;
    public static final int searchview_description_clear = 2131758211;
    public static final int sec = 2131758212;
    public static final int seconds = 2131758213;
    public static final int seconds_label = 2131758214;
    public static final int seconds_label_description = 2131758215;
    public static final int select_day = 2131758216;
    public static final int select_hours = 2131758217;
    public static final int select_i2c_device_title = 2131758218;
    public static final int select_minutes = 2131758219;
    public static final int select_year = 2131758220;
    public static final int selection_radius_multiplier = 2131758221;
    public static final int sensor_type = 2131758222;
    public static final int set_i2c_address = 2131758223;
    public static final int settings = 2131758224;
    public static final int settings_pins = 2131758225;
    public static final int short_temperature = 2131758226;
    public static final int skip_button_label = 2131758227;
    public static final int somelargemeaninglessvalue_pt1 = 2131758228;
    public static final int somelargemeaninglessvalue_pt2 = 2131758229;
    public static final int somelargemeaninglessvalue_pt3 = 2131758230;
    public static final int somelargemeaninglessvalue_pt4 = 2131758231;
    public static final int somelargemeaninglessvalue_pt5 = 2131758232;
    public static final int special_summary = 2131758233;
    public static final int special_unlock = 2131758234;
    public static final int state_high = 2131758235;
    public static final int state_output = 2131758236;
    public static final int status_bar_notification_info_overflow = 2131758237;
    public static final int switch_off = 2131758238;
    public static final int switch_on = 2131758239;
    public static final int temperature = 2131758240;
    /**
     * textOff (2131758241) and textOn (2131758242) come before text_line_1 (2131758243). The
     * capital 'O' (0x4F) sorts below '_' (0x5F), and within the pair 'f' sorts below 'n'.
     */
    public static final int textOff = 2131758241;
    public static final int textOn = 2131758242;
    public static final int text_line_1 = 2131758243;
    public static final int text_line_2 = 2131758244;
    public static final int text_size_multiplier_inner = 2131758245;
    public static final int text_size_multiplier_normal = 2131758246;
    public static final int text_size_multiplier_outer = 2131758247;
    public static final int three = 2131758248;
    public static final int time_picker_00_label = 2131758249;
    public static final int time_picker_30_label = 2131758250;
    public static final int time_picker_ampm_label = 2131758251;
    public static final int time_picker_time_seperator = 2131758252;
    public static final int time_placeholder = 2131758253;
    public static final int time_separator = 2131758254;
    public static final int timer_delete = 2131758255;
    public static final int two = 2131758256;
    /**
     * units_c (2131758257) and units_f (2131758258) follow the same c-before-f order as the
     * degrees_ pair near the top of the class.
     */
    public static final int units_c = 2131758257;
    public static final int units_f = 2131758258;
    /**
     * The unlock_ names fill 2131758259 to 2131758268 alphabetically by the word after the prefix,
     * from disabled to url.
     */
    public static final int unlock_disabled = 2131758259;
    public static final int unlock_error = 2131758260;
    public static final int unlock_expired = 2131758261;
    public static final int unlock_invalid = 2131758262;
    public static final int unlock_no_self_reset = 2131758263;
    public static final int unlock_nonetwork = 2131758264;
    public static final int unlock_notchecked = 2131758265;
    public static final int unlock_self_reset = 2131758266;
    public static final int unlock_unlocked = 2131758267;
    public static final int unlock_url = 2131758268;
    public static final int username = 2131758269;
    /**
     * The value_ names take 2131758270 to 2131758274 in alphabetical order: analog, cyc, high,
     * low, pwm. values (2131758275) follows them because '_' sorts below 's'.
     */
    public static final int value_analog = 2131758270;
    public static final int value_cyc = 2131758271;
    public static final int value_high = 2131758272;
    public static final int value_low = 2131758273;
    public static final int value_pwm = 2131758274;
    public static final int values = 2131758275;
    public static final int version = 2131758276;
    public static final int white = 2131758277;
    public static final int will_show_as = 2131758278;
    public static final int wizard_finish = 2131758279;
    public static final int wizard_next = 2131758280;
    public static final int wizard_previous = 2131758281;
    public static final int wizard_review = 2131758282;
    public static final int year_c = 2131758283;
    public static final int year_picker_description = 2131758284;
    public static final int yearly_plain = 2131758285;
    /**
     * The highest value in the class, 2131758286, is 3278 above the first field and reads
     * 0x7f100cce in hex. It is 15725361 below Integer.MAX_VALUE (2147483647), so int arithmetic
     * that adds two of these IDs would overflow.
     */
    public static final int yellow = 2131758286;
}
