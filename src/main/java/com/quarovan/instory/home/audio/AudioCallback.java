package com.quarovan.instory.home.audio;

/**
 * Shares the album.
 */
public interface AudioCallback {
    public void shareAlbum();
}
