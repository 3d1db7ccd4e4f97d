/*
 * Declares an empty class with no fields or methods.
 */
package com.sytetor.allvideosdownloader;

public class DataBindingInfo {
}
