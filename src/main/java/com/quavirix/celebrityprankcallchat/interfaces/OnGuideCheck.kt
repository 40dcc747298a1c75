/*
 * Callback for a guide item tap, giving its model and list position.
 */
package com.quavirix.celebrityprankcallchat.interfaces

import com.quavirix.celebrityprankcallchat.modal.GuideModel

interface OnGuideCheck {
    fun onClickItem(guideModel: GuideModel, position: Int)
}
