/*
 * Guard checks that throw MessageProcessorException, answered as 400 Bad Request, when required
 * input is blank; the group checks fail only when every alternative is missing.
 */
package in.oblaro.academia.helpers;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import in.oblaro.academia.webhooklistner.MessageProcessorException;

/**
 * Input checks of the endpoints; each failed check throws a MessageProcessorException naming the
 * field.
 */
@Component
public class AcademiaApplicationHelper {

	/**
	 * Whitespace-only text counts as blank under StringUtils.isBlank, so " " fails just like null
	 * or "".
	 */
	public void emptyString(String name, String value) throws MessageProcessorException {
		if (StringUtils.isBlank(value))
			throw new MessageProcessorException(name + " should not be empty");
	}

	/**
	 * Passes as soon as either value has text.
	 */
	public void emptyTwoString(String name1, String value1, String name2, String value2) throws MessageProcessorException {
		if (StringUtils.isBlank(value1) && StringUtils.isBlank(value2))
			throw new MessageProcessorException(name1 + " or " + name2 + " should not be empty");
	}

	/**
	 * A null Long counts as missing, but zero does not.
	 */
	public void emptyValidation(String name1, String value1, String name2, String value2, String name3, Long value3)
			throws MessageProcessorException {
		if (StringUtils.isBlank(value1) && StringUtils.isBlank(value2) && value3 == null)
			throw new MessageProcessorException(name1 + ", " + name2 + " or " + name3 + " should not be empty");
	}

	/**
	 * Throws unconditionally; the caller must already have decided that the value is not Y or N.
	 */
	public void invalidYesNoValue(String name) throws MessageProcessorException {
		throw new MessageProcessorException(name + " should be Y or N");
	}
}
