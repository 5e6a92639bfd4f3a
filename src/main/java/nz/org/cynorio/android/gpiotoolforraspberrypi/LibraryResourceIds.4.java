package nz.org.cynorio.android.gpiotoolforraspberrypi;

/**
 * The type Library resource ids.
 */
public final class LibraryResourceIds {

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
}
