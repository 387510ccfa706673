/*
 * Carries what is needed to share one item and builds the shareable URL on demand from the stored
 * url. getUrl rewrites the i18=1 marker to the current language value and, when logged in, appends
 * the user id read from Hawk storage; getUrlWithDownloadLink does the same rewrite but appends a
 * single showDownload=1 instead. Both pass through overseasReplace and never write back to the
 * stored url, so every call starts from the raw value.
 */
package com.quarovan.ida.Model;

import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class ShareModel implements Serializable {

    private int type;
    private String title;
    private String url;
    /**
     * Held as Object, so serializing the model needs the stored picture to be serializable as
     * well.
     */
    private Object picture;
    private String introduction;
    /**
     * Defaults to true, so a new model counts as shareable until setShare(false) is called.
     */
    private boolean  isShare=true;
    private String source;
    private String productName;

    public ShareModel(){

    }

    public ShareModel(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Concatenating with an empty string turns a null url into the text null instead of throwing.
     */
    public String getUrl() {
        String url2 = ""+url;
        // Only the exact text i18=1 is rewritten; if DataUtil.getI18() returns 2, ?i18=1 becomes
        // ?i18=2.
        url2 = url2.replace("i18=1","i18="+ DataUtil.getI18());
        if(PreferenceConfig.isLogin()){
            LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
            if(isContain()){
                url2 += ("&userId="+login.appUser.id);
            }else
            url2 += ("?userId="+login.appUser.id);
        }
        return overseasReplace(url2);
    }

    /**
     * Any existing showDownload=1 is stripped first and then exactly one is appended, so repeated
     * calls do not duplicate it. If the only query parameter was ?showDownload=1, stripping it
     * leaves no ?, so the separator is chosen from the stripped url and ? is used again.
     */
    public String getUrlWithDownloadLink() {
        // Unlike getUrl, this neither reads login state nor appends a userId.
        String url3 = ""+url;
        url3 = url3.replace("i18=1","i18="+ DataUtil.getI18());
        url3 = trimDownload(overseasReplace(url3));
        if(!url3.contains("showDownload=1")){
            if(url3.contains("?")){
                url3 += ("&showDownload=1");
            }else
                url3 += ("?showDownload=1");
        }
        return url3;
    }

    /**
     * Order matters: for ?showDownload=1&a=2 the first replace yields ?a=2, whereas removing
     * ?showDownload=1 first would leave &a=2 with no ?.
     */
    private String trimDownload(String url){
        return url.replace("?showDownload=1&","?").replace("&showDownload=1","").replace("?showDownload=1","");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unchecked generic cast: the object is returned as whatever type the caller assigns it to,
     * and a mismatch throws ClassCastException at the caller, not here.
     */
    public <T> T  getPicture() {
        return (T) picture;
    }

    public void setPicture(Object picture) {
        this.picture = picture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isShare() {
        return isShare;
    }

    private boolean isContainI18(){
        return StringUtils.isNotBlank(url) && url.contains("i18");
    }

    /**
     * Tests the stored url field; a null or blank url counts as having no ?.
     */
    private boolean isContain() {
        return StringUtils.isNotBlank(url) && url.contains("?");
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
    public String getProductName() {
        return productName;
    }
    /**
     * Includes only title, url, introduction and source; type, picture, isShare and productName
     * are left out.
     */
    @Override
    public String toString() {
        return "{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", introduction='" + introduction + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
    /**
     * Returns its input as is; both URL builders pass their result through here, so a change
     * affects both.
     */
    private String overseasReplace(String url){
        return url;
    }
}
