// Stand-in for com.zhy.autolayout.AutoRelativeLayout (hongyangAndroid AutoLayout), which no registry
// here serves. The real one scales its children's px sizes to the screen; here it is a plain
// RelativeLayout, inflatable from XML, which is all the app's layouts and *_ViewBinding casts need.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
