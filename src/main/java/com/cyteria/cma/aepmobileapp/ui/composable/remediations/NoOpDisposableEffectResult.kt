package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import androidx.compose.runtime.DisposableEffectResult

/**
 * A no-op implementation of [DisposableEffectResult]. This is used to indicate that no cleanup
 * operations are needed when the associated Composable is no longer in the composition.
 */
class NoOpDisposableEffectResult : DisposableEffectResult {
    /**
     * Nothing to release: the page-view log needs no undoing.
     */
    override fun dispose() {
        // No-op
    }
}
