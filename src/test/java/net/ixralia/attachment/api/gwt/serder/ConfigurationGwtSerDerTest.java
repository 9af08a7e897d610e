/*
 * Checks ConfigurationGwtSerDer against fixed JSON text, values past the int range, missing keys,
 * non-object input and an ignore set.
 */
package net.ixralia.attachment.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Set;

import net.ixralia.attachment.api.Configuration;

public class ConfigurationGwtSerDerTest extends GWTTestCase {

	private final ConfigurationGwtSerDer serder = new ConfigurationGwtSerDer();

	@Override
	public String getModuleName() {
		return "net.ixralia.Attachment";
	}

	private static Configuration configuration() {
		Configuration configuration = new Configuration();
		configuration.autoDetachmentLimit = 1048576L;
		configuration.maxFilesize = 5000000000L;
		configuration.retentionTime = 30;
		return configuration;
	}

	public void testSerialize() {
		assertEquals("{\"autoDetachmentLimit\":1048576, \"maxFilesize\":5000000000, \"retentionTime\":30}",
				serder.serialize(configuration()).toString());
		assertNull(serder.serialize(null));
	}

	public void testDeserialize() {
		Configuration configuration = serder.deserialize(JSONParser.parseStrict(
				"{\"autoDetachmentLimit\":7,\"maxFilesize\":5000000001,\"retentionTime\":90}"));
		assertEquals(Long.valueOf(7), configuration.autoDetachmentLimit);
		assertEquals(Long.valueOf(5000000001L), configuration.maxFilesize);
		assertEquals(Integer.valueOf(90), configuration.retentionTime);

		// A missing key is expected to leave the field null, not zero.
		assertNull(serder.deserialize(JSONParser.parseStrict("{\"maxFilesize\":1}")).retentionTime);
		// A bare number is not an object, so the whole result is expected to be null.
		assertNull(serder.deserialize(JSONParser.parseStrict("12")));
		assertNull(serder.deserialize(null));
	}

	public void testIgnoredProperties() {
		Set<String> ignore = serder.propertiesToIgnore();
		ignore.add("maxFilesize");

		JSONObject object = new JSONObject();
		serder.serializeTo(configuration(), object, ignore);
		assertEquals("{\"autoDetachmentLimit\":1048576, \"retentionTime\":30}", object.toString());

		Configuration configuration = configuration();
		// autoDetachmentLimit, absent from the JSON and not ignored, becomes null. maxFilesize is
		// ignored and keeps 5000000000, and retentionTime is overwritten with 1.
		serder.deserializeTo(configuration, JSONParser.parseStrict("{\"retentionTime\":1}").isObject(), ignore);
		assertNull(configuration.autoDetachmentLimit);
		assertEquals(Long.valueOf(5000000000L), configuration.maxFilesize);
		assertEquals(Integer.valueOf(1), configuration.retentionTime);
	}

}
