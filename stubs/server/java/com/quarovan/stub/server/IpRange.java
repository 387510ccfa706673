// Stand-in for the app's HTTP server (not the real one): matches a caller's IP to a seeded range.
package com.quarovan.stub.server;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * "a.b.c.d/n", "a.b.c.d", or IPv6 forms. Only literal addresses are parsed; no name lookup.
 */
public class IpRange {

    public static boolean contains(String cidr, String ip) {
        String[] parts = cidr.trim().split("/");
        byte[] net = literal(parts[0]);
        byte[] addr = literal(ip);
        if (net == null || addr == null) {
            return false;
        }
        if (addr.length == 16 && net.length == 4 && isMappedV4(addr)) {
            addr = java.util.Arrays.copyOfRange(addr, 12, 16);
        }
        if (net.length != addr.length) {
            return false;
        }
        int bits = parts.length > 1 ? Integer.parseInt(parts[1]) : net.length * 8;
        for (int i = 0; i < net.length && bits > 0; i++, bits -= 8) {
            int mask = bits >= 8 ? 0xff : (0xff << (8 - bits)) & 0xff;
            if ((net[i] & mask) != (addr[i] & mask)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMappedV4(byte[] a) {
        for (int i = 0; i < 10; i++) {
            if (a[i] != 0) {
                return false;
            }
        }
        return a[10] == (byte) 0xff && a[11] == (byte) 0xff;
    }

    private static byte[] literal(String text) {
        String t = text.trim();
        if (t.startsWith("[") && t.endsWith("]")) {
            t = t.substring(1, t.length() - 1);
        }
        int zone = t.indexOf('%');
        if (zone >= 0) {
            t = t.substring(0, zone);
        }
        boolean v4 = t.matches("\\d{1,3}(\\.\\d{1,3}){3}");
        boolean v6 = t.contains(":") && t.matches("[0-9a-fA-F:.]+");
        if (!v4 && !v6) {
            return null;
        }
        try {
            return InetAddress.getByName(t).getAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
