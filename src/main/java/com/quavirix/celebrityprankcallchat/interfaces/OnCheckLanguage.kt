/*
 * Callback for a tap on a language row, passing its LanguageModel.
 */
package com.quavirix.celebrityprankcallchat.interfaces

import com.quavirix.celebrityprankcallchat.modal.LanguageModel

interface OnCheckLanguage {
    fun onClickItem(language: LanguageModel)
}
