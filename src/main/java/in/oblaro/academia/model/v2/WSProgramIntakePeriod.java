/*
 * Lombok data holder for one period of a program intake; the dates and the current-period flag are
 * kept as plain strings.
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
public class WSProgramIntakePeriod {
	private Long programIntakePeriodId;
	private String programCode;
	private String programIntakeName;
	private String periodName;
	private String periodStartDate;
	private String periodEndDate;
	private String isCurrentPeriodOfProgram;
}
