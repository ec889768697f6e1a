package com.zennovik.ysddy.presenter;

public interface PlaybackControl {
    void play();

    void pause();

    void stop();

    boolean isPlaying();
}
