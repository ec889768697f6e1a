package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.SystemClock;

/**
 * Stand-in for the GiraffePlayer video player, a renderer that is not rebuilt here. It plays
 * nothing: it keeps the state that the screens set and read back (the URL, the full-screen flag,
 * whether it is paused), and its position is the time spent playing since the last play().
 */
public class GiraffePlayer {
    private String url;
    private boolean fullScreen;
    private boolean paused;
    private long position;
    private long resumedAt;

    public GiraffePlayer(Activity activity) {
    }

    public void play(String url) {
        this.url = url;
        this.paused = false;
        this.position = 0;
        this.resumedAt = SystemClock.uptimeMillis();
    }

    public void showStatus(String statusText) {
    }

    public void setScaleType(String scaleType) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onPause() {
        position = getCurrentPosition();
        paused = true;
    }

    public void onResume() {
        if (paused) {
            resumedAt = SystemClock.uptimeMillis();
        }
        paused = false;
    }

    public void onDestroy() {
        position = getCurrentPosition();
        url = null;
    }

    /** Milliseconds played: the clock runs while a URL is playing and not paused. */
    public int getCurrentPosition() {
        if (url == null || paused) {
            return (int) position;
        }
        return (int) (position + SystemClock.uptimeMillis() - resumedAt);
    }

    /**
     * Only flips the flag, whereas GiraffePlayer itself also turns the screen by setting the
     * activity's requested orientation.
     */
    public void toggleFullScreen() {
        fullScreen = !fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getUrl() {
        return url;
    }
}
