/*
 * Stores, removes and pages through rows of the distance table. Every call runs on the IO
 * dispatcher, so callers can use it from the main thread.
 */
package unnamed

import android.content.ContentValues
import com.ralvolia.distance.db.AppDatabase
import com.ralvolia.distance.db.table.DistanceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DistanceRepository {

    suspend fun insert(bean: DistanceBean): Unit = withContext(Dispatchers.IO) {
        val values = ContentValues()
        values.put("distance", bean.distance)
        values.put("timestamp", bean.timestamp)
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
        // written back into the bean.
        bean.id = AppDatabase.get().insert("distance", null, values)
    }

    suspend fun delete(bean: DistanceBean): Unit = withContext(Dispatchers.IO) {
        // Matches on id alone, so the bean needs the id that insert set or a query read.
        AppDatabase.get().delete("distance", "id = ?", arrayOf(bean.id.toString()))
    }

    /** Newest first; page is 0-based. */
    suspend fun queryByLimit(page: Int, size: Int): List<DistanceBean> = withContext(Dispatchers.IO) {
        // OFFSET is page * size: page 2 with size 20 skips 40 rows and returns the 41st to 60th
        // newest.
        AppDatabase.get().rawQuery(
            "SELECT id, distance, timestamp FROM distance ORDER BY id DESC LIMIT ? OFFSET ?",
            arrayOf(size.toString(), (page * size).toString())
        ).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                // Column indexes follow the SELECT order: 0 id, 1 distance, 2 timestamp.
                DistanceBean(c.getString(1), c.getString(2), c.getLong(0))
            }
        }
    }
}
