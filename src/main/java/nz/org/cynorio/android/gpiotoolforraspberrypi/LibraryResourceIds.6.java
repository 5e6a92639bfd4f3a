package nz.org.cynorio.android.gpiotoolforraspberrypi;

// Constant resource identifiers for the entries of third-party libraries.
public final class LibraryResourceIds {
    /**
     * Every value in this class is one more than the value before it, with no gaps and no repeats:
     * 362 constants run from 2131756825 here to 2131757186 at the end. A new constant that breaks
     * the run can collide with a value already in use. The names are in plain character-code
     * order, so uppercase sorts before lowercase and an underscore before a lowercase letter.
     * These are compile-time constants, so Java copies each value into every class that reads it;
     * if a value changes, every dependent class must be recompiled or it keeps the old number.
     * This entry has only a repositoryLink field.
     */
    public static final int library_earl_repositoryLink = 2131756825;
    /**
     * This library has the ten-field set most entries share: author, authorWebsite, classPath,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId and
     * repositoryLink. Here they take the ten values 2131756826 to 2131756835. The sort places
     * easy_pref before easyandroidanimations because an underscore sorts before a lowercase
     * letter.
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
    /**
     * Same ten fields as the library above, shifted up by ten: author is 2131756836 and
     * repositoryLink is 2131756845.
     */
    public static final int library_easyandroidanimations_author = 2131756836;
    public static final int library_easyandroidanimations_authorWebsite = 2131756837;
    public static final int library_easyandroidanimations_classPath = 2131756838;
    /**
     * Like every isOpenSource field, this holds an int identifier, not a true or false value; the
     * name alone does not make it a flag.
     */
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
     * This entry has no authorWebsite but adds owner and year, giving eleven values from
     * 2131756866 to 2131756876. Because names are sorted, owner falls between licenseId and
     * repositoryLink, and year comes last.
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
    /**
     * This entry has no authorWebsite, owner or year. That leaves nine fields, 2131756877 to
     * 2131756885.
     */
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
    /**
     * This entry has no classPath but has owner and year. That gives eleven fields, 2131756916 to
     * 2131756926.
     */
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
    /**
     * The uppercase letters in this name still sort after floatingsearchview, because the
     * comparison is decided at the second character, where l comes before o. This entry has no
     * authorWebsite but adds owner and year.
     */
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
    /**
     * This entry has licenseContent, licenseLink and licenseVersion instead of a single licenseId.
     * That makes twelve fields, 2131756968 to 2131756979. Code that expects a licenseId for every
     * library will find none here.
     */
    public static final int library_glide_author = 2131756968;
    public static final int library_glide_authorWebsite = 2131756969;
    public static final int library_glide_classPath = 2131756970;
    public static final int library_glide_isOpenSource = 2131756971;
    public static final int library_glide_libraryDescription = 2131756972;
    public static final int library_glide_libraryName = 2131756973;
    public static final int library_glide_libraryVersion = 2131756974;
    public static final int library_glide_libraryWebsite = 2131756975;
    /**
     * The three license fields sort together, after libraryWebsite and before repositoryLink, as
     * licenseId does in the other entries.
     */
    public static final int library_glide_licenseContent = 2131756976;
    public static final int library_glide_licenseLink = 2131756977;
    public static final int library_glide_licenseVersion = 2131756978;
    public static final int library_glide_repositoryLink = 2131756979;
    /**
     * The underscore inside this library name sorts after the l of glide, so gradle_retrolambda
     * follows glide.
     */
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
    /**
     * This entry has no authorWebsite but has owner and year. That gives eleven fields, 2131757000
     * to 2131757010.
     */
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
    /**
     * This name starts with gson, so it sorts right after the gson entry and its values continue
     * from 2131757011.
     */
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
    /**
     * Unlike the other entries with owner and year, this one also keeps authorWebsite. That makes
     * twelve fields, 2131757051 to 2131757062.
     */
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
    /**
     * The underscore in this library name is part of the name, not a separator between library and
     * field; the field is only the part after the last underscore.
     */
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
    /**
     * This entry has no authorWebsite and no repositoryLink, but it has owner and year. That gives
     * ten fields, 2131757083 to 2131757092, and year is its last value.
     */
    public static final int library_intellijannotations_author = 2131757083;
    public static final int library_intellijannotations_classPath = 2131757084;
    public static final int library_intellijannotations_isOpenSource = 2131757085;
    public static final int library_intellijannotations_libraryDescription = 2131757086;
    public static final int library_intellijannotations_libraryName = 2131757087;
    public static final int library_intellijannotations_libraryVersion = 2131757088;
    public static final int library_intellijannotations_libraryWebsite = 2131757089;
    public static final int library_intellijannotations_licenseId = 2131757090;
    public static final int library_intellijannotations_owner = 2131757091;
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
     * The uppercase T sorts before lowercase t, so jodaTime comes before jodatimeandroid. These
     * are two separate libraries with separate values, not two spellings of one name. This entry
     * has both authorWebsite and owner/year, giving twelve fields.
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
    /**
     * This entry is distinct from jodaTime above. Its ten fields run from 2131757135 to
     * 2131757144.
     */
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
    /**
     * This entry has no libraryWebsite. It has nine fields, 2131757145 to 2131757153, so
     * repositoryLink comes directly after licenseId.
     */
    public static final int library_junrar_author = 2131757145;
    public static final int library_junrar_authorWebsite = 2131757146;
    public static final int library_junrar_classPath = 2131757147;
    public static final int library_junrar_isOpenSource = 2131757148;
    public static final int library_junrar_libraryDescription = 2131757149;
    public static final int library_junrar_libraryName = 2131757150;
    public static final int library_junrar_libraryVersion = 2131757151;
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
    /**
     * Like glide, this entry has licenseContent, licenseLink and licenseVersion instead of
     * licenseId. That gives twelve fields, 2131757164 to 2131757175.
     */
    public static final int library_konfetti_author = 2131757164;
    public static final int library_konfetti_authorWebsite = 2131757165;
    public static final int library_konfetti_classPath = 2131757166;
    public static final int library_konfetti_isOpenSource = 2131757167;
    public static final int library_konfetti_libraryDescription = 2131757168;
    public static final int library_konfetti_libraryName = 2131757169;
    public static final int library_konfetti_libraryVersion = 2131757170;
    public static final int library_konfetti_libraryWebsite = 2131757171;
    public static final int library_konfetti_licenseContent = 2131757172;
    public static final int library_konfetti_licenseLink = 2131757173;
    public static final int library_konfetti_licenseVersion = 2131757174;
    public static final int library_konfetti_repositoryLink = 2131757175;
    /**
     * This entry has the common ten-field set again, 2131757176 to 2131757185.
     */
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
    /**
     * This is the largest value in the class, 2131757186. It sits 15726461 below Integer.MAX_VALUE
     * (2147483647), so continuing the run by one per new constant stays a positive int. Only the
     * author field of this library appears here.
     */
    public static final int library_kotterknife_author = 2131757186;
}
