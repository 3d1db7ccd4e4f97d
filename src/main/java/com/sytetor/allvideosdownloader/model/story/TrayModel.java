/*
 * An empty model type in the story package; it declares no members.
 */
package com.sytetor.allvideosdownloader.model.story;

public class TrayModel {
}
