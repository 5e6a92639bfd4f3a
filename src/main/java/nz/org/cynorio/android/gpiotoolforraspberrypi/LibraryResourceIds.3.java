package nz.org.cynorio.android.gpiotoolforraspberrypi;

/**
 * Each field is the int id of one library-metadata entry, named library_<Library>_<key>. Every
 * field is a static final int set from a literal, so javac copies the number into each class that
 * reads it. Changing a value here without recompiling those readers leaves them holding the old
 * number.
 */
public final class LibraryResourceIds {
  /**
   * Values rise by exactly one per line, from 0x7f10030b here to 0x7f100469 on the last field.
   * That is 0x469 - 0x30b + 1 = 351 constants, with no gaps and no repeats. The order is by full
   * field name in character-code order, and the numbering follows that order. A field added in
   * name order therefore pushes every later value up by one.
   */
  public static final int library_Icepick_licenseId = 0x7f10030b;
  public static final int library_Icepick_repositoryLink = 0x7f10030c;
  /**
   * Libraries do not all share one key set. JCIFS has the ten common keys, 0x7f10030d to
   * 0x7f100316. Code that builds a field name from a library and a key can ask for one that is not
   * declared here, and it has to handle that case itself.
   */
  public static final int library_JCIFS_author = 0x7f10030d;
  public static final int library_JCIFS_authorWebsite = 0x7f10030e;
  public static final int library_JCIFS_classPath = 0x7f10030f;
  public static final int library_JCIFS_isOpenSource = 0x7f100310;
  public static final int library_JCIFS_libraryDescription = 0x7f100311;
  public static final int library_JCIFS_libraryName = 0x7f100312;
  public static final int library_JCIFS_libraryVersion = 0x7f100313;
  public static final int library_JCIFS_libraryWebsite = 0x7f100314;
  public static final int library_JCIFS_licenseId = 0x7f100315;
  public static final int library_JCIFS_repositoryLink = 0x7f100316;
  public static final int library_JScience_author = 0x7f100317;
  public static final int library_JScience_authorWebsite = 0x7f100318;
  public static final int library_JScience_classPath = 0x7f100319;
  /**
   * isOpenSource is an int id like every other field here, not the boolean flag itself.
   */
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
  /**
   * LoganSquare also carries owner and year, so its group spans twelve ids, 0x7f10033f to
   * 0x7f10034a. The extra keys take their alphabetical slots, owner after licenseId and year last,
   * rather than being appended at the end.
   */
  public static final int library_LoganSquare_author = 0x7f10033f;
  public static final int library_LoganSquare_authorWebsite = 0x7f100340;
  public static final int library_LoganSquare_classPath = 0x7f100341;
  public static final int library_LoganSquare_isOpenSource = 0x7f100342;
  public static final int library_LoganSquare_libraryDescription = 0x7f100343;
  public static final int library_LoganSquare_libraryName = 0x7f100344;
  public static final int library_LoganSquare_libraryVersion = 0x7f100345;
  public static final int library_LoganSquare_libraryWebsite = 0x7f100346;
  public static final int library_LoganSquare_licenseId = 0x7f100347;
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
  /**
   * NineOldAndroids has both authorWebsite and owner/year, giving it twelve ids from 0x7f100373 to
   * 0x7f10037e.
   */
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
   * OkHttp has owner and year but no authorWebsite, so classPath directly follows author.
   * PagerSlidingTabStrip, Paralloid, Picasso, Retrofit, RxBinding, Timber and Unsplash follow the
   * same eleven-key pattern.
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
  /**
   * Paper declares no classPath, so isOpenSource directly follows authorWebsite. QuickReturn and
   * WilliamChart have the same nine-key layout.
   */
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
   * RealmRecyclerView and RealmSearchView sort before Realm_ because 'R' (0x52) and 'S' (0x53) are
   * lower than '_' (0x5f). Realm's own fields therefore come after both and start at 0x7f1003e7.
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
   * Realm is the plain ten-key group that follows the two longer Realm names, 0x7f1003e7 to
   * 0x7f1003f0.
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
   * SupportLibrary has neither classPath nor libraryVersion but does have owner and year, ten ids
   * from 0x7f100427 to 0x7f100430.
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
   * Lowercase library names sort after every uppercase one, because 'a' (0x61) is above 'Z'
   * (0x5a). That is why acra comes after WilliamChart and not at the start.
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
  /**
   * This group ends at libraryName, and 0x7f100469 is the highest value in the class. A field
   * placed after it in name order would take 0x7f10046a.
   */
  public static final int library_alexei_author = 0x7f100464;
  public static final int library_alexei_authorWebsite = 0x7f100465;
  public static final int library_alexei_classPath = 0x7f100466;
  public static final int library_alexei_isOpenSource = 0x7f100467;
  public static final int library_alexei_libraryDescription = 0x7f100468;
  public static final int library_alexei_libraryName = 0x7f100469;
}
