/*
 * Room access to the visited_items table: rows are read newest first, inserts replace on conflict,
 * and there is a row count plus several kinds of delete.
 */
package de.dralalin.android.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.dralalin.android.database.entities.LastVisitedItem

@Dao
interface LastVisitedItemsDataDao {
    @Query("select count(*) from visited_items")
    fun getTotalItemsCount(): Int

    @Query("select * from visited_items order by timestamp desc")
    fun getAll(): List<LastVisitedItem>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LastVisitedItem)

    @Delete
    fun deleteItem(item: LastVisitedItem)

    @Query("delete from visited_items")
    fun deleteAll()

    /**
     * Deletes the 400 rows with the oldest timestamps, picked by id; if there are 400 rows or
     * fewer, the table ends up empty.
     */
    @Query("delete from visited_items where id in (select id from visited_items order by timestamp asc limit 400)")
    fun trimList()

    @Delete
    fun deleteItems(vararg items: LastVisitedItem)
}
