package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Stand-in for the GiraffePlayer video player, a renderer that is not rebuilt here. It plays
 * nothing: it keeps the state that the screens set and read back (the URL, the scale type, the
 * status text, the full-screen flag, whether it is paused).
 */
public class GiraffePlayer {
    private final Activity activity;
    private String url;
    private String scaleType;
    private String status;
    private boolean fullScreen;
    private boolean paused;

    public GiraffePlayer(Activity activity) {
        this.activity = activity;
    }

    public void play(String url) {
        this.url = url;
        this.status = null;
        this.paused = false;
    }

    public void showStatus(String statusText) {
        this.status = statusText;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        url = null;
    }

    /** Nothing is rendered, so no playback position advances. */
    public int getCurrentPosition() {
        return 0;
    }

    public void toggleFullScreen() {
        fullScreen = !fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
