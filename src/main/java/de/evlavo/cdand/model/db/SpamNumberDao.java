/*
 * Access contract for the spam number table. updateAll replaces the whole content by first
 * deleting every row and then inserting the given numbers.
 */
package de.evlavo.cdand.model.db;

import de.evlavo.cdand.model.api.SpamNumberAO;

import io.reactivex.Single;

public abstract class SpamNumberDao {

    public void updateAll(SpamNumberAO... numbers) {
        deleteAll();
        insertAll(numbers);
    }

    public abstract void insertAll(SpamNumberAO... numbers);

    public abstract void deleteAll();

    public abstract SpamNumberAO findByNormalizedPhone(String normalizedPhone);

    @SuppressWarnings("unused")
    public abstract Single<SpamNumberAO> findByNormalizedPhoneSingle(String normalizedPhone);
}
