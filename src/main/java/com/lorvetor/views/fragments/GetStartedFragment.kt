/*
 * Shows the get-started screen and hands off to the intro screen when its button is tapped. The
 * layout is inflated through data binding in onCreateView. A chained entry animation then reveals
 * the screen's parts one after another. onViewCreated starts that animation and the click wiring,
 * both of which use the binding, so they depend on that order.
 */
package com.lorvetor.views.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.lorvetor.R
import com.lorvetor.databinding.FragmentGetStartedBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.invisible
import com.lorvetor.utilities.extensions.show
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.intro.IntroFragment

class GetStartedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: FragmentGetStartedBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_get_started, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAnimations()
        listeners()
    }

    /**
     * Runs three animations in sequence, each started from the previous one's end callback. First
     * toplayout slides down over 300 ms. Then the middle image fades in from the right over 500
     * ms. Last, the button fades up over 300 ms, so it finishes about 1100 ms after the start.
     */
    private fun initAnimations() {
        with(bindingObj) {
            // Both views start hidden and are shown just before their own animation plays, so
            // neither appears before its turn.
            getStartedBtn.invisible()
            getstartMiddleImg.invisible()
            // Makes the middle image repeat without end, using ObjectAnimator.INFINITE as its
            // count.
            getstartMiddleImg.repeatCount = ObjectAnimator.INFINITE

            YoYo.with(Techniques.SlideInDown)
                .duration(300)
                .onEnd(object : YoYo.AnimatorCallback {
                    override fun call(animator: Animator?) {
                        getstartMiddleImg.show()
                        YoYo.with(Techniques.FadeInRight)
                            .duration(500)
                            .onEnd(object : YoYo.AnimatorCallback {
                                override fun call(animator: Animator?) {
                                    getStartedBtn?.let {
                                        getStartedBtn.show()
                                        YoYo.with(Techniques.FadeInUp)
                                            .duration(300)
                                            .playOn(getStartedBtn)
                                    }
                                }

                            })
                            .playOn(getstartMiddleImg)
                    }

                })
                .playOn(toplayout)
        }
    }

    fun listeners() {
        bindingObj.getStartedBtn.setOnClickListener(this)
    }

    /**
     * Only the get-started button is handled. The cast requires the host activity to be
     * MainActivity, otherwise a ClassCastException is thrown.
     */
    override fun onClick(view: View) {
        when (view) {
            bindingObj.getStartedBtn -> {
                (requireActivity() as MainActivity).loadFragment(IntroFragment())
            }
        }
    }
}
