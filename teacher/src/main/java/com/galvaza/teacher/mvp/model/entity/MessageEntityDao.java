/*
 * The greenDAO data-access class that maps MessageEntity onto the MESSAGE_ENTITY table. The
 * Properties indexes 0 to 2 match the bind positions 1 to 3 and the cursor offsets. The
 * androidValue map goes through HashMapConverter on both writes and reads. After an insert, the
 * generated row id is written back into the entity.
 */
package com.galvaza.teacher.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_ENTITY".
 */
public class MessageEntityDao extends AbstractDao<MessageEntity, Long> {

    public static final String TABLENAME = "MESSAGE_ENTITY";

    /**
     * Properties of entity MessageEntity.
     */
    public static class Properties {
        /**
         * The ordinal position (0, 1, 2) must match the column order in createTable, the bind
         * indexes and the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AndroidValue = new Property(1, String.class, "androidValue", false, "ANDROID_VALUE");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
    }

    /**
     * One converter per DAO instance, reused for every bind and every read.
     */
    private final MessageEntity.HashMapConverter androidValueConverter = new MessageEntity.HashMapConverter();


    public MessageEntityDao(DaoConfig config) {
        super(config);
    }

    public MessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string when ifNotExists is false, so the plain CREATE TABLE runs and fails if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an AUTOINCREMENT key, ANDROID_VALUE is nullable TEXT and TYPE is NOT NULL, which
        // matches the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANDROID_VALUE\" TEXT," + // 1: androidValue
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        // Clears the bindings so that values from the entity bound previously on this reused
        // statement don't carry over into unbound slots.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound (and so is NULL), which lets SQLite assign the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        HashMap<String, Object> androidValue = entity.getAndroidValue();
        // A null map leaves column 2 as NULL. A non-null map is stored as its JSON string.
        if (androidValue != null) {
            stmt.bindString(2, androidValueConverter.convertToDatabaseValue(androidValue));
        }
        // Always bound, because the column is NOT NULL; an unset type is stored as 0.
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        HashMap<String, Object> androidValue = entity.getAndroidValue();
        if (androidValue != null) {
            stmt.bindString(2, androidValueConverter.convertToDatabaseValue(androidValue));
        }
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first column of the row, starting at offset, and returns
        // null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        MessageEntity entity = new MessageEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : androidValueConverter.convertToEntityProperty(cursor.getString(offset + 1)), // androidValue
                cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, for example when a
        // cached instance is refreshed.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAndroidValue(cursor.isNull(offset + 1) ? null : androidValueConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // Stores the rowid that SQLite generated, so the caller's object carries its new key after
        // the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageEntity entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        // Precondition: entity is non-null. A null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the framework to update existing rows and to refresh entities that are already
        // loaded.
        return true;
    }

}
