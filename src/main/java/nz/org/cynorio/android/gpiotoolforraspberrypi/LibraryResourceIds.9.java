package nz.org.cynorio.android.gpiotoolforraspberrypi;

/*
 * String resource identifier constants.
 */
public final class LibraryResourceIds {

    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant that javac copies into every class reading it. A changed number here reaches other
     * classes only after they are rebuilt as well.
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
    /**
     * The support_v4 group adds author and authorWebsite to the gridlayout set. Both sort before
     * classPath, so they take the two lowest values: author is 2131757897 and authorWebsite is
     * 2131757898. The group holds twelve values, ending with year at 2131757908.
     */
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
     * From here on, declarations are not written in value order, but the values still follow the
     * suffix order author, authorWebsite, classPath, isOpenSource, libraryDescription,
     * libraryName, libraryVersion, libraryWebsite, licenseId, repositoryLink. For this group that
     * gives 2131757909 through 2131757918. Reordering the declarations changes nothing, but giving
     * a field a different number does.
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
     * The switchdatetimepicker group uses the same ten suffixes, so it starts at 2131757919 with
     * author, one past the last swipemenulistview value.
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
     * The systembartint group also has owner and year, so it holds twelve values from 2131757929
     * to 2131757940. Owner (2131757938) falls between licenseId and repositoryLink, and year is
     * the highest value.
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
     * The threeten group has licenseContent, licenseLink and licenseVersion in place of licenseId.
     * These three sort after libraryWebsite (2131757968) and before repositoryLink, taking
     * 2131757969 to 2131757971. With repositoryLink at 2131757972 the group holds twelve values.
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
    /**
     * The threetenandroidbackport group begins at 2131757973, directly after threeten, because
     * "threeten_" sorts before "threetenandroidbackport_" in ASCII.
     */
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
    /**
     * The updateChecker group keeps its uppercase C as written. Only the relative order of full
     * names sets the values, and it runs from 2131757983 to 2131757992.
     */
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
     * The volley group has no authorWebsite, so it holds nine values from 2131758003 to
     * 2131758011. volleyplus then starts straight at 2131758012, so a field added here would move
     * every volleyplus and later value up by one.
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
     * The libray_ names sort after every library_ name because at the sixth letter 'r' comes
     * before 'y'. These four fields hold only license text entries and run from 2131758032 to
     * 2131758035, with paymill before sugarorm.
     */
    public static final int libray_paymill_licenseVersion = 2131758034;
    public static final int libray_paymill_licenseLink = 2131758033;
    public static final int libray_paymill_licenseContent = 2131758032;
    public static final int libray_sugarorm_licenseContent = 2131758035;
    /**
     * The bare name "license" is a prefix of every license_ name, so it sorts first and takes
     * 2131758036, one below license_Apache_2_0_licenseDescription.
     */
    public static final int license = 2131758036;
    /**
     * ASCII order puts uppercase letters before lowercase ones, so the Apache_2_0 and SIL_OFL_1_1
     * groups take 2131758037 to 2131758044, ahead of bsd_2 at 2131758045. A case-insensitive sort
     * would place them elsewhere and shift values.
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
    /**
     * cc0_10 sorts before cc30 because the digit '0' comes before '3'. This holds even though
     * "cc0_10" is the longer name.
     */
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
     * license_reset_message comes after the last license group (mpl_2_0, ending at 2131758088)
     * because 'r' sorts after 'm'. It takes 2131758089.
     */
    public static final int license_reset_message = 2131758089;
    public static final int line = 2131758090;
    public static final int loading = 2131758091;
    public static final int lock_mode = 2131758092;
    public static final int lux = 2131758093;
    public static final int max_error = 2131758094;
    public static final int milliseconds = 2131758095;
    public static final int milliseconds_short = 2131758096;
    public static final int min_error = 2131758097;
    public static final int min_max_error = 2131758098;
    public static final int minute_picker_description = 2131758099;
    public static final int minutes_label = 2131758100;
    public static final int minutes_label_description = 2131758101;
    /**
     * The mode_ fields run from 2131758102 to 2131758110 in name order, so alt0 comes first and
     * outputpwm last. Their numeric order comes from their names, not from the order of any modes
     * they may label.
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
     * textOff and textOn sit before text_line_1 because uppercase 'O' (79) sorts before '_' (95)
     * in ASCII. A case-insensitive sort would move them after text_line_2 and change every value
     * in between.
     */
    public static final int textOff = 2131758241;
    public static final int textOn = 2131758242;
    public static final int text_line_1 = 2131758243;
    public static final int text_line_2 = 2131758244;
    public static final int text_size_multiplier_inner = 2131758245;
    public static final int text_size_multiplier_normal = 2131758246;
    public static final int text_size_multiplier_outer = 2131758247;
    public static final int three = 2131758248;
    /**
     * time_picker_00_label comes before time_picker_30_label, and both come before
     * time_picker_ampm_label, because digits sort before letters.
     */
    public static final int time_picker_00_label = 2131758249;
    public static final int time_picker_30_label = 2131758250;
    public static final int time_picker_ampm_label = 2131758251;
    public static final int time_picker_time_seperator = 2131758252;
    public static final int time_placeholder = 2131758253;
    /**
     * time_separator follows time_placeholder because 's' sorts after 'p'. It takes 2131758254,
     * and timer_delete follows at 2131758255 because "time_" sorts before "timer".
     */
    public static final int time_separator = 2131758254;
    public static final int timer_delete = 2131758255;
    public static final int two = 2131758256;
    public static final int units_c = 2131758257;
    public static final int units_f = 2131758258;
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
     * yellow holds the highest value, 2131758286. A new field gets 2131758287 without disturbing
     * the others only if its name sorts after "yellow". Any other name forces every later field to
     * move up by one.
     */
    public static final int yellow = 2131758286;
}
