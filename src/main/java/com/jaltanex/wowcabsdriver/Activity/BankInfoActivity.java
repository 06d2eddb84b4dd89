/*
 * Shows the bank accounts of the signed-in driver or owner, fetched from the server, and handles
 * deleting, editing, withdrawing from and adding them. The stored "is_owner" flag decides whether
 * the owner or the driver endpoints are used, both for the list fetch and for removal. Everything
 * reads from one shared list given to the adapter. apiCallToGetAccs clears and refills it, and the
 * position-based actions index into it. The list is reloaded after a successful delete, after a
 * swipe refresh, and when AddBankInfoActivity returns RESULT_OK for request 120. A CALL_PHONE
 * permission result with code 6 dials the number from the edit_bank_no string.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Bean.BankAccount;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.BankAccountAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityBankInfoBinding;
import com.jaltanex.wowcabsdriver.databinding.AlertDialogBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankInfoActivity extends BaseActivity {
    ActivityBankInfoBinding binding;
    /**
     * The adapter holds this same list object, so any change here must be followed by
     * adapter.notifyDataSetChanged for the screen to match.
     */
    ArrayList<BankAccount> list = new ArrayList<>();
    BankAccountAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_bank_info);

        setListeners();
        setAdapter();

        apiCallToGetAccs();
    }

    /**
     * Shows the progress dialog and picks the owner or driver endpoint. It authenticates with an
     * "XMLHttpRequest" header and a Bearer token built from the stored access_token, and runs the
     * call asynchronously.
     */
    private void apiCallToGetAccs() {
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);

        customDialog.show();

        Call<JsonObject> call;
        boolean is_owner;
        is_owner = SharedHelper.getBoolean(mActivity, "is_owner");

        if (is_owner) {
            call = api.get_bank_accs_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = api.get_bank_accs_driver("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Callbacks can arrive after the user has left the screen; once finishing, the
                // response is dropped and no views or dialogs are touched.
                if (!mActivity.isFinishing()) {
                    customDialog.dismiss();

                    // The pull-to-refresh spinner is stopped here, whether the load came from a
                    // swipe or not.
                    if (binding.swipeRefresh.isRefreshing())
                        binding.swipeRefresh.setRefreshing(false);

                    if (response.body() != null) {
                        // The list is cleared whenever a body arrives. Example: Status false with
                        // a message gives an empty list, an error dialog, and visible no-data and
                        // add-account views.
                        list.clear();

                        boolean success = response.body().get("Status").getAsBoolean();

                        if (success) {
                            JsonArray data = null;
                            // A JSON null ResultData leaves data null, which is treated like an
                            // empty array.
                            if (!response.body().get("ResultData").isJsonNull())
                                data = response.body().get("ResultData").getAsJsonArray();

                            if (data != null && data.size() > 0) {
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<BankAccount> so Gson can build typed elements from the
                                // array text.
                                Type listType = new TypeToken<ArrayList<BankAccount>>() {
                                }.getType();
                                ArrayList<BankAccount> model = new Gson().fromJson(data.toString(), listType);
                                list.addAll(model);
                            }

                            adapter.notifyDataSetChanged();

                            // The add-account button appears only when the list is empty. With one
                            // or more accounts it is hidden, which limits adding to the empty
                            // state.
                            if (list.size() > 0) {
                                binding.noData.setVisibility(View.GONE);
                                binding.btnAddAccount.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.btnAddAccount.setVisibility(View.VISIBLE);
                            }

                        } else {
                            adapter.notifyDataSetChanged();
                            String error_msg = response.body().get("Message").getAsString();
                            if (!error_msg.isEmpty()) {
                                displayError(error_msg);
                            }

                            if (list.size() > 0) {
                                binding.noData.setVisibility(View.GONE);
                                binding.btnAddAccount.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                                binding.btnAddAccount.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!mActivity.isFinishing()) {
                    customDialog.dismiss();

                    if (binding.swipeRefresh.isRefreshing())
                        binding.swipeRefresh.setRefreshing(false);

                    displayError(getString(R.string.something_went_wrong_net));

                    // On a network failure the list is not cleared, so earlier accounts stay
                    // visible. Only the no-data view is toggled; the add button keeps its last
                    // visibility.
                    if (list.size() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setAdapter() {
        // The adapter receives this activity, whose public onDelete, onEdit and onWithdraw methods
        // take a position in list.
        adapter = new BankAccountAdapter(this, list);
        binding.rvAccounts.setAdapter(adapter);
    }

    /**
     * Asks for confirmation before anything is removed; the server call happens only on "yes".
     */
    public void onDelete(int pos) {
        dialogToDelete(pos);
    }

    public void onEdit(int pos) {
        Intent intent = new Intent(mActivity, AddBankInfoActivity.class);
        // The whole BankAccount object is sent as an extra, which Intent allows only for
        // Serializable or Parcelable values. Request code 120 makes a RESULT_OK return reload the
        // list.
        intent.putExtra("bankInfo", list.get(pos));
        startActivityForResult(intent, 120);
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    public void onWithdraw(int pos){
        Intent intent = new Intent(mActivity, WithdrawActivity.class);
        // Only the account id is passed; WithdrawActivity is started without waiting for a result,
        // so nothing reloads afterwards.
        intent.putExtra("account_id", list.get(pos).getId());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(BankInfoActivity.this);
        binding.btnAddAccount.setOnClickListener(BankInfoActivity.this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the progress dialog is showing, a load or removal is in progress, so the
                // swipe is ignored and its spinner stopped rather than starting a second request.
                if (!customDialog.isShowing()) {
                    apiCallToGetAccs();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void dialogToEdit() {
        final Dialog dialogEdit = new Dialog(this);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setCancelable(true);
        dialogEdit.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog, null, false);
        dialogEdit.setContentView(binding.getRoot());
        dialogEdit.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20, 0, 20, 0);
        dialogEdit.getWindow().setBackgroundDrawable(inset);
        dialogEdit.getWindow().setGravity(Gravity.CENTER);

        final String thisLink = getString(R.string.edit_bank_no);

        String msg = getString(R.string.edit_bank_msg, thisLink);
        int lastIndex = msg.indexOf(thisLink) + thisLink.length();

        SpannableStringBuilder s = new SpannableStringBuilder(msg);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dialogEdit.dismiss();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 6);
                } else {
                    try {
                        Intent phone = new Intent(Intent.ACTION_CALL);
                        phone.setData(Uri.parse("tel:" + thisLink.trim()));
                        startActivity(phone);
                    } catch (Exception e) {
                        e.printStackTrace();
                        WowCabsApplication.crashlytics.log("" + e);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        s.setSpan(clickableSpan, msg.indexOf(thisLink), lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.BLUE), msg.indexOf(thisLink), lastIndex, 0);
        binding.tvError.setText(s, TextView.BufferType.SPANNABLE);
        binding.tvError.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvTitle.setText(getString(R.string.edit_bank));

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogEdit.dismiss();
            }
        });

        if (!BankInfoActivity.this.isFinishing() && !BankInfoActivity.this.isDestroyed() && !dialogEdit.isShowing())
            dialogEdit.show();
    }

    /**
     * The dialog is built only while the activity is not finishing. setCancelable(false) means it
     * closes only through one of its two buttons.
     */
    private void dialogToDelete(Integer pos) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("");
            builder.setMessage(getString(R.string.remove_confirm_acc));
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // The position is read when apiCallToRemove runs, so it must still point at
                    // the same account in list.
                    apiCallToRemove(pos);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            // Dialog buttons exist only after the dialog is shown, so their colours are set in the
            // show listener rather than before show().
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            dialog.show();
        }
    }

    /**
     * Looks up the account id at the given position, then calls the owner or driver removal
     * endpoint, chosen by the same flag used for the fetch.
     */
    private void apiCallToRemove(int position) {
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);

        customDialog.show();

        Call<JsonObject> call;
        boolean is_owner;
        is_owner = SharedHelper.getBoolean(mActivity, "is_owner");

        if (is_owner)
            call = api.remove_bankinfo_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + list.get(position).getId());
        else
            call = api.remove_bankinfo_driver("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + list.get(position).getId());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if (response.body() != null) {
                    boolean success = response.body().get("Status").getAsBoolean();
                    String msg = response.body().get("Message").getAsString();

                    // On success a snackbar shows the server message and the full list is fetched
                    // again instead of removing the row locally.
                    if (success) {
                        CommonUtils.showSuccessSnackbar(mActivity, msg);
                        apiCallToGetAccs();
                    } else {
                        // As with the fetch, an empty failure message shows nothing.
                        if (!msg.isEmpty()) {
                            displayError(msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;

            case R.id.btnAddAccount:
                startActivityForResult(new Intent(mActivity, AddBankInfoActivity.class), 120);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from AddBankInfoActivity, started with code 120 either to add or
        // to edit an account, triggers a reload. A cancelled return keeps the current list.
        if (resultCode == RESULT_OK) {
            if (requestCode == 120) {
                apiCallToGetAccs();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 6 matches the CALL_PHONE request made from the edit dialog's clickable number. Any
        // other code is passed to the superclass.
        if (requestCode == 6) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // ACTION_CALL places the call directly, which needs CALL_PHONE. Permission is
                // checked again before dialing on Android M and above.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)) {

                    final String thisLink = getString(R.string.edit_bank_no);

                    Intent phone = new Intent(Intent.ACTION_CALL);
                    // The number comes from the edit_bank_no string, trimmed, the same value the
                    // edit dialog shows as its link.
                    phone.setData(Uri.parse("tel:" + thisLink.trim()));
                    startActivity(phone);
                }
            } else {
                displayWarning(getString(R.string.warning), getString(R.string.require_permission));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the back-out animation in place of the default exit transition.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
