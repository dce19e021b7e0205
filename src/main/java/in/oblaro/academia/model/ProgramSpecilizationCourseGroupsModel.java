/*
 * Program-level holder whose courses are organised by specialization rather than by course group,
 * each specialization entry carrying its own course details.
 */
package in.oblaro.academia.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ProgramSpecilizationCourseGroupsModel implements Serializable {

    private String programName;
    private String programCode;
    private List<SpecializationsCourseGroupDetails> specializations;
}
