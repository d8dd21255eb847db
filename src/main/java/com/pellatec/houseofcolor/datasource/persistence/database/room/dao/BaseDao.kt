/*
 * Gives each child @Dao interface insert, update and delete for its entity type, in single and
 * list forms, with the bodies generated by Room.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/** Basic Room functionality
 *
 * add @Dao annotation on child class
 */

interface BaseDao<T> {

    /**
     * With REPLACE, a row that clashes on the primary key or a unique column is deleted and the
     * new object is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(objList: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(objList: List<T>)

    /**
     * Rows are matched by primary key; objects with no matching row are skipped.
     */
    @Delete
    fun delete(obj: T)

    @Delete
    fun delete(objList: List<T>)

}
