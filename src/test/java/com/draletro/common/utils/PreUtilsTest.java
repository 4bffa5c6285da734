/*
 * Checks that PreUtils reads an unknown key as an empty list, then stores a string list and reads
 * it back in order, with an element that holds a comma kept whole.
 */
package com.draletro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreUtilsTest {

    @Test
    public void listRoundTripKeepsOrderAndStartsEmpty() {
        assertTrue(PreUtils.getList("HISTORY_NAME_PRO").isEmpty());
        PreUtils.putList("HISTORY_NAME_PRO", Arrays.asList("瓷砖", "马桶, 智能"));
        assertEquals(Arrays.asList("瓷砖", "马桶, 智能"), PreUtils.getList("HISTORY_NAME_PRO"));
    }
}
