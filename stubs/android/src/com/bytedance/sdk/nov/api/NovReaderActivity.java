// Stand-in for the ByteDance novel SDK's reader screen: shows the story's title, author and text.
package com.bytedance.sdk.nov.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bytedance.sdk.nov.api.model.NovStory;

public class NovReaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NovStory story = (NovStory) getIntent().getSerializableExtra("story");
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        if (story != null) text.setText(story.getTitle() + "\n" + story.getAuthor() + "\n\n" + story.getIntro());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
