/*
 * Carries one student's un enrollment: the student and admission codes, a reason, and the affected
 * course and period entries, using the same course type as enrollment. Instances come from the
 * builder, the full constructor, or the empty constructor followed by the setters. Lombok equality
 * and toString cover all four fields, including the reason.
 */
package in.oblaro.academia.model;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Holds the fields of a single student un enrollment, with the reason and the list of course details.
 */
@Setter
@Builder
@EqualsAndHashCode
@ToString
public class StudentUnEnrollmentIntegrationModel {

    private String studentCode;
    private String admissionCode;
    private String reason;
    private List<StudentCourseEnrollmentIntegrationModel> courseDetails;

    public StudentUnEnrollmentIntegrationModel() {
    }

    public StudentUnEnrollmentIntegrationModel(final String studentCode, final String admissionCode, final String reason, final List<StudentCourseEnrollmentIntegrationModel> courseDetails) {
        this.studentCode = studentCode;
        this.admissionCode = admissionCode;
        this.reason = reason;
        this.courseDetails = courseDetails;
    }

    public String getStudentCode() {
        return this.studentCode;
    }

    public String getAdmissionCode() {
        return this.admissionCode;
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model's state and its
     * hashCode.
     */
    public List<StudentCourseEnrollmentIntegrationModel> getCourseDetails() {
        return this.courseDetails;
    }
}
