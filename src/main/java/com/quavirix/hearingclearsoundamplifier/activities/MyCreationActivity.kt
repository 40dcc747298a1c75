/*
 * Shows the app's saved .wav recordings, opens one in a player screen, and deletes them. onCreate
 * calls loadData, which runs loadRecordedData on the IO dispatcher. That call turns each file into
 * a RecordedModel, using conversion for the size text and timeConversion for the duration text.
 * The results go into a RecordedAdapter, along with the banner and the empty view. The adapter
 * calls back through the ListIsEmpty methods. When a direct file delete fails, the code looks up
 * the file's MediaStore id and asks the system to confirm the delete; on approval,
 * requestDeletePermissionLauncher calls loadData again to rescan the folder.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.Adapter.RecordedAdapter
import com.quavirix.hearingclearsoundamplifier.Modal.RecordedModel
import com.quavirix.hearingclearsoundamplifier.ads.AdsBannerUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsLoadUtil
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.custom.ListIsEmpty
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityMyCreationBinding
import com.quavirix.hearingclearsoundamplifier.databinding.DialogDeleteBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCreationActivity : BaseActivity(), ListIsEmpty {
    lateinit var binding: ActivityMyCreationBinding
    /**
     * Holds this activity itself, so dialogs and the adapter can be given a Context from inside
     * lambdas and anonymous objects.
     */
    val context: Context = this@MyCreationActivity
    var adapter: RecordedAdapter? = null
    /**
     * getStringExtra returns null when the extra is absent, and toString then stores the text
     * "null" rather than null.
     */
    var newtask:String=""
    /**
     * loadData replaces this reference with a new list rather than filling it, so any earlier
     * adapter keeps the old list object.
     */
    var arrayList = ArrayList<RecordedModel>()
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the result API requires. RESULT_OK means the user approved the system delete request, so the
     * folder is scanned again.
     */
    private val requestDeletePermissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("TAG123456", ": " + result.resultCode)
                loadData()
            }
            // Runs on every result, including a cancel, so the empty view matches the current list
            // either way.
            updateEmptyViewVisibility()
        }

    /**
     * Returns true only when an active network exists and reports itself connected; the banner
     * callback uses this to decide whether to show the ad container.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status bar for this screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)


        setDesign()
        newtask=intent.getStringExtra("newtask").toString()
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The first scan happens here; later rescans come only from the delete-permission result.
        loadData()


    }

    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.back, 61, 64, true)
        HelperResizer.setSize(binding.ivEmpty, 410, 410, true)
    }

    /**
     * The progress dialog cannot be cancelled and stays up until the IO scan returns, so the list
     * can't be touched while it is rebuilt. Each call creates a new adapter instead of updating
     * the old one.
     */
    private fun loadData() {
        arrayList.clear()
        val dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.please_wait))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
        // Runs on the main thread and switches to IO only for the disk and metadata work, so all
        // view updates below happen on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            arrayList = withContext(Dispatchers.IO) {
                loadRecordedData()
            }
            // Reverses the order returned by listFiles; that order comes from the file system and
            // is not sorted by this code.
            arrayList.reverse()
            dialog.dismiss()
            adapter = RecordedAdapter(this@MyCreationActivity.context, arrayList,
                this@MyCreationActivity
            )
            binding.recycler.adapter = adapter

            // The banner is shown only when there are at least 4 recordings. With 3 or fewer, the
            // whole banner root is hidden.
            if (arrayList.size>=4) {
                binding.mainbanner.adViewContainer.visibility = View.VISIBLE
                binding.mainbanner.shimmerEffect.visibility = View.GONE
                binding.mainbanner.root.visibility = View.VISIBLE
            } else {
                binding.mainbanner.root.visibility = View.GONE
                binding.mainbanner.shimmerEffect.visibility = View.GONE
                binding.mainbanner.adViewContainer.visibility = View.GONE
            }
            // Shimmer is started and made visible while the ad loads. It sits inside the banner
            // root, so it can only be seen when the root is visible.
            binding.mainbanner.shimmerEffect.startShimmer()
            binding.mainbanner.shimmerEffect.visibility = View.VISIBLE
            AdsBannerUtils(applicationContext).callAdMobBanner(
                binding.mainbanner.adViewContainer, AdsVariable.banner_creation, this@MyCreationActivity,
                object : AdsBannerUtils.AdsInterface {
                    // Called by AdsBannerUtils once the banner is ready. It applies the
                    // 4-recording rule again, and hides everything when there is no connection.
                    override fun nextActivity() {
                        if (isNetworkAvailable()) {
                            if (arrayList.size>=4) {

                                binding.mainbanner.adViewContainer.visibility = View.VISIBLE
                                binding.mainbanner.shimmerEffect.visibility = View.GONE
                                binding.mainbanner.root.visibility = View.VISIBLE
                            } else {
                                binding.mainbanner.root.visibility = View.GONE
                                binding.mainbanner.shimmerEffect.visibility = View.GONE
                                binding.mainbanner.adViewContainer.visibility = View.GONE
                            }
                        }
                        else {
                            binding.mainbanner.root.visibility = View.GONE
                            binding.mainbanner.shimmerEffect.visibility = View.GONE
                            binding.mainbanner.adViewContainer.visibility = View.GONE
                        }
                    }
                    // Called when the banner fails to load, leaving no banner space on screen.
                    override fun loadToFail() {
                        binding.mainbanner.root.visibility = View.GONE
                        binding.mainbanner.shimmerEffect.visibility = View.GONE
                        binding.mainbanner.adViewContainer.visibility = View.GONE
                    }
                },
            );

            // Same rule as updateEmptyViewVisibility, applied once the new list is in place.
            if (arrayList.isEmpty()) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
        }

    }

    /**
     * Scans Downloads/<app name> for names ending in ".wav" (case-sensitive). A missing folder, or
     * a null result from listFiles, gives an empty list. Called only from loadData on the IO
     * dispatcher.
     */
    suspend fun loadRecordedData(): ArrayList<RecordedModel> {
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val musicDir = File(downloadsDir, resources.getString(R.string.app_name))
        val recordingsList = ArrayList<RecordedModel>()

        if (musicDir.exists()) {
            val files = musicDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.path.endsWith(".wav")) {
                        val recording = RecordedModel(
                            file.name,
                            conversion(file.length()),
                            file,
                            "",
                            conversion(file.length())
                        )

                        // Sets the same title, file, id and size as the constructor, then fills in
                        // the duration, which needs the metadata read.
                        recording.apply {
                            recordedFile = file
                            recordedTitle = file.name
                            id = ""
                            size = conversion(file.length())
                            try {
                                val retriever = MediaMetadataRetriever()
                                retriever.setDataSource(this@MyCreationActivity, Uri.fromFile(file))
                                val durationStr =
                                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                // A missing duration key counts as 0 ms, which timeConversion
                                // renders as "00:00".
                                val res = durationStr?.toLong() ?: 0
                                retriever.release()
                                recordedDuration = timeConversion(res)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                recordedDuration = timeConversion(0)
                            }

                        }
                        recordingsList.add(recording)
                    }
                }
            }
        }
        return recordingsList
    }


    /**
     * Integer division to whole kilobytes comes first. Example: 500000 bytes gives 488, shown as
     * "488.0 KB". From 1024 KB up, the value is shown in megabytes, cut (not rounded) to two
     * decimals. Example: 1536000 bytes is 1500 KB, which is 1.46484375, shown as "1.46 MB".
     */
    private fun conversion(lengthOfFile: Long): String {
        val size = (lengthOfFile / 1024).toDouble()
        return if (size >= 1024) {
            val megabytes = size / 1024
            // Splits the Double's text on the literal dot. Double.toString always writes a dot for
            // these values, so index 1 exists.
            val megabyteParts = megabytes.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val wholeMegabytes =
                megabyteParts[0].toLong()
            val fraction = megabyteParts[1]
            val shortFraction = if (fraction.length > 2) {
                fraction.substring(0, 2)
            } else {
                fraction
            }
            "$wholeMegabytes.$shortFraction MB"
        } else {
            "$size KB"
        }
    }

    /**
     * Splits milliseconds into parts with integer arithmetic. Example: 3725000 ms gives 1 hour, 62
     * % 60 = 2 minutes and 5 seconds, so "01:02:05". 65000 ms has no hours and gives "01:05".
     */
    @SuppressLint("DefaultLocale")
    fun timeConversion(durationInMillis: Long): String {
        val formattedTime: String

        // Calculate hours, minutes, and seconds
        val hours = (durationInMillis.toInt() / (1000 * 60 * 60))
        val minutes = (durationInMillis.toInt() / (1000 * 60) % 60)
        val seconds = ((durationInMillis.toInt() % (1000 * 60)) / 1000)

        // Format the time
        if (hours > 0) {
            // If hours are greater than 0, include them in the format
            formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            // If hours are 0, use only minutes and seconds
            formattedTime = String.format("%02d:%02d", minutes, seconds)
        }

        return formattedTime

    }

    /**
     * ListIsEmpty callback from the adapter. It checks this activity's arrayList, not any list the
     * adapter might hold separately.
     */
    override fun onClickEmpty() {
        if (arrayList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }


    /**
     * Opens the selected recording in MusicActivity, passing its title, duration, size, id and
     * file path as text extras. If MainActivity.wasAdShown is true, no ad is requested and the
     * flag is cleared. So a tap that follows a shown fullscreen ad skips the ad.
     */
    override fun onClickMusic(recordings: ArrayList<RecordedModel>, position: Int) {

        if (MainActivity.wasAdShown) {
            startActivity(Intent(applicationContext, MusicActivity::class.java).also {
                it.putExtra("title", recordings[position].recordedTitle)
                it.putExtra("duration", recordings[position].recordedDuration)
                it.putExtra("size", recordings[position].size)
                it.putExtra("id", recordings[position].id)
                it.putExtra("file", recordings[position].recordedFile.toString())
            })
            // The flag is reset after finish; both calls run in this same click handler.
            finish()
            MainActivity.wasAdShown = false
        } else {
            // The player opens whether the ad is shown or fails. The two callbacks differ only in
            // the value left in wasAdShown.
            AdsLoadUtil(this).callAdMobAds(
                AdsVariable.fullscreen_main,this,
                    object : AdsLoadUtil.FullscreenAds{
                        override fun nextActivity() {
                            startActivity(Intent(applicationContext, MusicActivity::class.java).also {
                                it.putExtra("title", recordings[position].recordedTitle)
                                it.putExtra("duration", recordings[position].recordedDuration)
                                it.putExtra("size", recordings[position].size)
                                it.putExtra("id", recordings[position].id)
                                it.putExtra("file", recordings[position].recordedFile.toString())
                            })
                            finish()
                            MainActivity.wasAdShown = true
                        }
                        override fun loadToFail() {
                            startActivity(Intent(applicationContext, MusicActivity::class.java).also {
                                it.putExtra("title", recordings[position].recordedTitle)
                                it.putExtra("duration", recordings[position].recordedDuration)
                                it.putExtra("size", recordings[position].size)
                                it.putExtra("id", recordings[position].id)
                                it.putExtra("file", recordings[position].recordedFile.toString())
                            })
                            finish()
                            MainActivity.wasAdShown = false
                        }
                    }
            );
        }

    }

    /**
     * Shows a confirm dialog. OK first tries a plain File.delete. If that returns false, the
     * fallback finds the file's MediaStore row and asks the system to delete it.
     */
    override fun onClickDelete(
        recordings: ArrayList<RecordedModel>,
        position: Int, onClickEmpty: Unit
    ) {

        val dialog = Dialog(context, R.style.DialogTransparent)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val dialogview = DialogDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(dialogview.root)
        HelperResizer.getHeightAndWidth(context)
        HelperResizer.setSize(dialogview.rlBgDelete, 820, 560, true)
        HelperResizer.setSize(dialogview.no, 278, 105, true)
        HelperResizer.setSize(dialogview.ok, 278, 105, true)
        dialog.show()
        dialogview.ok.setOnClickListener {
            if (recordings[position].recordedFile.delete()) {
                // remove(element) takes out the first entry equal to this model, then the adapter
                // redraws the whole list.
                recordings.remove(recordings[position])
                adapter?.notifyDataSetChanged()
                updateEmptyViewVisibility()
            } else {
                dialog.dismiss()
                val absolutePath = recordings[position].recordedFile.absolutePath
                // If no MediaStore row matches the path, the id is 0, and the request is built for
                // the URI ending in /0.
                val fileId = getFilePathToMediaID(absolutePath, applicationContext)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.getContentUri("external"),
                    fileId
                )
                val uriList = ArrayList<Uri>()
                uriList.add(uri)
                requestDeletePermission(uriList)
            }
            // Dismisses the dialog on both branches; dismissing twice in the failure branch has no
            // further effect.
            dialog.dismiss()
        }

        dialogview.no.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Looks up the MediaStore Files collection by exact match on the DATA path column. When
     * several rows match, the last one read wins. It returns 0 when nothing matches or the query
     * returns null.
     */
    @SuppressLint("Range")
    fun getFilePathToMediaID(path: String, context: Context): Long {
        var songId: Long = 0
        val contentResolver = context.contentResolver
        val musicUri = MediaStore.Files.getContentUri("external")

        // Match path
        val selection = MediaStore.Audio.Media.DATA + "=?"
        val selectionArgs = arrayOf(path)

        // Query to retrieve song ID
        val projection = arrayOf(MediaStore.Audio.Media._ID)

        contentResolver.query(musicUri, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                songId =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID))
                        .toLong()
            }
        }

        return songId
    }

    /**
     * Only on API 30 and above does this ask the user to confirm the delete. On older versions
     * nothing happens, so the file and the list stay as they are.
     */
    private fun requestDeletePermission(uriList: List<Uri>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pi = MediaStore.createDeleteRequest(contentResolver, uriList)
            val request = IntentSenderRequest.Builder(pi.intentSender).build()
            requestDeletePermissionLauncher.launch(request)
        }
    }


    private fun updateEmptyViewVisibility() {
        if (arrayList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }
    /**
     * Back always starts MainActivity and closes this screen, whatever screen opened this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    /**
     * When banner_creation equals "11", the banner is hidden on every resume. Any exception thrown
     * while doing so is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if ( AdsVariable.banner_creation=="11")
            {

                binding.mainbanner.root.visibility = View.GONE
                binding.mainbanner.shimmerEffect.visibility = View.GONE
                binding.mainbanner.adViewContainer.visibility = View.GONE

            }

        } catch (e : Exception){}
    }
}
