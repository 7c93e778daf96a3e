package com.melvaren.livevideoliviapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser
import com.melvaren.livevideoliviapps.databinding.ItemBlockUserLiviBinding
import com.melvaren.livevideoliviapps.utils.OnUnblockClickListener

/**
 * Lists blocked users. Tapping unblock removes the row here and reports it to the listener.
 */
class LiviBlockUserAdapter(
    val context: Context,
    private var blockUserList: ArrayList<LiviBlockUser>,
    private val adapterCallBack: OnUnblockClickListener
) : RecyclerView.Adapter<LiviBlockUserAdapter.MyViewHolder>() {

    private lateinit var binding: ItemBlockUserLiviBinding
    
    override fun getItemCount(): Int {
        return blockUserList.size
    }

    class MyViewHolder(val binding: ItemBlockUserLiviBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = blockUserList[position]
        holder.binding.tvName.text = data.name
        holder.binding.tvReason.text =data.reason
        /**
         * The stored datetime string is shown as is, with no formatting.
         */
        holder.binding.tvDate.text =data.datetime
        val profile =data.profile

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

        holder.binding.ivUnblock.setOnClickListener {
            // The row's current position, not the one captured at bind time. It is NO_POSITION
            // once the row is removed or until the refresh below has rebound the rows, so a second
            // tap in between removes nothing.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            // The entry leaves the list before the callback runs. The callback gets the removed
            // item and its current position.
            blockUserList.removeAt(current)
            adapterCallBack.onUnblockClick(data, current)
            // A full refresh rebinds every row.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemBlockUserLiviBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  MyViewHolder(binding)
    }


}
