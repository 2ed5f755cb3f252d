/*
 * Keeps one process-wide greenDAO DaoMaster and DaoSession over a writable database file named
 * "greendao", opened through DbOpenHelper on the first getInstance call. Callers reach tables
 * through getDaoSession, and setLoggingEnabled switches SQL logging for all queries.
 */
package com.galvaza.teacher.app.k;

import com.galvaza.teacher.app.AppManager;
import com.galvaza.teacher.mvp.model.entity.DaoMaster;
import com.galvaza.teacher.mvp.model.entity.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoManager {
    private static final String GREENDAO_NAME = "greendao";
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile GreenDaoManager instance;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * Opens the writable database file named by GREENDAO_NAME; the one session built here is
     * shared by every manager through getDaoSession.
     */
    private GreenDaoManager() {
        // While getInstance runs this constructor, instance is still null, so this branch always
        // runs.
        if (instance == null) {
            com.github.yuweiguocn.library.greendao.MigrationHelper.DEBUG = false;
            DbOpenHelper helper = new DbOpenHelper(AppManager.getInstance().getContext(), GREENDAO_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
            Database db = helper.getWritableDb();
            // The DaoMaster kept is the one over the greenDAO Database wrapper, and the session
            // comes from it.
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * Double-checked locking, so several first callers still build only one instance.
     */
    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    /**
     * 设置是否开启日志
     */
    public void setLoggingEnabled(boolean enabled){
        // Both flags are static on QueryBuilder, so this affects every query in the process.
        QueryBuilder.LOG_SQL = enabled;
        QueryBuilder.LOG_VALUES = enabled;
    }



}
