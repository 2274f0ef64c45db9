package com.obtanor.obtanor.response.youtube;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a playlist, as the YouTube Data API answers playlistItems.
 */
public class YoutubePlayListGetDataResponse {

    public List<Item> items = new ArrayList<>();

    public static class Item {
        public Snippet snippet;
    }

    public static class Snippet {
        public ResourceId resourceId;
    }

    public static class ResourceId {
        public String videoId;
    }
}
