/*
 * Shows one stored promotion per call inside a caller-supplied LinearLayout, either as a BannerAds
 * view or as an inflated native layout. Both functions read the same promotion list from the DAO
 * and step through it with the shared global adsCount, so alternating between them still advances
 * a single rotation. Banner clicks queue a CustomAdsCountSync job with the clicked id, while
 * native clicks open the promotion's install link through showGame. The native view also takes the
 * global bitmapBlur as its blurred background.
 */
package com.mivavan.videocalling.admanager.promotionad

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mivavan.videocalling.R
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.adsCount
import com.mivavan.videocalling.bitmapBlur
import com.mivavan.videocalling.admanager.promotionad.sync.CustomAdsCountSync
import com.mivavan.videocalling.admanager.promotionad.ui.AdsClick
import com.mivavan.videocalling.admanager.promotionad.ui.BannerAds
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.databinding.CustomNativeBinding

/**
 * Appends a banner for the next promotion without removing existing children, unlike
 * nativeCustomAds; an empty list does nothing.
 */
fun CustomAds(linearLayout: LinearLayout) {
    val all: List<CustomAdPlacement> = instances!!.customAdPlacementDao().getMstPromotion()

    if (all.isNotEmpty()) {
        // The counter is shared with nativeCustomAds and the promotion list, so it starts over
        // when it points past this list.
        if (adsCount >= all.size) adsCount = 0
        val ads: CustomAdPlacement = all[adsCount]


        // Advances the rotation after the pick: with three promotions and adsCount 2, all[2] is
        // shown and the counter wraps to 0, while adsCount 1 becomes 2.
        if (all.size - 1 == adsCount) {
            adsCount = 0
        } else {
            adsCount += 1
        }

        if (linearLayout.context != null) {
            val banner = BannerAds(linearLayout.context)
            banner.adLoad(ads)
            linearLayout.addView(banner)
            linearLayout.visibility = View.VISIBLE
            linearLayout.setBackgroundColor(Color.WHITE)
            banner.onListner(object : AdsClick {
                override fun onClick(vararg ids: String) {
                    // Only the first id is passed on, and the safe call queues no job while
                    // jobManager is null.
                    RandomVideoCall.instance.jobManager?.addJobInBackground(CustomAdsCountSync(ids[0]))
                }
            })
        }
    }
}


/**
 * Replaces the layout's children with a single native ad from the same rotation, leaving the
 * layout emptied if building it throws.
 */
fun nativeCustomAds(layout: LinearLayout) {


    val all: List<CustomAdPlacement> = instances!!.customAdPlacementDao().getMstPromotion()



    if (all.isNotEmpty()) {
        if (adsCount >= all.size) adsCount = 0
        val ads: CustomAdPlacement = all[adsCount]

        if (all.size - 1 == adsCount) {
            adsCount = 0
        } else {
            adsCount += 1
        }

        if (layout.context != null) {

            val binding: CustomNativeBinding

            try {
                layout.removeAllViews()
                val inflater = layout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated without attaching, so the view joins the layout only at the final
                // addView, once every field and listener is set.
                binding = CustomNativeBinding.inflate(inflater, layout, false)


                binding.adHeadline.text = ads.adsTitle
                binding.adBody.text = ads.adsDesc

                val shape = ContextCompat.getDrawable(layout.context, R.drawable.btn_ad)
                // A colour stored as the literal text "null" falls back to a fixed hex colour; any
                // other string must parse with Color.parseColor, or the IllegalArgumentException
                // caught below abandons the ad.
                val color = if (ads.color == "null") {
                    "#F64C71"
                } else {
                    ads.color
                }
                // MULTIPLY tints the btn_ad drawable with the chosen colour; a missing drawable
                // throws here and is caught below.
                shape!!.colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY)
                binding.adCallToAction.background = shape


                try {
                    // Both listener methods return false, so Glide keeps its own success and
                    // failure handling for adImage; the image is cached on disk but not in memory.
                    Glide.with(layout.context)
                        .load(ads.banner)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                return false
                            }

                        })
                        .into(binding.adImage)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                try {
                    Glide.with(layout.context)
                        .load(ads.icon)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                        .into(binding.adAppIcon)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                // The button, icon and banner image all open the same install link.
                binding.adCallToAction.setOnClickListener {
                    binding.root.context.showGame(ads.install)
                }

                binding.adAppIcon.setOnClickListener {
                    binding.root.context.showGame(ads.install)
                }

                binding.adImage.setOnClickListener {
                    binding.root.context.showGame(ads.install)
                }



                layout.addView(binding.root)

            } catch (npe: NullPointerException) {
                // Each caught failure returns before the blur step, which also guarantees binding
                // is assigned where it is read below.
                npe.printStackTrace()
                return
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                return
            }

            try {
                // Errors here are ignored because the ad is already in the layout.
                binding.imgBlur.setImageBitmap(bitmapBlur)
            } catch (e: Exception) {
            }
        }


    }
}
