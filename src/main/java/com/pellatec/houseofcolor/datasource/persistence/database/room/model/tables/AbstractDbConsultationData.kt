package com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables

/**
 * The alternative recommendation's column names already end in "Alt" (see the ConsultationResults
 * table), so the embedded prefix adds nothing to them.
 */
abstract class AbstractDbConsultationData {
    companion object {
        const val ALT_RECOMMENDATION_PREFIX = ""
    }
}
