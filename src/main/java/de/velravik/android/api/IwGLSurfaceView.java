/*
 * Shows map rendering on a SurfaceView by passing SurfaceHolder lifecycle callbacks to an
 * IwRenderThreadController created in the constructor. The view registers itself as the holder's
 * callback, so surface creation, size changes and destruction reach the controller. uninit shuts
 * the controller down, unregisters the callback and clears the reference, so no holder callback
 * may reach this view after uninit.
 */
package de.velravik.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class IwGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IGlView
{
	private static final String TAG = "IwGLSurfaceView";
	
	private IwRenderThreadController threadController = null;
	
	public IwGLSurfaceView( Context context, IwRenderThreadController.IOnMapviewerReady onMapviewerReady, int mapviewerId )
	{
		super( context );
		
		Log.d( TAG, "Construct" );
		
		threadController = new IwRenderThreadController( onMapviewerReady, mapviewerId );
		
		getHolder().addCallback( this );
		
		Log.d( TAG, "Construct end" );
	}
	
	/**
	 * This method creates a bitmap from the GLSurfaceView.
	 * 
	 * @return A copy of GLSurface as Bitmap.
	 */
	@Override
	public Bitmap getBitmap()
	{
		// Turns the drawing cache on and builds it, copies it into a new bitmap, then disables and
		// destroys the cache so it is not kept between calls. createBitmap makes a copy, so the
		// result remains valid after destroyDrawingCache.
		setDrawingCacheEnabled( true );
		buildDrawingCache( true );
		Bitmap _bitmap = Bitmap.createBitmap( getDrawingCache() );
		setDrawingCacheEnabled( false );
		destroyDrawingCache();
		
		return _bitmap;
	}
	
	@Override
	public Object getSurfaceHolder()
	{
		return ( Object ) getHolder();
	}
	
	@Override
	public IwRenderThreadController getThreadController()
	{
		return threadController;
	}
	
	@Override
	public void surfaceChanged( SurfaceHolder holder, int format, int w, int h )
	{
		Log.d( TAG, "surfaceChanged SurfaceHolder=" + holder );
		
		threadController.setSize( w, h );
	}
	
	@Override
	public void surfaceCreated( SurfaceHolder holder )
	{
		android.util.Log.d( TAG, "surfaceCreated SurfaceHolder=" + holder );
		
		threadController.surfaceCreated( holder );
	}
	
	@Override
	public void surfaceDestroyed( SurfaceHolder holder )
	{
		Log.d( TAG, "surfaceDestroyed SurfaceHolder=" + holder );
		
		threadController.surfaceDestroyed();
	}
	
	@Override
	public void uninit()
	{
		Log.d( TAG, "uninit" );
		
		threadController.uninit();
		getHolder().removeCallback( this );
		threadController = null;
	}
}
