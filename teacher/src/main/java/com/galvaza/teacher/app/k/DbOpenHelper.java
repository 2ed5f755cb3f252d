/*
 * GreenDAO open helper whose schema upgrade passes only the user table to MigrationHelper, so that
 * table is carried across version changes by the migration library. Other entity tables are not
 * named in the upgrade.
 */
package com.galvaza.teacher.app.k;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galvaza.teacher.mvp.model.entity.DaoMaster;
import com.galvaza.teacher.mvp.model.entity.UserEntityDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Package-private, so only code in this package can create the helper.
     */
    DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 数据库升级时处理用户表
        com.github.yuweiguocn.library.greendao.MigrationHelper.migrate(db,UserEntityDao.class);
    }
}
