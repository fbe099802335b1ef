package art.wordcloud.text.collage.app.api.exceptions;

import retrofit2.Response;

/**
 * Thrown for a server response that was not successful; the message carries its HTTP code and
 * reason, e.g. "HTTP 404 Not Found".
 */
public class RemoteException extends RuntimeException {

    /**
     * Unchecked, so callers can throw it without declaring it.
     */
    public RemoteException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
