/*
 * Mutable data for one guide entry: title, body, description and image Int.
 */
package com.quavirix.celebrityprankcallchat.modal

data class GuideModel (var title: String, var body: String, var desc: String, var guideImage: Int)
