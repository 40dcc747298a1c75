/*
 * Inflates or wraps the settings layout and checks for its back button, share text, auto row and
 * auto switch before handing them out as fields. bind does the checking, and both inflate
 * overloads end there.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

/**
 * Typed handles to the views of R.layout.activity_setting: a RelativeLayout root and its bound views.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView ivShareApp;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final Switch swtAuto;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull TextView ivShareApp, @NonNull RelativeLayout rlAuto, @NonNull Switch swtAuto) {
    this.rootView = rootView;
    this.back = back;
    this.ivShareApp = ivShareApp;
    this.rlAuto = rlAuto;
    this.swtAuto = swtAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the root is added only once. When
    // attachToParent is true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The views are looked up in the order back, iv_share_app, rl_auto, swt_auto. If several are
    // missing, only the first in that order is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      // The lookup is generic, so a view with this id but another class fails with
      // ClassCastException rather than at the null check.
      TextView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.rl_auto;
      RelativeLayout rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }

      id = R.id.swt_auto;
      Switch swtAuto = ViewBindings.findChildViewById(rootView, id);
      if (swtAuto == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root itself must be a RelativeLayout
      // for the cast to pass.
      return new ActivitySettingBinding((RelativeLayout) rootView, back, ivShareApp, rlAuto, swtAuto);
    }
    // id still holds the id whose lookup failed, because each break leaves the block right after
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
