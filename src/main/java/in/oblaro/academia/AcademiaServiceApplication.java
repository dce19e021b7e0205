/*
 * Starts the Spring Boot application and registers one RestTemplate bean, built by Spring's
 * builder so its configured defaults apply, for components that make outgoing HTTP calls.
 */
package in.oblaro.academia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
public class AcademiaServiceApplication {

	public static void main(String[] args) {
		SpringApplication.run(AcademiaServiceApplication.class, args);
	}

	@Bean
	public RestTemplate restTemplate(RestTemplateBuilder builder) {
		return builder.build();
	}
}
