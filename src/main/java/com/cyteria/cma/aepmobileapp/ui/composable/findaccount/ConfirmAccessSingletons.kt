/*
 * Provides one composable lambda that wraps caller-supplied content with a leading dollar sign and
 * a thin gray underline.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R

/**
 * Composable content used by the confirm access screen: a dollar-prefixed amount field with an underline.
 */
internal object ConfirmAccessSingletons {
  /**
   * The lambda's single parameter is a composable slot, referred to as `it` in the body.
   */
  val amountField: @Composable (@Composable () -> Unit) -> Unit = {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top
    ) {
      // Puts the dollar sign and the slot side by side, top-aligned, with 3dp between them.
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(
            space = 3.dp
        )
      ) {
        Text(
          text = "\$",
          color = colorResource(R.color.gray1)
        )
        // Draws the caller's content right after the dollar sign.
        it()
      }
      // Comes after the Row in the Column, so the line sits below both the symbol and the content.
      Divider(
        modifier = Modifier
            .height(1.dp),
        color = colorResource(R.color.gray3)
      )
    }
  }
}
