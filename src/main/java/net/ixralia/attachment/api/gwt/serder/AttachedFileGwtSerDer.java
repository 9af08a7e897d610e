/*
 * Converts AttachedFile values to and from GWT JSON objects, mapping the publicUrl,
 * expirationDate, name and cid fields to keys of the same names. deserialize and serialize reject
 * null input, create the target instance or JSON object, then hand off to deserializeTo and
 * serializeTo for the per-field work. Strings go through the shared STRING converter in
 * GwtSerDerUtils and expirationDate through LONG. The overloads that take a set of property names
 * skip those keys, so a caller can read or write a partial object.
 */
package net.ixralia.attachment.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;

public class AttachedFileGwtSerDer implements GwtSerDer<net.ixralia.attachment.api.AttachedFile> {

	@Override
	public net.ixralia.attachment.api.AttachedFile deserialize(JSONValue jsonValue) {
		if (jsonValue == null) {
			return null;
		}

		// isObject yields null for arrays, strings, numbers and other non-object JSON, so such
		// input returns null here instead of throwing.
		JSONObject object = jsonValue.isObject();
		if (object == null) {
			return null;
		}

		net.ixralia.attachment.api.AttachedFile value = new net.ixralia.attachment.api.AttachedFile();

		deserializeTo(value, object);

		return value;
	}

	/**
	 * Sets all four fields on the existing instance; a key absent from the JSON is fetched as null
	 * by JSONObject.get and passed to the converter as is.
	 */
	public void deserializeTo(net.ixralia.attachment.api.AttachedFile objectToSet, JSONObject object) {

		JSONValue publicUrl = object.get("publicUrl");
		objectToSet.publicUrl = GwtSerDerUtils.STRING.deserialize(publicUrl);

		JSONValue expirationDate = object.get("expirationDate");
		objectToSet.expirationDate = GwtSerDerUtils.LONG.deserialize(expirationDate);

		JSONValue name = object.get("name");
		objectToSet.name = GwtSerDerUtils.STRING.deserialize(name);

		JSONValue cid = object.get("cid");
		objectToSet.cid = GwtSerDerUtils.STRING.deserialize(cid);

	}

	/**
	 * The set must be non-null. Named fields keep their current value, e.g. ignoring {"name"}
	 * reads only publicUrl, expirationDate and cid.
	 */
	public void deserializeTo(net.ixralia.attachment.api.AttachedFile objectToSet, JSONObject object,
			Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("publicUrl")) {
			JSONValue publicUrl = object.get("publicUrl");
			objectToSet.publicUrl = GwtSerDerUtils.STRING.deserialize(publicUrl);
		}

		if (!propertiesToIgnore.contains("expirationDate")) {
			JSONValue expirationDate = object.get("expirationDate");
			objectToSet.expirationDate = GwtSerDerUtils.LONG.deserialize(expirationDate);
		}

		if (!propertiesToIgnore.contains("name")) {
			JSONValue name = object.get("name");
			objectToSet.name = GwtSerDerUtils.STRING.deserialize(name);
		}

		if (!propertiesToIgnore.contains("cid")) {
			JSONValue cid = object.get("cid");
			objectToSet.cid = GwtSerDerUtils.STRING.deserialize(cid);
		}

	}

	@Override
	public JSONValue serialize(net.ixralia.attachment.api.AttachedFile value) {
		if (value == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(value, object);
		return object;
	}

	public void serializeTo(net.ixralia.attachment.api.AttachedFile value, JSONObject object) {

		object.put("publicUrl", GwtSerDerUtils.STRING.serialize(value.publicUrl));

		object.put("expirationDate", GwtSerDerUtils.LONG.serialize(value.expirationDate));

		object.put("name", GwtSerDerUtils.STRING.serialize(value.name));

		object.put("cid", GwtSerDerUtils.STRING.serialize(value.cid));

	}

	/**
	 * Ignored keys are not written, so anything the caller already stored under that key in the
	 * object is left in place.
	 */
	public void serializeTo(net.ixralia.attachment.api.AttachedFile value, JSONObject object,
			Set<String> ignoreProperties) {

		if (!ignoreProperties.contains("publicUrl")) {
			object.put("publicUrl", GwtSerDerUtils.STRING.serialize(value.publicUrl));
		}

		if (!ignoreProperties.contains("expirationDate")) {
			object.put("expirationDate", GwtSerDerUtils.LONG.serialize(value.expirationDate));
		}

		if (!ignoreProperties.contains("name")) {
			object.put("name", GwtSerDerUtils.STRING.serialize(value.name));
		}

		if (!ignoreProperties.contains("cid")) {
			object.put("cid", GwtSerDerUtils.STRING.serialize(value.cid));
		}

	}

	/**
	 * Builds a new empty set on each call, so a caller may add names to it without affecting other
	 * callers.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
