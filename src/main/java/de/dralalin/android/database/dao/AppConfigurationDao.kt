/*
 * Room access to the app_config table: an insert replaces any row with the same primary key, a
 * read returns every row in no set order, and an update writes the given rows back.
 */
package de.dralalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.dralalin.android.database.entities.AppConfiguration

@Dao
interface AppConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createConfig(configuration: AppConfiguration)

    @Query("select * from app_config")
    fun getAll(): List<AppConfiguration>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateConfig(vararg configuration: AppConfiguration)
}
