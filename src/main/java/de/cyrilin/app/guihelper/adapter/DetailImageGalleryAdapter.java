/*
 * Supplies gallery list rows, each showing one image in a WebView through a generated HTML page
 * whose div uses the image URL as its background. The constructor fixes the mode, the image list
 * and the display size. getView inflates or reuses a row, shows the big or small WebView for the
 * mode, picks the large or small URL with a fallback between them, and loads the page built by
 * getHtml. A client attached on each bind shows the row's progress bar while the page loads and
 * hides it when the load finishes.
 */
package de.cyrilin.app.guihelper.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import de.dralalin.android.R;
import de.cyrilin.app.commons.data.Image;
import de.dralalin.android.utils.tools.DeviceInfo;

import java.util.List;

public class DetailImageGalleryAdapter extends BaseAdapter {
    /**
     * Compared with mGallerySize; any value other than BIG behaves as small.
     */
    public static final int BIG = 0;
    public static final int SMALL = 1;
    /**
     * May be null, which getCount reports as zero rows.
     */
    List<Image> imageUrls = null;
    private LayoutInflater mInflater;
    private int mGallerySize;
    /**
     * getHtml reads index 0 as width and index 1 as height, in pixels.
     */
    private int[] displaySize;
    private Context mContext;

    public DetailImageGalleryAdapter(Context context, List<Image> imageUrls, int mGallerySize) {
        this.imageUrls = imageUrls;
        this.mInflater = LayoutInflater.from(context);
        this.mGallerySize = mGallerySize;
        displaySize = DeviceInfo.getAppDisplaySize(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return this.imageUrls == null ? 0 : this.imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Stored as the row's tag so recycled rows skip the view lookups.
     */
    static class ViewHolder{
        WebView webview;
        ProgressBar progress;
    }

    /**
     * Tolerates a null progress bar and then only forwards the callbacks.
     */
    static class onLoadFinishedListener extends WebViewClient{

        ProgressBar progress;

        onLoadFinishedListener(ProgressBar progress){
            super();
            this.progress = progress;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            if(progress != null)
                progress.setVisibility(View.VISIBLE);
            super.onPageStarted(view,url,favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if(progress != null)
                progress.setVisibility(View.GONE);
            super.onPageFinished(view,url);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailImageGalleryAdapter.ViewHolder holder;

        // A new row is configured once for the adapter's fixed mode, so recycled rows already show
        // the right WebView.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_imagegallery_item, parent, false);
            holder = new DetailImageGalleryAdapter.ViewHolder();
            // Big mode hides the small WebView and enables zoom; small mode hides the big one and
            // removes scroll bars.
            if (this.mGallerySize == BIG) {
                holder.webview = (WebView)convertView.findViewById(R.id.imagegallery_image_big);
                convertView.findViewById(R.id.imagegallery_image_small).setVisibility(View.GONE);
                holder.webview.getSettings().setBuiltInZoomControls(true);
            }else{
                holder.webview = (WebView)convertView.findViewById(R.id.imagegallery_image_small);
                convertView.findViewById(R.id.imagegallery_image_big).setVisibility(View.GONE);
                holder.webview.setVerticalScrollBarEnabled(false);
                holder.webview.setHorizontalScrollBarEnabled(false);
            }
            holder.progress = (ProgressBar)convertView.findViewById(R.id.imagegallery_progress);
            convertView.setTag(holder);
        }
        else{
            holder = (DetailImageGalleryAdapter.ViewHolder) convertView.getTag();
        }

        //pick the image URLs
        String large = imageUrls.get(position).get_large_image_url();
        // position must lie within imageUrls, since both get calls index it directly.
        String small = imageUrls.get(position).get_small_image_url();

        //use small if large is wrong specified
        if(large == null || large.trim().length() == 0)
            large = small;

        //use large if small is wrong specified
        if(small == null || small.trim().length() == 0)
            small = large;

        // If both URLs are blank, the fallbacks cannot repair them and the chosen value stays
        // blank or null.
        String loadImage = (this.mGallerySize == BIG) ? large : small;
        holder.webview.setBackgroundColor(Color.TRANSPARENT);
        // A fresh client on each bind ties the progress updates to this row's current bar.
        holder.webview.setWebViewClient(new onLoadFinishedListener(holder.progress));
        // The generated page is loaded as data with no base URL, so the image URL itself must be
        // absolute.
        holder.webview.loadDataWithBaseURL(null, getHtml(loadImage), "text/html", "utf-8", null);

        RelativeLayout rlay = (RelativeLayout) convertView.findViewById(R.id.big_gallery_rlayout);
        // Phones get a fixed 300dp row height on every bind, while tablets keep the layout's
        // height.
        if (!DeviceInfo.isTablet(this.mContext)){
            rlay.getLayoutParams().height = DeviceInfo.dpToPx(this.mContext, 300);
        }

        return convertView;
    }

    private String getHtml(String imageUrl) {
        int width = displaySize[0];
        int height = displaySize[1];

        // Uses the shorter screen side. For example, with a side of 1080 px and density 3, the
        // size is 1080/3 - 20 = 340.
        int min = Math.min(width, height);
        float density = DeviceInfo.getDisplayDensity();

        double smallFixElementSize =
            ((double) (min)) / density
                -
            20;

        int heightDiff = 0;
        int widthFix = 0;
        int heightFix = 0;

        if (this.mGallerySize == BIG){
            // Big mode in landscape, for example 1920x1080 at density 3, gives calcHeight 280,
            // widthFix 13, heightFix 66 and heightDiff 164.
            if(height < width){
                /** TODO: phones in landscape:
                 *   use width as max Size and scale image,
                 *   then adapt width-fix height-fix and Height-diff accordingly
                 */
                double calcHeight = (width-height)/density;
                widthFix = (int) (40f/density);
                heightFix = (int) (calcHeight / 4.2);
                heightDiff = (int) (calcHeight / 1.7);
            }
            else if (DeviceInfo.isTablet()){
                // Big mode on a portrait tablet, for example 1200x1920 at density 2, pads the top
                // by (720/2)/1.4 = 257.
                heightFix = (int) (((double) (height-width)/density)/1.4);
            }
        }

        // Small mode fills its container; only big mode gets a computed height.
        String returnHeight = "100%";
        if (this.mGallerySize == BIG){
            // A double is formatted with decimals, so the landscape example gives "176.0px".
            returnHeight = String.valueOf(smallFixElementSize-heightDiff) + "px";
        }

        // keep the URL from breaking out of the CSS string or the style element
        String safeUrl = imageUrl == null ? null
                : imageUrl.replace("\"", "%22").replace("<", "%3C").replace(">", "%3E");

        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head>");
        // The image is scaled to the div's width and centred, with its height following the aspect
        // ratio.
        sb.append("<style> body,html{padding:0;margin:0;}div{background-image: url(\"" + safeUrl + "\"); background-size: 100% auto;");
        sb.append("background-repeat: no-repeat; background-position: center;");
        sb.append("background-attachment: fixed;background-origin: content-box;");
        // The padding values stay zero unless big mode computed them above.
        sb.append("padding-top:" + heightFix + "px;padding-right:" + widthFix + "px;");
        sb.append("height:" + returnHeight + ";width=" + returnHeight + ";}");
        sb.append("</style></head>");
        sb.append("<body ><div></div></body>");
        sb.append("</html>");

        return sb.toString();
    }
}
