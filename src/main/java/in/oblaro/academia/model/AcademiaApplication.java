package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A call to the Academia server: its URL, JSON body and content type.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaApplication {
    private String id;
    private String url;
    private String body;
    /**
     * Must parse as a media type, since it becomes the Content-Type header.
     */
    private String contentType;
}
