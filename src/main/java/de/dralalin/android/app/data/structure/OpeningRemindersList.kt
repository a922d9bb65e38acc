/*
 * Keeps one process-wide list of opening reminders, stored as JSON under a single storage key, and
 * schedules an AlarmManager broadcast for each reminder. getOrCreate loads the stored list on its
 * first call and drops entries that are already due; that pruning is not written back. addReminder
 * replaces any entry with the same niceID, sets its alarm and rewrites the stored list.
 * ReminderReceiver handles both the reminder alarm and boot or exact-alarm permission broadcasts.
 * It reloads the stored list when needed and reschedules on system actions. For an alarm, it shows
 * a notification for the matching niceID and then removes that reminder from the list and from
 * storage.
 */
package de.dralalin.android.app.data.structure

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.reflect.TypeToken
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.ui.notifications.FcmService
import de.dralalin.android.utils.tools.JsonStorage
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import java.io.Serializable
import java.util.Date
import java.util.Random

/**
 *  Static Class to store all Reminders for Openings
 */
class OpeningRemindersList : Serializable {
    private val listReminders: ArrayList<Reminder>

    private constructor(context: Context) {
        // A missing or unreadable store gives null, so the list starts empty instead of failing.
        listReminders = JsonStorage.loadFromJson(
            context,
                object : TypeToken<ArrayList<Reminder>>() {}.type,
            OPENING_REMINDER_LIST
        ) ?: ArrayList()
    }

    constructor() {
        listReminders = ArrayList()
    }

    /**
     * Persists the whole list each time, so storage reflects the in-memory state only after a call
     * that ends here.
     */
    private fun writeToStorage(context: Context) {
        JsonStorage.saveToJson(
            context,
            this.listReminders,
            OPENING_REMINDER_LIST
        )
    }



    /**
     * Alarms are set for every entry in the list after the merge, not only for the new ones, and
     * then the list is saved.
     */
    public fun addMultipleReminders(reminders : ArrayList<Reminder>?, context: Context) {
        listReminders.addAll(reminders!!)

        for(reminder in listReminders)
            reminder.setReminder(context)

        writeToStorage(context)
    }

    /**
     * Removing first keeps at most one entry per niceID through this path, so re-adding a reminder
     * replaces it instead of duplicating it.
     */
    public fun addReminder(reminder: Reminder, context: Context) {
        removeByNiceID(reminder.niceID)
        listReminders.add(reminder)
        reminder.setReminder(context)
        writeToStorage(context)
    }

    /**
     * Removes every entry with a matching niceID. A null id matches nothing and returns false, so
     * callers can skip writing when nothing changed.
     */
    private fun removeByNiceID(niceID: String?): Boolean {
        return if (niceID == null) {
            false
        } else {
            var listChanged = false
            val iterator: MutableIterator<Reminder> = listReminders.iterator()
            while (iterator.hasNext()) {
                if (niceID == iterator.next().niceID) {
                    iterator.remove()
                    listChanged = true
                }
            }
            listChanged
        }
    }

    /**
     * Writes to storage only when at least one entry was removed.
     */
    public fun removeByNiceIDAndWrite(niceID: String?, context: Context): Boolean {
        return if (removeByNiceID(niceID)) {
            writeToStorage(context)
            true
        } else
            false
    }


    public fun containsNiceID(niceID: String?): Boolean {
        return if (niceID == null)
            false
        else {
            listReminders.any {  niceID == it.niceID }
        }
    }

    public fun getReminderByNiceID(niceID: String?): Reminder? {
        return if (niceID == null)
            null
        else {
            listReminders.firstOrNull {  niceID == it.niceID }
        }
    }



    /**
     * Removes Entries with old timestamp
     */
    private fun removeOutdated(reminders : ArrayList<Reminder>){
        // Now is read once, so all entries are compared against the same instant; an entry due
        // exactly now is kept.
        val now = Date()
        val iterator: MutableIterator<Reminder> = reminders.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if(entry.toRemind.before(now)){
                iterator.remove()
                Log.debug(TAG,"Outdated Entry removed",entry.name)
            }

        }
    }

    companion object {
        val TAG = "OpeningRemindersList"

        /**
         * Storage key shared by the constructor and ReminderReceiver, so both read and write the
         * same JSON.
         */
        private const val OPENING_REMINDER_LIST = "OPENING_REMINDER_LIST"
        /**
         * Intent extra key carrying the reminder's niceID from the alarm to the receiver.
         */
        private const val REMINDER_DATA = "REMINDER_DATA"

        /**
         * Lazily formatted id and name of the current thread, for log output
         */
        val thread = object : LazyToString() {
            // Built on every toString call, so the text names whichever thread is logging at that
            // moment.
            override fun string(): String {
                val t = Thread.currentThread()
                return "[Thread:" + t.id + ":" + t.name + "]"
            }
        }


        private var singleton: OpeningRemindersList? = null
        /**
         * The first call loads from storage and prunes past-due entries. Later calls return the
         * same instance, so changes made directly to listReminders are seen by every caller.
         */
        public fun getOrCreate(context: Context): OpeningRemindersList {
            var list = singleton
            if (list == null) {
                list = OpeningRemindersList(context)
                list.removeOutdated(list.listReminders)
                singleton = list
            }
            return list
        }

    }






    /**
     * Holds one reminder's data and schedules its own alarm. The constructor values are stored
     * unchanged.
     */
    public class Reminder public constructor(timestamp: Long, publisher: String?, niceID: String?, deepLink: String?, name: String?, toRemind: Date): Serializable {
        companion object {

            /**
             * Generates a pseudo-random number.
             *
             * @return int
             */
            private fun createRandomNotificationId(): Int {
                val random = Random()
                // Yields 0..2139999999; adding 1 below gives a request code of 1..2140000000,
                // which stays under Int.MAX_VALUE.
                return random.nextInt(2140000000)
            }

            const val DEEPLINK_KEY = "OPENING_REMINDER_KEY_DEEPLINK"
            const val NAME_KEY = "OPENING_REMINDER_KEY_NAME"
        }

        public val niceID : String?
        public val timestamp: Long
        public val publisher: String?
        public val deepLink: String?
        public val name: String?
        public val toRemind : Date

        init {
            this.timestamp = timestamp
            this.publisher = publisher
            this.niceID = niceID
            this.deepLink =  deepLink
            this.name = name
            this.toRemind = toRemind

        }

        public fun setReminder(context : Context) {
            val delay = calculateDelay()
            val  notificationId = createRandomNotificationId()

            val alarmIntent = Intent(context, ReminderReceiver::class.java)
            alarmIntent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP or   Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // ACTION_VIEW is what ReminderReceiver treats as a reminder alarm, and the niceID
            // extra lets it find the entry.
            alarmIntent.action = Intent.ACTION_VIEW
            alarmIntent.putExtra(REMINDER_DATA,this.niceID)


            // The random request code keeps this PendingIntent distinct from earlier ones built
            // from an equal intent, so each alarm is kept instead of replacing the previous one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId + 1,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE + 2
            )


            // Using the alarm manager to set the alarm
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Equals toRemind apart from the few milliseconds between the two clock reads. A
            // reminder already past due gives a time in the past.
            val time = System.currentTimeMillis() + delay


            // From Android 12 on, exact alarms may only be set if allowed; otherwise an inexact alarm is used
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without the exact-alarm permission, the indexed setter falls back to
                // AlarmManager.set, whose delivery time may be shifted by the system.
                if (alarmManager.canScheduleExactAlarms())
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        time,
                        pendingIntent)
                else
                    alarmManager[AlarmManager.RTC_WAKEUP, time] = pendingIntent
            } else {
                // Before Android 12, exact alarms need no permission check.
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent)
            }


        }

        private fun calculateDelay(): Long {
            return toRemind.time - Date().time
        }
    }


    class ReminderReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            val openingRemindersList = getOrCreate(context)

            var listBackup:  ArrayList<Reminder>? = null
            // An empty in-memory list may be a fresh singleton in a restarted process, so the
            // stored JSON is read again. listBackup stays non-null only when this reload happens.
            // After a reboot the fresh process has loaded the stored list already, so the system
            // actions read it again as well (else nothing would be scheduled again).
            // The first load prunes a reminder that has only just come due, so the stored JSON is
            // also read again when the alarm's niceID is missing from the list.
            if(openingRemindersList.listReminders.size == 0 || action != Intent.ACTION_VIEW
                || !openingRemindersList.containsNiceID(intent.getStringExtra(REMINDER_DATA))) {
                listBackup = JsonStorage.loadFromJson(context, object : TypeToken<ArrayList<Reminder>>() {}.type, OPENING_REMINDER_LIST)
                if(listBackup != null) {
                    openingRemindersList.listReminders.clear()
                    openingRemindersList.listReminders.addAll(listBackup)
                }
            }

            // Only the four listed actions are handled; any other action is ignored after the
            // possible reload.
            if (action != null) {
                when (action) {
                    Intent.ACTION_BOOT_COMPLETED,
                    Intent.ACTION_LOCKED_BOOT_COMPLETED,
                    "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED",
                    Intent.ACTION_VIEW ->{

                        // Rescheduling runs only for system actions. The stored entries replace
                        // the list, so each reminder is set once.
                        if(action != Intent.ACTION_VIEW){
                            Log.debug(TAG,"Re-init Reminders on action: $action")
                            // listBackup is null when no reload happened or nothing was stored,
                            // and then no alarms are set again.
                            listBackup?.let {
                                // Past-due entries are dropped before rescheduling, so no alarm is
                                // set for a time that has already passed.
                                openingRemindersList.removeOutdated(it)
                                openingRemindersList.listReminders.clear()
                                // The list was just cleared, so each stored reminder is added
                                // once, gets a new alarm, and the result is written back.
                                openingRemindersList.addMultipleReminders(it,context)
                            }

                        }


                        // Runs for system actions too; those intents normally carry no reminder
                        // extra and end at the warning below.
                        var data = ""
                        intent.extras?.let { extras ->
                            data = extras.getString(REMINDER_DATA,"") as String
                            if(StringFormatTool.hasText(data))
                                // The niceID match ignores case, unlike containsNiceID and
                                // removeByNiceID, which compare exactly.
                                openingRemindersList.listReminders.firstOrNull { rem ->
                                    rem.niceID.equals(data,true)
                                }?.let {
                                    val notDescr = context.resources.getString(R.string.notification_reminder_title)
                                    val notBody = context.resources.getString(R.string.notification_reminder_message,it.name)
                                    FcmService.generateOpeningReminderNotification(context,TBMainActivity::class.java,notDescr,notBody,it.deepLink, "TB_channel_opening_reminder",context.getString(R.string.notification_channel_name_reminder))
                                    // Removing by the found entry's own niceID keeps the later
                                    // exact comparison consistent with the case-insensitive match
                                    // above.
                                    openingRemindersList.removeByNiceIDAndWrite(it.niceID,context)
                                    // Returning here skips the warning, which is logged only when
                                    // no reminder matched.
                                    return
                                }

                        }
                        Log.warn(TAG,"No reminder found!",data,"Size list",openingRemindersList.listReminders.size)

                    }
                }
            }
        }
    }

    /**
     * toString delegates to string(), so the text is built only when the object is turned into a
     * string, not when it is created.
     */
    abstract class LazyToString : Log.LazyString {
        override fun toString(): String {
            return string()
        }



    }


}
