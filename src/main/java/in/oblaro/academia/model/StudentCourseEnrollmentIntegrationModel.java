package in.oblaro.academia.model;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Holds the course variant and period of a course in a student enrollment or un enrollment.
 */
@Setter
@Builder
@EqualsAndHashCode
@ToString
public class StudentCourseEnrollmentIntegrationModel {
    private String courseVariantCode;
    private String periodName;

    /**
     * Lets an instance start with null fields and be filled through the setters.
     */
    public StudentCourseEnrollmentIntegrationModel() {
    }

    /**
     * The builder generated for this class calls this constructor, so its parameter order must
     * stay matched to the field order.
     */
    public StudentCourseEnrollmentIntegrationModel(final String courseVariantCode, final String periodName) {
        this.courseVariantCode = courseVariantCode;
        this.periodName = periodName;
    }

    public String getCourseVariantCode() {
        return this.courseVariantCode;
    }

    public String getPeriodName() {
        return this.periodName;
    }
}
