package com.quavirix.arsketech.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved first-run state: whether the guide was completed and the chosen language.
 * initializingSharedPreference must run before any other member.
 */
object SP_Manager {
    private const val PREF_NAME = "sp_manager"
    private const val GUIDE_COMPLETED = "guide_completed"
    private const val LANGUAGE_CODE = "language_code"
    private const val LANGUAGE_CODE_SNIP = "language_code_snip"
    private const val LANGUAGE_SELECTED = "language_selected"

    private lateinit var sharedPreferences: SharedPreferences

    fun initializingSharedPreference(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    val guideCompleted: Boolean
        get() = sharedPreferences.getBoolean(GUIDE_COMPLETED, false)

    fun setGuideCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, completed).apply()
    }

    /** Saves the language's display name. */
    fun setLanguageCode(name: String?) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, name).apply()
    }

    /** The saved short language code, such as "en", or null when none was chosen. */
    val languageCodeSnip: String?
        get() = sharedPreferences.getString(LANGUAGE_CODE_SNIP, null)

    fun setLanguageCodeSnip(code: String?) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply()
    }

    fun setLanguageSelected(selected: Boolean) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply()
    }
}
