// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, vendor-modified with sendData/retreiveVideo; not served): a plain player with no decoder behind it.
package tv.danmaku.ijk.media.player;

import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the player's state (source, surface, options, volume, started or not). There is no decoder:
 * prepareAsync never reports prepared, position and duration stay 0, and sent audio is dropped.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    /** Option category of the player. */
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, Long> options = new HashMap<>();
    private String dataSource;
    private Surface surface;
    private boolean started;
    private boolean released;
    private float volume = 1f;
    private float speed = 1f;
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /** Plays at [speed] times normal. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The video buffered ahead, in ms: never prepared here, so none. */
    public long getVideoCachedDuration() {
        return 0;
    }

    /** Extracts a clip from a recorded file (vendor addition); there is no engine, so it fails with -1. */
    public int retreiveVideo(String fromFile, String toFile, String cmd) {
        return -1;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("empty data source");
        dataSource = path;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void prepareAsync() {
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void pause() {
        started = false;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void reset() {
        started = false;
        dataSource = null;
    }

    @Override
    public void release() {
        reset();
        released = true;
        surface = null;
    }

    @Override
    public void seekTo(long msec) {
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setVolume(float left, float right) {
        volume = left;
    }

    @Override
    public void sendData(byte[] buffer, int size) {
    }

    public boolean isPlaying() {
        return started && !released;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
