/*
 * Wraps the record_list layout, one row with an icon, a title, a divider and share and delete
 * image buttons inside rlMusic and llBtns. inflate builds the row and passes the root to bind,
 * which resolves every child by id. Unlike the other children, constraint is not looked up: it is
 * the root itself, so constraint and getRoot return the same LinearLayout.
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

public final class RecordListBinding implements ViewBinding {
  /**
   * The same object as constraint; both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view rather than a child, so changes made through it, such as padding or
   * background, apply to the whole row.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * Receives the root twice, once as rootView and once as constraint.
   */
  private RecordListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraint,
      @NonNull ImageView delete, @NonNull ImageView divider, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBtns, @NonNull RelativeLayout rlMusic, @NonNull ImageView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.delete = delete;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.llBtns = llBtns;
    this.rlMusic = rlMusic;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root get layout params matching its container without being added, so
    // bind sees the row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked. No id is set here, because the root is
      // always present.
      LinearLayout constraint = (LinearLayout) rootView;

      // Lookups begin with delete. If delete is the first absent view, id still holds its value
      // when the block is left.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.rl_music;
      RelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same cast root is passed again as rootView, alongside constraint.
      return new RecordListBinding((LinearLayout) rootView, constraint, delete, divider, ivIcon,
          llBtns, rlMusic, share, title);
    }
    // Names the first missing child, for example the share id when delete, divider, ivIcon, llBtns
    // and rlMusic were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
