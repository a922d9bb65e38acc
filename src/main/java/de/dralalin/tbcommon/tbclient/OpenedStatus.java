/*
 * Holds the result of OpeningFormatter's open-state check; the formatter fills the package-visible
 * fields and other code reads them through the getters.
 */
package de.dralalin.tbcommon.tbclient;

import de.cyrilin.tb.client.model.OpeningTimes;

public class OpenedStatus {
    OpeningTimes.Modifiable currentOpeningTimes;
    OpeningTimes.Modifiable nextOpeningTimes;
    /**
     * Null means the state is unknown.
     */
    Boolean open = null;
    /**
     * Stays -1 until a day is set; days use Calendar numbering, where Sunday is 1.
     */
    int currentOpeningTimesDayOfWeek = -1;
    int nextOpeningTimesDayOfWeek = -1;
    /**
     * Information string about the current opening or closing time
     */
    String stateInformation = "";

    public int getCurrentOpeningTimesDayOfWeek() {
        return currentOpeningTimesDayOfWeek;
    }

    public OpeningTimes getCurrentOpeningTimes() {
        return currentOpeningTimes;
    }

    public int getNextOpeningTimesDayOfWeek() {
        return nextOpeningTimesDayOfWeek;
    }

    public OpeningTimes getNextOpeningTimes() {
        return nextOpeningTimes;
    }

    public Boolean isOpen() {
        return open;
    }

    public String getStateInformation() {
        return stateInformation;
    }


}
