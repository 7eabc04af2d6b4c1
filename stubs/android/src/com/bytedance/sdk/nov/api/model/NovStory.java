// Stand-in for the ByteDance novel SDK's story model.
package com.bytedance.sdk.nov.api.model;

import java.io.Serializable;

public class NovStory implements Serializable {
    private long id;
    private String title, author, intro;
    private int categoryId;

    public NovStory(long id, int categoryId, String title, String author, String intro) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.author = author;
        this.intro = intro;
    }

    public long getId() { return id; }
    public int getCategoryId() { return categoryId; }
    public String getTitle() { return title; }
    public String getAuthor() { return author; }
    public String getIntro() { return intro; }
}
