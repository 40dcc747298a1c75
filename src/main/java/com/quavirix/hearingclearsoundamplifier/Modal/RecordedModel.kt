/*
 * Mutable value for one recorded file with its title, duration, id and size as strings.
 */
package com.quavirix.hearingclearsoundamplifier.Modal

import java.io.File

data class RecordedModel(var recordedTitle:String,var recordedDuration:String,var recordedFile:File,var id:String,var size:String) {

}
