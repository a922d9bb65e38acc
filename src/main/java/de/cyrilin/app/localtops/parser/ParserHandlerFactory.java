/*
 * Picks a fresh SAX handler for each server command, so parsing state never carries over between
 * responses. Several command names share one handler type, and any command that is not listed
 * falls back to ParseHandler. Callers must pass a non-null command, because a Java switch on a
 * null String throws NullPointerException.
 */
package de.cyrilin.app.localtops.parser;

public class ParserHandlerFactory {
    public ParserHandlerFactory() {
    }

    /**
     * Builds a new handler on every call. For example, both "countCinemaRegistrations" and
     * "countRecordRegistrations" yield a separate ParserHandlerCount.
     */
    public static ParserHandlerBase getParserHandler(String command) {
        switch (command) {
            case ParserHandlerFuelStation.SEARCH_COMMAND_LIST_FUEL_STATIONS:
            case ParserHandlerFuelStation.SEARCH_COMMAND_FUEL_DETAIL:
            case ParserHandlerFuelStation.SEARCH_COMMAND_MATCH_FUEL_STATION:
            case "findFuelStations":
                return new ParserHandlerFuelStation();
            case "checkForUpdate":
                return new ParserHandlerCheckVersion();
            case "listABTestingCampaigns":
            case "listAllABTestingCampaigns":
                return new ParserHandlerABTesting();
            case ParserHandlerSetInterest.SEARCH_COMMAND:
                return new ParserHandlerSetInterest();
            case ParserHandlerFolluwUpMessages.SEARCH_COMMAND:
                return new ParserHandlerFolluwUpMessages();
            case ParserHandlerFolluwUpActions.SEARCH_COMMAND:
                return new ParserHandlerFolluwUpActions();
            case ParserHandlerFollowUpMessagesCountUnread.SEARCH_COMMAND:
                return new ParserHandlerFollowUpMessagesCountUnread();
            case "countRecordRegistrations":
            case "countFuelStationRegistrations":
            case "countCinemaRegistrations":
                return new ParserHandlerCount();
            case ParserHandlerTrackConspicuities.SET_CONSPICUIIY:
            case ParserHandlerTrackConspicuities.TRACK_CONSPICUIIES:
                return new ParserHandlerTrackConspicuities();
            // Unknown commands get a ParseHandler instead of null, so the caller always receives a
            // handler.
            default:
                return new ParseHandler();
        }
    }
}
