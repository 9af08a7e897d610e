package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONValue;

/**
 * Converts a value of type T to and from a GWT JSON value.
 */
public interface GwtSerDer<T> {

	JSONValue serialize(T value);

	T deserialize(JSONValue value);

}
