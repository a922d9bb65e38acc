/*
 * Maps a rating value and a provider key to the drawable of a star row, in half-star steps from 0
 * to 5, for the two known providers.
 */
package de.dralalin.android.app.ui.userplatform

import de.dralalin.android.app.R

object RatingImages {

    /**
     * Returns -1 for a negative value or an unknown provider. The value is multiplied by ten and
     * truncated, then checked against steps of five. So 3.7 becomes 37, passes the < 40 check and
     * returns the 35 drawable; 4.9 gives the 45 drawable, and anything from 5.0 up gives the 50
     * drawable.
     */
    fun getRatingDrawableResourceID(provider:String, value:Float):Int{

        if( value < 0f){
            return -1
        }

        if("dralalin"==provider){
            val ratingRaw=(value*10).toInt()
            if(ratingRaw<  5){ return R.drawable.ratingstars_red_grey_00 }
            if(ratingRaw< 10){ return R.drawable.ratingstars_red_grey_05 }
            if(ratingRaw< 15){ return R.drawable.ratingstars_red_grey_10 }
            if(ratingRaw< 20){ return R.drawable.ratingstars_red_grey_15 }
            if(ratingRaw< 25){ return R.drawable.ratingstars_red_grey_20 }
            if(ratingRaw< 30){ return R.drawable.ratingstars_red_grey_25 }
            if(ratingRaw< 35){ return R.drawable.ratingstars_red_grey_30 }
            if(ratingRaw< 40){ return R.drawable.ratingstars_red_grey_35 }
            if(ratingRaw< 45){ return R.drawable.ratingstars_red_grey_40 }
            return if(ratingRaw< 50){ R.drawable.ratingstars_red_grey_45 } else R.drawable.ratingstars_red_grey_50
        }

        // Uses the same thresholds as above, with the yellow star drawables.
        if("yellow"==provider){
            val ratingRaw=(value*10).toInt()
            if(ratingRaw<  5){ return R.drawable.ratingstars_yellow_grey_00 }
            if(ratingRaw< 10){ return R.drawable.ratingstars_yellow_grey_05 }
            if(ratingRaw< 15){ return R.drawable.ratingstars_yellow_grey_10 }
            if(ratingRaw< 20){ return R.drawable.ratingstars_yellow_grey_15 }
            if(ratingRaw< 25){ return R.drawable.ratingstars_yellow_grey_20 }
            if(ratingRaw< 30){ return R.drawable.ratingstars_yellow_grey_25 }
            if(ratingRaw< 35){ return R.drawable.ratingstars_yellow_grey_30 }
            if(ratingRaw< 40){ return R.drawable.ratingstars_yellow_grey_35 }
            if(ratingRaw< 45){ return R.drawable.ratingstars_yellow_grey_40 }
            return if(ratingRaw< 50){ R.drawable.ratingstars_yellow_grey_45 } else R.drawable.ratingstars_yellow_grey_50
        }

        return -1
    }
}
