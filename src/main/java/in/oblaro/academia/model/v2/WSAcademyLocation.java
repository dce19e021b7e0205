/*
 * Lombok data holder linking a faculty short code to a campus short code.
 */
package in.oblaro.academia.model.v2;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class WSAcademyLocation {
	private String facultyShortCode;
	private String campusShortCode;
}
