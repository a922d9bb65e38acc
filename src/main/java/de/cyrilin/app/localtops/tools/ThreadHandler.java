/*
 * A global registry of CancelThread instances keyed by int ids from getNewId, so that threads can
 * be cancelled from anywhere. A caller takes an id, registers its thread with addThread, and calls
 * removeThread when it is done, which reports whether the thread was cancelled. Cancelling
 * interrupts a live thread and sets its cancel flag; stopping is left to the thread's code
 * checking one of them.
 */
package de.cyrilin.app.localtops.tools;

import android.util.SparseArray;

/**
 * Haendler fuer Threads, damit alle gestarteten Threads gespeichert werden und diese auch ueber
 * diese Instanz abgebrochen werden koennen
 */
public class ThreadHandler {

    private static SparseArray<CancelThread> runningThreads = new SparseArray<>();
    private static int threadCounter = 0;

    public static int getNewId(){
        // Ids start at 1 and increase with each call.
        threadCounter++;

        return threadCounter;
    }

    public synchronized static void addThread(CancelThread thread, int threadId) {
        runningThreads.put(threadId, thread);

    }

    /**
     * Cancelled entries stay registered until removeThread takes them out.
     */
    public synchronized static void cancelAllThreads(){

        for (int i = 0; i < runningThreads.size(); i++){
            CancelThread thread = runningThreads.valueAt(i);
            if (thread.isAlive() && !thread.isInterrupted()){
                thread.interrupt();
            }
            // The flag is set even for threads that have already ended or were already
            // interrupted.
            thread.cancel();

        }
    }

    public synchronized static void cancelThread(int threadId){

        CancelThread cancelThread = runningThreads.get(threadId);
        if (cancelThread != null){
            if (cancelThread.isAlive() && !cancelThread.isInterrupted()) {
                cancelThread.interrupt();
            }
            cancelThread.cancel();
        }
    }

    /**
     * Example: a thread cancelled and then removed gives true; an unknown or already removed id
     * gives false.
     */
    public synchronized static boolean removeThread(int threadId){

        CancelThread cancelThread = runningThreads.get(threadId);
        if (cancelThread != null){
            runningThreads.remove(threadId);
            return cancelThread.isCanceled();
        }

        return false;
    }


    // helper
    public static class CancelThread extends Thread {

        private boolean isCanceled = false;

        public CancelThread(Runnable runnable) {
            super(runnable, "Localtops");
        }

        public void cancel() {
            isCanceled = true;
        }

        public boolean isCanceled() {
            return isCanceled;
        }
    }
}
