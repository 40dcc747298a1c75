/*
 * Shows a list of guide pages in a RecyclerView, where each row is inflated from its row binding
 * and filled from the GuideModel at the same index of arrGuide. The item count is simply the size
 * of that list.
 */
package com.quavirix.celebrityprankcallchat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.celebrityprankcallchat.interfaces.OnGuideCheck
import com.quavirix.celebrityprankcallchat.modal.GuideModel
import com.quavirix.hearingclearsoundamplifier.databinding.RowGuideScreenBinding

class GuideScreenAdapter(
    var arrGuide: ArrayList<GuideModel>,
    var context: Context,
    var onGuideCheck: OnGuideCheck
) :
    RecyclerView.Adapter<GuideScreenAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: RowGuideScreenBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowGuideScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * On every bind, HelperResizer is first given the context, and then the image view is sized to
     * 1080 by 930 with the flag true before the picture is set.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrGuide[position]

        HelperResizer.getHeightAndWidth(context)
        HelperResizer.setSize(holder.binding.ivImage, 1080, 930, true)
        holder.binding.ivImage.setImageResource(model.guideImage)
        // String concatenation converts each field to text, whatever its declared type.
        holder.binding.ivTitle.text = "" + model.title
        holder.binding.ivBody.text = "" + model.body
        holder.binding.tvDesc.text = "" + model.desc
    }

    override fun getItemCount(): Int {
        return arrGuide.size
    }

}
