/*
 * Shows a list of legal pages and opens the chosen one in a WebViewFragment pushed through the
 * activity. Each page is opened by a helper, reached either from onClick or, on resume, from
 * handleJumpTo when the fragment was created with an ELegalPage. Some pages are remote and others
 * are bundled HTML resources, and most helpers also record a tracking action.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.tracking.AgofTracking;

import javax.annotation.Nullable;

/**
 * A fragment with links to imprint, privacy, terms of use and social login info.
 */
public class LegalsFragment extends BaseFragment implements View.OnClickListener
{
  public static final String TAG = "LegalsFragment";

  private static final String IMPRINT_URL = "https://www.directory-app.example/Impressum";
  private static final String PRIVACY_INFO_URL = "https://www.directory-app.example/Datenschutz_Android-App";
  private static final String TRANSACTION_INFO_URL = "https://www.directory-app.example/Nutzungsbedingungen/Terminservice";
  /**
   * Page to open automatically on resume; null means the list is shown with no jump.
   */
  private ELegalPage jumpTo ;
  private boolean isJTHandled = false;

  /**
   * Set in onCreateView; initViews reads it, so onResumeInTopFragment relies on the view having
   * been created.
   */
  protected View rootView;

  public static LegalsFragment newInstance(@Nullable ELegalPage jumpTo)
  {
    LegalsFragment fragment = new LegalsFragment();
    fragment.setJumpTo( jumpTo );
    // Tracking for the list page is recorded when the fragment is built, not when it is shown.
    Wipe.page( "Infoseite" );
    AgofTracking.onOtherPageOpened();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.fragment_legals, container, false);
    return rootView;
  }

  private void setJumpTo( ELegalPage jumpTo )
  {
    this.jumpTo = jumpTo;
  }

  @Override
  public void onResumeInTopFragment()
  {
    // Click listeners are attached on each resume, before any jump, so the list works when the
    // user comes back to it.
    initViews();
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.setDisplayedFragmentForStateStoring(this);
    baseActivity.updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);
    handleJumpTo();
  }

  private void handleJumpTo()
  {
    // With no jumpTo nothing happens, and the fragment behaves as a plain list.
    if( jumpTo != null && !isJTHandled ) {
      BaseActivity baseActivity = (BaseActivity) getActivity();
      switch( jumpTo ) {
        case IMPRINT:
          // In each case the activity is first asked to close its top fragment, then the requested
          // page is pushed; with no attached activity only the page is opened.
          if( baseActivity != null ) {
            baseActivity.closeTopFragment();
          }
          showTheImprint();
          break;

        case PRIVACY:
          if( baseActivity != null ) {
            baseActivity.closeTopFragment();
          }
          privacyButtonClicked();
          break;

        case TOU:
          if( baseActivity != null ) {
            baseActivity.closeTopFragment();
          }
          termsOfUseButtonClicked();
          break;

        case TOU_TERMINSERVICE:
          if( baseActivity != null ) {
            baseActivity.closeTopFragment();
          }
          transactionButtonClicked();
          break;

        case SOCIAL_LOGIN:
          if( baseActivity != null ) {
            baseActivity.closeTopFragment();
          }
          socialLoginInfoButtonClicked();
          break;

        default:
          break;
      }
    }
  }

  private void initViews()
  {
    rootView.findViewById(R.id.info_imprint).setOnClickListener(this);
    rootView.findViewById(R.id.info_privacy).setOnClickListener(this);
    rootView.findViewById(R.id.info_termsofuse).setOnClickListener(this);
    rootView.findViewById(R.id.info_transaction).setOnClickListener(this);
    rootView.findViewById(R.id.info_social_login).setOnClickListener(this);

  }

  @Override
  public void onClick(View v)
  {
    // Any id other than the five list entries falls through and does nothing.
    switch (v.getId()) {
      case R.id.info_imprint:
        showTheImprint();
        break;

      case R.id.info_privacy:
        privacyButtonClicked();
        break;

      case R.id.info_social_login:
        socialLoginInfoButtonClicked();
        break;

      case R.id.info_termsofuse:
        termsOfUseButtonClicked();
        break;

      case R.id.info_transaction:
        transactionButtonClicked();
        break;


    }
  }

  private void termsOfUseButtonClicked()
  {
    // Bundled HTML is loaded from the app's raw resources through the android_res file URL, so no
    // network is needed.
    String internalUrl = "file:///android_res/raw/nutzungsbedingungen.html";
    // Each helper builds the web view fragment the same way and pushes it under the shared tag
    // "WebViewFragment". getActivity is cast without a null check, so these need the fragment to
    // be attached.
    WebViewFragment fragment = WebViewFragment.newInstance(internalUrl, true, true);
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.addFragment(fragment, "WebViewFragment");
    Wipe.action( "Nutzungsbedingungen" );
    AgofTracking.onOtherPageOpened();
  }

  private void privacyButtonClicked()
  {
    WebViewFragment fragment = WebViewFragment.newInstance(PRIVACY_INFO_URL, true, true);
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.addFragment(fragment, "WebViewFragment");
    Wipe.action( "Datenschutzhinweis" );
    AgofTracking.onOtherPageOpened();

  }

  private void showTheImprint()
  {
    WebViewFragment fragment = WebViewFragment.newInstance(IMPRINT_URL, true, true);
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.addFragment(fragment, "WebViewFragment");
    Wipe.action( "Imprint" );
    AgofTracking.onOtherPageOpened();

  }

  private void transactionButtonClicked()
  {
    WebViewFragment fragment = WebViewFragment.newInstance( TRANSACTION_INFO_URL, true, true);
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.addFragment(fragment, "WebViewFragment");
  }

  private void socialLoginInfoButtonClicked()
  {
    String internalUrl = "file:///android_res/raw/social_media_login_info.html";
    WebViewFragment fragment = WebViewFragment.newInstance(internalUrl, true, true);
    BaseActivity baseActivity = (BaseActivity) getActivity();
    baseActivity.addFragment(fragment, "WebViewFragment");
    Wipe.action( "Datenschutzhinweis Social Login geklickt" );
  }

  /**
   * Pages that handleJumpTo can open directly; each value maps to one helper method.
   */
  public enum ELegalPage {IMPRINT, PRIVACY, TOU, TOU_TERMINSERVICE, SOCIAL_LOGIN}

}
