package de.dralalin.tbcommon.resources;

import de.dralalin.android.R;

/**
 * Maps a rating value to a star drawable in half-star steps.
 */
public class RatingImages {

	
	/**
	 * This method takes a backend definition of ratings like golocal and returns
	 * an drawable-asset which can be used to display the rating
	 * @param generalRatingSystem rating system to be used. possible values are golocal and yellow
	 * @param r rating from 0.0 to 5.0
	 * @return a value like {@link R.drawable#golocal_stars_30}, or -1 for a negative rating or an unknown rating system
	 */
	public static int getRatingDrawableResourceID(String generalRatingSystem, float r){
		if(r<0){
			return -1;
		}else if("golocal".equals(generalRatingSystem)){
			// Truncates to tenths of a star, so ratings are rounded down to the next lower half
			// star: 3.49 gives 34, which picks the 3.0 image.
			int i = (int)(r*10f);
			if(i<5){
				return R.drawable.golocal_stars_00;
			}else if(i<10){
				return R.drawable.golocal_stars_05;
			}else if(i<15){
				return R.drawable.golocal_stars_10;
			}else if(i<20){
				return R.drawable.golocal_stars_15;
			}else if(i<25){
				return R.drawable.golocal_stars_20;
			}else if(i<30){
				return R.drawable.golocal_stars_25;
			}else if(i<35){
				return R.drawable.golocal_stars_30;
			}else if(i<40){
				return R.drawable.golocal_stars_35;
			}else if(i<45){
				return R.drawable.golocal_stars_40;
			}else if(i<50){
				return R.drawable.golocal_stars_45;
			}else{
				return R.drawable.golocal_stars_50;
			}
			
		}else if("yellow".equals(generalRatingSystem)){
			int i = (int)(r*10f);
			if(i<5){
				return R.drawable.yellow_stars_00;
			}else if(i<10){
				return R.drawable.yellow_stars_05;
			}else if(i<15){
				return R.drawable.yellow_stars_10;
			}else if(i<20){
				return R.drawable.yellow_stars_15;
			}else if(i<25){
				return R.drawable.yellow_stars_20;
			}else if(i<30){
				return R.drawable.yellow_stars_25;
			}else if(i<35){
				return R.drawable.yellow_stars_30;
			}else if(i<40){
				return R.drawable.yellow_stars_35;
			}else if(i<45){
				return R.drawable.yellow_stars_40;
			}else if(i<50){
				return R.drawable.yellow_stars_45;
			}else{
				return R.drawable.yellow_stars_50;
			}
		}else{
			// A null or unknown system name gives -1, the same value as a negative rating.
			return -1;
		}
	}

	
}
