/*
 * Binds the activity_guide_screen layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up seven required children and stores them in public final fields. One
 * of them, mainNative, is wrapped in a nested MainSmallNativeBinding. The lookups happen once, so
 * the fields never change for the life of the binding. A layout that lacks any listed id, or whose
 * root is not a RelativeLayout, fails inside bind rather than later when a field is used.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavirix.hearingclearsoundamplifier.R;

public final class ActivityGuideScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivProgressImage;

  @NonNull
  public final ImageView ivProgressImage2;

  @NonNull
  public final ImageView ivProgressImage3;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityGuideScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnNext, @NonNull ImageView ivProgressImage,
      @NonNull ImageView ivProgressImage2, @NonNull ImageView ivProgressImage3,
      @NonNull MainSmallNativeBinding mainNative, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.ivProgressImage = ivProgressImage;
    this.ivProgressImage2 = ivProgressImage2;
    this.ivProgressImage3 = ivProgressImage3;
    this.mainNative = mainNative;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent set layout params without changing it. The view is
    // added only if attachToParent asks for it, and then parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first missing view in the order shown. The return at the end is reached only when every
    // lookup found its view.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_ProgressImage;
      ImageView ivProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressImage == null) {
        break missingId;
      }

      id = R.id.iv_ProgressImage2;
      ImageView ivProgressImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressImage2 == null) {
        break missingId;
      }

      id = R.id.iv_ProgressImage3;
      ImageView ivProgressImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressImage3 == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The child is wrapped at once, so MainSmallNativeBinding.bind still runs if the viewpager
      // lookup below fails and the whole bind then throws.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuideScreenBinding((RelativeLayout) rootView, btnDone, btnNext,
          ivProgressImage, ivProgressImage2, ivProgressImage3, binding_mainNative, viewpager);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // view's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
