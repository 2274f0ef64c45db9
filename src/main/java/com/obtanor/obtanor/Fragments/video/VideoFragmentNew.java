/*
 * Shows a scrolling list of videos for the logged-in user, and swaps in a no-data panel whenever a
 * request fails or returns nothing. On create it binds the views, reads the login user and, when
 * online, asks the app's web API for a video list, which VideoAdapter renders directly. A second
 * path gathers video ids, from a list response and from playlist contents, into
 * videoListArrayList. It copies them into finalvideoListArrayList and sends them to
 * getYoutubeVideosById in comma-joined batches of at most five; the "more" text requests the next
 * batch. The id lists, strVideoList and isMore act together as one shared paging cursor.
 */
package com.obtanor.obtanor.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.ConnectionUtil;
import com.obtanor.obtanor.YoutubePlayerActivityNew;
import com.obtanor.obtanor.api.WebApiClient;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.myLeave.ConfigrationList;
import com.obtanor.obtanor.response.youtube.GetYoutubeListResponse;
import com.obtanor.obtanor.response.youtube.YoutubeGetDataByIdResponse;
import com.obtanor.obtanor.response.youtube.YoutubeGetDataResponse;
import com.obtanor.obtanor.response.youtube.YoutubePlayListGetDataResponse;
import com.obtanor.obtanor.response.youtube.YoutubeVideoResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragmentNew extends BaseFragment {

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.txtMoreVideo)
    AppCompatTextView txtMoreVideo;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Created on the first successful list response and reused after that.
     */
    VideoAdapter videoAdapter;
    VideoAdapterForOld videoAdapterForOld;
    String channelId = "";
    /**
     * Both start empty; youtubeApiKey goes into each batch request and into the player screen's
     * YoutubeApiKey extra.
     */
    String youtubeApiKey = "";
    /**
     * Every video id collected so far, from the list response and from each playlist. It is only
     * appended to, so later loads add to the earlier ids.
     */
    private List<String> videoListArrayList = new ArrayList<>();
    /**
     * Ids not yet requested. Each batch step takes up to five from the front and drops them, or
     * empties the list when five or fewer remain.
     */
    private List<String> finalvideoListArrayList = new ArrayList<>();
    /**
     * The current batch: up to five ids joined with commas, rebuilt from index 0 at each step.
     */
    private String strVideoList = "";
    Login_Response_Table userBean;
    /**
     * Set from the Communication.IsVideoRestricted configuration entry; true routes loading
     * through getYoutubeVideoList.
     */
    private boolean isVideoNew = false;
    /**
     * Filled page by page by getYoutubeVideoForFilter.
     */
    List<YoutubeGetDataResponse.Item> videoListForFiter = new ArrayList<>();
    /**
     * Detail items for every batch fetched so far. Each successful batch appends to it, and
     * nothing in this class clears it.
     */
    List<YoutubeGetDataByIdResponse.Item> finalVideoListForDisplay = new ArrayList<>();
    /**
     * Set only inside a batching loop when a sixth id exists, and reset as soon as it is read, so
     * it carries nothing between batches.
     */
    private boolean isMore = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Binding must come before any use of rvVideo and the other bound fields, which stay null
        // until then.
        ButterKnife.bind(this, view);
        // userBean supplies the organisation and user ids that getYoutubeChannelId sends, so it
        // must be read before that call.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // When offline, no request is made and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYoutubeChannelId();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        txtMoreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Load the next batch of up to five video ids
                for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                    // The first id starts a fresh string, which discards the previous batch. Ids 1
                    // to 4 are appended, and reaching index 5 proves that a sixth id exists. With
                    // 7 ids left, the batch is ids 0 to 4 and isMore becomes true; with 5 or
                    // fewer, every id goes in and isMore stays false.
                    if (i == 0) {
                        strVideoList = finalvideoListArrayList.get(i);
                    } else {
                        if (i >= 5) {
                            isMore = true;
                            break;
                        } else {
                            strVideoList += "," + finalvideoListArrayList.get(i);
                        }
                    }
                }
                // With more than five ids, exactly the five just joined are removed from the
                // front, so 7 leave 2 for the next click. Otherwise the batch held every id and
                // the list is emptied. If the list was already empty, the loop never ran and
                // strVideoList still holds the previous batch.
                if (isMore) {
                    isMore = false;
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                } else {
                    finalvideoListArrayList.clear();
                }
                // The response decides whether the more text stays visible, based on the ids left
                // here.
                getYoutubeVideosById(youtubeApiKey, strVideoList);
            }
        });

        return view;
    }

    /**
     * Posts the user's organisation group, user, organisation and source ids to the app's web API
     * and shows the returned videos. The progress indicator is hidden on every outcome. Each empty
     * or failed path flips the same pair of views: no-data panel visible, list gone.
     */
    private void getYoutubeChannelId() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeVideo(userBean.getOrgGroupId(), userBean.getUserId(), userBean.getOrgId(), userBean.getUserSourceTypeId(), userBean.getUserSourceId(),"YOUR_API_SECRET", new Callback<YoutubeVideoResponse>() {
                @Override
                public void success(YoutubeVideoResponse youtubeVideoResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 with a non-empty list shows the list; any other status
                    // falls through to the no-data panel.
                    if (youtubeVideoResponse.statusCode == 1) {
                        if (youtubeVideoResponse.getYoutubeVideos.size() > 0) {
                            llNoDataFound.setVisibility(View.GONE);
                            rvVideo.setVisibility(View.VISIBLE);
                            // An existing adapter keeps the list it was built with.
                            // notifyDataSetChanged only redraws it, so the list in this response
                            // is not shown in that case.
                            if (videoAdapter == null) {
                                videoAdapter = new VideoAdapter(youtubeVideoResponse.getYoutubeVideos);
                                rvVideo.setAdapter(videoAdapter);
                            } else {
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the videos from getYoutubeChannelId: one card per entry, with a thumbnail, a title and
     * a tap that opens the player.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        List<YoutubeVideoResponse.GetYoutubeVideos> videoList;

        public VideoAdapter(List<YoutubeVideoResponse.GetYoutubeVideos> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Glide loads ThumbnailUrl into the SimpleDraweeView, with getActivity() as the
            // lifecycle owner.
            Glide.with(getActivity()).load(this.videoList.get(position).ThumbnailUrl).into(holder.ivThumbnail);
            holder.actvTitle.setText(videoList.get(position).VideoTitle);
            // The listener captures the position of this bind. A recycled holder is bound again
            // and gets a new listener, so a tap opens the video currently shown in that card.
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player screen receives the id as the VideoId extra and the key as the
                    // YoutubeApiKey extra.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class).putExtra("VideoId", videoList.get(position).VideoId).putExtra("YoutubeApiKey", youtubeApiKey));
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * Its three views are filled by the matching view-binding class when ButterKnife.bind
         * runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }





    /**
     * Reads the organisation's configuration list and picks the loading path from the
     * Communication.IsVideoRestricted entry, whose key is compared ignoring case.
     * Boolean.parseBoolean returns true only for "true" in any case, so values such as "1" select
     * the other path. If the status isn't 1 or the key is absent, isVideoNew keeps its previous
     * value.
     */
    private void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Long.parseLong runs while the arguments are being built, so a non-numeric id
                // throws here and is caught below before any request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),"YOUR_API_SECRET", Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<ConfigrationList>() {
                    @Override
                    public void success(ConfigrationList configurationList, Response response) {
                        methods.isProgressHide();
                        if (configurationList.statusCode == 1) {
                            if (configurationList.myTimeTableList.size() > 0) {
                                for (int i = 0; i < configurationList.myTimeTableList.size(); i++) {
                                    if (configurationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoRestricted")) {
                                        isVideoNew = Boolean.parseBoolean(configurationList.myTimeTableList.get(i).ItemValue);
                                        break;
                                    }
                                }
                            }
                        }
                        // The choice runs even when the status wasn't 1, using whatever value
                        // isVideoNew already holds.
                        if (isVideoNew) {
                            getYoutubeVideoList();
                        } else {
                            getYoutubeVideo(youtubeApiKey, channelId);
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, neither loading path starts.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the organisation's configured video and playlist entries from the app's web API.
     * Direct video ids are appended first. Then either they are batched at once, or each playlist
     * is fetched and the response for the last playlist does the batching. If both lists are empty
     * or the call fails, the no-data panel is shown.
     */
    private void getYoutubeVideoList() {
        try {
            methods.isProgressShow(mActivity);
            // All four ids are parsed to long before the request, so a non-numeric value throws
            // into the catch below.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYouTubeVideoList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),"YOUR_API_SECRET", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeListResponse>() {
                @Override
                public void success(GetYoutubeListResponse getYoutubeListResponse, Response response) {
                    methods.isProgressHide();
                    if (getYoutubeListResponse.playListList.size() > 0 || getYoutubeListResponse.videoListList.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);

                        if (getYoutubeListResponse.videoListList.size() > 0) {
                            for (int i = 0; i < getYoutubeListResponse.videoListList.size(); i++) {
                                // Here Detail holds a video id, which later goes into the batch
                                // string for getYoutubeVideosById.
                                videoListArrayList.add(getYoutubeListResponse.videoListList.get(i).Detail);
                            }
                        }
                        // With no playlists, the ids collected so far are batched right away,
                        // using the same five-at-a-time step as the more click.
                        if (getYoutubeListResponse.playListList.size() <= 0) {
                            finalvideoListArrayList.clear();
                            finalvideoListArrayList.addAll(videoListArrayList);
                            for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                                if (i == 0) {
                                    strVideoList = finalvideoListArrayList.get(i);
                                } else {
                                    if (i >= 5) {
                                        isMore = true;
                                        break;
                                    } else {
                                        strVideoList += "," + finalvideoListArrayList.get(i);
                                    }
                                }
                            }
                            // With 12 ids, for example, the first request sends 5, 7 remain, and
                            // the more text appears.
                            if (isMore) {
                                isMore = false;
                                finalvideoListArrayList.remove(0);
                                finalvideoListArrayList.remove(0);
                                finalvideoListArrayList.remove(0);
                                finalvideoListArrayList.remove(0);
                                finalvideoListArrayList.remove(0);
                            } else {
                                finalvideoListArrayList.clear();
                            }
                            getYoutubeVideosById(youtubeApiKey, strVideoList);
                        } else {
                            // Requests for every playlist except the last are sent at once. The
                            // last is sent 2000 ms later on a Handler bound to this thread's
                            // looper, so that its handler, which alone builds the first batch,
                            // tends to run after the others have added their ids. Nothing else
                            // orders the responses. An earlier playlist that answers after the
                            // last one adds its ids only to videoListArrayList, after the paging
                            // copy has already been taken.
                            for (int i = 0; i < getYoutubeListResponse.playListList.size(); i++) {
                                // finalI copies the loop index so the delayed Runnable can capture
                                // it.
                                final int finalI = i;
                                if (i == getYoutubeListResponse.playListList.size() - 1) {
                                    // Delay the last playlist request so the earlier ones can finish first
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(finalI).Detail, finalI, getYoutubeListResponse.playListList.size());
                                        }
                                    }, 2000);
                                } else {
                                    getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(finalI).Detail, finalI, getYoutubeListResponse.playListList.size());
                                }
                            }
                        }
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches up to 50 items of one playlist, whose Detail value arrives as channelId, and appends
     * each item's resourceId.videoId to videoListArrayList. Only the call whose position is size -
     * 1 copies the ids and sends the first batch. The progress indicator shown here is hidden only
     * by that call or by a failure.
     */
    void getYoutubePlayListVideo(String youtubeApiKey, String channelId, final int position, final int size) {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getPlayListVideos(youtubeApiKey, "snippet,id", channelId, "50", new Callback<YoutubePlayListGetDataResponse>() {
                @Override
                public void success(YoutubePlayListGetDataResponse youtubeGetDataResponse, Response response) {
                    // An empty playlist shows the no-data panel even if earlier playlists added
                    // ids; a later non-empty response switches the list back.
                    if (youtubeGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                        for (int j = 0; j < youtubeGetDataResponse.items.size(); j++) {
                            videoListArrayList.add(youtubeGetDataResponse.items.get(j).snippet.resourceId.videoId);
                        }
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                    // The response for the last playlist, for example position 2 of size 3, copies
                    // every id gathered so far into the paging list and sends the first five.
                    if (position == size - 1) {
                        methods.isProgressHide();
                        finalvideoListArrayList.clear();
                        finalvideoListArrayList.addAll(videoListArrayList);
                        for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                            if (i == 0) {
                                strVideoList = finalvideoListArrayList.get(i);
                            } else {
                                if (i >= 5) {
                                    isMore = true;
                                    break;
                                } else {
                                    strVideoList += "," + finalvideoListArrayList.get(i);
                                }
                            }
                        }
                        if (isMore) {
                            isMore = false;
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                        } else {
                            finalvideoListArrayList.clear();
                        }
                        getYoutubeVideosById(youtubeApiKey, strVideoList);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Requests details for a comma-joined batch of up to five ids; maxResults "5" matches the
     * batch size. Results are appended to finalVideoListForDisplay, so items from successive
     * batches accumulate.
     */
    private void getYoutubeVideosById(String youtubeApiKey, String videoId) {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideosById(youtubeApiKey, "snippet,id", videoId, "5", new Callback<YoutubeGetDataByIdResponse>() {
                @Override
                public void success(YoutubeGetDataByIdResponse youtubeGetDataResponse, Response response) {
                    if (youtubeGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                        // The batching step has already removed this batch, so the more text shows
                        // only while unrequested ids remain: 7 ids leave 2 and show it, while 5
                        // ids leave none and hide it.
                        if (finalvideoListArrayList != null && finalvideoListArrayList.size() > 0) {
                            txtMoreVideo.setVisibility(View.VISIBLE);
                        } else {
                            txtMoreVideo.setVisibility(View.GONE);
                        }
                        finalVideoListForDisplay.addAll(youtubeGetDataResponse.items);
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                    // Hidden only after the views are updated, whether the result was empty or
                    // not.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Pages through the channel's search results, newest first and 50 videos per page, collecting
     * every item into videoListForFiter. Each response with a nextPageToken requests the next
     * page, and the last page then starts getYoutubeVideoList. On failure the error is reported
     * and paging stops, keeping the items gathered so far.
     */
    private void getYoutubeVideoForFilter(String youtubeApiKey, final String channelId, String nextPageToken) {
        try {
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos1(youtubeApiKey, channelId, "snippet,id", "date", 50, "video", nextPageToken, new Callback<YoutubeGetDataResponse>() {
                @Override
                public void success(YoutubeGetDataResponse youtubeGetDataResponse, Response response) {
                    if (youtubeGetDataResponse.items.size() > 0) {
                        videoListForFiter.addAll(youtubeGetDataResponse.items);
                    }
                    if (youtubeGetDataResponse.nextPageToken != null) {
                        // Each page is requested from the previous page's callback, so pages
                        // arrive in order and the call stack does not grow.
                        getYoutubeVideoForFilter(youtubeApiKey, channelId, youtubeGetDataResponse.nextPageToken);
                    } else {
                        getYoutubeVideoList();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void getYoutubeVideo(String youtubeApiKey, String channelId) {
        try {
            methods.isProgressShow(mActivity);
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Renders search-result items: a thumbnail from snippet.thumbnails.high, an HTML-decoded
     * title, and a tap that opens the player with id.videoId.
     */
    class VideoAdapterForOld extends RecyclerView.Adapter<VideoAdapterForOld.ViewHolder> {

        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapterForOld(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // setImageURI hands loading to the drawee view itself, where VideoAdapter loads
            // through Glide instead.
            Uri url = Uri.parse(this.videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(url);
            // Html.fromHtml decodes HTML entities such as &amp; in the returned title.
            holder.actvTitle.setText(Html.fromHtml(videoList.get(position).snippet.title));
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id comes from id.videoId of the search item, while VideoAdapter reads
                    // VideoId; both use the same extra names.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class).putExtra("VideoId", videoList.get(position).id.videoId).putExtra("YoutubeApiKey", youtubeApiKey));
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
