/*
 * Wraps the purchase_dilaog tree, whose root is a ConstraintLayout holding a purchase button
 * container, a close icon, a background layout and one text view. inflate builds the tree and
 * passes its root to bind. bind finds each child by id and returns them together, or throws naming
 * the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirix.hearingclearsoundamplifier.R;

public final class PurchaseDilaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout butnPurchase;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView txt1;

  /**
   * Called only by bind with four non-null children already resolved.
   */
  private PurchaseDilaogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout butnPurchase, @NonNull ImageView close,
      @NonNull RelativeLayout mainBg, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.butnPurchase = butnPurchase;
    this.close = close;
    this.mainBg = mainBg;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so bind always receives
    // the layout's own root. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDilaogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a tree missing both butn_purchase and close reports butn_purchase.
      id = R.id.butn_purchase;
      RelativeLayout butnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (butnPurchase == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_bg;
      RelativeLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last and throws ClassCastException if the root is
      // another type.
      return new PurchaseDilaogBinding((ConstraintLayout) rootView, butnPurchase, close, mainBg,
          txt1);
    }
    // Converts the failing id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
