/*
 * Wraps a native itinerary handle and edits its waypoints through native methods that return
 * ApiError codes. An instance is created empty, cloned from another itinerary, rebuilt from a
 * Parcel, or built from a raw reference.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

/**
 * The wrapper class of the hndHandle reference for an itinerary.
 */
public final class Itinerary extends Handle
{
	static
	{
		System.loadLibrary( "msm" );
	}
	
	public Itinerary()
	{
		super( createEmptyItinerary() );
	}
	
	public Itinerary( Itinerary other )
	{
		super( clone( other ) );
	}
	
	/**
	 * IteratorImpl finds this private constructor by reflection with
	 * getDeclaredConstructor(Integer.class) and makes it accessible, so its parameter must stay
	 * Integer.
	 */
	private Itinerary( Integer reference )
	{
		super( reference );
	}
	
	private Itinerary( int reference )
	{
		super( reference );
	}
	
	protected Itinerary( Parcel in )
	{
		super( in );
	}
	
	public static final Parcelable.Creator<Itinerary> CREATOR = new Parcelable.Creator<Itinerary>()
	{
		public Itinerary createFromParcel( Parcel in )
		{
			return new Itinerary( in );
		}
		
		public Itinerary[] newArray( int size )
		{
			return new Itinerary[ size ];
		}
	};
	
	private static native int clone( Itinerary other );
	
	private static native int createEmptyItinerary();
	
	public native ApiError appendWaypoint( Waypoint waypoint );
	
	public native Iterable<Waypoint> getWaypointIterator();
	
	public native ApiError insertWaypoint( Waypoint waypoint, int index );
	
	public native ApiError removeAll();
	
	public native ApiError removeAt( int index );
	
	public native ApiError replaceWaypointAt( Waypoint Waypoint, int index );
}
