/*
 * Holds one teaser: its id, names, raw modified/start/stop strings, content and action. The Date
 * getters convert the raw strings through StringTool.stringToDate on every call, so the strings
 * stay the stored form. Content and action start as fresh objects, so their getters return
 * non-null before any setter runs.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.util.Date;

public class Teaser implements Serializable {

	/**
	 * The Uid
	 */
	private static final long serialVersionUID = 6574112932625608632L;

	String id;

	String modified;

	String name;
	String namePrehyphenated;
	String book;
	String dad;

	String start;
	String stop;

	/**
	 * Starts as empty content; setContent replaces the whole object rather than changing it.
	 */
	TeaserContent content = new TeaserContent("");
	TeaserAction action = new TeaserAction();

	@Override
	public String toString() {
		return "Name: " + name + ", Id: " + id + ", Modified: " + modified
		        + ", Action: " + action.type.name();
	}

	public Teaser() {

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModified() {
		return modified;
	}

	/**
	 * Parses the stored string on each call; nothing is cached, and the accepted format is
	 * whatever StringTool.stringToDate reads.
	 */
	public Date getModifiedDate() {
		return StringTool.stringToDate(modified);
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamePrehyphenated() {
		return namePrehyphenated;
	}

	public void setNamePrehyphenated(String namePrehyphenated) {
		this.namePrehyphenated = namePrehyphenated;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getDad() {
		return dad;
	}

	public void setDad(String dad) {
		this.dad = dad;
	}

	public String getStart() {
		return start;
	}

	/**
	 * Converts start the same way as modified; getStopDate does the same for stop.
	 */
	public Date getStartDate() {
		return StringTool.stringToDate(start);
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getStop() {
		return stop;
	}

	public Date getStopDate() {
		return StringTool.stringToDate(stop);
	}

	public void setStop(String stop) {
		this.stop = stop;
	}

	public TeaserContent getContent() {
		return content;
	}

	public void setContent(TeaserContent content) {
		this.content = content;
	}

	public TeaserAction getAction() {
		return action;
	}

	public void setAction(TeaserAction action) {
		this.action = action;
	}
}
