/*
 * Stand-in for com.goodiebag:pinview (not served by any registry here), written for this app:
 * the OTP screen's pin view, showing the digits it is given and taking the ones typed.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class Pinview extends EditText {

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(String value) {
        setText(value);
    }

    public String getValue() {
        return getText().toString();
    }
}
