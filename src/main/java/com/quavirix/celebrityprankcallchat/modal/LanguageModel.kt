/*
 * Mutable data for one language row: country image, name, code and checked state.
 */
package com.quavirix.celebrityprankcallchat.modal

data class LanguageModel (var countryImage: Int, var languageName: String, var languageCode: String, var isChecked: Boolean)
