/*
 * greenDAO mapping between KListInBean and table KLIST_IN_BEAN, with an INTEGER primary key _id
 * and 17 TEXT columns. Properties gives each column an ordinal. bindValues writes a field at
 * ordinal plus one, and readEntity reads it back at offset plus the ordinal, so all three must
 * list the columns in the same order. After an insert, the SQLite row id is copied into the
 * entity's id.
 */
package com.dalterel.ztc.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalterel.ztc.bean.KListInBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库操作类: one K-line row of a security, keyed by id; rows are looked up by secucode, type
 * and fqType and ordered by axisData.
 **/
public class KListInBeanDao extends AbstractDao<KListInBean, Long> {

    /**
     * Same table name the CREATE and DROP statements below spell out.
     */
    public static final String TABLENAME = "KLIST_IN_BEAN";

    /**
     * Properties of entity KListInBean. The ordinals match the cursor offsets in readEntity and,
     * plus one, the bind indexes.
     */
    public static class Properties {
        /**
         * The only key property; it maps to _id, which createTable declares as INTEGER PRIMARY
         * KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Secucode = new Property(1, String.class, "secucode", false, "SECUCODE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property FqType = new Property(3, String.class, "fqType", false, "FQ_TYPE");
        public final static Property AxisData = new Property(4, String.class, "axisData", false, "AXIS_DATA");
        /**
         * The prices, volumes and averages are all stored as strings, like every column except
         * _id.
         */
        public final static Property OpenPrice = new Property(5, String.class, "openPrice", false, "OPEN_PRICE");
        public final static Property ClosePrice = new Property(6, String.class, "closePrice", false, "CLOSE_PRICE");
        public final static Property HighPrice = new Property(7, String.class, "highPrice", false, "HIGH_PRICE");
        public final static Property LowPrice = new Property(8, String.class, "lowPrice", false, "LOW_PRICE");
        public final static Property Prevcloseprice = new Property(9, String.class, "prevcloseprice", false, "PREVCLOSEPRICE");
        public final static Property Change = new Property(10, String.class, "change", false, "CHANGE");
        public final static Property Change_l = new Property(11, String.class, "change_l", false, "CHANGE_L");
        public final static Property Zf = new Property(12, String.class, "zf", false, "ZF");
        public final static Property Volume = new Property(13, String.class, "volume", false, "VOLUME");
        public final static Property Value = new Property(14, String.class, "value", false, "VALUE");
        public final static Property M5 = new Property(15, String.class, "m5", false, "M5");
        public final static Property M10 = new Property(16, String.class, "m10", false, "M10");
        public final static Property M20 = new Property(17, String.class, "m20", false, "M20");
    }

    public KListInBeanDao(DaoConfig config) {
        super(config);
    }

    public KListInBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"KLIST_IN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"SECUCODE\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"FQ_TYPE\" TEXT," +
                "\"AXIS_DATA\" TEXT," +
                "\"OPEN_PRICE\" TEXT," +
                "\"CLOSE_PRICE\" TEXT," +
                "\"HIGH_PRICE\" TEXT," +
                "\"LOW_PRICE\" TEXT," +
                "\"PREVCLOSEPRICE\" TEXT," +
                "\"CHANGE\" TEXT," +
                "\"CHANGE_L\" TEXT," +
                "\"ZF\" TEXT," +
                "\"VOLUME\" TEXT," +
                "\"VALUE\" TEXT," +
                "\"M5\" TEXT," +
                "\"M10\" TEXT," +
                "\"M20\" TEXT" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KLIST_IN_BEAN\"");
    }

    /**
     * clearBindings first, so a null field stays NULL instead of keeping a value bound for an
     * earlier entity. A null id is bound as NULL, so SQLite picks the row id of the INTEGER
     * PRIMARY KEY.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KListInBean entity) {
        stmt.clearBindings();
        // Bind index is ordinal plus one, since statement parameters count from 1; for example
        // fqType has ordinal 3 and binds at 4.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String secucode = entity.getSecucode();
        if (secucode != null) {
            stmt.bindString(2, secucode);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String fqType = entity.getFqType();
        if (fqType != null) {
            stmt.bindString(4, fqType);
        }
        String axisData = entity.getAxisData();
        if (axisData != null) {
            stmt.bindString(5, axisData);
        }
        String openPrice = entity.getOpenPrice();
        if (openPrice != null) {
            stmt.bindString(6, openPrice);
        }
        String closePrice = entity.getClosePrice();
        if (closePrice != null) {
            stmt.bindString(7, closePrice);
        }
        String highPrice = entity.getHighPrice();
        if (highPrice != null) {
            stmt.bindString(8, highPrice);
        }
        String lowPrice = entity.getLowPrice();
        if (lowPrice != null) {
            stmt.bindString(9, lowPrice);
        }
        String prevcloseprice = entity.getPrevcloseprice();
        if (prevcloseprice != null) {
            stmt.bindString(10, prevcloseprice);
        }
        String change = entity.getChange();
        if (change != null) {
            stmt.bindString(11, change);
        }
        String change_l = entity.getChange_l();
        if (change_l != null) {
            stmt.bindString(12, change_l);
        }
        String zf = entity.getZf();
        if (zf != null) {
            stmt.bindString(13, zf);
        }
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(14, volume);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(15, value);
        }
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(16, m5);
        }
        String m10 = entity.getM10();
        if (m10 != null) {
            stmt.bindString(17, m10);
        }
        String m20 = entity.getM20();
        if (m20 != null) {
            stmt.bindString(18, m20);
        }
    }

    /**
     * Same binding as the DatabaseStatement version for a plain SQLiteStatement; both must keep
     * the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KListInBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String secucode = entity.getSecucode();
        if (secucode != null) {
            stmt.bindString(2, secucode);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String fqType = entity.getFqType();
        if (fqType != null) {
            stmt.bindString(4, fqType);
        }
        String axisData = entity.getAxisData();
        if (axisData != null) {
            stmt.bindString(5, axisData);
        }
        String openPrice = entity.getOpenPrice();
        if (openPrice != null) {
            stmt.bindString(6, openPrice);
        }
        String closePrice = entity.getClosePrice();
        if (closePrice != null) {
            stmt.bindString(7, closePrice);
        }
        String highPrice = entity.getHighPrice();
        if (highPrice != null) {
            stmt.bindString(8, highPrice);
        }
        String lowPrice = entity.getLowPrice();
        if (lowPrice != null) {
            stmt.bindString(9, lowPrice);
        }
        String prevcloseprice = entity.getPrevcloseprice();
        if (prevcloseprice != null) {
            stmt.bindString(10, prevcloseprice);
        }
        String change = entity.getChange();
        if (change != null) {
            stmt.bindString(11, change);
        }
        String change_l = entity.getChange_l();
        if (change_l != null) {
            stmt.bindString(12, change_l);
        }
        String zf = entity.getZf();
        if (zf != null) {
            stmt.bindString(13, zf);
        }
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(14, volume);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(15, value);
        }
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(16, m5);
        }
        String m10 = entity.getM10();
        if (m10 != null) {
            stmt.bindString(17, m10);
        }
        String m20 = entity.getM20();
        if (m20 != null) {
            stmt.bindString(18, m20);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KListInBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it with the three-argument readEntity.
        KListInBean entity = new KListInBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KListInBean entity, int offset) {
        // Each column is read at offset plus its ordinal, so reading that starts at a nonzero
        // offset still works. A NULL column sets the field to null, not to an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSecucode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFqType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAxisData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpenPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClosePrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHighPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLowPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrevcloseprice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChange(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChange_l(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setZf(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVolume(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setValue(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setM5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setM10(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setM20(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(KListInBean entity, long rowId) {
        // Copies the new SQLite row id into the entity so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KListInBean entity) {
        // A null entity gives a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(KListInBean entity) {
        // Needs a non-null entity; an entity with no id yet returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table can be updated in place by their key.
        return true;
    }
}
