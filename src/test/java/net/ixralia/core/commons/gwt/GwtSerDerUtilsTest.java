/*
 * Checks the shared field converters on null input and on JSON of the wrong kind.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

public class GwtSerDerUtilsTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.Attachment";
	}

	public void testNullAndWrongKind() {
		// assertSame requires the JSONNull singleton itself, not merely an equal value.
		assertSame(JSONNull.getInstance(), GwtSerDerUtils.STRING.serialize(null));
		assertSame(JSONNull.getInstance(), GwtSerDerUtils.LONG.serialize(null));
		assertSame(JSONNull.getInstance(), GwtSerDerUtils.INT.serialize(null));
		assertNull(GwtSerDerUtils.STRING.deserialize(JSONNull.getInstance()));
		assertNull(GwtSerDerUtils.LONG.deserialize(JSONNull.getInstance()));
		assertNull(GwtSerDerUtils.INT.deserialize(JSONNull.getInstance()));

		assertNull(GwtSerDerUtils.STRING.deserialize(new JSONObject()));
		// The string "5" is expected to read as null rather than be parsed as a number.
		assertNull(GwtSerDerUtils.LONG.deserialize(new JSONString("5")));
		assertNull(GwtSerDerUtils.INT.deserialize(new JSONString("5")));
	}

}
