/*
 * Binds one TBWeatherForecastItemWrapper to a scrolling forecast-details layout. The constructor
 * takes 48 views from the inflated hierarchy, passes most of them to the base class and keeps the
 * row containers itself, then marks everything dirty. Setting the forecast, either directly or
 * through setVariable with id 25, raises a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the object lock, reads each forecast string once, derives
 * visibilities through DbUtil, and writes text, images and visibilities in a single pass.
 * mDirtyFlags is the only state shared between callers and that pass, and each read or update of
 * it after construction is done inside synchronized(this).
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;
import de.dralalin.android.app.catSearch.CatSearchButton;
import de.dralalin.android.app.databinding.base.DbUtil;

/**
 * Concrete binding behind ViewForecastDetailsBinding; it tracks a single variable, the forecast,
 * and no observable fields.
 */
public class ViewForecastDetailsBindingImpl extends ViewForecastDetailsBinding  {

    /**
     * Stays null because the layout maps no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by their resource id rather than by a binding tag, along
     * with the slot each one lands in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 47 is the last of the 48 slots (0..47) and is cast to LinearLayout in the super
        // call. Putting this id here is what makes mapBindings fill that slot at all.
        sViewsWithIds.put(R.id.ll_weather_contents, 47);
    }
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * The row containers below are held only by this class, so that executeBindings can hide or
     * show a whole row alongside its label and value text views.
     */
    private final android.view.View cloudsRow;
    private final android.view.View visiRow;
    private final android.view.View humidityRow;
    private final android.view.View pressureRow;
    private final android.view.View windDirRow;
    private final android.view.View windSpeedRow;
    private final android.view.View rainRow;
    private final android.view.View windDescRow;
    private final android.view.View sunriseRow;
    private final android.view.View sunsetRow;
    private final android.view.View snowRow;
    private final android.view.View windSpeedGustsRow;

    public ViewForecastDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 48-entry array and fills it by walking the root. Each index used below must
        // be under 48 and must hold a view of the type it is cast to, or construction fails with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ViewForecastDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the image views, LinearLayouts and TextViews to the base class in the order its
        // constructor declares them. The indices are not sequential, so swapping two entries would
        // silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag each bound view carried while mapBindings located it, so the tag is not
        // left on the view.
        this.ivWeatherIndex.setTag(null);
        this.ivWeatherMainImage.setTag(null);
        this.llMax.setTag(null);
        this.llMin.setTag(null);
        // Slot 0 is the root ScrollView itself. It is stored but never written by executeBindings.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Row containers are taken from the slots between the text views (3, 6, 9, 12 and so on up
        // to 35); each slot sits just before the label/value pair that the row holds.
        this.visiRow = (android.view.View) bindings[12];
        this.visiRow.setTag(null);
        this.humidityRow = (android.view.View) bindings[15];
        this.humidityRow.setTag(null);
        this.pressureRow = (android.view.View) bindings[18];
        this.pressureRow.setTag(null);
        this.windDirRow = (android.view.View) bindings[21];
        this.windDirRow.setTag(null);
        this.windSpeedRow = (android.view.View) bindings[24];
        this.windSpeedRow.setTag(null);
        this.windSpeedGustsRow = (android.view.View) bindings[27];
        this.windSpeedGustsRow.setTag(null);
        this.rainRow = (android.view.View) bindings[3];
        this.rainRow.setTag(null);
        this.windDescRow = (android.view.View) bindings[30];
        this.windDescRow.setTag(null);
        this.sunriseRow = (android.view.View) bindings[32];
        this.sunriseRow.setTag(null);
        this.sunsetRow = (android.view.View) bindings[35];
        this.sunsetRow.setTag(null);
        this.snowRow = (android.view.View) bindings[6];
        this.snowRow.setTag(null);
        this.cloudsRow = (android.view.View) bindings[9];
        this.cloudsRow.setTag(null);
        // The base-class text view fields get their tags cleared as well, so that no view keeps a
        // tag after binding.
        this.txtWeatherClouds.setTag(null);
        this.txtWeatherCloudsLabel.setTag(null);
        this.txtWeatherDesc.setTag(null);
        this.txtWeatherFeelsLike.setTag(null);
        this.txtWeatherHumidity.setTag(null);
        this.txtWeatherHumidityLabel.setTag(null);
        this.txtWeatherPrecipitation.setTag(null);
        this.txtWeatherPrecipitationLabel.setTag(null);
        this.txtWeatherPressure.setTag(null);
        this.txtWeatherPressureLabel.setTag(null);
        this.txtWeatherRainLabel.setTag(null);
        this.txtWeatherRainVol.setTag(null);
        this.txtWeatherSnowLabel.setTag(null);
        this.txtWeatherSnowVol.setTag(null);
        this.txtWeatherSunrise.setTag(null);
        this.txtWeatherSunriseLabel.setTag(null);
        this.txtWeatherSunset.setTag(null);
        this.txtWeatherSunsetLabel.setTag(null);
        this.txtWeatherTemp.setTag(null);
        this.txtWeatherTempMax.setTag(null);
        this.txtWeatherTempMin.setTag(null);
        this.txtWeatherVisibility.setTag(null);
        this.txtWeatherVisibilityLabel.setTag(null);
        this.txtWeatherWindDescription.setTag(null);
        this.txtWeatherWindDirection.setTag(null);
        this.txtWeatherWindDirectionLabel.setTag(null);
        this.txtWeatherWindSpeed.setTag(null);
        this.txtWeatherWindSpeedGusts.setTag(null);
        this.txtWeatherWindSpeedGustsLabel.setTag(null);
        this.txtWeatherWindSpeedLabel.setTag(null);
        // Ties this binding to the root view so the root can be mapped back to this binding later.
        setRootTag(root);
        // Called last so that the first bind only runs after every field above has been assigned;
        // running it earlier could touch null row fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 0x2 alone is enough for executeBindings' 0x3 mask. Any
        // pending 0x1 bit is replaced, but the effect is the same full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a rebind instead of binding inline, so several changes
        // can fold into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes sure that a flag set by setForecast on another thread is seen here. Any
        // nonzero value, including the all-ones initial value, counts as pending.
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
        // 25 is the only variable id this binding accepts. A variable that is not a
        // TBWeatherForecastItemWrapper (or null) makes the cast throw ClassCastException.
        if (25 == variableId) {
            setForecast((de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper) variable);
        }
        else {
            // Unknown ids are reported as not set, so callers can try the id on another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecast(@Nullable de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper Forecast) {
        // The reference is stored before the dirty bit is raised, so the pass triggered below
        // reads this forecast or a later one.
        this.mForecast = Forecast;
        synchronized(this) {
            // ORs in 0x1 so that an already pending 0x2 from invalidateAll survives. Either bit
            // passes executeBindings' 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property id 25 changed on this binding object.
        notifyPropertyChanged(25);
        // Same scheduling path as invalidateAll. Several calls to setForecast before the pass runs
        // produce one bind using the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; a field change therefore never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setForecast that arrives after
        // this point sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults (null strings, 0 for ints) are what reach the views when forecast is null. In
        // that case each text is set to null, each image gets resource 0, and each visibility is
        // whatever DbUtil returns for null.
        java.lang.String forecastPrecipitationProb = null;
        java.lang.String forecastWeatherDescription = null;
        // Read once into a local, so every getter below is called on the same object even if
        // setForecast runs meanwhile.
        de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper forecast = mForecast;
        int forecastWeatherBackgroundImage = 0;
        java.lang.String forecastPressure = null;
        java.lang.String forecastTempLabel = null;
        java.lang.String forecastVisi = null;
        int forecastWindSpeedGONE = 0;
        int forecastWeatherDescriptionVisibleGoneInvisible = 0;
        java.lang.String forecastWindSpeed = null;
        java.lang.String forecastWindDesc = null;
        java.lang.String forecastTempFeelsLike = null;
        java.lang.String forecastTempMaxLabel = null;
        java.lang.String forecastClouds = null;
        java.lang.String forecastWindSpeedGusts = null;
        int forecastWeatherIconNormal = 0;
        java.lang.String forecastRainVol = null;
        java.lang.String forecastSnowVol = null;
        int forecastWindDescriptionGONE = 0;
        int forecastSnowVolGONE1 = 0;
        int forecastTempMaxLabelInvisible = 0;
        int forecastWindSpeedGONE2 = 0;
        java.lang.String forecastWindDir = null;
        int forecastTempMinLabelInvisible = 0;
        java.lang.String forecastSunriseLabel = null;
        java.lang.String forecastHumidity = null;
        int rowFeelsLikeVisibilityGoneInvisible = 0;
        java.lang.String forecastTempMinLabel = null;
        int forecastWindDirectionLabelGONE = 0;
        int forecastSunriseGONE = 0;
        int forecastPressureGONE = 0;
        java.lang.String forecastSunsetLabel = null;
        int forecastSunsetGONE = 0;
        int forecastHumidityGONE = 0;
        int forecastCloudsGONE = 0;
        int forecastRainVolGONE = 0;
        int forecastPrecipitationGONE = 0;
        int forecastVisiGONE = 0;

        // 0x3 covers both known bits. For example, after construction the flags are 0x2 and 0x2 &
        // 0x3 = 2; after setForecast they hold at least 0x1, which gives a nonzero result too.
        // Either way the whole view is recomputed, since there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called exactly once per pass. The visibility lines below also run
                // for a null forecast, using the null defaults.
                if (forecast != null) {
                    // read forecast.precipitationProb
                    forecastPrecipitationProb = forecast.getPrecipitationProb();
                    // read forecast.weatherBackgroundImage
                    forecastWeatherBackgroundImage = forecast.getWeatherBackgroundImage();
                    // read forecast.weatherDescription
                    forecastWeatherDescription = forecast.getWeatherDescription();
                    // read forecast.pressure
                    forecastPressure = forecast.getPressure();
                    // read forecast.tempLabel
                    forecastTempLabel = forecast.getTempLabel();
                    // read forecast.visi
                    forecastVisi = forecast.getVisi();
                    // read forecast.windSpeed
                    forecastWindSpeed = forecast.getWindSpeed();
                    // read forecast.windDesc
                    forecastWindDesc = forecast.getWindDesc();
                    // read forecast.tempFeelsLike
                    forecastTempFeelsLike = forecast.getTempFeelsLike();
                    // read forecast.tempMaxLabel
                    forecastTempMaxLabel = forecast.getTempMaxLabel();
                    // read forecast.clouds
                    forecastClouds = forecast.getClouds();
                    // read forecast.windSpeedGusts
                    forecastWindSpeedGusts = forecast.getWindSpeedGusts();
                    // read forecast.weatherIconNormal
                    forecastWeatherIconNormal = forecast.getWeatherIconNormal();
                    // read forecast.rainVol
                    forecastRainVol = forecast.getRainVol();
                    // read forecast.snowVol
                    forecastSnowVol = forecast.getSnowVol();
                    // read forecast.windDir
                    forecastWindDir = forecast.getWindDir();
                    // read forecast.sunriseLabel
                    forecastSunriseLabel = forecast.getSunriseLabel();
                    // read forecast.humidity
                    forecastHumidity = forecast.getHumidity();
                    // read forecast.tempMinLabel
                    forecastTempMinLabel = forecast.getTempMinLabel();
                    // read forecast.sunsetLabel
                    forecastSunsetLabel = forecast.getSunsetLabel();
                }


                // read DbUtil.goneFromBlank(forecast.precipitationProb)
                forecastPrecipitationGONE = DbUtil.goneFromBlank(forecastPrecipitationProb);
                // read DbUtil.invisibleFromBlank(forecast.weatherDescription)
                forecastWeatherDescriptionVisibleGoneInvisible = DbUtil.invisibleFromBlank(forecastWeatherDescription);
                // read DbUtil.goneFromBlank(forecast.pressure)
                forecastPressureGONE = DbUtil.goneFromBlank(forecastPressure);
                // read DbUtil.goneFromBlank(forecast.visi)
                forecastVisiGONE = DbUtil.goneFromBlank(forecastVisi);
                // read DbUtil.goneFromBlank(forecast.windSpeed)
                forecastWindSpeedGONE = DbUtil.goneFromBlank(forecastWindSpeed);
                // read DbUtil.goneFromBlank(forecast.windDesc)
                forecastWindDescriptionGONE = DbUtil.goneFromBlank(forecastWindDesc);
                // read DbUtil.invisibleFromBlank(forecast.tempFeelsLike)
                rowFeelsLikeVisibilityGoneInvisible = DbUtil.invisibleFromBlank(forecastTempFeelsLike);
                // read DbUtil.invisibleFromBlank(forecast.tempMaxLabel)
                forecastTempMaxLabelInvisible = DbUtil.invisibleFromBlank(forecastTempMaxLabel);
                // read DbUtil.goneFromBlank(forecast.clouds)
                forecastCloudsGONE = DbUtil.goneFromBlank(forecastClouds);
                // read DbUtil.goneFromBlank(forecast.windSpeedGusts)
                forecastWindSpeedGONE2 = DbUtil.goneFromBlank(forecastWindSpeedGusts);
                // read DbUtil.goneFromBlank(forecast.rainVol)
                forecastRainVolGONE = DbUtil.goneFromBlank(forecastRainVol);
                // read DbUtil.goneFromBlank(forecast.snowVol)
                forecastSnowVolGONE1 = DbUtil.goneFromBlank(forecastSnowVol);
                // read DbUtil.goneFromBlank(forecast.windDir)
                forecastWindDirectionLabelGONE = DbUtil.goneFromBlank(forecastWindDir);
                // read DbUtil.goneFromBlank(forecast.sunriseLabel)
                forecastSunriseGONE = DbUtil.goneFromBlank(forecastSunriseLabel);
                // read DbUtil.goneFromBlank(forecast.humidity)
                forecastHumidityGONE = DbUtil.goneFromBlank(forecastHumidity);
                // read DbUtil.invisibleFromBlank(forecast.tempMinLabel)
                forecastTempMinLabelInvisible = DbUtil.invisibleFromBlank(forecastTempMinLabel);
                // read DbUtil.goneFromBlank(forecast.sunsetLabel)
                forecastSunsetGONE = DbUtil.goneFromBlank(forecastSunsetLabel);
        }
        // Views are written only after every value has been computed, so no view is updated from
        // half-read forecast data.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image views receive raw resource ints through CatSearchButton.setImageViewResource;
            // with a null forecast both receive 0.
            CatSearchButton.setImageViewResource(this.ivWeatherIndex, forecastWeatherIconNormal);
            CatSearchButton.setImageViewResource(this.ivWeatherMainImage, forecastWeatherBackgroundImage);
            // The max and min containers use invisibleFromBlank rather than goneFromBlank, while
            // the detail rows below use goneFromBlank; the two are kept separate per field.
            this.llMax.setVisibility(forecastTempMaxLabelInvisible);
            this.llMin.setVisibility(forecastTempMinLabelInvisible);
            // Each row container shares its visibility int with its label and value text views, so
            // a row and its texts always agree. For example, a blank visibility string hides
            // visiRow, txtWeatherVisibility and txtWeatherVisibilityLabel with the same value.
            this.visiRow.setVisibility(forecastVisiGONE);
            this.humidityRow.setVisibility(forecastHumidityGONE);
            this.pressureRow.setVisibility(forecastPressureGONE);
            this.windDirRow.setVisibility(forecastWindDirectionLabelGONE);
            this.windSpeedRow.setVisibility(forecastWindSpeedGONE);
            this.windSpeedGustsRow.setVisibility(forecastWindSpeedGONE2);
            this.rainRow.setVisibility(forecastRainVolGONE);
            this.windDescRow.setVisibility(forecastWindDescriptionGONE);
            this.sunriseRow.setVisibility(forecastSunriseGONE);
            this.sunsetRow.setVisibility(forecastSunsetGONE);
            this.snowRow.setVisibility(forecastSnowVolGONE1);
            this.cloudsRow.setVisibility(forecastCloudsGONE);
            // Clouds text, label and row are all driven by forecastCloudsGONE; a change to the
            // clouds rule has to keep all three in step.
            this.txtWeatherClouds.setVisibility(forecastCloudsGONE);
            // TextViewBindingAdapter.setText only changes the view when the new text differs from
            // the current text, so repeated passes with the same forecast leave the text as it is.
            TextViewBindingAdapter.setText(this.txtWeatherClouds, forecastClouds);
            this.txtWeatherCloudsLabel.setVisibility(forecastCloudsGONE);
            // The description and the feels-like text are the only text views whose visibility
            // comes from invisibleFromBlank, and neither one has a row container.
            this.txtWeatherDesc.setVisibility(forecastWeatherDescriptionVisibleGoneInvisible);
            TextViewBindingAdapter.setText(this.txtWeatherDesc, forecastWeatherDescription);
            this.txtWeatherFeelsLike.setVisibility(rowFeelsLikeVisibilityGoneInvisible);
            TextViewBindingAdapter.setText(this.txtWeatherFeelsLike, forecastTempFeelsLike);
            this.txtWeatherHumidity.setVisibility(forecastHumidityGONE);
            TextViewBindingAdapter.setText(this.txtWeatherHumidity, forecastHumidity);
            this.txtWeatherHumidityLabel.setVisibility(forecastHumidityGONE);
            // Precipitation has no row container here; only the value and label text views are
            // toggled, both with forecastPrecipitationGONE.
            this.txtWeatherPrecipitation.setVisibility(forecastPrecipitationGONE);
            TextViewBindingAdapter.setText(this.txtWeatherPrecipitation, forecastPrecipitationProb);
            this.txtWeatherPrecipitationLabel.setVisibility(forecastPrecipitationGONE);
            this.txtWeatherPressure.setVisibility(forecastPressureGONE);
            TextViewBindingAdapter.setText(this.txtWeatherPressure, forecastPressure);
            this.txtWeatherPressureLabel.setVisibility(forecastPressureGONE);
            this.txtWeatherRainLabel.setVisibility(forecastRainVolGONE);
            this.txtWeatherRainVol.setVisibility(forecastRainVolGONE);
            TextViewBindingAdapter.setText(this.txtWeatherRainVol, forecastRainVol);
            this.txtWeatherSnowLabel.setVisibility(forecastSnowVolGONE1);
            this.txtWeatherSnowVol.setVisibility(forecastSnowVolGONE1);
            TextViewBindingAdapter.setText(this.txtWeatherSnowVol, forecastSnowVol);
            this.txtWeatherSunrise.setVisibility(forecastSunriseGONE);
            TextViewBindingAdapter.setText(this.txtWeatherSunrise, forecastSunriseLabel);
            this.txtWeatherSunriseLabel.setVisibility(forecastSunriseGONE);
            this.txtWeatherSunset.setVisibility(forecastSunsetGONE);
            TextViewBindingAdapter.setText(this.txtWeatherSunset, forecastSunsetLabel);
            this.txtWeatherSunsetLabel.setVisibility(forecastSunsetGONE);
            // The three temperature texts get no visibility of their own. Max and min rely on
            // llMax and llMin above, and the main temperature is always left visible.
            TextViewBindingAdapter.setText(this.txtWeatherTemp, forecastTempLabel);
            TextViewBindingAdapter.setText(this.txtWeatherTempMax, forecastTempMaxLabel);
            TextViewBindingAdapter.setText(this.txtWeatherTempMin, forecastTempMinLabel);
            this.txtWeatherVisibility.setVisibility(forecastVisiGONE);
            TextViewBindingAdapter.setText(this.txtWeatherVisibility, forecastVisi);
            this.txtWeatherVisibilityLabel.setVisibility(forecastVisiGONE);
            this.txtWeatherWindDescription.setVisibility(forecastWindDescriptionGONE);
            TextViewBindingAdapter.setText(this.txtWeatherWindDescription, forecastWindDesc);
            this.txtWeatherWindDirection.setVisibility(forecastWindDirectionLabelGONE);
            TextViewBindingAdapter.setText(this.txtWeatherWindDirection, forecastWindDir);
            this.txtWeatherWindDirectionLabel.setVisibility(forecastWindDirectionLabelGONE);
            this.txtWeatherWindSpeed.setVisibility(forecastWindSpeedGONE);
            TextViewBindingAdapter.setText(this.txtWeatherWindSpeed, forecastWindSpeed);
            // The gusts text, its label and windSpeedGustsRow all use forecastWindSpeedGONE2,
            // which comes from getWindSpeedGusts and is separate from forecastWindSpeedGONE.
            this.txtWeatherWindSpeedGusts.setVisibility(forecastWindSpeedGONE2);
            TextViewBindingAdapter.setText(this.txtWeatherWindSpeedGusts, forecastWindSpeedGusts);
            this.txtWeatherWindSpeedGustsLabel.setVisibility(forecastWindSpeedGONE2);
            this.txtWeatherWindSpeedLabel.setVisibility(forecastWindSpeedGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecast
        flag 1 (0x2L): null
    flag mapping end*/
}
