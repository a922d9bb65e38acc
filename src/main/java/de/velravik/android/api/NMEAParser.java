/*
 * Replays a recorded NMEA log file as a sequence of Android Location objects, reading one line per
 * call to next. Only $GPRMC sentences become fixes, $IWEVENT lines become marker locations, and
 * any other or malformed line yields null without ending the iteration. With delay enabled, a jump
 * of more than one second between sentence times is replayed as that many placeholder locations
 * before reading continues. hasNext turns false only after a read reaches the end of the file or
 * fails.
 */
package de.velravik.android.api;

import android.location.Location;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

class NMEAParser implements Iterator<Location> {

	/**
	 * Knots to metres per second; a parsed speed of 10 knots becomes 5.1444 m/s.
	 */
	private static final double ktFac = 0.51444;
	private BufferedReader reader;
	/**
	 * Local zone plus daylight-saving offset in milliseconds, taken once at construction and
	 * subtracted from the wall clock when each fix is stamped.
	 */
	private long utcOffset;
	private String curFilename;
	private final SimpleDateFormat dateFormatter = new SimpleDateFormat("HHmmss"); 
	private Date lastDate = null;
	private Location lastLoc = new Location("");
	private boolean withDelay;
	/**
	 * Placeholder locations still owed after a time gap; each call to next spends one before
	 * another line is read.
	 */
	private long timeWaitDiff = 0;
	private boolean eof = false;

	public NMEAParser(String text, boolean delay) {
		InputStream is = null;
		curFilename = text;
		withDelay = delay;
		Calendar mCalendar = Calendar.getInstance();
		utcOffset = mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET);
		try {
			is = new FileInputStream(text);
			reader = new BufferedReader(new InputStreamReader(is));
		} catch (Exception e) {
			try {
				reader.close();
				is.close();
			} catch (Exception e2) {
			}
		}
	}
	
	public boolean hasNext() {	
		return !isEOF();
	}
	public boolean isEOF() {
		return eof;
	}

	public Location next() {
		try {
			if (reader == null) {
				eof = true;
				return null;

			}			
			if(timeWaitDiff>0) {
				timeWaitDiff--;
				return new Location("maptrip_no_gps");						
			}
			String data = reader.readLine();

			if (data == null) {
				eof = true;
				return null;
			}
			
			String[] parts;
			// A line with at least three fields yields a location whose provider is the third
			// field and whose time is -1; shorter event lines fall through and are rejected below.
			if(data.startsWith("$IWEVENT")) {
				parts = data.split(",");
				if(parts.length>2) {
					Location l = new Location(parts[2]);
					l.setTime(-1);
					return l;
				}
			}
			// check valid data
			if (!data.startsWith("$GPRMC"))
				return null;
			// A second "$" inside the line means two sentences ran together, so the line is
			// dropped.
			if (data.lastIndexOf("$") > 0) {
				return null;
			}

			parts = data.split(",");
			if(parts.length<9)
				return null;

			// Fields used: 1 time, 2 status, 3 and 4 latitude and hemisphere, 5 and 6 longitude
			// and hemisphere, 7 speed in knots, 8 course; an empty latitude or longitude drops the
			// line.
			if (parts[3] == null || parts[5] == null 
					|| parts[3].length()==0 || parts[5].length()==0) {
				return null;
			}
			
			Location l = new Location("maptrip");
			Date date = null;
			try {
				date = dateFormatter.parse(parts[1]);
			} catch (ParseException e) {
				date = null;
			}
			
			if(lastDate!=null && date!=null) {
				if(withDelay) {						
					// Both times parsed here, so the gap between them can be measured.
					long timediff = date.getTime() - lastDate.getTime();
					
					// Example: 12:00:00 then 12:00:05 gives 5, so this line returns null and the
					// next five calls return placeholders; a gap of one second or less, including
					// a negative one across midnight, clears the count.
					timediff /= 1000;
					timeWaitDiff = timediff;
					if(timeWaitDiff>1) {
						lastDate = date;
						return null;
					} else {
						timeWaitDiff = 0;
					}
				}
			}
			
			lastDate = date;
			double lat = Double.parseDouble(parts[3]);			
			double lon = Double.parseDouble(parts[5]);			
			
			float speed = 50;			
			
			if (parts[7].length()!=0) {
				speed = Float.parseFloat(parts[7]);
			}			
			// NMEA packs degrees and minutes as dddmm.mmmm: 4807.038 gives 48 + 7.038/60 = 48.1173
			// degrees.
			final double latDegreesOnly = (int) (lat / 100.0);
			double nmeaLatitude = latDegreesOnly + (lat - latDegreesOnly * 100.0) / 60.0;
			final double lonDegreesOnly = (int) (lon / 100.0);
			double nmeaLongitude = lonDegreesOnly + (lon - lonDegreesOnly * 100.0) / 60.0;

			double mLatitude = nmeaLatitude;
			if (parts[4].equalsIgnoreCase("S")) {
				mLatitude = nmeaLatitude * -1.0;
			}

			double mLongitude = nmeaLongitude;

			if (parts[6].equalsIgnoreCase("W")) {
				mLongitude = nmeaLongitude * -1.0;
			}

			l.setLatitude(mLatitude);
			l.setLongitude(mLongitude);
			l.setSpeed((float) (speed * ktFac));
			
			if(parts[8].length()!=0) {
				float bearing = Float.parseFloat(parts[8]);
				l.setBearing(bearing);
			} else {
				// Without a course field the bearing is taken from the previous fix; before any
				// fix that is a location at 0,0.
				float bearing = lastLoc.bearingTo(l);
				l.setBearing(bearing);
			}
			
			// Status A marks a valid fix and gets 10 m accuracy; anything else gets 100 m.
			if(parts[2].equalsIgnoreCase("A")) {
				l.setAccuracy(10);
			} else {
				l.setAccuracy(100);
			}
			
			l.setTime(System.currentTimeMillis() - utcOffset);			
			lastLoc = l;
			return l;
		} catch (IOException e) {
			e.printStackTrace();
			eof = true;
		} catch (NumberFormatException e) {
			// A non-numeric field drops the line.
		}
		return null;
	}

	public void remove() {
	}

	/**
	 * Reopens the same file from its start; eof, lastDate, lastLoc and any pending placeholder
	 * count keep their values.
	 */
	public void reset() {
		if(reader==null) return;
		try {
			reader.close();
			FileInputStream is = new FileInputStream(curFilename);
			reader = new BufferedReader(new InputStreamReader(is));
		} catch (Exception e) {
		}
	}

}
