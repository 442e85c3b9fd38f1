/*
 * Supplies the four intro pages to the pager from parallel arrays of raw animations, titles and
 * descriptions indexed by page position. Each built page gets its own row of dots with its own
 * position highlighted, and only the last page shows Get Started in place of Skip; both buttons
 * report to the SlideListener. Pages are added to and removed from the container here, keyed by
 * their root view.
 */
package com.lorvetor.views.fragments.intro

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.lorvetor.R
import com.lorvetor.databinding.IntroItemLayoutBinding

class SlideAdapter(internal var context: Context,val mListener: SlideListener) : PagerAdapter() {

    internal lateinit var inflater: LayoutInflater
    var mdots: Array<TextView?>? = null

    /**
     * getCount uses this array's size, so list_titles and list_desc must hold at least as many
     * entries or instantiateItem goes out of bounds.
     */
    var list_images = intArrayOf(
            R.raw.tutorial_one,
            R.raw.tutorial_two,
            R.raw.tutorial_three,
            R.raw.tutorial_four
    )

    var list_titles = listOf(
            "Find walk buddies near you.",
            "Share your pet's happy\nmoments with their friends.",
            "Create your own Community",
            "Easily Manage your Pet's\nSchedule!"
    )

    var list_desc = listOf(
            "Create new opportunities to connect with\npet's around you!",
            "Anything is pawsible with a pet by your side!",
            "Stay in touch with all your furry friends\nfrom around the world!",
            ""
    )

    override fun getCount(): Int {

        return list_images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Matches by identity against the root returned from instantiateItem; the cast assumes
        // that root is a ConstraintLayout.
        return view === obj as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater = LayoutInflater.from(context)
        val binding : IntroItemLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.intro_item_layout, container, false)
        val mDotsLayout: LinearLayout = binding.dotsLayout
        // adddots replaces mdots, so the size check below reads the array just built for this
        // page, whose length equals the page count.
        adddots(position, mDotsLayout)
        binding.introImageView.setAnimation(list_images[position])
        binding.introImageView.repeatCount = Animation.INFINITE
        binding.introTitleTxt.text = list_titles[position]
        binding.introDescriptionTxt.text = list_desc[position]
        // With four images this is position 3.
        if (position == mdots!!.size - 1) {
            binding.getStartedBtn.visibility = View.VISIBLE
            binding.skipBtn.visibility=View.GONE
        } else {
            binding.getStartedBtn.visibility = View.GONE
        }
        binding.getStartedBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mListener.onSlideFinish()
            }

        })
        binding.skipBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mListener.onSlideFinish()
            }
        })
        container.addView(binding.root)
        return binding.root
    }

    fun adddots(selectedPage: Int, dots: LinearLayout) {
        // A fresh array on each call; the field is shared by all pages, so it only describes the
        // most recently built one.
        mdots = arrayOfNulls(list_images.size)
        dots.removeAllViews()
        val length = mdots!!.size
        for (i in 0 until length) {
            mdots!![i] = TextView(context)
            // The HTML entity renders a bullet character for each dot.
            mdots!![i]?.text = Html.fromHtml("&#8226;")
            mdots!![i]?.textSize = 35F
            mdots!![i]?.setTextColor(ContextCompat.getColor(context,R.color.mid_grey2))
            dots.addView(mdots!![i])
        }

        // selectedPage must lie in 0 until the page count; this check only guards an empty image
        // array.
        if (mdots!!.size > 0) {
            mdots!![selectedPage]?.setTextColor(ContextCompat.getColor(context,R.color.appprimarycolor))
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
