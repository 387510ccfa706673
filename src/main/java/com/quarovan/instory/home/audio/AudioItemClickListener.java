package com.quarovan.instory.home.audio;

/**
 * Callback for a tap on an audio row, given by its list position.
 */
public interface AudioItemClickListener {

    void onAudioClick(int pos);

}
