/*
 * Pairs a drama's long id with an int episode number; both are plain fields behind a getter and
 * setter.
 */
package com.data;

public class DramaInfo {
    private long id;
    private int episode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }
}
