/*
 * Plain data carrier pairing a module with one fee head, amount, currency, credits and enrolment
 * status; Lombok generates accessors, builder and constructor.
 */
package in.oblaro.academia.model.v2;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class SUSSCourseWiseFeeBillsModel {
	private String moduleCode;
	private String moduleName;
	private String feeHeadName;
	/**
	 * Boxed Double and Float let amount and credits stay null when not set.
	 */
	private Double amount;
	private String currencyCode;
	private Float courseCredits;
	private String enrollCourseStatus;
}
