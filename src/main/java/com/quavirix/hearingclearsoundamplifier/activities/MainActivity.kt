/*
 * Runs a live loop from the microphone to the speaker on a background coroutine. The sound passes
 * through a five-band Equalizer and a BassBoost attached to the playback session, and the same raw
 * bytes can also be copied into a .pcm file that is later wrapped in a WAV header. The ear button,
 * the record button and the headset-check dialog all lead to hearOnClick, which may open the
 * output stream, calls startHearing to launch threadLoop, and enables the controls; stopping goes
 * through stopHearing, which closes the stream and converts the file. The paths share the fields
 * isHearing, active, fileOutputStream, outputFile and the effect objects, and isHearing is the
 * flag the audio thread polls. Users without a subscription have a per-day recording count kept in
 * preferences, and reaching the limit sends them to the purchase screen.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.quavirix.arsketech.utils.PermissionUtils
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.beatmaker.utils.SharedPrefManager
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.ads.AdsLoadUtil
import com.quavirix.hearingclearsoundamplifier.ads.AdsNativeSmallUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.ads.iap.InAppSubscriptionHelp
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityMainBinding
import com.quavirix.hearingclearsoundamplifier.databinding.ConnectDialogueBinding
import com.quavirix.hearingclearsoundamplifier.databinding.DialogueResetBinding
import com.quavirix.hearingclearsoundamplifier.services.RecordingNotificationManager

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    /**
     * View binding inflated at the start of onCreate. Every other method reads views through it,
     * so nothing here may run before setContentView in onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned in initialize. The volume seek bar listeners call setStreamVolume on it, which is
     * why initialize runs before clicks and setEvents in onCreate.
     */
    private lateinit var manager: AudioManager
    /**
     * Built anew by each threadLoop run and released by each stop path. It stays null until the
     * first session starts, which is why the calls use ?.
     */
    private var audioTrack: AudioTrack? = null
    /**
     * Paired with audioTrack and created at the same sampleRate in threadLoop. Some stop paths
     * call audioRecord!!.release(), which throws while it is still null, so those calls sit inside
     * an empty catch.
     */
    private var audioRecord: AudioRecord? = null
    /**
     * Built once per hearing session, as gated by equalizerReady in threadLoop. The band listeners
     * check isInitialized before use because no equalizer exists until the first session starts.
     */
    private lateinit var equalizer: Equalizer
    /**
     * Rebuilt on every threadLoop run after the previous instance is released, and attached to the
     * track as an aux effect. The booster listeners check isInitialized first.
     */
    private lateinit var bassBoost: BassBoost
    /**
     * Audio session id of the current AudioTrack. Both Equalizer and BassBoost are created on it,
     * so the effects act only on the track that plays the microphone sound.
     */
    private var sessionId = 0

    @Volatile
    private var isHearing = false
    /**
     * Gate in startHearing: while it is true, a further call does not launch a second threadLoop.
     * Each stop path resets it to false.
     */
    private var active = false
    /**
     * Rate chosen by getSampleRate in initialize. The same value goes to AudioRecord, AudioTrack
     * and the WAV header in convertRawToWav, so capture, playback and the saved file agree on
     * speed.
     */
    private var sampleRate = 0
    private var intRecordSampleRate = 0
    private var sharedPrefManager: SharedPrefManager? = null
    private var audioManager: AudioManager? = null
    /**
     * Folder Downloads/<app name> that holds the recordings. Each path that starts a recording
     * recomputes it and creates it when missing.
     */
    private var file: File? = null
    private lateinit var filePath: String
    /**
     * The .pcm file of the current or last recording. stopHearing and the stop taps hand it to
     * convertRawToWav, and checkFileExists updates it in place.
     */
    private var outputFile: File? = null
    /**
     * Base name of the .pcm file, built from the current minute. checkFileExists appends "(n)" to
     * it when that name is taken.
     */
    private lateinit var fileName: String
    /**
     * Suffix counter read by checkFileExists. Every caller resets it to 0 before building a new
     * name, so the first duplicate gets "(0)".
     */
    private var copyIndex = 0
    /**
     * Milliseconds from elapsedRealtime, cast to Int. finalTime = endTime - startTime is only
     * written to the log; for example, a start at 10000 and an end at 25000 logs 15000 and then
     * 15.
     */
    private var startTime = 0
    private var endTime = 0
    private var finalTime = 0
    /**
     * Non-null while a recording file is open. The record button starts a recording when this is
     * null and stops one otherwise, and threadLoop writes each buffer to it when set, so assigning
     * it during a session starts writing on the next pass.
     */
    private var fileOutputStream: FileOutputStream? = null
    /**
     * Read from SharedPrefManager.checkRecord in initialize and again in onStart. When true,
     * hearOnClick opens a new recording file each time hearing starts and threadLoop starts the
     * on-screen timer. backEvent forces it to false until the next onStart.
     */
    private var autoRecordOn = true
    private lateinit var notificationManager: RecordingNotificationManager
    /**
     * 0 means threadLoop must build the Equalizer on its next run. threadLoop sets it to 1 when it
     * builds one, and stopHearing puts it back to 0 so every new session rebuilds it.
     */
    private var equalizerReady = 0
    /**
     * One-shot flag for this activity instance. The first threadLoop run sets all five band seek
     * bars to 0 and then sets this flag, so later sessions keep the bar values.
     */
    private var bandsZeroed = false
    /**
     * Preference file that holds the per-day recording counts. Each key is a getTodayDate string
     * and each value is the number of counted record taps on that day.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences(KEY_PREF_LIMIT, MODE_PRIVATE)
    }

    /**
     * Reset to 0 by startHearing and logged in onCreate.
     */
    private var stopRecord = 0

    /**
     * Formats the current date as two-digit day, two-digit month and four-digit year joined by
     * dashes, so each calendar day has its own preference key. A day with no key reads as 0, so
     * the count starts again each day.
     */
    private fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Starts as the activity itself and is set to this again in initialize. It is the Context used
     * for preferences, dialogs, the notification manager and the subscription helper.
     */
    @Volatile
    private var ctx: Context = this
    /**
     * Order matters here. setDesign sizes the views, initialize prepares the audio manager,
     * preferences and notification manager that the listeners use, the band bars are preset, and
     * hearingStopped then disables every audio control until a session starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setDesign()

        Log.e("TAG123456", "onStart: devuser")
        Log.d("StopRecordValue", "Stop Record Value: $stopRecord")
        // Asks for media permission on each creation until it is granted. The result is only
        // logged in onRequestPermissionsResult; microphone permission is checked separately at the
        // start of threadLoop.
        if (!PermissionUtils.isMediaPermissionGranted(applicationContext)) {
            // If permissions are not granted, request them
            PermissionUtils.requestMediaPermission(this)
        }
        // Native ad block at the bottom of the screen. The shimmer placeholder shows until the
        // callback reports either success, which reveals the ad and hides the shimmer, or failure,
        // which hides the whole block.
        val mainNative = AdsNativeSmallUtils(this)
        binding.mainNative.constraintAds.background = mainNative.roundRectForBg
        binding.mainNative.shimmerEffect.startShimmer()
        binding.mainNative.root.visibility = View.VISIBLE
        mainNative.callAdMobNative(AdsVariable.adsPreloadUtilsstart, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main_high, this@MainActivity, object : AdsNativeSmallUtils.AdsInterface {
            override fun nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.visibility = View.VISIBLE
                binding.mainNative.shimmerEffect.visibility = View.GONE
            }

            override fun loadToFail() {
                binding.mainNative.root.visibility = View.GONE
            }
        })
        // Titles longer than 10 characters are drawn at 80% of default_text_size; for example, a
        // 40 px size becomes 32 px, and shorter titles keep the full size.
        val spec = resources.getDimensionPixelSize(R.dimen.default_text_size).toFloat()
        if (binding.tvTitle.text.toString().length > 10) {
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spec.times(0.8).toFloat()
            )
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec)
        }


        // Must run before the listeners are installed and before the presets below, because they
        // use manager, sbVolume's max and notificationManager.
        initialize()
        intRecordSampleRate =
            AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC)

        // Band presets. With the (progress - 15) * 100 millibel mapping used by the band
        // listeners, 18 means +300 mB and 15 means 0 mB, so the lowest and highest bands start
        // slightly raised.
        binding.hertz60.progress = 18
        binding.hertz230.progress = 15
        binding.hertz910.progress = 15
        binding.hertz36.progress = 15
        binding.hertz14.progress = 18

        hearingStopped()
        clicks()
        setEvents()

        // Sets SplashActivity.backToPurchase to 1 before opening the purchase screen. The
        // ivPrivacy handler sets it to 0 before opening the privacy screen.
        binding.iap.setOnClickListener {
            SplashActivity.backToPurchase = 1
            startActivity(Intent(applicationContext, In_App_purchas::class.java))
        }

        // backEvent stops audio and recording before this activity finishes, so no audio object
        // outlives the switch to the language screen.
        binding.tvLanguage.setOnClickListener {
            backEvent()
            val intent = Intent(applicationContext, LanguageActivity::class.java)
            intent.putExtra("activity", "startActivity")
            startActivity(intent)
            finish()
        }
        binding.ivPrivacy.setOnClickListener {
            backEvent()
            SplashActivity.backToPurchase = 0
            startActivity(Intent(applicationContext, PrivacyPolicyActivity::class.java))
            finish()
        }
    }


    /**
     * Gives each view a size through HelperResizer. getHeightAndWidth runs first so that the
     * setSize and setHeight calls below work from the current screen metrics.
     */
    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.tvLanguage, 342, 113, true)
        HelperResizer.setSize(binding.ivPrivacy, 113, 113, true)
        HelperResizer.setSize(binding.ivHearAudio, 378, 378, true)
        HelperResizer.setSize(binding.llVolumeBoostBg, 960, 213, true)
        HelperResizer.setSize(binding.llDivider, 1, 138, true)
        HelperResizer.setSize(binding.llEqualizer, 960, 600, true)
        HelperResizer.setSize(binding.tvEqualizer, 663, 129, true)
        HelperResizer.setSize(binding.tvReset, 161, 129, true)
        HelperResizer.setSize(binding.llBgRecord, 374, 128, true)
        HelperResizer.setSize(binding.ivRecord, 110, 110, true)
        HelperResizer.setSize(binding.ivRecorded, 110, 110, true)
        HelperResizer.setSize(binding.ivFiles, 374, 128, true)
        HelperResizer.setSize(binding.ivSetting, 113, 113, true)
        HelperResizer.setSize(binding.llBtm, 990, 190, true)
        HelperResizer.setSize(binding.iap, 113, 113, true)

        // Sets the heights of the five equalizer seek bars.
        HelperResizer.setHeight(applicationContext, binding.hertz60, 295)
        HelperResizer.setHeight(applicationContext, binding.hertz230, 295)
        HelperResizer.setHeight(applicationContext, binding.hertz910, 295)
        HelperResizer.setHeight(applicationContext, binding.hertz36, 295)
        HelperResizer.setHeight(applicationContext, binding.hertz14, 295)
    }

    /**
     * Installs the first volume and booster listeners.
     */
    private fun clicks() {

        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Bar progress is passed straight to STREAM_MUSIC as a volume index, because
                // initialize sets the bar's max to getStreamMaxVolume; a flags value of 0 asks for
                // no system volume UI.
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        binding.sbBooster.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Does nothing unless a session is running. The same progress is used both as the
                // aux effect send level on the track and as the BassBoost strength; if BassBoost
                // rejects the value with IllegalArgumentException, the bar's max is set to 5000.
                if (isHearing) {
                    if (audioTrack != null) audioTrack?.setAuxEffectSendLevel(
                        seekBar.progress.toFloat()
                    )
                    if (::bassBoost.isInitialized) {
                        try {
                            bassBoost.setStrength(seekBar.progress.toShort())
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            seekBar.max = 5000
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Body of one hearing session, run off the main thread. It builds a fresh recorder and track
     * at sampleRate, attaches the effects to the track's session, starts capture and the timer,
     * then copies each buffer from microphone to track, and to the file if one is open, until
     * isHearing turns false. Any exception is logged and ends the session; the stop paths release
     * the objects.
     */
    private fun threadLoop() {
        Log.e("TAG_RUNABLE", "Loop")
        try {
            // The native output sample rate is reused as the buffer size in bytes, so a rate of
            // 48000 gives a 48000-byte buffer for the recorder, the track and the read/write loop
            // below.
            val intBufferSize: Int = AudioTrack.getNativeOutputSampleRate(
                AudioManager.STREAM_MUSIC
            )
            // Without RECORD_AUDIO the method returns before creating anything. isHearing and
            // active then stay true from startHearing even though no sound flows, until a stop
            // path clears them.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return // Permission not granted, exit the method
            }

            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                intBufferSize
            )
            // Streaming-mode track at the same rate and encoding as the recorder. Its session id,
            // read below, is what the effects are attached to.
            audioTrack = AudioTrack(
                AudioManager.STREAM_MUSIC, sampleRate,
                AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                intBufferSize, AudioTrack.MODE_STREAM
            )
            audioTrack?.playbackRate = sampleRate

            // The !! throws if the track is null, and the outer catch then ends the session.
            sessionId = audioTrack?.audioSessionId!!
            // The Equalizer is built only when equalizerReady is 0, that is, on the first
            // threadLoop after a stopHearing. Each of the five bands is set from its bar as
            // (progress - 15) * 100 millibels; for example, progress 18 gives 300 and progress 15
            // gives 0.
            if (equalizerReady == 0) {
                equalizerReady = 1
                equalizer = Equalizer(0, sessionId)
                equalizer.enabled = true

                equalizer.setBandLevel(
                    0,
                    ((binding.hertz60.progress - 15) * 100).toShort()
                )


                equalizer.setBandLevel(
                    1, ((
                            binding.hertz230.progress - 15) * 100).toShort()
                )
                equalizer.setBandLevel(
                    2, ((
                            binding.hertz910.progress - 15) * 100).toShort()
                )
                equalizer.setBandLevel(
                    3, ((
                            binding.hertz36.progress - 15) * 100).toShort()
                )
                equalizer.setBandLevel(
                    4, ((
                            binding.hertz14.progress - 15) * 100).toShort()
                )


            }

            // Each band bar's max becomes twice the device's upper band level in hundreds, so an
            // upper level of 1500 mB gives 1500 * 2 / 100 = 30 with 15 as the zero point. If the
            // bar differs from the level the equalizer reports, the bar's value is pushed to the
            // equalizer; otherwise the bar is set again to the same value.
            binding.hertz60.max = equalizer.bandLevelRange[1] * 2 / 100
            if (binding.hertz60.progress != ((equalizer.properties.bandLevels[0] / 100) + 15)) {
                equalizer.setBandLevel(0, ((binding.hertz60.progress - 15) * 100).toShort())
            } else {
                binding.hertz60.progress =
                    (equalizer.properties.bandLevels[0] / 100) + 15
            }
            binding.hertz230.max = equalizer.bandLevelRange[1] * 2 / 100
            if (binding.hertz230.progress != ((equalizer.properties.bandLevels[1] / 100) + 15)) {
                equalizer.setBandLevel(1, ((binding.hertz230.progress - 15) * 100).toShort())
            } else {
                binding.hertz230.progress =
                    (equalizer.properties.bandLevels[1] / 100) + 15
            }
            binding.hertz910.max = equalizer.bandLevelRange[1] * 2 / 100
            if (binding.hertz910.progress != ((equalizer.properties.bandLevels[2] / 100) + 15)) {
                equalizer.setBandLevel(2, ((binding.hertz910.progress - 15) * 100).toShort())
            } else {
                binding.hertz910.progress =
                    (equalizer.properties.bandLevels[2] / 100) + 15
            }
            binding.hertz36.max = equalizer.bandLevelRange[1] * 2 / 100
            if (binding.hertz36.progress != ((equalizer.properties.bandLevels[3] / 100) + 15)) {
                equalizer.setBandLevel(3, ((binding.hertz36.progress - 15) * 100).toShort())
            } else {
                binding.hertz36.progress =
                    (equalizer.properties.bandLevels[3] / 100) + 15
            }
            binding.hertz14.max = equalizer.bandLevelRange[1] * 2 / 100
            if (binding.hertz14.progress != ((equalizer.properties.bandLevels[4] / 100) + 15)) {
                equalizer.setBandLevel(4, ((binding.hertz14.progress - 15) * 100).toShort())
            } else {
                binding.hertz14.progress =
                    (equalizer.properties.bandLevels[4] / 100) + 15
            }
            // Runs once per activity instance. Setting the bars to 0 fires the band listeners, and
            // with isHearing true and the equalizer built they push (0 - 15) * 100 = -1500 mB to
            // every band.
            if (!bandsZeroed) {
                binding.hertz60.progress = 0
                binding.hertz230.progress = 0
                binding.hertz910.progress = 0
                binding.hertz36.progress = 0
                binding.hertz14.progress = 0
                bandsZeroed = true
            }

            // Releases the BassBoost from the previous session before a new one is built on the
            // new session, so only one BassBoost instance is live at a time.
            if (::bassBoost.isInitialized) bassBoost.release()
            bassBoost = BassBoost(0, sessionId)
            bassBoost.setEnabled(true)
            val bassBoostSettingTemp: BassBoost.Settings = bassBoost.getProperties()
            val bassBoostSetting: BassBoost.Settings = BassBoost.Settings(
                bassBoostSettingTemp.toString()
            )
            bassBoostSetting.strength = 1000
            // When the device supports strength control, the strength is set to roundedStrength
            // and the booster bar's max drops to 1000.
            if (bassBoost.strengthSupported) {
                bassBoost.setStrength(bassBoost.roundedStrength)
                binding.sbBooster.max = 1000
            }
            // A booster value kept from the previous session is applied again, to both the aux
            // send level and the BassBoost strength; if BassBoost rejects it, the bar's max is cut
            // to 500.
            if (binding.sbBooster.progress != 0) {
                if (audioTrack != null) {
                    audioTrack?.setAuxEffectSendLevel(binding.sbBooster.progress.toFloat())
                }
                try {
                    bassBoost.setStrength(binding.sbBooster.progress.toShort())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    binding.sbBooster.max = 500
                }
            }
            if (audioTrack != null) {
                // Attaching the BassBoost as an aux effect is what the setAuxEffectSendLevel calls
                // in the booster listeners act on.
                audioTrack?.attachAuxEffect(bassBoost.id)
            }

            // Capture starts before playback so the loop's first read has a live source.
            if (audioRecord != null) audioRecord?.startRecording()
            // show chronometer when auto recording on and hearing start
            if (autoRecordOn) {
                handler.removeCallbacks(updateTimerRunnable)
                handler.postDelayed(updateTimerRunnable, 1000)
            }
            audioTrack?.play()

            // Each pass blocks in read, then writes intBufferSize bytes to the track and, when a
            // recording is open, the whole buffer to the file. isHearing is checked once per pass,
            // so a stop takes effect after the current read finishes.
            val buffer = ByteArray(intBufferSize)
            while (isHearing) {
                audioRecord?.read(buffer, 0, intBufferSize)
                audioTrack?.write(buffer, 0, intBufferSize)
                fileOutputStream?.write(buffer)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG_RUNABLE", "" + Unit)
        }
    }

    /**
     * One-time setup called from onCreate: the auto-record flag and record icon, the sample rate,
     * the volume bar bounds, the audio mode and the notification manager. Everything else
     * dereferences manager or notificationManager, so this must run first.
     */
    private fun initialize() {
        ctx = this
        sharedPrefManager = SharedPrefManager(ctx)
        autoRecordOn = sharedPrefManager?.checkRecord!!
        if (autoRecordOn) {
            binding.ivRecord.setImageResource(R.drawable.recording)
        } else binding.ivRecord.setImageResource(R.drawable.record)
        // Can be -1 when no candidate rate is accepted. That value then reaches the AudioRecord
        // constructor in threadLoop, whose failure is caught there.
        sampleRate = getSampleRate()

        volumeControlStream = AudioManager.STREAM_MUSIC
        // Starting max for the booster bar. threadLoop lowers it to 1000 when strength is
        // supported, and a rejected strength lowers it to 500 or raises it back to 5000.
        binding.sbBooster.max = 5000

        manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager
        val streamMax =
            manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume =
            manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The volume bar uses the stream's own steps and starts at the current volume, so the
        // first onProgressChanged sets the stream to the value it already has.
        binding.sbVolume.max = streamMax
        binding.sbVolume.progress = streamVolume

        // Normal audio mode with the microphone unmuted, so AudioRecord on the MIC source receives
        // sound.
        manager.mode = AudioManager.MODE_NORMAL
        manager.isMicrophoneMute = false
        notificationManager = RecordingNotificationManager(ctx)
    }

    /**
     * Tries each rate from highest to lowest and returns the first one for which getMinBufferSize
     * is positive, since that call returns a negative error code for rates it rejects. On a device
     * that accepts 48000 the loop returns on its first pass; if every rate fails the result is -1.
     */
    private fun getSampleRate(): Int {
        val sampleRates = intArrayOf(8000, 11025, 16000, 22050, 40100, 44100, 48000)
        for (i in sampleRates.indices.reversed()) {
            val rate = sampleRates[i]
            val minBufferSize = AudioRecord.getMinBufferSize(
                rate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            if (minBufferSize > 0) {
                return rate
            }
        }
        return -1
    }

    /**
     * elapsedRealtime of the last accepted record tap, used by the one-second debounce below.
     */
    private var mLastClickTimer: Long = 0
    /**
     * Wires the record, hear, reset, files and settings buttons, a second pair of volume and
     * booster listeners, and the five equalizer bands. The record handler holds the subscription
     * and daily-limit rules; every start ends in hearOnClick or opens fileOutputStream, and every
     * stop runs through stopHearing or closes the stream itself.
     */
    private fun setEvents() {
        binding.ivRecord.setOnClickListener { v: View? ->
            if (SystemClock.elapsedRealtime() - mLastClickTimer < 1000) {
                return@setOnClickListener
            }
            // register handler
            handler.removeCallbacks(updateTimerRunnable)
            handler.postDelayed(updateTimerRunnable, 1000)
            mLastClickTimer = SystemClock.elapsedRealtime()
            // Today's count of counted record taps. Only the branches for users without a
            // subscription use it.
            val recordLimit =
                sharedPreferences.getInt(getTodayDate(), 0)
            // The subscription flag, read through InAppSubscriptionHelp, picks the branch.
            // Subscribers record without limit; other users are counted against
            // AdsVariable.count_limit_recording.
            val instance = InAppSubscriptionHelp.getInstance(ctx)
            val purchased =
                instance!!.getBooleanFromSp(instance.subscriptionKey, false)
            if (purchased ) {
                // A null stream means no recording is open, so this tap starts one; a non-null
                // stream means this tap stops it.
                if (fileOutputStream == null) {
                    // Hearing is not on yet. With neither a wired headset nor Bluetooth A2DP
                    // output, the speaker dialog is shown and its buttons start the recording;
                    // with either one connected the recording starts at once.
                    if (!isHearing) {
                        val dialog = Dialog(ctx, R.style.DialogTransparent)
                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                        val bindingDialog = ConnectDialogueBinding.inflate(layoutInflater)
                        dialog.setContentView(bindingDialog.root)
                        HelperResizer.getHeightAndWidth(applicationContext)
                        HelperResizer.setSize(bindingDialog.llBgDialoge, 820, 560, true)
                        HelperResizer.setSize(bindingDialog.tvSpeaker, 278, 105, true)
                        HelperResizer.setSize(bindingDialog.tvOk, 278, 105, true)
                        val isWiredHeadsetOn = audioManager?.isWiredHeadsetOn
                        val isBluetoothA2dpOn = audioManager?.isBluetoothA2dpOn
                        if (isWiredHeadsetOn != true && isBluetoothA2dpOn != true) {
                            dialog.show()
                        } else {
                            // hearOnClick starts the loop first, and with auto record on it also
                            // opens its own .pcm stream. The block below then opens a further file
                            // and assigns it to fileOutputStream, which the running loop writes to
                            // from its next pass.
                            hearOnClick()

                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            // Recordings go to Downloads/<app name>. mkdirs creates the folder the
                            // first time, and its result is only logged, so a failure shows up
                            // later when FileOutputStream throws.
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            // The name has minute resolution (day, month, year, 12-hour hour,
                            // minute and AM/PM marker, then .pcm), so two recordings in the same
                            // minute share a name and checkFileExists then adds a suffix. Before
                            // SDK N the pattern is formatted with the default locale.
                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            // outputFile must already be assigned here, because checkFileExists
                            // tests the field rather than its argument.
                            outputFile = checkFileExists(outputFile!!)
                            // If opening fails, a second attempt runs only when mkdirs on that
                            // same path succeeds. If both fail, fileOutputStream stays null, the
                            // loop writes nothing to disk, and the next tap is treated as a new
                            // start.
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                        // Both dialog buttons act the same in this branch: start hearing, close
                        // the dialog, show the recording notification and open a recording file,
                        // the same steps as the connected-headset case above.
                        bindingDialog.tvOk.setOnClickListener {
                            hearOnClick()
                            dialog.dismiss()
                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            outputFile = checkFileExists(outputFile!!)
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                        // The speaker button performs the same start-and-record steps as the OK
                        // button above.
                        bindingDialog.tvSpeaker.setOnClickListener {
                            hearOnClick()
                            dialog.dismiss()
                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            outputFile = checkFileExists(outputFile!!)
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        binding.ivRecord.setImageResource(R.drawable.recording)
                        notificationManager.showNotification()
                        filePath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString() + "/" + getString(R.string.app_name)
                        file = File(filePath)
                        startTime = SystemClock.elapsedRealtime().toInt()
                        if (!file!!.exists()) {
                            if (file!!.mkdirs()) {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Made"
                                )
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Failed"
                                )
                            }
                        } else {
                            Log.i(
                                "TAG123",
                                "initialize: File Exit"
                            )
                        }
                        val calendar = Calendar.getInstance()
                        val time = calendar.time

                        fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                time
                            ) + ".pcm"
                        } else {
                            SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                        }
                        outputFile = File(file, fileName)
                        copyIndex = 0
                        outputFile = checkFileExists(outputFile!!)
                        try {
                            fileOutputStream = FileOutputStream(outputFile)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (outputFile!!.mkdirs()) {
                                try {
                                    fileOutputStream = FileOutputStream(outputFile)
                                } catch (ex: FileNotFoundException) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    } // recording start
                } else {
                    binding.ivRecord.setImageResource(R.drawable.start)
                    notificationManager.hideNotification()
                    try {
                        fileOutputStream?.close()
                        fileOutputStream = null
                        // elapsedRealtime is cast to Int, so finalTime is the recording length in
                        // milliseconds for the log; 15000 logs as 15 in the second line.
                        endTime = SystemClock.elapsedRealtime().toInt()
                        finalTime = endTime - startTime
                        Log.i(
                            "TAG65123",
                            "click: $finalTime"
                        )
                        Log.i(
                            "TAG65123",
                            "click: " + finalTime / 1000
                        )
                        val calendar = Calendar.getInstance()
                        val time = calendar.time
                        // From SDK N on, the name uses the minute-resolution pattern; before that
                        // it embeds Date.toString.
                        val wavFileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val pcmTime = SimpleDateFormat(
                                "dd_MM_yyyy_hh_mm_a",
                                Locale.ENGLISH
                            ).format(
                                time
                            )
                            getString(R.string.clear_hearing) + "_" + pcmTime + ".wav"
                        } else {
                            getString(R.string.clear_hearing) + "_" + time + ".wav"
                        }
                        // The !! throws when no recording file was ever made, and that exception
                        // is not an IOException, so this catch does not handle it.
                        convertRawToWav(outputFile!!, File(file, wavFileName))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else if (recordLimit >= AdsVariable.count_limit_recording) {
                stopHearing()
                hearingStopped()
                isHearing = false
                try {
                    audioTrack?.release()
                    audioRecord!!.release()
                } catch (e: Exception) {
                }
                active = false
                SplashActivity.backToPurchase = 1
                startActivity(Intent(ctx, In_App_purchas::class.java))
            } else {
                val editor = sharedPreferences.edit()
                val previousCount =
                    sharedPreferences.getInt(
                        getTodayDate(),
                        0
                    )
                editor.putInt(
                    getTodayDate(),
                    previousCount + 1
                )
                // apply writes asynchronously; the in-memory value is already updated, so the next
                // tap reads the new count.
                editor.apply()
                if (fileOutputStream == null) {
                    if (!isHearing) {
                        val dialog = Dialog(ctx, R.style.DialogTransparent)
                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                        val bindingDialog = ConnectDialogueBinding.inflate(layoutInflater)
                        dialog.setContentView(bindingDialog.root)
                        HelperResizer.getHeightAndWidth(applicationContext)
                        HelperResizer.setSize(bindingDialog.llBgDialoge, 820, 560, true)
                        HelperResizer.setSize(bindingDialog.tvSpeaker, 278, 105, true)
                        HelperResizer.setSize(bindingDialog.tvOk, 278, 105, true)
                        val isWiredHeadsetOn = audioManager?.isWiredHeadsetOn
                        val isBluetoothA2dpOn = audioManager?.isBluetoothA2dpOn
                        if (isWiredHeadsetOn != true && isBluetoothA2dpOn != true) {
                            dialog.show()
                        } else {
                            hearOnClick()

                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            outputFile = checkFileExists(outputFile!!)
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                        bindingDialog.tvOk.setOnClickListener {
                            hearOnClick()
                            dialog.dismiss()
                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            outputFile = checkFileExists(outputFile!!)
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                        bindingDialog.tvSpeaker.setOnClickListener {
                            hearOnClick()
                            dialog.dismiss()
                            binding.ivRecord.setImageResource(R.drawable.recording)
                            notificationManager.showNotification()
                            filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + "/" + getString(R.string.app_name)
                            file = File(filePath)
                            startTime = SystemClock.elapsedRealtime().toInt()
                            if (!file!!.exists()) {
                                if (file!!.mkdirs()) {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Made"
                                    )
                                } else {
                                    Log.i(
                                        "TAG123",
                                        "initialize: File Failed"
                                    )
                                }
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Exit"
                                )
                            }
                            val calendar = Calendar.getInstance()
                            val time = calendar.time

                            fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                    time
                                ) + ".pcm"
                            } else {
                                SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                            }
                            outputFile = File(file, fileName)
                            copyIndex = 0
                            outputFile = checkFileExists(outputFile!!)
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                if (outputFile!!.mkdirs()) {
                                    try {
                                        fileOutputStream = FileOutputStream(outputFile)
                                    } catch (ex: FileNotFoundException) {

                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        binding.ivRecord.setImageResource(R.drawable.recording)
                        notificationManager.showNotification()
                        filePath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString() + "/" + getString(R.string.app_name)
                        file = File(filePath)
                        startTime = SystemClock.elapsedRealtime().toInt()
                        if (!file!!.exists()) {
                            if (file!!.mkdirs()) {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Made"
                                )
                            } else {
                                Log.i(
                                    "TAG123",
                                    "initialize: File Failed"
                                )
                            }
                        } else {
                            Log.i(
                                "TAG123",
                                "initialize: File Exit"
                            )
                        }
                        val calendar = Calendar.getInstance()
                        val time = calendar.time

                        fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                                time
                            ) + ".pcm"
                        } else {
                            SimpleDateFormat("dd_MM_yyyy_hh_mm_a").format(time) + ".pcm"
                        }
                        outputFile = File(file, fileName)
                        copyIndex = 0
                        outputFile = checkFileExists(outputFile!!)
                        try {
                            fileOutputStream = FileOutputStream(outputFile)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (outputFile!!.mkdirs()) {
                                try {
                                    fileOutputStream = FileOutputStream(outputFile)
                                } catch (ex: FileNotFoundException) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    } // recording start
                } else {
                    binding.ivRecord.setImageResource(R.drawable.start)
                    notificationManager.hideNotification()
                    try {
                        fileOutputStream?.close()
                        fileOutputStream = null
                        endTime = SystemClock.elapsedRealtime().toInt()
                        finalTime = endTime - startTime
                        Log.i(
                            "TAG65123",
                            "click: $finalTime"
                        )
                        Log.i(
                            "TAG65123",
                            "click: " + finalTime / 1000
                        )
                        val calendar = Calendar.getInstance()
                        val time = calendar.time
                        val wavFileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val pcmTime = SimpleDateFormat(
                                "dd_MM_yyyy_hh_mm_a",
                                Locale.ENGLISH
                            ).format(
                                time
                            )
                            getString(R.string.clear_hearing) + "_" + pcmTime + ".wav"
                        } else {
                            getString(R.string.clear_hearing) + "_" + time + ".wav"
                        }


                        convertRawToWav(outputFile!!, File(file, wavFileName))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Toggles hearing without opening a recording file unless auto record is on. When starting
        // with only the speaker available, the dialog's OK button just closes the dialog and only
        // the speaker button starts hearing; with a headset or A2DP output hearing starts
        // directly. While hearing, a tap goes straight to hearOnClick, which stops.
        binding.ivHearAudio.setOnClickListener {

            if (!isHearing) {
                Log.e("TAG123456", "setEvents: isHearing $isHearing")
                val dialog = Dialog(this, R.style.DialogTransparent)
                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                val bindingDialog =
                    ConnectDialogueBinding.inflate(layoutInflater)
                dialog.setContentView(bindingDialog.root)
                HelperResizer.getHeightAndWidth(applicationContext)

                HelperResizer.setSize(bindingDialog.llBgDialoge, 820, 560, true)
                HelperResizer.setSize(bindingDialog.tvSpeaker, 368, 105, true)
                HelperResizer.setSize(bindingDialog.tvOk, 278, 105, true)
                // Fetches the audio service again before the output checks, and stores it in the
                // same field that the record button reads.
                audioManager =
                    getSystemService(AUDIO_SERVICE) as AudioManager
                val isWiredHeadsetOn = audioManager!!.isWiredHeadsetOn
                val isBluetoothA2dpOn = audioManager!!.isBluetoothA2dpOn
                if (!isWiredHeadsetOn && !isBluetoothA2dpOn) {
                    dialog.show()
                } else {
                    hearOnClick()
                }
                bindingDialog.tvOk.setOnClickListener { dialog.dismiss() }
                bindingDialog.tvSpeaker.setOnClickListener {
                    hearOnClick()
                    dialog.dismiss()
                }
            } else {
                hearOnClick()
            }

        }


        // The reset dialog sizes its views after show. Confirming restores the onCreate presets
        // and relabels the five band texts; while hearing, the new progress values reach the
        // equalizer through the band listeners.
        binding.tvReset.setOnClickListener {
            val dialog = Dialog(this, R.style.DialogTransparent)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog =
                DialogueResetBinding.inflate(layoutInflater)
            dialog.setContentView(bindingDialog.root)
            dialog.show()
            HelperResizer.getHeightAndWidth(applicationContext)
            HelperResizer.setSize(bindingDialog.rlBg, 820, 560, true)
            HelperResizer.setSize(bindingDialog.no, 278, 105, true)
            HelperResizer.setSize(bindingDialog.tvOk, 278, 105, true)

            bindingDialog.tvOk.setOnClickListener {
                binding.hertz60.progress = 18
                binding.hertz230.progress = 15
                binding.hertz910.progress = 15
                binding.hertz36.progress = 15
                binding.hertz14.progress = 18

                // Restores each band's label text from its string resource.
                binding.tv60.setText(getString(R.string._60hz))
                binding.tv230.setText(getString(R.string._230hz))
                binding.tv910.setText(getString(R.string._910hz))
                binding.tv36.setText(getString(R.string._3_6khz))
                binding.tv14.setText(getString(R.string._14khz))

                dialog.dismiss()
            }
            bindingDialog.no.setOnClickListener { dialog.dismiss() }
        }

        // adjust volume boost

        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        // Same rules as the booster listener in clicks, except that the strength comes from the
        // progress parameter. When not hearing the value stays on the bar and threadLoop applies
        // it when the next session starts.
        binding.sbBooster.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (isHearing) {
                    if (audioTrack != null)
                        audioTrack?.setAuxEffectSendLevel(seekBar.progress.toFloat())
                    if (::bassBoost.isInitialized) {
                        try {
                            bassBoost.setStrength(progress.toShort())
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            seekBar.max = 5000
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }


        })


        // equalizer setup

        binding.hertz60.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

                if (::equalizer.isInitialized && isHearing) {
                    equalizer.setBandLevel(0.toShort(), ((progress - 15) * 100).toShort())
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })


        // Band 1, same mapping and guard as band 0.
        binding.hertz230.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (::equalizer.isInitialized && isHearing) {
                    equalizer.setBandLevel(
                        1.toShort(),
                        ((progress - 15) * 100).toShort()
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Band 2, same mapping and guard.
        binding.hertz910.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (::equalizer.isInitialized && isHearing) {
                    equalizer.setBandLevel(
                        2.toShort(),
                        ((progress - 15) * 100).toShort()
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Band 3, same mapping and guard.
        binding.hertz36.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (::equalizer.isInitialized && isHearing) {
                    equalizer.setBandLevel(3.toShort(), ((progress - 15) * 100).toShort())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Band 4, same mapping and guard.
        binding.hertz14.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (::equalizer.isInitialized && isHearing) {
                    equalizer.setBandLevel(
                        4.toShort(),
                        ((progress - 15) * 100).toShort()
                    )
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })


        // Stops hearing fully before leaving, then alternates by the parity of mainLoadAd: an even
        // count loads the full-screen ad with a MyCreationAdsCallback, and an odd count opens
        // MyCreationActivity directly. With counts 0, 1 and 2 the taps go ad, direct, ad. When
        // main_avoid_flag is "0" the counter is reset first, so every tap takes the ad path.
        binding.ivFiles.setOnClickListener {
            stopHearing()
            hearingStopped()
            isHearing = false
            try {
                audioTrack?.release()
                audioRecord!!.release()
            } catch (e: Exception) {
            }
            active = false
            if (main_avoid_flag == "0") {
                mainLoadAd = 0
            }
            if (mainLoadAd % 2 == 0) {
                val utils = AdsLoadUtil(this)
                utils.callAdMobAds(
                    AdsVariable.fullscreen_main,
                    this,
                    MyCreationAdsCallback(this)
                )
            } else {
                startActivity(Intent(applicationContext, MyCreationActivity::class.java))
                wasAdShown = false
            }
            mainLoadAd++
        }
        // backEvent stops audio and recording before the settings screen opens; onStart then
        // reloads the auto-record setting on return.
        binding.ivSetting.setOnClickListener {
            backEvent()
            val intent = Intent(applicationContext, SettingActivity::class.java)

            startActivity(intent)
        }

    }


    /**
     * Time of the previous back press, compared with TIME_INTERVAL in onBackPressed.
     */
    private var backPressedTime = 0L
    /**
     * Toggles on isHearing. With auto record on, starting first creates the folder and a uniquely
     * named .pcm stream and then launches the loop; without it only the loop starts. Stopping
     * always runs stopHearing, hearingStopped, the releases and active = false, with the releases
     * inside a catch because audioRecord!! throws if no session ever started.
     */
    private fun hearOnClick() {
        Log.e("TAG123456", "hearOnClick: autoRecordOn $autoRecordOn")
        Log.e("TAG123456", "hearOnClick: active $active")
        if (autoRecordOn) {
            if (!isHearing) {
                filePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/" + getString(R.string.app_name)
                file = File(filePath)

                if (!file!!.exists()) {
                    if (file!!.mkdirs()) {
                        Log.i(
                            "TAG123",
                            "initialize: File Made"
                        )
                    } else {
                        Log.i(
                            "TAG123",
                            "initialize: File Failed"
                        )
                    }
                } else {
                    Log.i(
                        "TAG123",
                        "initialize: File Exit"
                    )
                }
                val calendar = Calendar.getInstance()
                val time = calendar.time

                // Before SDK N the .pcm name is Date.toString followed by .pcm.
                fileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(
                        time
                    ) + ".pcm"
                } else {
                    "$time.pcm"
                }
                outputFile = File(file, fileName)
                copyIndex = 0
                outputFile = checkFileExists(outputFile!!)
                // A stream that cannot be opened leaves fileOutputStream null, and hearing still
                // starts without a file.
                try {
                    fileOutputStream = FileOutputStream(
                        outputFile
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (outputFile!!.mkdirs()) {
                        try {
                            fileOutputStream = FileOutputStream(
                                outputFile
                            )
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        }
                    }
                }
                // startHearing runs before hearingStarted, so isHearing is already true when the
                // presets in hearingStarted fire the band listeners.
                startHearing()
                hearingStarted()
            } else {
                stopHearing()
                hearingStopped()
                isHearing = false
                try {
                    audioTrack?.release()
                    audioRecord!!.release()
                } catch (e: Exception) {
                }
                active = false
            }
        } else {
            if (!isHearing) {
                startHearing()
                hearingStarted()
            } else {
                stopHearing()
                hearingStopped()
                isHearing = false
                try {
                    audioTrack?.release()
                    audioRecord!!.release()
                } catch (e: Exception) {
                }
                active = false
            }
        }

    }
    /**
     * Bound to the main looper, so updateTimerRunnable updates tvRecord on the UI thread even when
     * threadLoop posts it from the audio thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private val TIME_INTERVAL = 2000L

    /**
     * Disables every control that drives the audio chain, so the effects cannot be adjusted while
     * no session exists. It does not touch the audio objects or the bar values.
     */
    fun hearingStopped() {
        binding.llEqualizer.isClickable = false
        binding.tvReset.isEnabled = false
        binding.hertz60.isEnabled = false
        binding.hertz230.isEnabled = false
        binding.hertz910.isEnabled = false
        binding.hertz36.isEnabled = false
        binding.hertz14.isEnabled = false
        binding.sbVolume.isEnabled = false
        binding.sbBooster.isEnabled = false
    }

    /**
     * Last text shown in tvRecord.
     */
    private var timeString: String = ""
    /**
     * Milliseconds counted by the timer; stopHearing resets it to 0.
     */
    private var elapsedTime: Long = 0
    /**
     * Ticks once a second on the main looper, adding 1000 ms and showing minutes and seconds as
     * mm:ss. After 75 ticks elapsedTime is 75000, so minutes is 1 and seconds is 15, shown as
     * 01:15. The runnable posts itself again, so only removeCallbacks stops it.
     */
    private val updateTimerRunnable = object : Runnable {
        override fun run() {
            elapsedTime += 1000
            val minutes = (elapsedTime / 60000).toInt()
            val seconds = ((elapsedTime % 60000) / 1000).toInt()

            timeString = String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
            binding.tvRecord.text =timeString
            handler.postDelayed(this, 1000)
        }
    }

    private val runnable = Runnable {
        try {
            threadLoop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Ends a session from the main thread. Setting isHearing to false lets threadLoop leave its
      * loop, and resetting equalizerReady to 0 makes the next session rebuild the Equalizer. An
      * open stream is closed and set to null, and convertRawToWav is then tried on outputFile;
      * when outputFile is null the !! throws and the catch only logs it.
      */
     fun stopHearing() {
        Log.e("TAG123456", "onStart: stopHearing")
         binding.llEqualizer.visibility = View.GONE
        isHearing = false
        active = false
        equalizerReady = 0


        // The hear button shows the start icon again; startHearing changes it to the stop icon.
        binding.ivHearAudio.setImageResource(R.drawable.start)
        // Stops the timer and resets elapsedTime, so the next session counts from 00:00.
        handler.removeCallbacks(updateTimerRunnable)
        elapsedTime = 0
        try {

            if (fileOutputStream != null) {
                fileOutputStream?.close()
                fileOutputStream = null
            }

            endTime = SystemClock.elapsedRealtime().toInt()
            finalTime = endTime - startTime
            Log.i("TAG65123", "click: $finalTime")
            Log.i("TAG65123", "click: " + finalTime / 1000)
            val calendar = Calendar.getInstance()
            val time = calendar.time
            val wavFileName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val pcmTime = SimpleDateFormat("dd_MM_yyyy_hh_mm_a", Locale.ENGLISH).format(time)
                getString(R.string.clear_hearing) + "_" + pcmTime + ".wav"
            } else {
                getString(R.string.clear_hearing) + "_" + time + ".wav"
            }
            convertRawToWav(outputFile!!, File(file, wavFileName))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Enables the controls that hearingStopped disabled and applies the band presets. The presets
     * fire the band listeners, which reach the equalizer only once threadLoop has built it; until
     * then threadLoop itself pushes the bar values.
     */
    private fun hearingStarted() {
        binding.llEqualizer.isClickable = true
        binding.tvReset.isEnabled = true
        binding.hertz60.isEnabled = true
        binding.hertz230.isEnabled = true
        binding.hertz910.isEnabled = true
        binding.hertz36.isEnabled = true
        binding.hertz14.isEnabled = true
        binding.sbVolume.isEnabled = true
        binding.sbBooster.isEnabled = true

        binding.hertz60.progress = 18
        binding.hertz230.progress = 15
        binding.hertz910.progress = 15
        binding.hertz36.progress = 15
        binding.hertz14.progress = 18
    }

    /**
     * Launches threadLoop on Dispatchers.Default only when no session is active. isHearing is set
     * before the launch so the loop condition is already true when the coroutine starts. A new
     * CoroutineScope is made for each launch and not kept, so the loop ends only when isHearing
     * turns false. The equalizer panel and stop icon are shown on every call.
     */
    private fun startHearing() {
        Log.e("DEVUSER123", "startHearing: active $active")

        if (!active) {
            isHearing = true
            stopRecord = 0
            try {
                Log.e("DEVUSER123", "startHearing: active $isHearing")
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        threadLoop()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            active = true
        }
        Log.e("DEVUSER123", "startHearing: active $active")


        binding.llEqualizer.setVisibility(View.VISIBLE)

        binding.ivHearAudio.setImageResource(R.drawable.stop)

    }

    // Appends an increasing "(n)" suffix until the current output file name is unused
    private fun checkFileExists(outputFile: File): File {
        // Works on the field this.outputFile, not on the parameter. While the current name exists
        // it tries fileName + "(n)", with n taken from copyIndex and then incremented, and
        // recurses. With a.pcm and a.pcm(0) present it returns a.pcm(1); the suffix comes after
        // the .pcm extension.
        if (this.outputFile!!.exists()) {
            this.outputFile = File(file, fileName + "(" + copyIndex++ + ")")
            this.outputFile =
                checkFileExists(outputFile)
        }
        return this.outputFile!!
    }

    /**
     * Copies the raw PCM into a new WAV in Downloads/<app name> named by the current epoch
     * milliseconds, then deletes the raw file, ends the whole hearing session and opens
     * MyCreationActivity with a "newtask" extra. The header uses this.sampleRate, 2 channels and
     * 16 bits, matching the stereo 16-bit capture in threadLoop.
     */
    fun convertRawToWav(
        rawFilePath: File,
        wavFilePath: File
    ) {
        try {
            val outputPathPCM =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val folder = File(outputPathPCM, resources.getString(R.string.app_name))

            val wavName = System.currentTimeMillis().toString() + ".wav"

            val fis = FileInputStream(rawFilePath)
            val fos = FileOutputStream(File(folder, wavName))

            // audioLength is the raw byte count. The RIFF size field counts everything after
            // itself, which is 36 header bytes plus the data, so 960000 raw bytes give 960036.
            val audioLength = fis.channel.size()
            val dataLength = audioLength + 36
            val sampleRate = this.sampleRate // The rate getSampleRate() chose for the recording
            val channels = 2 // Mono or Stereo, adjust this according to recording settings
            val bitsPerSample =
                16 // Typically 16-bit, 8-bit PCM is also commonly used, adjust accordingly
            // Bytes of audio per second; for example, 48000 Hz * 2 channels * 16 bits / 8 =
            // 192000.
            val byteRate = sampleRate * channels * bitsPerSample / 8.toLong()

            writeWavHeader(
                fos,
                sampleRate,
                channels,
                bitsPerSample,
                audioLength,
                dataLength,
                byteRate
            )

            // Copies the data in 4 KB chunks and writes exactly bytesRead each time, so the final
            // partial chunk is not padded.
            val buffer = ByteArray(4096)
            var bytesRead: Int

            while (fis.read(buffer).also { bytesRead = it } != -1) {
                fos.write(buffer, 0, bytesRead)
            }

            // Both streams are closed before the raw file is deleted.
            fis.close()
            fos.close()

            // Delete the raw PCM file
            if (rawFilePath.exists()) {
                if (rawFilePath.delete()) {
                    Log.i("TAG12345", "rawToWav: Raw File Deleted")
                }
            }
            // Converting also ends hearing. The release calls use ?. here, so a missing track or
            // recorder is skipped without an exception.
            stopHearing()
            hearingStopped()
            isHearing = false
            try {
                audioTrack?.release()
                audioRecord?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            active = false

            startActivity(
                Intent(applicationContext, MyCreationActivity::class.java).putExtra(
                    "newtask",
                    "newTask"
                )
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the 44-byte PCM WAV header: the RIFF tag and size, WAVE, a 16-byte fmt chunk (format
     * 1, channels, rate, byte rate, block align, bits per sample), then the data tag and data
     * size. Multi-byte fields are little-endian through intToBytes and shortToBytes.
     */
    @Throws(IOException::class)
    private fun writeWavHeader(
        outputStream: FileOutputStream,
        sampleRate: Int,
        channels: Int,
        bitsPerSample: Int,
        audioDataLength: Long,
        totalDataLength: Long,
        byteRate: Long
    ) {

        outputStream.write(
            "RIFF".toByteArray(Charsets.US_ASCII)
        )
        outputStream.write(intToBytes(totalDataLength.toInt())) // File size

        outputStream.write(

            "WAVE".toByteArray(Charsets.US_ASCII)

        )

        outputStream.write(

            "fmt ".toByteArray(Charsets.US_ASCII)

        )
        outputStream.write(intToBytes(16)) // fmt chunk size
        outputStream.write(shortToBytes(1.toShort())) // Audio format (1 for PCM)
        outputStream.write(shortToBytes(channels.toShort())) // Number of channels
        outputStream.write(intToBytes(sampleRate)) // Sample rate
        outputStream.write(intToBytes(byteRate.toInt())) // Byte rate
        // Bytes per sample frame across all channels; 2 channels * (16 / 8) gives 4.
        outputStream.write(shortToBytes((channels * (bitsPerSample / 8)).toShort())) // Block align
        outputStream.write(shortToBytes(bitsPerSample.toShort())) // Bits per sample

        outputStream.write(

            "data".toByteArray(Charsets.US_ASCII)

        )
        outputStream.write(intToBytes(audioDataLength.toInt())) // Data chunk size
    }

    /**
     * Little-endian four-byte form, lowest byte first; 16 (0x10) becomes 10 00 00 00.
     */
    private fun intToBytes(value: Int): ByteArray {
        return byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte(), ((value shr 16) and 0xFF).toByte(), ((value shr 24) and 0xFF).toByte())
    }

    /**
     * Little-endian two-byte form; 1 becomes 01 00.
     */
    private fun shortToBytes(value: Short): ByteArray {
        return byteArrayOf((value.toInt() and 0xFF).toByte(), ((value.toInt() shr 8) and 0xFF).toByte())
    }

    /**
     * Only logs each permission that was refused. It does not ask again, so a refusal stays until
     * the next onCreate asks again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PermissionUtils.REQUEST_MEDIA_PERMISSION) {
            if (!PermissionUtils.isMediaPermissionGranted(this)) {
                Log.e("DEVUSER", "onRequestPermissionsResult: Permissions not granted for:")
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.e("DEVUSER", "${permissions[i]}")
                    }
                }

            }
        }
    }

    /**
     * Every press tears down audio through backEvent. A second press within 2000 ms of the
     * previous one finishes every activity in the task affinity; otherwise a toast appears.
     * Presses 1500 ms apart exit, and presses 2500 ms apart only show the toast again.
     */
    override fun onBackPressed() {
        backEvent()
        if (backPressedTime + TIME_INTERVAL > System.currentTimeMillis()) {
            finishAffinity()
        } else
            Toast.makeText(
                baseContext,
                getString(R.string.press_back_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()

        backPressedTime = System.currentTimeMillis()
    }

    /**
     * Full teardown run before leaving this screen. autoRecordOn is cleared so a hearOnClick in
     * this instance will not open a file until onStart reloads the setting. The releases and the
     * notification hide share one catch.
     */
    private fun backEvent() {
        autoRecordOn=false
        isHearing=false
        stopHearing()
        hearingStopped()
        isHearing = false
        active = false
        try {
            audioTrack?.release()
            audioRecord?.release()
            notificationManager.hideNotification()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Releases the track, recorder and both effects when the activity is destroyed. The effect
     * releases are guarded by isInitialized because either effect may never have been built.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("TAG_DESTROY", "onDestroy: devuser")

        notificationManager.hideNotification()
        isHearing = false
        try {
            audioTrack?.release()
            audioRecord?.release()
            if (::equalizer.isInitialized) equalizer.release()
            if (::bassBoost.isInitialized) bassBoost.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getStringExtra("") == ""){

        }
    }

    /**
     * Reloads the auto-record setting and the record icon each time the activity becomes visible,
     * for example after returning from SettingActivity; this also restores the flag that backEvent
     * cleared.
     */
    override fun onStart() {
        super.onStart()
        sharedPrefManager = SharedPrefManager(ctx)
        autoRecordOn = sharedPrefManager?.checkRecord!!
        if (autoRecordOn) {
            binding.ivRecord.setImageResource(R.drawable.recording)
        } else binding.ivRecord.setImageResource(R.drawable.record)
    }


    /**
     * When AdsVariable.native_main_high equals "11", the native ad block is hidden on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (AdsVariable.native_main_high == "11") {
                binding.mainNative.root.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shared across all instances of the activity. mainLoadAd counts visits to the files screen
     * for the ad alternation, wasAdShown is set to false after a direct navigation, and
     * main_avoid_flag "0" forces the ad path; KEY_PREF_LIMIT names the preference file for the
     * daily counts.
     */
    companion object {
       public var mainLoadAd = 0
        private const val KEY_PREF_LIMIT = "PREF_LIMIT"
        @JvmField
        var wasAdShown = false
        @JvmField
        var main_avoid_flag = "1"

    }

}
