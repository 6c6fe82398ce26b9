/*
 * Maps BrowsingHistory entities onto the BROWSING_HISTORY SQLite table through greenDAO. contentId
 * is the TEXT primary key, and warehousingTime is stored as an INTEGER of epoch milliseconds.
 * Column position 0 or 1 is shared by Properties, createTable, both bindValues overloads and the
 * cursor readers, so a column change must be made in all of them together. Keys come from the
 * entity's own string, not from SQLite row ids.
 */
package com.dalterel.ztc.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalterel.ztc.bean.BrowsingHistory;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*
* 数据库操作类
**/

public class BrowsingHistoryDao extends AbstractDao<BrowsingHistory, String> {

    /**
     * Must match the quoted table name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "BROWSING_HISTORY";

    /**
     * Properties of entity BrowsingHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset + 0 and statement bind index 1, because SQLite bind
         * indexes start at 1.
         */
        public final static Property ContentId = new Property(0, String.class, "contentId", true, "CONTENT_ID");
        /**
         * A Date is held as a long: a Date 1000 ms after the epoch is stored as 1000.
         */
        public final static Property WarehousingTime = new Property(1, Date.class, "warehousingTime", false, "WAREHOUSING_TIME");
    }


    public BrowsingHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public BrowsingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BROWSING_HISTORY\" (" +
                "\"CONTENT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: contentId
                "\"WAREHOUSING_TIME\" INTEGER);"); // 1: warehousingTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BROWSING_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrowsingHistory entity) {
        // Clearing is needed because a null field is skipped rather than bound; a cleared
        // parameter binds as NULL instead of keeping the last entity's value, and a NULL contentId
        // then fails the NOT NULL primary key.
        stmt.clearBindings();
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(1, contentId);
        }
 
        java.util.Date warehousingTime = entity.getWarehousingTime();
        if (warehousingTime != null) {
            stmt.bindLong(2, warehousingTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrowsingHistory entity) {
        // Same binding rules as the DatabaseStatement overload, for the Android SQLiteStatement
        // type.
        stmt.clearBindings();
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(1, contentId);
        }
 
        java.util.Date warehousingTime = entity.getWarehousingTime();
        if (warehousingTime != null) {
            stmt.bindLong(2, warehousingTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BrowsingHistory readEntity(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL time comes back as a null Date, not as a Date at
        // epoch 0.
        BrowsingHistory entity = new BrowsingHistory(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // contentId
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)) // warehousingTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrowsingHistory entity, int offset) {
        // Overwrites the fields of an existing instance in place instead of creating a new one.
        entity.setContentId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWarehousingTime(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BrowsingHistory entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied contentId, which an insert does
        // not change.
        return entity.getContentId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BrowsingHistory entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getContentId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BrowsingHistory entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getContentId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() be called on these entities.
        return true;
    }
    
}
