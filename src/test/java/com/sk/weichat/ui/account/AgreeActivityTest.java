/*
 * Robolectric test checking that the agreement screen requests its text with a secret equal to the
 * MD5 hex of its time parameter and renders the returned privacy text in its WebView.
 */
package com.sk.weichat.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.CoreManager;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreeActivityTest {
    @Test
    public void showsPrivacy() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queues one reply whose data carries only a privacy field.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":1,\"data\":{\"privacy\":\"P\"}}"));
        // Points the shared config at the mock server so the screen's request reaches it.
        CoreManager.getInstance(null).getConfig().AGREE_TEXT = server.url("/").toString();
        Activity from = Robolectric.setupActivity(Activity.class);
        AgreeActivity.start(from, 0);
        WebView view = Robolectric.buildActivity(AgreeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get().findViewById(R.id.wv_content);
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals(ByteString.encodeUtf8(url.queryParameter("time")).md5().hex(),
                url.queryParameter("secret"));
        // Gives the background callback time to finish before the main looper's queued work is
        // run.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("P", shadowOf(view).getLastLoadDataWithBaseURL().data);
    }
}
