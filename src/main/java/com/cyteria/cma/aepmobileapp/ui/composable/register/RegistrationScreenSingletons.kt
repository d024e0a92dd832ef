/*
 * Holds a shared composable lambda that draws nothing when called.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import androidx.compose.runtime.Composable

object RegistrationScreenSingletons {
    val content: @Composable () -> Unit = { }
}
