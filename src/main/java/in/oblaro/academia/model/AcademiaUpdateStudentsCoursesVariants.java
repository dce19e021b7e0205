/*
 * Lombok data class holding a batch of course variant changes as one list.
 */
package in.oblaro.academia.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A batch of course variant changes.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AcademiaUpdateStudentsCoursesVariants {
    /**
     * Null when built or parsed without this key.
     */
    private List<AcademiaStudentCourseVariantModel> studentCourseVariantsList;
}
