package com.quarovan.instory.home.audio;

/**
 * Opens the album detail screen.
 */
public interface FooterController {
    void openAlbumDetail();
}
