/*
 * Declares an empty AuthorBean type with no fields or methods.
 */
package com.dalterel.ztc.bean;

public class AuthorBean {
}
