/*
 * Completion callback that delivers an ArrayList of results of type T.
 */
package com.dalterel.ztc.inter;

import java.util.ArrayList;

public interface OnFinishedListener<T> {

    void onFinished(ArrayList<T> results);

}
