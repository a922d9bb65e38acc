package de.velravik.android.api;

import de.velravik.config.BuildConfigAPI;

import java.util.ArrayList;

/**
 * Thread that executes all the calls to the api in a clean way and guarantees that everything is thread save. All calls are executed after each other.
 */
class IwApiThread extends Thread
{
	private final String TAG = "IwApiThread";
	/**
	 * Three queues run in strict priority: high, then normal, then low.
	 */
	private ArrayList<DebugRunnable> mEventQueue = new ArrayList<DebugRunnable>();
	/**
	 * Guards all three queues and mFinished; producers notify on it.
	 */
	private Object mEventQueueSync = new Object();
	private ArrayList<DebugRunnable> mHighPriorityEventQueue;
	private ArrayList<DebugRunnable> mLowPriorityEventQueue;
	private boolean mFinished = false;
	
	IwApiThread()
	{
		mHighPriorityEventQueue = new ArrayList<DebugRunnable>();
		mLowPriorityEventQueue = new ArrayList<DebugRunnable>();
	}
	
	/**
	 * To exit the event loop and finish the thread, cause the thread's run() method to exit. This method can be called from any thread, and returns immediately, without waiting for the
	 * thread to terminate.
	 */
	public void finish()
	{
		synchronized ( mEventQueueSync )
		{
			mFinished = true;
			mEventQueueSync.notifyAll();
		}
	}
	
	/**
	 * Checks if the calling thread is this API thread.
	 * 
	 * @return True if called from within this thread.
	 */
	public boolean isValidThread()
	{
		return ( ( Thread.currentThread() == this ) ? true : false );
	}
	
	/**
	 * Queues an runnable in the correct order into the event loop.
	 * 
	 * @param r
	 *            The Runnable that should be queued into the event loop.
	 */
	public void queueEvent( Runnable r )
	{
		
		if ( r == null )
		{
			return;
		}
		
		String methodInfo = null;
		
		if ( BuildConfigAPI.isDebug() )
		{
			// Depth 6 skips the stack frames of the queueing helpers to reach the real caller.
			methodInfo = getCallingMethodInfo( 6 );
		}
		
		synchronized ( mEventQueueSync )
		{
			mEventQueue.add( new DebugRunnable( r, methodInfo ) );
			mEventQueueSync.notifyAll();
		}
	}
	
	/**
	 * Queues an runnable in the correct order into the event loop.
	 * 
	 * @param r
	 *            The Runnable that should be queued into the event loop.
	 */
	public void queueHighPriorityEvent( Runnable r )
	{
		
		if ( r == null )
		{
			return;
		}
		
		String methodInfo = null;
		
		if ( BuildConfigAPI.isDebug() )
		{
			methodInfo = getCallingMethodInfo( 6 );
		}
		
		synchronized ( mEventQueueSync )
		{
			mHighPriorityEventQueue.add( new DebugRunnable( r, methodInfo ) );
			mEventQueueSync.notifyAll();
		}
	}
	
	/**
	 * Queues an runnable in the correct order into the event loop.
	 * 
	 * @param r
	 *            The Runnable that should be queued into the event loop.
	 */
	public void queueLowPriorityEvent( Runnable r )
	{
		
		if ( r == null )
		{
			return;
		}
		
		String methodInfo = null;
		
		if ( BuildConfigAPI.isDebug() )
		{
			methodInfo = getCallingMethodInfo( 6 );
		}
		
		synchronized ( mEventQueueSync )
		{
			mLowPriorityEventQueue.add( new DebugRunnable( r, methodInfo ) );
			mEventQueueSync.notifyAll();
		}
	}
	
	@Override
	public void run()
	{
		Thread.currentThread().setName( "IwApiThread" );
		
		// Clearing here means a finish() before the thread starts is ignored.
		mFinished = false;
		
		DebugRunnable event = null;
		
		boolean lowOrderPriotity = false;
		
		while ( !mFinished )
		{
			event = null;
			
			synchronized ( mEventQueueSync )
			{
				if ( mEventQueue.isEmpty() && mLowPriorityEventQueue.isEmpty() && mHighPriorityEventQueue.isEmpty() )
				{
					try
					{
						// A wake-up with all queues still empty yields no event and the loop
						// checks again.
						mEventQueueSync.wait();
					}
					catch ( InterruptedException e1 )
					{
						e1.printStackTrace();
					}
				}
				
				// High-priority work always goes first, so a steady stream of it holds back the
				// other queues.
				if ( mHighPriorityEventQueue.size() > 0 )
				{
					event = mHighPriorityEventQueue.remove( 0 );
					lowOrderPriotity = false;
				}
				else if ( mEventQueue.size() > 0 )
				{
					event = mEventQueue.remove( 0 );
					lowOrderPriotity = false;
				}
				else if ( mLowPriorityEventQueue.size() > 0 )
				{
					event = mLowPriorityEventQueue.remove( 0 );
					lowOrderPriotity = true;
				}
			}
			
			if ( event != null )
			{
				long runnableStart = System.currentTimeMillis();
				long runnableWaiting = event.getTimeDiff();
				
				// Runs outside the lock so other threads can queue while it executes.
				event.run();
				
				long runningTime = System.currentTimeMillis() - runnableStart;
				
				if ( BuildConfigAPI.isDebug() )
				{
					// Log events that ran too long or, unless low priority, waited too long.
					String methodInfo = "Eventduration: " + runningTime + "ms" + " - waiting for run: " + runnableWaiting + 
							"ms - " + event.getCallingMethod();
					// Waiting time is not reported for low priority work, which is expected to
					// wait.
					if ( (runningTime > 500) || ( (runnableWaiting > 500) && !lowOrderPriotity ) )
					{
						Log.e( TAG, methodInfo );
					}
				}
			}
		}
	}

	private String getCallingMethodInfo( int depth )
	{
		StackTraceElement stackObject = Thread.currentThread().getStackTrace()[ depth ];
		String caller = stackObject.getClassName();
		
		// Calls made through ApiCallHelper are reported as their caller, one frame further up.
		if ( !caller.endsWith( "ApiCallHelper" ) )
		{
			return caller + "." + stackObject.getMethodName() + " " + "Line: " + stackObject.getLineNumber();
		}
		else
		{
			stackObject = Thread.currentThread().getStackTrace()[ depth + 1 ];
			caller = stackObject.getClassName();

			return caller + "." + stackObject.getMethodName() + " " + "Line: " + stackObject.getLineNumber();
		}
	}

	private static class DebugRunnable
	{
		public long startTimestamp;
		public String callingMethod;
		public Runnable run;
		
		public DebugRunnable( Runnable _run )
		{
			run = _run;
			// The queueing time is recorded so the wait before running can be measured.
			startTimestamp = System.currentTimeMillis();
		}
		
		public DebugRunnable( Runnable _run, String _callingMethod )
		{
			this( _run );
			callingMethod = _callingMethod;
		}
		
		public String getCallingMethod()
		{
			return callingMethod;
		}
		
		public long getTimeDiff()
		{
			return System.currentTimeMillis() - startTimestamp;
		}
		
		public void run()
		{
			run.run();
		}
		
	}
}
