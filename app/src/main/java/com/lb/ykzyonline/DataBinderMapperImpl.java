/*
 * Turns Android layout resource ids and root-view tag strings into concrete ViewDataBinding
 * objects for the data-binding runtime. A layout id passed to getDataBinder is translated by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 98. That number picks one of two
 * helper switches, which checks the root view's tag string and constructs the matching binding
 * class. getLayoutId goes the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads the one-entry InnerBrLookup table. The tables
 * are static, filled once when their class is initialised and only read afterwards, so the
 * constants, both maps and the case lists must be edited together to stay consistent.
 */
package com.lb.ykzyonline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.databinding.ActAboutBindingImpl;
import com.lb.ykzyonline.databinding.ActDeviceBindingImpl;
import com.lb.ykzyonline.databinding.ActivityAlbumBackupBindingImpl;
import com.lb.ykzyonline.databinding.ActivityBackListBindingImpl;
import com.lb.ykzyonline.databinding.ActivityCheckMajorBindingImpl;
import com.lb.ykzyonline.databinding.ActivityDownLinkDealBindingImpl;
import com.lb.ykzyonline.databinding.ActivityDramaDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivityEditScoreBindingImpl;
import com.lb.ykzyonline.databinding.ActivityFilePickerBindingImpl;
import com.lb.ykzyonline.databinding.ActivityFiringBindingImpl;
import com.lb.ykzyonline.databinding.ActivityGameCateBindingImpl;
import com.lb.ykzyonline.databinding.ActivityInfoBindingImpl;
import com.lb.ykzyonline.databinding.ActivityInternationalMajorDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivityListBindingImpl;
import com.lb.ykzyonline.databinding.ActivityLoginBindingImpl;
import com.lb.ykzyonline.databinding.ActivityMainBindingImpl;
import com.lb.ykzyonline.databinding.ActivityMyFollowBindingImpl;
import com.lb.ykzyonline.databinding.ActivityNovelBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySchoolDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySchoolListBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySearchBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySettingBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowMlqBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowMp3BindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowPictureBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowVideoBindingImpl;
import com.lb.ykzyonline.databinding.ActivityStoryBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySynthesizeScoreBindingImpl;
import com.lb.ykzyonline.databinding.ActivityTransferBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUniversityRankingBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUpRecordBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUploadBindingImpl;
import com.lb.ykzyonline.databinding.ActivityVipBindingImpl;
import com.lb.ykzyonline.databinding.ActivityWebviewBindingImpl;
import com.lb.ykzyonline.databinding.ActivityZipPickBindingImpl;
import com.lb.ykzyonline.databinding.FragmentBookListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentChapterListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentCloudBindingImpl;
import com.lb.ykzyonline.databinding.FragmentDramaDetailBindingImpl;
import com.lb.ykzyonline.databinding.FragmentDramaSelBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeCateBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeNewBindingImpl;
import com.lb.ykzyonline.databinding.FragmentJingxuanBindingImpl;
import com.lb.ykzyonline.databinding.FragmentMineBindingImpl;
import com.lb.ykzyonline.databinding.FragmentReaderBindingImpl;
import com.lb.ykzyonline.databinding.FragmentReaderPageBindingImpl;
import com.lb.ykzyonline.databinding.FragmentRecommendPalyBindingImpl;
import com.lb.ykzyonline.databinding.FragmentSchoolBindingImpl;
import com.lb.ykzyonline.databinding.FragmentShortListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentShortPlayBindingImpl;
import com.lb.ykzyonline.databinding.FragmentTabBindingImpl;
import com.lb.ykzyonline.databinding.FragmentUploadBindingImpl;
import com.lb.ykzyonline.databinding.FragmentVideoBindingImpl;
import com.lb.ykzyonline.databinding.FragmentVolunteerBindingImpl;
import com.lb.ykzyonline.databinding.ItemBannerBindingImpl;
import com.lb.ykzyonline.databinding.ItemBookBindingImpl;
import com.lb.ykzyonline.databinding.ItemChapterBindingImpl;
import com.lb.ykzyonline.databinding.ItemDramaSelBindingImpl;
import com.lb.ykzyonline.databinding.ItemFileBindingImpl;
import com.lb.ykzyonline.databinding.ItemFileSelectBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeCateBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeCateSmallBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaListBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaRankBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaTypeBindingImpl;
import com.lb.ykzyonline.databinding.ItemImgBindingImpl;
import com.lb.ykzyonline.databinding.ItemPopTypeBindingImpl;
import com.lb.ykzyonline.databinding.ItemRankBindingImpl;
import com.lb.ykzyonline.databinding.ItemRankVerBindingImpl;
import com.lb.ykzyonline.databinding.ItemRecommendBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchHotBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchHtmlBindingImpl;
import com.lb.ykzyonline.databinding.ItemTaskBindingImpl;
import com.lb.ykzyonline.databinding.ItemTransferBindingImpl;
import com.lb.ykzyonline.databinding.ItemVipBindingImpl;
import com.lb.ykzyonline.databinding.ItemYkScoreBindingImpl;
import com.lb.ykzyonline.databinding.PopAdvancedScreeningBindingImpl;
import com.lb.ykzyonline.databinding.PopDownBindingImpl;
import com.lb.ykzyonline.databinding.PopDownInstallBindingImpl;
import com.lb.ykzyonline.databinding.PopFlotBindingImpl;
import com.lb.ykzyonline.databinding.PopLogOffBindingImpl;
import com.lb.ykzyonline.databinding.PopMajorTypeBindingImpl;
import com.lb.ykzyonline.databinding.PopOpenPcBindingImpl;
import com.lb.ykzyonline.databinding.PopPrivinceSelBindingImpl;
import com.lb.ykzyonline.databinding.PopSchoolTypeBindingImpl;
import com.lb.ykzyonline.databinding.PopSelectBindingImpl;
import com.lb.ykzyonline.databinding.PopSignBindingImpl;
import com.lb.ykzyonline.databinding.PopSvipBuyBindingImpl;
import com.lb.ykzyonline.databinding.PopSvipSpeedBindingImpl;
import com.lb.ykzyonline.databinding.PopUpBindingImpl;
import com.lb.ykzyonline.databinding.PopUpInfoBindingImpl;
import com.lb.ykzyonline.databinding.PopUpdateBindingImpl;
import com.lb.ykzyonline.databinding.PopVipBackBindingImpl;
import com.lb.ykzyonline.databinding.PopVipDownBindingImpl;
import com.lb.ykzyonline.databinding.PopVipDownTwoBindingImpl;
import com.lb.ykzyonline.databinding.PopWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's 98 layouts. getDataBinder and the two private helpers build bindings,
 * getLayoutId and convertBrIdToString answer reverse lookups, and collectDependencies hands the
 * runtime one further mapper to consult. Instances hold no state of their own: every method reads
 * only the static tables, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 98, one per layout. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result not above
   * 0 as a layout this mapper does not bind. A new layout needs a fresh number, an entry in both
   * lookup tables and a case in the helper its number selects.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTDEVICE = 2;

  /**
   * Numbers follow the sorted layout names, so act_about and act_device take 1 and 2 and this
   * activity block starts at 3. Only uniqueness and the 1-to-98 range matter to the lookup; the
   * value itself decides which helper handles the layout.
   */
  private static final int LAYOUT_ACTIVITYALBUMBACKUP = 3;

  private static final int LAYOUT_ACTIVITYBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYCHECKMAJOR = 5;

  private static final int LAYOUT_ACTIVITYDOWNLINKDEAL = 6;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITSCORE = 8;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 9;

  private static final int LAYOUT_ACTIVITYFIRING = 10;

  private static final int LAYOUT_ACTIVITYGAMECATE = 11;

  private static final int LAYOUT_ACTIVITYINFO = 12;

  private static final int LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLIST = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  /**
   * activity_main is number 16, which gives (16 - 1) / 50 = 0 in getDataBinder, so it is handled
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 17;

  private static final int LAYOUT_ACTIVITYNOVEL = 18;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSHOWMLQ = 23;

  private static final int LAYOUT_ACTIVITYSHOWMP3 = 24;

  private static final int LAYOUT_ACTIVITYSHOWPICTURE = 25;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 26;

  private static final int LAYOUT_ACTIVITYSTORY = 27;

  private static final int LAYOUT_ACTIVITYSYNTHESIZESCORE = 28;

  private static final int LAYOUT_ACTIVITYTRANSFER = 29;

  private static final int LAYOUT_ACTIVITYUNIVERSITYRANKING = 30;

  /**
   * LAYOUT_ACTIVITYUPLOAD is 32 although it is declared before the 31 below. The numbers follow
   * the sorted layout names, and activity_up_record sorts before activity_upload because '_' comes
   * before 'l'. Both values are under 51, so both layouts are dispatched to the first helper
   * whichever order they are declared in.
   */
  private static final int LAYOUT_ACTIVITYUPLOAD = 32;

  /**
   * 31 sits one below the upload constant declared above it; swapping the two values would still
   * work, as long as the lookup table and the case labels keep using the constants rather than
   * literal numbers.
   */
  private static final int LAYOUT_ACTIVITYUPRECORD = 31;

  private static final int LAYOUT_ACTIVITYVIP = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYZIPPICK = 35;

  /**
   * The fragment group starts at 36 and continues through 55, so it straddles the boundary between
   * the two helpers at 50.
   */
  private static final int LAYOUT_FRAGMENTBOOKLIST = 36;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 37;

  private static final int LAYOUT_FRAGMENTCLOUD = 38;

  private static final int LAYOUT_FRAGMENTDRAMADETAIL = 39;

  private static final int LAYOUT_FRAGMENTDRAMASEL = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTHOMECATE = 42;

  private static final int LAYOUT_FRAGMENTHOMENEW = 43;

  private static final int LAYOUT_FRAGMENTJINGXUAN = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTREADER = 46;

  private static final int LAYOUT_FRAGMENTREADERPAGE = 47;

  private static final int LAYOUT_FRAGMENTRECOMMENDPALY = 48;

  private static final int LAYOUT_FRAGMENTSCHOOL = 49;

  /**
   * LAYOUT_FRAGMENTSHORTLIST at 50 is the last number the first helper handles: (50 - 1) / 50 = 0.
   * Its case therefore has to stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSHORTLIST = 50;

  /**
   * 51 is the first number routed to the second helper, since (51 - 1) / 50 = 1; its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSHORTPLAY = 51;

  private static final int LAYOUT_FRAGMENTTAB = 52;

  private static final int LAYOUT_FRAGMENTUPLOAD = 53;

  private static final int LAYOUT_FRAGMENTVIDEO = 54;

  private static final int LAYOUT_FRAGMENTVOLUNTEER = 55;

  /**
   * The item layouts run from 56 to 78, all inside the second helper's range of 51 to 98.
   */
  private static final int LAYOUT_ITEMBANNER = 56;

  private static final int LAYOUT_ITEMBOOK = 57;

  private static final int LAYOUT_ITEMCHAPTER = 58;

  private static final int LAYOUT_ITEMDRAMASEL = 59;

  private static final int LAYOUT_ITEMFILE = 60;

  private static final int LAYOUT_ITEMFILESELECT = 61;

  private static final int LAYOUT_ITEMHOMECATE = 62;

  private static final int LAYOUT_ITEMHOMECATESMALL = 63;

  private static final int LAYOUT_ITEMHOMEDRAMALIST = 64;

  private static final int LAYOUT_ITEMHOMEDRAMARANK = 65;

  private static final int LAYOUT_ITEMHOMEDRAMATYPE = 66;

  private static final int LAYOUT_ITEMIMG = 67;

  private static final int LAYOUT_ITEMPOPTYPE = 68;

  private static final int LAYOUT_ITEMRANK = 69;

  private static final int LAYOUT_ITEMRANKVER = 70;

  private static final int LAYOUT_ITEMRECOMMEND = 71;

  private static final int LAYOUT_ITEMSEARCH = 72;

  private static final int LAYOUT_ITEMSEARCHHOT = 73;

  private static final int LAYOUT_ITEMSEARCHHTML = 74;

  private static final int LAYOUT_ITEMTASK = 75;

  private static final int LAYOUT_ITEMTRANSFER = 76;

  private static final int LAYOUT_ITEMVIP = 77;

  private static final int LAYOUT_ITEMYKSCORE = 78;

  /**
   * The pop layouts run from 79 to 98, again all in the second helper.
   */
  private static final int LAYOUT_POPADVANCEDSCREENING = 79;

  private static final int LAYOUT_POPDOWN = 80;

  private static final int LAYOUT_POPDOWNINSTALL = 81;

  private static final int LAYOUT_POPFLOT = 82;

  private static final int LAYOUT_POPLOGOFF = 83;

  private static final int LAYOUT_POPMAJORTYPE = 84;

  private static final int LAYOUT_POPOPENPC = 85;

  private static final int LAYOUT_POPPRIVINCESEL = 86;

  private static final int LAYOUT_POPSCHOOLTYPE = 87;

  private static final int LAYOUT_POPSELECT = 88;

  private static final int LAYOUT_POPSIGN = 89;

  private static final int LAYOUT_POPSVIPBUY = 90;

  private static final int LAYOUT_POPSVIPSPEED = 91;

  /**
   * pop_up is 92 and pop_up_info is 93, while pop_update is 94: as with the upload pair, '_' sorts
   * before 'd', so the declaration order below differs from the numeric order.
   */
  private static final int LAYOUT_POPUP = 92;

  /**
   * Declared before 93 but numbered 94; only the distinct value matters, because the lookup table
   * and the switch both refer to the constant name.
   */
  private static final int LAYOUT_POPUPDATE = 94;

  private static final int LAYOUT_POPUPINFO = 93;

  private static final int LAYOUT_POPVIPBACK = 95;

  private static final int LAYOUT_POPVIPDOWN = 96;

  private static final int LAYOUT_POPVIPDOWNTWO = 97;

  /**
   * 98 is the highest local number. It matches the sizing of both lookup tables and lands in the
   * second helper, since (98 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPWIFI = 98;

  /**
   * Translates R.layout ids, which are large arbitrary ints, into the dense local numbers above.
   * The capacity of 98 equals the number of put calls in the static block, so the array is sized
   * to hold them all up front. Nothing writes to it after class initialisation; all later use is
   * read-only through get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Each line pairs one layout resource id with one local constant, and no constant is used
    // twice, so no two layouts share a case. A layout left out of this block is never bound by
    // getDataBinder even if a helper has a case for it, because the lookup returns 0 and the
    // method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_album_backup, LAYOUT_ACTIVITYALBUMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_back_list, LAYOUT_ACTIVITYBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_check_major, LAYOUT_ACTIVITYCHECKMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_down_link_deal, LAYOUT_ACTIVITYDOWNLINKDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_edit_score, LAYOUT_ACTIVITYEDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_firing, LAYOUT_ACTIVITYFIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_game_cate, LAYOUT_ACTIVITYGAMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_international_major_detail, LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_school_detail, LAYOUT_ACTIVITYSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_show_mlq, LAYOUT_ACTIVITYSHOWMLQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_show_mp3, LAYOUT_ACTIVITYSHOWMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_show_picture, LAYOUT_ACTIVITYSHOWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_synthesize_score, LAYOUT_ACTIVITYSYNTHESIZESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_university_ranking, LAYOUT_ACTIVITYUNIVERSITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_up_record, LAYOUT_ACTIVITYUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.activity_zip_pick, LAYOUT_ACTIVITYZIPPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_drama_sel, LAYOUT_FRAGMENTDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_home_cate, LAYOUT_FRAGMENTHOMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_jingxuan, LAYOUT_FRAGMENTJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_reader_page, LAYOUT_FRAGMENTREADERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_recommend_paly, LAYOUT_FRAGMENTRECOMMENDPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_school, LAYOUT_FRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_short_list, LAYOUT_FRAGMENTSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_short_play, LAYOUT_FRAGMENTSHORTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.fragment_volunteer, LAYOUT_FRAGMENTVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_drama_sel, LAYOUT_ITEMDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_file_select, LAYOUT_ITEMFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_home_cate, LAYOUT_ITEMHOMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_home_cate_small, LAYOUT_ITEMHOMECATESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_home_drama_list, LAYOUT_ITEMHOMEDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_home_drama_rank, LAYOUT_ITEMHOMEDRAMARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_home_drama_type, LAYOUT_ITEMHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_pop_type, LAYOUT_ITEMPOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_rank_ver, LAYOUT_ITEMRANKVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_search_html, LAYOUT_ITEMSEARCHHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.item_yk_score, LAYOUT_ITEMYKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_advanced_screening, LAYOUT_POPADVANCEDSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_down, LAYOUT_POPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_down_install, LAYOUT_POPDOWNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_flot, LAYOUT_POPFLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_log_off, LAYOUT_POPLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_major_type, LAYOUT_POPMAJORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_open_pc, LAYOUT_POPOPENPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_privince_sel, LAYOUT_POPPRIVINCESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_school_type, LAYOUT_POPSCHOOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_select, LAYOUT_POPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_sign, LAYOUT_POPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_svip_buy, LAYOUT_POPSVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_svip_speed, LAYOUT_POPSVIPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_up, LAYOUT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_up_info, LAYOUT_POPUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_update, LAYOUT_POPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_vip_back, LAYOUT_POPVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_vip_down, LAYOUT_POPVIPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_vip_down_two, LAYOUT_POPVIPDOWNTWO);
    // Last of the 98 entries; the count here, the map capacity and the highest constant all agree
    // at 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.ykzyonline.R.layout.pop_wifi, LAYOUT_POPWIFI);
  }

  /**
   * Returns a new list holding one mapper from the data-binding library's base adapters package,
   * so the runtime can consult it alongside this one. The list is sized for exactly that one
   * element and a fresh list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first translated to a local
   * number; 0 means the id is unknown here and the result is null. Otherwise the view must carry a
   * tag, and the local number selects a helper by blocks of 50. Example: R.layout.activity_main
   * maps to 16, (16 - 1) / 50 = 0, so internalGetViewDataBinding0 checks for the tag
   * "layout/activity_main_0" and returns an ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, for instance a layout
    // from another module, which skips the whole block below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper compares the same object that was
      // checked for null.
      final Object tag = view.getTag();
      // A missing tag fails here with one message for every layout, before any helper is chosen;
      // without this check the helper's equals would be false and the error would instead name the
      // layout and report "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: local 50 gives (50 - 1) / 50 = 0; local 51 gives 50 / 50 = 1; local 98 gives
      // 97 / 50 = 1. Only indices 0 and 1 arise from numbers 1 to 98. A local number above 100
      // would produce index 2, which matches no case here and would reach the null return.
      switch(methodIndex) {
        case 0: {
          // Helper 0 covers local numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Helper 1 covers local numbers 51 to 98.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup table, so the caller receives null instead
    // of an exception.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Every path through it ends either
   * in the missing-tag exception or in a null return: no binding is built from a view array for
   * any of the 98 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning before views[0] is read avoids an index error on an empty array and a
    // NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view carries no tag fails with the same message as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using InnerLayoutIdLookup. 0 is the
   * answer for any tag that cannot be resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not initialised
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and fills its 98 entries; later
    // calls only read. Example: "layout/activity_main_0" yields R.layout.activity_main, while a
    // tag with any other spelling yields null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because auto-unboxing a null Integer would throw a
    // NullPointerException; unknown tags map to 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup. Only id 0 is registered, mapping to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binds layouts numbered 1 to 50. Each case accepts the view only if its tag equals that
   * layout's exact string, then constructs the binding class with the given component and view.
   * Any other tag throws IllegalArgumentException naming the layout and the tag received. The
   * comparison puts the constant string first, so a tag that is not a String simply fails equals
   * rather than throwing a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A layout's case must sit in the helper its number selects. If LAYOUT_ACTIVITYMAIN were
    // renumbered to 60, getDataBinder would call helper 1, find no case there and return null,
    // even though the case still exists here.
    switch(internalId) {
      // Example: a view tagged "layout/act_about_0" becomes an ActAboutBindingImpl. A view
      // inflated from another layout, tagged say "layout/act_device_0", reaches the throw and the
      // message reports that tag.
      case  LAYOUT_ACTABOUT: {
        if ("layout/act_about_0".equals(tag)) {
          return new ActAboutBindingImpl(component, view);
        }
        // The throw is reached only when the layout id matched but the tag did not, which signals
        // a view that does not belong to the requested layout.
        throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEVICE: {
        if ("layout/act_device_0".equals(tag)) {
          return new ActDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMBACKUP: {
        if ("layout/activity_album_backup_0".equals(tag)) {
          return new ActivityAlbumBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKLIST: {
        if ("layout/activity_back_list_0".equals(tag)) {
          return new ActivityBackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKMAJOR: {
        if ("layout/activity_check_major_0".equals(tag)) {
          return new ActivityCheckMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLINKDEAL: {
        if ("layout/activity_down_link_deal_0".equals(tag)) {
          return new ActivityDownLinkDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_link_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAMADETAIL: {
        if ("layout/activity_drama_detail_0".equals(tag)) {
          return new ActivityDramaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSCORE: {
        if ("layout/activity_edit_score_0".equals(tag)) {
          return new ActivityEditScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEPICKER: {
        if ("layout/activity_file_picker_0".equals(tag)) {
          return new ActivityFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRING: {
        if ("layout/activity_firing_0".equals(tag)) {
          return new ActivityFiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMECATE: {
        if ("layout/activity_game_cate_0".equals(tag)) {
          return new ActivityGameCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL: {
        if ("layout/activity_international_major_detail_0".equals(tag)) {
          return new ActivityInternationalMajorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_international_major_detail is invalid. Received: " + tag);
      }
      // The tag strings are compared character for character: "layout/activity_list_0" does not
      // match "layout/activity_list_view_0" or any other string that merely starts with it.
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVEL: {
        if ("layout/activity_novel_0".equals(tag)) {
          return new ActivityNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLDETAIL: {
        if ("layout/activity_school_detail_0".equals(tag)) {
          return new ActivitySchoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLIST: {
        if ("layout/activity_school_list_0".equals(tag)) {
          return new ActivitySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWMLQ: {
        if ("layout/activity_show_mlq_0".equals(tag)) {
          return new ActivityShowMlqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_mlq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWMP3: {
        if ("layout/activity_show_mp3_0".equals(tag)) {
          return new ActivityShowMp3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_mp3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPICTURE: {
        if ("layout/activity_show_picture_0".equals(tag)) {
          return new ActivityShowPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWVIDEO: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new ActivityShowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new ActivityStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTHESIZESCORE: {
        if ("layout/activity_synthesize_score_0".equals(tag)) {
          return new ActivitySynthesizeScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthesize_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVERSITYRANKING: {
        if ("layout/activity_university_ranking_0".equals(tag)) {
          return new ActivityUniversityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_ranking is invalid. Received: " + tag);
      }
      // Case order inside the switch does not matter for lookup, so the 31 case appearing before
      // the 32 case below has no effect; only the label values are used.
      case  LAYOUT_ACTIVITYUPRECORD: {
        if ("layout/activity_up_record_0".equals(tag)) {
          return new ActivityUpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOAD: {
        if ("layout/activity_upload_0".equals(tag)) {
          return new ActivityUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZIPPICK: {
        if ("layout/activity_zip_pick_0".equals(tag)) {
          return new ActivityZipPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zip_pick is invalid. Received: " + tag);
      }
      // First fragment case, at local number 36; fragment layouts from here to 50 are bound here,
      // and the remaining fragments from 51 onward are bound in the second helper.
      case  LAYOUT_FRAGMENTBOOKLIST: {
        if ("layout/fragment_book_list_0".equals(tag)) {
          return new FragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERLIST: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return new FragmentChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUD: {
        if ("layout/fragment_cloud_0".equals(tag)) {
          return new FragmentCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMADETAIL: {
        if ("layout/fragment_drama_detail_0".equals(tag)) {
          return new FragmentDramaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMASEL: {
        if ("layout/fragment_drama_sel_0".equals(tag)) {
          return new FragmentDramaSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECATE: {
        if ("layout/fragment_home_cate_0".equals(tag)) {
          return new FragmentHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJINGXUAN: {
        if ("layout/fragment_jingxuan_0".equals(tag)) {
          return new FragmentJingxuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jingxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADER: {
        if ("layout/fragment_reader_0".equals(tag)) {
          return new FragmentReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERPAGE: {
        if ("layout/fragment_reader_page_0".equals(tag)) {
          return new FragmentReaderPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDPALY: {
        if ("layout/fragment_recommend_paly_0".equals(tag)) {
          return new FragmentRecommendPalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_paly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOL: {
        if ("layout/fragment_school_0".equals(tag)) {
          return new FragmentSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
      }
      // Highest number this helper handles, 50. Any case added to this switch needs a number from
      // 1 to 50, or getDataBinder will never route to it.
      case  LAYOUT_FRAGMENTSHORTLIST: {
        if ("layout/fragment_short_list_0".equals(tag)) {
          return new FragmentShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_list is invalid. Received: " + tag);
      }
    }
    // Reached only when a number outside 1 to 50 arrives; getDataBinder sends only numbers from
    // this range, so the caller sees null only if a constant and its case are out of step.
    return null;
  }

  /**
   * Binds layouts numbered 51 to 98, with the same rule as the first helper: an exact tag match
   * constructs the binding, while any other tag for a matched layout throws
   * IllegalArgumentException with the layout name and the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case here, local number 51; (51 - 1) / 50 = 1 is what routes it to this method
      // rather than the first helper.
      case  LAYOUT_FRAGMENTSHORTPLAY: {
        if ("layout/fragment_short_play_0".equals(tag)) {
          return new FragmentShortPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB: {
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOAD: {
        if ("layout/fragment_upload_0".equals(tag)) {
          return new FragmentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOLUNTEER: {
        if ("layout/fragment_volunteer_0".equals(tag)) {
          return new FragmentVolunteerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volunteer is invalid. Received: " + tag);
      }
      // Item layouts start at 56. They are bound here with the same exact-tag rule, and typically
      // arrive through the same getDataBinder path as the screens.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOK: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAMASEL: {
        if ("layout/item_drama_sel_0".equals(tag)) {
          return new ItemDramaSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESELECT: {
        if ("layout/item_file_select_0".equals(tag)) {
          return new ItemFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATE: {
        if ("layout/item_home_cate_0".equals(tag)) {
          return new ItemHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATESMALL: {
        if ("layout/item_home_cate_small_0".equals(tag)) {
          return new ItemHomeCateSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cate_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMALIST: {
        if ("layout/item_home_drama_list_0".equals(tag)) {
          return new ItemHomeDramaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMARANK: {
        if ("layout/item_home_drama_rank_0".equals(tag)) {
          return new ItemHomeDramaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMATYPE: {
        if ("layout/item_home_drama_type_0".equals(tag)) {
          return new ItemHomeDramaTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_type is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/item_img_0" becomes an ItemImgBindingImpl; a tag of
      // "layout/item_book_0" for the same layout id throws instead of building the wrong class.
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPTYPE: {
        if ("layout/item_pop_type_0".equals(tag)) {
          return new ItemPopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKVER: {
        if ("layout/item_rank_ver_0".equals(tag)) {
          return new ItemRankVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHTML: {
        if ("layout/item_search_html_0".equals(tag)) {
          return new ItemSearchHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFER: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYKSCORE: {
        if ("layout/item_yk_score_0".equals(tag)) {
          return new ItemYkScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yk_score is invalid. Received: " + tag);
      }
      // Pop layouts begin at 79 and run to the end of this switch at 98.
      case  LAYOUT_POPADVANCEDSCREENING: {
        if ("layout/pop_advanced_screening_0".equals(tag)) {
          return new PopAdvancedScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_advanced_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWN: {
        if ("layout/pop_down_0".equals(tag)) {
          return new PopDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWNINSTALL: {
        if ("layout/pop_down_install_0".equals(tag)) {
          return new PopDownInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down_install is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFLOT: {
        if ("layout/pop_flot_0".equals(tag)) {
          return new PopFlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_flot is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOGOFF: {
        if ("layout/pop_log_off_0".equals(tag)) {
          return new PopLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAJORTYPE: {
        if ("layout/pop_major_type_0".equals(tag)) {
          return new PopMajorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_major_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPOPENPC: {
        if ("layout/pop_open_pc_0".equals(tag)) {
          return new PopOpenPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_open_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVINCESEL: {
        if ("layout/pop_privince_sel_0".equals(tag)) {
          return new PopPrivinceSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privince_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCHOOLTYPE: {
        if ("layout/pop_school_type_0".equals(tag)) {
          return new PopSchoolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_school_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECT: {
        if ("layout/pop_select_0".equals(tag)) {
          return new PopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIGN: {
        if ("layout/pop_sign_0".equals(tag)) {
          return new PopSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSVIPBUY: {
        if ("layout/pop_svip_buy_0".equals(tag)) {
          return new PopSvipBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_svip_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSVIPSPEED: {
        if ("layout/pop_svip_speed_0".equals(tag)) {
          return new PopSvipSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_svip_speed is invalid. Received: " + tag);
      }
      // pop_up is 92 and its tag is "layout/pop_up_0"; the next two cases have longer tags
      // beginning with the same letters, and the exact equals keeps them apart.
      case  LAYOUT_POPUP: {
        if ("layout/pop_up_0".equals(tag)) {
          return new PopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up is invalid. Received: " + tag);
      }
      // Numbered 93 although its case comes after pop_up's and before pop_update's at 94; since
      // the labels are the constants, the order here does not affect which case is chosen.
      case  LAYOUT_POPUPINFO: {
        if ("layout/pop_up_info_0".equals(tag)) {
          return new PopUpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_info is invalid. Received: " + tag);
      }
      // Tag "layout/pop_update_0" must match in full; "layout/pop_up_0" would throw here, because
      // equals does not treat it as a prefix.
      case  LAYOUT_POPUPDATE: {
        if ("layout/pop_update_0".equals(tag)) {
          return new PopUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_update is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPBACK: {
        if ("layout/pop_vip_back_0".equals(tag)) {
          return new PopVipBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_back is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPDOWN: {
        if ("layout/pop_vip_down_0".equals(tag)) {
          return new PopVipDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_down is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPDOWNTWO: {
        if ("layout/pop_vip_down_two_0".equals(tag)) {
          return new PopVipDownTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_down_two is invalid. Received: " + tag);
      }
      // Last case, number 98, the highest value the lookup table produces.
      case  LAYOUT_POPWIFI: {
        if ("layout/pop_wifi_0".equals(tag)) {
          return new PopWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wifi is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 98, which getDataBinder never sends here while the
    // constants and cases agree.
    return null;
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. Being a nested static class,
   * its table is filled on the first access to sKeys rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id and maps to "_all"; every other id gives null in
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }

    /**
     * A private constructor prevents instances; the class exists only to hold the static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Holds the tag-string-to-layout-id table used by getLayoutId. The JVM initialises it on first
   * use, so the HashMap is built the first time a non-null tag is looked up.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 98 equals the number of entries; the keys are the same tag strings the two helpers
     * compare against, so a tag renamed in one place must be renamed in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact value the helpers accept,
      // mapped to that layout's R.layout id. Example: "layout/act_about_0" resolves to
      // R.layout.act_about, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local number 1.
      sKeys.put("layout/act_about_0", com.lb.ykzyonline.R.layout.act_about);
      sKeys.put("layout/act_device_0", com.lb.ykzyonline.R.layout.act_device);
      sKeys.put("layout/activity_album_backup_0", com.lb.ykzyonline.R.layout.activity_album_backup);
      sKeys.put("layout/activity_back_list_0", com.lb.ykzyonline.R.layout.activity_back_list);
      sKeys.put("layout/activity_check_major_0", com.lb.ykzyonline.R.layout.activity_check_major);
      sKeys.put("layout/activity_down_link_deal_0", com.lb.ykzyonline.R.layout.activity_down_link_deal);
      sKeys.put("layout/activity_drama_detail_0", com.lb.ykzyonline.R.layout.activity_drama_detail);
      sKeys.put("layout/activity_edit_score_0", com.lb.ykzyonline.R.layout.activity_edit_score);
      sKeys.put("layout/activity_file_picker_0", com.lb.ykzyonline.R.layout.activity_file_picker);
      sKeys.put("layout/activity_firing_0", com.lb.ykzyonline.R.layout.activity_firing);
      sKeys.put("layout/activity_game_cate_0", com.lb.ykzyonline.R.layout.activity_game_cate);
      sKeys.put("layout/activity_info_0", com.lb.ykzyonline.R.layout.activity_info);
      sKeys.put("layout/activity_international_major_detail_0", com.lb.ykzyonline.R.layout.activity_international_major_detail);
      sKeys.put("layout/activity_list_0", com.lb.ykzyonline.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.lb.ykzyonline.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lb.ykzyonline.R.layout.activity_main);
      sKeys.put("layout/activity_my_follow_0", com.lb.ykzyonline.R.layout.activity_my_follow);
      sKeys.put("layout/activity_novel_0", com.lb.ykzyonline.R.layout.activity_novel);
      sKeys.put("layout/activity_school_detail_0", com.lb.ykzyonline.R.layout.activity_school_detail);
      sKeys.put("layout/activity_school_list_0", com.lb.ykzyonline.R.layout.activity_school_list);
      sKeys.put("layout/activity_search_0", com.lb.ykzyonline.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.lb.ykzyonline.R.layout.activity_setting);
      sKeys.put("layout/activity_show_mlq_0", com.lb.ykzyonline.R.layout.activity_show_mlq);
      sKeys.put("layout/activity_show_mp3_0", com.lb.ykzyonline.R.layout.activity_show_mp3);
      sKeys.put("layout/activity_show_picture_0", com.lb.ykzyonline.R.layout.activity_show_picture);
      sKeys.put("layout/activity_show_video_0", com.lb.ykzyonline.R.layout.activity_show_video);
      sKeys.put("layout/activity_story_0", com.lb.ykzyonline.R.layout.activity_story);
      sKeys.put("layout/activity_synthesize_score_0", com.lb.ykzyonline.R.layout.activity_synthesize_score);
      sKeys.put("layout/activity_transfer_0", com.lb.ykzyonline.R.layout.activity_transfer);
      sKeys.put("layout/activity_university_ranking_0", com.lb.ykzyonline.R.layout.activity_university_ranking);
      sKeys.put("layout/activity_up_record_0", com.lb.ykzyonline.R.layout.activity_up_record);
      sKeys.put("layout/activity_upload_0", com.lb.ykzyonline.R.layout.activity_upload);
      sKeys.put("layout/activity_vip_0", com.lb.ykzyonline.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.lb.ykzyonline.R.layout.activity_webview);
      sKeys.put("layout/activity_zip_pick_0", com.lb.ykzyonline.R.layout.activity_zip_pick);
      sKeys.put("layout/fragment_book_list_0", com.lb.ykzyonline.R.layout.fragment_book_list);
      sKeys.put("layout/fragment_chapter_list_0", com.lb.ykzyonline.R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_cloud_0", com.lb.ykzyonline.R.layout.fragment_cloud);
      sKeys.put("layout/fragment_drama_detail_0", com.lb.ykzyonline.R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_drama_sel_0", com.lb.ykzyonline.R.layout.fragment_drama_sel);
      sKeys.put("layout/fragment_home_0", com.lb.ykzyonline.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_cate_0", com.lb.ykzyonline.R.layout.fragment_home_cate);
      sKeys.put("layout/fragment_home_new_0", com.lb.ykzyonline.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_jingxuan_0", com.lb.ykzyonline.R.layout.fragment_jingxuan);
      sKeys.put("layout/fragment_mine_0", com.lb.ykzyonline.R.layout.fragment_mine);
      sKeys.put("layout/fragment_reader_0", com.lb.ykzyonline.R.layout.fragment_reader);
      sKeys.put("layout/fragment_reader_page_0", com.lb.ykzyonline.R.layout.fragment_reader_page);
      sKeys.put("layout/fragment_recommend_paly_0", com.lb.ykzyonline.R.layout.fragment_recommend_paly);
      sKeys.put("layout/fragment_school_0", com.lb.ykzyonline.R.layout.fragment_school);
      sKeys.put("layout/fragment_short_list_0", com.lb.ykzyonline.R.layout.fragment_short_list);
      sKeys.put("layout/fragment_short_play_0", com.lb.ykzyonline.R.layout.fragment_short_play);
      sKeys.put("layout/fragment_tab_0", com.lb.ykzyonline.R.layout.fragment_tab);
      sKeys.put("layout/fragment_upload_0", com.lb.ykzyonline.R.layout.fragment_upload);
      sKeys.put("layout/fragment_video_0", com.lb.ykzyonline.R.layout.fragment_video);
      sKeys.put("layout/fragment_volunteer_0", com.lb.ykzyonline.R.layout.fragment_volunteer);
      sKeys.put("layout/item_banner_0", com.lb.ykzyonline.R.layout.item_banner);
      sKeys.put("layout/item_book_0", com.lb.ykzyonline.R.layout.item_book);
      sKeys.put("layout/item_chapter_0", com.lb.ykzyonline.R.layout.item_chapter);
      sKeys.put("layout/item_drama_sel_0", com.lb.ykzyonline.R.layout.item_drama_sel);
      sKeys.put("layout/item_file_0", com.lb.ykzyonline.R.layout.item_file);
      sKeys.put("layout/item_file_select_0", com.lb.ykzyonline.R.layout.item_file_select);
      sKeys.put("layout/item_home_cate_0", com.lb.ykzyonline.R.layout.item_home_cate);
      sKeys.put("layout/item_home_cate_small_0", com.lb.ykzyonline.R.layout.item_home_cate_small);
      sKeys.put("layout/item_home_drama_list_0", com.lb.ykzyonline.R.layout.item_home_drama_list);
      sKeys.put("layout/item_home_drama_rank_0", com.lb.ykzyonline.R.layout.item_home_drama_rank);
      sKeys.put("layout/item_home_drama_type_0", com.lb.ykzyonline.R.layout.item_home_drama_type);
      sKeys.put("layout/item_img_0", com.lb.ykzyonline.R.layout.item_img);
      sKeys.put("layout/item_pop_type_0", com.lb.ykzyonline.R.layout.item_pop_type);
      sKeys.put("layout/item_rank_0", com.lb.ykzyonline.R.layout.item_rank);
      sKeys.put("layout/item_rank_ver_0", com.lb.ykzyonline.R.layout.item_rank_ver);
      sKeys.put("layout/item_recommend_0", com.lb.ykzyonline.R.layout.item_recommend);
      sKeys.put("layout/item_search_0", com.lb.ykzyonline.R.layout.item_search);
      sKeys.put("layout/item_search_hot_0", com.lb.ykzyonline.R.layout.item_search_hot);
      sKeys.put("layout/item_search_html_0", com.lb.ykzyonline.R.layout.item_search_html);
      sKeys.put("layout/item_task_0", com.lb.ykzyonline.R.layout.item_task);
      sKeys.put("layout/item_transfer_0", com.lb.ykzyonline.R.layout.item_transfer);
      sKeys.put("layout/item_vip_0", com.lb.ykzyonline.R.layout.item_vip);
      sKeys.put("layout/item_yk_score_0", com.lb.ykzyonline.R.layout.item_yk_score);
      sKeys.put("layout/pop_advanced_screening_0", com.lb.ykzyonline.R.layout.pop_advanced_screening);
      sKeys.put("layout/pop_down_0", com.lb.ykzyonline.R.layout.pop_down);
      sKeys.put("layout/pop_down_install_0", com.lb.ykzyonline.R.layout.pop_down_install);
      sKeys.put("layout/pop_flot_0", com.lb.ykzyonline.R.layout.pop_flot);
      sKeys.put("layout/pop_log_off_0", com.lb.ykzyonline.R.layout.pop_log_off);
      sKeys.put("layout/pop_major_type_0", com.lb.ykzyonline.R.layout.pop_major_type);
      sKeys.put("layout/pop_open_pc_0", com.lb.ykzyonline.R.layout.pop_open_pc);
      sKeys.put("layout/pop_privince_sel_0", com.lb.ykzyonline.R.layout.pop_privince_sel);
      sKeys.put("layout/pop_school_type_0", com.lb.ykzyonline.R.layout.pop_school_type);
      sKeys.put("layout/pop_select_0", com.lb.ykzyonline.R.layout.pop_select);
      sKeys.put("layout/pop_sign_0", com.lb.ykzyonline.R.layout.pop_sign);
      sKeys.put("layout/pop_svip_buy_0", com.lb.ykzyonline.R.layout.pop_svip_buy);
      sKeys.put("layout/pop_svip_speed_0", com.lb.ykzyonline.R.layout.pop_svip_speed);
      sKeys.put("layout/pop_up_0", com.lb.ykzyonline.R.layout.pop_up);
      sKeys.put("layout/pop_up_info_0", com.lb.ykzyonline.R.layout.pop_up_info);
      sKeys.put("layout/pop_update_0", com.lb.ykzyonline.R.layout.pop_update);
      sKeys.put("layout/pop_vip_back_0", com.lb.ykzyonline.R.layout.pop_vip_back);
      sKeys.put("layout/pop_vip_down_0", com.lb.ykzyonline.R.layout.pop_vip_down);
      sKeys.put("layout/pop_vip_down_two_0", com.lb.ykzyonline.R.layout.pop_vip_down_two);
      // Last of the 98 entries, pairing with LAYOUT_POPWIFI at 98 through the R.layout id.
      sKeys.put("layout/pop_wifi_0", com.lb.ykzyonline.R.layout.pop_wifi);
    }

    /**
     * A private constructor again prevents instances; callers reach only the static sKeys map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
