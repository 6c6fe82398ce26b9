/*
 * Pie slice contract: a numeric value and its colour as a string.
 */
package com.dalterel.ztc.widget.funds;

public interface IPieElement {

    float getValue();

    String getColor();
}
