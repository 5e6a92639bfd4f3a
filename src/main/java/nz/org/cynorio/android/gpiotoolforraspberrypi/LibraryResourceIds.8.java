package nz.org.cynorio.android.gpiotoolforraspberrypi;

// Public integer constants for the bundled library resource entries.
public final class LibraryResourceIds {

    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. Callers compiled against an older copy keep the old number until they are rebuilt
     * themselves.
     */
    public static final int library_qcircledesigntemplate_libraryDescription = 2131757541;

    public static final int library_qcircledesigntemplate_libraryName = 2131757542;

    public static final int library_qcircledesigntemplate_libraryVersion = 2131757543;

    public static final int library_qcircledesigntemplate_libraryWebsite = 2131757544;

    public static final int library_qcircledesigntemplate_licenseId = 2131757545;

    public static final int library_qcircledesigntemplate_repositoryLink = 2131757546;

    /**
     * qslide has no classPath and no repositoryLink. Its author value follows directly on the
     * previous library's last value: 2131757546 + 1 = 2131757547.
     */
    public static final int library_qslide_author = 2131757547;

    public static final int library_qslide_authorWebsite = 2131757548;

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

    /**
     * reactivenetwork is the first library with owner and year entries. Because fields sort
     * alphabetically inside a library, owner falls between licenseId and repositoryLink, and year
     * comes last. Only reactivenetwork, recyclerview_v7, rxandroid, rxjava, rxkotlin, rxlifecycle,
     * seismic, support_annotations and support_cardview carry these two fields.
     */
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

    /**
     * The key recyclerview_v7 itself contains an underscore. Splitting a name on every "_" would
     * therefore yield recyclerview and v7 as separate pieces instead of one key.
     */
    public static final int library_recyclerview_v7_author = 2131757587;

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

    /**
     * recyclerviewanimators sorts after recyclerview_v7 because "_" orders before lowercase
     * letters. The last value of one library and the first of the next are therefore 2131757598
     * and 2131757599.
     */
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

    /**
     * side_menu_android is a key with two inner underscores. It still ends at the last underscore
     * before the field, so library_side_menu_android_libraryName yields key side_menu_android and
     * field libraryName.
     */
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
     * slf4j is the first library with a licenseContent entry, placed between libraryWebsite and
     * licenseId by sort order. Only slf4j, spongycastle and sshj have this field, so a lookup for
     * it must expect no constant for every other library.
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

    /**
     * spongycastle follows the same eleven-field pattern as slf4j, including licenseContent. Its
     * values run from 2131757770 to 2131757780, which is 11 entries.
     */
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

    /**
     * sshj likewise carries licenseContent. With eleven fields, its values run from 2131757781 to
     * 2131757791.
     */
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

    /**
     * sticky_headers_recyclerview is another key with inner underscores. The prefix
     * library_sticky_ must not be read as a key of its own.
     */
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

    /**
     * sugarorm has no licenseId entry. Its libraryWebsite value 2131757859 is followed directly by
     * repositoryLink at 2131757860, so anything that expects every library to name a license finds
     * nothing here.
     */
    public static final int library_sugarorm_author = 2131757852;

    public static final int library_sugarorm_authorWebsite = 2131757853;

    public static final int library_sugarorm_classPath = 2131757854;

    public static final int library_sugarorm_isOpenSource = 2131757855;

    public static final int library_sugarorm_libraryDescription = 2131757856;

    public static final int library_sugarorm_libraryName = 2131757857;

    public static final int library_sugarorm_libraryVersion = 2131757858;

    public static final int library_sugarorm_libraryWebsite = 2131757859;

    public static final int library_sugarorm_repositoryLink = 2131757860;

    /**
     * support_annotations and support_cardview both use the twelve-field layout with owner and
     * year. Each spans twelve consecutive values, for example 2131757861 to 2131757872 for
     * support_annotations.
     */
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

    /**
     * support_gridlayout has only author and authorWebsite in this class, ending the sequence at
     * 2131757886. No constant exists here for its other fields.
     */
    public static final int library_support_gridlayout_author = 2131757885;

    public static final int library_support_gridlayout_authorWebsite = 2131757886;
}
