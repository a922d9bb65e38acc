/*
 * Plays a video gallery item with ExoPlayer inside a RecyclerView page. If the item lacks either
 * URL, bind first fetches a VideoResponse and picks a stream for the display width. bindVideo then
 * builds a fresh player. Playback-state callbacks drive a thumbnail stage: the first buffering
 * seeks to 2 s as a preview, and the first start seeks back to 0. The same callbacks toggle the
 * progress bar, controller and time display. isPlayFirstTime and isLoadingThumb carry that stage;
 * bind, releasePlayer, scrubbing and playback end reset or clear them.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;

import de.dralalin.android.R;
import de.dralalin.client.model.VideoResponse;
import de.dralalin.client.parsingbase.ResponseCallback;
import de.dralalin.client.parsingbase.StatusMessage;
import de.dralalin.client.request.VideoRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.HorizontalScrollGalleryDetailAdapter;
import de.cyrilin.app.localtops.parser.EagleAction;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class VideoItemViewHolder extends ItemViewHolder implements Player.EventListener, PlaybackControlView.VisibilityListener, TimeBar.OnScrubListener {

    private SimpleExoPlayer player;
    private SimpleExoPlayerView playerView;
    private ProgressBar progressBar;
    private OnControllerVisibilityChangeListener onControllerVisibilityChangeListener;
    private BaseGalleryItem galleryItem;
    /**
     * True until playback first starts, and again after the video ends or the player is released
     * or rebound; while true, the next start seeks to 0 and tracks VideoStart.
     */
    private boolean isPlayFirstTime = true;
    private View root;
    /**
     * True until the first buffering state, which uses it once to seek to the 2 s preview frame.
     */
    private boolean isLoadingThumb = true;

    public VideoItemViewHolder(View inflatedView, HorizontalScrollGalleryDetailAdapter adapter) {
        super(inflatedView, adapter);
        root = inflatedView;
        playerView = root.findViewById(R.id.horizontal_detail_view_video);
        progressBar = root.findViewById(R.id.horizontal_detail_view_video_progressbar);
        // The play button starts hidden; buffering also hides it and the pause button.
        playerView.findViewById(R.id.exo_play).setVisibility(View.GONE);

        inflatedView.findViewById(R.id.horizontal_detail_view_video_viewholder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background taps report true to the listener, which must be set before the tap
                // since it is not null-checked.
                onBackGroundClickListener.onReturnData(true);
            }
        });
    }

    @Override
    public void bind(final BaseGalleryItem galleryItem) {
        // Rebinding a holder that still has a player releases it and resets both flags, so the new
        // video goes through the thumbnail stage again.
        if (this.player != null) {
            this.player.release();
            isPlayFirstTime = true;
            isLoadingThumb = true;
        }
        this.galleryItem = galleryItem;
        // If either the stream URL or the thumbnail URL is missing, both are fetched first;
        // otherwise the player is built at once.
        if ((this.galleryItem.getSrcThumb() == null) || (this.galleryItem.getSrc() == null)) {
            new VideoRequest(App.searchHelper.getTbClient(), galleryItem.getRequestUrl()).executeAsync(new ResponseCallback<VideoResponse>() {
                @Override
                public void done(VideoResponse response, List<StatusMessage> statusMessages) {
                    // Any status message aborts silently, so no player is created for this item.
                    if (statusMessages != null && !statusMessages.isEmpty()) {
                        return;
                    }
                    // The holder may have been rebound to another item while the request ran; a
                    // stale response is dropped so it cannot overwrite the new item's player.
                    if (VideoItemViewHolder.this.galleryItem != galleryItem) {
                        return;
                    }
                    // This writes the chosen stream and thumbnail URLs into the item, so a later
                    // bind of the same item skips the request.
                    VideoHandler.update(context, VideoItemViewHolder.this.galleryItem, response);
                    bindVideo();
                }
            });
        } else {
            bindVideo();
        }

    }

    /**
     * Creates a new player on every call. The previous instance is released in bind, or already
     * in releasePlayer when the holder was recycled.
     */
    private void bindVideo() {
        // Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The same bandwidth meter feeds both the adaptive track selection and the data source
        // factory.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // Create the player
        this.player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        playerView.setPlayer(player);

        // The user agent is built from the app_name string resource.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(de.cyrilin.app.nav.R.string.app_name)), bandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource(Uri.parse(galleryItem.getSrc()), dataSourceFactory, extractorsFactory, null, null);

        // The controller stays disabled until the first ready state enables it.
        playerView.setUseController(false);
        player.prepare(videoSource);

        player.addListener(this);

        playerView.setControllerVisibilityListener(this);
        ((TimeTextView) playerView.findViewById(R.id.exo_position)).setShowThumb(true);
        ((DefaultTimeBar) playerView.findViewById(R.id.exo_progress)).setListener(this);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // On the first start, playback jumps back from the 2 s preview frame to 0 and the position
        // view switches to real times. VideoStart is tracked only if the player is already ready
        // at that moment.
        if (player.getPlayWhenReady() && isPlayFirstTime) {
            if (playbackState == Player.STATE_READY) {
                adapter.preparedEagleEvent.track(EagleAction.VideoStart);
            }
            isPlayFirstTime = false;
            player.seekTo(0);
            ((TimeTextView) playerView.findViewById(R.id.exo_position)).setShowThumb(false);
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // The first buffering seeks to 2000 ms so the paused player shows a frame 2 s in
                // as a preview; the flag keeps this from repeating.
                if (isLoadingThumb) {
                    isLoadingThumb = false;
                    player.seekTo(2000);
                }
                progressBar.setVisibility(View.VISIBLE);
                playerView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
                playerView.findViewById(R.id.exo_play).setVisibility(View.GONE);
                break;

            // When playback ends, the player pauses at the 2 s preview frame and re-arms
            // isPlayFirstTime, so the next play starts from 0 and tracks VideoStart again.
            case Player.STATE_ENDED:
                player.setPlayWhenReady(false);
                player.seekTo(2000);
                isPlayFirstTime = true;
                ((TimeTextView) playerView.findViewById(R.id.exo_position)).setShowThumb(true);
                break;
            case Player.STATE_READY:
                // Once ready, the position view gets the total duration and the custom duration
                // view for its remaining-time display, and the controller is enabled and shown.
                progressBar.setVisibility(View.GONE);

                ((TimeTextView) playerView.findViewById(R.id.exo_position)).setDuration((TextView) playerView.findViewById(R.id.exo_duration_custom), player.getDuration());
                playerView.setUseController(true);
                playerView.showController();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        progressBar.setVisibility(View.GONE);
        // An error hides the spinner and shows the error view; the player is not released here.
        root.findViewById(R.id.horizontal_detail_view_video_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Controller visibility is forwarded as a boolean; the listener must be set through
        // setOnVideoClickListener first, since it is not null-checked.
        if (visibility == View.VISIBLE) {
            this.onControllerVisibilityChangeListener.onControllerVisibilityChange(true);
        } else {
            this.onControllerVisibilityChangeListener.onControllerVisibilityChange(false);
        }
    }

    public void showControls(boolean show) {
        if (show) {
            playerView.showController();
        } else {
            playerView.hideController();
        }
    }

    /**
     * Does nothing when no player exists, e.g. before bindVideo or after releasePlayer.
     */
    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Resets the same state as a rebind, so the next bindVideo starts again from the thumbnail
     * stage.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            isPlayFirstTime = true;
            isLoadingThumb = true;
        }
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {

    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        // Scrubbing counts as playback having started: clearing both flags stops later state
        // changes from seeking to 0 or 2000 ms over the chosen position.
        isPlayFirstTime = false;
        isLoadingThumb = false;
        ((TimeTextView) playerView.findViewById(R.id.exo_position)).setShowThumb(false);
        player.seekTo(position);
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {

    }

    public void setOnVideoClickListener(OnControllerVisibilityChangeListener onControllerVisibilityChangeListener) {
        this.onControllerVisibilityChangeListener = onControllerVisibilityChangeListener;
    }

    public interface OnControllerVisibilityChangeListener {
        void onControllerVisibilityChange(boolean state);
    }

    /**
     * Fills a gallery item's stream and thumbnail URLs from a VideoResponse, choosing the stream
     * quality by display width.
     */
    private static class VideoHandler {

        /**
         * These quality values match both the heights in DIMENSIONS and the cases in getSrcUrl.
         */
        static final int STD240 = 240;
        static final int STD360 = 360;
        static final int STD480 = 480;
        static final int STD720 = 720;
        static final int STD1080 = 1080;

        /**
         * Prefixed to both the thumbnail path and the chosen video path.
         */
        static final String baseUrl = "https://media-host.example/";
        /**
         * Maps a minimum display width in pixels to a video height, sorted by width: 426 maps to
         * 240, up to 1920 mapping to 1080.
         */
        static final SortedMap<Integer, Integer> DIMENSIONS = ImmutableSortedMap.of(
                426, 240, 480, 360, 640, 480, 1280, 720, 1920, 1080
        );

        private static void update(Context context, BaseGalleryItem item, VideoResponse vr) {

            String videoSrc = getSrcUrl(getQuality(context), vr.videos);
            item.setSrc(videoSrc);
            String thumb = baseUrl + vr.thumbnail;
            item.setSrcThumb(thumb);
        }

        private static String getSrcUrl(int quality, VideoResponse.Videos vrv) {

            String src;
             // Quality values outside the five constants leave src empty, which triggers the
             // fallback below.
             switch (quality) {
                 case STD1080:
                     src = vrv.STD1080;
                     break;
                 case STD720:
                     src = vrv.STD720;
                     break;
                 case STD480:
                     src = vrv.STD480;
                     break;
                 case STD360:
                     src = vrv.STD360;
                     break;
                 case STD240:
                     src = vrv.STD240;
                     break;
                 default:
                     src = "";
                     break;
             }

            // The fallback takes the first non-empty URL from highest to lowest, so a missing 720
            // stream is replaced by 1080 if that exists, not by 480.
            if (src.isEmpty()) {
                for (String qualityUrl: new String[] {vrv.STD1080, vrv.STD720, vrv.STD480, vrv.STD360, vrv.STD240}) {
                    if (!qualityUrl.isEmpty()) {
                        src = qualityUrl;
                        break;
                    }
                }
            }

            return baseUrl + src;
        }

        private static int getQuality(Context context) {

            // picks a video height from DIMENSIONS based on the display width
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;

            // Returns the height of the last width key that is not above the display width, or the
            // smallest entry for narrower screens. A width of 1080 stops at 640 because 1080 <
            // 1280, giving 480. A width of 1280 gives 720, a width of 300 gives 240, and a width
            // of 2000 reaches the last entry and gives 1080.
            PeekingIterator<Map.Entry<Integer, Integer>> iterator = Iterators.peekingIterator(DIMENSIONS.entrySet().iterator());
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> next = iterator.next();
                if (!iterator.hasNext()) {
                    return next.getValue();
                } else {
                    if (width < iterator.peek().getKey()) {
                        return next.getValue();
                    }
                }
            }
            return STD720;
        }

    }
}
