/*
 * Creates a translucent, full-screen dialog and requests a window without a title bar, which must
 * happen before any content is set.
 */
package com.zenlenix.coldjustice;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class CJWaitDialog extends Dialog {
    public CJWaitDialog(Context pContext, String pMessage) {
        super(pContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
