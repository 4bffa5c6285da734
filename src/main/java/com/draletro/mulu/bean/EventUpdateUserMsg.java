/*
 * Fieldless class whose instances carry nothing beyond their type.
 */
package com.draletro.mulu.bean;

public class EventUpdateUserMsg {

}
