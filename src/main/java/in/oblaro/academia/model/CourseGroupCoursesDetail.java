/*
 * Serializable value object for one course's code, name and credits; Lombok generates accessors,
 * equality, constructors and a builder.
 */
package in.oblaro.academia.model;

import java.io.Serializable;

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
public class CourseGroupCoursesDetail implements Serializable {

    private String courseCode;
    private String courseName;
    /**
     * Boxed Float, so credits stay null when unset.
     */
    private Float courseCredits;

}
