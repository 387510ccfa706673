/*
 * Generic wrapper whose one public field, columnList, has the type parameter's type.
 */
package com.quarovan.ida.clound;

public class VideoResponse<columnList> {
    public columnList columnList;
}
