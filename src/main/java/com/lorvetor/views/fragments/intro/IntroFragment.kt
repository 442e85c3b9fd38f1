/*
 * Hosts the intro slideshow: it inflates the layout, gives the pager a SlideAdapter and a
 * SildeTransformer, and wires the left and right tap areas to step pages. The fragment passes
 * itself to the adapter as its SlideListener, so Get Started or Skip on any slide calls
 * onSlideFinish, which swaps in SignupFragment through MainActivity.
 */
package com.lorvetor.views.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.lorvetor.R
import com.lorvetor.databinding.FragmentIntroBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.signup.SignupFragment

class IntroFragment : BaseFragment(), SlideListener {
    lateinit var bindingObject: FragmentIntroBinding
    private var myadapter: SlideAdapter? = null
    var mCureentPage = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // bindingObject must be assigned before initializations runs, since every step there reads
        // it.
        bindingObject = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        initializations()
        return bindingObject.root
    }

    private fun initializations() {
        bindingObject.viewpager.setPageTransformer(true, SildeTransformer())
        myadapter = SlideAdapter(requireActivity(), this)
        bindingObject.viewpager.adapter = myadapter
        bindingObject.viewLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the current page from the pager found under the fragment root; from page 2
                // this moves to page 1, while on page 0 it stays on 0.
                var i = view!!.findViewById<CustomViewPager>(R.id.viewpager).currentItem
                if (i > 0) {
                    i--
                    view!!.findViewById<CustomViewPager>(R.id.viewpager).setCurrentItem(i)

                } else if (i == 0) {
                    view!!.findViewById<CustomViewPager>(R.id.viewpager).setCurrentItem(i)
                }
            }

        })
        bindingObject.viewRight.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                var i = view!!.findViewById<CustomViewPager>(R.id.viewpager).currentItem
                // Steps one page forward by index, e.g. from 1 to 2; the value is not compared
                // with the adapter's count here.
                i++
                view!!.findViewById<CustomViewPager>(R.id.viewpager).setCurrentItem(i)

            }


        })
        bindingObject.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // mCureentPage follows every selection, whether from swipes or from the tap areas.
                mCureentPage = position
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    private fun loadFragment() {
        (requireActivity() as MainActivity).loadFragment(SignupFragment())
    }

    override fun onSlideFinish() {
        loadFragment()
    }
}
