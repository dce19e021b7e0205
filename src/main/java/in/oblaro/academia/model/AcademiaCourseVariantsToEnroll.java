package in.oblaro.academia.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A course variant/section selection contained inside {@link AcademiaComponentsToEnrollModel}.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class AcademiaCourseVariantsToEnroll {

    /**
     * Identifier of the course section.
     */
    private Long sectionId;

    /**
     * Enrollment criteria code for this variant.
     */
    private String studentCourseEnrollmentCriteria;

    /**
     * Display code of the variant.
     */
    private String variantCode;

    /**
     * Identifier of the variant.
     */
    private Long variantId;

    /**
     * Whether the variant has been approved.
     */
    private Boolean whetherApproved;

    /**
     * Whether the course is exempted.
     */
    private Boolean whetherCourseExempted;

    /**
     * Whether the variant has been rejected.
     */
    private Boolean whetherRejected;

    /**
     * Credit hours billed for this variant.
     */
    private Integer billingCreditHours;

    /**
     * Whether the variant has been requested.
     */
    private Boolean whetherRequested;

    /**
     * Untyped repeating-for-enrollment data.
     */
    private Object repeatingForEnrollment;

    /**
     * Untyped mid-term grade data.
     */
    private Object midtermGrade;
}
