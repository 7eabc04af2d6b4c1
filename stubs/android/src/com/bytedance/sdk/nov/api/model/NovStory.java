// Stand-in for the ByteDance novel SDK's story model.
package com.bytedance.sdk.nov.api.model;

import java.io.Serializable;

public class NovStory implements Serializable {
    private long id;
    private String title, author;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getAuthor() { return author; }
}
