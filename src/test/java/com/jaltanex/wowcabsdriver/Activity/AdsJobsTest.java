package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Bean.AdPojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The ads: the list by tab, watching an image or a video ad, its feedback form, the hot deal pages. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    private static final float PUNE_LAT = 18.5204f, PUNE_LNG = 73.8567f;

    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        harness.stop();
    }

    /** Signs the user in (driver or owner as the role says) and stores a place in Pune. */
    private JsonObject signIn(String mobile) {
        JsonObject user = harness.backend.user(mobile);
        harness.backend.tokens.put("ads-token", user);
        SharedHelper.putKey(harness.app, "access_token", "ads-token");
        SharedHelper.putKey(harness.app, "token_type", "Bearer");
        SharedHelper.putKey(harness.app, "id", user.get("id").getAsString());
        SharedHelper.putBool(harness.app, "is_owner", user.get("role").getAsInt() == 3);
        SharedHelper.setLocation(harness.app, PUNE_LAT, PUNE_LNG);
        return user;
    }

    private AdsListActivity openList(int ads) {
        AdsListActivity list = harness.start(AdsListActivity.class, new Intent(harness.app, AdsListActivity.class)).get();
        assertTrue(harness.waitFor(() -> count(list) == ads, 10000));
        return list;
    }

    private static int count(AdsListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private Intent tapAd(AdsListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        harness.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView).performClick();
        return started(list, ShowAdActivityNew.class, 5011, 0);
    }

    /** Waits for the activity to start one of the class for a result, and takes it off the started lists. */
    private Intent started(Activity from, Class<?> cls, int requestCode, long millis) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        harness.waitFor(() -> {
            next[0] = shadowOf(from).getNextStartedActivityForResult();
            if (next[0] != null) shadowOf(from).getNextStartedActivity();
            return next[0] != null && next[0].intent.getComponent() != null
                    && next[0].intent.getComponent().getClassName().equals(cls.getName());
        }, millis);
        if (next[0] == null || next[0].intent.getComponent() == null) return null;
        assertEquals(requestCode, next[0].requestCode);
        return next[0].intent;
    }

    private ShowAdActivityNew watch(AdsListActivity list, int position) {
        return harness.start(ShowAdActivityNew.class, tapAd(list, position)).get();
    }

    private static void refresh(Activity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void theListShowsTheAdsNearTheStoredPlaceByTabAndReportsAView() throws Exception {
        signIn("919000000001");
        AdsListActivity list = openList(4);
        List<String> shown = AppHarness.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Chai Point") && shown.contains("00:03") && shown.contains("01:05:30"));
        assertFalse(shown.contains("Delhi Diner"));

        list.findViewById(R.id.rlVideo).performClick();
        assertTrue(harness.waitFor(() -> count(list) == 2, 5000));
        ShowAdActivityNew ad = watch(list, 1);
        assertEquals("Road Safety | Full course", ((TextView) ad.findViewById(R.id.tvTitle)).getText().toString());
        harness.waitFor(() -> false, 2000);
        // Leaving early asks first; yes reports how much was watched.
        ad.findViewById(R.id.cancelAd).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(harness.waitFor(ad::isFinishing, 2000));
        Intent result = shadowOf(ad).getResultIntent();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ad).getResultCode());
        shadowOf(list).receiveResult(new Intent(list, ShowAdActivityNew.class), shadowOf(ad).getResultCode(), result);
        assertTrue(harness.waitFor(() -> harness.backend.adViews.size() == 1, 5000));
        JsonObject view = harness.backend.adViews.get(0);
        assertEquals("3", view.get("advertisement_id").getAsString());
        assertEquals(result.getStringExtra("view_timing"), view.get("view_timing").getAsString());
        assertTrue(Integer.parseInt(view.get("view_timing").getAsString()) >= 1);
        assertEquals("0", view.get("view_percentage").getAsString());

        // Pulled down in another town, the list holds that town's ads of the chosen tab.
        SharedHelper.setLocation(harness.app, 28.6315f, 77.2167f);
        refresh(list);
        assertTrue(harness.waitFor(() -> count(list) == 0, 5000));
        assertTrue(AppHarness.visibleTexts(list).contains("No ads near you"));
        list.findViewById(R.id.rlGif).performClick();
        assertTrue(harness.waitFor(() -> count(list) == 1, 5000));
        assertTrue(AppHarness.visibleTexts(list).contains("Delhi Diner"));
    }

    @Test
    public void withoutAStoredLocationARefreshOrATapSendsNothing() throws Exception {
        signIn("919000000001");
        AdsListActivity list = openList(4);
        SharedHelper.setLocation(harness.app, 0f, 0f);
        refresh(list);
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swipeRefresh)).isRefreshing());
        harness.waitFor(() -> false, 1000);
        assertEquals(4, count(list)); // a list fetched for 0,0 would be empty
        assertNull(tapAd(list, 0));
        // West of Greenwich a place is stored all the same: the refresh asks, and no ad is near.
        SharedHelper.setLocation(harness.app, PUNE_LAT, -PUNE_LNG);
        refresh(list);
        assertTrue(harness.waitFor(() -> count(list) == 0, 5000));
    }

    @Test
    public void anImageAdIsLikedItsLinkOpensAndItsFeedbackEarnsPoints() throws Exception {
        JsonObject driver = signIn("919000000001");
        ShowAdActivityNew ad = watch(openList(4), 0);
        List<String> shown = AppHarness.visibleTexts(ad);
        assertTrue(shown.toString(), shown.contains("Chai Point | Morning combo") && shown.contains("15%")
                && shown.contains("Driver special") && shown.contains("Order now"));

        ad.findViewById(R.id.ivLike).performClick();
        assertTrue(harness.waitFor(() -> harness.backend.adFeedback.size() == 1, 5000));
        assertEquals("1", harness.backend.adFeedback.get(0).get("is_liked").getAsString());
        assertEquals("1", harness.backend.adFeedback.get(0).get("advertisement_id").getAsString());

        ad.findViewById(R.id.ivFacebook).performClick();
        Intent link = shadowOf(ad).getNextStartedActivityForResult().intent;
        shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://facebook.com/chaipoint", link.getDataString());
        assertTrue(harness.waitFor(() -> harness.backend.adActions.size() == 1, 5000));
        assertEquals(Constants.FACEBOOK, harness.backend.adActions.get(0).get("action_name").getAsString());

        // After the preview the feedback form opens; sent, it earns the ad's points.
        Intent form = started(ad, FeedbackActivity.class, 1001, 15000);
        assertNotNull(form);
        assertEquals("1", form.getStringExtra("advertisement_id"));
        double before = harness.backend.balance(driver);
        shadowOf(ad).receiveResult(form, Activity.RESULT_OK, null);
        assertTrue(harness.waitFor(() -> harness.backend.balance(driver) == before + 5, 5000));
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(ad).contains("5 points added to your wallet"), 3000));
        ad.findViewById(R.id.cancelAd).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
        assertEquals("1", shadowOf(ad).getResultIntent().getStringExtra("AddId"));
    }

    @Test
    public void anOwnerWatchesAVideoAdToItsEndAndTheFullViewIsReported() throws Exception {
        signIn("919000000003");
        ShowAdActivityNew ad = watch(openList(4), 1);
        assertTrue(AppHarness.visibleTexts(ad).contains("10 Points"));
        Intent form = started(ad, FeedbackActivity.class, 1001, 15000);
        assertNotNull(form);
        assertEquals("3", form.getStringExtra("view_time"));
        harness.start(FeedbackActivity.class, form);
        assertTrue(harness.waitFor(() -> harness.backend.adViews.size() == 1, 5000));
        JsonObject view = harness.backend.adViews.get(0);
        assertEquals("2", view.get("advertisement_id").getAsString());
        assertEquals("100", view.get("view_percentage").getAsString());
        assertEquals("3", view.get("view_timing").getAsString());
        assertEquals("3", view.get("user_id").getAsString());
    }

    /** The form as ShowAdActivityNew opens it for the seeded image ad. */
    private FeedbackActivity openForm() {
        AdPojo adDetail = new Gson().fromJson(harness.backend.ads.get(0), AdPojo.class);
        Intent intent = new Intent(harness.app, FeedbackActivity.class);
        intent.putExtra("advertisement_id", adDetail.getId());
        intent.putExtra("adDetail", adDetail);
        return harness.start(FeedbackActivity.class, intent).get();
    }

    @Test
    public void theFeedbackFormIsAnsweredAndSent() {
        signIn("919000000001");
        FeedbackActivity form = openForm();
        List<String> shown = AppHarness.visibleTexts(form);
        assertTrue(shown.toString(), shown.contains("Would you try it?") && shown.contains("Yes") && shown.contains("Rate the ad"));
        for (View v : form.findViewById(R.id.rGroup).getTouchables())
            if (v instanceof RadioButton && ((RadioButton) v).getText().toString().equals("Yes")) v.performClick();
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(4f);
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(harness.waitFor(form::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject sent = harness.backend.adFeedback.get(0);
        assertEquals("4.0", sent.get("ratings").getAsString());
        JsonObject radio = sent.getAsJsonArray("questionarr").get(0).getAsJsonObject();
        assertEquals("111", radio.get("answer_id").getAsString());
        assertEquals("Yes", radio.get("answer_response").getAsString());
        assertEquals("4.0", sent.getAsJsonArray("questionarr").get(1).getAsJsonObject().get("answer_response").getAsString());
    }

    @Test
    public void aFeedbackFormWithAnUnansweredQuestionIsNotSent() {
        signIn("919000000001");
        FeedbackActivity form = openForm();
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(dialogTexts().contains("Please, Fill All the fields"));
        harness.waitFor(() -> false, 1000);
        assertTrue(harness.backend.adFeedback.isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theHotDealPagesStepToTheLastAndClose() {
        ShowAdHotDealActivity deal = harness.start(ShowAdHotDealActivity.class, new Intent(harness.app, ShowAdHotDealActivity.class)).get();
        ViewPager pager = deal.findViewById(R.id.viewPager);
        assertEquals(3, ((TabLayout) deal.findViewById(R.id.tabLayout)).getTabCount());
        deal.findViewById(R.id.rlNext).performClick();
        deal.findViewById(R.id.rlNext).performClick();
        harness.waitFor(() -> false, 500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, deal.findViewById(R.id.rlNext).getVisibility());
        assertEquals(View.VISIBLE, deal.findViewById(R.id.rlPrev).getVisibility());
        deal.findViewById(R.id.rlPrev).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, deal.findViewById(R.id.rlNext).getVisibility());
        deal.findViewById(R.id.cancelAd).performClick();
        assertTrue(deal.isFinishing());
    }
}
