/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.dalterel.ztc.event;

public class InformationOptionEvent {
}
