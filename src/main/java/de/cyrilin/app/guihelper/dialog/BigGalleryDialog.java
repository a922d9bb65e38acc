/*
 * Shows a collection of images and videos in a full-screen, transparent dialog built around a
 * horizontal scrolling gallery. A caller hands over the media, a start index and an image loading
 * listener through one of the setData methods before the dialog starts. onStart then calls update,
 * which fills the gallery from that collection at the current position and wires the next and
 * previous buttons. Item clicks that fall within the video count are passed on as a video URL to
 * the detail listener. The fragment retains its instance, and updateAfterRotate rebuilds the
 * gallery at the index it was showing.
 */
package de.cyrilin.app.guihelper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import de.dralalin.android.R;
import de.cyrilin.app.commons.data.Image;
import de.cyrilin.app.commons.data.Video;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.MediaCollection;
import de.cyrilin.app.guihelper.interfaces.GalleryListener;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.guihelper.views.HorizontalScrollGallery;

import java.util.List;

public class BigGalleryDialog extends DialogFragment {
    public static final String TAG = BigGalleryDialog.class.getSimpleName();
    private View layout;
    private MediaCollection mediaCollection;
    protected int curPos;
    private HorizontalScrollGallery gallery;
    private GalleryListener detailViewListener;
    private ImageLoadingListener imageListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the instance lets mediaCollection, curPos and the listeners survive activity
        // re-creation, since nothing here saves them to the bundle.
        setRetainInstance( true );
        layout = inflater.inflate(R.layout.dialog_gallery, container, false);

        gallery = ( HorizontalScrollGallery ) layout.findViewById( R.id.biggallery );
        gallery.setShouldAutoScroll( false );
        gallery.setOnItemClickListener( new SimpleListener<Integer>() {
              @Override
              public void onReturnData(Integer integer) {
                    // Only indices below the video count are handled, and they index the video
                    // list directly. With 2 videos, clicks on items 0 and 1 open a video and a
                    // click on item 2 does nothing.
                    if (integer < mediaCollection.getVideosCount()) {
                        Video v = mediaCollection.getVideosList().get(integer);
                        if (detailViewListener != null) {
                            detailViewListener.shouldShowVideo(v.get_video_url());
                        }
                    }
              }
          });
          gallery.enableScroll();

          layout.findViewById( R.id.btn_close ).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  dismiss();
              }
          });

        return layout;
    }

    /**
     * Reads from layout, so it works only after onCreateView has run.
     */
    public void hideCloseButton( boolean hide )
    {
        layout.findViewById( R.id.btn_close ).setVisibility( hide ? View.GONE : View.VISIBLE );
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       // The wrapper only sizes the window; the visible content is the view returned by
       // onCreateView.
       RelativeLayout wrapper = new RelativeLayout(getActivity()); //wrapper
        wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      Dialog dd =  new Dialog(getActivity());
        dd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dd.setContentView(wrapper);
        dd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dd.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

      return dd;
    }


    @Override
    public void onStart() {
        super.onStart();

        update();
    }

    /**
     * A collection already held is emptied in place rather than replaced, including one handed
     * over by the other overload.
     */
    public void setData( List<Image> images, int startIndex, ImageLoadingListener listener)
    {
        if(mediaCollection != null)
            mediaCollection.clear();
        else
            mediaCollection = new MediaCollection();

        this.imageListener = listener;
        this.mediaCollection.addImages( images );
         this.curPos = startIndex;
    }

    /**
     * Keeps the caller's collection object itself, so later changes the caller makes to it show up
     * on the next update.
     */
    public void setData( MediaCollection images, int startIndex,ImageLoadingListener listener)
    {
        mediaCollection = images;
        curPos = startIndex;
        imageListener = listener;
    }

    public void updateAfterRotate() {
        // The index is read before the rebuild so that update starts the gallery at the same item.
        curPos = gallery.getCurrentIndex();
        update();
        // Posting delays the scroll until the rebuilt views have been laid out.
        gallery.post(new Runnable() {
            @Override
            public void run() {
                gallery.scrollToIndex(curPos);
            }
        });
    }

    private void update()
    {
        Context c = getContext();
        // Without a context no display size can be read, so nothing is built.
        if(c == null) {
            return;
        }
        int[] displaySize = DeviceInfo.getAppDisplaySize(getContext());

        gallery.setInitialViewIndex( curPos );
        // The display width and height are passed as the size of each gallery item.
        gallery.addViews( mediaCollection, displaySize[0], displaySize[1], true, imageListener );

        ImageButton btnNext = ( ImageButton ) layout.findViewById( R.id.details_next_button );
        ImageButton btnPrev = (ImageButton) layout.findViewById( R.id.details_previous_button );

        // Exactly one item hides both arrows; any other count, including zero, shows them.
        if(gallery.count() == 1)
        {
            btnNext.setVisibility( View.GONE );
            btnPrev.setVisibility( View.GONE );
        } else
        {
            btnNext.setVisibility( View.VISIBLE );
            btnPrev.setVisibility( View.VISIBLE );

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gallery.showNext();
                }
            });

            btnPrev.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    gallery.showPrev();
                }
            } );
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the retained dialog from being dismissed when its
        // view is torn down during re-creation.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    /**
     * May be null; the click handler checks for that before use.
     */
    public void setDetailViewListener( GalleryListener listener )
    {
        detailViewListener = listener;
    }
}
