package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The status code and the Academia server's body, as answered by the POST endpoints.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaApplicationResponse {
    /**
     * Text, not a number: "200" on success, "400 BAD_REQUEST" when Academia answers 400.
     */
    private String code;
    private String value;
}
