/*
 * Gates media, audio-recording and notification access on runtime permissions, picking the
 * permission set by API level with Android 13 (TIRAMISU) as the split. For each branch the check
 * and the request use the same permissions, so a caller checks first and requests only when the
 * check returns false. The request is asynchronous: the answer arrives in the activity's
 * onRequestPermissionsResult tagged with REQUEST_MEDIA_PERMISSION, after which the check can be
 * run again.
 */
package com.quavirix.arsketech.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Echoed back to onRequestPermissionsResult so the activity can tell this request's results
     * from those of any other request it makes.
     */
    const val REQUEST_MEDIA_PERMISSION = 1234

    /**
     * True only when every permission in the branch's set is granted; a single denial makes the
     * whole result false, so on API 33 with recording refused and all else allowed it returns
     * false.
     */
    fun isMediaPermissionGranted(context: Context): Boolean {
        // From API 33 the per-type READ_MEDIA_* permissions stand in for storage access, and
        // POST_NOTIFICATIONS exists only from that level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val readImages = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            val readVideo = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            val readAudio = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
            val recordAudio = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            val postNotifications = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            // ACCESS_NOTIFICATION_POLICY, ACCESS_NETWORK_STATE and WAKE_LOCK are normal
            // permissions, granted at install when declared in the manifest rather than through
            // the dialog.
            val notificationPolicy = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NOTIFICATION_POLICY) == PackageManager.PERMISSION_GRANTED
            val networkState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            val wakeLock = ContextCompat.checkSelfPermission(context, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
            readImages && readVideo && recordAudio && readAudio && postNotifications && notificationPolicy && networkState && wakeLock
        } else {
            // Below API 33 the general external-storage read and write permissions cover media
            // files.
            val writeStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val readStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val recordAudio = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            val networkState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            val wakeLock = ContextCompat.checkSelfPermission(context, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
            writeStorage && readStorage && recordAudio && networkState && wakeLock
        }
    }

    /**
     * Asks for the same set that isMediaPermissionGranted checks in the matching branch; the call
     * returns at once and grants arrive later through the activity callback.
     */
    fun requestMediaPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WAKE_LOCK,

                    ),
                REQUEST_MEDIA_PERMISSION
            )
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WAKE_LOCK,
                    ),
                REQUEST_MEDIA_PERMISSION
            )
        }
    }

}
