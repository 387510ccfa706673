/*
 * Lets a list click open an issue by its row position.
 */
package com.quarovan.instory.mine.service;

public interface CustomerServiceItemListener {

    void openIssue(int position);
}
