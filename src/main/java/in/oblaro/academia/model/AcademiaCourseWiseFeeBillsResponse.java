/*
 * Carries one fee line for a module (its fee head, amount, currency, credits and enrolment status)
 * as a response body, and Swagger lists the fields in the order given by each position value.
 */
package in.oblaro.academia.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Builder needs an all-args constructor, and declaring the no-args one removes the implicit
 * constructor, so both are declared explicitly.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaCourseWiseFeeBillsResponse {

    @ApiModelProperty(required = true, position = 1, example = "CS101", value = "Module Code In Academia")
    private String moduleCode;

    @ApiModelProperty(required = true, position = 2, example = "Introduction to Computer Science", value = "Module Name in Academia")
    private String moduleName;

    @ApiModelProperty(required = true, position = 3, example = "Tuition Fee", value = "Fee Heads Name in Academia")
    private String feeHeadName;

    /**
     * Boxed, so it can be null; required only marks the generated docs and is not enforced here.
     */
    @ApiModelProperty(required = true, position = 4, example = "25000", value = "Fee Amount Configured against The Fee Head")
    private Double amount;

    /**
     * Gives the unit of amount.
     */
    @ApiModelProperty(required = true, position = 5, example = "SGD", value = "Currency with which the FeePlan is mapped with")
    private String currencyCode;

    @ApiModelProperty(required = true, position = 6, example = "8", value = "Course Credits Mapped to the course")
    private Float courseCredits;

    @ApiModelProperty(required = true, position = 7, example = "Enrolled", value = "Weather Fetch Enrolled Module Fees")
    private String enrollCourseStatus;
}
