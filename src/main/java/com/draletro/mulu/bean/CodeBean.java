/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.draletro.mulu.bean;

public class CodeBean {
}
