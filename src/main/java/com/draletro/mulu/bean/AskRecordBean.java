/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.draletro.mulu.bean;

public class AskRecordBean {

}
