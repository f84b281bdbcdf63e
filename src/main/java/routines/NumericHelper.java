package routines;

/**
 * Helper functions for numbers
 */
public class NumericHelper {

    /**
     * Is the given string a base-10 integer?
     *
     * @param stringToCheck string to check
     * @return true/false
     */
    public static boolean isInteger(String stringToCheck) {
        // Delegates with radix 10, so only base-10 digits are accepted.
        return Helper.isInteger(stringToCheck, 10);
    }

}
