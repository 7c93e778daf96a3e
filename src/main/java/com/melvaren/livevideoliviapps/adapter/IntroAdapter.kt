/*
 * Drives a three-page intro pager, where each page is built from the same layout. Binding a page
 * fills its heading and top image from two parallel arrays indexed by position, then shows exactly
 * one of the sections intro1, intro2 and intro3. Taps on edt3/edt4 toggle a two-way choice, and
 * taps on edt5–edt8 pick one of four through the companion helpers. Both choices exist only as
 * view backgrounds, icons and text colours, never as adapter fields. The continue button reports
 * the page index to OnButtonClickListener, but on page 0 only once both name fields hold text.
 */
package com.melvaren.livevideoliviapps.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.LiviIntroAdpterBinding

class IntroAdapter(
    private val activity: Activity,
    val buttonClickListener: OnButtonClickListener,
) : RecyclerView.Adapter<IntroAdapter.ViewHolder>() {

    lateinit var item: LiviIntroAdpterBinding
    /**
     * Indexed by the bound position, so it needs at least getItemCount() entries, or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    private var animationList = arrayOf(
        R.drawable.intro_1_img,
        R.drawable.intro2_img,
        R.drawable.intro2_img
    )

    /**
     * Parallel to animationList: the same position picks the heading. For example, position 1
     * gives intro_heading_2 with intro2_img.
     */
    private val textHeading = arrayOf(
        R.string.intro_heading_1,
        R.string.intro_heading_2,
        R.string.intro_heading_3
    )

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.setText.text = activity.resources.getString(textHeading[position])
        holder.item.topImg.setImageResource(animationList[position])
        // Every page sets each section and the top image, as a recycled holder keeps another
        // page's. Page 0 takes the layout's defaults. Page 2 also hides the top image.
        if (position == 1) {
            holder.item.intro1.visibility = View.GONE
            holder.item.intro2.visibility = View.VISIBLE
            holder.item.intro3.visibility = View.GONE
            holder.item.topImg.visibility = View.VISIBLE
        } else if (position == 2) {
            holder.item.intro1.visibility = View.GONE
            holder.item.intro2.visibility = View.GONE
            holder.item.intro3.visibility = View.VISIBLE
            holder.item.topImg.visibility = View.GONE
        } else {
            holder.item.intro1.visibility = View.VISIBLE
            holder.item.intro2.visibility = View.GONE
            holder.item.intro3.visibility = View.GONE
            holder.item.topImg.visibility = View.VISIBLE
        }

        // Tapping edt3 makes it the blue one and shows the selected female icon with black female
        // text. It dims edt4, the male icon and the male text. edt4's handler below is the exact
        // mirror. Each bind replaces the previous listeners, so a recycled holder never keeps
        // handlers from another page.
        holder.item.edt3.setOnClickListener {
            holder.item.edt3.setBackgroundResource(R.drawable.intro_round_blue_bg)
            holder.item.edt4.setBackgroundResource(R.drawable.intro_round_light_blue_bg)
            holder.item.femaleImg.setImageResource(R.drawable.intro2_female_icon_select)
            holder.item.maleImg.setImageResource(R.drawable.intro2_male_icon)
            holder.item.female.setTextColor(Color.parseColor("#FF000000"))
            holder.item.male.setTextColor(Color.parseColor("#F4F4F4"))

        }
        holder.item.edt4.setOnClickListener {
            holder.item.femaleImg.setImageResource(R.drawable.intro2_female_icon)
            holder.item.maleImg.setImageResource(R.drawable.intro2_male_icon_select)
            holder.item.edt3.setBackgroundResource(R.drawable.intro_round_light_blue_bg)
            holder.item.edt4.setBackgroundResource(R.drawable.intro_round_blue_bg)
            holder.item.female.setTextColor(Color.parseColor("#F4F4F4"))
            holder.item.male.setTextColor(Color.parseColor("#FF000000"))
        }

        // The helper numbers follow the age label they highlight, not the view order. edt6 lights
        // age3 and edt7 lights age2.
        holder.item.edt5.setOnClickListener {
            selectAge1(holder, it)
        }
        holder.item.edt6.setOnClickListener {
            selectAge3(holder, it)
        }
        holder.item.edt7.setOnClickListener {
            selectAge2(holder, it)
        }
        holder.item.edt8.setOnClickListener {
            selectAge4(holder, it)
        }


        // These are read when the page is bound, and the check below tests them with isNullOrEmpty
        // at tap time, so a null counts as empty.
        val name=holder.item.name.text
        val lastName = holder.item.lastName.text
        holder.item.btnContinue.setOnClickListener {
            // The first page only continues once both name fields are filled in
            if (position!=0){
                // Pages 1 and 2 always forward, passing the position captured at bind time (1 or
                // 2).
                buttonClickListener.onButtonClickListener(position)
            }else{
                if (!name.isNullOrEmpty()&&!lastName.isNullOrEmpty()){
                    buttonClickListener.onButtonClickListener(position)
                }else{
                    Toast.makeText(activity, "Enter personal detail..", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Every call inflates a fresh binding and also overwrites item, so that field refers only to
     * the most recently created holder's views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        item = LiviIntroAdpterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(item)
    }

    /**
     * Fixed at three pages, matching the array sizes and the three position branches in
     * onBindViewHolder.
     */
    override fun getItemCount(): Int = 3
    /**
     * Exposes the binding so onBindViewHolder and the companion helpers can reach every view of
     * the page.
     */
    class ViewHolder(val item: LiviIntroAdpterBinding) : RecyclerView.ViewHolder(item.root)


    companion object {
        /**
         * Highlights edt5/age1 with the blue background and black text, and resets the other three
         * to border_line with light grey text. Each of the four helpers writes all four views, so
         * exactly one option stays highlighted whatever was chosen before.
         */
        @JvmStatic fun selectAge1(holder: ViewHolder, it: View?) {
            holder.item.edt5.setBackgroundResource(R.drawable.intro_round_blue_bg2222)
            holder.item.edt6.setBackgroundResource(R.drawable.border_line)
            holder.item.edt7.setBackgroundResource(R.drawable.border_line)
            holder.item.edt8.setBackgroundResource(R.drawable.border_line)
            holder.item.age1.setTextColor(Color.parseColor("#FF000000"))
            holder.item.age2.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age3.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age4.setTextColor(Color.parseColor("#E8E8E8"))
        }

        /**
         * Same pattern as selectAge1, highlighting edt8/age4.
         */
        @JvmStatic fun selectAge4(holder: ViewHolder, it: View?) {
            holder.item.edt5.setBackgroundResource(R.drawable.border_line)
            holder.item.edt6.setBackgroundResource(R.drawable.border_line)
            holder.item.edt7.setBackgroundResource(R.drawable.border_line)
            holder.item.edt8.setBackgroundResource(R.drawable.intro_round_blue_bg2222)
            holder.item.age1.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age2.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age3.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age4.setTextColor(Color.parseColor("#FF000000"))
        }

        /**
         * Same pattern, highlighting edt6/age3.
         */
        @JvmStatic fun selectAge3(holder: ViewHolder, it: View?) {
            holder.item.edt5.setBackgroundResource(R.drawable.border_line)
            holder.item.edt6.setBackgroundResource(R.drawable.intro_round_blue_bg2222)
            holder.item.edt7.setBackgroundResource(R.drawable.border_line)
            holder.item.edt8.setBackgroundResource(R.drawable.border_line)
            holder.item.age1.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age2.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age3.setTextColor(Color.parseColor("#FF000000"))
            holder.item.age4.setTextColor(Color.parseColor("#E8E8E8"))
        }

        /**
         * Same pattern, highlighting edt7/age2.
         */
        @JvmStatic fun selectAge2(holder: ViewHolder, it: View?) {
            holder.item.edt5.setBackgroundResource(R.drawable.border_line)
            holder.item.edt6.setBackgroundResource(R.drawable.border_line)
            holder.item.edt7.setBackgroundResource(R.drawable.intro_round_blue_bg2222)
            holder.item.edt8.setBackgroundResource(R.drawable.border_line)
            holder.item.age1.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age2.setTextColor(Color.parseColor("#FF000000"))
            holder.item.age3.setTextColor(Color.parseColor("#E8E8E8"))
            holder.item.age4.setTextColor(Color.parseColor("#E8E8E8"))
        }
    }
}
