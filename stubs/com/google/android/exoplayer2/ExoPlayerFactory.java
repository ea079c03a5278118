package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayerFactory, which ExoPlayer 2.14.2 (the served version) no longer has: the
 * one factory method the app calls, handed on to SimpleExoPlayer.Builder.
 */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
