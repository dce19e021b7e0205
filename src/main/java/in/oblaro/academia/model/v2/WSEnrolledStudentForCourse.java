/*
 * Lombok data holder for one student's enrolment in a course variant, with its term, intake year,
 * component, section and period codes.
 */
package in.oblaro.academia.model.v2;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class WSEnrolledStudentForCourse {
	private String studentId;
	private String admissionCode;
	private String courseCode;
	private String courseVariantCode;
	private String academicTermCode;
	private String intakeYearCode;
	private String componentCode;
	private String sectionCode;
	private String periodCode;
}
