/*
 * Shows one advertisement, received as a serialized AdPojo under the "adDetail" Intent extra, and
 * collects the viewer's reaction. An image ad is loaded with Glide; any other type is played as an
 * HLS stream in ExoPlayer, while a Handler loop running every 250 ms updates the countdown text
 * and progress bar. Reaching the end of the video, or five seconds after the image loads or fails,
 * opens FeedbackActivity with request code 1001. That screen's result sets the
 * gaveFeedbackSuc/gaveFeedbackErr flags, and on success it also starts the wallet-credit request.
 * The cancel button, which Back also uses, reads those flags to choose between returning the ad
 * id, returning partial view data, or asking for confirmation. Like, dislike, social and offer
 * buttons send Retrofit calls, fullscreen mode moves the media views into a separate Dialog and
 * back, and the playback window, position and fullscreen flag survive activity recreation.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jaltanex.wowcabsdriver.Bean.AdPojo;
import com.jaltanex.wowcabsdriver.Bean.AddUserWalletPOJO;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityShowAdBinding;
import com.jaltanex.wowcabsdriver.databinding.DialogShowGifBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.Constants;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.jaltanex.wowcabsdriver.utils.MyBounceInterpolator;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowAdActivityNew extends BaseActivity {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, so the video resumes
     * at the same window and position and reopens fullscreen if it was fullscreen.
     */
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    private final String FBID = "1"; //Facebook id
    private final String INSTAID = "2"; //Instagram id
    private final String TWITTERID = "3"; //Twitter id
    private final String YOUTUBEID = "4"; //YouTube id
    /**
     * Inflated into the base layout's flBaseContainer in onCreate. Every binding.* access below
     * depends on it.
     */
    ActivityShowAdBinding binding;
    ProgressBar progressBar;
    /**
     * Drives the countdown loop. It is created in startCountDown and cleared when playback first
     * ends and in onDestroy.
     */
    Handler h;
    TextView tvTimer;
    private PlayerView mExoPlayerView;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;
    /**
     * True while the media views sit inside mFullScreenDialog instead of main_media_frame. The
     * fullscreen button, onConfigurationChanged and the dialog's back handler all read it to
     * decide which way to toggle.
     */
    private boolean mExoPlayerFullscreen = false;
    private Dialog mFullScreenDialog;
    /**
     * Captured in onPause and when the confirmation dialog opens, then saved with the instance
     * state. initExoPlayer seeks to this window and position before preparing.
     */
    private int mResumeWindow;
    private long mResumePosition;
    private MediaSource mVideoSource;
    private SimpleExoPlayer player;
    /**
     * A single ScaleAnimation shared by all the icon buttons. It grows the view from 30% to full
     * size about its centre. Each click installs a fresh interpolator and then starts the
     * animation on the clicked view.
     */
    private Animation anim1 = new ScaleAnimation(0.30f, 1.0f, 0.30f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private GifImageView ivAd;
    DialogShowGifBinding gifBinding;
    private String addUrl;
    AdPojo adDetail;
    /**
     * Set from the feedback response. They stop a second like or dislike request for the choice
     * already recorded, but still allow switching to the other choice.
     */
    boolean isLiked = false;
    boolean isDisliked = false;
    private String current_lat, current_lng;
    private Location Current_Location;
    /**
     * Makes sure the STATE_ENDED handling opens the feedback screen only once, even if the player
     * reports the ended state again.
     */
    boolean isFirstTime = true;
    /**
     * The leave-confirmation dialog. displayRatingDialog checks it so the feedback screen never
     * opens on top of it.
     */
    private AlertDialog dialogBack;
    private String fb_url, youtube_url, insta_url, twit_url;
    RelativeLayout rlTimer;
    /**
     * gaveFeedbackSuc and gaveFeedbackErr are set only by onActivityResult. haveSeen is set
     * whenever the feedback stage is reached. Together they decide what the cancel button does.
     */
    boolean gaveFeedbackSuc = false;
    boolean gaveFeedbackErr = false;
    boolean haveSeen = false;

    /**
     * Parses the query string into a map from each key to its values, in order of appearance. Only
     * the segment after the first "?" is read, and each pair is URL-decoded as UTF-8. Example:
     * "v?x=1&y=a%20b&x=2&z" gives x=[1,2], y=["a b"], z=[""]. A URL without "?" yields an empty
     * map. A malformed percent escape makes URLDecoder throw IllegalArgumentException, which the
     * caller catches.
     */
    public static Map<String, List<String>> getUrlParameters(String url)
            throws UnsupportedEncodingException {

        Map<String, List<String>> params = new HashMap<>();
        String[] urlParts = url.split("\\?");
        if (urlParts.length > 1) {
            String query = urlParts[1];
            for (String param : query.split("&")) {
                String[] pair = param.split("=");
                String key = URLDecoder.decode(pair[0], "UTF-8");
                String value = "";
                if (pair.length > 1) {
                    value = URLDecoder.decode(pair[1], "UTF-8");
                }
                List<String> values = params.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    params.put(key, values);
                }
                values.add(value);
            }
        }
        return params;
    }

    /**
     * Every 250 ms this reads the duration and position from player, shows the remaining whole
     * seconds as two digits, and sets the bar to the percentage played. Example: total 30000 ms
     * and current 12500 ms give timeLeft 17, shown as "17", and progress 41. The loop reposts
     * itself until h's callbacks are removed. player must already exist, so initExoPlayer creates
     * it before calling this.
     */
    void startCountDown() {
        h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                long total = player.getDuration();
                long current = player.getCurrentPosition();
                long timeLeft = (total - current) / 1000;
                Log.e("time", timeLeft + "");
                if (timeLeft > 0) {
                    tvTimer.setText(String.format("%02d", timeLeft));
                }
                progressBar.setProgress((int) (current * 100 / total));
                h.postDelayed(this, 250);
            }
        }, 250);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs fullscreen and keeps the screen on, so the display does not sleep during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mActivity = this;
        binding = ActivityShowAdBinding.inflate(getLayoutInflater(), baseBinding.flBaseContainer, true);
        // Restores the playback fields saved by onSaveInstanceState. On a fresh launch they keep
        // their defaults: window 0, position 0, not fullscreen.
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW);
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN);
        }
        // Latitude and longitude are kept as strings because apiCallFeedBack sends them as string
        // properties.
        Current_Location = SharedHelper.getLocation(this);
        current_lat = Current_Location.getLatitude() + "";
        current_lng = Current_Location.getLongitude() + "";
        adDetail = (AdPojo) getIntent().getSerializableExtra("adDetail");
        // The title joins name and headline with " | " when both are present. Example: name "Cafe"
        // and headline "Half price" give "Cafe | Half price". If only the headline is present it
        // stands alone, and an empty headline is skipped.
        String title = "";
        if (adDetail.getName() != null) {
            title = adDetail.getName();
        }
        if (adDetail.getHeadline() != null && !adDetail.getHeadline().isEmpty()) {
            if (title.isEmpty()) {
                title = adDetail.getHeadline();
            } else {
                title += " | " + adDetail.getHeadline();
            }
        }
        binding.tvTitle.setText(title);

        binding.tvDesc.setText(adDetail.getAdvertisementDescription());
        if (adDetail.getOfferDescription() != null) {
            binding.tvOfferDesc.setText(Html.fromHtml(adDetail.getOfferDescription()));
            binding.tvOfferDesc.setVisibility(View.VISIBLE);
        } else
            binding.tvOfferDesc.setVisibility(View.GONE);
        // The discount badge appears only when the value parses to a number above zero. "15" shows
        // "15%", while "0" or an unparsable string stays hidden. A null discount throws inside the
        // try, is caught, and also leaves the badge hidden.
        boolean isDiscValid = false;
        try {
            double v = 0.0;
            if (!adDetail.getOfferDiscount().isEmpty())
                v = Double.parseDouble(adDetail.getOfferDiscount());
            if (v > 0.0)
                isDiscValid = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adDetail.getOfferDiscount() != null && isDiscValid && !adDetail.getOfferDiscount().isEmpty()) {
            binding.tvOfferDiscount.setText("" + adDetail.getOfferDiscount() + "%");
            binding.tvOfferDiscount.setVisibility(View.VISIBLE);
        } else
            binding.tvOfferDiscount.setVisibility(View.GONE);
        if (adDetail.getOfferHeading() != null && !adDetail.getOfferHeading().isEmpty()) {
            binding.tvOfferHeading.setText(adDetail.getOfferHeading());
            binding.tvOfferHeading.setVisibility(View.VISIBLE);
        } else
            binding.tvOfferHeading.setVisibility(View.GONE);
        // The offer button needs both a non-blank label and a non-empty target URL. Otherwise it
        // is hidden, and its click case in onClick never runs.
        if (adDetail.getButtonName() != null && !adDetail.getButtonName().trim().isEmpty() && adDetail.getButtonUrl()!=null && !adDetail.getButtonUrl().isEmpty()) {
            binding.btnOffer.setText(adDetail.getButtonName());
            binding.btnOffer.setVisibility(View.VISIBLE);
        } else
            binding.btnOffer.setVisibility(View.GONE);
        // linkUrl is the media source for both image and video ads. Null becomes "" so that Glide
        // and Uri.parse receive a string.
        addUrl = adDetail.getLinkUrl();
        if (addUrl == null)
            addUrl = "";
        ivAd = findViewById(R.id.iv_add);
        mExoPlayerView = findViewById(R.id.exoplayer);
        tvTimer = findViewById(R.id.tvTimer);
        progressBar = findViewById(R.id.progressBar);
        rlTimer = findViewById(R.id.rlTimer);


        // If feedback succeeded, this returns RESULT_OK with the ad id. If feedback failed, or the
        // feedback stage was reached for an ad with no feedback questions, it records partial
        // viewing through calculatePer and finishes. In every other case it asks for confirmation
        // instead of leaving.
        binding.cancelAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gaveFeedbackSuc) {
                    Intent i = new Intent();
                    i.putExtra("AddId", adDetail.getId());
                    setResult(Activity.RESULT_OK, i);
                    finish();
                } else if (gaveFeedbackErr || (haveSeen && (adDetail.getFeedbackQuestions() == null || adDetail.getFeedbackQuestions().size() == 0))) {
                    calculatePer();
                    finish();
                } else
                    dialogToConfirm();
            }
        });
        // Only the image type shows ivAd. Every other type is treated as video and shows the
        // player, the timer and the points text, which falls back to "0" when price_preview is
        // empty.
        if (adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            mExoPlayerView.setVisibility(View.GONE);
            ivAd.setVisibility(View.VISIBLE);
        } else {
            mExoPlayerView.setVisibility(View.VISIBLE);
            ivAd.setVisibility(View.GONE);
            rlTimer.setVisibility(View.VISIBLE);
            binding.tvPoints.setVisibility(View.VISIBLE);
            String points = adDetail.getPrice_preview();
            if (points == null || points.isEmpty())
                points = "0";
            binding.tvPoints.setText(mActivity.getString(R.string.avaialble_points, points));
        }
        // Loads the agency logo, using a 10% thumbnail while loading and bg_home both as
        // placeholder and on error.
        Glide.with(mActivity).load(adDetail.getAgency_logo()).thumbnail(0.1f).
                apply(new RequestOptions().placeholder(R.drawable.bg_home).error(R.drawable.bg_home)
                ).into(binding.civCompnyLogo);

        anim1.setRepeatMode(Animation.RESTART);
        anim1.setInterpolator(new MyBounceInterpolator(0.1, 15));
        anim1.setDuration(200);
        // Order matters here. The fullscreen dialog and the fullscreen icon must exist before the
        // restore branch below adds views to mFullScreenDialog and sets mFullScreenIcon.
        setListeners();
        initFullscreenDialog();
        initFullscreenButton();
        // For an image ad, a preview dialog shows the same URL for four seconds. Whether the main
        // load succeeds or fails, the feedback screen is scheduled 5000 ms later unless the
        // activity is finishing. Both callbacks return false, so Glide still applies the loaded
        // image or the error placeholder to ivAd.
        if (adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            showGifDialog();
            Glide.with(this).load(addUrl).
                    apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).
                    addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing())
                                        displayRatingDialog();
                                }
                            }, 5000);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing())
                                        displayRatingDialog();
                                }
                            }, 5000);
                            return false;
                        }
                    }).into(ivAd);
        } else {
            String URL = addUrl;
            Log.e("ShowAd", "onCreate: " + addUrl);
            // The parsed query parameters are only logged. Decoding errors are caught here so that
            // video setup continues.
            try {
                Map<String, List<String>> keys = getUrlParameters(addUrl);
                Log.e("Add", "onCreate: " + "keys: " + keys.keySet().toArray() + " values: " + keys.values().toArray());
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Builds the HTTP data source with the app's user agent and default timeouts. The
            // final true allows redirects that switch between http and https.
            String userAgent = Util.getUserAgent(mActivity, getApplicationContext().getApplicationInfo().packageName);
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mActivity, null, httpDataSourceFactory);
            Uri videoUri = Uri.parse(URL);
                // The link is always treated as an HLS playlist. A URL pointing to another format
                // reaches onPlayerError once playback starts.
                mVideoSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(videoUri);
            initExoPlayer();
            // After recreation in fullscreen, the player and timer move into the dialog inside a
            // new FrameLayout, the same way openFullscreenDialog does it. The flag is already
            // true, so it is left unchanged.
            if (mExoPlayerFullscreen) {
                ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
                ((ViewGroup) rlTimer.getParent()).removeView(rlTimer);
                FrameLayout rl = new FrameLayout(mActivity);
                rl.addView(mExoPlayerView);
                rl.addView(rlTimer);
                mFullScreenDialog.addContentView(rl,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fullscreen_skrink));
                mFullScreenDialog.show();
            }
        }
        setUpSocialButtons();
    }

    /**
     * Applies only to video ads, and reports how much was watched, in whole seconds. Example:
     * duration 30000 ms and position 12400 ms give currDur 12 and per 1200 / 30 = 40, so "40" and
     * "12" are added as extras. At 100% or more, only AddId is returned. The result code is always
     * RESULT_CANCELED, and an image ad sets no result here.
     */
    private void calculatePer() {
        if (adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_VIDEO)) {
            Intent i = new Intent();
            i.putExtra("AddId", adDetail.getId());
            long duration = player.getDuration();
            long currDur = player.getCurrentPosition() / 1000;
            long per = (currDur * 100) / (duration / 1000);
            if (per < 100) {
                i.putExtra("view_percentage", per + "");
                i.putExtra("view_timing", currDur + "");
            }
            setResult(Activity.RESULT_CANCELED, i);
        }
    }

    private void setUpSocialButtons() {
        for (int i = 0; i < adDetail.getSocials().size(); i++) {
            if (adDetail.getSocials().get(i).getSocialMediaId().equals("1")) {
                binding.ivFacebook.setVisibility(View.VISIBLE);
                fb_url = adDetail.getSocials().get(i).getUrl();
                if (fb_url != null && (!fb_url.startsWith("http://") && !fb_url.startsWith("https://")))
                    fb_url = "http://" + fb_url;
            } else if (adDetail.getSocials().get(i).getSocialMediaId().equals("2")) {
                binding.ivInsta.setVisibility(View.VISIBLE);
                insta_url = adDetail.getSocials().get(i).getUrl();
                if (insta_url != null && (!insta_url.startsWith("http://") && !insta_url.startsWith("https://")))
                    insta_url = "http://" + insta_url;
            } else if (adDetail.getSocials().get(i).getSocialMediaId().equals("3")) {
                binding.ivTwitter.setVisibility(View.VISIBLE);
                twit_url = adDetail.getSocials().get(i).getUrl();
                if (twit_url != null && (!twit_url.startsWith("http://") && !twit_url.startsWith("https://")))
                    twit_url = "http://" + twit_url;
            } else if (adDetail.getSocials().get(i).getSocialMediaId().equals("4")) {
                binding.ivYoutube.setVisibility(View.VISIBLE);
                youtube_url = adDetail.getSocials().get(i).getUrl();
                if (youtube_url != null && (!youtube_url.startsWith("http://") && !youtube_url.startsWith("https://")))
                    youtube_url = "http://" + youtube_url;
            }
        }
    }

    /**
     * The non-cancelable dialog names the points at stake, taken from price_preview. "Yes" resumes
     * the player, records partial viewing and finishes. "No" resumes the player and, if the
     * feedback stage was already reached, opens the feedback screen again.
     */
    private void dialogToConfirm() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setTitle(mActivity.getString(R.string.app_name))
                    .setMessage(getString(R.string.back_ad_msg, adDetail.getPrice_preview()));

            alertDialogBuilder.setPositiveButton(R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            if (!adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE))
                                startPlayer();
                            calculatePer();
                            finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton(R.string.no,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            if (!adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE))
                                startPlayer();
                            if (haveSeen)
                                displayRatingDialog();
                        }
                    });
            alertDialogBuilder.setCancelable(false);
            dialogBack = alertDialogBuilder.create();
            dialogBack.setCanceledOnTouchOutside(false);
            dialogBack.setCancelable(false);
            dialogBack.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialogBack.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    dialogBack.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            dialogBack.show();
            // Once the dialog is showing, the video position is saved and playback paused, so the
            // ad does not keep running behind the question.
            if (mExoPlayerView != null && mExoPlayerView.getPlayer() != null && !adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
                mResumeWindow = mExoPlayerView.getPlayer().getCurrentWindowIndex();
                mResumePosition = Math.max(0, mExoPlayerView.getPlayer().getContentPosition());
                pausePlayer();
            }
        }
    }

    /**
     * Every button is routed to the single onClick switch below.
     */
    private void setListeners() {
        binding.ivLike.setOnClickListener(this);
        binding.ivDisLike.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivYoutube.setOnClickListener(this);
        binding.ivTwitter.setOnClickListener(this);
        binding.ivInsta.setOnClickListener(this);
        binding.ivSnapchat.setOnClickListener(this);
        binding.ivPinterest.setOnClickListener(this);
        binding.btnOffer.setOnClickListener(this);
    }

    /**
     * Every icon click first replays the bounce animation. Like and dislike send feedback only
     * when online and when that choice is not already recorded. Social icons open their stored URL
     * in a VIEW intent and then log the action. Any exception, such as a null URL or no app able
     * to open it, shows a generic error. The ivSnapchat and ivPinterest cases only animate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSnapchat:
                MyBounceInterpolator interpolatorss = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatorss);
                binding.ivSnapchat.startAnimation(anim1);
                break;
            case R.id.ivLike:
                MyBounceInterpolator interpolatorlk = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatorlk);
                binding.ivLike.startAnimation(anim1);

                if (CommonUtils.isInternetAvailable(mActivity)) {
                    if (!isLiked)
                        apiCallFeedBack("1");

                } else {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
                break;
            case R.id.ivFacebook:
                MyBounceInterpolator interpolatorfb = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatorfb);
                binding.ivFacebook.startAnimation(anim1);
                try {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(fb_url));
                        startActivity(i);
                        apiCallCaptureAction(adDetail.getId(), Constants.FACEBOOK);
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
                break;
            case R.id.ivInsta:
                MyBounceInterpolator interpolatorins = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatorins);
                binding.ivInsta.startAnimation(anim1);
                try {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(insta_url));
                        startActivity(i);
                        apiCallCaptureAction(adDetail.getId(), Constants.INSTAGRAM);
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
                break;
            case R.id.ivYoutube:
                MyBounceInterpolator interpolatoryou = new MyBounceInterpolator(.2, 20);
                anim1.setInterpolator(interpolatoryou);
                binding.ivYoutube.startAnimation(anim1);
                try {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(youtube_url));
                        startActivity(i);
                        apiCallCaptureAction(adDetail.getId(), Constants.YOUTUBE);
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
                break;
            case R.id.ivTwitter:
                MyBounceInterpolator interpolatortw = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatortw);
                binding.ivTwitter.startAnimation(anim1);
                try {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(twit_url));
                        startActivity(i);
                        apiCallCaptureAction(adDetail.getId(), Constants.TWITTER);
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
                break;
            case R.id.ivDisLike:
                MyBounceInterpolator interpolatordl = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatordl);
                binding.ivDisLike.startAnimation(anim1);
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    if (!isDisliked)
                        apiCallFeedBack("0");
                } else {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
                break;
            case R.id.btnOffer:
                try {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        String url = adDetail.getButtonUrl();
                        if (url != null && (!url.startsWith("http://") && !url.startsWith("https://")))
                            url = "http://" + url;
                        if (url!=null && !url.isEmpty()) {
                            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(i);
                            apiCallCaptureAction(adDetail.getId(), Constants.CTA);
                        }
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                } catch (Exception e) {
                    displayError(getString(R.string.something_went_wrong_net));
                }
                break;
            case R.id.ivPinterest:
                MyBounceInterpolator interpolatorpin = new MyBounceInterpolator(0.2, 20);
                anim1.setInterpolator(interpolatorpin);
                binding.ivPinterest.startAnimation(anim1);
                break;
        }
    }

    /**
     * Sends a request recording which button was used for this ad, using the owner endpoint when
     * the "is_owner" flag is set. It does nothing offline. On success the response body is only
     * logged, and failures are ignored, so the UI never waits on this call.
     */
    public void apiCallCaptureAction(String add_id, String act_name) {
        if (!CommonUtils.isInternetAvailable(mActivity))
            return;

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.captureAdActionOwner("XMLHttpRequest", CommonUtils.getToken(mActivity),
                    add_id, act_name, "false");
        } else {
            call = apiInterface.captureAdAction("XMLHttpRequest", CommonUtils.getToken(mActivity),
                    add_id, act_name, "false");
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        Log.e("capture ad action:", new String(response.body().bytes()));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a non-cancelable preview of the ad image over the screen and dismisses it after 4000
     * ms. That is before the 5000 ms feedback timer fires.
     */
    private void showGifDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        gifBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_show_gif, null, false);
        dialog.setContentView(gifBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        Glide.with(this).load(addUrl).
                apply(new RequestOptions().placeholder(R.drawable.placeholder)).
                into(gifBinding.ivAddDialog);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 4000);
    }

    /**
     * haveSeen is set even when the confirmation dialog blocks the launch, so the cancel logic and
     * the dialog's "No" button know that the feedback stage was reached. For video, the full
     * duration in seconds goes along as view_time. The result comes back in onActivityResult under
     * request code 1001.
     */
    private void displayRatingDialog() {
        haveSeen = true;
        if (dialogBack == null || !dialogBack.isShowing()) {
            Intent i = new Intent(mActivity, FeedbackActivity.class);
            i.putExtra("advertisement_id", adDetail.getId());
            i.putExtra("adDetail", adDetail);
            if (adDetail != null && adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_VIDEO))
                i.putExtra("view_time", "" + (player.getDuration() / 1000));
            startActivityForResult(i, 1001);
            overridePendingTransition(android.R.anim.fade_in, R.anim.anim_nothing);
        }
    }

    /**
     * Posts the like ("1") or dislike ("0") with the user id, ad id, location and a fixed rating
     * of "0". The loading dialog is shown only while the activity is still alive, so it never
     * appears on a closing window.
     */
    private void apiCallFeedBack(String is_liked) {
        if (!isFinishing() && !isDestroyed())
            customDialog.show();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", SharedHelper.getKey(mActivity, "id"));
        jsonObject.addProperty("advertisement_id", adDetail.getId());
        jsonObject.addProperty("lat", current_lat);
        jsonObject.addProperty("long", current_lng);
        jsonObject.addProperty("ratings", "0");
        if (!is_liked.isEmpty())
            jsonObject.addProperty("is_liked", is_liked);
        Call<ResponseBody> call;
        String bearerStr;
        // If token_type already starts with "Bearer", the header is token_type plus the access
        // token. Otherwise "Bearer " is prefixed. Example: "Bearer" with "abc" gives "Bearer abc",
        // while "jwt" gives "Bearer jwt abc".
        if (SharedHelper.getKey(mActivity, "token_type").startsWith("Bearer")) {
            bearerStr = SharedHelper.getKey(mActivity, "token_type") + " " + SharedHelper.getKey(mActivity, "access_token");
        } else {
            bearerStr = "Bearer " + SharedHelper.getKey(mActivity, "token_type") + " " + SharedHelper.getKey(mActivity, "access_token");
        }
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.sendFeedbackOwner("XMLHttpRequest", bearerStr, jsonObject);
        } else {
            call = apiInterface.sendFeedback("XMLHttpRequest", bearerStr, jsonObject);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isFinishing() && !isDestroyed()) {
                    if (customDialog != null && customDialog.isShowing())
                        customDialog.dismiss();
                }
                try {
                    // The body is read before the null check. A missing body or invalid JSON
                    // therefore goes to the catch and shows the generic error.
                    JSONObject json = new JSONObject(new String(response.body().bytes()));
                    if (response.body() != null) {
                        boolean status = json.optBoolean("Status");
                        binding.linDisableShare.setVisibility(View.GONE);
                        // "0" or the localized False string marks a dislike. The chosen icon gets
                        // colorPrimary, the other one turns grey, and the flags flip so the
                        // opposite choice can still be sent later.
                        if (!is_liked.isEmpty()) {
                            if (is_liked.equals("0") || is_liked.equalsIgnoreCase(getString(R.string.False))) {
                                binding.iviewDisLike.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                                binding.iviewLike.setColorFilter(ContextCompat.getColor(mActivity, R.color.quantum_grey600));
                                isDisliked = true;
                                isLiked = false;
                            } else {
                                binding.iviewLike.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                                binding.iviewDisLike.setColorFilter(ContextCompat.getColor(mActivity, R.color.quantum_grey600));
                                isLiked = true;
                                isDisliked = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    if (customDialog != null && customDialog.isShowing())
                        customDialog.dismiss();
                }
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    /**
     * Saves the values restored in onCreate. They are kept current by onPause and dialogToConfirm.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_RESUME_WINDOW, mResumeWindow);
        outState.putLong(STATE_RESUME_POSITION, mResumePosition);
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen);

        super.onSaveInstanceState(outState);
    }

    /**
     * Creates a full-screen themed Dialog that hosts the media views. On Back it first moves them
     * back into the activity, then lets the default handling dismiss it.
     */
    private void initFullscreenDialog() {

        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }

    /**
     * A view must be detached from its parent before it can be added elsewhere, so each media view
     * is removed first. For video, the player and timer share a new FrameLayout so the timer stays
     * overlaid on the video, and the icon switches to the shrink drawable.
     */
    private void openFullscreenDialog() {
        if (adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            ((ViewGroup) ivAd.getParent()).removeView(ivAd);
            mFullScreenDialog.addContentView(ivAd,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mExoPlayerFullscreen = true;
            mFullScreenDialog.show();
        } else {
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((ViewGroup) rlTimer.getParent()).removeView(rlTimer);
            FrameLayout rl = new FrameLayout(mActivity);
            rl.addView(mExoPlayerView);
            rl.addView(rlTimer);
            mFullScreenDialog.addContentView(rl,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fullscreen_skrink));
            mExoPlayerFullscreen = true;
            mFullScreenDialog.show();
        }

    }

    /**
     * Reverses openFullscreenDialog by putting the views back into main_media_frame. The player is
     * added before the timer so the timer draws on top. The expand icon is then restored.
     */
    private void closeFullscreenDialog() {
        if (adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            ((ViewGroup) ivAd.getParent()).removeView(ivAd);
            ((FrameLayout) findViewById(R.id.main_media_frame)).addView(ivAd);
            mExoPlayerFullscreen = false;
            mFullScreenDialog.dismiss();
        } else {
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((ViewGroup) rlTimer.getParent()).removeView(rlTimer);
            ((FrameLayout) findViewById(R.id.main_media_frame)).addView(mExoPlayerView);
            ((FrameLayout) findViewById(R.id.main_media_frame)).addView(rlTimer);
            mExoPlayerFullscreen = false;
            mFullScreenDialog.dismiss();
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fullscreen_expand));
        }
    }

    /**
     * The fullscreen control lives inside the PlayerView's controller, so it is looked up there.
     * Clicking toggles according to mExoPlayerFullscreen.
     */
    private void initFullscreenButton() {

        PlaybackControlView controlView = mExoPlayerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Show Ad", "onClick: full screen clicked : " + mExoPlayerFullscreen);
                if (!mExoPlayerFullscreen)
                    openFullscreenDialog();
                else
                    closeFullscreenDialog();
            }
        });
    }

    /**
     * Every configuration change delivered here flips fullscreen: it opens when windowed and
     * closes when already fullscreen, whatever the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("Show Ad", "onConfigurationChanged: " + newConfig.orientation);
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
        } else
            closeFullscreenDialog();
    }

    /**
     * Builds a player with adaptive track selection driven by a bandwidth meter, plus the default
     * load control and renderers, and attaches it to the view. It seeks before prepare so playback
     * starts at the saved point. The countdown starts only after player exists, because each tick
     * reads it.
     */
    private void initExoPlayer() {
        // 1. Create a default TrackSelector
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // 2. Create the player
        RenderersFactory renderersFactory;
        renderersFactory = new DefaultRenderersFactory(this);
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
        mExoPlayerView.setPlayer(player);

        // On a fresh launch mResumeWindow is 0, not C.INDEX_UNSET, so the seek still runs, with
        // window 0 and position 0.
        boolean haveResumePosition = mResumeWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            mExoPlayerView.getPlayer().seekTo(mResumeWindow, mResumePosition);
        }
        startCountDown();
        player.prepare(mVideoSource);
        mExoPlayerView.getPlayer().setPlayWhenReady(true);

        // The loading bar stays visible until the first state change or error reported by the
        // listener.
        binding.loadingBar.setVisibility(View.VISIBLE);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                Log.e("time:", player.getCurrentPosition() + "");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // On the first end of playback, the text is forced to "00" and the bar to 100%,
                // because the last tick may have stopped short. The tick loop is then stopped and
                // the feedback screen opened.
                if (playbackState == Player.STATE_ENDED) {
                    if (isFirstTime) {
                        Log.e("ShowAd", " when ready: " + playWhenReady);
                        isFirstTime = false;
                        tvTimer.setText("00");
                        progressBar.setProgress(100);
                        if (h != null)
                            h.removeCallbacksAndMessages(null);
                        displayRatingDialog();
                    }
                }
                binding.loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            // A playback error is logged and the loading bar hidden. There is no retry, and the
            // feedback screen does not open on this path.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (error != null)
                    error.printStackTrace();
                binding.loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {
            }
        });
    }

    /**
     * Runs after feedback succeeds. It posts the user id, ad id, price_perview and current
     * coordinates to the wallet-credit URL, or to the owner URL when "is_owner" is set. A success
     * is handled by walletResponse, and a failure is ignored.
     */
    private void sendUserWalletPoints() {
        String user_id = SharedHelper.getKey(mActivity, "id");
        final LatLng populationObj = new LatLng(Current_Location.getLatitude(), Current_Location.getLongitude());

        JSONObject param = new JSONObject();
        try {
            param.put("id", user_id);
            param.put("advertisement_id", adDetail.getId());
            param.put("price_perview", adDetail.getPrice_perview());
            param.put("lat", populationObj.latitude);
            param.put("long", populationObj.longitude);
            String url = URLHelper.CREDIT_WALLET_POINTS;
            if (SharedHelper.getBoolean(mActivity, "is_owner")) {
                url = URLHelper.CREDIT_WALLET_POINTS_OWNER;
            }
            new IOUtils().sendCommonJSONObjectRequest(URLHelper.POST, "AddPoints", mActivity, url, param, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String response) {
                    walletResponse(response);
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty message shows a success snackbar and sets RESULT_OK without extras. A later
     * cancel click with gaveFeedbackSuc replaces that result with RESULT_OK carrying AddId.
     */
    private void walletResponse(String response) {
        AddUserWalletPOJO addWallet = new Gson().fromJson(response, AddUserWalletPOJO.class);
        if (addWallet.getMessage() != null && !addWallet.getMessage().isEmpty()) {
            CommonUtils.showSuccessSnackbar(mActivity, addWallet.getMessage());
            setResult(RESULT_OK);
        }
    }

    /**
     * Only request 1001 is handled. RESULT_OK marks success and starts the wallet credit. Any
     * other code, including the user backing out of FeedbackActivity, marks an error, so the next
     * cancel finishes with the partial-view result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            binding.linDisableShare.setVisibility(View.GONE);
            if (resultCode == RESULT_OK) {
                gaveFeedbackSuc = true;
                gaveFeedbackErr = false;
                sendUserWalletPoints();
            } else {
                gaveFeedbackErr = true;
                gaveFeedbackSuc = false;
            }
        }
    }

    /**
     * Image ads never create a player, so startPlayer does nothing for them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE))
            startPlayer();
    }

    /**
     * Saves the position for onSaveInstanceState and pauses, so a video does not play while the
     * activity is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerView != null && mExoPlayerView.getPlayer() != null && !adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            mResumeWindow = mExoPlayerView.getPlayer().getCurrentWindowIndex();
            mResumePosition = Math.max(0, mExoPlayerView.getPlayer().getContentPosition());
            pausePlayer();
        }
    }

    /**
     * Pausing and resuming only toggle playWhenReady. The player stays prepared, so the position
     * is kept between the two calls.
     */
    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    private void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Applies the exit animation on every finish call in this activity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

    /**
     * Routes Back through the cancel button, so Back follows the same feedback and confirmation
     * rules.
     */
    @Override
    public void onBackPressed() {
        binding.cancelAd.performClick();
    }

    /**
     * Stops the tick loop so it no longer touches the player, dismisses the fullscreen dialog so
     * its window does not outlive the activity, and releases the video player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (h != null)
            h.removeCallbacksAndMessages(null);
        if (mFullScreenDialog != null)
            mFullScreenDialog.dismiss();
        if (mExoPlayerView != null && mExoPlayerView.getPlayer() != null && !adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_IMAGE)) {
            mExoPlayerView.getPlayer().release();
        }
    }
}
