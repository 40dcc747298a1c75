/*
 * Shows three subscription plans and starts a purchase through IapConnector for the plan the user
 * picks. onCreate sizes the views and wires the click handlers. It then gets the connector from a
 * new InAppSubscription, resets the saved subscription state to false and registers a listener.
 * That listener's purchase and restore callbacks save the purchase, set the state back to true and
 * mark the owned plan in activityPlanOne, activityPlanTwo or activityPlanThree. Tapping a plan
 * card stores the choice in btnClick, and the footer opens a confirm dialog whose button
 * subscribes to the matching product id. Those flags block buying an owned plan again.
 */
package com.quavirix.hearingclearsoundamplifier.ads.iap;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavirix.hearingclearsoundamplifier.R;
import com.quavirix.hearingclearsoundamplifier.activities.BaseActivity;
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity;
import com.quavirix.hearingclearsoundamplifier.activities.PrivacyPolicyActivity;
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityInAppPurchasBinding;
import com.quavirix.beatmaker.utils.HelperResizer;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class In_App_purchas extends BaseActivity {

    ActivityInAppPurchasBinding binding;
    private static final String TAG = "AppSubscriptionActivity";
    IapConnector iapConnector;
    InAppSubscription inAppSubscription;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    DataWrappers.PurchaseInfo mPurchaseInfo;
    /**
     * Ownership flags, each set by the listener to its own value when its product is bought or
     * restored: activityPlanOne becomes 1 for "threemonthssubscription" (the year card),
     * activityPlanTwo becomes 2 for "monthlysubscription" and activityPlanThree becomes 3 for
     * "weeklysubscription". A value of 0 means the plan is not owned.
     */
    int activityPlanOne=0;
    int activityPlanTwo=0;
    int activityPlanThree=0;
    /**
     * Product the dialog's purchase button will buy: 1 is three-month, 2 is monthly, 3 is weekly,
     * and 0 means the last tapped card was already owned. It starts at 3, so opening the dialog
     * before tapping any card targets the weekly product.
     */
    int btnClick=3;

    /**
     * Time of the last accepted tap on the use, terms, privacy or footer views, taken from
     * elapsedRealtime so wall-clock changes do not affect it. One value is shared, so an accepted
     * tap on any of these views blocks all of them for NEXT_CLICK_TIME milliseconds.
     */
    private long mLastClickTime = 0;
    private long NEXT_CLICK_TIME = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppPurchasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created once and reused. Each footer tap calls setContentView again, which replaces the
        // dialog's views, so the close and purchase listeners are attached to the new views every
        // time.
        Dialog dialog = new Dialog(this);

        HelperResizer.getHeightAndWidth(this);

        HelperResizer.setSize(binding.closeIcon, 90, 90, true);

        HelperResizer.setSize(binding.dot1, 39, 29, true);
        HelperResizer.setSize(binding.dot2, 39, 29, true);
        HelperResizer.setSize(binding.dot3, 39, 29, true);

        HelperResizer.setSize(binding.weekLay, 311, 373, true);
        HelperResizer.setSize(binding.monthLay, 311, 373, true);
        HelperResizer.setSize(binding.yearLay, 311, 373, true);

        HelperResizer.setSize(binding.weekSelect, 65, 65, true);
        HelperResizer.setSize(binding.monthSelect, 65, 65, true);
        HelperResizer.setSize(binding.yearSelect, 65, 65, true);

        HelperResizer.setSize(binding.footer, 875, 145, true);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        binding.useLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dims the view for 100 ms as press feedback. The dimming comes before the
                // throttle check, so even a rejected tap flashes.
                binding.useLay.setAlpha(0.5f);

                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {

                                        binding.useLay.setAlpha(1f);
                                    }
                                },
                                100);
                // Taps within NEXT_CLICK_TIME of the last accepted one are dropped. For example,
                // if the last accepted tap was at 5000 ms, a tap at 5600 gives 600 < 1000 and
                // returns. A tap at 6100 passes and becomes the new mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens MainActivity on top of this screen without finishing it.
                Intent intent = new Intent(In_App_purchas.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.termasLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.termasLay.setAlpha(0.5f);

                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {

                                        binding.termasLay.setAlpha(1f);
                                    }
                                },
                                100);
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openPlaystoreAccount();
            }
        });



        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);

        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClientConnected) {

            }
        });

        binding.privacyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this handler the throttle check comes before the dimming, so a rejected tap
                // shows no feedback.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                binding.privacyLay.setAlpha(0.5f);

                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.privacyLay.setAlpha(1f);
                                    }
                                },
                                100);
                Intent intent = new Intent(In_App_purchas.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        // Cleared before the listener is attached, so the stored flag ends up true only if the
        // connector reports a purchase or restore through that listener.
        inAppSubscriptionUtils.saveSubscriptionState(false);

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            // Saves the purchase, marks the user as subscribed and calls disableAdsId. It then
            // flags the plan whose product id matches and highlights that card with select_plan_bg
            // and the pre_select tick. An id not listed in the switch changes no flag or card.
            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {

                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                mPurchaseInfo = purchaseInfo;
                switch (purchaseInfo.getSku()) {
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_week ");
                        activityPlanThree=3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.weekSelect.setImageResource(R.drawable.pre_select);
                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanTwo=2;
                        binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.monthSelect.setImageResource(R.drawable.pre_select);
                        break;
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium ");
                        activityPlanOne=1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.yearSelect.setImageResource(R.drawable.pre_select);

                        break;
                }
                // Only when all three plans are owned does the purchase button switch to txt1. For
                // example, owning weekly and monthly leaves activityPlanOne at 0 and the text
                // unchanged.
                if(activityPlanOne==1 && activityPlanTwo==2 && activityPlanThree==3){
                    binding.purchase.setText(getString(R.string.txt1));
                }
            }

            // Handled the same way as a new purchase, so restoring more than one plan flags and
            // highlights each of them.
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {

                Log.d(TAG, "onSubscriptionRestored: "+purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                purchaseInfo.getPurchaseToken();

                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                switch (purchaseInfo.getSku()) {
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_week ");
                        activityPlanThree=3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.weekSelect.setImageResource(R.drawable.pre_select);
                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month ");
                        activityPlanTwo=2;
                        binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.monthSelect.setImageResource(R.drawable.pre_select);
                        break;
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionRestored: premium ");
                        activityPlanOne=1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                        binding.yearSelect.setImageResource(R.drawable.pre_select);

                        break;
                }
                if (activityPlanOne==1 && activityPlanTwo==2 && activityPlanThree==3){
                    binding.purchase.setText(getString(R.string.txt1));
                }
            }

            // Fills the three price labels in the order three-month, monthly, weekly. A missing
            // product id makes get return null, and an empty list makes get(0) throw. Either error
            // is caught and logged, and the labels after the failing one stay unset.
            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> productDetailsMap) {


                try {

                    // Concatenating with "" turns the price into a String for setText.
                    binding.yearprice.setText(""+productDetailsMap.get("threemonthssubscription").get(0).getPrice());
                    binding.monthprice.setText(""+productDetailsMap.get("monthlysubscription").get(0).getPrice());
                    binding.weekprice.setText(""+productDetailsMap.get("weeklysubscription").get(0).getPrice());


                } catch (Exception e) {
                    Log.e(TAG, "onPricesUpdated: "+e);
                }

            }
        });

        // Without a network this only shows a toast. If the three-month plan is owned, it shows
        // already_purchase, sets btnClick to 0 so the dialog buys nothing, and redraws the other
        // two cards by ownership. Otherwise it selects this card, sets btnClick to 1 and redraws
        // the other two cards.
        binding.yearLay.setOnClickListener(v -> {

            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            if (activityPlanOne==1){
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                btnClick=0;

                if (activityPlanTwo==2){
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.monthSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanThree==3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.weekSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }


            }else {
                btnClick=1;
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                binding.yearSelect.setImageResource(R.drawable.pre_select);
                if (activityPlanTwo==2){
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.monthSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanThree==3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.weekSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }


                // Runs after the redraw above, so ticks just set for owned plans are cleared again
                // and only their backgrounds show ownership. For example, if monthly is owned and
                // this card is tapped, the month card keeps select_plan_bg but monthSelect is
                // emptied.
                unCheckAll(binding.weekSelect,binding.monthSelect);
            }


        });

        // Follows the year card's pattern for the monthly plan: btnClick becomes 2, or 0 when
        // monthly is already owned, and the other two cards are redrawn by ownership.
        binding.monthLay.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            if (activityPlanTwo==2){
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();


                if (activityPlanOne==1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.yearSelect.setImageResource(R.drawable.pre_select);


                }else {

                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanThree==3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.weekSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                btnClick=0;
            }else {
                btnClick=2;
                binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                binding.monthSelect.setImageResource(R.drawable.pre_select);
                if (activityPlanOne==1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.yearSelect.setImageResource(R.drawable.pre_select);


                }else {

                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanThree==3){
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.weekSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }
                unCheckAll(binding.weekSelect,binding.yearSelect);
            }


        });

        // Follows the same pattern for the weekly plan: btnClick becomes 3, or 0 when weekly is
        // already owned. The month and year ticks are cleared only in the selectable case.
        binding.weekLay.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            if (activityPlanThree==3){
               Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();


                if (activityPlanOne==1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.yearSelect.setImageResource(R.drawable.pre_select);


                }else {

                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanTwo==2){
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.monthSelect.setImageResource(R.drawable.pre_select);
                }else {

                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                btnClick=0;
            }else {
                btnClick=3;
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                binding.weekSelect.setImageResource(R.drawable.pre_select);
                if (activityPlanOne==1){
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.yearSelect.setImageResource(R.drawable.pre_select);


                }else {

                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }

                if (activityPlanTwo==2){
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_bg));
                    binding.monthSelect.setImageResource(R.drawable.pre_select);


                }else {

                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.plan_bg));
                }
                unCheckAll(binding.monthSelect,binding.yearSelect);
            }

        });


        // Throttled like the navigation views, then shows the confirm dialog full width.
        binding.footer.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            dialog.setContentView(R.layout.purchase_dilaog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so back presses and outside touches do not close it; only its close
            // or purchase button dismisses it.
            dialog.setCancelable(false);
            // A transparent window background, so only the layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            HelperResizer.getHeightAndWidth(this);
            HelperResizer.setSize(dialog.findViewById(R.id.main_bg), 990, 711, true);
            HelperResizer.setSize(dialog.findViewById(R.id.close), 91, 90, true);
            HelperResizer.setSize(dialog.findViewById(R.id.butn_purchase), 589, 131, true);

            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.findViewById(R.id.close).setAlpha(0.5f);

                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            dialog.findViewById(R.id.close).setAlpha(1f);
                                        }
                                    },
                                    100);
                    dialog.dismiss();


                }
            });



            // Dismisses the dialog first, then acts on btnClick. Each branch checks the network
            // and ownership again, because either may have changed since the card was tapped, and
            // then calls subscribe with this activity and the product id.
            dialog.findViewById(R.id.butn_purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.findViewById(R.id.butn_purchase).setAlpha(0.5f);

                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            dialog.findViewById(R.id.butn_purchase).setAlpha(1f);
                                        }
                                    },
                                    100);
                    dialog.dismiss();

                    if (btnClick==1){

                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_App_purchas.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanOne==1){
                         Toast.makeText(In_App_purchas.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                         return;
                        }
                        iapConnector.subscribe(In_App_purchas.this, "threemonthssubscription", null, null);

                    }else if (btnClick==2){

                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_App_purchas.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanTwo==2){
                            Toast.makeText(In_App_purchas.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        iapConnector.subscribe(In_App_purchas.this, "monthlysubscription", null, null);

                    }else if (btnClick==3){

                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_App_purchas.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanThree==3){
                            Toast.makeText(In_App_purchas.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        iapConnector.subscribe(In_App_purchas.this, "weeklysubscription", null, null);

                    }else if (!(activityPlanOne==1 && activityPlanTwo==2 && activityPlanThree==3)){
                        Toast.makeText(In_App_purchas.this, getString(R.string.please_select_any_plan), Toast.LENGTH_SHORT).show();
                    }


                }
            });

        });



    }

    /**
     * Returns false when getActiveNetworkInfo gives null because there is no active network.
     * Otherwise it reports whether that network is connected.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    /**
     * Opens the store's subscription page for this package through ACTION_VIEW. If no installed
     * app can handle the URI, startActivity throws ActivityNotFoundException and the
     * privacy_policy5 string is shown as a toast.
     */
    private void openPlaystoreAccount() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku" + "&package=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(this, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Clears the tick image on the two given selector views. Callers pass whichever two cards were
     * not tapped, whatever the parameter names say.
     */
    private void unCheckAll(ImageView week, ImageView month) {
        week.setImageDrawable(null);
        month.setImageDrawable(null);
    }


    /**
     * Back always opens MainActivity. Because super is not called, this activity is not finished
     * and stays below MainActivity in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(In_App_purchas.this, MainActivity.class);
        startActivity(intent);
    }
}
