package com.dalterel.ztc.util;

import java.util.regex.Pattern;

/**
 * Checks of what a user typed as a mobile number or a mail address.
 */
public class VerificationUtil {
    /**
     * A mainland number (11 digits from 1) or a Hong Kong or Macau one (8 digits from 5 to 9).
     */
    private static final Pattern MOBILE = Pattern.compile("^(1\\d{10}|[5-9]\\d{7})$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidateEmailAddress(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
