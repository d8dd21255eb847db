/*
 * Lets Room store column types that SQLite cannot hold directly by turning them into strings or
 * ints and back. Lists of paragraphs, formula data, strings and ints are written as JSON arrays
 * with Gson and read back by parsing into an array. TrackType is stored by its int id, TraitType
 * and TraitGroup by their string id, and FormulaItemType by ordinal. DbBrandGroup is stored as a
 * JSON object.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pellatec.entities.content.formula.FormulaItemType
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitGroup
import com.pellatec.entities.traits.TraitType
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbFormulaData
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.types.DbBrandGroup
import java.io.Serializable

class Converters : Serializable {

    @TypeConverter
    fun paragraphSupportEntitiesToJsonString(paragraphs: List<DbParagraph>): String {
        return Gson().toJson(paragraphs)
    }

    @TypeConverter
    fun jsonStringToParagraphSupportEntities(json: String): List<DbParagraph> {
        // Gson is given an array class because the element type of a List is erased at runtime;
        // toList then wraps the parsed array as a read-only list.
        return Gson().fromJson(json, Array<DbParagraph>::class.java).toList()
    }

    @TypeConverter
    fun formulaSupportEntitiesToJsonString(formulas: List<DbFormulaData>): String {
        return Gson().toJson(formulas)
    }

    @TypeConverter
    fun jsonStringToFormulaSupportEntities(json: String): List<DbFormulaData> {
        return Gson().fromJson(json, Array<DbFormulaData>::class.java).toList()
    }

    @TypeConverter
    fun trackTypeToInt(type: TrackType?): Int? {
        return type?.id
    }

    @TypeConverter
    fun intToTrackType(storedId: Int?): TrackType? {
        // A null column gives null without calling fromId; a non-null id is resolved by
        // TrackType.fromId.
        return storedId?.run { TrackType.fromId(this) }
    }

    @TypeConverter
    fun listOfStringToJsonString(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonStringToListOfString(json: String): List<String> {
        return Gson().fromJson(json, Array<String>::class.java).toList()
    }

    @TypeConverter
    fun listOfIntsToJsonString(list: List<Int>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonStringToListOfInts(json: String): List<Int> {
        return Gson().fromJson(json, Array<Int>::class.java).toList()
    }

    /**
     * Despite the name, the id is a String both ways, and a null column stays null.
     */
    @TypeConverter
    fun intToTraitType(storedId: String?): TraitType? {
        return storedId?.run { TraitType.fromId(this) }
    }

    @TypeConverter
    fun traitTypeToInt(type: TraitType?): String? {
        return type?.id
    }

    @TypeConverter
    fun intToTraitGroup(storedId: String?): TraitGroup? {
        return storedId?.run { TraitGroup.fromId(this) }
    }

    @TypeConverter
    fun traitGroupToInt(type: TraitGroup?): String? {
        return type?.id
    }

    @TypeConverter
    fun intToFormulaItemType(storedValue: Int): FormulaItemType {
        // The stored value is an index into values(), so reordering or inserting FormulaItemType
        // constants changes what existing rows mean, and a value outside the range throws
        // ArrayIndexOutOfBoundsException.
        return FormulaItemType.values()[storedValue]
    }

    @TypeConverter
    fun formulaItemTypeToInt(type: FormulaItemType): Int {
        return type.ordinal
    }

    @TypeConverter
    fun stringToBrandGroup(storedValue: String?): DbBrandGroup? {
        // Gson returns null for a null string and for the text "null", so both read back as no
        // group.
        return Gson().fromJson(storedValue, DbBrandGroup::class.java)
    }

    @TypeConverter
    fun brandGroupToString(type: DbBrandGroup?): String? {
        // Gson turns a null group into the text "null", so the column holds that string rather
        // than SQL NULL.
        return Gson().toJson(type)
    }

}
