/*
 * Keeps a few app flags and one integer in a private SharedPreferences file opened lazily on first
 * use, so constructing the manager does no disk work. Setters write with apply(), which updates
 * memory at once and persists in the background; getters supply a default for keys never written.
 * logout clears every key, resetting all getters to their defaults.
 */
package com.quavirix.beatmaker.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager(private val context: Context) {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
    }

    fun startHear(isHearing: Boolean) {
        sharedPreferences.edit().putBoolean("isHearing", isHearing).apply()
    }

    fun getHear() : Boolean{
        return sharedPreferences.getBoolean("isHearing", false)
    }
    fun autoRecord(check: Boolean) {
        sharedPreferences.edit().putBoolean("save", check).apply()
    }

    val checkRecord: Boolean
        get() = sharedPreferences.getBoolean("save", false)

    fun saveUser() {
        sharedPreferences.edit().putBoolean("u_logged", true).apply()
    }
    fun saveActivity(measures: Int) {
        sharedPreferences.edit().putInt("activity", measures).apply()
    }
    fun getActivity(): Int {
        // -1 means no value has been saved yet.
        return sharedPreferences.getInt("activity", -1)
    }
    fun isFirstTimeLaunch(): Boolean {
        // Nothing in this class writes this key, so it stays true here.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    fun isULoggedIn(): Boolean {
        return sharedPreferences.getBoolean("u_logged", false)
    }

    fun logout() {
        sharedPreferences.edit().clear().apply()
    }
    companion object {
        private const val SHARED_PREF_NAME = "beatmaker_prefs"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    }

}
