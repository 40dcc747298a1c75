/*
 * Wraps the row_language tree: one LinearLayout row with a country image, a radio button, a
 * background layout and a country-name text. inflate builds the row and passes its root to bind.
 * bind resolves every child by id and returns a binding with non-null fields, or throws naming the
 * first missing id.
 */
package com.quavirix.hearingclearsoundamplifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  /**
   * A RadioButton in a single row, so any grouping with buttons in other rows has to be done by
   * code that uses this binding.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Reached only through bind, once every child has been found.
   */
  private RowLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull RadioButton rbCheck, @NonNull RelativeLayout rlBg, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.rbCheck = rbCheck;
    this.rlBg = rlBg;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens via addView so that bind receives
    // the row root and not the parent, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // iv_country is looked up first, so it is the id reported if the row holds none of the four
      // children.
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step and fails with ClassCastException if the
      // root type differs.
      return new RowLanguageBinding((LinearLayout) rootView, ivCountry, rbCheck, rlBg,
          tvCountryName);
    }
    // Gives the failing id as package:id/name text, so the message identifies which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
