/*
 * Tests the recordings list (MyCreationActivity) and the player (MusicActivity) against real files
 * in the app's recordings folder. Setup writes two WAV files and one text file, and gives the
 * larger WAV a fake duration. It also points external storage at the folder's root so FileProvider
 * can serve the files. The list helper waits for the list's background load to finish. The player
 * helper gives the shadowed MediaPlayer a 125-second duration. The share check reads the shared
 * content back through the provider and compares it with the file.
 */
package com.quavirix.hearingclearsoundamplifier

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.quavirix.hearingclearsoundamplifier.Host.app
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.MusicActivity
import com.quavirix.hearingclearsoundamplifier.activities.MyCreationActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/** The recordings list and the player. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private lateinit var small: File
    private lateinit var large: File

    @Before
    fun setUp() {
        // The static flag is reset so no test depends on one run before it.
        MainActivity.wasAdShown = false
        val dir = Host.recordingsDir().apply { mkdirs() }
        // As on a device, Download lies in the shared storage that FileProvider's external-path names.
        ShadowEnvironment.setExternalStorageDirectory(dir.parentFile!!.parentFile!!.toPath())
        // FileProvider keeps each authority's roots for the life of the process; each test has new storage.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // 1 048 575 bytes is one byte under 1 MiB. The list shows the 1 300 000-byte file as 1.23
        // MB, while the player shows the same file as 1.24 MB.
        small = File(dir, "a.wav").apply { writeBytes(ByteArray(1_048_575) { 1 }) }
        large = File(dir, "b.wav").apply { writeBytes(ByteArray(1_300_000) { 2 }) }
        // A non-WAV file checks that only .wav files are listed.
        File(dir, "notes.txt").writeText("not a recording")
        // 3 725 000 ms is 1 h 2 min 5 s, shown as 01:02:05; a.wav has no duration metadata and
        // shows 00:00.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(app, Uri.fromFile(large)), MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000"
        )
    }

    private fun list(): MyCreationActivity = Host.start(MyCreationActivity::class.java).also { list ->
        Host.waitFor { list.adapter != null }
        Host.idle(1)
    }

    /**
     * The row must be bound, or findViewHolderForAdapterPosition returns null.
     */
    private fun MyCreationActivity.row(title: String) =
        binding.recycler.findViewHolderForAdapterPosition(arrayList.indexOfFirst { it.recordedTitle == title })!!.itemView

    private fun assertSharesThroughTheProvider(share: Intent, file: File) {
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("audio/wav", share.type)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority is the package name plus ".provider", and the bytes read through the
        // content resolver must match the file.
        assertEquals(app.packageName + ".provider", uri.authority)
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun listsTheWavFilesWithSizeAndDurationAndSharesThem() {
        // 2 200 044 bytes must show as 2.09 MB.
        File(small.parentFile, "c.wav").writeBytes(ByteArray(2_200_044))
        val list = list()
        assertEquals(setOf("a.wav", "b.wav", "c.wav"), list.arrayList.map { it.recordedTitle }.toSet())
        val byName = list.arrayList.associateBy { it.recordedTitle }
        assertEquals("1023.0 KB", byName["a.wav"]!!.size)
        assertEquals("1.23 MB", byName["b.wav"]!!.size)
        assertEquals("2.09 MB", byName["c.wav"]!!.size)
        assertEquals("00:00", byName["a.wav"]!!.recordedDuration)
        assertEquals("01:02:05", byName["b.wav"]!!.recordedDuration)
        assertEquals(View.GONE, list.binding.empty.visibility)

        list.row("b.wav").findViewById<View>(R.id.share)!!.performClick()
        assertSharesThroughTheProvider(shadowOf(app).nextStartedActivity, large)
    }

    @Test
    fun deleteAsksFirstAndTheEmptyViewComesBackAfterTheLast() {
        val list = list()
        list.row("a.wav").findViewById<View>(R.id.delete)!!.performClick()
        // "No" keeps the file. Deleting both WAV files through "ok" empties the list and shows the
        // empty view.
        Host.dialogView(R.id.no).performClick()
        assertTrue(small.exists())
        for (title in listOf("a.wav", "b.wav")) {
            list.row(title).findViewById<View>(R.id.delete)!!.performClick()
            Host.dialogView(R.id.ok).performClick()
            Host.idle(1)
        }
        assertFalse(small.exists() || large.exists())
        assertEquals(View.VISIBLE, list.binding.empty.visibility)
    }

    @Test
    fun aRowOpensThePlayerWithItsFileAndMainsButtonOpensTheList() {
        // Main's files button must open the list.
        Host.start(MainActivity::class.java).binding.ivFiles.performClick()
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())

        val list = list()
        list.row("b.wav").performClick()
        val player = shadowOf(app).nextStartedActivity
        assertEquals(MusicActivity::class.java.name, player.component!!.className)
        // The row passes the path, title and duration as the extras "file", "title" and
        // "duration".
        assertEquals(large.toString(), player.getStringExtra("file"))
        assertEquals("b.wav", player.getStringExtra("title"))
        assertEquals("01:02:05", player.getStringExtra("duration"))
    }

    private fun player(file: File): MusicActivity {
        // The shadowed player reports a 125 000 ms duration, shown as 02:05, with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(125_000, 0))
        val intent = Intent(app, MusicActivity::class.java).putExtra("title", file.name).putExtra("file", file.path)
        return Robolectric.buildActivity(MusicActivity::class.java, intent).setup().get()
    }

    @Test
    fun playerShowsTheFilePlaysPausesJumpsAndSeeks() {
        val music = player(large)
        assertEquals(app.getString(R.string.file_size_) + "1.24 MB", music.binding.tvSize.text.toString())
        assertTrue(music.binding.tvLocation.text.endsWith(large.path))
        assertEquals("02:05", music.binding.endTimeTextView.text.toString())

        music.binding.playPauseButton.performClick()
        assertEquals(R.drawable.pause, shadowOf(music.binding.playPauseButton.drawable).createdFromResId)
        music.binding.forwardButton.performClick()
        Host.idle(0)
        // Seeking goes through the listener with fromUser true, as a drag would, and must show
        // 01:00.
        shadowOf(music.binding.seekBar).onSeekBarChangeListener.onProgressChanged(music.binding.seekBar, 60_000, true)
        assertEquals("01:00", music.binding.startTimeTextView.text.toString())
        Host.idle(0)
        // After backward and one second of playback, the time must read 00:56.
        music.binding.backwardButton.performClick()
        Host.idle(1)
        assertEquals("00:56", music.binding.startTimeTextView.text.toString())
        music.binding.playPauseButton.performClick()
        assertEquals(R.drawable.play, shadowOf(music.binding.playPauseButton.drawable).createdFromResId)

        music.binding.tvShare.performClick()
        assertSharesThroughTheProvider(shadowOf(app).nextStartedActivity, large)
    }

    @Test
    fun playerDeleteRemovesTheFileAndReturnsToTheList() {
        val music = player(small)
        // Confirming delete removes the file, returns to the list, finishes the player and
        // dismisses the dialog.
        music.binding.tvDelete.performClick()
        Host.dialogView(R.id.ok).performClick()
        assertFalse(small.exists())
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())
        assertTrue(music.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().let { !it.isShowing })
    }

    @Test
    fun playerOfAFileThatCannotBeOpenedGoesBackToTheList() {
        val gone = File(small.parentFile, "gone.wav")
        // The shadowed player throws this IOException for the path, so the player must finish
        // during setup and open the list.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone.path), IOException("no such file"))
        val intent = Intent(app, MusicActivity::class.java).putExtra("title", gone.name).putExtra("file", gone.path)
        assertTrue(Robolectric.buildActivity(MusicActivity::class.java, intent).setup().get().isFinishing)
        assertEquals(MyCreationActivity::class.java.name, Host.nextScreen())
    }

    @Test
    fun sizeAndTimeFormatsAtTheirEdges() {
        val list = list()
        // 3 599 999 ms is one millisecond under an hour and still shows minutes:seconds; the hours
        // field appears at 3 600 000.
        assertEquals("00:00", list.timeConversion(0))
        assertEquals("59:59", list.timeConversion(3_599_999))
        assertEquals("01:00:00", list.timeConversion(3_600_000))
        val music = player(small)
        // Each unit starts at a power of 1024: 1023 stays bytes, while 1024, 1024² and 1024³ give
        // 1.00 KB, MB and GB.
        assertEquals("1023 B", music.formatFileSize(1023))
        assertEquals("1.00 KB", music.formatFileSize(1024))
        assertEquals("1.00 MB", music.formatFileSize(1_048_576))
        assertEquals("1.00 GB", music.formatFileSize(1_073_741_824))
    }
}
