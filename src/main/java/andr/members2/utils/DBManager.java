package andr.members2.utils;

import org.xutils.DbManager;

/**
 * The xUtils database the printer settings are kept in.
 */
public class DBManager {

    public static DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName("members.db")
            .setDbVersion(1)
            .setAllowTransaction(true);
}
