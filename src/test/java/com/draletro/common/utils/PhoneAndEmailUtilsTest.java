/*
 * Pins the behaviour of PhoneAndEmailUtils' mobile-number check, email check and middle-digit
 * masking with accepted and rejected sample inputs.
 */
package com.draletro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneAndEmailUtilsTest {

    @Test
    public void mobileNumberMustBeElevenDigitsStartingWith13To19() {
        // Accepted numbers have 11 digits, a leading 1 and a second digit from 3 to 9. A wrong
        // second digit, 10 or 12 digits, embedded spaces and null are all rejected.
        assertTrue(PhoneAndEmailUtils.isValidChinesePhone("13812345678"));
        assertTrue(PhoneAndEmailUtils.isValidChinesePhone("19912345678"));
        assertFalse(PhoneAndEmailUtils.isValidChinesePhone("12812345678"));
        assertFalse(PhoneAndEmailUtils.isValidChinesePhone("1381234567"));
        assertFalse(PhoneAndEmailUtils.isValidChinesePhone("138123456789"));
        assertFalse(PhoneAndEmailUtils.isValidChinesePhone("138 1234 567"));
        assertFalse(PhoneAndEmailUtils.isValidChinesePhone(null));
    }

    @Test
    public void emailNeedsNameAtAndDottedDomain() {
        // A plus sign in the name and a multi-level domain pass. A missing at sign, a domain
        // without a dot, an empty name, two at signs or an empty string fail.
        assertTrue(PhoneAndEmailUtils.checkEmail("li.ming@example.com"));
        assertTrue(PhoneAndEmailUtils.checkEmail("sales+2024@mail.example.com.cn"));
        assertFalse(PhoneAndEmailUtils.checkEmail("li.ming"));
        assertFalse(PhoneAndEmailUtils.checkEmail("li.ming@example"));
        assertFalse(PhoneAndEmailUtils.checkEmail("@example.com"));
        assertFalse(PhoneAndEmailUtils.checkEmail("li@ming@example.com"));
        assertFalse(PhoneAndEmailUtils.checkEmail(""));
    }

    @Test
    public void maskingHidesTheFourMiddleDigits() {
        // An 11-digit number keeps its first three and last four digits; a 5-character input comes
        // back unchanged and null yields null.
        assertEquals("138****5678", PhoneAndEmailUtils.phoneReplaceWithStar("13812345678"));
        assertEquals("12345", PhoneAndEmailUtils.phoneReplaceWithStar("12345"));
        assertNull(PhoneAndEmailUtils.phoneReplaceWithStar(null));
    }
}
