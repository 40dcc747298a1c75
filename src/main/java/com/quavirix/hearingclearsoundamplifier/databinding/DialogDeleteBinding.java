/*
 * Inflates or wraps the delete dialog layout and checks that its no and ok texts and its
 * background layout exist. The dialog's code then reads them as fields.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

/**
 * Typed handles to the views of R.layout.dialog_delete: a RelativeLayout root and its bound views.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlBgDelete;

  private DialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull TextView no, @NonNull TextView ok, @NonNull RelativeLayout rlBgDelete) {
    this.rootView = rootView;
    this.no = no;
    this.ok = ok;
    this.rlBgDelete = rlBgDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog layout is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when asked, so it is never attached twice. That branch needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first. A failed lookup breaks out of the block with id still
    // naming the missing view, and later views are not looked up.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_bg_delete;
      RelativeLayout rlBgDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlBgDelete == null) {
        break missingId;
      }

      // Runs only if no, ok and rl_bg_delete were all found. The root is cast to RelativeLayout
      // and throws if it is another type.
      return new DialogDeleteBinding((RelativeLayout) rootView, no, ok, rlBgDelete);
    }
    // The exception names the missing view by its resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
