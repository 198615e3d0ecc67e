/*
 * Shows a list of countries through data binding and reports taps. appendData replaces all rows.
 * Each bind sets the layout's selectedTile variable to the row position, writes the name and dial
 * code, and loads the flag with Glide. It also sets a click listener that reads the position at
 * tap time and passes that row's country to the listener.
 */
package `in`.fenbelor.AppModules.teammanagement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.LayoutCountryCodeItemBinding

/**
 * Rows of the dial-code sheet: flag, country name and dial code. A tap hands the country to the
 * listener.
 */
class CountryCodeItemAdapter : RecyclerView.Adapter<CountryCodeItemAdapter.CountryCodeViewHolder>() {

    private var mData: MutableList<CountryCodes.Country> = mutableListOf()

    private var itemClickListener: ((Int, CountryCodes.Country) -> Unit)? = null

    fun setItemClickListener(listener: (Int, CountryCodes.Country) -> Unit) {
        itemClickListener = listener
    }

    fun appendData(dataList: List<CountryCodes.Country>) {
        mData.clear()
        mData.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val binding: LayoutCountryCodeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_country_code_item,
            parent, false
        )
        return CountryCodeViewHolder(binding)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        holder.bindData(mData[position], position)
    }

    inner class CountryCodeViewHolder(val binding: LayoutCountryCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: CountryCodes.Country, position: Int) {
            binding.selectedTile = position
            // For name India and dialCode +91 the row reads "India (+91)".
            binding.countryName.text = "${data.name} (${data.dialCode})"
            if (!data.flagImage.isNullOrEmpty()) {
                GlideApp.with(binding.countryFlag.context).load(data.flagImage).into(binding.countryFlag)
            } else {
                // Clearing the image keeps a recycled row from showing another country's flag.
                binding.countryFlag.setImageDrawable(null)
            }
            binding.root.setOnClickListener {
                // The position is read at click time. NO_POSITION, seen while a row is leaving the
                // list, skips the callback.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener?.invoke(adapterPosition, mData[adapterPosition])
                }
            }
        }
    }
}
