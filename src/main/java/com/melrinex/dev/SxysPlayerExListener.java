/*
 * Callback told once that the player has finished preparing after start.
 */
package com.melrinex.dev;

/**
 * 自定义监听
 */
public interface SxysPlayerExListener {

    void onPrepared();
}
