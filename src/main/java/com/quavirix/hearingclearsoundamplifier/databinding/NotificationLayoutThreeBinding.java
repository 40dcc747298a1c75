/*
 * Wraps the notification_layout_three view tree so callers reach its ten named children through
 * final fields instead of repeated lookups. Both inflate overloads build the tree from the layout
 * resource and pass the root to bind. bind can also be called on a view inflated elsewhere. It
 * looks up every required child and either returns a binding holding all of them or throws an
 * exception naming the first id it could not find, so a binding never has a null field. An
 * instance keeps only the view references set once in the constructor.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

public final class NotificationLayoutThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final LinearLayout largeImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  private NotificationLayoutThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body, @NonNull RelativeLayout headerRl,
      @NonNull LinearLayout hideShowLl, @NonNull ImageView icon, @NonNull ImageView largeIcon,
      @NonNull LinearLayout largeImage, @NonNull TextView message, @NonNull TextView title,
      @NonNull ImageView viewImage, @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
    this.largeIcon = largeIcon;
    this.largeImage = largeImage;
    this.message = message;
    this.title = title;
    this.viewImage = viewImage;
    this.viewImageTwo = viewImageTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. Attaching is
    // always false here so that bind receives the root itself rather than the parent that inflate
    // would return after attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in field order, starting with body and ending with viewImageTwo. If several
   * are absent, only the first in that order is reported.
   */
  @NonNull
  public static NotificationLayoutThreeBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.hide_show_ll;
      LinearLayout hideShowLl = ViewBindings.findChildViewById(rootView, id);
      if (hideShowLl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.large_image;
      LinearLayout largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_two;
      ImageView viewImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTwo == null) {
        break missingId;
      }

      // The root cast runs only after all ten children were found. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-id error.
      return new NotificationLayoutThreeBinding((RelativeLayout) rootView, body, headerRl,
          hideShowLl, icon, largeIcon, largeImage, message, title, viewImage, viewImageTwo);
    }
    // Turns the numeric id into its package:id/name form, so the exception text names the layout
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
