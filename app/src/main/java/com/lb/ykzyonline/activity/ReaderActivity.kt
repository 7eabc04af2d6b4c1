/*
 * Hands a NovStory to the NovSdk reader. open records the story in history through SpManager, then
 * starts this activity with the story as a serializable extra. onCreate configures SDK-mode reward
 * ads and opens the SDK's reader, so this activity never shows its own layout.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.lb.ykzyonline.util.SpManager

class ReaderActivity:AppCompatActivity() {
    companion object{
        fun open(c: Context, story:NovStory){
            SpManager.saveHistory(story)
            val novStory = Intent(c, ReaderActivity::class.java)
            novStory.putExtra("story",story)
            c.startActivity(novStory)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var data = intent.getSerializableExtra("story")
        val novReaderConfig = NovReaderConfig()
        novReaderConfig.setRewardCodeId("YOUR_REWARD_CODE_ID")
        novReaderConfig.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_SDK);
        val factory = NovSdk.factory()
        if (factory != null) {
            val data1= data as NovStory
            val widgetReaderParams = NovWidgetReaderParams(data1, novReaderConfig)
            factory.openReader(widgetReaderParams)
        }
        // Runs whether or not a factory was returned, so with a null factory the screen simply
        // closes without opening a reader.
        finish()
    }


}
