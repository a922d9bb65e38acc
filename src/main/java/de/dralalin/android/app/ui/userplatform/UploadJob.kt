/*
 * Holds one photo upload request: the user, the target location, a comment, external location IDs,
 * a status and an ordered list of item Uri strings. A second list marks which items are already
 * uploaded. Items are added, marked through itemUploaded and later dropped with
 * removeUploadedItems, while remainingItemPaths and remainingItemCount report what is still
 * pending. Identity rests on the user and the location (equals also compares the comment), and
 * getHash is public so a job can be found again from those same values.
 */
package de.dralalin.android.app.ui.userplatform

import android.net.Uri
import de.cyrilin.app.androidlog.Log
import java.io.Serializable
import java.util.LinkedList
import kotlin.math.max

class UploadJob : Serializable {

    companion object {
        /**
         * Fixed so that serialized jobs stay readable by this class as long as its fields remain
         * compatible.
         */
        const val serialVersionUID = 9020369987822444116L

        /**
         * Uses preferredId when it is present, otherwise anyId. Example: getHash("a", null, null)
         * is 97 * 31 = 3007, and getHash(null, "b", "x") is 98, with "x" ignored.
         */
        fun getHash(userName: String?, preferredId: String?, anyId: String?): Int {
            var result = if (userName != null) userName.hashCode() else 0
            result = if (preferredId != null) 31 * result + preferredId.hashCode() else 31 * result +
                    if (anyId != null) anyId.hashCode() else 0
            return result
        }
    }

    var userId: String? = null
    private val listItems = LinkedList<String>()
    private val listUploadedItems = LinkedList<String>()
    var comment: String? = null
    var locationId: String? = null
    private val externalIds: MutableMap<String, String> = HashMap()
    var status: EStatus = EStatus.CREATED

    /**
     * Duplicates are skipped here, unlike addAllItemPaths, which appends every path as given.
     */
    fun addItemFilePath(itemUri: String) {
        Log.debug("UploadJob", "added", itemUri)
        if (!listItems.contains(itemUri)) {
            listItems.add(itemUri)
        }
    }

    fun addAllItemPaths(paths: List<String>) {
        listItems.addAll(paths)
    }

    fun trimToFirstItem() {
        Log.debug("UploadJob", "trimToFirstItem")
        // Keeps only the first item; upload marks for the removed items stay in listUploadedItems.
        while (listItems.size > 1) {
            listItems.removeAt(listItems.size - 1)
        }
    }

    fun removeItem(itemUri: String?) {
        listItems.remove(itemUri)
        listUploadedItems.remove(itemUri)
    }

    fun itemUploaded(itemUri: String) {
        // Only items still in the job can be marked, and marking one twice adds it twice.
        if (listItems.contains(itemUri)) {
            listUploadedItems.add(itemUri)
        }
    }

    fun removeUploadedItems() {
        for (uri in listUploadedItems) {
            listItems.remove(uri)
        }
        listUploadedItems.clear()
    }

    val allItemPaths: List<String>
        get() = LinkedList(listItems)

    val remainingItemPaths: List<String>
        get() {
            val result = LinkedList(listItems)
            for (uri in listUploadedItems) {
                result.remove(uri)
            }
            return result
        }
    val allItemPathsAsUris: List<Uri>
        get() = listItems.map { Uri.parse(it) }

    fun clearItemPaths() {
        listItems.clear()
        listUploadedItems.clear()
    }

    val totalItemCount get() = listItems.size

    /**
     * Clamped at zero because the uploaded list can hold more entries than the item list, for
     * example after trimToFirstItem or a repeated itemUploaded. Example: 3 items with 1 uploaded
     * gives 2.
     */
    val remainingItemCount get() = max(0, listItems.size - listUploadedItems.size)

    var externalLocationIds: Map<String, String>?
        get() = externalIds
        set(ids) {
            externalIds.clear()
            if (ids != null) {
                externalIds.putAll(ids)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as UploadJob
        if (userId != that.userId) return false
        return if (locationId != that.locationId) false else comment == that.comment
    }

    override fun hashCode(): Int {
        // Leaves the comment out so that jobs equals treats as the same also hash the same; jobs
        // that differ only by comment share a hash.
        return getHash(userId, locationId, null)
    }

    enum class EStatus {
        CREATED,
        INIT,
        RUNNING,
        DONE
    }

}
