package de.velravik.android.api;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The implementation of the generic iterator interface for the the api.
 * 
 * @param <Type>
 *            The handle wrapper class for the hndHandle of the iterator.
 */
public class IteratorImpl<Type> implements Iterator<Type>, Iterable<Type>
{
	/**
	 * Elements are built from a native value through a private Integer constructor of this class.
	 */
	private Class<Type> cls;
	private int iterator_handle;
	/**
	 * Caches the value fetched by hasNext so that next does not advance twice; 0 means nothing is
	 * cached.
	 */
	private int value = 0;
	
	public IteratorImpl( int _iterator_handle, Class<Type> _cls )
	{
		iterator_handle = _iterator_handle;
		cls = _cls;
	}
	
	/**
	 * Releases the iterator handle, asynchronous via the api thread if it is alive.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		ApiHelper aih = ApiHelper.Instance();
		
		// With no helper or no live API thread, the handle is released directly on the finalizer
		// thread.
		if ( aih == null )
		{
			HandleUtils.hndRelease( iterator_handle );
			
			super.finalize();
			
			return;
		}
		else if ( !aih.isApiThreadAlive() )
		{
			HandleUtils.hndRelease( iterator_handle );
			
			super.finalize();
			
			return;
		}
		
		ReleaseRunnable releaseRunnable = new ReleaseRunnable( iterator_handle )
		{
			@Override
			public void run()
			{
				HandleUtils.hndRelease( mHandle );
			}
		};
		// Otherwise the release runs on the API thread, after other pending work.
		aih.queueApiCallLowPriority( releaseRunnable );
		
		super.finalize();
	}
	
	/**
	 * @return The count of elements in the iterator.
	 */
	public int count()
	{
		return itrGetCount( iterator_handle );
	}
	
	/**
	 * Returns the iterator element at the given position.
	 * 
	 * @param index
	 *            The index in the iterator.
	 * @return The element at the index.
	 */
	public Type get( int index )
	{
		int value = itrGetAt( iterator_handle, index );
		
		// Zero or negative values mean there is no element.
		if ( value <= 0 )
		{
			throw new NoSuchElementException();
		}
		
		Type ret = null;
		
		try
		{
			// A reflection failure is only printed, so the caller then receives null.
			Constructor<Type> ci = cls.getDeclaredConstructor( Integer.class );
			ci.setAccessible( true );
			
			ret = ci.newInstance( new Integer( value ) );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		
		return ret;
	}
	
	@Override
	public boolean hasNext()
	{
		if ( value > 0 )
		{
			return true;
		}
		
		// Get the next iterator.
		value = itrGetNext( iterator_handle );
		
		// If we have an element to process we have a next element.
		return ( value <= 0 ) ? false : true;
	}
	
	@Override
	public IteratorImpl<Type> iterator()
	{
		// Each call rewinds the same native iterator, so loops over it do not nest.
		itrBegin( iterator_handle );
		
		return this;
	}
	
	@Override
	public Type next()
	{
		if ( value <= 0 )
		{
			// Get the next iterator.
			value = itrGetNext( iterator_handle );
		}
		
		if ( value <= 0 )
		{
			throw new NoSuchElementException();
		}
		
		Type ret = null;
		
		try
		{
			Constructor<Type> ci = cls.getDeclaredConstructor( Integer.class );
			ci.setAccessible( true );
			
			ret = ci.newInstance( new Integer( value ) );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		
		// Clears the cache so the next call fetches a fresh element.
		value = 0;
		
		return ret;
	}
	
	@Override
	public void remove()
	{
		// This operation is not supported for iterators.
		throw new UnsupportedOperationException();
	}
	
	private native int itrBegin( int iterator_handle );
	
	private native int itrGetAt( int iterator_handle, int index );
	
	private native int itrGetCount( int iterator_handle );
	
	private native int itrGetNext( int iterator_handle );
	
	/**
	 * Holds the handle for the anonymous subclass; run itself does nothing.
	 */
	private static class ReleaseRunnable implements Runnable
	{
		public int mHandle;
		
		public ReleaseRunnable( int handle )
		{
			mHandle = handle;
		}
		
		@Override
		public void run()
		{
			// do nothing			
		}
		
	}
}
