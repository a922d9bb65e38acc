/*
 * Lays added views in one row inside a CustomHorizontalScrollView and snaps to one item at a time,
 * with optional auto-advance and indicator dots. GalleryData keeps the wrapped views, their widths
 * (width plus margin) and the row's children aligned by index: widths feed getCurrentViewIndex and
 * views feed scrollToIndex. Every move goes through scrollToIndex, which posts a smooth scroll to
 * the item's left edge and records currentIndex. Auto-advance is a ScrollRunnable that reposts
 * itself on a Handler every four seconds. Once enableScroll has wired the gestures, a touch stops
 * it and a fling or finished scroll restarts it twenty seconds later.
 */
package de.cyrilin.app.guihelper.views;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.dralalin.android.R;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.data.Image;
import de.cyrilin.app.commons.data.Video;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.MediaCollection;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.adapter.DetailImageGalleryAdapter;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollGallery extends RelativeLayout {
	/**
	 * Minimum gap in milliseconds between the last scroll and a jump requested through
	 * jumpToNextAfterMinimumTimeout.
	 */
	public static final int MIN_INTERVAL_BEFORE_DIRECT_JUMP_MS = 2000;
	/**
	 * Delay in milliseconds between auto-advance steps, and before the first one.
	 */
	public static final int AUTO_SCROLL_INTERVAL_MS = 4000;
	private ScrollRunnable runnable;
	private ScrollToIndexRunnable scrollToIndexRunnable;
	private boolean isScrolling;
	private SimpleListener<Integer> onItemClickListener;
	private SimpleListener<Integer> onItemShownListener;
	private final GalleryData galleryData = new GalleryData();
	/**
	 * Direction of the next auto step. Gestures and showNext/showPrev set it, and getNextIndex
	 * flips it at either end.
	 */
	boolean goForward = true;

	/**
	 * Set by every scrollToIndex call and when the first item is added;
	 * jumpToNextAfterMinimumTimeout measures elapsed time from it.
	 */
	private long lastScrollTimeMs = 0;

	private final CustomHorizontalScrollView scrollView;
	private final LinearLayout linearLayout;
	private final LinearLayout areaCircles;
	/**
	 * Runs the auto-advance chain and the delayed restart; the smooth scroll itself is posted on
	 * scrollToIndexHandler.
	 */
	private Handler handler = new Handler();
	private Handler scrollToIndexHandler = new Handler();
	private boolean shouldAutoScroll = true;
	/**
	 * Posted by resetAutoScroll to restart auto-advance after a pause that follows a gesture.
	 */
	private Runnable startScrollingRunnable = new Runnable() {
        @Override
        public void run() {
            startScrolling();
        }
    };
    /**
     * Only showNext and showPrev set this, and nothing clears it, so afterwards auto steps stop at
     * the ends instead of reversing.
     */
    private boolean isSingleJump = false;
    /**
     * A value of -1 means no initial item; otherwise the gallery scrolls to it once, after the
     * first layout.
     */
    private int idxInitialView = -1;

	private static final int MARGIN_DP = 3;

	public HorizontalScrollGallery(Context context, AttributeSet attr) {
		super(context, attr);
		View.inflate(context, R.layout.view_horizontal_gallery, this);

		this.scrollView = (CustomHorizontalScrollView) findViewById(R.id.gallery_scrollview);
		this.linearLayout = (LinearLayout) findViewById(R.id.gallery_linearLayout);
		this.areaCircles = (LinearLayout) findViewById(R.id.area_circles);


		// Item positions from getLeft are only valid after layout. The listener therefore runs
		// once and removes itself, using the older method name on API levels up to 15.
		final ViewTreeObserver vto = this.scrollView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
					scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				
				if (idxInitialView >= 0) {
					scrollToIndex(idxInitialView);
				}
			};
		});
	}

	public int getCurrentIndex() {
		return galleryData.currentIndex;
	}

	/**
	 * Gestures have no effect until this is called. A fling left moves forward one item and a
	 * fling right moves back one. At either end the current item is snapped again and the
	 * direction reversed, so auto-advance heads back inward.
	 */
	public void enableScroll() {
		scrollView.setScrollViewListener(new CustomHorizontalScrollView.ScrollViewListener() {
			@Override
			public void onFlingToLeft() {
				// SCROLL TO RIGTH
				if (galleryData.currentIndex < galleryData.list.size() - 1) {
					int newIdx = galleryData.currentIndex + 1;
					goForward = true;
					scrollToIndex(newIdx);
				} else {
					goForward = false;
					scrollToIndex(galleryData.currentIndex);
				}

				resetAutoScroll();
				Log.info("HorizontalScrollGallery", "onfling left");
			}

			@Override
			public void onFlingToRight() {
				// scroll to left
				if (galleryData.currentIndex > 0) {
					int newIdx = galleryData.currentIndex - 1;
					goForward = false;
					scrollToIndex(newIdx);
				} else {
					goForward = true;
					scrollToIndex(galleryData.currentIndex);
				}

				resetAutoScroll();
				Log.info("HorizontalScrollGallery", "onfling right");
			}

			@Override
			public void onScrollFinished(int scrollX) {
				// An empty or single-item list has nothing to snap between.
				if (galleryData.list.size() <= 1) {
					return; //early return in case of less than 2 items
				}

				resetAutoScroll();
				// Snaps to the item nearest the resting position; the direction follows the way
				// the user moved.
				int idx = getCurrentViewIndex(scrollX);
				goForward = galleryData.currentIndex < idx;

				scrollToIndex(idx);

				Log.info("HorizontalScrollGallery", "scroll finished");
			}

			@Override
			public void onScrollStart() {
				stopScrolling();
			}
		});
	}

	/**
	 * Any pending restart is dropped first, so repeated gestures keep pushing the restart back by
	 * 20 seconds.
	 */
	private void resetAutoScroll() {
		handler.removeCallbacks(startScrollingRunnable);
		if (shouldAutoScroll) {
			handler.postDelayed(startScrollingRunnable, 20000L);
		}
	}

	/**
	 * Walks the widths, keeping a running left edge, and returns the first item whose midpoint
	 * lies to the right of x. With widths 100, 100, 100: x=40 gives 0 (40<50), and x=120 gives 1
	 * (120≥50, then 120<150). Past every midpoint the last index is returned, which is -1 for an
	 * empty list.
	 */
	protected int getCurrentViewIndex(int x) {
		int itemStart = 0;
		for (int i = 0; i < galleryData.widths.size(); i++) {
			int width = galleryData.widths.get(i);
			if (x < itemStart + width / 2) {
				return i;
			} else {
				itemStart += width;
			}
		}
		return galleryData.list.size()-1;
	}

	/**
	 * Unlike addChildView, the caller gives the margin, the height wraps content and the row's
	 * padding is cleared. The click index is the list size right after adding, minus one, fixed at
	 * the time of adding.
	 */
	public synchronized void addToList(final View v, int width, int margin) {
		ClickableView clickableView = new ClickableView(getContext(), v);
		galleryData.list.add(clickableView);
		galleryData.widths.add(width + margin);
		final int index = galleryData.list.size();

		// The first item restarts the timer, so a direct jump waits the full minimum from when
		// content appears.
		if (index == 1) {
			// reset last scroll time
			lastScrollTimeMs = System.currentTimeMillis();
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.rightMargin = margin;

		// remove linearlayout padding
		linearLayout.setPadding(0, 0, 0, 0);

		linearLayout.addView(clickableView, lp);
		clickableView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (onItemClickListener != null) {
					onItemClickListener.onReturnData(index - 1);
				}
			}
		});
	}

	/**
	 * Lays an empty View over the content, both filling the wrapper, so taps land on that top
	 * overlay. setOnClickListener attaches to the overlay, not to the wrapper.
	 */
	private static class ClickableView extends RelativeLayout {

		private final View clickView;

		public ClickableView(Context context, View contentView) {
			super(context);

			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			this.addView(contentView, rlp);
			clickView = new View(context);
			this.addView(clickView, rlp);

		}

		@Override
		public void setOnClickListener(View.OnClickListener click) {
			clickView.setOnClickListener(click);
		}
	}

	/**
	 * Margin is fixed at MARGIN_DP converted to pixels and height matches the parent; widths
	 * records the same margin, so snapping lines up with the layout.
	 */
	public synchronized void addChildView(final View v, int width, int defItemWidth) {
        ClickableView clickableView = new ClickableView(getContext(), v);
        galleryData.list.add(clickableView);
        galleryData.widths.add(width + DeviceInfo.dpToPx(MARGIN_DP));
		final int index = galleryData.list.size();

		if (index == 1) {
			// reset last scroll time
			lastScrollTimeMs = System.currentTimeMillis();
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
				ViewGroup.LayoutParams.MATCH_PARENT);
		lp.rightMargin = DeviceInfo.dpToPx(MARGIN_DP);

		linearLayout.addView(clickableView, lp);
		clickableView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (onItemClickListener != null) {
					onItemClickListener.onReturnData(index - 1);
				}
			}
		});
	}

	/**
	 * Replaces every item with the adapter's views, asking for each with no view to reuse and no
	 * parent.
	 */
	public void addViews(BaseAdapter adapter, int width, int margin) {
	    clearList();

        for(int i=0; i < adapter.getCount(); i++){
            addChildView(adapter.getView(i, null, null), width, margin);
        }
	}

    /**
     * Replaces every item with the collection's videos, then its images, in that order. A video is
     * only added when its chosen preview URL has text. Images come from DetailImageGalleryAdapter,
     * which is passed 0 when isLarge and 1 otherwise.
     */
    public synchronized void addViews(MediaCollection mediaCollection, int width, int margin, boolean isLarge, ImageLoadingListener listener) {
	    clearList();

        List<Video> videos = mediaCollection.getVideosList();
        if(videos!=null && videos.size()>0){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (Video video : videos) {
                View v = inflater.inflate(R.layout.layout_detail_video, null);
                ImageView videoPreview = (ImageView) v.findViewById(R.id.details_video_preview);
                // Writes the small URL into the Video itself, so later readers of the large URL
                // also get the small one.
                if(StringFormatTool.isEmpty(video.get_large_preview_url())){
                    video.set_large_preview_url(video.get_small_preview_url());
                }
                String url = isLarge ? video.get_large_preview_url() : video.get_small_preview_url();
                if(StringFormatTool.hasText(url)){
                    ImageLoadingListener.Picasso.with(getContext()).load(url)
                            .error(R.drawable.transparent).placeholder(R.drawable.transparent)
                            .into(videoPreview, listener);
                    addChildView(v, width, margin);
                }
            }
        }
        List<Image> images = mediaCollection.getImagesList();
        if(images!=null && images.size()>0){
            DetailImageGalleryAdapter adapter = new DetailImageGalleryAdapter(getContext(), images, isLarge?0:1);
            for(int i=0; i<adapter.getCount(); i++){
                addChildView(adapter.getView(i, null, null), width, margin);
            }
        }
    }

    /**
     * currentIndex goes back to 0 so the next step starts from the first item.
     */
    public synchronized void clearList() {
		// listCircleViews is not cleared here; updateCircles rebuilds it when the count changes.
		galleryData.list.clear();
		galleryData.widths.clear();
		galleryData.currentIndex = 0;
		linearLayout.removeAllViews();
	}
    public synchronized void removeItem(final int index) {
        // The list entry, its width and the child view are removed together.
        galleryData.list.remove(index);
        galleryData.widths.remove(index);
        linearLayout.removeViewAt(index);
    }

	public synchronized int count() {
		return galleryData.list.size();
	}

	/**
	 * Indices at or beyond the size are ignored, but the timestamp is still updated. Callers must
	 * pass a non-negative index, because the size check lets negatives through to list.get.
	 */
	public synchronized void scrollToIndex(int i) {
		lastScrollTimeMs = System.currentTimeMillis();
		if (galleryData.list != null && galleryData.list.size() > i) {

			// notify item shown listener
			if (onItemShownListener != null) {
				onItemShownListener.onReturnData(i);
			}

			scrollView.getScrollX();

			// The value named width is the item's left offset inside the scroll view, summed up
			// the parent chain; it is the x the view scrolls to.
			int width = getRelativeLeft(galleryData.list.get(i), scrollView);

			// cancel the last runnable
			if (scrollToIndexRunnable != null)
				scrollToIndexRunnable.cancel();

			// remove all callbacks from handler if there are any asynchronous tasks in the pipeline
			scrollToIndexHandler.removeCallbacks(scrollToIndexRunnable);

			// create a new one
			scrollToIndexRunnable = new ScrollToIndexRunnable(width);

			// post it to the handler
			scrollToIndexHandler.postDelayed(scrollToIndexRunnable, 10);

			// Set at once, before the 10 ms delayed scroll runs, so getCurrentIndex already
			// reports the target.
			galleryData.currentIndex = i;
		}
	}

	/**
	 * The first step comes after AUTO_SCROLL_INTERVAL_MS; the runnable then reposts itself.
	 */
	private void startScrolling() {
		// cancel the last runnable
		if (runnable != null)
			runnable.cancel();

		runnable = new ScrollRunnable();
		handler.postDelayed(runnable, AUTO_SCROLL_INTERVAL_MS);

        isScrolling = true;
	}

	/**
	 * The cancel flag stops a ScrollRunnable even when it is already queued, because run checks
	 * the flag first.
	 */
	public void stopScrolling() {
		// cancel the last runnable
		if (runnable != null) runnable.cancel();
		if (scrollToIndexRunnable != null) scrollToIndexRunnable.cancel();

		handler.removeCallbacks(runnable);
		handler.removeCallbacks(scrollToIndexRunnable);
		handler.removeCallbacks(startScrollingRunnable);

		isScrolling = false;
	}

	/**
	 * Does nothing while isScrolling is set, so calling it twice does not start a second chain.
	 */
	public void resumeScrolling() {
		if (!isScrolling) {
			startScrolling();
		}
	}

	/**
	 * Rebuilds the dots only when their count differs from the item count; otherwise it just
	 * recolours them. Each dot is 10 dp and is followed by a 5 dp spacer that is not kept in
	 * listCircleViews. For example, 3 items with idx 1 give dot, spacer, selected dot, spacer,
	 * dot, spacer. A single item shows no dots.
	 */
	public void updateCircles(int idx) {
		if (areaCircles == null) {
			return;
		}

		// remove all if only one image
		if (galleryData.list.size() == 1) {
			areaCircles.removeAllViews();
			galleryData.listCircleViews.clear();
			return;
		}
		
		if (galleryData.listCircleViews.size() != galleryData.list
				.size()) {
			areaCircles.removeAllViews();
			galleryData.listCircleViews.clear();
			for (int i = 0; i < galleryData.list.size(); i++) {

				ImageView im = new ImageView(getContext());
				if (i == idx) {
					im.setImageResource(R.drawable.circle_selected);
				} else {
					im.setImageResource(R.drawable.circle_normal);
				}

				int widht = DeviceInfo.dpToPx(getContext(), 10);
				RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
						widht, widht);

				im.setLayoutParams(parms);
				areaCircles.addView(im);

				galleryData.listCircleViews.add(im);

				View v = new View(getContext());
				RelativeLayout.LayoutParams vparms = new RelativeLayout.LayoutParams(
						widht / 2, widht / 2);
				v.setLayoutParams(vparms);
				areaCircles.addView(v);

			}
		} else {
			for (int i = 0; i < galleryData.listCircleViews.size(); i++) {

				ImageView im = galleryData.listCircleViews.get(i);
				if (i == idx) {
					im.setImageResource(R.drawable.circle_selected);
				} else {
					im.setImageResource(R.drawable.circle_normal);
				}

			}
		}

	}

	/**
	 * Adds getLeft up the parent chain until the direct child of container. The view must be a
	 * descendant of container.
	 */
	private int getRelativeLeft(View myView, View container) {
		if (myView.getParent() == container) {
			return myView.getLeft();
		} else {
			return myView.getLeft()
					+ getRelativeLeft((View) myView.getParent(), container);
		}
	}

	/**
	 * Ping-pongs between the ends: with 3 items starting at 0 forward, the indices run 1, 2, 1, 0,
	 * 1, and so on. A single item always yields 0.
	 */
	private int getNextIndex() {
		int ret = 0;
		if (galleryData.list.size() == 1) {
			return ret;
		}

		if (goForward) {
			if (galleryData.currentIndex == galleryData.list.size() - 1) {
				goForward = false;
				ret = galleryData.currentIndex - 1;
			} else {
				ret = galleryData.currentIndex + 1;
			}
		} else {
			if (galleryData.currentIndex == 0) {
				goForward = true;
				ret = galleryData.currentIndex + 1;
			} else {
				ret = galleryData.currentIndex - 1;
			}
		}

		return ret;
	}

	/**
	 * Same stepping, but it stays on the end item instead of reversing, so showNext at the last
	 * item does not move.
	 */
	private int getNextIndexForSingleJump() {
		int ret = 0;
		if (galleryData.list.size() == 1) {
			return ret;
		}

		if (goForward) {
			if (galleryData.currentIndex == galleryData.list.size() - 1) {
				ret = galleryData.currentIndex;
			} else {
				ret = galleryData.currentIndex + 1;
			}
		} else {
			if (galleryData.currentIndex == 0) {
				ret = galleryData.currentIndex;
			} else {
				ret = galleryData.currentIndex - 1;
			}
		}

		return ret;
	}


	/**
	 * Several methods swap in a new instance without removing the old one from the handler. The
	 * flag makes the old one end on its next run instead of scrolling. It keeps reposting only
	 * while shouldAutoScroll holds when it runs.
	 */
	private class ScrollRunnable implements Runnable {
		boolean canceled = false;

		public void cancel() {
			canceled = true;
		}

		@Override
		public void run() {
			if (!canceled) {

				// return if there are no items
				if (galleryData.list.size() == 0) return;

                int nextIndex = isSingleJump ? getNextIndexForSingleJump() : getNextIndex();
                scrollToIndex(nextIndex);
				if(shouldAutoScroll)
					handler.postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
			}
		}
	}

    /**
     * run does not read the canceled flag, so only removeCallbacks on scrollToIndexHandler
     * prevents a posted scroll.
     */
    private class ScrollToIndexRunnable implements Runnable
    {
        boolean canceled = false;
        private int width;

        public ScrollToIndexRunnable(int width) {
            this.width = width;
        }

        public void cancel()
        {
            canceled = true;
        }

        @Override
        public void run() {
            scrollView.smoothScrollTo(width, 0);
        }
    }

	/**
	 * data classe containing all data which need to be consistent, added deleted rearanged
	 *
	 */
	private static class GalleryData {

		/**
		 * currentIndex is the target of the last scrollToIndex. list and widths must stay the same
		 * length and order, and listCircleViews holds only the dots, not the spacers.
		 */
		int currentIndex = 0;
		List<View> list = new ArrayList<>();
		List<Integer> widths = new ArrayList<>();
		List<ImageView> listCircleViews = new ArrayList<>();
	}

	public void setOnItemClickListener(SimpleListener<Integer> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnItemShownListener(SimpleListener<Integer> onItemShownListener) {
		this.onItemShownListener = onItemShownListener;
	}

	/**
	 * Delay = max(2000 - elapsed, 0): a last scroll 500 ms ago waits 1500 ms, one 3000 ms ago runs
	 * at once.
	 */
	public void jumpToNextAfterMinimumTimeout() {
		// cancel the last runnable
		if (runnable != null){
            runnable.cancel();
        }

		runnable = new ScrollRunnable();
		long interval = Math.max(MIN_INTERVAL_BEFORE_DIRECT_JUMP_MS - (System.currentTimeMillis() - lastScrollTimeMs), 0);

        handler.postDelayed(runnable, interval);

		isScrolling = true;
	}

    /**
     * Only takes effect if set before the scroll view's first layout, when the one-shot listener
     * reads it.
     */
    public void setInitialViewIndex(int idxInitialView) {
        this.idxInitialView = idxInitialView;
    }

    /**
     * Takes one step forward at once and switches later auto steps to single-jump mode. If
     * shouldAutoScroll is set, the same runnable keeps stepping every four seconds afterwards.
     */
    public void showNext() {
        if (runnable != null){
            runnable.cancel();
        }

        goForward = true;
        isSingleJump = true;

        runnable = new ScrollRunnable();
        handler.postDelayed(runnable, 0);
    }

    public void showPrev() {
        if (runnable != null){
            runnable.cancel();
        }

        goForward = false;
        isSingleJump = true;

        runnable = new ScrollRunnable();
        handler.postDelayed(runnable, 0);
    }

	/**
	 * Read when a ScrollRunnable decides whether to repost and when resetAutoScroll schedules a
	 * restart. Turning it off lets an already queued step run once more.
	 */
	public void setShouldAutoScroll(boolean shouldAutoScroll) {
		this.shouldAutoScroll = shouldAutoScroll;
	}

	public boolean getShouldAutoScroll() {
		return shouldAutoScroll;
	}

}
