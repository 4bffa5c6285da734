/*
 * Plain holder of a channel's title, code and type; the constructor sets them, and they are read
 * as public fields.
 */
package com.draletro.mulu.bean;

public class Channel {

    public String title;
    public String channelCode;
    public String type;

    public Channel(String title, String channelCode, String type) {
        this.title = title;
        this.channelCode = channelCode;
        this.type = type;
    }
}
