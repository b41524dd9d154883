package com.zenlenix.coldjustice;

import android.app.Dialog;
import android.content.Context;

public class CJWaitDialog extends Dialog {
    public CJWaitDialog(Context pContext, String pMessage) {
        super(pContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Window features must be requested before content is set.
        requestWindowFeature(1);
    }
}
