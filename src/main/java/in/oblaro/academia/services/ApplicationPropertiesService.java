/*
 * Reads settings through Spring's Environment, which resolves a key from any registered property
 * source, such as application.properties or environment variables, and parses one JSON-valued
 * setting into the setup data model.
 */
package in.oblaro.academia.services;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import com.google.gson.Gson;

import in.oblaro.academia.model.v2.AIMEnquireRequireDataModel;
import in.oblaro.academia.webhooklistner.MessageProcessorException;

/**
 * Reads the service's settings (application.properties, environment variables).
 */
@Service
public class ApplicationPropertiesService {
	@Autowired
	private Environment environment;

	/**
	 * Returns null when no source defines the key.
	 */
	public String getPropertiesValueByKey(String key) {
		return environment.getProperty(key);
	}

	public AIMEnquireRequireDataModel getAIMSetupRequireDataModel(String key) throws MessageProcessorException {
		String json = getPropertiesValueByKey(key);
		if (json == null)
			throw new MessageProcessorException("Setting " + key + " is missing");
		// Gson returns null for an empty value, and a JSON object without intakYearList leaves
		// that list null.
		return new Gson().fromJson(json, AIMEnquireRequireDataModel.class);
	}
}
