package com.obtanor.obtanor.response.youtube;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a channel's videos, as the YouTube Data API answers search.
 */
public class YoutubeGetDataResponse {

    public List<Item> items = new ArrayList<>();
    public String nextPageToken;

    public static class Item {
        public Id id;
        public Snippet snippet;
    }

    public static class Id {
        public String videoId;
    }

    public static class Snippet {
        public String title;
        public Thumbnails thumbnails;
    }

    public static class Thumbnails {
        public Thumbnail high;
    }

    public static class Thumbnail {
        public String url;
    }
}
