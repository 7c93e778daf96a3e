/*
 * Shows call-history rows from the given list, and the item count always follows its size. Each
 * row shows the name and the duration formatted by getFormattedTime. The profile picture is loaded
 * through Glide, with the male avatar as both placeholder and error image. The call button is
 * hidden when getStatus maps the request status to "Rejected" or "rejectedByUser". A tap on it
 * sends the row's HistoryData with action code 2 to OnRecycleAdapterListener.
 */
package com.melvaren.livevideoliviapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ItemHistoryLiviBinding
import com.melvaren.livevideoliviapps.model.HistoryData
import com.melvaren.livevideoliviapps.model.getStatus
import com.melvaren.livevideoliviapps.utils.OnRecycleAdapterListener
import com.melvaren.livevideoliviapps.utils.getFormattedTime

class LiviAllCallHistoryAdapter(
    val context: Context,
    private var historyList: ArrayList<HistoryData>,
    private val adapterCallBack: OnRecycleAdapterListener
) : RecyclerView.Adapter<LiviAllCallHistoryAdapter.MyViewHolder>() {

    private lateinit var binding: ItemHistoryLiviBinding
    override fun getItemCount(): Int {
        return historyList.size
    }

    class MyViewHolder(val binding: ItemHistoryLiviBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = historyList[position]
        holder.binding.tvName.text = data.name

        holder.binding.tvDuration.text = data.duration.getFormattedTime()
        /**
         * Visibility is set on every branch because recycled holders keep the previous row's
         * state. For example, "Rejected" gives GONE, and any other string, such as an accepted
         * status, gives VISIBLE.
         */
        val status = getStatus(data.reqStatus)
        if (status == "Rejected") {
            holder.binding.ivCall.visibility = View.GONE
        } else if (status == "rejectedByUser") {
            holder.binding.ivCall.visibility = View.GONE
        } else {
            holder.binding.ivCall.visibility = View.VISIBLE
        }
        /**
         * Passes the data captured at bind time, using the same code 2 as the companion
         * onHistoryItemClick.
         */
        holder.binding.ivCall.setOnClickListener {
            adapterCallBack.onAdapterClickListener(data, 2)
        }
        val profile = data.profile

        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_avtar_male)
            .error(R.drawable.ic_avtar_male)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .dontAnimate()
            .dontTransform()
        Glide.with(context).load(profile)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivProfile)

    }

    /**
     * Each created holder overwrites the binding field, so the field refers only to the latest
     * inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemHistoryLiviBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }


    companion object {
        /**
         * Call button of a row: passes that row's entry to the listener with action code 2.
         */
        @JvmStatic
        fun onHistoryItemClick(adapter: LiviAllCallHistoryAdapter, data: HistoryData, view: View) =
            adapter.adapterCallBack.onAdapterClickListener(data, 2)
    }
}
