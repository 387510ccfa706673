package com.quarovan.instory.home.audio;

/**
 * Lets an owner remove a list footer.
 */
public interface FooterController {
    void removeFooter();
}
