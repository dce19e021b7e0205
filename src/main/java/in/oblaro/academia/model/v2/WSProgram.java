/*
 * Lombok data holder for a program with its faculty, department, group, category, delivery mode
 * code and intake year.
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
public class WSProgram {
	private String programCode;
	private String programName;
	private String facultyShortCode;
	private String departmentShortCode;
	private String programGroupName;
	private String programCategoryName;
	private String modeOfDeliveryCode;
	private String intakeYearCode;
}
