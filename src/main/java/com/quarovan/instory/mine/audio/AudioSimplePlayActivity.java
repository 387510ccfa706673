package com.quarovan.instory.mine.audio;

import com.quarovan.instory.databinding.ActivityAudioEditBinding;

/**
 * Plays one of my audios (param1) with its introduction.
 */
public class AudioSimplePlayActivity extends AudioPlayDelegate<ActivityAudioEditBinding> {
}
