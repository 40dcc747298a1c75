/*
 * Exercises Main's hearing loop with shadowed AudioTrack, BassBoost and Equalizer classes, fed by
 * a fake microphone that yields byte 7 in every sample. The helpers read Main's private effect
 * fields by reflection. tapHear detects a new start by waiting until Main holds a different
 * BassBoost object, since the effects are built on a background thread. The tests check that the
 * controls are enabled only while hearing, how slider progress maps to effect levels, the headset
 * advice dialog, auto-record, and sharing from Settings.
 */
package com.quavirix.hearingclearsoundamplifier

import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.quavirix.beatmaker.utils.SharedPrefManager
import com.quavirix.hearingclearsoundamplifier.Host.app
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.MyCreationActivity
import com.quavirix.hearingclearsoundamplifier.activities.SettingActivity
import com.quavirix.hearingclearsoundamplifier.utils.VerticalSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** Hearing, the sound controls, auto-record and sharing the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHostAudioTrack::class, ShadowHostBassBoost::class, ShadowHostEqualizer::class])
class HearingTest {
    private lateinit var main: MainActivity
    private val audioManager get() = app.getSystemService(AudioManager::class.java)!!
    /**
     * These are the eight controls that must be enabled only while hearing runs.
     */
    private val controls get() = with(main.binding) { listOf(tvReset, hertz60, hertz230, hertz910, hertz36, hertz14, sbVolume, sbBooster) }
    /**
     * The order matches the equalizer band index, 0 to 4, that the slider test uses.
     */
    private val bands get() = with(main.binding) { listOf(hertz60, hertz230, hertz910, hertz36, hertz14) }
    private val equalizer get() = effect("equalizer") as Equalizer
    private val bassBoost get() = effect("bassBoost") as BassBoost

    /** Main's own effect of that name, as its audio loop made it (null before). */
    private fun effect(name: String) = MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)

    @Before
    fun setUp() {
        // With every permission granted, Main does not stop to ask; each microphone read fills the
        // buffer with 7.
        Host.grantAll()
        Host.microphone(7)
    }

    private fun startMain() {
        main = Host.start(MainActivity::class.java)
        // Two seconds of looper time let Main's startup work finish.
        Host.idle(2)
    }

    /** Taps the hear button; when that starts hearing, waits until the audio loop has its effects. */
    private fun tapHear(starts: Boolean = false, tap: View = main.binding.ivHearAudio) {
        // A restart is detected by identity: hearing that starts again builds a new BassBoost, so
        // the check compares against the one held before the tap. waitFor gives up after about 5
        // seconds.
        val before = effect("bassBoost")
        tap.performClick()
        if (starts) Host.waitFor { effect("bassBoost").let { it != null && it !== before } }
        Host.idle(1)
    }

    @Test
    fun useSpeakerStartsHearingThroughTheEffectsAndASecondTapStopsIt() {
        startMain()
        val written = AtomicInteger()
        // Only buffers made entirely of byte 7 are counted, so a count above zero means the
        // microphone input reached the track unchanged.
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> if (data.all { it == 7.toByte() }) written.addAndGet(data.size) }
        ShadowAudioTrack.addAudioDataListener(listener)
        main.binding.ivHearAudio.performClick()
        // Without a wired headset the tap first shows advice; "use speaker" then starts hearing.
        assertTrue("no headset: the advice shows", ShadowDialog.getLatestDialog().isShowing)
        tapHear(starts = true, tap = Host.dialogView(R.id.tv_speaker))
        Host.waitFor { written.get() > 0 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(controls.all { it.isEnabled })
        assertEquals(View.VISIBLE, main.binding.llEqualizer.visibility)
        assertTrue(equalizer.enabled && bassBoost.enabled)

        tapHear()
        ShadowAudioTrack.removeAudioDataListener(listener)
        assertTrue(controls.none { it.isEnabled })
        assertEquals(View.GONE, main.binding.llEqualizer.visibility)
    }

    @Test
    fun withAHeadsetHearingStartsWithoutTheAdviceAndOkOnlyClosesIt() {
        startMain()
        main.binding.ivHearAudio.performClick()
        Host.dialogView(R.id.tv_ok).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(controls.none { it.isEnabled })

        ShadowDialog.reset()
        // This sets the headset flag on Robolectric's AudioManager, so Main skips the advice
        // dialog.
        @Suppress("DEPRECATION")
        audioManager.isWiredHeadsetOn = true
        tapHear(starts = true)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(controls.all { it.isEnabled })
        tapHear()
    }

    @Test
    fun slidersSetBandsBoostAndVolumeOnlyWhileHearing() {
        startMain()
        @Suppress("DEPRECATION")
        audioManager.isWiredHeadsetOn = true
        tapHear(starts = true)
        // Band level in millibels is (progress - 15) * 100; band 0 at 20 gives 500, band 4 at 24
        // gives 900.
        bands.forEachIndexed { band, slider ->
            slider.progress = 20 + band
            assertEquals(((20 + band - 15) * 100).toShort(), equalizer.getBandLevel(band.toShort()))
        }
        // Booster progress goes to the bass boost strength as it is.
        main.binding.sbBooster.progress = 600
        assertEquals(600.toShort(), bassBoost.roundedStrength)
        main.binding.sbVolume.progress = 3
        assertEquals(3, main.getSystemService(AudioManager::class.java)!!.getStreamVolume(AudioManager.STREAM_MUSIC))

        tapHear()
        // While stopped, slider moves must leave the effects as they were: 500 and 600.
        main.binding.hertz60.progress = 25
        main.binding.sbBooster.progress = 100
        assertEquals(500.toShort(), equalizer.getBandLevel(0))
        assertEquals(600.toShort(), bassBoost.roundedStrength)

        // After a restart, the equalizer must be attached to the new track's audio session.
        tapHear(starts = true)
        val session = (effect("audioTrack") as AudioTrack).audioSessionId
        assertEquals("the bands act on the new track", session, Shadow.extract<ShadowHostEqualizer>(equalizer).session)
        main.binding.hertz60.progress = 20
        assertEquals(500.toShort(), equalizer.getBandLevel(0))
        tapHear()
    }

    @Test
    fun resetRestoresTheDefaultBandsOnOkAndNoChangesNothing() {
        startMain()
        // The label is changed first so the test can see reset restore it.
        main.binding.tv60.text = "x"
        bands.forEach { it.progress = 3 }
        main.binding.tvReset.performClick()
        Host.dialogView(R.id.no).performClick()
        assertEquals(listOf(3, 3, 3, 3, 3), bands.map { it.progress })

        main.binding.tvReset.performClick()
        Host.dialogView(R.id.tv_ok).performClick()
        // These are the defaults; by the mapping above they would be +300, 0, 0, 0 and +300
        // millibels.
        assertEquals(listOf(18, 15, 15, 15, 18), bands.map { it.progress })
        assertEquals(app.getString(R.string._60hz), main.binding.tv60.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun verticalSeekBarFollowsADragFromBottomToTop() {
        val bar = VerticalSeekBar(app).apply { max = 30 }
        // A 40 by 300 exact spec gives a bar taller than wide, as in a layout.
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        // The x of 20 is the middle of the bar; only y affects progress. y 300 gives 0, y 75 gives
        // 22 and y 0 gives 30.
        fun drag(action: Int, y: Float) = bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 20f, y, 0))
        drag(MotionEvent.ACTION_DOWN, 300f)
        assertEquals(0, bar.progress)
        drag(MotionEvent.ACTION_MOVE, 75f)
        assertEquals(22, bar.progress)
        drag(MotionEvent.ACTION_UP, 0f)
        assertEquals(30, bar.progress)
    }

    @Test
    fun autoRecordIsSavedInSettingsAndRecordsWhenHearingStarts() {
        val settings = Host.start(SettingActivity::class.java)
        // Auto-record starts off, and one click must store it as on.
        assertFalse(settings.binding.swtAuto.isChecked)
        settings.binding.swtAuto.performClick()
        assertTrue(SharedPrefManager(app).checkRecord)

        startMain()
        assertEquals(R.drawable.recording, shadowOf(main.binding.ivRecord.drawable).createdFromResId)
        @Suppress("DEPRECATION")
        audioManager.isWiredHeadsetOn = true
        tapHear(starts = true)
        // While hearing runs, the raw capture sits in a .pcm file. After stopping, only .wav files
        // remain and the recordings list opens.
        assertTrue(Host.recordingsDir().list()!!.any { it.endsWith(".pcm") })
        tapHear()
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())
        assertTrue(Host.recordingsDir().list()!!.all { it.endsWith(".wav") })
    }

    @Test
    fun shareAppOffersTheStoreLinkInAChooser() {
        val settings = Host.start(SettingActivity::class.java)
        settings.binding.ivShareApp.performClick()
        // Sharing goes through a chooser wrapping an ACTION_SEND with the store link for this
        // package.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + app.packageName))
    }
}
