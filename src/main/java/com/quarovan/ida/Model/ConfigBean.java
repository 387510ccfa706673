/*
 * Serializable set of meeting settings in public fields: an id, a name, colour and image strings,
 * and two lists of splash picture strings, all null or 0 until assigned.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigBean implements Serializable {

    public int meetingId;
    public String meetingName;
    public String sidebarSelectColor;

    public String statusBarColor;
    public String bg_splash;
    public String appIcon;
    public String toolbarBarColor;
    public String bg_login;
    public String sidebarUnSelectColor;
    public String btnColor;
    public String banner;
    public ArrayList<String> splashPicArr;
    public ArrayList<String> splash2PicArr;

}
