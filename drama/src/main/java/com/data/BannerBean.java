package com.data;

/** A drama of the server's rank/banner lists (DPDrama's fields plus its source). */
public class BannerBean {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public int total;
    public int from_type;
}
