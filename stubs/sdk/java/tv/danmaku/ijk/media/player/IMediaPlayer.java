// Stand-in for ijkplayer (not served here): only the members this app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    String getDataSource();
}
