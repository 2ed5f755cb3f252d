/*
 * Lazily created singleton over the GreenDAO user DAO, treating the user table as the store for
 * the logged-in user. Saves use insertOrReplace, so saving the same key again overwrites the row.
 * Every write catches exceptions and returns a success flag. getToken and getUserId check hasUser
 * first and fall back to an empty string, while getUser reads the first loaded row and needs at
 * least one row to exist.
 */
package com.galvaza.teacher.app.k;

import com.galvaza.teacher.mvp.model.entity.UserEntity;
import com.galvaza.teacher.mvp.model.entity.UserEntityDao;

import java.util.List;

/**
 * 关于用户的数据库操作
 */
public class UserManager {

    private final GreenDaoManager greenDaoManager;
    private static UserManager instance;

    private UserManager(){
        greenDaoManager = GreenDaoManager.getInstance();
    }

    public static UserManager getInstance(){
        if(instance == null){
            instance = new UserManager();
        }

        return instance;
    }

    private UserEntityDao getUserEntityDao(){
        return greenDaoManager.getDaoSession().getUserEntityDao();
    }

    /**
     * Loads every user row just to test for emptiness. getToken and getUserId call it before
     * getUser.
     */
    public boolean hasUser(){
        List<UserEntity> list = getUserEntityDao().loadAll();
        return !list.isEmpty();
    }

    /**
     * 把数据存储到本地
     * @param user
     */
    public boolean save(UserEntity user) {
        boolean flag = false;
        try {
            //如果已经存在，则替换
            flag = getUserEntityDao().insertOrReplace(user)!=-1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 保存多条数据
     */
    public boolean saveInTx(final List<UserEntity> users) {
        boolean flag = false;
        try {
            // One transaction: an exception from any user undoes all the replacements and yields
            // false.
            getUserEntityDao().getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (UserEntity user : users) {
                        greenDaoManager.getDaoSession().insertOrReplace(user);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 更新某条数据
     * @param user
     */
    public boolean update(UserEntity user) {
        boolean flag = false;
        try {
            getUserEntityDao().update(user);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 删除某条数据
     * @param user
     */
    public boolean delete(UserEntity user) {
        boolean flag = false;
        try {
            //按照id删除
            getUserEntityDao().delete(user);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 删除所有
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            getUserEntityDao().deleteAll();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<UserEntity> queryRaw(String where, String... selectionArg) {
        // Unlike MessageManager.queryRaw, the DAO's list is returned as is, with no empty-list
        // substitution.
        return getUserEntityDao().queryRaw(where, selectionArg);
    }

    /**
     * 获取登陆用户的token
     * @return 如果没有登陆，则返回“”空字符串
     */
    public String getToken() {
        // Reads the table twice, once in hasUser and again in getUser.
        return hasUser() ? getUser().getToken() : "";
    }


    public String getUserId() {
        // Same guard as getToken, so an empty table gives an empty string rather than an
        // exception.
        return hasUser() ? getUser().getUserId() : "";
    }

    public UserEntity getUser() {
       // Callers must check hasUser first, because on an empty table get(0) throws
       // IndexOutOfBoundsException. When there are several rows, the first one returned by loadAll
       // is used.
       return getUserEntityDao().loadAll().get(0);
    }
}
