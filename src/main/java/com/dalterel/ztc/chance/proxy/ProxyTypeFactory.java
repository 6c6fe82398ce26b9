/*
 * Maps a ProxyType key to a new row type instance on each call, so each caller gets its own
 * mContext, callback and listeners.
 */
package com.dalterel.ztc.chance.proxy;

public class ProxyTypeFactory {
    public static ProxyAbsType getType(String type) {
        // A switch on a null String throws NullPointerException, so null becomes the empty string,
        // which then falls to default.
        if (type == null) {
            type = "";
        }
        switch (type) {
            // Default is taken only when no case matches, even though it is written first; for
            // example, getType("data_cmfb") returns a DefaultType holding that key.
            default:
                ProxyAbsType mDefaultType = new DefaultType(type);
                mDefaultType.setOrientation(ProxyAbsType.VERTICAL_LIST);
                return mDefaultType;
            case ProxyType.QSCGBD:
                return new QSCGBDType();
            case ProxyType.QSCG:
                return new QSCGType();
            case ProxyType.TFP:
                return new TFPType(type);
            // KCCD and GKXX share GKXXType, which is given the actual key; YJGB and GDDH below
            // share YJGBType in the same way.
            case ProxyType.KCCD:
            case ProxyType.GKXX:
                return new GKXXType(type);
            case ProxyType.YJGB:
            case ProxyType.GDDH:
                return new YJGBType(type);
            case ProxyType.FHPX:
                return new FHPXBType(type);
            case ProxyType.FCHB:
                return new FCHBType(type);
            case ProxyType.GBHD:
                return new GBHDType(type);
            case ProxyType.AJB:
                return new AJBType();
            case ProxyType.GONGGAO:
                return new GongGaoType();
            case ProxyType.YB:
                return new YBType();
            case ProxyType.HG:
                return new HGType();
            case ProxyType.AH:
                return new AHType();
            case ProxyType.PJ:
                return new PJType();
            case ProxyType.QYBD://权益变动列表
                return new QYBDType();
        }
    }
}
