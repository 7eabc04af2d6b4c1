// Stand-in for the ByteDance novel SDK's category model.
package com.bytedance.sdk.nov.api.model;

public class NovCategory {
    private int id;
    private String name;

    public NovCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
}
