/*
 * Wraps the activity_main layout so callers read its views from typed final fields instead of
 * looking them up one by one. Both inflate overloads end in bind. bind looks up every required id
 * under the root view in a fixed order and passes the results to the private constructor only if
 * all of them are found. The first id that is not found stops binding with a NullPointerException
 * that names it. The mainNative entry is held as its own MainSmallNativeBinding rather than as a
 * raw view, and an instance never changes after construction.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;
import com.quavirix.hearingclearsoundamplifier.utils.VerticalSeekBar;

/**
 * Every field is final and is set once by the private constructor. bind reaches that constructor
 * only after every lookup has returned non-null, so no field of a returned instance is null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to RelativeLayout, and getRoot
   * hands back that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The five hertz fields use the project's VerticalSeekBar type, while sbBooster and sbVolume use
   * the platform SeekBar.
   */
  @NonNull
  public final VerticalSeekBar hertz14;

  @NonNull
  public final VerticalSeekBar hertz230;

  @NonNull
  public final VerticalSeekBar hertz36;

  @NonNull
  public final VerticalSeekBar hertz60;

  @NonNull
  public final VerticalSeekBar hertz910;

  @NonNull
  public final ImageView iap;

  /**
   * Typed as LinearLayout despite its prefix. If the view under iv_files were another type, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivFiles;

  @NonNull
  public final ImageView ivHearAudio;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecorded;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBgRecord;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llEqualizer;

  @NonNull
  public final LinearLayout llVolumeBoostBg;

  /**
   * A nested binding, not a View. The views inside it are reached through that binding's own
   * fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SeekBar sbBooster;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv230;

  @NonNull
  public final TextView tv36;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView tv910;

  @NonNull
  public final TextView tvEqualizer;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRecord;

  /**
   * An ImageView, although its field and id use the text-view prefix.
   */
  @NonNull
  public final ImageView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores references and performs no
   * checks of its own.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull VerticalSeekBar hertz14, @NonNull VerticalSeekBar hertz230,
      @NonNull VerticalSeekBar hertz36, @NonNull VerticalSeekBar hertz60,
      @NonNull VerticalSeekBar hertz910, @NonNull ImageView iap, @NonNull LinearLayout ivFiles,
      @NonNull ImageView ivHearAudio, @NonNull ImageView ivPrivacy, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecorded, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llBgRecord, @NonNull LinearLayout llBtm, @NonNull LinearLayout llDivider,
      @NonNull LinearLayout llEqualizer, @NonNull LinearLayout llVolumeBoostBg,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlToolbar, @NonNull SeekBar sbBooster, @NonNull SeekBar sbVolume,
      @NonNull TextView tv14, @NonNull TextView tv230, @NonNull TextView tv36, @NonNull TextView tv60,
      @NonNull TextView tv910, @NonNull TextView tvEqualizer, @NonNull TextView tvLanguage,
      @NonNull TextView tvRecord, @NonNull ImageView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.hertz14 = hertz14;
    this.hertz230 = hertz230;
    this.hertz36 = hertz36;
    this.hertz60 = hertz60;
    this.hertz910 = hertz910;
    this.iap = iap;
    this.ivFiles = ivFiles;
    this.ivHearAudio = ivHearAudio;
    this.ivPrivacy = ivPrivacy;
    this.ivRecord = ivRecord;
    this.ivRecorded = ivRecorded;
    this.ivSetting = ivSetting;
    this.llBgRecord = llBgRecord;
    this.llBtm = llBtm;
    this.llDivider = llDivider;
    this.llEqualizer = llEqualizer;
    this.llVolumeBoostBg = llVolumeBoostBg;
    this.mainNative = mainNative;
    this.rl = rl;
    this.rlToolbar = rlToolbar;
    this.sbBooster = sbBooster;
    this.sbVolume = sbVolume;
    this.tv14 = tv14;
    this.tv230 = tv230;
    this.tv36 = tv36;
    this.tv60 = tv60;
    this.tv910 = tv910;
    this.tvEqualizer = tvEqualizer;
    this.tvLanguage = tvLanguage;
    this.tvRecord = tvRecord;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, which is the view to attach to a window
    // or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params. Attaching happens
    // in the explicit addView below, which keeps the inflated view, not parent, as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a required view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_main whose top is a RelativeLayout. Otherwise the cast
   * in the return throws ClassCastException, after all lookups have passed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still holds the failing id. Because
      // the checks run in this order, only the first missing view is reported: a layout lacking
      // both back and tv_title reports back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hertz_14;
      VerticalSeekBar hertz14 = ViewBindings.findChildViewById(rootView, id);
      if (hertz14 == null) {
        break missingId;
      }

      id = R.id.hertz_230;
      VerticalSeekBar hertz230 = ViewBindings.findChildViewById(rootView, id);
      if (hertz230 == null) {
        break missingId;
      }

      id = R.id.hertz_36;
      VerticalSeekBar hertz36 = ViewBindings.findChildViewById(rootView, id);
      if (hertz36 == null) {
        break missingId;
      }

      id = R.id.hertz_60;
      VerticalSeekBar hertz60 = ViewBindings.findChildViewById(rootView, id);
      if (hertz60 == null) {
        break missingId;
      }

      id = R.id.hertz_910;
      VerticalSeekBar hertz910 = ViewBindings.findChildViewById(rootView, id);
      if (hertz910 == null) {
        break missingId;
      }

      id = R.id.iap;
      ImageView iap = ViewBindings.findChildViewById(rootView, id);
      if (iap == null) {
        break missingId;
      }

      id = R.id.iv_files;
      LinearLayout ivFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivFiles == null) {
        break missingId;
      }

      id = R.id.iv_hearAudio;
      ImageView ivHearAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivHearAudio == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_recorded;
      ImageView ivRecorded = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorded == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_bg_record;
      LinearLayout llBgRecord = ViewBindings.findChildViewById(rootView, id);
      if (llBgRecord == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_Equalizer;
      LinearLayout llEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (llEqualizer == null) {
        break missingId;
      }

      id = R.id.ll_volume_boost_bg;
      LinearLayout llVolumeBoostBg = ViewBindings.findChildViewById(rootView, id);
      if (llVolumeBoostBg == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Fetched as a plain View because its contents are bound separately by
      // MainSmallNativeBinding.bind.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. A failure inside
      // that nested bind cannot break out of this block, so this method's id does not report it.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.sb_booster;
      SeekBar sbBooster = ViewBindings.findChildViewById(rootView, id);
      if (sbBooster == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_230;
      TextView tv230 = ViewBindings.findChildViewById(rootView, id);
      if (tv230 == null) {
        break missingId;
      }

      id = R.id.tv_36;
      TextView tv36 = ViewBindings.findChildViewById(rootView, id);
      if (tv36 == null) {
        break missingId;
      }

      id = R.id.tv_60;
      TextView tv60 = ViewBindings.findChildViewById(rootView, id);
      if (tv60 == null) {
        break missingId;
      }

      id = R.id.tv_910;
      TextView tv910 = ViewBindings.findChildViewById(rootView, id);
      if (tv910 == null) {
        break missingId;
      }

      id = R.id.tv_equalizer;
      TextView tvEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualizer == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ImageView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The RelativeLayout cast is the one step not
      // checked above.
      return new ActivityMainBinding((RelativeLayout) rootView, back, hertz14, hertz230, hertz36,
          hertz60, hertz910, iap, ivFiles, ivHearAudio, ivPrivacy, ivRecord, ivRecorded, ivSetting,
          llBgRecord, llBtm, llDivider, llEqualizer, llVolumeBoostBg, binding_mainNative, rl,
          rlToolbar, sbBooster, sbVolume, tv14, tv230, tv36, tv60, tv910, tvEqualizer, tvLanguage,
          tvRecord, tvReset, tvTitle);
    }
    // getResourceName gives a full name of the form <package>:id/back, so the message pinpoints
    // the required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
