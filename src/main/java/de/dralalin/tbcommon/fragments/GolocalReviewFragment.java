/*
 * Runs the golocal review flow for the detail item most recently shown in search: it shows a
 * star-and-text editor, decides whether the item already has a golocal location id or must be
 * reviewed as a new location, and sends the review through login, social login, account linking or
 * e-mail registration before publishing it. Network work runs in AsyncTask subclasses whose
 * onPostExecute starts the next step: a successful login starts a publish task, and most failed
 * publish or login results end in SaveReviewLocalTask, which keeps the input as a draft. The tasks
 * share mReview, mUserReview, isVoteForNewLocation, isReviewFromServer, reviewSendSucceed and the
 * new-location data, so they all work on the same review. Navigation is a ViewFlipper plus
 * visibility switches of sub-layouts on its login page, and onBackPressed walks those states back
 * in reverse. The golocal SDK singleton must be set up by setGoLocal before any getInstance call,
 * so onCreateView does this before checkReview.
 */
package de.dralalin.tbcommon.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.facebook.login.widget.LoginButton;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ELoginProvider;
import de.dralalin.tbcommon.Utility.GolocalReviewStorage;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.helper.ReviewUIHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.resources.RatingImages;
import de.dralalin.tbcommon.tbclient.EPhoneType;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.ConfigurationBuilder;
import de.cyrilin.app.golocalsdk.Credentials;
import de.cyrilin.app.golocalsdk.GolocalSdk;
import de.cyrilin.app.golocalsdk.NewLocation;
import de.cyrilin.app.golocalsdk.NewLocationEditorialInfo;
import de.cyrilin.app.golocalsdk.ReviewDraft;
import de.cyrilin.app.golocalsdk.SocialLoginData;
import de.cyrilin.app.golocalsdk.User;
import de.cyrilin.app.golocalsdk.UserReview;
import de.cyrilin.app.golocalsdk.exceptions.ConfigurationException;
import de.cyrilin.app.golocalsdk.exceptions.ConnectionException;
import de.cyrilin.app.golocalsdk.exceptions.GolocalSdkException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedAlreadyLoggedInException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedMissingCredentialsException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedNoSocialUserException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedSocialInputErrorException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedSocialUserNotLinkedException;
import de.cyrilin.app.golocalsdk.exceptions.LoginFailedWrongCredentialsException;
import de.cyrilin.app.golocalsdk.exceptions.MissingParameterException;
import de.cyrilin.app.golocalsdk.exceptions.NotInitializedException;
import de.cyrilin.app.golocalsdk.exceptions.NotLoggedInException;
import de.cyrilin.app.golocalsdk.exceptions.PreconditionException;
import de.cyrilin.app.golocalsdk.exceptions.PrivacyPolicyNotAcceptedException;
import de.cyrilin.app.golocalsdk.exceptions.PublishReviewForNewLocationException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailAlreadyExistsException;
import de.cyrilin.app.golocalsdk.exceptions.RegisterFailedEmailInvalidException;
import de.cyrilin.app.golocalsdk.exceptions.ResetPasswordFailedInvalidUserException;
import de.cyrilin.app.golocalsdk.exceptions.ResetPasswordFailedMissingEmailException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewAlreadySentException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewNotFoundException;
import de.cyrilin.app.golocalsdk.exceptions.ReviewsNotAllowedForLocationException;
import de.cyrilin.app.golocalsdk.exceptions.ServerErrorException;
import de.cyrilin.app.golocalsdk.exceptions.TermsOfUseNotAcceptedException;
import de.cyrilin.app.golocalsdk.exceptions.UnknownErrorException;
import de.cyrilin.app.golocalsdk.exceptions.UserAlreadyValidatedException;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.IResultWithDraftId;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;
import de.cyrilin.app.guihelper.dialog.SimpleDialogs;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.EagleAction;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.Phone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment showing views for Golocal reviews. Takes review selection and manages review registration.
 */
public class GolocalReviewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Progress dialog owned by the fragment itself, used by SocialLinkTask and onTaskStart; the
     * other tasks use the BaseActivity progress dialog instead. dismissWaitDialog always resets
     * this to null.
     */
    private ProgressDialog dialog;
    public static final String TAG = GolocalReviewFragment.class.getSimpleName();
    private ViewFlipper flipper;
    /**
     * Sub-layouts whose visibility, not the flipper index alone, tells which form is showing;
     * trackingPageAfterResume and onBackPressed read these visibilities to decide which page name
     * to track or which step to go back to.
     */
    private View rlLogout, rlLogin, rlRegistering, rlAfterLogin, rlAfterRegister, rlForgot;
    private View btnAfterRegister;
    private TextView tvLogoutUsername, tvLoginText, tvPasswordForgot;
    private EditText etUserName, etPassword;
    private CheckBox checkLicense;
    private View btnRegister;
    private TextView tvLoginUp;
    private LoginButton loginButton;
    private View rootView;
    /**
     * Name of the hit, shown as the subtitle by initContent.
     */
    private String title = "";
    /**
     * golocal location id of the hit; onCreateView turns null into an empty string, and empty
     * means the hit is unknown to golocal and gets reviewed as a new location.
     */
    private String locationID = "";
    /**
     * Detail item taken from the search stack in onCreateView; most tracking calls and the
     * new-location data read from it, so it must be set before any click handler runs.
     */
    private TypedExpandableSearch.TypedHitItem hititem;
    /**
     * Set to true only by a successful publish or update; onBackPressed then skips the save
     * prompt, deletes the draft and removes the fragment.
     */
    private boolean reviewSendSucceed = false;
    /**
     * Item number of the hit, passed to the tracking calls as the position.
     */
    private int position;
    /**
     * True only after initWithUserReview loaded a review already on the server; submitReview then
     * sends an update instead of a new review, and onBackPressed skips the save prompt.
     */
    private boolean isReviewFromServer = false;
    private EditText etUsernameLink, etPasswordLink;
    private Button btnLink;
    /**
     * Kept by onGolocalSocialLogin, even when it is null, so that the link button can pass the
     * same social data to SocialLinkTask after a login that ended with LOGIN_FAILED_SHOULD_LINK.
     */
    private SocialLoginData lastSocialLoginData;
    /**
     * Listener handed to every SocialLinkTask; it is only set through
     * setOnGolocalSocialLoginFollowupListener.
     */
    private SimpleListenerLink<RatingResult, String[]> listenerGolocalLoginFollowUp;
    private TextView tvLoginErrorMsg2;
    /**
     * True while the forgot-password form was opened from the link form, so that back returns to
     * the link form instead of the login form.
     */
    private boolean isLinkForgot = false;
    /**
     * Private flag of the hit, passed into each tracking call.
     */
    private boolean isHititemPrivate;
    /**
     * File-backed list of pairs from hit id to draft id; new-location drafts get no location id,
     * so this list is the only way checkReviewLocal and deleteSavedReview find them again.
     */
    private GolocalReviewStorage golocalStorage;
    private static final String GOLOCAL_STORAGE_FILENAME = "golocalstorage";
    /**
     * Location data built from the hit by initReviewForNewLocation and sent along with reviews for
     * locations golocal does not know yet.
     */
    private NewLocation newlocation;
    private NewLocationEditorialInfo newlocation_editinfo;
    /**
     * True when locationID is empty; selects the new-location variants of every publish, save and
     * tracking step.
     */
    private boolean isVoteForNewLocation = false;
    /**
     * Draft rebuilt from the current rating and text by buildReview each time a publish or save
     * task starts; the tasks and navigate2AfterLogin read it afterwards.
     */
    private ReviewDraft mReview;
    /**
     * Review loaded from the server by GolocalUserReviewTask; buildUserReview writes the edited
     * stars and text into it before an update is sent.
     */
    private UserReview mUserReview;
    /**
     * Waiting message read once in onCreateView, so the progress dialogs can be built later
     * without a resource lookup.
     */
    private String strWaiting;
    private View rlLink;
    // Contains the original value inited, used to determine value changes
    private int initedStars = 0;
    /**
     * With initedStars, the values compared against the editor in onBackPressed. They start at 0
     * and empty, so on a fresh page any star or text the user enters counts as a change and brings
     * up the save prompt.
     */
    private String initedText = "";
    // for tracking
    LocalTopsHelper.PreparedEagleEvent preparedEagleEvent;

    // integers indicating backstack flipper pages
    private static final int FLIPPER_REVIEW_EDIT = 0;
    /**
     * Flipper index of the page that holds the login, registration, link, forgot-password and
     * logout layouts; which one shows is decided by visibility.
     */
    private static final int FLIPPER_REVIEW_REGISTER = 1;
    /**
     * Flipper index of the closing page, which holds both the after-register and the after-login
     * layouts.
     */
    private static final int FLIPPER_REVIEW_AFTERREGISTER = 2;
    private static final int FLIPPER_LINK_USERS = 3;

    /**
     * interface for password change result callback listener
     */
    public interface IPasswordChangCallBack {
        /**
         * Called by ResetPasswordTask only when the reset request returned SUCCESS.
         */
        void onPasswordResetSucceed();
    }

    /**
     * interface for loggin in with social providers
     */
    public interface ISocialLoginMediator {
        /**
         * Lets the fragment ask the host whether the user is logged in with the given social
         * provider.
         */
        boolean isLoggedIn(ELoginProvider provider);
        /**
         * Called for Google when its login button is clicked; the host is expected to later pass
         * the resulting data to onGolocalSocialLogin.
         */
        void loginSocial(ELoginProvider provider);
        /**
         * Called for both providers when back leaves the link form or the forgot-password form, so
         * that no social session stays open.
         */
        void logoutSocial(ELoginProvider provider);
    }
    /**
     * interface for simple listener callback, e.g. listening to finished tasks/commands and passing data
     * @param <E> generic type for data to be passed to the listener implementation
     * @param <F> generic type for optional additional data to be passed to the
     *           listener implementation (custom reference)
     */
    public interface SimpleListenerLink<E, F> {
        /**
         * Receives a result code and optional extra data from a finished task.
         */
        void onReturnData(E result, F customRef);
    }

	/**
	 * Set only through setMediator and used without a null check by the Google button and by back
	 * navigation, so it must be set before those can run.
	 */
	private ISocialLoginMediator mediator;

	/**
	 * Factory with no arguments; the fragment reads all its input from the search stack in
	 * onCreateView rather than from arguments.
	 */
	public static GolocalReviewFragment newInstance() {
		return new GolocalReviewFragment();
	}

	public GolocalReviewFragment() {
		super();
	}

	/**
	 * Builds the whole screen in a fixed order: bind views, style the Facebook button, add input
	 * watchers and the star touch handler, start the SDK, open the draft storage, read the hit and
	 * its location id, build the new-location data, track, register click listeners and finally
	 * load any existing review. checkReview comes last because it needs the SDK, the hit and the
	 * location id.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

		// Inflated without attaching to the container, since the fragment manager attaches the
		// returned view itself.
		this.rootView = inflater.inflate(R.layout.review_golocal_view, container,
				false);

		this.flipper = (ViewFlipper) rootView.findViewById(R.id.review_golocal_viewflipper);
		// Always starts on the edit page, index 0.
		flipper.setDisplayedChild(0);
		rlLogout = rootView.findViewById(R.id.logoutrrlayout);
		rlLogin = rootView.findViewById(R.id.login_rrlayout);
		rlRegistering = rootView.findViewById(R.id.registering_rrlayout);
		rlAfterLogin = rootView.findViewById(R.id.rrlayout_after_login);
		rlAfterRegister = rootView.findViewById(R.id.rrlayout_after_register);
		btnAfterRegister = rootView.findViewById(R.id.button_after_register);
		rlForgot = rootView.findViewById(R.id.forgotpassword_rrlayout);
		tvLogoutUsername = (TextView) rootView.findViewById(R.id.review_logout_username);
		tvLoginText = (TextView) rootView.findViewById(R.id.review_login_txt);
		rlLink = rootView.findViewById(R.id.ll_link_page);

		this.etUserName = (EditText) rootView.findViewById(R.id.review_usename);
		this.etPassword = (EditText) rootView.findViewById(R.id.review_passwort);
		this.checkLicense = (CheckBox) rootView.findViewById(R.id.checkLicense);
		tvLoginUp = (TextView) rootView.findViewById(R.id.review_txt_up_login);
		this.loginButton = (LoginButton) rootView.findViewById(R.id.btn_login_via_fb);

		// The Facebook login button is hidden; its click handler below only records a tracking
		// action.
		this.loginButton.setVisibility(View.GONE);
		this.loginButton.setOnClickListener(v -> Wipe.action("Login mit Facebook geklickt"));

		etUsernameLink = (EditText) rootView.findViewById(R.id.et_username_gl2);
		etPasswordLink = (EditText) rootView.findViewById(R.id.et_passwort_gl2);
		btnLink = (Button) rootView.findViewById(R.id.btn_link);
		tvPasswordForgot = (TextView) rootView.findViewById(R.id.tv_password_forgot_link);
		// Read here while the fragment is attached, so the dialogs built later can use it.
		strWaiting = getString(R.string.waiting);
		// Override img size
		Drawable drawable = getActivity().getResources().getDrawable(com.facebook.R.drawable.com_facebook_button_icon);
		// Doubles the icon size by setting its bounds; for example a 24 by 24 icon gets bounds
		// 0,0,48,48. setCompoundDrawables draws with these bounds, whereas the intrinsic-bounds
		// variant would reset them.
		drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 2f), (int)(drawable.getIntrinsicHeight()  * 2f));
		loginButton.setCompoundDrawables(drawable, null, null, null);
		loginButton.setCompoundDrawablePadding(getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_textpadding));
		// Left and right padding share one dimension, while top and bottom each use their own.
		loginButton.setPadding(getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_lr),
				getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_top),
				getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_lr),
				getActivity().getResources().getDimensionPixelSize(R.dimen.fb_margin_override_bottom)
		);

		// Shows the login hint with the word Login underlined via an HTML u tag.
		tvLoginUp.setText(Html.fromHtml(getResources().getString(
				R.string.string_up_login_part_1)
				+ " <u>" + "Login" + "</u>"));
		// The keyboard action on the password field starts a login directly; returning false
		// leaves the event unconsumed, so the default editor action still runs too.
		etPassword.setOnEditorActionListener((v, actionId, event) -> {
			onGolocalLogin();
			return false;
		});
		// Binds the same checkbox a second time, to the same view as above.
		this.checkLicense = (CheckBox) rootView.findViewById(R.id.checkLicense);
		this.btnRegister = rootView.findViewById(R.id.review_register_button);

		// login button is enabled only once user name and password are entered
		((View) rootView.findViewById(R.id.review_login_button)).setEnabled(false);

		//register button is enabled only if there are the E-mail address and a checkmark in the license agreement
		((EditText) rootView.findViewById(R.id.reg_email)).addTextChangedListener(new TextWatcher() {
			// The second if always decides the final state, so the button ends up enabled only
			// when the license box is checked and the text is not empty. The text is not trimmed
			// here, so two spaces with the box checked still enable it.
			public void afterTextChanged(Editable s) {
				if (!s.toString().trim().equals("")) {
					btnRegister.setEnabled(true);
					btnRegister.setAlpha(1f);
				} else {
					btnRegister.setEnabled(false);
					btnRegister.setAlpha(0.5f);
				}
				// The license box is read at each text change; a click on the box itself only
				// changes the alpha, see onClick.
				if (checkLicense.isChecked()&& !s.toString().equals("")){
					btnRegister.setEnabled(true);
					btnRegister.setAlpha(1f);
				}else {
					btnRegister.setEnabled(false);
					btnRegister.setAlpha(0.5f);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
		});

		((EditText) rootView.findViewById(R.id.review_passwort)).addTextChangedListener(new TextWatcher() {
			// Enables the login button only when the password is not empty and the trimmed user
			// name is not empty. afterTextChanged applies the same rule again, so the state is the
			// same whichever callback runs last.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!s.toString().equals("") && !(etUserName.getText().toString().trim()).equals("")) {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(true);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(1f);
				} else {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(false);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(0.5f);
				}
			}
			public void afterTextChanged(Editable s) {
				if (!s.toString().equals("") && !(etUserName.getText().toString().trim()).equals("")) {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(true);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(1f);
				} else {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(false);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(0.5f);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
		});

		// The rating bar's own touch handling is replaced, so a touch maps to a whole star count
		// based on the x position.
		RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
		ratingBar.setOnTouchListener((v12, event) -> {
			// Star boundaries at 21, 42, 63 and 84 percent of the width. For a width of 500 px
			// they are 105, 210, 315 and 420, so a touch at x 250 gives 3 stars, x 430 gives 5,
			// and x 0 or less gives 0.
			int touchPositionX = (int) event.getX();
			double width = v12.getWidth();
			double starSize1 = width*0.21;
			double starSize2 = width*0.42;
			double starSize3 = width*0.63;
			double starSize4 = width*0.84;

			if (0 < touchPositionX  && touchPositionX  <= starSize1)
				ratingBar.setRating(1);
			else if (starSize1 < touchPositionX  && touchPositionX  <= starSize2)
				ratingBar.setRating(2);
			else if (starSize2 < touchPositionX  && touchPositionX  <= starSize3)
				ratingBar.setRating(3);
			else if (starSize3 < touchPositionX  && touchPositionX  <= starSize4)
				ratingBar.setRating(4);
			else if (starSize4 < touchPositionX)
				ratingBar.setRating(5);
			else
				ratingBar.setRating(0);
			// Consuming every event keeps the RatingBar from applying its own rating, and because
			// move events pass here too, dragging updates the stars as the finger moves.
			return true;
		});

		//initialise GoLocal SDK
		setGoLocal(getContext());

		// Opens the file of hit-id to draft-id pairs used for new-location drafts.
		golocalStorage = new GolocalReviewStorage(getContext(), GOLOCAL_STORAGE_FILENAME);

		// The detail screen the user came from is taken from the search stack; the cast assumes it
		// is a typed hit item.
		this.hititem = (TypedExpandableSearch.TypedHitItem) App.searchHelper.searchStack.recentlyDisplayedDetails();
		preparedEagleEvent = LocalTopsHelper.PreparedEagleEvent.from(hititem);
		// Records the start of a rating each time the view is created.
		preparedEagleEvent.track(EagleAction.RatingStart);
		this.title = hititem.getName();
		this.position = hititem.getItemNr();
		this.isHititemPrivate = hititem.isPrivate();

		// Only directory items with raw hit data can carry a golocal location id; other items pass
		// null ratings, which gives no id.
		this.locationID = ReviewUIHelper.findLocationID("golocal",
				(hititem instanceof ExpandableDirectoryHits.Item && hititem.getRaw() != null) ?
						((Hit)(((ExpandableDirectoryHits.Item)hititem).getRaw())).getRatings() : null);

        // null is turned into an empty string, so later code can rely on locationID never being
        // null and compare it with equals.
        if (this.locationID == null) {
			this.locationID = "";
		}

		// No location id means golocal does not know the place, so the review is sent with the
		// hit's address data as a new location, built right away by initReviewForNewLocation.
		if (this.locationID.equals("")){
			isVoteForNewLocation = true;
			initReviewForNewLocation();
		} else {
			isVoteForNewLocation = false;
		}

		// Picks the tracking label for the fallback case, when no golocal location id exists.
		String eventContext = "";
		if ("".equals(this.locationID)) {
			eventContext = "golocal Fallback Bewertung abgeben";
		} else {
			eventContext = "golocal Bewertung abgeben";
		}

		Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), hititem.getItemNr(), hititem.getName(), hititem.isPremiumHititem());

		// Click and text listeners are registered only after all views are bound, since several
		// listeners read views bound above.
		setListener();

		// Reset before checkReview; GolocalUserReviewTask may set it to true later if the server
		// returns an existing review.
		isReviewFromServer = false;
		// Loads a server review or a local draft into the editor; for an existing location this
		// runs asynchronously and finishes after the view is returned.
		checkReview();

		return rootView;
	}

	/**
	 * On each return to the front, resets the title bar, leaves the screen when there is neither a
	 * hit nor a location id, tracks the visible page, and sets up the SDK again if getInstance
	 * reports it is not set up.
	 */
	@Override
	public void onResumeInTopFragment() {
		((BaseActivity) getActivity()).updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);
		if(hititem == null && locationID.equals("")) getActivity().onBackPressed();

		// flipper is only null before onCreateView has run, when there is no page to track yet.
		if (flipper != null) {
			trackingPageAfterResume();
		}

		// getInstance is called only to find out whether the SDK is set up;
		// NotInitializedException triggers a new setGoLocal with the current context.
		try {
			GolocalSdk.getInstance();
		} catch (NotInitializedException e) {
			e.printStackTrace();
			this.setGoLocal(getContext());
		}
	}

	/**
	 * The link button is enabled only when both link fields have text according to
	 * StringFormatTool.hasText.
	 */
	private void tryEnableLinkButton() {
		boolean enable = StringFormatTool.hasText(etPasswordLink.getText().toString()) &&
				StringFormatTool.hasText(etUsernameLink.getText().toString());
		Log.debug("BackPressed", "enable link {}", enable);
		btnLink.setEnabled(enable);
	}

	/**
	 * Tracks the page name for the flipper page and sub-layout that is visible now; only the edit,
	 * register and after-register pages are handled, so other indexes track nothing.
	 */
	private void trackingPageAfterResume() {

		switch (flipper.getDisplayedChild()) {
			// The name depends on two things: whether this is a new-location review and whether
			// the SDK reports a logged-in user.
			case FLIPPER_REVIEW_EDIT: {
				// user log status before loading the page
				if(isVoteForNewLocation) {
					if(GolocalSdk.getInstance().isLoggedIn()) {
						Wipe.page("golocal Bewertung Start Fallback-Wiederkehrender Nutzer");
					} else {
						Wipe.page("golocal Bewertung Start Fallback-Neuer Nutzer");
					}
				} else {
					if(GolocalSdk.getInstance().isLoggedIn()) {
						Wipe.page("golocal Bewertung Start-Wiederkehrender Nutzer");
					} else {
						Wipe.page("golocal Bewertung Start-Neuer Nutzer");
					}
				}

				AgofTracking.onOtherPageOpened();

				break;
			}
			// The after-register page holds two layouts, and the visible one decides between the
			// thanks name and the confirmation name.
			case FLIPPER_REVIEW_AFTERREGISTER:
				if(rlAfterLogin.getVisibility() == View.VISIBLE) {
					Wipe.page(isVoteForNewLocation ? "golocal Bewertung Danke Fallback" : "golocal Bewertung Danke");
				} else if (rlAfterRegister.getVisibility() == View.VISIBLE) {
					Wipe.page(isVoteForNewLocation ? "golocal Bestätigung Fallback" : "golocal Bewertung Bestätigung");
				}

				AgofTracking.onOtherPageOpened();
				break;

			// Checks the layouts in a fixed order, profile first, then login, then registration,
			// so the first visible one gives the name.
			case FLIPPER_REVIEW_REGISTER:
				if (rlLogout.getVisibility() == View.VISIBLE) {
					// profil page after logging in using golocal
					Wipe.page("golocal Profil");
				} else if (rlLogin.getVisibility() == View.VISIBLE) {
					if(isVoteForNewLocation) {
						Wipe.page("golocal Bewertung Login Fallback");
					} else {
						Wipe.page("golocal Bewertung Login");
					}
				} else if (rlRegistering.getVisibility() == View.VISIBLE) {
					Wipe.page(isVoteForNewLocation ? "golocal Bewertung Registrierung Fallback" : "golocal Bewertung Registrierung");
				}

				AgofTracking.onOtherPageOpened();

				break;
		}
	}

    /**
     * set up the GoLocal SDK
     * @param ctx
     */
	public void setGoLocal(Context ctx)
	{
		// Builds the app identification passed to the SDK configuration.
		AppIdentification app = new AppIdentification(
				"YOUR_GOLOCAL_APP_ID",
				"YOUR_GOLOCAL_APP_KEY",
				"v2.1"
		);

		// The builder gets the application context and identification first; the configuration
		// read from ConfigurationsIntegration may then change it for this context.
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setApplicationContext(ctx).setAppIdentification(app);

		ConfigurationsIntegration.read(ctx).getGolocalConfig().configure(builder, ctx);

		// A ConfigurationException is only printed, so the SDK can stay uninitialised;
		// onResumeInTopFragment checks for that and calls this method again.
		try {
			GolocalSdk.init(builder.getConfiguration());
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}

	}

    /**
     * set up the start view with title and user log status indicator
     */
    private void initContent() {
		((TextView) this.rootView.findViewById(R.id.reviewedit_subtitle)).setText(this.title);

		// Called from checkReview and again after GolocalUserReviewTask finishes, so the login
		// hint reflects the state after the review has loaded.
		TextView review_login_txt = tvLoginText;
		// When a user is logged in, the hint shows the user name underlined and both the privacy
		// policy and the terms of use are marked as accepted in the SDK; otherwise the hint is
		// hidden.
		if (GolocalSdk.getInstance().isLoggedIn()) {
			review_login_txt.setText(Html.fromHtml(getResources().getString(R.string.review_loggin_info) + " <u>" + GolocalSdk.getInstance().getUserName() + "</u>"));
			review_login_txt.setVisibility(View.VISIBLE);
			GolocalSdk.getInstance().setUserAcceptedPrivacyPolicy(true);
			GolocalSdk.getInstance().setUserAcceptedTermsOfUse(true);
		} else {
			review_login_txt.setVisibility(View.GONE);
		}

		((TextView) this.rootView.findViewById(R.id.review_register_text1))
				.setText(Html.fromHtml(getResources().getString(R.string.str_review_register_txt) + "<b>" +
						getResources().getString(R.string.str_review_register_txt2) + "</b>"));

		// License text built from HTML with two links in bold black.
		TextView textLicense = (TextView) this.rootView.findViewById(R.id.textLicense);
		textLicense.setText(Html
				.fromHtml("Mit der Teilnahme an diesem Service erklären Sie sich mit den " +
						"<b><font color=#000000><a style=\"text-decoration: none\" href=\"https://www.golocal.de/anb/\" >Nutzungsbedingungen</a></font></b>" +
						" und " +
						"<b><font color=#000000><a style=\"text-decoration: none\" href=\"https://www.golocal.de/privacy/\">Datenschutzbestimmungen</a></font></b> einverstanden."));
		// Without LinkMovementMethod the links in the HTML text would not react to taps.
		textLicense.setMovementMethod(LinkMovementMethod.getInstance());

		// Starts disabled; the e-mail watcher enables it once the rules there are met.
		this.btnRegister.setEnabled(false);
	}

    /**
     * register clicker listeners for the view
     */
	private void setListener() {
		// 1st review page
		this.checkLicense.setOnClickListener(this);
		// Asks the Facebook button for the email and public_profile read permissions.
		this.loginButton.setReadPermissions("email", "public_profile");
		((Button) rootView.findViewById(R.id.btn_login_via_gp)).setOnClickListener(this);
		// Tapping the logged-in hint opens the profile with the logout button.
		this.tvLoginText.setOnClickListener(this);
		this.tvLoginUp.setOnClickListener(this);
		rootView.findViewById(R.id.review_register_registerbutton).setOnClickListener(this);
		// 2nd review page
		rootView.findViewById(R.id.review_register_button).setOnClickListener(this);
		// weiter zum login
		rootView.findViewById(R.id.review_login_button).setOnClickListener(this);
		rootView.findViewById(R.id.submitreview_button).setOnClickListener(this);
		rootView.findViewById(R.id.review_logout_logoutbutton).setOnClickListener(this);
		// forgotpassword_rrlayout
		rootView.findViewById(R.id.review_password_forgot).setOnClickListener(this);
		// forgotpassword_button
		rootView.findViewById(R.id.review_forgotpassword_button).setOnClickListener(this);
		// 3rd page
		this.btnAfterRegister.setOnClickListener(this);
		// link button
		btnLink.setOnClickListener(this);
		tvPasswordForgot.setOnClickListener(this);

		// Bound before the link-field watchers below, which hide this error text on each edit.
		tvLoginErrorMsg2 = (TextView) rootView.findViewById(R.id.tv_login_error2);

		((EditText) rootView.findViewById(R.id.review_usename)).addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				if (!s.toString().trim().equals("") && !(etPassword.getText().toString().trim()).equals("")) {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(true);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(1f);
				} else {
					((View) rootView.findViewById(R.id.review_login_button)).setEnabled(false);
					((View) rootView.findViewById(R.id.review_login_button)).setAlpha(0.5f);
				}
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
		});

		// link button page
		etUsernameLink = (EditText) rootView.findViewById(R.id.et_username_gl2);
		// Cleared before the watcher is added, so the clearing itself does not run the watcher.
		etUsernameLink.setText("");
		etUsernameLink.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				tvLoginErrorMsg2.setVisibility(View.INVISIBLE);
				tryEnableLinkButton();
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		etPasswordLink = (EditText) rootView.findViewById(R.id.et_passwort_gl2);
		etPasswordLink.setText("");

		etPasswordLink.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				tvLoginErrorMsg2.setVisibility(View.INVISIBLE);
				tryEnableLinkButton();
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
	}

    /**
     * initialize UI with a user review
     * @param userReview
     */
    private void initWithUserReview(UserReview userReview) {
		// Marks the review as coming from the server and stores the loaded stars and text as the
		// baseline that onBackPressed compares against.
		isReviewFromServer = true;
		initedStars = userReview.getStarsCount();
		initedText = userReview.getText();

		RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
		ratingBar.setRating(initedStars);

		EditText reviewText = (EditText) rootView.findViewById(R.id.reviewText);
		reviewText.setText(initedText);
		// Focus plus select-all lets the user type over the old text at once.
		reviewText.requestFocus();
		reviewText.selectAll();
	}


    /**
     * initialize UI with a review
     * @param userReview
     */
    private void initWithReview(ReviewDraft userReview) {
		// A local draft is not a server review, so a later submit publishes it as new; the
		// baseline values are not changed here.
		isReviewFromServer = false;
		RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
		ratingBar.setRating(userReview.getStarsCount());

		EditText reviewText = (EditText) rootView.findViewById(R.id.reviewText);

		reviewText.setText(userReview.getText());
		reviewText.requestFocus();
		reviewText.selectAll();
	}

    /**
     * initialize storage for new locations with data from search view
     */
    private void initReviewForNewLocation() {
		// Copies name, address, phone, e-mail and website of the hit into a NewLocation for
		// publishing it as a new place.
		newlocation = new NewLocation();
		newlocation.setName(hititem.getName());
		newlocation.setStreet(hititem.getStreet());
		newlocation.setHouseNumber(hititem.getHouseNumber());
		newlocation.setCity(hititem.getCity());
		newlocation.setZipCode(hititem.getZipCode());
		newlocation.setPhoneNumber(hititem.getPhoneNumber());

		// The area code comes from the hit if present, otherwise from the first three characters
		// of the phone number; for example a number starting 030 gives 030. A number shorter than
		// three characters or no number gives an empty area code.
		if (hititem.getAreaCode() != null) {
			newlocation.setPhoneAreaCode(hititem.getAreaCode());
		} else if (hititem.getPhoneNumber() != null && hititem.getPhoneNumber().length() >= 3) {
			newlocation.setPhoneAreaCode(hititem.getPhoneNumber().substring(0, 3));
		} else {
			newlocation.setPhoneAreaCode("");
		}

		// Only the first e-mail and the first homepage are sent.
		if (hititem.getEmails().size() > 0)
			newlocation.setEmail(hititem.getEmails().get(0));
		if (hititem.getHomepages().size() > 0)
			newlocation.setWebSite(hititem.getHomepages().get(0));

		// get needed editorialInfos
		if (hititem instanceof ExpandableDirectoryHits.Item) {
			ExpandableDirectoryHits.Item localItem = (ExpandableDirectoryHits.Item) hititem;
			try {
				this.newlocation_editinfo = new NewLocationEditorialInfo(
						((Hit) localItem.getRaw()).getPublisherNo(),
						localItem.getId(),
						((Hit) localItem.getRaw()).getBookSectionNo(),
						((Hit) localItem.getRaw()).getRecuid());
			} catch (NullPointerException e) {
				e.printStackTrace();
				this.newlocation_editinfo = new NewLocationEditorialInfo("", "", "", "");
			}

			// Sorts the hit's phone entries by type: fax and mobile go to their own fields, and
			// any other type fills the main phone number only if it is still empty, so the first
			// such entry wins.
			for (Phone p : Nullsafe.iterable(Nullsafe.iterable(((Hit) localItem.getRaw()).getTel()))) {
				switch (EPhoneType.getFromString(p.getType())) {
					case fax:
                        this.newlocation.setFaxNumber(p.getValue());
						break;
					case mobile:
                        this.newlocation.setMobilePhoneNumber(p.getValue());
						break;
					default:
						if (StringFormatTool.isEmpty(this.newlocation.getPhoneNumber()))
							this.newlocation.setPhoneNumber(p.getValue());
						break;
				}
			}
		} else {
			this.newlocation_editinfo = new NewLocationEditorialInfo("", "", "", "");
		}
	}

    /**
     * save a hitID to foundID list
     * @param foundID
     */
	private void saveReviewIdPair(String foundID){
		// An empty draft id is not stored, so no pair can point at an empty id.
		if(foundID.equals("")) return;
		// Links the current hit id to the draft id, since new-location drafts have no location id
		// to find them by.
		GolocalReviewStorage.ReviewIdPair pair = new GolocalReviewStorage.ReviewIdPair();
		pair.setHitId(hititem.getId());
		pair.setReviewId(foundID);
		golocalStorage.addLocation2File(pair);
	}

    /**
     * check if a review exists with foundID (= locationID)
     */
    private void checkReview() {
		// Sets up the static texts first, then loads content: with no location id only local
		// drafts can exist, otherwise the server is asked first.
		initContent();
		if (this.locationID == null || this.locationID.isEmpty()) {
			// init empty with locally saved reviewdraft
			ReviewDraft userReview = checkReviewLocal();
			if(userReview != null){
				initWithReview(userReview);
				((Button) this.rootView.findViewById(R.id.submitreview_button)).setText(getString(R.string.give_review));
			}
		} else {
			// The task reads the locationID field, not only its argument, when it asks the server.
			GolocalUserReviewTask mGolocalUserReviewTask = new GolocalUserReviewTask();
			mGolocalUserReviewTask.execute(this.locationID);
		}
	}

    /**
     * check if a local saved review exists
     */
    private ReviewDraft checkReviewLocal() {
		// Finds a stored draft and removes it from storage as it is returned: an existing-location
		// draft is deleted from the SDK, and for a new location only the pair is removed from the
		// file. The content then lives only in the editor until it is saved again. Returns null
		// when nothing matches.
		if(!isVoteForNewLocation) {
			for(ReviewDraft t : GolocalSdk.getInstance().getReviewDrafts()){
				if(this.locationID.equals(t.getLocationId())){
					GolocalSdk.getInstance().deleteReviewDraft(t);
					return t;
				}
			}
		} else {

			for(GolocalReviewStorage.ReviewIdPair item : golocalStorage.getLocationsFromFile()){
				if(hititem.getId().equals(item.getHitId())){
					golocalStorage.removeLocation(item);
					try {
						// If looking up the draft id fails, the exception is printed and the loop
						// goes on with the next pair.
						return GolocalSdk.getInstance().getReviewDraftWithId(item.getReviewId());
					} catch (GolocalSdkException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}

    /**
     * delete a locally saved review draft
     */
    private void deleteSavedReview() {
		// Removes the stored draft for this review before a new one is saved, so each location or
		// hit keeps at most the draft saved last. For an existing location the first draft with a
		// matching location id is deleted.
		if(!isVoteForNewLocation) {
			List<ReviewDraft> reviewlist = GolocalSdk.getInstance().getReviewDrafts();
			if (reviewlist == null || reviewlist.size() < 1) return;

			for (int i = 0; i < reviewlist.size(); i++) {
				if (reviewlist.get(i).getLocationId().equals(this.locationID)) {
					GolocalSdk.getInstance().deleteReviewDraft(reviewlist.get(i));
					return;
				}
			}
		} else {
			// For a new location the draft id is first looked up in the pair file by hit id, and
			// that pair is removed.
			String foundID = "";
			// search hitID in Storage
			String hitID = hititem.getId();
			List<GolocalReviewStorage.ReviewIdPair> lstorage = golocalStorage.getLocationsFromFile();
			if(lstorage == null || lstorage.size() < 1) return;

			// Only the first pair for the hit is removed; the loop stops at the first match.
			for(int k=0; k<lstorage.size(); k++){
				if(lstorage.get(k).getHitId().equals(hitID)) {
					foundID = lstorage.get(k).getReviewId();
					golocalStorage.removeLocation(lstorage.get(k));
					break;
				}
			}
			// search ReviewID in Drafts
			if(foundID != null) {
				List<ReviewDraft> reviewlist = GolocalSdk.getInstance().getReviewDrafts();
				if(reviewlist == null || reviewlist.size() < 1) return;

				for (int i = 0; i < reviewlist.size(); i++) {
					if (reviewlist.get(i).id().equals(foundID)) {
						GolocalSdk.getInstance().deleteReviewDraft(reviewlist.get(i));
						return;
					}
				}
			}
		}
	}

    /**
     * The listener is passed on to later SocialLinkTask instances; it does not change a task that
     * is already running.
     */
    public void setOnGolocalSocialLoginFollowupListener(SimpleListenerLink<RatingResult, String[]> listener) {
		this.listenerGolocalLoginFollowUp = listener;
	}

    /**
     * Links the given social login with golocal credentials typed into the link form. Empty fields
     * show an error dialog and stop; otherwise the keyboard is hidden and SocialLinkTask does the
     * work.
     */
    private void onGolocalLink(SocialLoginData accessData) {
		final String username = etUsernameLink.getText().toString();
		final String password = etPasswordLink.getText().toString();
		if(username.equals("")){
			SimpleDialogs.showSimpleDialog(getActivity(), R.string.error_errmsg, R.string.ReviewUserNameEmptyError);
			return;
		}
		if(password.equals("")){
			SimpleDialogs.showSimpleDialog(getActivity(), R.string.error_errmsg, R.string.ReviewPasswordEmptyError);
			return;
		}
		((BaseActivity) getActivity()).hideSoftKeyboard();
		SocialLinkTask task = new SocialLinkTask(username, password, accessData, listenerGolocalLoginFollowUp);
		task.execute();
	}

    /**
     * Handles every click listener registered in setListener by view id; the keyboard is hidden
     * first whenever a view has focus.
     */
    @Override
	public void onClick(View v) {
		if(getActivity().getCurrentFocus() != null)
			((BaseActivity) getActivity()).hideSoftKeyboard();
		switch (v.getId()) {
			// 1st page
			case R.id.review_register_registerbutton:
				rlRegistering.setVisibility(View.VISIBLE);

				initRegisterView();

				rlLogin.setVisibility(View.GONE);
				rlForgot.setVisibility(View.GONE);
				rlLink.setVisibility(View.GONE);

				break;
			// Shows the login form and tracks it with the fallback name for new locations.
			case R.id.review_txt_up_login:
				rlRegistering.setVisibility(View.GONE);
				rlLogin.setVisibility(View.VISIBLE);
				rlForgot.setVisibility(View.GONE);
				rlLink.setVisibility(View.GONE);

				if(isVoteForNewLocation) {
					Wipe.page("golocal Bewertung Login Fallback");

				} else {
					Wipe.page("golocal Bewertung Login");

				}

				AgofTracking.onOtherPageOpened();

				break;
			// 2nd page start
			case R.id.review_register_button:
				onGolocalRegister();
				break;
			// A click on the license box only changes the register button's alpha; enabling is
			// left to the e-mail watcher, and onGolocalRegister checks the box again itself.
			case R.id.checkLicense:
				EditText reg_email = (EditText) rootView.findViewById(R.id.reg_email);
				if (checkLicense.isChecked()&& !reg_email.getText().toString().equals("")){
					btnRegister.setAlpha(1f);
				}else {
					btnRegister.setAlpha(0.5f);
				}
				break;
			// login button
			case R.id.review_login_button:
                onGolocalLogin();
				break;
			// 3rd review page
			case R.id.button_after_register:
				// Removes this fragment from the closing page.
				getFragmentManager().beginTransaction().remove(this).commit();
				break;
			// Shows the profile with the current user name and the logout button on the register
			// page.
			case R.id.review_login_txt:
				rlRegistering.setVisibility(View.GONE);
				rlLogin.setVisibility(View.GONE);
				rlLink.setVisibility(View.GONE);
				rlLogout.setVisibility(View.VISIBLE);
				tvLogoutUsername.setText(GolocalSdk.getInstance().getUserName());
				flipper.setDisplayedChild(FLIPPER_REVIEW_REGISTER);

				// profil page after logging in using golocal
				Wipe.page("golocal Profil");

				AgofTracking.onOtherPageOpened();

				break;
			// logout button
			case R.id.review_logout_logoutbutton:
				// Logs out only after the user confirms in the question dialog; the negative and
				// dismiss callbacks do nothing.
				SimpleDialogs.showQuestionDialog((Activity) getContext(), R.string.logout_identify, new CustomDialogFragment.DialogEventListener() {
					@Override
					public void onPositiveClicked() {
						logout();
					}

					@Override
					public void onNegativeClicked() {
					}

					@Override
					public void onDismiss(DialogInterface dialog) {
					}
				});

				break;
			// forget password button
			case R.id.review_forgotpassword_button:
				onResetPassword();

				break;
			case R.id.review_password_forgot:
				navigate2ForgotPasswordPage();

				break;
			// The flag is set after navigating, so that back from the forgot form returns to the
			// link form.
			case R.id.tv_password_forgot_link:
				navigate2ForgotPasswordPage();
				isLinkForgot = (true);

				break;
			// Uses the social data kept from the last social login attempt.
			case R.id.btn_link: {
				onGolocalLink(lastSocialLoginData);
				break;
			}
			// Google login runs through the host via the mediator, which must be set.
			case R.id.btn_login_via_gp: {
				mediator.loginSocial(ELoginProvider.GOOGLE);
				break;
			}
		}
	}

	/**
	 * Only records the registration page for tracking; the caller switches the layouts.
	 */
	private void initRegisterView() {
		// 2nd review page via golocal
		Wipe.page(isVoteForNewLocation ? "golocal Bewertung Registrierung Fallback" : "golocal Bewertung Registrierung");

		AgofTracking.onOtherPageOpened();

	}

    /**
     * log out a user
     */
    private void logout() {
		// Tracks the logout, ends the SDK session, hides the logged-in hint and goes back to the
		// edit page.
		String eventContext = "golocal Porfil ausloggen";

		// measured through the logout button
		Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());

		GolocalSdk.getInstance().logout();
		tvLoginText.setVisibility(View.GONE);
		flipper.setDisplayedChild(FLIPPER_REVIEW_EDIT);
	}

    /**
     * log in a user via golocal
     */
    private void onGolocalLogin() {
		// The fields are read as typed, without trim; empty input only shows a short toast and
		// stops.
		final String userName = etUserName.getText().toString();
		final String password = etPassword.getText().toString();
		if(userName.equals("")){
			Toast.makeText(getContext(), getResources().getString(R.string.ReviewUserNameEmptyError), Toast.LENGTH_SHORT).show();
			return;
		}else if(password.equals("")){
			Toast.makeText(getContext(), getResources().getString(R.string.ReviewPasswordEmptyError), Toast.LENGTH_SHORT).show();
			return;
		}else{
			// The login runs asynchronously while the tracking call below runs at once, before the
			// result is known.
			LoginTask mLoginTask = new LoginTask(userName, password);
			mLoginTask.execute();
			String eventContext = "";

			// press Login
			if(isVoteForNewLocation) {
				eventContext = "golocal Bewertung Login Fallback-Neuer Nutzer";
			} else {
				eventContext = "golocal Bewertung Login-Neuer Nutzer";
			}

			Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
		}
	}

    /**
     * log in a user via golocal by using social providers
     * @param accessData SocialLoginData instance
     */
	public void onGolocalSocialLogin(SocialLoginData accessData) {

        // Kept before validation so the link button later has the same data, even when it is
        // invalid.
        this.lastSocialLoginData = accessData;

		// A null login result or a token without text stops here with a toast and a dialog; the
		// provider name is empty when the data itself is null.
		if (accessData == null || !StringFormatTool.hasText(accessData.token())) {
			String providerName = accessData != null ? accessData.type().getTypeAsString() : "";
			Toast.makeText(getContext(), getResources().getString(R.string.GLSocialLoginUnsuccessfulError, providerName), Toast.LENGTH_SHORT).show();
			SimpleDialogs.showOneChoiceDialog(getActivity(), getResources()
					.getString(R.string.GLSocialLoginUnsuccessfulError,
							providerName),
							getString(R.string.ok), null);
			return;
		}
		else {
			SocialLoginTask task = new SocialLoginTask(accessData);
			task.execute();
		}
	}

    /**
     * register a user using a local E-Mail address.
     */
    private void onGolocalRegister() {
		// Requires a non-empty e-mail and a checked license box before RegisterTask starts; each
		// failure shows its own toast.
		final String email = ((EditText) rootView.findViewById(R.id.reg_email)).getText().toString();
		if (email.equals("")) {
			Toast.makeText(getContext(), getResources().getString(R.string.GLEmailEmptyError), Toast.LENGTH_SHORT).show();
			return;
		} else if (!checkLicense.isChecked()) {
			Toast.makeText(getContext(), getResources().getString(R.string.GLTermsOfUseNotAcceptedError), Toast.LENGTH_SHORT).show();
			return;
		} else {
			RegisterTask mRegisterTask = new RegisterTask(email);
			mRegisterTask.execute();

			String eventContext = "";

			// press Registrieren
			if(isVoteForNewLocation) {
				eventContext = "golocal Bewertung registrieren Fallback-Neuer Nutzer";
			} else {
				eventContext = "golocal Bewertung registrieren-Neuer Nutzer";
			}

			Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
		}
	}

    /**
     * build a UserReview from ratingbar and edittext
     */
    private void buildUserReview() {
		// The float rating is cut to an int, so 3.5 would become 3; the touch handler only sets
		// whole stars anyway.
		mUserReview.setStarsCount((int)((RatingBar) rootView.findViewById(R.id.ratingBar)).getRating());
		mUserReview.setText(((EditText) rootView.findViewById(R.id.reviewText)).getText().toString());
	}

    /**
     * create a new UserReview from ratingbar and edittext
     */
    private void buildReview() {
		// Creates a fresh draft through the SDK on each call and replaces the previous mReview;
		// the location id is set only when one is known, so new-location drafts carry none.
		mReview = GolocalSdk.getInstance().createReviewDraft();
		if(!locationID.equals("")) {
			mReview.setLocationId(locationID);
		}
		mReview.setStarsCount((int)((RatingBar) rootView.findViewById(R.id.ratingBar)).getRating());
		mReview.setText(((EditText) rootView.findViewById(R.id.reviewText)).getText().toString());
	}

    /**
     * send the review to Golocal, either as update to existing location or as new location
     */
    private void submitReview(){
		// A review needs non-blank text and at least one star; each missing part shows its own
		// toast and stops.
		if(((EditText) rootView.findViewById(R.id.reviewText)).getText().toString().trim().equals("")){
			Toast.makeText(getContext(), getResources().getString(R.string.GLReviewMissingError), Toast.LENGTH_SHORT).show();
			return;
		}
		if (((RatingBar) rootView.findViewById(R.id.ratingBar)).getRating() <= 0f) {
			Toast.makeText(getContext(), getResources().getString(R.string.GLReviewForLocationStarsValueMissingError), Toast.LENGTH_SHORT).show();
			return;
		}

		// create the review
				if (GolocalSdk.getInstance().isLoggedIn()) {
					// A logged-in user goes one of three ways: update the loaded server review,
					// publish for a known location, or publish with new-location data.
					if (isReviewFromServer) {
						// update an Updated Review
						new UpdatePublishReviewTask().execute();
						Wipe.detailAction(isHititemPrivate, "golocal Bewertung bearbeiten-Wiederkehrender Nutzer", hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
					} else if (!isVoteForNewLocation) {
						// normal review
						new PublishReviewTask().execute();
						Wipe.detailAction(isHititemPrivate, "golocal Bewertung abgeben-Wiederkehrender Nutzer", hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
					} else {
						// review for new location
						new PublishReview4NewLocation().execute();
						Wipe.detailAction(isHititemPrivate, "golocal Bewertung abgeben Fallback-Wiederkehrender Nutzer", hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
					}

				} else {
                    // show the login page
					rootView.findViewById(R.id.registering_rrlayout).setVisibility(View.GONE);
					// A user who is not logged in is sent to the login form on the register page
					// first.
					rootView.findViewById(R.id.login_rrlayout).setVisibility(View.VISIBLE);
					rootView.findViewById(R.id.logoutrrlayout).setVisibility(View.GONE);
					flipper.setDisplayedChild(FLIPPER_REVIEW_REGISTER);

					String eventContext = "";

					// press Bewertung abgeben - neuer Nutzer
					if(isVoteForNewLocation) {
						eventContext = "golocal Bewertung abgeben Fallback-Neuer Nutzer";
					} else {
						eventContext = "golocal Bewertung abgeben-Neuer Nutzer";
					}

					Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
				}


		// The forgot-password form is hidden whichever way was taken.
		rlForgot.setVisibility(View.GONE);
	}

    /**
     * goto view displaying status after registration
     */
    private void navigate2AfterRegister() {
		// Shows the confirmation after registration, hides the tabs and tracks the confirmation
		// page.
		rootView.findViewById(R.id.rrlayout_after_register).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.rrlayout_after_login).setVisibility(View.GONE);

		((BaseActivity) getActivity()).updateTitleBar(TitleBarConfigurer.hideTabsTitleBarSetup);
		flipper.setDisplayedChild(FLIPPER_REVIEW_AFTERREGISTER);

		Wipe.page(isVoteForNewLocation ? "golocal Bestätigung Fallback" : "golocal Bewertung Bestätigung");

		AgofTracking.onOtherPageOpened();

	}

    /**
     * goto view displaying status after login
     */
    private void navigate2AfterLogin() {
		// Shows the thank-you layout as a preview of the sent review. It reads the stars and text
		// from mReview, so it relies on mReview having been built by an earlier buildReview call.
		rlAfterRegister.setVisibility(View.GONE);
		rlAfterLogin.setVisibility(View.VISIBLE);

		((TextView) rootView.findViewById(R.id.txt1_after_login)).setText(getString(R.string.review_after_login_text1, GolocalSdk.getInstance().getUserName()));

		// set icon
		ImageView icon = (ImageView) rootView.findViewById(R.id.ratingitemcell_stars);

		if (icon != null) {
			// Looks up the yellow star image for the star count; a result of -1 means none was
			// found, and the icon is left as it is.
			int resourceId = RatingImages.getRatingDrawableResourceID("yellow", mReview.getStarsCount());

			if (resourceId > -1) {
				icon.setImageResource(resourceId);
			}
		}

		// Today's date as day.month.year with two-digit day and month.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Calendar currentDate = Calendar.getInstance();
		String strDate = dateFormat.format(currentDate.getTime());

		// Bold user name and date, then the source in grey, rendered as HTML.
		String builder = String.format("<b>%s am %s</b><font color=\"#7E7E7E\"> via golocal</font>",
				GolocalSdk.getInstance().getUserName(),
				strDate);

		((TextView) rootView.findViewById(R.id.ratingitemcell_date_name)).setText(Html.fromHtml(builder));
		((TextView) rootView.findViewById(R.id.ratingitemcell_txt)).setText(mReview.getText());
		((TextView) rootView.findViewById(R.id.ratingitemcell_sourcename)).setText("golocal");

		((BaseActivity) getActivity()).updateTitleBar(TitleBarConfigurer.hideTabsTitleBarSetup);
		flipper.setDisplayedChild(FLIPPER_REVIEW_AFTERREGISTER);

		Wipe.page(isVoteForNewLocation ? "golocal Bewertung Danke Fallback" : "golocal Bewertung Danke");
		AgofTracking.onOtherPageOpened();

	}

	/**
	 * Back is handled by page: the id of the current flipper view decides, not its index. On the
	 * register page back steps through the sub-forms; on the edit page it may offer to save a
	 * draft.
	 */
	@Override
	public boolean onBackPressed() {

		((BaseActivity) getActivity()).hideSoftKeyboard();

		int displayedChild = flipper.getCurrentView().getId();
		switch (displayedChild) {
			// On the register page the visible layout decides the step back, checked in the order
			// registration, login, link, forgot password.
			case R.id.reviewedit_register:
				String eventContext = "";

				// From registration back to login, tracked as a cancelled registration.
				if (rlRegistering.getVisibility() == View.VISIBLE) {
					rlRegistering.setVisibility(View.GONE);
					rlLogin.setVisibility(View.VISIBLE);
					flipper.setDisplayedChild(FLIPPER_REVIEW_REGISTER);

					// press Abbrechen, log in / Ankerbutton
					if(isVoteForNewLocation) {
						eventContext = "golocal Registrierung abgebrochen Fallback-Neuer Nutzer";
					}else {
						eventContext = "golocal Registrierung abgebrochen-Neuer Nutzer";
					}

					Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());
				} else if (rlLogin.getVisibility() == View.VISIBLE) {
					rlLogin.setVisibility(View.GONE);
					flipper.setDisplayedChild(FLIPPER_REVIEW_EDIT);

					// press Abbrechen, bewerten / Ankerbutton
					if(isVoteForNewLocation) {
						eventContext = "golocal Login abgebrochen Fallback-Neuer Nutzer";
					}else {
						eventContext = "golocal Login abgebrochen-Neuer Nutzer";
					}

					Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());

				} else if (rlLink.getVisibility() == View.VISIBLE) {
					rlRegistering.setVisibility(View.GONE);
					rlLink.setVisibility(View.GONE);
					rlLogin.setVisibility(View.VISIBLE);
					mediator.logoutSocial(ELoginProvider.FACEBOOK);
					mediator.logoutSocial(ELoginProvider.GOOGLE);
					flipper.setDisplayedChild(FLIPPER_REVIEW_REGISTER);

				} else if (rlForgot.getVisibility() == View.VISIBLE) {
					if(!isLinkForgot) {
						rlRegistering.setVisibility(View.GONE);
						rlLink.setVisibility(View.GONE);
						rlLogin.setVisibility(View.VISIBLE);
						rlForgot.setVisibility(View.GONE);
						mediator.logoutSocial(ELoginProvider.FACEBOOK);
						mediator.logoutSocial(ELoginProvider.GOOGLE);
						isLinkForgot = (false);
					} else {
						rlRegistering.setVisibility(View.GONE);
						rlLink.setVisibility(View.VISIBLE);
						rlLogin.setVisibility(View.GONE);
						rlForgot.setVisibility(View.GONE);
						isLinkForgot = (false);
					}
				}
				// Back is always consumed on the register page, so the fragment never closes from
				// there.
				return true;
			case R.id.reviewedit_parent:
				int newStars;
				// Any failure reading the views counts as 0 stars and empty text.
				try {
					newStars = (int) ((RatingBar) rootView.findViewById(R.id.ratingBar)).getRating();
				} catch (Exception e) {
					e.printStackTrace();
					newStars = 0;
				}
				String newText;
				try {
					newText = ((EditText) rootView.findViewById(R.id.reviewText)).getText().toString();
				} catch (Exception e) {
					e.printStackTrace();
					newText = "";
				}
				// if locally saved || sent to the server
				if (!reviewSendSucceed && !isReviewFromServer) {
					// Compares the editor with the baseline. On a fresh page with a 4-star input,
					// 4 differs from 0, so the dialog asks; a positive answer saves the draft and
					// leaves, a negative one keeps the user on the page.
					if (newStars != initedStars || !newText.equals(initedText)) {
						SimpleDialogs.showQuestionDialog((Activity) getContext(), R.string.rating_local_saved_message, new CustomDialogFragment.DialogEventListener() {
							@Override
							public void onPositiveClicked() {
								SaveReviewLocalTaskAndQuit mSaveReviewLocalTaskAndQuit = new SaveReviewLocalTaskAndQuit();
								mSaveReviewLocalTaskAndQuit.execute();
							}

							@Override
							public void onNegativeClicked() {
							}

							@Override
							public void onDismiss(DialogInterface dialog) {
							}
						});
						return true;
					} else {
						// Without changes the default back handling of the base class runs.
						return super.onBackPressed();
					}
				} else {
					// delete the review from the Drafts upon returning
					if(mReview != null)
						GolocalSdk.getInstance().deleteReviewDraft(mReview);
					// After a sent or server-loaded review the fragment removes itself and
					// consumes back.
					getFragmentManager().beginTransaction().remove(this).commit();
					return true;
				}
			// Other pages, such as the closing page, use the default back handling.
			default:
				return super.onBackPressed();
		}
	}

	/**
	 * Reports a golocal failure as a tracked page name plus an error log. For where "register" and
	 * a message m the name is "golocal Fehler: register: m"; a null exception gives an empty
	 * message part.
	 */
	private void trackError(String where, GolocalSdkException ex) {
		String golocalError = ex != null ? ex.getMessage() : "";
		String error = String.format("golocal Fehler: %s: %s", where, golocalError);
		Wipe.page(error);

		EarlyDetection.log(ex, EDLevel.Error, EDContext.Detailseite, EDCategory.Interface, EDDatasource.fromGolocalException(ex),
				"Golocal error in " + where);
	}

	/**
	 * Shows only the forgot-password form on the register page and tracks it.
	 */
	private void navigate2ForgotPasswordPage() {
		rlLogin.setVisibility(View.GONE);
		rlRegistering.setVisibility(View.GONE);
		rlForgot.setVisibility(View.VISIBLE);
		rlLogout.setVisibility(View.GONE);
		rlLink.setVisibility(View.GONE);

		Wipe.page("golocal password");
	}

    /**
     * request a password reset for the entered E-Mail address
     */
    private void onResetPassword() {
		// An empty e-mail shows a toast and stops; otherwise ResetPasswordTask runs and, on
		// success, opens the after-login view.
		final String email = ((TextView) rootView.findViewById(R.id.review_forgotpassword_usename)).getText().toString();
		if (email.equals("")) {
			Toast.makeText(getContext(), getResources().getString(R.string.GLRegisterFailedEmailMissingError), Toast.LENGTH_SHORT).show();
			return;
		}
		IPasswordChangCallBack callBack = () -> navigate2AfterLogin();
		new ResetPasswordTask(email, callBack).execute();
	}

    /**
     * maps an exception thrown by the golocal SDK to a result code
     */
    private RatingResult exceptionToResult(Exception e) {
		// Maps any exception, including a NullPointerException, to a result code; the checks run
		// in order and the first match wins, with ERROR for everything else. Unlike
		// getFromGolocalSdkException it also knows the password-reset and unknown-error
		// exceptions, which ResetPasswordTask and SocialLinkTask rely on.
		if (e instanceof NullPointerException) {
			return RatingResult.ERROR;
		}
		if (e instanceof NotLoggedInException) {
			return RatingResult.NOT_LOGGED_IN;
		}
		if (e instanceof ConnectionException) {
			return RatingResult.CONNECT_ERROR;
		}
		if (e instanceof ServerErrorException) {
			return RatingResult.SERVER_ERROR;
		}
		if (e instanceof ReviewAlreadySentException) {
			return RatingResult.REVIEW_ALREADY_SENT_ERROR;
		}
		if (e instanceof UserAlreadyValidatedException) {
			return RatingResult.USER_ALREADY_VALID_ERROR;
		}
		if (e instanceof ResetPasswordFailedInvalidUserException) {
			return RatingResult.INVALID_USER;
		}
		if (e instanceof ResetPasswordFailedMissingEmailException) {
			return RatingResult.FAILED_MISSING_EMAIL;
		}
		if (e instanceof UnknownErrorException) {
			return RatingResult.UNKNOWN_ERROR;
		}
		if (e instanceof TermsOfUseNotAcceptedException) {
			return RatingResult.NOT_ACCEPTED_ANB;
		}
		if (e instanceof PrivacyPolicyNotAcceptedException) {
			return RatingResult.NOT_ACCEPTED_PRIVACY;
		}
		if (e instanceof RegisterFailedEmailAlreadyExistsException) {
			return RatingResult.REGISTER_EMAIL_EXISTED;
		}
		if (e instanceof RegisterFailedEmailInvalidException) {
			return RatingResult.REGISTER_EMAIL_INVALID;
		}
		if (e instanceof LoginFailedMissingCredentialsException) {
			return RatingResult.LOGIN_MISSING_CREDENTIAL;
		}
		if (e instanceof LoginFailedException) {
			return RatingResult.LOGIN_FAILED;
		}
		if (e instanceof ReviewsNotAllowedForLocationException) {
			return RatingResult.REVIEW_NOTALLOWED_FORLOCATION;
		}
		if (e instanceof ReviewNotFoundException) {
			return RatingResult.REVIEW_NOT_FOUND;
		}
		if (e instanceof PreconditionException) {
			return RatingResult.ERROR;
		}
		if (e instanceof PublishReviewForNewLocationException) {
			return RatingResult.ERROR;
		}
		if (e instanceof GolocalSdkException) {
			return RatingResult.ERROR;
		}
		return RatingResult.ERROR;
	}

    /**
     * asynchronous reset of a password
     */
    public class ResetPasswordTask extends AsyncTask<Void, Void, RatingResult> {

		/**
		 * E-mail the reset link is requested for.
		 */
		private final String email;
		private final IPasswordChangCallBack listener;

		public ResetPasswordTask(String email, IPasswordChangCallBack listener) {
			this.email = email;
			this.listener = listener;
		}

		@Override
		protected void onPreExecute() {
			// getActivity is null once the fragment is detached, and the resulting exception is
			// ignored so the task still runs.
			try {
				((BaseActivity) getActivity()).showProgressDialog("", null);
			} catch (NullPointerException e) {
				// ignore
			}
		}

		@Override
		protected RatingResult doInBackground(Void... params) {
			try {
				GolocalSdk.getInstance().resetPasswordForUserWithEmail(
						this.email);
				return RatingResult.SUCCESS;
			} catch (Exception e) {
				return exceptionToResult(e);
			}
		}

		@Override
		protected void onPostExecute(RatingResult result) {
			try {
				((BaseActivity) getActivity()).dismissProgressDialog();
			} catch (NullPointerException e) {
				// ignore
			}

			// On success a long toast and a tracking action come first, then the callback runs if
			// one was given; every other result goes to handleError.
			if (result == RatingResult.SUCCESS) {
				Toast.makeText(getContext(), R.string.reset_password_succeed, Toast.LENGTH_LONG).show();
				Wipe.action("golocal password reset");

				if (listener != null) {
					listener.onPasswordResetSucceed();
				}
			} else {
				handleError(result);
			}
		}
	}

	/**
	 * Saves the editor content as a draft and then leaves the screen; it is started from the save
	 * prompt in onBackPressed.
	 */
	class SaveReviewLocalTaskAndQuit extends AsyncTask<Void, Void, RatingResult> {

        @Override
        protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }

            // The draft is built here on the UI thread because buildReview reads the rating bar
            // and text field, which doInBackground must not touch.
            buildReview();
        }

        @Override
        protected RatingResult doInBackground(Void... params) {
            // The old draft is removed first, so each location or hit keeps a single draft; a
            // new-location draft also gets a pair in the file so it can be found again.
            if (mReview != null) {
                // delete any existing review
                deleteSavedReview();
                GolocalSdk.getInstance().saveReviewDraft(mReview);
                if (isVoteForNewLocation) {
                    saveReviewIdPair(mReview.id());
                }
            }
            return RatingResult.SUCCESS;
        }

        @Override
        protected void onPostExecute(RatingResult resultPair) {
			// Tracks the saved rating before the activity check, so it is tracked even if the
			// fragment is already detached.
			preparedEagleEvent.track(EagleAction.RatingSaved);

            String eventContext;
			if (GolocalSdk.getInstance().isLoggedIn()) {
				if(isVoteForNewLocation) {
					eventContext = "golocal Bewertung abgebrochen Fallback-Wiederkehrender Nutzer";
				} else {
					eventContext = "golocal Bewertung abgebrochen-Wiederkehrender Nutzer";
				}
			} else {
				if(isVoteForNewLocation) {
					eventContext = "golocal Bewertung abgebrochen Fallback-Neuer Nutzer";
				} else {
					eventContext = "golocal Bewertung abgebrochen";
				}
			}

            Wipe.detailAction(isHititemPrivate, eventContext, hititem.getId(), position, hititem.getName(), hititem.isPremiumHititem());

            BaseActivity activity = (BaseActivity) getActivity();

            // With no activity left there is nothing to close. Otherwise the baseline is set to
            // the saved values, so the back press started here finds no change and does not ask
            // again.
            if (activity != null) {
                activity.dismissProgressDialog();

                initedStars = mReview.getStarsCount();
                initedText = mReview.getText();

                activity.onBackPressed();
            }
        }

    }

    /**
     * link the social login data with golocal
     */
    public class SocialLinkTask extends AsyncTask<Void, Void, RatingResult> {
		/**
		 * Links a social login with an existing golocal account, then starts publishing like a
		 * normal login.
		 */
		private final String username;
		private final String password;
		private final SocialLoginData socialLoginData;
		private SimpleListenerLink<RatingResult, String[]> followUpListener;

		public SocialLinkTask(String username, String password, SocialLoginData sLD, SimpleListenerLink<RatingResult, String[]> followUpListener) {
			this.username = username;
			this.password = password;
			this.socialLoginData = sLD;
			this.followUpListener = followUpListener;
		}

		@Override
		protected void onPreExecute() {
            // Uses the fragment's own dialog, so any earlier one is dismissed first and a
            // BadTokenException when the window is gone only leaves the dialog null.
            dismissWaitDialog();
            if (GolocalReviewFragment.this.getContext() != null) {
                try {
                    dialog = new ProgressDialog(getContext());
                    dialog.setMessage(strWaiting);
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(true);
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    dialog = null;
                    e.printStackTrace();
                }
            }
		}

		@Override
		protected RatingResult doInBackground(Void... params) {
			try {
				// Links the social data with the typed credentials and then turns on the
				// stay-logged-in option; a failure in either step ends up as a result code.
				GolocalSdk.getInstance().linkSocial(
						this.socialLoginData,
						new Credentials(this.username, this.password));
				GolocalSdk.getInstance().enableStayLoggedin();
				return RatingResult.SUCCESS;
			} catch (ConnectionException e) {
				return exceptionToResult(e);
			} catch (Exception e) {
				return exceptionToResult(e);
			}
		}

        @Override
		protected void onPostExecute(RatingResult result) {
            // SUCCESS opens the thank-you view and starts the publish task that matches the
            // location type; every other result shows a toast or the link form, and the dialog is
            // dismissed at the end.
            switch (result) {
                case SUCCESS: {
                    dismissWaitDialog();
                    navigate2AfterLogin();

                    if (!isVoteForNewLocation) {
                        PublishReviewTask mPublishReviewTask = new PublishReviewTask();
                        mPublishReviewTask.execute();

                    } else {
                        PublishReview4NewLocation mPublishReviewForNewLocation = new PublishReview4NewLocation();
                        mPublishReviewForNewLocation.execute();

                    }
                    return;
                }
				case LOGIN_MISSING_CREDENTIAL:
                    Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_LONG).show();
                    break;
                case LOGIN_FAILED_WRONG_CREDENTIALS:
                    Toast.makeText(getContext(), R.string.GLLoginFailedError, Toast.LENGTH_LONG).show();
                    break;
                case LOGIN_FAILED_NO_SOCIAL_USER:
                    Toast.makeText(getContext(), R.string.GLSocialUserUnknownError, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_FAILED_ALREADY_LOGGED_IN:
                    Toast.makeText(getContext(), R.string.GLLoginFailAlreadyLoggedIn, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_FAILED_SOCIAL_INPUT_ERROR:
                    Toast.makeText(getContext(), "", Toast.LENGTH_LONG).show();
                    break;
                // Shows the link form with its button enabled, so the user can enter golocal
                // credentials for the social account.
                case LOGIN_FAILED_SHOULD_LINK:
                    rlRegistering.setVisibility(View.GONE);
                    rlLogin.setVisibility(View.GONE);
                    rlForgot.setVisibility(View.GONE);
                    rlLink.setVisibility(View.VISIBLE);

                    btnLink.setEnabled(true);
                    break;
                case UNSUPPORTED_FUNCTION:
                    Toast.makeText(getContext(), R.string.GLUnsupportedFunctionError, Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(getContext(), R.string.GLServerError, Toast.LENGTH_SHORT).show();
                    break;
				default:
					Toast.makeText(getContext(), R.string.GLUnknownError, Toast.LENGTH_SHORT).show();
					break;
            }

			dismissWaitDialog();

        }
    }

    /**
     * Publishes a new-location review for a user who just registered and is not validated yet,
     * using the user id from RegisterTask.
     */
    class PublishReViewForNotValidUserForNewLocationTask extends
            AsyncTask<Void, Void, RatingResultPair> {
        String userid = "";

        PublishReViewForNotValidUserForNewLocationTask(String userid) {
            this.userid = userid;
        }

        @Override
        protected void onPreExecute() {
            FragmentActivity activity = getActivity();
            // The progress dialog lives in BaseActivity, so without one no dialog is shown but the
            // task still runs.
            if (!(activity instanceof BaseActivity)) return;

            ((BaseActivity) activity).showProgressDialog("", null);
        }

        @Override
        protected RatingResultPair doInBackground(Void... params) {
            // An empty user id skips the call; error with null has no exception to match and so
            // maps to ERROR.
            if (userid.equals("")) return RatingResultPair.error(null);
            try {
                return RatingResultPair.success(GolocalSdk.getInstance()
                        .publishReviewForNotValidatedUserForNewLocation(userid, mReview, newlocation, newlocation_editinfo));
            } catch (NullPointerException e) {
                e.printStackTrace();
                return RatingResultPair.error(null);
            } catch (GolocalSdkException e) {
                e.printStackTrace();
                trackError("publishReviewForNotValidatedUserForNewLocation", e);

                return RatingResultPair.error(null);
            }
        }

        @Override
        protected void onPostExecute(RatingResultPair result) {
            FragmentActivity fragmentActivity = getActivity();
            if (!(fragmentActivity instanceof BaseActivity)) return;

            BaseActivity activity = (BaseActivity) fragmentActivity;
            activity.dismissProgressDialog();

            // Success shows the confirmation and tracks the draft id of the published review;
            // error codes show toasts and then fall through to saving a draft.
            switch (result.status) {
                case SUCCESS:
                    navigate2AfterRegister();

					preparedEagleEvent.track(EagleAction.RatingDone, "golocal", result.data.getReviewDraftId());

                    return;

                case ERROR:
                    Toast.makeText(activity,
                            R.string.GLReviewForNewLocationPublishError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(activity, R.string.GLServerError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case CONNECT_ERROR:
                    Toast.makeText(activity, R.string.GLConnectionError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case NOT_LOGGED_IN:
                    Toast.makeText(activity, R.string.GLNotLoggedInError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case USER_ALREADY_VALID_ERROR:
                    Toast.makeText(activity,
                            "",
                            Toast.LENGTH_SHORT).show();
                    break;
                case REVIEW_ALREADY_SENT_ERROR:
                    Toast.makeText(activity,
                            "",
                            Toast.LENGTH_SHORT).show();
                    break;
            }

            // Any result other than SUCCESS keeps the review as a local draft.
            new SaveReviewLocalTask().execute();
        }

    }

    /**
     * Publishes a review for a known location for a user who just registered and is not validated
     * yet.
     */
    class PublishReViewForNotValidUserTask extends
            AsyncTask<Void, Void, RatingResultPair> {
        String userid = "";

        public PublishReViewForNotValidUserTask(String userid) {
            this.userid = userid;
        }

        @Override
        protected void onPreExecute() {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof BaseActivity)) return;
            ((BaseActivity) activity).showProgressDialog("", null);
        }

        @Override
        protected RatingResultPair doInBackground(Void... params) {
            // An empty user id gives ERROR without calling the SDK.
            if (userid.equals("")) return RatingResultPair.error(null);
            try {
                return RatingResultPair.success(GolocalSdk.getInstance()
                        .publishReviewForNotValidatedUser(userid, mReview));
            } catch (GolocalSdkException e) {
                e.printStackTrace();
                trackError("publishReviewForNotValidatedUser", e);

                return RatingResultPair.error(e);
            }
        }

        @Override
        protected void onPostExecute(RatingResultPair resultPair) {
            FragmentActivity fragmentActivity = getActivity();
            if (!(fragmentActivity instanceof BaseActivity)) return;

            BaseActivity activity = (BaseActivity) fragmentActivity;
            activity.dismissProgressDialog();
            // Mirrors the new-location variant: success confirms and tracks, the other codes show
            // toasts and then save a draft.
            switch (resultPair.status) {
                case SUCCESS:
                    navigate2AfterRegister();
					preparedEagleEvent.track(EagleAction.RatingDone, "golocal", resultPair.data.getReviewDraftId());

                    return;
                case ERROR:
                    Toast.makeText(activity,
                            R.string.GLReviewForNewLocationPublishError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(activity, R.string.GLServerError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case CONNECT_ERROR:
                    Toast.makeText(activity, R.string.GLConnectionError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case NOT_LOGGED_IN:
                    Toast.makeText(activity, R.string.GLNotLoggedInError,
                            Toast.LENGTH_SHORT).show();
                    break;
                case USER_ALREADY_VALID_ERROR:
                    Toast.makeText(activity,
                            "",
                            Toast.LENGTH_SHORT).show();
                    break;
                case REVIEW_ALREADY_SENT_ERROR:
                    Toast.makeText(activity,
                            "",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
            new SaveReviewLocalTask().execute();
        }
    }

    /**
     * Saves the current editor content as a draft without leaving the screen; used after failed
     * logins, registrations and publishes.
     */
    class SaveReviewLocalTask extends AsyncTask<Void, Void, RatingResult> {

        @Override
        protected void onPreExecute() {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof BaseActivity)) {
                return;
            }

            ((BaseActivity) activity).showProgressDialog("", null);
            // The previous draft object is deleted before a new one is built, so a failed publish
            // leaves no extra copy behind. If there is no BaseActivity this whole step is skipped,
            // and doInBackground saves the existing mReview as it is.
            if (mReview != null)
                GolocalSdk.getInstance().deleteReviewDraft(mReview);
            buildReview();
        }

        @Override
        protected RatingResult doInBackground(Void... params) {
            // Removes any stored draft first, then saves, and for a new location also writes the
            // hit-to-draft pair.
            if (mReview != null) {
                // delete any existing review
                deleteSavedReview();
                GolocalSdk.getInstance().saveReviewDraft(mReview);
                if (isVoteForNewLocation) {
                    saveReviewIdPair(mReview.id());
                }
            }
            return RatingResult.SUCCESS;
        }

        @Override
        protected void onPostExecute(RatingResult resultPair) {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof BaseActivity)) {
                return;
            }

            ((BaseActivity)activity).dismissProgressDialog();
            // Tracks the saved rating only when the activity is still a BaseActivity.
            preparedEagleEvent.track(EagleAction.RatingSaved);
        }
    }

    /**
     * login via social data
     */
    private class SocialLoginTask extends AsyncTask<Void, Void, RatingResult> {
        /**
         * Logs in to golocal with social login data; the exception is kept so a social input error
         * can show its message.
         */
        private final SocialLoginData socialLoginData;
        private GolocalSdkException exception;

        public SocialLoginTask(SocialLoginData socialLoginData) {
            this.exception = null;
            this.socialLoginData = socialLoginData;
        }

        @Override
        protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
        }

        @Override
        protected RatingResult doInBackground(Void... params) {
            try {
                // Logs in with the social data and turns on stay-logged-in; a failure in either
                // step is tracked and mapped by the enum's mapper.
                GolocalSdk.getInstance().loginSocial(this.socialLoginData);
                GolocalSdk.getInstance().enableStayLoggedin();
            } catch (GolocalSdkException e) {
                this.exception = e;
                e.printStackTrace();
                trackError("loginSocial,enableStayLoggedin", e);
                return RatingResult.getFromGolocalSdkException(e);
            }
            return RatingResult.SUCCESS;
        }

        @Override
        protected void onPostExecute(RatingResult result) {
            try {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            } catch (NullPointerException e) {
                // ignore
            }

            // SUCCESS opens the thank-you view and starts the matching publish task; every other
            // result shows a toast or the link form.
            switch (result) {
                case SUCCESS: {
                    navigate2AfterLogin();

                    if (!isVoteForNewLocation) {
                        PublishReviewTask mPublishReviewTask = new PublishReviewTask();
                        mPublishReviewTask.execute();

                    } else {
                        PublishReview4NewLocation mPublishReviewForNewLocation = new PublishReview4NewLocation();
                        mPublishReviewForNewLocation.execute();

                    }
					return;
                }
                case LOGIN_MISSING_CREDENTIAL:
                    Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_LONG).show();
                    break;
                case LOGIN_FAILED_WRONG_CREDENTIALS:
                    Toast.makeText(getContext(), R.string.GLLoginFailedError, Toast.LENGTH_LONG).show();
                    break;
                case LOGIN_FAILED_NO_SOCIAL_USER:
                    Toast.makeText(getContext(), R.string.GLSocialUserUnknownError, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_FAILED_ALREADY_LOGGED_IN:
                    Toast.makeText(getContext(), R.string.GLLoginFailAlreadyLoggedIn, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_FAILED_SOCIAL_INPUT_ERROR:
                    // Shows the message of the exception kept in doInBackground, which is set
                    // whenever a mapped failure comes back.
                    Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                    break;
                case LOGIN_FAILED_SHOULD_LINK:
                    rlRegistering.setVisibility(View.GONE);
                    rlLogin.setVisibility(View.GONE);
                    rlForgot.setVisibility(View.GONE);
                    rlLink.setVisibility(View.VISIBLE);

                    btnLink.setEnabled(true);
                    break;
                case UNSUPPORTED_FUNCTION:
                    Toast.makeText(getContext(), R.string.GLUnsupportedFunctionError, Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(getContext(), R.string.GLServerError, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(getContext(), R.string.GLUnknownError, Toast.LENGTH_SHORT).show();
                    break;
            }

            // Reached only when the login did not succeed, since SUCCESS returns early; the social
            // session of the provider used is then ended, with the Google variant mapped to
            // GOOGLE.
            switch (socialLoginData.type()) {
                case FACEBOOK:
                    ((BaseActivity) getActivity()).logoutSocial(ELoginProvider.FACEBOOK);
                    break;
                case GOOGLE_PLUS:
                    ((BaseActivity) getActivity()).logoutSocial(ELoginProvider.GOOGLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * login task
     */
	private class LoginTask extends AsyncTask<Void, Void, RatingResult> {
		/**
		 * Logs in with a golocal user name and password.
		 */
		private String username;
		private String password;

		public LoginTask(String username, String password) {
			this.username = username;
			this.password = password;
		}

		@Override
		protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
		}

		@Override
		protected RatingResult doInBackground(Void... params) {
			try {
				// Logs in, then turns on stay-logged-in; any SDK failure is tracked and mapped to
				// a result code.
				GolocalSdk.getInstance().login(
                        new Credentials(this.username, this.password));
                GolocalSdk.getInstance().enableStayLoggedin();
			} catch (GolocalSdkException e) {
				e.printStackTrace();
				trackError("login,enableStayLoggedin", e);
				return RatingResult.getFromGolocalSdkException(e);
			}
			return RatingResult.SUCCESS;
		}

		@Override
		protected void onPostExecute(RatingResult result) {
            try {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            } catch (NullPointerException e) {
                // ignore
            }

			// SUCCESS opens the thank-you view and starts the matching publish task and returns;
			// other codes show a toast, and codes without a case show nothing.
			switch (result) {
			case SUCCESS:
				navigate2AfterLogin();

				if (!isVoteForNewLocation) {
					PublishReviewTask mPublishReviewTask = new PublishReviewTask();
					mPublishReviewTask.execute();
				} else {
					PublishReview4NewLocation mPublishReviewForNewLocation = new PublishReview4NewLocation();
					mPublishReviewForNewLocation.execute();
				}
				return;

			case ERROR:
				Toast.makeText(getContext(), R.string.GLUnknownError, Toast.LENGTH_SHORT).show();
				break;
			case SERVER_ERROR:
				Toast.makeText(getContext(), R.string.GLServerError,
						Toast.LENGTH_SHORT).show();
				break;
			case CONNECT_ERROR:
				Toast.makeText(getContext(), R.string.GLConnectionError,
						Toast.LENGTH_SHORT).show();
				break;
			case NOT_LOGGED_IN:
				Toast.makeText(getContext(), R.string.GLNotLoggedInError,
						Toast.LENGTH_SHORT).show();
				break;
			case REVIEW_NOT_FOUND:
				Toast.makeText(getContext(),
						R.string.GLReviewForNewLocationPublishError,
						Toast.LENGTH_SHORT).show();
				break;
			case LOGIN_MISSING_CREDENTIAL:
				Toast.makeText(getContext(), R.string.GLCredentialsEmptyError,
						Toast.LENGTH_SHORT).show();
				break;
			case LOGIN_FAILED:
				Toast.makeText(getContext(), R.string.GLLoginFailedError,
						Toast.LENGTH_SHORT).show();
				break;
			case CREDENTIAL_INVALID_ERROR:
                Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_SHORT).show();
                break;
            case LOGIN_FAILED_WRONG_CREDENTIALS:
                Toast.makeText(getContext(), R.string.GLLoginFailedError, Toast.LENGTH_SHORT).show();
                break;
			}

			// After any failed login the editor content is kept as a draft.
			new SaveReviewLocalTask().execute();
		}
	}

    /**
     * register a user
     */
	private class RegisterTask extends AsyncTask<Void, Void, RatingResult> {
		/**
		 * Registers a golocal account with an e-mail; on success it publishes the review for the
		 * not yet validated user.
		 */
		private String email;
		private User user;

		public RegisterTask(String email) {
			this.email = email;
		}

		@Override
		protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
		}

		@Override
		protected RatingResult doInBackground(Void... params) {
			try {
				// Both policies are marked accepted before registering, since onGolocalRegister
				// only starts this task when the license box is checked.
				GolocalSdk.getInstance().setUserAcceptedPrivacyPolicy(true);
				GolocalSdk.getInstance().setUserAcceptedTermsOfUse(true);
				this.user = GolocalSdk.getInstance().register(this.email, null);


			} catch (GolocalSdkException e) {
				e.printStackTrace();
				trackError("register", e);

				return RatingResult.getFromGolocalSdkException(e);
			}

			// An account with an empty user id counts as a failure and is tracked with a
			// MissingParameterException.
			if (user.userId().equals("")) {
				RatingResult result = RatingResult.ERROR;

				trackError("after register", new MissingParameterException("User is empty"));

				return result;
			}

			return RatingResult.SUCCESS;
		}

		@Override
		protected void onPostExecute(RatingResult result) {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof BaseActivity)) return;

            ((BaseActivity) activity).dismissProgressDialog();

			// A successful registration needs an existing mReview to publish; without one it is
			// only tracked, and no draft is saved since SUCCESS returns.
			switch (result) {
			case SUCCESS:
				if (mReview != null) {
					if (!isVoteForNewLocation) {
						PublishReViewForNotValidUserTask mPublishReViewForNotValidUserTask = new PublishReViewForNotValidUserTask(user.userId());
						mPublishReViewForNotValidUserTask.execute();
					} else {
						PublishReViewForNotValidUserForNewLocationTask mPublishReViewForNotValidUserForNewLocationTask = new PublishReViewForNotValidUserForNewLocationTask(user.userId());
						mPublishReViewForNotValidUserForNewLocationTask.execute();
					}
				} else {
					trackError("afterRegister", new ReviewNotFoundException(
							"Review is missing upon return from registration"));
				}
				return;

			case ERROR:
				Toast.makeText(getContext(), R.string.GLUnknownError,
						Toast.LENGTH_SHORT).show();
				break;
			case SERVER_ERROR:
				Toast.makeText(getContext(), R.string.GLServerError,
						Toast.LENGTH_SHORT).show();
				break;
			case CONNECT_ERROR:
				Toast.makeText(getContext(), R.string.GLConnectionError,
						Toast.LENGTH_SHORT).show();
				break;
			case REGISTER_EMAIL_EXISTED:
				Toast.makeText(getContext(),
						R.string.GLRegisterFailedEmailAlreadyExistsError,
						Toast.LENGTH_SHORT).show();
				break;
			case REGISTER_EMAIL_INVALID:
				Toast.makeText(getContext(),
						R.string.GLRegisterFailedEmailInvalidError,
						Toast.LENGTH_SHORT).show();
				break;
			case NOT_ACCEPTED_ANB:
				Toast.makeText(getContext(),
						R.string.GLTermsOfUseNotAcceptedError,
						Toast.LENGTH_SHORT).show();
				break;
			case NOT_ACCEPTED_PRIVACY:
				Toast.makeText(getContext(),
						R.string.GLPrivacyPolicyNotAcceptedError,
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}

			// Every failed registration keeps the editor content as a draft.
			new SaveReviewLocalTask().execute();
		}
	}

    /**
     * result codes of golocal operations
     */
	private enum RatingResult {
        /**
         * success
         */
        SUCCESS,
        /**
         * unknown error
         */
        ERROR,
        /**
         * no user logged in
         */
		NOT_LOGGED_IN,
        /**
         * client side network error
         */
        CONNECT_ERROR,
        /**
         * server side error
         */
		SERVER_ERROR,
        /**
         * review not found
         */
        REVIEW_NOT_FOUND,
        /**
         * login parameters not found
         */
        LOGIN_MISSING_CREDENTIAL,
        /**
         * an error when registering with already existing E-Mail
         */
        REGISTER_EMAIL_EXISTED,
        /**
         * an error when registering with invalid E-Mail
         */
        REGISTER_EMAIL_INVALID,
        /**
         * review already saved for location
         */
        REVIEW_ALREADY_SENT_ERROR,
        /**
         * user already validated
         */
        USER_ALREADY_VALID_ERROR,
        /**
         * invalid credentials when logging in
         */
        CREDENTIAL_INVALID_ERROR,
        /**
         * generic login failure
         */
        LOGIN_FAILED,
        /**
         * login failure due to wrong credentials
         */
        LOGIN_FAILED_WRONG_CREDENTIALS,
        /**
         * login failure because user account is not linked with social account
         */
        LOGIN_FAILED_SHOULD_LINK,
        /**
         * login failure because no social user has been found in golocal database
         */
        LOGIN_FAILED_NO_SOCIAL_USER,
        /**
         * user already logged in
         */
        LOGIN_FAILED_ALREADY_LOGGED_IN,
        /**
         * invalid social login input
         */
        LOGIN_FAILED_SOCIAL_INPUT_ERROR,
        /**
         * ANB not accepted
         */
        NOT_ACCEPTED_ANB,
        /**
         * privacy policy not accepted
         */
        NOT_ACCEPTED_PRIVACY,
        /**
         * Review not allowed for location for this user
         */
        REVIEW_NOTALLOWED_FORLOCATION, INVALID_KEY, EXPIRED_KEY, UNSUPPORTED_FUNCTION, INVALID_USER, FAILED_MISSING_EMAIL, UNKNOWN_ERROR,;

		/**
		 * Maps an SDK exception to a result code by testing classes in order, first match wins,
		 * with ERROR as the fallback, including a null argument. The specific login exceptions are
		 * tested before LoginFailedException so they keep their own codes where they match.
		 */
		public static RatingResult getFromGolocalSdkException(
				GolocalSdkException e) {
            return e instanceof NotLoggedInException ? RatingResult.NOT_LOGGED_IN
                    : e instanceof ConnectionException ? RatingResult.CONNECT_ERROR
                    : e instanceof ServerErrorException ? RatingResult.SERVER_ERROR
                    : e instanceof ReviewsNotAllowedForLocationException ? RatingResult.REVIEW_NOTALLOWED_FORLOCATION
                    : e instanceof ReviewNotFoundException ? RatingResult.REVIEW_NOT_FOUND
                    : e instanceof ReviewAlreadySentException ? RatingResult.REVIEW_ALREADY_SENT_ERROR
                    : e instanceof UserAlreadyValidatedException ? RatingResult.USER_ALREADY_VALID_ERROR
                    : e instanceof LoginFailedMissingCredentialsException ? RatingResult.LOGIN_MISSING_CREDENTIAL
                    : e instanceof LoginFailedWrongCredentialsException ? RatingResult.LOGIN_FAILED_WRONG_CREDENTIALS
                    : e instanceof LoginFailedNoSocialUserException ? RatingResult.LOGIN_FAILED_NO_SOCIAL_USER
                    : e instanceof LoginFailedAlreadyLoggedInException ? RatingResult.LOGIN_FAILED_NO_SOCIAL_USER
                    : e instanceof LoginFailedSocialInputErrorException ? RatingResult.LOGIN_FAILED_SOCIAL_INPUT_ERROR
                    : e instanceof LoginFailedSocialUserNotLinkedException ? RatingResult.LOGIN_FAILED_SHOULD_LINK
                    : e instanceof LoginFailedException ? RatingResult.LOGIN_FAILED
                    : e instanceof RegisterFailedEmailAlreadyExistsException ? RatingResult.REGISTER_EMAIL_EXISTED
                    : e instanceof RegisterFailedEmailInvalidException ? RatingResult.REGISTER_EMAIL_INVALID
                    : e instanceof PrivacyPolicyNotAcceptedException ? RatingResult.NOT_ACCEPTED_PRIVACY
                    : e instanceof TermsOfUseNotAcceptedException ? RatingResult.NOT_ACCEPTED_ANB
                    : RatingResult.ERROR;
        }
    }

    /**
     * contains a resultStatus status code, a reference to reviewable object or null in case or failure,
     * and optionally an exception
     */
	public static class RatingResultPair {
        /**
         * Result code, always set.
         */
        public final RatingResult status;
        /**
         * Result with the draft id, set only on success and read by the tracking calls.
         */
        public final IResultWithDraftId data;
        /**
         * Exception that caused the failure, or null on success or when none was given.
         */
        public final GolocalSdkException exception;

        /**
         * Success carries data and no exception.
         */
        public static RatingResultPair success(IResultWithDraftId data) {
            return new RatingResultPair(RatingResult.SUCCESS, data, null);
        }

        /**
         * The status is derived from the exception; passing null gives ERROR with no data.
         */
        public static RatingResultPair error(GolocalSdkException exception) {
            return new RatingResultPair(RatingResult.getFromGolocalSdkException(exception), null, exception);
        }

        public RatingResultPair(RatingResult status, IResultWithDraftId data,
                                GolocalSdkException exception) {
            this.status = status;
            this.data = data;
            this.exception = exception;
        }
    }

    /**
     * asynchronously retrieves a UserReview object from server for existing locations
     */
	private class GolocalUserReviewTask extends AsyncTask<String, String, UserReview> {

        /**
         * Loads the user's existing review for locationID; a failure is tracked and gives null,
         * which onPostExecute treats as no server review.
         */
        @Override
        protected UserReview doInBackground(String... params) {
            UserReview review = null;
            try {
                review = GolocalSdk.getInstance().getUserReview(locationID);
            } catch (GolocalSdkException e) {
                trackError("getUserReview", e);

				e.printStackTrace();
            }
            return review;
		}

        @Override
        protected void onPostExecute(UserReview result) {
            // A server review fills the editor and relabels the button for an update; without one
            // a local draft is tried, and the login hint is refreshed afterwards in both cases.
            mUserReview = result;
            if (mUserReview != null) {
                initWithUserReview(mUserReview);
                ((Button) rootView.findViewById(R.id.submitreview_button)).setText(getString(R.string.update_review));
            } else {
                // init with local review
                ReviewDraft userReview = checkReviewLocal();
                if(userReview != null) {
                    initWithReview(userReview);
                    ((Button) rootView.findViewById(R.id.submitreview_button)).setText(getString(R.string.give_review));
                }
            }
            initContent();
        }

	}

    /**
     * asynchronous task updating an existing review on the server side
     */
	private class UpdatePublishReviewTask extends AsyncTask<Void, Void, RatingResultPair> {

		/**
		 * Sends the edited text and stars as an update of the review loaded from the server.
		 */
		@Override
		protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
            // The server review object is changed on the UI thread before doInBackground sends it.
            buildUserReview();
		}

        @Override
        protected RatingResultPair doInBackground(Void... params) {
            try {
                // Sends the updated server review; any SDK failure is tracked and carried in the
                // result pair.
                return RatingResultPair.success(GolocalSdk.getInstance()
                        .updatePublishedReview(mUserReview));
            } catch (GolocalSdkException e) {
                e.printStackTrace();
                trackError("updatePublishedReview", e);

                return RatingResultPair.error(e);
            }

        }

		@Override
		protected void onPostExecute(RatingResultPair content) {
            try {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            } catch (NullPointerException e) {
                // ignore
            }

            // Success marks the review as sent, tracks it, opens the thank-you view and returns;
            // ERROR first stores mReview as a draft, and every failure ends with
            // SaveReviewLocalTask.
            switch (content.status) {
                case SUCCESS:
                    reviewSendSucceed = true;
                    preparedEagleEvent.track(EagleAction.RatingDone, "golocal", content.data.getReviewDraftId());
                    navigate2AfterLogin();
                    Toast.makeText(getContext(), R.string.review_succeed, Toast.LENGTH_SHORT).show();
                    return;
                case ERROR:
                    GolocalSdk.getInstance().saveReviewDraft(mReview);
                    Toast.makeText(getContext(), R.string.GLReviewForNewLocationPublishError, Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(getContext(), R.string.GLServerError, Toast.LENGTH_SHORT).show();
                    break;
                case CONNECT_ERROR:
                    Toast.makeText(getContext(), R.string.GLConnectionError, Toast.LENGTH_SHORT).show();
                    break;
                case NOT_LOGGED_IN:
                    Toast.makeText(getContext(), R.string.GLNotLoggedInError, Toast.LENGTH_SHORT).show();
                    break;
                case REVIEW_NOT_FOUND:
                    Toast.makeText(getContext(), R.string.GLReviewForNewLocationPublishError, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_MISSING_CREDENTIAL:
                    Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
			}

			new SaveReviewLocalTask().execute();
		}
	}

    /**
     * asynchronous task submitting a review together with the data of a location not yet known to golocal
     */
	private class PublishReview4NewLocation extends AsyncTask<Void, Void, RatingResultPair> {

		/**
		 * Publishes the review together with the new-location data and editorial info built in
		 * onCreateView.
		 */
		@Override
		protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
            // Builds a fresh draft from the editor before the background call.
            buildReview();
		}

        @Override
        protected RatingResultPair doInBackground(Void... params) {
            try {
                return RatingResultPair.success(GolocalSdk.getInstance()
                        .publishReviewForNewLocation(mReview,
                                newlocation, newlocation_editinfo));
            } catch (GolocalSdkException e) {
                e.printStackTrace();
                trackError("publishReviewForNewLocation", e);

                return RatingResultPair.error(e);
            } catch (NullPointerException e) {
                e.printStackTrace();
                return RatingResultPair.error(null);
            }
        }

        @Override
		protected void onPostExecute(RatingResultPair content) {
            try {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            } catch (NullPointerException e) {
                // ignore
            }
			// Success marks the review as sent so back closes without asking; failures show a
			// toast and save a draft.
			switch (content.status) {
			case SUCCESS:
				reviewSendSucceed = true;
				preparedEagleEvent.track(EagleAction.RatingDone, "golocal", content.data.getReviewDraftId());
				navigate2AfterLogin();
				Toast.makeText(getContext(), R.string.review_succeed,
						Toast.LENGTH_SHORT).show();
				return;
			case ERROR:
				Toast.makeText(getContext(),
						R.string.GLReviewForNewLocationPublishError,
						Toast.LENGTH_SHORT).show();
				break;
			case SERVER_ERROR:
				Toast.makeText(getContext(), R.string.GLServerError,
						Toast.LENGTH_SHORT).show();
				break;
			case CONNECT_ERROR:
				Toast.makeText(getContext(), R.string.GLConnectionError,
						Toast.LENGTH_SHORT).show();
				break;
			case NOT_LOGGED_IN:
				Toast.makeText(getContext(), R.string.GLNotLoggedInError,
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}

			new SaveReviewLocalTask().execute();
        }
    }

    /**
     * asynchronous task submitting a review for an existing location. Handles status
     * code and reflects results in UI
     */
	private class PublishReviewTask extends AsyncTask<Void, Void, RatingResultPair> {
		/**
		 * Publishes a new review for a location golocal already knows.
		 */
		@Override
		protected void onPreExecute() {
            try {
                ((BaseActivity) getActivity()).showProgressDialog("", null);
            } catch (NullPointerException e) {
                // ignore
            }
            buildReview();
		}

		@Override
		protected RatingResultPair doInBackground(Void... params) {
			try {
				return RatingResultPair.success(GolocalSdk.getInstance()
						.publishReview(mReview));
			} catch (GolocalSdkException e) {
				e.printStackTrace();
				trackError("publishReview", e);

				return RatingResultPair.error(e);
			}
		}

		@Override
		protected void onPostExecute(RatingResultPair content) {
            try {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            } catch (NullPointerException e) {
                // ignore
            }

            switch (content.status) {
                case SUCCESS:
                    reviewSendSucceed = true;
					preparedEagleEvent.track(EagleAction.RatingDone, "golocal", content.data.getReviewDraftId());

                    navigate2AfterLogin();
                    Toast.makeText(getContext(), R.string.review_succeed, Toast.LENGTH_SHORT).show();
                    return;

                // A location that does not allow reviews from this user gets its own message.
                case REVIEW_NOTALLOWED_FORLOCATION:
                    Toast.makeText(getContext(), R.string.ReviewNotAllowedForLocationError, Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    Toast.makeText(getContext(), R.string.GLReviewForNewLocationPublishError, Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(getContext(), R.string.GLServerError, Toast.LENGTH_SHORT).show();
                    break;
                case CONNECT_ERROR:
                    Toast.makeText(getContext(), R.string.GLConnectionError, Toast.LENGTH_SHORT).show();
                    break;
                case NOT_LOGGED_IN:
                    Toast.makeText(getContext(), R.string.GLNotLoggedInError, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

			// Every failure keeps the editor content as a draft.
			new SaveReviewLocalTask().execute();
		}
	}

    /**
     * callback handling errors when connecting to golocal.com
     * @param result error code
     */
	public void handleError(RatingResult result) {

		// Shows one toast per result code; SUCCESS and codes without a case show nothing. Several
		// codes share a message, for example FAILED_MISSING_EMAIL and INVALID_USER both show the
		// invalid-email text.
		switch (result) {
		case SUCCESS:
			break;
		case REVIEW_NOTALLOWED_FORLOCATION:
			Toast.makeText(getContext(), R.string.ReviewNotAllowedForLocationError, Toast.LENGTH_SHORT).show();
			break;
		case ERROR:
			Toast.makeText(getContext(), R.string.GLUnknownError, Toast.LENGTH_SHORT).show();
			break;
		case SERVER_ERROR:
			Toast.makeText(getContext(), R.string.GLServerError, Toast.LENGTH_SHORT).show();
			break;
		case CONNECT_ERROR:
			Toast.makeText(getContext(), R.string.GLConnectionError, Toast.LENGTH_SHORT).show();
			break;
		case NOT_LOGGED_IN:
			Toast.makeText(getContext(), R.string.GLNotLoggedInError, Toast.LENGTH_SHORT).show();
			break;
		case REVIEW_NOT_FOUND:
			Toast.makeText(getContext(), R.string.GLReviewForNewLocationPublishError,
					Toast.LENGTH_SHORT).show();
			break;
		case LOGIN_MISSING_CREDENTIAL:
			Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_SHORT).show();
			break;
		case LOGIN_FAILED:
			Toast.makeText(getContext(), R.string.GLLoginFailedError, Toast.LENGTH_SHORT).show();
			break;
		case CREDENTIAL_INVALID_ERROR:
			Toast.makeText(getContext(), R.string.GLCredentialsEmptyError, Toast.LENGTH_SHORT).show();
			break;
		case NOT_ACCEPTED_ANB:
			Toast.makeText(getContext(), R.string.GLTermsOfUseNotAcceptedError, Toast.LENGTH_SHORT).show();
			break;
		case NOT_ACCEPTED_PRIVACY:
			Toast.makeText(getContext(), R.string.GLPrivacyPolicyNotAcceptedError, Toast.LENGTH_SHORT).show();
			break;
		case REGISTER_EMAIL_EXISTED:
			Toast.makeText(getContext(), R.string.GLRegisterFailedEmailAlreadyExistsError, Toast.LENGTH_SHORT).show();
			break;
		case REGISTER_EMAIL_INVALID:
			Toast.makeText(getContext(), R.string.GLRegisterFailedEmailInvalidError, Toast.LENGTH_SHORT).show();
			break;
		case USER_ALREADY_VALID_ERROR:
			Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
			break;
		case REVIEW_ALREADY_SENT_ERROR:
			Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
			break;
		case UNKNOWN_ERROR:
			Toast.makeText(getContext(), R.string.GLUnknownError, Toast.LENGTH_SHORT).show();
			break;
		case FAILED_MISSING_EMAIL:
			Toast.makeText(getContext(), getResources().getString(R.string.GLRegisterFailedEmailInvalidError),
					Toast.LENGTH_SHORT).show();
			break;
		case INVALID_USER:
			Toast.makeText(getContext(), getResources().getString(R.string.GLRegisterFailedEmailInvalidError),
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	/**
	 * Must be called before the Google button or back from the link or forgot form is used, since
	 * both use the mediator directly.
	 */
	public void setMediator(ISocialLoginMediator mediator) {
		this.mediator = mediator;
	}
    /**
     * starts progressBar
     */
    public void onTaskStart() {
        // Any dialog still showing is closed first, so at most one of the fragment's own progress
        // dialogs is open; no dialog is made while detached.
        dismissWaitDialog();
        if (GolocalReviewFragment.this.getContext() != null) {
            try {
                dialog = new ProgressDialog(getContext());
                dialog.setMessage(strWaiting);
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                dialog = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * stops progressBar
     */
    public void onTaskFinish() {
        // Closes the dialog opened by onTaskStart, if it is still showing.
        dismissWaitDialog();
    }

    /**
     * dismisses ProgressDialog.
     */
    private void dismissWaitDialog() {
        // Only a dialog that is still showing is dismissed; an IllegalArgumentException from
        // dismiss is printed.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // dismissing can fail when the activity context has already been destroyed
                e.printStackTrace();
            }
        }
        // Cleared in every case, so the next show always builds a new dialog.
        dialog = null;
    }
}
