package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows the playback position and, once setDuration has been called, writes the remaining time
 * into a second TextView. While showThumb is true, every text passed in is replaced with "00:00".
 */
public class TimeTextView extends AppCompatTextView {
    TextView tv_duration;
    long duration;

    /**
     * This starts true, so the position reads "00:00" until the video holder switches it off.
     */
    boolean showThumb = true;

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if(showThumb){
            // This override forces the thumbnail-stage position display regardless of the text
            // passed in.
            text="00:00";
        }
        super.setText(text,type);
        if(tv_duration != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.GERMAN);
            Date date;
            try {
                // The shown text is parsed as "mm:ss" and subtracted from duration. If the parsed
                // value is 30000 ms and duration is 125000, playWhen is 95000, which gives "-
                // 01:35".
                date = dateFormat.parse(text.toString());
                long playWhen = duration - date.getTime();

                // Whole hours are dropped from the result: 3700000 ms gives 61 minutes minus 60,
                // and 3700 seconds minus 3660, so "- 01:40".
                String hms = "- " + String.format(Locale.GERMANY, "%02d:%02d"
                        , TimeUnit.MILLISECONDS.toMinutes(playWhen) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(playWhen))
                        , TimeUnit.MILLISECONDS.toSeconds(playWhen) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(playWhen))
                );
                tv_duration.setText(hms);
            } catch (ParseException e) {
                // Text that does not parse as "mm:ss" leaves the remaining-time view unchanged.
                e.printStackTrace();
            }
        }
    }

    public void setDuration(TextView tv_duration, long duration) {
        this.tv_duration = tv_duration;
        this.duration = duration;
    }

    public void setShowThumb(boolean showThumb) {
        this.showThumb = showThumb;
    }
}
