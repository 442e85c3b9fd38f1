/*
 * Maps each data-binding layout of the app to its ViewDataBinding class, so that the androidx data
 * binding library can build the right binding for an inflated view. A static SparseIntArray turns
 * each R.layout resource id into a dense local id from 1 to 104, numbered in ascending order of
 * layout name. getDataBinder looks up that id and requires the root view to carry a tag. It then
 * picks one of three switch helpers by blocks of 50 ids, and the helper checks the tag string
 * before constructing the binding. Two holder classes, each built on first use, answer the reverse
 * questions: which layout id a tag string names, and which name a numeric binding-variable id has.
 */
package com.lorvetor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.databinding.ActivityCropImageBindingImpl;
import com.lorvetor.databinding.ActivityEnableLocationBindingImpl;
import com.lorvetor.databinding.ActivityExoVideoPlayerBindingImpl;
import com.lorvetor.databinding.ActivityExploreFilterBindingImpl;
import com.lorvetor.databinding.ActivityFilterAffectsBindingImpl;
import com.lorvetor.databinding.ActivityHomeBindingImpl;
import com.lorvetor.databinding.AddChatUserItemLayoutBindingImpl;
import com.lorvetor.databinding.AddEditScheduleBottomSheetBindingImpl;
import com.lorvetor.databinding.AddGroupMemberDialogLayoutBindingImpl;
import com.lorvetor.databinding.AllPetProfileDialogBindingImpl;
import com.lorvetor.databinding.AppProgressDialogBindingImpl;
import com.lorvetor.databinding.BlockedProfileItemBindingImpl;
import com.lorvetor.databinding.BreedBottomSheetBindingImpl;
import com.lorvetor.databinding.CancelSechduleChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.ChatChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.ChatGroupUserItemLayoutBindingImpl;
import com.lorvetor.databinding.ChatMediaSelectionBottomSheetBindingImpl;
import com.lorvetor.databinding.ChatTitleLayoutBindingImpl;
import com.lorvetor.databinding.ChatUserCommonLayoutBindingImpl;
import com.lorvetor.databinding.ChatUserOptionMenuDialogBindingImpl;
import com.lorvetor.databinding.ColorSelectorItemLayoutBindingImpl;
import com.lorvetor.databinding.CommentChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.CommentItemLayoutBindingImpl;
import com.lorvetor.databinding.CreatePostMediaItemLayoutBindingImpl;
import com.lorvetor.databinding.CurrentProfileDialogBindingImpl;
import com.lorvetor.databinding.DeclineRequestBottomSheetBindingImpl;
import com.lorvetor.databinding.DogBreedFilterItemLayoutBindingImpl;
import com.lorvetor.databinding.DogBreedItemLayoutBindingImpl;
import com.lorvetor.databinding.EditSechduleChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.EnableLocationDialogBindingImpl;
import com.lorvetor.databinding.ExploreCategoryItemLayoutBindingImpl;
import com.lorvetor.databinding.ExploreItemLayoutBindingImpl;
import com.lorvetor.databinding.ExploreMapListItemLayoutBindingImpl;
import com.lorvetor.databinding.FeedFilterDialogBindingImpl;
import com.lorvetor.databinding.FeedItemLayoutBindingImpl;
import com.lorvetor.databinding.FilterColorItemLayoutBindingImpl;
import com.lorvetor.databinding.FollowRequestItemBindingImpl;
import com.lorvetor.databinding.FragmentAddChatGroupBindingImpl;
import com.lorvetor.databinding.FragmentAddChatGroupUsersBindingImpl;
import com.lorvetor.databinding.FragmentAddOwnerProfileBindingImpl;
import com.lorvetor.databinding.FragmentBlockedUsersBindingImpl;
import com.lorvetor.databinding.FragmentChangePasswordBindingImpl;
import com.lorvetor.databinding.FragmentChatBindingImpl;
import com.lorvetor.databinding.FragmentChatGroupSettingsBindingImpl;
import com.lorvetor.databinding.FragmentChatWindowBindingImpl;
import com.lorvetor.databinding.FragmentCreateBoomerangBindingImpl;
import com.lorvetor.databinding.FragmentCreatePostBindingImpl;
import com.lorvetor.databinding.FragmentEditProfileBindingImpl;
import com.lorvetor.databinding.FragmentExploreBindingImpl;
import com.lorvetor.databinding.FragmentFeedBindingImpl;
import com.lorvetor.databinding.FragmentFeedDetailsBindingImpl;
import com.lorvetor.databinding.FragmentFollowRequestsBindingImpl;
import com.lorvetor.databinding.FragmentFollowersFollowingBindingImpl;
import com.lorvetor.databinding.FragmentForgotPasswordBindingImpl;
import com.lorvetor.databinding.FragmentFullChatImageBindingImpl;
import com.lorvetor.databinding.FragmentGetStartedBindingImpl;
import com.lorvetor.databinding.FragmentIntroBindingImpl;
import com.lorvetor.databinding.FragmentMyScheduleBindingImpl;
import com.lorvetor.databinding.FragmentNotificationsBindingImpl;
import com.lorvetor.databinding.FragmentPetBioBindingImpl;
import com.lorvetor.databinding.FragmentPetInfoBindingImpl;
import com.lorvetor.databinding.FragmentPetLocationBindingImpl;
import com.lorvetor.databinding.FragmentPetNameBindingImpl;
import com.lorvetor.databinding.FragmentPetPicBindingImpl;
import com.lorvetor.databinding.FragmentProfileBindingImpl;
import com.lorvetor.databinding.FragmentProfilePostsBindingImpl;
import com.lorvetor.databinding.FragmentProfileSettingBindingImpl;
import com.lorvetor.databinding.FragmentProfileWritingsBindingImpl;
import com.lorvetor.databinding.FragmentSelectProfileTypeBindingImpl;
import com.lorvetor.databinding.FragmentSigninBindingImpl;
import com.lorvetor.databinding.FragmentSignupBindingImpl;
import com.lorvetor.databinding.FragmentWebViewBindingImpl;
import com.lorvetor.databinding.GroupMembersItemLayoutBindingImpl;
import com.lorvetor.databinding.GroupProfilePicsItemBindingImpl;
import com.lorvetor.databinding.ImagePreviewItemLayoutBindingImpl;
import com.lorvetor.databinding.IntroItemLayoutBindingImpl;
import com.lorvetor.databinding.ItemExploreSuggestionsBindingImpl;
import com.lorvetor.databinding.ItemMyScheduleRepeatEventBindingImpl;
import com.lorvetor.databinding.ItemNearbySelectionBindingImpl;
import com.lorvetor.databinding.ItemRepeatEventBindingImpl;
import com.lorvetor.databinding.ItemViewAllPetProfileBindingImpl;
import com.lorvetor.databinding.ItemViewCurrentProfileBindingImpl;
import com.lorvetor.databinding.LeftMessageItemLayoutBindingImpl;
import com.lorvetor.databinding.MyScheduleListItemBindingImpl;
import com.lorvetor.databinding.NotificationListItemBindingImpl;
import com.lorvetor.databinding.OtpFragmentBindingImpl;
import com.lorvetor.databinding.OwnerProfileDialogBindingImpl;
import com.lorvetor.databinding.PetNameBottomSheetBindingImpl;
import com.lorvetor.databinding.PetProfileCommonLayoutBindingImpl;
import com.lorvetor.databinding.PickerChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.PlaceInfoWindowNearbyBindingImpl;
import com.lorvetor.databinding.PlacesInfoWindowBindingImpl;
import com.lorvetor.databinding.PostChooserDialogLayoutBindingImpl;
import com.lorvetor.databinding.PostWhoLikeBottomSheetBindingImpl;
import com.lorvetor.databinding.ProfilePostMediaItemLayoutBindingImpl;
import com.lorvetor.databinding.ProfileWritingsItemLayoutBindingImpl;
import com.lorvetor.databinding.RawItemPreviewImgBindingImpl;
import com.lorvetor.databinding.RecentChatItemLayoutBindingImpl;
import com.lorvetor.databinding.ReplyItemLayoutBindingImpl;
import com.lorvetor.databinding.ReportCommentDialogLayoutBindingImpl;
import com.lorvetor.databinding.RightMessageItemLayoutBindingImpl;
import com.lorvetor.databinding.SignOutBindingImpl;
import com.lorvetor.databinding.SortItemViewBindingImpl;
import com.lorvetor.databinding.ViewTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once at class or holder
 * initialization, so one instance can serve any number of lookups, and each method's result
 * depends only on its arguments. Four things must agree and all describe the same 104 layouts: the
 * local id constants, the resource-id lookup, the tag strings checked in the helper cases and the
 * tag strings keyed in InnerLayoutIdLookup. If any one of them drifts from the others, a layout
 * either binds to nothing or fails its tag check at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of these layouts", so no real layout may use it. The ids
   * run without gaps in ascending order of layout resource name, which is what lets a single
   * division by 50 choose the helper method.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 1;

  /**
   * Each constant is the previous one plus one. Inserting a layout in the middle of the name order
   * shifts every later id by one. A layout pushed across 50 or 100 then needs its case moved into
   * the next helper switch.
   */
  private static final int LAYOUT_ACTIVITYENABLELOCATION = 2;

  private static final int LAYOUT_ACTIVITYEXOVIDEOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYEXPLOREFILTER = 4;

  private static final int LAYOUT_ACTIVITYFILTERAFFECTS = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ADDCHATUSERITEMLAYOUT = 7;

  private static final int LAYOUT_ADDEDITSCHEDULEBOTTOMSHEET = 8;

  private static final int LAYOUT_ADDGROUPMEMBERDIALOGLAYOUT = 9;

  private static final int LAYOUT_ALLPETPROFILEDIALOG = 10;

  private static final int LAYOUT_APPPROGRESSDIALOG = 11;

  private static final int LAYOUT_BLOCKEDPROFILEITEM = 12;

  private static final int LAYOUT_BREEDBOTTOMSHEET = 13;

  private static final int LAYOUT_CANCELSECHDULECHOOSERDIALOGLAYOUT = 14;

  private static final int LAYOUT_CHATCHOOSERDIALOGLAYOUT = 15;

  private static final int LAYOUT_CHATGROUPUSERITEMLAYOUT = 16;

  private static final int LAYOUT_CHATMEDIASELECTIONBOTTOMSHEET = 17;

  private static final int LAYOUT_CHATTITLELAYOUT = 18;

  private static final int LAYOUT_CHATUSERCOMMONLAYOUT = 19;

  private static final int LAYOUT_CHATUSEROPTIONMENUDIALOG = 20;

  private static final int LAYOUT_COLORSELECTORITEMLAYOUT = 21;

  private static final int LAYOUT_COMMENTCHOOSERDIALOGLAYOUT = 22;

  private static final int LAYOUT_COMMENTITEMLAYOUT = 23;

  private static final int LAYOUT_CREATEPOSTMEDIAITEMLAYOUT = 24;

  private static final int LAYOUT_CURRENTPROFILEDIALOG = 25;

  private static final int LAYOUT_DECLINEREQUESTBOTTOMSHEET = 26;

  private static final int LAYOUT_DOGBREEDFILTERITEMLAYOUT = 27;

  /**
   * dog_breed_filter_item_layout (27) comes before dog_breed_item_layout (28) because, at the
   * first character where the names differ, f sorts before i.
   */
  private static final int LAYOUT_DOGBREEDITEMLAYOUT = 28;

  private static final int LAYOUT_EDITSECHDULECHOOSERDIALOGLAYOUT = 29;

  private static final int LAYOUT_ENABLELOCATIONDIALOG = 30;

  private static final int LAYOUT_EXPLORECATEGORYITEMLAYOUT = 31;

  private static final int LAYOUT_EXPLOREITEMLAYOUT = 32;

  private static final int LAYOUT_EXPLOREMAPLISTITEMLAYOUT = 33;

  private static final int LAYOUT_FEEDFILTERDIALOG = 34;

  private static final int LAYOUT_FEEDITEMLAYOUT = 35;

  private static final int LAYOUT_FILTERCOLORITEMLAYOUT = 36;

  private static final int LAYOUT_FOLLOWREQUESTITEM = 37;

  /**
   * fragment_add_chat_group gets 38 and fragment_add_chat_group_users gets 39. In this order a
   * name sorts ahead of any longer name it is a prefix of.
   */
  private static final int LAYOUT_FRAGMENTADDCHATGROUP = 38;

  private static final int LAYOUT_FRAGMENTADDCHATGROUPUSERS = 39;

  private static final int LAYOUT_FRAGMENTADDOWNERPROFILE = 40;

  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 41;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTCHAT = 43;

  private static final int LAYOUT_FRAGMENTCHATGROUPSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTCHATWINDOW = 45;

  private static final int LAYOUT_FRAGMENTCREATEBOOMERANG = 46;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 47;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 48;

  private static final int LAYOUT_FRAGMENTEXPLORE = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0 under integer division, so its case
   * must live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFEED = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, so
   * fragment_feed_details is the first case there even though fragment_feed is handled by the
   * first helper.
   */
  private static final int LAYOUT_FRAGMENTFEEDDETAILS = 51;

  private static final int LAYOUT_FRAGMENTFOLLOWREQUESTS = 52;

  /**
   * fragment_follow_requests (52) precedes fragment_followers_following (53) because the
   * underscore after "follow" has a lower code point than the letter e.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWERSFOLLOWING = 53;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTFULLCHATIMAGE = 55;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 56;

  private static final int LAYOUT_FRAGMENTINTRO = 57;

  private static final int LAYOUT_FRAGMENTMYSCHEDULE = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 59;

  private static final int LAYOUT_FRAGMENTPETBIO = 60;

  private static final int LAYOUT_FRAGMENTPETINFO = 61;

  private static final int LAYOUT_FRAGMENTPETLOCATION = 62;

  private static final int LAYOUT_FRAGMENTPETNAME = 63;

  private static final int LAYOUT_FRAGMENTPETPIC = 64;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTPROFILEPOSTS = 66;

  private static final int LAYOUT_FRAGMENTPROFILESETTING = 67;

  private static final int LAYOUT_FRAGMENTPROFILEWRITINGS = 68;

  private static final int LAYOUT_FRAGMENTSELECTPROFILETYPE = 69;

  private static final int LAYOUT_FRAGMENTSIGNIN = 70;

  private static final int LAYOUT_FRAGMENTSIGNUP = 71;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 72;

  private static final int LAYOUT_GROUPMEMBERSITEMLAYOUT = 73;

  private static final int LAYOUT_GROUPPROFILEPICSITEM = 74;

  private static final int LAYOUT_IMAGEPREVIEWITEMLAYOUT = 75;

  private static final int LAYOUT_INTROITEMLAYOUT = 76;

  private static final int LAYOUT_ITEMEXPLORESUGGESTIONS = 77;

  private static final int LAYOUT_ITEMMYSCHEDULEREPEATEVENT = 78;

  private static final int LAYOUT_ITEMNEARBYSELECTION = 79;

  private static final int LAYOUT_ITEMREPEATEVENT = 80;

  private static final int LAYOUT_ITEMVIEWALLPETPROFILE = 81;

  private static final int LAYOUT_ITEMVIEWCURRENTPROFILE = 82;

  private static final int LAYOUT_LEFTMESSAGEITEMLAYOUT = 83;

  private static final int LAYOUT_MYSCHEDULELISTITEM = 84;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 85;

  /**
   * otp_fragment falls between notification_list_item (85) and owner_profile_dialog (87). Ids
   * follow the spelling of the layout name, not the kind of screen, so fragments, dialogs and list
   * items are interleaved.
   */
  private static final int LAYOUT_OTPFRAGMENT = 86;

  private static final int LAYOUT_OWNERPROFILEDIALOG = 87;

  private static final int LAYOUT_PETNAMEBOTTOMSHEET = 88;

  private static final int LAYOUT_PETPROFILECOMMONLAYOUT = 89;

  private static final int LAYOUT_PICKERCHOOSERDIALOGLAYOUT = 90;

  /**
   * place_info_window_nearby (91) sorts ahead of places_info_window (92) because the underscore
   * sorts below the letter s.
   */
  private static final int LAYOUT_PLACEINFOWINDOWNEARBY = 91;

  private static final int LAYOUT_PLACESINFOWINDOW = 92;

  private static final int LAYOUT_POSTCHOOSERDIALOGLAYOUT = 93;

  private static final int LAYOUT_POSTWHOLIKEBOTTOMSHEET = 94;

  private static final int LAYOUT_PROFILEPOSTMEDIAITEMLAYOUT = 95;

  private static final int LAYOUT_PROFILEWRITINGSITEMLAYOUT = 96;

  private static final int LAYOUT_RAWITEMPREVIEWIMG = 97;

  private static final int LAYOUT_RECENTCHATITEMLAYOUT = 98;

  private static final int LAYOUT_REPLYITEMLAYOUT = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_REPORTCOMMENTDIALOGLAYOUT = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RIGHTMESSAGEITEMLAYOUT = 101;

  private static final int LAYOUT_SIGNOUT = 102;

  private static final int LAYOUT_SORTITEMVIEW = 103;

  /**
   * 104 is the highest id and matches the capacity given to both layout tables. The dispatch
   * switch in getDataBinder has cases only for blocks 0 to 2. An id of 151 or more would give (151
   * - 1) / 50 = 3, and getDataBinder would then return null for that layout without throwing.
   */
  private static final int LAYOUT_VIEWTABITEM = 104;

  /**
   * Keyed by R.layout resource id, valued by the local constant above. Its initial capacity equals
   * the 104 entries put in the static block, so the backing arrays are sized once. Readers rely on
   * get returning 0 for a missing key instead of checking membership first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Runs once during class initialization, before any method of this class can run. The
    // unqualified R resolves to com.lorvetor.R because this class is in that package. Each pair
    // ties a resource id to its local id. A layout left out here makes both getDataBinder
    // overloads return null for it, even if its binding class and switch case exist. Two layouts
    // given the same local id would reach the same case, and the one whose tag does not match
    // would throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_location, LAYOUT_ACTIVITYENABLELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_video_player, LAYOUT_ACTIVITYEXOVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_filter, LAYOUT_ACTIVITYEXPLOREFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_affects, LAYOUT_ACTIVITYFILTERAFFECTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_chat_user_item_layout, LAYOUT_ADDCHATUSERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_edit_schedule_bottom_sheet, LAYOUT_ADDEDITSCHEDULEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_group_member_dialog_layout, LAYOUT_ADDGROUPMEMBERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_pet_profile_dialog, LAYOUT_ALLPETPROFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_progress_dialog, LAYOUT_APPPROGRESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_profile_item, LAYOUT_BLOCKEDPROFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breed_bottom_sheet, LAYOUT_BREEDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_sechdule_chooser_dialog_layout, LAYOUT_CANCELSECHDULECHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_chooser_dialog_layout, LAYOUT_CHATCHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_user_item_layout, LAYOUT_CHATGROUPUSERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_media_selection_bottom_sheet, LAYOUT_CHATMEDIASELECTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_title_layout, LAYOUT_CHATTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_user_common_layout, LAYOUT_CHATUSERCOMMONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_user_option_menu_dialog, LAYOUT_CHATUSEROPTIONMENUDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_selector_item_layout, LAYOUT_COLORSELECTORITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_chooser_dialog_layout, LAYOUT_COMMENTCHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item_layout, LAYOUT_COMMENTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post_media_item_layout, LAYOUT_CREATEPOSTMEDIAITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_profile_dialog, LAYOUT_CURRENTPROFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_request_bottom_sheet, LAYOUT_DECLINEREQUESTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dog_breed_filter_item_layout, LAYOUT_DOGBREEDFILTERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dog_breed_item_layout, LAYOUT_DOGBREEDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_sechdule_chooser_dialog_layout, LAYOUT_EDITSECHDULECHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enable_location_dialog, LAYOUT_ENABLELOCATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_category_item_layout, LAYOUT_EXPLORECATEGORYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_layout, LAYOUT_EXPLOREITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_map_list_item_layout, LAYOUT_EXPLOREMAPLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_filter_dialog, LAYOUT_FEEDFILTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_layout, LAYOUT_FEEDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_color_item_layout, LAYOUT_FILTERCOLORITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_request_item, LAYOUT_FOLLOWREQUESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_chat_group, LAYOUT_FRAGMENTADDCHATGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_chat_group_users, LAYOUT_FRAGMENTADDCHATGROUPUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_owner_profile, LAYOUT_FRAGMENTADDOWNERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_settings, LAYOUT_FRAGMENTCHATGROUPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_window, LAYOUT_FRAGMENTCHATWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_boomerang, LAYOUT_FRAGMENTCREATEBOOMERANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_details, LAYOUT_FRAGMENTFEEDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_requests, LAYOUT_FRAGMENTFOLLOWREQUESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers_following, LAYOUT_FRAGMENTFOLLOWERSFOLLOWING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_chat_image, LAYOUT_FRAGMENTFULLCHATIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule, LAYOUT_FRAGMENTMYSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_bio, LAYOUT_FRAGMENTPETBIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_info, LAYOUT_FRAGMENTPETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_location, LAYOUT_FRAGMENTPETLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_name, LAYOUT_FRAGMENTPETNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_pic, LAYOUT_FRAGMENTPETPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_posts, LAYOUT_FRAGMENTPROFILEPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setting, LAYOUT_FRAGMENTPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_writings, LAYOUT_FRAGMENTPROFILEWRITINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_profile_type, LAYOUT_FRAGMENTSELECTPROFILETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_members_item_layout, LAYOUT_GROUPMEMBERSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_profile_pics_item, LAYOUT_GROUPPROFILEPICSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_item_layout, LAYOUT_IMAGEPREVIEWITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_item_layout, LAYOUT_INTROITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_suggestions, LAYOUT_ITEMEXPLORESUGGESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_repeat_event, LAYOUT_ITEMMYSCHEDULEREPEATEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_selection, LAYOUT_ITEMNEARBYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repeat_event, LAYOUT_ITEMREPEATEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_pet_profile, LAYOUT_ITEMVIEWALLPETPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_current_profile, LAYOUT_ITEMVIEWCURRENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_message_item_layout, LAYOUT_LEFTMESSAGEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_schedule_list_item, LAYOUT_MYSCHEDULELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_fragment, LAYOUT_OTPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owner_profile_dialog, LAYOUT_OWNERPROFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_name_bottom_sheet, LAYOUT_PETNAMEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_profile_common_layout, LAYOUT_PETPROFILECOMMONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_chooser_dialog_layout, LAYOUT_PICKERCHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_info_window_nearby, LAYOUT_PLACEINFOWINDOWNEARBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.places_info_window, LAYOUT_PLACESINFOWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_chooser_dialog_layout, LAYOUT_POSTCHOOSERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_who_like_bottom_sheet, LAYOUT_POSTWHOLIKEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_post_media_item_layout, LAYOUT_PROFILEPOSTMEDIAITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_writings_item_layout, LAYOUT_PROFILEWRITINGSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_preview_img, LAYOUT_RAWITEMPREVIEWIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_chat_item_layout, LAYOUT_RECENTCHATITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_item_layout, LAYOUT_REPLYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_comment_dialog_layout, LAYOUT_REPORTCOMMENTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_message_item_layout, LAYOUT_RIGHTMESSAGEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_out, LAYOUT_SIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item_view, LAYOUT_SORTITEMVIEW);
        // Put order does not affect lookups: SparseIntArray keeps its keys sorted and finds them
        // by binary search, whatever order they were added in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_item, LAYOUT_VIEWTABITEM);
  }

  /**
   * Builds the binding for local ids 1 to 50. In the matching case it confirms that the root
   * view's tag is the exact string recorded for that layout, then constructs the binding class
   * with the caller's component and view. On a mismatch it throws IllegalArgumentException naming
   * the layout and the tag it received instead.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the dense local id. Ids 51 and above have no case here and fall through to the
    // null at the end.
    switch(localizedLayoutId) {
      // Tags have the form layout/ + layout name + _0. The literal is the receiver of equals, so a
      // tag that is not a String simply fails the comparison instead of causing a cast error. For
      // example, a view tagged with an Integer reaches the IllegalArgumentException below.
      case  LAYOUT_ACTIVITYCROPIMAGE: {
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ActivityCropImageBindingImpl(component, view);
        }
        // The received tag is concatenated into the message through its toString, so the exception
        // shows what the root view actually carried.
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENABLELOCATION: {
        if ("layout/activity_enable_location_0".equals(tag)) {
          return new ActivityEnableLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXOVIDEOPLAYER: {
        if ("layout/activity_exo_video_player_0".equals(tag)) {
          return new ActivityExoVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exo_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLOREFILTER: {
        if ("layout/activity_explore_filter_0".equals(tag)) {
          return new ActivityExploreFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERAFFECTS: {
        if ("layout/activity_filter_affects_0".equals(tag)) {
          return new ActivityFilterAffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_affects is invalid. Received: " + tag);
      }
      // activity_home is id 6, and (6 - 1) / 50 = 0, so this helper receives it.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCHATUSERITEMLAYOUT: {
        if ("layout/add_chat_user_item_layout_0".equals(tag)) {
          return new AddChatUserItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_chat_user_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEDITSCHEDULEBOTTOMSHEET: {
        if ("layout/add_edit_schedule_bottom_sheet_0".equals(tag)) {
          return new AddEditScheduleBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_schedule_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDGROUPMEMBERDIALOGLAYOUT: {
        if ("layout/add_group_member_dialog_layout_0".equals(tag)) {
          return new AddGroupMemberDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_group_member_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLPETPROFILEDIALOG: {
        if ("layout/all_pet_profile_dialog_0".equals(tag)) {
          return new AllPetProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_pet_profile_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPPROGRESSDIALOG: {
        if ("layout/app_progress_dialog_0".equals(tag)) {
          return new AppProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKEDPROFILEITEM: {
        if ("layout/blocked_profile_item_0".equals(tag)) {
          return new BlockedProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BREEDBOTTOMSHEET: {
        if ("layout/breed_bottom_sheet_0".equals(tag)) {
          return new BreedBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for breed_bottom_sheet is invalid. Received: " + tag);
      }
      // The layout name here is spelled exactly as the resource is. The tag literal, the message,
      // the key in InnerLayoutIdLookup and the R.layout field must all use that same spelling, or
      // the tag comparison fails at runtime.
      case  LAYOUT_CANCELSECHDULECHOOSERDIALOGLAYOUT: {
        if ("layout/cancel_sechdule_chooser_dialog_layout_0".equals(tag)) {
          return new CancelSechduleChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_sechdule_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCHOOSERDIALOGLAYOUT: {
        if ("layout/chat_chooser_dialog_layout_0".equals(tag)) {
          return new ChatChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGROUPUSERITEMLAYOUT: {
        if ("layout/chat_group_user_item_layout_0".equals(tag)) {
          return new ChatGroupUserItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_group_user_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMEDIASELECTIONBOTTOMSHEET: {
        if ("layout/chat_media_selection_bottom_sheet_0".equals(tag)) {
          return new ChatMediaSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_media_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTITLELAYOUT: {
        if ("layout/chat_title_layout_0".equals(tag)) {
          return new ChatTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATUSERCOMMONLAYOUT: {
        if ("layout/chat_user_common_layout_0".equals(tag)) {
          return new ChatUserCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATUSEROPTIONMENUDIALOG: {
        if ("layout/chat_user_option_menu_dialog_0".equals(tag)) {
          return new ChatUserOptionMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_option_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORSELECTORITEMLAYOUT: {
        if ("layout/color_selector_item_layout_0".equals(tag)) {
          return new ColorSelectorItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_selector_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTCHOOSERDIALOGLAYOUT: {
        if ("layout/comment_chooser_dialog_layout_0".equals(tag)) {
          return new CommentChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEMLAYOUT: {
        if ("layout/comment_item_layout_0".equals(tag)) {
          return new CommentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPOSTMEDIAITEMLAYOUT: {
        if ("layout/create_post_media_item_layout_0".equals(tag)) {
          return new CreatePostMediaItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_post_media_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTPROFILEDIALOG: {
        if ("layout/current_profile_dialog_0".equals(tag)) {
          return new CurrentProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_profile_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DECLINEREQUESTBOTTOMSHEET: {
        if ("layout/decline_request_bottom_sheet_0".equals(tag)) {
          return new DeclineRequestBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decline_request_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DOGBREEDFILTERITEMLAYOUT: {
        if ("layout/dog_breed_filter_item_layout_0".equals(tag)) {
          return new DogBreedFilterItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dog_breed_filter_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DOGBREEDITEMLAYOUT: {
        if ("layout/dog_breed_item_layout_0".equals(tag)) {
          return new DogBreedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dog_breed_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSECHDULECHOOSERDIALOGLAYOUT: {
        if ("layout/edit_sechdule_chooser_dialog_layout_0".equals(tag)) {
          return new EditSechduleChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_sechdule_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLELOCATIONDIALOG: {
        if ("layout/enable_location_dialog_0".equals(tag)) {
          return new EnableLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLORECATEGORYITEMLAYOUT: {
        if ("layout/explore_category_item_layout_0".equals(tag)) {
          return new ExploreCategoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_category_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREITEMLAYOUT: {
        if ("layout/explore_item_layout_0".equals(tag)) {
          return new ExploreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPLISTITEMLAYOUT: {
        if ("layout/explore_map_list_item_layout_0".equals(tag)) {
          return new ExploreMapListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDFILTERDIALOG: {
        if ("layout/feed_filter_dialog_0".equals(tag)) {
          return new FeedFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMLAYOUT: {
        if ("layout/feed_item_layout_0".equals(tag)) {
          return new FeedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCOLORITEMLAYOUT: {
        if ("layout/filter_color_item_layout_0".equals(tag)) {
          return new FilterColorItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_color_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWREQUESTITEM: {
        if ("layout/follow_request_item_0".equals(tag)) {
          return new FollowRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCHATGROUP: {
        if ("layout/fragment_add_chat_group_0".equals(tag)) {
          return new FragmentAddChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCHATGROUPUSERS: {
        if ("layout/fragment_add_chat_group_users_0".equals(tag)) {
          return new FragmentAddChatGroupUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_chat_group_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDOWNERPROFILE: {
        if ("layout/fragment_add_owner_profile_0".equals(tag)) {
          return new FragmentAddOwnerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_owner_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKEDUSERS: {
        if ("layout/fragment_blocked_users_0".equals(tag)) {
          return new FragmentBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // fragment_chat (43), fragment_chat_group_settings (44) and fragment_chat_window (45) share
      // a prefix, but each case checks its own full tag. A view from one of these layouts, passed
      // with another's resource id, therefore throws instead of binding to the wrong class.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATGROUPSETTINGS: {
        if ("layout/fragment_chat_group_settings_0".equals(tag)) {
          return new FragmentChatGroupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_group_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWINDOW: {
        if ("layout/fragment_chat_window_0".equals(tag)) {
          return new FragmentChatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_window is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEBOOMERANG: {
        if ("layout/fragment_create_boomerang_0".equals(tag)) {
          return new FragmentCreateBoomerangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_boomerang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPOST: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. If a new layout sorts before fragment_feed, this one
      // becomes 51. Its case must then move to internalGetViewDataBinding1, or the helper reached
      // would find no case and return null.
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
    }
    // Null here means no case matched. getDataBinder passes only ids in block 0, that is 1 to 50,
    // and each of those has a case above.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 100: an exact tag match
   * builds the binding, any other tag throws IllegalArgumentException, and an id outside this
   * block gives null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block: id 51, with (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFEEDDETAILS: {
        if ("layout/fragment_feed_details_0".equals(tag)) {
          return new FragmentFeedDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWREQUESTS: {
        if ("layout/fragment_follow_requests_0".equals(tag)) {
          return new FragmentFollowRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWERSFOLLOWING: {
        if ("layout/fragment_followers_following_0".equals(tag)) {
          return new FragmentFollowersFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLCHATIMAGE: {
        if ("layout/fragment_full_chat_image_0".equals(tag)) {
          return new FragmentFullChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_chat_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETSTARTED: {
        if ("layout/fragment_get_started_0".equals(tag)) {
          return new FragmentGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCHEDULE: {
        if ("layout/fragment_my_schedule_0".equals(tag)) {
          return new FragmentMyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETBIO: {
        if ("layout/fragment_pet_bio_0".equals(tag)) {
          return new FragmentPetBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_bio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETINFO: {
        if ("layout/fragment_pet_info_0".equals(tag)) {
          return new FragmentPetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETLOCATION: {
        if ("layout/fragment_pet_location_0".equals(tag)) {
          return new FragmentPetLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETNAME: {
        if ("layout/fragment_pet_name_0".equals(tag)) {
          return new FragmentPetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETPIC: {
        if ("layout/fragment_pet_pic_0".equals(tag)) {
          return new FragmentPetPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_pic is invalid. Received: " + tag);
      }
      // fragment_profile is 65, and (65 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPOSTS: {
        if ("layout/fragment_profile_posts_0".equals(tag)) {
          return new FragmentProfilePostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTING: {
        if ("layout/fragment_profile_setting_0".equals(tag)) {
          return new FragmentProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEWRITINGS: {
        if ("layout/fragment_profile_writings_0".equals(tag)) {
          return new FragmentProfileWritingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_writings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROFILETYPE: {
        if ("layout/fragment_select_profile_type_0".equals(tag)) {
          return new FragmentSelectProfileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_profile_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMEMBERSITEMLAYOUT: {
        if ("layout/group_members_item_layout_0".equals(tag)) {
          return new GroupMembersItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_members_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPPROFILEPICSITEM: {
        if ("layout/group_profile_pics_item_0".equals(tag)) {
          return new GroupProfilePicsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_profile_pics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPREVIEWITEMLAYOUT: {
        if ("layout/image_preview_item_layout_0".equals(tag)) {
          return new ImagePreviewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROITEMLAYOUT: {
        if ("layout/intro_item_layout_0".equals(tag)) {
          return new IntroItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORESUGGESTIONS: {
        if ("layout/item_explore_suggestions_0".equals(tag)) {
          return new ItemExploreSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSCHEDULEREPEATEVENT: {
        if ("layout/item_my_schedule_repeat_event_0".equals(tag)) {
          return new ItemMyScheduleRepeatEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_schedule_repeat_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYSELECTION: {
        if ("layout/item_nearby_selection_0".equals(tag)) {
          return new ItemNearbySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPEATEVENT: {
        if ("layout/item_repeat_event_0".equals(tag)) {
          return new ItemRepeatEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repeat_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLPETPROFILE: {
        if ("layout/item_view_all_pet_profile_0".equals(tag)) {
          return new ItemViewAllPetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_pet_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCURRENTPROFILE: {
        if ("layout/item_view_current_profile_0".equals(tag)) {
          return new ItemViewCurrentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_current_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTMESSAGEITEMLAYOUT: {
        if ("layout/left_message_item_layout_0".equals(tag)) {
          return new LeftMessageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_message_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSCHEDULELISTITEM: {
        if ("layout/my_schedule_list_item_0".equals(tag)) {
          return new MyScheduleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_schedule_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPFRAGMENT: {
        if ("layout/otp_fragment_0".equals(tag)) {
          return new OtpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OWNERPROFILEDIALOG: {
        if ("layout/owner_profile_dialog_0".equals(tag)) {
          return new OwnerProfileDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for owner_profile_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PETNAMEBOTTOMSHEET: {
        if ("layout/pet_name_bottom_sheet_0".equals(tag)) {
          return new PetNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pet_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PETPROFILECOMMONLAYOUT: {
        if ("layout/pet_profile_common_layout_0".equals(tag)) {
          return new PetProfileCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pet_profile_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERCHOOSERDIALOGLAYOUT: {
        if ("layout/picker_chooser_dialog_layout_0".equals(tag)) {
          return new PickerChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEINFOWINDOWNEARBY: {
        if ("layout/place_info_window_nearby_0".equals(tag)) {
          return new PlaceInfoWindowNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_info_window_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESINFOWINDOW: {
        if ("layout/places_info_window_0".equals(tag)) {
          return new PlacesInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for places_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCHOOSERDIALOGLAYOUT: {
        if ("layout/post_chooser_dialog_layout_0".equals(tag)) {
          return new PostChooserDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_chooser_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTWHOLIKEBOTTOMSHEET: {
        if ("layout/post_who_like_bottom_sheet_0".equals(tag)) {
          return new PostWhoLikeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_who_like_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPOSTMEDIAITEMLAYOUT: {
        if ("layout/profile_post_media_item_layout_0".equals(tag)) {
          return new ProfilePostMediaItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_post_media_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEWRITINGSITEMLAYOUT: {
        if ("layout/profile_writings_item_layout_0".equals(tag)) {
          return new ProfileWritingsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_writings_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMPREVIEWIMG: {
        if ("layout/raw_item_preview_img_0".equals(tag)) {
          return new RawItemPreviewImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_preview_img is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCHATITEMLAYOUT: {
        if ("layout/recent_chat_item_layout_0".equals(tag)) {
          return new RecentChatItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_chat_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYITEMLAYOUT: {
        if ("layout/reply_item_layout_0".equals(tag)) {
          return new ReplyItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_item_layout is invalid. Received: " + tag);
      }
      // Last case of the second block, id 100; (100 - 1) / 50 = 1 still lands here.
      case  LAYOUT_REPORTCOMMENTDIALOGLAYOUT: {
        if ("layout/report_comment_dialog_layout_0".equals(tag)) {
          return new ReportCommentDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_comment_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. Calls from getDataBinder never reach it,
    // since ids 51 to 100 all have a case.
    return null;
  }

  /**
   * Third block, ids 101 to 104. Ids up to 150 give block 2, so 46 more layouts can be numbered
   * into this helper before the dispatch would produce a block 3.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // right_message_item_layout, id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_RIGHTMESSAGEITEMLAYOUT: {
        if ("layout/right_message_item_layout_0".equals(tag)) {
          return new RightMessageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_message_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNOUT: {
        if ("layout/sign_out_0".equals(tag)) {
          return new SignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTITEMVIEW: {
        if ("layout/sort_item_view_0".equals(tag)) {
          return new SortItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_item_view is invalid. Received: " + tag);
      }
      // view_tab_item, id 104, the last layout in name order.
      case  LAYOUT_VIEWTABITEM: {
        if ("layout/view_tab_item_0".equals(tag)) {
          return new ViewTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_item is invalid. Received: " + tag);
      }
    }
    // Null when the id is not 101 to 104. From getDataBinder only those four ids arrive here
    // today.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is turned into a local id, and 0
   * means the layout is unknown to this mapper, so null is returned. For a known layout the root
   * view must have a tag, and it must be exactly the string for that layout; otherwise
   * RuntimeException or IllegalArgumentException is thrown. Worked example: for
   * R.layout.fragment_signin the local id is 70, (70 - 1) / 50 = 1, and
   * internalGetViewDataBinding1 checks the tag against layout/fragment_signin_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any resource id not put in the static block, including ids of layouts that have
    // no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the view is never read, so this method returns null even if view
    // itself is null.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so every helper compares the same object that was null-checked
      // here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error, not a null result. This check also
      // means the helpers never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 across the helper methods
      switch ((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50; for example, id 6 gives (6 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example, id 100 gives 99 / 50 = 1 under integer division.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; id 104 gives 103 / 50 = 2. Block 2 currently uses only 101 to 104.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It is also reached for a block number with no case, which the
    // current ids never produce.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. A null or empty array returns null at
   * once. For a known layout it still requires the first view's tag to be non-null and throws
   * otherwise. No path here constructs a binding: every branch that does not throw returns null,
   * so none of the 104 layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other elements are not read. If views[0]
      // itself is null, getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for unknown layouts, and also for known ones whose first tag is present.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_home_0, to the R.layout id of that
   * layout. Null and unknown tags both give 0, the same miss value used for local ids, so a caller
   * cannot tell them apart. The first call with a non-null tag initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled here rather than passed to HashMap, which accepts a null key and would only return
    // null for it. The early return also means a null tag never triggers loading of the holder
    // class.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match. A tag with a different suffix, for example
    // layout/activity_home_1, has no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before auto-unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name: 61 gives viewModel and 0 gives _all. Ids with
   * no entry, such as 63 or -1, return null, because SparseArray.get returns null for a missing
   * key. As with getLayoutId, the first call initializes the holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base-adapters
   * DataBinderMapperImpl from androidx.databinding.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout map. As a nested static class it is initialized on first access
   * to sKeys, so the 104 strings are built only when getLayoutId is first called with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helper switches compare against. Values are R.layout
     * resource ids, not local ids, so getLayoutId's result is a valid layoutId argument for
     * getDataBinder. The 104 is an initial-capacity hint; HashMap still resizes as its load factor
     * requires.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Round trip: layout/activity_crop_image_0 maps to R.layout.activity_crop_image,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to local id 1, and case 1 expects this same tag
      // string.
      sKeys.put("layout/activity_crop_image_0", com.lorvetor.R.layout.activity_crop_image);
      sKeys.put("layout/activity_enable_location_0", com.lorvetor.R.layout.activity_enable_location);
      sKeys.put("layout/activity_exo_video_player_0", com.lorvetor.R.layout.activity_exo_video_player);
      sKeys.put("layout/activity_explore_filter_0", com.lorvetor.R.layout.activity_explore_filter);
      sKeys.put("layout/activity_filter_affects_0", com.lorvetor.R.layout.activity_filter_affects);
      sKeys.put("layout/activity_home_0", com.lorvetor.R.layout.activity_home);
      sKeys.put("layout/add_chat_user_item_layout_0", com.lorvetor.R.layout.add_chat_user_item_layout);
      sKeys.put("layout/add_edit_schedule_bottom_sheet_0", com.lorvetor.R.layout.add_edit_schedule_bottom_sheet);
      sKeys.put("layout/add_group_member_dialog_layout_0", com.lorvetor.R.layout.add_group_member_dialog_layout);
      sKeys.put("layout/all_pet_profile_dialog_0", com.lorvetor.R.layout.all_pet_profile_dialog);
      sKeys.put("layout/app_progress_dialog_0", com.lorvetor.R.layout.app_progress_dialog);
      sKeys.put("layout/blocked_profile_item_0", com.lorvetor.R.layout.blocked_profile_item);
      sKeys.put("layout/breed_bottom_sheet_0", com.lorvetor.R.layout.breed_bottom_sheet);
      sKeys.put("layout/cancel_sechdule_chooser_dialog_layout_0", com.lorvetor.R.layout.cancel_sechdule_chooser_dialog_layout);
      sKeys.put("layout/chat_chooser_dialog_layout_0", com.lorvetor.R.layout.chat_chooser_dialog_layout);
      sKeys.put("layout/chat_group_user_item_layout_0", com.lorvetor.R.layout.chat_group_user_item_layout);
      sKeys.put("layout/chat_media_selection_bottom_sheet_0", com.lorvetor.R.layout.chat_media_selection_bottom_sheet);
      sKeys.put("layout/chat_title_layout_0", com.lorvetor.R.layout.chat_title_layout);
      sKeys.put("layout/chat_user_common_layout_0", com.lorvetor.R.layout.chat_user_common_layout);
      sKeys.put("layout/chat_user_option_menu_dialog_0", com.lorvetor.R.layout.chat_user_option_menu_dialog);
      sKeys.put("layout/color_selector_item_layout_0", com.lorvetor.R.layout.color_selector_item_layout);
      sKeys.put("layout/comment_chooser_dialog_layout_0", com.lorvetor.R.layout.comment_chooser_dialog_layout);
      sKeys.put("layout/comment_item_layout_0", com.lorvetor.R.layout.comment_item_layout);
      sKeys.put("layout/create_post_media_item_layout_0", com.lorvetor.R.layout.create_post_media_item_layout);
      sKeys.put("layout/current_profile_dialog_0", com.lorvetor.R.layout.current_profile_dialog);
      sKeys.put("layout/decline_request_bottom_sheet_0", com.lorvetor.R.layout.decline_request_bottom_sheet);
      sKeys.put("layout/dog_breed_filter_item_layout_0", com.lorvetor.R.layout.dog_breed_filter_item_layout);
      sKeys.put("layout/dog_breed_item_layout_0", com.lorvetor.R.layout.dog_breed_item_layout);
      sKeys.put("layout/edit_sechdule_chooser_dialog_layout_0", com.lorvetor.R.layout.edit_sechdule_chooser_dialog_layout);
      sKeys.put("layout/enable_location_dialog_0", com.lorvetor.R.layout.enable_location_dialog);
      sKeys.put("layout/explore_category_item_layout_0", com.lorvetor.R.layout.explore_category_item_layout);
      sKeys.put("layout/explore_item_layout_0", com.lorvetor.R.layout.explore_item_layout);
      sKeys.put("layout/explore_map_list_item_layout_0", com.lorvetor.R.layout.explore_map_list_item_layout);
      sKeys.put("layout/feed_filter_dialog_0", com.lorvetor.R.layout.feed_filter_dialog);
      sKeys.put("layout/feed_item_layout_0", com.lorvetor.R.layout.feed_item_layout);
      sKeys.put("layout/filter_color_item_layout_0", com.lorvetor.R.layout.filter_color_item_layout);
      sKeys.put("layout/follow_request_item_0", com.lorvetor.R.layout.follow_request_item);
      sKeys.put("layout/fragment_add_chat_group_0", com.lorvetor.R.layout.fragment_add_chat_group);
      sKeys.put("layout/fragment_add_chat_group_users_0", com.lorvetor.R.layout.fragment_add_chat_group_users);
      sKeys.put("layout/fragment_add_owner_profile_0", com.lorvetor.R.layout.fragment_add_owner_profile);
      sKeys.put("layout/fragment_blocked_users_0", com.lorvetor.R.layout.fragment_blocked_users);
      sKeys.put("layout/fragment_change_password_0", com.lorvetor.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_0", com.lorvetor.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_group_settings_0", com.lorvetor.R.layout.fragment_chat_group_settings);
      sKeys.put("layout/fragment_chat_window_0", com.lorvetor.R.layout.fragment_chat_window);
      sKeys.put("layout/fragment_create_boomerang_0", com.lorvetor.R.layout.fragment_create_boomerang);
      sKeys.put("layout/fragment_create_post_0", com.lorvetor.R.layout.fragment_create_post);
      sKeys.put("layout/fragment_edit_profile_0", com.lorvetor.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_explore_0", com.lorvetor.R.layout.fragment_explore);
      // fragment_feed (local id 50) and fragment_feed_details (51) sit side by side here but are
      // checked by different helpers. This map has no blocks and keeps all 104 tags together.
      sKeys.put("layout/fragment_feed_0", com.lorvetor.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_details_0", com.lorvetor.R.layout.fragment_feed_details);
      sKeys.put("layout/fragment_follow_requests_0", com.lorvetor.R.layout.fragment_follow_requests);
      sKeys.put("layout/fragment_followers_following_0", com.lorvetor.R.layout.fragment_followers_following);
      sKeys.put("layout/fragment_forgot_password_0", com.lorvetor.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_full_chat_image_0", com.lorvetor.R.layout.fragment_full_chat_image);
      sKeys.put("layout/fragment_get_started_0", com.lorvetor.R.layout.fragment_get_started);
      sKeys.put("layout/fragment_intro_0", com.lorvetor.R.layout.fragment_intro);
      sKeys.put("layout/fragment_my_schedule_0", com.lorvetor.R.layout.fragment_my_schedule);
      sKeys.put("layout/fragment_notifications_0", com.lorvetor.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pet_bio_0", com.lorvetor.R.layout.fragment_pet_bio);
      sKeys.put("layout/fragment_pet_info_0", com.lorvetor.R.layout.fragment_pet_info);
      sKeys.put("layout/fragment_pet_location_0", com.lorvetor.R.layout.fragment_pet_location);
      sKeys.put("layout/fragment_pet_name_0", com.lorvetor.R.layout.fragment_pet_name);
      sKeys.put("layout/fragment_pet_pic_0", com.lorvetor.R.layout.fragment_pet_pic);
      sKeys.put("layout/fragment_profile_0", com.lorvetor.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_posts_0", com.lorvetor.R.layout.fragment_profile_posts);
      sKeys.put("layout/fragment_profile_setting_0", com.lorvetor.R.layout.fragment_profile_setting);
      sKeys.put("layout/fragment_profile_writings_0", com.lorvetor.R.layout.fragment_profile_writings);
      sKeys.put("layout/fragment_select_profile_type_0", com.lorvetor.R.layout.fragment_select_profile_type);
      sKeys.put("layout/fragment_signin_0", com.lorvetor.R.layout.fragment_signin);
      sKeys.put("layout/fragment_signup_0", com.lorvetor.R.layout.fragment_signup);
      sKeys.put("layout/fragment_web_view_0", com.lorvetor.R.layout.fragment_web_view);
      sKeys.put("layout/group_members_item_layout_0", com.lorvetor.R.layout.group_members_item_layout);
      sKeys.put("layout/group_profile_pics_item_0", com.lorvetor.R.layout.group_profile_pics_item);
      sKeys.put("layout/image_preview_item_layout_0", com.lorvetor.R.layout.image_preview_item_layout);
      sKeys.put("layout/intro_item_layout_0", com.lorvetor.R.layout.intro_item_layout);
      sKeys.put("layout/item_explore_suggestions_0", com.lorvetor.R.layout.item_explore_suggestions);
      sKeys.put("layout/item_my_schedule_repeat_event_0", com.lorvetor.R.layout.item_my_schedule_repeat_event);
      sKeys.put("layout/item_nearby_selection_0", com.lorvetor.R.layout.item_nearby_selection);
      sKeys.put("layout/item_repeat_event_0", com.lorvetor.R.layout.item_repeat_event);
      sKeys.put("layout/item_view_all_pet_profile_0", com.lorvetor.R.layout.item_view_all_pet_profile);
      sKeys.put("layout/item_view_current_profile_0", com.lorvetor.R.layout.item_view_current_profile);
      sKeys.put("layout/left_message_item_layout_0", com.lorvetor.R.layout.left_message_item_layout);
      sKeys.put("layout/my_schedule_list_item_0", com.lorvetor.R.layout.my_schedule_list_item);
      sKeys.put("layout/notification_list_item_0", com.lorvetor.R.layout.notification_list_item);
      sKeys.put("layout/otp_fragment_0", com.lorvetor.R.layout.otp_fragment);
      sKeys.put("layout/owner_profile_dialog_0", com.lorvetor.R.layout.owner_profile_dialog);
      sKeys.put("layout/pet_name_bottom_sheet_0", com.lorvetor.R.layout.pet_name_bottom_sheet);
      sKeys.put("layout/pet_profile_common_layout_0", com.lorvetor.R.layout.pet_profile_common_layout);
      sKeys.put("layout/picker_chooser_dialog_layout_0", com.lorvetor.R.layout.picker_chooser_dialog_layout);
      sKeys.put("layout/place_info_window_nearby_0", com.lorvetor.R.layout.place_info_window_nearby);
      sKeys.put("layout/places_info_window_0", com.lorvetor.R.layout.places_info_window);
      sKeys.put("layout/post_chooser_dialog_layout_0", com.lorvetor.R.layout.post_chooser_dialog_layout);
      sKeys.put("layout/post_who_like_bottom_sheet_0", com.lorvetor.R.layout.post_who_like_bottom_sheet);
      sKeys.put("layout/profile_post_media_item_layout_0", com.lorvetor.R.layout.profile_post_media_item_layout);
      sKeys.put("layout/profile_writings_item_layout_0", com.lorvetor.R.layout.profile_writings_item_layout);
      sKeys.put("layout/raw_item_preview_img_0", com.lorvetor.R.layout.raw_item_preview_img);
      sKeys.put("layout/recent_chat_item_layout_0", com.lorvetor.R.layout.recent_chat_item_layout);
      sKeys.put("layout/reply_item_layout_0", com.lorvetor.R.layout.reply_item_layout);
      sKeys.put("layout/report_comment_dialog_layout_0", com.lorvetor.R.layout.report_comment_dialog_layout);
      sKeys.put("layout/right_message_item_layout_0", com.lorvetor.R.layout.right_message_item_layout);
      sKeys.put("layout/sign_out_0", com.lorvetor.R.layout.sign_out);
      sKeys.put("layout/sort_item_view_0", com.lorvetor.R.layout.sort_item_view);
      // Last of the 104 keys. A layout added to the id table also needs a key here; otherwise
      // getLayoutId returns 0 for its tag while getDataBinder still binds it.
      sKeys.put("layout/view_tab_item_0", com.lorvetor.R.layout.view_tab_item);
    }
  }

  /**
   * Holder for binding-variable names indexed by id, loaded on the first convertBrIdToString call.
   * Ids run from 0 to 62 with no gaps, and the names are in ascending code-point order.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 63 equals the number of entries, ids 0 through 62.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is _all. The underscore's code point is below every lowercase letter, so it sorts
      // first.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addAddress");
      sKeys.put(3, "apply");
      sKeys.put(4, "binderObj");
      sKeys.put(5, "bindingObj");
      sKeys.put(6, "bottomSheet");
      sKeys.put(7, "btnText");
      sKeys.put(8, "chat");
      sKeys.put(9, "chatClick");
      sKeys.put(10, "chatType");
      sKeys.put(11, "click");
      sKeys.put(12, "createAt");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "details");
      sKeys.put(16, "email");
      sKeys.put(17, "fragment");
      sKeys.put(18, "function");
      // grName (19) sorts before groupImages (20) because uppercase N has a lower code point than
      // lowercase o.
      sKeys.put(19, "grName");
      sKeys.put(20, "groupImages");
      sKeys.put(21, "heading");
      sKeys.put(22, "id");
      sKeys.put(23, "item");
      sKeys.put(24, "likeCount");
      sKeys.put(25, "likeImg");
      sKeys.put(26, "listener");
      sKeys.put(27, "listenerdetails");
      sKeys.put(28, "listeners");
      sKeys.put(29, "localUrl");
      sKeys.put(30, "messageType");
      sKeys.put(31, "name");
      sKeys.put(32, "ownerAge");
      sKeys.put(33, "ownerBio");
      sKeys.put(34, "ownerData");
      sKeys.put(35, "ownerGender");
      sKeys.put(36, "ownerName");
      sKeys.put(37, "ownerProfilePic");
      // petName (38), petType (39) and petname (40) are three separate entries whose names differ
      // only in letter case. Uppercase letters sort before lowercase ones, which is why petname
      // comes last.
      sKeys.put(38, "petName");
      sKeys.put(39, "petType");
      sKeys.put(40, "petname");
      sKeys.put(41, "phone");
      sKeys.put(42, "position");
      sKeys.put(43, "post");
      sKeys.put(44, "postData");
      sKeys.put(45, "profileCount");
      sKeys.put(46, "profileData");
      sKeys.put(47, "profileId");
      sKeys.put(48, "profileImg");
      sKeys.put(49, "profileImgs");
      sKeys.put(50, "scheduleData");
      sKeys.put(51, "serverUrl");
      sKeys.put(52, "signInType");
      sKeys.put(53, "suggestion");
      sKeys.put(54, "title");
      sKeys.put(55, "type");
      sKeys.put(56, "user");
      sKeys.put(57, "userClickListener");
      sKeys.put(58, "userDetails");
      sKeys.put(59, "userId");
      sKeys.put(60, "userName");
      sKeys.put(61, "viewModel");
      // Highest id, 62; convertBrIdToString returns null for 63 and above.
      sKeys.put(62, "vm");
    }
  }
}
