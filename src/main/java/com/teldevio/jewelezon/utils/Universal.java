/*
 * Validates an email against Android's built-in pattern and a mobile number by length.
 */
package com.teldevio.jewelezon.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

public class Universal {
    public static boolean isValidEmail(String email)
    {
        return !(email == null) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


   public static boolean isValidMobile(String phone) {
        // Only all-letter strings are rejected, so any 10 characters containing a digit or symbol
        // pass; null throws.
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() == 10 ;
    }
}
