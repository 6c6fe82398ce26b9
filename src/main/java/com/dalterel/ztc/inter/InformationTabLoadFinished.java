/*
 * Completion callback that delivers its results as a map from string keys to lists of tab item
 * beans.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.InformationTabItemBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface InformationTabLoadFinished {

    void onFinished(HashMap<String, ArrayList<InformationTabItemBean>> results);

}
