package in.oblaro.academia.webhooklistner;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Raised when a request cannot be processed; the client gets 400 Bad Request with the message.
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class MessageProcessorException extends Exception {

	/**
	 * Checked, so every method that validates input must declare it.
	 */
	public MessageProcessorException(String message) {
		super(message);
	}
}
