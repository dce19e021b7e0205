package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One entry of the Academia server's error answer.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaExceptionResponse {
    /**
     * Only the first entry's key reaches the client as the error message.
     */
    private String key;
}
