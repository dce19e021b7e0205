/*
 * Lombok data holder for one period a student is enrolled in, keyed by student, admission,
 * program, intake year and term.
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
public class WSEnrolledPeriodForStudent {
	private String studentId;
	private String admissionId;
	private String programCode;
	private String intakeYearCode;
	private String academicTermCode;
	private String periodCode;
}
