/*
 * Inflates or wraps the connect dialog layout and checks that its background container and two
 * text views exist. The checked views are kept as fields for the dialog's code to style and wire
 * up.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

/**
 * Typed handles to the views of R.layout.connect_dialogue: a RelativeLayout root and its bound views.
 */
public final class ConnectDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBgDialoge;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSpeaker;

  private ConnectDialogueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBgDialoge, @NonNull TextView tvOk, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.llBgDialoge = llBgDialoge;
    this.tvOk = tvOk;
    this.tvSpeaker = tvSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns the inflated root detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the view is added once. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.connect_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectDialogueBinding bind(@NonNull View rootView) {
    // The lookups run in the order ll_bg_dialoge, tv_ok, tv_speaker. The first one that finds
    // nothing ends the block, with id still naming it.
    int id;
    missingId: {
      id = R.id.ll_bg_dialoge;
      LinearLayout llBgDialoge = ViewBindings.findChildViewById(rootView, id);
      if (llBgDialoge == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a RelativeLayout or the
      // cast throws.
      return new ConnectDialogueBinding((RelativeLayout) rootView, llBgDialoge, tvOk, tvSpeaker);
    }
    // The message carries the full resource name of the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
