// Stand-in for the ByteDance drama SDK's drama model (DPDrama).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    /** 0 finished, 1 still running. */
    public int status;
    public int total;
    /** The episode, from 1. */
    public int index;
}
