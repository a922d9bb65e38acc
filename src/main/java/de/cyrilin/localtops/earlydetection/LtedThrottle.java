package de.cyrilin.localtops.earlydetection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Abstract base class of throttling request and other expensive operations.
 * Tracks the last time each key was allowed.
 */

abstract class LtedThrottle<T> {

  static class ThrottleHistoryElement {
    final String messageTemplate;
    long lastUsed;


    @Override
    @Nonnull
    public String toString() {
      return messageTemplate+"@"+lastUsed;
    }

    ThrottleHistoryElement(String messageTemplate, long lastUsed) {
      this.messageTemplate = messageTemplate;
      this.lastUsed = lastUsed;
    }
  }


  /**
   * Lower bound on lastUsed of kept entries; MAX_VALUE while empty. It decides when the expiry
   * scan runs.
   */
  private long oldestRecent = Long.MAX_VALUE;

  final long minimumDuplicateIntervalMillis;

  protected final HashMap<String,ThrottleHistoryElement> recentMessages;

  /**
   * Create a filter that forbids sending the same key again within minimumDuplicateIntervalMillis,
   * taking over the history of the previous filter if given.
   * */
  public LtedThrottle(long minimumDuplicateIntervalMillis, LtedThrottle<T> previousFilter) {
    this.minimumDuplicateIntervalMillis = minimumDuplicateIntervalMillis;
    this.recentMessages = new HashMap<>();
    // Copies the entry objects, so both filters share and update the same history elements.
    if (previousFilter != null) recentMessages.putAll(previousFilter.recentMessages);
  }

  /**
   * Key under which duplicates are detected.
   */
  abstract String keyOf(T obj);



  /**
   * Returns true if the element was allowed (and remembers this allowance) or false
   * if the key was used recently (see minimal interval constructor)
   * @param element its {@link #keyOf(Object)} decides which messages are duplicates
   * @return true if allowed to send (and remember the time when used), false if too often
   */
  boolean allowedToSend(T element) {
    // Null is always refused and nothing is recorded.
    if (element==null) return false;
    final String key = keyOf(element);
    final long now = now();
    final long oldest = now-this.minimumDuplicateIntervalMillis;
    boolean wasUsed;
    final ThrottleHistoryElement oldRetrievedAndUpdated = recentMessages.get(key);
    if (oldRetrievedAndUpdated == null) {
      final ThrottleHistoryElement aReplacementUsedNow = new ThrottleHistoryElement(key,now);
      recentMessages.put(key, aReplacementUsedNow);
      wasUsed = false;
    } else if (oldRetrievedAndUpdated.lastUsed > oldest) {
      // used within the interval
      wasUsed = true;
    } else  {
      if (oldestRecent == oldRetrievedAndUpdated.lastUsed) {
        // invalidate oldestRecent and search again
        oldestRecent = Long.MIN_VALUE;
      }
      oldRetrievedAndUpdated.lastUsed = now;
      wasUsed = false;
    }



    // Expired entries are removed only when the oldest one could be expired, so most calls skip
    // the full scan.
    if (oldestRecent < oldest) {
      // recompute the oldest entry and discard the expired ones
      oldestRecent = Long.MAX_VALUE;
      Iterator<Map.Entry<String, ThrottleHistoryElement>> iterator = recentMessages.entrySet().iterator();
      while (iterator.hasNext()) {
        long test = iterator.next().getValue().lastUsed;
        if (test < oldest) {
          // Refused keys keep their earlier time, so a key refused repeatedly still becomes
          // allowed once its interval passes.
          iterator.remove();
        } else {
          oldestRecent = Math.min(oldestRecent, test);
        }
      }
    }
    if (wasUsed) {
      return false;
    } else {
      // Keeps oldestRecent correct after adding the new entry or refreshing an entry's time.
      oldestRecent = Math.min(oldestRecent,now);
      return true;
    }
  }

  /**
   * Value to use for 'now' as timestamp, e.g. milliseconds since 1970  {@link System#currentTimeMillis()}
   */
  protected long now() {
    return System.currentTimeMillis();
  }
}
