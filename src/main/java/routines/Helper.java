package routines;

/**
 * Helper functions for strings
 */
public class Helper {

    /**
     * Is the given string an integer in the given radix?
     *
     * @param stringToCheck string to check
     * @param radix radix
     * @return true/false
     */
    public static boolean isInteger(String stringToCheck, int radix) {
        if (stringToCheck == null) {
            return false;
        }
        // A single leading minus is allowed. A plus sign fails the digit check below.
        int start = stringToCheck.startsWith("-") ? 1 : 0;
        // An empty string and a lone "-" both give false here.
        if (stringToCheck.length() == start) {
            return false;
        }
        // There is no length limit, so values beyond the long range still pass.
        for (int i = start; i < stringToCheck.length(); i++) {
            if (Character.digit(stringToCheck.charAt(i), radix) < 0) {
                return false;
            }
        }
        return true;
    }

}
