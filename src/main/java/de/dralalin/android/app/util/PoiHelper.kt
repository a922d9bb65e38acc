/*
 * Renders fuel-price map markers to PNG files in an icon directory and tells the map which marker
 * file to show. renderDefaultAndClickedFuelPriceIcons picks a station's price for the requested
 * fuel type, normalizes it, and writes an unselected and a selected image through
 * saveFuelitemBitmapToFile. getTopicFuelPoi builds the same filename from the same price and
 * returns it only if that file exists, otherwise a default marker from IWMapStorage. Both paths
 * share the naming scheme in getRenderedFilenameForPrice and the directory cached in strPOIPath,
 * so an icon must be rendered before lookup returns it instead of the fallback.
 */
package de.dralalin.android.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat

import de.dralalin.android.app.R
import de.dralalin.android.app.ui.content.DwFuelStationItem
import de.dralalin.android.map.IWMapStorage
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.TextDrawable
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.client.model.PriceBlock
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.FuelTypesTool.ParsedFuelPrice

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PoiHelper {

    companion object{
        const val TAG = "PoiHelper"
        /**
         * Directory cache filled on the first getPoiPath call; while IWMapStorage.iconPath is null
         * it stays null and is read again on the next call.
         */
        private var strPOIPath:String? = null

        @JvmStatic
        fun getPoiPath(): String? {
            if(strPOIPath==null){
                strPOIPath = IWMapStorage.iconPath
            }
            strPOIPath?.let{
                val f = File(it)
                if ( ! f.exists() ){
                    f.mkdirs()
                }
            }
            return strPOIPath
        }

        /**
         * Liefert den Dateinamen für das Topicpoi, falls es schon generiert wurde.
         * Andernfalls wird der Standard-Poi zurückgegeben.
         */
        @JvmStatic
        fun getTopicFuelPoi(normalizedFuelPriceForRenderedIcons: ParsedFuelPrice?, isClickedItem:Boolean): String? {
            // A null price gives a null filename, which takes the fallback branch below.
            val filename = getRenderedFilenameForPrice(normalizedFuelPriceForRenderedIcons, isClickedItem)
            val file = filename?.let { File(it) }
            return if ( file!=null && file.exists() ){
                filename
            }else{
                // The clicked state chooses the larger default marker, matching the "_clicked"
                // variant written during rendering.
                val fallbackPoiName =
                    if (isClickedItem) IWMapStorage.bigPoi else IWMapStorage.topicPoi
                Log.debug(TAG, "Did not find {} falling back to", filename , fallbackPoiName)
                fallbackPoiName
            }
        }

        private fun transformBitMapWithBG(
                context: Context,
                priceComponents: ParsedFuelPrice,
                isClicked: Boolean
        ): Bitmap? {
            val drawable = ContextCompat.getDrawable(
                context,
                if (isClicked) R.drawable.map_poi_bp_selected else R.drawable.map_poi_bp_unselected
                      )
            // Only bitmap-backed resources can be drawn here; any other drawable type yields null,
            // and the caller then saves nothing.
            val bitmapDrawable = drawable as? BitmapDrawable ?: return null
            val b = bitmapDrawable.bitmap
            val minimum = Math.min(DeviceInfo.dpToPx(70), b.width).toDouble()
            // Width is the smaller of 70 dp and the resource width, times the display scale;
            // height is that divided by 1.333…, giving 4:3. Example: 210 px and scale 1.0 give a
            // 210 x 157 bitmap.
            val bmpWithoutPos = Bitmap.createBitmap((minimum * DeviceInfo.displayScaleFactor).toInt(), (minimum / 1.3333333333333333 * DeviceInfo.displayScaleFactor).toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmpWithoutPos)
            // The background is stretched to fill the whole new bitmap.
            canvas.drawBitmap(b, null, Rect(0, 0, bmpWithoutPos.width, bmpWithoutPos.height), null)
            // Euro and cent form the main text joined by a comma; the deci-cent digit is passed
            // separately.
            val priceDrawable = TextDrawable(context.resources, R.color.tb_red, priceComponents.euro + "," + priceComponents.cent, priceComponents.deciCent, isClicked)
            val padding = DeviceInfo.dpToPx(context, 2)
            // The bottom inset is twice the padding, so the text area sits higher than the bottom
            // edge.
            priceDrawable.setBounds( padding, padding, bmpWithoutPos.width - padding, bmpWithoutPos.height - padding * 2)
            priceDrawable.draw(canvas)
            return bmpWithoutPos
        }


        private fun getRenderedFilenameForPrice(normalizedFuelPrice:ParsedFuelPrice?, isClicked: Boolean): String? {
            // Example: euro "1", cent "79", deciCent "9", clicked gives
            // <poiPath>fuelprice_v2_1x79_9_clicked.png. The path is appended without a separator,
            // and a null path is appended as the text "null".
            return normalizedFuelPrice?.let{ priceComponents: ParsedFuelPrice ->
                val stringBuilder = StringBuilder()
                stringBuilder.append(getPoiPath())
                stringBuilder.append("fuelprice_v2_")
                stringBuilder.append(priceComponents.euro)
                stringBuilder.append('x')
                stringBuilder.append(priceComponents.cent)
                stringBuilder.append('_')
                stringBuilder.append(priceComponents.deciCent)
                if (isClicked) {
                    stringBuilder.append("_clicked")
                }
                stringBuilder.append(".png")
                stringBuilder.toString()
            }
        }

        private fun saveFuelitemBitmapToFile(context: Context, normalizedFuelPriceForRenderedIcons: ParsedFuelPrice, isClicked: Boolean) {
            val helperFile = getRenderedFilenameForPrice(normalizedFuelPriceForRenderedIcons, isClicked)
            if (helperFile == null) {
                Log.error(TAG,"No bitmap to save")
                return
            }
            val f = File(helperFile)
            // Files are never overwritten, so each price and state is rendered at most once while
            // its file exists.
            if (f.exists()) {
                Log.debug(TAG,"\\aborting because already existing ",  helperFile)
                return
            }
            val bm = transformBitMapWithBG(context, normalizedFuelPriceForRenderedIcons, isClicked)
            if (bm == null) {
                Log.debug(TAG,"\\got null", context, normalizedFuelPriceForRenderedIcons.euro, normalizedFuelPriceForRenderedIcons.cent, normalizedFuelPriceForRenderedIcons.deciCent, isClicked)
                return
            }

            // Write failures are only logged; with no file written, getTopicFuelPoi keeps
            // returning the default marker.
            try {
                val out = FileOutputStream(f)
                bm.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
                Log.debug(TAG,"\\done successfully", helperFile)
            } catch (e: IOException) {
                Log.error(TAG,"IOException by savebitmap", e)
                Log.debug(TAG,"\\failed",  helperFile)
                e.printStackTrace()
            }
            catch (e: IllegalStateException) {
                Log.error(TAG,"IOException by savebitmap", e)
                Log.debug(TAG,"\\failed",  helperFile)
                e.printStackTrace()
            }
        }

        fun normalizeFuelPriceForRenderedIcons(fuelPrice: PriceBlock?): ParsedFuelPrice?{
            val parsed = FuelTypesTool.parsedFuelPrice(fuelPrice)
            // An empty cent part means no usable price, so no icon is rendered for it.
            if (parsed.cent.length == 0)
                return null
            return parsed
        }

        fun renderDefaultAndClickedFuelPriceIcons(currentItem: DwFuelStationItem?, fuelType: FuelType, context: Context) {
            if(currentItem==null) return
            // Only the first price whose fuel type or base type equals the requested type is used.
            currentItem.station.prices?.firstOrNull{
                val fuelByTypeName = FuelTypesTool.getFuelByTypeName(it.type)
                fuelByTypeName.type == fuelType.type || fuelByTypeName.baseType == fuelType.type
            }?.let{
                // This return leaves the whole function, so neither variant is written.
                val normalizedFuelPriceForRenderedIcons = normalizeFuelPriceForRenderedIcons(it)  ?: return
                saveFuelitemBitmapToFile(context, normalizedFuelPriceForRenderedIcons, false)
                saveFuelitemBitmapToFile(context, normalizedFuelPriceForRenderedIcons, true)
            }
        }
    }
}
