/*
 * Abstract base that subclasses extend to implement ClipboardManager's onPrimaryClipChanged
 * callback for primary-clip changes.
 */
package com.sytetor.allvideosdownloader.util;

import android.content.ClipboardManager;

public abstract class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
