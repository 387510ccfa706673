/*
 * Groups lecturer document entries in ldpv under one title.
 */
package com.quarovan.ida.core.bean.main.home;

import java.io.Serializable;
import java.util.List;

public class LecturerPdfTypeBean implements Serializable{
    public String title;
    public List<LecturerPdfBean> ldpv;


}
