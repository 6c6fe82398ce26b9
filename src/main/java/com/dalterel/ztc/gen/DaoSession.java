/*
 * Holds one DAO for each entity, BrowsingHistory and KListInBean, and gives each its own config
 * copy with an identity scope of the given type. Both DAOs are registered by entity class so the
 * base session can route generic calls. clear() empties both identity scopes.
 */
package com.dalterel.ztc.gen;

import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.bean.KListInBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*
* 数据库操作类，greendao自动生成
**/

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig browsingHistoryDaoConfig;
    private final DaoConfig kListInBeanDaoConfig;


    private final BrowsingHistoryDao browsingHistoryDao;
    private final KListInBeanDao kListInBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain a config for each DAO class, or get returns null and clone throws.
        // Cloning keeps this session's identity scope separate from the shared map entry.
        browsingHistoryDaoConfig = daoConfigMap.get(BrowsingHistoryDao.class).clone();
        browsingHistoryDaoConfig.initIdentityScope(type);


        kListInBeanDaoConfig = daoConfigMap.get(KListInBeanDao.class).clone();
        kListInBeanDaoConfig.initIdentityScope(type);


        // The DAOs are built only after their configs have identity scopes.
        browsingHistoryDao = new BrowsingHistoryDao(browsingHistoryDaoConfig, this);
        kListInBeanDao = new KListInBeanDao(kListInBeanDaoConfig, this);



        // Maps each entity class to its DAO for the base session's class-keyed operations.
        registerDao(BrowsingHistory.class, browsingHistoryDao);
        registerDao(KListInBean.class, kListInBeanDao);

    }
    
    public void clear() {
        // Drops cached entity instances only, and leaves database rows unchanged.
        browsingHistoryDaoConfig.clearIdentityScope();
        kListInBeanDaoConfig.clearIdentityScope();

    }

    public BrowsingHistoryDao getBrowsingHistoryDao() {
        return browsingHistoryDao;
    }

    public KListInBeanDao getKListInBeanDao() {
        return kListInBeanDao;

    }

   }
