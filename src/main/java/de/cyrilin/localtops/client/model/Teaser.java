package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Repräsentation eines Teasers.
 */
@Schema(description = "Teaser")
public class Teaser implements Serializable {
	/**
	 * Bump when the serialised field set changes, or older serialised instances will be read
	 * against a different layout.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ID des Datensatzes
	 */
	@SerializedName("id")
	private Integer id = null;

	/**
	 * Optionale Bezeichnung der Gruppe, der dieser Teaser angehört
	 */
	@SerializedName("group")
	private String group = null;
	/**
	 * letzte Änderung - der Client kann entscheiden, ob eine Grafik neu geladen
	 * werden muss
	 */
	@SerializedName("modified")
	private String modified = null;

	/**
	 * Buch-Nummer
	 */
	@SerializedName("book")
	private Integer book = null;

	/**
	 * DAD-ID
	 */
	@SerializedName("dad")
	private Integer dad = null;

	/**
	 * Name inkl. Zeilenumbruchkennzeichen
	 */
	@SerializedName("hyphenation")
	private String hyphenation = null;

	/**
	 * Name
	 */
	@SerializedName("name")
	private String name = null;

	/**
	 * Kennzeichen ab wann der Teaser angezeigt werden darf
	 */
	@SerializedName("start")
	private String start = null;

	/**
	 * Kennzeichen bis wann der Teaser angezeigt werden darf
	 */
	@SerializedName("stop")
	private String stop = null;

	/**
	 * Entfernung in Metern
	 */
	@SerializedName("distance")
	private Integer distance = null;

	/**
	 * Inhaltstyp des Teasers
	 */
	@SerializedName("contentType")
	private String contentType = null;

	/**
	 * Inhalt (Beschreibung oder Bild)
	 */
	@SerializedName("content")
	private String content = null;

	/**
	 * Art der Aktion
	 */
	@SerializedName("actionType")
	private TeaserActionEnum actionType = null;

	/**
	 * Aktion, z.B. bei Klick auf Link
	 */
	@SerializedName("action")
	private String action = null;

	/**
	 * View-Tracking bei Anzeige
	 */
	@SerializedName("viewTracking")
	private String viewTracking = null;

	/**
	 * Tracking bei einer Aktion (z.B. Klick auf Link)
	 */
	@SerializedName("actionTracking")
	private String actionTracking = null;

	/**
	 * ID des Datensatzes
	 * 
	 * @param id ID des Datensatzes
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser id(Integer id) {
		// Fluent setter; returns this so calls can be chained, and Modifiable narrows the return
		// type.
		this.id = id;
		return this;
	}

	/**
	 * ID des Datensatzes
	 **/
	@Schema(description = "ID des Datensatzes")
	public Integer getId() {
		return id;
	}

	/**
	 * Protected so only subclasses can change a plain Teaser after deserialisation; Modifiable
	 * makes it public.
	 */
	protected void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Optionale Bezeichnung der Gruppe, der dieser Teaser angehört
	 * 
	 * @param group Optionale Bezeichnung der Gruppe, der dieser Teaser angehört
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser group(String group) {
		this.group = group;
		return this;
	}

	/**
	 * Optionale Bezeichnung der Gruppe, der dieser Teaser angehört
	 **/
	@Schema(description = "Optionale Bezeichnung der Gruppe, der dieser Teaser angehört")
	public String getGroup() {
		return group;
	}

	protected void setGroup(String group) {
		this.group = group;
	}

	/**
	 * letzte Änderung - der Client kann entscheiden, ob eine Grafik neu geladen
	 * werden muss
	 * 
	 * @param modified letzte Änderung
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser modified(String modified) {
		this.modified = modified;
		return this;
	}

	/**
	 * letzte Änderung - der Client kann entscheiden, ob eine Grafik neu geladen
	 * werden muss
	 **/
	@Schema(description = "letzte Änderung - der Client kann entscheiden, ob eine Grafik neu geladen werden muss")
	public String getModified() {
		return modified;
	}

	protected void setModified(String modified) {
		this.modified = modified;
	}

	/**
	 * Buch-Nummer
	 * 
	 * @param book Buch-Nummer
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser book(Integer book) {
		this.book = book;
		return this;
	}

	/**
	 * Buch-Nummer
	 **/
	@Schema(description = "Buch-Nummer")
	public Integer getBook() {
		return book;
	}

	protected void setBook(Integer book) {
		this.book = book;
	}

	/**
	 * DAD-ID
	 * 
	 * @param dad DAD-ID
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser dad(Integer dad) {
		this.dad = dad;
		return this;
	}

	/**
	 * DAD-ID
	 **/
	@Schema(description = "DAD-ID")
	public Integer getDad() {
		return dad;
	}

	protected void setDad(Integer dad) {
		this.dad = dad;
	}

	/**
	 * Name inkl. Zeilenumbruchkennzeichen
	 * 
	 * @param hyphenation Name inkl. Zeilenumbruchkennzeichen
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser hyphenation(String hyphenation) {
		this.hyphenation = hyphenation;
		return this;
	}

	/**
	 * Name inkl. Zeilenumbruchkennzeichen
	 **/
	@Schema(description = "Name inkl. Zeilenumbruchkennzeichen")
	public String getHyphenation() {
		return hyphenation;
	}

	protected void setHyphenation(String hyphenation) {
		this.hyphenation = hyphenation;
	}

	/**
	 * Name
	 * 
	 * @param name Name
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Name
	 **/
	@Schema(description = "Name")
	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * Kennzeichen ab wann der Teaser angezeigt werden darf
	 * 
	 * @param start Kennzeichen ab wann der Teaser angezeigt werden darf
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser start(String start) {
		this.start = start;
		return this;
	}

	/**
	 * Kennzeichen ab wann der Teaser angezeigt werden darf
	 **/
	@Schema(description = "Kennzeichen ab wann der Teaser angezeigt werden darf")
	public String getStart() {
		return start;
	}

	protected void setStart(String start) {
		this.start = start;
	}

	/**
	 * Kennzeichen bis wann der Teaser angezeigt werden darf
	 * 
	 * @param stop Kennzeichen bis wann der Teaser angezeigt werden darf
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser stop(String stop) {
		this.stop = stop;
		return this;
	}

	/**
	 * Kennzeichen bis wann der Teaser angezeigt werden darf
	 **/
	@Schema(description = "Kennzeichen bis wann der Teaser angezeigt werden darf")
	public String getStop() {
		return stop;
	}

	protected void setStop(String stop) {
		this.stop = stop;
	}

	/**
	 * Entfernung in Metern
	 * 
	 * @param distance Entfernung in Metern
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser distance(Integer distance) {
		this.distance = distance;
		return this;
	}

	/**
	 * Entfernung in Metern
	 **/
	@Schema(description = "Entfernung in Metern")
	public Integer getDistance() {
		return distance;
	}

	protected void setDistance(Integer distance) {
		this.distance = distance;
	}

	/**
	 * Inhaltstyp des Teasers
	 * 
	 * @param contentType Inhaltstyp des Teasers
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser contentType(String contentType) {
		this.contentType = contentType;
		return this;
	}

	/**
	 * Inhaltstyp des Teasers
	 **/
	@Schema(description = "Inhaltstyp des Teasers")
	public String getContentType() {
		return contentType;
	}

	protected void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Inhalt (Beschreibung oder Bild)
	 * 
	 * @param content Inhalt (Beschreibung oder Bild)
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser content(String content) {
		this.content = content;
		return this;
	}

	/**
	 * Inhalt (Beschreibung oder Bild)
	 **/
	@Schema(description = "Inhalt (Beschreibung oder Bild)")
	public String getContent() {
		return content;
	}

	protected void setContent(String content) {
		this.content = content;
	}

	/**
	 * Art der Aktion
	 * 
	 * @param actionType Art der Aktion
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser actionType(TeaserActionEnum actionType) {
		this.actionType = actionType;
		return this;
	}

	/**
	 * The schema description is empty here, unlike the other getters.
	 */
	@Schema(description = "")
	public TeaserActionEnum getActionType() {
		return actionType;
	}

	protected void setActionType(TeaserActionEnum actionType) {
		this.actionType = actionType;
	}

	/**
	 * Aktion, z.B. bei Klick auf Link
	 * 
	 * @param action Aktion
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser action(String action) {
		this.action = action;
		return this;
	}

	/**
	 * Aktion, z.B. bei Klick auf Link
	 **/
	@Schema(description = "Aktion, z.B. bei Klick auf Link")
	public String getAction() {
		return action;
	}

	protected void setAction(String action) {
		this.action = action;
	}

	/**
	 * Tracking bei Anzeige
	 * 
	 * @param viewTracking Tracking bei Anzeige
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser viewTracking(String viewTracking) {
		this.viewTracking = viewTracking;
		return this;
	}

	/**
	 * Tracking bei Anzeige
	 **/
	@Schema(description = "View-Tracking bei Anzeige")
	public String getViewTracking() {
		return viewTracking;
	}

	protected void setViewTracking(String viewTracking) {
		this.viewTracking = viewTracking;
	}

	/**
	 * Tracking bei einer Aktion (z.B. Klick auf Link)
	 * 
	 * @param actionTracking Tracking bei einer Aktion
	 * @return Teaser
	 **/
	@SuppressWarnings("unchecked")
	protected Teaser actionTracking(String actionTracking) {
		this.actionTracking = actionTracking;
		return this;
	}

	/**
	 * Tracking bei einer Aktion (z.B. Klick auf Link)
	 **/
	@Schema(description = "Tracking, z.B. bei Klick auf Link")
	public String getActionTracking() {
		return actionTracking;
	}

	protected void setActionTracking(String actionTracking) {
		this.actionTracking = actionTracking;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The check is instanceof Teaser, so a plain Teaser and a Teaser.Modifiable with the same
		// fields are equal in both directions.
		if (!(o instanceof Teaser)) {
			return false;
		}
		Teaser teaser = (Teaser) o;
		// Every one of the sixteen fields takes part, so two teasers with the same id but a
		// different modified value or distance are not equal.
		return Objects.equals(this.id, teaser.id) && Objects.equals(this.group, teaser.group)
				&& Objects.equals(this.modified, teaser.modified) && Objects.equals(this.book, teaser.book)
				&& Objects.equals(this.dad, teaser.dad) && Objects.equals(this.hyphenation, teaser.hyphenation)
				&& Objects.equals(this.name, teaser.name) && Objects.equals(this.start, teaser.start)
				&& Objects.equals(this.stop, teaser.stop) && Objects.equals(this.distance, teaser.distance)
				&& Objects.equals(this.contentType, teaser.contentType)
				&& Objects.equals(this.content, teaser.content) && Objects.equals(this.actionType, teaser.actionType)
				&& Objects.equals(this.action, teaser.action) && Objects.equals(this.viewTracking, teaser.viewTracking)
				&& Objects.equals(this.actionTracking, teaser.actionTracking);
	}

	@Override
	public int hashCode() {
		// Keep this field list in step with equals; a field compared there but left out here still
		// works, but one hashed here and not compared breaks the hash contract.
		return Objects.hash(id, group, modified, book, dad, hyphenation, name, start, stop, distance, contentType,
				content, actionType, action, viewTracking, actionTracking);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Teaser {\n");

		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    group: ").append(toIndentedString(group)).append("\n");
		sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
		sb.append("    book: ").append(toIndentedString(book)).append("\n");
		sb.append("    dad: ").append(toIndentedString(dad)).append("\n");
		sb.append("    hyphenation: ").append(toIndentedString(hyphenation)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    start: ").append(toIndentedString(start)).append("\n");
		sb.append("    stop: ").append(toIndentedString(stop)).append("\n");
		sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
		sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
		sb.append("    content: ").append(toIndentedString(content)).append("\n");
		sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
		sb.append("    action: ").append(toIndentedString(action)).append("\n");
		sb.append("    viewTracking: ").append(toIndentedString(viewTracking)).append("\n");
		sb.append("    actionTracking: ").append(toIndentedString(actionTracking)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null fields print as the literal text null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Nested multi-line values get four extra spaces after each line break so they line up
		// under the field label; the first line is not indented because the label precedes it.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Writable view of a Teaser: the base class keeps its setters and fluent methods protected,
	 * and this subclass widens them to public and narrows the fluent return type to Modifiable so
	 * chains keep the subclass type.
	 */
	public static class Modifiable extends Teaser {

		@Override
		public Modifiable id(Integer id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(Integer id) {
			super.setId(id);
		}

		@Override
		public Modifiable group(String group) {
			super.group(group);
			return this;
		}

		@Override
		public void setGroup(String group) {
			super.setGroup(group);
		}

		@Override
		public Modifiable modified(String modified) {
			super.modified(modified);
			return this;
		}

		@Override
		public void setModified(String modified) {
			super.setModified(modified);
		}

		@Override
		public Modifiable book(Integer book) {
			super.book(book);
			return this;
		}

		@Override
		public void setBook(Integer book) {
			super.setBook(book);
		}

		@Override
		public Modifiable dad(Integer dad) {
			super.dad(dad);
			return this;
		}

		@Override
		public void setDad(Integer dad) {
			super.setDad(dad);
		}

		@Override
		public Modifiable hyphenation(String hyphenation) {
			super.hyphenation(hyphenation);
			return this;
		}

		@Override
		public void setHyphenation(String hyphenation) {
			super.setHyphenation(hyphenation);
		}

		@Override
		public Modifiable name(String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(String name) {
			super.setName(name);
		}

		@Override
		public Modifiable start(String start) {
			super.start(start);
			return this;
		}

		@Override
		public void setStart(String start) {
			super.setStart(start);
		}

		@Override
		public Modifiable stop(String stop) {
			super.stop(stop);
			return this;
		}

		@Override
		public void setStop(String stop) {
			super.setStop(stop);
		}

		@Override
		public Modifiable distance(Integer distance) {
			super.distance(distance);
			return this;
		}

		@Override
		public void setDistance(Integer distance) {
			super.setDistance(distance);
		}

		@Override
		public Modifiable contentType(String contentType) {
			super.contentType(contentType);
			return this;
		}

		@Override
		public void setContentType(String contentType) {
			super.setContentType(contentType);
		}

		@Override
		public Modifiable content(String content) {
			super.content(content);
			return this;
		}

		@Override
		public void setContent(String content) {
			super.setContent(content);
		}

		@Override
		public Modifiable actionType(TeaserActionEnum actionType) {
			super.actionType(actionType);
			return this;
		}

		@Override
		public void setActionType(TeaserActionEnum actionType) {
			super.setActionType(actionType);
		}

		@Override
		public Modifiable action(String action) {
			super.action(action);
			return this;
		}

		@Override
		public void setAction(String action) {
			super.setAction(action);
		}

		@Override
		public Modifiable viewTracking(String viewTracking) {
			super.viewTracking(viewTracking);
			return this;
		}

		@Override
		public void setViewTracking(String viewTracking) {
			super.setViewTracking(viewTracking);
		}

		@Override
		public Modifiable actionTracking(String actionTracking) {
			super.actionTracking(actionTracking);
			return this;
		}

		@Override
		public void setActionTracking(String actionTracking) {
			super.setActionTracking(actionTracking);
		}

		public Modifiable() {
			super();
		}

		/**
		 * Copy constructor; a null source leaves every field null, the same as the no-argument
		 * constructor.
		 */
		public Modifiable(Teaser value) {
			super();
			if (value == null) {
				return;
			}

			// Copies the references field by field; String, Integer and the enum are immutable, so
			// the copy shares no mutable state with the source.
			setId(value.getId());
			setGroup(value.getGroup());
			setModified(value.getModified());
			setBook(value.getBook());
			setDad(value.getDad());
			setHyphenation(value.getHyphenation());
			setName(value.getName());
			setStart(value.getStart());
			setStop(value.getStop());
			setDistance(value.getDistance());
			setContentType(value.getContentType());
			setContent(value.getContent());
			setActionType(value.getActionType());
			setAction(value.getAction());
			setViewTracking(value.getViewTracking());
			setActionTracking(value.getActionTracking());

		}

	}
}
