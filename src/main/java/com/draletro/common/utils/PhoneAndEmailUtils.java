package com.draletro.common.utils;

import java.util.regex.Pattern;

public class PhoneAndEmailUtils {
    /**
     * Mainland mobile numbers: 11 digits, 1 then 3-9.
     */
    private static final Pattern CHINESE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isValidChinesePhone(String phone) {
        return phone != null && CHINESE_PHONE.matcher(phone).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 13812345678 becomes 138****5678; anything shorter than 11 characters is returned as it is.
     */
    public static String phoneReplaceWithStar(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
