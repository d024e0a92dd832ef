package app.maintenance

import java.time.LocalDateTime

/** A planned maintenance period of the payment processor, from remote config. */
data class MaintenanceWindow(val startTime: LocalDateTime, val endTime: LocalDateTime)
