/*
 * Checks AttachedFileGwtSerDer in a GWT test module: the JSON text it writes, how it reads full,
 * partial and wrong-shaped input, and how an ignore set filters properties in both directions.
 */
package net.ixralia.attachment.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Set;

import net.ixralia.attachment.api.AttachedFile;

public class AttachedFileGwtSerDerTest extends GWTTestCase {

	private final AttachedFileGwtSerDer serder = new AttachedFileGwtSerDer();

	@Override
	public String getModuleName() {
		return "net.ixralia.Attachment";
	}

	private static AttachedFile file() {
		AttachedFile file = new AttachedFile();
		file.publicUrl = "https://files.example/a";
		file.expirationDate = 1700000000000L;
		file.name = "a.txt";
		file.cid = "c1";
		return file;
	}

	public void testSerialize() {
		// The expected text fixes both the key order and the ", " separator that
		// JSONObject.toString puts between entries.
		assertEquals("{\"publicUrl\":\"https://files.example/a\", \"expirationDate\":1700000000000, "
				+ "\"name\":\"a.txt\", \"cid\":\"c1\"}", serder.serialize(file()).toString());
		assertNull(serder.serialize(null));

		JSONObject object = new JSONObject();
		object.put("other", new JSONString("kept"));
		// serializeTo writes into an existing object, and the test expects keys already there to
		// survive.
		serder.serializeTo(file(), object);
		assertEquals("kept", object.get("other").isString().stringValue());
		assertEquals("c1", object.get("cid").isString().stringValue());
	}

	public void testDeserialize() {
		AttachedFile file = serder.deserialize(JSONParser.parseStrict(
				"{\"publicUrl\":\"u\",\"expirationDate\":1700000000000,\"name\":\"n\",\"cid\":\"c\"}"));
		assertEquals("u", file.publicUrl);
		assertEquals(Long.valueOf(1700000000000L), file.expirationDate);
		assertEquals("n", file.name);
		assertEquals("c", file.cid);

		assertNull(serder.deserialize(JSONParser.parseStrict("{\"name\":\"n\"}")).cid);
		// An array and a JSON string holding object text are both expected to give null, not an
		// empty AttachedFile.
		assertNull(serder.deserialize(JSONParser.parseStrict("[{}]")));
		assertNull(serder.deserialize(new JSONString("{}")));
		assertNull(serder.deserialize(null));
	}

	public void testIgnoredProperties() {
		Set<String> ignore = serder.propertiesToIgnore();
		ignore.add("name");
		ignore.add("expirationDate");
		// Each call is expected to return a new empty set, so adding to one leaves later calls
		// unaffected.
		assertTrue(serder.propertiesToIgnore().isEmpty());

		JSONObject object = new JSONObject();
		serder.serializeTo(file(), object, ignore);
		assertEquals("{\"publicUrl\":\"https://files.example/a\", \"cid\":\"c1\"}", object.toString());

		AttachedFile file = file();
		// The ignored name keeps a.txt although the JSON carries n. The ignored expirationDate
		// keeps its value, and cid, absent and not ignored, is overwritten with null.
		serder.deserializeTo(file, JSONParser.parseStrict("{\"publicUrl\":\"u\",\"name\":\"n\"}").isObject(),
				ignore);
		assertEquals("u", file.publicUrl);
		assertEquals(Long.valueOf(1700000000000L), file.expirationDate);
		assertEquals("a.txt", file.name);
		assertNull(file.cid);
	}

}
