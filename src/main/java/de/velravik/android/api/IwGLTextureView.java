/*
 * Shows map rendering on a TextureView and passes SurfaceTexture lifecycle events to an
 * IwRenderThreadController. Every constructor calls initialize, which creates the controller and
 * registers the view as its own texture listener. Only the constructor that takes a ready callback
 * passes a callback and a mapviewer id; the others pass null and -1. getSurfaceHolder returns the
 * SurfaceTexture in place of a holder.
 */
package de.velravik.android.api;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

class IwGLTextureView extends TextureView implements TextureView.SurfaceTextureListener , IGlView
{
	String TAG = "IwGLTextureView";
	
	private int mapviewerId = -1;
	private IwRenderThreadController threadController = null;
	
	public IwGLTextureView( Context context )
	{
		super( context );
		
		initialize( null );
	}
	
	public IwGLTextureView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		
		initialize( null );
	}
	
	public IwGLTextureView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		
		initialize( null );
	}
	
	public IwGLTextureView( Context context, IwRenderThreadController.IOnMapviewerReady onMapviewerReady, int _mapviewerId )
	{
		super( context );
		
		// Must be set before initialize, because initialize passes mapviewerId to the controller's
		// constructor.
		mapviewerId = _mapviewerId;
		
		initialize( onMapviewerReady );
	}
	
	@Override
	public Object getSurfaceHolder()
	{
		return ( Object ) getSurfaceTexture();
	}
	
	@Override
	public IwRenderThreadController getThreadController()
	{
		return threadController;
	}
	
	@Override
	public void onSurfaceTextureAvailable( SurfaceTexture surface, int w, int h )
	{
		android.util.Log.d( TAG, "onSurfaceTextureAvailable SurfaceTexture=" + surface );
		
		threadController.setSize( w, h );
		// The controller receives the size first, before it is told that the surface exists and
		// given the same dimensions.
		threadController.surfaceCreated( surface, w, h );
	}
	
	@Override
	public boolean onSurfaceTextureDestroyed( SurfaceTexture surface )
	{
		android.util.Log.d( TAG, "onSurfaceTextureDestroyed SurfaceTexture=" + surface );
		
		threadController.surfaceDestroyed();
		// Returning false tells TextureView not to release the SurfaceTexture when this method
		// returns, so releasing it is left to the listener's side.
		return false;
	}
	
	@Override
	public void onSurfaceTextureSizeChanged( SurfaceTexture surface, int w, int h )
	{
		android.util.Log.d( TAG, "onSurfaceTextureSizeChanged SurfaceTexture=" + surface );
		
		threadController.setSize( w, h );
	}
	
	@Override
	public void onSurfaceTextureUpdated( SurfaceTexture surface )
	{
	}
	
	@Override
	public void uninit()
	{
		android.util.Log.d( TAG, "uninit" );
		
		threadController.uninit();
		setSurfaceTextureListener( null );
		threadController = null;
	}
	
	@Override
	protected void onWindowVisibilityChanged( int visibility )
	{
	}
	
	private void initialize( IwRenderThreadController.IOnMapviewerReady onMapviewerReady )
	{
		android.util.Log.d( TAG, "initialize" );
		
		threadController = new IwRenderThreadController( onMapviewerReady, mapviewerId );
		
		setSurfaceTextureListener( this );
	}
	
}
