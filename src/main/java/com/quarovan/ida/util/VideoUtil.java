/*
 * Saves and restores video playback positions. A HashMap stored in Hawk under VIDEO_TIME maps each
 * player data source to its last position. setVideoTime reads the current GSYVideoManager player
 * and updates that map, and getSeekTime looks a position up by the same source string.
 */
package com.quarovan.ida.util;

import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.HashMap;
import java.util.Map;

public class VideoUtil {

    public static String VIDEO_TIME = "video_time";

    /**
     * Returns 0 when no map is stored or the name has no entry, so callers can treat 0 as starting
     * from the beginning.
     */
    public static long getSeekTime(String name){
        if (Hawk.contains(VIDEO_TIME)){
            HashMap map = Hawk.get(VIDEO_TIME);
            Log.d("seekTime","getSeekTime: " + map.toString());
            if (map.containsKey(name)){
                return (long) map.get(name);
            }else{
                return 0;
            }
        }else {
            return 0;
        }
    }

    public static void setVideoTime(){
        IPlayerManager videoPlayer = GSYVideoManager.instance().getPlayer();

        // Without an active player there is nothing to save.
        if (videoPlayer != null) {
            long seekTime = videoPlayer.getCurrentPosition();
            String SeekTime_name = videoPlayer.getMediaPlayer().getDataSource();
            // Only positions above zero are saved, so a player still at 0 leaves any earlier entry
            // in place.
            if (seekTime > 0) {
                if (Hawk.contains(VIDEO_TIME)) {
                    HashMap map = Hawk.get(VIDEO_TIME);
                    if (map.containsKey(SeekTime_name)) {
                        map.remove(SeekTime_name);
                        map.put(SeekTime_name, seekTime);
                    } else {
                        map.put(SeekTime_name, seekTime);
                    }
                    // The updated map is written back with Hawk.put so the new position is stored.
                    Hawk.put(VIDEO_TIME, map);
                    Log.d("seekTime","setVideoTime: " + map.toString());
                } else {
                    Map map = new HashMap();
                    map.put(SeekTime_name, seekTime);
                    Hawk.put(VIDEO_TIME, map);
                    Log.d("seekTime","setVideoTime: " + map.toString());
                }
            }
        }
    }
}
