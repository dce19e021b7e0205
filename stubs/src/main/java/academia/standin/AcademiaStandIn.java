/*
 * Stand-in for the Academia server, which can't be had here. It serves the Academia paths of the
 * contract (shared/academia-api.md) on port 8090, from academia-data.json, read at start and held
 * in memory; enrolments and specializations change that copy only.
 */
package academia.standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;

@SpringBootApplication
@RestController
public class AcademiaStandIn {
	/** Each GET list path and the rows it filters: a list of the data file, or the class distribution. */
	private static final Map<String, String> LISTS = Map.ofEntries(
			Map.entry("/rest/academy/getFacultyList", "getFacultyList"),
			Map.entry("/rest/location/getCampusList", "getCampusList"),
			Map.entry("/rest/academyLocation/getFacultyCampusList", "getFacultyCampusList"),
			Map.entry("/rest/department/getDepartmentList", "getDepartmentList"),
			Map.entry("/rest/modeOfDelivery/getModeOfDeliveryList", "getModeOfDeliveryList"),
			Map.entry("/rest/programGroup/getProgramGroupList", "getProgramGroupList"),
			Map.entry("/rest/programCategory/getProgramCategoryList", "getProgramCategoryList"),
			Map.entry("/rest/program/getProgramList", "getProgramList"),
			Map.entry("/rest/batch/getProgramIntakeList", "getProgramIntakeList"),
			Map.entry("/rest/programBatchPeriodConfiguration/getProgramIntakePeriodList", "getProgramIntakePeriodList"),
			Map.entry("/rest/programBatchCourseParameter/getCourseVariantList", "getCourseVariantList"),
			Map.entry("/rest/course/getCourseListForSU", "getCourseListForSU"),
			Map.entry("/rest/programBatchCourseFaculty/getCourseDesignationList", "getCourseDesignationList"),
			Map.entry("/rest/studentCourseEnrollment/getEnrolledStudentsForCourse", "enrolments"),
			Map.entry("/rest/studentCourseEnrollment/getEnrolledCoursesForStudent", "enrolments"),
			Map.entry("/rest/studentCourseEnrollment/getClassDistributionList", "classDistribution"),
			Map.entry("/rest/studentPeriodEnrollment/getEnrolledStudentsForProgramPeriod", "getEnrolledStudentsForProgramPeriod"),
			Map.entry("/rest/studentPeriodEnrollment/getEnrolledProgramPeriodsForStudent", "getEnrolledStudentsForProgramPeriod"));

	private final Map<String, Object> data;
	private final List<Map<String, Object>> enrolments;

	public static void main(String[] args) {
		SpringApplication.run(AcademiaStandIn.class, args);
	}

	public AcademiaStandIn(ObjectMapper mapper) throws IOException {
		data = mapper.readValue(new ClassPathResource("academia-data.json").getInputStream(), new TypeReference<Map<String, Object>>() { });
		enrolments = get(data, "enrolments");
	}

	@GetMapping("/rest/**")
	public synchronized ResponseEntity<List<Map<String, Object>>> list(HttpServletRequest request, @RequestParam Map<String, String> params) {
		String key = LISTS.get(request.getRequestURI());
		if (key == null)
			return ResponseEntity.notFound().build();
		List<Map<String, Object>> rows = key.equals("classDistribution") ? classDistribution() : get(data, key);
		return ResponseEntity.ok(rows.stream().filter(row -> matches(row, params)).toList());
	}

	@GetMapping("/rest/courseGroups/findCourseGroupCoursesByAdmissionCode")
	public synchronized Object courseGroups(@RequestParam String admissionCode) {
		return get(get(data, "courseGroups"), (String) admission(admissionCode).get("programCode"));
	}

	@GetMapping("/rest/courseGroups/getAvailableSpecializationsDetails")
	public synchronized Object specializations(@RequestParam String admissionCode) {
		return get(get(data, "specializations"), (String) admission(admissionCode).get("programCode"));
	}

	@PostMapping("/rest/studentCourseEnrollment/studentCourseEnrollmentForStudent")
	public synchronized String enrol(@RequestBody Map<String, Object> body) {
		List<Map<String, Object>> added = new ArrayList<>();
		for (Map<String, Object> course : rows(body, "studentCourseEnrollmentIntegrationModels")) {
			Object code = course.get("courseVariantCode");
			if (Stream.concat(enrolments.stream(), added.stream()).anyMatch(e -> isEnrolment(e, body.get("studentCode"), code)))
				throw new Refused("Student " + body.get("studentCode") + " is already enrolled in " + code);
			added.add(enrolment(body.get("studentCode"), body.get("admissionCode"), code, course.get("periodName")));
		}
		enrolments.addAll(added);
		return "Enrolled";
	}

	@PostMapping({ "/rest/studentCourseEnrollment/unenrollStudentCourseEnrollment", "/rest/studentCourseEnrollment/deenrollStudentFromCourseEnrollment" })
	public synchronized String unenrol(@RequestBody Map<String, Object> body) {
		List<Object> codes = rows(body, "courseDetails").stream().map(c -> c.get("courseVariantCode")).toList();
		if (!enrolments.removeIf(e -> e.get("studentId").equals(body.get("studentCode")) && codes.contains(e.get("courseVariantCode"))))
			throw new Refused("No enrolment of student " + body.get("studentCode") + " found in " + codes);
		return "Removed";
	}

	@PostMapping("/rest/studentCourseEnrollment/updateStudentsCoursesVariants")
	public synchronized String changeVariants(@RequestBody Map<String, Object> body) {
		Map<Map<String, Object>, Map<String, Object>> moves = new LinkedHashMap<>();
		for (Map<String, Object> change : rows(body, "studentCourseVariantsList")) {
			Map<String, Object> old = enrolments.stream()
					.filter(e -> isEnrolment(e, change.get("studentId"), change.get("fromCourseVariantCode")))
					.findFirst().orElseThrow(() -> new Refused("No enrolment of student " + change.get("studentId") + " in " + change.get("fromCourseVariantCode")));
			moves.put(old, enrolment(old.get("studentId"), old.get("admissionCode"), change.get("toCourseVariantCode"), old.get("periodCode")));
		}
		moves.forEach((old, now) -> enrolments.set(enrolments.indexOf(old), now));
		return "Updated";
	}

	@PostMapping("/rest/studentSpecializationEnrollment/createSpecialization")
	public synchronized String createSpecialization(@RequestBody Map<String, Object> body) {
		Map<String, Object> admission = admission(body.get("admissionCode"));
		if (admission.get("specializationCode") != null)
			throw new Refused("Admission " + body.get("admissionCode") + " already has a specialization");
		specialize(admission, body.get("specializationCode"));
		return "Created";
	}

	@PostMapping("/rest/studentSpecializationEnrollment/updateSpecialization")
	public synchronized String updateSpecialization(@RequestBody Map<String, Object> body) {
		Map<String, Object> admission = admission(body.get("admissionCode"));
		if (admission.get("specializationCode") == null)
			throw new Refused("Admission " + body.get("admissionCode") + " has no specialization");
		specialize(admission, body.get("specializationCode"));
		if (Boolean.FALSE.equals(body.get("retainEnrollments")))
			enrolments.removeIf(e -> e.get("admissionCode").equals(body.get("admissionCode")));
		return "Updated";
	}

	@ExceptionHandler(Refused.class)
	public ResponseEntity<List<Map<String, String>>> refused(Refused e) {
		return ResponseEntity.badRequest().body(List.of(Map.of("key", e.getMessage())));
	}

	/** A row equals every non-empty parameter; departmentIds is a comma list and the dates a range. */
	private static boolean matches(Map<String, Object> row, Map<String, String> params) {
		return params.entrySet().stream().filter(p -> !p.getValue().isEmpty()).allMatch(p -> {
			String field = String.valueOf(row.get(p.getKey()));
			return switch (p.getKey()) {
				case "departmentIds" -> Arrays.asList(p.getValue().split(",")).contains(String.valueOf(row.get("departmentId")));
				case "periodStartDate" -> field.compareTo(p.getValue()) >= 0;
				case "periodEndDate" -> field.compareTo(p.getValue()) <= 0;
				case "isCurrentPeriodOfProgram" -> field.equalsIgnoreCase(p.getValue());
				default -> field.equals(p.getValue());
			};
		});
	}

	/** Students counted per course and section, from the current enrolments. */
	private List<Map<String, Object>> classDistribution() {
		Map<List<Object>, Map<String, Object>> rows = new LinkedHashMap<>();
		for (Map<String, Object> e : enrolments) {
			Map<String, Object> details = get(get(data, "variantDetails"), (String) e.get("courseVariantCode"));
			List<Object> key = List.of(e.get("academicTermCode"), details.get("academyLocationCode"), e.get("courseCode"), e.get("sectionCode"));
			Map<String, Object> row = rows.computeIfAbsent(key, k -> {
				Map<String, Object> r = new LinkedHashMap<>();
				r.put("academicTermCode", k.get(0));
				r.put("academyLocationCode", k.get(1));
				r.put("courseCode", k.get(2));
				r.put("sectionCode", k.get(3));
				r.put("studentCount", 0);
				return r;
			});
			row.put("studentCount", (Integer) row.get("studentCount") + 1);
		}
		return new ArrayList<>(rows.values());
	}

	private Map<String, Object> enrolment(Object studentId, Object admissionCode, Object variantCode, Object periodCode) {
		List<Map<String, Object>> variants = get(data, "getCourseVariantList");
		Map<String, Object> variant = variants.stream().filter(v -> v.get("courseVariantCode").equals(variantCode)).findFirst()
				.orElseThrow(() -> new Refused("Unknown course variant " + variantCode));
		Map<String, Object> details = get(get(data, "variantDetails"), (String) variantCode);
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("studentId", studentId);
		row.put("admissionCode", admissionCode);
		row.put("courseCode", variant.get("courseCode"));
		row.put("courseVariantCode", variantCode);
		row.put("academicTermCode", details.get("academicTermCode"));
		row.put("intakeYearCode", variant.get("intakeYear"));
		row.put("componentCode", details.get("componentCode"));
		row.put("sectionCode", details.get("sectionCode"));
		row.put("periodCode", periodCode);
		return row;
	}

	private static boolean isEnrolment(Map<String, Object> enrolment, Object studentId, Object variantCode) {
		return enrolment.get("studentId").equals(studentId) && enrolment.get("courseVariantCode").equals(variantCode);
	}

	private Map<String, Object> admission(Object admissionCode) {
		Map<String, Object> admission = get(get(data, "admissions"), String.valueOf(admissionCode));
		if (admission == null)
			throw new Refused("Unknown admission " + admissionCode);
		return admission;
	}

	private void specialize(Map<String, Object> admission, Object specializationCode) {
		Map<String, Object> offered = get(get(data, "specializations"), (String) admission.get("programCode"));
		if (rows(offered == null ? Map.of() : offered, "specializations").stream().noneMatch(s -> s.get("specializationCode").equals(specializationCode)))
			throw new Refused("Specialization " + specializationCode + " is not offered by program " + admission.get("programCode"));
		admission.put("specializationCode", specializationCode);
	}

	private static List<Map<String, Object>> rows(Map<String, Object> map, String key) {
		List<Map<String, Object>> rows = get(map, key);
		return rows == null ? List.of() : rows;
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Map<String, Object> map, String key) {
		return (T) map.get(key);
	}

	/** A refusal of the Academia server: answered 400 with [{"key": message}]. */
	static class Refused extends RuntimeException {
		Refused(String message) {
			super(message);
		}
	}
}
