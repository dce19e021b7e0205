package in.oblaro.academia.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A course component to enroll into, together with the variants that can be selected for it.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class AcademiaComponentsToEnrollModel {

    /**
     * Identifier of the component type this entry targets.
     */
    private Integer componentTypeId;

    /**
     * Course identifier that this entry selects.
     */
    private Long courseId;

    /**
     * Variants or sections of this course that can be enrolled into.
     */
    private List<AcademiaCourseVariantsToEnroll> variantList;

    /**
     * Whether an exemption is possible for this component.
     */
    private Boolean whetherComponentExemptionPossible;
}
