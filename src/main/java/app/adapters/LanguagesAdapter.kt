package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.LanguageItem
import app.ui.actions.ClickHandler
import com.bumptech.glide.Glide
import selleria.animation.live.lockscreen.livewallpaper.R
import app.binding.LanguageRecyclerviewItemBinding

/**
 * Every item in languagesList must be a LanguageItem, because the cast fails for anything else.
 * selectedPosition marks the row that shows the selected icon.
 */
class LanguagesAdapter(
    val languagesList: ArrayList<Any>,
    @JvmField var selectedPosition: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is set in onCreateViewHolder, which always runs before onBindViewHolder uses it for
     * drawables.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        val size = languagesList.size
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val languageHolder = holder as LanguageViewHolder
        val item = languagesList[position]
        val language = item as LanguageItem
        val binding = languageHolder.binding as LanguageRecyclerviewItemBinding
        val ivSelected = binding.ivSelected
        // Only a full rebind updates the icon, so after selectedPosition changes, the old and new
        // rows both need to be notified.
        fun showSelection() {
            val selected = if (position == selectedPosition) {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_selected, null)
            } else {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_unselected, null)
            }
            ivSelected.setImageDrawable(selected)
        }
        showSelection()
        val tvTitle = binding.tvTitle
        val title = language.title
        tvTitle.text = title
        val ivLanguage = binding.ivLanguage
        val imageUrl = language.flag
        // Glide is bound to the image view, so the request is cleared along with that view.
        Glide.with(ivLanguage).load(imageUrl).into(ivLanguage)
        // Mode 2 selects the language-selection behaviour inside ClickHandler.
        val selectListener = ClickHandler(2, this, languageHolder)
        languageHolder.itemView.setOnClickListener(selectListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Throws a NullPointerException naming the missing view if the layout lacks one
        val binding = LanguageRecyclerviewItemBinding.inflate(
            inflater,
            parent, false
        )
        return LanguageViewHolder(binding)
    }
}
