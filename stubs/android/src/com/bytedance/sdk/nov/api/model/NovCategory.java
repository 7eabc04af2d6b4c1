// Stand-in for the ByteDance novel SDK's category model.
package com.bytedance.sdk.nov.api.model;

public class NovCategory {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
