package com.draletro.common.constants;

/**
 * Options of the select dialogs. DialogManager hands the chosen option over with its code, its
 * position counted from 1: for getLook that is the visibleType ("1" public, "2" only the chosen
 * roles/labels/companies see it, "3" everyone but them).
 */
public class JsonConstants {
    public static String[] getLook() {
        return new String[]{"公开", "部分可见", "不给谁看"};
    }

    public static String[] getSex() {
        return new String[]{"男", "女"};
    }
}
