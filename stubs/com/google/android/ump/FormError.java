// Stand-in for Google's User Messaging Platform (not served here): the error type that a consent
// form reports. No consent form exists here, so nothing creates one.
package com.google.android.ump;

/**
 * Lacks getErrorCode and getMessage.
 */
public class FormError {
}
