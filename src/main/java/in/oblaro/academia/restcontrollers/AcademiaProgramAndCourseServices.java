/*
 * Exposes REST endpoints under /academia/api/v1/programAndCourses that relay program, course,
 * enrollment and specialization requests to a remote Academia service. GET endpoints pass their
 * required query values to the helper's checks, then build a path with URL-encoded query values.
 * They prefix it with the host read from the ACADEMIA_APPLICATION_HOST property and send it
 * through RestJsonClient. An OK reply is parsed with Gson and answered as 201, or as 404 when
 * nothing came back. POST endpoints forward the request body as JSON and report the upstream
 * status and body. The only shared state is the injected collaborators and the logger; nothing
 * from one request is kept for the next.
 */
package in.oblaro.academia.restcontrollers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import in.oblaro.academia.helpers.AcademiaApplicationHelper;
import in.oblaro.academia.model.AcademiaApplication;
import in.oblaro.academia.model.AcademiaApplicationResponse;
import in.oblaro.academia.model.AcademiaExceptionResponse;
import in.oblaro.academia.model.AcademiaSpecializationModel;
import in.oblaro.academia.model.AcademiaStudentCourseVariantModel;
import in.oblaro.academia.model.AcademiaUpdateDataResponse;
import in.oblaro.academia.model.AcademiaUpdateStudentsCoursesVariants;
import in.oblaro.academia.model.ProgramCourseGroupsIntergrationModel;
import in.oblaro.academia.model.ProgramSpecilizationCourseGroupsModel;
import in.oblaro.academia.model.StudentEnrollmentIntegrationModel;
import in.oblaro.academia.model.StudentUnEnrollmentIntegrationModel;
import in.oblaro.academia.model.sunshine.ErrorInfo;
import in.oblaro.academia.model.v2.AIMEnquireRequireDataModel;
import in.oblaro.academia.model.v2.WSAcademy;
import in.oblaro.academia.model.v2.WSAcademyLocation;
import in.oblaro.academia.model.v2.WSClassDistributionIntegrationModel;
import in.oblaro.academia.model.v2.WSCourseDesignation;
import in.oblaro.academia.model.v2.WSCourseModel;
import in.oblaro.academia.model.v2.WSCourseVariant;
import in.oblaro.academia.model.v2.WSDepartmentIntegrationModel;
import in.oblaro.academia.model.v2.WSEnrolledPeriodForStudent;
import in.oblaro.academia.model.v2.WSEnrolledStudentForCourse;
import in.oblaro.academia.model.v2.WSLocation;
import in.oblaro.academia.model.v2.WSModeOfDelivery;
import in.oblaro.academia.model.v2.WSNameValue;
import in.oblaro.academia.model.v2.WSProgram;
import in.oblaro.academia.model.v2.WSProgramCategory;
import in.oblaro.academia.model.v2.WSProgramGroupModel;
import in.oblaro.academia.model.v2.WSProgramIntake;
import in.oblaro.academia.model.v2.WSProgramIntakePeriod;
import in.oblaro.academia.services.ApplicationPropertiesService;
import in.oblaro.academia.util.RestJsonClient;
import in.oblaro.academia.webhooklistner.MessageProcessorException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/academia/api/v1/programAndCourses")
@Api(value = "Program And Course", description = "Program And Course", tags = "Program And Course", position = 10)
@CrossOrigin
public class AcademiaProgramAndCourseServices {
	/**
	 * Shared by all endpoints. Most request and response dumps go to debug level; the
	 * course-variant update logs its full payload at info.
	 */
	private static final Logger log = LoggerFactory.getLogger(AcademiaProgramAndCourseServices.class);
	/**
	 * Supplies the upstream host through the ACADEMIA_APPLICATION_HOST property and, for
	 * isValidIntakeYear, the SETUP_DATA model that holds the intake-year list.
	 */
	@Autowired
	private ApplicationPropertiesService propertiesService;
	/**
	 * Carries every outbound call in this class. getApplication turns a URL and an optional JSON
	 * body into the AcademiaApplication that callAcademiaServices then sends with the named HTTP
	 * method, returning the upstream status and body as a ResponseEntity.
	 */
	@Autowired
	private RestJsonClient restJsonClient;
	/**
	 * Provides the parameter checks (emptyString, emptyTwoString, emptyValidation,
	 * invalidYesNoValue) that endpoints call before any upstream path is built. If a check throws,
	 * the remote call never happens.
	 */
	@Autowired
	private AcademiaApplicationHelper academiaApplicationHelper;

	/**
	 * URL-encodes one query value as UTF-8 form data, so "CS 101" becomes "CS+101" and "A/B&C"
	 * becomes "A%2FB%26C". A value therefore stays a single parameter and cannot add extra pairs
	 * or path segments to the upstream URL. Null passes through as null, which string
	 * concatenation would render as the text "null", so optional values are appended only after a
	 * null check.
	 */
	private static String encodeParam(String value) {
		if (value == null)
			return null;
		try {
			// The overload that takes a charset name declares the checked
			// UnsupportedEncodingException. UTF-8 must be supported on every Java platform, so the
			// catch only satisfies the compiler and rewraps the exception as unchecked.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lists students enrolled in one course for an academic term and component, optionally
	 * narrowed by intake year, section and period. The Swagger notes in this annotation feed only
	 * the generated documentation and have no effect on behaviour.
	 */
	@ApiOperation(value = "Get Enrolled Students For Courses", response = WSEnrolledStudentForCourse.class, notes = "This API is developed to get list of Enrolled Students For Courses."
			+ "<br/><br/> <b> What it does:</b>\n"
			+ "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the lost of Enrolled Students For Courses.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getEnrolledStudentsForCoursesList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		// Success is documented as 201 because the method answers CREATED, not OK, when the
		// upstream list has entries.
		@ApiResponse(code = 201, message = "Successfully fetch the enrolled students list for Courses"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getEnrolledStudentsForCoursesList", produces = "application/json")
	public ResponseEntity<String> getEnrolledStudentsForCoursesList(
			@ApiParam(value = "Course Code", required = true, name = "courseCode") @RequestParam(value = "courseCode", required = true) String courseCode,
			@ApiParam(value = "Academic Term Code", required = true, name = "academicTermCode") @RequestParam(value = "academicTermCode", required = true) String academicTermCode,
			@ApiParam(value = "Intake Year Code", required = false, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = false) String intakeYearCode,
			@ApiParam(value = "Component Code", required = true, name = "componentCode") @RequestParam(value = "componentCode", required = true) String componentCode,
			@ApiParam(value = "Section Code", required = false, name = "sectionCode") @RequestParam(value = "sectionCode", required = false) String sectionCode,
			@ApiParam(value = "Period Code", required = false, name = "periodCode") @RequestParam(value = "periodCode", required = false) String periodCode)
					throws MessageProcessorException {
		// The three parameters declared required are passed to the helper before the path is
		// built. Spring already rejects a request that omits one, so these calls receive values
		// that are present but may be empty, such as courseCode=.
		academiaApplicationHelper.emptyString("courseCode", courseCode);
		academiaApplicationHelper.emptyString("academicTermCode", academicTermCode);
		academiaApplicationHelper.emptyString("componentCode", componentCode);
		// courseCode and academicTermCode lead the query. With courseCode "CS 101" and term "T1"
		// the path becomes ...getEnrolledStudentsForCourse?courseCode=CS+101&academicTermCode=T1,
		// and each filter below adds another &name=value pair.
		String apiPath = "/rest/studentCourseEnrollment/getEnrolledStudentsForCourse?courseCode=" + encodeParam(courseCode)
				+ "&" + "academicTermCode=" + encodeParam(academicTermCode);
		// Optional filters are appended only when non-null, so an absent parameter is left out of
		// the upstream query instead of being sent as the text "null". An empty string is still
		// forwarded as name= with no value.
		if(intakeYearCode!=null)
			apiPath = apiPath+"&intakeYearCode="+encodeParam(intakeYearCode);
		if(componentCode!=null)
			apiPath = apiPath+"&componentCode="+encodeParam(componentCode);
		if(periodCode!=null)
			apiPath = apiPath+"&periodCode="+encodeParam(periodCode);
		if(sectionCode!=null)
			apiPath = apiPath+"&sectionCode="+encodeParam(sectionCode);
		
		// The host is read on every request rather than held in a field and is concatenated
		// directly in front of the path. Every path here begins with "/", so the property value is
		// expected to end without a trailing slash.
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// The body argument is null because this is a GET. The first argument is the same fixed
		// value that every getApplication call in this class passes.
		AcademiaApplication enrolledStudentsForCourses = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		// Set before callAcademiaServices so that the outgoing exchange carries a JSON content
		// type.
		enrolledStudentsForCourses.setContentType("application/json");
		// Logs the exchange at debug before sending, so the exact URL is visible even if the call
		// fails.
		log.debug("Received Message {} for enrolledStudentsForCourses {}", enrolledStudentsForCourses.getId(), enrolledStudentsForCourses);
		// Blocks until Academia replies. The status of the returned ResponseEntity selects the
		// branch below.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(enrolledStudentsForCourses, "GET");

		// Only an exact 200 OK counts as success. Any other upstream status, including 201 or 204,
		// takes the error branch.
		if (response.getStatusCode() == HttpStatus.OK) {
			// serializeNulls keeps model fields whose value is null as explicit JSON nulls in the
			// reply, so callers see every field of the model. Parsing uses a plain Gson because
			// null handling matters only when writing.
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			// The anonymous TypeToken subclass keeps the generic element type at runtime. Gson
			// needs it to build WSEnrolledStudentForCourse objects instead of generic maps.
			Type responseType = new TypeToken<ArrayList<WSEnrolledStudentForCourse>>() { }.getType();
			List<WSEnrolledStudentForCourse> wsEnrolledStudentForCourse = new Gson().fromJson(response.getBody(), responseType);
			// Gson returns null for a null or empty body, and "[]" parses to an empty list. Both
			// become a 404 with a fixed reason text rather than an empty 201.
			if (wsEnrolledStudentForCourse == null || wsEnrolledStudentForCourse.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			// Re-serializing the parsed models means only fields declared on
			// WSEnrolledStudentForCourse reach the caller. Gson silently drops unknown upstream
			// fields while parsing.
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsEnrolledStudentForCourse));
		} else {
			// The raw upstream body is logged before it is parsed, so it stays visible even if the
			// parse below fails.
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			// The upstream error body is read as a JSON array of AcademiaExceptionResponse. Only
			// the first element's getKey() value is reported to the caller; later entries are
			// dropped.
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Whatever status Academia returned, this endpoint answers 400 Bad Request with
			// resultcode "400" inside the ErrorInfo body.
			errorInfo.setResultcode("400");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Lists the courses a student is enrolled in for one intake year. Both parameters are required
	 * and there are no optional filters, so the upstream query always carries exactly two pairs.
	 */
	@ApiOperation(value = "Get Enrolled Courses For Student", response = WSEnrolledStudentForCourse.class, notes = "This API is developed to provide the list of courses in which student is enrolled."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get list of courses in which student is enrolled.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getEnrolledCoursesForStudent")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the enrolled courses for student"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getEnrolledCoursesForStudent", produces = "application/json")
	public ResponseEntity<String> getEnrolledCoursesForStudent(
			@ApiParam(value = "Student Id", required = true, name = "studentId") @RequestParam(value = "studentId", required = true) String studentId,
			@ApiParam(value = "Intake Year Code", required = true, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = true) String intakeYearCode)
					throws MessageProcessorException {
		// Both values are checked before the URL is assembled, so if the helper throws on either
		// one, no upstream call is made.
		academiaApplicationHelper.emptyString("studentId", studentId);
		academiaApplicationHelper.emptyString("intakeYearCode", intakeYearCode);
		// With studentId "S 1" and intakeYearCode "Y1" the path becomes
		// ...getEnrolledCoursesForStudent?studentId=S+1&intakeYearCode=Y1.
		String apiPath = "/rest/studentCourseEnrollment/getEnrolledCoursesForStudent?studentId=" + encodeParam(studentId)
				+ "&intakeYearCode=" + encodeParam(intakeYearCode);
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// A GET with no body. The exchange object is created fresh for each request, and nothing
		// from it is kept after the reply.
		AcademiaApplication enrolledCoursesForStudent = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		enrolledCoursesForStudent.setContentType("application/json");
		log.debug("Received Message {} for enrolledCoursesForStudents {}", enrolledCoursesForStudent.getId(), enrolledCoursesForStudent);
		// The reply is again a list. It is read with the WSEnrolledStudentForCourse model below,
		// so that model's fields decide what reaches the caller.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(enrolledCoursesForStudent, "GET");

		// An OK reply with entries gives 201 and an OK reply with none gives 404, the same as the
		// course-based lookup.
		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSEnrolledStudentForCourse>>() { }.getType();
			// Parses with a plain Gson; the serializeNulls instance above is used only to write
			// the reply.
			List<WSEnrolledStudentForCourse> wsEnrolledStudentForCourse = new Gson().fromJson(response.getBody(), responseType);
			if (wsEnrolledStudentForCourse == null || wsEnrolledStudentForCourse.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsEnrolledStudentForCourse));
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			// Only the first error key is kept, so a body holding several errors reports just one.
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Unlike the course-based lookup, a non-OK reply here is reported as 401 Unauthorized
			// with resultcode "401", matching the HTTP status set on the next line.
			errorInfo.setResultcode("401");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Lists students enrolled in a program period. All three parameters are required and none is
	 * optional, so the query shape is fixed.
	 */
	@ApiOperation(value = "Get Enrolled Students For Program Period", response = WSEnrolledPeriodForStudent.class, notes = "This API is developed to provide the list of enrolled students for program period."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get list of Enrolled Students For Program Period.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getEnrolledStudentsForProgramPeriod")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the enrolled students for program period"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getEnrolledStudentsForProgramPeriod", produces = "application/json")
	public ResponseEntity<String> getEnrolledStudentsForProgramPeriod(
			@ApiParam(value = "Program Code", required = true, name = "programCode") @RequestParam(value = "programCode", required = true) String programCode,
			@ApiParam(value = "Academic Term Code", required = true, name = "academicTermCode") @RequestParam(value = "academicTermCode", required = true) String academicTermCode,
			@ApiParam(value = "Intake Year Code", required = true, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = true) String intakeYearCode)
					throws MessageProcessorException {
		// Each required value is checked in turn before the URL is built. If a check throws, the
		// later checks and the remote call are skipped.
		academiaApplicationHelper.emptyString("programCode", programCode);
		academiaApplicationHelper.emptyString("academicTermCode", academicTermCode);
		academiaApplicationHelper.emptyString("intakeYearCode", intakeYearCode);
		// Values are sent in the order programCode, intakeYearCode, academicTermCode, which
		// differs from the parameter order but not the meaning of the query. With "P1", term "T1"
		// and intake "Y1" the query is ?programCode=P1&intakeYearCode=Y1&academicTermCode=T1.
		String apiPath = "/rest/studentPeriodEnrollment/getEnrolledStudentsForProgramPeriod?programCode="
				+ encodeParam(programCode) + "&intakeYearCode=" + encodeParam(intakeYearCode) + "&academicTermCode=" + encodeParam(academicTermCode);
		
		// Same host lookup as the other endpoints; the path already holds the full query, so the
		// two strings are simply joined.
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication enrolledStudentsForProgramPeriod = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		enrolledStudentsForProgramPeriod.setContentType("application/json");
		log.debug("Received Message {} for get Enrolled students for program period {}", enrolledStudentsForProgramPeriod.getId(), enrolledStudentsForProgramPeriod);
		// Sends the GET; the status returned decides between the list-parsing branch and the error
		// branch.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(enrolledStudentsForProgramPeriod, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			// Reads the reply as WSEnrolledPeriodForStudent entries, the same model the next
			// endpoint uses for a student's periods.
			Type responseType = new TypeToken<ArrayList<WSEnrolledPeriodForStudent>>() { }.getType();
			List<WSEnrolledPeriodForStudent> wsEnrolledPeriodForStudent = new Gson().fromJson(response.getBody(), responseType);
			// An empty or missing list becomes 404 with the fixed reason text rather than an empty
			// 201.
			if (wsEnrolledPeriodForStudent == null || wsEnrolledPeriodForStudent.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsEnrolledPeriodForStudent));
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Errors from this lookup map to 400, like the course-based student list.
			errorInfo.setResultcode("400");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Lists the program periods a student is enrolled in. studentId and intakeYearCode are
	 * required; admissionId, academicTermCode and periodCode narrow the result when given.
	 */
	@ApiOperation(value = "Get Enrolled Program Periods For Student", response = WSEnrolledPeriodForStudent.class, notes = "This API is developed to list of Enrolled Program Periods For Student."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Enrolled Program Periods For Student.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getEnrolledProgramPeriodsForStudent")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the enrolled program periods for student"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getEnrolledProgramPeriodsForStudent", produces = "application/json")
	public ResponseEntity<String> getEnrolledProgramPeriodsForStudent(
			@ApiParam(value = "Student Id", required = true, name = "studentId") @RequestParam(value = "studentId", required = true) String studentId,
			@ApiParam(value = "Academic Term Code", required = false, name = "academicTermCode") @RequestParam(value = "academicTermCode", required = false) String academicTermCode,
			@ApiParam(value = "Period Code", required = false, name = "periodCode") @RequestParam(value = "periodCode", required = false) String periodCode,
			@ApiParam(value = "Intake Year Code", required = true, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = true) String intakeYearCode,
			@ApiParam(value = "Admission Id", required = false, name = "admissionId") @RequestParam(value = "admissionId", required = false) String admissionId)
					throws MessageProcessorException {
		// Only studentId is passed to the helper. intakeYearCode must be present for Spring to
		// accept the request, but an empty value reaches the query as intakeYearCode= without a
		// helper check.
		academiaApplicationHelper.emptyString("studentId", studentId);
		// studentId and intakeYearCode form the fixed start of the query, so each optional pair
		// below can begin with "&".
		String apiPath = "/rest/studentPeriodEnrollment/getEnrolledProgramPeriodsForStudent?studentId=" + encodeParam(studentId)
				+ "&intakeYearCode=" + encodeParam(intakeYearCode);
		// Optional pairs follow in the order admissionId, academicTermCode, periodCode. With only
		// periodCode "PR1" given, the query ends with ...&intakeYearCode=Y1&periodCode=PR1.
		if(admissionId!=null)
			apiPath = apiPath+"&admissionId="+encodeParam(admissionId);
		if(academicTermCode!=null)
			apiPath = apiPath+"&academicTermCode="+encodeParam(academicTermCode);
		if(periodCode!=null)
			apiPath = apiPath+"&periodCode="+encodeParam(periodCode);
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// A GET with no body, built the same way as the other period lookup.
		AcademiaApplication enrolledProgramPeriodsForStudent = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		enrolledProgramPeriodsForStudent.setContentType("application/json");
		log.debug("Received Message {} for get Enrolled students for program period {}", enrolledProgramPeriodsForStudent.getId(), enrolledProgramPeriodsForStudent);
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(enrolledProgramPeriodsForStudent, "GET");

		// Same success and 404 handling as the program-period lookup; errors come back as 400 with
		// the first upstream key.
		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSEnrolledPeriodForStudent>>() { }.getType();
			// Parsed with the generic element type kept through the TypeToken above; a null or
			// empty body yields null here.
			List<WSEnrolledPeriodForStudent> wsEnrolledPeriodForStudent = new Gson().fromJson(response.getBody(), responseType);
			if (wsEnrolledPeriodForStudent == null || wsEnrolledPeriodForStudent.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsEnrolledPeriodForStudent));
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			errorInfo.setResultcode("400");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Returns all faculties with no filters. Unlike the enrollment endpoints, a non-OK upstream
	 * reply is handed back to the caller unchanged, status and body included.
	 */
	@ApiOperation(value = "Get Faculty List", response = WSAcademy.class, notes = "This API is developed to get list of Faculty."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Faculty.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getFacultyList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Faculty List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getFacultyList", produces = "application/json")
	public ResponseEntity<String> getFacultyList() throws MessageProcessorException {
		// No query string, because this upstream list takes no parameters.
		String apiPath = "/rest/academy/getFacultyList";
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// The whole URL is just host plus fixed path, so the only input that varies between calls
		// is the host property.
		AcademiaApplication academyList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		academyList.setContentType("application/json");
		log.debug("Received Message {} for get Faculty List {}", academyList.getId(), academyList);
		// The returned status decides whether the list is re-emitted or the upstream reply is
		// passed through.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(academyList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSAcademy>>() { }.getType();
			// Parsed as WSAcademy entries to test for emptiness and to re-emit them with null
			// fields kept.
			List<WSAcademy> wsAcademy = new Gson().fromJson(response.getBody(), responseType);
			// An OK reply holding "[]" is reported as 404 with the fixed reason, not as an empty
			// list.
			if (wsAcademy == null || wsAcademy.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsAcademy));
		}
		// Reached only when the status is not OK. The upstream ResponseEntity is returned as is,
		// so the caller sees Academia's own status code and error body.
		return response;
	}

	/**
	 * Returns every campus as WSLocation entries. It takes no parameters and passes non-OK replies
	 * through the same way as getFacultyList.
	 */
	@ApiOperation(value = "Get Campus List", response = WSLocation.class, notes = "This API is developed to get list of Campus."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Campus.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getCampusList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Campus List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getCampusList", produces = "application/json")
	public ResponseEntity<String> getCampusList() throws MessageProcessorException {
		// Fixed path with no query, so every call requests the same upstream list.
		String apiPath = "/rest/location/getCampusList";
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication locationList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		locationList.setContentType("application/json");
		log.debug("Received Message {} for get Campus List {}", locationList.getId(), locationList);
		// Sends the GET; nothing is validated locally because the endpoint takes no input.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(locationList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSLocation>>() { }.getType();
			List<WSLocation> wsLocation = new Gson().fromJson(response.getBody(), responseType);
			// A 404 from this endpoint can mean either that Academia returned no campuses or that
			// the route itself was not found upstream.
			if (wsLocation == null || wsLocation.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			// Re-serialized with nulls kept, so only WSLocation fields reach the caller.
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsLocation));
		}
		// Passes any non-OK upstream reply straight through.
		return response;
	}

	/**
	 * Returns faculty–campus pairings filtered by faculty and/or campus short code. Both filters
	 * are optional to Spring.
	 */
	@ApiOperation(value = "Get Faculty Campus List", response = WSAcademyLocation.class, notes = "This API is developed to get list of Faculty Campus."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Faculty Campus.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getFacultyCampusList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Faculty Campus List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getFacultyCampusList", produces = "application/json")
	public ResponseEntity<String> getFacultyCampusList(
			@ApiParam(value = "Faculty Short Code", required = false, name = "facultyShortCode") @RequestParam(value = "facultyShortCode", required = false) String facultyShortCode,
			@ApiParam(value = "Campus Short Code", required = false, name = "campusShortCode") @RequestParam(value = "campusShortCode", required = false) String campusShortCode)
					throws MessageProcessorException {
		// emptyTwoString receives both names and values in one call, so whatever rule it enforces
		// can consider the pair together rather than each value alone.
		academiaApplicationHelper.emptyTwoString("facultyShortCode",facultyShortCode,"campusShortCode",campusShortCode);
		// The path ends in "?" from the start. Each filter then adds its own pair, and the "&"
		// separator is inserted only when a faculty pair already precedes the campus pair.
		String apiPath = "/rest/academyLocation/getFacultyCampusList?";
		// Null and empty values are both skipped here, unlike the plain null checks elsewhere, so
		// an empty short code is never sent upstream.
		if(facultyShortCode!=null && !"".equals(facultyShortCode))
			apiPath = apiPath+"facultyShortCode="+encodeParam(facultyShortCode);
		// Worked cases: faculty "F1" only gives ?facultyShortCode=F1; campus "C1" only gives
		// ?campusShortCode=C1; both give ?facultyShortCode=F1&campusShortCode=C1; neither leaves
		// the path ending in a bare "?".
		if(campusShortCode!=null && !"".equals(campusShortCode)) {
			if(facultyShortCode!=null && !"".equals(facultyShortCode))
				apiPath = apiPath+"&";
			apiPath = apiPath+"campusShortCode="+encodeParam(campusShortCode);
		}

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// Created with a null body, like every GET in this class.
		AcademiaApplication acadmylocationList = restJsonClient.getApplication("123", academiaHost + apiPath,null);
		acadmylocationList.setContentType("application/json");
		log.debug("Received Message {} for get Faculty Campus List {}", acadmylocationList.getId(), acadmylocationList);
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(acadmylocationList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSAcademyLocation>>() { }.getType();
			// Parsed as WSAcademyLocation entries; a null or empty result means 404.
			List<WSAcademyLocation> wsAcademyLocation = new Gson().fromJson(response.getBody(), responseType);
			if (wsAcademyLocation == null || wsAcademyLocation.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsAcademyLocation));
		}
		// Non-OK replies are passed through unchanged, like the other reference-data lists.
		return response;
	}

	/**
	 * Returns departments filtered by faculty, campus and department short code. The first two
	 * filters use the same ?-then-& assembly as getFacultyCampusList.
	 */
	@ApiOperation(value = "Get Department List", response = WSDepartmentIntegrationModel.class, notes = "This API is developed to get list of Department."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Department.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getDepartmentList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Department List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getDepartmentList", produces = "application/json")
	public ResponseEntity<String> getDepartmentList(
			@ApiParam(value = "Faculty Short Code", required = false, name = "facultyShortCode") @RequestParam(value = "facultyShortCode", required = false) String facultyShortCode,
			@ApiParam(value = "Campus Short Code", required = false, name = "campusShortCode") @RequestParam(value = "campusShortCode", required = false) String campusShortCode,
			@ApiParam(value = "Department Short Code", required = false, name = "departmentShortCode") @RequestParam(value = "departmentShortCode", required = false) String departmentShortCode)
					throws MessageProcessorException {
		// Only the faculty and campus pair is passed to the helper; departmentShortCode is not
		// checked there.
		academiaApplicationHelper.emptyTwoString("facultyShortCode",facultyShortCode,"campusShortCode",campusShortCode);
		// Starts with "?" so the first filter written needs no separator.
		String apiPath = "/rest/department/getDepartmentList?";
		// Faculty comes first and is skipped when null or empty, like the campus filter below.
		if(facultyShortCode!=null && !"".equals(facultyShortCode))
			apiPath = apiPath+"facultyShortCode="+encodeParam(facultyShortCode);
		// The campus pair adds "&" only when a faculty pair is already written, keeping exactly
		// one separator between the two.
		if(campusShortCode!=null && !"".equals(campusShortCode)) {
			if(facultyShortCode!=null && !"".equals(facultyShortCode))
				apiPath = apiPath+"&";
			apiPath = apiPath+"campusShortCode="+encodeParam(campusShortCode);
		}
		// departmentShortCode is appended with a leading "&" whenever it is non-null, after any
		// faculty or campus pair. With faculty "F1" and department "D1" the query is
		// ?facultyShortCode=F1&departmentShortCode=D1.
		if(departmentShortCode!=null) 
			apiPath = apiPath+"&departmentShortCode="+encodeParam(departmentShortCode);

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication departmentList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		departmentList.setContentType("application/json");
		log.debug("Received Message {} for get Department List {}", departmentList.getId(), departmentList);
		// The reply status decides whether the department list is re-emitted or the upstream reply
		// is passed through.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(departmentList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSDepartmentIntegrationModel>>() { }.getType();
			// Parsed as WSDepartmentIntegrationModel entries; a null or empty list gives 404.
			List<WSDepartmentIntegrationModel> wsDepartmentIntegrationModel = new Gson().fromJson(response.getBody(), responseType);
			if (wsDepartmentIntegrationModel == null || wsDepartmentIntegrationModel.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsDepartmentIntegrationModel));
		}
		// Any non-OK reply is handed back to the caller unchanged.
		return response;
	}

	/**
	 * Returns all modes of delivery. It takes no parameters and passes non-OK replies through.
	 */
	@ApiOperation(value = "Get Mode Of Delivery List", response = WSModeOfDelivery.class, notes = "This API is developed to get list of Mode Of Delivery."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Mode Of Delivery.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getModeOfDeliveryList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Mode Of Delivery List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getModeOfDeliveryList", produces = "application/json")
	public ResponseEntity<String> getModeOfDeliveryList() throws MessageProcessorException {
		String apiPath = "/rest/modeOfDelivery/getModeOfDeliveryList";
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication modeOfDeliveryList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		modeOfDeliveryList.setContentType("application/json");
		log.debug("Received Message {} for get Mode Of Delivery List {}", modeOfDeliveryList.getId(), modeOfDeliveryList);
		// Sends the GET; the list below is only re-emitted when the status is exactly OK.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(modeOfDeliveryList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			// The TypeToken keeps the element type WSModeOfDelivery for Gson at runtime.
			Type responseType = new TypeToken<ArrayList<WSModeOfDelivery>>() { }.getType();
			List<WSModeOfDelivery> wsModeOfDelivery = new Gson().fromJson(response.getBody(), responseType);
			// An empty upstream list becomes 404 rather than 201 with "[]".
			if (wsModeOfDelivery == null || wsModeOfDelivery.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsModeOfDelivery));
		}
		return response;
	}

	/**
	 * Returns all program groups. It takes no parameters, and the reply handling matches the other
	 * reference lists.
	 */
	@ApiOperation(value = "Get Program Group List", response = WSProgramGroupModel.class, notes = "This API is developed to get list of Program Group."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Program Group.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getProgramGroupList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Program Group List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getProgramGroupList", produces = "application/json")
	public ResponseEntity<String> getProgramGroupList() throws MessageProcessorException {
		// Fixed path; no filter reaches the upstream call.
		String apiPath = "/rest/programGroup/getProgramGroupList";
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication programGroupList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		programGroupList.setContentType("application/json");
		log.debug("Received Message {} for get Program Group List {}", programGroupList.getId(), programGroupList);
		// Sends the GET and branches on the status below.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(programGroupList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSProgramGroupModel>>() { }.getType();
			// Parsed into WSProgramGroupModel entries only to check for content and to re-emit
			// them with nulls kept.
			List<WSProgramGroupModel> wsProgramGroupModel = new Gson().fromJson(response.getBody(), responseType);
			if (wsProgramGroupModel == null || wsProgramGroupModel.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsProgramGroupModel));
		}
		// A non-OK reply passes through unchanged.
		return response;
	}

	/**
	 * Returns all program categories. It takes no parameters and handles the reply like the
	 * program-group list.
	 */
	@ApiOperation(value = "Get Program Category List", response = WSProgramCategory.class, notes = "This API is developed to get list of Program Category."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Program Category.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getProgramCategoryList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Program Category List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getProgramCategoryList", produces = "application/json")
	public ResponseEntity<String> getProgramCategoryList() throws MessageProcessorException {
		String apiPath = "/rest/programCategory/getProgramCategoryList";
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication programCategoryList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		programCategoryList.setContentType("application/json");
		log.debug("Received Message {} for get Program Category List {}", programCategoryList.getId(), programCategoryList);
		// Sends the GET; the status alone decides the branch.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(programCategoryList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSProgramCategory>>() { }.getType();
			// A null or empty parse result leads to the 404 reply below.
			List<WSProgramCategory> wsProgramCategory = new Gson().fromJson(response.getBody(), responseType);
			if (wsProgramCategory == null || wsProgramCategory.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsProgramCategory));
		}
		// Upstream errors reach the caller unchanged.
		return response;
	}

	/**
	 * Returns programs for a required programCode, with up to six optional filters appended after
	 * it.
	 */
	@ApiOperation(value = "Get Program List", response = WSProgram.class, notes = "This API is developed to get list of Program."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Program.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getProgramList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Program List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getProgramList", produces = "application/json")
	public ResponseEntity<String> getProgramList(
			@ApiParam(value = "Program Code", required = true, name = "programCode") @RequestParam(value = "programCode", required = true) String programCode,
			@ApiParam(value = "Faculty Short Code", required = false, name = "facultyShortCode") @RequestParam(value = "facultyShortCode", required = false) String facultyShortCode,
			@ApiParam(value = "Program Group Name", required = false, name = "programGroupName") @RequestParam(value = "programGroupName", required = false) String programGroupName,
			@ApiParam(value = "Program Category Name", required = false, name = "programCategoryName") @RequestParam(value = "programCategoryName", required = false) String programCategoryName,
			@ApiParam(value = "Department Short Code", required = false, name = "departmentShortCode") @RequestParam(value = "departmentShortCode", required = false) String departmentShortCode,
			@ApiParam(value = "Mode Of Delivery Code", required = false, name = "modeOfDeliveryCode") @RequestParam(value = "modeOfDeliveryCode", required = false) String modeOfDeliveryCode,
			@ApiParam(value = "Intake Year Code", required = false, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = false) String intakeYearCode)
					throws MessageProcessorException {
		// programCode is checked first and then leads the query, so every optional filter below
		// can safely begin with "&".
		academiaApplicationHelper.emptyString("programCode", programCode);
		String apiPath = "/rest/program/getProgramList?programCode=" + encodeParam(programCode);
		// Each optional filter is appended only if non-null, in the fixed order faculty, group,
		// category, department, mode of delivery, intake year. With programCode "P1" and
		// programGroupName "Arts & Science" the query is
		// ?programCode=P1&programGroupName=Arts+%26+Science; the encoded "&" keeps the name as one
		// value.
		if(facultyShortCode!=null)
			apiPath = apiPath+"&facultyShortCode="+encodeParam(facultyShortCode);
		if(programGroupName!=null)
			apiPath = apiPath+"&programGroupName="+encodeParam(programGroupName);
		if(programCategoryName!=null)
			apiPath = apiPath+"&programCategoryName="+encodeParam(programCategoryName);
		if(departmentShortCode!=null)
			apiPath = apiPath+"&departmentShortCode="+encodeParam(departmentShortCode);
		if(modeOfDeliveryCode!=null)
			apiPath = apiPath+"&modeOfDeliveryCode="+encodeParam(modeOfDeliveryCode);
		if(intakeYearCode!=null)
			apiPath = apiPath+"&intakeYearCode="+encodeParam(intakeYearCode);

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication programList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		programList.setContentType("application/json");
		log.debug("Received Message {} for get Program List {}", programList.getId(), programList);
		// Sends the GET; the body is null because every filter travels in the query.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(programList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSProgram>>() { }.getType();
			// Parsed as WSProgram entries; a null or empty list gives 404.
			List<WSProgram> wsProgram = new Gson().fromJson(response.getBody(), responseType);
			if (wsProgram == null || wsProgram.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsProgram));
		}
		// Non-OK replies are returned unchanged.
		return response;
	}

	/**
	 * Returns program intakes. Every parameter is optional, and each non-null one is appended as
	 * &name=value after the fixed "?".
	 */
	@ApiOperation(value = "Get Program Intake List", response = WSProgramIntake.class, notes = "This API is developed to get list of Program Intake."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Program Intake.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getProgramIntakeList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Program Intake List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getProgramIntakeList", produces = "application/json")
	public ResponseEntity<String> getProgramIntakeList(
			@ApiParam(value = "Program Code", required = false, name = "programCode") @RequestParam(value = "programCode", required = false) String programCode,
			@ApiParam(value = "Faculty Short Code", required = false, name = "facultyShortCode") @RequestParam(value = "facultyShortCode", required = false) String facultyShortCode,
			@ApiParam(value = "Program Group Name", required = false, name = "programGroupName") @RequestParam(value = "programGroupName", required = false) String programGroupName,
			@ApiParam(value = "Intake Name", required = false, name = "intakeName") @RequestParam(value = "intakeName", required = false) String intakeName,
			@ApiParam(value = "Department Short Code", required = false, name = "departmentShortCode") @RequestParam(value = "departmentShortCode", required = false) String departmentShortCode,
			@ApiParam(value = "Intake Year Code", required = false, name = "intakeYearCode") @RequestParam(value = "intakeYearCode", required = false) String intakeYearCode,
			@ApiParam(value = "Program Category Name", required = false, name = "programCategoryName") @RequestParam(value = "programCategoryName", required = false) String programCategoryName,
			@ApiParam(value = "Mode Of Delivery Value", required = false, name = "modeOfDeliveryValue") @RequestParam(value = "modeOfDeliveryValue", required = false) String modeOfDeliveryValue)
					throws MessageProcessorException {
		// Only facultyShortCode is passed to the helper even though Spring treats it as optional;
		// the other filters reach the query with only null tests.
		academiaApplicationHelper.emptyString("facultyShortCode", facultyShortCode);
		// The path ends in "?", and every pair below adds its own leading "&".
		String apiPath = "/rest/batch/getProgramIntakeList?";
		// Faculty is the only filter here that also skips an empty string; the rest skip only
		// null.
		if(facultyShortCode!=null && !"".equals(facultyShortCode))
			apiPath = apiPath+"&facultyShortCode="+encodeParam(facultyShortCode);
		// The remaining filters follow in the order group, intake name, department, program code,
		// intake year, category, mode-of-delivery value. For example, intakeName "Fall A" adds
		// &intakeName=Fall+A.
		if(programGroupName!=null)	
			apiPath = apiPath+"&programGroupName="+encodeParam(programGroupName);
		if(intakeName!=null)	
			apiPath = apiPath+"&intakeName="+encodeParam(intakeName);
		if(departmentShortCode!=null)
			apiPath = apiPath+"&departmentShortCode="+encodeParam(departmentShortCode);
		if(programCode!=null)
			apiPath = apiPath+"&programCode="+encodeParam(programCode);
		if(intakeYearCode!=null)
			apiPath = apiPath+"&intakeYearCode="+encodeParam(intakeYearCode);
		if(programCategoryName!=null)
			apiPath = apiPath+"&programCategoryName="+encodeParam(programCategoryName);
		if(modeOfDeliveryValue!=null)
			apiPath = apiPath+"&modeOfDeliveryValue="+encodeParam(modeOfDeliveryValue);

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication programIntakeList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		programIntakeList.setContentType("application/json");
		log.debug("Received Message {} for get Program Intake List {}", programIntakeList.getId(), programIntakeList);
		// The reply is parsed as WSProgramIntake entries when the status is OK.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(programIntakeList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSProgramIntake>>() { }.getType();
			List<WSProgramIntake> wsProgramIntake = new Gson().fromJson(response.getBody(), responseType);
			// An empty or missing list gives 404 with the fixed reason.
			if (wsProgramIntake == null || wsProgramIntake.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsProgramIntake));
		}
		// Non-OK replies pass through to the caller.
		return response;
	}

	/**
	 * Returns the periods of one program intake. Dates arrive as dd/MM/yyyy and are rewritten as
	 * yyyy-MM-dd for Academia, and isCurrentPeriodOfProgram accepts only Y or N.
	 */
	@ApiOperation(value = "Get Program Intake Period List", response = WSProgramIntakePeriod.class, notes = "This API is developed to get list of Program Intake Period."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Program Intake Period.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getProgramIntakePeriodList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Program Intake Period List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getProgramIntakePeriodList", produces = "application/json")
	public ResponseEntity<String> getProgramIntakePeriodList(
			@ApiParam(value = "Program Intake Name", required = true, name = "programIntakeName") @RequestParam(value = "programIntakeName", required = true) String programIntakeName,
			@ApiParam(value = "Program Code", required = true, name = "programCode") @RequestParam(value = "programCode", required = true) String programCode,
			@ApiParam(value = "Period Start Date", required = false, name = "periodStartDate") @RequestParam(value = "periodStartDate", required = false) @DateTimeFormat(pattern = "dd/MM/yyyy") Date periodStartDate,
			@ApiParam(value = "Period End Date", required = false, name = "periodEndDate") @RequestParam(value = "periodEndDate", required = false) @DateTimeFormat(pattern = "dd/MM/yyyy") Date periodEndDate,
			@ApiParam(value = "Period Name Eng", required = false, name = "periodNameEng") @RequestParam(value = "periodNameEng", required = false) String periodNameEng,
			@ApiParam(value = "Is Current Period Of Program", required = false, name = "isCurrentPeriodOfProgram") @RequestParam(value = "isCurrentPeriodOfProgram", required = false) String isCurrentPeriodOfProgram)
					throws MessageProcessorException {
		// flag records whether isCurrentPeriodOfProgram should be forwarded. It becomes true only
		// when the value is Y or N in either letter case.
		Boolean flag = false;
		if(isCurrentPeriodOfProgram!=null) {
			// Both Y and N set the flag, because the flag controls forwarding, not the answer. "y"
			// and "N" alike are forwarded as given, while any other text such as "yes" goes to
			// invalidYesNoValue and leaves the flag false.
			if(isCurrentPeriodOfProgram.equalsIgnoreCase("Y")) 
				flag = true;
			else if(isCurrentPeriodOfProgram.equalsIgnoreCase("N")) 
				flag = true;
			else
				academiaApplicationHelper.invalidYesNoValue("isCurrentPeriodOfProgram");
			
		}
		// The path ends in "?"; programCode, when written, becomes the first pair.
		String apiPath = "/rest/programBatchPeriodConfiguration/getProgramIntakePeriodList?";
		// programCode and programIntakeName are required by Spring yet still tested for empty
		// here, so an empty value is simply left out of the query. The "&" between them is added
		// only when programCode was written.
		if(programCode!=null && !"".equals(programCode))
			apiPath = apiPath+"programCode="+encodeParam(programCode);
		if(programIntakeName!=null && !"".equals(programIntakeName)) {
			if(programCode!=null && !"".equals(programCode))
				apiPath = apiPath+"&";
			apiPath = apiPath+"programIntakeName="+encodeParam(programIntakeName);
		}
			
		// Spring has already parsed periodStartDate with the dd/MM/yyyy pattern. It is
		// re-formatted as year-month-day, which needs no URL encoding because it holds only digits
		// and hyphens. A new SimpleDateFormat per call avoids sharing that non-thread-safe class
		// between requests.
		if(periodStartDate!=null)
			apiPath = apiPath+"&periodStartDate="+new SimpleDateFormat("yyyy-MM-dd").format(periodStartDate);
		// The end date gets the same year-month-day conversion; either date may be sent without
		// the other.
		if(periodEndDate!=null)
			apiPath = apiPath+"&periodEndDate="+new SimpleDateFormat("yyyy-MM-dd").format(periodEndDate);
		// The incoming name periodNameEng is sent upstream under the key periodName.
		if(periodNameEng!=null)
			apiPath = apiPath+"&periodName="+encodeParam(periodNameEng);
		// Appended without encodeParam. It needs no escaping because the flag admits only Y or N
		// in either case.
		if(flag)
			apiPath = apiPath+"&isCurrentPeriodOfProgram="+isCurrentPeriodOfProgram;

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication programIntakePeriodList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		programIntakePeriodList.setContentType("application/json");
		log.debug("Received Message {} for get Program Intake Period List {}", programIntakePeriodList.getId(), programIntakePeriodList);
		// Sends the GET; the intake-period list is re-emitted only on an exact OK.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(programIntakePeriodList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSProgramIntakePeriod>>() { }.getType();
			// Parsed into WSProgramIntakePeriod entries; null or empty gives 404.
			List<WSProgramIntakePeriod> wsProgramIntakePeriod = new Gson().fromJson(response.getBody(), responseType);
			if (wsProgramIntakePeriod == null || wsProgramIntakePeriod.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsProgramIntakePeriod));
		}
		// Non-OK replies pass through unchanged.
		return response;
	}

	/**
	 * Returns course variants filtered by course code, intake year and a numeric program intake
	 * period id. A non-numeric id fails Spring's conversion before this method runs.
	 */
	@ApiOperation(value = "Get Course Variant List", response = WSCourseVariant.class, notes = "This API is developed to get list of Course Variant."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Course Variant.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getCourseVariantList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Course Variant List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getCourseVariantList", produces = "application/json")
	public ResponseEntity<String> getCourseVariantList(
			@ApiParam(value = "Course Code", required = false, name = "courseCode") @RequestParam(value = "courseCode", required = false) String courseCode,
			@ApiParam(value = "Program Intake Period Id", required = false, name = "programIntakePeriodId") @RequestParam(value = "programIntakePeriodId", required = false) Long programIntakePeriodId,
			@ApiParam(value = "Intake Year", required = false, name = "intakeYear") @RequestParam(value = "intakeYear", required = false) String intakeYear)
					throws MessageProcessorException {
		// emptyValidation receives all three names and values in one call, so any rule it applies
		// can span the whole set rather than each value alone.
		academiaApplicationHelper.emptyValidation("courseCode",courseCode,"intakeYear",intakeYear,"programIntakePeriodId",programIntakePeriodId);
		String apiPath = "/rest/programBatchCourseParameter/getCourseVariantList?";
		// courseCode and intakeYear use the same ?-then-& assembly as the faculty-campus lookup:
		// each is skipped when null or empty, and "&" separates them only when both are written.
		if(courseCode!=null && !"".equals(courseCode))
			apiPath = apiPath+"courseCode="+encodeParam(courseCode);
		if(intakeYear!=null && !"".equals(intakeYear)) {
			if(courseCode!=null && !"".equals(courseCode))
				apiPath = apiPath+"&";
			apiPath = apiPath+"intakeYear="+encodeParam(intakeYear);
		}
		// The Long id is concatenated as decimal digits, which need no encoding. An id of 42 adds
		// &programIntakePeriodId=42.
		if(programIntakePeriodId!=null)
			apiPath = apiPath+"&programIntakePeriodId="+programIntakePeriodId;

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication courseVariantList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		courseVariantList.setContentType("application/json");
		log.debug("Received Message {} for get Course Variant List {}", courseVariantList.getId(), courseVariantList);
		// Sends the GET; the status picks the branch below.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(courseVariantList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSCourseVariant>>() { }.getType();
			// Parsed as WSCourseVariant entries; an empty result leads to 404.
			List<WSCourseVariant> wsCourseVariant = new Gson().fromJson(response.getBody(), responseType);
			if (wsCourseVariant == null || wsCourseVariant.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsCourseVariant));
		}
		// Non-OK replies are returned unchanged.
		return response;
	}

	/**
	 * Returns courses by course code and/or department ids, calling the upstream
	 * getCourseListForSU path.
	 */
	@ApiOperation(value = "Get Course List", response = WSCourseModel.class, notes = "This API is developed to get list of Course."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Course.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getCourseList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Course List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getCourseList", produces = "application/json")
	public ResponseEntity<String> getCourseList(
			@ApiParam(value = "Course Code", required = false, name = "courseCode") @RequestParam(value = "courseCode", required = false) String courseCode,
			@ApiParam(value = "Department Ids", required = false, name = "departmentIds") @RequestParam(value = "departmentIds", required = false) String departmentIds)
					throws MessageProcessorException {
		// Both optional values go to emptyTwoString together, as in the faculty-campus lookup.
		academiaApplicationHelper.emptyTwoString("courseCode",courseCode,"departmentIds",departmentIds);
		String apiPath = "/rest/course/getCourseListForSU?";
		// Course code comes first and is skipped when null or empty.
		if(courseCode!=null && !"".equals(courseCode))
			apiPath = apiPath+"courseCode="+encodeParam(courseCode);
		if(departmentIds!=null && !"".equals(departmentIds)) {
			if(courseCode!=null && !"".equals(courseCode))
				apiPath = apiPath+"&";
			// departmentIds is encoded as one value, so "1,2" is sent as departmentIds=1%2C2, and
			// standard query decoding upstream turns it back into the comma-separated text.
			apiPath = apiPath+"departmentIds="+encodeParam(departmentIds);
		}

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication courseList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		courseList.setContentType("application/json");
		log.debug("Received Message {} for get Course List {}", courseList.getId(), courseList);
		// Sends the GET; the course list is re-emitted only on OK.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(courseList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSCourseModel>>() { }.getType();
			// Parsed as WSCourseModel entries; a null or empty list gives 404.
			List<WSCourseModel> wsCourses = new Gson().fromJson(response.getBody(), responseType);
			if (wsCourses == null || wsCourses.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsCourses));
		}
		// Non-OK replies pass through.
		return response;
	}

	/**
	 * Returns course designations for a course and academic term, optionally narrowed by variant
	 * name, component and section. No helper check runs here.
	 */
	@ApiOperation(value = "Get Course Designation List", response = WSCourseDesignation.class, notes = "This API is developed to get list of Course Designation."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Course Designation.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getCourseDesignationList")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the Course Designation List"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getCourseDesignationList", produces = "application/json")
	public ResponseEntity<String> getCourseDesignationList(
			@ApiParam(value = "Course Code", required = true, name = "courseCode") @RequestParam(value = "courseCode", required = true) String courseCode,
			@ApiParam(value = "Academic Term Code", required = true, name = "academicTermCode") @RequestParam(value = "academicTermCode", required = true) String academicTermCode,
			@ApiParam(value = "Course Variant Name", required = false, name = "courseVariantName") @RequestParam(value = "courseVariantName", required = false) String courseVariantName,
			@ApiParam(value = "Component Code", required = false, name = "componentCode") @RequestParam(value = "componentCode", required = false) String componentCode,
			@ApiParam(value = "Section Code", required = false, name = "sectionCode") @RequestParam(value = "sectionCode", required = false) String sectionCode)
					throws MessageProcessorException {
		// courseCode and academicTermCode use the ?-then-& assembly and are skipped if empty. The
		// three optional filters after them always carry a leading "&".
		String apiPath = "/rest/programBatchCourseFaculty/getCourseDesignationList?";
		if(courseCode!=null && !"".equals(courseCode))
			apiPath = apiPath+"courseCode="+encodeParam(courseCode);
		if(academicTermCode!=null && !"".equals(academicTermCode)) {
			if(courseCode!=null && !"".equals(courseCode))
				apiPath = apiPath+"&";
			apiPath = apiPath+"academicTermCode="+encodeParam(academicTermCode);
		}
		// Optional filters are appended only when non-null, in the order variant name, component,
		// section.
		if(courseVariantName!=null)
			apiPath = apiPath+"&courseVariantName="+encodeParam(courseVariantName);
		if(componentCode!=null)
			apiPath = apiPath+"&componentCode="+encodeParam(componentCode);
		if(sectionCode!=null)
			apiPath = apiPath+"&sectionCode="+encodeParam(sectionCode);

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication courseList = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		courseList.setContentType("application/json");
		log.debug("Received Message {} for get Course Designation List {}", courseList.getId(), courseList);
		// Sends the GET; the designation list is re-emitted only on OK.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(courseList, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSCourseDesignation>>() { }.getType();
			// Parsed as WSCourseDesignation entries; a null or empty list gives 404.
			List<WSCourseDesignation> wsCourseDesignation = new Gson().fromJson(response.getBody(), responseType);
			if (wsCourseDesignation == null || wsCourseDesignation.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(wsCourseDesignation));
		}
		// Non-OK replies reach the caller unchanged.
		return response;
	}

	/**
	 * Checks an intake year against the list in the SETUP_DATA model, accepting a match on either
	 * an entry's code or its value. The method has no request mapping, so it is a plain public
	 * method other beans can call, not an endpoint.
	 */
	public boolean isValidIntakeYear(String intakeYearCode) throws MessageProcessorException {
		AIMEnquireRequireDataModel aimEnquireRequireDataModel = propertiesService.getAIMSetupRequireDataModel("SETUP_DATA");
		List<WSNameValue> intakYearList = aimEnquireRequireDataModel.getIntakYearList();
		boolean isValidIntakYear = false;
		// findAny stops at the first match. With an entry whose code is "Y1" and value is "Intake
		// One", both "Y1" and "Intake One" return true while "y1" does not, because equals is
		// case-sensitive. The value comparison runs only when the code comparison fails.
		WSNameValue isIntakYear = intakYearList.stream().filter(intakYear -> intakeYearCode.equals(intakYear.getCode()) || intakYear.getValue().equals(intakeYearCode)).findAny().orElse(null);
		if (isIntakYear != null)
			isValidIntakYear = true;
		return isValidIntakYear;
	}

	@ApiOperation(value = "Get Class Distribution List", response = WSClassDistributionIntegrationModel.class, notes = "This API is developed to list of Class Distribution For Student."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n"
			+ "  <li>This API allows you to get the list of Class Distribution For Student.</li>\n"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", responseContainer = "List", nickname = "/getClassDistribution")
	@ApiImplicitParams({ @ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetch the enrolled students"),
		@ApiResponse(code = 400, message = "Bad Request"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getClassDistribution", produces = "application/json")
	public ResponseEntity<String> getClassDistribution(
			@ApiParam(value = "Academic Term Code", required = true, name = "academicTerm") @RequestParam(value = "academicTerm", required = true) String academicTerm,
			@ApiParam(value = "Location Name", required = false, name = "academicLocation")  @RequestParam(value = "academicLocation", required = false) String academicLocation)
					throws MessageProcessorException {
		// academicTerm is the only required value and is checked before the path is built.
		academiaApplicationHelper.emptyString("academicTerm", academicTerm);
		// The request parameters are named academicTerm and academicLocation, but they are sent
		// upstream as academicTermCode and academyLocationCode.
		String apiPath = "/rest/studentCourseEnrollment/getClassDistributionList?" + "academicTermCode=" + encodeParam(academicTerm);
		if(academicLocation!=null)
			apiPath = apiPath + "&academyLocationCode=" + encodeParam(academicLocation);

		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication getClassDistributionForStudent = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		getClassDistributionForStudent.setContentType("application/json");
		log.debug("Received Message {} for get Class Distribution List {}", getClassDistributionForStudent.getId(), getClassDistributionForStudent);
		// Sends the GET; the status selects the branch below.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(getClassDistributionForStudent, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ArrayList<WSClassDistributionIntegrationModel>>() { }.getType();
			// The reply is parsed only to test whether it holds any entries.
			List<WSClassDistributionIntegrationModel> wsClassDistributionIntegrationModels = new Gson().fromJson(response.getBody(), responseType);
			if (wsClassDistributionIntegrationModels == null || wsClassDistributionIntegrationModels.isEmpty())
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			// Unlike the other list endpoints, the success body is the upstream text as received
			// rather than a re-serialization, so fields outside
			// WSClassDistributionIntegrationModel and upstream null handling are kept.
			return ResponseEntity.status(HttpStatus.CREATED).body(response.getBody());
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			// The error body is read as an array of AcademiaExceptionResponse, and only the first
			// key is used.
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Errors map to 400, with resultcode "400" in ErrorInfo.
			errorInfo.setResultcode("400");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Validates each requested course-variant move locally and rejects the whole request with 400
	 * if any entry fails. Otherwise it forwards the full body to Academia and translates the
	 * reply.
	 */
	@ApiOperation(value = "Update Students CoursesVariants", response = AcademiaUpdateDataResponse.class, notes = "This is an API to Update Students CoursesVariants details in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to Update Students CoursesVariants details in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it Update Students CoursesVariants details in the Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Update the data in academaia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/updateStudentsCoursesVariants", hidden = false)
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the servie", paramType = "Header", required = true) })
	@ApiResponses({
		// The documented 201 covers the created outcome. The method also returns 200 when Academia
		// replies with the text Updated.
		@ApiResponse(code = 201, message = "Successfully created the new application"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
		@ApiResponse(code = 404, message = "The resource you were trying to reach is not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/updateStudentsCoursesVariants", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> updateStudentsCoursesVariants(
			@ApiParam(value = "", required = true, name = "Request Body") @RequestBody AcademiaUpdateStudentsCoursesVariants req)
					throws MessageProcessorException{
		// One Gson instance serializes the error list, the outgoing body and every reply wrapper
		// in this method.
		Gson gson = new Gson();

		// Collects every entry that fails validation, so a 400 reply lists all bad entries at once
		// instead of stopping at the first.
		List<AcademiaStudentCourseVariantModel> list = new ArrayList<AcademiaStudentCourseVariantModel>();

		// A null request, a null list or an empty list skips validation, which leaves the error
		// list empty and sends the request straight to the upstream call.
		if(req != null && req.getStudentCourseVariantsList() != null && !req.getStudentCourseVariantsList().isEmpty()) {
			for(AcademiaStudentCourseVariantModel academiaStudentCourseVariantModel : req.getStudentCourseVariantsList()) {

				// Variant codes are treated as slash-separated paths. The last segment is the
				// variant, and all the segments before it must match between the from and to
				// codes.
				String s1 = academiaStudentCourseVariantModel.getFromCourseVariantCode();
				String s2 = academiaStudentCourseVariantModel.getToCourseVariantCode();

				// StringUtils.isBlank is true for null, empty and whitespace-only text, so a
				// missing student id or a missing code puts the entry on the error list.
				if(StringUtils.isBlank(academiaStudentCourseVariantModel.getStudentId())
						|| StringUtils.isBlank(s1)
						|| StringUtils.isBlank(s2)) {

					list.add(academiaStudentCourseVariantModel);
					continue;
				}

				if(s1 != null && s2 != null) {
					// String.split drops trailing empty strings, so "P1/" splits to ["P1"] and is
					// treated as a single segment.
					String[] a = s1.split("/");
					String[] b = s2.split("/");

					// A code with no slash has no prefix to compare, so it is rejected. A from
					// code of "V1" fails even when the to code is "P1/V2".
					if(a.length == 1) {
						list.add(academiaStudentCourseVariantModel);
						continue;
					}

					if(b.length == 1) {
						list.add(academiaStudentCourseVariantModel);
						continue;	
					}

					// Codes of different depth cannot share a prefix, so "P1/T1/V1" against
					// "P1/V2" is rejected.
					if(a.length != b.length) {
						list.add(academiaStudentCourseVariantModel);
						continue;
					}else {

						// Identical codes pass without the prefix comparison.
						if(!s1.equals(s2)) {
							// sb1 and sb2 rebuild every segment except the last, each followed by
							// "/". "P1/T1/V1" and "P1/T1/V2" both give "P1/T1/", so that move is
							// accepted, while "P2/T1/V2" gives "P2/T1/" and is rejected.
							StringBuffer sb1 = new StringBuffer();
							for(int i = 0; i < a.length-1; i++)
								sb1.append(a[i] + "/");

							StringBuffer sb2 = new StringBuffer();
							for(int i = 0; i < b.length-1; i++)
								sb2.append(b[i] + "/");

							if(!sb1.toString().equals(sb2.toString())) {
								list.add(academiaStudentCourseVariantModel);
								continue;
							}
						}
					}
				}
			}
		}

		// Any failed entry stops the request before Academia is contacted. The message embeds the
		// failed entries as JSON after the text "Error in payload ".
		if(list != null && !list.isEmpty()) {
			AcademiaUpdateDataResponse errorInfo = new AcademiaUpdateDataResponse();
			errorInfo.setResponseCode("400");
			errorInfo.setErrorMsg("Error in payload " + gson.toJson(list));
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}

		// Logged at info, including the whole request body.
		log.info("updateStudentsCoursesVariants : " + gson.toJson(req));
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		String apiURL = "/rest/studentCourseEnrollment/updateStudentsCoursesVariants";
		// The whole original request, not just the checked entries, is serialized and sent as the
		// POST body. The content type is not set here, unlike the GET endpoints.
		AcademiaApplication updateStudentsCoursesVariants = restJsonClient.getApplication("123",
				academiaHost + apiURL, gson.toJson(req));

		// The POST goes out only after every entry has passed validation.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(updateStudentsCoursesVariants, "POST");


		if (response.getStatusCode() == HttpStatus.OK) {
			AcademiaUpdateDataResponse errorInfo = new AcademiaUpdateDataResponse();
			// errorInfo is prefilled with "Customer Created Successfully" so that the catch below
			// still has a message if reading the body throws.
			String key = "Created";
			errorInfo.setErrorMsg("Customer "+key+" Successfully");
			try {
				// The upstream body is compared as plain text. Exactly "Updated" gives 200
				// "Request succeeded"; any other text, such as "Created", gives 201 "Request
				// succeeded and created".
				key = response.getBody();
				if(key.equals("Updated")) {
					errorInfo.setResponseCode("200");
					errorInfo.setErrorMsg("Request succeeded");
					return ResponseEntity.status(HttpStatus.OK).body(gson.toJson(errorInfo));
				}
				errorInfo.setResponseCode("201");
				errorInfo.setErrorMsg("Request succeeded and created");
				return ResponseEntity.status(HttpStatus.CREATED).body(gson.toJson(errorInfo));
			}catch (Exception e) {
				return ResponseEntity.status(HttpStatus.CREATED).body(gson.toJson(errorInfo));
			}

		} else {
			// Every non-OK reply becomes 400, whatever status Academia sent.
			AcademiaUpdateDataResponse errorInfo = new AcademiaUpdateDataResponse();
			errorInfo.setResponseCode("400");
			// If the body is not an array whose first element has a key field, the exception is
			// swallowed, errorMsg stays unset, and the 400 is still returned.
			try {
				ObjectMapper objectMapper = new ObjectMapper();
				JsonNode jsonNode = objectMapper.readTree(response.getBody());
				// Jackson reads the error body as a tree. get(0) takes the first array element and
				// its key field, so [{"key":"INVALID_STUDENT"}] gives "Error in payload
				// INVALID_STUDENT".
				JsonNode jsonNodeOne = jsonNode.get(0);
				String key = jsonNodeOne.get("key").asText();
				errorInfo.setErrorMsg("Error in payload "+key);
			}catch (Exception e) {
			}

			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(gson.toJson(errorInfo));
		}
	}

	/**
	 * Forwards an un-enrollment request to Academia unchanged and mirrors its HTTP status. No
	 * local validation runs.
	 */
	@ApiOperation(value = "Update Student Course Unenrollment", response = AcademiaApplicationResponse.class, 
	notes = "This is an API to Un-Enroll Student Enrollments in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to Un-Enroll Student Enrollments in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it Un-Enroll Student Enrollment details in the Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Update the data in academia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/updateStudentsCourseUnEnrollment")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/updateStudentsCourseUnEnrollment", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> updateStudentsCourseUnEnrollment(@ApiParam(value = "Request Body", required = true)
	@RequestBody StudentUnEnrollmentIntegrationModel requestBody)
	throws MessageProcessorException{
		Gson gson = new Gson();

		// The request model is logged through its toString at debug level.
		log.debug("StudentUnEnrollment API Called with Request : {}", requestBody);


		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// Host and path are joined into one full URL here, and that URL is passed directly to
		// getApplication.
		String apiURL = academiaHost+"/rest/studentCourseEnrollment/unenrollStudentCourseEnrollment";
		log.debug("Academia UnEnrollment API URL : {}", apiURL);

		// The body is serialized with a fresh Gson; the local gson is used only for the reply
		// wrapper.
		AcademiaApplication updateStudentCourseUnenrollment = restJsonClient.getApplication("123",
				apiURL, new Gson().toJson(requestBody));

		// The POST result's status and body both flow into the wrapper below.
		ResponseEntity<String> res = restJsonClient.callAcademiaServices(updateStudentCourseUnenrollment, "POST");

		AcademiaApplicationResponse responseMessage = new AcademiaApplicationResponse();
		log.debug("UnEnrollment API Response : {}", res.getBody());

		// code is "200" on OK; otherwise it is the string form of the upstream status. value
		// always carries the raw upstream body, so error text from Academia reaches the caller
		// inside the wrapper.
		if (res.getStatusCode() == HttpStatus.OK) {
			responseMessage.setCode("200");
			responseMessage.setValue(res.getBody());
		}else {
			responseMessage.setCode(res.getStatusCode().toString());
			responseMessage.setValue(res.getBody());
		}
		// The HTTP status echoes upstream, so a 500 from Academia is a 500 here, unlike the GET
		// endpoints that remap errors.
		return ResponseEntity.status(res.getStatusCode()).body(gson.toJson(responseMessage));
	}

	/**
	 * Same forwarding and status mirroring as the un-enrollment endpoint, sent to the
	 * deenrollStudentFromCourseEnrollment route with the same StudentUnEnrollmentIntegrationModel
	 * body.
	 */
	@ApiOperation(value = "Update Student Course Deenrollment", response = AcademiaApplicationResponse.class,
	notes = "This is an API to De-Enroll Student Enrollments in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to De-Enroll Student Enrollments in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it De-Enroll Student Enrollment details in the Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Update the data in academia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/updateStudentsCourseDeEnrollment")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully De-Enrolled The Course"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/updateStudentsCourseDeEnrollment", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> updateStudentsCourseDeEnrollment(@ApiParam(value = "Request Body", required = true)
	@RequestBody StudentUnEnrollmentIntegrationModel requestBody)
	throws MessageProcessorException{
		Gson gson = new Gson();

		log.debug("StudentDeEnrollment API Called with Request : {}", requestBody);


		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// The only difference from the un-enrollment call is this upstream path.
		String apiURL = academiaHost+"/rest/studentCourseEnrollment/deenrollStudentFromCourseEnrollment";
		log.debug("Academia UnEnrollment API URL : {}", apiURL);

		AcademiaApplication updateStudentCourseDeenrollment = restJsonClient.getApplication("123",
				apiURL, new Gson().toJson(requestBody));
		
		// The POST's status decides the wrapper code below, and its body becomes the wrapper value
		// unchanged.
		ResponseEntity<String> res = restJsonClient.callAcademiaServices(updateStudentCourseDeenrollment, "POST");
		
		log.debug("UnEnrollment API Response : {}", res.getBody());

		AcademiaApplicationResponse responseMessage = new AcademiaApplicationResponse();
		
		log.debug("UnEnrollment API Response : {}", res.getBody());
		
		// OK becomes code "200"; any other status keeps its string form, with the upstream body as
		// value.
		if (res.getStatusCode() == HttpStatus.OK) {
			responseMessage.setCode("200");
			responseMessage.setValue(res.getBody());
		}else {
			responseMessage.setCode(res.getStatusCode().toString());
			responseMessage.setValue(res.getBody());
		}
		// The reply carries the upstream HTTP status.
		return ResponseEntity.status(res.getStatusCode()).body(gson.toJson(responseMessage));
	}
	
	/**
	 * Forwards a StudentEnrollmentIntegrationModel to the studentCourseEnrollmentForStudent route
	 * and wraps the reply the same way as the un-enrollment endpoint.
	 */
	@ApiOperation(value = "Update Student Course Enrollment", response = AcademiaUpdateDataResponse.class, 
	notes = "This is an API to Enroll Student Enrollments in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to Enroll Student Enrollments in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it Enroll Student Enrollment details in the Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Update the data in academia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/updateStudentsCourseEnrollment")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully Enrolled The Course"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/updateStudentsCourseEnrollment", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> updateStudentsCourseEnrollment(@ApiParam(value = "Request Body", required = true)
	@RequestBody StudentEnrollmentIntegrationModel requestBody)
	throws MessageProcessorException{
		Gson gson = new Gson();

		log.debug("StudentEnrollment API Called with Request : {}", requestBody);


		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// Builds the full enrollment URL from the host property.
		String apiURL = academiaHost+"/rest/studentCourseEnrollment/studentCourseEnrollmentForStudent";
		log.debug("Academia Enrollment API URL : {}", apiURL);

		AcademiaApplication studentCourseEnrollment = restJsonClient.getApplication("123",
				apiURL, new Gson().toJson(requestBody));
		
		// The body is the request model serialized with Gson; no local validation runs first.
		ResponseEntity<String> res = restJsonClient.callAcademiaServices(studentCourseEnrollment, "POST");
		
		log.debug("Enrollment API Response : {}", res.getBody());
		
		
		log.debug("Create Specialization API Response : {}", res.getBody());

		AcademiaApplicationResponse responseMessage = new AcademiaApplicationResponse();
		
		log.debug("Create Enrollment API Response : {}", res.getBody());
		
		// OK maps to code "200"; anything else keeps the upstream status text, and the upstream
		// body is kept as value in both cases.
		if (res.getStatusCode() == HttpStatus.OK) {
			responseMessage.setCode("200");
			responseMessage.setValue(res.getBody());
		}else {
			responseMessage.setCode(res.getStatusCode().toString());
			responseMessage.setValue(res.getBody());
		}
		// The HTTP status of the reply mirrors Academia's.
		return ResponseEntity.status(res.getStatusCode()).body(gson.toJson(responseMessage));
	}
	
	
	/**
	 * Forwards an AcademiaSpecializationModel to the createSpecialization route and mirrors the
	 * upstream status.
	 */
	@ApiOperation(value = "Create Student Specialization", response = AcademiaApplicationResponse.class, 
	notes = "This is an API to Create Student Specialization in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to Create Student Specialization in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it Create Student Specialization in Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Create the data in academia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/createStudentSpecialization")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully Created The Specialization For Student"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/createStudentSpecialization", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> createStudentSpecialization(@ApiParam(value = "Request Body", required = true)
	@RequestBody AcademiaSpecializationModel requestBody)
	throws MessageProcessorException{
		Gson gson = new Gson();

		log.debug("StudentSpecialization API Called with Request : {}", requestBody);


		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// Path for creating a specialization; the update endpoint below differs only in this path.
		String apiURL = academiaHost+"/rest/studentSpecializationEnrollment/createSpecialization";
		log.debug("Academia Create Specialization API URL : {}", apiURL);

		AcademiaApplication createStudentSpecialization = restJsonClient.getApplication("123",
				apiURL, new Gson().toJson(requestBody));
		
		// Sends the serialized model as a POST body.
		ResponseEntity<String> res = restJsonClient.callAcademiaServices(createStudentSpecialization, "POST");
		
		log.debug("Create Specialization API Response : {}", res.getBody());

		AcademiaApplicationResponse responseMessage = new AcademiaApplicationResponse();
		
		log.debug("Create Specialization API Response : {}", res.getBody());
		
		// OK becomes "200" in the wrapper; other statuses keep their string form, with the raw
		// body as value.
		if (res.getStatusCode() == HttpStatus.OK) {
			responseMessage.setCode("200");
			responseMessage.setValue(res.getBody());
		}else {
			responseMessage.setCode(res.getStatusCode().toString());
			responseMessage.setValue(res.getBody());
		}
		return ResponseEntity.status(res.getStatusCode()).body(gson.toJson(responseMessage));
	}

	
	/**
	 * Sends the same AcademiaSpecializationModel to the updateSpecialization route. It differs
	 * from creation only in the upstream path.
	 */
	@ApiOperation(value = "Update Student Specialization", response = AcademiaApplicationResponse.class, 
	notes = "This is an API to Update Student Specialization in Academia."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This API allows you to Update Student Specialization in Academia. </li>\n"
			+ "  <li>This API checks whether the provided data is valid or not and then it Update Student Specialization in Academia. Please see the response code for appropriate handling of a success or failure</li>\n"
			+ "  <li>After a successful transaction, this API Update the data in academia.</li>"
			+ "</ul><div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/updateStudentSpecialization")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully Updated The Specialization"),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@PostMapping(path = "/updateStudentSpecialization", produces = "application/json", consumes = "application/json")
	public ResponseEntity<String> updateStudentSpecialization(@ApiParam(value = "Request Body", required = true)
	@RequestBody AcademiaSpecializationModel requestBody)
	throws MessageProcessorException{
		Gson gson = new Gson();

		log.debug("Update Student Specialization API Called with Request : {}", requestBody);


		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		// The update route; everything else matches the create endpoint.
		String apiURL = academiaHost+"/rest/studentSpecializationEnrollment/updateSpecialization";
		log.debug("Academia Update Specialization API URL : {}", apiURL);

		AcademiaApplication createStudentSpecialization = restJsonClient.getApplication("123",
				apiURL, new Gson().toJson(requestBody));
		
		// Sends the update as a POST with the serialized model as body.
		ResponseEntity<String> res = restJsonClient.callAcademiaServices(createStudentSpecialization, "POST");
		
		log.debug("Update Specialization API Response : {}", res.getBody());

		AcademiaApplicationResponse responseMessage = new AcademiaApplicationResponse();
		
		log.debug("update Specialization API Response : {}", res.getBody());
		
		// Wrapper code and value follow the same rule as the create endpoint.
		if (res.getStatusCode() == HttpStatus.OK) {
			responseMessage.setCode("200");
			responseMessage.setValue(res.getBody());
		}else {
			responseMessage.setCode(res.getStatusCode().toString());
			responseMessage.setValue(res.getBody());
		}
		return ResponseEntity.status(res.getStatusCode()).body(gson.toJson(responseMessage));
	}
	
	/**
	 * Fetches the course groups for the student identified by an admission code. Unlike the list
	 * endpoints, the reply is a single ProgramCourseGroupsIntergrationModel object.
	 */
	@ApiOperation(value = "Get CourseGroup Courses By Admission Code", response = ProgramCourseGroupsIntergrationModel.class, 
	notes = "This is an API to get the coursegroup courses by admission code."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This endpoint fetches all course group course details for a student based on the admission code. </li>\n"
			+ "  <li>The admission code is used to identify the student and determine the associated program and batch</li>\n"
			+ "  <li>Admission code must be provided and must be valid.</li>"
			+ "  <li>The API returns course group courses only when course groups are configured for the student’s program batch</li>"
			+ "  <li>If course groups are not mapped, the API responds with a meaningful validation message</li></ul>" 
			+ "<div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/findCourseGroupCoursesByAdmissionCode")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetched course group course details."),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/findCourseGroupCoursesByAdmissionCode", produces = "application/json")
	public ResponseEntity<String> findCourseGroupCoursesByAdmissionCode(
			@ApiParam(value = "Admission Code", required = true, name = "admissionCode") @RequestParam(value = "admissionCode", required = true) String admissionCode)
					throws MessageProcessorException {
		// The admission code is checked before the path is built.
		academiaApplicationHelper.emptyString("admissionCode", admissionCode);
		// The code is URL-encoded, so characters such as "/" or "&" cannot split it into extra
		// path segments or parameters.
		String apiPath = "/rest/courseGroups/findCourseGroupCoursesByAdmissionCode?admissionCode="+encodeParam(admissionCode);
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication courseGroupCourses = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		courseGroupCourses.setContentType("application/json");
		log.debug("Received Message {} for enrolledCoursesForStudents {}", courseGroupCourses.getId(), courseGroupCourses);
		// Sends the GET; only an exact OK is parsed.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(courseGroupCourses, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			// A TypeToken is not needed for a non-generic class, but it yields the same type as
			// passing the class itself.
			Type responseType = new TypeToken<ProgramCourseGroupsIntergrationModel>() { }.getType();
			ProgramCourseGroupsIntergrationModel courseGroupDetails = new Gson().fromJson(response.getBody(), responseType);
			// Only a null parse, from a null or empty body, yields 404. An object with no groups
			// still returns 201 because its contents are not checked.
			if (courseGroupDetails == null)
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(courseGroupDetails));
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Non-OK replies map to 401, carrying the first upstream error key.
			errorInfo.setResultcode("401");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(gson.toJson(errorInfo));
		}
	}
	
	/**
	 * Same flow as the course-group lookup, sent to the getAvailableSpecializationsDetails route
	 * and reading a ProgramSpecilizationCourseGroupsModel.
	 */
	@ApiOperation(value = "Get Available Specializations Details By Admission Code", response = ProgramSpecilizationCourseGroupsModel.class, 
	notes = "This is an API to get the Specializations courses by admission code."
			+ "<br/><br/> <b> What it does:</b>\n" + "<ul class=\"Custom-ul\">\n" 
			+ "  <li>This endpoint fetches all Specializations course details for a student based on the admission code. </li>\n"
			+ "  <li>The admission code is used to identify the student and determine the associated program and batch</li>\n"
			+ "  <li>Admission code must be provided and must be valid.</li>"
			+ "  <li>The API returns course group courses only when course groups are configured for the student’s program batch</li>"
			+ "  <li>If course groups are not mapped, the API responds with a meaningful validation message</li></ul>" 
			+ "<div style=\" margin-top: 30px; \"><b>How it works:</b>\n" + "<ul  class=\"Custom-ul\">\n"
			+ "  <li>API is designed to capture the data and provide the required output.</li>\n"
			+ "  <li>Each API has its own method to perform the required task.</li>\n"
			+ "  <li>API does check the information for which it is designed.</li>\n"
			+ "  <li>It passes all the validation and generates the required output.</li>\n"
			+ "</ul> </div> ", nickname = "/getAvailableSpecializationsDetails")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "Authorization", value = "Provide access token to consume the service", paramType = "header", required = true) })
	@ApiResponses({
		@ApiResponse(code = 201, message = "Successfully fetched course group course details."),
		@ApiResponse(code = 401, message = "You are not authorized to view the resource"),
		@ApiResponse(code = 403, message = "Access forbidden"),
		@ApiResponse(code = 404, message = "Resource not found"),
		@ApiResponse(code = 503, message = "Service Unavailable") })
	@GetMapping(path = "/getAvailableSpecializationsDetails", produces = "application/json")
	public ResponseEntity<String> getAvailableSpecializationsDetails(
			@ApiParam(value = "Admission Code", required = true, name = "admissionCode") @RequestParam(value = "admissionCode", required = true) String admissionCode)
					throws MessageProcessorException {
		academiaApplicationHelper.emptyString("admissionCode", admissionCode);
		// The admission code is encoded and sent as the only query parameter.
		String apiPath = "/rest/courseGroups/getAvailableSpecializationsDetails?admissionCode="+encodeParam(admissionCode);
		
		String academiaHost = propertiesService.getPropertiesValueByKey("ACADEMIA_APPLICATION_HOST");
		AcademiaApplication courseGroupCourses = restJsonClient.getApplication("123", academiaHost + apiPath, null);
		courseGroupCourses.setContentType("application/json");
		log.debug("Received Message {} for enrolledCoursesForStudents {}", courseGroupCourses.getId(), courseGroupCourses);
		// Sends the GET; the status selects the branch below.
		ResponseEntity<String> response = restJsonClient.callAcademiaServices(courseGroupCourses, "GET");

		if (response.getStatusCode() == HttpStatus.OK) {
			Gson gsonForResponse = new GsonBuilder().serializeNulls().create();
			Type responseType = new TypeToken<ProgramSpecilizationCourseGroupsModel>() { }.getType();
			// Parsed as one object, not a list; a null or empty body gives null.
			ProgramSpecilizationCourseGroupsModel courseGroupDetails = new Gson().fromJson(response.getBody(), responseType);
			System.out.println(courseGroupDetails);
			if (courseGroupDetails == null)
				return ResponseEntity.status(HttpStatus.NOT_FOUND).body("{\"reason\":\"We are unable to locate your details – please check your details and try again.\"}");
			// Re-serialized with nulls kept, so every model field appears in the reply.
			return ResponseEntity.status(HttpStatus.CREATED).body(gsonForResponse.toJson(courseGroupDetails));
		} else {
			log.debug("Response : "+response.getBody());
			Gson gson = new Gson();
			AcademiaExceptionResponse[] academiaResponse = gson.fromJson(response.getBody(), AcademiaExceptionResponse[].class);
			ErrorInfo errorInfo = new ErrorInfo();
			// Errors map to 401 with the first upstream key, the same as the course-group lookup.
			errorInfo.setResultcode("401");
			errorInfo.setResultmsg(academiaResponse[0].getKey());
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(gson.toJson(errorInfo));
		}
	}
	
}
