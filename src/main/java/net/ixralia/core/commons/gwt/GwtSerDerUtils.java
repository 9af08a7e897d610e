/*
 * Shared, stateless converters for String, Long and Integer fields. Each maps Java null to the
 * JSON null singleton and reads back only its own JSON kind.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

/**
 * Field converters. A null field is written as JSON null; an absent key, a JSON null or a value of
 * another kind is read as null.
 */
public class GwtSerDerUtils {

	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {

		@Override
		public JSONValue serialize(String value) {
			return value == null ? JSONNull.getInstance() : new JSONString(value);
		}

		@Override
		public String deserialize(JSONValue value) {
			// isString returns null for any other JSON kind, so a number or object yields null
			// rather than an exception.
			JSONString string = value == null ? null : value.isString();
			return string == null ? null : string.stringValue();
		}
	};

	public static final GwtSerDer<Long> LONG = new GwtSerDer<Long>() {

		@Override
		public JSONValue serialize(Long value) {
			return value == null ? JSONNull.getInstance() : new JSONNumber(value);
		}

		@Override
		public Long deserialize(JSONValue value) {
			JSONNumber number = value == null ? null : value.isNumber();
			// The number is held as a double, so values are exact only up to 2^53 in magnitude,
			// and the cast drops any fraction, so 2.9 reads as 2.
			return number == null ? null : (long) number.doubleValue();
		}
	};

	public static final GwtSerDer<Integer> INT = new GwtSerDer<Integer>() {

		@Override
		public JSONValue serialize(Integer value) {
			return value == null ? JSONNull.getInstance() : new JSONNumber(value);
		}

		@Override
		public Integer deserialize(JSONValue value) {
			JSONNumber number = value == null ? null : value.isNumber();
			return number == null ? null : (int) number.doubleValue();
		}
	};

}
