/*
 * Binds the activity_in_app_purchas layout, whose root is a ConstraintLayout, to thirty-one typed
 * child fields. inflate builds the tree and hands it to bind. bind looks up every field's id in
 * turn and only builds the object once all of them are found. The lookups run in alphabetical
 * order of the id names, so when several views are absent the error reports the alphabetically
 * first one. The fields are public and final and are filled once, so the binding stays a fixed
 * snapshot of the tree it was given.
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

public final class ActivityInAppPurchasBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout, so bind fails with ClassCastException at the final
   * cast if the layout's root is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerBtnLay;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout footerTxt;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout monthLay;

  @NonNull
  public final ImageView monthSelect;

  @NonNull
  public final TextView monthprice;

  @NonNull
  public final RelativeLayout privacyLay;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final RelativeLayout termasLay;

  @NonNull
  public final TextView txt1;

  /**
   * txtMonth, txtWeek and txtYear come from the ids txt_month, txt_week and txt_year. The
   * lower-case txtmonth, txtweek and txtyear below come from the separate ids txtmonth, txtweek
   * and txtyear. Despite the near-identical names, the two groups are distinct views, and swapping
   * them compiles but points at the wrong TextView.
   */
  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtWeek;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtmonth;

  @NonNull
  public final TextView txtweek;

  @NonNull
  public final TextView txtyear;

  @NonNull
  public final RelativeLayout useLay;

  @NonNull
  public final RelativeLayout weekLay;

  @NonNull
  public final ImageView weekSelect;

  @NonNull
  public final TextView weekprice;

  @NonNull
  public final RelativeLayout yearLay;

  @NonNull
  public final ImageView yearSelect;

  @NonNull
  public final TextView yearprice;

  /**
   * The parameters follow the field order exactly. Long runs share one type, such as dot1 to dot3,
   * lay1 to lay3 and the six txt fields, so a swapped argument compiles silently and binds the
   * wrong view.
   */
  private ActivityInAppPurchasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerBtnLay, @NonNull ImageView closeIcon, @NonNull TextView divider,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout footerTxt,
      @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout monthLay, @NonNull ImageView monthSelect, @NonNull TextView monthprice,
      @NonNull RelativeLayout privacyLay, @NonNull TextView purchase,
      @NonNull RelativeLayout termasLay, @NonNull TextView txt1, @NonNull TextView txtMonth,
      @NonNull TextView txtWeek, @NonNull TextView txtYear, @NonNull TextView txtmonth,
      @NonNull TextView txtweek, @NonNull TextView txtyear, @NonNull RelativeLayout useLay,
      @NonNull RelativeLayout weekLay, @NonNull ImageView weekSelect, @NonNull TextView weekprice,
      @NonNull RelativeLayout yearLay, @NonNull ImageView yearSelect, @NonNull TextView yearprice) {
    this.rootView = rootView;
    this.centerBtnLay = centerBtnLay;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.footer = footer;
    this.footerTxt = footerTxt;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.monthLay = monthLay;
    this.monthSelect = monthSelect;
    this.monthprice = monthprice;
    this.privacyLay = privacyLay;
    this.purchase = purchase;
    this.termasLay = termasLay;
    this.txt1 = txt1;
    this.txtMonth = txtMonth;
    this.txtWeek = txtWeek;
    this.txtYear = txtYear;
    this.txtmonth = txtmonth;
    this.txtweek = txtweek;
    this.txtyear = txtyear;
    this.useLay = useLay;
    this.weekLay = weekLay;
    this.weekSelect = weekSelect;
    this.weekprice = weekprice;
    this.yearLay = yearLay;
    this.yearSelect = yearSelect;
    this.yearprice = yearprice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a given parent only provides layout params.
    // Attaching happens through addView below, which throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_in_app_purchas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchasBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every step writes id before searching, so a break leaves id holding the id that was not
    // found. With thirty-one lookups, only the first missing view is reported, and the rest are
    // never searched.
    missingId: {
      id = R.id.center_btn_lay;
      // findChildViewById is generic and the result is cast to the declared local type. A view
      // that exists under this id but has another class throws ClassCastException here, not the
      // missing-id error below.
      RelativeLayout centerBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (centerBtnLay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // divider is declared as a TextView, so the view with id divider must be a TextView or a
      // subclass for this assignment to succeed.
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_txt;
      RelativeLayout footerTxt = ViewBindings.findChildViewById(rootView, id);
      if (footerTxt == null) {
        break missingId;
      }

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.month_lay;
      RelativeLayout monthLay = ViewBindings.findChildViewById(rootView, id);
      if (monthLay == null) {
        break missingId;
      }

      id = R.id.month_select;
      ImageView monthSelect = ViewBindings.findChildViewById(rootView, id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.monthprice;
      TextView monthprice = ViewBindings.findChildViewById(rootView, id);
      if (monthprice == null) {
        break missingId;
      }

      id = R.id.privacy_lay;
      RelativeLayout privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.termas_lay;
      RelativeLayout termasLay = ViewBindings.findChildViewById(rootView, id);
      if (termasLay == null) {
        break missingId;
      }

      // txt1 is searched before txt_month because the character '1' sorts before '_', which keeps
      // the lookups in alphabetical order.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_week;
      TextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // This lookup uses the id txtmonth, not the txt_month searched earlier. Each of the two ids
      // must be present on its own for bind to succeed.
      id = R.id.txtmonth;
      TextView txtmonth = ViewBindings.findChildViewById(rootView, id);
      if (txtmonth == null) {
        break missingId;
      }

      id = R.id.txtweek;
      TextView txtweek = ViewBindings.findChildViewById(rootView, id);
      if (txtweek == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      id = R.id.use_lay;
      RelativeLayout useLay = ViewBindings.findChildViewById(rootView, id);
      if (useLay == null) {
        break missingId;
      }

      id = R.id.week_lay;
      RelativeLayout weekLay = ViewBindings.findChildViewById(rootView, id);
      if (weekLay == null) {
        break missingId;
      }

      id = R.id.week_select;
      ImageView weekSelect = ViewBindings.findChildViewById(rootView, id);
      if (weekSelect == null) {
        break missingId;
      }

      id = R.id.weekprice;
      TextView weekprice = ViewBindings.findChildViewById(rootView, id);
      if (weekprice == null) {
        break missingId;
      }

      id = R.id.year_lay;
      RelativeLayout yearLay = ViewBindings.findChildViewById(rootView, id);
      if (yearLay == null) {
        break missingId;
      }

      id = R.id.year_select;
      ImageView yearSelect = ViewBindings.findChildViewById(rootView, id);
      if (yearSelect == null) {
        break missingId;
      }

      id = R.id.yearprice;
      TextView yearprice = ViewBindings.findChildViewById(rootView, id);
      if (yearprice == null) {
        break missingId;
      }

      // This is reached only after all thirty-one lookups succeed. The arguments repeat the
      // constructor's order, so reordering fields means changing both places together.
      return new ActivityInAppPurchasBinding((ConstraintLayout) rootView, centerBtnLay, closeIcon,
          divider, dot1, dot2, dot3, footer, footerTxt, lay1, lay2, lay3, monthLay, monthSelect,
          monthprice, privacyLay, purchase, termasLay, txt1, txtMonth, txtWeek, txtYear, txtmonth,
          txtweek, txtyear, useLay, weekLay, weekSelect, weekprice, yearLay, yearSelect, yearprice);
    }
    // getResourceName maps the saved id to its resource name so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
