/*
 * Declares one callback that receives the isCollection flag and extends nothing.
 */
package com.dalterel.ztc.view;

public interface IInformationDetailView {
    void isCollection(boolean isCollection);
}
