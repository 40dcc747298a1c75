/*
 * Inflates or wraps the native ad frame layout and checks that its single FrameLayout is present.
 * MainSmallNativeBinding also calls bind here on its included view.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

/**
 * Typed handles to the views of R.layout.native_admob_small: a RelativeLayout root and its bound views.
 */
public final class NativeAdmobSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  private NativeAdmobSmallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the branch below, never by the inflater. A null parent there
    // throws at addView.
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    // With a single lookup, the labelled block either returns the binding or falls through with id
    // set to flNativeAds.
    int id;
    missingId: {
      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new NativeAdmobSmallBinding((RelativeLayout) rootView, flNativeAds);
    }
    // The message names the missing frame by its resource name, so a failure raised while binding
    // an outer layout still points here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
