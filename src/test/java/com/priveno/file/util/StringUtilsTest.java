/*
 * Checks the string SHA-1 helper against a fixed expected digest of "abc".
 */
package com.priveno.file.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void sha1OfKnownInput() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtils.sha1("abc"));
    }

}
