/*
 * Inflates or wraps the reset dialog layout and checks that its no text, background layout and ok
 * text are present. bind does all the checking; each inflate overload ends by calling it.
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
 * Typed handles to the views of R.layout.dialogue_reset: a RelativeLayout root and its bound views.
 */
public final class DialogueResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvOk;

  private DialogueResetBinding(@NonNull RelativeLayout rootView, @NonNull TextView no, @NonNull RelativeLayout rlBg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.no = no;
    this.rlBg = rlBg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueResetBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the branch below, never through the inflater. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueResetBinding bind(@NonNull View rootView) {
    // The order no, rl_bg, tv_ok decides which missing view is reported: only the first gap is
    // named.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. A root that is not a RelativeLayout throws
      // on the cast.
      return new DialogueResetBinding((RelativeLayout) rootView, no, rlBg, tvOk);
    }
    // id still holds the id of the lookup that failed, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
