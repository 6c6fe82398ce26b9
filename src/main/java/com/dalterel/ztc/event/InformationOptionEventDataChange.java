/*
 * Declares an empty type with no fields or methods, so an instance carries only its class.
 */
package com.dalterel.ztc.event;

public class InformationOptionEventDataChange {

}
