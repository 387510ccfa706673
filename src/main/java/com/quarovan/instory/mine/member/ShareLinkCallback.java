/*
 * Callback with a single no-argument notification to share a link.
 */
package com.quarovan.instory.mine.member;

public interface ShareLinkCallback {

    void shareLink();
}
