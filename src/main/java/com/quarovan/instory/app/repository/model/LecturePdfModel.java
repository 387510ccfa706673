/*
 * Serializable holder of a PDF title and its lecturer list; the list is null when the reply has
 * none.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * A lecture PDF and the lecturers it belongs to.
 */
public class LecturePdfModel implements Serializable {

    private String title;
    private List<LecturerModel> lecturerList;

    public String getTitle() {
        return title;
    }

    public List<LecturerModel> getLecturerList() {
        return lecturerList;
    }
}
