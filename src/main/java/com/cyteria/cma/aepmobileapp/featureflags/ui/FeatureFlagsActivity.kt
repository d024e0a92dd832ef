/*
 * Hosts a Compose screen with two switches, Okta login and HEM, whose current states and toggle
 * handlers both come from FeatureFlagsViewModel.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.cyteria.cma.aepmobileapp.application.CmaApplication
import javax.inject.Inject

/**
 * Shows the feature flags a tester can switch, backed by FeatureFlagsViewModel.
 */
class FeatureFlagsActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as CmaApplication).applicationComponent.inject(this)
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the existing view model for this activity when one exists,
        // such as after rotation, so the factory only builds it the first time.
        val viewModel = ViewModelProvider(this, viewModelFactory)[FeatureFlagsViewModel::class.java]
        setContent {
            FeatureFlagsScreen(
                oktaEnabled = viewModel.oktaEnabled.value,
                hemEnabled = viewModel.hemEnabled.value,
                onOktaToggled = viewModel::setOktaEnabled,
                onHemToggled = viewModel::setHemEnabled
            )
        }
    }
}
