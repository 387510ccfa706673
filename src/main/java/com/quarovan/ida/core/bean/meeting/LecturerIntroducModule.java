package com.quarovan.ida.core.bean.meeting;

/**
 * Simple holder of a lecturer name and honor text, built directly rather than parsed.
 */
public class LecturerIntroducModule {
    public String name;
    public String honor;

    public LecturerIntroducModule(String name, String honor) {
        this.name = name;
        this.honor = honor;
    }
}
