package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * Interface für Veröffentlichungsergebnisse.
 */
public interface IResultWithDraftId extends IResult {
    /**
     * Getter für Member Variable reviewDraftId.
     * @return Id des bearbeiteten Bewertungsentwurfes, wenn responseCode OK.
     */
    String getReviewDraftId();
}
