package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Context
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import com.quavirix.arsketech.utils.SP_Manager
import java.util.Locale

/**
 * Every screen extends this: it opens in the language saved by the language screen.
 */
open class BaseActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(getSelectedLanguage(newBase))
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /** Applies [code] to [context]'s resources and makes it the default locale. */
    fun setLocale(context: Context, code: String?) {
        val locale = Locale(code ?: return)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The saved language code, "en" when none is saved. */
    fun getSelectedLanguage(context: Context): String {
        SP_Manager.initializingSharedPreference(context)
        return SP_Manager.languageCodeSnip ?: "en"
    }
}
