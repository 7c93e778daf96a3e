/*
 * Custom banner view. When adLoad is given a CustomAdPlacement, it inflates its layout into
 * itself, fills in the title, description, button colour and icon, and wires click listeners to
 * the button and the icon. A listener must be set before adLoad, because onBannerLoad or
 * onBannerFailed fires during that call. Both static entry points in the companion open
 * placement.install through showGame, so the button and the icon reach the same target.
 */
package com.mivavan.videocalling.admanager.promotionad.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivavan.videocalling.R
import com.mivavan.videocalling.admanager.promotionad.showGame
import com.mivavan.videocalling.admanager.promotionad.callback.BannerAdsListener
import com.mivavan.videocalling.database.table.CustomAdPlacement
import melvaren.BannerClickListener

class BannerAds(context: Context) : FrameLayout(context) {

    /**
     * These lateinit views are only assigned inside adLoad, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var native_ad_title: AppCompatTextView
    lateinit var native_ad_social_context: AppCompatTextView
    lateinit var native_ad_call_to_action: AppCompatButton
    lateinit var native_icon_view: ImageView
    lateinit var ratingbar: AppCompatRatingBar

    var bannerAdsListener: BannerAdsListener? = null
    var adsClick: AdsClick? = null

    fun setListener(bannerAdsListener: BannerAdsListener?) {
        this.bannerAdsListener = bannerAdsListener
    }

    fun adLoad(placement:CustomAdPlacement){

        try{
            // Attaches the layout as children of this FrameLayout, so each call to adLoad adds
            // another copy.
            LayoutInflater.from(context).inflate(R.layout.ads_network_custom_banner, this)
            native_icon_view = findViewById(R.id.native_icon_view_ads_network)
            native_ad_title = findViewById(R.id.native_ad_title_ads_network)
            ratingbar = findViewById(R.id.ratingbar_ads_network)
            // The rating bar is always hidden in this banner.
            ratingbar.visibility = View.GONE
            native_ad_social_context = findViewById(R.id.native_ad_social_context_ads_network)
            native_ad_call_to_action = findViewById(R.id.native_ad_call_to_action_ads_network)

            native_ad_title.text = placement.adsTitle
            native_ad_social_context.text = placement.adsDesc
            // The !! turns a missing drawable into a NullPointerException, which is caught below
            // and reported as onBannerFailed.
            val buttonBackground = ContextCompat.getDrawable(context, R.drawable.ads_network_btn_app)!!
            // A color field holding the literal text "null" falls back to #F64C71. Any other
            // unparsable value makes parseColor throw IllegalArgumentException, and the last catch
            // reports that as a failure. MULTIPLY tints the drawable with the chosen colour.
            buttonBackground.colorFilter = PorterDuffColorFilter(Color.parseColor(if(placement.color=="null") "#F64C71" else placement.color), PorterDuff.Mode.MULTIPLY)
            native_ad_call_to_action.background = buttonBackground

            // The icon is cached on disk and skips the memory cache. Loading is asynchronous, so
            // onBannerLoad can fire before the icon is drawn.
            Glide.with(context).load(placement.icon).
            apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(native_icon_view)
            // The second argument tells the button (0) apart from the icon (1).
            native_ad_call_to_action.setOnClickListener(BannerClickListener(placement, 0))
            native_icon_view.setOnClickListener(BannerClickListener(placement, 1))
            bannerAdsListener?.onBannerLoad()

        } catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            bannerAdsListener?.onBannerFailed()
        } catch (e: NullPointerException){
            e.printStackTrace()
            bannerAdsListener?.onBannerFailed()
        } catch (e: Exception){
            e.printStackTrace()
            bannerAdsListener?.onBannerFailed()
        }

    }

    fun onListner(adsClick: AdsClick?){
        this.adsClick = adsClick
    }

    companion object{
        @JvmStatic
        fun onFirstViewClick(placement:CustomAdPlacement, view: View) {
            showCallToActionGame(placement, view)
        }

        @JvmStatic
        fun onSecondViewClick(placement:CustomAdPlacement, view: View) {
            showIconGame(placement, view)
        }


        private fun showCallToActionGame(placement: CustomAdPlacement, view:View) {
            // Uses the clicked view's context, because the companion holds no reference to a
            // banner instance.
            val context = view.context
            showGame(context, placement.install)

        }


        private fun showIconGame(placement: CustomAdPlacement, view:View) {
            val context = view.context
            showGame(context, placement.install)

        }
    }
}
