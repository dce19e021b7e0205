/*
 * Lombok data holder for a course variant with its course, its intake year and a numeric program
 * intake period id.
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
public class WSCourseVariant {
	private String courseVariantCode;
	private String courseVariantName;
	private String courseCode;
	private String intakeYear;
	private Long programIntakePeriodId;
}
