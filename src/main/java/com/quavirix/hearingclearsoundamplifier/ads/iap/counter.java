/*
 * Stores one int under SUBS_CURRENT_COUNT in the private "MySharedPref123" preferences through
 * static methods. initializingSharedPreference must run first, because both accessors read the
 * static sharedPreferences field it sets.
 */
package com.quavirix.hearingclearsoundamplifier.ads.iap;

import android.content.Context;
import android.content.SharedPreferences;

public class counter {


    public static final String SUBS_CURRENT_COUNT = "subs_current_count";


    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor myEdit;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
    }

    /**
     * Writes with apply, so the save to disk is asynchronous but getSubsCurrentCount sees the new
     * value at once.
     */
    public static void setSubsCurrentCount(int index) {
        SharedPreferences sp = sharedPreferences;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(SUBS_CURRENT_COUNT, index).apply();
    }

    /**
     * Returns 0 until a value has been stored.
     */
    public static int getSubsCurrentCount() {
        int currentCount = sharedPreferences.getInt(SUBS_CURRENT_COUNT, 0);
        return currentCount;
    }
}
