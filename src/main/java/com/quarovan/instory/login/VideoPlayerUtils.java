/*
 * Static helpers for an IMUIVideoView. stopVideo prints any exception instead of passing it on,
 * and pauseVideo pauses only when canPause allows it. playLoopVideo plays a video packaged in the
 * app's resources, scales the view once the video is prepared, and restarts playback each time it
 * completes.
 */
package com.quarovan.instory.login;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.quarovan.library.imui.component.IMUIVideoView;

public class VideoPlayerUtils {


    public static void stopVideo(IMUIVideoView videoView) {
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pauseVideo(IMUIVideoView videoView) {
        if (videoView.canPause()) {
            videoView.pause();
        }
    }

    public static void playLoopVideo(Context context, final IMUIVideoView videoView) {
        final Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755009");
        videoView.setVideoURI(uri);
        // Stretch the view along one axis so the video fills it without distortion.
        videoView.setOnPreparedListener(mediaPlayer -> {
            float videoWidth = mediaPlayer.getVideoWidth();
            float videoHeight = mediaPlayer.getVideoHeight();
            float videoProportion = videoWidth / videoHeight;
            float screenWidth = videoView.getWidth();
            float screenHeight = videoView.getHeight();
            float screenProportion = screenWidth / screenHeight;
            // The ratio compares the video's aspect ratio with the view's. A 16:9 video (1.78) in
            // a 9:16 view (0.5625) gives 3.16, so scaleX becomes 3.16; a ratio of 0.5 goes to the
            // else branch and sets scaleY to 2.
            if (videoProportion / screenProportion >= 1.0f) {
                videoView.setScaleX(videoProportion / screenProportion);
            } else {
                videoView.setScaleY(1.0f / (videoProportion / screenProportion));
            }
        });
        videoView.start();
        // Calling start again on completion makes the video play in a loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        // resume is called when isPlaying still reports false right after start.
        if (!videoView.isPlaying()) videoView.resume();
    }
}
