/*
 * Holds one DAO for each entity type and binds it to a shared database. Each DAO gets its own copy
 * of the config from DaoMaster, and that copy is set up with the requested identity scope. Because
 * of this, entities cached in one session stay separate from those in other sessions.
 */
package com.galvaza.teacher.mvp.model.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig messageEntityDaoConfig;

    private final UserEntityDao userEntityDao;
    private final MessageEntityDao messageEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Clones the config so that this session's identity scope (its entity cache) belongs to it
        // alone, rather than to the config shared in DaoMaster's map.
        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        messageEntityDaoConfig = daoConfigMap.get(MessageEntityDao.class).clone();
        messageEntityDaoConfig.initIdentityScope(type);

        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        messageEntityDao = new MessageEntityDao(messageEntityDaoConfig, this);

        // Registers each DAO under its entity class, so that the base session's generic methods
        // can find the right DAO for a given object.
        registerDao(UserEntity.class, userEntityDao);
        registerDao(MessageEntity.class, messageEntityDao);
    }

    /**
     * Empties both identity scopes, so later loads read from the database instead of returning
     * cached instances.
     */
    public void clear() {
        userEntityDaoConfig.clearIdentityScope();
        messageEntityDaoConfig.clearIdentityScope();
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public MessageEntityDao getMessageEntityDao() {
        return messageEntityDao;
    }

}
