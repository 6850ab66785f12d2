/* Stand-in for LitePal (org.litepal): model classes kept in SQLite, a table per class made from its fields. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables: one per model class, named after it, with an "id" primary key and a column for each
 * field of a stored type (String, numbers, boolean, Date, byte[]). A field named id of an integer
 * type holds the row id. Conditions: a where clause with ? placeholders, then its arguments.
 * Rows are read back into new instances: the no-argument constructor, else the constructor with
 * the fewest parameters given "", 0, false or null, then every column field is set.
 */
public final class LitePal {
    /**
     * The name and version are fixed here and no litepal.xml is read, unlike LitePal, which takes
     * the database name, version and list of model classes from that file.
     */
    private static final String DATABASE = "litepal.db";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tablesMade = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columnsOf = new HashMap<>();

    private LitePal() {
    }

    /** Opens the app's database; call once at start-up. */
    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made when a model class is first used
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tablesMade.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * Only this one row is deleted, unlike LitePal, which also deletes or unlinks the rows of
     * associated models that refer to it.
     */
    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(table(modelClass), clause(conditions), arguments(conditions));
    }

    /** Called by LitePalSupport.save(). */
    public static void save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = database(modelClass);
        ContentValues values = new ContentValues();
        for (Field field : columns(modelClass)) {
            put(values, field.getName(), get(field, model));
        }
        long id = id(model);
        if (id > 0 && db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return;
        }
        if (id > 0) {
            values.put("id", id);
        }
        long rowId = db.insertOrThrow(table(modelClass), null, values);
        setId(model, rowId);
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions) {
        List<T> models = new ArrayList<>();
        Cursor cursor = database(modelClass).query(table(modelClass), null, clause(conditions),
                arguments(conditions), null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        set(field, model, read(cursor, index, field.getType()));
                    }
                }
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String table(Class<?> modelClass) {
        return '"' + modelClass.getSimpleName() + '"';
    }

    /** The database, with modelClass's table made (or given the columns it lacks). */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tablesMade.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            Cursor info = db.rawQuery("PRAGMA table_info(" + table(modelClass) + ")", null);
            try {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
                }
            } finally {
                info.close();
            }
            // Missing columns are only ever added, and a column whose field was removed stays,
            // unlike LitePal, which drops such columns when the version in litepal.xml rises.
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table(modelClass) + " ADD COLUMN \"" + field.getName()
                            + "\" " + sqlType(field.getType()));
                }
            }
        }
        return db;
    }

    /** The stored fields of the model class and its superclasses below LitePalSupport, the id field left out. */
    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = columnsOf.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields that hold other model classes or lists of them are skipped, so no
                    // foreign key columns or join tables are made, unlike LitePal, which maps such
                    // fields to relations.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || sqlType(field.getType()) == null || field.getName().equalsIgnoreCase("id")) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            columnsOf.put(modelClass, fields);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        return cursor.getBlob(index);
    }

    /** The model's own id field (named id, of an integer type), else LitePalSupport's. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equalsIgnoreCase("id")
                        && (type == long.class || type == Long.class || type == int.class || type == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        try {
            Field field = LitePalSupport.class.getDeclaredField("baseObjId");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long id(Object model) {
        Object id = get(idField(model.getClass()), model);
        return id == null ? 0 : ((Number) id).longValue();
    }

    private static void setId(Object model, long id) {
        Field field = idField(model.getClass());
        Class<?> type = field.getType();
        set(field, model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance for a row: the no-argument constructor, else the one with the fewest parameters given neutral values. */
    private static <T> T newInstance(Class<T> modelClass) {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (constructor.isSynthetic()) {
                continue;
            }
            if (chosen == null || constructor.getParameterTypes().length < chosen.getParameterTypes().length) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException(modelClass + " has no constructor");
        }
        Class<?>[] types = chosen.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = neutral(types[i]);
        }
        try {
            chosen.setAccessible(true);
            return modelClass.cast(chosen.newInstance(arguments));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal can't create " + modelClass, e);
        }
    }

    private static Object neutral(Class<?> type) {
        if (type == String.class) return "";
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == char.class || type == Character.class) return '\0';
        return null;
    }
}
