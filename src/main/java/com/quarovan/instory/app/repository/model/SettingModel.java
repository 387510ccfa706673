/*
 * Holds a set of named profile sections under twelve fields, each a SettingEntity with show and
 * open values, where each field name matches one TYPE_ constant. getSettingByType and
 * setSettingByType map a type string onto the field of the same name, and hasAllSettings checks
 * that eight of the sections are present. Adding a section means changing the constants, the
 * fields, both switches and, if it must be present, hasAllSettings together.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

public class SettingModel {

    /**
     * Each constant equals the name of the field it selects, so "impression" maps to the
     * impression field in both switches.
     */
    public static final String TYPE_VOICE_INTRODUCTION = "voice_introduction";
    public static final String TYPE_IMPRESSION = "impression";
    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_HONOR = "honor";
    public static final String TYPE_HONOR_WALL = "honor_wall";
    public static final String TYPE_MY_VOICE = "my_voice";
    public static final String TYPE_MY_PIC = "my_pic";
    public static final String TYPE_MY_NOTE = "my_note";
    public static final String TYPE_MY_DYNAMIC = "my_dynamic";
    public static final String TYPE_CONTACT_WAY = "contact_way";
    public static final String TYPE_REPRINT_ARTICLE = "reprint_article";
    public static final String TYPE_HOME_PAGE = "home_page";

    public SettingEntity voice_introduction;//语音介绍
    public SettingEntity impression;//印象
    public SettingEntity comment;//评论

    public SettingEntity honor;
    public SettingEntity honor_wall;
    public SettingEntity my_voice;
    public SettingEntity my_pic;
    public SettingEntity my_note;
    public SettingEntity my_dynamic;
    public SettingEntity contact_way;
    public SettingEntity reprint_article;
    public SettingEntity home_page;

    public SettingEntity getReprintArticle() {
        return reprint_article;
    }

    public SettingEntity getVoiceIntroduction() {
        return voice_introduction;
    }

    public SettingEntity getImpression() {
        return impression;
    }

    public SettingEntity getComment() {
        return comment;
    }

    public SettingEntity getHonor() {
        return honor;
    }

    public SettingEntity getHonorWall() {
        return honor_wall;
    }

    public SettingEntity getMyVoice() {
        return my_voice;
    }

    public SettingEntity getMyPic() {
        return my_pic;
    }

    public SettingEntity getMyNote() {
        return my_note;
    }

    public SettingEntity getMyDynamic() {
        return my_dynamic;
    }

    public SettingEntity getContactWay() {
        return contact_way;
    }

    public SettingEntity getHomePage() {
        return home_page;
    }

    /**
     * 获取实体类是否合法
     */
    public boolean hasAllSettings() {
        if (null == voice_introduction) {
            return false;
        }
        if (null == impression) {
            return false;
        }
        if (null == honor) {
            return false;
        }
        if (null == my_voice) {
            return false;
        }
        if (null == my_pic) {
            return false;
        }
        if (null == my_note) {
            return false;
        }
        if (null == my_dynamic) {
            return false;
        }
        if (null == contact_way) {
            return false;
        }
        return true;
    }

    /**
     * A null or empty type returns null before the switch, which matters because switching on a
     * null String throws NullPointerException; an unknown type also yields null, as does a known
     * type whose field was never set.
     */
    public SettingEntity getSettingByType(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        switch (type) {
            case TYPE_VOICE_INTRODUCTION:
                return voice_introduction;
            case TYPE_IMPRESSION:
                return impression;
            case TYPE_COMMENT:
                return comment;
            case TYPE_HONOR:
                return honor;
            case TYPE_HONOR_WALL:
                return honor_wall;
            case TYPE_MY_VOICE:
                return my_voice;
            case TYPE_MY_PIC:
                return my_pic;
            case TYPE_MY_NOTE:
                return my_note;
            case TYPE_MY_DYNAMIC:
                return my_dynamic;
            case TYPE_CONTACT_WAY:
                return contact_way;
            case TYPE_HOME_PAGE:
                return home_page;
            case TYPE_REPRINT_ARTICLE:
                return reprint_article;
            default:
                return null;
        }
    }

    /**
     * Does nothing for an empty type or a null setting; otherwise it first renames the setting to
     * the type, so getName on a stored entity always matches its slot.
     */
    public void setSettingByType(String type, SettingEntity setting) {
        if (TextUtils.isEmpty(type) || setting == null) {
            return;
        }
        // The rename runs before the switch, so an unknown type still changes the passed setting's
        // name even though nothing is stored.
        setting.setName(type);
        switch (type) {
            case TYPE_VOICE_INTRODUCTION:
                this.voice_introduction = setting;
                break;
            case TYPE_IMPRESSION:
                this.impression = setting;
                break;
            case TYPE_COMMENT:
                this.comment = setting;
                break;
            case TYPE_HONOR:
                this.honor = setting;
                break;
            case TYPE_HONOR_WALL:
                this.honor_wall = setting;
                break;
            case TYPE_MY_VOICE:
                this.my_voice = setting;
                break;
            case TYPE_MY_PIC:
                this.my_pic = setting;
                break;
            case TYPE_MY_NOTE:
                this.my_note = setting;
                break;
            case TYPE_MY_DYNAMIC:
                this.my_dynamic = setting;
                break;
            case TYPE_CONTACT_WAY:
                this.contact_way = setting;
                break;
            case TYPE_HOME_PAGE:
                this.home_page = setting;
                break;
            case TYPE_REPRINT_ARTICLE:
                this.reprint_article = setting;
                break;
        }
    }

    /**
     * One section's flags: show and open are ints in which any value above 0 counts as on, so 1
     * and 5 both mean on, while 0 and negative values mean off.
     */
    public static class SettingEntity {

        public String name;
        //大于0为开启
        public int show;
        public int open;

        /**
         * Sets only show and name; open stays 0, so isOpen returns false until setOpen gives it a
         * positive value.
         */
        public SettingEntity(int show, String name) {
            this.show = show;
            this.name = name;
        }

        /**
         * Leaves name null and both flags at 0, so isShow and isOpen both return false.
         */
        public SettingEntity() {

        }

        public String getName() {
            return name;
        }

        public boolean isOpen() {
            return open > 0;
        }

        public boolean isShow() {
            return show > 0;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
