package in.oblaro.academia.model.sunshine;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The error answer of the enrolment lookups.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ErrorInfo {
    /**
     * The status number as text, e.g. "401", and the first error key of Academia's answer.
     */
    private String resultcode;
    private String resultmsg;
}
