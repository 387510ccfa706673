/*
 * Read-only holder of the application period as two long timestamps and an int step counter,
 * serializable so it can travel in intents.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * IDA application period (start and end timestamps) and the step the applicant has reached.
 */
public class ApplyTimeModel implements Serializable {

    private long startTime;
    private long endTime;
    private int steps;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getSteps() {
        return steps;
    }
}
