/*
 * Carries three nullable Integer counts for messages, favourite offers and local offers as
 * Gson-mapped fields. Anyone can read them, but only the protected setters and chained setters can
 * write them. The nested Modifiable subclass makes those writers public, returns itself from the
 * chained ones and can copy each count from another instance. equals, hashCode and toString cover
 * all three counts, with null treated as a value of its own.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Zähler
 */
@Schema(description = "Zähler")

public class Counter implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null means the count was absent, which equals and toString keep distinct from zero.
   */
  @SerializedName("messages")
  private Integer messages = null;

  @SerializedName("favouriteOffers")
  private Integer favouriteOffers = null;

  @SerializedName("localOffers")
  private Integer localOffers = null;

  public Counter() {
  }
@SuppressWarnings("unused")
protected Counter messages(Integer messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Anzahl Nachrichten
   * @return messages
   **/
  @Schema(description = "Anzahl Nachrichten")
  public Integer getMessages() {
    return messages;
  }

  protected void setMessages(Integer messages) {
    this.messages = messages;
  }

@SuppressWarnings("unused")
protected Counter favouriteOffers(Integer favouriteOffers) {
    this.favouriteOffers = favouriteOffers;
    return this;
  }

  /**
   * Anzahl Favoriten-Angebote
   * @return favouriteOffers
   **/
  @Schema(description = "Anzahl Favoriten-Angebote")
  public Integer getFavouriteOffers() {
    return favouriteOffers;
  }

  protected void setFavouriteOffers(Integer favouriteOffers) {
    this.favouriteOffers = favouriteOffers;
  }

@SuppressWarnings("unused")
protected Counter localOffers(Integer localOffers) {
    this.localOffers = localOffers;
    return this;
  }

  /**
   * Anzahl Angebote
   * @return localOffers
   **/
  @Schema(description = "Anzahl Angebote")
  public Integer getLocalOffers() {
    return localOffers;
  }

  protected void setLocalOffers(Integer localOffers) {
    this.localOffers = localOffers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check lets a Modifiable equal a plain Counter with the same counts.
    if (!(o instanceof Counter)
    ) {
      return false;
    }
    Counter counter = (Counter) o;
    return Objects.equals(this.messages, counter.messages) &&
        Objects.equals(this.favouriteOffers, counter.favouriteOffers) &&
        Objects.equals(this.localOffers, counter.localOffers);
  }

  @Override
  public int hashCode() {
    // Combines the same three fields as equals, so counters that compare equal also hash alike.
    return Objects.hash(messages, favouriteOffers, localOffers);
  }

  @Override
  public String toString() {
    return "class Counter {\n    messages: " + toIndentedString(messages) + "\n    favouriteOffers: "
        + toIndentedString(favouriteOffers) + "\n    localOffers: " + toIndentedString(localOffers) + "\n}";
  }

  /**
   * Prints null as the word null; otherwise any line break gets four spaces after it, which leaves
   * a plain Integer's text unchanged.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
 
public static class Modifiable extends Counter {
	public Modifiable() {
		//do nothing
	}
	
	/**
	 * Copies the three Integer references; a null source leaves all counts null.
	 */
	public Modifiable(Counter source) {
		if (source == null) {
			return;
		}
		setMessages(source.getMessages());
		setFavouriteOffers(source.getFavouriteOffers());
		setLocalOffers(source.getLocalOffers());
	}
	
	/**
	 * Overrides the protected chained setter with public access and a Modifiable return type, so
	 * calls like messages(3).localOffers(5) chain without casts.
	 */
	public Modifiable messages(final Integer messages) {
		super.messages(messages);
		return this;
	}
	
	/**
	 * Widens the protected setter to public; the body only delegates to the parent.
	 */
	@Override
	public void setMessages(final Integer messages) {
		super.setMessages(messages);
	}
	public Modifiable favouriteOffers(final Integer favouriteOffers) {
		super.favouriteOffers(favouriteOffers);
		return this;
	}
	
	@Override
	public void setFavouriteOffers(final Integer favouriteOffers) {
		super.setFavouriteOffers(favouriteOffers);
	}
	public Modifiable localOffers(final Integer localOffers) {
		super.localOffers(localOffers);
		return this;
	}
	
	@Override
	public void setLocalOffers(final Integer localOffers) {
		super.setLocalOffers(localOffers);
	}
	
	

	
}
}
