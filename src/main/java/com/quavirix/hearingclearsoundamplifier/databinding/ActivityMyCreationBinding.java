/*
 * Wraps the activity_my_creation layout and exposes its views as typed final fields. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order. It
 * builds the object only if all are found and otherwise throws a NullPointerException naming the
 * first missing id. mainbanner is held as a nested ShimmerSmallAllBannerLayoutBinding.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

/**
 * Fields are final and are set only by the private constructor, which bind reaches after every
 * lookup succeeds, so none is null.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as LinearLayout. A view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout empty, @NonNull ImageView ivEmpty,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.ivEmpty = ivEmpty;
    this.mainbanner = mainbanner;
    this.recycler = recycler;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. parent must
    // be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the first missing view in this
      // order.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, back, empty, ivEmpty,
          binding_mainbanner, recycler, rlToolbar);
    }
    // The message carries the full resource name, such as <package>:id/recycler, of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
