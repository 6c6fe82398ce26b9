/*
 * Carries one quote record as public fields and makes it passable between Android components
 * through Parcelable. writeToParcel writes every field in declaration order with the Parcel method
 * matching its type, the protected constructor reads them back in exactly that order, and CREATOR
 * hands incoming parcels to that constructor. Parcel data holds no field names, so the write and
 * read lists must stay aligned in both order and type; a field added, removed or moved in only one
 * of them shifts every later value.
 */
package com.torvirio.mp.chart.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInfo implements Parcelable{

    public  String bz;//币种
    /**
     * The only double field; it must stay paired with writeDouble and readDouble, or every value
     * after it is read from the wrong bytes.
     */
    public double cjje;//成交金额
    public int cjsl;//成交数量
    public int code;//返回信息
    public String edkzbz;//额度控制标志
    public int fxed;
    public String jjjybz;//是否集合竞价期间
    public float jkp;//今开盘价
    public int jydw;//交易单位
    public String jyjs ;//是否交易结束
    public float jyjw;//最小报价单位
    public String jys ;//证券所属交易所
    public int kyxyed;
    public int lxbj  ;//临界点位
    /**
     * The mcjg, mcsl, mrjg and mrsl groups are each written and read as five consecutive values in
     * numeric order.
     */
    public float mcjg1 ;//卖出申报价格
    public float  mcjg2;
    public float mcjg3;
    public float mcjg4;
    public float mcjg5  ;
    public int mcsl1;//卖出申报数量
    public int mcsl2;
    public int mcsl3 ;
    public int mcsl4 ;
    public int mcsl5 ;
    public String message ;//返回信息
    public float mrjg1 ;//买入申报价格
    public float mrjg2 ;
    public float mrjg3;
    public float mrjg4;
    public float mrjg5 ;
    public int mrsl1  ;//买入申报数量
    public int mrsl2 ;
    public int mrsl3  ;
    public int mrsl4 ;
    public int mrsl5 ;
    public int tpbz  ;
    public float zdbj  ;
    public float zdj  ;//最低价
    public float zgbj ;
    public float zgj ;//最高价
    public String zqdm ;//证券代码
    public String zqlb ;
    public String zqmc ;//证券名称
    public float zsp ;
    public float zxj ;//最新价
    public int zxzs ;


    /**
     * Returns 0 because no field is a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null, since Parcel writes a null marker that readString turns back into
     * null; numbers are written as stored, with no range checks.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bz);
        dest.writeDouble(this.cjje);
        dest.writeInt(this.cjsl);
        dest.writeInt(this.code);
        dest.writeString(this.edkzbz);
        dest.writeInt(this.fxed);
        dest.writeString(this.jjjybz);
        dest.writeFloat(this.jkp);
        dest.writeInt(this.jydw);
        dest.writeString(this.jyjs);
        dest.writeFloat(this.jyjw);
        dest.writeString(this.jys);
        dest.writeInt(this.kyxyed);
        dest.writeInt(this.lxbj);
        dest.writeFloat(this.mcjg1);
        dest.writeFloat(this.mcjg2);
        dest.writeFloat(this.mcjg3);
        dest.writeFloat(this.mcjg4);
        dest.writeFloat(this.mcjg5);
        dest.writeInt(this.mcsl1);
        dest.writeInt(this.mcsl2);
        dest.writeInt(this.mcsl3);
        dest.writeInt(this.mcsl4);
        dest.writeInt(this.mcsl5);
        dest.writeString(this.message);
        dest.writeFloat(this.mrjg1);
        dest.writeFloat(this.mrjg2);
        dest.writeFloat(this.mrjg3);
        dest.writeFloat(this.mrjg4);
        dest.writeFloat(this.mrjg5);
        dest.writeInt(this.mrsl1);
        dest.writeInt(this.mrsl2);
        dest.writeInt(this.mrsl3);
        dest.writeInt(this.mrsl4);
        dest.writeInt(this.mrsl5);
        dest.writeInt(this.tpbz);
        dest.writeFloat(this.zdbj);
        dest.writeFloat(this.zdj);
        dest.writeFloat(this.zgbj);
        dest.writeFloat(this.zgj);
        dest.writeString(this.zqdm);
        dest.writeString(this.zqlb);
        dest.writeString(this.zqmc);
        dest.writeFloat(this.zsp);
        dest.writeFloat(this.zxj);
        dest.writeInt(this.zxzs);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit one; numbers start at
     * zero and strings at null for callers to fill.
     */
    public StockInfo() {
    }

    /**
     * Consumes values from the parcel's current position in the same order and types as
     * writeToParcel, so it must be given a parcel positioned at a record written by that method.
     */
    protected StockInfo(Parcel in) {
        this.bz = in.readString();
        this.cjje = in.readDouble();
        this.cjsl = in.readInt();
        this.code = in.readInt();
        this.edkzbz = in.readString();
        this.fxed = in.readInt();
        this.jjjybz = in.readString();
        this.jkp = in.readFloat();
        this.jydw = in.readInt();
        this.jyjs = in.readString();
        this.jyjw = in.readFloat();
        this.jys = in.readString();
        this.kyxyed = in.readInt();
        this.lxbj = in.readInt();
        this.mcjg1 = in.readFloat();
        this.mcjg2 = in.readFloat();
        this.mcjg3 = in.readFloat();
        this.mcjg4 = in.readFloat();
        this.mcjg5 = in.readFloat();
        this.mcsl1 = in.readInt();
        this.mcsl2 = in.readInt();
        this.mcsl3 = in.readInt();
        this.mcsl4 = in.readInt();
        this.mcsl5 = in.readInt();
        this.message = in.readString();
        this.mrjg1 = in.readFloat();
        this.mrjg2 = in.readFloat();
        this.mrjg3 = in.readFloat();
        this.mrjg4 = in.readFloat();
        this.mrjg5 = in.readFloat();
        this.mrsl1 = in.readInt();
        this.mrsl2 = in.readInt();
        this.mrsl3 = in.readInt();
        this.mrsl4 = in.readInt();
        this.mrsl5 = in.readInt();
        this.tpbz = in.readInt();
        this.zdbj = in.readFloat();
        this.zdj = in.readFloat();
        this.zgbj = in.readFloat();
        this.zgj = in.readFloat();
        this.zqdm = in.readString();
        this.zqlb = in.readString();
        this.zqmc = in.readString();
        this.zsp = in.readFloat();
        this.zxj = in.readFloat();
        this.zxzs = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding instances from a
     * parcel.
     */
    public static final Parcelable.Creator<StockInfo> CREATOR = new Parcelable.Creator<StockInfo>() {
        @Override
        public StockInfo createFromParcel(Parcel source) {
            return new StockInfo(source);
        }

        @Override
        public StockInfo[] newArray(int size) {
            return new StockInfo[size];
        }
    };
}
