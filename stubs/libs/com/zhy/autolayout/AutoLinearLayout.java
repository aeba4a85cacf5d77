// Stand-in for com.zhy.autolayout.AutoLinearLayout (hongyangAndroid AutoLayout), which no registry here
// serves. The real one scales its children's px sizes to the screen; here it is a plain LinearLayout,
// inflatable from XML, which is all the app's layouts and *_ViewBinding casts need.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
