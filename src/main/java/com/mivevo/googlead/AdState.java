/*
 * Lists the four states that one ad slot's load can be in.
 */
package com.mivevo.googlead;

/**
 * Values of AdLoader.adState. DEFAULT holds until the first request, LOADING is set by requestAd,
 * and SUCCESS or FAILURE come from the load callbacks.
 */
public enum AdState {
    DEFAULT,
    LOADING,
    SUCCESS,
    FAILURE
}
