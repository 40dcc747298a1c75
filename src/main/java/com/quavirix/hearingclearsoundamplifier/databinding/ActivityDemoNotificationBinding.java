/*
 * Wraps the activity_demo_notification layout, whose root must be a RelativeLayout and which
 * exposes no child views. Callers build it with inflate or bind and reach the view tree only
 * through getRoot.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavirix.hearingclearsoundamplifier.R;

public final class ActivityDemoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDemoNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent only supplies layout params.
    // Attaching is done by addView below, and a true attachToParent with a null parent makes that
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_demo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDemoNotificationBinding((RelativeLayout) rootView);
  }
}
