/*
 * Static getters and setters over Hawk, with one key per cached object, so values survive restarts
 * and every caller shares the same entry. Several methods are aliases that read or write the same
 * key. Getters without a default return null when nothing is stored. The base info key is shared
 * with UserDataStore, whose clearBaseInfo removes what saveBaseInfo here writes.
 */
package com.quarovan.instory.common.data.store;

import com.orhanobut.hawk.Hawk;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.repository.model.SettingModel;

import java.util.List;

/**
 * Cached account, profile, settings, pending push/deep-link event and audio data, kept in Hawk.
 */
public class AudioDetailStore {

    private static final String KEY_ACCOUNT = "instory_account";
    // shared with UserDataStore.clearBaseInfo
    private static final String KEY_BASE_INFO = "instory_base_info";
    private static final String KEY_SETTINGS = "instory_settings";
    private static final String KEY_EVENT_TOUCH = "instory_event_touch";
    private static final String KEY_ISSUES = "instory_issues";
    private static final String KEY_ALBUM_DETAIL = "instory_album_detail";
    private static final String KEY_AUDIO_DETAIL = "instory_audio_detail";
    private static final String KEY_AUDIO_CACHE = "instory_audio_cache";
    private static final String KEY_PLAY_SPEED = "instory_play_speed";

    // ---- account ----

    public static AccountModel getAccount() {
        return Hawk.get(KEY_ACCOUNT);
    }

    public static void saveAccount(AccountModel model) {
        Hawk.put(KEY_ACCOUNT, model);
    }

    /**
     * This is overloaded with save(AVDetailModel), so a plain save(null) does not compile because
     * the call is ambiguous; cast null to pick one.
     */
    public static void save(AccountModel model) {
        saveAccount(model);
    }

    public static AccountModel load() {
        return getAccount();
    }

    public static AccountModel getCurrent() {
        return getAccount();
    }

    public static void setCurrent(AccountModel model) {
        saveAccount(model);
    }

    // ---- profile and settings ----

    public static boolean saveBaseInfo(BaseInfoModel data) {
        // Returns the result of Hawk.put, which is false when the value could not be stored.
        return Hawk.put(KEY_BASE_INFO, data);
    }

    public static BaseInfoModel getBaseInfo() {
        return Hawk.get(KEY_BASE_INFO);
    }

    public static boolean saveSettings(SettingModel model) {
        return Hawk.put(KEY_SETTINGS, model);
    }

    public static SettingModel getSettings() {
        return Hawk.get(KEY_SETTINGS);
    }

    // ---- pending event (push or deep link), handled once by the main screen ----

    public static void setEventTouch(EventTouchModel model) {
        // Only one pending event is kept: a new one replaces any event not yet handled.
        Hawk.put(KEY_EVENT_TOUCH, model);
    }

    public static void saveEventTouch(EventTouchModel model) {
        setEventTouch(model);
    }

    public static EventTouchModel getUntouchedEvent() {
        // Reading does not remove the event. Call clearUntouchedEvent after handling it, or the
        // next read returns it again.
        return Hawk.get(KEY_EVENT_TOUCH);
    }

    public static void clearUntouchedEvent() {
        Hawk.delete(KEY_EVENT_TOUCH);
    }

    // ---- customer service issues ----

    public static List<IssueModel> getCachedIssues() {
        // Null until cacheIssues has run.
        return Hawk.get(KEY_ISSUES);
    }

    public static void cacheIssues(List<IssueModel> issues) {
        Hawk.put(KEY_ISSUES, issues);
    }

    // ---- audio ----

    public static void save(AVDetailModel detail) {
        // Stores the album detail, which getAlbumDetail reads and clearAudioAlbum deletes.
        Hawk.put(KEY_ALBUM_DETAIL, detail);
    }

    public static AVDetailModel getAlbumDetail() {
        return Hawk.get(KEY_ALBUM_DETAIL);
    }

    public static void clearAudioAlbum() {
        Hawk.delete(KEY_ALBUM_DETAIL);
    }

    public static void clearAudioDetail() {
        Hawk.delete(KEY_AUDIO_DETAIL);
    }

    public static void clearAudioCache() {
        Hawk.delete(KEY_AUDIO_CACHE);
    }

    public static void removePlaySpeed() {
        Hawk.delete(KEY_PLAY_SPEED);
    }
}
