/*
 * Shows recordings in a RecyclerView, one record_list row each, with views sized through
 * HelperResizer on every bind. A row tap or a delete tap hands the list and position to the
 * ListIsEmpty callback. A share tap sends the matching file from the public Downloads folder as
 * audio.
 */
package com.quavirix.hearingclearsoundamplifier.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.hearingclearsoundamplifier.Modal.RecordedModel
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.custom.ListIsEmpty

import java.io.File

/**
 * Keeps the caller's list itself, not a copy, so changes made to it show up in getItemCount and
 * later binds.
 */
class RecordedAdapter(
    private val context: Context, private val recordings: ArrayList<RecordedModel>, var listIsEmpty: ListIsEmpty
) : RecyclerView.Adapter<RecordedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.record_list, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        // Title and id are joined with no separator: title "rec" and id 3 give "rec3".
        holder.title.text = recordings[position].recordedTitle + recordings.get(position).id

        // Called before the setSize calls on every bind.
        HelperResizer.getHeightAndWidth(context)
        HelperResizer.setSize(holder.rl_music, 984, 229, true)
        HelperResizer.setSize(holder.iv_icon, 102, 102, true)
        HelperResizer.setSize(holder.ll_btns, 198, 102, true)
        HelperResizer.setSize(holder.share, 52, 52, true)
        HelperResizer.setSize(holder.divider, 1, 59, true)
        HelperResizer.setSize(holder.delete, 56, 56, true)


        // Each listener keeps the position passed to this bind call.
        holder.itemView.setOnClickListener {
            listIsEmpty.onClickMusic(recordings, position)
        }
        holder.share.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The file is looked up in a Downloads subfolder named by the app_name string,
                // with recordedTitle as its file name.
                val storage = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), context.resources.getString(R.string.app_name)
                )
                val file = File(storage, recordings[position].recordedTitle)
                // Makes a content URI under the authority packageName + ".provider". FileProvider
                // throws if the path is outside its configured roots, and the catch below only
                // prints that error.
                val audioUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider", file
                )
                shareIntent.type = "audio/wav"
                shareIntent.putExtra(Intent.EXTRA_STREAM, audioUri)
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Calls the callback's onClickEmpty first, then passes it the list, the position and Unit
        // for the delete.
        holder.delete.setOnClickListener {
            listIsEmpty.onClickEmpty()
            listIsEmpty.onClickDelete(recordings, position, Unit)
        }

        // onClickEmpty also runs on every bind, not only on delete.
        listIsEmpty.onClickEmpty()

    }

    override fun getItemCount(): Int {
        return recordings.size
    }

    /**
     * Each view is looked up once per holder, and each !! throws if record_list has no view with
     * that id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)!!
        val delete: ImageView = itemView.findViewById(R.id.delete)!!
        val share: ImageView = itemView.findViewById(R.id.share)!!
        val divider: ImageView = itemView.findViewById(R.id.divider)!!
        val rl_music: RelativeLayout = itemView.findViewById(R.id.rl_music)!!
        val ll_btns: LinearLayout = itemView.findViewById(R.id.ll_btns)!!
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)!!

    }
}
