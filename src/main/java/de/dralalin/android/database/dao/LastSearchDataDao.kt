/*
 * Room access to the last_search table: reads return all rows newest first by timestamp, and
 * single or bulk inserts replace any row with the same primary key.
 */
package de.dralalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.dralalin.android.database.entities.LastSearchData

@Dao
interface LastSearchDataDao {
    @Query("select * from last_search order by timestamp desc")
    fun getAll(): List<LastSearchData>

    @Query("delete from last_search")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LastSearchData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(vararg data: LastSearchData)
}
