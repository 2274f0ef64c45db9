package com.obtanor.obtanor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtanor.obtanor.api.WebApiClient;

/**
 * Plays the video whose id it is given (extra "VideoId") in the video service's embedded player
 * page, full screen. The extra "YoutubeApiKey" is not needed by the embedded player.
 */
public class YoutubePlayerActivityNew extends AppCompatActivity {

    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        webView = findViewById(R.id.wvPlayer);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(WebApiClient.YOUTUBE_URL + "/embed/" + getIntent().getStringExtra("VideoId") + "?autoplay=1");
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
