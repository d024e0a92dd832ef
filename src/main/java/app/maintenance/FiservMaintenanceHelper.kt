/*
 * Reads one maintenance window from remote config at construction and uses it to decide when to
 * warn the user and what text to show. showMaintenanceSheetIfNeeded is the entry point. From three
 * days before the start until the end, and only if the drawer state has not yet recorded a
 * showing, it marks that state and posts a bottom-sheet event on the default EventBus carrying the
 * text from buildMaintenanceMessage. Because the window is held in a val, a later remote config
 * change does not reach an existing instance.
 */
package app.maintenance

import android.content.Context
import android.util.Log
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent
import app.providers.RemoteConfigManager
import app.drawer.DrawerActivityState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

open class FiservMaintenanceHelper @Inject constructor(remoteConfigManager: RemoteConfigManager) {
    /**
     * With an English locale, 2024-03-09T02:00 formats as "Sat Mar 9 2:00 AM" here and as "2:00
     * AM" with the short pattern below.
     */
    private val longFormatter = DateTimeFormatter.ofPattern("E MMM d h:mm a")
    private val shortFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * Any parse or index error from getFiservMaintenanceWindow is not caught here, so it is thrown
     * out of construction.
     */
    private val fiservMaintenanceWindow: MaintenanceWindow = remoteConfigManager.getFiservMaintenanceWindow()

    private fun showMaintenanceBottomSheet(context: Context) {
        // Exceptions from formatting, resource lookup or posting are logged and swallowed, so the
        // caller carries on without a sheet.
        try {
            val msg = buildMaintenanceMessage(context)
            val event = DisplayStaticInfoBottomSheetEvent(msg)
            EventBus.getDefault().post(event)
        } catch (e: Exception) {
            Log.e("FiservMaintenanceHelper", "showMaintenanceBottomSheet: ", e)
        }
    }

    fun getEndTimeDisplay() = longFormatter.format(fiservMaintenanceWindow.endTime)

    fun buildMaintenanceMessage(context: Context): String {
        val startTimeDisplay = longFormatter.format(fiservMaintenanceWindow.startTime)
        val endTimeDisplay = longFormatter.format(fiservMaintenanceWindow.endTime)
        // The check uses strict bounds, so at exactly the start time the window still counts as
        // upcoming and gets the start/end wording.
        return if (isMaintenanceActive()) {
            context.resources.getString(R.string.maintenance_sheet_message_active, endTimeDisplay)
        } else {
            val startDate = fiservMaintenanceWindow.startTime
            val endDate = fiservMaintenanceWindow.endTime
            // The short end time is used only when both ends fall on the same calendar day. For
            // example, a window from Sat 23:00 to Sun 02:00 keeps the long end form.
            val endTime = if (startDate.year == endDate.year && startDate.dayOfYear == endDate.dayOfYear) {
                shortFormatter.format(fiservMaintenanceWindow.endTime)
            } else {
                endTimeDisplay
            }
            context.resources.getString(R.string.maintenance_sheet_message, startTimeDisplay, endTime) 
        }
    }

    fun showMaintenanceSheetIfNeeded(state: DrawerActivityState, context: Context) {
        try {
            // Check if maintenance message has been shown during the current window
            val now = LocalDateTime.now()
            if (now.isAfter(fiservMaintenanceWindow.startTime.minusDays(3)) && now.isBefore(fiservMaintenanceWindow.endTime) && !state.isMaintenanceBlurbBeenShown) {
                // The state is marked before the sheet is shown, and the sheet method catches its
                // own errors, so a failed message still counts as shown.
                state.markMaintenanceBlurbShown()
                showMaintenanceBottomSheet(context)
            }
        } catch (e: Exception) {
            Log.e("FiservMaintenanceHelper", "getMaintenanceWindowConfig: ", e)
        }
    }

    fun isMaintenanceActive(): Boolean {
        val now = LocalDateTime.now()
        return now.isAfter(fiservMaintenanceWindow.startTime) && now.isBefore(fiservMaintenanceWindow.endTime)
    }

    /**
     * This covers the same range as the sheet condition above, from three days before the start to
     * the end, with strict bounds.
     */
    fun isMaintenanceApproaching(): Boolean {
        val approachStart = fiservMaintenanceWindow.startTime.minusDays(3)
        val now = LocalDateTime.now()
        return now.isAfter(approachStart)
                && now.isBefore(fiservMaintenanceWindow.endTime)
    }
}
