/*
 * Lazily created singleton over the GreenDAO message DAO, taken from the shared GreenDaoManager
 * session. Each write (insert, batch insert, update, delete, delete all) catches any exception,
 * prints it and reports success as a boolean instead of throwing. loadAll, loadByType and queryRaw
 * return a fresh empty list when nothing matches. loadPage returns the query result directly, in
 * fixed pages of ten with the newest id first.
 */
package com.galvaza.teacher.app.k;

import com.galvaza.teacher.mvp.model.entity.MessageEntity;
import com.galvaza.teacher.mvp.model.entity.MessageEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 关于Message的数据库操作
 */
public class MessageManager {
    private final GreenDaoManager greenDaoManager;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MessageManager instance;
    /**
     * Rows per page for loadPage: page n skips n*10 rows.
     */
    public static final int PAGE_SIZE = 10;
    private MessageManager() {
        greenDaoManager = GreenDaoManager.getInstance();
        // 不显示日志
        greenDaoManager.setLoggingEnabled(false);
    }

    public static MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    /**
     * Fetched from the session on each call rather than stored in a field.
     */
    private MessageEntityDao getMessageEntityDao() {
        return greenDaoManager.getDaoSession().getMessageEntityDao();
    }

    /**
     * 增加单条数据
     * @param message
     */
    public boolean insert(MessageEntity message) {
        boolean flag = false;
        try {
            // A returned row id of -1 counts as failure. A thrown exception is caught below and
            // also leaves the result false.
            flag = getMessageEntityDao().insert(message)!=-1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 在一个事务中插入多条数据
     * @param messages
     */
    public boolean insertInTx(final List<MessageEntity> messages) {
        boolean flag = false;
        try {
            // All inserts run inside one transaction, so an exception from any message rolls back
            // the whole batch and the method returns false.
            getMessageEntityDao().getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (MessageEntity message : messages) {
                        // Inserts through the session, which picks the DAO by the class of the
                        // entity.
                        greenDaoManager.getDaoSession().insert(message);
                    }
                }
            });flag  = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询所有记录
     */
    public List<MessageEntity> loadAll() {
        // Newest first by descending id. The explicit Property array is just the varargs form.
        List<MessageEntity> list = getMessageEntityDao().queryBuilder().orderDesc(new Property[]{MessageEntityDao.Properties.Id}).list();
        if (list != null && !list.isEmpty()) {
            return list;
        }
        return new ArrayList<>();
    }


    /**
     * 查询某个条件下的所有记录
     *
     * @param type
     */
    public List<MessageEntity> loadByType(int type) {
        // Matches rows whose type column equals the given value. The empty WhereCondition array
        // fills the varargs.
        List<MessageEntity> list = getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.Type.eq(type), new WhereCondition[0]).list();
        if (list != null && !list.isEmpty()) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 更新某条数据
     *
     * @param message
     */
    public boolean update(MessageEntity message) {
        boolean flag = false;
        try {
            // GreenDAO matches the row to update by the entity's key.
            getMessageEntityDao().update(message);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除某条数据
     *
     * @param message
     */
    public boolean delete(MessageEntity message) {
        boolean flag = false;
        try {
            //按照id删除
            getMessageEntityDao().delete(message);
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
            getMessageEntityDao().deleteAll();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<MessageEntity> queryRaw(String where, String... selectionArg) {
        // where is the raw SQL clause appended to the SELECT over the message table, with ?
        // placeholders bound in order from selectionArg.
        List<MessageEntity> list = getMessageEntityDao().queryRaw(where, selectionArg);
        if (list != null && !list.isEmpty()) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 分页查询
     *
     * @param currentpage
     */
    public List<MessageEntity> loadPage(int currentpage) {
        QueryBuilder<MessageEntity> qb = greenDaoManager.getDaoSession().getMessageEntityDao().queryBuilder();
        // Page numbers start at zero: currentpage 2 skips 20 rows and returns at most the next 10.
        // orderDesc is chained after offset and limit, but the built SQL still sorts before
        // paging, so pages walk down from the newest id.
        qb.offset(currentpage * MessageManager.PAGE_SIZE).limit(MessageManager.PAGE_SIZE);
        return qb.orderDesc(new Property[]{MessageEntityDao.Properties.Id}).list();
    }

}
