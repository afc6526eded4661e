// Stand-in for LitePal (ORM on SQLite): a table per entity class, created from its fields; findAll reads it.
package org.litepal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private var helper: SQLiteOpenHelper? = null

    @JvmStatic
    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    private fun columnType(type: Class<*>): String? = when (type) {
        Int::class.java, Int::class.javaObjectType, Long::class.java, Long::class.javaObjectType,
        Boolean::class.java, Boolean::class.javaObjectType -> "INTEGER"
        Double::class.java, Double::class.javaObjectType, Float::class.java, Float::class.javaObjectType -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }

    /** The stored fields of [cls]: declared, not static or transient, of a column type. */
    private fun columns(cls: Class<*>): List<Field> = cls.declaredFields.filter {
        !it.isSynthetic && !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && columnType(it.type) != null
    }

    /** The open database with the table of [cls] (lower-case simple name), created if missing. */
    private fun tableOf(cls: Class<*>): Pair<SQLiteDatabase, String> {
        val db = (helper ?: error("LitePal.initialize(context) was not called")).writableDatabase
        val table = cls.simpleName.lowercase()
        val cols = columns(cls).joinToString(", ") { "\"${it.name}\" ${columnType(it.type)}" }
        db.execSQL("CREATE TABLE IF NOT EXISTS \"$table\" ($cols)")
        return db to table
    }

    @JvmStatic
    fun <T> findAll(cls: Class<T>): List<T> {
        val (db, table) = tableOf(cls)
        val fields = columns(cls).onEach { it.isAccessible = true }
        val constructor = cls.getDeclaredConstructor().apply { isAccessible = true }
        return db.rawQuery("SELECT * FROM \"$table\"", null).use { c ->
            val rows = ArrayList<T>()
            while (c.moveToNext()) {
                val row = constructor.newInstance()
                for (f in fields) {
                    val i = c.getColumnIndex(f.name)
                    if (i < 0 || c.isNull(i)) continue
                    f.set(row, when (f.type) {
                        Int::class.java, Int::class.javaObjectType -> c.getInt(i)
                        Long::class.java, Long::class.javaObjectType -> c.getLong(i)
                        Boolean::class.java, Boolean::class.javaObjectType -> c.getInt(i) != 0
                        Double::class.java, Double::class.javaObjectType -> c.getDouble(i)
                        Float::class.java, Float::class.javaObjectType -> c.getFloat(i)
                        else -> c.getString(i)
                    })
                }
                rows.add(row)
            }
            rows
        }
    }
}
