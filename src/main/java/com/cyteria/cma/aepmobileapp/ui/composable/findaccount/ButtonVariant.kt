/*
 * Lists the two button variants, Primary and Secondary.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

enum class ButtonVariant {
    Primary,
    Secondary,
}
