package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The answer of a course variant change.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaUpdateDataResponse {
    /**
     * Holds the status as text, e.g. "400", with errorMsg "Error in payload " followed by the
     * cause.
     */
    private String responseCode;
    private String errorMsg;
}
