package com.quavirix.hearingclearsoundamplifier

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The host's side of the tests: permissions, the microphone, the main looper and what was started. */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until [condition] holds, for the app's background threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out")
    }

    /** The class name of the next activity the app asked for, or null. */
    fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_NOTIFICATION_POLICY,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK
    )

    /** A microphone that hears [level] in every byte, about fifty reads a second. */
    fun microphone(level: Byte) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            audioData.fill(level, offsetInBytes, offsetInBytes + sizeInBytes)
            Thread.sleep(20)
            return sizeInBytes
        }
    })

    fun recordingsDir() = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name)
    )

    fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!
}
