/*
 * Shows a one-to-one chat between this driver and the rider passed in the "user" extra, backed by
 * a Firebase Realtime Database node. onCreate binds the views, computes the rider's display name,
 * clears the stored unread count and then attaches a value listener. Each change to the node
 * rebuilds the shared message list in place, refreshes the adapter and scrolls to the newest
 * message. Sending pushes a new child under the same node and then posts an FCM message to the
 * rider's device token on a background thread. The listener is kept in fields so onDestroy can
 * detach it.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltanex.wowcabsdriver.Bean.ChatModel;
import com.jaltanex.wowcabsdriver.Bean.User;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.ChatMessageAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityChatPreviewBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    /**
     * Remembers the last detected keyboard state, so the list scrolls to the bottom only once each
     * time the keyboard opens, not on every layout pass.
     */
    boolean isKeyboardOpen = false;
    /**
     * Static so other code can check it without an instance; it is true only between onStart and
     * onStop.
     */
    public static boolean isChatRunning = false;
    private ActivityChatPreviewBinding binding;
    private ChatMessageAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<ChatModel> chatModelArrayList = new ArrayList<>();
    private User customer;
    /**
     * The reference and listener are kept together so onDestroy can remove exactly the listener
     * that loadChat registered.
     */
    private DatabaseReference chatReference;
    private ValueEventListener chatListener;

    @Override
    public void onStart() {
        super.onStart();
        isChatRunning = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isChatRunning = false;
    }

    @Override
    public void onDestroy() {
        // Detaching stops the database from delivering updates to a destroyed screen whose views
        // the callback would still touch.
        if (chatReference != null && chatListener != null) {
            chatReference.removeEventListener(chatListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_chat_preview);

        setTitle("");
        setListeners();
        customer = (User) getIntent().getSerializableExtra("user");
        // The adapter gets this driver's stored mobile, the same value sendChat writes as senderId
        // on outgoing messages.
        adapter = new ChatMessageAdapter(chatModelArrayList, SharedHelper.getKey(mActivity, "mobile"));
        binding.rlChatList.setAdapter(adapter);


        // Falls back to the mobile number. Example: first "Asha", last null gives "Asha"; first
        // null, last "Rao" keeps the mobile. Any exception is printed and logged, and the name
        // then stays empty.
        String name = "";
        try {
            name = customer.getMobile();
            if (customer.getFirstName() == null && customer.getLastName() == null) {
                name = customer.getMobile();
            } else if (customer.getFirstName() != null) {
                name = customer.getFirstName();
                if (customer.getLastName() != null)
                    name = name + " " + customer.getLastName();
            }
        }catch (Exception e){
            e.printStackTrace();
            WowCabsApplication.crashlytics.log(e+"");
        }

        binding.tvOppName.setText(name);
        // The unread count is reset before the chat loads, because the driver is now viewing the
        // messages.
        removeCount();
        loadChat();
    }

    private void removeCount() {
        SharedHelper.putInt(mActivity, "chatCounts", 0);
        // The local broadcast lets registered receivers refresh their badge after the stored count
        // drops to 0.
        Intent intent = new Intent("updateChatCounts");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    private void loadChat() {

        // The dialog is shown only while the activity is alive, because showing it on a finishing
        // window can fail.
        if (!isFinishing() && !isDestroyed()) {
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        }
        // Path is chat/<getChildName(rider mobile, own mobile)>; sendChat writes to the same path,
        // so sent messages come back through this listener.
        DatabaseReference reference = mDatabase.child("chat")
                .child(getChildName(customer.getMobile(), SharedHelper.getKey(mActivity, "mobile")));

        chatReference = reference;
        // A value listener fires once with the whole node and again after every change, including
        // this driver's own sends.
        chatListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (!isFinishing() && !isDestroyed()) {
                    if (customDialog.isShowing())
                        customDialog.dismiss();
                }
                // Each callback carries the full node, so the list is rebuilt from scratch instead
                // of appended to.
                chatModelArrayList.clear();
                if (dataSnapshot.getValue() != null) {
                    for (DataSnapshot item : dataSnapshot.getChildren()) {
                        ChatModel model = item.getValue(ChatModel.class);
                        if (model != null) {
                            // The push key is stored as the message id, since it is not part of
                            // the stored fields.
                            model.setUniqueId(item.getKey());
                            chatModelArrayList.add(model);
                        }
                    }

                    adapter.notifyDataSetChanged();

                    if (chatModelArrayList.size() > 0)
                        binding.rlChatList.scrollToPosition(chatModelArrayList.size() - 1);

                    // If the node exists but no child maps to a ChatModel, the "no data" view
                    // keeps its current visibility.
                    if (chatModelArrayList.size() > 0) {
                        binding.tvNodata.setVisibility(View.GONE);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    binding.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On cancel only the dialog is dismissed; the list keeps whatever it last showed.
                if (!isFinishing() && !isDestroyed()) {
                    if (customDialog.isShowing())
                        customDialog.dismiss();
                }
            }
        });
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnSends.setOnClickListener(this);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The gap between the window's root height and this layout's height is the
                        // space taken by the keyboard or system bars.
                        int heightDiff = binding.getRoot().getRootView().getHeight() - binding.getRoot().getHeight();
                        // At density 3.0 the threshold is 600 px, so a gap of 900 px counts as an
                        // open keyboard.
                        if (heightDiff > dpToPx(mActivity, 200)) { // if more than 200 dp, its probably a keyboard...
                            if (!isKeyboardOpen) {
                                if (chatModelArrayList.size() > 0)
                                    binding.rlChatList.scrollToPosition(chatModelArrayList.size() - 1);
                                isKeyboardOpen = true;
                            }
                        } else {
                            isKeyboardOpen = false;
                        }
                    }
                });
    }

    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplies by the display density: 200 dp at density 2.0 returns 400f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                valueInDp, displayMetrics);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                finish();
                break;
            case R.id.btnSends:
                validateField();
                break;
        }
    }

    private void validateField() {
        // Sends only when validateForEmpty accepts the field.
        if (CommonUtils.validateForEmpty(binding.edtMsg, mActivity)) {
            // The text is read before clearField runs, otherwise an empty string would be sent.
            sendChat(binding.edtMsg.getText().toString());
            clearField();
        }
    }

    private void clearField() {
        binding.edtMsg.setText("");
    }

    private void sendChat(String message) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("message", message);
        hashMap.put("senderId", SharedHelper.getKey(mActivity, "mobile"));
        // The server replaces this placeholder with its own time on write, so devices with wrong
        // clocks still order consistently.
        hashMap.put("timeStamp", ServerValue.TIMESTAMP);

        // push() creates a child with a generated, time-ordered key, so messages sort in send
        // order under the node.
        mDatabase.child("chat")
                .child(getChildName(customer.getMobile(), SharedHelper.getKey(mActivity, "mobile")))
                .push().setValue(hashMap);
        // The notification goes out right after the write is requested, without waiting for the
        // write to finish.
        sendNotification(message, customer.getDevice_token());
    }

    private void sendNotification(String msg, String device_token) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(device_token);
        sendMessage(msg, jsonArray, customer.getDevice_type());
    }

    public void sendMessage(final String msg, final JSONArray recipients, final String deviceType) {
        // The FCM post is a blocking network call, so it runs in doInBackground off the main
        // thread.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    JSONObject root = new JSONObject();
                    JSONObject data = new JSONObject();
                    data.put("msg", msg);
                    // The sender's first and last names are read from preferences; a missing part
                    // appears as it is stored, joined by one space.
                    String first_name = SharedHelper.getKey(mActivity, "first_name");
                    String last_name = SharedHelper.getKey(mActivity, "last_name");
                    data.put("userName", first_name+" "+last_name);
                    data.put("type", "chat");
                    root.put("data", data);

                    // registration_ids holds the single rider token added by sendNotification.
                    root.put("registration_ids", recipients);

                    // Non-Android recipients also get a notification payload
                    if (deviceType!=null && !deviceType.equalsIgnoreCase("android")) {
                        // A null device type skips this block, so such recipients get only the
                        // data payload.
                        JSONObject notification = new JSONObject();
                        notification.put("title", first_name+" "+last_name);
                        notification.put("body", msg);
                        notification.put("type", "chat");
                        root.put("notification", notification);
                    }

                    // Any exception while building or posting the payload is printed and the task
                    // returns null.
                    String result = CommonUtils.postToFCM(root.toString());
                    Log.d("Main Activity", "Result: " + result);
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    if (result != null && !result.isEmpty()) {
                        JSONObject resultJson = new JSONObject(result);
                        int success, failure;
                        success = resultJson.getInt("success");
                        failure = resultJson.getInt("failure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    @Override
    public void finish() {
        // Every finish, including the back arrow, plays the same exit animation.
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
