/*
 * Checks the shape of the Response envelopes and the edge cases of NumericHelper.isInteger.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class RoutinesTest {

    @Test
    public void envelopes() {
        JSONObject success = new JSONObject(Response.success("d", "ok"));
        assertEquals("d ok true", success.get("data") + " " + success.get("msg") + " " + success.get("success"));
        JSONObject error = new JSONObject(Response.error("bad"));
        // Pairing has with isNull tells a data key set to JSON null apart from a missing key,
        // since isNull alone is true for both.
        assertTrue(error.has("data") && error.isNull("data"));
        assertEquals("bad false", error.get("msg") + " " + error.get("success"));
    }

    @Test
    public void isInteger() {
        // A 20-digit value beyond long range is still expected to pass, so the check concerns
        // digits, not size.
        assertTrue(NumericHelper.isInteger("-42") && NumericHelper.isInteger("12345678901234567890"));
        // A lone minus sign, the empty string and null must all be rejected.
        for (String s : new String[] { "4a", "1.5", "-", "", null }) {
            assertFalse(s, NumericHelper.isInteger(s));
        }
    }
}
