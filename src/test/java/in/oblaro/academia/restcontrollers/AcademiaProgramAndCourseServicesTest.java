/*
 * Drives the controller's endpoints through MockMvc while a MockRestServiceServer, bound to the
 * application's RestTemplate bean, mocks the Academia server and checks each outgoing URL, method
 * and body. Each test registers the Academia calls it expects, then sends requests under BASE and
 * checks the status and body. An Academia call that was not registered fails at once, and a
 * registered call that was never made fails in allAcademiaCallsMade. Expectations match in
 * declaration order, so tests expecting several calls declare them in request order. The
 * parameterized tests split columns on '|', which keeps the commas inside the JSON within one
 * column.
 */
package in.oblaro.academia.restcontrollers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withStatus;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;
import org.springframework.web.client.RestTemplate;

import in.oblaro.academia.model.CourseGroupCoursesDetail;
import in.oblaro.academia.model.CourseGroupDetails;
import in.oblaro.academia.model.ProgramCourseGroupsIntergrationModel;
import in.oblaro.academia.model.ProgramSpecilizationCourseGroupsModel;
import in.oblaro.academia.model.SpecializationsCourseGroupDetails;

/**
 * The endpoints as the service joins them, with the Academia server mocked at the RestTemplate.
 * JSON is written with single quotes and turned into double quotes by json().
 */
@SpringBootTest
@AutoConfigureMockMvc
class AcademiaProgramAndCourseServicesTest {
	/**
	 * Each controller path is appended to this prefix, as in BASE + "getFacultyList".
	 */
	private static final String BASE = "/academia/api/v1/programAndCourses/";
	/**
	 * Each expected Academia URL is this prefix plus a path, compared as an exact string, so the
	 * service must send its calls to this base address.
	 */
	private static final String ACADEMIA = "http://localhost:8090/rest/";
	/**
	 * The exact body expected when Academia has no data; like the other test data, it goes through
	 * json().
	 */
	private static final String NOT_FOUND = "{'reason':'We are unable to locate your details – please check your details and try again.'}";

	/**
	 * Sends requests through the full Spring MVC stack, including the mapping of exceptions to
	 * statuses, without an HTTP server.
	 */
	@Autowired
	private MockMvc mvc;
	/**
	 * The same RestTemplate bean the application defines, so a mock server bound to it intercepts
	 * the service's outgoing calls.
	 */
	@Autowired
	private RestTemplate restTemplate;
	/**
	 * Called directly for isValidIntakeYear, without an HTTP request.
	 */
	@Autowired
	private AcademiaProgramAndCourseServices controller;
	/**
	 * Rebuilt before each test, so no expectation carries over from one test to the next.
	 */
	private MockRestServiceServer academia;

	@BeforeEach
	void bindAcademia() {
		// Binding replaces the RestTemplate's request factory, so from here on no real HTTP
		// request leaves the test.
		academia = MockRestServiceServer.bindTo(restTemplate).build();
	}

	@AfterEach
	void allAcademiaCallsMade() {
		// Fails the test if any registered Academia call was not made.
		academia.verify();
	}

	/**
	 * Lets JSON be written inside Java strings without escapes; for example {'a':'b'} becomes
	 * {"a":"b"}. Every single quote is replaced, so test text must not contain an apostrophe.
	 */
	private static String json(String singleQuoted) {
		return singleQuoted.replace('\'', '"');
	}

	/**
	 * Registers exactly one GET to this full URL, whose query string must match character for
	 * character, including parameter order, and answers it with the given status and JSON body.
	 */
	private void academiaAnswers(String path, HttpStatus status, String body) {
		academia.expect(requestTo(ACADEMIA + path)).andExpect(method(HttpMethod.GET))
				.andRespond(withStatus(status).contentType(MediaType.APPLICATION_JSON).body(json(body)));
	}

	private MvcResult call(String pathAndQuery, HttpStatus expected) throws Exception {
		return mvc.perform(get(BASE + pathAndQuery)).andExpect(status().is(expected.value())).andReturn();
	}

	private MvcResult postJson(String path, String body, HttpStatus expected) throws Exception {
		return mvc.perform(post(BASE + path).contentType(MediaType.APPLICATION_JSON).content(json(body)))
				.andExpect(status().is(expected.value())).andReturn();
	}

	// One test a job: each list endpoint answers 201 with the rows of the Academia server.
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"getEnrolledStudentsForCoursesList?courseCode=CS101&academicTermCode=T1&componentCode=LEC | studentCourseEnrollment/getEnrolledStudentsForCourse?courseCode=CS101&academicTermCode=T1&componentCode=LEC | [{'studentId':'S1','courseVariantCode':'CS101/T1/L1'},{'studentId':'S2','sectionCode':'L2'}]",
		"getEnrolledCoursesForStudent?studentId=S1&intakeYearCode=2025 | studentCourseEnrollment/getEnrolledCoursesForStudent?studentId=S1&intakeYearCode=2025 | [{'studentId':'S1','courseCode':'CS101'},{'studentId':'S1','admissionCode':'A1'}]",
		"getEnrolledStudentsForProgramPeriod?programCode=P1&academicTermCode=T1&intakeYearCode=2025 | studentPeriodEnrollment/getEnrolledStudentsForProgramPeriod?programCode=P1&intakeYearCode=2025&academicTermCode=T1 | [{'studentId':'S1','admissionId':'A1'},{'studentId':'S2','periodCode':'Sem 1'}]",
		"getEnrolledProgramPeriodsForStudent?studentId=S1&intakeYearCode=2025 | studentPeriodEnrollment/getEnrolledProgramPeriodsForStudent?studentId=S1&intakeYearCode=2025 | [{'programCode':'P1','periodCode':'Sem 1'},{'programCode':'P1','academicTermCode':'T2'}]",
		"getFacultyList | academy/getFacultyList | [{'facultyShortCode':'ENG','facultyName':'Engineering'},{'facultyShortCode':'BUS','facultyName':'Business'}]",
		"getCampusList | location/getCampusList | [{'campusShortCode':'MAIN','campusName':'Main'},{'campusShortCode':'CITY','campusName':'City'}]",
		"getFacultyCampusList?facultyShortCode=ENG&campusShortCode=MAIN | academyLocation/getFacultyCampusList?facultyShortCode=ENG&campusShortCode=MAIN | [{'facultyShortCode':'ENG','campusShortCode':'MAIN'},{'facultyShortCode':'ENG','campusShortCode':'CITY'}]",
		"getDepartmentList?facultyShortCode=ENG | department/getDepartmentList?facultyShortCode=ENG | [{'departmentId':1,'departmentName':'Computing'},{'departmentId':2,'departmentShortCode':'EEE'}]",
		"getModeOfDeliveryList | modeOfDelivery/getModeOfDeliveryList | [{'modeOfDeliveryCode':'FT','modeOfDeliveryValue':'Full Time'},{'modeOfDeliveryCode':'PT','modeOfDeliveryValue':'Part Time'}]",
		"getProgramGroupList | programGroup/getProgramGroupList | [{'programGroupName':'Undergraduate'},{'programGroupName':'Postgraduate'}]",
		"getProgramCategoryList | programCategory/getProgramCategoryList | [{'programCategoryName':'Degree'},{'programCategoryName':'Diploma'}]",
		"getProgramList?programCode=P1 | program/getProgramList?programCode=P1 | [{'programCode':'P1','programName':'Computing'},{'programCode':'P1','modeOfDeliveryCode':'PT'}]",
		"getProgramIntakeList?facultyShortCode=ENG | batch/getProgramIntakeList?&facultyShortCode=ENG | [{'intakeName':'Jan','programCode':'P1'},{'intakeName':'Jul','modeOfDeliveryValue':'Full Time'}]",
		"getProgramIntakePeriodList?programCode=P1&programIntakeName=Jan | programBatchPeriodConfiguration/getProgramIntakePeriodList?programCode=P1&programIntakeName=Jan | [{'programIntakePeriodId':101,'periodName':'Sem 1'},{'programIntakePeriodId':102,'isCurrentPeriodOfProgram':'Y'}]",
		"getCourseVariantList?courseCode=CS101 | programBatchCourseParameter/getCourseVariantList?courseCode=CS101 | [{'courseVariantCode':'CS101/T1/L1','programIntakePeriodId':101},{'courseVariantCode':'CS101/T1/L2','intakeYear':'2025'}]",
		"getCourseList?courseCode=CS101 | course/getCourseListForSU?courseCode=CS101 | [{'courseCode':'CS101','courseCredits':4.5},{'courseCode':'CS102','departmentId':1}]",
		"getCourseDesignationList?courseCode=CS101&academicTermCode=T1 | programBatchCourseFaculty/getCourseDesignationList?courseCode=CS101&academicTermCode=T1 | [{'staffName':'Ada','designation':'Lecturer'},{'staffName':'Ben','courseVariantName':'L2'}]",
		"getClassDistribution?academicTerm=T1 | studentCourseEnrollment/getClassDistributionList?academicTermCode=T1 | [{'courseCode':'CS101','studentCount':2},{'courseCode':'CS102','academyLocationCode':'ENG-MAIN'}]" })
	void listEndpointAnswersTheAcademiaRows(String endpoint, String academiaPath, String rows) throws Exception {
		// CsvSource trims the spaces around each column, so the padded columns give exact paths;
		// in several rows the Academia path differs in name or parameter order, for example
		// getClassDistribution?academicTerm=T1 becomes
		// getClassDistributionList?academicTermCode=T1.
		academiaAnswers(academiaPath, HttpStatus.OK, rows);
		// The list endpoints answer 201, not 200; content().json compares leniently, so extra
		// fields or a different row order would still pass.
		mvc.perform(get(BASE + endpoint)).andExpect(status().isCreated())
				.andExpect(MockMvcResultMatchers.content().json(json(rows)));
	}

	// One test a job: each POST forwards its body and wraps the Academia answer in code and value.
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"updateStudentsCourseEnrollment | studentCourseEnrollment/studentCourseEnrollmentForStudent | {'studentCode':'S1','admissionCode':'A1','studentCourseEnrollmentIntegrationModels':[{'courseVariantCode':'CS101/T1/L1','periodName':'Sem 1'}]}",
		"updateStudentsCourseUnEnrollment | studentCourseEnrollment/unenrollStudentCourseEnrollment | {'studentCode':'S1','admissionCode':'A1','reason':'moved','courseDetails':[{'courseVariantCode':'CS101/T1/L1','periodName':'Sem 1'}]}",
		"updateStudentsCourseDeEnrollment | studentCourseEnrollment/deenrollStudentFromCourseEnrollment | {'studentCode':'S1','admissionCode':'A1','reason':'left','courseDetails':[{'courseVariantCode':'CS101/T1/L1','periodName':'Sem 1'}]}",
		"createStudentSpecialization | studentSpecializationEnrollment/createSpecialization | {'admissionCode':'A1','specializationCode':'AI','retainEnrollments':true}",
		"updateStudentSpecialization | studentSpecializationEnrollment/updateSpecialization | {'admissionCode':'A1','specializationCode':'SE','retainEnrollments':false}" })
	void postEndpointForwardsTheBody(String endpoint, String academiaPath, String body) throws Exception {
		// The strict comparison (true) fails if the service adds or drops a field of the forwarded
		// body or reorders an array.
		academia.expect(requestTo(ACADEMIA + academiaPath)).andExpect(method(HttpMethod.POST))
				.andExpect(content().json(json(body), true)).andRespond(withSuccess("Done", MediaType.TEXT_PLAIN));
		// Academia's 200 makes these POST endpoints answer 200, unlike the 201 of the GET lists.
		MvcResult result = postJson(endpoint, body, HttpStatus.OK);
		// An exact string match, so the field order and the lack of spaces are checked too; code
		// carries the status number as text, and value carries the Academia body unchanged.
		assertThat(result.getResponse().getContentAsString()).isEqualTo(json("{'code':'200','value':'Done'}"));
	}

	@Test
	void updateStudentsCoursesVariantsForwardsValidChanges() throws Exception {
		// Both codes have three slash-separated parts that share the middle part, the shape the
		// batch checks below accept.
		String body = "{'studentCourseVariantsList':[{'studentId':'S1','fromCourseVariantCode':'CS101/T1/L1','toCourseVariantCode':'CS101/T1/L2'}]}";
		academia.expect(requestTo(ACADEMIA + "studentCourseEnrollment/updateStudentsCoursesVariants")).andExpect(method(HttpMethod.POST))
				.andExpect(content().json(json(body), true)).andRespond(withSuccess("Updated", MediaType.TEXT_PLAIN));
		MvcResult result = postJson("updateStudentsCoursesVariants", body, HttpStatus.OK);
		// The Academia body "Updated" is not passed through; the answer carries a fixed success
		// message instead.
		assertThat(result.getResponse().getContentAsString()).isEqualTo(json("{'responseCode':'200','errorMsg':'Request succeeded'}"));
	}

	@Test
	void admissionLookupsAnswerTheProgramOfTheAdmission() throws Exception {
		String groups = "{'programName':'Computing','programCode':'P1','courseGroupDetails':[{'courseGroupCode':'CORE','courseGroupCoursesDetails':[{'courseCode':'CS101','courseCredits':4.0}]}]}";
		String specializations = "{'programName':'Computing','programCode':'P1','specializations':[{'specializationCode':'AI','coursesDetails':[{'courseCode':'CS102'}]}]}";
		// Declared in the same order as the two requests below, because expectations are matched
		// in declaration order.
		academiaAnswers("courseGroups/findCourseGroupCoursesByAdmissionCode?admissionCode=A1", HttpStatus.OK, groups);
		academiaAnswers("courseGroups/getAvailableSpecializationsDetails?admissionCode=A1", HttpStatus.OK, specializations);
		// Like the lists, these lookups answer 201 with Academia's body.
		mvc.perform(get(BASE + "findCourseGroupCoursesByAdmissionCode?admissionCode=A1")).andExpect(status().isCreated())
				.andExpect(MockMvcResultMatchers.content().json(json(groups)));
		mvc.perform(get(BASE + "getAvailableSpecializationsDetails?admissionCode=A1")).andExpect(status().isCreated())
				.andExpect(MockMvcResultMatchers.content().json(json(specializations)));
	}

	@Test
	void admissionLookupModelsAreJavaSerializable() throws Exception {
		// One detail object sits in both trees, so its class must be serializable for either write
		// to pass.
		CourseGroupCoursesDetail course = CourseGroupCoursesDetail.builder().courseCode("CS101").build();
		// The bytes are discarded; the test only checks whether writeObject throws.
		ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
		// writeObject walks every reachable field, so a NotSerializableException from any nested
		// class, down to the list elements, fails the test; fields the builders leave null are
		// simply written as null.
		out.writeObject(ProgramCourseGroupsIntergrationModel.builder()
				.courseGroupDetails(List.of(CourseGroupDetails.builder().courseGroupCoursesDetails(List.of(course)).build())).build());
		out.writeObject(ProgramSpecilizationCourseGroupsModel.builder()
				.specializations(List.of(SpecializationsCourseGroupDetails.builder().coursesDetails(List.of(course)).build())).build());
	}

	@Test
	void isValidIntakeYearFindsTheCodeInTheSetupData() throws Exception {
		// Passes only if "2025" is among the intake years the controller accepts.
		assertTrue(controller.isValidIntakeYear("2025"));
	}

	// The rules and error paths.

	@Test
	void isValidIntakeYearMatchesByValueAndRejectsOthers() throws Exception {
		// A label such as "AY 2026" must be accepted too, while a year that is not in the list,
		// 1999, must not.
		assertTrue(controller.isValidIntakeYear("AY 2026"));
		assertFalse(controller.isValidIntakeYear("1999"));
	}

	/**
	 * Cases, in order: studentId holds one space, which counts as blank; facultyShortCode is empty
	 * and campusShortCode is absent, so both are blank; courseCode and intakeYear are empty and
	 * programIntakePeriodId is absent, so null; X is neither Y nor N, while the lowercase y in the
	 * last test passes.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"getEnrolledCoursesForStudent?studentId= &intakeYearCode=2025 | studentId should not be empty",
		"getFacultyCampusList?facultyShortCode= | facultyShortCode or campusShortCode should not be empty",
		"getCourseVariantList?courseCode=&intakeYear= | courseCode, intakeYear or programIntakePeriodId should not be empty",
		"getProgramIntakePeriodList?programCode=P1&programIntakeName=Jan&isCurrentPeriodOfProgram=X | isCurrentPeriodOfProgram should be Y or N" })
	void invalidInputAnswers400NamingTheFieldAndCallsNothing(String endpoint, String message) throws Exception {
		// No Academia call is registered, so any outgoing call would fail the test; the input must
		// be rejected first, with exactly the helper's message and the 400 that
		// MessageProcessorException carries.
		assertThat(call(endpoint, HttpStatus.BAD_REQUEST).getResolvedException()).hasMessage(message);
	}

	@Test
	void emptyAcademiaAnswerIs404() throws Exception {
		// An empty JSON array counts as no data.
		academiaAnswers("academy/getFacultyList", HttpStatus.OK, "[]");
		// withSuccess() with no body answers 200 with an empty body, which also counts as no data;
		// no method matcher is set here, so any HTTP method matches.
		academia.expect(requestTo(ACADEMIA + "courseGroups/getAvailableSpecializationsDetails?admissionCode=A9")).andRespond(withSuccess());
		// Both cases answer 404 with the NOT_FOUND reason instead of 201.
		mvc.perform(get(BASE + "getFacultyList")).andExpect(status().isNotFound())
				.andExpect(MockMvcResultMatchers.content().json(json(NOT_FOUND)));
		mvc.perform(get(BASE + "getAvailableSpecializationsDetails?admissionCode=A9")).andExpect(status().isNotFound())
				.andExpect(MockMvcResultMatchers.content().json(json(NOT_FOUND)));
	}

	/**
	 * Academia answers 400 each time, and the endpoint answers with the listed status, 400 for the
	 * first four and 401 for the last three; for example, getEnrolledCoursesForStudent answers 401
	 * with {"resultcode":"401","resultmsg":"Unknown student"}.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"getEnrolledStudentsForCoursesList?courseCode=C&academicTermCode=T&componentCode=L | studentCourseEnrollment/getEnrolledStudentsForCourse?courseCode=C&academicTermCode=T&componentCode=L | 400",
		"getEnrolledStudentsForProgramPeriod?programCode=P&academicTermCode=T&intakeYearCode=Y | studentPeriodEnrollment/getEnrolledStudentsForProgramPeriod?programCode=P&intakeYearCode=Y&academicTermCode=T | 400",
		"getEnrolledProgramPeriodsForStudent?studentId=S&intakeYearCode=Y | studentPeriodEnrollment/getEnrolledProgramPeriodsForStudent?studentId=S&intakeYearCode=Y | 400",
		"getClassDistribution?academicTerm=T | studentCourseEnrollment/getClassDistributionList?academicTermCode=T | 400",
		"getEnrolledCoursesForStudent?studentId=S&intakeYearCode=Y | studentCourseEnrollment/getEnrolledCoursesForStudent?studentId=S&intakeYearCode=Y | 401",
		"findCourseGroupCoursesByAdmissionCode?admissionCode=A | courseGroups/findCourseGroupCoursesByAdmissionCode?admissionCode=A | 401",
		"getAvailableSpecializationsDetails?admissionCode=A | courseGroups/getAvailableSpecializationsDetails?admissionCode=A | 401" })
	void academiaErrorAnswersErrorInfoWithItsKey(String endpoint, String academiaPath, int expected) throws Exception {
		// Two error entries are sent; only the first key reaches resultmsg, so 'second' must be
		// dropped.
		academiaAnswers(academiaPath, HttpStatus.BAD_REQUEST, "[{'key':'Unknown student'},{'key':'second'}]");
		// The strict comparison requires resultcode to be the status number as a string and allows
		// no extra field.
		mvc.perform(get(BASE + endpoint)).andExpect(status().is(expected))
				.andExpect(MockMvcResultMatchers.content().json(json("{'resultcode':'" + expected + "','resultmsg':'Unknown student'}"), true));
	}

	@Test
	void listWithoutErrorBranchPassesTheAcademiaAnswerThrough() throws Exception {
		// getProgramList hands Academia's error back unchanged: 503 stays 503, and the body is not
		// turned into ErrorInfo.
		academiaAnswers("program/getProgramList?programCode=P1", HttpStatus.SERVICE_UNAVAILABLE, "[{'key':'down'}]");
		MvcResult result = call("getProgramList?programCode=P1", HttpStatus.SERVICE_UNAVAILABLE);
		assertThat(result.getResponse().getContentAsString()).isEqualTo(json("[{'key':'down'}]"));
	}

	@Test
	void courseVariantChangesAreCheckedBeforeAnyCall() throws Exception {
		// Each entry breaks one rule: S1's studentId is blank, S2's from code and S3's to code
		// have no slashes, S4's from code has two parts instead of three, and S5 moves the middle
		// part from T to U.
		String rejected = "[{'studentId':' ','fromCourseVariantCode':'C/T/L1','toCourseVariantCode':'C/T/L2'},"
				+ "{'studentId':'S2','fromCourseVariantCode':'L1','toCourseVariantCode':'C/T/L2'},"
				+ "{'studentId':'S3','fromCourseVariantCode':'C/T/L1','toCourseVariantCode':'L2'},"
				+ "{'studentId':'S4','fromCourseVariantCode':'C/L1','toCourseVariantCode':'C/T/L2'},"
				+ "{'studentId':'S5','fromCourseVariantCode':'C/T/L1','toCourseVariantCode':'C/U/L2'}]";
		// Valid on its own, yet not forwarded, because other entries in the same batch fail; no
		// Academia call is registered.
		String accepted = "{'studentId':'S6','fromCourseVariantCode':'C/T/L1','toCourseVariantCode':'C/T/L2'}";
		// rejected contains a single ']', its closing bracket, so replace appends accepted as the
		// sixth entry; errorMsg must then list exactly the five rejected entries, in order, with
		// the same field order and no spaces.
		mvc.perform(post(BASE + "updateStudentsCoursesVariants").contentType(MediaType.APPLICATION_JSON)
				.content(json("{'studentCourseVariantsList':" + rejected.replace("]", "," + accepted + "]") + "}")))
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.responseCode").value("400"))
				.andExpect(jsonPath("$.errorMsg").value("Error in payload " + json(rejected)));
	}

	@Test
	void courseVariantChangeMapsTheAcademiaAnswer() throws Exception {
		String body = "{'studentCourseVariantsList':[{'studentId':'S1','fromCourseVariantCode':'C/T/L1','toCourseVariantCode':'C/T/L2'}]}";
		// Two calls to the same URL are registered and used in declaration order, so the first
		// request gets "Queued" and the second gets the 400 answer.
		academia.expect(requestTo(ACADEMIA + "studentCourseEnrollment/updateStudentsCoursesVariants")).andRespond(withSuccess("Queued", MediaType.TEXT_PLAIN));
		academia.expect(requestTo(ACADEMIA + "studentCourseEnrollment/updateStudentsCoursesVariants"))
				.andRespond(withStatus(HttpStatus.BAD_REQUEST).body(json("[{'key':'No enrolment'}]")));
		// This OK answer with the body "Queued" gives 201, with responseCode "201".
		mvc.perform(post(BASE + "updateStudentsCoursesVariants").contentType(MediaType.APPLICATION_JSON).content(json(body)))
				.andExpect(status().isCreated()).andExpect(jsonPath("$.responseCode").value("201"));
		// Academia's 400 becomes a 400 whose errorMsg is "Error in payload " followed by the first
		// error key.
		mvc.perform(post(BASE + "updateStudentsCoursesVariants").contentType(MediaType.APPLICATION_JSON).content(json(body)))
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.errorMsg").value("Error in payload No enrolment"));
	}

	@Test
	void postPassesAnAcademiaErrorThrough() throws Exception {
		String error = "[{'key':'Student S1 is already enrolled'}]";
		// No content matcher, so the forwarded body is not checked here.
		academia.expect(requestTo(ACADEMIA + "studentCourseEnrollment/studentCourseEnrollmentForStudent"))
				.andRespond(withStatus(HttpStatus.BAD_REQUEST).body(json(error)));
		MvcResult result = postJson("updateStudentsCourseEnrollment", "{'studentCode':'S1'}", HttpStatus.BAD_REQUEST);
		// code holds the status's text form "400 BAD_REQUEST", not just "400"; value holds the raw
		// Academia body as a JSON string, so each of its double quotes appears escaped as \".
		assertThat(result.getResponse().getContentAsString())
				.isEqualTo("{\"code\":\"400 BAD_REQUEST\",\"value\":\"" + json(error).replace("\"", "\\\"") + "\"}");
	}

	@Test
	void queryCarriesOnlyGivenParametersFormEncoded() throws Exception {
		// programCode "A B/1" is form-encoded to A+B%2F1; dates given as dd/MM/yyyy, such as
		// 30/11/2025, reach Academia as 2025-11-30; periodNameEng is sent as periodName; the
		// lowercase y is passed on as given.
		academiaAnswers("programBatchPeriodConfiguration/getProgramIntakePeriodList?programCode=A+B%2F1&programIntakeName=Jan"
				+ "&periodStartDate=2025-06-01&periodEndDate=2025-11-30&periodName=Sem+1&isCurrentPeriodOfProgram=y", HttpStatus.OK, "[{'periodName':'Sem 1'}]");
		// The optional intakeYearCode, periodCode and sectionCode are added, with intakeYearCode
		// between academicTermCode and componentCode; without them, as in the list test, the query
		// carries only the three required parameters.
		academiaAnswers("studentCourseEnrollment/getEnrolledStudentsForCourse?courseCode=C&academicTermCode=T&intakeYearCode=2025"
				+ "&componentCode=L&periodCode=P1&sectionCode=S1", HttpStatus.OK, "[{'studentId':'S1'}]");
		// Only campusShortCode is sent; the absent facultyShortCode adds no empty
		// facultyShortCode= to the query.
		academiaAnswers("academyLocation/getFacultyCampusList?campusShortCode=CITY", HttpStatus.OK, "[{'campusShortCode':'CITY'}]");
		// The three requests run in the order their expectations were declared, and each must
		// answer 201.
		call("getProgramIntakePeriodList?programCode=A B/1&programIntakeName=Jan&periodStartDate=01/06/2025&periodEndDate=30/11/2025"
				+ "&periodNameEng=Sem 1&isCurrentPeriodOfProgram=y", HttpStatus.CREATED);
		call("getEnrolledStudentsForCoursesList?courseCode=C&academicTermCode=T&intakeYearCode=2025&componentCode=L&periodCode=P1&sectionCode=S1", HttpStatus.CREATED);
		call("getFacultyCampusList?campusShortCode=CITY", HttpStatus.CREATED);
	}
}
