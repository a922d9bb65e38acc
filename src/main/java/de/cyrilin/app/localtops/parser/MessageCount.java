/*
 * Serializable holder for a publisher, a record id and a count, all strings that start empty.
 */
package de.cyrilin.app.localtops.parser;

import java.io.Serializable;

public class MessageCount implements Serializable{

	private static final long serialVersionUID = -3054644804131594401L;
	public String publisher = "";
	public String record_id = "";
	public String count = "";

}
