/*
 * Lombok data holder naming the staff member and designation for a course section, component and
 * variant in a term.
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
public class WSCourseDesignation {
	private String courseCode;
	private String academicTermCode;
	private String courseVariantName;
	private String componentCode;
	private String sectionCode;
	private String staffName;
	private String designation;
}
