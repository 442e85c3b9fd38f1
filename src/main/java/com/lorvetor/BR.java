/*
 * Holds the integer id that data binding uses for each bindable name in the layouts. The ids run
 * from 0 with no gaps, in character order of the names, so capitals sort before lower case.
 * Setters and change notices in the binding classes compare against these ids.
 */
package com.lorvetor;

/**
 * Ids of the bindable names used in the layouts, the same numbers DataBinderMapperImpl turns back
 * into names.
 */
public class BR {
  /**
   * _all, id 0, is the id a change notice uses to mean every property at once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int addAddress = 2;

  public static final int apply = 3;

  public static final int binderObj = 4;

  public static final int bindingObj = 5;

  public static final int bottomSheet = 6;

  public static final int btnText = 7;

  public static final int chat = 8;

  public static final int chatClick = 9;

  public static final int chatType = 10;

  public static final int click = 11;

  public static final int createAt = 12;

  public static final int data = 13;

  public static final int date = 14;

  public static final int details = 15;

  public static final int email = 16;

  public static final int fragment = 17;

  public static final int function = 18;

  public static final int grName = 19;

  public static final int groupImages = 20;

  public static final int heading = 21;

  public static final int id = 22;

  public static final int item = 23;

  public static final int likeCount = 24;

  public static final int likeImg = 25;

  /**
   * AllPetProfileDialogBindingImpl.setVariable sends this id to setListener.
   */
  public static final int listener = 26;

  public static final int listenerdetails = 27;

  /**
   * ActivityEnableLocationBindingImpl matches the literal 28 for this name, not this constant, so
   * the two must stay equal.
   */
  public static final int listeners = 28;

  public static final int localUrl = 29;

  public static final int messageType = 30;

  public static final int name = 31;

  public static final int ownerAge = 32;

  public static final int ownerBio = 33;

  public static final int ownerData = 34;

  public static final int ownerGender = 35;

  public static final int ownerName = 36;

  public static final int ownerProfilePic = 37;

  /**
   * petName and petname are separate ids because names are compared case-sensitively, and the
   * capital N sorts first.
   */
  public static final int petName = 38;

  public static final int petType = 39;

  public static final int petname = 40;

  public static final int phone = 41;

  public static final int position = 42;

  public static final int post = 43;

  public static final int postData = 44;

  /**
   * AllPetProfileDialogBindingImpl.setVariable sends this id to setProfileCount, which reformats
   * the dialog title.
   */
  public static final int profileCount = 45;

  public static final int profileData = 46;

  public static final int profileId = 47;

  public static final int profileImg = 48;

  public static final int profileImgs = 49;

  public static final int scheduleData = 50;

  public static final int serverUrl = 51;

  public static final int signInType = 52;

  public static final int suggestion = 53;

  public static final int title = 54;

  public static final int type = 55;

  public static final int user = 56;

  public static final int userClickListener = 57;

  public static final int userDetails = 58;

  public static final int userId = 59;

  public static final int userName = 60;

  public static final int viewModel = 61;

  public static final int vm = 62;
}
