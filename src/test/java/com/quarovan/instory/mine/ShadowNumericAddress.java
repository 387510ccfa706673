/*
 * Replaces InetAddresses.isNumericAddress, with a purely textual check, in the test classes that
 * list this shadow in @Config.
 */
package com.quarovan.instory.mine;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: Robolectric's InetAddresses.isNumericAddress resolves names, so "localhost" counted as
 * an IP; on a device it is not. The OSS client then builds a path-style request with no Host.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddress {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
