/*
 * Plays one audio recording named by intent extras and shows its size, modification time and path.
 * onCreate reads the extras, fills the details from the file on disk, prepares a MediaPlayer
 * synchronously, then wires play/pause, 5-second skips, the seek bar, share and delete. While
 * playing, updateSeekBar reschedules itself on a main-looper handler, and onDestroy releases the
 * player and clears those callbacks. Back, a successful delete and an approved media-store delete
 * request each start MyCreationActivity and finish this screen. A banner ad is requested at start
 * and hidden when loading fails or no network is connected.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.ads.AdsBannerUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityMusicBinding
import com.quavirix.hearingclearsoundamplifier.databinding.DialogDeleteBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MusicActivity : BaseActivity() {
    lateinit var binding: ActivityMusicBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Bound to the main looper so the repeating seek-bar refresh runs on the UI thread and may
     * touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Filled from intent extras in onCreate; only title and file are used afterwards, with title
     * naming the file that share and delete act on.
     */
    var title = ""
    var duration = ""
    var size = ""
    var id = ""
    var file = ""

    /**
     * True only when an active network exists and reports itself connected; used only by the
     * banner callback below.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setDesign()

        // The shimmer stands in for the banner until one of the ad callbacks shows the container
        // or hides the whole block.
        binding.mainbanner.shimmerEffect.startShimmer()
        binding.mainbanner.shimmerEffect.visibility = View.VISIBLE

        AdsBannerUtils(applicationContext).callAdMobBanner(binding.mainbanner.adViewContainer , AdsVariable.banner_music , this@MusicActivity ,
            object : AdsBannerUtils.AdsInterface {
                // Even on this callback the ad is shown only if a network is connected; otherwise
                // the block is hidden exactly as in loadToFail.
                override fun nextActivity() {
                    if (isNetworkAvailable()) {
                        binding.mainbanner.adViewContainer.visibility = View.VISIBLE
                        binding.mainbanner.shimmerEffect.visibility = View.GONE
                        binding.mainbanner.root.visibility = View.VISIBLE
                    } else {
                        binding.mainbanner.root.visibility = View.GONE
                        binding.mainbanner.shimmerEffect.visibility = View.GONE
                        binding.mainbanner.adViewContainer.visibility = View.GONE
                    }
                }

                override fun loadToFail() {
                    binding.mainbanner.root.visibility = View.GONE
                    binding.mainbanner.shimmerEffect.visibility = View.GONE
                    binding.mainbanner.adViewContainer.visibility = View.GONE
                }

            })

        // A missing extra becomes the text "null", because Kotlin's toString on a null String?
        // yields that word.
        title = intent.getStringExtra("title").toString()
        duration = intent.getStringExtra("duration").toString()
        size = intent.getStringExtra("size").toString()
        id = intent.getStringExtra("id").toString()
        file = intent.getStringExtra("file").toString()

        Log.e("TAG121212", "onCreate: title $title" )
        Log.e("TAG121212", "onCreate: duration $duration" )
        Log.e("TAG121212", "onCreate: size $size" )
        Log.e("TAG121212", "onCreate: id $id" )
        Log.e("TAG121212", "onCreate: file $file" )



        val audioFile = File(file)
        // When the file is absent the three detail views keep whatever text the layout gives them.
        if (audioFile.exists()) {
            val fileSize = audioFile.length()
            val formattedSize = formatFileSize(fileSize)
            binding.tvSize.text = getString(R.string.file_size_)+formattedSize

            val creationDate = audioFile.lastModified()
            // Month is numeric and the time uses a 12-hour clock with an AM/PM marker, in the
            // device's default locale.
            val formattedDate = SimpleDateFormat("dd MM yyyy hh:mm:ss aa", Locale.getDefault()).format(Date(creationDate))
            binding.tvDate.text = getString(R.string.created_date_)+formattedDate
            binding.tvLocation.text = getString(R.string.file_location_)+audioFile.path

            Log.d("File Details", "File Size: $fileSize bytes")
            Log.d("File Details", "Creation Date: $formattedDate")
        } else {
            Log.d("File Details", "File does not exist")
        }

        // The player is created before the try, so onDestroy can release it even when preparation
        // fails and onCreate returns early.
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(file)
            // prepare is synchronous, so duration is valid on the next lines.
            mediaPlayer.prepare()
        } catch (e: Exception) {
            // A missing or unreadable file can't be played, so go back to the list as back does.
            e.printStackTrace()
            startActivity(Intent(applicationContext, MyCreationActivity::class.java))
            finish()
            return
        }

        // The seek bar works in milliseconds like the player, so a progress value can be passed
        // straight to seekTo.
        binding.seekBar.max = mediaPlayer.duration
        binding.endTimeTextView.text = formatTime(mediaPlayer.duration)

        binding.playPauseButton.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                binding.playPauseButton.setImageResource(R.drawable.play)
            } else {
                // Starting playback also starts the periodic refresh of the seek bar and elapsed
                // time.
                mediaPlayer.start()
                binding.playPauseButton.setImageResource(R.drawable.pause)
                updateSeekBar()
            }
        }

        binding.forwardButton.setOnClickListener {
            // Skips 5000 ms; from 12000 ms a press seeks to 17000 ms.
            mediaPlayer.seekTo(mediaPlayer.currentPosition + 5000)
        }

        binding.backwardButton.setOnClickListener {
            mediaPlayer.seekTo(mediaPlayer.currentPosition - 5000)
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; progress set by updateSeekBar does not feed back
                // into the player.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                    binding.startTimeTextView.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        binding.tvShare.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Fetching external storage directory.
                val basePath = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), this.resources.getString(R.string.app_name)
                )

                // The shared file is found by title inside an app-named folder under public
                // Downloads, not through the file extra.
                val filePath = File(basePath, title)

                // The authority must match a FileProvider declared for this package that covers
                // that folder; otherwise getUriForFile throws and the catch below ends the
                // attempt.
                val uri =
                    FileProvider.getUriForFile(
                        applicationContext,
                        "$packageName.provider",
                        filePath
                    )
                shareIntent.type = "audio/wav"
                // The URI goes out as the stream extra with the MIME type audio/wav.
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(shareIntent)

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        binding.tvDelete.setOnClickListener {
            val dialog = Dialog(this, R.style.DialogTransparent)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            val basePath = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), this.resources.getString(R.string.app_name)
            )
            // Deletion targets the same Downloads/app-name/title path that share uses.
            val filePath = File(basePath, title)

            val dialogBinding = DialogDeleteBinding.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialog.show()

            // getHeightAndWidth is called before setSize, the same order setDesign uses.
            HelperResizer.getHeightAndWidth(applicationContext)
            HelperResizer.setSize(dialogBinding.rlBgDelete, 820, 560, true)
            HelperResizer.setSize(dialogBinding.no, 278, 105, true)
            HelperResizer.setSize(dialogBinding.ok, 278, 105, true)

            dialogBinding.ok.setOnClickListener {
               // File.delete returns false rather than throwing when the file cannot be removed,
               // which selects the media-store branch.
               if (filePath.delete()) {
                   val listIntent = Intent(
                       applicationContext,
                       MyCreationActivity::class.java
                   )
                   startActivity(listIntent)
                   finish()
               }else
               {
                   // Direct deletion failed, so ask the media store for permission to delete it
                   val id: Long = getFilePathToMediaID(
                       filePath.absolutePath,
                       applicationContext
                   )
                   // If the path is not indexed, the id is 0 and the URI ends in /0.
                   val uri = ContentUris.withAppendedId(
                       MediaStore.Audio.Media.getContentUri("external"), id
                   )

                   val uris: MutableList<Uri> = ArrayList()
                   uris.add(uri)
                   // The system's answer arrives in requestDeletePermissionLauncher, which leaves
                   // this screen only on approval.
                   requestDeletePermission(uris)
               }

                // The dialog is dismissed in both branches; any system delete prompt appears
                // separately.
                dialog.dismiss()
            }

            dialogBinding.no.setOnClickListener {
                dialog.dismiss()
            }
        }


        binding.back.setOnClickListener {
            val listIntent = Intent(
                applicationContext,
                MyCreationActivity::class.java
            )
            startActivity(listIntent)
            finish()
        }

    }

    /**
     * Looks up the MediaStore Files table by exact match of the DATA column against the path and
     * returns the _ID of the last matching row, or 0 when nothing matches or the query returns
     * null.
     */
    fun getFilePathToMediaID(songPath: String, context: Context): Long {
        var id: Long = 0
        val cr = context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val selection = MediaStore.Audio.Media.DATA
        val selectionArgs = arrayOf<String>(songPath)
        val projection = arrayOf(MediaStore.Audio.Media._ID)
        cr.query(uri, projection, "$selection=?", selectionArgs, null)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    val columnIndex: Int = cursor
                        .getColumnIndex(MediaStore.Audio.Media._ID)
                    // The id is read as text and parsed, so a non-numeric value would throw
                    // NumberFormatException.
                    id = cursor.getString(columnIndex).toLong()
                }
            }
        return id
    }

    /**
     * Below API 30 (R) nothing happens, so on older devices a failed delete simply leaves the
     * player open.
     */
    private fun requestDeletePermission(uriList: List<Uri>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pi = MediaStore.createDeleteRequest(contentResolver, uriList)
            requestDeletePermissionLauncher.launch(IntentSenderRequest.Builder(pi.intentSender).build())
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestDeletePermissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("TAG123456", ": "+result.resultCode )
                val listIntent = Intent(
                    applicationContext,
                    MyCreationActivity::class.java
                )
                startActivity(listIntent)
                finish()
            }
        }

    private fun setDesign() {
        // Called before the setSize calls, each of which passes a fixed width and height pair for
        // one control.
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.back, 61, 64, true)
        HelperResizer.setSize(binding.rlPlayBg, 965, 844, true)
        HelperResizer.setSize(binding.audioImageView, 252, 255, true)
        HelperResizer.setSize(binding.backwardButton, 92, 92, true)
        HelperResizer.setSize(binding.forwardButton, 92, 92, true)
        HelperResizer.setSize(binding.playPauseButton, 125, 125, true)
        HelperResizer.setSize(binding.llDetails, 965, 514, true)
        HelperResizer.setSize(binding.tvShare, 450, 140, true)
        HelperResizer.setSize(binding.tvDelete, 450, 140, true)
    }

    /**
     * Divides by 1024 repeatedly and reports the largest unit that is at least 1. For example,
     * 1572864 bytes gives 1536 KB, then 1.5 MB, so "1.50 MB", while 512 bytes gives "512 B".
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    fun formatFileSize(sizeInBytes: Long): String {
        val kb = sizeInBytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0

        return when {
            gb >= 1 -> String.format("%.2f GB", gb)
            mb >= 1 -> String.format("%.2f MB", mb)
            kb >= 1 -> String.format("%.2f KB", kb)
            else -> String.format("%d B", sizeInBytes)
        }
    }

    /**
     * Integer division drops the leftover milliseconds and minutes are not wrapped into hours:
     * 125000 ms gives "02:05" and 3723000 ms gives "62:03".
     */
    private fun formatTime(ms: Int): String {
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Reposts itself every 500 ms whether or not the player is playing; only onDestroy removes the
     * pending posts.
     */
    private fun updateSeekBar() {
        binding.seekBar.progress = mediaPlayer.currentPosition
        binding.startTimeTextView.text = formatTime(mediaPlayer.currentPosition)
        handler.postDelayed({ updateSeekBar() }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls run on the main thread, so no queued refresh can reach the released player
        // between them.
        mediaPlayer.release()
        handler.removeCallbacksAndMessages(null)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val listIntent = Intent(
            applicationContext,
            MyCreationActivity::class.java
        )
        startActivity(listIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        try {
            // When banner_music holds the text "11", the banner block is hidden on each resume;
            // any exception here is swallowed.
            if (AdsVariable.banner_music == "11") {
                binding.mainbanner.root.visibility = View.GONE
                binding.mainbanner.shimmerEffect.visibility = View.GONE
                binding.mainbanner.adViewContainer.visibility = View.GONE
            }

        } catch (ignored: Exception) {

        }
    }
}
