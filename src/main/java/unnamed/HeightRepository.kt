/*
 * Inserts, deletes and pages through rows of the height table. Each call switches to the IO
 * dispatcher, so it is safe to call from the main thread.
 */
package unnamed

import android.content.ContentValues
import com.ralvolia.distance.db.AppDatabase
import com.ralvolia.distance.db.table.HeightBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HeightRepository {

    suspend fun insert(bean: HeightBean): Unit = withContext(Dispatchers.IO) {
        val values = ContentValues()
        values.put("height", bean.height)
        values.put("timestamp", bean.timestamp)
        // The id SQLite returns, or -1 if the insert fails, is written back so a later delete can
        // target this row.
        bean.id = AppDatabase.get().insert("height", null, values)
    }

    suspend fun delete(bean: HeightBean): Unit = withContext(Dispatchers.IO) {
        // Deletes by id only; the bean must carry the id from insert or queryByLimit.
        AppDatabase.get().delete("height", "id = ?", arrayOf(bean.id.toString()))
    }

    /** Newest first; page is 0-based. */
    suspend fun queryByLimit(page: Int, size: Int): List<HeightBean> = withContext(Dispatchers.IO) {
        // Page 0 with size 10 returns the ten newest rows; page 1 skips those ten.
        AppDatabase.get().rawQuery(
            "SELECT id, height, timestamp FROM height ORDER BY id DESC LIMIT ? OFFSET ?",
            arrayOf(size.toString(), (page * size).toString())
        ).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                // Indexes follow the SELECT: 0 id, 1 height, 2 timestamp.
                HeightBean(c.getString(1), c.getString(2), c.getLong(0))
            }
        }
    }
}
