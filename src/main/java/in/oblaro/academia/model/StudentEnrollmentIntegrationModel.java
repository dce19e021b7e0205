/*
 * Carries one student's enrollment: the student and admission codes plus the chosen course and
 * period entries. Instances come from the builder, the full constructor, or the empty constructor
 * followed by the Lombok setters. Lombok builds equals, hashCode and toString from all three
 * fields, so two models match only when their course lists hold equal entries in the same order.
 */
package in.oblaro.academia.model;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Holds the fields of a single student enrollment, with the list of selected course details.
 */
@Setter
@Builder
@EqualsAndHashCode
@ToString
public class StudentEnrollmentIntegrationModel {

    private String studentCode;
    private String admissionCode;
    private List<StudentCourseEnrollmentIntegrationModel> studentCourseEnrollmentIntegrationModels;

    public StudentEnrollmentIntegrationModel() {
    }

    /**
     * The Lombok builder calls this constructor with the fields in declaration order, so its
     * parameter order must match the fields.
     */
    public StudentEnrollmentIntegrationModel(final String studentCode, final String admissionCode, final List<StudentCourseEnrollmentIntegrationModel> studentCourseEnrollmentIntegrationModels) {
        this.studentCode = studentCode;
        this.admissionCode = admissionCode;
        this.studentCourseEnrollmentIntegrationModels = studentCourseEnrollmentIntegrationModels;
    }

    public String getStudentCode() {
        return this.studentCode;
    }

    public String getAdmissionCode() {
        return this.admissionCode;
    }

    public List<StudentCourseEnrollmentIntegrationModel> getStudentCourseEnrollmentIntegrationModels() {
        return this.studentCourseEnrollmentIntegrationModels;
    }
}
