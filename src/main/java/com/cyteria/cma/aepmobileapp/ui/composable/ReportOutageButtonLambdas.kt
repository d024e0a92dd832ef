/*
 * Supplies one shared Compose content lambda that lays out the report-outage icon with its title
 * text beside it, for any slot that takes a RowScope content block. Because it is a stored val,
 * every caller reuses the same lambda instance.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.cyteria.cma.aepmobileapp.R

object ReportOutageButtonLambdas {
    /**
     * The RowScope receiver means this can only run inside a row-style slot. There the 25dp icon
     * sits first and the 12dp start padding spaces the 14sp title after it. The icon's description
     * comes from a string resource, so screen readers announce it.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Image(
            modifier = Modifier.size(25.dp),
            painter = painterResource(id = R.drawable.report_outage),
            contentDescription = stringResource(id = R.string.report_outage_navigation_content_description)
        )
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(id = R.string.report_outage_title),
            color = colorResource(id = R.color.brand_aep_colorPrimary),
            fontSize = 14.sp
        )
    }
}
