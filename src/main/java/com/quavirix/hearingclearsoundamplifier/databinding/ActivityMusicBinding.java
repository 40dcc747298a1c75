/*
 * Wraps the activity_music layout and exposes its views as typed final fields. Both inflate
 * overloads finish in bind, which looks up each required id under the root view in a fixed order
 * and builds the object only when every lookup succeeds. The first missing id ends binding with a
 * NullPointerException that names it. The mainbanner entry is kept as a nested
 * ShimmerSmallAllBannerLayoutBinding rather than as a view.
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

/**
 * All fields are final and are assigned only by the private constructor. bind calls that
 * constructor only after every lookup is non-null, so a returned instance holds no null fields.
 */
public final class ActivityMusicBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backwardButton;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * A nested binding object, not a View. Its inner views are read through its own fields.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final RelativeLayout rlPlayBg;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. It stores references and does no validation itself.
   */
  private ActivityMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioImageView,
      @NonNull ImageView back, @NonNull ImageView backwardButton, @NonNull TextView endTimeTextView,
      @NonNull ImageView forwardButton, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDetails, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView playPauseButton, @NonNull RelativeLayout rlPlayBg,
      @NonNull RelativeLayout rlToolbar, @NonNull SeekBar seekBar,
      @NonNull TextView startTimeTextView, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvInfo, @NonNull TextView tvLocation, @NonNull TextView tvShare,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioImageView = audioImageView;
    this.back = back;
    this.backwardButton = backwardButton;
    this.endTimeTextView = endTimeTextView;
    this.forwardButton = forwardButton;
    this.llButton = llButton;
    this.llDetails = llDetails;
    this.mainbanner = mainbanner;
    this.playPauseButton = playPauseButton;
    this.rlPlayBg = rlPlayBg;
    this.rlToolbar = rlToolbar;
    this.seekBar = seekBar;
    this.startTimeTextView = startTimeTextView;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since parent.addView is called in that
   * case.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the inflated
    // view itself. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root stays added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must come from activity_music and be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still names the failed one. With
      // several views missing, only the first in this order is reported, e.g. audioImageView ahead
      // of tv_title.
      id = R.id.audioImageView;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backwardButton;
      ImageView backwardButton = ViewBindings.findChildViewById(rootView, id);
      if (backwardButton == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Taken as a plain View because its contents are bound by
      // ShimmerSmallAllBannerLayoutBinding.bind.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never gets null. Its own failures
      // cannot break this block, so this method's id does not report them.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.rl_play_bg;
      RelativeLayout rlPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayBg == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The RelativeLayout cast is the only
      // unchecked step left.
      return new ActivityMusicBinding((RelativeLayout) rootView, audioImageView, back,
          backwardButton, endTimeTextView, forwardButton, llButton, llDetails, binding_mainbanner,
          playPauseButton, rlPlayBg, rlToolbar, seekBar, startTimeTextView, tvDate, tvDelete, tvInfo,
          tvLocation, tvShare, tvSize, tvTitle);
    }
    // getResourceName yields a name such as <package>:id/back, so the message identifies exactly
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
