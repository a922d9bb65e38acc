/*
 * Declares one int constant per name, numbered 0 through 77 with no gaps, in the case-sensitive
 * character order of the names, so each value is the position of its name in that sorted list.
 * Because the fields are static final ints with constant initialisers, Java copies their values
 * into every class that reads them when that class is compiled, so a renumbering here reaches
 * callers only once they are recompiled too. Inserting a new name in sorted position would shift
 * the value of every later name by one.
 */
package de.dralalin.android;

public class BR {
  /**
   * Zero goes to _all because the underscore sorts before every lowercase letter; the id-to-name
   * table in DataBinderMapperImpl also maps 0 to "_all".
   */
  public static final int _all = 0;

  public static final int adBannerData = 1;

  /**
   * adbanner comes after adBannerData because the order is by character code, and uppercase B
   * sorts before lowercase b.
   */
  public static final int adbanner = 2;

  public static final int afterComment = 3;

  public static final int afterCommentAreaVisible = 4;

  public static final int afterOther = 5;

  public static final int afterRegister = 6;

  public static final int afterText1 = 7;

  public static final int afterText2 = 8;

  public static final int arrayStarsTotalCount = 9;

  public static final int bindingArgs = 10;

  public static final int bottomRebindable = 11;

  public static final int cameraButtonColor = 12;

  public static final int cameraButtonEnabled = 13;

  public static final int catSearchButton = 14;

  public static final int cityAreaInput = 15;

  public static final int cityInput = 16;

  public static final int cityZipInput = 17;

  public static final int comment = 18;

  public static final int commentEnabled = 19;

  public static final int data = 20;

  public static final int deletable = 21;

  public static final int emergencyEntry = 22;

  public static final int fastSearchItem = 23;

  public static final int fav = 24;

  public static final int forecast = 25;

  public static final int forecastItem = 26;

  public static final int forgotButtonEnabled = 27;

  public static final int forgotEmail = 28;

  public static final int forgotPasswordPageShown = 29;

  public static final int galleryButtonColor = 30;

  public static final int galleryButtonEnabled = 31;

  public static final int highlighted = 32;

  public static final int highlightedItemLivedata = 33;

  public static final int hnrInput = 34;

  public static final int inbox = 35;

  public static final int isOnDetails = 36;

  public static final int it = 37;

  /**
   * it2mAlterDialogData sits between it and item because the digit 2 sorts before the letter e.
   */
  public static final int it2mAlterDialogData = 38;

  public static final int item = 39;

  public static final int landingPageShown = 40;

  public static final int linkErrorVisible = 41;

  public static final int loggedInUserName = 42;

  public static final int loginButtonEnabled = 43;

  public static final int loginPageShown = 44;

  public static final int loginPassword = 45;

  public static final int loginUser = 46;

  public static final int name = 47;

  public static final int options = 48;

  public static final int phoneInput = 49;

  public static final int progressBarValue = 50;

  public static final int progressBarVisible = 51;

  public static final int qe = 52;

  public static final int recycleroverlay = 53;

  public static final int region = 54;

  public static final int registerButtonEnabled = 55;

  public static final int registerPageShown = 56;

  public static final int registerUser = 57;

  public static final int result = 58;

  public static final int reviewButtonAvailable = 59;

  public static final int reviewStars = 60;

  public static final int reviewText = 61;

  public static final int self = 62;

  public static final int side = 63;

  public static final int streetInput = 64;

  public static final int text = 65;

  public static final int title = 66;

  public static final int toolbar = 67;

  public static final int uidataPU = 68;

  public static final int uidataRS = 69;

  public static final int uidataRegLog = 70;

  public static final int uploadButtonColor = 71;

  public static final int uploadButtonDrawable = 72;

  public static final int uploadButtonEnabled = 73;

  public static final int uploadButtonLabel = 74;

  public static final int uploadOtherButtonAvailable = 75;

  public static final int vm = 76;

  /**
   * wrapper is the last name in sort order, so 77 is the largest value and the class holds 78
   * constants.
   */
  public static final int wrapper = 77;
}
