package in.oblaro.academia.util;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;

import in.oblaro.academia.model.AcademiaApplication;

/**
 * Sends a call to the Academia server and hands back its status and body as they came.
 */
@Component
public class RestJsonClient {
	@Autowired
	private RestTemplate restTemplate;

	/**
	 * Always JSON; id is kept on the object but callAcademiaServices never sends it.
	 */
	public AcademiaApplication getApplication(String id, String url, String body) {
		return AcademiaApplication.builder().id(id).url(url).body(body).contentType("application/json").build();
	}

	/**
	 * Only error statuses are turned into answers; connection failures still throw.
	 */
	public ResponseEntity<String> callAcademiaServices(AcademiaApplication application, String method) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.parseMediaType(application.getContentType()));
		HttpEntity<String> request = new HttpEntity<>(application.getBody(), headers);
		try {
			// The URL is already encoded by the caller, so it is passed as a URI and not encoded again.
			return restTemplate.exchange(URI.create(application.getUrl()), HttpMethod.valueOf(method), request, String.class);
		} catch (RestClientResponseException e) {
			// 4xx and 5xx come back as a normal answer with Academia's body, so callers must check
			// the status.
			return ResponseEntity.status(e.getStatusCode()).body(e.getResponseBodyAsString());
		}
	}
}
