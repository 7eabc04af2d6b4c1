package com.data;

import com.bytedance.sdk.dp.DPDrama;

/** A drama of the server's list: "2" means the app's own drama, else one of the drama SDK. */
public class DramaBean extends DPDrama {
    private String from_type;

    public String getFrom_type() {
        return from_type;
    }
}
