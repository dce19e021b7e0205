package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Moves a student's enrolment from one course variant to another.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaStudentCourseVariantModel {
    private String studentId;
    /**
     * Both codes need three slash-separated parts, as in CS101/T1/L1, and the tests reject a
     * changed middle part.
     */
    private String fromCourseVariantCode;
    private String toCourseVariantCode;
}
