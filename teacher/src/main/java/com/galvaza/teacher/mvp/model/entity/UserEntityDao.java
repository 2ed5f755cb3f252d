/*
 * greenDAO data access for UserEntity rows in USER_ENTITY, keyed by the text userId. Properties
 * gives each column's ordinal, field name and column name. createTable lays the columns out in
 * that same order, bindValues writes them to statement slots 1 to 3, and both readEntity forms
 * read them back from cursor positions offset to offset+2. The key comes from the entity itself,
 * not from SQLite's row id.
 */
package com.galvaza.teacher.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, String> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes userId the table key; the ordinals must match
         * the column order in createTable and the cursor offsets used below.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
    }

    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_ENTITY"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"TOKEN\" TEXT," + // 1: token
                "\"ACCOUNT\" TEXT);"); // 2: account
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clearing first matters because a null field skips its bind; without it, that slot would
        // keep the value bound for the previous entity.
        stmt.clearBindings();
        bind(entity.getUserId(), 1, stmt::bindString);
        bind(entity.getToken(), 2, stmt::bindString);
        bind(entity.getAccount(), 3, stmt::bindString);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();
        bind(entity.getUserId(), 1, stmt::bindString);
        bind(entity.getToken(), 2, stmt::bindString);
        bind(entity.getAccount(), 3, stmt::bindString);
    }

    private interface Binder {
        void bind(int index, String value);
    }

    /**
     * A null value is left unbound, which after clearBindings stores SQL NULL; for USER_ID,
     * declared NOT NULL, that makes the insert fail.
     */
    private static void bind(String value, int index, Binder binder) {
        if (value != null) {
            binder.bind(index, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key sits at offset+0;
        // a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // The arguments must follow the constructor's parameter order, userId, token, account,
        // which is also the column order.
        return new UserEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // account
        );
    }

    /**
     * Refills an existing instance in place from the same cursor positions that the constructing
     * form reads.
     */
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The row id SQLite assigns is ignored because the table key is the text userId, which the
        // entity already carries.
        return entity.getUserId();
    }

    @Override
    public String getKey(UserEntity entity) {
        // Handles a null entity by returning no key.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // Unlike getKey, this reads entity directly, so it needs a non-null argument.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
