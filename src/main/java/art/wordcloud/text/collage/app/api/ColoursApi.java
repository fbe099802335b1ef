/*
 * Holds the base address shared by the web API endpoints.
 */
package art.wordcloud.text.collage.app.api;

public class ColoursApi {
    public static final String API_URL = "https://www.app-service.example/api/cloud/v1/";
}
