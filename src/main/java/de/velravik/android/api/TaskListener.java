package de.velravik.android.api;

/**
 * Interface : TaskListener <p> <div class="mapstudio"> MapStudioAPI: Android extra, no equivalent method. There is no class TaskListener in the MapStudio API. </div>
 *
 **/
public interface TaskListener {
    /**
     * Function : TaskListener.taskFinished <p> <div class="iwapi">Called when the given task
     * is finished.</div>
     *
     * @param task the task that has finished
     */
    public void taskFinished(BaseTask task);

    /**
     * Function : TaskListener.taskProgress <p> <div class="iwapi">Called when the progress of
     * the given task has changed.</div>
     *
     * @param task the task that has changed
     */
    public void taskProgress(BaseTask task);
}
