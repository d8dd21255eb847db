/*
 * Hosts the main screen: the base class receives the nav_host_fragment id and a binding made by
 * createBinding, and the Koin-provided MainViewModel is tied to this activity's lifecycle.
 */
package com.pellatec.houseofcolor.view.main

import android.os.Bundle
import android.view.LayoutInflater
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.databinding.ActivityMainBinding
import com.pellatec.houseofcolor.view.common.activity.BaseActivity
import com.pellatec.presentation.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.id.nav_host_fragment) {

    override val viewModel: MainViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added after super.onCreate; addObserver requires the view model to be a
        // LifecycleObserver, and it then receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }
}
