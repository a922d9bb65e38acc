/*
 * Concrete binding for one weather forecast item: it maps four views and keeps a dirty-flag word.
 * On rebind it turns the TBWeatherForecastItemWrapper into labels, text colors, a background
 * drawable and an icon. setForecastItem and invalidateAll only mark bits and request a rebind;
 * executeBindings later snapshots the bits under the lock, derives every value from the wrapper
 * and applies them together. The single currentlySelected flag drives three visual choices at
 * once: red or high-contrast color on both labels, and the selected or plain background.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class WeatherForecastItemBindingImpl extends WeatherForecastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: all four views are found through layout tags.
        sViewsWithIds = null;
    }

    public WeatherForecastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 hour text, 2 icon, 3 temperature text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherForecastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags only serve to locate views during mapping, so they are cleared once the fields hold
        // the views.
        this.llItem.setTag(null);
        this.time1.setTag(null);
        this.tvTemp.setTag(null);
        this.weatherIcon.setTag(null);
        setRootTag(root);
        // Queues a first bind so the item shows the null-wrapper state before setForecastItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only id this binding takes; setForecastItem reports changes under the same id.
        if (26 == variableId) {
            setForecastItem((de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecastItem(@Nullable de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper ForecastItem) {
        this.mForecastItem = ForecastItem;
        synchronized(this) {
            // Bit 0x1 marks a new wrapper; views change only once the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a concurrent setForecastItem leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper forecastItem = mForecastItem;
        java.lang.String forecastItemTempLabel = null;
        int TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast = 0;
        int forecastItemWeatherIconSelected = 0;
        android.graphics.drawable.Drawable forecastItemCurrentlySelectedLlItemAndroidDrawableBackgroundWeatherForecastItemSelectedLlItemAndroidDrawableBackgroundWeatherForecastItem = null;
        int TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast1 = 0;
        java.lang.String forecastItemHourLabel = null;
        boolean forecastItemCurrentlySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null wrapper skips these reads: the icon value stays 0, both labels null and
                // currentlySelected false, so the unselected colors and background are used.
                if (forecastItem != null) {
                    // read forecastItem.weatherIconSelected
                    forecastItemWeatherIconSelected = forecastItem.getWeatherIconSelected();
                    // read forecastItem.hourLabel
                    forecastItemHourLabel = forecastItem.getHourLabel();
                    // read forecastItem.currentlySelected
                    forecastItemCurrentlySelected = forecastItem.getCurrentlySelected();
                    // read forecastItem.tempLabel
                    forecastItemTempLabel = forecastItem.getTempLabel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(forecastItemCurrentlySelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Both labels get the same color choice, each resolved through its own TextView by
                // getColorFromResource.
                if (forecastItemCurrentlySelected) {

                    TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast = getColorFromResource(time1, R.color.red);
                    TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast1 = getColorFromResource(tvTemp, R.color.red);
                } else {

                    TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast = getColorFromResource(time1, R.color.text_high_contrast);
                    TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast1 = getColorFromResource(tvTemp, R.color.text_high_contrast);
                }


                // read forecastItem.currentlySelected ? @drawable/background_weather_forecast_item_selected : @drawable/background_weather_forecast_item
                forecastItemCurrentlySelectedLlItemAndroidDrawableBackgroundWeatherForecastItemSelectedLlItemAndroidDrawableBackgroundWeatherForecastItem = forecastItemCurrentlySelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llItem.getContext(), R.drawable.background_weather_forecast_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(llItem.getContext(), R.drawable.background_weather_forecast_item);
        }
        // Applied together: for a selected item, both texts turn red and llItem gets
        // background_weather_forecast_item_selected, loaded through AppCompatResources from
        // llItem's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llItem, forecastItemCurrentlySelectedLlItemAndroidDrawableBackgroundWeatherForecastItemSelectedLlItemAndroidDrawableBackgroundWeatherForecastItem);
            // Labels come straight from the wrapper's hourLabel and tempLabel with no formatting
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time1, forecastItemHourLabel);
            this.time1.setTextColor(TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, forecastItemTempLabel);
            this.tvTemp.setTextColor(TextViewAndroidTextColorForecastItemCurrentlySelectedTextViewColorRedIntColorTextHighContrast1);
            // The icon is set through CatSearchButton.setImageViewResource with the wrapper's
            // weatherIconSelected value, which is 0 when there is no wrapper.
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.weatherIcon, forecastItemWeatherIconSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastItem
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of forecastItem.currentlySelected
    flag mapping end*/
}
