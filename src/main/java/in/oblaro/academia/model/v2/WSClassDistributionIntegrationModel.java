/*
 * Lombok data holder for a class count per term, location, course and section; studentCount is a
 * boxed Integer and may be null.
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
public class WSClassDistributionIntegrationModel {
	private String academicTermCode;
	private String academyLocationCode;
	private String courseCode;
	private String sectionCode;
	private Integer studentCount;
}
