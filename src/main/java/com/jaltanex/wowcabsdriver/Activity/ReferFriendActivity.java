/*
 * Builds a referral invite link that carries the user's id and shares it as plain text. Each share
 * button first checks connectivity, then generateDeepLink picks the Android or iOS store URL and
 * adds URL-encoded referral parameters. Firebase Dynamic Links shortens the long link, and the
 * completion listener passes the short link to shareLink, which sends an ACTION_SEND intent. The
 * layout is inflated into the base activity's container.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityReferFriendBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ReferFriendActivity extends BaseActivity {
  ActivityReferFriendBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = this;
    // Inflates into baseBinding's container and attaches to it, so the base layout stays around
    // this screen.
    binding = ActivityReferFriendBinding.inflate(getLayoutInflater(), baseBinding.flBaseContainer, true);

    setListeners();
  }

  private void setListeners() {
    binding.btnShare.setOnClickListener(this);
    binding.btnShareIos.setOnClickListener(this);
    binding.backArrow.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.backArrow:
        onBackPressed();
        break;
      case R.id.btnShare:
        if (com.jaltanex.wowcabsdriver.utils.CommonUtils.isInternetAvailable(mActivity))
          generateDeepLink("Android");
        else
          displayWarning(getString(R.string.no_internet_title),
            getString(R.string.oops_connect_your_internet));
        break;
      case R.id.btnShareIos:
        if (com.jaltanex.wowcabsdriver.utils.CommonUtils.isInternetAvailable(mActivity))
          generateDeepLink("Ios");
        else
          displayWarning(getString(R.string.no_internet_title),
            getString(R.string.oops_connect_your_internet));
        break;
    }
  }


  /**
   * Generates a short Firebase Dynamic Link for invites and shares it.
   */
  private void generateDeepLink(String type) {
    // The dialog is only shown, and later dismissed, while the activity is still alive, since the
    // shortening callback can arrive after it finishes.
    if (!isFinishing() && !isDestroyed()) {
      customDialog.show();
    }

    String referrerUid = SharedHelper.getKey(mActivity, "id");

    // Referral parameters appended to the store link
    String utmParams = "&launch=true&referrer_id=" + referrerUid + "&isFromDriver=true";
    // Encodes the whole parameter string, so "&launch=true" becomes "%26launch%3Dtrue". The
    // parameters then stay inside the link and afl values instead of becoming separate query
    // parameters of the long link. If encoding fails, the raw string is used.
    try {
      utmParams = URLEncoder.encode(utmParams, "utf-8");
    } catch (UnsupportedEncodingException e) {
      Log.e("TAG", "extra parameter error : " + e.getMessage());
      e.printStackTrace();
    }

    String url;
    if (type.equals("Ios")) {
      url = "https://ios-store.example/app/id0000000000?ls=1";
    } else {
      url = "https://play.google.com/store/apps/details?id=com.jaltanex.wowcabs";
    }

    // The link and afl values both get the store URL plus the encoded referral parameters. apn
    // names the package and amv is set to "12".
    String longUrl =
      "https://invite-links.example/?"
        + "link="
        + url
        + utmParams
        + "&"
        + "apn="
        + "com.jaltanex.wowcabs"
        + "&"
        + "afl="
        + url
        + utmParams
        + "&"
        + "amv="
        + "12";

    FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(longUrl))
      .setDomainUriPrefix("invite-links.example")
      .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
      .buildShortDynamicLink()
      .addOnCompleteListener(mActivity, new OnCompleteListener<ShortDynamicLink>() {
        @Override public void onComplete(Task<ShortDynamicLink> task) {
          if (!isFinishing() && !isDestroyed()) {
            customDialog.dismiss();
          }
          if (task.isSuccessful() && task.getResult() != null) {
            Uri shortUrl = task.getResult().getShortLink();
            shareLink("Free yourself of cab fare on VAOO app. Let's go right now\n" + shortUrl);
          } else {
            displayError(getString(R.string.please_try_again));
          }
        }
      });
  }

  /**
   * If no app can handle the share intent, the exception is caught and a toast is shown instead.
   */
  public void shareLink(String text) {
    Intent intentShare = null;
    try {
      intentShare = new Intent();
      intentShare.setAction(Intent.ACTION_SEND);
      intentShare.putExtra(Intent.EXTRA_TEXT, text);
      intentShare.setType("text/plain");

      startActivity(intentShare);
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(mActivity, "Share applications not found!", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Overriding finish applies the back-out animation on every exit path, including the back arrow.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
  }
}
