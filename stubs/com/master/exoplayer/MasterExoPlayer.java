package com.master.exoplayer;

/**
 * Stand-in for MasterExoPlayer, which the registry does not serve. The app only declares fields
 * of this type and never uses them, so the class is empty.
 */
public class MasterExoPlayer {
}
