/*
 * Shows the splash screen by pairing its view binding with a Koin-provided SplashViewModel and
 * leaving lifecycle wiring to BaseFragment.
 */
package com.pellatec.houseofcolor.view.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellatec.houseofcolor.databinding.FragmentSplashBinding
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.splash.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<SplashViewModel, FragmentSplashBinding>() {

    override val viewModel: SplashViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        return FragmentSplashBinding.inflate(inflater, container, false)
    }
}
