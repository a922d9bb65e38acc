/*
 * Holds the outcome of one LocalTops request: a status code and message, an optional exception,
 * and one slot for each kind of parsed result, plus a slot of type R for any other result. Every
 * list slot and the fuel station details start as empty instances, so callers can query counts
 * without a null check unless a setter stores null. The constructors set only the status, the
 * message and, optionally, the search command. Parsers and callers fill the other slots through
 * setters. toString picks one filled slot in a fixed order and wraps it with the search command
 * and the status.
 */
package de.cyrilin.app.localtops.results;

import de.cyrilin.app.localtops.parser.CinemaList;
import de.cyrilin.app.localtops.parser.FollowUpMessageList;
import de.cyrilin.app.localtops.parser.FuelStationDetails;
import de.cyrilin.app.localtops.parser.FuelStationList;
import de.cyrilin.app.localtops.parser.FuelType;
import de.cyrilin.app.localtops.parser.LinkList;
import de.cyrilin.app.localtops.parser.MessageCheckList;
import de.cyrilin.app.localtops.parser.MessageList;
import de.cyrilin.app.localtops.parser.MovieList;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.RetargetingList;
import de.cyrilin.app.localtops.parser.ScheduleList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.parser.TeaserList;
import de.cyrilin.app.localtops.parser.ThemeList;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ergebnis der LocalTops Suche.
 * 
 */
public class LocalTopsResult<R> implements Serializable {

	/**
	 * Java serialization checks this value, so a stream written by this class reads back only
	 * while the number is unchanged; any non-null field whose type is not Serializable, including
	 * the R slot, makes writing fail at runtime.
	 */
	private static final long serialVersionUID = 2L;

	/** Statuscode des Ergebnisses. */
	private Status.StatusCode statusCode;

	/** Eine Status Nachricht für spezielle Ergebnisse. */
	private String statusMessage;

	/** Letzte aufgetretende Exception. */
	private Exception lastException;

	/** Ergebnisliste der Themen. */
	private ThemeList themeList = new ThemeList();

	/** Ergebnisliste der Kraftstoffarten. */
	private List<FuelType> fuelList = new ArrayList<FuelType>();

	/** Ergebnisliste der Registrierungen. */
	private RegistrationList registrationList = new RegistrationList();

	/** Ergebnisliste der Teaser. */
	private TeaserList teaserList = new TeaserList();

	/** Ergebnisliste der Nachrichten. */
	private MessageList messageList = new MessageList();

	/** Ergebnisliste der Links. */
	private LinkList linkList = new LinkList();

	/** Ergebnisliste der Nachrichtenprüfung. */
	private MessageCheckList messageCheckList = new MessageCheckList();

	/** Ergebnisliste der Tankstellen. */
	private FuelStationList fuelStationList = new FuelStationList();

	/** Details einer Tankstelle. */
	private FuelStationDetails fuelStationDetails = new FuelStationDetails();

	/** Ergebnisliste der Kinos. */
	private CinemaList cinemaList = new CinemaList();

	/** Ergebnisliste der Filme. */
	private MovieList movieList = new MovieList();

	/** Ergebnisliste der Spielzeiten. */
	private ScheduleList scheduleList = new ScheduleList();

	/** Followup Messages. */
	private FollowUpMessageList followUpMessagesList = new FollowUpMessageList(0);

	/** LocalTops RegistrationId. */
	private String registrationId;

	/** Anbieter Informationen. */
	private String provider;

	/** Anzahl der unread messages. */
	private int unreadMessages;

	/** SearchCommand, für respektive Suche. */
	private String searchCmd;

	/**
	 * Only stored and returned through isTrackInterested and setTrackInterested; toString ignores
	 * it.
	 */
	private boolean isTrackInterested;

	/** Version. */
	private String version;

	/** Changelog for this update. */
	private String changelog;

	/**
	 * Holds a result of the caller-chosen type R. In toString a non-null value outranks every list
	 * slot, and only version and changelog come before it.
	 */
	private R genericResult;

	public LocalTopsResult() {
		init();
	}

	public LocalTopsResult(Status.StatusCode statusCode, String statusMessage) {
		init();
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
	}

	/**
	 * Same as the two-argument form, but also records the search command that toString prints on
	 * its first line.
	 */
	public LocalTopsResult(Status.StatusCode statusCode, String statusMessage, String searchCommand) {
		init();
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		searchCmd = searchCommand;
	}

	private void init() {
	}

	@Override
	public String toString() {
		String output = "";

		// Version sits outside the else-if chain below, so it can appear together with one other
		// entry.
		if (version != null) {
			output += "Version: " + version + ", ";
		}
		// At most one entry from here on is printed: the first filled slot in this order. For
		// example, with a changelog set and three themes, only the changelog is shown.
		if (changelog != null) {
			output += "Changelog: " + changelog + ", ";
		} else if (genericResult != null) {
			output += "<" + genericResult.getClass().getSimpleName() + ">:" + genericResult;
		} else if (themeList.getCount() > 0) {
			output += "ThemeList, Count: " + themeList.getCount() + ", ";
		} else if (fuelList.size() > 0) {
			output += "FuelList, Count: " + fuelList.size() + ", ";
		} else if (registrationList.getCount() > 0) {
			// Unlike the other branches, this one prints the list's own toString rather than a
			// number, despite the label.
			output += "RegistrationList, Count: " + registrationList.toString() + ", ";
		} else if (!StringTool.isEmpty(registrationId)) {
			output += "RegistrationId: " + registrationId + ", ";
		} else if (teaserList.getCount() > 0) {
			output += "TeaserList, Count: " + teaserList.getCount() + ", ";
		} else if (messageList.getCount() > 0 || linkList.getCount() > 0) {
			output += "MessageList, Count: " + messageList.getCount();
			output += "\nLinkList, Count: " + linkList.getCount() + ", ";
		} else if (messageCheckList.getCount() > 0) {
			output += "MessageCheckList, Count: " + messageCheckList.getCount();
		} else if (fuelStationList.getCount() > 0) {
			output += "FuelStationList, Count: " + fuelStationList.getCount() + ", ";
		} else if (!StringTool.isEmpty(fuelStationDetails.getId())) {
			output += "FuelStationDetails, Id: " + fuelStationDetails.getId() + ", ";
		} else if (cinemaList.getCount() > 0) {
			output += "CinemaList, Count: " + cinemaList.getCount() + ", ";
		} else if (movieList.getCount() > 0) {
			output += "MovieList, Count: " + movieList.getCount() + ", ";
		} else if (scheduleList.getCount() > 0) {
			output += "ScheduleList, Count: " + scheduleList.getCount() + ", ";
		} else if (genericResult instanceof RetargetingList) {
			output += "RetargetingList, Count: " + ((RetargetingList) genericResult).getCount() + ", ";
		} else if (unreadMessages > 0) {
			output += "UnreadMessages: " + unreadMessages + ", ";
		} else if (followUpMessagesList.getMessages().size() > 0) {
			// The follow-up list is appended through its own toString, with no space before it.
			output += "FollowupMessages" + followUpMessagesList + ",";
		}
		// The search command is prefixed and the status appended whatever was chosen above, and a
		// null prints as "null". With command "x", two themes and no version or changelog, the
		// output is "Searchcommando: x", a line break, "ThemeList, Count: 2, StatusCode: " and
		// then the code and message.
		output = "Searchcommando: " + searchCmd + "\n" + output + "StatusCode: "
				+ statusCode + ", StatusMessage: " + statusMessage;
		return output;
	}

	public Status.StatusCode getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Status.StatusCode statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Stored for callers to inspect later; toString never prints it.
	 */
	public void setLastException(Exception lastException) {
		this.lastException = lastException;
	}

	public Exception getLastException() {
		return lastException;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public ThemeList getThemeList() {
		return themeList;
	}

	public void setThemeList(ThemeList themeList) {
		this.themeList = themeList;
	}

	/**
	 * Returns the live list, so a caller that adds fuel types changes this result directly.
	 */
	public List<FuelType> getFuelList() {
		return fuelList;
	}

	/**
	 * Replaces the list; if null is stored, toString fails when it reaches the fuel count check.
	 */
	public void setFuelList(List<FuelType> fuelList) {
		this.fuelList = fuelList;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public RegistrationList getRegistrationList() {
		return registrationList;
	}

	public void setRegistrationList(RegistrationList registrationList) {
		this.registrationList = registrationList;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public TeaserList getTeaserList() {
		return teaserList;
	}

	public void setTeaserList(TeaserList teaserList) {
		this.teaserList = teaserList;
	}

	public MessageList getMessageList() {
		return messageList;
	}

	public void setMessageList(MessageList messageList) {
		this.messageList = messageList;
	}

	public LinkList getLinkList() {
		return linkList;
	}

	public void setLinkList(LinkList linkList) {
		this.linkList = linkList;
	}

	public int getUnreadMessages() {
		return unreadMessages;
	}

	public void setUnreadMessages(int unreadMessages) {
		this.unreadMessages = unreadMessages;
	}

	public FuelStationList getFuelStationList() {
		return fuelStationList;
	}

	/**
	 * Setter for the list that getFuelStationList returns, despite the different name.
	 */
	public void setFuelStations(FuelStationList fuelStationList) {
		this.fuelStationList = fuelStationList;
	}

	public CinemaList getCinemaList() {
		return cinemaList;
	}

	public void setCinemaList(CinemaList cinemaList) {
		this.cinemaList = cinemaList;
	}

	public MovieList getMovieList() {
		return movieList;
	}

	public void setMovieList(MovieList movieList) {
		this.movieList = movieList;
	}

	public ScheduleList getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(ScheduleList scheduleList) {
		this.scheduleList = scheduleList;
	}

	public String getSearchCmd() {
		return searchCmd;
	}

	public void setSearchCmd(String searchCmd) {
		this.searchCmd = searchCmd;
	}

	public MessageCheckList getMessageCheckList() {
		return messageCheckList;
	}

	public void setMessageCheckList(MessageCheckList messageCheckList) {
		this.messageCheckList = messageCheckList;
	}

	public boolean isTrackInterested() {
		return isTrackInterested;
	}

	public void setTrackInterested(boolean isTrackInterested) {
		this.isTrackInterested = isTrackInterested;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getChangelog() {
		return changelog;
	}

	public void setChangelog(String changelog) {
		this.changelog = changelog;
	}

	public R getGenericResult() {
		return genericResult;
	}

	/**
	 * A non-null value here changes what toString reports, hiding every list slot.
	 */
	public void setGenericResult(R result) {
		this.genericResult = result;
	}

	public FollowUpMessageList getFollowUpMessagesList() {
		return followUpMessagesList;
	}

	/**
	 * Replaces the initial empty list that was created with argument 0.
	 */
	public void setFollowUpMessagesList(FollowUpMessageList followUpMessagesList) {
		this.followUpMessagesList = followUpMessagesList;
	}
}
