/*
 * One specialization's code and name with its courses, reusing the same per-course type as course
 * groups; it is the element type of a program's specialization list.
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
public class SpecializationsCourseGroupDetails implements Serializable {

    private String specializationCode;
    private String specializationName;
    private List<CourseGroupCoursesDetail> coursesDetails;
}
