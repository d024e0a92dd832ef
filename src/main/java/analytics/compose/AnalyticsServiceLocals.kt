/*
 * Exposes an analytics service to Compose trees, falling back to an empty implementation when no
 * provider supplies one.
 */
package analytics.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.cyteria.cma.aepmobileapp.analytics.EmptyAnalyticsService
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService

val LocalAnalyticsService: ProvidableCompositionLocal<IAnalyticsService> = staticCompositionLocalOf { EmptyAnalyticsService() }
