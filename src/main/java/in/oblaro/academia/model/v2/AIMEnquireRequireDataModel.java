package in.oblaro.academia.model.v2;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The setup data of the setting SETUP_DATA.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AIMEnquireRequireDataModel {
	/**
	 * Gson fills fields by name, so the setting's JSON key must read intakYearList.
	 */
	private List<WSNameValue> intakYearList;
}
