package com.quarovan.ida.Model;

/**
 * Fields are filled as they stand; expire is a number, 7200 in the sample.
 */
public class WmLoginModel {

    /**
     * url : login.example/clientLogin.do
     * clientId : <CLIENT_ID>
     * appTicket : <APP_TICKET>
     * expire : 7200
     */

    public String url;
    public String clientId;
    public String appTicket;
    public int expire;
}
