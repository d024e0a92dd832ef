/*
 * Holds two composable lambdas for the address tab, stored as property values instead of declared
 * functions. Because they are values, they can be passed directly wherever a matching composable
 * content lambda is expected. Both read their text and color from resources each time they
 * compose.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R

/**
 * Composable content blocks used by the address tab: the bold title and the sticky example header.
 */
internal object AddressTabContentSingletons {
  val addressLineTitle: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.address_line_title),
      color = colorResource(R.color.gray1),
      fontWeight = FontWeight.Bold
    )
  }

  /**
   * The LazyItemScope receiver means it can only be invoked from inside a lazy list item scope.
   * When used as a sticky header, the opaque white background hides rows scrolling beneath it.
   */
  val addressLineExampleHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.address_line_example),
      modifier = Modifier
          .fillMaxWidth()
          .background(Color.White)
          .padding(
              start = 8.dp,
              end = 8.dp
          ),
      color = colorResource(R.color.gray4),
      fontSize = 16.sp
    )
  }
}
