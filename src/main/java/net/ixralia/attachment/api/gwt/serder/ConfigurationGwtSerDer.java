/*
 * Converts Configuration values to and from GWT JSON objects for the fields autoDetachmentLimit,
 * maxFilesize and retentionTime, each stored under a key of the same name. The two sizes use the
 * LONG converter from GwtSerDerUtils, while retentionTime uses INT. deserialize and serialize
 * handle null input, create the target, and delegate to deserializeTo and serializeTo. The
 * overloads with a property set skip the named keys in either direction.
 */
package net.ixralia.attachment.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;

public class ConfigurationGwtSerDer implements GwtSerDer<net.ixralia.attachment.api.Configuration> {

	@Override
	public net.ixralia.attachment.api.Configuration deserialize(JSONValue jsonValue) {
		if (jsonValue == null) {
			return null;
		}

		// Any JSON value that is not an object, such as a number or array, gives null rather than
		// a partly filled Configuration.
		JSONObject object = jsonValue.isObject();
		if (object == null) {
			return null;
		}

		net.ixralia.attachment.api.Configuration value = new net.ixralia.attachment.api.Configuration();

		deserializeTo(value, object);

		return value;
	}

	/**
	 * All three fields are overwritten on the instance passed in, even when the matching key is
	 * missing from the JSON.
	 */
	public void deserializeTo(net.ixralia.attachment.api.Configuration objectToSet, JSONObject object) {

		JSONValue autoDetachmentLimit = object.get("autoDetachmentLimit");
		objectToSet.autoDetachmentLimit = GwtSerDerUtils.LONG.deserialize(autoDetachmentLimit);

		JSONValue maxFilesize = object.get("maxFilesize");
		objectToSet.maxFilesize = GwtSerDerUtils.LONG.deserialize(maxFilesize);

		JSONValue retentionTime = object.get("retentionTime");
		objectToSet.retentionTime = GwtSerDerUtils.INT.deserialize(retentionTime);

	}

	/**
	 * Passing {"retentionTime"} updates only the two long fields and leaves retentionTime on
	 * objectToSet untouched; a null set throws NullPointerException at the first contains call.
	 */
	public void deserializeTo(net.ixralia.attachment.api.Configuration objectToSet, JSONObject object,
			Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("autoDetachmentLimit")) {
			JSONValue autoDetachmentLimit = object.get("autoDetachmentLimit");
			objectToSet.autoDetachmentLimit = GwtSerDerUtils.LONG.deserialize(autoDetachmentLimit);
		}

		if (!propertiesToIgnore.contains("maxFilesize")) {
			JSONValue maxFilesize = object.get("maxFilesize");
			objectToSet.maxFilesize = GwtSerDerUtils.LONG.deserialize(maxFilesize);
		}

		if (!propertiesToIgnore.contains("retentionTime")) {
			JSONValue retentionTime = object.get("retentionTime");
			objectToSet.retentionTime = GwtSerDerUtils.INT.deserialize(retentionTime);
		}

	}

	@Override
	public JSONValue serialize(net.ixralia.attachment.api.Configuration value) {
		if (value == null) {
			return null;
		}

		JSONObject object = new JSONObject();
		serializeTo(value, object);
		return object;
	}

	/**
	 * JSONObject.put replaces any existing entry, so reusing one object overwrites these three
	 * keys while keeping unrelated ones.
	 */
	public void serializeTo(net.ixralia.attachment.api.Configuration value, JSONObject object) {

		object.put("autoDetachmentLimit", GwtSerDerUtils.LONG.serialize(value.autoDetachmentLimit));

		object.put("maxFilesize", GwtSerDerUtils.LONG.serialize(value.maxFilesize));

		object.put("retentionTime", GwtSerDerUtils.INT.serialize(value.retentionTime));

	}

	public void serializeTo(net.ixralia.attachment.api.Configuration value, JSONObject object,
			Set<String> ignoreProperties) {

		if (!ignoreProperties.contains("autoDetachmentLimit")) {
			object.put("autoDetachmentLimit", GwtSerDerUtils.LONG.serialize(value.autoDetachmentLimit));
		}

		if (!ignoreProperties.contains("maxFilesize")) {
			object.put("maxFilesize", GwtSerDerUtils.LONG.serialize(value.maxFilesize));
		}

		if (!ignoreProperties.contains("retentionTime")) {
			object.put("retentionTime", GwtSerDerUtils.INT.serialize(value.retentionTime));
		}

	}

	/**
	 * Returns a fresh empty set each time, so by default no property is excluded.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}

}
