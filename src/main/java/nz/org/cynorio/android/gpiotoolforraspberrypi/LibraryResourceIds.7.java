package nz.org.cynorio.android.gpiotoolforraspberrypi;

// String resource identifiers for the bundled third-party library entries.
public final class LibraryResourceIds {
  /**
   * Each field is a compile-time constant. Java copies its value into any class that reads it, so
   * changing a number here only reaches callers once they are recompiled.
   */
  public static final int library_kotterknife_authorWebsite=2131757187;
  public static final int library_kotterknife_classPath=2131757188;
  public static final int library_kotterknife_isOpenSource=2131757189;
  public static final int library_kotterknife_libraryDescription=2131757190;
  public static final int library_kotterknife_libraryName=2131757191;
  public static final int library_kotterknife_libraryVersion=2131757192;
  public static final int library_kotterknife_libraryWebsite=2131757193;
  public static final int library_kotterknife_licenseId=2131757194;
  /**
   * The kotterknife group covers 2131757187 to 2131757195, which is nine fields.
   */
  public static final int library_kotterknife_repositoryLink=2131757195;
  /**
   * Because the sequence is unbroken, a name added in order between these two groups would take
   * 2131757196. This field and every later one would then move up by one.
   */
  public static final int library_ldialogs_author=2131757196;
  public static final int library_ldialogs_authorWebsite=2131757197;
  public static final int library_ldialogs_classPath=2131757198;
  /**
   * The isOpenSource key names a string resource, not a boolean. Any true or false value has to be
   * read from that string's text.
   */
  public static final int library_ldialogs_isOpenSource=2131757199;
  public static final int library_ldialogs_libraryDescription=2131757200;
  public static final int library_ldialogs_libraryName=2131757201;
  public static final int library_ldialogs_libraryVersion=2131757202;
  public static final int library_ldialogs_libraryWebsite=2131757203;
  public static final int library_ldialogs_licenseId=2131757204;
  public static final int library_ldialogs_repositoryLink=2131757205;
  /**
   * The libphonenumber group has no classPath field.
   */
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
  /**
   * The loadsir group has no libraryVersion field. libraryDescription is followed directly by
   * libraryWebsite, so the group is only nine long (2131757225 to 2131757233).
   */
  public static final int library_loadsir_author=2131757225;
  public static final int library_loadsir_authorWebsite=2131757226;
  public static final int library_loadsir_classPath=2131757227;
  public static final int library_loadsir_isOpenSource=2131757228;
  public static final int library_loadsir_libraryDescription=2131757229;
  public static final int library_loadsir_libraryName=2131757230;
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
  /**
   * The magisterjava group has no libraryWebsite field. libraryVersion at 2131757250 is followed
   * by licenseId at 2131757251.
   */
  public static final int library_magisterjava_author=2131757244;
  public static final int library_magisterjava_authorWebsite=2131757245;
  public static final int library_magisterjava_classPath=2131757246;
  public static final int library_magisterjava_isOpenSource=2131757247;
  public static final int library_magisterjava_libraryDescription=2131757248;
  public static final int library_magisterjava_libraryName=2131757249;
  public static final int library_magisterjava_libraryVersion=2131757250;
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
  /**
   * This group adds owner and year fields to the common keys, which makes it twelve fields long
   * (2131757263 to 2131757274).
   */
  public static final int library_materialaboutlibrary_author=2131757263;
  public static final int library_materialaboutlibrary_authorWebsite=2131757264;
  public static final int library_materialaboutlibrary_classPath=2131757265;
  public static final int library_materialaboutlibrary_isOpenSource=2131757266;
  public static final int library_materialaboutlibrary_libraryDescription=2131757267;
  public static final int library_materialaboutlibrary_libraryName=2131757268;
  public static final int library_materialaboutlibrary_libraryVersion=2131757269;
  public static final int library_materialaboutlibrary_libraryWebsite=2131757270;
  public static final int library_materialaboutlibrary_licenseId=2131757271;
  /**
   * The owner field sorts between licenseId and repositoryLink, so its value falls between theirs.
   */
  public static final int library_materialaboutlibrary_owner=2131757272;
  public static final int library_materialaboutlibrary_repositoryLink=2131757273;
  /**
   * The year field sorts after repositoryLink and closes the group.
   */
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
  /**
   * The materialdesigndimens group has no classPath field. isOpenSource follows authorWebsite
   * directly.
   */
  public static final int library_materialdesigndimens_author=2131757285;
  public static final int library_materialdesigndimens_authorWebsite=2131757286;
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
  /**
   * The owner and year fields of materialdialogs keep the same positions as in
   * materialaboutlibrary. They fall between licenseId and repositoryLink and after repositoryLink.
   */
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
  /**
   * The mixpanelandroid group has the ten common keys, with no owner or year.
   */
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
  /**
   * The mpandroidchart group is one of the twelve-field groups and ends with year at 2131757441.
   */
  public static final int library_mpandroidchart_owner=2131757439;
  public static final int library_mpandroidchart_repositoryLink=2131757440;
  public static final int library_mpandroidchart_year=2131757441;
  /**
   * The multidex group starts at 2131757442, one past the last mpandroidchart value.
   */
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
  /**
   * The okio group carries owner and year, like the other twelve-field groups.
   */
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
  /**
   * The paymill group has no licenseId field. libraryWebsite at 2131757503 is followed by
   * repositoryLink at 2131757504.
   */
  public static final int library_paymill_author=2131757496;
  public static final int library_paymill_authorWebsite=2131757497;
  public static final int library_paymill_classPath=2131757498;
  public static final int library_paymill_isOpenSource=2131757499;
  public static final int library_paymill_libraryDescription=2131757500;
  public static final int library_paymill_libraryName=2131757501;
  public static final int library_paymill_libraryVersion=2131757502;
  public static final int library_paymill_libraryWebsite=2131757503;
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
  /**
   * The photoview group carries owner and year, so this group runs from 2131757515 to 2131757526.
   */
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
  /**
   * The qcircledesigntemplate group starts at 2131757537, one past the last priorityjobqueue
   * value.
   */
  public static final int library_qcircledesigntemplate_author=2131757537;
  public static final int library_qcircledesigntemplate_authorWebsite=2131757538;
  public static final int library_qcircledesigntemplate_classPath=2131757539;
  /**
   * This is the highest value in the class, 2131757540.
   */
  public static final int library_qcircledesigntemplate_isOpenSource=2131757540;
}
