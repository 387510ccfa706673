// Stand-in for ijkplayer (not served here): only the members this app calls.
package tv.danmaku.ijk.media.player;

/** Holds the option category the app passes to VideoOptionModel; no native player here. */
public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;

    /**
     * This stub cannot be instantiated, unlike ijkplayer's class, which has a public constructor.
     */
    private IjkMediaPlayer() {
    }
}
