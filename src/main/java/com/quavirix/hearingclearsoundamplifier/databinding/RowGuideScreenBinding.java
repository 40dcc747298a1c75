/*
 * Wraps the row_guide_screen tree: a RelativeLayout with one image and three text views, as the
 * field types show. inflate builds the tree and hands the root to bind. bind fetches each child by
 * id and returns them together, or throws an exception that names the first id it could not find.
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

import com.quavirix.hearingclearsoundamplifier.R;

public final class RowGuideScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, so any text set here comes from callers of this binding.
   */
  @NonNull
  public final TextView ivBody;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind builds instances, after all four children resolved to non-null views.
   */
  private RowGuideScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivBody,
      @NonNull ImageView ivImage, @NonNull TextView ivTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params, while bind still gets
    // the layout's root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuideScreenBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in the order iv_body, iv_image, iv_title, tv_Desc, so the first absent one
      // in that order is the one reported.
      id = R.id.iv_body;
      TextView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_Desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups and throws ClassCastException for any other
      // root type.
      return new RowGuideScreenBinding((RelativeLayout) rootView, ivBody, ivImage, ivTitle, tvDesc);
    }
    // Resolves the remaining id to package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
