/*
 * Plain data holder for a category search button: its text, image, id, search text, an optional
 * LocalTops teaser, an offer flag and an unread message count.
 */
package de.dralalin.tbcommon.data;

import de.cyrilin.app.localtops.parser.Teaser;

public class CatSearchButton {
    public String buttonText;
    public String buttonImage;
    public int buttonId;
    /**
     * Private behind a getter and setter, unlike the other fields, which are public.
     */
    private String searchText;
    public Teaser localTopsTeaser = null;
    public boolean isOfferButton = false;
    public int unreadMessageCount = 0;

    /**
     * Copies field by field; the teaser reference is shared with the source, not duplicated, so
     * changes to that teaser object show in both buttons.
     */
    public CatSearchButton(CatSearchButton other) {
        this.buttonText = other.buttonText;
        this.buttonImage = other.buttonImage;
        this.buttonId = other.buttonId;
        this.searchText = other.searchText;
        this.localTopsTeaser = other.localTopsTeaser;
        this.isOfferButton = other.isOfferButton;
        this.unreadMessageCount = other.unreadMessageCount;
    }

    /**
     * Leaves every field at its default: null strings and teaser, id 0, not an offer and no unread
     * messages.
     */
    public CatSearchButton() {
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        return "CatSearchButton{" +
                "buttonText='" + buttonText + '\'' +
                ", buttonImage='" + buttonImage + '\'' +
                ", buttonId=" + buttonId +
                ", searchText='" + searchText + '\'' +
                ", localTopsTeaser=" + localTopsTeaser +
                ", isOfferButton=" + isOfferButton +
                ", unreadMessageCount=" + unreadMessageCount +
                '}';
    }
}
