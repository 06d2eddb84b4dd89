/*
 * Shows one level of a nested help menu per screen, each screen being a new instance of this
 * activity picked by the "type" string extra. onCreate loads every label and answer string from
 * resources into fields, reads the incoming title, and getList turns that title into child entries
 * by case-insensitive comparison against the loaded strings. Tapping an entry with a sub-list
 * opens another instance with the entry's text as the next "type"; other entries go to
 * HelpWebViewActivity with that text. Navigation is keyed by displayed text, not by ids, so labels
 * must stay distinct, ignoring case, for each screen to resolve to its intended branch.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jaltanex.wowcabsdriver.Bean.HelpOption;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.HelpAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityHelpSubBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;

import java.util.ArrayList;

/**
 * The base class supplies mActivity and baseBinding, and it must implement View.OnClickListener,
 * because setListeners passes this to setOnClickListener without this class declaring the
 * interface.
 */
public class FaqActivity extends BaseActivity {

    /**
     * Inflated into the base layout's container, so this screen's views appear inside the frame
     * that BaseActivity provides.
     */
    ActivityHelpSubBinding binding;
    /**
     * Used as header and lookup key when no "type" extra arrives; unless it equals one of the
     * loaded labels, getList reaches its final else and builds the top-level topic list.
     */
    public static final String opt= "Topics";

    /**
     * These fields stay null until the loading block in onCreate fills them; getList reads them
     * both as match keys and as entry text, so it must not run before that block. Every name
     * ending in A is only ever added as an entry with the flag false, so it appears as the single
     * item of a final screen.
     */
    public String opt1,opt1p1,opt1p1p1,opt1p1p1A,opt1p1p2,opt1p1p2A,opt1p1p3,opt1p1p3A,opt1p1p4,opt1p1p4A,
             opt1p1p5,opt1p1p5A,
                    opt2,opt2p1,opt2p1p1,opt2p1p1A,
    opt2p2,opt2p2p1,opt2p2p1A,opt2p2p2,opt2p2P2A,opt2p2p3,opt2p2p3A,opt2p2p4,opt2p2p4A,
            opt2p2p5,opt2p2p5A,
                    opt3,opt3p1,opt3p2,opt3p1p1,opt3p2p1,opt3p2p3,opt3p1p1A,
    opt3p2p1A,opt3p2p3A,
    opt4,opt4p1,opt4p1p1,opt4p1p1A,opt4p1p2,opt4p1p2A,opt4p1p3,opt4p1p3A,
    opt4p2,opt4p2p1,opt4p2p1A,opt4p2p2,opt4p2p2A,opt4p2p3,opt4p2p3A,
            opt4p3,opt4p3p1,opt4p3p1A,opt4p3p2,opt4p3p2A,opt4p3p3,opt4p3p3A,opt4p3p4,opt4p3p4A,
            opt4p4,opt4p4p1,opt4p4p1A,opt4p4p2,opt4p4p2A,
            opt5,opt5p1,opt5p1p1,opt5p1p1A,opt5p1p2,opt5p1p2A,
    opt5p2,opt5p2p1,opt5p2p1A,opt5p2p2,opt5p2p2A,opt5p2p3,opt5p2p3A,opt5p2p4,opt5p2p4A,
            opt5p2p5,opt6,opt6p1,opt6p1p1,opt6p1p1A,opt6p1p2,opt6p1p2A,
    opt6p2,opt6p2p1,opt6p2p1A,opt6p2p2,opt6p2p2A,opt6p3,opt6p3p1,opt6p3p1A,
    opt6p3p2,opt6p3p2A,opt6p4,opt6p4p1,opt6p4p1A,opt7,opt7A,opt8,opt8A;



    /**
     * Shared by getList, which clears and refills it, and by the adapter's click handler, which
     * reads it by the tapped position; getList returns this same instance, so the assignment in
     * onCreate keeps one list object.
     */
    private ArrayList<HelpOption> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for the click handler, which passes it as both arguments to redirectToActivity
        // from inside an anonymous class.
        this.mActivity = this;
        // Passing true attaches the inflated view to the container right away, so no separate
        // add-view call is needed.
        binding = ActivityHelpSubBinding.inflate(getLayoutInflater(), baseBinding.flBaseContainer, true);

        // All lookups below depend on these values; if getList ran first, every comparison would
        // be against null and would fail, so any type would fall through to the top-level list.
        opt1 = getString(R.string.opt1);
        opt1p1 = getString(R.string.opt1_1);
        opt1p1p1 = getString(R.string.opt1_1_1);
        opt1p1p1A = getString(R.string.opt1_1_1A);
        opt1p1p2 = getString(R.string.opt1_1_2);
        opt1p1p2A = getString(R.string.opt1_1_2A);
        opt1p1p3 = getString(R.string.opt1_1_3);
        opt1p1p3A = getString(R.string.opt1_1_3A);
        opt1p1p4 = getString(R.string.opt1_1_4);
        opt1p1p4A = getString(R.string.opt1_1_4A);
        opt1p1p5 = getString(R.string.opt1_1_5);
        opt1p1p5A = getString(R.string.opt1_1_5A);
        opt2 = getString(R.string.opt2);
        opt2p1 = getString(R.string.opt2_1);
        opt2p1p1 = getString(R.string.opt2_1_1);
        opt2p1p1A = getString(R.string.opt2_1_1A);
        opt2p2 = getString(R.string.opt2_2);
        opt2p2p1 = getString(R.string.opt2_2_1);
        opt2p2p1A = getString(R.string.opt2_2_1A);
        opt2p2p2 = getString(R.string.opt2_2_2);
        opt2p2P2A = getString(R.string.opt2_2_2A);
        opt2p2p3 = getString(R.string.opt2_2_3);
        opt2p2p3A = getString(R.string.opt2_2_3A);
        opt2p2p4 = getString(R.string.opt2_2_4);
        opt2p2p4A = getString(R.string.opt2_2_4A);
        opt2p2p5 = getString(R.string.opt2_2_5);
        opt2p2p5A = getString(R.string.opt2_2_5A);
        opt3 = getString(R.string.opt3);
        opt3p1 = getString(R.string.opt3_1);
        opt3p2 = getString(R.string.opt3_2);
        opt3p1p1 = getString(R.string.opt3_1_1);
        opt3p2p1 = getString(R.string.opt3_2_1);
        opt3p2p3 = getString(R.string.opt3_2_3);
        opt3p1p1A = getString(R.string.opt3_1_1A);
        opt3p2p1A = getString(R.string.opt3_2_1A);
        opt3p2p3A = getString(R.string.opt3_2_3A);
        opt4 = getString(R.string.opt4);
        opt4p1 = getString(R.string.opt4_1);
        opt4p1p1 = getString(R.string.opt4_1_1);
        opt4p1p1A = getString(R.string.opt4_1_1A);
        opt4p1p2 = getString(R.string.opt4_1_2);
        opt4p1p2A = getString(R.string.opt4_1_2A);
        opt4p1p3 = getString(R.string.opt4_1_3);
        opt4p1p3A = getString(R.string.opt4_1_3A);
        opt4p2 = getString(R.string.opt4_2);
        opt4p2p1 = getString(R.string.opt4_2_1);
        opt4p2p1A = getString(R.string.opt4_2_1A);
        opt4p2p2 = getString(R.string.opt4_2_2);
        opt4p2p2A = getString(R.string.opt4_2_2A);
        opt4p2p3 = getString(R.string.opt4_2_3);
        opt4p2p3A = getString(R.string.opt4_2_3A);
        opt4p3 = getString(R.string.opt4_3);
        opt4p3p1 = getString(R.string.opt4_3_1);
        opt4p3p1A = getString(R.string.opt4_3_1A);
        opt4p3p2 = getString(R.string.opt4_3_2);
        opt4p3p2A = getString(R.string.opt4_3_2A);
        opt4p3p3 = getString(R.string.opt4_3_3);
        opt4p3p3A = getString(R.string.opt4_3_3A);
        opt4p3p4 = getString(R.string.opt4_3_4);
        opt4p3p4A = getString(R.string.opt4_3_4A);
        opt4p4 = getString(R.string.opt4_4);
        opt4p4p1 = getString(R.string.opt4_4_1);
        opt4p4p1A = getString(R.string.opt4_4_1A);
        opt4p4p2 = getString(R.string.opt4_4_2);
        opt4p4p2A = getString(R.string.opt4_4_2A);
        opt5 = getString(R.string.opt5);
        opt5p1 = getString(R.string.opt5_1);
        opt5p1p1 = getString(R.string.opt5_1_1);
        opt5p1p1A = getString(R.string.opt5_1_1A);
        opt5p1p2 = getString(R.string.opt5_1_2);
        opt5p1p2A = getString(R.string.opt5_1_2A);
        opt5p2 = getString(R.string.opt5_2);
        opt5p2p1 = getString(R.string.opt5_2_1);
        opt5p2p1A = getString(R.string.opt5_2_1A);
        opt5p2p2 = getString(R.string.opt5_2_2);
        opt5p2p2A = getString(R.string.opt5_2_2A);
        opt5p2p3 = getString(R.string.opt5_2_3);
        opt5p2p3A = getString(R.string.opt5_2_3A);
        opt5p2p4 = getString(R.string.opt5_2_4);
        opt5p2p4A = getString(R.string.opt5_2_4A);
        opt5p2p5 = getString(R.string.opt5_2_5);
        opt6 = getString(R.string.opt6);
        opt6p1 = getString(R.string.opt6_1);
        opt6p1p1 = getString(R.string.opt6_1_1);
        opt6p1p1A = getString(R.string.opt6_1_1A);
        opt6p1p2 = getString(R.string.opt6_1_2);
        opt6p1p2A = getString(R.string.opt6_1_2A);
        opt6p2 = getString(R.string.opt6_2);
        opt6p2p1 = getString(R.string.opt6_2_1);
        opt6p2p1A = getString(R.string.opt6_2_1A);
        opt6p2p2 = getString(R.string.opt6_2_2);
        opt6p2p2A = getString(R.string.opt6_2_2A);
        opt6p3 = getString(R.string.opt6_3);
        opt6p3p1 = getString(R.string.opt6_3_1);
        opt6p3p1A = getString(R.string.opt6_3_1A);
        opt6p3p2 = getString(R.string.opt6_3_2);
        opt6p3p2A = getString(R.string.opt6_3_2A);
        opt6p4 = getString(R.string.opt6_4);
        opt6p4p1 = getString(R.string.opt6_4_1);
        opt6p4p1A = getString(R.string.opt6_4_1A);
        opt7 = getString(R.string.opt7);
        opt7A = getString(R.string.opt7A);
        opt8 = getString(R.string.opt8);
        opt8A = getString(R.string.opt8A);


        // Set by the previous screen's click handler to the tapped entry's text; a null or empty
        // value, as on the first screen, falls back to opt.
        String type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            type = opt;
        }
        // The header shows the parent entry's text, so a child screen's title matches what was
        // tapped to reach it.
        binding.tvSubTitle.setText(type);
        list = getList(type);
        setAdapter();
        setListeners();

    }

    /**
     * The position the adapter reports indexes into list as it stands after getList, so list must
     * not be changed while this adapter is shown.
     */
    private void setAdapter() {
        HelpAdapter adapter = new HelpAdapter(list, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                Bundle bundle = new Bundle();
                // The tapped text becomes both the next screen's header and its lookup key in
                // getList.
                bundle.putString("type", list.get(position).getTitle());
                // Example: on the top screen, tapping the opt4 entry opens a new instance whose
                // list is opt4p1 to opt4p4; tapping opt4p1 gives opt4p1p1 to opt4p1p3; tapping
                // opt4p1p1 gives a screen with only opt4p1p1A, flagged false, and tapping that
                // opens HelpWebViewActivity with the answer text as its "type".
                if (list.get(position).isHasSubList()) {
                    CommonUtils.redirectToActivity(mActivity, mActivity, FaqActivity.class, false, bundle, 0);
                    // Called right after the redirect so the new screen slides in from the right
                    // while the current one stays still.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                } else {
                    CommonUtils.redirectToActivity(mActivity, mActivity, HelpWebViewActivity.class, false, bundle, 0);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
            }
        });
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Clears the shared list and fills it with the children of the given title; the first matching
     * branch wins, so if two labels were equal ignoring case, the earlier branch would decide.
     * Some branches return at once and the rest fall through to the final return, which gives the
     * same result. Any title that matches no label, including the default opt, gets the eight
     * top-level topics.
     */
    private ArrayList<HelpOption> getList(String type) {
        list.clear();
        // Logs every lookup at error level with the requested title, which helps trace why a
        // screen resolved to a given list.
        Log.e("FAQ", "getList: " + type);
        // Handled as its own early-returning check, ahead of the if-else chain that starts below.
        if(type.equalsIgnoreCase(opt1)) {
            list.add(new HelpOption(opt1p1, true));
            return list;
        }

        if(type.equalsIgnoreCase(opt1p1)) {
            list.add(new HelpOption(opt1p1p1, true));
            list.add(new HelpOption(opt1p1p2, true));
            list.add(new HelpOption(opt1p1p3, true));
            list.add(new HelpOption(opt1p1p4, true));
            list.add(new HelpOption(opt1p1p5, true));
        }
        else if(type.equalsIgnoreCase(opt1p1p1)) {
            // A question resolves to one entry holding its answer, flagged false so a tap goes to
            // the web view and does not open another list.
            list.add(new HelpOption(opt1p1p1A, false));
            return list;
        }
        else if(type.equalsIgnoreCase(opt1p1p2)) {
            list.add(new HelpOption(opt1p1p2A, false));
            return list;
        }
        else if(type.equalsIgnoreCase(opt1p1p3)) {
            list.add(new HelpOption(opt1p1p3A, false));
            return list;
        }
        else if(type.equalsIgnoreCase(opt1p1p4)) {
            list.add(new HelpOption(opt1p1p4A, false));
            return list;
        }
        else if(type.equalsIgnoreCase(opt1p1p5)) {
            list.add(new HelpOption(opt1p1p5A, false));
            return list;
        }
        else if(type.equalsIgnoreCase(opt2)) {
            list.add(new HelpOption(opt2p1, true));
            list.add(new HelpOption(opt2p2, true));
        }
        else if(type.equalsIgnoreCase(opt2p1)) {
            // Flagged true even though the next level is a single answer, so this path takes one
            // more screen before reaching the answer entry.
            list.add(new HelpOption(opt2p1p1, true));
        }
        else if(type.equalsIgnoreCase(opt2p1p1)) {
            list.add(new HelpOption(opt2p1p1A, false));
        }
        else if(type.equalsIgnoreCase(opt2p2)) {
            list.add(new HelpOption(opt2p2p1, true));
            list.add(new HelpOption(opt2p2p2, true));
            list.add(new HelpOption(opt2p2p3, true));
            list.add(new HelpOption(opt2p2p4, true));
            list.add(new HelpOption(opt2p2p5, true));
        }
        else if(type.equalsIgnoreCase(opt2p2p1)) {
            list.add(new HelpOption(opt2p2p1A, false));
        }
        else if(type.equalsIgnoreCase(opt2p2p2)) {
            list.add(new HelpOption(opt2p2P2A, false));
        }
        else if(type.equalsIgnoreCase(opt2p2p3)) {
            list.add(new HelpOption(opt2p2p3A, false));
        }
        else if(type.equalsIgnoreCase(opt2p2p4)) {
            list.add(new HelpOption(opt2p2p4A, false));
        }
        else if(type.equalsIgnoreCase(opt2p2p5)) {
            list.add(new HelpOption(opt2p2p5A, false));
        }

        else if(type.equalsIgnoreCase(opt3)) {
            // Each second-level branch lists only the keys that have branches of their own below.
            list.add(new HelpOption(opt3p1, true));
            list.add(new HelpOption(opt3p2, true));
        }
        else if(type.equalsIgnoreCase(opt3p1)) {
            list.add(new HelpOption(opt3p1p1, true));
        }
        else if(type.equalsIgnoreCase(opt3p1p1)) {
            list.add(new HelpOption(opt3p1p1A, false));
        }
        else if(type.equalsIgnoreCase(opt3p2)) {
            list.add(new HelpOption(opt3p2p1, true));
            list.add(new HelpOption(opt3p2p3, true));
        }
        else if(type.equalsIgnoreCase(opt3p2p1)) {
            list.add(new HelpOption(opt3p2p1A, false));
        }
        else if(type.equalsIgnoreCase(opt3p2p3)) {
            list.add(new HelpOption(opt3p2p3A, false));
        }


        else if(type.equalsIgnoreCase(opt4)) {
            list.add(new HelpOption(opt4p1, true));
            list.add(new HelpOption(opt4p2, true));
            list.add(new HelpOption(opt4p3, true));
            list.add(new HelpOption(opt4p4, true));
        }
        else if(type.equalsIgnoreCase(opt4p1)) {
            list.add(new HelpOption(opt4p1p1, true));
            list.add(new HelpOption(opt4p1p2, true));
            list.add(new HelpOption(opt4p1p3, true));
        }
        else if(type.equalsIgnoreCase(opt4p1p1)) {
            list.add(new HelpOption(opt4p1p1A, false));
        }
        else if(type.equalsIgnoreCase(opt4p1p2)) {
            list.add(new HelpOption(opt4p1p2A, false));
        }
        else if(type.equalsIgnoreCase(opt4p1p3)) {
            list.add(new HelpOption(opt4p1p3A, false));
        }
        else if(type.equalsIgnoreCase(opt4p2)) {
            list.add(new HelpOption(opt4p2p1, true));
            list.add(new HelpOption(opt4p2p2, true));
            list.add(new HelpOption(opt4p2p3, true));
        }
        else if(type.equalsIgnoreCase(opt4p2p1)) {
            list.add(new HelpOption(opt4p2p1A, false));
        }
        else if(type.equalsIgnoreCase(opt4p2p2)) {
            list.add(new HelpOption(opt4p2p2A, false));
        }
        else if(type.equalsIgnoreCase(opt4p2p3)) {
            list.add(new HelpOption(opt4p2p3A, false));
        }
        else if(type.equalsIgnoreCase(opt4p3)) {
            list.add(new HelpOption(opt4p3p1, true));
            list.add(new HelpOption(opt4p3p2, true));
            list.add(new HelpOption(opt4p3p3, true));
            list.add(new HelpOption(opt4p3p4, true));

        }
        else if(type.equalsIgnoreCase(opt4p3p1)) {
            list.add(new HelpOption(opt4p3p1A, false));
        }
        else if(type.equalsIgnoreCase(opt4p3p2)) {
            list.add(new HelpOption(opt4p3p2A, false));
        }
        else if(type.equalsIgnoreCase(opt4p3p3)) {
            list.add(new HelpOption(opt4p3p3A, false));
        }
        else if(type.equalsIgnoreCase(opt4p3p4)) {
            list.add(new HelpOption(opt4p3p4A, false));
        }
        else if(type.equalsIgnoreCase(opt4p4)) {
            list.add(new HelpOption(opt4p4p1, true));
            list.add(new HelpOption(opt4p4p2, true));
        }
        else if(type.equalsIgnoreCase(opt4p4p1)) {
            list.add(new HelpOption(opt4p4p1A, false));
        }
        else if(type.equalsIgnoreCase(opt4p4p2)) {
            list.add(new HelpOption(opt4p4p2A, false));
        }

        else if(type.equalsIgnoreCase(opt5)) {
            list.add(new HelpOption(opt5p1, true));
            list.add(new HelpOption(opt5p2, true));

        }
        else if(type.equalsIgnoreCase(opt5p1)) {
            list.add(new HelpOption(opt5p1p1, true));
            list.add(new HelpOption(opt5p1p2, true));
        }
        else if(type.equalsIgnoreCase(opt5p1p1)) {
            list.add(new HelpOption(opt5p1p1A, false));
        }
        else if(type.equalsIgnoreCase(opt5p1p2)) {
            list.add(new HelpOption(opt5p1p2A, false));
        }
        else if(type.equalsIgnoreCase(opt5p2)) {
            list.add(new HelpOption(opt5p2p1, true));
            list.add(new HelpOption(opt5p2p2, true));
            list.add(new HelpOption(opt5p2p3, true));
            list.add(new HelpOption(opt5p2p4, true));
            // Flagged false, unlike its siblings, so tapping it opens HelpWebViewActivity straight
            // away with this question's own text and no answer screen comes first.
            list.add(new HelpOption(opt5p2p5, false));
        }
        else if(type.equalsIgnoreCase(opt5p2p1)) {
            list.add(new HelpOption(opt5p2p1A, false));
        }
        else if(type.equalsIgnoreCase(opt5p2p2)) {
            list.add(new HelpOption(opt5p2p2A, false));
        }
        else if(type.equalsIgnoreCase(opt5p2p3)) {
            list.add(new HelpOption(opt5p2p3A, false));
        }
        else if(type.equalsIgnoreCase(opt5p2p4)) {
            list.add(new HelpOption(opt5p2p4A, false));
        }
        else if(type.equalsIgnoreCase(opt6)) {
            list.add(new HelpOption(opt6p1, true));
            list.add(new HelpOption(opt6p2, true));
            list.add(new HelpOption(opt6p3, true));
            list.add(new HelpOption(opt6p4, true));

        }
        else if(type.equalsIgnoreCase(opt6p1)) {
            list.add(new HelpOption(opt6p1p1, true));
            list.add(new HelpOption(opt6p1p2, true));
        }
        else if(type.equalsIgnoreCase(opt6p1p1)) {
            list.add(new HelpOption(opt6p1p1A, false));
        }
        else if(type.equalsIgnoreCase(opt6p1p2)) {
            list.add(new HelpOption(opt6p1p2A, false));
        }
        else if(type.equalsIgnoreCase(opt6p2)) {
            list.add(new HelpOption(opt6p2p1, true));
            list.add(new HelpOption(opt6p2p2, true));
        }
        else if(type.equalsIgnoreCase(opt6p2p1)) {
            list.add(new HelpOption(opt6p2p1A, false));
        }
        else if(type.equalsIgnoreCase(opt6p2p2)) {
            list.add(new HelpOption(opt6p2p2A, false));
        }
        else if(type.equalsIgnoreCase(opt6p3)) {
            list.add(new HelpOption(opt6p3p1, true));
            list.add(new HelpOption(opt6p3p2, true));
        }
        else if(type.equalsIgnoreCase(opt6p3p1)) {
            list.add(new HelpOption(opt6p3p1A, false));
        }
        else if(type.equalsIgnoreCase(opt6p3p2)) {
            list.add(new HelpOption(opt6p3p2A, false));
        }
        else if(type.equalsIgnoreCase(opt6p4)) {
            list.add(new HelpOption(opt6p4p1, true));
        }
        else if(type.equalsIgnoreCase(opt6p4p1)) {
            list.add(new HelpOption(opt6p4p1A, false));
        }
        else if(type.equalsIgnoreCase(opt7)) {
            // The opt7 and opt8 entries are added with the flag true on the top screen, so tapping
            // either opens one more screen whose only entry is its answer.
            list.add(new HelpOption(opt7A, false));
        }
        else if(type.equalsIgnoreCase(opt8)) {
            list.add(new HelpOption(opt8A, false));
        }
       else {
            // Reached by the default opt and by any unmatched title; all eight topics are flagged
            // true, so each tap opens a deeper menu screen.
            list.add(new HelpOption(opt1, true));
            list.add(new HelpOption(opt2, true));
            list.add(new HelpOption(opt3, true));
            list.add(new HelpOption(opt4, true));
            list.add(new HelpOption(opt5, true));
            list.add(new HelpOption(opt6, true));
            list.add(new HelpOption(opt7, true));
            list.add(new HelpOption(opt8, true));

        }



        // The same object as the list field, already filled by the matching branch.
        return list;

    }

    private void setListeners() {
        // Routes back-arrow taps to onClick in this class.
        binding.backArrow.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; clicks from any other view registered with this listener
        // are ignored.
        if (v.getId() == R.id.backArrow) {
            onBackPressed();
        }
    }
    /**
     * Applies to every call to finish on this activity, so leaving any menu level plays the same
     * back animation to match the slide-in used when it opened.
     */
    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so the transition applies to this activity's exit.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
