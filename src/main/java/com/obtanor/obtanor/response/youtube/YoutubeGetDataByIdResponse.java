package com.obtanor.obtanor.response.youtube;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos looked up by id, as the YouTube Data API answers videos.
 */
public class YoutubeGetDataByIdResponse {

    public List<Item> items = new ArrayList<>();

    public static class Item {
        public String id;
    }
}
