/*
 * Exposes the views of the activity_edit_profile layout as public final fields. It supplies the
 * same factories as the other bindings: overloads without a component forward DataBindingUtil's
 * default component, and the component-taking overloads pass R.layout.activity_edit_profile to
 * ViewDataBinding. The concrete subclass resolves the 67 views and hands them to the protected
 * constructor, which stores each one once. The fields mix platform widgets with CircleImageView
 * from the hdodenhof library and the app's MyBoldTextView, so callers receive those exact types
 * without casting.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.MyBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract, so callers get instances through the static factories below rather than
 * by construction.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Fields are declared, and passed to the constructor, in alphabetical order of name rather than
   * in layout order. When a view is added, keep the field list and the parameter list in step.
   */
  public final TextView advProfile;

  public final ImageView backArrow;

  public final TextView changePasswordTxt;

  /**
   * Social entries come as a start and End pair of CircleImageView for each of Fb, Insta, SnapChat
   * and Pint. Each has a matching lin* LinearLayout and tv* TextView field.
   */
  public final CircleImageView civFb;

  public final CircleImageView civFbEnd;

  public final CircleImageView civInsta;

  public final CircleImageView civInstaEnd;

  public final CircleImageView civPint;

  public final CircleImageView civPintEnd;

  public final CircleImageView civSnapChat;

  public final CircleImageView civSnapChatEnd;

  /**
   * edtFirstName, edtLname and mobileNo are the only EditText fields; every other text field is a
   * TextView or a subclass of it.
   */
  public final EditText edtFirstName;

  public final EditText edtLname;

  public final TextView email;

  public final TextView firstName;

  public final CircleImageView imgProfile;

  public final ImageView imgQr;

  public final ImageView ivClear;

  public final ImageView ivDone;

  /**
   * ivEdit is a CircleImageView, unlike the other iv* fields, which are plain ImageView.
   */
  public final CircleImageView ivEdit;

  public final ImageView ivEditName;

  public final ImageView ivEmail;

  public final ImageView ivLnameClear;

  public final ImageView ivPhone;

  public final ImageView ivService;

  public final LinearLayout liBottom;

  public final LinearLayout lin;

  public final LinearLayout linAddSocialAcc;

  public final LinearLayout linFb;

  public final LinearLayout linInsta;

  public final LinearLayout linPint;

  public final LinearLayout linService;

  public final LinearLayout linSnapChat;

  public final LinearLayout lnrEdit;

  public final EditText mobileNo;

  public final RelativeLayout rltFname;

  public final RelativeLayout rltLname;

  public final RelativeLayout rltPic;

  public final Button saveBTN;

  public final RelativeLayout scrollEdit;

  public final TextView selectCity;

  public final TextView service;

  /**
   * Nothing in this binding sets an adapter or a selection on either spinner.
   */
  public final Spinner spinnerCategory;

  public final Spinner spinnerCity;

  /**
   * tvAge, tvGender, tvOcc, tvSalary and tvStatus each have a matching *Label field. tvEmailLabel
   * and tvPhoneLabel have no tv* value counterpart; the email and mobileNo fields are separate.
   */
  public final TextView tvAge;

  public final TextView tvAgeLabel;

  public final TextView tvChangeMobile;

  public final TextView tvEmailLabel;

  public final TextView tvFacebook;

  public final TextView tvGender;

  public final TextView tvGenderLabel;

  public final TextView tvInsta;

  public final TextView tvLastName;

  public final TextView tvName;

  public final TextView tvOcc;

  public final TextView tvOccLabel;

  public final TextView tvPhoneLabel;

  public final TextView tvPinterest;

  public final TextView tvSalary;

  public final TextView tvSalaryLabel;

  public final TextView tvService;

  public final TextView tvSnapchat;

  public final TextView tvStatus;

  public final TextView tvStatusLabel;

  public final TextView txtErrorLastName;

  public final TextView txtErrorName;

  /**
   * txtTitle uses the app's MyBoldTextView, so the subclass must cast its slot to exactly that
   * class.
   */
  public final MyBoldTextView txtTitle;

  /**
   * The 67 view arguments follow the field order exactly. Many share a type, so swapping two of
   * the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advProfile, ImageView backArrow, TextView changePasswordTxt, CircleImageView civFb,
      CircleImageView civFbEnd, CircleImageView civInsta, CircleImageView civInstaEnd,
      CircleImageView civPint, CircleImageView civPintEnd, CircleImageView civSnapChat,
      CircleImageView civSnapChatEnd, EditText edtFirstName, EditText edtLname, TextView email,
      TextView firstName, CircleImageView imgProfile, ImageView imgQr, ImageView ivClear,
      ImageView ivDone, CircleImageView ivEdit, ImageView ivEditName, ImageView ivEmail,
      ImageView ivLnameClear, ImageView ivPhone, ImageView ivService, LinearLayout liBottom,
      LinearLayout lin, LinearLayout linAddSocialAcc, LinearLayout linFb, LinearLayout linInsta,
      LinearLayout linPint, LinearLayout linService, LinearLayout linSnapChat,
      LinearLayout lnrEdit, EditText mobileNo, RelativeLayout rltFname, RelativeLayout rltLname,
      RelativeLayout rltPic, Button saveBTN, RelativeLayout scrollEdit, TextView selectCity,
      TextView service, Spinner spinnerCategory, Spinner spinnerCity, TextView tvAge,
      TextView tvAgeLabel, TextView tvChangeMobile, TextView tvEmailLabel, TextView tvFacebook,
      TextView tvGender, TextView tvGenderLabel, TextView tvInsta, TextView tvLastName,
      TextView tvName, TextView tvOcc, TextView tvOccLabel, TextView tvPhoneLabel,
      TextView tvPinterest, TextView tvSalary, TextView tvSalaryLabel, TextView tvService,
      TextView tvSnapchat, TextView tvStatus, TextView tvStatusLabel, TextView txtErrorLastName,
      TextView txtErrorName, MyBoldTextView txtTitle) {
    // The ViewDataBinding constructor runs first and takes the root and the observed-field count
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.advProfile = advProfile;
    this.backArrow = backArrow;
    this.changePasswordTxt = changePasswordTxt;
    this.civFb = civFb;
    this.civFbEnd = civFbEnd;
    this.civInsta = civInsta;
    this.civInstaEnd = civInstaEnd;
    this.civPint = civPint;
    this.civPintEnd = civPintEnd;
    this.civSnapChat = civSnapChat;
    this.civSnapChatEnd = civSnapChatEnd;
    this.edtFirstName = edtFirstName;
    this.edtLname = edtLname;
    this.email = email;
    this.firstName = firstName;
    this.imgProfile = imgProfile;
    this.imgQr = imgQr;
    this.ivClear = ivClear;
    this.ivDone = ivDone;
    this.ivEdit = ivEdit;
    this.ivEditName = ivEditName;
    this.ivEmail = ivEmail;
    this.ivLnameClear = ivLnameClear;
    this.ivPhone = ivPhone;
    this.ivService = ivService;
    this.liBottom = liBottom;
    this.lin = lin;
    this.linAddSocialAcc = linAddSocialAcc;
    this.linFb = linFb;
    this.linInsta = linInsta;
    this.linPint = linPint;
    this.linService = linService;
    this.linSnapChat = linSnapChat;
    this.lnrEdit = lnrEdit;
    this.mobileNo = mobileNo;
    this.rltFname = rltFname;
    this.rltLname = rltLname;
    this.rltPic = rltPic;
    this.saveBTN = saveBTN;
    this.scrollEdit = scrollEdit;
    this.selectCity = selectCity;
    this.service = service;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCity = spinnerCity;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvChangeMobile = tvChangeMobile;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFacebook = tvFacebook;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvInsta = tvInsta;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvOcc = tvOcc;
    this.tvOccLabel = tvOccLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPinterest = tvPinterest;
    this.tvSalary = tvSalary;
    this.tvSalaryLabel = tvSalaryLabel;
    this.tvService = tvService;
    this.tvSnapchat = tvSnapchat;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.txtErrorLastName = txtErrorLastName;
    this.txtErrorName = txtErrorName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The inflated tree joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal does the inflation and creates the binding registered for
    // this layout id.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached and the caller attaches it.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_edit_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the generic result of ViewDataBinding.bind to this class.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
