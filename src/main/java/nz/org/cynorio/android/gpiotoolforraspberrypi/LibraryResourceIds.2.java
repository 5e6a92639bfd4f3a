package nz.org.cynorio.android.gpiotoolforraspberrypi;

/**
 * Holds only static int constants, so there is no instance state, and being final it cannot be
 * subclassed. Every field is a compile-time constant. javac copies each value into any class that
 * reads it, so a changed value reaches callers only once they are recompiled. These constants can
 * also be used as switch case labels. No two fields share a value, which keeps such switches
 * compiling and keeps any lookup by value unambiguous.
 */
public final class LibraryResourceIds {

    /**
     * The values form one unbroken run that goes up by exactly one per field, in the same order as
     * the names. This first field is 2131755425, the next is 2131755426, and so on. Adding a name
     * in the middle while keeping both the order and the run means moving every later value up by
     * one.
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
    public static final int gpio_main_gpclk0 = 2131755442;
    public static final int graph_duration = 2131755443;
    /**
     * The names are sorted by raw character code, not by word. That is why graph_paused comes
     * before graph_paused2 (2131755444, then 2131755445), and green only follows both at
     * 2131755446.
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
    /**
     * Under the same ordering, a shorter name comes before any longer name that starts with it. So
     * leg (2131755490) comes before leg_1 through leg_3 (2131755491 to 2131755493).
     */
    public static final int leg = 2131755490;
    public static final int leg_1 = 2131755491;
    public static final int leg_2 = 2131755492;
    public static final int leg_3 = 2131755493;
    /**
     * Each library_ entry is named as library_, then a library name, then an underscore and a
     * suffix. The library names follow one another in the same character-code order as the rest of
     * the file. This first group, AboutLibraries, covers 2131755494 to 2131755504, which is 11
     * fields with no classPath.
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
     * Not every library carries the same set of suffixes. This group has classPath but no
     * authorWebsite. Code that builds a field name from a library name and a suffix cannot assume
     * the field exists.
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
     * licenseVersion is the only field of its kind in this block. No other library shown here has
     * one, and that is why this group runs to 13 fields.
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
    /**
     * This group has 10 fields and stops at repositoryLink. It has no owner and no year, unlike
     * the groups on either side.
     */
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
     * This group has no libraryVersion, so its ten fields go straight from libraryName to
     * libraryWebsite.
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
     * Dagger2 sorts before Dagger_ because '2' has a lower character code than '_'. So every
     * Dagger2 field (2131755680 to 2131755690) comes before the first Dagger field at 2131755691.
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
    /**
     * Capital letters sort before lower-case ones. That is why FButton (starting at 2131755723)
     * comes before Facebook (starting at 2131755735), even though a case-insensitive order would
     * put Facebook first.
     */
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
    /**
     * Like AppCompat, this group has no libraryVersion, which gives it 11 fields rather than 12.
     */
    public static final int library_Facebook_author = 2131755735;
    public static final int library_Facebook_authorWebsite = 2131755736;
    public static final int library_Facebook_classPath = 2131755737;
    public static final int library_Facebook_isOpenSource = 2131755738;
    public static final int library_Facebook_libraryDescription = 2131755739;
    public static final int library_Facebook_libraryName = 2131755740;
    public static final int library_Facebook_libraryWebsite = 2131755741;
    public static final int library_Facebook_licenseId = 2131755742;
    public static final int library_Facebook_owner = 2131755743;
    public static final int library_Facebook_repositoryLink = 2131755744;
    public static final int library_Facebook_year = 2131755745;
    /**
     * This group has no classPath, owner or year, which leaves 9 fields from 2131755746 to
     * 2131755754.
     */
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
     * This is the last value in the run. From 2131755425 to 2131755786 there are 362 values for
     * the 362 fields, so there are no gaps and no repeats. A new field added after this one would
     * take 2131755787 to keep the run unbroken.
     */
    public static final int library_Icepick_libraryWebsite = 2131755786;

}
