package de.velravik.android.api;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import de.velravik.android.api.enums.Orientation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Owns one Mapviewer and draws it on the GL thread; map is null after destroyMapviewer.
 */
class IwGLMapRenderer implements IRenderer
{
	private final String TAG = "IwGLMapRenderer";
	
	private boolean mCopyBuffer = false;
	private int mHeight = -1;
	private int mWidth = -1;
	private Mapviewer map;
	private IGLBitmap mBitmapListener;
	
	public IwGLMapRenderer( String mapFilePath )
	{
		super();
		
		Log.i( TAG, "constructor" );
		map = new Mapviewer();
		
		if ( mapFilePath != null )
		{
			map.setName( mapFilePath );
		}
	}
	
	/**
	 * This method destroys the Mapviewer.
	 */
	@Override
	public void destroyMapviewer()
	{
		Log.i( TAG, "destroyMapviewer" );
		
		if ( map != null )
		{
			// empty Listener before stopping download
			map.registerMapviewerListener( null );
			// stop downloads before destroying the mapviewer
			HttpClient.stopDownload( true );
			
			HttpClientPool.getInstance().stopDownload();
			
			map.destroy();
			// reset stopDownload state
			HttpClient.stopDownload( false );
			
			map = null;
		}
	}
	
	/**
	 * An external module has registered to get an actual GL bitmap.
	 */
	@Override
	public void getGLBitmap( IGLBitmap glBitmapListener )
	{
		mBitmapListener = glBitmapListener;
		// The copy happens on the next frame, on the GL thread where glReadPixels works.
		mCopyBuffer = true;
	}
	
	/**
	 * @return The mapviewer instance
	 */
	@Override
	public Mapviewer getMapviewer()
	{
		return this.map;
	}
	
	/**
	 * For internal use only. Indicates if the drawing of the background thread can be started.
	 * 
	 * @return True if the background thread can operate.
	 */
	@Override
	public boolean isReadyToRender()
	{
		if ( map == null )
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * This method is called on each frame that has to be rendered.
	 * 
	 * @param gl
	 *            The OpenGL interface.
	 */
	@Override
	public void onDrawFrame( GL10 gl )
	{
		// Render a frame
		if ( map != null )
		{
			map.render();
		}
		
		if ( mCopyBuffer )
		{
			// Uses the last size from onSurfaceChanged; before that it is -1 and gives null.
			Bitmap _bitmap = getBitmap( mWidth, mHeight );
			
			if ( mBitmapListener != null )
			{
				mBitmapListener.glBitmapReady( _bitmap );
			}
			
			mCopyBuffer = false;
			// One request gives one bitmap; callers must register again for another.
			mBitmapListener = null;
		}
	}
	
	/**
	 * Informs the Mapviewer engine about the surface change.
	 * 
	 * @param gl
	 *            The OpenGL instance.
	 * @param width
	 *            The new width of the surface.
	 * @param height
	 *            The new height of the surface.
	 */
	@Override
	public void onSurfaceChanged( GL10 gl, int width, int height )
	{
		Log.i( TAG, "onSurfaceChanged" );
		mWidth = width;
		mHeight = height;
		
		if ( map != null )
		{
			// A square surface counts as portrait.
			map.setFrame( 0, 0, width, height, ( width > height ? Orientation.LANDSCAPE_LEFT : Orientation.PORTRAIT ) );
		}
	}
	
	@Override
	public void onSurfaceCreated( GL10 gl, EGLConfig config )
	{
		Log.i( TAG, "onSurfaceCreated" );
	}
	
	@Override
	public void onSurfaceDestroyed( GL10 gl )
	{
		Log.i( TAG, "onSurfaceDestroyed" );
	}
	
	/**
	 * Registers a Mapviewer listener.
	 * 
	 * @param listener
	 */
	@Override
	public void setMapviewerListener( MapviewerListener listener )
	{
		if ( map != null )
		{
			map.registerMapviewerListener( listener );
		}
	}
	
	/**
	 * This method sets the render loop Event.
	 */
	@Override
	public void setRenderLoopEvent()
	{
		if ( map != null )
		{
			map.setRenderLoopEvent();
		}
	}
	
	/**
	 * This method waits for the render loop Event.
	 */
	@Override
	public void waitForRenderLoopEvent()
	{
		// Unlike the other methods this does not check for null, so it fails after
		// destroyMapviewer.
		map.waitForRenderLoopEvent( Long.MAX_VALUE );
	}
	
	private Bitmap getBitmap( int width, int height )
	{
		Bitmap _bitmap = null;
		
		if ( width < 1 || height < 1 )
		{
			return _bitmap;
		}
		
		// Four bytes per RGBA pixel, for example 100x50 gives 20000 bytes.
		ByteBuffer buf = ByteBuffer.allocateDirect( width * height * 4 );
		buf.order( ByteOrder.LITTLE_ENDIAN );
		
		// GL rows run from the bottom up, so the bitmap comes out upside down.
		GLES20.glReadPixels( 0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf );
		((Buffer) buf).rewind();
		
		try
		{
			_bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
			
			// Copy buffer to bitmap
			_bitmap.copyPixelsFromBuffer( buf );
		}
		catch ( Exception e )
		{
			_bitmap = null;
		}
		
		return _bitmap;
	}
}
