/*
 * Lists selectable languages in a RecyclerView, one row per LanguageModel in arrLanguage, each
 * with a flag image, a name and a radio button. Binding sizes the row and the radio button through
 * HelperResizer, and also the flag for known language codes, then reflects the model's isChecked
 * flag in the views. A row click clears isChecked across the whole list, marks the tapped model
 * and hands it to onCheckLanguage, so at most one model is checked after any click.
 */
package com.quavirix.celebrityprankcallchat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.celebrityprankcallchat.interfaces.OnCheckLanguage
import com.quavirix.celebrityprankcallchat.modal.LanguageModel
import com.quavirix.hearingclearsoundamplifier.databinding.RowLanguageBinding

class LanguageAdapter(
    var arrLanguage: ArrayList<LanguageModel>,
    val context: Context,
    var onCheckLanguage: OnCheckLanguage
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return arrLanguage.size
    }

    /**
     * Runs for each row shown or reused. The selected look comes only from the model's isChecked,
     * so a row shows a changed selection only when it is bound again.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrLanguage[position]

        HelperResizer.getHeightAndWidth(context)
        HelperResizer.setSize(holder.binding.rlBg, 1000, 160, true)
        HelperResizer.setSize(holder.binding.rbCheck, 32, 32, true)
        // Each flag image has its own size
        if (model.languageCode.equals("en")) {
            HelperResizer.setSize(holder.binding.ivCountry, 69, 34, true)
        }
        if (model.languageCode.equals("es")) {
            HelperResizer.setSize(holder.binding.ivCountry, 67, 41, true)
        }
        if (model.languageCode.equals("pt")) {
            HelperResizer.setSize(holder.binding.ivCountry, 64, 58, true)
        }
        if (model.languageCode.equals("hi")) {
            HelperResizer.setSize(holder.binding.ivCountry, 82, 74, true)
        }
        if (model.languageCode.equals("ar")) {
            HelperResizer.setSize(holder.binding.ivCountry, 68, 56, true)
        }
        if (model.languageCode.equals("fr")) {
            HelperResizer.setSize(holder.binding.ivCountry, 68, 40, true)
        }
        if (model.languageCode.equals("de")) {
            HelperResizer.setSize(holder.binding.ivCountry, 65, 58, true)
        }
        if (model.languageCode.equals("pa")) {
            HelperResizer.setSize(holder.binding.ivCountry, 88, 57, true)
        }
        if (model.languageCode.equals("ru")) {
            HelperResizer.setSize(holder.binding.ivCountry, 67, 58, true)
        }
        if (model.languageCode.equals("in")) {
            HelperResizer.setSize(holder.binding.ivCountry, 62, 49, true)
        }
        if (model.languageCode.equals("ko")) {
            HelperResizer.setSize(holder.binding.ivCountry, 92, 60, true)
        }
        if (model.languageCode.equals("ja")) {
            HelperResizer.setSize(holder.binding.ivCountry, 65, 61, true)
        }
        if (model.languageCode.equals("vi")) {
            HelperResizer.setSize(holder.binding.ivCountry, 89, 66, true)
        }
        if (model.languageCode.equals("zh")) {
            HelperResizer.setSize(holder.binding.ivCountry, 62, 63, true)
        }
        if (model.languageCode.equals("tr")) {
            HelperResizer.setSize(holder.binding.ivCountry, 76, 72, true)
        }
        if (model.languageCode.equals("it")) {
            HelperResizer.setSize(holder.binding.ivCountry, 63, 82, true)
        }
        if (model.languageCode.equals("th")) {
            HelperResizer.setSize(holder.binding.ivCountry, 48, 56, true)
        }
        if (model.languageCode.equals("nl")) {
            HelperResizer.setSize(holder.binding.ivCountry, 81, 72, true)
        }
        if (model.languageCode.equals("ms")) {
            HelperResizer.setSize(holder.binding.ivCountry, 88, 66, true)
        }

        holder.binding.ivCountry.setImageResource(model.countryImage)
        holder.binding.tvCountryName.text = model.languageName
        holder.binding.rbCheck.isChecked = model.isChecked
        // The check state is mirrored into isSelected on both the radio button and the row
        // background, so an unchecked model clears both.
        if (arrLanguage[holder.adapterPosition].isChecked) {
            holder.binding.rbCheck.isSelected = true
            holder.binding.rlBg.isSelected = true

        } else {
            holder.binding.rbCheck.isSelected = false
            holder.binding.rlBg.isSelected = false
        }


        // Example: with en checked and es tapped, en becomes false, es becomes true, and the es
        // model goes to the callback. This listener makes no notify call itself.
        holder.itemView.setOnClickListener {
            unSelectAll()
            // adapterPosition is NO_POSITION when the holder no longer maps to an item. In that
            // case unSelectAll has already run, so the click leaves no language checked.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                arrLanguage[holder.adapterPosition].isChecked = true
                onCheckLanguage.onClickItem(arrLanguage[holder.adapterPosition])

            }

        }
    }

    /**
     * Sets isChecked to false on every model in place. An empty list is a no-op.
     */
    private fun unSelectAll() {
        val iterator = arrLanguage.iterator()
        while (iterator.hasNext()) {
            iterator.next().isChecked = false
        }
    }

}
