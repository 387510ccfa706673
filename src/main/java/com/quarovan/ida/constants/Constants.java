/*
 * Central string constants: keys under which values are kept in Hawk, one intent extra name, and
 * relative directory names for saved videos, pictures and PDFs.
 */
package com.quarovan.ida.constants;

/**
 * 常量: Hawk 存储的 key,intent 参数名,文件目录
 */
public class Constants {

    /*************************Hawk keys*******************************************************************************/
    public static final String LOGIN_RESPONSE = "login_response";
    public static final String IS_LOGIN = "is_login";
    public static final String MEETING_CONFIG = "meeting_config";
    public static final String THEME = "theme";
    public static final String DEVICE_TOKEN = "device_token";
    //语言 0 简体中文 ...
    public static final String LANGUAGE = "language";
    public static final String PERSON_INFO = "person_info";
    public static final String PRIZE_INFO = "prize_info";
    public static final String UPDATE_CLICK_ACTION = "update_click_action";
    public static final String CURRENCY_PRICE = "currency_price";
    // Prefix; callers append the meeting id.
    public static final String UPDATE_TIME = "update_time";

    /*************************intent extras*******************************************************************************/
    public static final String LOGIN_TAG = "login_tag";

    /*************************directories (under external storage / app files dir)***************************************/
    public static final String VIDEO_PATH = "ida/video/";
    /**
     * Each directory ends with "/", so a file name can be appended directly, e.g. APPPICTUREPATH +
     * "a.jpg" gives "ida/pic/a.jpg".
     */
    public static final String APPPICTUREPATH = "ida/pic/";
    /**
     * Nested inside the picture directory, so anything that deletes or lists "ida/pic/"
     * recursively also reaches the PDFs.
     */
    public static final String PDFPATH = "ida/pic/pdf/";
}
