/*
 * Contract for a single getter that returns the column count as an int.
 */
package com.quarovan.instory.mine.honorpic;

/**
 提供列表的 spanCount
 */
public interface SpanCountProvider {
    int getSpanCount();
}
