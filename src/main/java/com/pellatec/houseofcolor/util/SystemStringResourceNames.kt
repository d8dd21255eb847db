package com.pellatec.houseofcolor.util

/**
 * Names of framework ("android" package) string resources, looked up by name in TimeHelper:
 * idOne for a quantity of one, idOther for any other quantity.
 */
enum class SystemStringResourceNames(val idOne: String, val idOther: String) {
    MINUTES(idOne = "minute", idOther = "minutes"),
    HOURS(idOne = "hour", idOther = "hours")
}
