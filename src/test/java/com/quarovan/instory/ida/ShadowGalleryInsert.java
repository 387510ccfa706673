/*
 * Replaces MediaStore.Images.Media.insertImage in tests that register this shadow: it checks that
 * the file exists and returns a content URI string without decoding the image.
 */
package com.quarovan.instory.ida;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: MediaStore.Images.Media.insertImage decodes the file with ImageDecoder, which
 * Robolectric's default (legacy) graphics cannot do; here a saved file is taken into the gallery
 * as it is, and a missing one is refused as on a device.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowGalleryInsert {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws FileNotFoundException {
        // A missing path or a directory throws FileNotFoundException, the checked exception the
        // method declares.
        if (!new File(imagePath).isFile()) {
            throw new FileNotFoundException(imagePath);
        }
        // The URI ends in a number taken from the path's hash code, so the same path always gives
        // the same string.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + Math.abs(imagePath.hashCode());
    }
}
