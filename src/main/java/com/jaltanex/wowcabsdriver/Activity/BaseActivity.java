package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jaltanex.wowcabsdriver.Bean.DocumentType;
import com.jaltanex.wowcabsdriver.Helper.CustomDialog;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityBaseBinding;
import com.jaltanex.wowcabsdriver.databinding.AlertDialogBinding;
import com.jaltanex.wowcabsdriver.databinding.RedDialogBinding;
import com.jaltanex.wowcabsdriver.databinding.SuccessDialogBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Base for the app's screens, as BaseFragment is for its fragments: the activity_base frame that
 * screens inflate into, the busy dialog, the cached document types, the dialogs, the crop step
 * and the battery and auto-start settings.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Request code under which the crop screen answers, with the extra "imagePath". */
    public static final int CROP_IMAGE = 103;

    /** Manufacturer screens that let the user allow the app to start on its own. */
    private static final ComponentName[] AUTO_START_SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
    };

    public Activity mActivity;
    public CustomDialog customDialog;
    public ArrayList<DocumentType> listDocType;
    public ActivityBaseBinding baseBinding;
    protected DatabaseReference mDatabase;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Dialog dialog;
    private Dialog successDialog;
    /** Where a screen's camera writes its photo, kept if the screen is recreated meanwhile. */
    protected Uri fileUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (savedInstanceState != null) fileUri = savedInstanceState.getParcelable("fileUri");
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        customDialog = new CustomDialog(this);
        listDocType = SharedHelper.getList(this, "DocumentType");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mDatabase = FirebaseDatabase.getInstance().getReference();
    }

    public void logEvent(String key, Bundle bundle) {
        mFirebaseAnalytics.logEvent(key, bundle);
    }

    /**
     * The id of the cached document type with this name, or null when none has it.
     */
    public String getDocId(String docName) {
        listDocType = SharedHelper.getList(this, "DocumentType");
        if (listDocType != null) {
            for (DocumentType type : listDocType) {
                if (type.getName() != null && type.getName().equalsIgnoreCase(docName)) {
                    return type.getId();
                }
            }
        }
        return null;
    }

    /**
     * The name of the cached document type with this id, or "" when none has it.
     */
    public String getDocName(String docId) {
        listDocType = SharedHelper.getList(this, "DocumentType");
        if (listDocType != null) {
            for (DocumentType type : listDocType) {
                if (type.getId() != null && type.getId().equals(docId)) return type.getName();
            }
        }
        return "";
    }

    /**
     * The chat room of two mobile numbers: the same name whichever side asks.
     */
    public String getChildName(String first, String second) {
        return first.compareTo(second) < 0 ? first + "_" + second : second + "_" + first;
    }

    /**
     * Opens the crop screen on the picked image; it answers the activity under CROP_IMAGE.
     */
    public void cropImage(Activity activity, String path) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, CROP_IMAGE);
    }

    public void disableTouch() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void enableTouch() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Whether the app already runs free of battery optimisation.
     */
    public boolean batteryOptimizationIgnorable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * Asks for the battery-optimisation exemption. Where the device has no such request, opens
     * the list of optimised apps instead and returns true, so the caller checks again on resume.
     */
    public boolean askIgnoreOptimization() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + getPackageName()));
        if (CommonUtils.isAvailableResolver(this, intent)) {
            startActivityForResult(intent, 1002);
            return false;
        }
        startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        return true;
    }

    /**
     * Whether this device has a manufacturer's auto-start screen.
     */
    public boolean canShowExtraSetting() {
        return autoStartIntent() != null;
    }

    public void openAutoStartSetting() {
        Intent intent = autoStartIntent();
        if (intent != null) startActivity(intent);
    }

    private Intent autoStartIntent() {
        for (ComponentName screen : AUTO_START_SCREENS) {
            Intent intent = new Intent().setComponent(screen);
            if (CommonUtils.isAvailableResolver(this, intent)) return intent;
        }
        return null;
    }

    /**
     * Success dialog with no button; it closes itself after 2000 ms.
     */
    public void displaySuccess(String title, String msg) {
        final Dialog success = newDialog();
        successDialog = success;
        SuccessDialogBinding binding = SuccessDialogBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvError.setText(msg);
        binding.tvTitle.setText(title);
        show(success, binding.getRoot());
        new Handler().postDelayed(() -> {
            if (!isFinishing()) success.dismiss();
        }, 2000);
    }

    /**
     * Warnings and errors share one dialog: while one shows, another is dropped.
     */
    public void displayWarning(String title, String msg) {
        if (dialog != null && dialog.isShowing()) return;
        dialog = newDialog();
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvError.setText(msg);
        binding.tvTitle.setText(title);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        show(dialog, binding.getRoot());
    }

    public void displayError(String msg) {
        if (dialog != null && dialog.isShowing()) return;
        dialog = newDialog();
        RedDialogBinding binding = RedDialogBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvError.setText(msg);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        show(dialog, binding.getRoot());
    }

    private Dialog newDialog() {
        Dialog newDialog = new Dialog(this);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setCancelable(true);
        return newDialog;
    }

    private void show(Dialog shown, View content) {
        shown.setContentView(content);
        shown.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shown.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20, 0, 20, 0));
        shown.getWindow().setGravity(Gravity.CENTER);
        if (!isFinishing() && !isDestroyed()) shown.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (successDialog != null && successDialog.isShowing()) successDialog.dismiss();
        if (customDialog != null && customDialog.isShowing()) customDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
