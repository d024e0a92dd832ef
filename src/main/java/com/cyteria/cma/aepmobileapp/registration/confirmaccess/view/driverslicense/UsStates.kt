/*
 * Supplies the fixed list of state choices and a Compose Saver that turns a selected UsState? into
 * one "full,abbreviation" string and rebuilds it on restore. A restored value is a new object, but
 * it equals the matching list entry because UsState compares both fields.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * Example: Alabama saves as "Alabama,AL" and restores to UsState("Alabama", "AL"). A null
 * selection saves as an empty string, which restore maps back to null. A string with no comma
 * restores with an empty abbreviation through getOrElse.
 */
val USStateMutableStateSaver: Saver<MutableState<UsState?>, String> = Saver(
    save = {
        if (it.value != null) with(it.value) {
            "${this?.full}" + "," + "${this?.abbreviation}"
        } else ""
    },
    restore = {
        if (it.isNotEmpty()) mutableStateOf(
            UsState(
                it.split(",").getOrElse(0) { "" },
                it.split(",").getOrElse(1) { "" },
            )
        ) else mutableStateOf(null)
    }
)

/**
 * Builds a new list on each call: 51 entries, the 50 states plus District of Columbia, ordered
 * alphabetically by full name.
 */
fun getUsStates(): List<UsState> {
    return listOf(
        UsState("Alabama", "AL"),
        UsState("Alaska", "AK"),
        UsState("Arizona", "AZ"),
        UsState("Arkansas", "AR"),
        UsState("California", "CA"),
        UsState("Colorado", "CO"),
        UsState("Connecticut", "CT"),
        UsState("Delaware", "DE"),
        UsState("District of Columbia", "DC"),
        UsState("Florida", "FL"),
        UsState("Georgia", "GA"),
        UsState("Hawaii", "HI"),
        UsState("Idaho", "ID"),
        UsState("Illinois", "IL"),
        UsState("Indiana", "IN"),
        UsState("Iowa", "IA"),
        UsState("Kansas", "KS"),
        UsState("Kentucky", "KY"),
        UsState("Louisiana", "LA"),
        UsState("Maine", "ME"),
        UsState("Maryland", "MD"),
        UsState("Massachusetts", "MA"),
        UsState("Michigan", "MI"),
        UsState("Minnesota", "MN"),
        UsState("Mississippi", "MS"),
        UsState("Missouri", "MO"),
        UsState("Montana", "MT"),
        UsState("Nebraska", "NE"),
        UsState("Nevada", "NV"),
        UsState("New Hampshire", "NH"),
        UsState("New Jersey", "NJ"),
        UsState("New Mexico", "NM"),
        UsState("New York", "NY"),
        UsState("North Carolina", "NC"),
        UsState("North Dakota", "ND"),
        UsState("Ohio", "OH"),
        UsState("Oklahoma", "OK"),
        UsState("Oregon", "OR"),
        UsState("Pennsylvania", "PA"),
        UsState("Rhode Island", "RI"),
        UsState("South Carolina", "SC"),
        UsState("South Dakota", "SD"),
        UsState("Tennessee", "TN"),
        UsState("Texas", "TX"),
        UsState("Utah", "UT"),
        UsState("Vermont", "VT"),
        UsState("Virginia", "VA"),
        UsState("Washington", "WA"),
        UsState("West Virginia", "WV"),
        UsState("Wisconsin", "WI"),
        UsState("Wyoming", "WY")

    )
}
