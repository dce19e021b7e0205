/*
 * Describes one course group by code, name and type, with its courses as a nested list;
 * Lombok-generated equals and toString also cover that list.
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
public class CourseGroupDetails implements Serializable {

    private String courseGroupCode;
    private String courseGroupName;
    private String courseGroupType;
    private List<CourseGroupCoursesDetail> courseGroupCoursesDetails;

}
