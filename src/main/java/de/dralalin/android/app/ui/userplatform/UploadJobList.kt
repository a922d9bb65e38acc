package de.dralalin.android.app.ui.userplatform

import java.util.LinkedList

class UploadJobList {

    private val savedJobs: MutableMap<Int, UploadJob> = HashMap()

    /**
     * Keyed by hashCode, so a new job with the same user and location replaces the stored one.
     */
    fun addUploadJob(data: UploadJob) {
        savedJobs[data.hashCode()] = data
    }

    fun removeUploadJob(data: UploadJob): Boolean {
        return removeUploadJob(data.hashCode())
    }

    fun removeUploadJob(jobId: Int): Boolean {
        return savedJobs.remove(jobId) != null
    }

    /**
     * Finds the job stored under the same key as UploadJob.hashCode when itemId is null or
     * locationId is set.
     */
    fun findJob(userName: String?, locationId: String?, itemId: String?): UploadJob? {
        return savedJobs[UploadJob.getHash(userName, locationId, itemId)]
    }

    fun findJob(jobId: Int): UploadJob? {
        return savedJobs[jobId]
    }

    fun size(): Int {
        return savedJobs.size
    }

    /**
     * Get a list of upload jobs of a specific user id.
     *
     * @param userId The user id to search for.
     * @param priorityJobId The job with this id is put first in the list.
     * @return The list of filtered upload jobs.
     */
    fun getFilteredUploadJobListByUserID(userId: String, priorityJobId: Int): Array<UploadJob> {
        // The priority job is skipped in the loop so it is not listed twice; it stays stored in
        // the map.
        val priorityJob: UploadJob? = findJob(priorityJobId)
        val result = LinkedList<UploadJob>()

        // The priority job goes first even if its userId does not match userId.
        if (priorityJob != null) {
            result.add(0, priorityJob)
        }

        for (job in savedJobs.values) {
            if (job !== priorityJob && userId == job.userId) {
                result.add(job)
            }
        }

        return result.toTypedArray()
    }

}
