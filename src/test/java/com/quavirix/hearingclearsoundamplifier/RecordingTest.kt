/*
 * Tests Main's record button with a fake microphone that yields byte 42 in every sample. The
 * record helper taps record and "use speaker", then lets the recording run. The tests check the
 * notification shown while recording, the daily counter kept in the PREF_LIMIT preferences under
 * today's date, the purchase screen at the limit for users without a subscription, and each byte
 * of the WAV file written on stop.
 */
package com.quavirix.hearingclearsoundamplifier

import android.app.NotificationManager
import android.content.Context
import com.quavirix.hearingclearsoundamplifier.Host.app
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.MyCreationActivity
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.ads.iap.InAppSubscriptionUtils
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Recording from Main's record button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHostAudioTrack::class, ShadowHostBassBoost::class, ShadowHostEqualizer::class])
class RecordingTest {
    private lateinit var main: MainActivity
    /**
     * The daily counter's key is the date as day-month-year; Locale.ROOT keeps the digits the same
     * in any locale.
     */
    private val today get() = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(Date())
    private val limitPrefs get() = app.getSharedPreferences("PREF_LIMIT", Context.MODE_PRIVATE)
    /**
     * Lists the notifications posted through the shadowed NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        Host.grantAll()
        Host.microphone(42)
        main = Host.start(MainActivity::class.java)
        Host.idle(2)
    }

    /** Taps record, and "use speaker" on the headphones advice; the recording then runs for [seconds]. */
    private fun record(seconds: Long) {
        main.binding.ivRecord.performClick()
        Host.dialogView(R.id.tv_speaker).performClick()
        // The real sleep gives the background recording thread time to start before looper time is
        // advanced.
        Thread.sleep(300)
        Host.idle(seconds)
    }

    @Test
    fun recordAndStopWritesAValidWavOfWhatWasHeardAndOpensTheList() {
        record(2)
        // While recording, there is one notification and today's count is 1. Stopping removes the
        // notification and opens the list.
        assertEquals(1, notifications.size)
        assertEquals(1, limitPrefs.getInt(today, 0))
        main.binding.ivRecord.performClick()
        assertEquals(0, notifications.size)
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())

        val files = Host.recordingsDir().listFiles()!!
        assertEquals("only the WAV is left", 1, files.size)
        assertTrue(files[0].name.endsWith(".wav"))
        val bytes = files[0].readBytes()
        // The header is the 44-byte little-endian PCM form. With 2 channels, 48000 Hz and 16 bits,
        // the byte rate is 192000 and the block align is 4; the RIFF size is the data size plus
        // 36.
        val header = ByteBuffer.wrap(bytes, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        fun tag(at: Int) = String(bytes, at, 4, Charsets.US_ASCII)
        val dataSize = bytes.size - 44
        assertTrue(dataSize > 0)
        assertEquals("RIFF", tag(0))
        assertEquals(dataSize + 36, header.getInt(4))
        assertEquals("WAVE", tag(8))
        assertEquals("fmt ", tag(12))
        assertEquals(16, header.getInt(16))
        assertEquals(1, header.getShort(20).toInt())
        val channels = header.getShort(22).toInt()
        val rate = header.getInt(24)
        val bits = header.getShort(34).toInt()
        assertEquals(2, channels)
        assertEquals("the rate getSampleRate chose for the microphone", 48000, rate)
        assertEquals(16, bits)
        assertEquals(rate * channels * bits / 8, header.getInt(28))
        assertEquals(channels * bits / 8, header.getShort(32).toInt())
        assertEquals("data", tag(36))
        assertEquals(dataSize, header.getInt(40))
        // Every data byte equals the microphone level, so samples are written without change.
        assertArrayEquals(ByteArray(dataSize) { 42 }, bytes.copyOfRange(44, bytes.size))
    }

    @Test
    fun timerCountsUpAsMinutesAndSeconds() {
        record(3)
        // Three seconds of looper time must show 00:02 to 00:04, which allows for timing slack.
        assertTrue(main.binding.tvRecord.text.matches(Regex("00:0[2-4]")))
        main.binding.ivRecord.performClick()
    }

    @Test
    fun unsubscribedAtTheDailyLimitOpensThePurchaseScreenAndDoesNotRecord() {
        // Today's count set to the limit: the tap opens the purchase screen, shows no dialog,
        // writes no file and leaves the count unchanged.
        limitPrefs.edit().putInt(today, AdsVariable.count_limit_recording).commit()
        main.binding.ivRecord.performClick()
        assertEquals(In_App_purchas::class.java.name, Host.nextScreen())
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertFalse(Host.recordingsDir().exists() && Host.recordingsDir().list()!!.isNotEmpty())
        assertEquals(AdsVariable.count_limit_recording, limitPrefs.getInt(today, 0))
    }

    @Test
    fun subscribedRecordsPastTheLimitWithoutCounting() {
        // A saved subscription lets recording pass the limit without raising the count.
        InAppSubscriptionUtils(app).saveSubscriptionState(true)
        limitPrefs.edit().putInt(today, AdsVariable.count_limit_recording).commit()
        record(1)
        main.binding.ivRecord.performClick()
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())
        assertEquals(1, Host.recordingsDir().list()!!.count { it.endsWith(".wav") })
        assertEquals(AdsVariable.count_limit_recording, limitPrefs.getInt(today, 0))
    }
}
